/*
 * Runs the text "weather rain" through the server's command system on behalf of the caller,
 * instead of acting on the level directly. Only Player sources for which m_5776_ on the level is
 * false get this far.
 */
package com.sytadex.fyroscommands.command.commands;

import com.sytadex.fyroscommands.command.FyroCommand;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class RainCommand extends FyroCommand {

    public RainCommand() {
        super("rain", "Makes the weather rainy.");
    }

    @Override
    public int runCommand(CommandSourceStack source, CommandDispatcher<CommandSourceStack> dispatcher)
            throws CommandSyntaxException {
        if (source.m_81373_() instanceof Player) {
            ServerPlayer player = source.m_81375_();
            if (player.m_9236_().m_5776_()) {
                return 1;
            }

            // The string is parsed with the dispatcher handed to runCommand and the source from
            // m_81324_. The parse result is then executed through m_129892_ of the level's
            // m_7654_. The same text is passed a second time because m_242674_ takes both the
            // parse and its string.
            player.m_9236_().m_7654_().m_129892_().m_242674_(dispatcher.parse("weather rain", source.m_81324_()), "weather rain");
        }
        return 1;
    }
}
