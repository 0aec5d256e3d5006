/*
 * Client particle that lives 20 ticks, takes its starting velocity straight from the spawn
 * arguments, and draws one sprite from its sprite set as an opaque quad. The nested provider is
 * the factory that is handed a sprite set and builds one particle per spawn call.
 */
package net.fensarix.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class VoidPartParticle extends TextureSheetParticle {
	public static VoidPartParticleProvider provider(SpriteSet spriteSet) {
		return new VoidPartParticleProvider(spriteSet);
	}

	public static class VoidPartParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public VoidPartParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		public Particle createParticle(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new VoidPartParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	protected VoidPartParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		// Lifetime is counted in client ticks, so at 20 ticks per second the particle lasts about
		// one second.
		this.lifetime = 20;
		this.xd = vx;
		this.yd = vy;
		this.zd = vz;
		// A sprite is picked once from the set, so the image does not change as the particle ages.
		this.pickSprite(spriteSet);
	}

	@Override
	public ParticleRenderType getRenderType() {
		// The opaque sheet draws the particle without alpha blending.
		return ParticleRenderType.PARTICLE_SHEET_OPAQUE;
	}
}
