/*
 * Renders the keeper entity through GeckoLib, pairing a new KeeperModel with a fixed texture path,
 * while the light override makes the model look fully lit whatever light actually reaches it.
 */
package net.fensarix.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.fensarix.entity.KeeperEntity;
import net.fensarix.entity.model.KeeperModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class KeeperRenderer extends GeoEntityRenderer<KeeperEntity> {
    public KeeperRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new KeeperModel());
    }

    @Override
    public ResourceLocation getTextureLocation(KeeperEntity animatable) {
        return ResourceLocation.parse("fensarix:textures/entities/keeper.png");
        }

    @Override
    protected int getBlockLightLevel(KeeperEntity animatable, BlockPos pos) {
        // 15 is the top of the block light scale, so dark surroundings never dim the model.
        return 15;
    }
}
