// Stand-in for the Bukkit API: the base class that the server builds and calls.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin
{
	// Set by the server before it builds the plugin
	public static Server server;
	private FileConfiguration config;
	private File file;

	public Server getServer()
	{
		return server;
	}

	public FileConfiguration getConfig()
	{
		if (config == null)
		{
			file = new File("plugins/" + server.description.get("name"), "config.yml");
			config = new FileConfiguration(getClass().getResourceAsStream("/config.yml"), file);
		}
		return config;
	}

	public void saveConfig()
	{
		getConfig().save(file);
	}

	public abstract void onEnable();

	public abstract void onDisable();

	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
