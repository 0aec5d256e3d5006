/*
 * Builds a container screen with five flat text buttons and two hover tooltips over a tall layered
 * texture, all placed from the leftPos and topPos the base screen centres using a 180 by 166 image
 * size. The constructor copies the world, coordinates and player from the menu. init places each
 * button, stores it in the menu's static map and adds it as a widget. A click sends the button's
 * index with the stored coordinates to the server and runs the same handler on the client straight
 * away.
 */
package net.fensarix.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.PlainTextButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;
import net.fensarix.network.WallPaperSettingSecretButtonMessage;
import net.fensarix.world.inventory.WallPaperSettingSecretMenu;

public class WallPaperSettingSecretScreen extends AbstractContainerScreen<WallPaperSettingSecretMenu> {
    /**
     * Entries put here go into the menu class's static map, not into this screen instance, so they
     * remain reachable through that class.
     */
    private static final HashMap<String, Object> guistate = WallPaperSettingSecretMenu.guistate;
    private final Level world;
    private final int x, y, z;
    private final Player entity;
    Button button_empty;
    Button button_empty1;
    Button button_empty2;
    Button button_empty3;
    Button button_empty4;

    public WallPaperSettingSecretScreen(WallPaperSettingSecretMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // The base screen centres the panel from these sizes, e.g. a 400-wide window gives leftPos
        // = (400 - 180) / 2 = 110; every button, tooltip zone and texture offset below is relative
        // to that result.
        this.imageWidth = 180;
        this.imageHeight = 166;
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // Order matters: the dimmed backdrop first, then super.render draws renderBg and the
        // buttons, then slot tooltips, and the custom hover tooltips last so they are not painted
        // over.
        this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
        super.render(guiGraphics, mouseX, mouseY, partialTicks);
        this.renderTooltip(guiGraphics, mouseX, mouseY);
        // Strict comparisons make each zone 23 pixels square; with leftPos 110 and topPos 40 this
        // one needs mouseX 138 to 160 and mouseY 0 to 22.
        if (mouseX > leftPos + 27 && mouseX < leftPos + 51 && mouseY > topPos - 41 && mouseY < topPos - 17)
            guiGraphics.renderTooltip(font, Component.translatable("gui.fensarix.wall_paper_setting_secret.tooltip_creator_pix_maker"),
                    mouseX, mouseY);
        // This zone sits just below the first and overlaps it for mouseY topPos-20 to topPos-18,
        // where both tooltips are requested.
        if (mouseX > leftPos + 26 && mouseX < leftPos + 50 && mouseY > topPos - 21 && mouseY < topPos + 3)
            guiGraphics.renderTooltip(font, Component.translatable("gui.fensarix.wall_paper_setting_secret.tooltip_creator_pix_maker1"),
                    mouseX, mouseY);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
        RenderSystem.setShaderColor(1, 1, 1, 1);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        // The whole 135 by 270 texture is drawn 25 pixels right of leftPos and 65 above topPos, so
        // it spans topPos-65 to topPos+205, well past the 166-pixel image height; the buttons at
        // topPos+183 fall inside it.
        guiGraphics.blit(ResourceLocation.parse("fensarix:textures/screens/wallpaperssecret.png"), this.leftPos + 25, this.topPos - 65, 0, 0, 135,
                270, 135, 270);
        // Drawn second at the same place and size, so with blending on it lies over the first
        // texture and its transparent parts let that one show.
        guiGraphics.blit(ResourceLocation.parse("fensarix:textures/screens/wllppr.png"), this.leftPos + 25, this.topPos - 65, 0, 0, 135, 270, 135,
                270);

        // Blending is turned off again so the state set above does not carry into later drawing.
        RenderSystem.disableBlend();
    }

    @Override
    public boolean keyPressed(int key, int scanCode, int modifiers) {
        // 256 is the Escape key
        if (key == 256) {
            // Closing through the player ends the open container rather than only hiding the
            // screen, and returning true keeps the base handler from acting on the key too.
            this.minecraft.player.closeContainer();
            return true;
        }
        return super.keyPressed(key, scanCode, modifiers);
    }

    /**
     * Left empty so neither the title nor the inventory label is drawn over the texture.
     */
    @Override
    protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
    }

    @Override
    public void init() {
        // Must run first, because the base init computes the leftPos and topPos used for every
        // button below.
        super.init();
        // This button and the next sit at topPos+183, below the nominal 166-pixel panel but still
        // on the drawn texture.
        this.button_empty = new PlainTextButton(this.leftPos + 48, this.topPos + 183, 25, 20,
                Component.translatable("gui.fensarix.wall_paper_setting_secret.button_empty"), e -> {
            // The server gets index 0 with the screen's stored coordinates, while the direct
            // handler call runs the same action on the client without waiting for a reply.
            PacketDistributor.sendToServer(new WallPaperSettingSecretButtonMessage(0, x, y, z));
            WallPaperSettingSecretButtonMessage.handleButtonAction(entity, 0, x, y, z);
        }, this.font);
        // Keyed "button:" plus the field name, so a re-init such as after a window resize replaces
        // the entry with the new button instance.
        guistate.put("button:button_empty", this.button_empty);
        this.addRenderableWidget(this.button_empty);

        this.button_empty1 = new PlainTextButton(this.leftPos + 66, this.topPos + 183, 25, 20,
                Component.translatable("gui.fensarix.wall_paper_setting_secret.button_empty1"), e -> {
            PacketDistributor.sendToServer(new WallPaperSettingSecretButtonMessage(1, x, y, z));
            WallPaperSettingSecretButtonMessage.handleButtonAction(entity, 1, x, y, z);
        }, this.font);
        guistate.put("button:button_empty1", this.button_empty1);
        this.addRenderableWidget(this.button_empty1);
        // Placed at the texture's top-left corner, leftPos+25 and topPos-65.
        this.button_empty2 = new PlainTextButton(this.leftPos + 25, this.topPos - 65, 25, 20,
                Component.translatable("gui.fensarix.wall_paper_setting_secret.button_empty2"), e -> {
            PacketDistributor.sendToServer(new WallPaperSettingSecretButtonMessage(2, x, y, z));
            WallPaperSettingSecretButtonMessage.handleButtonAction(entity, 2, x, y, z);
        }, this.font);
        guistate.put("button:button_empty2", this.button_empty2);
        this.addRenderableWidget(this.button_empty2);
        // Buttons 3 and 4 are stacked 20 pixels apart near the two tooltip zones tested in render.
        this.button_empty3 = new PlainTextButton(this.leftPos + 26, this.topPos - 39, 25, 20,
                Component.translatable("gui.fensarix.wall_paper_setting_secret.button_empty3"), e -> {
            PacketDistributor.sendToServer(new WallPaperSettingSecretButtonMessage(3, x, y, z));
            WallPaperSettingSecretButtonMessage.handleButtonAction(entity, 3, x, y, z);
        }, this.font);
        guistate.put("button:button_empty3", this.button_empty3);
        this.addRenderableWidget(this.button_empty3);
        this.button_empty4 = new PlainTextButton(this.leftPos + 26, this.topPos - 19, 25, 20,
                Component.translatable("gui.fensarix.wall_paper_setting_secret.button_empty4"), e -> {
            PacketDistributor.sendToServer(new WallPaperSettingSecretButtonMessage(4, x, y, z));
            WallPaperSettingSecretButtonMessage.handleButtonAction(entity, 4, x, y, z);
        }, this.font);
        guistate.put("button:button_empty4", this.button_empty4);
        this.addRenderableWidget(this.button_empty4);
    }
}
