// Stand-in for Minecraft's MusicManager: the stand-in has no game music of its own to stop.
package net.minecraft.client.sounds;

public class MusicManager {
    public void stopPlaying() {
    }
}
