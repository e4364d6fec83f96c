// Stand-in for Minecraft's Items, not part of the mod: the few vanilla items the stand-in carries.
package net.minecraft.world.item;

public class Items {
    public static final Item IRON_SWORD = new Item(new Item.Properties().durability(250));
    public static final Item RAW_IRON = new Item(new Item.Properties());
    public static final Item IRON_INGOT = new Item(new Item.Properties());
}
