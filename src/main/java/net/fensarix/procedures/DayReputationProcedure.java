/*
 * Runs on every player tick and counts the ticks in the player's tickup variable; when the count
 * reaches 20000 it raises player_reputation and resets the count to 0. The size of the raise
 * depends on player_sberbonus: at zero or below, a 70% chance of +1; above zero, a certain +1 to
 * +5 inclusive. Each write is followed by setDirty() on the player variables.
 */
package net.fensarix.procedures;

import javax.annotation.Nullable;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.fensarix.network.FensarixModVariables;

@EventBusSubscriber
public class DayReputationProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity().level(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// Only the server changes the variables, so ticks on the client side stop here.
		if (entity == null || entity.level().isClientSide())
			return;
		// Starting from 0, the count reaches 20000 after 20000 ticks, and the award comes on the
		// next tick, so there is one award every 20001 ticks.
		if (entity.getData(FensarixModVariables.PLAYER_VARIABLES).tickup == 20000) {
			if ((entity.getData(FensarixModVariables.PLAYER_VARIABLES)).player_sberbonus <= 0) {
				if (Math.random() < 0.7) {
					{
						FensarixModVariables.PlayerVariables _vars = entity.getData(FensarixModVariables.PLAYER_VARIABLES);
						_vars.player_reputation = (entity.getData(FensarixModVariables.PLAYER_VARIABLES)).player_reputation + 1;
						_vars.setDirty();
					}
				}
			} else if ((entity.getData(FensarixModVariables.PLAYER_VARIABLES)).player_sberbonus > 0) {
				{
					FensarixModVariables.PlayerVariables _vars = entity.getData(FensarixModVariables.PLAYER_VARIABLES);
					_vars.player_reputation = (entity.getData(FensarixModVariables.PLAYER_VARIABLES)).player_reputation + Mth.nextInt(RandomSource.create(), 1, 5);
					_vars.setDirty();
				}
			}
			{
				FensarixModVariables.PlayerVariables _vars = entity.getData(FensarixModVariables.PLAYER_VARIABLES);
				_vars.tickup = 0;
				_vars.setDirty();
			}
		} else {
			{
				FensarixModVariables.PlayerVariables _vars = entity.getData(FensarixModVariables.PLAYER_VARIABLES);
				_vars.tickup = entity.getData(FensarixModVariables.PLAYER_VARIABLES).tickup + 1;
				_vars.setDirty();
			}
		}
	}
}
