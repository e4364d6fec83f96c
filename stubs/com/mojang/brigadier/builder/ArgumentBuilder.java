// Stand-in for Brigadier, not part of the mod.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    private final CommandNode<S> node;

    protected ArgumentBuilder(CommandNode<S> node) {
        this.node = node;
    }

    protected abstract T getThis();

    public T then(ArgumentBuilder<S, ?> argument) {
        node.addChild(argument.build());
        return getThis();
    }

    public T executes(Command<S> command) {
        node.setCommand(command);
        return getThis();
    }

    /**
     * Same node on every call, whereas Brigadier builds a new node each time.
     */
    public CommandNode<S> build() {
        return node;
    }
}
