/*
 * A stair block with stone sounds, hardness 1 and blast resistance 10, whose stair shape is built
 * on the air block's default state.
 */
package net.fensarix.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class FalseQuartzStairsBlock extends StairBlock {
	public FalseQuartzStairsBlock() {
		super(Blocks.AIR.defaultBlockState(), BlockBehaviour.Properties.of().sound(SoundType.STONE).strength(1f, 10f));
	}
}
