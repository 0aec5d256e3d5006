// Stand-in for Minecraft's ServerLevel: ticks its entities, builds chunks with its generator, and tells the client what it sees and hears.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

public class ServerLevel extends Level implements ServerLevelAccessor {
    /** How many chunks around an arriving player the level builds. */
    private static final int BUILD_RADIUS = 2;
    private final MinecraftServer server;
    @Nullable
    private final ChunkGenerator generator;
    private final String effects;
    private final Set<ChunkPos> builtChunks = new HashSet<>();
    private final List<String> placedStructures = new ArrayList<>();
    private final DimensionDataStorage dataStorage = new DimensionDataStorage();
    private final List<ServerPlayer> players = new ArrayList<>();

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, int minY, int height, @Nullable ChunkGenerator generator, String effects) {
        super(dimension, false, minY, height);
        this.server = server;
        this.generator = generator;
        this.effects = effects;
    }

    @Override
    public MinecraftServer getServer() {
        return server;
    }

    @Override
    public ServerLevel getLevel() {
        return this;
    }

    public String effects() {
        return effects;
    }

    @Override
    public long getGameTime() {
        return server.getGameTime();
    }

    @Override
    public List<ServerPlayer> players() {
        return players;
    }

    public StructureTemplateManager getStructureManager() {
        return server.getStructureManager();
    }

    public DimensionDataStorage getDataStorage() {
        return dataStorage;
    }

    public void recordStructure(ResourceLocation id, BlockPos pos) {
        placedStructures.add(id + " at " + pos);
    }

    public List<String> placedStructures() {
        return placedStructures;
    }

    public void tick() {
        for (Entity entity : new ArrayList<>(getEntities())) {
            if (!entity.isRemoved()) {
                entity.tick();
            }
        }
        NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(this));
    }

    /** A player arrives: the chunks around it are built with the level's generator, then it joins. */
    public void addPlayer(ServerPlayer player) {
        player.setLevel(this);
        if (generator != null) {
            // Chunks are built only when a player arrives, in a five-by-five square, while the
            // game loads chunks by view distance as players move.
            int cx = Math.floorDiv((int) Math.floor(player.getX()), 16), cz = Math.floorDiv((int) Math.floor(player.getZ()), 16);
            for (int x = cx - BUILD_RADIUS; x <= cx + BUILD_RADIUS; x++) {
                for (int z = cz - BUILD_RADIUS; z <= cz + BUILD_RADIUS; z++) {
                    ChunkPos pos = new ChunkPos(x, z);
                    if (builtChunks.add(pos)) {
                        ChunkAccess chunk = new ChunkAccess(pos);
                        generator.buildSurface(new WorldGenRegion(this, chunk), new StructureManager(), new RandomState(), chunk);
                    }
                }
            }
        }
        players.add(player);
        NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.entity.EntityJoinLevelEvent(player, this));
    }

    public void removePlayer(ServerPlayer player) {
        if (players.remove(player)) {
            NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.entity.EntityLeaveLevelEvent(player, this));
        }
    }

    @Override
    public boolean addFreshEntity(Entity entity) {
        if (!super.addFreshEntity(entity)) {
            return false;
        }
        int id = entity.getId();
        EntityType<?> type = entity.getType();
        double x = entity.getX(), y = entity.getY(), z = entity.getZ();
        // Every player in the level is told, with no tracking range as in the game.
        for (ServerPlayer player : players) {
            player.connection.send(() -> Minecraft.getInstance().level.addEntityFromServer(id, type, x, y, z));
        }
        return true;
    }

    @Override
    public void removeEntity(Entity entity) {
        super.removeEntity(entity);
        int id = entity.getId();
        for (ServerPlayer player : players) {
            player.connection.send(() -> Minecraft.getInstance().level.removeEntityFromServer(id));
        }
    }

    @Override
    public void playSound(@Nullable Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        for (ServerPlayer player : players) {
            if (player != except) {
                // The sound goes to every player at any distance, with volume and pitch dropped,
                // while the game limits its range by volume.
                player.connection.send(() -> Minecraft.getInstance().getSoundManager().play(
                        new net.minecraft.client.resources.sounds.SimpleSoundInstance(sound.getLocation(), source, pos.getX(), pos.getY(), pos.getZ())));
            }
        }
    }
}
