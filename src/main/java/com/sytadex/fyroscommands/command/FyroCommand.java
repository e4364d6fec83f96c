/*
 * Base command type that holds a name, a description and alternative names, registers a node under
 * a given name whose execution calls runCommand, and by default answers every execution with 1.
 */
package com.sytadex.fyroscommands.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class FyroCommand {
    private final String name;
    private final String description;
    private final String[] alts;

    public FyroCommand(String name, String desc, String... alts) {
        this.name = name;
        this.description = desc;
        this.alts = alts;
    }

    public String getName() {
        return this.name;
    }

    public String getDescription() {
        return this.description;
    }

    public String[] getAlts() {
        return this.alts;
    }

    /**
     * Called once per name by the registrar; the dispatcher is captured in the lambda so that
     * runCommand receives it on every execution.
     */
    public void register(CommandDispatcher<CommandSourceStack> dispatcher, String regName, CommandBuildContext buildContext) {
        dispatcher.register(Commands.m_82127_(regName)
                .executes((context) -> runCommand(context.getSource(), dispatcher)));
    }

    public int runCommand(CommandSourceStack source, CommandDispatcher<CommandSourceStack> dispatcher) throws CommandSyntaxException {
        if (source.m_81373_() instanceof Player) {
            ServerPlayer player = source.m_81375_();

            if(!player.m_9236_().m_5776_()) {

            }
        }
        // 1 is returned whatever the source is, so the execution counts as successful even when
        // the source is not a player.
        return 1;
    }
}
