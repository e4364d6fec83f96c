/*
 * Places a block at a chosen offset from the player and moves the player onto it, but only when
 * that position and the two above it all hold Blocks.f_50016_. The height comes from an optional
 * integer argument that defaults to 1. register builds the same tree under both the passed name
 * and the fixed string "platform". A sound plays through FyrosUtils.cPlaySound after a successful
 * placement; otherwise nothing happens and no message is sent.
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
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

public class PlatformCommand extends FyroCommand {

    public PlatformCommand() {
        super("platform", "Creates a glass platform above you, and teleports you to it.", "pf");
    }

    @Override
    public void register(CommandDispatcher<CommandSourceStack> dispatcher, String name, CommandBuildContext context) {
        // Both trees route to runCommand, and the height argument has no bounds, so zero and
        // negative values are accepted.
        dispatcher.register(Commands.m_82127_(name).executes(cmd -> runCommand(cmd.getSource(), 1))
                .then(Commands.m_82129_("height", IntegerArgumentType.integer()).executes(cmd -> runCommand(cmd.getSource(), IntegerArgumentType.getInteger(cmd, "height")))));
        dispatcher.register(Commands.m_82127_("platform").executes(cmd -> runCommand(cmd.getSource(), 1))
                .then(Commands.m_82129_("height", IntegerArgumentType.integer()).executes(cmd -> runCommand(cmd.getSource(), IntegerArgumentType.getInteger(cmd, "height")))));
    }

        public int runCommand(CommandSourceStack source, int amount) throws CommandSyntaxException {
        if (source.m_81373_() instanceof Player) {
            ServerPlayer player = source.m_81375_();
            if (player.m_9236_().m_5776_()) {
                return 1;
            }
            // m_6630_ receives amount - 1. The default height of 1 therefore gives an offset of 0
            // from m_20183_, and a height of 5 gives an offset of 4.
            BlockPos blockPos = player.m_20183_().m_6630_(amount - 1);
            if (this.isAirySpot(blockPos, player.m_9236_())) {
                player.m_9236_().m_46597_(blockPos, Blocks.f_50058_.m_49966_());
                // The player is moved to the point from m_252807_, with 0.5 added to its second
                // coordinate.
                player.m_6021_(blockPos.m_252807_().m_7096_(), blockPos.m_252807_().m_7098_() + 0.5, blockPos.m_252807_().m_7094_());
                FyrosUtils.cPlaySound(player, SoundEvents.f_11852_, 1.0f, 1.0f);
            }
        }
        return 1;
    }


        /**
         * Each position's state is read with m_8055_ and its block compared by reference to
         * Blocks.f_50016_. && short-circuits, so later positions are read only if the earlier ones
         * match.
         */
        private boolean isAirySpot(BlockPos blockPos, Level level) {
        return level.m_8055_(blockPos).m_60734_() == Blocks.f_50016_
                && level.m_8055_(blockPos.m_7494_()).m_60734_() == Blocks.f_50016_
                && level.m_8055_(blockPos.m_7494_().m_7494_()).m_60734_() == Blocks.f_50016_;
    }
}
