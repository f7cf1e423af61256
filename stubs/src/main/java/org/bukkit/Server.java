// Stand-in for a Minecraft server: loads one plugin jar, then runs console lines.
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final Logger logger = new Logger(null, null) {
        @Override
        public void log(LogRecord record) {
            System.out.println("[" + record.getLevel() + "] " + record.getMessage());
        }
    };
    private final Map<String, Player> players = new HashMap<>();
    private Set<String> commands;
    private JavaPlugin plugin;
    private Player named;

    public static void main(String[] args) throws Exception {
        new Server().run(new File(args[0]));
    }

    public Logger getLogger() {
        return logger;
    }

    private void run(File jar) throws Exception {
        Bukkit.server = this;
        URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader());
        Map<String, Object> description = new Yaml().load(loader.findResource("plugin.yml").openStream());
        commands = ((Map<String, Object>) description.get("commands")).keySet();
        plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(new File(jar.getParentFile(), (String) description.get("name")));
        plugin.onEnable();
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            String line = input.nextLine();
            named = null;
            try {
                handle(line.trim().split("\\s+"));
            } catch (Exception e) {
                logger.severe(line + ": " + e);
            }
            if (named != null) {
                System.out.println(named);
            }
        }
        plugin.onDisable();
    }

    private void handle(String[] words) {
        switch (words[0]) {
            case "op" -> player(words[1]).op = true;
            case "perm" -> player(words[1]).permissions.add(words[2]);
            case "health" -> player(words[1]).setHealth(Double.parseDouble(words[2]));
            case "food" -> player(words[1]).setFoodLevel(Integer.parseInt(words[2]));
            case "console" -> dispatch(new CommandSender("CONSOLE"), words);
            default -> dispatch(player(words[0]), words);
        }
    }

    private Player player(String name) {
        return named = players.computeIfAbsent(name, Player::new);
    }

    private void dispatch(CommandSender sender, String[] words) {
        String name = words[1].toLowerCase();
        if (commands.contains(name)) {
            // The boolean that onCommand returns is ignored here, whereas Bukkit sends the
            // command's usage from plugin.yml when it is false; aliases declared in plugin.yml are
            // not registered here either.
            plugin.onCommand(sender, () -> name, words[1], Arrays.copyOfRange(words, 2, words.length));
        } else {
            sender.sendMessage("Unknown command.");
        }
    }
}
