/*
 * Walks a player through the Sber dimension: the portal takes them in, the level places room and
 * corridor structures on a fixed grid, a keeper spawns and harms only survival players, and the
 * player is sent back to the overworld after a fixed stay. The arrival game time taken on entry
 * sets the tick at which the return is checked, and the final re-entry checks that the same cells
 * are reused.
 */
package net.fensarix;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Main;
import net.minecraft.server.level.ServerLevel;
import net.fensarix.entity.KeeperEntity;

class SberDimensionTest {
	@Test
	void thePortalLeadsToSberAndTheKeeperHuntsThere() {
		assertEquals(List.of("[dimension] fensarix:sber"), Console.run("gamemode creative", "step fensarix:sber_portal_block"));
		long arrived = Main.serverPlayer().level().getGameTime();
		// Every arrival is at 8.5 -30 8.5, which is the point the keeper distance below is
		// measured from.
		assertTrue(Console.text("look").contains("[look] position 8.5 -30 8.5"));
		// Stepping on the portal block inside Sber prints no dimension change.
		assertEquals(List.of(), Console.run("step fensarix:sber_portal_block"));
		assertFalse(Console.run("look").stream().noneMatch(l -> l.startsWith("[look] structure fensarix:dimension/sber_")));
		List<String> rooms = rooms();
		assertEquals(Set.copyOf(rooms).size(), rooms.size(), "each cell is placed once");
		Pattern room = Pattern.compile("fensarix:dimension/(sber_\\w+) at (-?\\d+) -31 (-?\\d+)");
		for (String line : rooms) {
			Matcher m = room.matcher(line);
			assertTrue(m.find(), line);
			int x = Integer.parseInt(m.group(2)), z = Integer.parseInt(m.group(3));
			if (m.group(1).equals("sber_corridor"))
				assertTrue(Math.floorMod(x, 16) == 11 && Math.floorMod(z, 12) == 0, line);
			else
				assertTrue(Math.floorMod(x, 16) == 0 && Math.floorMod(z, 12) == 0 && rooms.stream().anyMatch(l -> l.contains("sber_corridor at " + (x + 11) + " -31 " + z)), line);
		}
		List<String> keeper = Console.run("tick 300").stream().filter(l -> l.startsWith("[entity+] fensarix:keeper")).toList();
		assertEquals(1, keeper.size());
		double distance = Console.distance(keeper.get(0), 8.5, 8.5);
		// Exactly one keeper must appear within 300 ticks, 20 to 50 blocks from the arrival point
		// horizontally, with 0.1 of slack on each bound.
		assertTrue(distance >= 19.9 && distance <= 50.1, keeper.toString());
		Console.run("tick 120");
		assertEquals(20, Main.serverPlayer().getHealth());
		KeeperEntity idle = (KeeperEntity) Main.serverPlayer().level().getEntities().stream().filter(KeeperEntity.class::isInstance).findFirst().orElseThrow();
		// While the creative player is left unharmed, the keeper's head_turn_controller must still
		// have a triggered animation.
		assertNotNull(idle.getAnimatableInstanceCache().getManagerForId(0).getAnimationControllers().get("head_turn_controller").getTriggeredAnimation());
		Console.run("gamemode survival", "tick 120");
		assertTrue(Main.serverPlayer().getHealth() < 20);
		// Advances to 3598 ticks after arrival, so the next single tick is the one that must bring
		// the player back, and no earlier tick may.
		Console.run("tick " + (arrived + 3598 - Main.serverPlayer().level().getGameTime()));
		assertEquals(List.of("[dimension] minecraft:overworld"), Console.run("tick 1"));
		assertTrue(Console.text("look").contains("[look] position 0 64 0"));
		Console.run("step fensarix:sber_portal_block", "tick 1");
		// Re-entering places no new cell and drops none.
		assertEquals(Set.copyOf(rooms), Set.copyOf(rooms()));
	}

	private static List<String> rooms() {
		return List.copyOf(((ServerLevel) Main.serverPlayer().level()).placedStructures());
	}
}
