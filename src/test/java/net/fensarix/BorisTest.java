/*
 * Checks Boris's chat replies and his summoning through Console. Replies come 40 ticks after a
 * keyword message, follow the order of the messages and appear only for keywords. Typing bread
 * three times spawns him with void particles and no chat line.
 */
package net.fensarix;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

class BorisTest {
	@Test
	void borisAnswersAKeyword40TicksLater() {
		// After 38 ticks only the player's line shows; the reply lands 2 ticks later, on tick 40.
		assertEquals(List.of("[chat] <Player> who are you"), chat("who are you", "tick 38"));
		assertEquals(List.of("[chat] <Boris> I'm your friend."), chat("tick 2"));
		assertEquals(List.of("[chat] <Player> tbank", "[chat] <Boris> The traitors."), chat("tbank", "tick 40"));
		assertEquals(List.of("[chat] <Player> hello there"), chat("hello there", "tick 40"));
		// With two keywords 5 ticks apart, both player lines print before either reply, and the
		// replies keep the order of the messages.
		assertEquals(List.of("[chat] <Player> who are you", "[chat] <Player> tbank", "[chat] <Boris> I'm your friend.", "[chat] <Boris> The traitors."),
				chat("who are you", "tick 5", "tbank", "tick 40"));
	}

	/**
	 * Keeps only chat lines, so other Console output can't break the list comparisons.
	 */
	private static List<String> chat(String... lines) {
		return Console.run(lines).stream().filter(l -> l.startsWith("[chat]")).toList();
	}

	@Test
	void breadBreadBreadCallsBorisInVoidParticles() {
		List<String> out = Console.run("gamemode creative", "bread bread bread", "tick 40");
		assertEquals("[entity+] fensarix:boris at 10 64 6", out.get(0));
		assertEquals(4, out.stream().filter(l -> l.startsWith("[particle] fensarix:void_part")).count());
		assertTrue(out.stream().noneMatch(l -> l.contains("<Boris>")), out.toString());
	}
}
