// Stand-in for the Bukkit API's CommandSender: the console or a player.
package org.bukkit.command;

import java.util.HashSet;
import java.util.Set;

public class CommandSender {
    public final String name;
    public final Set<String> permissions = new HashSet<>();
    public boolean op;

    public CommandSender(String name) {
        this.name = name;
    }

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }

    public boolean hasPermission(String node) {
        // Ignores op, unlike Bukkit, which grants operators undeclared nodes.
        return permissions.contains(node);
    }

    public boolean isOp() {
        return op;
    }
}
