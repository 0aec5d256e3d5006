/*
 * Declares the mod's block registry under the fensarix namespace, with one deferred handle per
 * block built from its block class constructor when NeoForge runs block registration.
 * FensarixModItems reads these handles to create a matching block item for each one, and a handle
 * yields its block through get() only after that registration has happened.
 */
package net.fensarix.init;

import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.fensarix.block.ATMmachineBlock;
import net.fensarix.block.BrokenATMBlock;
import net.fensarix.block.ComputerBlock;
import net.fensarix.block.EternalDarkSberBlockBlock;
import net.fensarix.block.FalseQuartzStairsBlock;
import net.fensarix.block.FalseWhiteConcreteBlock;
import net.fensarix.block.SberPortalBlockBlock;

public class FensarixModBlocks {
	/**
	 * Must stay declared above the entries, because each static initializer below calls register
	 * on it and would find null otherwise.
	 */
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("fensarix");
	public static final DeferredBlock<Block> FALSEWHITECONCRETE = REGISTRY.register("falsewhiteconcrete", FalseWhiteConcreteBlock::new);
	public static final DeferredBlock<Block> FALSEQUARTZSTAIRS = REGISTRY.register("falsequartzstairs", FalseQuartzStairsBlock::new);
	public static final DeferredBlock<Block> SBER_PORTAL_BLOCK = REGISTRY.register("sber_portal_block", SberPortalBlockBlock::new);
	public static final DeferredBlock<Block> AT_MMACHINE = REGISTRY.register("at_mmachine", ATMmachineBlock::new);
	public static final DeferredBlock<Block> BROKENATM = REGISTRY.register("brokenatm", BrokenATMBlock::new);
	public static final DeferredBlock<Block> ETERNAL_DARK_SBER_BLOCK = REGISTRY.register("eternal_dark_sber_block", EternalDarkSberBlockBlock::new);
	public static final DeferredBlock<Block> COMPUTER = REGISTRY.register("computer", ComputerBlock::new);
}
