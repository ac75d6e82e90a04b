/*
 * Drives the plugin through the stub server. Before each test, the config file is deleted, the
 * viewer joins, and the plugin is loaded and enabled. Each test then dispatches command lines and
 * checks what the viewer, the streamer and the console received. The streamer holds the stream and
 * help nodes, and the viewer holds none.
 */
package com.evmemex.it;

import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.*;

public class StreamingTest
{
	final Path config = Path.of("plugins/Streaming/config.yml");
	final Server server = new Server();
	final List<String> console = server.console.messages;
	final Player viewer = new Player("Alex");
	final Player streamer = new Player("Steve", "twitch.streaming", "stoptwitch.stream", "youtube.streaming", "stopyoutube.stream", "streaming.help");

	@Before
	public void start() throws Exception
	{
		Files.deleteIfExists(config);
		server.players.add(viewer);
		server.load(getClass().getClassLoader());
	}

	// Returns what the viewer got, colours left out.
	String run(Player player, String... lines)
	{
		for (String line : lines)
		{
			server.dispatch(player, line);
		}
		return String.join("|", viewer.messages).replaceAll("\u00a7.", "");
	}

	@Test
	public void enableAndDisable() throws Exception
	{
		assertTrue(console.get(2).endsWith("enabled."));
		assertEquals("{}\n", Files.readString(config));
		Files.writeString(config, "twitchprefix: '&2'");
		server.load(getClass().getClassLoader());
		// The '&2' prefix becomes a colour code that run strips, which leaves the leading space.
		// The file still contains '&2' afterwards, so reloading did not overwrite the edited
		// value.
		assertEquals(" The stream on twitch it's over!", run(streamer, "/stoptwitchstream"));
		assertTrue(Files.readString(config).contains("'&2'"));
		server.plugin.onDisable();
		assertTrue(console.get(11).endsWith("disabled."));
	}

	@Test
	public void notices()
	{
		// Without a URL, only the streamer gets an error and nothing is broadcast, so the viewer's
		// joined string stays empty.
		assertEquals("", run(streamer, "/twitchstream"));
		assertEquals("\u00a7cSpecify a valid URL!", streamer.messages.get(0));
		assertEquals("[Twitch] The stream on twitch has started!|[Twitch] Link: u|[Twitch] The stream on twitch it's over!|"
				+ "[YouTube] The stream on youtube has started!|[YouTube] Link: w|[YouTube] The stream on youtube it's over",
				run(streamer, "/TwitchStream u v", "/stoptwitchstream", "/youtubestream w", "/stopyoutubestream"));
		server.dispatch(server.console, "/stoptwitchstream");
		assertEquals(11, console.size());
	}

	@Test
	public void helpAndNoNodes()
	{
		run(viewer, "/twitchstream u", "/stoptwitchstream", "/youtubestream u", "/stopyoutubestream", "/helpstreaming");
		run(streamer, "/helpstreaming");
		assertTrue(streamer.messages.get(4).startsWith("\u00a76/stopyoutubestream"));
		// The viewer lacks every node, so none of its five commands sends it anything. The console
		// holds four lines in all.
		assertEquals(List.of(5, 0, 4), List.of(streamer.messages.size(), viewer.messages.size(), console.size()));
	}
}
