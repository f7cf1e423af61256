/*
 * Drives the plugin through Console.run, which feeds console lines to a server loading
 * target/classes, then checks the printed log, chat lines and player states.
 */
package me.obsabex.GMChange;

import static org.bukkit.Console.run;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Before;
import org.junit.Test;

public class MainTest {
    /**
     * The server puts the data folder beside target/classes under plugin.yml's name, so this path
     * matches only while that name is GMChange.
     */
    private static final Path CONFIG = Path.of("target/GMChange/config.yml");

    @Before
    public void removeConfig() throws Exception {
        // Each test starts without a saved config, so the bundled defaults apply unless a test
        // writes one.
        Files.deleteIfExists(CONFIG);
    }

    @Test
    public void enableKeepsEditedConfigAndAddsMissingKeys() throws Exception {
        Files.createDirectories(CONFIG.getParent());
        Files.writeString(CONFIG, "HealMessage: '&bHealed'\n");
        String printed = run("op Steve", "Steve heal", "console heal");
        // The SEVERE lookahead fails the match if any command threw, because the server logs
        // exceptions at that level.
        assertTrue(printed.matches("(?s)(?!.*SEVERE)\\[INFO] §9Gamemode Plugin by pluginauthor Enabled\\..*\\[Steve] §bHealed\n.*pluginauthor Disabled\\.\n"));
        assertTrue(Files.readString(CONFIG).matches("(?s).*HealMessage: '&bHealed'\nFeedMessage: '&a.*"));
    }

    @Test
    public void gameModeCommandsSetModeAndSendMessage() throws Exception {
        String printed = run("perm Steve gamemode.creative", "Steve creative", "perm Steve gamemode.adventure", "Steve adventure",
                "perm Steve gamemode.spectator", "Steve spectator", "perm Steve gamemode.survival", "Steve survival");
        for (String mode : new String[] {"Creative", "Adventure", "Spectator", "Survival"}) {
            assertTrue(printed.contains("[Steve] §aYou are now in " + mode + " mode!\nSteve: " + mode.toUpperCase()));
        }
    }

    @Test
    public void healAndFeedNeedTheirNode() throws Exception {
        String printed = run("health Steve 4", "food Steve 3", "Steve heal", "perm Steve heal.heal", "perm Steve feed.feed", "Steve heal", "Steve feed");
        assertTrue(printed.contains("[Steve] §cNo Permission.\nSteve: SURVIVAL, health 4.0, food 3\n"));
        // Without a node the heal is refused and health stays 4.0; heal.heal then restores health
        // to 20 but leaves food at 3, and feed.feed sets food to 20.
        assertTrue(printed.contains("[Steve] §aYou have been healed!\nSteve: SURVIVAL, health 20.0, food 3\n"
                + "[Steve] §aYou have been fed!\nSteve: SURVIVAL, health 20.0, food 20\n"));
    }
}
