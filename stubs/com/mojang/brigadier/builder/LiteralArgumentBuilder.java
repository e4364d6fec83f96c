// Stand-in for Brigadier, not part of the mod.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.tree.CommandNode;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    public LiteralArgumentBuilder(String literal) {
        super(new CommandNode<>(literal, null));
    }

    @Override
    protected LiteralArgumentBuilder<S> getThis() {
        return this;
    }
}
