// Stand-in for Brigadier, not part of the mod: the error of every parse or lookup.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) {
        super(message);
    }
}
