/*
 * Marks an event as active in the global saved variables, draws a random 1 or 2 into a local, and
 * then marks the event inactive again, all within one call.
 */
package net.fensarix.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.fensarix.network.FensarixModVariables;

public class RandomEventProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double rndmevents = 0;
		{
			FensarixModVariables.GlobalVariables _vars = FensarixModVariables.GlobalVariables.get(world);
			// The flag is set before the draw and cleared after it, so it is false once this call
			// returns.
			_vars.eventactive = true;
			_vars.setDirty();
		}
		// The bounds of Mth.nextInt are inclusive, so the draw is 1 or 2.
		rndmevents = Mth.nextInt(RandomSource.create(), 1, 2);
		{
			FensarixModVariables.GlobalVariables _vars = FensarixModVariables.GlobalVariables.get(world);
			_vars.eventactive = false;
			_vars.setDirty();
		}
	}
}
