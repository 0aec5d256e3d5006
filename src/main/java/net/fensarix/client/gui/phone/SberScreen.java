/*
 * Draws a bank-style phone app as a client screen: a phone-shaped rectangle centred in the game
 * window holds a stretched app texture, a status bar, two numbers read from the local player and a
 * navigation bar. Both render and mouseClicked rebuild that rectangle from the current window size
 * through getPhoneBounds, so drawing and hit tests stay aligned after a resize. A left click near
 * the bottom centre returns to PhoneScreen, and a left click inside a fixed region of the texture
 * opens SberSpasiboScreen; both receive the same phone stack.
 */
package net.fensarix.client.gui.phone;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.fensarix.network.FensarixModVariables;

public class SberScreen extends Screen {
    /**
     * Only handed on to the next screen when navigating; this class never reads it.
     */
    private final ItemStack phone;

    public SberScreen(ItemStack phone) {
        super(Component.literal("Template"));
        this.phone = phone;
    }

    @Override
    public boolean isPauseScreen() {
        // Returning false keeps the game world running behind the screen in single player.
        return false;
    }

    @Override
    public void renderBackground(GuiGraphics gfx, int mouseX, int mouseY, float partialTicks) {
        // Фон не рисуем
    }

    /**
     * Phone height is 75% of the window height, width follows from PhoneScreen.PHONE_ASPECT, and
     * the spare space is split evenly on each side; e.g. a 480-high window gives a 360-high phone
     * at y = 60.
     */
    private PhoneScreen.PhoneBounds getPhoneBounds() {
        int phoneHeight = (int) (height * 0.75f);
        int phoneWidth = (int) (phoneHeight * PhoneScreen.PHONE_ASPECT); // Соотношение 9:16 (ширина:высота)
        int x = (width - phoneWidth) / 2;
        int y = (height - phoneHeight) / 2;
        return new PhoneScreen.PhoneBounds(x, y, phoneWidth, phoneHeight);
    }

    @Override
    public void render(GuiGraphics gfx, int mouseX, int mouseY, float partialTicks) {
        PhoneScreen.PhoneBounds b = getPhoneBounds();
        // Nav height is truncated once here and reused, so the texture ends exactly on the row
        // where renderNavBar starts its strip.
        float statusBarH = b.height() * 0.04f;
        float navBarH = b.height() * 0.06f;
        int navHeight = (int)navBarH;
        // Text scale is 1 at a phone height of 396.75 and changes linearly with it; e.g. a
        // 360-high phone gives about 0.907.
        float scale = b.height()/396.75f;
        // Declaring the texture size equal to the drawn size with u and v at 0 stretches the whole
        // image over the area above the nav bar; mouseClicked relies on this stretch when mapping
        // its click region.
        gfx.blit(ResourceLocation.fromNamespaceAndPath("fensarix", "textures/screens/phoneapps/sber.png"),
                b.x(), b.y(),
                0, 0,
                b.width(), b.height()-navHeight,
                b.width(), b.height()-navHeight);


        // Drawn after the texture so the translucent bar sits on top of it.
        renderStatusBar(gfx, b, statusBarH);
        assert this.getMinecraft().player != null;
        LocalPlayer plr = this.getMinecraft().player;
        // Each level counts as 1000, plus the last three digits of totalExperience; e.g. level 5
        // with 1234 total points shows 5000 + 234 = 5234.
        int playerMoney = (plr.experienceLevel * 1000) + (this.getMinecraft().player.totalExperience%1000);
        drawAutoText(gfx, font, String.valueOf(playerMoney), b, 3.3f, 4f, scale, 0xFFFFFFFF);
        // The bonus from the player's attached data is narrowed to int before display.
        int playerSpasibo = (int) (plr.getData(FensarixModVariables.PLAYER_VARIABLES).player_sberbonus);
        drawAutoText(gfx, font, String.valueOf(playerSpasibo), b, 1.55f, 4f, scale, 0xFFFFFFFF);
        renderNavBar(gfx, b, navBarH);

        // super.render draws any added widgets above the phone; this class adds none.
        super.render(gfx, mouseX, mouseY, partialTicks);
    }

