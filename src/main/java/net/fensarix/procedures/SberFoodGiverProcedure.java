package net.fensarix.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.fensarix.init.FensarixModItems;

/**
 * Gives a player one SBER_FOOD item by adding it to their inventory; a non-player entity gets
 * nothing.
 */
public class SberFoodGiverProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player) {
			ItemStack _setstack = new ItemStack(FensarixModItems.SBER_FOOD.get()).copy();
			_setstack.setCount(1);
			// When the inventory has no room the item is not added, and nothing is dropped here.
			_player.getInventory().add(_setstack);
		}
	}
}
