/*
 * Declares four entity types under the fensarix namespace through a deferred register and supplies
 * each one's attribute set when the game fires the attribute creation event. The holders are
 * created at class load but only resolve after registration, so their get calls happen inside that
 * event handler rather than in field initialisers.
 */
package net.fensarix.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.fensarix.entity.BorisEntity;
import net.fensarix.entity.CuratorEntity;
import net.fensarix.entity.KeeperEntity;
import net.fensarix.entity.TraitorEntity;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class FensarixModEntities {
	/**
	 * Must stay above the holder fields: static fields initialise in order, and register would
	 * otherwise read a null REGISTRY.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, "fensarix");
	public static final DeferredHolder<EntityType<?>, EntityType<CuratorEntity>> CURATOR = register("curator",
			EntityType.Builder.<CuratorEntity>of(CuratorEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(320).setUpdateInterval(3).sized(1.75f, 15.75f));
	public static final DeferredHolder<EntityType<?>, EntityType<BorisEntity>> BORIS = register("boris",
			EntityType.Builder.<BorisEntity>of(BorisEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(500).setUpdateInterval(3).fireImmune().sized(0.9f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<TraitorEntity>> TRAITOR = register("traitor",
			EntityType.Builder.<TraitorEntity>of(TraitorEntity::new, MobCategory.MONSTER).sized(1.75f, 18.75f));
	public static final DeferredHolder<EntityType<?>, EntityType<KeeperEntity>> KEEPER = register("keeper",
			EntityType.Builder.<KeeperEntity>of(KeeperEntity::new, MobCategory.MONSTER).sized(0.75f, 1.85f));

	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The lambda delays build until the register asks for the entry, and the same name serves
		// as both the registry id and the build argument.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(registryname));
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each of the four types gets its own put; a type added above with a createAttributes
		// method needs a matching line here too.
		event.put(CURATOR.get(), CuratorEntity.createAttributes().build());
		event.put(BORIS.get(), BorisEntity.createAttributes().build());
		event.put(TRAITOR.get(), TraitorEntity.createAttributes().build());
		event.put(KEEPER.get(), KeeperEntity.createAttributes().build());
	}

}
