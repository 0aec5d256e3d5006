// Stand-in for Minecraft's Font: every glyph 6 pixels wide (formatting codes take none), lines 9 high.
package net.minecraft.client.gui;

public class Font {
    public final int lineHeight = 9;

    public int width(String text) {
        return text.replaceAll("\u00a7.", "").length() * 6;
    }
}
