// Stand-in for Minecraft's TitleScreen (no buttons; Escape does not leave it, as in the game).
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

public class TitleScreen extends Screen {
    public TitleScreen() {
        super(Component.literal("Title"));
    }

    @Override
    public boolean shouldCloseOnEsc() {
        return false;
    }
}
