// Stand-in for Minecraft's WorldGenRegion: the level a chunk is generated in.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;

public class WorldGenRegion implements ServerLevelAccessor {
    private final ServerLevel level;
    private final RandomSource random;

    public WorldGenRegion(ServerLevel level, ChunkAccess chunk) {
        this.level = level;
        // Seeded from chunk x and z alone; Minecraft's region random also depends on the world
        // seed.
        this.random = RandomSource.create(31L * chunk.getPos().x + chunk.getPos().z);
    }

    @Override
    public ServerLevel getLevel() {
        return level;
    }

    public RandomSource getRandom() {
        return random;
    }

    @Override
    public BlockState getBlockState(BlockPos pos) {
        return level.getBlockState(pos);
    }

    @Override
    public int getHeight() {
        return level.getHeight();
    }

    @Override
    public int getMinBuildHeight() {
        return level.getMinBuildHeight();
    }
}
