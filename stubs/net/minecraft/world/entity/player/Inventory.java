// Stand-in for Minecraft's Inventory: 36 slots, a selected hotbar slot and the offhand.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final Player player;
    public final ItemStack[] items = new ItemStack[36];
    public ItemStack offhand = ItemStack.EMPTY;
    public int selected;

    public Inventory(Player player) {
        this.player = player;
        java.util.Arrays.fill(items, ItemStack.EMPTY);
    }

    public ItemStack getSelected() {
        return items[selected];
    }

    public boolean add(ItemStack stack) {
        for (ItemStack item : items) {
            if (ItemStack.isSameItemSameComponents(item, stack) && item.getCount() < item.getMaxStackSize()) {
                int moved = Math.min(stack.getCount(), item.getMaxStackSize() - item.getCount());
                item.setCount(item.getCount() + moved);
                stack.setCount(stack.getCount() - moved);
                if (stack.isEmpty()) {
                    return true;
                }
            }
        }
        for (int i = 0; i < items.length; i++) {
            if (items[i].isEmpty()) {
                // Minecraft caps each slot at the max stack size; here the whole remainder lands
                // in one slot.
                items[i] = stack.copy();
                stack.setCount(0);
                return true;
            }
        }
        return false;
    }

    public void replaceWith(Inventory other) {
        for (int i = 0; i < items.length; i++) {
            items[i] = other.items[i].copy();
        }
        offhand = other.offhand.copy();
        selected = other.selected;
    }
}
