/*
 * Item that stacks to 1. Using it opens PhoneScreen on the client for the stack in the used hand,
 * and the default use result is returned unchanged.
 */
package net.fensarix.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.fensarix.client.gui.phone.PhoneScreen;

public class SberSungItem extends Item {
	public SberSungItem() {
		super(new Item.Properties().stacksTo(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		// The screen exists only on the client, so on the server this call is skipped and only the
		// default result is returned.
		if (world.isClientSide())
			PhoneScreen.open(entity.getItemInHand(hand));
		return ar;
	}
}
