/*
 * Passes GameType.SURVIVAL to m_143403_ on the calling ServerPlayer when the source is a Player
 * and m_5776_() on its m_9236_() is false.
 */
package com.sytadex.fyroscommands.command.commands;

import com.sytadex.fyroscommands.command.FyroCommand;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

@SuppressWarnings("SameReturnValue")
public class GMSCommand extends FyroCommand {

    public GMSCommand() {
        super("gms", "Sets the player's gamemode to survival.");
    }

    /**
     * Overrides runCommand rather than register, takes no arguments and ignores dispatcher.
     * Non-player sources fall through to the same return of 1.
     */
    @Override
    public int runCommand(CommandSourceStack commandSource, CommandDispatcher<CommandSourceStack> dispatcher) throws CommandSyntaxException {

        if (commandSource.m_81373_() instanceof Player) {
            ServerPlayer player = commandSource.m_81375_();

            if (!player.m_9236_().m_5776_()) {
                player.m_143403_(GameType.SURVIVAL);
            }
        }
        return 1;
    }
}
