/*
 * Applies a chosen effect to the calling player, or removes effects through a clear branch. The
 * effect is resolved from the registry named by Registries.f_256929_ using the build context.
 * Duration defaults to 200 and amplifier to 0 when left off, so givePotion serves all three
 * argument lengths. Both handlers act only for Player sources and return early when m_5776_ on the
 * player's level is true.
 */
package com.sytadex.fyroscommands.command.commands;

import com.sytadex.fyroscommands.command.FyroCommand;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.ResourceArgument;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;

public class PotCommand extends FyroCommand {
    public PotCommand() {
        super("pot", "Gives the player the specified potion effect.");
    }

    @Override
    public void register(CommandDispatcher<CommandSourceStack> dispatcher, String name, CommandBuildContext context) {
        // The amplifier node hangs under the duration node, so an amplifier can only be given
        // together with a duration. Both are plain integers without bounds, so zero or negative
        // values go straight into MobEffectInstance.
        dispatcher
                .register(Commands.m_82127_(name)
                        .then(Commands.m_82129_("effect", ResourceArgument.m_247102_(context, Registries.f_256929_))
                                .executes(cmd -> givePotion(cmd.getSource(), ResourceArgument.m_247201_(cmd, "effect").get(), 200, 0))
                                .then(Commands.m_82129_("duration", IntegerArgumentType.integer()).executes(cmd -> givePotion(cmd.getSource(),
                                        ResourceArgument.m_247201_(cmd, "effect").get(), IntegerArgumentType.getInteger(cmd, "duration"), 0))
                                        .then(Commands.m_82129_("amplifier", IntegerArgumentType.integer())
                                                .executes(cmd -> givePotion(cmd.getSource(), ResourceArgument.m_247201_(cmd, "effect").get(),
                                                        IntegerArgumentType.getInteger(cmd, "duration"),
                                                        IntegerArgumentType.getInteger(cmd, "amplifier"))))))
                        .then(Commands.m_82127_("clear")
                                .executes(cmd -> clearPots(cmd.getSource()))));
    }

    public int givePotion(CommandSourceStack source, MobEffect effect, int duration, int amplifier)
            throws CommandSyntaxException {
        if (source.m_81373_() instanceof Player) {
            ServerPlayer player = source.m_81375_();
            if (player.m_9236_().m_5776_()) {
                return 1;
            }
            // The three trailing booleans are fixed as false, true, true on every call, so only
            // the effect, duration and amplifier change with the input.
            MobEffectInstance potion = new MobEffectInstance(effect, duration, amplifier, false, true, true);
            player.m_7292_(potion);
        }
        return 1;
    }

    public int clearPots(CommandSourceStack source) throws CommandSyntaxException {
        if (source.m_81373_() instanceof Player) {
            ServerPlayer player = source.m_81375_();
            if (player.m_9236_().m_5776_()) {
                return 1;
            }
            // m_21219_ takes no effect argument, so the clear branch cannot target a single
            // effect.
            player.m_21219_();
        }
        return 1;
    }

}
