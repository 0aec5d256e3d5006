/*
 * Checks how the player's Sber bonus and reputation move: charges that depend on the reputation
 * band, gains from advancements and villager trades, and the bounds on both values. Most checks
 * read the client's synced copy through Console.vars, while one writes the server's copy directly
 * to test the clamp.
 */
package net.fensarix;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Main;

class ReputationTest {
	@Test
	void everyChargeTakesBonusesByReputationBand() {
		// Starting from a bonus of 0, each charge below pushes the balance further below zero:
		// -50, then -200, then -450.
		Console.run("gamemode creative", "/reputation set 60", "/supersber set 0");
		assertEquals(List.of("[chat] С вас было списано 50 бонусов СберСпасибо!"), charges());
		assertEquals(-50, Console.vars().player_sberbonus);
		Console.run("/reputation set 0");
		assertEquals(List.of("[chat] С вас было списано 150 бонусов СберСпасибо!"), charges());
		Console.run("/reputation set -30");
		assertEquals(List.of("[chat] С вас было списано 250 бонусов СберСпасибо!"), charges());
		assertEquals(-450, Console.vars().player_sberbonus);
	}

	/**
	 * Each 6667-tick run is expected to produce exactly one chat line, which is the charge for
	 * that period.
	 */
	private static List<String> charges() {
		return Console.run("tick 6667").stream().filter(l -> l.startsWith("[chat]")).toList();
	}

	@Test
	void advancementsAndVillagerTradesRaiseReputationAndBonus() {
		Console.run("gamemode creative", "/reputation set 0", "/supersber set 0");
		for (int i = 0; i < 30; i++)
			Console.run("advancement minecraft:story/mine_stone");
		int reputation = Console.vars().player_reputation;
		double bonus = Console.vars().player_sberbonus;
		// Thirty grants of one advancement must raise reputation to at most 60 and pay the bonus
		// only in whole hundreds.
		assertTrue(reputation > 0 && reputation <= 60 && bonus > 0 && bonus % 100 == 0, reputation + " " + bonus);
		// from 0 again: a balance the advancements took past 1000 is brought back to it, which would hide the payment
		Console.run("/supersber set 0", "xp 5", "spawn minecraft:villager", "interact minecraft:villager", "xp 5", "tick 1");
		int raised = Console.vars().player_reputation - reputation;
		double paid = Console.vars().player_sberbonus;
		// The trade must raise reputation by 1 to 5 and pay 0, 100 or 150 bonus.
		assertTrue(raised >= 1 && raised <= 5 && List.of(0.0, 100.0, 150.0).contains(paid), raised + " " + paid);
		if (paid > 0) {
			// A second xp gain with no new trade must not pay again.
			Console.run("xp 5", "tick 1");
			assertEquals(paid, Console.vars().player_sberbonus);
		}
	}

	@Test
	void aBalancePastTheLimitIsBroughtBack() {
		Console.run("gamemode creative", "/supersber set 990", "spawn minecraft:villager", "interact minecraft:villager", "xp 5");
		Console.run("tick 1");
		// 990 plus the trade payment is capped at 1000.
		assertEquals(1000, Console.vars().player_sberbonus);
		Main.serverPlayer().getData(net.fensarix.network.FensarixModVariables.PLAYER_VARIABLES).player_reputation = -400;
		Console.run("tick 2");
		// The server value of -400 is raised to -150 and synced to the client within two ticks.
		assertEquals(-150, Console.vars().player_reputation);
	}
}
