/*
 * On the client only, pairs four mod entity types with the renderers that draw them, during the
 * mod-bus renderer registration event.
 */
package net.fensarix.init;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.fensarix.client.renderer.BorisRenderer;
import net.fensarix.client.renderer.CuratorRenderer;
import net.fensarix.client.renderer.KeeperRenderer;
import net.fensarix.client.renderer.TraitorRenderer;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FensarixModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(FensarixModEntities.CURATOR.get(), CuratorRenderer::new);
		event.registerEntityRenderer(FensarixModEntities.BORIS.get(), BorisRenderer::new);
		event.registerEntityRenderer(FensarixModEntities.TRAITOR.get(), TraitorRenderer::new);
		event.registerEntityRenderer(FensarixModEntities.KEEPER.get(), KeeperRenderer::new);
	}
}
