// Stand-in for Minecraft's DataFixTypes (saved data the stand-in never upgrades).
package net.minecraft.util.datafix;

public enum DataFixTypes {
    LEVEL
}
