/*
 * Starts the game once and checks what the mod registered: blocks, items, entity types, menus,
 * sounds, GUI button handlers, screens for several menus, and commands. A second test checks the
 * console's own "look", "tick" and chat output. The counts are exact, so adding or removing a
 * registration in the mod changes them.
 */
package net.fensarix;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.fensarix.init.FensarixModMenus;
import net.fensarix.network.GuiButtonRegistry;
import net.neoforged.fml.ModLoader;

class StartTest {
	@Test
	void theLoaderStartsTheModAndItsRegistries() throws Exception {
		// Running no lines only triggers Console's static initializer, which starts the game.
		Console.run();
		assertTrue(ModLoader.mods().stream().anyMatch(FensarixMod.class::isInstance));
		for (String block : new String[] {"falsewhiteconcrete", "falsequartzstairs", "sber_portal_block", "at_mmachine", "brokenatm", "eternal_dark_sber_block", "computer"})
			assertNotNull(BuiltInRegistries.BLOCK.get(ResourceLocation.fromNamespaceAndPath("fensarix", block)), block);
		// Exactly 12 items, 19 menus and 15 sound events must be registered in the fensarix
		// namespace.
		assertEquals(12, BuiltInRegistries.ITEM.keySet().stream().filter(id -> id.getNamespace().equals("fensarix")).count());
		for (String entity : new String[] {"curator", "boris", "traitor", "keeper"})
			assertNotNull(BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.fromNamespaceAndPath("fensarix", entity)), entity);
		assertEquals(19, BuiltInRegistries.MENU.keySet().stream().filter(id -> id.getNamespace().equals("fensarix")).count());
		assertEquals(15, BuiltInRegistries.SOUND_EVENT.keySet().stream().filter(id -> id.getNamespace().equals("fensarix")).count());
		Field registry = GuiButtonRegistry.class.getDeclaredField("registry");
		registry.setAccessible(true);
		// The private static map of GuiButtonRegistry must hold exactly these three keys.
		assertEquals(java.util.Set.of("sber_menu", "sber_main_menu", "broken_atm"), ((Map<?, ?>) registry.get(null)).keySet());
		for (var menu : FensarixModMenus.class.getFields()) {
			// Each listed public field of FensarixModMenus must have a screen registered for its
			// menu type.
			if (java.util.List.of("SBER_MAIN_MENU_GUI_OPEN", "SBER_MENU", "GUIDE_START", "BROKENATMGUI", "SBER_SBASIBO_GUI", "WALL_PAPER_SETTINGS", "WALL_PAPER_SETTING_SECRET").contains(menu.getName()))
				assertTrue(MenuScreens.SCREENS.containsKey(((net.neoforged.neoforge.registries.DeferredHolder<?, ?>) menu.get(null)).get()), menu.getName());
		}
		String commands = Console.text("/repstatus", "/reputation set 0", "/supersber set 0");
		// "Unknown" in the output would mean that one of the three commands was not registered or
		// not parsed.
		assertFalse(commands.contains("Unknown"), commands);
	}

	@Test
	void theConsoleShowsThePlayerAndTheTime() {
		String look = Console.text("gamemode creative", "look");
		assertTrue(look.contains("[look] dimension minecraft:overworld"), look);
		// A new game places the player at 8.5 64 8.5 in the overworld.
		assertTrue(look.contains("[look] position 8.5 64 8.5"), look);
		assertTrue(look.contains("[look] health 20") && look.contains("gamemode creative") && look.contains("[look] hand empty"), look);
		// (?s) lets .* span the line breaks, so the whole output is replaced by the number after
		// "[look] time".
		long time = Long.parseLong(look.replaceAll("(?s).*\\[look\\] time (\\d+).*", "$1"));
		assertTrue(Console.text("tick 100", "look").contains("[look] time " + (time + 100)));
		// A line that is not a console command is sent as chat from <Player>.
		assertEquals("[chat] <Player> some words", Console.text("some words"));
	}
}
