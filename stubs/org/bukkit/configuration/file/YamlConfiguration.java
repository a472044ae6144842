// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try {
			String text = new String(Files.readAllBytes(file.toPath()), "UTF-8");
			if (text.startsWith("# ")) {
				config.header = text.substring(2, text.indexOf('\n'));
			}
			config.values.putAll(new Yaml().load(text));
		} catch (Exception e) {
			// A missing or empty file gives an empty configuration.
		}
		return config;
	}
}
