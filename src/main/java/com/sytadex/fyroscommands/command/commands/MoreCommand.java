/*
 * Gives the calling player more of whatever m_21205_() returns, one pass at a time, then plays a
 * sound. The bare command gives 1, and the integer amount argument sets the count. Each pass reads
 * m_21205_() again, takes its m_41777_ result and applies m_41764_(1) before handing it to
 * m_36356_.
 */
package com.sytadex.fyroscommands.command.commands;

import com.sytadex.fyroscommands.command.FyroCommand;
import com.sytadex.fyroscommands.util.FyrosUtils;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

@SuppressWarnings("SameReturnValue")
public class MoreCommand extends FyroCommand {

    public MoreCommand() {
        super("more", "Gives the player more.");
    }

    @Override
    public void register(CommandDispatcher<CommandSourceStack> dispatcher, String regName, CommandBuildContext buildContext) {
        dispatcher.register(
                Commands.m_82127_(regName)
                        .executes(c -> giveMore(c.getSource(), 1))
                        .then(Commands.m_82129_("amount", IntegerArgumentType.integer())
                                .executes(c -> giveMore(c.getSource(), IntegerArgumentType.getInteger(c, "amount")))
                        )
        );
    }

    /**
     * amount arrives as 1 from the bare command. No item is passed in, so the method always works
     * from the player's current m_21205_().
     */
    public int giveMore(final CommandSourceStack commandSource, int amount) throws CommandSyntaxException {

        if (commandSource.m_81373_() instanceof Player) {
            ServerPlayer player = commandSource.m_81375_();

            // The held-item check compares by reference with ItemStack.f_41583_ using !=. Zero or
            // negative amounts skip the block, sound included.
            if (!player.m_9236_().m_5776_() && player.m_21205_() != ItemStack.f_41583_ && amount > 0) {


                // Each pass gives one item, so an amount of 10 means ten gives and ten m_6596_
                // calls. The passes end once the inventory is full.
                for (int i = 0; i < amount; i++) {

                    //CREATE A FRESH SINGLE-ITEM COPY OF THE HELD STACK, GIVE IT, MARK THE INVENTORY CHANGED
                    ItemStack stuff = player.m_21205_().m_41777_();
                    stuff.m_41764_(1);
                    if (!player.m_36356_(stuff)) {
                        break;
                    }
                    player.m_150109_().m_6596_();
                }

                // The sound plays once per command whenever the guard passed, even if no pass gave
                // anything.
                FyrosUtils.cPlaySound(player, SoundEvents.f_12019_, 1f, 1f);
            }
        }
        return 1;
    }
}
