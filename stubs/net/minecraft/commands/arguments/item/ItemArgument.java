// Stand-in for Minecraft's ItemArgument, not part of the mod: an item id from the item registry.
package net.minecraft.commands.arguments.item;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemArgument {
    /** item */
    public static ArgumentType<ItemInput> m_235279_(CommandBuildContext context) {
        Registry<Item> items = context.lookup(Registries.ITEM);
        return word -> {
            // Reads a bare id only, whereas Minecraft's item argument also takes NBT in braces
            // after it.
            ResourceLocation id = ResourceLocation.read(word);
            if (items.get(id) == null) {
                throw new CommandSyntaxException("Unknown item '" + id + "'");
            }
            return new ItemInput(items.get(id));
        };
    }

    /** getItem */
    public static <S> ItemInput m_120963_(CommandContext<S> context, String name) {
        return context.getArgument(name, ItemInput.class);
    }
}
