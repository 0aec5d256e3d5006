/*
 * Shows a scrollable list of wallpapers, filtered by per-player unlock flags, and sends the chosen
 * one to the server. A fixed table pairs each texture path with a translation key and an optional
 * unlock flag. render and mouseClicked both walk that table in order, skip locked entries and
 * place the n-th visible entry at the same row offset, so drawing and hit testing stay aligned.
 * render also recomputes maxScroll every frame, which mouseScrolled uses to clamp scrollOffset.
 * Picking a row sends a SetWallpaperPayload with its texture path and returns to PhoneScreen; the
 * home button returns without sending anything.
 */
package net.fensarix.client.gui.phone;

import java.lang.reflect.Field;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.fensarix.network.FensarixModVariables;
import net.fensarix.network.payloads.SetWallpaperPayload;

public class WallpaperSelectScreen extends Screen {

    private final ItemStack phone;

    /**
     * One selectable wallpaper: a texture path in the fensarix namespace, a translation key for
     * its label, and the name of a boolean player-variable field that gates it, or null when it is
     * always available.
     */
    private static class WallpaperEntry {
        final String path;
        final String name;
        final String unlockKey;

        WallpaperEntry(String path, String name, String unlockKey) {
            this.path = path;
            this.name = name;
            this.unlockKey = unlockKey;
        }
    }

    /**
     * Table order is display order; the last entry is listed only once its BorisSecret flag is set
     * on the player.
     */
    private static final WallpaperEntry[] WALLPAPERS = {
            new WallpaperEntry("textures/screens/wallpapers/circwit.png", "sber.phone.wallpepercircwit", null),
            new WallpaperEntry("textures/screens/wallpapers/circwit2.png", "sber.phone.wallpepercircwit2", null),
            new WallpaperEntry("textures/screens/wallpapers/shilouet.png", "sber.phone.wallpepersilouette", null),
            new WallpaperEntry("textures/screens/wallpapers/what.png", "sber.phone.wallpeperboris", "BorisSecret")
    };

    /**
     * Scroll state in pixels: scrollOffset shifts every row upward, and maxScroll is written by
     * render so mouseScrolled clamps against the latest layout; before the first frame maxScroll
     * is 0, so the list stays at the top.
     */
    private int scrollOffset = 0;
    private int maxScroll = 0;

    public WallpaperSelectScreen(ItemStack phone) {
        super(Component.literal("Select Wallpaper"));
        this.phone = phone;
    }

    @Override
    public boolean isPauseScreen() {
        return false;
    }

    @Override
    public void renderBackground(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
    }

    /**
     * Reads the unlock flag by reflection as a public field, named by unlockKey, of the player's
     * variables object; if getField or getBoolean throws, for example because the field is
     * missing, not public or not boolean, the entry counts as locked.
     */
    private boolean isUnlocked(WallpaperEntry entry) {
        if (entry.unlockKey == null) {
            return true;
        }
        FensarixModVariables.PlayerVariables vars = Minecraft.getInstance().player.getData(FensarixModVariables.PLAYER_VARIABLES);
        try {
            Field field = vars.getClass().getField(entry.unlockKey);
            return field.getBoolean(vars);
        } catch (Exception e) {
            return false;
        }
    }

    private PhoneScreen.PhoneBounds getPhoneBounds() {
        int phoneHeight = (int) (this.height * 0.75D);
        int phoneWidth = (int) (phoneHeight * PhoneScreen.PHONE_ASPECT);
        int x = (this.width - phoneWidth) / 2;
        int y = (this.height - phoneHeight) / 2;
        return new PhoneScreen.PhoneBounds(x, y, phoneWidth, phoneHeight);
    }

