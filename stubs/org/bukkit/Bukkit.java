// Stand-in for the Bukkit API and server: main loads the plugin, runs typed commands, stops it.
package org.bukkit;

import java.util.*;
import java.util.logging.Logger;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	static Map<String, CommandSender> players = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	static boolean enabled;

	public static Bukkit getServer() {
		return new Bukkit();
	}

	public Bukkit getPluginManager() {
		return this;
	}

	/**
	 * Matches whole names only, ignoring case; Bukkit's getPlayer also accepts a name prefix.
	 */
	public Player getPlayer(String name) {
		return (Player) players.get(name);
	}

	public void disablePlugin(Plugin plugin) {
		if (enabled) {
			enabled = false;
			plugin.onDisable();
		}
	}

	public static Logger getLogger() {
		return Logger.getLogger("Minecraft");
	}

	// Arguments: online players, "Name" or "Name:permission". Input lines: "Sender /command args".
	public static void main(String[] args) throws Exception {
		for (String a : args) {
			String[] s = a.split(":");
			players.put(s[0], new Player(s[0], s.length > 1 ? s[1] : null));
		}
		Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		enabled = true;
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String line = in.nextLine();
			CommandSender sender = players.getOrDefault(line.split(" ")[0], new CommandSender("CONSOLE"));
			String[] c = line.substring(line.indexOf('/') + 1).split(" ");
			Command command = plugin.getCommand(c[0]);
			if (enabled && command != null) {
				// Sent on every false result; Bukkit sends the plugin.yml usage text, if any.
				if (!command.execute(sender, c[0], Arrays.copyOfRange(c, 1, c.length))) sender.sendMessage("Usage: /" + c[0]);
			} else {
				sender.sendMessage("Cannot run /" + c[0] + ": unknown command or plugin disabled.");
			}
		}
		getServer().disablePlugin(plugin);
	}
}
