// Stand-in for Minecraft's Mth: the one helper the mod calls.
package net.minecraft.util;

public class Mth {
    public static int nextInt(RandomSource random, int min, int max) {
        return min >= max ? min : random.nextInt(max - min + 1) + min;
    }
}
