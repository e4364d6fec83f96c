/*
 * Spawns a SmallFireball owned by the player, aimed at the hit location that m_19907_ finds with
 * distance 10. It also plays SoundEvents.f_11923_ through FyrosUtils.cPlaySound, and does all this
 * only when the source is a Player whose level gives false from m_5776_.
 */
package com.sytadex.fyroscommands.command.commands;

import com.sytadex.fyroscommands.command.FyroCommand;
import com.sytadex.fyroscommands.util.FyrosUtils;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.phys.HitResult;

public class FireballCommand extends FyroCommand {
    public FireballCommand() {
        super("fireball", "Shoots a fireball.");
    }

    @Override
    public int runCommand(CommandSourceStack stack, CommandDispatcher<CommandSourceStack> dispatcher) throws CommandSyntaxException {
        if (stack.m_81373_() instanceof Player) {
            ServerPlayer player = stack.m_81375_();
            if (!player.m_9236_().m_5776_()) {
                HitResult aimSpot = player.m_19907_(10D, 1.0F, false);
                // The direction is the hit point minus the player's position, with y measured from
                // m_20227_(0.5D). For example, a hit at (10, 70, 0) seen from (0, 64, 0) with that
                // height at 65 gives (10, 5, 0).
                double dx = aimSpot.m_82450_().m_7096_() - player.m_20185_();
                double dy = aimSpot.m_82450_().m_7098_() - player.m_20227_(0.5D);
                double dz = aimSpot.m_82450_().m_7094_() - player.m_20189_();
                SmallFireball fireball = new SmallFireball(player.m_9236_(), player, dx, dy, dz);
                // The fireball is placed at m_20186_ plus 1 before m_7967_ adds it to the level,
                // so it starts from that point.
                fireball.m_6034_(player.m_20185_(), player.m_20186_() + 1D, player.m_20189_());
                player.m_9236_().m_7967_(fireball);
                fireball.m_5602_(player);
                FyrosUtils.cPlaySound(player, SoundEvents.f_11923_, 1F, 1F);
            }
        }
        return 1;
    }
}
