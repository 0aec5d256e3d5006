/*
 * Client screen for BrokenATMGUIMenu. It draws one background texture larger than its layout box
 * and a single text button. Clicking the button sends the action "broken_atm"/"steal_sbierspasibo"
 * to the server, together with the menu's block coordinates.
 */
package net.fensarix.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.PlainTextButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.network.PacketDistributor;
import net.fensarix.network.payloads.GuiButtonPayload;
import net.fensarix.world.inventory.BrokenATMGUIMenu;

public class BrokenATMGUIScreen extends AbstractContainerScreen<BrokenATMGUIMenu> {
	/**
	 * Block coordinates copied from the menu when the screen is built. The button sends them back
	 * so the server knows which block the click came from.
	 */
	private final int x, y, z;

	public BrokenATMGUIScreen(BrokenATMGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		// This 176×166 box is what leftPos and topPos centre on screen. The texture in renderBg
		// spills past it.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		renderBackground(guiGraphics, mouseX, mouseY, partialTick);
		super.render(guiGraphics, mouseX, mouseY, partialTick);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 311×235 image starts 57 left of and 38 above the layout box. It therefore reaches
		// 311 − 57 − 176 = 78 pixels past the right edge and 235 − 38 − 166 = 31 pixels past the
		// bottom.
		guiGraphics.blit(ResourceLocation.parse("fensarix:textures/screens/brokenatm.png"), this.leftPos - 57, this.topPos - 38, 0, 0, 311, 235, 311, 235);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int scanCode, int modifiers) {
		// 256 is the GLFW Escape key. The screen closes through the player, so the container close
		// also reaches the server.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, scanCode, modifiers);
	}

	/**
	 * Left empty, so no title or inventory label is drawn over the texture.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void init() {
		super.init();
		// The button is 120×20 and sits at (28, 70) inside the layout box. Its label comes from a
		// translation key.
		this.addRenderableWidget(new PlainTextButton(leftPos + 28, topPos + 70, 120, 20, Component.translatable("gui.fensarix.broken_atm_gui.button_ukrast_sbierspasibo"),
			btn -> {
				PacketDistributor.sendToServer(new GuiButtonPayload("broken_atm", "steal_sbierspasibo", this.x, this.y, this.z));
			}, this.font));
	}
}
