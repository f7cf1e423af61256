/*
 * Lets a player switch their own game mode with one of four commands: creative, survival,
 * adventure or spectator. onCommand matches the command name without regard to case. It makes the
 * change if the player has the matching gamemode.<mode> permission or is an operator, and
 * otherwise replies with a refusal. Enabling and disabling the plugin only log a line.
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
	public void onEnable() {
		Bukkit.getServer().getLogger().info(ChatColor.BLUE + "Gamemode Plugin by exampledev Enabled.");
	}
	
	@Override
	public void onDisable() {
		Bukkit.getServer().getLogger().info(ChatColor.BLUE + "Gamemode Plugin by exampledev Disabled.");
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String args[]) {
		
		// Game modes can only be changed for players, not the console
		if (!(sender instanceof Player)) {
			// Returning false makes Bukkit send the sender the command's usage text.
			return false;
		}
		
		Player p = (Player) sender;
		
		if(cmd.getName().equalsIgnoreCase("creative")) {
			// Either check is enough: an operator without gamemode.creative still switches, and a
			// non-operator with it does too.
			if (p.hasPermission("gamemode.creative") || p.isOp()) {
				p.setGameMode(GameMode.CREATIVE);
				p.sendMessage(ChatColor.GREEN + "Gamemode " + ChatColor.GRAY + "» " + ChatColor.WHITE + "You are now in Creative mode!");
			}else {
				p.sendMessage(ChatColor.GREEN + "Gamemode " + ChatColor.GRAY + "» " + ChatColor.RED + "No Permission.");	
			} 
		}
		
		if(cmd.getName().equalsIgnoreCase("survival")) {
			if (p.hasPermission("gamemode.survival") || p.isOp()) {
				p.setGameMode(GameMode.SURVIVAL);
				p.sendMessage(ChatColor.GREEN + "Gamemode " + ChatColor.GRAY + "» " + ChatColor.WHITE + "You are now in Survival mode!");
			}else {
				p.sendMessage(ChatColor.GREEN + "Gamemode " + ChatColor.GRAY + "» " + ChatColor.RED + "No Permission.");	
			} 
		}
		
		if(cmd.getName().equalsIgnoreCase("adventure")) {
			if (p.hasPermission("gamemode.adventure") || p.isOp()) {
				p.setGameMode(GameMode.ADVENTURE);
				p.sendMessage(ChatColor.GREEN + "Gamemode " + ChatColor.GRAY + "» " + ChatColor.WHITE + "You are now in Adventure mode!");
			}else {
				p.sendMessage(ChatColor.GREEN + "Gamemode " + ChatColor.GRAY + "» " + ChatColor.RED + "No Permission.");	
			} 
		}
		
		if(cmd.getName().equalsIgnoreCase("spectator")) {
			if (p.hasPermission("gamemode.spectator") || p.isOp()) {
				p.setGameMode(GameMode.SPECTATOR);
				p.sendMessage(ChatColor.GREEN + "Gamemode " + ChatColor.GRAY + "» " + ChatColor.WHITE + "You are now in Spectator mode!");
			}else {
				p.sendMessage(ChatColor.GREEN + "Gamemode " + ChatColor.GRAY + "» " + ChatColor.RED + "No Permission.");	
			} 
		}
		
		// Returns true even when permission was refused or no name matched, so no usage text
		// follows the refusal message.
		return true;
	}
}
