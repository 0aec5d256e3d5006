/*
 * Adds 100 to the entity's player_sberbonus variable and marks it dirty, closes any open container
 * if the entity is a player, and sets the shared SpawnEventHandler.brokenAtmStart flag.
 */
package net.fensarix.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.fensarix.event.SpawnEventHandler;
import net.fensarix.network.FensarixModVariables;

public class BrokenATMProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			FensarixModVariables.PlayerVariables _vars = entity.getData(FensarixModVariables.PLAYER_VARIABLES);
			// Example: a bonus of -900 becomes -800.
			_vars.player_sberbonus = entity.getData(FensarixModVariables.PLAYER_VARIABLES).player_sberbonus + 100;
			_vars.setDirty();
		}
		if (entity instanceof Player _player)
			_player.closeContainer();
		// A static flag, so it is set for the whole game, not per player, and it is set for
		// non-player entities too.
		SpawnEventHandler.brokenAtmStart = true;
	}
}
