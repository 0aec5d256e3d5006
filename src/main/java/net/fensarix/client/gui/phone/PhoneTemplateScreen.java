package net.fensarix.client.gui.phone;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

// copy apps to this
public class PhoneTemplateScreen extends Screen {

    private final ItemStack phone;

    public PhoneTemplateScreen(ItemStack phone) {
        super(Component.literal("TEMPLATE"));
        this.phone = phone;
    }

    @Override
    public boolean isPauseScreen() {
        return false;
    }

    @Override
    public void renderBackground(GuiGraphics gfx, int mouseX, int mouseY, float partialTicks) {
        // Prevents vanilla from drawing the world blur
    }

    // returns the correct x y w h for the phone screen based on aspect ratio
    private PhoneScreen.PhoneBounds getPhoneBounds() {
        int phoneHeight = (int) (this.height * 0.75f);
        int phoneWidth = (int) (phoneHeight * PhoneScreen.PHONE_ASPECT);
        int x = (this.width - phoneWidth) / 2;
        int y = (this.height - phoneHeight) / 2;
        return new PhoneScreen.PhoneBounds(x, y, phoneWidth, phoneHeight);
    }

    @Override
    public void render(GuiGraphics gfx, int mouseX, int mouseY, float partialTicks) {
        PhoneScreen.PhoneBounds b = getPhoneBounds();

        float statusBarH = b.height() * 0.04f;
        float navBarH = b.height() * 0.06f;
        float scale = b.height() / 396.75f; // text scale relative to phone height

        int navHeight = (int) navBarH;
        int contentTop = (int) statusBarH;

        // Background fill for phone ui
        gfx.fill(b.x(), b.y() + contentTop, b.x() + b.width(), b.y() + b.height() - navHeight, 0xFF2E2E2E);

        // top bar
        renderStatusBar(gfx, b, statusBarH);

        // centered message lines
        drawAutoText(gfx, font, "YOUR ACCESS TO THIS APP HAS BEEN", b, 2f, 2.25f, scale, 0xFFFFFFFF); // line above the middle
        drawAutoText(gfx, font, "§c§lBLOCKED", b, 2f, 2f, scale, 0xFFFFFFFF); // middle line
        drawAutoText(gfx, font, "BY YOUR SYSTEM ADMINISTRATOR", b, 2f, 1.75f, scale, 0xFFFFFFFF); // line below the middle

        // bottom bar
        renderNavBar(gfx, b, navBarH);

        super.render(gfx, mouseX, mouseY, partialTicks);
    }

    // NOTE: This is NOT recommended for long texts as it doesn't auto wrap so make sure your text doesn't stick off oof.
    // xDiv / yDiv divide the phone width / height to pick the text center
    // good for centering
    public static void drawAutoText(GuiGraphics gfx, Font font, String text, PhoneScreen.PhoneBounds b, float xDiv, float yDiv, float scale, int color) {
        gfx.pose().pushPose();
        gfx.pose().scale(scale, scale, 1f);

        float cx = b.x() + b.width() / xDiv;
        float cy = b.y() + b.height() / yDiv;

        float x = (cx - font.width(text) * scale / 2f) / scale;
        float y = (cy - font.lineHeight * scale / 2f) / scale;

        gfx.drawString(font, text, (int) x, (int) y, color);

        gfx.pose().popPose();
    }

