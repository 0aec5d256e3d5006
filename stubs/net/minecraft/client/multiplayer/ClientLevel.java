// Stand-in for Minecraft's ClientLevel: the client's copy of the level it is in, fed by the server.
package net.minecraft.client.multiplayer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    private final Map<Integer, Entity> fromServer = new HashMap<>();
    @Nullable
    private final DimensionSpecialEffects effects;
    private long gameTime;

    public ClientLevel(ResourceKey<Level> dimension, int minY, int height, String effects) {
        super(dimension, true, minY, height);
        this.effects = DimensionSpecialEffects.forType(ResourceLocation.parse(effects));
    }

    @Nullable
    public DimensionSpecialEffects effects() {
        return effects;
    }

    @Override
    public long getGameTime() {
        // Nothing here changes gameTime, so it stays 0, unlike the game, whose client level
        // follows the server's clock.
        return gameTime;
    }

    @Override
    @Nullable
    public MinecraftServer getServer() {
        return null;
    }

    @Override
    public List<? extends Player> players() {
        // Only the local player is listed here, unlike the game, whose ClientLevel lists every
        // player it has loaded.
        return List.of(Minecraft.getInstance().player);
    }

    public void addEntityFromServer(int id, EntityType<?> type, double x, double y, double z) {
        Entity entity = type.create(this);
        if (entity != null) {
            entity.setPos(x, y, z);
            fromServer.put(id, entity);
            Main.print("[entity+] " + type + " at " + Main.at(x, y, z));
            addFreshEntity(entity);
        }
    }

    public void removeEntityFromServer(int id) {
        Entity entity = fromServer.remove(id);
        if (entity != null) {
            Main.print("[entity-] " + entity.getType());
            entity.discard();
        }
    }

    @Override
    public void addParticle(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        ParticleEngine.INSTANCE.createParticle(particle, this, x, y, z, xSpeed, ySpeed, zSpeed);
    }

    @Override
    public void playSound(@Nullable Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        // Volume and pitch are ignored here, unlike the game, which plays the sound with both.
        Minecraft.getInstance().getSoundManager().play(new SimpleSoundInstance(sound.getLocation(), source, pos.getX(), pos.getY(), pos.getZ()));
    }
}
