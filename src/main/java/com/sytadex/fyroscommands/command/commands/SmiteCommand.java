/*
 * For a Player source whose level returns false from m_5776_, sends PacketManager.askPick with the
 * SMITE action and the player; any effect on a target is carried out by PacketManager, not here.
 */
package com.sytadex.fyroscommands.command.commands;

import com.sytadex.fyroscommands.command.FyroCommand;
import com.sytadex.fyroscommands.network.PacketManager;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class SmiteCommand extends FyroCommand {

    public SmiteCommand() {
        super("smite", "Smites half the targeted entity's health.");
    }

    @Override
    public int runCommand(CommandSourceStack source, CommandDispatcher<CommandSourceStack> dispatcher) throws CommandSyntaxException {
        if (source.m_81373_() instanceof Player) {
            ServerPlayer player = source.m_81375_();
            if (!player.m_9236_().m_5776_()) {
                PacketManager.askPick(PacketManager.PICK_ACTION.SMITE, player);
            }
        }
        // Returns 1 even when the source is not a Player.
        return 1;
    }
}
