/*
 * Overrides runCommand to restore the calling player. m_21153_ receives the value of m_21233_(),
 * then three setters on m_36324_() receive the fixed values 0, 20 and 5 in that order.
 */
package com.sytadex.fyroscommands.command.commands;

import com.sytadex.fyroscommands.command.FyroCommand;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

@SuppressWarnings("SameReturnValue")
public class HealCommand extends FyroCommand {

    public HealCommand() {
        super("heal", "Heals the player.");
    }

    @Override
    public int runCommand(CommandSourceStack commandSource, CommandDispatcher<CommandSourceStack> dispatcher) throws CommandSyntaxException {

        // A non-Player source, or one where m_5776_() is true, changes nothing and still returns
        // 1.
        if (commandSource.m_81373_() instanceof Player) {
            ServerPlayer player = commandSource.m_81375_();

            if (!player.m_9236_().m_5776_()) {
                player.m_21153_(player.m_21233_());

                player.m_36324_().m_150378_(0);
                player.m_36324_().m_38705_(20);
                player.m_36324_().m_38717_(5);
            }
        }
        return 1;
    }
}
