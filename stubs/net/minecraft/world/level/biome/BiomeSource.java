// Stand-in for Minecraft's BiomeSource: decodes a fixed biome source (the stand-in has no biomes).
package net.minecraft.world.level.biome;

import com.mojang.serialization.Codec;

public class BiomeSource {
    public static final Codec<BiomeSource> CODEC = json -> new BiomeSource(json.getAsJsonObject().get("biome").getAsString());
    private final String biome;

    private BiomeSource(String biome) {
        this.biome = biome;
    }
}
