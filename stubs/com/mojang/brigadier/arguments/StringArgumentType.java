// Stand-in for Brigadier, not part of the mod.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public class StringArgumentType {
    /** One word, or a "quoted phrase" without its quotes. */
    public static ArgumentType<String> string() {
        return word -> word.startsWith("\"") ? word.substring(1, word.length() - 1) : word;
    }

    public static String getString(CommandContext<?> context, String name) {
        return context.getArgument(name, String.class);
    }
}
