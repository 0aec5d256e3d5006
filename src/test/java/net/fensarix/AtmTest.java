/*
 * Drives the mod through the Console helper. One test works the ATM menu's buttons and its two
 * ways of closing; the other checks that the computer's balance screen changes its wording and
 * image with the sign of player_sberbonus. food() counts SBER_FOOD in the server player's
 * inventory, so a click's reward is measured as a difference.
 */
package net.fensarix;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Main;
import net.minecraft.world.item.ItemStack;
import net.fensarix.init.FensarixModItems;

class AtmTest {
	@Test
	void theAtmsDummyFoodAndExitButtons() {
		// Using at_mmachine in creative must open exactly one screen, SberMenuScreen, and it must
		// list 10 buttons.
		assertEquals(List.of("[screen] SberMenuScreen"), Console.run("gamemode creative", "use fensarix:at_mmachine"));
		List<String> screen = Console.run("screen");
		assertEquals(10, screen.stream().filter(l -> l.startsWith("button")).count());
		// This button changes no screen and only plays the err sound at block 8 64 9.
		assertEquals(List.of("[sound] fensarix:err at 8 64 9"), Console.run("click 185 96"));
		// Food is read both before and after, so the check holds whatever the inventory already
		// held: 3 before means 4 after.
		int food = food();
		Console.run("click 338 168");
		assertEquals(food + 1, food());
		// Clicking at 419,69 closes the screen, and after reopening, pressing key 256 closes it
		// too.
		assertEquals(List.of("[screen] none"), Console.run("click 419 69"));
		assertEquals(List.of("[screen] SberMenuScreen", "[screen] none"), Console.run("use fensarix:at_mmachine", "key 256"));
	}

	@Test
	void theBalanceScreenFollowsTheSignOfTheBalance() {
		// Reputation 60 and a bonus of 250 are set first, so the screen should show the
		// high-reputation texts, the positive-balance texts and the sberbonus250 image.
		Console.run("gamemode creative", "/reputation set 60", "/supersber set 250", "use fensarix:computer");
		assertTrue(Console.text("screen").contains("text \"СберСпасибо\""));
		assertEquals(List.of("[screen] SberSbasiboGuiScreen"), Console.run("click 330 80"));
		String positive = Console.text("screen");
		for (String shown : new String[] {"\"Ваша репутация\"", "\"Высокая\"", "\"(60)\"", "\"Ваш баланс СберСпасибо\"", "\"удовлетворителен, мы\"", "sberbonus250.png"})
			assertTrue(positive.contains(shown), shown);
		// At -250 the image name carries the minus sign, and the positive-balance wording must be
		// gone.
		Console.run("key 256", "/supersber set -250", "use fensarix:computer", "click 330 80");
		String negative = Console.text("screen");
		assertTrue(negative.contains("sberbonus-250.png") && negative.contains("\"с последствиями\"") && !negative.contains("удовлетворителен"), negative);
		Console.run("key 256", "/supersber set 0", "use fensarix:computer", "click 330 80");
		assertTrue(Console.text("screen").contains("\"на нуле, рекомендуем\""));
		int food = food();
		// The button at 355,80 on the computer screen gives one food, like the ATM's button.
		Console.run("key 256", "use fensarix:computer", "click 355 80");
		assertEquals(food + 1, food());
		assertEquals(List.of("[screen] none"), Console.run("click 330 118"));
	}

	/**
	 * Sums counts over all main-inventory stacks of SBER_FOOD, so stacks of 2 and 3 count as 5.
	 */
	private static int food() {
		return java.util.Arrays.stream(Main.serverPlayer().getInventory().items).filter(s -> s.getItem() == FensarixModItems.SBER_FOOD.get()).mapToInt(ItemStack::getCount).sum();
	}
}
