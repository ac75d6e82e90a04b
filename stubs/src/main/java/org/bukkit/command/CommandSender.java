// Stand-in for the Bukkit API: prints what it is sent and keeps it for tests.
package org.bukkit.command;

import java.util.*;

public class CommandSender
{
	private final String name;
	public final List<String> messages = new ArrayList<>();

	public CommandSender(String name)
	{
		this.name = name;
	}

	public void sendMessage(String message)
	{
		System.out.println("[" + name + "] " + message);
		messages.add(message);
	}

	// The console holds every node
	public boolean hasPermission(String node)
	{
		return true;
	}
}
