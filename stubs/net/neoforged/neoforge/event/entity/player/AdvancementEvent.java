// Stand-in for NeoForge's AdvancementEvent.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public abstract class AdvancementEvent extends PlayerEvent {
    /**
     * The advancement argument is dropped, unlike NeoForge's event, which keeps it.
     */
    protected AdvancementEvent(Player player, ResourceLocation advancement) {
        super(player);
    }

    public static class AdvancementEarnEvent extends AdvancementEvent {
        public AdvancementEarnEvent(Player player, ResourceLocation advancement) {
            super(player, advancement);
        }
    }
}
