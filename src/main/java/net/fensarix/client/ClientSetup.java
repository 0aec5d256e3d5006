/*
 * Registers the client-side sky and fog effects of the mod's dimension when the client starts up.
 */
package net.fensarix.client;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterDimensionSpecialEffectsEvent;
import net.fensarix.world.dimension.SberEffects;

/**
 * Dist.CLIENT keeps this class from loading on dedicated servers, where the effects classes are
 * not used.
 */
@EventBusSubscriber(modid = "fensarix", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientSetup {

    @SubscribeEvent
    public static void registerEffects(RegisterDimensionSpecialEffectsEvent event) {
        // A dimension type names the id fensarix:sber_effects in its effects field to use
        // SberEffects.
        event.register(
            ResourceLocation.fromNamespaceAndPath("fensarix", "sber_effects"),
            new SberEffects()
        );
    }
}
