/*
 * Replaces the player's Wallpaper value with "RealCircuit" and syncs the player variables; a null
 * entity does nothing.
 */
package net.fensarix.procedures;

import net.minecraft.world.entity.Entity;
import net.fensarix.network.FensarixModVariables;

public class WallPaperRealCircuitProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			FensarixModVariables.PlayerVariables _vars = entity.getData(FensarixModVariables.PLAYER_VARIABLES);
			_vars.Wallpaper = "RealCircuit";
			_vars.syncPlayerVariables(entity);
		}
	}
}
