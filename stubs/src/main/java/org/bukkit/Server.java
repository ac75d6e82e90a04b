// Stand-in for the Minecraft server: a console and the online players.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Server
{
	public final CommandSender console = new CommandSender("CONSOLE");
	public final List<Player> players = new ArrayList<>();
	/** The loaded plugin's plugin.yml. */
	public Map<String, Object> description;

	public CommandSender getConsoleSender()
	{
		return console;
	}

	public void broadcastMessage(String message)
	{
		console.sendMessage(message);
		players.forEach(player -> player.sendMessage(message));
	}
}
