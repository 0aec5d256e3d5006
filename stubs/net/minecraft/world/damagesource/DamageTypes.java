// Stand-in for Minecraft's DamageTypes: the damage type keys the game and the mod use.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface DamageTypes {
    ResourceKey<Registry<DamageType>> REGISTRY = ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace("damage_type"));
    ResourceKey<DamageType> GENERIC_KILL = ResourceKey.create(REGISTRY, ResourceLocation.withDefaultNamespace("generic_kill"));
    ResourceKey<DamageType> MOB_ATTACK = ResourceKey.create(REGISTRY, ResourceLocation.withDefaultNamespace("mob_attack"));
}
