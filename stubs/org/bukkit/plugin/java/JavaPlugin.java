// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.*;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
	private Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
	private String name = (String) description.get("name"), file = "plugins/" + name + "/config.yml";
	private Map<String, Command> commands = new HashMap<>();
	private FileConfiguration config;

	public FileConfiguration getConfig() {
		if (config == null) {
			// Reads only the file; Bukkit also takes defaults from the bundled config.yml.
			config = YamlConfiguration.loadConfiguration(new File(file));
		}
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save(file);
		} catch (IOException e) {
			getLogger().severe(e.toString());
		}
	}

	public Logger getLogger() {
		return Logger.getLogger(name);
	}

	public Command getCommand(String name) {
		return ((Map<?, ?>) description.get("commands")).containsKey(name) ? commands.computeIfAbsent(name, Command::new) : null;
	}
}
