/*
 * On each player experience change, rewards the player once per world-wide flag: while the shared
 * `int_villager` value equals 1, a 99% roll resets it to 0, adds a bonus to the player's
 * `player_sberbonus` and closes any open container. Reputation rises whenever the flag was 1,
 * whether or not that roll succeeds. The public two-argument `execute` runs the same logic without
 * an event.
 */
package net.fensarix.procedures;

import javax.annotation.Nullable;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerXpEvent;
import net.fensarix.network.FensarixModVariables;

@EventBusSubscriber
public class TrdProcedure {
	@SubscribeEvent
	public static void onPlayerXPChange(PlayerXpEvent.XpChange event) {
		if (event.getEntity() != null) {
			execute(event, event.getEntity().level(), event.getEntity());
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((FensarixModVariables.GlobalVariables.get(world).int_villager == 1)) {
			// In the remaining 1% the flag stays at 1, so the next experience change rolls again
			// and grants reputation again.
			if (Math.random() < 0.99) {
				FensarixModVariables.GlobalVariables.get(world).int_villager = 0;
				FensarixModVariables.GlobalVariables.get(world).setDirty();
				// The bonus is +100 with probability 0.7, otherwise +150.
				if ((Math.random() < 0.7)) {
					{
						FensarixModVariables.PlayerVariables _vars = entity.getData(FensarixModVariables.PLAYER_VARIABLES);
						_vars.player_sberbonus = entity.getData(FensarixModVariables.PLAYER_VARIABLES).player_sberbonus + 100;
						_vars.setDirty();
					}
				} else {
					{
						FensarixModVariables.PlayerVariables _vars = entity.getData(FensarixModVariables.PLAYER_VARIABLES);
						_vars.player_sberbonus = entity.getData(FensarixModVariables.PLAYER_VARIABLES).player_sberbonus + 150;
						_vars.setDirty();
					}
				}
				if (entity instanceof Player player) {
					player.closeContainer();
				}
			}
			{
				FensarixModVariables.PlayerVariables _vars = entity.getData(FensarixModVariables.PLAYER_VARIABLES);
				// `Mth.nextInt` includes both bounds, so each pass adds 1 to 5 reputation.
				_vars.player_reputation = entity.getData(FensarixModVariables.PLAYER_VARIABLES).player_reputation + Mth.nextInt(RandomSource.create(), 1, 5);
				_vars.setDirty();
			}
		}
	}
}
