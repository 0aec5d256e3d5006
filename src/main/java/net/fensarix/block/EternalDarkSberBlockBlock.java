/*
 * Block that sounds like glass, cannot be mined or blown apart, and lets no light pass through it.
 */
package net.fensarix.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

// Неразрушимый блок, полностью поглощающий свет
public class EternalDarkSberBlockBlock extends Block {
	public EternalDarkSberBlockBlock() {
		// Hardness -1 makes mining impossible, and a resistance of 3600000 outlasts any explosion.
		super(BlockBehaviour.Properties.of().sound(SoundType.GLASS).strength(-1f, 3600000f));
	}

	@Override
	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Returning 15, the highest light level, means light entering this block drops to zero.
		return 15;
	}
}
