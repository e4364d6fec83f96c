// Stand-in for Minecraft's VanillaRegistries, not part of the mod.
package net.minecraft.data.registries;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraftforge.registries.ForgeRegistries;

import java.util.Map;

public class VanillaRegistries {
    /** createLookup: items (the mods' too), enchantments and mob effects */
    public static RegistryAccess m_255371_() {
        return new RegistryAccess(Map.of(Registries.ITEM, ForgeRegistries.ITEMS,
                Registries.f_256762_, ForgeRegistries.ENCHANTMENTS,
                Registries.f_256929_, ForgeRegistries.MOB_EFFECTS));
    }
}
