/*
 * GeckoLib renderer for CuratorEntity built on CuratorModel; it uses a fixed curator22.png texture
 * and reports block light 15 at every position, so the entity always renders at full brightness
 * however dark its surroundings are.
 */
package net.fensarix.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.fensarix.entity.CuratorEntity;
import net.fensarix.entity.model.CuratorModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class CuratorRenderer extends GeoEntityRenderer<CuratorEntity> {
    public CuratorRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new CuratorModel());
    }

    @Override
    public ResourceLocation getTextureLocation(CuratorEntity animatable) {
        return ResourceLocation.parse("fensarix:textures/entities/curator22.png");
    }

    @Override
    protected int getBlockLightLevel(CuratorEntity animatable, BlockPos pos) {
        return 15;
    }
}
