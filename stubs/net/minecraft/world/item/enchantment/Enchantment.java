// Stand-in for Minecraft's Enchantment, not part of the mod: a kind of enchantment, named by its registry id.
package net.minecraft.world.item.enchantment;

public class Enchantment {
}
