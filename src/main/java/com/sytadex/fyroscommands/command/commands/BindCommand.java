/*
 * Stores, shows and clears a per-player command string kept in PlayerVars. register builds three
 * branches: the bare name calls checkCommand, a string argument calls setCommand, and the literal
 * clear calls clearCommand. Reads come from FyrosUtils.getPlayerVars and writes go through
 * FyrosUtils.setBoundCommandAndUpdate. Every handler returns 1 and acts only when the source's
 * m_81373_ result is a Player.
 */
package com.sytadex.fyroscommands.command.commands;

import com.sytadex.fyroscommands.capability.PlayerVars;
import com.sytadex.fyroscommands.command.FyroCommand;
import com.sytadex.fyroscommands.util.FyrosUtils;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class BindCommand extends FyroCommand {
    public BindCommand() {
        super("bind", "Binds a command to the command wand.");
    }

    @Override
    public void register(CommandDispatcher<CommandSourceStack> dispatcher, String name, CommandBuildContext context) {
        // StringArgumentType.string() takes one word or a quoted phrase, so a command with spaces
        // must be quoted, as in bind "time set day". Brigadier tries the literal clear before the
        // argument at the same level, so typing clear clears the binding instead of binding the
        // word clear.
        dispatcher.register(Commands.m_82127_(name)
                .executes((stack) -> checkCommand(stack.getSource()))
                .then(Commands.m_82129_("command", StringArgumentType.string())
                        .executes((stack) -> this.setCommand(stack.getSource(), StringArgumentType.getString(stack, "command"))))
                .then(Commands.m_82127_("clear").executes((stack) -> this.clearCommand(stack.getSource()))));
    }

    public int checkCommand(CommandSourceStack stack) throws CommandSyntaxException {
        if (stack.m_81373_() instanceof Player) {
            ServerPlayer player = stack.m_81375_();
            PlayerVars playerVars = FyrosUtils.getPlayerVars(player);
            if (!player.m_9236_().m_5776_()) {
                // An empty bound string counts as nothing bound, so no message is sent at all.
                if (!playerVars.getBoundCommand().isEmpty()) {
                    player.m_213846_(Component.m_237113_("Bound command: ").m_130940_(ChatFormatting.AQUA)
                            .m_7220_(Component.m_237113_(playerVars.getBoundCommand()).m_130940_(ChatFormatting.GOLD)));
                }
            }
        }
        return 1;
    }

    public int setCommand(CommandSourceStack stack, String command) throws CommandSyntaxException {
        if (stack.m_81373_() instanceof Player) {
            ServerPlayer player = stack.m_81375_();
            if (!player.m_9236_().m_5776_()) {
                // The string is stored exactly as typed, and nothing checks that it names a real
                // command.
                FyrosUtils.setBoundCommandAndUpdate(player, command);
                player.m_213846_(Component.m_237113_(command).m_130940_(ChatFormatting.GOLD)
                        .m_7220_(Component.m_237113_(" command bound").m_130940_(ChatFormatting.AQUA)));
            }
        }
        return 1;
    }

    public int clearCommand(CommandSourceStack stack) throws CommandSyntaxException {
        if (stack.m_81373_() instanceof Player) {
            ServerPlayer player = stack.m_81375_();
            PlayerVars playerVars = FyrosUtils.getPlayerVars(player);
            // Clearing when nothing is bound sends no message. Otherwise the empty string is
            // stored, which this check and checkCommand both treat as unbound.
            if (!player.m_9236_().m_5776_() && !playerVars.getBoundCommand().isEmpty()) {
                FyrosUtils.setBoundCommandAndUpdate(player, "");
                player.m_213846_(Component.m_237113_("Command cleared!").m_130940_(ChatFormatting.RED));
            }
        }
        return 1;
    }
}
