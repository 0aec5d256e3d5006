// Stand-in for Minecraft's DimensionSpecialEffects: a dimension's sky and fog, chosen by its type's "effects" id.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

public abstract class DimensionSpecialEffects {
    public static final Map<ResourceLocation, DimensionSpecialEffects> EFFECTS = new HashMap<>();
    private final SkyType skyType;

    /**
     * Only the sky type is kept here; Minecraft's class also stores the cloud level and the other
     * flags.
     */
    public DimensionSpecialEffects(float cloudLevel, boolean hasGround, SkyType skyType, boolean forceBrightLightmap, boolean constantAmbientLight) {
        this.skyType = skyType;
    }

    @Nullable
    public static DimensionSpecialEffects forType(ResourceLocation effects) {
        return EFFECTS.get(effects);
    }

    public abstract Vec3 getBrightnessDependentFogColor(Vec3 fogColor, float brightness);

    public abstract boolean isFoggyAt(int x, int y);

    public enum SkyType {
        NONE, NORMAL, END
    }
}
