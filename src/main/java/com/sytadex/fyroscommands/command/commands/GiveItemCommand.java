/*
 * Gives the calling player a chosen item one at a time, up to a requested count, then plays a
 * sound. register requires the item argument, built from ItemArgument with the buildContext passed
 * in, and adds an optional integer amount that defaults to 1. giveItem builds one base ItemStack
 * and hands over a fresh m_41777_ result on each pass.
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
import net.minecraft.commands.arguments.item.ItemArgument;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

@SuppressWarnings("SameReturnValue")
public class GiveItemCommand extends FyroCommand {

    public GiveItemCommand() {
        super("i", "Gives the player an item:p");
    }

    @Override
    public void register(CommandDispatcher<CommandSourceStack> dispatcher, String regName, CommandBuildContext buildContext) {
        // The root node has no executes of its own, so the bare command is rejected by the
        // dispatcher. Only the item form and the item-plus-amount form run.
        dispatcher.register(
                Commands.m_82127_(regName)
                        .then(Commands.m_82129_("item", ItemArgument.m_235279_(buildContext))
                                .executes(c -> giveItem(c.getSource(), ItemArgument.m_120963_(c, "item").m_120979_(), 1))
                                .then(Commands.m_82129_("amount", IntegerArgumentType.integer())
                                        .executes(c -> giveItem(c.getSource(), ItemArgument.m_120963_(c, "item").m_120979_(), IntegerArgumentType.getInteger(c, "amount")))
                                )
                        )
        );
    }

    public int giveItem(final CommandSourceStack commandSource, Item item, int amount) throws CommandSyntaxException {

        if (commandSource.m_81373_() instanceof Player) {
            ServerPlayer player = commandSource.m_81375_();

            // IntegerArgumentType.integer() has no bounds, so zero or negative amounts reach this
            // check. They skip the whole block, including the sound.
            if (!player.m_9236_().m_5776_() && amount > 0) {

                // CREATE YOUR STACK!!!
                ItemStack stuff = new ItemStack(item);
                stuff.m_41764_(1);

                // Each pass hands over a new m_41777_ result, never stuff itself. An amount of 64
                // means 64 separate gives and 64 calls to m_6596_, so the work grows with amount until
                // the inventory is full, where the passes end.
                for (int i = 0; i < amount; i++) {
                    if (!player.m_36356_(stuff.m_41777_())) {
                        break;
                    }
                    player.m_150109_().m_6596_();
                }

                // The sound plays whenever amount is positive, even if the loop broke on its first
                // pass and nothing was added.
                FyrosUtils.cPlaySound(player, SoundEvents.f_12019_, 1f, 1f);
            }
        }
        return 1;
    }
}