    // Принимает коэффициенты деления для самостоятельной настройки координат текста
    public static void drawAutoText(GuiGraphics gfx, Font font, String text, PhoneScreen.PhoneBounds b, float xDiv, float yDiv, float scale, int color) {
        // The centre point is computed in unscaled screen units and the final position divided by
        // scale, so after scaling the text is centred on it; e.g. cx = 200, scale 0.5 and text
        // width 40 give x = (200 - 10) / 0.5 = 380, which lands at 190 and spans 190 to 210.
        gfx.pose().pushPose();
        gfx.pose().scale(scale, scale, 1f);
        float cx = b.x() + b.width() / xDiv;
        float cy = b.y() + b.height() / yDiv;
        float x = (cx - font.width(text) * scale / 2f) / scale;
        float y = (cy - font.lineHeight * scale / 2f) / scale;
        gfx.drawString(font, text, (int)x, (int)y, color);
        // Popping restores the matrix so later drawing in render is not scaled.
        gfx.pose().popPose();
    }

    private void renderStatusBar(GuiGraphics gfx, PhoneScreen.PhoneBounds b, float scale) {
        // Bar height is truncated to whole pixels; e.g. a 360-high phone gives a 14-pixel bar,
        // 8-pixel icons and a 2-pixel offset.
        int barHeight = (int)scale;
        int iconSize = (int)(barHeight * 0.6f);
        int iconOffsetY = (int)(barHeight * 0.2f);

        // Фон
        gfx.fill(b.x(), b.y(), b.x() + b.width(), b.y() + barHeight, 0xAA000000);

        // Время
        java.time.LocalTime now = java.time.LocalTime.now();
        // Shows the computer's local time of day, not in-game time.
        String time = now.format(java.time.format.DateTimeFormatter.ofPattern("HH:mm"));
        int timeX = b.x() + b.width() / 2 - font.width(time) / 2;
        int timeY = b.y() + (int)(barHeight * 0.25f);
        gfx.drawString(font, time, timeX, timeY, 0xFFFFFFFF);

        // Иконки (слева направо)
        boolean hasSignal = Minecraft.getInstance().level != null &&
                Minecraft.getInstance().level.dimension().location().toString().equals("minecraft:overworld");

        // 1. Связь
        int sx = b.x() + (int)(barHeight * 0.4f);
        int sy = b.y() + iconOffsetY;
        // Full bars appear only while the client's level is the overworld; any other dimension, or
        // no level loaded, draws the grey no-signal icon.
        if (hasSignal) {
            for (int i = 0; i < 4; i++) {
                // Heights rise from 30% of the icon in 20% steps, bars are spaced half an icon
                // apart and 35% wide; with 8-pixel icons the heights are 2, 4, 5 and 7, all
                // bottom-aligned.
                int h = (int)(iconSize * (0.3f + i * 0.2f));
                int x1 = sx + i * (int)(iconSize * 0.5f);
                int x2 = x1 + (int)(iconSize * 0.35f);
                gfx.fill(x1, sy + iconSize - h, x2, sy + iconSize, 0xFFFFFFFF);
            }
        } else {
            drawNoSignal(gfx, sx, sy, iconSize);
        }

        // 2. Wi-Fi
        int wx = b.x() + (int)(b.width() * 0.15f);
        int wy = sy;
        // Drawn in every dimension, unlike the signal bars.
        drawWifi(gfx, wx, wy, iconSize);

        // 3. Батарея
        int bx = b.x() + b.width() - (int)(iconSize * 2.2f);
        int by = sy;
        gfx.fill(bx, by, bx + (int)(iconSize * 2.0f), by + iconSize, 0xFFFFFFFF);
        // Green fill is inset by about 20% of the icon size and drawn over the white body, so a
        // white border remains.
        gfx.fill(bx + (int)(iconSize * 0.2f), by + (int)(iconSize * 0.2f),
                bx + (int)(iconSize * 1.8f), by + (int)(iconSize * 0.8f), 0xFF00FF00);
    }

    private void drawWifi(GuiGraphics gfx, int x, int y, int size) {
        int w = size;
        int h = size;
        // A narrower strip over the middle half on top and a full-width strip a third of the way
        // down; below 4 pixels both have zero height.
        gfx.fill(x + w/4, y, x + w - w/4, y + h/4, 0xFFFFFFFF);
        gfx.fill(x, y + h/3, x + w, y + h/3 + h/4, 0xFFFFFFFF);
    }

    private void drawNoSignal(GuiGraphics gfx, int x, int y, int size) {
        for (int i = 0; i < 4; i++) {
            int h = (int)(size * (0.3f + i * 0.2f));
            int x1 = x + i * (int)(size * 0.5f);
            int x2 = x1 + (int)(size * 0.35f);
            gfx.fill(x1, y + size - h, x2, y + size, 0xFF444444);
        }
        // The red X is drawn over the grey bars, a third in and a quarter down.
        gfx.drawString(font, "X", x + size/3, y + size/4, 0xFFFF4444);
    }

