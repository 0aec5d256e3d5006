/*
 * A glass-sounding block without collision that sends a server player standing in it to the
 * dimension keyed by SpawnEventHandler.dimKeySber, keeping their X, Z and facing but putting them
 * at Y -30.
 */
package net.fensarix.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.fensarix.event.SpawnEventHandler;

public class SberPortalBlockBlock extends Block {
	public SberPortalBlockBlock() {
		// noCollission lets a player walk into the block's space, which is what lets entityInside
		// fire for them.
		super(BlockBehaviour.Properties.of().sound(SoundType.GLASS).strength(1f, 10f).noCollission());
	}

	@Override
	public void entityInside(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		super.entityInside(blockstate, world, pos, entity);
		// Runs only on the server, only for players, and only outside the target dimension, so a
		// player standing in such a block there is not teleported again.
		if (!world.isClientSide() && entity instanceof ServerPlayer player && world.dimension() != SpawnEventHandler.dimKeySber) {
			ServerLevel sber = player.getServer().getLevel(SpawnEventHandler.dimKeySber);
			// getLevel gives null when no level is registered under that key, and then nothing
			// happens.
			if (sber != null)
				player.teleportTo(sber, player.getX(), -30, player.getZ(), player.getYRot(), player.getXRot());
		}
	}
}
