// Stand-in for Minecraft's integrated server: one level per dimension, the game time, and the server half of each tick.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class MinecraftServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final PlayerList playerList = new PlayerList();
    private final StructureTemplateManager structureManager = new StructureTemplateManager();
    private final Commands commands = new Commands();
    private long gameTime;

    public MinecraftServer() {
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.getDispatcher()));
    }

    public void addLevel(ServerLevel level) {
        levels.put(level.dimension(), level);
    }

    public ServerLevel overworld() {
        return levels.get(Level.OVERWORLD);
    }

    @Nullable
    public ServerLevel getLevel(ResourceKey<Level> dimension) {
        return levels.get(dimension);
    }

    public PlayerList getPlayerList() {
        return playerList;
    }

    public StructureTemplateManager getStructureManager() {
        return structureManager;
    }

    public Commands getCommands() {
        return commands;
    }

    public long getGameTime() {
        return gameTime;
    }

    /** The player joins the overworld near the world spawn (the game spreads joining players around it). */
    public ServerPlayer placeNewPlayer(Connection connection) {
        ServerPlayer player = new ServerPlayer(this, overworld(), connection);
        BlockPos spawn = overworld().getSharedSpawnPos();
        // The player always lands 8.5 blocks east and south of spawn here, not at the game's
        // random spread.
        player.setPos(spawn.getX() + 8.5, spawn.getY(), spawn.getZ() + 8.5);
        playerList.getPlayers().add(player);
        overworld().addPlayer(player);
        return player;
    }

    public void tickServer() {
        for (ServerPlayer player : playerList.getPlayers()) {
            player.connection.handlePackets();
        }
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Pre(this));
        gameTime++;
        for (ServerLevel level : levels.values()) {
            level.tick();
        }
        for (ServerPlayer player : new ArrayList<>(playerList.getPlayers())) {
            player.tick();
            BlockPos feet = player.blockPosition();
            // Only the feet and head blocks are checked, while the game checks every block the
            // bounding box touches.
            for (BlockPos pos : List.of(feet, feet.offset(0, 1, 0))) {
                player.level().getBlockState(pos).entityInside(player.level(), pos, player);
            }
        }
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
        // Full player state is queued to each client every tick, unlike the game's separate
        // packets that are sent only on change.
        for (ServerPlayer player : playerList.getPlayers()) {
            Inventory copy = new Inventory(player);
            copy.replaceWith(player.getInventory());
            int level = player.experienceLevel, total = player.totalExperience;
            float progress = player.experienceProgress, health = player.getHealth();
            boolean creative = player.isCreative();
            player.connection.send(() -> Minecraft.getInstance().player.syncFromServer(copy, level, total, progress, health, creative));
        }
    }
}
