/*
 * Saves the player's position, a level key and the values from m_146908_ and m_146909_ as an
 * FLocation in the player's variables via FyrosUtils. It then syncs those variables to the client
 * and echoes the coordinates in chat. The store must come before syncClientVars so that the synced
 * data already holds the new home.
 */
package com.sytadex.fyroscommands.command.commands;

import com.sytadex.fyroscommands.capability.FLocation;
import com.sytadex.fyroscommands.command.FyroCommand;
import com.sytadex.fyroscommands.util.FyrosUtils;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.text.DecimalFormat;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class SetHomeCommand extends FyroCommand {

    public SetHomeCommand() {
        super("sethome", "Sets the player's home.");
    }

    @Override
    public int runCommand(CommandSourceStack source, CommandDispatcher<CommandSourceStack> dispatcher)
            throws CommandSyntaxException {
        if (source.m_81373_() instanceof Player) {
            ServerPlayer player = source.m_81375_();
            if (player.m_9236_().m_5776_()) {
                return 1;
            }
            // create home loc
            FLocation homeLoc = new FLocation(player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    player.m_9236_().m_46472_().toString(), player.m_146908_(), player.m_146909_());

            // Send to Caps
            FyrosUtils.getPlayerVars(player).setHomeLoc(homeLoc);
            // Sync client capabilities
            FyrosUtils.syncClientVars(player);
            // The "#.##" pattern prints at most two decimals and drops trailing zeros: 12.5 prints
            // as 12.5, 100.0 prints as 100, and 3.14159 prints as 3.14.
            DecimalFormat df = new DecimalFormat("#.##");
            // The displayed coordinates come from m_20182_, which is read separately from the
            // m_20185_, m_20186_ and m_20189_ values saved above.
            player.m_213846_((Component.m_237113_("Home set to ").m_130940_(ChatFormatting.AQUA))
                    .m_7220_(Component.m_237113_("[").m_130940_(ChatFormatting.GOLD))
                    .m_7220_(Component.m_237113_(df.format(player.m_20182_().m_7096_()) + ", ").m_130940_(ChatFormatting.GOLD))
                    .m_7220_(Component.m_237113_(df.format(player.m_20182_().m_7098_()) + ", ").m_130940_(ChatFormatting.GOLD))
                    .m_7220_(Component.m_237113_(df.format(player.m_20182_().m_7094_()) + "]").m_130940_(ChatFormatting.GOLD)));

        }

        return 1;
    }
}
