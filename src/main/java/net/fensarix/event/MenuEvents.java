/*
 * Replaces vanilla music on the title screen with the mod's menu track, driven on each client tick
 * by a cooldown counter and a flag that records whether the track was started here.
 */
package net.fensarix.event;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.sounds.MusicManager;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.fensarix.init.FensarixModSounds;

@EventBusSubscriber(modid = "fensarix", value = Dist.CLIENT)
public class MenuEvents {

	/**
	 * Ticks to wait before starting the track: 20 on entering the title screen, then 8000 after
	 * each play.
	 */
	private static int cooldown = 20;
	private static boolean ourMusicPlaying = false;
	private static SimpleSoundInstance sound;

	@SubscribeEvent
	public static void onClientTick(ClientTickEvent.Pre event) {
		Minecraft mc = Minecraft.getInstance();

		if (mc.screen instanceof TitleScreen) {
			MusicManager music = mc.getMusicManager();
			// Vanilla music is stopped on every title-screen tick, even during the cooldown, so it
			// never overlaps the menu track.
			music.stopPlaying();

			if (cooldown > 0) {
				cooldown--;
				return;
			}

			// While our track is still active nothing restarts it; once it has ended, a new
			// instance is built and played.
			if (ourMusicPlaying && mc.getSoundManager().isActive(sound)) {
				return;
			}

			sound = SimpleSoundInstance
					.forMusic(FensarixModSounds.MENU.value());

			if (!mc.getSoundManager().isActive(sound)) {
				mc.getSoundManager().play(sound);
				ourMusicPlaying = true;
				cooldown = 8000;
			}

		} else {
			// Leaving the title screen stops the track and resets the cooldown, so the next visit
			// waits 20 ticks again.
			if (ourMusicPlaying) {
				mc.getSoundManager().stop(sound);
			}
			ourMusicPlaying = false;
			cooldown = 20;
		}
	}

}
