// Stand-in for NeoForge's AdvancementEvent.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public abstract class AdvancementEvent extends PlayerEvent {
    private final ResourceLocation advancement;

    protected AdvancementEvent(Player player, ResourceLocation advancement) {
        super(player);
        this.advancement = advancement;
    }

    public ResourceLocation getAdvancementId() {
        return advancement;
    }

    public static class AdvancementEarnEvent extends AdvancementEvent {
        public AdvancementEarnEvent(Player player, ResourceLocation advancement) {
            super(player, advancement);
        }
    }
}