    private void renderNavBar(GuiGraphics gfx, PhoneScreen.PhoneBounds b, float navH) {
        int navHeight = (int)navH;
        // The strip covers the bottom navHeight rows, the same rows the app texture leaves
        // uncovered.
        int y = b.y() + b.height() - navHeight;
        gfx.fill(b.x(), y, b.x() + b.width(), y + navHeight, 0xFF000000);

        // Кнопки
        int backX = b.x() + (int)(b.height() * 0.05f);
        // Side insets use 5% of the phone height, not width; each glyph's left edge sits at its x,
        // so the home dot starts at the centre rather than centring on it.
        int homeX = b.x() + b.width() / 2;
        int recentX = b.x() + b.width() - (int)(b.height() * 0.05f);
        // Glyph top sits a quarter of the bar height above its middle; e.g. a 21-pixel bar gives y
        // + 10 - 5 = y + 5.
        int iconY = y + navHeight/2 - (int)(navHeight*0.25f);

        drawBoldText(gfx, "◁", backX, iconY, 0xFFFFFFFF);
        drawBoldText(gfx, "●", homeX, iconY, 0xFFFFFFFF);
        drawBoldText(gfx, "▢", recentX, iconY, 0xFFFFFFFF);
    }

    private void drawBoldText(GuiGraphics gfx, String text, int x, int y, int color) {
        gfx.drawString(font, text, x, y, color);
        gfx.drawString(font, text, x + 1, y, color); // Тень для жирности
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // Other buttons return false at once without reaching super.
        if (button != 0) return false;

        PhoneScreen.PhoneBounds b = getPhoneBounds();
        // Same truncation as render, so hit areas match the drawn layout.
        int navHeight = (int)(b.height() * 0.06f); // 6% от высоты телефона

        // Преобразуем координаты клика в относительные
        double px = mouseX - b.x();
        // Offsets from the phone's top-left corner, so every hit area below is phone-relative.
        double py = mouseY - b.y();

        // Кнопка Home
        int homeX = b.width() / 2;
        // The home area is a 41-unit square; e.g. a 360-high phone with a 21-unit bar centres it
        // at 350, so it spans 330 to 370 and reaches past both edges of the bar at 339 to 360.
        int homeY = b.height() - navHeight / 2;

        if (px >= homeX - 20 && px <= homeX + 20 &&
                py >= homeY - 20 && py <= homeY + 20) {
            Minecraft.getInstance().setScreen(new PhoneScreen(phone));
            return true;
        }
        // Точные размеры текстуры
        final int TEXTURE_PIXEL_WIDTH = 586;
        // Separate X and Y ratios are needed because render stretches the image without keeping
        // its proportions.
        final int TEXTURE_PIXEL_HEIGHT = 1280;

        // Целевой прямоугольник
        final int rectTw = 200; // в пикселях текстуры
        final int rectTh = 200;

        // Вычисляем доступную область для рисования
        double availableW = b.width();
        double availableH = b.height() - navHeight;

        // Масштабирование текстуры (render растягивает её на всю область)
        double scaleX = availableW / TEXTURE_PIXEL_WIDTH;
        double scaleY = availableH / TEXTURE_PIXEL_HEIGHT;

        // Прямоугольник в реальных пикселях
        int rectTx = 325;
        // The region covers texture pixels 325 to 525 across and 200 to 400 down.
        int rectTy = 200;

        // For a 202×360 phone with a 21-unit bar, scaleX ≈ 0.345 and scaleY = 339/1280 ≈ 0.265,
        // giving a region at (112, 53) sized 69×53; rounding can shift an edge by one unit.
        int rectX = (int)Math.round(rectTx * scaleX);
        int rectY = (int)Math.round(rectTy * scaleY);
        int rectW = (int)Math.round(rectTw * scaleX);
        int rectH = (int)Math.round(rectTh * scaleY);

        // Проверка клика
        if (px >= rectX && px <= rectX + rectW &&
                py >= rectY && py <= rectY + rectH) {
            Minecraft.getInstance().setScreen(new SberSpasiboScreen(phone));
            return true;
        }
        // Clicks outside both areas get the default Screen handling for child widgets.
        return super.mouseClicked(mouseX, mouseY, button);
    }
}
