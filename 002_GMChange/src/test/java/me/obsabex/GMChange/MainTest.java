/*
 * Runs the plugin through Console.run and checks that a console command prints nothing but the
 * enable and disable logs, and that the game mode commands work for a node holder or an operator,
 * ignoring extra arguments.
 */
package me.obsabex.GMChange;

import static org.junit.Assert.assertEquals;
import static org.bukkit.Console.run;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MainTest {
    @Test
    public void enableAndDisableLogAndTheConsoleChangesNothing() throws Exception {
        assertEquals("[INFO] §9Gamemode Plugin by exampledev Enabled.\n[INFO] §9Gamemode Plugin by exampledev Disabled.\n",
                run("console creative"));
    }

    @Test
    public void gameModeCommandsNeedTheirNodeOrOperatorAndIgnoreArguments() throws Exception {
        String printed = run("Steve creative", "perm Steve gamemode.creative", "Steve creative now", "perm Steve gamemode.adventure",
                "Steve adventure", "perm Steve gamemode.spectator", "Steve spectator", "perm Steve gamemode.survival", "Steve survival 1",
                "op Alex", "Alex creative");
        // Steve's first creative command comes before any node is granted, so it must be refused
        // and leave him in survival.
        assertTrue(printed.contains("[Steve] §aGamemode §7» §cNo Permission.\nSteve: SURVIVAL"));
        for (String mode : new String[] {"Creative", "Adventure", "Spectator", "Survival"}) {
            assertTrue(printed.contains("[Steve] §aGamemode §7» §fYou are now in " + mode + " mode!\nSteve: " + mode.toUpperCase()));
        }
        // Alex holds no gamemode node, so this shows that operator status alone is enough.
        assertTrue(printed.contains("[Alex] §aGamemode §7» §fYou are now in Creative mode!\nAlex: CREATIVE"));
    }
}
