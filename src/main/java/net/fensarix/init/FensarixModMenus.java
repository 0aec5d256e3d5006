/*
 * Registers nineteen menu types under the fensarix namespace, each built with
 * IMenuTypeExtension.create from its menu class constructor. FensarixModScreens binds client
 * screens to some of these handles through get(), so a type must be registered here before a
 * screen can attach to it. When the server opens one of these menus with extra data, the client
 * rebuilds the menu through the same constructor and reads that data from a buffer.
 */
package net.fensarix.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.fensarix.world.inventory.BrokenATMGUIMenu;
import net.fensarix.world.inventory.GuideStartMenu;
import net.fensarix.world.inventory.SberMainMenuGuiOpenMenu;
import net.fensarix.world.inventory.SberMenuMenu;
import net.fensarix.world.inventory.SberReputationGuide2Menu;
import net.fensarix.world.inventory.SberReputationGuide3Menu;
import net.fensarix.world.inventory.SberReputationGuideMenu;
import net.fensarix.world.inventory.SberSbasiboGuiMenu;
import net.fensarix.world.inventory.SberSungBandMenu;
import net.fensarix.world.inventory.SberSungBobikMenu;
import net.fensarix.world.inventory.SberSungBorisSecretMenu;
import net.fensarix.world.inventory.SberSungCuratorMenu;
import net.fensarix.world.inventory.SberSungGuiMenu;
import net.fensarix.world.inventory.SberSungKaktusMenu;
import net.fensarix.world.inventory.SberSungR2Menu;
import net.fensarix.world.inventory.SberSungRealCircuitMenu;
import net.fensarix.world.inventory.TestifMenu;
import net.fensarix.world.inventory.WallPaperSettingSecretMenu;
import net.fensarix.world.inventory.WallPaperSettingsMenu;

public class FensarixModMenus {
	/**
	 * Declared before the entries, since each static initializer below calls register on it.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, "fensarix");
	/**
	 * IMenuTypeExtension.create takes a factory of container id, player inventory and byte buffer,
	 * so every menu class here needs a constructor with that shape. The client runs this factory
	 * when the menu opens.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<TestifMenu>> TESTIF = REGISTRY.register("testif", () -> IMenuTypeExtension.create(TestifMenu::new));
	/**
	 * The string becomes the registry path, so this type is fensarix:sber_sung_gui. Renaming the
	 * string changes the type's identity, while the Java field name can change freely.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<SberSungGuiMenu>> SBER_SUNG_GUI = REGISTRY.register("sber_sung_gui", () -> IMenuTypeExtension.create(SberSungGuiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<SberMainMenuGuiOpenMenu>> SBER_MAIN_MENU_GUI_OPEN = REGISTRY.register("sber_main_menu_gui_open", () -> IMenuTypeExtension.create(SberMainMenuGuiOpenMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<SberSbasiboGuiMenu>> SBER_SBASIBO_GUI = REGISTRY.register("sber_sbasibo_gui", () -> IMenuTypeExtension.create(SberSbasiboGuiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<SberReputationGuideMenu>> SBER_REPUTATION_GUIDE = REGISTRY.register("sber_reputation_guide", () -> IMenuTypeExtension.create(SberReputationGuideMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<SberReputationGuide2Menu>> SBER_REPUTATION_GUIDE_2 = REGISTRY.register("sber_reputation_guide_2", () -> IMenuTypeExtension.create(SberReputationGuide2Menu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<SberReputationGuide3Menu>> SBER_REPUTATION_GUIDE_3 = REGISTRY.register("sber_reputation_guide_3", () -> IMenuTypeExtension.create(SberReputationGuide3Menu::new));
	/**
	 * WALL_PAPER_SETTINGS and WALL_PAPER_SETTING_SECRET are separate types with separate ids, so a
	 * screen bound to one is never chosen for the other.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<WallPaperSettingsMenu>> WALL_PAPER_SETTINGS = REGISTRY.register("wall_paper_settings", () -> IMenuTypeExtension.create(WallPaperSettingsMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<WallPaperSettingSecretMenu>> WALL_PAPER_SETTING_SECRET = REGISTRY.register("wall_paper_setting_secret", () -> IMenuTypeExtension.create(WallPaperSettingSecretMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<SberSungRealCircuitMenu>> SBER_SUNG_REAL_CIRCUIT = REGISTRY.register("sber_sung_real_circuit", () -> IMenuTypeExtension.create(SberSungRealCircuitMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<SberSungBandMenu>> SBER_SUNG_BAND = REGISTRY.register("sber_sung_band", () -> IMenuTypeExtension.create(SberSungBandMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<SberSungR2Menu>> SBER_SUNG_R_2 = REGISTRY.register("sber_sung_r_2", () -> IMenuTypeExtension.create(SberSungR2Menu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<SberSungBorisSecretMenu>> SBER_SUNG_BORIS_SECRET = REGISTRY.register("sber_sung_boris_secret", () -> IMenuTypeExtension.create(SberSungBorisSecretMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<SberSungCuratorMenu>> SBER_SUNG_CURATOR = REGISTRY.register("sber_sung_curator", () -> IMenuTypeExtension.create(SberSungCuratorMenu::new));
	/**
	 * SBER_MENU is one of the seven handles FensarixModScreens reads. The others are
	 * SBER_MAIN_MENU_GUI_OPEN, SBER_SBASIBO_GUI, WALL_PAPER_SETTINGS, WALL_PAPER_SETTING_SECRET,
	 * GUIDE_START and BROKENATMGUI.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<SberMenuMenu>> SBER_MENU = REGISTRY.register("sber_menu", () -> IMenuTypeExtension.create(SberMenuMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<GuideStartMenu>> GUIDE_START = REGISTRY.register("guide_start", () -> IMenuTypeExtension.create(GuideStartMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<BrokenATMGUIMenu>> BROKENATMGUI = REGISTRY.register("brokenatmgui", () -> IMenuTypeExtension.create(BrokenATMGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<SberSungKaktusMenu>> SBER_SUNG_KAKTUS = REGISTRY.register("sber_sung_kaktus", () -> IMenuTypeExtension.create(SberSungKaktusMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<SberSungBobikMenu>> SBER_SUNG_BOBIK = REGISTRY.register("sber_sung_bobik", () -> IMenuTypeExtension.create(SberSungBobikMenu::new));
}
