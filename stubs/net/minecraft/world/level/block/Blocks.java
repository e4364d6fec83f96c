// Stand-in for Minecraft's Blocks, not part of the mod.
package net.minecraft.world.level.block;

public class Blocks {
    /** AIR */
    public static final Block f_50016_ = new Block("air");
    /** GLASS */
    public static final Block f_50058_ = new Block("glass");
    public static final Block STONE = new Block("stone");
    public static final Block CRAFTING_TABLE = new Block("crafting_table");
}
