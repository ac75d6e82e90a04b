// Stand-in for the Bukkit API: the base class that the server builds and calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin
{
	/** Set by the server just before it builds the plugin, as the real server's class loader does. */
	public static Server server;
	private FileConfiguration config;

	public Server getServer()
	{
		return server;
	}

	private File configFile()
	{
		return new File("plugins/" + server.description.get("name"), "config.yml");
	}

	public FileConfiguration getConfig()
	{
		if (config == null)
		{
			config = new FileConfiguration(getClass().getResourceAsStream("/config.yml"), configFile());
		}
		return config;
	}

	public void saveConfig()
	{
		try
		{
			getConfig().save(configFile());
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public void onEnable()
	{
	}

	public void onDisable()
	{
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	{
		return false;
	}
}
