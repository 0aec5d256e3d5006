/*
 * A plain block with stone sounds whose hardness and blast resistance are both 1.8; it adds no
 * behaviour of its own.
 */
package net.fensarix.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class FalseWhiteConcreteBlock extends Block {
	public FalseWhiteConcreteBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.STONE).strength(1.8f, 1.8f));
	}
}
