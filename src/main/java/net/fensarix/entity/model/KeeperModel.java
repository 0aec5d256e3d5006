/*
 * Tells GeckoLib where KeeperEntity's geometry, texture and animation files live, returning the
 * same three fensarix resource locations for every keeper instance.
 */
package net.fensarix.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.fensarix.entity.KeeperEntity;

import software.bernie.geckolib.model.GeoModel;

public class KeeperModel extends GeoModel<KeeperEntity> {
	@Override
	public ResourceLocation getModelResource(KeeperEntity keeperEntity) {
		// ResourceLocation.parse splits at the colon, giving the namespace fensarix and the path
		// geo/keeper.geo.json.
		return ResourceLocation.parse("fensarix:geo/keeper.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(KeeperEntity keeperEntity) {
		return ResourceLocation.parse("fensarix:textures/entities/keeper.png");
	}

	@Override
	public ResourceLocation getAnimationResource(KeeperEntity keeperEntity) {
		return ResourceLocation.parse("fensarix:animations/keeper.animation.json");
	}

}