    @Override
    public void render(GuiGraphics gfx, int mouseX, int mouseY, float partialTicks) {
        PhoneScreen.PhoneBounds bounds = getPhoneBounds();
        float scale = bounds.height() / 800.0F;
        double px = mouseX - bounds.x();
        double py = mouseY - bounds.y();

        float statusBarH = bounds.height() * 0.04F;
        float navBarH = bounds.height() * 0.06F;
        int navHeight = (int)navBarH;
        int wallpaperHeight = bounds.height() - navHeight;

        ResourceLocation wallpaper = ResourceLocation.fromNamespaceAndPath(
                "fensarix",
                PhoneScreen.PhoneData.getWallpaper(phone)
        );
        gfx.blit(wallpaper, bounds.x(), bounds.y(), 0.0F, 0.0F, bounds.width(), wallpaperHeight, bounds.width(), wallpaperHeight);

        renderStatusBar(gfx, bounds, statusBarH);

        gfx.fill(bounds.x(), bounds.y() + (int) statusBarH, bounds.x() + bounds.width(), bounds.y() + bounds.height(), 0xFF2E2E2E);

        int rowH = (int) (70.0F * scale);
        int spacing = (int) (8.0F * scale);
        int thumbH = (int) (60.0F * scale);
        int thumbW = (int)(thumbH * PhoneScreen.PHONE_ASPECT);
        // Rows start 60 units below the phone top, shifted up by the scroll offset; row i sits at
        // startY plus i times row height plus spacing, e.g. 27 + 34·i pixels at scale 0.45.
        int startY = (int)(60.0F * scale) - scrollOffset;

        int visibleCount = 0;
        // Only unlocked entries count toward the scrollable height, matching the rows the loop
        // below draws.
        for (WallpaperEntry e : WALLPAPERS) if (isUnlocked(e)) visibleCount++;

        int totalHeight = visibleCount * (rowH + spacing);
        // maxScroll is how far the rows overflow the phone height minus 80 units, floored at 0;
        // e.g. four rows at scale 0.45 take 136 pixels against 324 available, so maxScroll is 0
        // and the list cannot scroll.
        maxScroll = Math.max(0, totalHeight - (bounds.height() - (int) (80.0F * scale)));

        // Clipping to the band between the status and nav bars keeps partly scrolled rows off both
        // bars; disableScissor has to run before the nav bar is drawn or the bar would be clipped
        // away.
        gfx.enableScissor(bounds.x(), bounds.y() + (int) statusBarH, bounds.x() + bounds.width(), bounds.y() + bounds.height() - navHeight);

        int index = 0;
        for (WallpaperEntry entry : WALLPAPERS) {
            if (!isUnlocked(entry)) {
                continue;
            }
            int rowY = startY + index * (rowH + spacing);
            index++;
            // Rows wholly below the phone or wholly above the status bar are skipped; index has
            // already advanced, so later rows keep their positions.
            if (rowY > bounds.height() || rowY + rowH < statusBarH) {
                continue;
            }
            // Hover uses the same 10-unit side margins and phone-relative row band as the click
            // test in mouseClicked.
            boolean hovered = px >= 10.0F * scale && px <= bounds.width() - 10.0F * scale && py >= rowY && py <= rowY + rowH;
            int bgColor = hovered ? 0xFF4A4A4A : 0xFF3A393A;
            gfx.fill(bounds.x() + (int) (10.0F * scale), bounds.y() + rowY, bounds.x() + bounds.width() - (int) (10.0F * scale), bounds.y() + rowY + rowH, bgColor);

            ResourceLocation tex = ResourceLocation.fromNamespaceAndPath("fensarix", entry.path);
            // The thumbnail is a box 60 units high with the phone's aspect ratio, 5 units below
            // the row top, with the whole texture scaled into it.
            gfx.blit(tex, bounds.x() + (int) (20.0F * scale), bounds.y() + rowY + (int) (5.0F * scale), 0.0F, 0.0F, thumbW, thumbH, thumbW, thumbH);

            // The label starts 20 units right of the thumbnail, and its allowed width is what
            // remains before a 20-unit right margin.
            int textX = bounds.x() + (int) (20.0F * scale) + thumbW + (int) (20.0F * scale);
            int maxTextWidth = bounds.width() - textX - (int) (20.0F * scale);

            // The translated label is cut to that width with an ellipsis so long names stay inside
            // the row.
            String trimmed = trimToWidth(Component.translatable(entry.name).getString(), maxTextWidth);
            gfx.drawString(this.font, trimmed, textX, bounds.y() + rowY + (int) (25.0F * scale), 0xFFFFFFFF);
        }

        gfx.disableScissor();

        renderNavBar(gfx, bounds, navBarH);

        super.render(gfx, mouseX, mouseY, partialTicks);
    }

