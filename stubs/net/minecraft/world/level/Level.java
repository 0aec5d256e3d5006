// Stand-in for Minecraft's Level: blocks, entities and players of one dimension; no lighting or physics.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.entity.EntityLeaveLevelEvent;

public abstract class Level implements LevelAccessor {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("overworld"));
    /** The top of the overworld's flat stone floor: blocks below it are stone. */
    public static final int FLOOR_Y = 64;
    public final boolean isClientSide;
    public final RandomSource random = RandomSource.create();
    private final ResourceKey<Level> dimension;
    private final int minY, height;
    private final boolean floor;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();

    protected Level(ResourceKey<Level> dimension, boolean isClientSide, int minY, int height) {
        this.dimension = dimension;
        this.isClientSide = isClientSide;
        this.minY = minY;
        this.height = height;
        this.floor = dimension == OVERWORLD;
    }

    public boolean isClientSide() {
        return isClientSide;
    }

    public ResourceKey<Level> dimension() {
        return dimension;
    }

    public RandomSource getRandom() {
        return random;
    }

    public abstract long getGameTime();

    @Nullable
    public abstract MinecraftServer getServer();

    public abstract List<? extends Player> players();

    public List<Entity> getEntities() {
        return entities;
    }

    @Override
    public int getMinBuildHeight() {
        return minY;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public BlockState getBlockState(BlockPos pos) {
        BlockState state = blocks.get(pos);
        // Unset positions read as stone below FLOOR_Y in the overworld and as air elsewhere, while
        // Minecraft reads generated chunks.
        return state != null ? state : (floor && pos.getY() < FLOOR_Y ? Blocks.STONE : Blocks.AIR).defaultBlockState();
    }

    /**
     * Flags are ignored and true is returned for any position, unlike Minecraft, which notifies
     * neighbours as the flags ask and returns false outside the build height.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
        return true;
    }

    /**
     * The heightmap type is ignored: the result is one above the highest stored non-air block in
     * the column, and at least FLOOR_Y with the floor or minY without it.
     */
    public int getHeight(Heightmap.Types type, int x, int z) {
        int top = floor ? FLOOR_Y : minY;
        for (Map.Entry<BlockPos, BlockState> e : blocks.entrySet()) {
            BlockPos p = e.getKey();
            if (p.getX() == x && p.getZ() == z && !e.getValue().isAir()) {
                top = Math.max(top, p.getY() + 1);
            }
        }
        return top;
    }

    /**
     * Every chunk counts as loaded here, unlike Minecraft.
     */
    public boolean hasChunkAt(BlockPos pos) {
        return true;
    }

    public BlockPos getSharedSpawnPos() {
        return new BlockPos(0, FLOOR_Y, 0);
    }

    public boolean addFreshEntity(Entity entity) {
        if (NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)).isCanceled()) {
            return false;
        }
        entity.setLevel(this);
        entities.add(entity);
        return true;
    }

    public void removeEntity(Entity entity) {
        if (entities.remove(entity)) {
            NeoForge.EVENT_BUS.post(new EntityLeaveLevelEvent(entity, this));
        }
    }

    public void addParticle(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
    }

    public abstract void playSound(@Nullable Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch);

    @Nullable
    public Player getNearestPlayer(Entity entity, double distance) {
        Player nearest = null;
        for (Player player : players()) {
            double d = player.distanceTo(entity);
            if (!player.isSpectator() && (distance < 0 || d < distance) && (nearest == null || d < nearest.distanceTo(entity))) {
                nearest = player;
            }
        }
        return nearest;
    }

    public List<Player> getNearbyPlayers(TargetingConditions conditions, LivingEntity entity, AABB area) {
        List<Player> found = new ArrayList<>();
        for (Player player : players()) {
            if (area.intersects(player.getBoundingBox()) && conditions.test(entity, player)) {
                found.add(player);
            }
        }
        return found;
    }
}
