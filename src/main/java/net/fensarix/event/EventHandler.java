/*
 * Emits a burst of four void particles around each BorisEntity when it enters or leaves a level,
 * with both events sharing one particle helper.
 */
package net.fensarix.event;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.entity.EntityLeaveLevelEvent;
import net.fensarix.entity.BorisEntity;
import net.fensarix.init.FensarixModParticleTypes;

@EventBusSubscriber
public class EventHandler {
	@SubscribeEvent
	public static void borisParticlesJoin(EntityJoinLevelEvent event) {
		if (event.getEntity() instanceof BorisEntity) {
			for (int i = 0; i < 4; i++) {
				addParticleVoid(event.getLevel(), event.getEntity());
			}
		}
	}

	@SubscribeEvent
	public static void borisParticlesLeave(EntityLeaveLevelEvent event) {
		if (event.getEntity() instanceof BorisEntity) {
			for (int i = 0; i < 4; i++) {
				addParticleVoid(event.getLevel(), event.getEntity());
			}
		}
	}

	private static void addParticleVoid(Level level, Entity entity) {
		// Each particle starts at a random point within half the entity's width on X and Z and
		// anywhere along its height, with horizontal velocity in [-1, 1) and a downward vertical
		// velocity in (-1, 0].
		level.addParticle(FensarixModParticleTypes.VOID_PART.get(), entity.getRandomX(0.5),
				entity.getRandomY(), entity.getRandomZ(0.5), (entity.getRandom().nextDouble() - 0.5) * 2.0,
				-entity.getRandom().nextDouble(), (entity.getRandom().nextDouble() - 0.5) * 2.0);
	}

}
