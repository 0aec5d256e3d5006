/*
 * GeckoLib model for TraitorEntity that returns the same three fensarix assets, the geometry,
 * texture and animation JSON, for every instance, since the entity argument is never read.
 */
package net.fensarix.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.fensarix.entity.TraitorEntity;

import software.bernie.geckolib.model.GeoModel;

public class TraitorModel extends GeoModel<TraitorEntity> {
	@Override
	public ResourceLocation getModelResource(TraitorEntity traitorEntity) {
		return ResourceLocation.parse("fensarix:geo/traitor.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TraitorEntity traitorEntity) {
		return ResourceLocation.parse("fensarix:textures/entities/traitor.png");
	}

	@Override
	public ResourceLocation getAnimationResource(TraitorEntity traitorEntity) {
		return ResourceLocation.parse("fensarix:animations/traitor.animation.json");
	}

}
