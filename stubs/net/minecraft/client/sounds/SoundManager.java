// Stand-in for Minecraft's SoundManager: a played sound is printed, and stays active until it is stopped (nothing is heard to end).
package net.minecraft.client.sounds;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.main.Main;
import net.minecraft.client.resources.sounds.SoundInstance;

public class SoundManager {
    private final Set<SoundInstance> active = new HashSet<>();

    public void play(SoundInstance sound) {
        active.add(sound);
        Main.print("[sound] " + sound.getLocation() + " at " + Main.at(sound.getX(), sound.getY(), sound.getZ()));
    }

    public void stop(SoundInstance sound) {
        if (active.remove(sound)) {
            Main.print("[sound-] " + sound.getLocation());
        }
    }

    public boolean isActive(SoundInstance sound) {
        return active.contains(sound);
    }
}
