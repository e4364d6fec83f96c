/*
 * Registers a Brigadier command under the given name with one required float argument "amount",
 * and a handler that writes that value onto the calling player. The handler acts only when the
 * source's m_81373_ result is a Player and the level from m_9236_ returns false from m_5776_. It
 * then passes the same float to m_22100_ on the f_22276_ attribute and to m_21153_, so both
 * receive the identical number.
 */
package com.sytadex.fyroscommands.command.commands;

import com.sytadex.fyroscommands.command.FyroCommand;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Objects;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

public class SetMaxHealthCommand extends FyroCommand {

    public SetMaxHealthCommand() {
        super("setmaxhealth", "Sets the players maximum health.");
    }

    @Override
    public void register(CommandDispatcher<CommandSourceStack> dispatcher, String regName, CommandBuildContext buildContext) {
        // The literal node has no executes of its own, so the command runs only when an amount is
        // given; floatArg() sets no bounds, so zero or negative values reach runCommand unchanged.
        dispatcher.register((Commands.m_82127_(regName)
                .then((Commands.m_82129_("amount", FloatArgumentType.floatArg())
                        .executes((context)
                                -> runCommand(context.getSource(), FloatArgumentType.getFloat(context, "amount"))))
        ))
        );
    }

    public int runCommand(CommandSourceStack source, float health) throws CommandSyntaxException {
        if (source.m_81373_() instanceof Player) {
            ServerPlayer player = source.m_81375_();
            if (!player.m_9236_().m_5776_()) {
                // Objects.requireNonNull throws NullPointerException if the player has no f_22276_
                // attribute instance, rather than skipping the write.
                Objects.requireNonNull(player.m_21051_(Attributes.f_22276_)).m_22100_(health);
                player.m_21153_(health);
            }
        }
        // Returns 1 in every branch, including when nothing was written.
        return 1;
    }
}
