/*
 * Fixes the random source of SpawnEventHandler so that every day is calm and every roll asks for a
 * spawn, then checks when curators appear and whom they hurt. The static field is replaced through
 * reflection before any ticks run, so each later daily check uses it.
 */
package net.fensarix;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Main;
import net.fensarix.event.SpawnEventHandler;

class SpawnsTest {
	@Test
	void aCuratorComesAtGameTime26000AndChasesASurvivalPlayer() throws ReflectiveOperationException {
		Field random = SpawnEventHandler.class.getDeclaredField("random");
		random.setAccessible(true);
		// every day is calm, and each of its rolls calls for a spawn
		random.set(null, new Random() {
			@Override
			public int nextInt(int bound) {
				// Only the day-type roll uses a bound of 4; every other roll gets 0.
				return bound == 4 ? SpawnEventHandler.DayType.CALM.getValue() : 0;
			}
		});
		Console.run("gamemode creative");
		long time = Main.serverPlayer().level().getGameTime();
		// Runs to game time 25999, so that the single tick after it lands on 26000.
		Console.run("tick " + (25999 - time));
		List<String> out = Console.run("tick 1");
		String curator = out.stream().filter(l -> l.startsWith("[entity+] fensarix:curator")).findFirst().orElseThrow(() -> new AssertionError(out));
		double distance = Console.distance(curator, 8.5, 8.5);
		// The curator must appear 20 to 70 blocks horizontally from the player at 8.5 8.5.
		assertTrue(distance >= 20 && distance <= 70, curator);
		Console.run("tick 200");
		assertEquals(20, Main.serverPlayer().getHealth());
		Console.run("gamemode survival", "tick 200");
		assertTrue(Main.serverPlayer().getHealth() < 20);
		Console.run("gamemode creative");
		// Counts spawns from about 26400 up to game time 47999.
		assertEquals(0, spawns("tick " + (47999 - Main.serverPlayer().level().getGameTime())), "one daily spawn a day: none at 28000 or 42000");
		// 47999 + 8001 = 56000, the next day's spawn time.
		assertEquals(1, spawns("tick 8001"), "the next day's, at 56000");
	}

	private static long spawns(String ticks) {
		return Console.run(ticks).stream().filter(l -> l.startsWith("[entity+]")).count();
	}
}
