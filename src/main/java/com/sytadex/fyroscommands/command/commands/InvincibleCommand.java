/*
 * Flips or sets a player's state, read by m_20147_() and written by m_20331_, then reports it in
 * chat. register maps the bare command to flipInvincibility and the bool argument named value to
 * setInvincibility. Both act only for Player sources whose m_9236_().m_5776_() is false.
 */
package com.sytadex.fyroscommands.command.commands;

import com.sytadex.fyroscommands.command.FyroCommand;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

@SuppressWarnings("SameReturnValue")
public class InvincibleCommand extends FyroCommand {

    public InvincibleCommand() {
        super("invincible", "Makes you indestructible.");
    }

    @Override
    public void register(CommandDispatcher<CommandSourceStack> dispatcher, String regName, CommandBuildContext buildContext) {
        dispatcher.register(
                Commands.m_82127_(regName)
                        .executes(c -> flipInvincibility(c.getSource()))
                        .then(Commands.m_82129_("value", BoolArgumentType.bool())
                                .executes(c -> setInvincibility(c.getSource(), BoolArgumentType.getBool(c, "value")))
                        )
        );
    }

    public int flipInvincibility(final CommandSourceStack commandSource) throws CommandSyntaxException {

        if (commandSource.m_81373_() instanceof Player) {
            ServerPlayer player = commandSource.m_81375_();

            if (!player.m_9236_().m_5776_()) {
                // Reads the current value with m_20147_() and writes its negation, so two runs
                // restore the starting state.
                player.m_20331_(!player.m_20147_());

                // The reported value is read back from m_20147_() after the write, so the message
                // shows what the player object now returns.
                player.m_213846_(Component.m_237113_("Invincibility set to ").m_130940_(ChatFormatting.AQUA)
                        .m_7220_(Component.m_237113_(player.m_20147_() + "").m_130940_(ChatFormatting.GOLD)));
            }
        }
        return 1;
    }

    public int setInvincibility(final CommandSourceStack commandSource, boolean value) throws CommandSyntaxException {

        if (commandSource.m_81373_() instanceof Player) {
            ServerPlayer player = commandSource.m_81375_();

            if (!player.m_9236_().m_5776_()) {
                // Writes value as given. Repeating true leaves the state as it was but still sends
                // the message.
                player.m_20331_(value);

                // Here the message prints the argument itself, rather than reading m_20147_() back
                // as flipInvincibility does.
                player.m_213846_(Component.m_237113_("Invincibility set to ").m_130940_(ChatFormatting.AQUA)
                        .m_7220_(Component.m_237113_(value + "").m_130940_(ChatFormatting.GOLD)));
            }
        }
        return 1;
    }
}
