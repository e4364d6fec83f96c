/*
 * Calls m_252836_ on the player and plays SoundEvents.f_11937_ through FyrosUtils.cPlaySound at
 * volume and pitch 1. This happens only when m_6060_ is true for a Player source whose level gives
 * false from m_5776_.
 */
package com.sytadex.fyroscommands.command.commands;

import com.sytadex.fyroscommands.command.FyroCommand;
import com.sytadex.fyroscommands.util.FyrosUtils;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.player.Player;

public class ExtinguishCommand extends FyroCommand {
    public ExtinguishCommand() {
        super("fextinguish", "Puts the player off fire.");
    }

    @Override
    public int runCommand(CommandSourceStack stack, CommandDispatcher<CommandSourceStack> dispatcher) throws CommandSyntaxException {
        if (stack.m_81373_() instanceof Player) {
            ServerPlayer player = stack.m_81375_();
            if (!player.m_9236_().m_5776_()) {
                // When m_6060_ is false, neither the call nor the sound happens, and the command
                // still returns 1 with no message.
                if (player.m_6060_()) {
                    player.m_252836_();
                    FyrosUtils.cPlaySound(player, SoundEvents.f_11937_, 1F, 1F);
                }
            }
        }
        return 1;
    }
}
