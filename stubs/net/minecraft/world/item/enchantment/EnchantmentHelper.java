// Stand-in for Minecraft's EnchantmentHelper, not part of the mod.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.item.ItemStack;

import java.util.Map;

public class EnchantmentHelper {
    /** setEnchantments */
    public static void m_44865_(Map<Enchantment, Integer> enchantments, ItemStack stack) {
        stack.setEnchantments(enchantments);
    }
}
