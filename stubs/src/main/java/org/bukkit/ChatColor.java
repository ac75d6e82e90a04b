// Stand-in for the Bukkit API: only the colours that the plugin uses.
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor
{
	RED('c'), GOLD('6'), WHITE('f'), BOLD('l'), DARK_AQUA('3'), DARK_PURPLE('5');

	private final char code;

	ChatColor(char code)
	{
		this.code = code;
	}

	public String toString()
	{
		return "\u00a7" + code;
	}

	// alt before a colour or format code becomes the section sign
	public static String translateAlternateColorCodes(char alt, String text)
	{
		return text.replaceAll(Pattern.quote("" + alt) + "(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
	}
}
