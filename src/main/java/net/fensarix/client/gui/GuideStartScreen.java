/*
 * Client screen for GuideStartMenu that draws a 176×166 background texture and one translated
 * label, and closes the menu when Escape is pressed; it copies the position the menu carries into
 * x, y and z when built.
 */
package net.fensarix.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.fensarix.world.inventory.GuideStartMenu;

public class GuideStartScreen extends AbstractContainerScreen<GuideStartMenu> {
	private final int x, y, z;

	public GuideStartScreen(GuideStartMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		// These match the texture size drawn in renderBg, and AbstractContainerScreen centres
		// leftPos and topPos on the window from them.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		// The background goes first so the base render draws slots and labels over it, and the
		// tooltip goes last so it sits on top.
		renderBackground(guiGraphics, mouseX, mouseY, partialTick);
		super.render(guiGraphics, mouseX, mouseY, partialTick);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white so an earlier colour doesn't tint the texture, and
		// blends so its transparent pixels show through; blending is turned off again after the
		// draw.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(ResourceLocation.parse("fensarix:textures/screens/guide_start.png"), this.leftPos, this.topPos, 0, 0, 176, 166, 176, 166);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int scanCode, int modifiers) {
		// Key code 256 is GLFW's Escape; closing the player's container also tells the server, and
		// returning true stops the key going further.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, scanCode, modifiers);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// renderLabels works relative to the panel, so (40, 10) is inside it; the negative number
		// is a packed ARGB colour and the text has no shadow.
		guiGraphics.drawString(this.font, Component.translatable("gui.fensarix.guide_start.label_putievoditiel_po_sbieru"), 40, 10, -12829636, false);
	}
}
