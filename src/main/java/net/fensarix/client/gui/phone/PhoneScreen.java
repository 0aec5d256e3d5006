/*
 * Draws a phone-style home screen centred in the game window and routes left-clicks on it to app
 * screens. Every position comes from getPhoneBounds, a rectangle 75% of the window height at a
 * 9:16 ratio, scaled by fixed fractions of that height. render paints layers in a fixed order:
 * wallpaper, status bar, big clock, app icons (darkened under the mouse), then nav bar.
 * mouseClicked recomputes the icon and home-button geometry with the same fractions, so the two
 * must change together. The wallpaper path is stored in the held phone item's custom data through
 * PhoneData.
 */
package net.fensarix.client.gui.phone;

import com.mojang.blaze3d.platform.NativeImage;

import java.io.InputStream;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.fensarix.item.SberSungItem;

public class PhoneScreen extends Screen {

    /**
     * The stack given at construction is only passed on to the app screens and to a new
     * PhoneScreen; the wallpaper is read from the player's hands instead.
     */
    private final ItemStack phone;

    public PhoneScreen(ItemStack phone) {
        super(Component.literal("Phone"));
        this.phone = phone;
    }

    // kept out of SberSungItem so that a server never loads client classes
    public static void open(ItemStack phone) {
        Minecraft.getInstance().setScreen(new PhoneScreen(phone));
    }

    @Override
    public boolean isPauseScreen() {
        // Returning false keeps the game running while the phone is open, even in single player.
        return false;
    }

    @Override
    public void renderBackground(GuiGraphics gfx, int mouseX, int mouseY, float partialTicks) {
        // Prevents vanilla from drawing the world blur
    }

    /**
     * Width divided by height, so 9/16 = 0.5625.
     */
    public static final float PHONE_ASPECT = 9f / 16f;

    // record is like class but holds only data. Automatically create contructor, getters etc
    public record PhoneBounds(int x, int y, int width, int height) {}

    public PhoneBounds getPhoneBounds() {
        // Example: a 480x270 GUI window gives phoneHeight (int)202.5 = 202, phoneWidth (int)113.6
        // = 113, x = (480-113)/2 = 183, y = (270-202)/2 = 34.
        int phoneHeight = (int)(this.height * 0.75f);
        int phoneWidth = (int)(phoneHeight * PHONE_ASPECT);
        int x = (this.width - phoneWidth) / 2;
        int y = (this.height - phoneHeight) / 2;
        return new PhoneBounds(x, y, phoneWidth, phoneHeight);
    }

    // Live wallpaper handling
    private ResourceLocation getLiveWallpaper() {
        // get phone to hold
        ItemStack stack = Minecraft.getInstance().player.getMainHandItem();
        // Fall back to the offhand
        if (!(stack.getItem() instanceof SberSungItem)) {
            // Main hand wins when both hands hold a phone.
            stack = Minecraft.getInstance().player.getOffhandItem();
        }

        // ensure it's the phone item
        if (!(stack.getItem() instanceof SberSungItem)) {
            // Without a phone in either hand the default wallpaper is used, the same path
            // PhoneData falls back to.
            return ResourceLocation.fromNamespaceAndPath("fensarix", "textures/screens/wallpapers/circwit.png");
        }

        // get wallpaper string
        String path = PhoneData.getWallpaper(stack);
        // The stored string is taken as a path inside the fensarix namespace, with no prefix
        // added.
        return ResourceLocation.fromNamespaceAndPath("fensarix", path);
    }

    // Phone data helper
    public static class PhoneData {
        public static String getWallpaper(ItemStack stack) {
            // A stack with no custom data reads as the empty value, so the lookup below finds no
            // key.
            CustomData data = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY);
            // Reads from a copy, so the stack's component is not changed.
            CompoundTag tag = data.copyTag();
            String path = tag.getString("Wallpaper");
            // An absent key gives an empty string, which maps to the default wallpaper.
            return (path == null || path.isEmpty()) ? "textures/screens/wallpapers/circwit.png" : path;
        }

