// Stand-in for Minecraft's BiomeManager: handed to the chunk generator; the stand-in gives it nothing to do.
package net.minecraft.world.level.biome;

public class BiomeManager {
}
