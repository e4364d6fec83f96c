/*
 * Sends the player one gold chat line holding the three values from m_20185_, m_20186_ and
 * m_20189_. It does this only when the source is a Player whose level gives false from m_5776_,
 * and it returns 1 in all cases.
 */
package com.sytadex.fyroscommands.command.commands;

import com.sytadex.fyroscommands.command.FyroCommand;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.text.DecimalFormat;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class CoordsCommand extends FyroCommand {
    public CoordsCommand() {
        super("coords", "Shows the player their coordinates.");
    }

    @Override
    public int runCommand(CommandSourceStack stack, CommandDispatcher<CommandSourceStack> dispatcher) throws CommandSyntaxException {
        if (stack.m_81373_() instanceof Player) {
            ServerPlayer player = stack.m_81375_();
            if (!player.m_9236_().m_5776_()) {
                double x = player.m_20185_();
                double y = player.m_20186_();
                double z = player.m_20189_();
                // The #.## pattern keeps at most two decimals and drops trailing zeros, so 12.5
                // prints as 12.5, 64.0 as 64 and -3.14159 as -3.14, giving [12.5, 64, -3.14].
                DecimalFormat df = new DecimalFormat("#.##");
                player.m_213846_(Component
                        .m_237113_("[" + df.format(x) + ", " + df.format(y) + ", " + df.format(z) + "]")
                        .m_130940_(ChatFormatting.GOLD));
            }
        }
        return 1;
    }
}
