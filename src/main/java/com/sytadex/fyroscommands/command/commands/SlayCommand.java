/*
 * For a Player source whose level returns false from m_5776_, calls PacketManager.askPick with the
 * SLAY action and the player, leaving any effect on a target to PacketManager.
 */
package com.sytadex.fyroscommands.command.commands;

import com.sytadex.fyroscommands.command.FyroCommand;
import com.sytadex.fyroscommands.network.PacketManager;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class SlayCommand extends FyroCommand {

    public SlayCommand() {
        super("slay", "Slays the looked at entity.");
    }

    @Override
    public int runCommand(CommandSourceStack source, CommandDispatcher<CommandSourceStack> dispatcher) throws CommandSyntaxException {
        if (source.m_81373_() instanceof Player) {
            ServerPlayer player = source.m_81375_();
            if (!player.m_9236_().m_5776_()) {
                PacketManager.askPick(PacketManager.PICK_ACTION.SLAY, player);
            }
        }
        // Reports 1 whether or not a pick request was sent.
        return 1;
    }
}
