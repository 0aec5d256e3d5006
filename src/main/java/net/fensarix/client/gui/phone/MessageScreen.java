/*
 * Full-screen phone overlay that shows a fixed blocked-access message inside a phone-shaped frame.
 * A left click on the home area returns to a new PhoneScreen for the same item stack. render and
 * mouseClicked both recompute the bounds from the current screen size: three quarters of its
 * height, width from PhoneScreen.PHONE_ASPECT, centred. This keeps drawing and hit-testing aligned
 * after a resize. Drawing goes content fill, status bar, three centred text lines, nav bar, then
 * the default widget pass, and the game is not paused.
 */
package net.fensarix.client.gui.phone;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class MessageScreen extends Screen {

    private final ItemStack phone;

    public MessageScreen(ItemStack phone) {
        super(Component.literal("Messages"));
        this.phone = phone;
    }

    @Override
    public boolean isPauseScreen() {
        return false;
    }

    @Override
    public void renderBackground(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        // Фон не рисуем
    }

    private PhoneScreen.PhoneBounds getPhoneBounds() {
        // E.g. a 400-pixel-high screen gives a 300-pixel phone with y = (400 - 300) / 2 = 50; the
        // width then follows from the aspect constant.
        int phoneHeight = (int) (this.height * 0.75f);
        int phoneWidth = (int) (phoneHeight * PhoneScreen.PHONE_ASPECT);
        int x = (this.width - phoneWidth) / 2;
        int y = (this.height - phoneHeight) / 2;
        return new PhoneScreen.PhoneBounds(x, y, phoneWidth, phoneHeight);
    }

    @Override
    public void render(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        PhoneScreen.PhoneBounds b = getPhoneBounds();

        float statusBarH = b.height() * 0.04f;
        float navBarH = b.height() * 0.06f;
        // Text scale grows with the phone: at 396.75 pixels high the text renders 1:1, while a
        // 300-pixel phone gives about 0.76.
        float scale = b.height() / 396.75f;

        int navHeight = (int) navBarH;
        int contentTop = (int) statusBarH;

        // Фон экрана
        g.fill(b.x(), b.y() + contentTop, b.x() + b.width(), b.y() + b.height() - navHeight, 0xFF2E2E2E);

        renderStatusBar(g, b, statusBarH);

        // Контент — с ручным центрированием
        drawAutoText(g, font, "YOUR ACCESS TO THIS APP HAS BEEN", b, 2f, 2.25f, scale, 0xFFFFFFFF);
        // The section-sign formatting codes colour and embolden this line themselves, overriding
        // the white passed in.
        drawAutoText(g, font, "§c§lBLOCKED", b, 2f, 2.0f, scale, 0xFFFFFFFF);
        drawAutoText(g, font, "BY YOUR SYSTEM ADMINISTRATOR", b, 2f, 1.75f, scale, 0xFFFFFFFF);

        renderNavBar(g, b, navBarH);
        super.render(g, mouseX, mouseY, partialTick);
    }

    // Ручное центрирование с масштабированием
    public static void drawAutoText(GuiGraphics g, Font font, String text,
                                    PhoneScreen.PhoneBounds b, float xDiv, float yDiv, float scale, int color) {
        // 1. Преобразуем координаты в "пиксели UI" с учетом масштаба
        g.pose().pushPose();
        g.pose().scale(scale, scale, 1f);

        // Вычисляем центр в экранных координатах
        float cx = (b.x() + b.width() / xDiv);
        float cy = (b.y() + b.height() / yDiv);

        // 2. Смещаем центр на половину ширины и высоты текста
        float textW = font.width(text) * scale;
        float textH = font.lineHeight * scale;

        // Dividing by scale turns the screen-space top-left back into the scaled pose, so after
        // the pose scale the text's centre lands on (cx, cy). yDiv picks the height fraction:
        // 2.25, 2.0 and 1.75 place the three lines about 44%, 50% and 57% down the phone.
        float x = (cx - textW / 2) / scale;
        float y = (cy - textH / 2) / scale;

        g.drawString(font, text, (int)x, (int)y, color);
        g.pose().popPose();
    }

    private void renderStatusBar(GuiGraphics g, PhoneScreen.PhoneBounds b, float scale) {
        // The parameter is the status bar height in pixels, not a scale; e.g. a 300-pixel phone
        // gives 12, icons of 7 and a 2-pixel top offset.
        int barHeight = (int) scale;
        int iconSize = (int)(barHeight * 0.6f);
        int iconOffsetY = (int)(barHeight * 0.2f);

        // Фон
        g.fill(b.x(), b.y(), b.x() + b.width(), b.y() + barHeight, 0xAA000000);

        // Время по центру
        LocalTime now = LocalTime.now();
        String time = now.format(DateTimeFormatter.ofPattern("HH:mm"));
        int timeX = b.x() + b.width()/2 - this.font.width(time)/2;
        int timeY = b.y() + (int)(barHeight * 0.25f);
        g.drawString(this.font, time, timeX, timeY, 0xFFFFFFFF);

        // Сигнал сотовой (слева)
        boolean hasSignal = Minecraft.getInstance().level != null &&
            Minecraft.getInstance().level.dimension().location().toString().equals("minecraft:overworld");

        // Full bars appear only when a level is loaded and its dimension id is
        // minecraft:overworld; otherwise the grey crossed-out version is drawn at the same spot.
        int sx = b.x() + (int)(barHeight * 0.4f);
        int sy = b.y() + iconOffsetY;

        if (hasSignal) {
            for (int i = 0; i < 4; i++) {
                // Bar heights step through 0.3, 0.5, 0.7 and 0.9 of the icon size, bottom-aligned
                // on sy + iconSize; drawNoSignal repeats the same geometry.
                int h = (int)(iconSize * (0.3f + i * 0.2f));
                int x1 = sx + i * (int)(iconSize * 0.5f);
                int x2 = x1 + (int)(iconSize * 0.35f);
                g.fill(x1, sy + iconSize - h, x2, sy + iconSize, 0xFFFFFFFF);
            }
        } else {
            drawNoSignal(g, sx, sy, iconSize);
        }

        // Wi-Fi (рисуем без Emoji)
        int wx = b.x() + (int)(b.width() * 0.15f);
        int wy = sy;
        drawWifi(g, wx, wy, iconSize);

        // Батарейка
        int bx = b.x() + b.width() - (int)(iconSize * 2.2f);
        int by = sy;
        g.fill(bx, by, bx + (int)(iconSize * 2), by + iconSize, 0xFFFFFFFF);
        g.fill(bx + (int)(iconSize * 0.2f), by + (int)(iconSize * 0.2f),
            bx + (int)(iconSize * 1.8f), by + (int)(iconSize * 0.8f), 0xFF00FF00);
    }

    private void drawWifi(GuiGraphics g, int x, int y, int size) {
        int w = size, h = size;
        g.fill(x + w/4, y, x + w - w/4, y + h/4, 0xFFFFFFFF);
        g.fill(x, y + h/3, x + w, y + h/3 + h/4, 0xFFFFFFFF);
    }

    private void drawNoSignal(GuiGraphics g, int x, int y, int size) {
        for (int i = 0; i < 4; i++) {
            int h = (int)(size * (0.3f + i * 0.2f));
            int x1 = x + i * (int)(size * 0.5f);
            int x2 = x1 + (int)(size * 0.35f);
            g.fill(x1, y + size - h, x2, y + size, 0xFF444444);
        }
        g.drawString(this.font, "X", x + size/3, y + size/4, 0xFFFF4444);
    }

    private void renderNavBar(GuiGraphics g, PhoneScreen.PhoneBounds b, float navH) {
        int navHeight = (int) navH;
        int y = b.y() + b.height() - navHeight;

        g.fill(b.x(), y, b.x() + b.width(), y + navHeight, 0xFF000000);

        // Пропорции навигации
        int backX = b.x() + (int)(b.height() * 0.05f);
        // Each glyph's left edge sits at these x positions, so the home dot starts at the centre
        // rather than being centred on it.
        int homeX = b.x() + b.width() / 2;
        int recentX = b.x() + b.width() - (int)(b.height() * 0.05f);

        int iconY = y + navHeight / 2 - (int)(navHeight * 0.25f);

        // Стрелка, кружок, квадрат (толще для мобилы)
        drawBoldText(g, "◁", backX, iconY, 0xFFFFFFFF);
        drawBoldText(g, "●", homeX, iconY, 0xFFFFFFFF);
        drawBoldText(g, "▢", recentX, iconY, 0xFFFFFFFF);
    }

    // Утолщение текста наложением
    private void drawBoldText(GuiGraphics g, String text, int x, int y, int color) {
        g.drawString(this.font, text, x, y, color);
        g.drawString(this.font, text, x + 1, y, color);
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // Only the left button (0) is handled; other buttons return false without reaching the
        // default handling.
        if (button != 0) return false;
        PhoneScreen.PhoneBounds b = getPhoneBounds();
        float navBarH = b.height() * 0.06f;
        int navHeight = (int) navBarH;
        double px = mouseX - b.x();
        double py = mouseY - b.y();

        // Центр навигации = домой
        int homeX = b.width() / 2;
        // The hit box is 40×40 around the horizontal centre and the middle of the nav bar, in
        // phone-relative coordinates; e.g. a 300-high phone with an 18-pixel nav bar centres it at
        // y 291.
        int homeY = b.height() - navHeight + navHeight / 2;
        if (px >= homeX - 20 && px <= homeX + 20 && py >= homeY - 20 && py <= homeY + 20) {
            Minecraft.getInstance().setScreen(new PhoneScreen(phone));
            return true;
        }
        return super.mouseClicked(mouseX, mouseY, button);
    }
}
