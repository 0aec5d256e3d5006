/*
 * Maps CuratorEntity to its GeckoLib assets: the model, animation and texture paths all use the
 * curator22 base name in the fensarix namespace.
 */
package net.fensarix.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.fensarix.entity.CuratorEntity;

import software.bernie.geckolib.model.GeoModel;

public class CuratorModel extends GeoModel<CuratorEntity> {
	@Override
	public ResourceLocation getAnimationResource(CuratorEntity entity) {
		// The entity argument is ignored, so every curator gets the same animation file.
		return ResourceLocation.parse("fensarix:animations/curator22.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(CuratorEntity entity) {
		return ResourceLocation.parse("fensarix:geo/curator22.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(CuratorEntity entity) {
		return ResourceLocation.parse("fensarix:textures/entities/curator22.png");
	}

}
