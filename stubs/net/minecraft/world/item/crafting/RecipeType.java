// Stand-in for Minecraft's RecipeType, not part of the mod.
package net.minecraft.world.item.crafting;

public class RecipeType<T> {
    /** SMELTING */
    public static final RecipeType<AbstractCookingRecipe> f_44108_ = new RecipeType<>();
}
