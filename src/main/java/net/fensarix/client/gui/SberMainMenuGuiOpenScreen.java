/*
 * Client-side container screen that draws a fixed texture and one label, then places six 25×20
 * text buttons around the container origin. The block position x, y, z is copied from the menu
 * once and captured by every button. Each click sends the screen id "sber_main_menu", that
 * button's action string and the position to the server in a GuiButtonPayload. Key code 256 closes
 * the container itself instead of reaching the default key handling.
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
import net.fensarix.world.inventory.SberMainMenuGuiOpenMenu;

public class SberMainMenuGuiOpenScreen extends AbstractContainerScreen<SberMainMenuGuiOpenMenu> {
	/**
	 * Block position taken from the menu at construction; final, so every payload sent from this
	 * screen carries the same coordinates.
	 */
	private final int x, y, z;

	public SberMainMenuGuiOpenScreen(SberMainMenuGuiOpenMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		// super.init uses this 176×166 box to centre leftPos and topPos, e.g. a 480-wide screen
		// gives leftPos (480 - 176) / 2 = 152; the texture and buttons are placed relative to it,
		// partly outside it.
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
		// Shader colour is reset to opaque white and blending is enabled so the texture's alpha
		// shows through untinted; blending is switched off again after the blit.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(ResourceLocation.parse("fensarix:textures/screens/mainmenusbergui.png"), this.leftPos + 18, this.topPos - 65, 0, 0, 135, 270, 135, 270);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int scanCode, int modifiers) {
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, scanCode, modifiers);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the container's top-left corner; drawn white with no
		// shadow.
		guiGraphics.drawString(this.font, Component.translatable("gui.fensarix.sber_main_menu_gui_open.label_sbierspasibo"), 94, 20, 0xFFFFFF, false);
	}

	@Override
	public void init() {
		super.init();
		addButton("open_balance", leftPos + 93, topPos - 20, "button_empty");
		addButton("open_food", leftPos + 118, topPos - 20, "button_empty1");
		addButton("open_food", leftPos + 118, topPos - 2, "button_empty2");
		addButton("open_balance", leftPos + 93, topPos - 2, "button_empty3");
		addButton("exit", leftPos + 93, topPos + 16, "button_empty4");
		addButton("exit", leftPos + 118, topPos + 16, "button_empty5");
	}

	private void addButton(String action, int x, int y, String translationKey) {
		this.addRenderableWidget(new PlainTextButton(x, y, 25, 20, Component.translatable("gui.fensarix.sber_main_menu_gui_open." + translationKey),
			btn -> {
				PacketDistributor.sendToServer(new GuiButtonPayload("sber_main_menu", action, this.x, this.y, this.z));
			}, this.font));
	}
}
