// Stand-in for Minecraft's Player: inventory, experience, game mode and menus; the server and client sides fill in the rest.
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerXpEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    public AbstractContainerMenu containerMenu;
    public int experienceLevel;
    public int totalExperience;
    public float experienceProgress;
    protected boolean creative;

    protected Player(Level level) {
        super(EntityType.PLAYER, level);
    }

    public Inventory getInventory() {
        return inventory;
    }

    @Override
    public ItemStack getMainHandItem() {
        return inventory.getSelected();
    }

    @Override
    public ItemStack getOffhandItem() {
        return inventory.offhand;
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? getMainHandItem() : getOffhandItem();
    }

    public boolean isCreative() {
        return creative;
    }

    public boolean isSpectator() {
        return false;
    }

    public Component getName() {
        // Fixed here; Minecraft uses the player's profile name.
        return Component.literal("Player");
    }

    public abstract void displayClientMessage(Component message, boolean overlay);

    public abstract void closeContainer();

    public boolean canInteractWithBlock(BlockPos pos, double buffer) {
        // Measures from the block centre with a fixed range; Minecraft measures to the block's box
        // using the player's block interaction range attribute.
        double dx = pos.getX() + 0.5 - getX(), dy = pos.getY() + 0.5 - (getY() + 1.62), dz = pos.getZ() + 0.5 - getZ();
        return Math.sqrt(dx * dx + dy * dy + dz * dz) < 4.5 + 1.0 + buffer;
    }

    public int getXpNeededForNextLevel() {
        if (experienceLevel >= 30) {
            return 112 + (experienceLevel - 30) * 9;
        }
        return experienceLevel >= 15 ? 37 + (experienceLevel - 15) * 5 : 7 + experienceLevel * 2;
    }

    public void giveExperiencePoints(int amount) {
        if (NeoForge.EVENT_BUS.post(new PlayerXpEvent.XpChange(this, amount)).isCanceled()) {
            return;
        }
        experienceProgress += (float) amount / getXpNeededForNextLevel();
        totalExperience += amount;
        // Only handles gains; Minecraft also drops levels when a negative amount takes progress
        // below zero.
        while (experienceProgress >= 1.0F) {
            experienceProgress = (experienceProgress - 1.0F) * getXpNeededForNextLevel();
            experienceLevel++;
            experienceProgress /= getXpNeededForNextLevel();
        }
    }

    @Override
    public void tick() {
        super.tick();
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
    }
}
