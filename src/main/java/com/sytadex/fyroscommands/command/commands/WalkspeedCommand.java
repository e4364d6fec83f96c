/*
 * Handles a command with an optional float "speed". With no argument, checkSpeed reports the
 * f_22279_ attribute's m_22115_ value divided by a fixed base. With an argument, setSpeed writes
 * base times speed through m_22100_. Both take the base from getWalkspeed, so the numbers
 * round-trip: setting 2 stores twice the base, and checkSpeed then shows 2.
 */
package com.sytadex.fyroscommands.command.commands;

import com.sytadex.fyroscommands.command.FyroCommand;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.text.DecimalFormat;
import java.util.Objects;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

public class WalkspeedCommand extends FyroCommand {

    /**
     * Kept as text and parsed with Float.parseFloat on each getWalkspeed call; the float result is
     * widened to double on return.
     */
    private static final String baseWalkspeed = "0.10000000149011612";

    public WalkspeedCommand() {
        super("walkspeed", "Sets the player's walking speed.");
    }

    @Override
    public void register(CommandDispatcher<CommandSourceStack> dispatcher, String regName, CommandBuildContext buildContext) {
        // The literal node has its own executes for the bare form, and the "speed" child handles
        // the form with an argument.
        dispatcher.register(Commands.m_82127_(regName).executes((context) -> checkSpeed(context.getSource()))
                .then(Commands.m_82129_("speed", FloatArgumentType.floatArg())
                        .executes((context) -> setSpeed(context.getSource(), FloatArgumentType.getFloat(context, "speed"))))
        );
    }

    public int checkSpeed(CommandSourceStack source) throws CommandSyntaxException {
        if (source.m_81373_() instanceof Player) {
            ServerPlayer player = source.m_81375_();
            if (!player.m_9236_().m_5776_()) {
                // The #.## pattern prints at most two decimals and drops trailing zeros, so a
                // ratio of 1.0 shows as 1 and 1.2345 as 1.23.
                DecimalFormat df = new DecimalFormat("#.##");

                // Objects.requireNonNull throws NullPointerException if the player has no f_22279_
                // attribute instance.
                player.m_213846_(Component.m_237113_("Walkspeed: ").m_130940_(ChatFormatting.AQUA)
                        .m_7220_(Component.m_237113_(df.format(Objects.requireNonNull(player.m_21051_(Attributes.f_22279_)).m_22115_() / getWalkspeed())).m_130940_(ChatFormatting.GOLD)));
            }
        }
        return 1;
    }

    public int setSpeed(CommandSourceStack source, float speed) throws CommandSyntaxException {
        if (source.m_81373_() instanceof Player) {
            ServerPlayer player = source.m_81375_();
            if (!player.m_9236_().m_5776_()) {
                // floatArg() sets no bounds, so zero or negative speeds are multiplied in as
                // given; the reply echoes the raw float, not the stored product.
                Objects.requireNonNull(player.m_21051_(Attributes.f_22279_)).m_22100_(getWalkspeed() * speed);
                player.m_213846_(Component.m_237113_("Walkspeed set to ").m_130940_(ChatFormatting.AQUA).m_7220_(Component.m_237113_("" + speed).m_130940_(ChatFormatting.GOLD)));
            }
        }
        return 1;
    }

    private double getWalkspeed() {
        // Parsing to float before widening makes the base exactly the float value of
        // baseWalkspeed.
        return Float.parseFloat(baseWalkspeed);
    }
}
