/*
 * Moves the invoking player into another level while keeping their coordinates, yaw and pitch.
 * register maps the literals overworld, nether and end to setDimension, passing the toString of
 * Level.f_46428_, f_46429_ or f_46430_. isInDimension compares that string with the current level
 * key, and FyrosUtils.getDimFromString turns it back into a key for the server lookup.
 */
package com.sytadex.fyroscommands.command.commands;

import com.sytadex.fyroscommands.command.FyroCommand;
import com.sytadex.fyroscommands.util.FyrosUtils;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Objects;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DimensionCommand extends FyroCommand {

    public DimensionCommand() {
        super("dimension", "Changes dimensions.");
    }

    @Override
    public void register(CommandDispatcher<CommandSourceStack> dispatcher, String name, CommandBuildContext context) {
        // The bare name has no executes, so Brigadier rejects it as incomplete and one of the
        // three literals must follow.
        dispatcher.register(Commands.m_82127_(name)
                .then(Commands.m_82127_("overworld").executes(stack -> this.setDimension(stack.getSource(), Level.f_46428_.toString())))
                .then(Commands.m_82127_("nether").executes(stack -> this.setDimension(stack.getSource(), Level.f_46429_.toString())))
                .then(Commands.m_82127_("end").executes(stack -> this.setDimension(stack.getSource(), Level.f_46430_.toString())))
        );
    }

    public int setDimension(CommandSourceStack stack, String dimension) throws CommandSyntaxException {
        if (stack.m_81373_() instanceof Player) {
            ServerPlayer player = stack.m_81375_();
            // The move is skipped when the player is already in the target level. The test is
            // exact string equality of the two key toString values.
            if (!isInDimension(player, dimension)) {
                // x, y and z are reused unchanged in the target level. Either requireNonNull
                // throws NullPointerException if m_20194_ or the level lookup returns null.
                player.m_8999_(Objects.requireNonNull(Objects.requireNonNull(player.m_20194_())
                        .m_129880_(FyrosUtils.getDimFromString(dimension))),
                player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_146908_(), player.m_146909_());
            }
        }
        return 1;
    }

    /**
     * This method and the next two repeat setDimension's check and move, each with one fixed Level
     * key, and each returns 1.
     */
    public int setDimensionToOverworld(CommandSourceStack stack) throws CommandSyntaxException {
        if (stack.m_81373_() instanceof Player) {
            ServerPlayer player = stack.m_81375_();
            if (!isInDimension(player, Level.f_46428_.toString())) {
                player.m_8999_(Objects.requireNonNull(Objects.requireNonNull(player.m_20194_())
                                .m_129880_(FyrosUtils.getDimFromString(Level.f_46428_.toString()))),
                        player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_146908_(), player.m_146909_());
            }
        }
        return 1;
    }

    public int setDimensionToNether(CommandSourceStack stack) throws CommandSyntaxException {
        if (stack.m_81373_() instanceof Player) {
            ServerPlayer player = stack.m_81375_();
            if (!isInDimension(player, Level.f_46429_.toString())) {
                player.m_8999_(Objects.requireNonNull(Objects.requireNonNull(player.m_20194_())
                                .m_129880_(FyrosUtils.getDimFromString(Level.f_46429_.toString()))),
                        player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_146908_(), player.m_146909_());
            }
        }
        return 1;
    }

    public int setDimensionToEnd(CommandSourceStack stack) throws CommandSyntaxException {
        if (stack.m_81373_() instanceof Player) {
            ServerPlayer player = stack.m_81375_();
            if (!isInDimension(player, Level.f_46430_.toString())) {
                player.m_8999_(Objects.requireNonNull(Objects.requireNonNull(player.m_20194_())
                                .m_129880_(FyrosUtils.getDimFromString(Level.f_46430_.toString()))),
                        player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_146908_(), player.m_146909_());
            }
        }
        return 1;
    }

    /**
     * Works only while callers pass the same toString form of a level key that this method builds
     * from the player's level.
     */
    private boolean isInDimension(ServerPlayer player, String dimension) {
        return player.m_9236_().m_46472_().toString().equals(dimension);
    }
}
