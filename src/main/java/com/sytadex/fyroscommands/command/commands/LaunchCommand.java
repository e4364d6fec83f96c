/*
 * Launches the calling player through FyrosUtils.launchPlayer, then plays a sound through
 * FyrosUtils.cPlaySound. The bare command uses a power of 1, and the integer power argument passes
 * any value through, since IntegerArgumentType.integer() has no bounds.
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
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.player.Player;

@SuppressWarnings("SameReturnValue")
public class LaunchCommand extends FyroCommand {

    public LaunchCommand() {
        super("launch", "Launches the player where they're looking.");
    }

    @Override
    public void register(CommandDispatcher<CommandSourceStack> dispatcher, String regName, CommandBuildContext buildContext) {
        dispatcher.register(
                Commands.m_82127_(regName)
                        .executes(c -> launchPlayer(c.getSource(), 1))
                        .then(Commands.m_82129_("power", IntegerArgumentType.integer())
                                .executes(c -> launchPlayer(c.getSource(), IntegerArgumentType.getInteger(c, "power")))
                        )
        );
    }

    public int launchPlayer(final CommandSourceStack commandSource, int power) throws CommandSyntaxException {

        if (commandSource.m_81373_() instanceof Player) {
            ServerPlayer player = commandSource.m_81375_();

            // The sound follows the launch call, so it plays only after FyrosUtils.launchPlayer
            // returns without throwing.
            if (!player.m_9236_().m_5776_()) {

                // Power reaches FyrosUtils.launchPlayer unchanged, including 0 and negative
                // values.
                FyrosUtils.launchPlayer(player, power);

                // Play the launch sound
                FyrosUtils.cPlaySound(player, SoundEvents.f_12230_, 1f, 2f);
            }
        }
        // Always 1, even for non-Player sources or when m_5776_() is true and nothing happens.
        return 1;
    }
}
