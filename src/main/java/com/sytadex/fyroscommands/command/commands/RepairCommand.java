/*
 * Calls m_41721_(0) on the main-hand stack and plays a sound through FyrosUtils.cPlaySound. This
 * happens only for Player sources, when the stack is not the shared ItemStack.f_41583_ instance
 * and m_41763_ returns true.
 */
package com.sytadex.fyroscommands.command.commands;

import com.sytadex.fyroscommands.command.FyroCommand;
import com.sytadex.fyroscommands.util.FyrosUtils;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class RepairCommand extends FyroCommand {

    public RepairCommand() {
        super("repair", "Repairs the item in the player's hand.");
    }

    @Override
    public int runCommand(CommandSourceStack source, CommandDispatcher<CommandSourceStack> dispatcher)
            throws CommandSyntaxException {
        if (source.m_81373_() instanceof Player) {
            ServerPlayer player = source.m_81375_();
            if (player.m_9236_().m_5776_()) {
                return 1;
            }
            // && short-circuits, so m_41763_ is never called on f_41583_. A stack that fails
            // either test is left unchanged, with no sound and no message.
            if (player.m_21205_() != ItemStack.f_41583_ && player.m_21205_().m_41763_()) {
                player.m_21205_().m_41721_(0);
                FyrosUtils.cPlaySound(player, SoundEvents.f_11671_, 1.0f, 1.0f);
            }
        }
        return 1;
    }
}
