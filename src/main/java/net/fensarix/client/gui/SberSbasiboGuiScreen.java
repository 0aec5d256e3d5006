/*
 * Draws a container screen whose contents follow the player's state, re-checked every frame: a set
 * of yes/no procedures is asked about the player, and each one that answers true has its picture
 * or text line drawn. The menu given to the constructor supplies the player and a block position.
 * The player feeds every procedure; the position is sent with each button press. init places three
 * text buttons, and each one sends its index and the position to the server and also runs the same
 * action on the client. Button references are also stored in a static map that is the same object
 * as the menu class's map.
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
import net.fensarix.network.SberSbasiboGuiButtonMessage;
import net.fensarix.procedures.ReputationStatusNumberProcedure;
import net.fensarix.procedures.ReputationStatusTestProcedure;
import net.fensarix.procedures.SberBalanceBadProcedure;
import net.fensarix.procedures.SberBalanceCoolProcedure;
import net.fensarix.procedures.SberBalanceNullProcedure;
import net.fensarix.procedures.SberBonus0Procedure;
import net.fensarix.procedures.SberBonus1000Procedure;
import net.fensarix.procedures.SberBonus100Procedure;
import net.fensarix.procedures.SberBonus150Procedure;
import net.fensarix.procedures.SberBonus200Procedure;
import net.fensarix.procedures.SberBonus250Procedure;
import net.fensarix.procedures.SberBonus300Procedure;
import net.fensarix.procedures.SberBonus350Procedure;
import net.fensarix.procedures.SberBonus400Procedure;
import net.fensarix.procedures.SberBonus450Procedure;
import net.fensarix.procedures.SberBonus500Procedure;
import net.fensarix.procedures.SberBonus50Procedure;
import net.fensarix.procedures.SberBonus550Procedure;
import net.fensarix.procedures.SberBonus600Procedure;
import net.fensarix.procedures.SberBonus650Procedure;
import net.fensarix.procedures.SberBonus700Procedure;
import net.fensarix.procedures.SberBonus750Procedure;
import net.fensarix.procedures.SberBonus800Procedure;
import net.fensarix.procedures.SberBonus850Procedure;
import net.fensarix.procedures.SberBonus900Procedure;
import net.fensarix.procedures.SberBonus950Procedure;
import net.fensarix.procedures.SberBonusM1000Procedure;
import net.fensarix.procedures.SberBonusM100Procedure;
import net.fensarix.procedures.SberBonusM150Procedure;
import net.fensarix.procedures.SberBonusM200Procedure;
import net.fensarix.procedures.SberBonusM250Procedure;
import net.fensarix.procedures.SberBonusM300Procedure;
import net.fensarix.procedures.SberBonusM350Procedure;
import net.fensarix.procedures.SberBonusM400Procedure;
import net.fensarix.procedures.SberBonusM450Procedure;
import net.fensarix.procedures.SberBonusM500Procedure;
import net.fensarix.procedures.SberBonusM50Procedure;
import net.fensarix.procedures.SberBonusM550Procedure;
import net.fensarix.procedures.SberBonusM600Procedure;
import net.fensarix.procedures.SberBonusM650Procedure;
import net.fensarix.procedures.SberBonusM700Procedure;
import net.fensarix.procedures.SberBonusM750Procedure;
import net.fensarix.procedures.SberBonusM800Procedure;
import net.fensarix.procedures.SberBonusM850Procedure;
import net.fensarix.procedures.SberBonusM900Procedure;
import net.fensarix.procedures.SberBonusM950Procedure;
import net.fensarix.world.inventory.SberSbasiboGuiMenu;

/**
 * Typed to its own menu class, so the constructor can read the menu's position and player fields
 * directly.
 */
public class SberSbasiboGuiScreen extends AbstractContainerScreen<SberSbasiboGuiMenu> {
	/**
	 * This is the same map object as the menu's static field, so entries put here are visible
	 * through the menu class and outlive any single screen instance.
	 */
	private static final HashMap<String, Object> guistate = SberSbasiboGuiMenu.guistate;
	private final Level world;
	/**
	 * Block coordinates copied from the menu when the screen is built; every button press sends
	 * them unchanged.
	 */
	private final int x, y, z;
	/**
	 * The player the screen was opened for. Every display procedure and the local button action
	 * receive it.
	 */
	private final Player entity;
	/**
	 * Assigned in init and null before it; the other two button fields follow the same rule.
	 */
	Button button_empty;
	Button button_empty1;
	Button button_empty2;

