/*
 * Sets the calling entity's reputation to the double from the command's "repvalue" argument and
 * syncs the player variables so the new value propagates.
 */
package net.fensarix.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;
import net.fensarix.network.FensarixModVariables;

public class RepValueCmdProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		double drepvalue = 0;
		double player_rep = 0;
		double newRep = 0;
		drepvalue = DoubleArgumentType.getDouble(arguments, "repvalue");
		player_rep = (entity.getData(FensarixModVariables.PLAYER_VARIABLES)).player_reputation;
		newRep = drepvalue;
		{
			FensarixModVariables.PlayerVariables _vars = entity.getData(FensarixModVariables.PLAYER_VARIABLES);
			// This replaces the reputation rather than adding to it, so any earlier value is lost.
			_vars.player_reputation = newRep;
			_vars.syncPlayerVariables(entity);
		}
	}
}
