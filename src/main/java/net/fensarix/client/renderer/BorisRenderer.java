/*
 * GeckoLib renderer for BorisEntity that takes geometry and animation from BorisModel, its texture
 * from a fixed path, and reports block light 15 at every position, so the entity is drawn fully
 * lit even in the dark.
 */
package net.fensarix.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.fensarix.entity.BorisEntity;
import net.fensarix.entity.model.BorisModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BorisRenderer extends GeoEntityRenderer<BorisEntity> {
    public BorisRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new BorisModel());
    }

    @Override
    public ResourceLocation getTextureLocation(BorisEntity animatable) {
        return ResourceLocation.parse("fensarix:textures/entities/boris.png");
    }

    @Override
    protected int getBlockLightLevel(BorisEntity animatable, BlockPos pos) {
        return 15;
    }
}