	/**
	 * The screen copies x, y and z as int values at construction, so it keeps the position the
	 * menu held at that moment.
	 */
	public SberSbasiboGuiScreen(SberSbasiboGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Sets the 176 by 166 frame size before init runs, because the base class centres the
		// frame with it. For example, leftPos is (screen width - 176) / 2, which gives 152 on a
		// 480-wide screen.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The background comes first, then super.render, which calls renderBg, the labels and the
		// widgets. The tooltip is drawn last so it sits above everything else.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	/**
	 * The base class calls this with leftPos and topPos already set. Each bonus procedure is
	 * checked on its own every frame, and each true result blits a full 135 by 270 texture. If
	 * several are true at once, a later blit covers an earlier one, so the order of these checks
	 * decides which picture shows.
	 */
	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Clears any colour tint left by earlier drawing and turns on standard alpha blending, so
		// the transparent pixels of the overlays let the lower layers show through.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// A small 16 by 16 icon, drawn whole because the texture size equals the drawn region. It
		// falls inside the first button's area, which starts at (72, 71) and measures 25 by 20.
		guiGraphics.blit(ResourceLocation.parse("fensarix:textures/screens/vsnt.png"), this.leftPos + 73, this.topPos + 75, 0, 0, 16, 16, 16, 16);
		// SberBonus0
		if (SberBonus0Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("fensarix:textures/screens/sberbonus0.png"), this.leftPos + 18, this.topPos - 65, 0, 0, 135, 270, 135, 270);
		// SberBonus50
		if (SberBonus50Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("fensarix:textures/screens/sberbonus50.png"), this.leftPos + 18, this.topPos - 65, 0, 0, 135, 270, 135, 270);
		// SberBonus100
		if (SberBonus100Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("fensarix:textures/screens/sberbonus100.png"), this.leftPos + 18, this.topPos - 65, 0, 0, 135, 270, 135, 270);
		// SberBonus150
		if (SberBonus150Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("fensarix:textures/screens/sberbonus150.png"), this.leftPos + 18, this.topPos - 65, 0, 0, 135, 270, 135, 270);
		// SberBonus200
		if (SberBonus200Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("fensarix:textures/screens/sberbonus200.png"), this.leftPos + 18, this.topPos - 65, 0, 0, 135, 270, 135, 270);
		// SberBonus250
		if (SberBonus250Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("fensarix:textures/screens/sberbonus250.png"), this.leftPos + 18, this.topPos - 65, 0, 0, 135, 270, 135, 270);
		// SberBonus300
		if (SberBonus300Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("fensarix:textures/screens/sberbonus300.png"), this.leftPos + 18, this.topPos - 65, 0, 0, 135, 270, 135, 270);
		// SberBonus350
		if (SberBonus350Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("fensarix:textures/screens/sberbonus350.png"), this.leftPos + 18, this.topPos - 65, 0, 0, 135, 270, 135, 270);
		// SberBonus400
		if (SberBonus400Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("fensarix:textures/screens/sberbonus400.png"), this.leftPos + 18, this.topPos - 65, 0, 0, 135, 270, 135, 270);
		// SberBonus450
		if (SberBonus450Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("fensarix:textures/screens/sberbonus450.png"), this.leftPos + 18, this.topPos - 65, 0, 0, 135, 270, 135, 270);
		// SberBonus500
		if (SberBonus500Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("fensarix:textures/screens/sberbonus500.png"), this.leftPos + 18, this.topPos - 65, 0, 0, 135, 270, 135, 270);
		// SberBonus550
		if (SberBonus550Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("fensarix:textures/screens/sberbonus550.png"), this.leftPos + 18, this.topPos - 65, 0, 0, 135, 270, 135, 270);
		// SberBonus600
		if (SberBonus600Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("fensarix:textures/screens/sberbonus600.png"), this.leftPos + 18, this.topPos - 65, 0, 0, 135, 270, 135, 270);
		// SberBonus650
		if (SberBonus650Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("fensarix:textures/screens/sberbonus650.png"), this.leftPos + 18, this.topPos - 65, 0, 0, 135, 270, 135, 270);
		// SberBonus700
		if (SberBonus700Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("fensarix:textures/screens/sberbonus700.png"), this.leftPos + 18, this.topPos - 65, 0, 0, 135, 270, 135, 270);
		// SberBonus750
		if (SberBonus750Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("fensarix:textures/screens/sberbonus750.png"), this.leftPos + 18, this.topPos - 65, 0, 0, 135, 270, 135, 270);
		// SberBonus800
		if (SberBonus800Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("fensarix:textures/screens/sberbonus800.png"), this.leftPos + 18, this.topPos - 65, 0, 0, 135, 270, 135, 270);
		// SberBonus850
		if (SberBonus850Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("fensarix:textures/screens/sberbonus850.png"), this.leftPos + 18, this.topPos - 65, 0, 0, 135, 270, 135, 270);
		// SberBonus900
		if (SberBonus900Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("fensarix:textures/screens/sberbonus900.png"), this.leftPos + 18, this.topPos - 65, 0, 0, 135, 270, 135, 270);
		// SberBonus950
		if (SberBonus950Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("fensarix:textures/screens/sberbonus950.png"), this.leftPos + 18, this.topPos - 65, 0, 0, 135, 270, 135, 270);
		// SberBonus1000
		if (SberBonus1000Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("fensarix:textures/screens/sberbonus1000.png"), this.leftPos + 18, this.topPos - 65, 0, 0, 135, 270, 135, 270);
		// SberBonus-50
		if (SberBonusM50Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("fensarix:textures/screens/sberbonus-50.png"), this.leftPos + 18, this.topPos - 69, 0, 0, 135, 270, 135, 270);
		// SberBonus-100
		if (SberBonusM100Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("fensarix:textures/screens/sberbonus-100.png"), this.leftPos + 18, this.topPos - 69, 0, 0, 135, 270, 135, 270);
		// SberBonus-150
		if (SberBonusM150Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("fensarix:textures/screens/sberbonus-150.png"), this.leftPos + 18, this.topPos - 69, 0, 0, 135, 270, 135, 270);
		// SberBonus-200
		if (SberBonusM200Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("fensarix:textures/screens/sberbonus-200.png"), this.leftPos + 18, this.topPos - 69, 0, 0, 135, 270, 135, 270);
		// SberBonus-250
		if (SberBonusM250Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("fensarix:textures/screens/sberbonus-250.png"), this.leftPos + 18, this.topPos - 69, 0, 0, 135, 270, 135, 270);
		// SberBonus-300
		if (SberBonusM300Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("fensarix:textures/screens/sberbonus-300.png"), this.leftPos + 18, this.topPos - 69, 0, 0, 135, 270, 135, 270);
		// SberBonus-350
		if (SberBonusM350Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("fensarix:textures/screens/sberbonus-350.png"), this.leftPos + 18, this.topPos - 69, 0, 0, 135, 270, 135, 270);
		// SberBonus-400
		if (SberBonusM400Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("fensarix:textures/screens/sberbonus-400.png"), this.leftPos + 18, this.topPos - 69, 0, 0, 135, 270, 135, 270);
		// SberBonus-450
		if (SberBonusM450Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("fensarix:textures/screens/sberbonus-450.png"), this.leftPos + 18, this.topPos - 69, 0, 0, 135, 270, 135, 270);
		// SberBonus-500
		if (SberBonusM500Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("fensarix:textures/screens/sberbonus-500.png"), this.leftPos + 18, this.topPos - 69, 0, 0, 135, 270, 135, 270);
		// SberBonus-550
		if (SberBonusM550Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("fensarix:textures/screens/sberbonus-550.png"), this.leftPos + 18, this.topPos - 69, 0, 0, 135, 270, 135, 270);
		// SberBonus-600
		if (SberBonusM600Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("fensarix:textures/screens/sberbonus-600.png"), this.leftPos + 18, this.topPos - 69, 0, 0, 135, 270, 135, 270);
		// SberBonus-700
		if (SberBonusM700Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("fensarix:textures/screens/sberbonus-700.png"), this.leftPos + 18, this.topPos - 69, 0, 0, 135, 270, 135, 270);
		// SberBonus-750
		if (SberBonusM750Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("fensarix:textures/screens/sberbonus-750.png"), this.leftPos + 18, this.topPos - 69, 0, 0, 135, 270, 135, 270);
		// SberBonus-800
		if (SberBonusM800Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("fensarix:textures/screens/sberbonus-800.png"), this.leftPos + 18, this.topPos - 69, 0, 0, 135, 270, 135, 270);
		// SberBonus-850
		if (SberBonusM850Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("fensarix:textures/screens/sberbonus-850.png"), this.leftPos + 18, this.topPos - 69, 0, 0, 135, 270, 135, 270);
		// SberBonus-900
		if (SberBonusM900Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("fensarix:textures/screens/sberbonus-900.png"), this.leftPos + 18, this.topPos - 69, 0, 0, 135, 270, 135, 270);
		// SberBonus-950
		if (SberBonusM950Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("fensarix:textures/screens/sberbonus-950.png"), this.leftPos + 18, this.topPos - 69, 0, 0, 135, 270, 135, 270);
		// SberBonus-1000
		if (SberBonusM1000Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("fensarix:textures/screens/sberbonus-1000.png"), this.leftPos + 18, this.topPos - 69, 0, 0, 135, 270, 135, 270);
		// SberBonus-650
		if (SberBonusM650Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("fensarix:textures/screens/sberbonus-650.png"), this.leftPos + 18, this.topPos - 69, 0, 0, 135, 270, 135, 270);
		// Drawn after every bonus check with no condition, so it always lies on top of them. The
		// positive overlays start at topPos - 65, four pixels lower than this one and the negative
		// overlays. Starting at topPos - 69, a 270-tall image ends at topPos + 201, well past the
		// 166-pixel frame.
		guiGraphics.blit(ResourceLocation.parse("fensarix:textures/screens/sbermenueng.png"), this.leftPos + 18, this.topPos - 69, 0, 0, 135, 270, 135, 270);
		// Turns blending back off so the drawing that follows is not blended by state set here.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int scanCode, int modifiers) {
		// 256 is the GLFW key code for Escape.
		if (key == 256) {
			// Closes through the player rather than only removing the screen, so the open menu is
			// closed as well. Returning true stops the key from being handled again.
			this.minecraft.player.closeContainer();
			return true;
		}
		// Any other key goes to the base screen's handling.
		return super.keyPressed(key, scanCode, modifiers);
	}

