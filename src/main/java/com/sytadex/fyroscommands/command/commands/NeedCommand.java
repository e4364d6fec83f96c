/*
 * Splits an integer amount into whole groups of 64 plus a remainder and sends both numbers to the
 * calling player as a coloured chat message. The amount argument is required and has no bounds, so
 * zero and negative values reach runCommand.
 */
package com.sytadex.fyroscommands.command.commands;

import com.sytadex.fyroscommands.command.FyroCommand;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class NeedCommand extends FyroCommand {
    public NeedCommand() {
        super("need", "Does fancy math.");
    }

    @Override
    public void register(CommandDispatcher<CommandSourceStack> dispatcher, String name, CommandBuildContext context) {
        dispatcher.register(Commands.m_82127_(name).then(Commands.m_82129_("amount", IntegerArgumentType.integer())
                .executes(cmd -> runCommand(cmd.getSource(), IntegerArgumentType.getInteger(cmd, "amount")))));
    }

    public int runCommand(CommandSourceStack source, int amount) throws CommandSyntaxException {
        if (source.m_81373_() instanceof Player) {
            ServerPlayer player = source.m_81375_();
            if (player.m_9236_().m_5776_()) {
                return 1;
            }
            // Integer division truncates toward zero. An amount of 130 gives 2 stacks and 2
            // blocks, and 64 gives 1 and 0. An amount of -70 gives -1 and -6, so negative input
            // produces negative counts.
            final int stacks = amount / 64;
            // Equal to amount % 64, so the result keeps the sign of amount.
            final int res = amount - (stacks * 64);
            
            // Each number is gold and each label is aqua. The \n characters put the stacks line
            // and the blocks line on separate lines under the header.
            player.m_213846_(Component.m_237113_("You need:\n").m_130940_(ChatFormatting.AQUA)
                    .m_7220_(Component.m_237113_("" + stacks).m_130940_(ChatFormatting.GOLD))
                    .m_7220_(Component.m_237113_(" Stacks\n").m_130940_(ChatFormatting.AQUA))
                    .m_7220_(Component.m_237113_("" + res).m_130940_(ChatFormatting.GOLD))
                    .m_7220_(Component.m_237113_(" Blocks").m_130940_(ChatFormatting.AQUA)));
        }
        return 1;
    }
}
