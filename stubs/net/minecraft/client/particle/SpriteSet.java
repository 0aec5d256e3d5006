// Stand-in for Minecraft's SpriteSet: a particle's textures (the stand-in draws none).
package net.minecraft.client.particle;

public interface SpriteSet {
}
