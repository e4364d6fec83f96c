/*
 * Passes 6000L to m_8615_ on the level returned by the player's m_284548_. It acts only when the
 * source entity is a Player and m_5776_ on the player's level is false. Every path returns 1,
 * whether or not anything changed.
 */
package com.sytadex.fyroscommands.command.commands;

import com.sytadex.fyroscommands.command.FyroCommand;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class NoonCommand extends FyroCommand {

    public NoonCommand() {
        super("noon", "Sets the time to noon.");
    }

    @Override
    public int runCommand(CommandSourceStack source, CommandDispatcher<CommandSourceStack> dispatcher)
            throws CommandSyntaxException {
        if (source.m_81373_() instanceof Player) {
            ServerPlayer player = source.m_81375_();
            if (player.m_9236_().m_5776_()) {
                return 1;
            }
            player.m_284548_().m_8615_(6000L);
        }
        return 1;
    }
}
