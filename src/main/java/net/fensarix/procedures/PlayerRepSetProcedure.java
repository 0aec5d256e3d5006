/*
 * After every player tick, this clamps the player's reputation to -150 through 150 and
 * player_sberbonus to -1000 through 1000. A value pushed past a bound by other code, such as the
 * advancement bonus, stays out of range only until the next tick. Each field is checked
 * separately, and it is written and marked dirty only when it is out of range.
 */
package net.fensarix.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.fensarix.network.FensarixModVariables;

@EventBusSubscriber
public class PlayerRepSetProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// For example, a reputation of 152 becomes 150 and -151 becomes -150, while 40 is left
		// alone and nothing is marked dirty.
		if ((entity.getData(FensarixModVariables.PLAYER_VARIABLES)).player_reputation > 150) {
			{
				FensarixModVariables.PlayerVariables _vars = entity.getData(FensarixModVariables.PLAYER_VARIABLES);
				_vars.player_reputation = 150;
				_vars.setDirty();
			}
		} else if ((entity.getData(FensarixModVariables.PLAYER_VARIABLES)).player_reputation < -150) {
			{
				FensarixModVariables.PlayerVariables _vars = entity.getData(FensarixModVariables.PLAYER_VARIABLES);
				_vars.player_reputation = -150;
				_vars.setDirty();
			}
		}
		// For example, a balance of 950 plus an advancement bonus of 100 gives 1050, which is cut
		// back to 1000 here; -1200 becomes -1000.
		if ((entity.getData(FensarixModVariables.PLAYER_VARIABLES)).player_sberbonus > 1000) {
			{
				FensarixModVariables.PlayerVariables _vars = entity.getData(FensarixModVariables.PLAYER_VARIABLES);
				_vars.player_sberbonus = 1000;
				_vars.setDirty();
			}
		} else if ((entity.getData(FensarixModVariables.PLAYER_VARIABLES)).player_sberbonus < -1000) {
			{
				FensarixModVariables.PlayerVariables _vars = entity.getData(FensarixModVariables.PLAYER_VARIABLES);
				_vars.player_sberbonus = -1000;
				_vars.setDirty();
			}
		}
	}
}
