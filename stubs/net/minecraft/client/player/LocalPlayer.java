// Stand-in for Minecraft's LocalPlayer: the client's side of the player, kept in step by the server.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    public final ClientPacketListener connection;

    public LocalPlayer(ClientLevel level, ClientPacketListener connection) {
        super(level);
        this.connection = connection;
    }

    @Override
    public void displayClientMessage(Component message, boolean overlay) {
        // The overlay flag is ignored here, so every message goes to chat; the game shows an
        // overlay message above the hotbar instead.
        Minecraft.getInstance().addChatMessage(message);
    }

    /** As the game: tells the server, and closes the screen at once. */
    @Override
    public void closeContainer() {
        connection.getConnection().send(() -> Main.serverPlayer().doCloseContainer());
        containerMenu = null;
        Minecraft.getInstance().setScreen(null);
    }

    public void syncFromServer(Inventory inventory, int experienceLevel, int totalExperience, float experienceProgress, float health, boolean creative) {
        getInventory().replaceWith(inventory);
        this.experienceLevel = experienceLevel;
        this.totalExperience = totalExperience;
        this.experienceProgress = experienceProgress;
        this.creative = creative;
        setHealth(health);
    }
}
