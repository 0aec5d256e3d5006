/*
 * Registers SberChunkGenerator's codec as a chunk generator type with the id
 * fensarix:sber_generator, so dimension data can name that type and be decoded through this codec.
 */
package net.fensarix.init;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.fensarix.worldgen.SberChunkGenerator;

public class FensarixModChunkGenerators {
	public static final DeferredRegister<MapCodec<? extends ChunkGenerator>> REGISTRY = DeferredRegister.create(Registries.CHUNK_GENERATOR, "fensarix");
	/**
	 * The supplier returns the existing static codec instead of creating a new one.
	 */
	public static final DeferredHolder<MapCodec<? extends ChunkGenerator>, MapCodec<? extends ChunkGenerator>> SBER_GENERATOR = REGISTRY.register("sber_generator", () -> SberChunkGenerator.CODEC);

}
