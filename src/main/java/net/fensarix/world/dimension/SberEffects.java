/*
 * Client-side dimension visuals with no sky, no fog anywhere, and fog colour returned unchanged
 * whatever the brightness.
 */
package net.fensarix.world.dimension;

import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.world.phys.Vec3;

public class SberEffects extends DimensionSpecialEffects {
    @Override
    public boolean isFoggyAt(int x, int z) {
        return false;
    }

    public SberEffects() {
        // A NaN cloud level turns off cloud rendering, and SkyType.NONE skips drawing the sky.
        super(Float.NaN, false, DimensionSpecialEffects.SkyType.NONE, false, false);
    }
    @Override
    public Vec3 getBrightnessDependentFogColor(Vec3 color, float brightness) {
        return color;
    }
}
