// Stand-in for Minecraft's Goal: kept by its selector; the stand-in does not run goals.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
}
