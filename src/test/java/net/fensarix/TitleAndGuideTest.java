/*
 * Checks that the title screen starts the mod's menu music on its 20th tick, plays it only once
 * while it stays open, plays it again each time it is shown, and stops it when the phone screen
 * replaces it. The paper guide opens its first page and closes on escape.
 */
package net.fensarix;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

class TitleAndGuideTest {
	@Test
	void theTitleScreenPlaysTheModsMusicOnceEachTimeItIsShown() {
		assertEquals(List.of("[screen] TitleScreen"), sounds("title", "tick 19"));
		assertEquals(List.of("[sound] fensarix:menu at 0 0 0"), sounds("tick 1"));
		assertEquals(List.of(), sounds("tick 200"));
		Console.run("hold fensarix:sber_sung", "useitem", "title");
		assertEquals(List.of("[sound] fensarix:menu at 0 0 0"), sounds("tick 25"));
		assertEquals(List.of("[screen] PhoneScreen", "[sound-] fensarix:menu"), sounds("useitem"));
	}

	private static List<String> sounds(String... lines) {
		// Drops entity spawn and removal lines so that only the screen and sound lines are
		// compared.
		return Console.run(lines).stream().filter(l -> !l.startsWith("[entity")).toList();
	}

	@Test
	void thePaperGuideOpensItsFirstPage() {
		assertEquals(List.of("[screen] GuideStartScreen"), Console.run("hold fensarix:paper_guide", "useitem"));
		assertTrue(Console.text("screen").contains("text \"Путеводитель по Сберу\""));
		assertEquals(List.of("[screen] none"), Console.run("key 256"));
	}
}
