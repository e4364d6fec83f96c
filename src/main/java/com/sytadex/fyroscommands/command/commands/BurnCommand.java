/*
 * Triggers the BURN action by passing the player to PacketManager.askPick. The call is made only
 * when the source's m_81373_ result is a Player and the player's level gives false from m_5776_,
 * and the command returns 1 either way.
 */
package com.sytadex.fyroscommands.command.commands;

import com.sytadex.fyroscommands.command.FyroCommand;
import com.sytadex.fyroscommands.network.PacketManager;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class BurnCommand extends FyroCommand {
    public BurnCommand() {
        super("burn", "Burns the thing.");
    }

    @Override
    public int runCommand(CommandSourceStack stack, CommandDispatcher<CommandSourceStack> dispatcher) throws CommandSyntaxException {
        if (stack.m_81373_() instanceof Player) {
            ServerPlayer player = stack.m_81375_();
            if (!player.m_9236_().m_5776_()) {
                PacketManager.askPick(PacketManager.PICK_ACTION.BURN, player);
            }
        }
        return 1;
    }
}
