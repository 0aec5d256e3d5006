// Stand-in for NeoForge's DeferredSpawnEggItem (an item; spawning from eggs is not stood in).
package net.neoforged.neoforge.common;

import java.util.function.Supplier;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;

public class DeferredSpawnEggItem extends Item {
    public DeferredSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Properties properties) {
        // Type and colours are ignored, unlike NeoForge.
        super(properties);
    }
}
