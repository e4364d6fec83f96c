// Stand-in for Brigadier, not part of the mod.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class FloatArgumentType {
    public static ArgumentType<Float> floatArg() {
        return word -> {
            try {
                // Takes NaN, Infinity and 1e3 here, unlike Brigadier, which reads only digits, '.'
                // and '-'.
                return Float.parseFloat(word);
            } catch (NumberFormatException e) {
                throw new CommandSyntaxException("Invalid float '" + word + "'");
            }
        };
    }

    public static float getFloat(CommandContext<?> context, String name) {
        return context.getArgument(name, Float.class);
    }
}
