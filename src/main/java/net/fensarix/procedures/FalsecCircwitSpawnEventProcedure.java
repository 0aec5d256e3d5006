/*
 * Runs an event step for an entity. When it is a player at a spot where sky is visible from below
 * water, it plays the walking sound at every online player's position. On a server it also spawns
 * the CURATOR_FALSE entity near that player. In every case with a non-null entity it then clears
 * the shared eventactive flag and syncs it.
 */
package net.fensarix.procedures;

import java.util.ArrayList;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.fensarix.init.FensarixModEntities;
import net.fensarix.network.FensarixModVariables;

public class FalsecCircwitSpawnEventProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double randsound = 0;
		if ((entity instanceof Player) && world.canSeeSkyFromBelowWater(BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()))) {
			// Loops over a copy of the player list rather than the live list.
			for (Entity entityiterator : new ArrayList<>(world.players())) {
				{
					// On the server the sound is broadcast with no excluded player; on the client
					// it is only played locally.
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(entityiterator.getX(), entityiterator.getY(), entityiterator.getZ()),
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("fensarix:walking")), SoundSource.PLAYERS, (float) 0.5, 1);
						} else {
							_level.playLocalSound(entityiterator.getX(), entityiterator.getY(), entityiterator.getZ(), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("fensarix:walking")), SoundSource.PLAYERS,
									(float) 0.5, 1, false);
						}
					}
				}
			}
			if (world instanceof ServerLevel _level)
				FensarixModEntities.CURATOR_FALSE.get().spawn(_level,
						BlockPos.containing(entity.getX() + Mth.nextInt(RandomSource.create(), -70, 70), entity.getY() + 5, entity.getZ() + Mth.nextInt(RandomSource.create(), -70, 70)),
						MobSpawnType.MOB_SUMMONED);
		}
		// Runs even when the player or sky check fails, so the event ends whether or not anything
		// spawned.
		FensarixModVariables.MapVariables.get(world).eventactive = false;
		FensarixModVariables.MapVariables.get(world).syncData(world);
	}
}
