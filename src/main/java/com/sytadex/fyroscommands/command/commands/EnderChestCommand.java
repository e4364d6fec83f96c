/*
 * Opens a chest menu for the player, backed by the container from m_36327_ and titled with the
 * translatable key container.enderchest. It does this only when the source's m_81373_ result is a
 * Player whose level gives false from m_5776_, and it returns 1 either way.
 */
package com.sytadex.fyroscommands.command.commands;

import com.sytadex.fyroscommands.command.FyroCommand;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.PlayerEnderChestContainer;

public class EnderChestCommand extends FyroCommand {
    public EnderChestCommand() {
        super("enderchest", "Opens the player's ender chest.", "ec");
    }

    @Override
    public int runCommand(CommandSourceStack stack, CommandDispatcher<CommandSourceStack> dispatcher) throws CommandSyntaxException {
        if (stack.m_81373_() instanceof Player) {
            ServerPlayer player = stack.m_81375_();
            if (!player.m_9236_().m_5776_()) {
                PlayerEnderChestContainer enderChestContainer = player.m_36327_();
                // The provider lambda gets the container id and inventory from m_5893_ and passes
                // the captured container object itself to m_39237_. Changes made in the menu
                // therefore act on that same object.
                player.m_5893_(new SimpleMenuProvider((pContainerId, pPlayerInventory, pPlayer) -> ChestMenu.m_39237_(pContainerId, pPlayerInventory, enderChestContainer), Component.m_237115_("container.enderchest")));
            }
        }
        return 1;
    }
}
