/*
 * Formats the player's reputation, rounded to a whole number, in parentheses for display, so a
 * reputation of 12 gives "(12)". A null entity gives an empty string.
 */
package net.fensarix.procedures;

import net.minecraft.world.entity.Entity;
import net.fensarix.network.FensarixModVariables;

public class ReputationStatusNumberProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "(" + Math.round((entity.getData(FensarixModVariables.PLAYER_VARIABLES)).player_reputation) + ")";
	}
}
