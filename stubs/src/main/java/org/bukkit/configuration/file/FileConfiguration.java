// Stand-in for the Bukkit API: a flat YAML configuration.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration
{
	private final Map<String, Object> defaults;
	private Map<String, Object> values = Map.of();
	private boolean copyDefaults;

	public FileConfiguration(InputStream defaults, File file)
	{
		this.defaults = read(defaults);
		try (InputStream in = new FileInputStream(file))
		{
			values = read(in);
		}
		catch (IOException e)
		{
			// No file yet.
		}
	}

	private static Map<String, Object> read(InputStream in)
	{
		Map<String, Object> map = new Yaml().load(in);
		return map == null ? Map.of() : map;
	}

	public String getString(String path)
	{
		// A dotted path is looked up as one literal top-level key in this stub, unlike Bukkit,
		// which walks nested sections.
		return Objects.toString(values.getOrDefault(path, defaults.get(path)), null);
	}

	public FileConfiguration options()
	{
		return this;
	}

	public void copyDefaults(boolean copyDefaults)
	{
		this.copyDefaults = copyDefaults;
	}

	// The defaults only with copyDefaults
	public void save(File file)
	{
		Map<String, Object> out = new LinkedHashMap<>(copyDefaults ? defaults : Map.of());
		out.putAll(values);
		file.getParentFile().mkdirs();
		try (FileWriter writer = new FileWriter(file))
		{
			new Yaml().dump(out, writer);
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}
}
