/*
 * Casts a ray of length 125 from the player with m_19907_, creates a LightningBolt of type
 * f_20465_ in the player's level, moves it to the hit's m_82450_ location and adds it to the level
 * with m_7967_.
 */
package com.sytadex.fyroscommands.command.commands;

import com.sytadex.fyroscommands.command.FyroCommand;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.BlockHitResult;

public class StrikeCommand extends FyroCommand {

    public StrikeCommand() {
        super("strike", "Spawns a lightning where you're looking.");
    }

    @Override
    public int runCommand(CommandSourceStack source, CommandDispatcher<CommandSourceStack> dispatcher) throws CommandSyntaxException {
        if (source.m_81373_() instanceof Player) {
            ServerPlayer player = source.m_81375_();
            if (!player.m_9236_().m_5776_()) {
                // The 125 distance and 1f argument are passed straight through; the bolt's
                // position follows wherever this hit result ends.
                BlockHitResult ray = (BlockHitResult) player.m_19907_(125, 1f, false);
                LightningBolt bolt = new LightningBolt(EntityType.f_20465_, player.m_9236_());
                bolt.m_146884_(ray.m_82450_());
                player.m_9236_().m_7967_(bolt);
            }
        }
        return 1;
    }
}
