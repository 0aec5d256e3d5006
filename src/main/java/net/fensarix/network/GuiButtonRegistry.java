/*
 * Maps a GUI name and a button name to a server-side action, using a two-level map that register
 * fills and handle reads.
 */
package net.fensarix.network;

import java.util.HashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GuiButtonRegistry {
    @FunctionalInterface
    public interface GuiAction {
        void run(Level world, BlockPos pos, Player player);
    }

    private static final HashMap<String, HashMap<String, GuiAction>> registry = new HashMap<>();

    public static void register(String guiName, String buttonName, GuiAction action) {
        // Registering the same GUI and button again replaces the earlier action.
        registry.computeIfAbsent(guiName, k -> new HashMap<>()).put(buttonName, action);
    }

    public static void handle(String guiName, String buttonName, Level world, BlockPos pos, Player player) {
        HashMap<String, GuiAction> map = registry.get(guiName);
        // An unknown GUI or button is ignored, so a stray name does nothing.
        if (map == null) return;

        GuiAction action = map.get(buttonName);
        if (action == null) return;

        action.run(world, pos, player);
    }
}
