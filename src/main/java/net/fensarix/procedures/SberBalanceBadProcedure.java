/*
 * Reports whether the player's player_sberbonus is negative, so -1 gives true and 0 gives false. A
 * null entity also gives false.
 */
package net.fensarix.procedures;

import net.minecraft.world.entity.Entity;
import net.fensarix.network.FensarixModVariables;

public class SberBalanceBadProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(FensarixModVariables.PLAYER_VARIABLES)).player_sberbonus < 0) {
			return true;
		}
		return false;
	}
}
