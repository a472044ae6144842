/*
 * Drives the plugin end to end through the stubbed server: each run feeds command lines to
 * Bukkit.main, with Steve holding playerhead.use and Alex holding nothing, and returns all printed
 * output. Each run clears the shared buffer, but config.yml and eula.txt persist between runs, so
 * every test first calls fresh.
 */
package DraveNor;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {
	static ByteArrayOutputStream out = new ByteArrayOutputStream();
	static Path config = Paths.get("plugins/EasyPlayerHeads/config.yml"), eula = config.resolveSibling("eula.txt");

	static void fresh(boolean agreed) throws Exception {
		// Files are deleted before their folder, since deleteIfExists fails on a directory that is
		// not empty.
		for (Path path : new Path[] {config, eula, config.getParent()}) {
			Files.deleteIfExists(path);
		}
		if (agreed) {
			// With no input lines, the server only enables and then disables the plugin, which
			// gives it the chance to write its default config.
			run("");
			Files.write(config, read(config).replace("eula: false", "eula: true").getBytes());
		}
	}

	static String run(String input) throws Exception {
		out.reset();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		// Standard error shares the buffer, so messages written there are checked too.
		System.setErr(System.out);
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		Bukkit.main(new String[] {"Steve:playerhead.use", "Alex"});
		return out.toString("UTF-8");
	}

	static String read(Path path) throws IOException {
		return new String(Files.readAllBytes(path));
	}

	static void has(String text, String... parts) {
		for (String part : parts) {
			assertTrue(part, text.contains(part));
		}
	}

	@Test
	public void refusesUntilEula() throws Exception {
		fresh(false);
		// The second run starts with the config left by the first, so the refusal must also hold
		// on a restart.
		String log = run("Steve /playerhead Notch\n") + run("Steve /playerhead Notch\n");
		has(log + read(config) + read(eula), "Eula in config is false", "# EasyPlayerHeads Plugin by SampleDev!", "\neula: false\n",
				"# Plugin Developed by SampleDev\neula: This plugin was made");
		assertFalse(log.contains(" got "));
	}

	@Test
	public void givesHead() throws Exception {
		fresh(true);
		// No usage text after a success.
		has(run("Steve /playerhead Notch\nSteve /playerhead Notch alex\nx\n"), "Steve got SKULL_ITEM:3 \u00a76Head of: NOTCH (owner Notch)",
				"Alex got SKULL_ITEM:3 \u00a76Head of: NOTCH (owner Notch)", "Succesfully added", "inventory!\nAlex got", "Notch to Alex's", "Steve\u00a76 added",
				"inventory!\nCONSOLE");
		has(read(config) + read(eula), "\neula: true\n", "Please do not claim ownership.");
	}

	@Test
	public void answersMistakes() throws Exception {
		fresh(true);
		String log = run("Steve /playerhead\nAlex /playerhead Notch\nAlex /playerhead Notch Steve\nSteve /playerhead Notch Bob\nCONSOLE /playerhead Notch\n");
		has(log, "Error in syntax", "Could not find that player!", "CONSOLE: Only players may use that command.");
		// Three pieces mean exactly two matches, one for each Alex line.
		assertEquals(3, log.split("Alex: .* no permission").length);
		assertEquals(3, log.split("Alex has tried to use /playerhead but was denied.").length);
		assertFalse(log.contains(" got "));
	}
}
