// Stand-in for Minecraft's cooking recipes, not part of the mod: one ingredient, one result.
package net.minecraft.world.item.crafting;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.item.ItemStack;

import java.util.List;

public class AbstractCookingRecipe {
    private final Ingredient ingredient;
    private final ItemStack result;

    public AbstractCookingRecipe(Ingredient ingredient, ItemStack result) {
        this.ingredient = ingredient;
        this.result = result;
    }

    /** getIngredients */
    public List<Ingredient> m_7527_() {
        return List.of(ingredient);
    }

    /** getResultItem */
    public ItemStack m_8043_(RegistryAccess registryAccess) {
        return result;
    }
}
