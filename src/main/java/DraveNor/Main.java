/*
 * Plugin entry point that gates the plugin on an eula value in its config. On enable it creates
 * the folder and default config on first run, then loads a separate eula.txt YAML file. If the
 * config's eula value is not "true", it asks Bukkit to disable the plugin, then registers the
 * playerhead executor. On disable, the static save writes both files back, so info and config must
 * have been set by onEnable first.
 */
package DraveNor;

import Commands.Command;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{

	public static Plugin instance;
	public static FileConfiguration info = null;
	public static FileConfiguration config = null;
	 
	public void onEnable(){
		files();
		// eula.txt is parsed as YAML, and its default text is only written out when save runs.
		info = YamlConfiguration.loadConfiguration(new File("plugins/EasyPlayerHeads/eula.txt"));
		info.options().header("Plugin Developed by SampleDev");
		info.addDefault("eula","This plugin was made and coded by SampleDev. Please do not claim ownership.");
		info.options().copyDefaults(true);
		config = this.getConfig();		
			// Compared as a string, so the boolean default false written by files() reads as
			// "false" and triggers the disable.
			if(!config.getString("eula").equalsIgnoreCase("true")){
				getLogger().info(" has been disabled: Eula in config is false! Please set it to true! || Plugin disabled.");
				Bukkit.getServer().getPluginManager().disablePlugin(this);
			}else{
				getLogger().info(" Developed by SampleDev");
			}		
			
			getLogger().info("Has been enabled sussesfully!");		
			instance = this;
			getCommand("playerhead").setExecutor(new Command());
	}

	
	public void files(){
		File f = new File("plugins/EasyPlayerHeads/");
		// Runs only when the folder is missing, so an existing config keeps whatever eula value it
		// has.
		if(!f.exists()){
			f.mkdirs();
			getConfig().options().header("EasyPlayerHeads Plugin by SampleDev!, Please agree to the EULA to continue use of this plugin. EULA is a .txt file in this plugin folder.");
			getConfig().addDefault("eula", false);
			getConfig().options().copyDefaults(true);
			saveConfig();
		}
	}
	
	public void onDisable(){
		save();
		getLogger().info("Has been disabled succesfully!");
	}
	
	public static void save(){
		try{
			// Paths are relative to the server's working directory, not taken from the plugin's
			// data folder.
			config.save("plugins/EasyPlayerHeads/config.yml");
			info.save("plugins/EasyPlayerHeads/eula.txt");
		}catch(Exception ex){
			// Save failures are ignored.
		}
	}
	
}
