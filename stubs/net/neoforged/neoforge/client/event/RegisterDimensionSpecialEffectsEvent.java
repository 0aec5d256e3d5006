// Stand-in for NeoForge's RegisterDimensionSpecialEffectsEvent.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;

public class RegisterDimensionSpecialEffectsEvent extends Event {
    public void register(ResourceLocation dimensionEffectTypeId, DimensionSpecialEffects effects) {
        DimensionSpecialEffects.EFFECTS.put(dimensionEffectTypeId, effects);
    }
}
