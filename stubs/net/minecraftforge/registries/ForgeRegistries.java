// Stand-in for Forge's registries, not part of the mod.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;

/**
 * Forge's fields are IForgeRegistry, not a plain Registry.
 */
public class ForgeRegistries {
    public static final Registry<Item> ITEMS = new Registry<>();
    public static final Registry<Enchantment> ENCHANTMENTS = new Registry<>();
    public static final Registry<MobEffect> MOB_EFFECTS = new Registry<>();
}
