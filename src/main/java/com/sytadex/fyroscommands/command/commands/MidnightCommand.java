/*
 * Writes the fixed value 18000L through m_8615_ on the object returned by the calling player's
 * m_284548_(), and takes no arguments.
 */
package com.sytadex.fyroscommands.command.commands;

import com.sytadex.fyroscommands.command.FyroCommand;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

@SuppressWarnings("SameReturnValue")
public class MidnightCommand extends FyroCommand {

    public MidnightCommand() {
        super("midnight", "Sets the time to midnight.");
    }

    @Override
    public int runCommand(CommandSourceStack commandSource, CommandDispatcher<CommandSourceStack> dispatcher) throws CommandSyntaxException {

        // A Player source is required even though the write goes to m_284548_(), so non-Player
        // sources change nothing. The result is 1 either way.
        if (commandSource.m_81373_() instanceof Player) {
            ServerPlayer player = commandSource.m_81375_();

            if (!player.m_9236_().m_5776_()) {
                player.m_284548_().m_8615_(18000L);
            }
        }
        return 1;
    }
}
