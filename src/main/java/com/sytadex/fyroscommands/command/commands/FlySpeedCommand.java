/*
 * Reports or sets the value behind m_35942_() and m_35943_ on a player's m_150110_() object. The
 * bare command runs checkSpeed and the speed form runs setSpeed. setSpeed stores 0.05F times the
 * argument and calls m_6885_, and checkSpeed divides by the same 0.05, so a stored value reads
 * back as the number typed.
 */
package com.sytadex.fyroscommands.command.commands;

import com.sytadex.fyroscommands.command.FyroCommand;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.text.DecimalFormat;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

@SuppressWarnings("SameReturnValue")
public class FlySpeedCommand extends FyroCommand {

    public FlySpeedCommand() {
        super("flyspeed", "Sets the player's flying speed.");
    }

    @Override
    public void register(CommandDispatcher<CommandSourceStack> dispatcher, String regName, CommandBuildContext buildContext) {
        dispatcher.register(
                Commands.m_82127_(regName)
                        .executes(c -> checkSpeed(c.getSource()))
                        .then(Commands.m_82129_("speed", FloatArgumentType.floatArg())
                                .executes(c -> setSpeed(c.getSource(), FloatArgumentType.getFloat(c, "speed")))
                        )
        );
    }

    public int checkSpeed(final CommandSourceStack commandSource) throws CommandSyntaxException {

        if (commandSource.m_81373_() instanceof Player) {
            ServerPlayer player = commandSource.m_81375_();

            if (!player.m_9236_().m_5776_()) {
                // The pattern #.## prints at most two decimals and drops trailing zeros. After
                // setSpeed with 2, m_35942_() holds 0.1F, and 0.1F / 0.05 comes out near
                // 2.0000000298, which is shown as 2.
                DecimalFormat df = new DecimalFormat("#.##");
                player.m_213846_(Component.m_237113_("Flying speed: ").m_130940_(ChatFormatting.AQUA)
                        .m_7220_(Component.m_237113_(df.format(player.m_150110_().m_35942_() / 0.05))
                                .m_130940_(ChatFormatting.GOLD)));
            }
        }
        return 1;
    }

    public int setSpeed(final CommandSourceStack commandSource, float speed) throws CommandSyntaxException {

        if (commandSource.m_81373_() instanceof Player) {
            ServerPlayer player = commandSource.m_81375_();

            if (!player.m_9236_().m_5776_()) {
                // FloatArgumentType.floatArg() sets no bounds, so zero and negative speeds are
                // scaled and stored the same way, and 1.5 becomes 0.075F. The confirmation echoes
                // the raw argument through float concatenation, so an input of 2 shows as 2.0 here
                // but as 2 in checkSpeed.
                player.m_150110_().m_35943_(0.05F * speed);
                player.m_6885_();

                // SEND
                player.m_213846_(Component.m_237113_("Flying speed set to ").m_130940_(ChatFormatting.AQUA)
                        .m_7220_(Component.m_237113_(speed + "").m_130940_(ChatFormatting.GOLD)));
            }
        }
        return 1;
    }
}
