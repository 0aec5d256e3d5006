package net.fensarix.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.fensarix.init.FensarixModSounds;

/**
 * Plays the mod's ERR sound on the block channel at the given position, at volume 1 and pitch 1,
 * on the server only; passing null as the player lets every nearby player hear it.
 */
public class FalseButtonProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (world instanceof Level _level && !_level.isClientSide()) {
			_level.playSound(null, BlockPos.containing(x, y, z), FensarixModSounds.ERR.get(), SoundSource.BLOCKS, 1, 1);
		}
	}
}
