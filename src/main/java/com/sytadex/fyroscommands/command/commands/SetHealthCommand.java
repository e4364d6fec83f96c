/*
 * Passes a required float argument straight to m_21153_ on the calling player. This happens only
 * for Player sources and after the same early return on m_5776_ that the other commands use.
 */
package com.sytadex.fyroscommands.command.commands;

import com.sytadex.fyroscommands.command.FyroCommand;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class SetHealthCommand extends FyroCommand {
    public SetHealthCommand() {
        super("sethealth", "Sets the players health.");
    }

    @Override
    public void register(CommandDispatcher<CommandSourceStack> dispatcher, String name, CommandBuildContext context) {
        // FloatArgumentType.floatArg() has no bounds here, and runCommand does no clamping, so
        // zero, negative and very large values reach m_21153_ unchanged.
        dispatcher.register(Commands.m_82127_(name).then(Commands.m_82129_("amount", FloatArgumentType.floatArg()).executes(cmd -> runCommand(cmd.getSource(), FloatArgumentType.getFloat(cmd, "amount")))));
    }

    /**
     * Returns 1 on every path, so the result does not show whether anything changed.
     */
    public int runCommand(CommandSourceStack source, float amount) throws CommandSyntaxException {
        if (source.m_81373_() instanceof Player) {
            ServerPlayer player = source.m_81375_();
            if (player.m_9236_().m_5776_()) {
                return 1;
            }
            player.m_21153_(amount);
        }
        return 1;
    }
}
