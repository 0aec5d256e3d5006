/*
 * On every advancement a player earns, this raises that player's reputation by a random 0 to 2.
 * With a 30% chance it also adds 100 to player_sberbonus in the attached player data. The event
 * handler and the public execute both route to one private method, which gets no event when called
 * directly. PlayerRepSetProcedure's tick handler later clamps both values.
 */
package net.fensarix.procedures;

import javax.annotation.Nullable;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.AdvancementEvent;
import net.fensarix.network.FensarixModVariables;

@EventBusSubscriber
public class AchievementReputationProcedure {
	@SubscribeEvent
	public static void onAdvancement(AdvancementEvent.AdvancementEarnEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		{
			FensarixModVariables.PlayerVariables _vars = entity.getData(FensarixModVariables.PLAYER_VARIABLES);
			// Mth.nextInt with bounds 0 and 2 is inclusive, so the gain is 0, 1 or 2, drawn from a
			// new RandomSource on each call.
			_vars.player_reputation = (entity.getData(FensarixModVariables.PLAYER_VARIABLES)).player_reputation + Mth.nextInt(RandomSource.create(), 0, 2);
			_vars.setDirty();
		}
		// Math.random() falls below 0.3 in about three of ten calls, independently of the
		// reputation roll above.
		if (Math.random() < 0.3) {
			{
				FensarixModVariables.PlayerVariables _vars = entity.getData(FensarixModVariables.PLAYER_VARIABLES);
				_vars.player_sberbonus = (entity.getData(FensarixModVariables.PLAYER_VARIABLES)).player_sberbonus + 100;
				_vars.setDirty();
			}
		}
	}
}
