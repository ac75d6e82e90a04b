/*
 * Announces stream starts and stops to every online player as a Bukkit plugin, with separate
 * Twitch and YouTube variants and a help listing. The two chat prefixes come from the plugin
 * configuration and are colour-translated once, when the plugin object is built, so every
 * broadcast reuses those stored strings. onEnable and onDisable only print a console banner, and
 * onEnable also saves the configuration. onCommand picks the action by comparing the typed label,
 * ignoring case, and checks a permission node for each action before doing anything.
 */
package com.evmemex.it;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Streaming extends JavaPlugin
{
	public final Logger logger = Logger.getLogger("Minecraft");
	public static Streaming plugin;
	
	/**
	 * The & codes are turned into chat colours here, at construction, so later edits to the
	 * configuration do not change the prefix held by this instance.
	 */
	public String youtubeprefix = ChatColor.translateAlternateColorCodes('&' , getConfig().getString("youtubeprefix"));
	public String twitchprefix = ChatColor.translateAlternateColorCodes('&' , getConfig().getString("twitchprefix"));
	public FileConfiguration config;
	
	/**
	 * Prints the banner before touching the configuration, so the console shows it even if saving
	 * the configuration fails.
	 */
	public void onEnable () //When the plugin has started
	{	
		getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&6------------------------------------- "));
		getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&6[&4Streaming&6] &cYou are using version 1.2 "));
		getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&6[&4Streaming&6] &cThePlugin has been enabled."));
		getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&6------------------------------------- "));
		// Turning off copyDefaults means saveConfig writes back only the values already loaded,
		// not any bundled defaults.
		getConfig().options().copyDefaults(false);
		saveConfig();
	}
	
	public void onDisable() //When the plugin is disabled
	{
		getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&6------------------------------------- "));
		getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&6[&4Streaming&6] &cYou are using version 1.2 "));
		getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&6[&4Streaming&6] &cThePlugin has been disabled."));
		getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&6------------------------------------- "));
	}

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) 
	{
		// The sender may be a player or the console; only permission checks and messages are used,
		// so no cast is needed.
		CommandSender player = sender;
		
		//TWITCH STREAM
		if(commandLabel.equalsIgnoreCase("twitchstream")) 
		{
			if(player.hasPermission("twitch.streaming"))
			{
				// Only args[0] is broadcast as the link, and its text is not checked, so any word
				// passes and extra words are dropped.
				if(args.length == 0)
				{
					sender.sendMessage(ChatColor.RED + "Specify a valid URL!");
				}
				else
				{
					getServer().broadcastMessage(twitchprefix + ChatColor.GOLD + " The stream on twitch has started!");
					getServer().broadcastMessage(twitchprefix + ChatColor.GOLD + " Link: " + args[0]);
				}
			}
		}
			
		//STOP TWITCH STREAM	
		if(commandLabel.equalsIgnoreCase("stoptwitchstream")) 
		{
			// Stopping uses its own permission node, so a sender may be able to start a stream but
			// not end it, or the reverse.
			if(player.hasPermission("stoptwitch.stream"))
			{
				getServer().broadcastMessage(twitchprefix + ChatColor.RED + " The stream on twitch it's over!");
			}
			
		}
				
			//YOUTUBE STREAM
			if(commandLabel.equalsIgnoreCase("youtubestream")) 
			{
				if(player.hasPermission("youtube.streaming"))
				{
					if(args.length == 0)
					{
						sender.sendMessage(ChatColor.RED + " Specify a valid URL!");
					}
					else
					{
						getServer().broadcastMessage(youtubeprefix + ChatColor.GOLD + " The stream on youtube has started!");
						getServer().broadcastMessage(youtubeprefix + ChatColor.GOLD + " Link: " + args[0]);
					}
				}
			}

		//STOP YOUTUBE STREAM
		if(commandLabel.equalsIgnoreCase("stopyoutubestream")) 
			{
				if(player.hasPermission("stopyoutube.stream"))
				{
					getServer().broadcastMessage(youtubeprefix  + ChatColor.GOLD + " The stream on youtube it's over");
				}

			}
		
		//HELP COMMAND
		if(commandLabel.equalsIgnoreCase("helpstreaming")) 
		{
			// A sender without the node gets no reply at all, because this branch has no else.
			if(player.hasPermission("streaming.help"))
			{
				// A page argument gets the usage error; /helpstreaming alone gets the list
				if(args.length > 0)
				{
					sender.sendMessage(ChatColor.RED + "No page! Usage: /helpstreaming");
				}
				else
				{
					player.sendMessage(ChatColor.GOLD + "-------------[ " + ChatColor.WHITE + ChatColor.BOLD + "All"
							+ ChatColor.DARK_AQUA + " commands" + ChatColor.GOLD + " ]-------------");
					player.sendMessage(ChatColor.GOLD + "/twitchstream" + ChatColor.DARK_PURPLE + " - Warn the players of your streaming on twitch!");
					player.sendMessage(ChatColor.GOLD + "/stoptwitchstream" + ChatColor.DARK_PURPLE + " - Warn the players that your streaming on twitch is over!");
					player.sendMessage(ChatColor.GOLD + "/youtubestream" + ChatColor.RED + " - Warn the players of your streaming on youtube!");
					player.sendMessage(ChatColor.GOLD + "/stopyoutubestream" + ChatColor.RED + " - Warn the players that your streaming on youtube is over!");
						
				}
				}				
		}
		
	// Returning true for every label, including denied ones, means Bukkit never prints the
	// command's usage text.
	return true;

	}
	}
