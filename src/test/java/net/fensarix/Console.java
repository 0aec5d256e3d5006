package net.fensarix;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.fensarix.network.FensarixModVariables;

/** Plays the player's part through the game's console, one game to a test class (Surefire forks each class). */
public final class Console {
	static {
		// The game starts once per JVM, when this class is first used; if that fails, every use of
		// Console fails with it.
		try {
			Main.start();
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public static List<String> run(String... lines) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// A fresh stream per call, so the result holds only what was printed to Main.out during
		// these lines.
		Main.out = new PrintStream(bytes, true, StandardCharsets.UTF_8);
		for (String line : lines)
			Main.run(line);
		return bytes.toString(StandardCharsets.UTF_8).lines().toList();
	}

	public static String text(String... lines) {
		return String.join("\n", run(lines));
	}

	/** The client's copy of the player's variables, as the mod's sync message left it. */
	public static FensarixModVariables.PlayerVariables vars() {
		return Minecraft.getInstance().player.getData(FensarixModVariables.PLAYER_VARIABLES);
	}

	/** Clicks what the open screen shows with the given text: a texture or button at its middle, a text just inside its start. */
	public static List<String> clickOn(String what) {
		for (String line : run("screen")) {
			Matcher m = Pattern.compile("(?:at |^button )(-?\\d+) (-?\\d+)(?: (\\d+)x(\\d+))?").matcher(line);
			// The first screen line with the text and coordinates wins, so the text must pick out
			// one element.
			if (line.contains(what) && m.find()) {
				// With a size, the middle: "button 100 50 40x20" clicks 120 60; without one, 3
				// right and 2 down from the start.
				int x = Integer.parseInt(m.group(1)) + (m.group(3) == null ? 3 : Integer.parseInt(m.group(3)) / 2);
				int y = Integer.parseInt(m.group(2)) + (m.group(4) == null ? 2 : Integer.parseInt(m.group(4)) / 2);
				return run("click " + x + " " + y);
			}
		}
		throw new AssertionError("nothing on the screen shows " + what);
	}

	public static double distance(String line, double x, double z) {
		Matcher m = Pattern.compile("at (-?[\\d.]+) (-?[\\d.]+) (-?[\\d.]+)").matcher(line);
		if (!m.find())
			throw new AssertionError(line);
		// Horizontal distance only; the height is ignored.
		return Math.hypot(Double.parseDouble(m.group(1)) - x, Double.parseDouble(m.group(3)) - z);
	}
}