    private void renderStatusBar(GuiGraphics gfx, PhoneScreen.PhoneBounds bounds, float scale) {
        int barHeight = (int) scale;
        int iconSize = (int) (barHeight * 0.6F);
        int iconOffsetY = (int) (barHeight * 0.2F);

        gfx.fill(bounds.x(), bounds.y(), bounds.x() + bounds.width(), bounds.y() + barHeight, 0xAA000000);

        LocalTime now = LocalTime.now();
        String time = now.format(DateTimeFormatter.ofPattern("HH:mm"));
        int timeX = bounds.x() + bounds.width() / 2 - this.font.width(time) / 2;
        int timeY = bounds.y() + (int) (barHeight * 0.25F);
        gfx.drawString(this.font, time, timeX, timeY, 0xFFFFFFFF);

        boolean hasSignal = Minecraft.getInstance().level != null
                && Minecraft.getInstance().level.dimension().location().toString().equals("minecraft:overworld");

        int sx = bounds.x() + (int) (barHeight * 0.4F);
        int sy = bounds.y() + iconOffsetY;
        if (hasSignal) {
            for (int i = 0; i < 4; i++) {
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

        int bx = bounds.x() + bounds.width() - (int) (iconSize * 2.2F);
        int by = sy;
        gfx.fill(bx, by, bx + (int) (iconSize * 2.0F), by + iconSize, 0xFFFFFFFF);
        gfx.fill(bx + (int) (iconSize * 0.2F), by + (int) (iconSize * 0.2F), bx + (int) (iconSize * 1.8F), by + (int) (iconSize * 0.8F), 0xFF00FF00);
    }

    private void drawWifi(GuiGraphics gfx, int x, int y, int size) {
        int w = size;
        int h = size;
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

        int backX = bounds.x() + (int) (bounds.height() * 0.05F);
        int homeX = bounds.x() + bounds.width() / 2;
        int recentX = bounds.x() + bounds.width() - (int) (bounds.height() * 0.05F);
        int iconY = y + navHeight / 2 - (int) (navHeight * 0.25F);

        drawBoldText(gfx, "◁", backX, iconY, 0xFFFFFFFF);
        drawBoldText(gfx, "●", homeX, iconY, 0xFFFFFFFF);
        drawBoldText(gfx, "▢", recentX, iconY, 0xFFFFFFFF);
    }

    private void drawBoldText(GuiGraphics gfx, String text, int x, int y, int color) {
        gfx.drawString(this.font, text, x, y, color);
        gfx.drawString(this.font, text, x + 1, y, color);
    }

    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double dx, double dy) {
        // Each scroll unit moves the list 10 pixels, and a positive dy (scrolling up) moves toward
        // the top; the result is then clamped to the range 0 to maxScroll.
        scrollOffset = (int) (scrollOffset - dy * 10.0);
        if (scrollOffset < 0) {
            scrollOffset = 0;
        }
        if (scrollOffset > maxScroll) {
            scrollOffset = maxScroll;
        }
        // The event is always reported as handled, wherever the pointer is.
        return true;
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        if (button != 0) return false;

        PhoneScreen.PhoneBounds bounds = getPhoneBounds();
        float scale = bounds.height() / 800.0F;
        double px = mouseX - bounds.x();
        double py = mouseY - bounds.y();

        int rowH = (int) (70.0F * scale);
        int spacing = (int) (8.0F * scale);
        // Row geometry is recomputed exactly as in render, so the n-th unlocked entry occupies the
        // same band here as where it was drawn.
        int startY = (int)(60.0F * scale) - scrollOffset;

        int index = 0;
        for (WallpaperEntry entry : WALLPAPERS) {
            if (!isUnlocked(entry)) {
                continue;
            }

            int rowY = startY + index * (rowH + spacing);
            index++;

            if (px >= 10.0F * scale && px <= bounds.width() - 10.0F * scale && py >= rowY && py <= rowY + rowH) {
                // Only the texture path goes to the server, inside a SetWallpaperPayload; the
                // screen then switches to PhoneScreen with the same stack.
                Minecraft.getInstance().getConnection().send(new SetWallpaperPayload(entry.path));
                Minecraft.getInstance().setScreen(new PhoneScreen(phone));
                return true;
            }
        }

        float navBarH = bounds.height() * 0.06F;
        int navHeight = (int)navBarH;
        int homeX = bounds.width() / 2;
        int homeY = bounds.height() - navHeight + navHeight / 2;
        // The same fixed 40×40 pixel home target around the nav bar centre as in SettingsScreen;
        // it leaves without sending a payload.
        if (px >= homeX - 20 && px <= homeX + 20 && py >= homeY - 20 && py <= homeY + 20) {
            Minecraft.getInstance().setScreen(new PhoneScreen(phone));
            return true;
        }

        return super.mouseClicked(mouseX, mouseY, button);
    }

    /**
     * Shortens text to fit maxWidth pixels by keeping the longest prefix that still leaves room
     * for a trailing ellipsis, measuring one character at a time with the current font.
     */
    private String trimToWidth(String text, int maxWidth) {
        if (maxWidth < 0) {
            maxWidth = maxWidth * -1;
        }
        // Text that already fits is returned unchanged, with no ellipsis.
        if (this.font.width(text) <= maxWidth) {
            return text;
        }
        String ellipsis = "...";
        int ellipsisW = this.font.width(ellipsis);
        // When the width is no larger than the ellipsis itself, only the ellipsis is returned.
        if (maxWidth <= ellipsisW) {
            return ellipsis;
        }
        StringBuilder sb = new StringBuilder();
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            int cw = this.font.width(String.valueOf(c));
            // Stops at the first character that would push prefix plus ellipsis past maxWidth;
            // e.g. with a 10-pixel ellipsis and a 40-pixel limit, characters are kept while their
            // summed width stays at most 30.
            if (width + cw + ellipsisW > maxWidth) {
                break;
            }
            sb.append(c);
            width += cw;
        }
        // The ellipsis is appended even when the loop kept no characters, so the result is never
        // empty here.
        return sb + ellipsis;
    }
}