    // this came from PhoneScreen
    private void renderStatusBar(GuiGraphics gfx, PhoneScreen.PhoneBounds b, float scale) {
        int barHeight = (int)scale;
        int iconSize = (int)(barHeight * 0.6f);
        int iconOffsetY = (int)(barHeight * 0.2f);

        // Status bar background (semi-transparent)
        gfx.fill(b.x(), b.y(), b.x() + b.width(), b.y() + barHeight, 0xAA000000);

        // Clock first
        LocalTime now = LocalTime.now();
        String time = now.format(DateTimeFormatter.ofPattern("HH:mm"));
        int timeX = b.x() + b.width()/2 - font.width(time)/2;
        int timeY = b.y() + (int)(barHeight * 0.25f);
        gfx.drawString(font, time, timeX, timeY, 0xFFFFFFFF);

        // Only show cellular signal in overworld
        boolean hasSignal = Minecraft.getInstance().level != null && Minecraft.getInstance().level.dimension().location().toString().equals("minecraft:overworld");

        int sx = b.x() + (int)(barHeight * 0.4f);
        int sy = b.y() + iconOffsetY;

        if (hasSignal) {
            for (int i = 0; i < 4; i++) {
                int h = (int)(iconSize * (0.3f + i * 0.2f));
                int x1 = sx + i * (int)(iconSize * 0.5f);
                int x2 = x1 + (int)(iconSize * 0.35f);
                gfx.fill(x1, sy + iconSize - h, x2, sy + iconSize, 0xFFFFFFFF);
            }
        } else {
            drawNoSignal(gfx, sx, sy, iconSize);
        }

        // Wi-Fi icon
        int wx = b.x() + (int)(b.width() * 0.15f);
        int wy = sy;
        drawWifi(gfx, wx, wy, iconSize);

        // Battery icon
        int bx = b.x() + b.width() - (int)(iconSize * 2.2f);
        int by = sy;
        gfx.fill(bx, by, bx + (int)(iconSize * 2.0f), by + iconSize, 0xFFFFFFFF);
        gfx.fill(bx + (int)(iconSize * 0.2f), by + (int)(iconSize * 0.2f),
                bx + (int)(iconSize * 1.8f), by + (int)(iconSize * 0.8f), 0xFF00FF00);
    }

    // this came from PhoneScreen
    private void drawWifi(GuiGraphics gfx, int x, int y, int size) {
        // Draw arcs: simple approximation
        int w = size, h = size;
        gfx.fill(x + w/4, y, x + w - w/4, y + h/4, 0xFFFFFFFF);  // top arc
        gfx.fill(x, y + h/3, x + w, y + h/3 + h/4, 0xFFFFFFFF);  // middle arc
    }

    // this came from PhoneScreen
    private void drawNoSignal(GuiGraphics gfx, int x, int y, int size) {
        // Draw greyed out bars
        for (int i = 0; i < 4; i++) {
            int h = (int)(size * (0.3f + i * 0.2f));
            int x1 = x + i * (int)(size * 0.5f);
            int x2 = x1 + (int)(size * 0.35f);
            gfx.fill(x1, y + size - h, x2, y + size, 0xFF444444);  // dark grey
        }
        // Draw red X
        gfx.drawString(font, "X", x + size/3, y + size/4, 0xFFFF4444);
    }

    // this came from PhoneScreen
    private void renderNavBar(GuiGraphics gfx, PhoneScreen.PhoneBounds b, float navH) {
        int navHeight = (int)navH;
        int y = b.y() + b.height() - navHeight;

        // Black background
        gfx.fill(b.x(), y, b.x() + b.width(), y + navHeight, 0xFF000000);

        // Icon placeholders
        int backX = b.x() + (int) (b.height() * 0.05f);
        int homeX = b.x() + b.width() / 2;
        int recentX = b.x() + b.width() - (int) (b.height() * 0.05f);

        int iconY = y + navHeight / 2 - (int)(navHeight * 0.25f); // vertical center of bar

        drawBoldText(gfx, "◁", backX, iconY, 0xFFFFFFFF);
        drawBoldText(gfx, "●", homeX, iconY, 0xFFFFFFFF);
        drawBoldText(gfx, "▢", recentX, iconY, 0xFFFFFFFF);
    }

    // helper to make bold by drawing twice slightly offset
    // this came from PhoneScreen
    private void drawBoldText(GuiGraphics gfx, String text, int x, int y, int color) {
        gfx.drawString(font, text, x, y, color);      // normal
        gfx.drawString(font, text, x + 1, y, color);  // slight offset for bold
    }



    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // Only left-clicks
        if (button != 0) return false;

        PhoneScreen.PhoneBounds b = getPhoneBounds();
        float navH = b.height() * 0.06f;
        int navHeight = (int) navH;

        // Convert to phone-local coordinates
        double px = mouseX - b.x();
        double py = mouseY - b.y();

        // --- Nav bar: home button ---
        int homeX = b.width() / 2;
        int homeY = b.height() - navHeight + navHeight / 2;

        // Simple box hit test
        if (px >= homeX - 20 && px <= homeX + 20 && py >= homeY - 20 && py <= homeY + 20) {
            Minecraft.getInstance().setScreen(new PhoneScreen(phone)); // go back to phone home
            return true;
        }


        return super.mouseClicked(mouseX, mouseY, button);
    }
}
