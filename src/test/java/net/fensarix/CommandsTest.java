/*
 * Checks the reputation, repstatus and supersber commands through Console. It covers setting
 * values, the band names, the upper bound of 100, and that permission level 0 hides both set
 * commands but not repstatus.
 */
package net.fensarix;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class CommandsTest {
	@Test
	void reputationSetAndStatusByBand() {
		assertEquals("[chat] Reputation set to 60", Console.text("/reputation set 60"));
		assertEquals("[chat] Your Sber Reputation: Good", Console.text("/repstatus"));
		// Only one value inside each band is checked, not the band borders: 60 reads Good, and -30
		// still maps to a named band.
		String[][] bands = {{"-30", "Terrible"}, {"-10", "Bad"}, {"0", "Neutral"}, {"30", "Normal"}};
		for (String[] band : bands)
			assertTrue(Console.text("/reputation set " + band[0], "/repstatus").endsWith("Reputation: " + band[1]), band[0]);
	}

	@Test
	void supersberSetReachesTheClient() {
		assertEquals("[chat] Sber bonus set to 250", Console.text("/supersber set 250"));
		assertEquals(250, Console.vars().player_sberbonus);
	}

	@Test
	void outOfRangeAndUnpermittedCommandsAreRefused() {
		Console.run("/reputation set 30");
		// 150 is refused by the argument's upper bound of 100, and reputation stays at the earlier
		// 30.
		assertEquals("[chat] Integer must not be more than 100, found 150\n[chat] ...ation set 150<--[HERE]", Console.text("/reputation set 150"));
		assertEquals(30, Console.vars().player_reputation);
		// op 4 at the end restores the permission level after the two refused set commands;
		// repstatus still answers at level 0.
		String refused = Console.text("op 0", "/reputation set 5", "/supersber set 5", "/repstatus", "op 4");
		assertEquals("[chat] Unknown or incomplete command, see below for error\n[chat] reputation set 5<--[HERE]\n"
				+ "[chat] Unknown or incomplete command, see below for error\n[chat] supersber set 5<--[HERE]\n[chat] Your Sber Reputation: Normal", refused);
	}
}
