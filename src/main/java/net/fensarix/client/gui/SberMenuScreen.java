/*
 * Client-side container screen that draws a large texture offset up and left of the centred
 * 176×166 box and overlays ten plain text buttons of varying widths on it. Each button captures
 * its action string and the block position copied from the menu. A click sends a GuiButtonPayload
 * with screen id "sber_menu" to the server. The label pass is left empty, so neither the title nor
 * the inventory label is drawn.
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
import net.fensarix.world.inventory.SberMenuMenu;

public class SberMenuScreen extends AbstractContainerScreen<SberMenuMenu> {
	private final int x, y, z;

	public SberMenuScreen(SberMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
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
		// The 311×235 texture is drawn 1:1 from its top-left corner, starting 57 pixels left of
		// and 38 above the container origin. It reaches leftPos + 254 and topPos + 197, so it
		// spills past the 176×166 box on every side.
		guiGraphics.blit(ResourceLocation.parse("fensarix:textures/screens/bankomatsber2.png"), this.leftPos - 57, this.topPos - 38, 0, 0, 311, 235, 311, 235);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int scanCode, int modifiers) {
		// Key code 256 is handled here and returns true, so the default handler never sees it;
		// every other key falls through to super.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, scanCode, modifiers);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void init() {
		super.init();
		addButton("false_action", leftPos - 48, topPos - 2, 180, 20, "button_empty");
		addButton("false_action", leftPos - 48, topPos + 16, 180, 20, "button_empty1");
		addButton("false_action", leftPos - 48, topPos + 34, 180, 20, "button_empty2");
		addButton("false_action", leftPos - 39, topPos + 97, 126, 20, "button_empty3");
		addButton("false_action", leftPos - 43, topPos + 128, 132, 20, "button_empty4");
		addButton("false_action", leftPos + 105, topPos + 115, 144, 20, "button_empty5");
		addButton("false_action", leftPos + 105, topPos + 133, 135, 20, "button_empty6");
		addButton("exit", leftPos + 186, topPos - 29, 63, 20, "button_empty7");
		addButton("give_food", leftPos + 105, topPos + 70, 135, 20, "button_empty8");
		addButton("give_food", leftPos + 105, topPos + 88, 135, 20, "button_empty9");
	}

	/**
	 * Width and height are set per button here, unlike the fixed 25×20 of the main menu screen;
	 * the translation key is appended to the "gui.fensarix.sber_menu." prefix.
	 */
	private void addButton(String action, int x, int y, int width, int height, String translationKey) {
		this.addRenderableWidget(new PlainTextButton(x, y, width, height, Component.translatable("gui.fensarix.sber_menu." + translationKey),
			btn -> {
				PacketDistributor.sendToServer(new GuiButtonPayload("sber_menu", action, this.x, this.y, this.z));
			}, this.font));
	}
}
