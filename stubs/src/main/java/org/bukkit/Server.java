// Stand-in for the Minecraft server: loads one plugin, runs its players' commands.
package org.bukkit;

import java.io.File;
import java.net.*;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server
{
	public final CommandSender console = new CommandSender("CONSOLE");
	public final List<Player> players = new ArrayList<>();
	public Map<String, Object> description;
	public JavaPlugin plugin;

	public CommandSender getConsoleSender()
	{
		return console;
	}

	public void broadcastMessage(String message)
	{
		console.sendMessage(message);
		players.forEach(player -> player.sendMessage(message));
	}

	public void load(ClassLoader loader) throws Exception
	{
		description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin.server = this;
		plugin = (JavaPlugin)loader.loadClass((String)description.get("main")).getConstructor().newInstance();
		plugin.onEnable();
	}

	// Runs a typed line such as "/twitchstream URL"
	public void dispatch(CommandSender sender, String line)
	{
		String[] words = line.replaceFirst("^/", "").split(" ");
		if (((Map<String, ?>)description.get("commands")).keySet().stream().anyMatch(words[0]::equalsIgnoreCase))
		{
			// Each call gets a fresh, empty Command, unlike Bukkit, which hands the plugin its
			// registered command. Aliases from plugin.yml are not matched here either.
			plugin.onCommand(sender, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
		}
		else
		{
			sender.sendMessage("Unknown command.");
		}
	}

	// PLUGIN.jar PLAYER [PERMISSION...]
	public static void main(String[] args) throws Exception
	{
		Server server = new Server();
		Player player = new Player(args[1], Arrays.copyOfRange(args, 2, args.length));
		server.players.add(player);
		URL[] jar = { new File(args[0]).toURI().toURL() };
		server.load(new URLClassLoader(jar, Server.class.getClassLoader()));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine())
		{
			server.dispatch(player, in.nextLine());
		}
		server.plugin.onDisable();
	}
}
