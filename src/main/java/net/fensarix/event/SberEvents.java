/*
 * After each level finishes ticking, looks up that level's FensarixModVariables global variables
 * and, only when they are marked dirty, passes them to markDirtyAndSync along with the level.
 */
package net.fensarix.event;

import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
import net.fensarix.network.FensarixModVariables;

@EventBusSubscriber
public class SberEvents {

	@SubscribeEvent
	public static void onLevelTick(LevelTickEvent.Post event) {
		Level world = event.getLevel();
		
		FensarixModVariables.GlobalVariables vars = FensarixModVariables.GlobalVariables.get(world);

		if (vars.isDirty()) {
			vars.markDirtyAndSync(world);
		}
	}

}
