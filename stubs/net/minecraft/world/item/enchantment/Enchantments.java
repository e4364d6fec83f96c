// Stand-in for Minecraft's Enchantments, not part of the mod.
package net.minecraft.world.item.enchantment;

public class Enchantments {
    public static final Enchantment SHARPNESS = new Enchantment();
    public static final Enchantment UNBREAKING = new Enchantment();
}
