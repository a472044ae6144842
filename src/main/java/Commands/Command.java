/*
 * Handles the playerhead command for players only, building a player-head item whose owner and
 * display name come from the first argument. With one argument the head goes to the sender's
 * inventory. With a second argument naming an online player, it goes to that player's inventory
 * instead. Both giving paths check the playerhead.use permission and log denials to the server
 * log. Returning false on errors lets Bukkit also show the command's usage text.
 */
package Commands;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class Command implements CommandExecutor {
	/**
	 * Shared chat tag put in front of every message this class sends.
	 */
	public static String prefix = "" + ChatColor.GOLD+ChatColor.BOLD + "[" + ChatColor.AQUA + "EasyPlayerHeads" + ChatColor.GOLD + "]";

	public boolean onCommand(CommandSender sender, org.bukkit.command.Command cmd, String label, String args[]) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			if(cmd.getName().equalsIgnoreCase("playerhead")){
				// No arguments gives two syntax hint messages and no item.
				if (args.length == 0){
					p.sendMessage(prefix + ChatColor.RED + " Error in syntax. Please use: /playerhead <Name> <Player>");
					p.sendMessage(prefix + ChatColor.RED + " <Name> = Name of player you want the head from , <Player> = Who you want to give it to. Leave blank if you want it yourself.");
					return false;
				}
				if (args.length == 1){
					if(p.hasPermission("playerhead.use")){
						// Damage value 3 selects the player-head variant of SKULL_ITEM, which is
						// what lets the meta be cast to SkullMeta.
						ItemStack skull = new ItemStack(Material.SKULL_ITEM);
						skull.setDurability((short) 3);
						SkullMeta sMeta = (SkullMeta) skull.getItemMeta();
						// The owner keeps the argument as typed, while the display name is
						// uppercased, so "steve" gives "Head of: STEVE".
						sMeta.setOwner(args[0]);
						sMeta.setDisplayName(ChatColor.GOLD + "Head of: " + args[0].toUpperCase());
						skull.setItemMeta(sMeta);
						
						p.getInventory().addItem(skull);
						p.sendMessage(prefix + ChatColor.GOLD + " Succesfully added the skull of: " + ChatColor.RED + args[0].toUpperCase() +ChatColor.GOLD+ " to your inventory!");
						return true;
					}else{
						p.sendMessage(prefix + ChatColor.RED + " Sorry you have no permission to use this command.");
						Bukkit.getLogger().info(p.getName() + " has tried to use /playerhead but was denied.");
						return false;
					}
				}else if(args.length == 2){
					if(p.hasPermission("playerhead.use")){
						// Looks up an online player only, so an offline name gives null and the
						// not-found message.
						Player t = Bukkit.getServer().getPlayer(args[1]);
						if(t != null){
							ItemStack skull = new ItemStack(Material.SKULL_ITEM);
							skull.setDurability((short) 3);
							SkullMeta sMeta = (SkullMeta) skull.getItemMeta();
							sMeta.setOwner(args[0]);
							sMeta.setDisplayName(ChatColor.GOLD + "Head of: " + args[0].toUpperCase());
							skull.setItemMeta(sMeta);
							
							t.getInventory().addItem(skull);
							p.sendMessage(prefix + ChatColor.RED + "Added the skull of " + args[0] + " to " + t.getName() + "'s Inventory!");
							t.sendMessage(prefix + ChatColor.RED+" " + p.getName() + ChatColor.GOLD + " added the skull of: " + ChatColor.RED + args[0].toUpperCase() + ChatColor.GOLD + " to your inventory!");
							return true;
						}else{
							p.sendMessage(prefix + ChatColor.RED + " Could not find that player!");
							return false;
						}
					}else{
						p.sendMessage(prefix + ChatColor.RED + " Sorry you have no permission to use this command.");
						Bukkit.getLogger().info(p.getName() + " has tried to use /playerhead but was denied.");
						return false;
					}
					
				}
			}
		}else{
			// Console and other non-player senders get only this notice.
			sender.sendMessage("Only players may use that command.");
		}
		// Reached for non-player senders, other command names and argument counts above two.
		return false;
	}
}
