/*
 * Applies a periodic penalty to each player on the server. Every player tick raises a per-player
 * counter held in the player variables attachment. When the counter reaches 20000, the player's
 * sberbonus drops by an amount chosen from their reputation, a chat message reports it, and the
 * counter resets. The tick handler and the public execute both call one private method, so outside
 * callers run the same count-or-charge step.
 */
package net.fensarix.procedures;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.fensarix.network.FensarixModVariables;

@EventBusSubscriber
public class SberStealProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity().level(), event.getEntity());
	}

	/**
	 * Runs one counting step without an event; the event argument becomes null, which the private
	 * method never reads.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// Client levels return here, so the counter and the balance change only on the server.
		if (entity == null || entity.level().isClientSide())
			return;
		// Only an exact match charges. Starting from 0, the else branch runs 20000 times, so the
		// 20001st call charges and resets.
		if ((entity.getData(FensarixModVariables.PLAYER_VARIABLES).tickup == 20000)) {
			// Amounts by reputation, tested in this order: at or below -50 costs 250, above -50
			// and below -20 also 250, -20 up to below 0 costs 200, exactly 0 costs 150, above 0 up
			// to 50 costs 100, above 50 costs 50. For example, -30 passes the below-0 test, fails
			// the at-least-minus-20 test and falls to the 250 branch.
			if ((entity.getData(FensarixModVariables.PLAYER_VARIABLES).player_reputation <= -50)) {
				{
					FensarixModVariables.PlayerVariables _vars = entity.getData(FensarixModVariables.PLAYER_VARIABLES);
					_vars.player_sberbonus = entity.getData(FensarixModVariables.PLAYER_VARIABLES).player_sberbonus - 250;
					_vars.setDirty();
				}
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("С вас было списано 250 бонусов СберСпасибо!"), false);
			} else if ((entity.getData(FensarixModVariables.PLAYER_VARIABLES).player_reputation < 0)) {
				if ((entity.getData(FensarixModVariables.PLAYER_VARIABLES).player_reputation >= -20)) {
					{
						FensarixModVariables.PlayerVariables _vars = entity.getData(FensarixModVariables.PLAYER_VARIABLES);
						_vars.player_sberbonus = entity.getData(FensarixModVariables.PLAYER_VARIABLES).player_sberbonus - 200;
						_vars.setDirty();
					}
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("С вас было списано 200 бонусов СберСпасибо!"), false);
				} else {
					{
						FensarixModVariables.PlayerVariables _vars = entity.getData(FensarixModVariables.PLAYER_VARIABLES);
						_vars.player_sberbonus = entity.getData(FensarixModVariables.PLAYER_VARIABLES).player_sberbonus - 250;
						_vars.setDirty();
					}
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("С вас было списано 250 бонусов СберСпасибо!"), false);
				}
			} else if ((entity.getData(FensarixModVariables.PLAYER_VARIABLES).player_reputation == 0)) {
				{
					FensarixModVariables.PlayerVariables _vars = entity.getData(FensarixModVariables.PLAYER_VARIABLES);
					_vars.player_sberbonus = entity.getData(FensarixModVariables.PLAYER_VARIABLES).player_sberbonus - 150;
					_vars.setDirty();
				}
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("С вас было списано 150 бонусов СберСпасибо!"), false);
			} else if ((entity.getData(FensarixModVariables.PLAYER_VARIABLES).player_reputation <= 50)) {
				{
					FensarixModVariables.PlayerVariables _vars = entity.getData(FensarixModVariables.PLAYER_VARIABLES);
					_vars.player_sberbonus = entity.getData(FensarixModVariables.PLAYER_VARIABLES).player_sberbonus - 100;
					_vars.setDirty();
				}
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("С вас было списано 100 бонусов СберСпасибо!"), false);
			} else {
				{
					FensarixModVariables.PlayerVariables _vars = entity.getData(FensarixModVariables.PLAYER_VARIABLES);
					_vars.player_sberbonus = entity.getData(FensarixModVariables.PLAYER_VARIABLES).player_sberbonus - 50;
					_vars.setDirty();
				}
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("С вас было списано 50 бонусов СберСпасибо!"), false);
			}
			// Without this reset tickup would stay at 20000, and the player would be charged again
			// on every following tick.
			entity.getData(FensarixModVariables.PLAYER_VARIABLES).tickup = 0;
			entity.getData(FensarixModVariables.PLAYER_VARIABLES).setDirty();
		} else {
			// Each tick before the threshold only counts up.
			entity.getData(FensarixModVariables.PLAYER_VARIABLES).tickup = entity.getData(FensarixModVariables.PLAYER_VARIABLES).tickup + 1;
			entity.getData(FensarixModVariables.PLAYER_VARIABLES).setDirty();
		}
	}
}
