/*
 * Registers the mod's items under the fensarix namespace: a block item for every block in
 * FensarixModBlocks, two spawn eggs and three other items. Block items go through the block
 * helper, which reuses the block's registry path as the item id. The helper builds each item
 * lazily, so the block is already registered when its get() runs.
 */
package net.fensarix.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.fensarix.item.PaperGuideItem;
import net.fensarix.item.SberFoodItem;
import net.fensarix.item.SberSungItem;

public class FensarixModItems {
	/**
	 * Declared first because the field initializers and block() below register through it while
	 * the class is being initialized.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("fensarix");
	public static final DeferredItem<Item> FALSEWHITECONCRETE = block(FensarixModBlocks.FALSEWHITECONCRETE);
	public static final DeferredItem<Item> FALSEQUARTZSTAIRS = block(FensarixModBlocks.FALSEQUARTZSTAIRS);
	public static final DeferredItem<Item> SBER_PORTAL_BLOCK = block(FensarixModBlocks.SBER_PORTAL_BLOCK);
	public static final DeferredItem<Item> AT_MMACHINE = block(FensarixModBlocks.AT_MMACHINE);
	public static final DeferredItem<Item> SBER_SUNG = REGISTRY.register("sber_sung", SberSungItem::new);
	/**
	 * DeferredSpawnEggItem receives the deferred entity holder instead of a resolved type, so the
	 * egg can be constructed without resolving the entity type first.
	 */
	public static final DeferredItem<Item> CURATOR_SPAWN_EGG = REGISTRY.register("curator_spawn_egg", () -> new DeferredSpawnEggItem(FensarixModEntities.CURATOR, -1, -1, new Item.Properties()));
	public static final DeferredItem<Item> BORIS_SPAWN_EGG = REGISTRY.register("boris_spawn_egg", () -> new DeferredSpawnEggItem(FensarixModEntities.BORIS, -1, -1, new Item.Properties()));
	public static final DeferredItem<Item> PAPER_GUIDE = REGISTRY.register("paper_guide", PaperGuideItem::new);
	public static final DeferredItem<Item> BROKENATM = block(FensarixModBlocks.BROKENATM);
	public static final DeferredItem<Item> SBER_FOOD = REGISTRY.register("sber_food", SberFoodItem::new);
	public static final DeferredItem<Item> ETERNAL_DARK_SBER_BLOCK = block(FensarixModBlocks.ETERNAL_DARK_SBER_BLOCK);
	/**
	 * Registered directly instead of through block() so the handle keeps the BlockItem type. The
	 * item that results is the same kind, with the id computer.
	 */
	public static final DeferredItem<BlockItem> COMPUTER = REGISTRY.register("computer", () -> new BlockItem(FensarixModBlocks.COMPUTER.get(), new Item.Properties()));
    /**
     * Example: FALSEWHITECONCRETE has the id fensarix:falsewhiteconcrete, so getPath() gives
     * falsewhiteconcrete and the item registers under that same path. Renaming a block id
     * therefore renames its item too.
     */
    private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		return REGISTRY.register(block.getId().getPath(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
