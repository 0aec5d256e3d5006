/*
 * Drives the phone item through the game console: each test holds an item, uses it and clicks what
 * the screen listing shows, so every step acts on the screen the previous command left open, and
 * the order of the calls matters. The first test goes from the phone to the gallery, back, and
 * into the two Sber screens, checking the money, bonus and reputation texts. The second picks a
 * wallpaper and checks that "look" and the phone's background both show it. The last loads the
 * phone item class where no net.minecraft.client class can be found.
 */
package net.fensarix;

import static org.junit.jupiter.api.Assertions.*;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.List;

import org.junit.jupiter.api.Test;

class PhoneTest {
	@Test
	void theSberAppsShowMoneyBonusAndReputation() {
		Console.run("gamemode creative", "xp 30", "/supersber set 250", "/reputation set 10", "hold fensarix:sber_sung");
		assertEquals(List.of("[screen] PhoneScreen"), Console.run("useitem"));
		// The gallery opens the generic template screen, whose listing must contain BLOCKED.
		assertEquals(List.of("[screen] PhoneTemplateScreen"), Console.clickOn("icons/gallery.png"));
		assertTrue(Console.text("screen").contains("BLOCKED"));
		// The quoted bullet is a text, so clickOn aims 3 and 2 pixels inside its start; clicking
		// it returns to the phone's home screen.
		assertEquals(List.of("[screen] PhoneScreen"), Console.clickOn("\"●\""));
		assertEquals(List.of("[screen] SberScreen"), Console.clickOn("icons/sber.png"));
		String sber = Console.text("screen");
		assertTrue(sber.contains("text \"3030\"") && sber.contains("text \"250\""), sber);
		// A raw click at a fixed point, so it only hits while the Sber screen keeps its present
		// layout.
		assertEquals(List.of("[screen] SberSpasiboScreen"), Console.run("click 375 105"));
		String spasibo = Console.text("screen");
		// A reputation of 10, set above, must be described as Normal.
		assertTrue(spasibo.contains("text \"250\"") && spasibo.contains("text \"10\"") && spasibo.contains("In other words: Normal"), spasibo);
		// Key 256 is GLFW's escape, which closes the screen; using sber_food afterwards must open
		// nothing, so "[screen] none" is the only output line.
		assertEquals(List.of("[screen] none"), Console.run("key 256", "hold fensarix:sber_food", "useitem"));
	}

	@Test
	void choosingAWallpaperMarksTheHeldPhone() {
		Console.run("gamemode creative", "hold fensarix:sber_sung", "useitem", "click 355 230");
		assertEquals(List.of("[screen] WallpaperSelectScreen"), Console.clickOn("Wallpapers"));
		String list = Console.text("screen");
		// One matching line is subtracted, so exactly four lines of the listing must name a
		// wallpaper texture.
		assertEquals(3, list.lines().filter(l -> l.contains("textures/screens/wallpapers/")).count() - 1, list);
		assertEquals(List.of("[screen] PhoneScreen"), Console.clickOn("Circwit 2"));
		// A tick runs first so that the choice has reached the held item before "look" reads it.
		assertTrue(Console.text("tick 1", "look").contains("Wallpaper:\"textures/screens/wallpapers/circwit2.png\""));
		assertTrue(Console.text("screen").contains("texture fensarix:textures/screens/wallpapers/circwit2.png"));
		// The same choice made after swapping to sber_food must not be written onto that item.
		Console.run("click 355 230", "click 274 70", "hold fensarix:sber_food");
		Console.clickOn("Silhouette");
		assertFalse(Console.text("look").contains("shilouet"));
	}

	@Test
	void thePhoneItemLoadsOnAServerWithoutClientClasses() {
		URL classes = net.fensarix.item.SberSungItem.class.getProtectionDomain().getCodeSource().getLocation();
		// With the platform loader as parent, every non-JDK class comes from the mod's class
		// folder, and the override makes each net.minecraft.client class missing, as on a
		// dedicated server.
		ClassLoader server = new URLClassLoader(new URL[] {classes}, ClassLoader.getPlatformClassLoader()) {
			@Override
			protected Class<?> findClass(String name) throws ClassNotFoundException {
				if (name.startsWith("net.minecraft.client."))
					throw new ClassNotFoundException(name);
				return super.findClass(name);
			}
		};
		// Passing true runs the static initializer too, so a client class touched while loading or
		// initializing makes this throw.
		assertDoesNotThrow(() -> Class.forName("net.fensarix.item.SberSungItem", true, server));
	}
}
