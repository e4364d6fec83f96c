/*
 * Registers a command with three forms: with no argument it shows the main-hand item's current
 * name, with a string argument it renames that item, and with a clear branch it calls m_41787_ on
 * it. Each handler acts only when the source entity is a Player, returns early when m_5776_ on the
 * player's level is true, and checks the main-hand stack against ItemStack.f_41583_ before
 * touching it. A new name is applied only after it passes both validateName and Util.m_288217_.
 */
package com.sytadex.fyroscommands.command.commands;

import com.sytadex.fyroscommands.command.FyroCommand;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.SharedConstants;
import net.minecraft.Util;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class NameCommand extends FyroCommand {
    public NameCommand() {
        super("name", "Sets the custom name of the object in the main hand.");
    }

    @Override
    public void register(CommandDispatcher<CommandSourceStack> dispatcher, String name, CommandBuildContext context) {
        // StringArgumentType.string() accepts one unquoted word or a quoted phrase, so a name
        // containing spaces has to be quoted. The three executes calls route to runDefault,
        // runCommand and clearName.
        dispatcher.register(Commands.m_82127_(name)
                .executes(cmd -> runDefault(cmd.getSource()))
                .then(Commands.m_82129_("name", StringArgumentType.string()).executes(cmd -> runCommand(cmd.getSource(), StringArgumentType.getString(cmd, "name"))))
                .then(Commands.m_82127_("clear").executes(cmd -> clearName(cmd.getSource()))));
    }

    /**
     * Every outcome returns 1, including a non-player source or a rejected name.
     */
    public int runCommand(CommandSourceStack source, String name) throws CommandSyntaxException {
        if (source.m_81373_() instanceof Player) {
            ServerPlayer player = source.m_81375_();
            if (player.m_9236_().m_5776_()) {
                return 1;
            }
            // The test is by reference, so only the exact shared ItemStack.f_41583_ instance
            // counts as "No item selected!".
            if (player.m_21205_() != ItemStack.f_41583_) {
                ItemStack handStack = player.m_21205_();
                // The current display text is captured so that a name identical to it is skipped
                // instead of being set again.
                String oldItemName = handStack.m_41786_().getString();
                String newName = validateName(name);
                // Null means the filtered name was longer than 50 characters. That case and an
                // unchanged name both end silently, with no message.
                if (newName != null && !newName.equals(oldItemName)) {
                    // Only this check reports "Invalid name!" to the player. A name that passes is
                    // set as a plain text component.
                    if (Util.m_288217_(newName)) {
                        player.m_5661_(Component.m_237113_("Invalid name!").m_130940_(ChatFormatting.DARK_RED), true);
                    } else {
                        handStack.m_41714_(Component.m_237113_(newName));
                    }
                }
            } else {
                player.m_5661_(Component.m_237113_("No item selected!").m_130940_(ChatFormatting.DARK_RED), true);
            }
        }
        return 1;
    }

    /**
     * Unlike runCommand, this applies no name checks: m_41787_ is called on any stack that is not
     * f_41583_.
     */
    public int clearName(CommandSourceStack source) throws CommandSyntaxException {
        if (source.m_81373_() instanceof Player) {
            ServerPlayer player = source.m_81375_();
            if (player.m_9236_().m_5776_()) {
                return 1;
            }
            if (player.m_21205_() != ItemStack.f_41583_) {
                player.m_21205_().m_41787_();
            } else {
                player.m_5661_(Component.m_237113_("No item selected!").m_130940_(ChatFormatting.DARK_RED), true);
            }
        }
        return 1;
    }

    /**
     * Sends the main-hand stack's m_41786_ text to the player in aqua, using the same m_5661_ call
     * with true that the error messages use.
     */
    public int runDefault(CommandSourceStack source) throws CommandSyntaxException {
        if (source.m_81373_() instanceof Player) {
            ServerPlayer player = source.m_81375_();
            if (player.m_9236_().m_5776_()) {
                return 1;
            }
            if (player.m_21205_() != ItemStack.f_41583_) {
                player.m_5661_(Component.m_237113_(player.m_21205_().m_41786_().getString()).m_130940_(ChatFormatting.AQUA), true);
            } else {
                player.m_5661_(Component.m_237113_("No item selected!").m_130940_(ChatFormatting.DARK_RED), true);
            }
        }
        return 1;
    }
    /**
     * The length limit is measured after filtering with SharedConstants.m_136190_. A result of 50
     * characters is kept, while one of 51 yields null and the caller leaves the item untouched.
     */
    @Nullable
    private static String validateName(String pItemName) {
        String filtered = SharedConstants.m_136190_(pItemName);
        return filtered.length() <= 50 ? filtered : null;
    }
}
