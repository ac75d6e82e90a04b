// Stand-in for the Bukkit API: a player with the permission nodes it was granted.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender
{
	private final List<String> permissions;

	public Player(String name, String... permissions)
	{
		super(name);
		this.permissions = List.of(permissions);
	}

	public boolean hasPermission(String node)
	{
		return permissions.contains(node);
	}
}
