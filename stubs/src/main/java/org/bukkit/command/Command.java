// Stand-in for the Bukkit API: the plugin only receives it.
package org.bukkit.command;

public class Command
{
}
