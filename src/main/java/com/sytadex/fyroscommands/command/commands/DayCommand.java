/*
 * Passes the fixed value 1000L to m_8615_ on the player's m_284548_ level, so repeated calls give
 * the same result. This happens only when the source's m_81373_ result is a Player whose level
 * gives false from m_5776_, and the command returns 1 either way.
 */
package com.sytadex.fyroscommands.command.commands;

import com.sytadex.fyroscommands.command.FyroCommand;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class DayCommand extends FyroCommand {
    public DayCommand() {
        super("day", "Sets the time to morning.");
    }

    @Override
    public int runCommand(CommandSourceStack stack, CommandDispatcher<CommandSourceStack> dispatcher) throws CommandSyntaxException {
        if (stack.m_81373_() instanceof Player) {
            ServerPlayer player = stack.m_81375_();
            if (!player.m_9236_().m_5776_()) {
                player.m_284548_().m_8615_(1000L);
            }
        }
        return 1;
    }
}
