// Stand-in for Minecraft's ParticleEngine: the providers by type; a particle made is printed.
package net.minecraft.client.particle;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.main.Main;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;

public class ParticleEngine {
    public static final ParticleEngine INSTANCE = new ParticleEngine();
    private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();

    public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        providers.put(type, registration.create(new SpriteSet() {
        }));
    }

    @SuppressWarnings("unchecked")
    public <T extends ParticleOptions> void createParticle(T options, ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        ParticleProvider<T> provider = (ParticleProvider<T>) providers.get(options.getType());
        // The particle is dropped once it is printed; Minecraft's engine keeps the particle, ticks
        // it and draws it.
        if (provider != null && provider.createParticle(options, level, x, y, z, xd, yd, zd) != null) {
            Main.print("[particle] " + BuiltInRegistries.PARTICLE_TYPE.getKey(options.getType()) + " at " + Main.at(x, y, z));
        }
    }

    @FunctionalInterface
    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> create(SpriteSet sprites);
    }
}
