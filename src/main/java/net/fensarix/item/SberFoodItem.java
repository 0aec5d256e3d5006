/*
 * Plain edible item that restores 4 food points with a saturation modifier of 0.3.
 */
package net.fensarix.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class SberFoodItem extends Item {
	public SberFoodItem() {
		super(new Item.Properties().food((new FoodProperties.Builder()).nutrition(4).saturationModifier(0.3f).build()));
	}
}
