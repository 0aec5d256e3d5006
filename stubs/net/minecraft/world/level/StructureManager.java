// Stand-in for Minecraft's StructureManager: handed to the chunk generator; the stand-in gives it nothing to do.
package net.minecraft.world.level;

public class StructureManager {
}
