// Stand-in for Minecraft's GuiGraphics: nothing is drawn; texts and textures are recorded with their positions for the console's `screen`.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    private final PoseStack pose = new PoseStack();
    private final List<String> drawn = new ArrayList<>();

    public PoseStack pose() {
        return pose;
    }

    public List<String> drawn() {
        return drawn;
    }

    public int drawString(Font font, String text, int x, int y, int color) {
        return drawString(font, text, x, y, color, true);
    }

    public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
        drawn.add("text \"" + text + "\" at " + pose.x(x) + " " + pose.y(y));
        return x + font.width(text);
    }

    public int drawString(Font font, Component text, int x, int y, int color) {
        return drawString(font, text.getString(), x, y, color, true);
    }

    public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
        return drawString(font, text.getString(), x, y, color, dropShadow);
    }

    public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        drawn.add("texture " + texture + " at " + pose.x(x) + " " + pose.y(y) + " " + width + "x" + height);
    }

    public void fill(int minX, int minY, int maxX, int maxY, int color) {
    }

    public void renderTooltip(Font font, Component text, int mouseX, int mouseY) {
        drawn.add("tooltip \"" + text.getString() + "\" at " + mouseX + " " + mouseY);
    }

    /**
     * Scissor regions are ignored here, so text and textures outside them are still recorded; the
     * game would clip them.
     */
    public void enableScissor(int minX, int minY, int maxX, int maxY) {
    }

    public void disableScissor() {
    }
}
