// Stand-in for Minecraft's client: the local player and level, the open screen, sounds, and the client half of each tick.
package net.minecraft.client;

import javax.annotation.Nullable;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.main.Main;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.sounds.MusicManager;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.network.Connection;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;

public class Minecraft {
    /** The GUI-scaled window size screens are laid out in. */
    public static final int WIDTH = 640, HEIGHT = 360;
    private static Minecraft instance;
    public final Font font = new Font();
    private final SoundManager soundManager = new SoundManager();
    private final MusicManager musicManager = new MusicManager();
    private final ResourceManager resourceManager = new ResourceManager();
    private final ClientPacketListener connection;
    public LocalPlayer player;
    public ClientLevel level;
    @Nullable
    public Screen screen;

    public Minecraft(Connection connection, ResourceKey<Level> dimension, int minY, int height, String effects) {
        instance = this;
        this.connection = new ClientPacketListener(connection);
        this.level = new ClientLevel(dimension, minY, height, effects);
        this.player = new LocalPlayer(level, this.connection);
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public SoundManager getSoundManager() {
        return soundManager;
    }

    public MusicManager getMusicManager() {
        return musicManager;
    }

    public ResourceManager getResourceManager() {
        return resourceManager;
    }

    public ClientPacketListener getConnection() {
        return connection;
    }

    /**
     * A null screen stays null here, whereas the real client replaces it with the title screen
     * when no level is loaded, or with the death screen when the player is dead; this stub also
     * prints each change.
     */
    public void setScreen(@Nullable Screen screen) {
        if (this.screen == null && screen == null) {
            return;
        }
        if (this.screen != null) {
            this.screen.removed();
        }
        this.screen = screen;
        if (screen != null) {
            screen.init(this, WIDTH, HEIGHT);
        }
        Main.print("[screen] " + (screen == null ? "none" : screen.getClass().getSimpleName()));
    }

    public void addChatMessage(Component message) {
        Main.print("[chat] " + message.getString());
    }

    public void openMenuScreen(MenuType<?> type, int id, Component title, RegistryFriendlyByteBuf extraData) {
        AbstractContainerMenu menu = type.create(id, player.getInventory(), extraData);
        player.containerMenu = menu;
        MenuScreens.create(type, menu, this, title);
    }

    public void closeMenuScreen() {
        player.containerMenu = null;
        if (screen instanceof net.minecraft.client.gui.screens.inventory.AbstractContainerScreen<?>) {
            setScreen(null);
        }
    }

    public void changeDimension(ResourceKey<Level> dimension, int minY, int height, String effects) {
        level = new ClientLevel(dimension, minY, height, effects);
        player.setLevel(level);
        Main.print("[dimension] " + dimension.location());
    }

    /**
     * Only handles packets and posts ClientTickEvent.Pre; the real client tick also updates
     * screens and the level and posts ClientTickEvent.Post.
     */
    public void tick() {
        connection.getConnection().handlePackets();
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Pre());
    }
}
