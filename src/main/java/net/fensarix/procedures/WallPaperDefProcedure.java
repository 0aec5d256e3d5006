/*
 * Resets the entity's Wallpaper player variable to "Def" and syncs the player variables so the
 * change propagates.
 */
package net.fensarix.procedures;

import net.minecraft.world.entity.Entity;
import net.fensarix.network.FensarixModVariables;

public class WallPaperDefProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			FensarixModVariables.PlayerVariables _vars = entity.getData(FensarixModVariables.PLAYER_VARIABLES);
			_vars.Wallpaper = "Def";
			_vars.syncPlayerVariables(entity);
		}
	}
}
