/*
 * When a player right-clicks a Villager, sets the world's global int_villager variable to 1 and
 * marks the global data dirty. The public two-argument execute does the same without an event.
 */
package net.fensarix.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.fensarix.network.FensarixModVariables;

@EventBusSubscriber
public class VillagerInteractProcedure {
	/**
	 * EntityInteract fires on both logical sides, so this runs on the client as well as the
	 * server.
	 */
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		if (event.getTarget() instanceof Villager) {
			execute(event, event.getLevel(), event.getTarget());
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Nothing here ever sets it back, and further clicks just write 1 again.
		FensarixModVariables.GlobalVariables.get(world).int_villager = 1;
		FensarixModVariables.GlobalVariables.get(world).setDirty();
	}
}