	/**
	 * Coordinates here are relative to the frame's top-left corner, because the base class shifts
	 * drawing by leftPos and topPos before calling this method. Colours are packed ARGB ints
	 * written as signed numbers; for example, -1 is 0xFFFFFFFF, opaque white.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.drawString(this.font, Component.translatable("gui.fensarix.sber_sbasibo_gui.label_vasha_rieputatsiia"), 49, 55, -3355444, false);
		// The reputation procedures are asked again on every frame, so the text follows the
		// player's state while the screen stays open.
		guiGraphics.drawString(this.font, ReputationStatusTestProcedure.execute(entity), 43, 67, -1, false);
		guiGraphics.drawString(this.font, ReputationStatusNumberProcedure.execute(entity), 43, 79, -1, false);
		// Each line calls its balance procedure again instead of reusing one result. The three
		// balance groups share rows 93, 102 and 111, nine pixels apart, so if two groups were true
		// at once their text would be drawn over each other.
		if (SberBalanceNullProcedure.execute(entity))
			guiGraphics.drawString(this.font, Component.translatable("gui.fensarix.sber_sbasibo_gui.label_vash_balans_sbierspasibo"), 24, 93, -3368704, false);
		if (SberBalanceNullProcedure.execute(entity))
			guiGraphics.drawString(this.font, Component.translatable("gui.fensarix.sber_sbasibo_gui.label_na_nulle_riekomienduiem"), 24, 102, -3368704, false);
		if (SberBalanceNullProcedure.execute(entity))
			guiGraphics.drawString(this.font, Component.translatable("gui.fensarix.sber_sbasibo_gui.label_popolnit"), 24, 111, -3368704, false);
		// Same three rows as the group above, but in a different colour and with different keys.
		if (SberBalanceCoolProcedure.execute(entity))
			guiGraphics.drawString(this.font, Component.translatable("gui.fensarix.sber_sbasibo_gui.label_vash_balans_sbierspasibo1"), 24, 93, -13369549, false);
		if (SberBalanceCoolProcedure.execute(entity))
			guiGraphics.drawString(this.font, Component.translatable("gui.fensarix.sber_sbasibo_gui.label_udovlietvoritielien_my"), 24, 102, -13369549, false);
		if (SberBalanceCoolProcedure.execute(entity))
			guiGraphics.drawString(this.font, Component.translatable("gui.fensarix.sber_sbasibo_gui.label_dovolny_vami"), 24, 111, -13369549, false);
		// This group uses a third colour and has the most lines of the three.
		if (SberBalanceBadProcedure.execute(entity))
			guiGraphics.drawString(this.font, Component.translatable("gui.fensarix.sber_sbasibo_gui.label_vash_balans_sbierspasibo2"), 24, 93, -3407872, false);
		if (SberBalanceBadProcedure.execute(entity))
			guiGraphics.drawString(this.font, Component.translatable("gui.fensarix.sber_sbasibo_gui.label_otritsatielnyi_skorieie"), 24, 102, -3407872, false);
		if (SberBalanceBadProcedure.execute(entity))
			guiGraphics.drawString(this.font, Component.translatable("gui.fensarix.sber_sbasibo_gui.label_popolnitie_vash_balans"), 24, 111, -3407872, false);
		// Only this group continues below row 111, with two more rows at 120 and 129.
		if (SberBalanceBadProcedure.execute(entity))
			guiGraphics.drawString(this.font, Component.translatable("gui.fensarix.sber_sbasibo_gui.label_iesli_nie_khotitie_vstrietitsia"), 24, 120, -3407872, false);
		if (SberBalanceBadProcedure.execute(entity))
			guiGraphics.drawString(this.font, Component.translatable("gui.fensarix.sber_sbasibo_gui.label_s_posliedstviiami"), 24, 129, -3407872, false);
		// Drawn with no condition, in grey. At (88, 78) it lies within the first button's area,
		// which spans x 72 to 96 and y 71 to 90.
		guiGraphics.drawString(this.font, Component.translatable("gui.fensarix.sber_sbasibo_gui.label_o_rieputatsii"), 88, 78, -6710887, false);
	}

	@Override
	public void init() {
		// super.init must come first, because it sets leftPos and topPos, which the button
		// positions below depend on.
		super.init();
		// Plain text buttons are 25 by 20 and placed at x offsets 72, 96 and 120. Because they are
		// 24 apart, neighbouring buttons share one pixel column.
		button_empty = new PlainTextButton(this.leftPos + 72, this.topPos + 71, 25, 20, Component.translatable("gui.fensarix.sber_sbasibo_gui.button_empty"), e -> {
			// Index 0 and the menu's position go to the server. The handler then also runs on the
			// client with the same arguments, so any client-side effect does not wait for the
			// server.
			PacketDistributor.sendToServer(new SberSbasiboGuiButtonMessage(0, x, y, z));
			SberSbasiboGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}, this.font);
		// The map key is fixed, so every init, including the one the base screen runs after a
		// window resize, replaces the stored button rather than adding another.
		guistate.put("button:button_empty", button_empty);
		// Registering the widget is what makes the button drawn and clickable; stored only in the
		// map, it would do neither.
		addRenderableWidget(button_empty);
		// Same pattern as the first button, with index 1 and an x offset of 96.
		button_empty1 = new PlainTextButton(this.leftPos + 96, this.topPos + 71, 25, 20, Component.translatable("gui.fensarix.sber_sbasibo_gui.button_empty1"), e -> {
			PacketDistributor.sendToServer(new SberSbasiboGuiButtonMessage(1, x, y, z));
			SberSbasiboGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}, this.font);
		guistate.put("button:button_empty1", button_empty1);
		addRenderableWidget(button_empty1);
		// Same pattern again, with index 2 and an x offset of 120. Its right edge is at 145,
		// inside the 176-wide frame.
		button_empty2 = new PlainTextButton(this.leftPos + 120, this.topPos + 71, 25, 20, Component.translatable("gui.fensarix.sber_sbasibo_gui.button_empty2"), e -> {
			PacketDistributor.sendToServer(new SberSbasiboGuiButtonMessage(2, x, y, z));
			SberSbasiboGuiButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}, this.font);
		guistate.put("button:button_empty2", button_empty2);
		addRenderableWidget(button_empty2);
	}
}
