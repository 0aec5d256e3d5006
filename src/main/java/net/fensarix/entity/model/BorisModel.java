/*
 * Supplies GeckoLib with the geometry, animation and texture locations for BorisEntity, each
 * parsed from a fixed string in the fensarix namespace, so every Boris instance shares the same
 * assets whatever its state.
 */
package net.fensarix.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.fensarix.entity.BorisEntity;

import software.bernie.geckolib.model.GeoModel;

public class BorisModel extends GeoModel<BorisEntity> {
	@Override
	public ResourceLocation getAnimationResource(BorisEntity entity) {
		return ResourceLocation.parse("fensarix:animations/boris.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BorisEntity entity) {
		return ResourceLocation.parse("fensarix:geo/boris.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BorisEntity entity) {
		return ResourceLocation.parse("fensarix:textures/entities/boris.png");
	}

}
