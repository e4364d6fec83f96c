// Stand-in for Minecraft's ResourceArgument, not part of the mod: an id in a registry; an id that
// the registry lacks is refused when the command reads it.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.enchantment.Enchantment;

public class ResourceArgument {
    /** resource */
    public static <T> ArgumentType<Holder.Reference<T>> m_247102_(CommandBuildContext context, ResourceKey<? extends Registry<T>> registryKey) {
        Registry<T> registry = context.lookup(registryKey);
        return word -> {
            ResourceLocation id = ResourceLocation.read(word);
            // Any well-formed id passes, unbound where the registry lacks it, whereas Minecraft
            // refuses an unknown id while parsing.
            return new Holder.Reference<>(id, registry.get(id));
        };
    }

    /** getEnchantment */
    public static Holder.Reference<Enchantment> m_245369_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        return get(context, name, "enchantment");
    }

    /** getMobEffect */
    public static Holder.Reference<MobEffect> m_247201_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        return get(context, name, "effect");
    }

    @SuppressWarnings("unchecked")
    private static <T> Holder.Reference<T> get(CommandContext<CommandSourceStack> context, String name, String kind) throws CommandSyntaxException {
        Holder.Reference<T> holder = context.getArgument(name, Holder.Reference.class);
        if (!holder.isBound()) {
            throw new CommandSyntaxException("Unknown " + kind + ": " + holder.id());
        }
        return holder;
    }
}
