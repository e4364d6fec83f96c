/*
 * Opens a crafting menu for the calling player through m_5893_, using a SimpleMenuProvider titled
 * with the translatable key container.crafting. The provider builds a CustomWorkbench bound to a
 * ContainerLevelAccess made from the player's level and position. CustomWorkbench overrides
 * m_6875_ to return true, so the menu does not close on its own.
 */
package com.sytadex.fyroscommands.command.commands;

import com.sytadex.fyroscommands.command.FyroCommand;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.CraftingMenu;

public class WorkbenchCommand extends FyroCommand {

    public WorkbenchCommand() {
        super("workbench", "Brings up the crafting table menu.");
    }

    @Override
    public int runCommand(CommandSourceStack source, CommandDispatcher<CommandSourceStack> dispatcher) throws CommandSyntaxException {
        if (source.m_81373_() instanceof Player) {
            ServerPlayer player = source.m_81375_();
            if (!player.m_9236_().m_5776_()) {
                // The lambda builds the ContainerLevelAccess from targetPlayer, the player the
                // provider is invoked for, not from the outer player variable.
                player.m_5893_(new SimpleMenuProvider((id, inventory, targetPlayer) -> new CustomWorkbench(id, inventory, ContainerLevelAccess.m_39289_(targetPlayer.m_20193_(), targetPlayer.m_20183_())), Component.m_237115_("container.crafting")));
            }
        }
        return 1;
    }

    /**
     * CraftingMenu subclass whose two constructors forward to the matching super constructors; its
     * one change in behaviour is the m_6875_ override.
     */
    public static class CustomWorkbench extends CraftingMenu {

        public CustomWorkbench(int id, Inventory playerInventory) {
            super(id, playerInventory);
        }

        public CustomWorkbench(int id, Inventory playerInventory, ContainerLevelAccess containerLevelAccess) {
            super(id, playerInventory, containerLevelAccess);
        }

        // Keeps the menu open regardless of distance to a crafting table
        public boolean m_6875_(Player playerIn) {
            // playerIn is ignored, so every player gets the same answer.
            return true;
        }
    }
}
