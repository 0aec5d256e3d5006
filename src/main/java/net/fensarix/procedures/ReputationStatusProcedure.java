/*
 * Maps the entity's reputation to a status word and stores it in world-wide map variables that
 * every player shares. It syncs that data, then shows the word to the player on the server side.
 */
package net.fensarix.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.fensarix.network.FensarixModVariables;

public class ReputationStatusProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Bands are Terrible for -20 or below, Bad from above -20 to just under 0, Zero for
		// exactly 0, Normal above 0 up to 50, and Good otherwise. For example, -30 fails the -50
		// check, passes < 0 and fails >= -20, so it is Terrible.
		if ((entity.getData(FensarixModVariables.PLAYER_VARIABLES)).player_reputation <= -50) {
			FensarixModVariables.MapVariables.get(world).repstatus = "Terrible";
			FensarixModVariables.MapVariables.get(world).syncData(world);
		} else if ((entity.getData(FensarixModVariables.PLAYER_VARIABLES)).player_reputation < 0) {
			if ((entity.getData(FensarixModVariables.PLAYER_VARIABLES)).player_reputation >= -20) {
				FensarixModVariables.MapVariables.get(world).repstatus = "Bad";
				FensarixModVariables.MapVariables.get(world).syncData(world);
			} else {
				FensarixModVariables.MapVariables.get(world).repstatus = "Terrible";
				FensarixModVariables.MapVariables.get(world).syncData(world);
			}
		} else if ((entity.getData(FensarixModVariables.PLAYER_VARIABLES)).player_reputation == 0) {
			FensarixModVariables.MapVariables.get(world).repstatus = "Zero";
			FensarixModVariables.MapVariables.get(world).syncData(world);
		} else if ((entity.getData(FensarixModVariables.PLAYER_VARIABLES)).player_reputation <= 50) {
			FensarixModVariables.MapVariables.get(world).repstatus = "Normal";
			FensarixModVariables.MapVariables.get(world).syncData(world);
		} else {
			FensarixModVariables.MapVariables.get(world).repstatus = "Good";
			FensarixModVariables.MapVariables.get(world).syncData(world);
		}
		// The status is read back from the shared map variables, so it holds the value just
		// written.
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("Your Sber-Reputation: " + FensarixModVariables.MapVariables.get(world).repstatus), false);
	}
}
