// Stand-in for Brigadier, not part of the mod: registers command trees and parses a typed line
// word by word, a matching literal before any argument node.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
    private final CommandNode<S> root = new CommandNode<>("", null);

    public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
        root.addChild(command.build());
        return command.build();
    }

    public ParseResults<S> parse(String command, S source) {
        Map<String, Object> arguments = new HashMap<>();
        CommandContext<S> context = new CommandContext<>(source, arguments);
        try {
            CommandNode<S> node = root;
            for (String word : split(command)) {
                node = step(node, word, arguments);
            }
            if (node.getCommand() == null) {
                throw new CommandSyntaxException("Unknown or incomplete command: " + command);
            }
            return new ParseResults<>(context, node.getCommand(), null);
        } catch (CommandSyntaxException e) {
            return new ParseResults<>(context, null, e);
        }
    }

    public int execute(ParseResults<S> parse) throws CommandSyntaxException {
        return parse.execute();
    }

    private CommandNode<S> step(CommandNode<S> node, String word, Map<String, Object> arguments) throws CommandSyntaxException {
        for (CommandNode<S> child : node.getChildren()) {
            if (child.getType() == null && child.getName().equals(word)) {
                return child;
            }
        }
        CommandSyntaxException error = new CommandSyntaxException("Incorrect argument for command: " + word);
        for (CommandNode<S> child : node.getChildren()) {
            if (child.getType() != null) {
                try {
                    arguments.put(child.getName(), child.getType().parse(word));
                    return child;
                } catch (CommandSyntaxException e) {
                    error = e;
                }
            }
        }
        throw error;
    }

    /**
     * Unlike Brigadier, whose argument types read the line themselves, this stub cuts the line
     * into words first, at spaces or around a whole quoted run with no escapes, so each argument
     * type only ever sees its own piece.
     */
    private static List<String> split(String line) throws CommandSyntaxException {
        List<String> words = new ArrayList<>();
        int i = 0;
        while (i < line.length()) {
            int end;
            if (line.charAt(i) == '"') {
                end = line.indexOf('"', i + 1) + 1;
                if (end == 0) {
                    throw new CommandSyntaxException("Unclosed quoted string");
                }
            } else {
                end = line.indexOf(' ', i);
                end = end < 0 ? line.length() : end;
            }
            words.add(line.substring(i, end));
            i = end + 1;
        }
        return words;
    }
}
