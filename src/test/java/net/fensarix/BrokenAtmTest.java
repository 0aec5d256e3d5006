/*
 * Traces the broken ATM through Console. A first use followed by a close leaves player_sberbonus
 * at 0. Then its single button raises the value from 0 to 100 and starts a timed chain of Circwit
 * messages that ends with a curator spawn.
 */
package net.fensarix;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

class BrokenAtmTest {
	@Test
	void stealingSberSpasiboBringsTheCircwitThenACurator() {
		Console.run("gamemode creative", "/supersber set 0");
		assertEquals(List.of("[screen] BrokenATMGUIScreen", "[screen] none"), Console.run("use fensarix:brokenatm", "key 256", "tick 5"));
		assertEquals(0, Console.vars().player_sberbonus);
		Console.run("use fensarix:brokenatm");
		assertEquals(1, Console.run("screen").stream().filter(l -> l.startsWith("button")).count());
		assertEquals(List.of("[screen] none", "[chat] <Circwit> WHAT ARE YOU DOING?"), chat(Console.clickOn("button")));
		assertEquals(100, Console.vars().player_sberbonus);
		// Timeline after the click: silence for 18 ticks, STOP on tick 19, two more lines by tick
		// 79, then the curator between ticks 80 and 100.
		assertEquals(List.of(), chat(Console.run("tick 18")));
		assertEquals(List.of("[chat] <Circwit> STOP."), chat(Console.run("tick 1")));
		assertEquals(List.of("[chat] <Circwit> I SAID STOP.", "[chat] <Circwit> Rot in hell."), chat(Console.run("tick 60")));
		List<String> curator = Console.run("tick 21").stream().filter(l -> l.startsWith("[entity+] fensarix:curator")).toList();
		assertEquals(1, curator.size());
		// The spawn must lie 20 to 50 blocks from 8.5, 8.5, with 0.1 of slack on each side.
		double distance = Console.distance(curator.get(0), 8.5, 8.5);
		assertTrue(distance >= 19.9 && distance <= 50.1, curator.toString());
	}

	/**
	 * Drops lines starting with [entity, so spawns don't disturb the chat and screen comparisons.
	 */
	private static List<String> chat(List<String> out) {
		return out.stream().filter(l -> !l.startsWith("[entity")).toList();
	}
}
