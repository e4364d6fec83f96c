// Stand-in for Minecraft's Rarity, not part of the mod.
package net.minecraft.world.item;

public enum Rarity {
    COMMON, UNCOMMON, RARE, EPIC
}
