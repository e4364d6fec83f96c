/*
 * Sends the invoking player to the FLocation returned by FyrosUtils.getDeathData. Nothing happens
 * unless the source's m_81373_ result is a Player and the player's level gives false from m_5776_,
 * and the command returns 1 either way.
 */
package com.sytadex.fyroscommands.command.commands;

import com.sytadex.fyroscommands.capability.FLocation;
import com.sytadex.fyroscommands.command.FyroCommand;
import com.sytadex.fyroscommands.util.FyrosUtils;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Objects;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class BackCommand extends FyroCommand {
    public BackCommand() {
        super("back", "Returns you, like a phoenix from its ashes, to the place from whence you perished.");
    }

    @Override
    public int runCommand(CommandSourceStack stack, CommandDispatcher<CommandSourceStack> dispatcher) throws CommandSyntaxException {
        if (stack.m_81373_() instanceof Player) {
            ServerPlayer player = stack.m_81375_();
            if (!player.m_9236_().m_5776_()) {
                FLocation deathLoc = FyrosUtils.getDeathData(player);
                // An empty dimension string means no location is stored, so the player is left
                // where they are.
                if (!deathLoc.getDimension().isEmpty()) {
                    // Same dimension: plain teleport; otherwise move across to the death dimension
                    if (player.m_9236_().m_46472_().toString().equals(deathLoc.getDimension())) {
                        player.m_6021_(deathLoc.getX(), deathLoc.getY(), deathLoc.getZ());
                    }
                    else {
                        // Either requireNonNull throws NullPointerException if m_20194_ or the
                        // level lookup for the stored dimension string returns null. This path
                        // also applies the stored yaw and pitch, which the same-dimension branch
                        // does not pass.
                        player.m_8999_(Objects.requireNonNull(Objects.requireNonNull(player.m_20194_())
                        .m_129880_(FyrosUtils.getDimFromString(deathLoc.getDimension()))),
                        deathLoc.getX(), deathLoc.getY(), deathLoc.getZ(), deathLoc.getYaw(), deathLoc.getPitch());
                    }
                }
            }
        }
        return 1;
    }
}
