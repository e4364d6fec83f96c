// Stand-in for Minecraft's Bootstrap, not part of the mod: puts the few vanilla items,
// enchantments and effects that the stand-in carries into their registries, once.
package net.minecraft.server;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.registries.ForgeRegistries;

public class Bootstrap {
    private static boolean done;

    public static void bootStrap() {
        if (done) {
            return;
        }
        done = true;
        ForgeRegistries.ITEMS.register(new ResourceLocation("iron_sword"), Items.IRON_SWORD);
        ForgeRegistries.ITEMS.register(new ResourceLocation("raw_iron"), Items.RAW_IRON);
        ForgeRegistries.ITEMS.register(new ResourceLocation("iron_ingot"), Items.IRON_INGOT);
        ForgeRegistries.ENCHANTMENTS.register(new ResourceLocation("sharpness"), Enchantments.SHARPNESS);
        ForgeRegistries.ENCHANTMENTS.register(new ResourceLocation("unbreaking"), Enchantments.UNBREAKING);
        ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation("regeneration"), MobEffects.f_19605_);
        ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation("speed"), MobEffects.MOVEMENT_SPEED);
    }
}
