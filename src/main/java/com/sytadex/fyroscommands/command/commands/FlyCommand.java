/*
 * Toggles or sets the f_35936_ flag on a player's m_150110_() object from a command with an
 * optional bool argument named mayFly. The bare command runs flipCanFly and the argument form runs
 * setCanFly. Both methods act only for Player sources whose m_9236_().m_5776_() is false. Each
 * clears a set f_35935_ first when f_35936_ will end up false, calls m_6885_ after every write,
 * and reports the new f_35936_ value in chat.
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
public class FlyCommand extends FyroCommand {

    public FlyCommand() {
        super("fly", "Allows you to fly.");
    }

    @Override
    public void register(CommandDispatcher<CommandSourceStack> dispatcher, String regName, CommandBuildContext buildContext) {
        dispatcher.register(
                Commands.m_82127_(regName)
                        .executes(c -> flipCanFly(c.getSource()))
                        .then(Commands.m_82129_("mayFly", BoolArgumentType.bool())
                                .executes(c -> setCanFly(c.getSource(), BoolArgumentType.getBool(c, "mayFly")))
                        )
        );
    }

    public int flipCanFly(final CommandSourceStack commandSource) throws CommandSyntaxException {

        if (commandSource.m_81373_() instanceof Player) {
            ServerPlayer player = commandSource.m_81375_();

            if (!player.m_9236_().m_5776_()) {

                // Stop the player flying before taking away the ability to fly
                if (player.m_150110_().f_35936_ && player.m_150110_().f_35935_) {
                    // This branch is reached only when both flags are true, which is the case
                    // where f_35936_ is about to flip to false. Because f_35935_ is cleared first,
                    // after this method f_35935_ can be true only if f_35936_ is true.
                    player.m_150110_().f_35935_ = false;
                    player.m_6885_();
                }

                // A flip that also cleared f_35935_ calls m_6885_ twice, once for each write.
                player.m_150110_().f_35936_ = !player.m_150110_().f_35936_;
                player.m_6885_();

                // SEND
                player.m_213846_(Component.m_237113_("Flying set to ").m_130940_(ChatFormatting.AQUA)
                        .m_7220_(Component.m_237113_(player.m_150110_().f_35936_ + "").m_130940_(ChatFormatting.GOLD)));
            }
        }
        return 1;
    }

    public int setCanFly(final CommandSourceStack commandSource, boolean mayFly) throws CommandSyntaxException {

        if (commandSource.m_81373_() instanceof Player) {
            ServerPlayer player = commandSource.m_81375_();

            if (!player.m_9236_().m_5776_()) {

                // Stop the player flying before taking away the ability to fly
                if (!mayFly && player.m_150110_().f_35935_) {
                    // Unlike flipCanFly, this clears f_35935_ whenever mayFly is false, even if
                    // f_35936_ was already false.
                    player.m_150110_().f_35935_ = false;
                    player.m_6885_();
                }

                player.m_150110_().f_35936_ = mayFly;
                player.m_6885_();

                // SEND
                player.m_213846_(Component.m_237113_("Flying set to ").m_130940_(ChatFormatting.AQUA)
                        .m_7220_(Component.m_237113_(player.m_150110_().f_35936_ + "").m_130940_(ChatFormatting.GOLD)));
            }
        }
        return 1;
    }
}
