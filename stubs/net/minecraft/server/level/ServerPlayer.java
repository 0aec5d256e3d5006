// Stand-in for Minecraft's ServerPlayer: the server's side of the player, with its connection to the client.
package net.minecraft.server.level;

import java.util.function.Consumer;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class ServerPlayer extends Player {
    public final MinecraftServer server;
    public final Connection connection;
    /**
     * Fixed at 4 here; Minecraft reads it from the server's operator list.
     */
    private int permissionLevel = 4;
    private int containerCounter;

    public ServerPlayer(MinecraftServer server, ServerLevel level, Connection connection) {
        super(level);
        this.server = server;
        this.connection = connection;
    }

    @Override
    public MinecraftServer getServer() {
        return server;
    }

    public ServerLevel serverLevel() {
        return (ServerLevel) level();
    }

    public void setPermissionLevel(int permissionLevel) {
        this.permissionLevel = permissionLevel;
    }

    public void setCreative(boolean creative) {
        this.creative = creative;
    }

    public CommandSourceStack createCommandSourceStack() {
        return new CommandSourceStack(this, permissionLevel);
    }

    @Override
    public void sendSystemMessage(Component message) {
        connection.send(() -> Minecraft.getInstance().addChatMessage(message));
    }

    @Override
    public void displayClientMessage(Component message, boolean overlay) {
        sendSystemMessage(message);
    }

    public void openMenu(MenuProvider provider, BlockPos pos) {
        openMenu(provider, buf -> buf.writeBlockPos(pos));
    }

    /** Makes the menu here and has the client build its own from the extra data, as NeoForge's openMenu does. */
    public void openMenu(MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraDataWriter) {
        // Counts up without wrapping; Minecraft's ServerPlayer cycles container ids from 1 to 100.
        // It also closes any open menu first, which this stub does not.
        int id = ++containerCounter;
        AbstractContainerMenu menu = provider.createMenu(id, getInventory(), this);
        if (menu == null) {
            return;
        }
        RegistryFriendlyByteBuf extraData = new RegistryFriendlyByteBuf(Unpooled.buffer());
        extraDataWriter.accept(extraData);
        containerMenu = menu;
        MenuType<?> type = menu.getType();
        Component title = provider.getDisplayName();
        connection.send(() -> Minecraft.getInstance().openMenuScreen(type, id, title, extraData));
    }

    @Override
    public void closeContainer() {
        // Leaves no menu at all; in Minecraft, closing puts the player back on its inventory menu.
        containerMenu = null;
        connection.send(() -> Minecraft.getInstance().closeMenuScreen());
    }

    public void doCloseContainer() {
        containerMenu = null;
    }

    public void teleportTo(ServerLevel newLevel, double x, double y, double z, float yRot, float xRot) {
        if (newLevel == level()) {
            setPos(x, y, z);
            return;
        }
        serverLevel().removePlayer(this);
        setPos(x, y, z);
        newLevel.addPlayer(this);
        var dimension = newLevel.dimension();
        String effects = newLevel.effects();
        connection.send(() -> Minecraft.getInstance().changeDimension(dimension, newLevel.getMinBuildHeight(), newLevel.getHeight(), effects));
    }
}
