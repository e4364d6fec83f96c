// Stand-in for Minecraft's ChatFormatting, not part of the mod.
package net.minecraft;

public enum ChatFormatting {
    AQUA, GOLD, RED, DARK_RED
}
