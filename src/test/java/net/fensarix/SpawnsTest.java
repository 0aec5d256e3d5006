package net.fensarix;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Main;

class SpawnsTest {
	@Test
	void aCuratorComesAtGameTime26000AndChasesASurvivalPlayer() {
		Console.run("gamemode creative");
		long time = Main.serverPlayer().level().getGameTime();
		Console.run("tick " + (25999 - time));
		List<String> out = Console.run("tick 1");
		String curator = out.stream().filter(l -> l.startsWith("[entity+] fensarix:curator")).findFirst().orElseThrow(() -> new AssertionError(out));
		double distance = Console.distance(curator, 8.5, 8.5);
		assertTrue(distance >= 20 && distance <= 70, curator);
		Console.run("tick 200");
		assertEquals(20, Main.serverPlayer().getHealth());
		Console.run("gamemode survival", "tick 200");
		assertTrue(Main.serverPlayer().getHealth() < 20);
	}
}
