package net.fensarix.procedures;

import net.minecraft.world.entity.Entity;
import net.fensarix.network.FensarixModVariables;

/**
 * Returns true only when the entity's player_sberbonus is exactly -900, and false for a null
 * entity or any other value.
 */
public class SberBonusM900Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		double bonus_value = 0;
		bonus_value = (entity.getData(FensarixModVariables.PLAYER_VARIABLES)).player_sberbonus;
		if (bonus_value == -900) {
			return true;
		}
		return false;
	}
}