        public static void setWallpaper(ItemStack stack, String path) {
            // Builds a fresh tag, so the set call replaces the whole custom-data component with
            // one holding only Wallpaper.
            CompoundTag tag = new CompoundTag();
            tag.putString("Wallpaper", path);
            stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
        }
    }


    @Override
    public void render(GuiGraphics gfx, int mouseX, int mouseY, float partialTicks) {
        PhoneBounds b = getPhoneBounds();

        // Mouse position made phone-local so renderAppIcons can compare it with icon offsets
        // measured from the phone's corner.
        double px = mouseX - b.x();
        double py = mouseY - b.y();
        float h = b.height();
        // All sizes scale with phone height; at h = 202: status 8.08, nav 12.12, icon 16.16,
        // spacing 6.06, clock scale 2.424.
        float statusBarH = h * 0.04f;
        float navBarH = h * 0.06f;     // define nav bar height
        float iconSize = h * 0.08f;
        float iconSpace = h * 0.03f;
        float clockScale = h * 0.012f;

        // Truncated once and used for the wallpaper height and icon area, so the wallpaper ends
        // exactly where renderNavBar's bar begins.
        int navHeight = (int) navBarH;

        // --- Draw the phone wallpaper  ---
        gfx.blit(
                getLiveWallpaper(),
                b.x(),
                b.y(),
                0, 0,
                b.width(),  b.height() - navHeight,   // displayed width/height
                b.width(),  b.height() - navHeight    // texture width/height (keep 1:1)
        );

        // top bar
        renderStatusBar(gfx, b, statusBarH);

        // clock icon
        renderClock(gfx, b, clockScale);

        // --- Draw the app icons ---
        renderAppIcons(gfx, b, b.height() - navHeight, px, py, iconSize, iconSpace);

        // bottom bar
        renderNavBar(gfx, b, navBarH);

        // Called last so anything the base screen draws sits above the phone.
        super.render(gfx, mouseX, mouseY, partialTicks);
    }

    private void renderStatusBar(GuiGraphics gfx, PhoneBounds b, float scale) {
        // The float is the bar height in pixels; at 8.08 it gives barHeight 8, iconSize (int)4.8 =
        // 4, iconOffsetY (int)1.6 = 1.
        int barHeight = (int)scale;
        int iconSize = (int)(barHeight * 0.6f);
        int iconOffsetY = (int)(barHeight * 0.2f);

        // Status bar background (semi-transparent)
        gfx.fill(b.x(), b.y(), b.x() + b.width(), b.y() + barHeight, 0xAA000000);

        // Clock first
        LocalTime now = LocalTime.now();
        String time = now.format(DateTimeFormatter.ofPattern("HH:mm"));
        // Centres the time horizontally on the phone, in unscaled font units.
        int timeX = b.x() + b.width()/2 - font.width(time)/2;
        int timeY = b.y() + (int)(barHeight * 0.25f);
        gfx.drawString(font, time, timeX, timeY, 0xFFFFFFFF);

        // Only show cellular signal in overworld
        boolean hasSignal = Minecraft.getInstance().level != null && Minecraft.getInstance().level.dimension().location().toString().equals("minecraft:overworld");

        // Signal bars start 0.4 of the bar height in from the phone's left edge.
        int sx = b.x() + (int)(barHeight * 0.4f);
        int sy = b.y() + iconOffsetY;

        if (hasSignal) {
            for (int i = 0; i < 4; i++) {
                // Bar heights are 0.3, 0.5, 0.7 and 0.9 of iconSize; with iconSize 4 that is 1, 2,
                // 2, 3 pixels, spaced 2 apart and 1 wide.
                int h = (int)(iconSize * (0.3f + i * 0.2f));
                int x1 = sx + i * (int)(iconSize * 0.5f);
                int x2 = x1 + (int)(iconSize * 0.35f);
                // All bars share the bottom edge sy + iconSize, so they grow upward.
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
        // White outer box twice iconSize wide, with a green fill inset by 0.2 of iconSize on each
        // side.
        gfx.fill(bx, by, bx + (int)(iconSize * 2.0f), by + iconSize, 0xFFFFFFFF);
        gfx.fill(bx + (int)(iconSize * 0.2f), by + (int)(iconSize * 0.2f),
                bx + (int)(iconSize * 1.8f), by + (int)(iconSize * 0.8f), 0xFF00FF00);
    }

    /**
     * Two flat white strips, the upper one narrowed by a quarter of size on each side.
     */
    private void drawWifi(GuiGraphics gfx, int x, int y, int size) {
        // Draw arcs: simple approximation
        int w = size, h = size;
        gfx.fill(x + w/4, y, x + w - w/4, y + h/4, 0xFFFFFFFF);  // top arc
        gfx.fill(x, y + h/3, x + w, y + h/3 + h/4, 0xFFFFFFFF);  // middle arc
    }

    /**
     * Same bar geometry as the live signal in renderStatusBar, drawn grey with a red X on top.
     */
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

    /**
     * Text is drawn under a scaled pose, so each coordinate is divided by clockScale to land at
     * the intended screen spot. Example: cx 239, scale 2.424, text 11 units wide gives (239 -
     * 13.3) / 2.424 = 93, drawn at about 225, so the text is centred on 239.
     */
    private void renderClock(GuiGraphics gfx, PhoneBounds b, float clockScale) {
        LocalTime now = LocalTime.now();
        String hours = now.format(DateTimeFormatter.ofPattern("HH"));
        String minutes = now.format(DateTimeFormatter.ofPattern("mm"));

        gfx.pose().pushPose();

        // scale clock
        gfx.pose().scale(clockScale, clockScale, 1f);

        int cx = b.x() + b.width() / 2;

        int hoursX = (int)((cx - font.width(hours)*clockScale/2f)/clockScale);
        int minutesX = (int)((cx - font.width(minutes)*clockScale/2f)/clockScale);
        // Hours sit 12% and minutes 22% of the phone height below its top.
        int hoursY = (int)((b.y() + b.height()*0.12f)/clockScale);
        int minutesY = (int)((b.y() + b.height()*0.22f)/clockScale);

        gfx.drawString(font, hours, hoursX, hoursY, 0xFFFFFFFF);
        gfx.drawString(font, minutes, minutesX, minutesY, 0xFFFFFFFF);

        // Restores the transform so the icons and nav bar are not scaled.
        gfx.pose().popPose();
    }

    private void renderAppIcons(GuiGraphics gfx, PhoneBounds b, int wallpaperHeight, double px, double py, float iconSize, float spacing) {
        int size = (int)iconSize;
        int space = (int)spacing;

        // With size 16 and space 6 the row is 82 wide; on a 113-wide phone startX = 56 - 41 = 15
        // and startY = (int)131.3 = 131.
        int totalWidth = size * 4 + space * 3;
        int startX = b.width() / 2 - totalWidth / 2;
        int startY = (int)(b.height() * 0.65f);

        ResourceLocation[] icons = {
                ResourceLocation.fromNamespaceAndPath("fensarix", "textures/screens/icons/gallery.png"),
                ResourceLocation.fromNamespaceAndPath("fensarix", "textures/screens/icons/messages.png"),
                ResourceLocation.fromNamespaceAndPath("fensarix", "textures/screens/icons/sber.png"),
                ResourceLocation.fromNamespaceAndPath("fensarix", "textures/screens/icons/settings.png")
        };

        // draw icons
        for (int i = 0; i < icons.length; i++) {
            int x = startX + i * (size + space);
            int y = startY;

            // Inclusive edges, the same test mouseClicked uses, so the highlight matches the
            // clickable area.
            boolean hovered = px >= x && px <= x + size && py >= y && py <= y + size;

            // Texture size is given as size, so the whole image is stretched into the icon square.
            gfx.blit(icons[i], b.x() + x, b.y() + y, 0,0, size, size, size, size);

            if (hovered) {
                // Drawn after the icon so the overlay covers it.
                darkenIcon(gfx, icons[i], b.x() + x, b.y() + y, size);
            }
        }
    }

    // dark overlay matching icon shape (alpha mask)
    private void darkenIcon(GuiGraphics gfx, ResourceLocation tex, int x, int y, int size) {
        // Any failure while loading or reading the image leaves the icon without an overlay.
        try {
            // The PNG is read from the resource manager again on every frame the icon is hovered;
            // a missing resource means no overlay.
            var resource = Minecraft.getInstance().getResourceManager().getResource(tex).orElse(null);
            if (resource == null) return;

            try (InputStream stream = resource.open();
                 NativeImage image = NativeImage.read(stream)) {

                int texW = image.getWidth();
                int texH = image.getHeight();

                // apply dark overlay where alpha > threshold
                for (int ix = 0; ix < size; ix++) {
                    for (int iy = 0; iy < size; iy++) {
                        // map GUI pixel coordinates to texture pixel coordinates
                        int sx = ix * texW / size;
                        int sy = iy * texH / size;

                        int pixel = image.getPixelRGBA(sx, sy);
                        // The top byte of the packed pixel is alpha.
                        int alpha = (pixel >> 24) & 0xFF;       // extract alpha

                        if (alpha > 10) { // only darken visible pixels
                            // One 1x1 fill per visible pixel, up to size*size fills per frame.
                            gfx.fill(x + ix, y + iy, x + ix + 1, y + iy + 1, 0x55000000); // semi-transparent black
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    private void renderNavBar(GuiGraphics gfx, PhoneBounds b, float navH) {
        int navHeight = (int)navH;
        // Same truncated height as render, so the bar starts where the wallpaper ends.
        int y = b.y() + b.height() - navHeight;

        // Black background
        gfx.fill(b.x(), y, b.x() + b.width(), y + navHeight, 0xFF000000);

        // Icon placeholders
        int backX = b.x() + (int) (b.height() * 0.05f);
        int homeX = b.x() + b.width() / 2;
        int recentX = b.x() + b.width() - (int) (b.height() * 0.05f);

        // Half the bar height minus a quarter of it puts the glyphs a quarter of the way down the
        // bar.
        int iconY = y + navHeight / 2 - (int)(navHeight * 0.25f); // vertical center of bar

        drawBoldText(gfx, "◁", backX, iconY, 0xFFFFFFFF);
        drawBoldText(gfx, "●", homeX, iconY, 0xFFFFFFFF);
        drawBoldText(gfx, "▢", recentX, iconY, 0xFFFFFFFF);
    }

    // helper to make bold by drawing twice slightly offset
    private void drawBoldText(GuiGraphics gfx, String text, int x, int y, int color) {
        gfx.drawString(font, text, x, y, color);      // normal
        gfx.drawString(font, text, x + 1, y, color);  // slight offset for bold
    }



    // GUI ITEM CLICKINS
    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // Only left-clicks
        if (button != 0) return false;

        // Icon geometry below repeats renderAppIcons and its fractions; any change there must be
        // made here too. Non-left clicks return false without reaching the base handler.
        PhoneBounds b = getPhoneBounds();

        // Convert to phone-local coordinates
        double px = mouseX - b.x();
        double py = mouseY - b.y();

        float h = b.height();
        float iconSize = h * 0.08f;
        float spacing = h * 0.03f;
        int size = (int) iconSize;
        int space = (int) spacing;

        int totalWidth = size * 4 + space * 3;
        int startX = b.width() / 2 - totalWidth / 2;
        int startY = (int) (b.height() * 0.65f);

        // Check each icon
        for (int i = 0; i < 4; i++) {
            int x = startX + i * (size + space);
            int y = startY;

            boolean hovered = px >= x && px <= x + size && py >= y && py <= y + size;

            if (hovered) {
                // Index order matches the icon array in renderAppIcons: 0 opens
                // PhoneTemplateScreen, then messages, Sber and settings.
                switch (i) {
                    case 0 -> { // gallery
                        Minecraft.getInstance().setScreen(new PhoneTemplateScreen(phone));
                        return true;
                    }
                    case 1 -> { // messages
                        Minecraft.getInstance().setScreen(new MessageScreen(phone ));
                        return true;
                    }
                    case 2 -> { // sber
                        Minecraft.getInstance().setScreen(new SberScreen(phone));
                        return true;
                    }
                    case 3 -> { // settings
                        Minecraft.getInstance().setScreen(new SettingsScreen(phone));
                        return true;
                    }
                }
            }
        }

        // --- Nav bar: home button ---
        float navH = h * 0.06f;
        // Example: h = 202, navHeight 12, homeY = 202 - 12 + 6 = 196 at the bar's centre. The ±20
        // box is fixed in GUI units and does not scale. Icons are tested first, so a click inside
        // an icon never reaches this check.
        int navHeight = (int) navH;
        int homeX = b.width() / 2;
        int homeY = b.height() - navHeight + navHeight / 2;

        // Simple box hit test
        if (px >= homeX - 20 && px <= homeX + 20 && py >= homeY - 20 && py <= homeY + 20) {
            // Opens a new home screen with the same stack rather than keeping this one.
            Minecraft.getInstance().setScreen(new PhoneScreen(phone)); // go back to phone home
            return true;
        }


        // Clicks that hit nothing go to the base screen.
        return super.mouseClicked(mouseX, mouseY, button);
    }
}
