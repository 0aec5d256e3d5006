/*
 * On the client only, binds the void_part type to VoidPartParticle's provider during the mod-bus
 * provider event.
 */
package net.fensarix.init;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.fensarix.client.particle.VoidPartParticle;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FensarixModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// registerSpriteSet passes the provider the sprites loaded for this type, so the provider
		// must accept a sprite set.
		event.registerSpriteSet(FensarixModParticleTypes.VOID_PART.get(), VoidPartParticle::provider);
	}
}
