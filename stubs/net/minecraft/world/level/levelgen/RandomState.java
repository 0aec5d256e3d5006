// Stand-in for Minecraft's RandomState: handed to the chunk generator; the stand-in gives it nothing to do.
package net.minecraft.world.level.levelgen;

public class RandomState {
}
