/*
 * Renders the traitor entity through GeckoLib, pairing a new TraitorModel with a fixed texture
 * path, while the light override makes the model look fully lit whatever light actually reaches
 * it.
 */
package net.fensarix.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.fensarix.entity.TraitorEntity;
import net.fensarix.entity.model.TraitorModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class TraitorRenderer extends GeoEntityRenderer<TraitorEntity> {
    public TraitorRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new TraitorModel());
    }

    @Override
    public ResourceLocation getTextureLocation(TraitorEntity animatable) {
        return ResourceLocation.parse("fensarix:textures/entities/traitor.png");
    }

    @Override
    protected int getBlockLightLevel(TraitorEntity animatable, BlockPos pos) {
        // Returning 15, the maximum block light level, keeps dark surroundings from dimming the
        // model.
        return 15;
    }
}
