/*
 * Edits the enchantments of the item from m_21205_: it reads getAllEnchantments into a map,
 * changes the map, and writes the whole map back with EnchantmentHelper.m_44865_. register offers
 * clear, remove with one enchantment, and an enchantment with an optional level that defaults to
 * 1. Each handler needs a Player source whose level gives false from m_5776_ and an item other
 * than ItemStack.f_41583_, and each returns 1.
 */
package com.sytadex.fyroscommands.command.commands;

import com.sytadex.fyroscommands.command.FyroCommand;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Map;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.ResourceArgument;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

public class FEnchantCommand extends FyroCommand {
    public FEnchantCommand() {
        super("fenchant", "Applies the specified enchantment on the held item.");
    }

    @Override
    public void register(CommandDispatcher<CommandSourceStack> dispatcher, String name, CommandBuildContext context) {
        // Brigadier tries the literals clear and remove before the enchantment argument at the
        // same level. The enchantment node runs with level 1 when no level follows.
        dispatcher.register(Commands.m_82127_(name)
                .then(Commands.m_82127_("clear")
                        .executes(stack -> this.clearEnchantments(stack.getSource())))
                .then(Commands.m_82127_("remove")
                        .then(Commands.m_82129_("enchantment", ResourceArgument.m_247102_(context, Registries.f_256762_))
                                .executes(stack -> this.removeEnchantment(stack.getSource(),
                                        ResourceArgument.m_245369_(stack, "enchantment").get()))))
                .then(Commands.m_82129_("enchantment", ResourceArgument.m_247102_(context, Registries.f_256762_))
                        .executes(stack -> this.fenchantItem(stack.getSource(),
                                ResourceArgument.m_245369_(stack, "enchantment").get(), 1))
                        .then(Commands.m_82129_("level", IntegerArgumentType.integer())
                                .executes(stack -> this.fenchantItem(stack.getSource(),
                                        ResourceArgument.m_245369_(stack, "enchantment").get(),
                                        IntegerArgumentType.getInteger(stack, "level")))))
        );
    }

    public int fenchantItem(CommandSourceStack stack, Enchantment ench, int level) throws CommandSyntaxException {
        if (stack.m_81373_() instanceof Player) {
            ServerPlayer player = stack.m_81375_();
            if (!player.m_9236_().m_5776_()) {
                // This is an identity check against the shared ItemStack.f_41583_ instance, so
                // only that exact object is skipped.
                if (player.m_21205_() != ItemStack.f_41583_) {
                    // IntegerArgumentType.integer() accepts any int, so zero or negative levels
                    // reach this point and are ignored with no message. Large levels such as 10
                    // are written as given.
                    if (level > 0) {
                        ItemStack item = player.m_21205_();
                        // Both branches give the same map. If the item already has this
                        // enchantment at 3 and the level is 5, replace and put both leave it at 5.
                        if (item.getAllEnchantments().containsKey(ench) && item.getAllEnchantments().get(ench) != 0) {
                            Map<Enchantment, Integer> enchantments = item.getAllEnchantments();
                            enchantments.replace(ench, level);
                            EnchantmentHelper.m_44865_(enchantments, item);
                        } else {
                            Map<Enchantment, Integer> enchantments = item.getAllEnchantments();
                            enchantments.put(ench, level);
                            EnchantmentHelper.m_44865_(enchantments, item);
                        }
                    }
                }
            }
        }
        return 1;
    }

    public int clearEnchantments(CommandSourceStack stack) throws CommandSyntaxException {
        if (stack.m_81373_() instanceof Player) {
            ServerPlayer player = stack.m_81375_();
            if (!player.m_9236_().m_5776_()) {
                if (player.m_21205_() != ItemStack.f_41583_) {
                    Map<Enchantment, Integer> enchantments = player.m_21205_().getAllEnchantments();
                    // The emptied map is written back with m_44865_, which leaves no entries to
                    // store on the item.
                    enchantments.clear();
                    EnchantmentHelper.m_44865_(enchantments, player.m_21205_());
                }
            }
        }
        return 1;
    }

    public int removeEnchantment(CommandSourceStack stack, Enchantment ench) throws CommandSyntaxException {
        if (stack.m_81373_() instanceof Player) {
            ServerPlayer player = stack.m_81375_();
            if (!player.m_9236_().m_5776_()) {
                if (player.m_21205_() != ItemStack.f_41583_) {
                    Map<Enchantment, Integer> enchantments = player.m_21205_().getAllEnchantments();
                    // Removing an enchantment the item lacks leaves the map unchanged, and the map
                    // is still written back.
                    enchantments.remove(ench);
                    EnchantmentHelper.m_44865_(enchantments, player.m_21205_());
                }
            }
        }
        return 1;
    }
}
