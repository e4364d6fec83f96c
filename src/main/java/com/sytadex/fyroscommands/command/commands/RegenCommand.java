/*
 * Adds a MobEffects.f_19605_ effect whose length is sized to the gap between m_21233_ and
 * m_21223_. Nothing is added when m_21223_ is already at or above m_21233_.
 */
package com.sytadex.fyroscommands.command.commands;

import com.sytadex.fyroscommands.command.FyroCommand;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;

public class RegenCommand extends FyroCommand {

    public RegenCommand() {
        super("regen", "Regenerates the players health.");
    }

    @Override
    public int runCommand(CommandSourceStack source, CommandDispatcher<CommandSourceStack> dispatcher)
            throws CommandSyntaxException {
        if (source.m_81373_() instanceof Player) {
            ServerPlayer player = source.m_81375_();
            if (player.m_9236_().m_5776_()) {
                return 1;
            }
            if (player.m_21223_() < player.m_21233_()) {
                // The gap is truncated to an int before 20 is added. With m_21233_ at 20.0 and
                // m_21223_ at 7.5, the gap of 12.5 becomes 12, giving 32.
                int duration = (int) (player.m_21233_() - player.m_21223_()) + 20;
                // The amplifier is fixed at 254, and the two booleans are true and false.
                player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, duration, 254, true, false));
            }
        }
        return 1;
    }
}
