/*
 * Maps the player's reputation to one of five fixed status labels by threshold, checked from the
 * lowest upward. A null entity gives an empty string.
 */
package net.fensarix.procedures;

import net.minecraft.world.entity.Entity;
import net.fensarix.network.FensarixModVariables;

public class ReputationStatusTestProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Order matters because each branch assumes the earlier ones failed: -50 or below takes
		// the first label, -49 up to below 0 the second, exactly 0 the third, above 0 up to 50 the
		// fourth, and anything above 50 the last, so 37 gets the fourth.
		if ((entity.getData(FensarixModVariables.PLAYER_VARIABLES)).player_reputation <= -50) {
			return "\u0423\u0436\u0430\u0441\u043D\u0430\u044F";
		} else if ((entity.getData(FensarixModVariables.PLAYER_VARIABLES)).player_reputation < 0 && (entity.getData(FensarixModVariables.PLAYER_VARIABLES)).player_reputation >= -49) {
			return "\u041F\u043B\u043E\u0445\u0430\u044F";
		} else if ((entity.getData(FensarixModVariables.PLAYER_VARIABLES)).player_reputation == 0) {
			return "\u041D\u0443\u043B\u0435\u0432\u0430\u044F";
		} else if ((entity.getData(FensarixModVariables.PLAYER_VARIABLES)).player_reputation <= 50) {
			return "\u041D\u043E\u0440\u043C\u0430\u043B\u044C\u043D\u0430\u044F";
		}
		return "\u0412\u044B\u0441\u043E\u043A\u0430\u044F";
	}
}
