// Stand-in for Minecraft's Blender: handed to the chunk generator; the stand-in gives it nothing to do.
package net.minecraft.world.level.levelgen.blending;

public class Blender {
}
