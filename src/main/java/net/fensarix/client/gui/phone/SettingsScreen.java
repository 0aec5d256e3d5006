/*
 * Draws a phone-shaped settings page centred on the game window and turns left clicks on it into
 * screen changes. Each frame, render recomputes the phone rectangle from the window size and
 * derives a scale from its height against an 800-unit design height. It then draws the wallpaper,
 * status bar, a dark panel, the title, a single wallpapers entry and the navigation bar, in that
 * order. mouseClicked repeats the same geometry so its hit areas match what render drew: the
 * wallpapers entry opens WallpaperSelectScreen and the home button opens PhoneScreen, both for the
 * same phone stack.
 */
package net.fensarix.client.gui.phone;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class SettingsScreen extends Screen {

    /**
     * The phone item stack whose wallpaper is drawn; it is passed unchanged to whichever phone
     * screen a click opens.
     */
    private final ItemStack phone;

    public SettingsScreen(ItemStack phone) {
        super(Component.literal("Settings"));
        this.phone = phone;
    }

    @Override
    public boolean isPauseScreen() {
        return false;
    }

    @Override
    public void renderBackground(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
    }

    @Override
    public void render(GuiGraphics gfx, int mouseX, int mouseY, float partialTicks) {
        PhoneScreen.PhoneBounds bounds = getPhoneBounds();
        // Layout offsets below are in an 800-unit-high design space; e.g. a 480-high window gives
        // a 360-high phone and scale 0.45, so the 70-unit button offset becomes 31 pixels.
        float scale = bounds.height() / 800.0F;
        double px = mouseX - bounds.x();
        double py = mouseY - bounds.y();

        // The status bar takes 4% and the nav bar 6% of the phone height; a 360-high phone gives
        // 14.4 and 21.6, truncated to 14 and 21 pixels where ints are needed.
        float statusBarH = bounds.height() * 0.04F;
        float navBarH = bounds.height() * 0.06F;
        int navHeight = (int)navBarH;
        int wallpaperHeight = bounds.height() - navHeight;

        ResourceLocation wallpaper = ResourceLocation.fromNamespaceAndPath(
                "fensarix",
                PhoneScreen.PhoneData.getWallpaper(phone)
        );
        // The wallpaper is stretched to the full phone width and to the height above the nav bar;
        // the opaque fill that follows covers everything below the status bar, so only the strip
        // behind the translucent status bar stays visible.
        gfx.blit(wallpaper, bounds.x(), bounds.y(), 0.0F, 0.0F, bounds.width(), wallpaperHeight, bounds.width(), wallpaperHeight);

        renderStatusBar(gfx, bounds, statusBarH);

        // The dark panel runs from the status bar's bottom edge to the phone's bottom, so the
        // status bar drawn just before stays uncovered and the nav bar is drawn over the panel
        // later.
        gfx.fill(bounds.x(), bounds.y() + (int) statusBarH, bounds.x() + bounds.width(), bounds.y() + bounds.height(), 0xFF2E2E2E);

        int titleY = bounds.y() + (int) (35.0F * scale);
        gfx.drawString(this.font, Component.translatable("sber.phone.settings"), bounds.x() + (int) (20.0F * scale), titleY, 0xFFFFFFFF);

        int btnY = bounds.y() + (int) (70.0F * scale);
        int btnH = (int) (15.0F * scale);
        // Hover is tested in phone-relative coordinates, so the absolute button top is turned back
        // into an offset from the phone top before comparing with py; the horizontal range leaves
        // a 20-unit margin on each side.
        boolean hoverWallpapers = px >= 20.0F * scale && px <= bounds.width() - 20.0F * scale && py >= btnY - bounds.y() && py <= (btnY - bounds.y()) + btnH;
        int wallpapersColor = hoverWallpapers ? 0xFF55FF55 : 0xFF00FF00;
        gfx.drawString(this.font, Component.translatable("sber.phone.wallpapers"), bounds.x() + (int) (20.0F * scale), btnY, wallpapersColor);

        renderNavBar(gfx, bounds, navBarH);

        super.render(gfx, mouseX, mouseY, partialTicks);
    }

    /**
     * Phone height is 75% of the window height and its width follows PhoneScreen.PHONE_ASPECT; the
     * rectangle is centred with integer division and recomputed on every call, so it tracks the
     * current window size.
     */
    private PhoneScreen.PhoneBounds getPhoneBounds() {
        int phoneHeight = (int) (this.height * 0.75D);
        int phoneWidth = (int) (phoneHeight * PhoneScreen.PHONE_ASPECT);
        int x = (this.width - phoneWidth) / 2;
        int y = (this.height - phoneHeight) / 2;
        return new PhoneScreen.PhoneBounds(x, y, phoneWidth, phoneHeight);
    }

    /**
     * The scale parameter carries the status bar height in pixels, not the layout scale; icons are
     * 60% of it and sit 20% of it below the top, e.g. a 14-pixel bar gives 8-pixel icons offset by
     * 2.
     */
    private void renderStatusBar(GuiGraphics gfx, PhoneScreen.PhoneBounds bounds, float scale) {
        int barHeight = (int) scale;
        int iconSize = (int) (barHeight * 0.6F);
        int iconOffsetY = (int) (barHeight * 0.2F);

        gfx.fill(bounds.x(), bounds.y(), bounds.x() + bounds.width(), bounds.y() + barHeight, 0xAA000000);

        // The clock shows the local system time as 24-hour HH:mm, centred by subtracting half its
        // rendered font width.
        LocalTime now = LocalTime.now();
        String time = now.format(DateTimeFormatter.ofPattern("HH:mm"));
        int timeX = bounds.x() + bounds.width() / 2 - this.font.width(time) / 2;
        int timeY = bounds.y() + (int) (barHeight * 0.25F);
        gfx.drawString(this.font, time, timeX, timeY, 0xFFFFFFFF);

        // Full signal bars appear only when a level is loaded and its dimension id is
        // minecraft:overworld; in any other dimension, or with no level, the grey bars with a red
        // X are drawn.
        boolean hasSignal = Minecraft.getInstance().level != null
                && Minecraft.getInstance().level.dimension().location().toString().equals("minecraft:overworld");

        int sx = bounds.x() + (int) (barHeight * 0.4F);
        int sy = bounds.y() + iconOffsetY;
        if (hasSignal) {
            for (int i = 0; i < 4; i++) {
                // Bar i is 30% plus 20%·i of the icon size tall and starts i half-icons to the
                // right; for an 8-pixel icon the heights are 2, 4, 5 and 7 and each bar is 2
                // pixels wide.
                int h = (int) (iconSize * (0.3F + i * 0.2F));
                int x1 = sx + i * (int) (iconSize * 0.5F);
                int x2 = x1 + (int) (iconSize * 0.35F);
                gfx.fill(x1, sy + iconSize - h, x2, sy + iconSize, 0xFFFFFFFF);
            }
        } else {
            drawNoSignal(gfx, sx, sy, iconSize);
        }

        int wx = bounds.x() + (int) (bounds.width() * 0.15F);
        int wy = sy;
        drawWifi(gfx, wx, wy, iconSize);

        // The battery is a white box two icons wide with a green fill inset by 20% of the icon
        // size, anchored 2.2 icon sizes from the phone's right edge.
        int bx = bounds.x() + bounds.width() - (int) (iconSize * 2.2F);
        int by = sy;
        gfx.fill(bx, by, bx + (int) (iconSize * 2.0F), by + iconSize, 0xFFFFFFFF);
        gfx.fill(bx + (int) (iconSize * 0.2F), by + (int) (iconSize * 0.2F), bx + (int) (iconSize * 1.8F), by + (int) (iconSize * 0.8F), 0xFF00FF00);
    }

    private void drawWifi(GuiGraphics gfx, int x, int y, int size) {
        int w = size;
        int h = size;
        // A narrower top bar and a full-width lower bar form the wifi icon, drawn the same in
        // every state.
        gfx.fill(x + w / 4, y, x + w - w / 4, y + h / 4, 0xFFFFFFFF);
        gfx.fill(x, y + h / 3, x + w, y + h / 3 + h / 4, 0xFFFFFFFF);
    }

    private void drawNoSignal(GuiGraphics gfx, int x, int y, int size) {
        for (int i = 0; i < 4; i++) {
            int h = (int) (size * (0.3F + i * 0.2F));
            int x1 = x + i * (int) (size * 0.5F);
            int x2 = x1 + (int) (size * 0.35F);
            gfx.fill(x1, y + size - h, x2, y + size, 0xFF444444);
        }
        gfx.drawString(this.font, "X", x + size / 3, y + size / 4, 0xFFFF4444);
    }

    private void renderNavBar(GuiGraphics gfx, PhoneScreen.PhoneBounds bounds, float navH) {
        int navHeight = (int) navH;
        int y = bounds.y() + bounds.height() - navHeight;

        gfx.fill(bounds.x(), y, bounds.x() + bounds.width(), y + navHeight, 0xFF000000);

        // Back and recent icons are inset by 5% of the phone height from each side; the home glyph
        // starts at the horizontal centre rather than being centred on it.
        int backX = bounds.x() + (int) (bounds.height() * 0.05F);
        int homeX = bounds.x() + bounds.width() / 2;
        int recentX = bounds.x() + bounds.width() - (int) (bounds.height() * 0.05F);
        int iconY = y + navHeight / 2 - (int) (navHeight * 0.25F);

        drawBoldText(gfx, "◁", backX, iconY, 0xFFFFFFFF);
        drawBoldText(gfx, "●", homeX, iconY, 0xFFFFFFFF);
        drawBoldText(gfx, "▢", recentX, iconY, 0xFFFFFFFF);
    }

    /**
     * Drawing the text a second time one pixel to the right thickens it into a faux bold.
     */
    private void drawBoldText(GuiGraphics gfx, String text, int x, int y, int color) {
        gfx.drawString(this.font, text, x, y, color);
        gfx.drawString(this.font, text, x + 1, y, color);
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // Only the left button (0) is handled; other buttons return false without reaching the
        // superclass.
        if (button != 0) return false;
        PhoneScreen.PhoneBounds bounds = getPhoneBounds();
        float scale = bounds.height() / 800.0F;
        double px = mouseX - bounds.x();
        double py = mouseY - bounds.y();

        // The button top stays relative to the phone here, unlike in render, because px and py are
        // already phone-relative.
        int btnY = (int) (70.0F * scale);
        int btnH = (int) (15.0F * scale);
        if (px >= 20.0F * scale && px <= bounds.width() - 20.0F * scale && py >= btnY && py <= btnY + btnH) {
            Minecraft.getInstance().setScreen(new WallpaperSelectScreen(phone));
            return true;
        }

        float navBarH = bounds.height() * 0.06F;
        int navHeight = (int)navBarH;
        int homeX = bounds.width() / 2;
        int homeY = bounds.height() - navHeight + navHeight / 2;
        // The home target is a fixed 40×40 pixel square around the nav bar's centre, not scaled
        // with the phone.
        if (px >= homeX - 20 && px <= homeX + 20 && py >= homeY - 20 && py <= homeY + 20) {
            Minecraft.getInstance().setScreen(new PhoneScreen(phone));
            return true;
        }

        // Clicks outside both targets fall back to Screen's handling of its child widgets.
        return super.mouseClicked(mouseX, mouseY, button);
    }
}
