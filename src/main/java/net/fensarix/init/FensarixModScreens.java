/*
 * On the client only, attaches a screen constructor to seven of the menu types in FensarixModMenus
 * during the mod-bus menu screen event. When the server opens one of those menus, the client
 * builds the menu through its registered factory. It then constructs the matching screen from the
 * menu, the player inventory and the title.
 */
package net.fensarix.init;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.fensarix.client.gui.BrokenATMGUIScreen;
import net.fensarix.client.gui.GuideStartScreen;
import net.fensarix.client.gui.SberMainMenuGuiOpenScreen;
import net.fensarix.client.gui.SberMenuScreen;
import net.fensarix.client.gui.SberSbasiboGuiScreen;
import net.fensarix.client.gui.WallPaperSettingSecretScreen;
import net.fensarix.client.gui.WallPaperSettingsScreen;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FensarixModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		// Each get() returns a registered MenuType, so menu registration has to be complete before
		// this event fires. NeoForge's load order provides that.
		event.register(FensarixModMenus.SBER_MAIN_MENU_GUI_OPEN.get(), SberMainMenuGuiOpenScreen::new);
		event.register(FensarixModMenus.SBER_MENU.get(), SberMenuScreen::new);
		event.register(FensarixModMenus.GUIDE_START.get(), GuideStartScreen::new);
		event.register(FensarixModMenus.BROKENATMGUI.get(), BrokenATMGUIScreen::new);
		event.register(FensarixModMenus.SBER_SBASIBO_GUI.get(), SberSbasiboGuiScreen::new);
		event.register(FensarixModMenus.WALL_PAPER_SETTINGS.get(), WallPaperSettingsScreen::new);
		event.register(FensarixModMenus.WALL_PAPER_SETTING_SECRET.get(), WallPaperSettingSecretScreen::new);
	}
}
