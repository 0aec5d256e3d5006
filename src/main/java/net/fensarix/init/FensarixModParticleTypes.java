/*
 * Registers the mod's single particle type, fensarix:void_part, as a simple type with no extra
 * parameters, for FensarixModParticles to attach a client provider to.
 */
package net.fensarix.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class FensarixModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(Registries.PARTICLE_TYPE, "fensarix");
	/**
	 * The true argument is the override-limiter flag, which lets this particle spawn past the
	 * client's usual particle distance cutoff.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> VOID_PART = REGISTRY.register("void_part", () -> new SimpleParticleType(true));
}
