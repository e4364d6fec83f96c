/*
 * Moves the player to the top of the block column they are looking at. A ray of length 125 must
 * end on a BlockHitResult whose block is not Blocks.f_50016_. findHighestBlock then climbs upward
 * from that block, the player is moved with m_6021_ to a point just above the found position, and
 * f_11852_ is played through FyrosUtils.cPlaySound.
 */
package com.sytadex.fyroscommands.command.commands;

import com.sytadex.fyroscommands.command.FyroCommand;
import com.sytadex.fyroscommands.util.FyrosUtils;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public class VwoopCommand extends FyroCommand {

    public VwoopCommand() {
        super("vwoop", "Vwoops you around.");
    }

    @Override
    public int runCommand(CommandSourceStack source, CommandDispatcher<CommandSourceStack> dispatcher) throws CommandSyntaxException {
        if (source.m_81373_() instanceof Player) {
            ServerPlayer player = source.m_81375_();
            if (!player.m_9236_().m_5776_()) {
                HitResult ray = player.m_19907_(125, 1f, false);
                if (ray instanceof BlockHitResult blockHit) {
                    // A hit on an f_50016_ block, or a non-block hit, does nothing and falls
                    // through to the final return 1.
                    if (player.m_9236_().m_8055_(blockHit.m_82425_()).m_60734_() != Blocks.f_50016_) {
                        BlockPos pos = findHighestBlock(blockHit.m_82425_(), player.m_9236_());
                        // The x and z come straight from m_252807_, while only y is raised by 0.5.
                        player.m_6021_(pos.m_252807_().m_7096_(), pos.m_252807_().m_7098_() + 0.5d, pos.m_252807_().m_7094_());
                        FyrosUtils.cPlaySound(player, SoundEvents.f_11852_, 1f, 1f);

                        return 1;
                    }
                }
            }
        }
        return 1;
    }

    /**
     * Steps upward one block at a time and returns the first position whose m_7494_ neighbour is
     * Blocks.f_50016_. It gives up after 320 minus the start's m_123342_ steps and returns
     * originalPos; a start at 300 allows at most 20 steps.
     */
    private BlockPos findHighestBlock(BlockPos originalPos, Level level) {
        // Working on a copy leaves originalPos untouched as the fallback result.
        BlockPos currPos = new BlockPos(originalPos);
        // If the start's m_123342_ is 320 or more, height is zero or negative, the loop never runs
        // and originalPos is returned.
        int height = 320 - currPos.m_123342_();
        for (int i = 0; i < height; i++) {
            if (level.m_8055_(currPos.m_7494_()).m_60734_() == Blocks.f_50016_) {
                return currPos;
            }
            currPos = currPos.m_7494_();
        }
        return originalPos;
    }
}
