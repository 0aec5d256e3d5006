/*
 * Builds a container screen with fifteen flat text buttons and ten hover tooltips over a tall
 * layered texture, all positioned from the leftPos and topPos the base screen centres using a 180
 * by 166 image size. The constructor takes the world, coordinates and player from the menu. init
 * runs after the base init and builds each button. It records the button in the menu's static map
 * under "button:" plus its field name and adds it as a widget. A click sends the button's index, 0
 * to 14, with the coordinates to the server and calls the same handler on the client directly.
 * render draws the base screen, then tests the mouse against fixed rectangles to show tooltips.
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
import net.fensarix.network.WallPaperSettingsButtonMessage;
import net.fensarix.world.inventory.WallPaperSettingsMenu;

public class WallPaperSettingsScreen extends AbstractContainerScreen<WallPaperSettingsMenu> {
    /**
     * Points at the menu class's static map, so buttons stored below go into state held by that
     * class rather than by this screen.
     */
    private static final HashMap<String, Object> guistate = WallPaperSettingsMenu.guistate;
    private final Level world;
    /**
     * Copied once from the menu and then sent unchanged in every button message and every local
     * handler call.
     */
    private final int x, y, z;
    private final Player entity;
    Button button_empty;
    Button button_empty1;
    Button button_empty2;
    Button button_empty3;
    Button button_empty4;
    Button button_empty5;
    Button button_empty6;
    Button button_empty7;
    Button button_empty8;
    Button button_empty9;
    Button button_empty10;
    Button button_empty11;
    Button button_empty12;
    Button button_empty13;
    Button button_empty14;

    public WallPaperSettingsScreen(WallPaperSettingsMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // The base screen centres on these sizes, e.g. a 400 by 300 window gives leftPos 110 and
        // topPos (300 - 166) / 2 = 67; every offset in this class is relative to those values.
        this.imageWidth = 180;
        this.imageHeight = 166;
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // The dimmed backdrop comes first, then super.render draws renderBg and the buttons, then
        // slot tooltips, so the custom tooltips tested next land on top.
        this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
        super.render(guiGraphics, mouseX, mouseY, partialTicks);
        this.renderTooltip(guiGraphics, mouseX, mouseY);
        // Bounds are strict, so each zone spans 23 pixels a side; with leftPos 110 and topPos 40
        // this one needs mouseX 136 to 158 and mouseY 3 to 25.
        if (mouseX > leftPos + 25 && mouseX < leftPos + 49 && mouseY > topPos - 38 && mouseY < topPos - 14)
            guiGraphics.renderTooltip(font, Component.translatable("gui.fensarix.wall_paper_settings.tooltip_creator_na"),
                    mouseX, mouseY);
        // The upper and lower zones in this column overlap on mouseY topPos-19 to topPos-15, where
        // both tooltips are requested.
        if (mouseX > leftPos + 25 && mouseX < leftPos + 49 && mouseY > topPos - 20 && mouseY < topPos + 4)
            guiGraphics.renderTooltip(font, Component.translatable("gui.fensarix.wall_paper_settings.tooltip_creator_na1"),
                    mouseX, mouseY);
        // The zones come in column pairs at x offsets near 25, 52, 80, 106 and 136, plus a lower
        // pair near 26. Each pair lies close to the two buttons init places in that column.
        if (mouseX > leftPos + 52 && mouseX < leftPos + 76 && mouseY > topPos - 38 && mouseY < topPos - 14)
            guiGraphics.renderTooltip(font, Component.translatable("gui.fensarix.wall_paper_settings.tooltip_creator_na2"),
                    mouseX, mouseY);
        if (mouseX > leftPos + 52 && mouseX < leftPos + 76 && mouseY > topPos - 22 && mouseY < topPos + 2)
            guiGraphics.renderTooltip(font, Component.translatable("gui.fensarix.wall_paper_settings.tooltip_creator_na3"),
                    mouseX, mouseY);
        if (mouseX > leftPos + 80 && mouseX < leftPos + 104 && mouseY > topPos - 38 && mouseY < topPos - 14)
            guiGraphics.renderTooltip(font, Component.translatable("gui.fensarix.wall_paper_settings.tooltip_creator_pix_maker"),
                    mouseX, mouseY);
        if (mouseX > leftPos + 80 && mouseX < leftPos + 104 && mouseY > topPos - 22 && mouseY < topPos + 2)
            guiGraphics.renderTooltip(font, Component.translatable("gui.fensarix.wall_paper_settings.tooltip_creator_pix_maker1"),
                    mouseX, mouseY);
        if (mouseX > leftPos + 106 && mouseX < leftPos + 130 && mouseY > topPos - 40 && mouseY < topPos - 16)
            guiGraphics.renderTooltip(font, Component.translatable("gui.fensarix.wall_paper_settings.tooltip_creator_pix_maker2"),
                    mouseX, mouseY);
        if (mouseX > leftPos + 106 && mouseX < leftPos + 130 && mouseY > topPos - 20 && mouseY < topPos + 4)
            guiGraphics.renderTooltip(font, Component.translatable("gui.fensarix.wall_paper_settings.tooltip_creator_pix_maker3"),
                    mouseX, mouseY);
        if (mouseX > leftPos + 137 && mouseX < leftPos + 161 && mouseY > topPos - 39 && mouseY < topPos - 15)
            guiGraphics.renderTooltip(font, Component.translatable("gui.fensarix.wall_paper_settings.tooltip_creator_hue_weaver"),
                    mouseX, mouseY);
        if (mouseX > leftPos + 136 && mouseX < leftPos + 160 && mouseY > topPos - 21 && mouseY < topPos + 3)
            guiGraphics.renderTooltip(font, Component.translatable("gui.fensarix.wall_paper_settings.tooltip_creator_hue_weaver1"),
                    mouseX, mouseY);
        // This pair lies below the grid, at topPos+8 to +32 and topPos+27 to +51, near buttons 13
        // and 14.
        if (mouseX > leftPos + 26 && mouseX < leftPos + 50 && mouseY > topPos + 8 && mouseY < topPos + 32)
            guiGraphics.renderTooltip(font, Component.translatable("gui.fensarix.wall_paper_settings.tooltip_creator_tile_smith"),
                    mouseX, mouseY);
        if (mouseX > leftPos + 27 && mouseX < leftPos + 51 && mouseY > topPos + 27 && mouseY < topPos + 51)
            guiGraphics.renderTooltip(font, Component.translatable("gui.fensarix.wall_paper_settings.tooltip_creator_tile_smith1"),
                    mouseX, mouseY);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
        RenderSystem.setShaderColor(1, 1, 1, 1);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        // The whole 135 by 270 texture is drawn from leftPos+25, topPos-65, so it reaches
        // topPos+205, past the 166-pixel image height; buttons 0 and 1 at about topPos+182 fall
        // inside it.
        guiGraphics.blit(ResourceLocation.parse("fensarix:textures/screens/wallpapernormal2.png"), this.leftPos + 25, this.topPos - 65, 0, 0, 135,
                270, 135, 270);
        // Drawn second at the same place and size, so with blending enabled it lies over the
        // texture above and lets it show through its transparent parts.
        guiGraphics.blit(ResourceLocation.parse("fensarix:textures/screens/wllppr.png"), this.leftPos + 25, this.topPos - 65, 0, 0, 135, 270, 135,
                270);

        // Blending is turned off again so the state set above does not leak into later drawing.
        RenderSystem.disableBlend();
    }

    @Override
    public boolean keyPressed(int key, int scanCode, int modifiers) {
        // 256 is the Escape key
        if (key == 256) {
            // Closing through the player ends the open container, and returning true keeps the
            // base handler from also acting on the key.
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
        // Must run first, because the base init sets the leftPos and topPos that every button
        // position below depends on.
        super.init();
        // Buttons 0 and 1 sit at about topPos+182, below the nominal 166-pixel panel but still on
        // the drawn texture.
        this.button_empty = new PlainTextButton(this.leftPos + 96, this.topPos + 182, 25, 20, Component.translatable("gui.fensarix.wall_paper_settings.button_empty"),
                e -> {
                    // The index sent is what tells the receiver which button was pressed; the
                    // direct handler call runs the same action on the client without waiting for
                    // the server.
                    PacketDistributor.sendToServer(new WallPaperSettingsButtonMessage(0, x, y, z));
                    WallPaperSettingsButtonMessage.handleButtonAction(entity, 0, x, y, z);
                }, this.font);
        // A repeated init, such as after a window resize, overwrites this key with the newly built
        // button.
        guistate.put("button:button_empty", this.button_empty);
        this.addRenderableWidget(this.button_empty);

        this.button_empty1 = new PlainTextButton(this.leftPos + 111, this.topPos + 183, 25, 20,
                Component.translatable("gui.fensarix.wall_paper_settings.button_empty1"), e -> {
            PacketDistributor.sendToServer(new WallPaperSettingsButtonMessage(1, x, y, z));
            WallPaperSettingsButtonMessage.handleButtonAction(entity, 1, x, y, z);
        }, this.font);
        guistate.put("button:button_empty1", this.button_empty1);
        this.addRenderableWidget(this.button_empty1);

        // Buttons 2 and 3 form the second column at about leftPos+52, upper at topPos-39 and lower
        // at topPos-19.
        this.button_empty2 = new PlainTextButton(this.leftPos + 52, this.topPos - 39, 25, 20,
                Component.translatable("gui.fensarix.wall_paper_settings.button_empty2"), e -> {
            PacketDistributor.sendToServer(new WallPaperSettingsButtonMessage(2, x, y, z));
            WallPaperSettingsButtonMessage.handleButtonAction(entity, 2, x, y, z);
        }, this.font);
        guistate.put("button:button_empty2", this.button_empty2);
        this.addRenderableWidget(this.button_empty2);

        this.button_empty3 = new PlainTextButton(this.leftPos + 53, this.topPos - 19, 25, 20,
                Component.translatable("gui.fensarix.wall_paper_settings.button_empty3"), e -> {
            PacketDistributor.sendToServer(new WallPaperSettingsButtonMessage(3, x, y, z));
            WallPaperSettingsButtonMessage.handleButtonAction(entity, 3, x, y, z);
        }, this.font);
        guistate.put("button:button_empty3", this.button_empty3);
        this.addRenderableWidget(this.button_empty3);

        // Buttons 4 and 5 are the first column at about leftPos+24, though built after the second
        // column, so index order and screen order differ.
        this.button_empty4 = new PlainTextButton(this.leftPos + 24, this.topPos - 38, 25, 20,
                Component.translatable("gui.fensarix.wall_paper_settings.button_empty4"), e -> {
            PacketDistributor.sendToServer(new WallPaperSettingsButtonMessage(4, x, y, z));
            WallPaperSettingsButtonMessage.handleButtonAction(entity, 4, x, y, z);
        }, this.font);
        guistate.put("button:button_empty4", this.button_empty4);
        this.addRenderableWidget(this.button_empty4);

        this.button_empty5 = new PlainTextButton(this.leftPos + 25, this.topPos - 18, 25, 20,
                Component.translatable("gui.fensarix.wall_paper_settings.button_empty5"), e -> {
            PacketDistributor.sendToServer(new WallPaperSettingsButtonMessage(5, x, y, z));
            WallPaperSettingsButtonMessage.handleButtonAction(entity, 5, x, y, z);
        }, this.font);
        guistate.put("button:button_empty5", this.button_empty5);
        this.addRenderableWidget(this.button_empty5);

        // Buttons 6 and 7 form the third column at leftPos+80, at topPos-38 and topPos-17.
        this.button_empty6 = new PlainTextButton(this.leftPos + 80, this.topPos - 38, 25, 20,
                Component.translatable("gui.fensarix.wall_paper_settings.button_empty6"), e -> {
            PacketDistributor.sendToServer(new WallPaperSettingsButtonMessage(6, x, y, z));
            WallPaperSettingsButtonMessage.handleButtonAction(entity, 6, x, y, z);
        }, this.font);
        guistate.put("button:button_empty6", this.button_empty6);
        this.addRenderableWidget(this.button_empty6);

        this.button_empty7 = new PlainTextButton(this.leftPos + 80, this.topPos - 17, 25, 20,
                Component.translatable("gui.fensarix.wall_paper_settings.button_empty7"), e -> {
            PacketDistributor.sendToServer(new WallPaperSettingsButtonMessage(7, x, y, z));
            WallPaperSettingsButtonMessage.handleButtonAction(entity, 7, x, y, z);
        }, this.font);
        guistate.put("button:button_empty7", this.button_empty7);
        this.addRenderableWidget(this.button_empty7);

        // Buttons 8 and 9 form the fourth column, the lower one set 2 pixels further right.
        this.button_empty8 = new PlainTextButton(this.leftPos + 108, this.topPos - 38, 25, 20,
                Component.translatable("gui.fensarix.wall_paper_settings.button_empty8"), e -> {
            PacketDistributor.sendToServer(new WallPaperSettingsButtonMessage(8, x, y, z));
            WallPaperSettingsButtonMessage.handleButtonAction(entity, 8, x, y, z);
        }, this.font);
        guistate.put("button:button_empty8", this.button_empty8);
        this.addRenderableWidget(this.button_empty8);

        this.button_empty9 = new PlainTextButton(this.leftPos + 110, this.topPos - 17, 25, 20,
                Component.translatable("gui.fensarix.wall_paper_settings.button_empty9"), e -> {
            PacketDistributor.sendToServer(new WallPaperSettingsButtonMessage(9, x, y, z));
            WallPaperSettingsButtonMessage.handleButtonAction(entity, 9, x, y, z);
        }, this.font);
        guistate.put("button:button_empty9", this.button_empty9);
        this.addRenderableWidget(this.button_empty9);

        // Buttons 10 and 11 form the fifth column at leftPos+137.
        this.button_empty10 = new PlainTextButton(this.leftPos + 137, this.topPos - 38, 25, 20,
                Component.translatable("gui.fensarix.wall_paper_settings.button_empty10"), e -> {
            PacketDistributor.sendToServer(new WallPaperSettingsButtonMessage(10, x, y, z));
            WallPaperSettingsButtonMessage.handleButtonAction(entity, 10, x, y, z);
        }, this.font);
        guistate.put("button:button_empty10", this.button_empty10);
        this.addRenderableWidget(this.button_empty10);

        this.button_empty11 = new PlainTextButton(this.leftPos + 137, this.topPos - 19, 25, 20,
                Component.translatable("gui.fensarix.wall_paper_settings.button_empty11"), e -> {
            PacketDistributor.sendToServer(new WallPaperSettingsButtonMessage(11, x, y, z));
            WallPaperSettingsButtonMessage.handleButtonAction(entity, 11, x, y, z);
        }, this.font);
        guistate.put("button:button_empty11", this.button_empty11);
        this.addRenderableWidget(this.button_empty11);

        // Placed at the texture's top-left corner, leftPos+25 and topPos-65, above the column
        // grid.
        this.button_empty12 = new PlainTextButton(this.leftPos + 25, this.topPos - 65, 25, 20,
                Component.translatable("gui.fensarix.wall_paper_settings.button_empty12"), e -> {
            PacketDistributor.sendToServer(new WallPaperSettingsButtonMessage(12, x, y, z));
            WallPaperSettingsButtonMessage.handleButtonAction(entity, 12, x, y, z);
        }, this.font);
        guistate.put("button:button_empty12", this.button_empty12);
        this.addRenderableWidget(this.button_empty12);

        // Buttons 13 and 14 sit below the grid in the first column, at topPos+9 and topPos+31,
        // beside the lowest tooltip pair.
        this.button_empty13 = new PlainTextButton(this.leftPos + 26, this.topPos + 9, 25, 20,
                Component.translatable("gui.fensarix.wall_paper_settings.button_empty13"), e -> {
            PacketDistributor.sendToServer(new WallPaperSettingsButtonMessage(13, x, y, z));
            WallPaperSettingsButtonMessage.handleButtonAction(entity, 13, x, y, z);
        }, this.font);
        guistate.put("button:button_empty13", this.button_empty13);
        this.addRenderableWidget(this.button_empty13);

        this.button_empty14 = new PlainTextButton(this.leftPos + 27, this.topPos + 31, 25, 20,
                Component.translatable("gui.fensarix.wall_paper_settings.button_empty14"), e -> {
            PacketDistributor.sendToServer(new WallPaperSettingsButtonMessage(14, x, y, z));
            WallPaperSettingsButtonMessage.handleButtonAction(entity, 14, x, y, z);
        }, this.font);
        guistate.put("button:button_empty14", this.button_empty14);
        // The last widget added; together the fifteen calls register indices 0 to 14, each
        // matching the number its click sends.
        this.addRenderableWidget(this.button_empty14);
    }
}
