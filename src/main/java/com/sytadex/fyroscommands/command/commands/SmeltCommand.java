/*
 * Replaces the main-hand stack with the output of the first f_44108_ recipe whose first ingredient
 * lists the held item, keeping the stack count. It then calls m_6596_ on the inventory and plays
 * f_11874_ through FyrosUtils.cPlaySound. Recipes are scanned in the order m_44013_ returns them,
 * and the method returns as soon as one matches.
 */
package com.sytadex.fyroscommands.command.commands;

import com.sytadex.fyroscommands.command.FyroCommand;
import com.sytadex.fyroscommands.util.FyrosUtils;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.RecipeType;

public class SmeltCommand extends FyroCommand {

    public SmeltCommand() {
        super("smelt", "Smelts the item you're holding.");
    }

    @Override
    public int runCommand(CommandSourceStack source, CommandDispatcher<CommandSourceStack> dispatcher) throws CommandSyntaxException {
        if (source.m_81373_() instanceof Player) {
            ServerPlayer player = source.m_81375_();
            if (!player.m_9236_().m_5776_()) {
                for (AbstractCookingRecipe recipe : player.m_9236_().m_7465_().m_44013_(RecipeType.f_44108_)) {

                    // The list is rebuilt for each recipe and grows as that ingredient's stacks
                    // are walked, so the contains check matches on the stack that equals the held
                    // item.
                    ArrayList<Item> items = new ArrayList<>();
                    // Only the ingredient at index 0 is checked, so the held item matches only
                    // recipes where it is the first ingredient.
                    for (ItemStack itemStack : recipe.m_7527_().get(0).m_43908_()) {
                        items.add(itemStack.m_41720_());
                        if (items.contains(player.m_21205_().m_41720_())) {
                            // A new ItemStack is built from the result's item, so only the item
                            // carries over from the recipe output; the count is then copied from
                            // the held stack, e.g. holding 12 of a match gives 12 of the result.
                            ItemStack item = new ItemStack(recipe.m_8043_(player.m_9236_().m_9598_()).m_41720_());
                            item.m_41764_(player.m_21205_().m_41613_());
                            player.m_21008_(InteractionHand.MAIN_HAND, item);
                            player.m_150109_().m_6596_();
                            FyrosUtils.cPlaySound(player, SoundEvents.f_11874_, 1f, 1f);

                            return 1;
                        }
                    }
                }
            }
        }
        // Reached when no recipe matches; the hand is left unchanged and 1 is still returned.
        return 1;
    }
}
