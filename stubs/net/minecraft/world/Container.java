// Stand-in for Minecraft's Container: only the reach buffer the mod reads.
package net.minecraft.world;

public interface Container {
    float DEFAULT_DISTANCE_BUFFER = 4.0F;
}
