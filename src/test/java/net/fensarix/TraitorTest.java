/*
 * A traitor harms the player only while the Sber bonus balance is positive, and a traitor spawned
 * here is removed between 1590 and 1610 ticks later.
 */
package net.fensarix;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Main;

class TraitorTest {
	@Test
	void theTraitorHuntsOnlyAPositiveBalanceAndLeavesAfter1600Ticks() {
		Console.run("/supersber set 0", "spawn fensarix:traitor", "tick 60");
		assertEquals(20, Main.serverPlayer().getHealth());
		Console.run("/supersber set 100", "tick 60");
		assertTrue(Main.serverPlayer().getHealth() < 20);
		assertFalse(Console.text("gamemode creative", "spawn fensarix:traitor", "tick 1590").contains("[entity-] fensarix:traitor"));
		assertTrue(Console.text("tick 20").contains("[entity-] fensarix:traitor"));
	}
}
