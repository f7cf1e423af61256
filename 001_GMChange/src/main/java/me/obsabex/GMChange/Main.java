/*
 * Lets a player switch their game mode, restore health or fill hunger by command, each action
 * gated by its own permission node or by operator status. On enable, default settings are merged
 * into the plugin config and written to disk. On each command, the message template is read from
 * config, '&' color codes are translated, and the result is sent to the player.
 */
package me.obsabex.GMChange;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    @Override
    public void onEnable(){
        Bukkit.getServer().getLogger().info(ChatColor.BLUE + "Gamemode Plugin by pluginauthor Enabled.");
        // copyDefaults merges the defaults from the plugin's bundled config.yml into the loaded
        // config, and saveConfig writes them out. This leaves every message key present in the
        // file for admins to edit.
        getConfig().options().copyDefaults(true);
        saveConfig();
    }
    @Override
    public void onDisable(){
        Bukkit.getServer().getLogger().info(ChatColor.BLUE + "Gamemode Plugin by pluginauthor Disabled.");
    }
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
        // Returning false makes the server print the command's usage text. Console senders stop
        // here because every branch below needs a Player.
        if (!(sender instanceof Player)){
            return false;
        }
        Player p = (Player) sender;
        // Matching uses the registered command name, not the typed label, so aliases still reach
        // their branch. Only one name can match, so at most one action runs.
        if (cmd.getName().equalsIgnoreCase("creative")){
            // Operators pass even without the node, so ops never see NoPermission.
            if (p.hasPermission("gamemode.creative") || p.isOp()) {
                p.setGameMode(GameMode.CREATIVE);
                // The template is fetched on every use, so edited messages apply after a config
                // reload. For example, "&aCreative" becomes a green "Creative".
                String CreativeChange = ChatColor.translateAlternateColorCodes('&', getConfig().getString("CreativeChange"));
                p.sendMessage(CreativeChange);
            }else {
                String NoPermission = ChatColor.translateAlternateColorCodes('&', getConfig().getString("NoPermission"));
                p.sendMessage(NoPermission);
            }
        }
        if (cmd.getName().equalsIgnoreCase("survival")){
            if (p.hasPermission("gamemode.survival") || p.isOp()) {
                p.setGameMode(GameMode.SURVIVAL);
                String SurvivalChange = ChatColor.translateAlternateColorCodes('&', getConfig().getString("SurvivalChange"));
                p.sendMessage(SurvivalChange);
            }else {
                String NoPermission = ChatColor.translateAlternateColorCodes('&', getConfig().getString("NoPermission"));
                p.sendMessage(NoPermission);
            }
        }
        if (cmd.getName().equalsIgnoreCase("adventure")){
            if (p.hasPermission("gamemode.adventure") || p.isOp()) {
                p.setGameMode(GameMode.ADVENTURE);
                String AdventureChange = ChatColor.translateAlternateColorCodes('&', getConfig().getString("AdventureChange"));
                p.sendMessage(AdventureChange);
            }else {
                String NoPermission = ChatColor.translateAlternateColorCodes('&', getConfig().getString("NoPermission"));
                p.sendMessage(NoPermission);
            }
        }
        if (cmd.getName().equalsIgnoreCase("spectator")){
            if (p.hasPermission("gamemode.spectator") || p.isOp()) {
                p.setGameMode(GameMode.SPECTATOR);
                String SpectatorChange = ChatColor.translateAlternateColorCodes('&', getConfig().getString("SpectatorChange"));
                p.sendMessage(SpectatorChange);
            }else {
                String NoPermission = ChatColor.translateAlternateColorCodes('&', getConfig().getString("NoPermission"));
                p.sendMessage(NoPermission);
            }
        }
        if (cmd.getName().equalsIgnoreCase("heal")){
            if (p.hasPermission("heal.heal") || p.isOp()) {
                // 20.0 health is ten full hearts at the default maximum.
                p.setHealth(20.0);
                String HealMessage = ChatColor.translateAlternateColorCodes('&', getConfig().getString("HealMessage"));
                p.sendMessage(HealMessage);
            }else {
                String NoPermission = ChatColor.translateAlternateColorCodes('&', getConfig().getString("NoPermission"));
                p.sendMessage(NoPermission);
            }
        }
        if (cmd.getName().equalsIgnoreCase("feed")){
            if (p.hasPermission("feed.feed") || p.isOp()) {
                // 20 is a full hunger bar; saturation is left unchanged.
                p.setFoodLevel(20);
                String FeedMessage = ChatColor.translateAlternateColorCodes('&', getConfig().getString("FeedMessage"));
                p.sendMessage(FeedMessage);
            }else {
                String NoPermission = ChatColor.translateAlternateColorCodes('&', getConfig().getString("NoPermission"));
                p.sendMessage(NoPermission);
            }
        }
        // Any player command returns true, even an unmatched name, so players never see the usage
        // text.
        return true;
    }
}
