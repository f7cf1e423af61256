// Stand-in for the Bukkit API's ChatColor.
package org.bukkit;

public enum ChatColor {
    GRAY, BLUE, GREEN, RED, WHITE;

    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        return textToTranslate.replaceAll("\\Q" + altColorChar + "\\E(?=[0-9a-fk-or])", "\u00a7");
    }

    /** The section sign and this colour's code. */
    @Override
    public String toString() {
        return "\u00a7" + "79acf".charAt(ordinal());
    }
}
