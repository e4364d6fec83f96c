package com.sytadex.fyroscommands.command.commands;

import com.sytadex.fyroscommands.capability.FLocation;
import com.sytadex.fyroscommands.command.FyroCommand;
import com.sytadex.fyroscommands.util.FyrosUtils;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Objects;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.player.Player;

@SuppressWarnings("SameReturnValue")
public class HomeCommand extends FyroCommand {

    public HomeCommand() {
        super("home", "Returns you, as with the click of your heels, to the comforts of your home.");
    }

    // Teleports the player to the position and facing saved as their home

    @Override
    public int runCommand(CommandSourceStack commandSource, CommandDispatcher<CommandSourceStack> dispatcher) throws CommandSyntaxException {

        if (commandSource.m_81373_() instanceof Player) {
            ServerPlayer player = commandSource.m_81375_();

            if (!player.m_9236_().m_5776_()) {

                // The player's saved home location
                FLocation home = FyrosUtils.getHomeData(player);

                // If they DON'T have a home, just don't do anything
                if (!home.getDimension().isEmpty()) {

                    // If they ARE in the same dimension, just translate them
                    if (player.m_9236_().m_46472_().toString().equals(home.getDimension())) {
                        // This branch is chosen by comparing the toString of the level key with
                        // the stored text, so the stored dimension must use that exact form. Any
                        // other text takes the branch below.
                        player.f_8906_.m_9774_(home.getX(), home.getY(), home.getZ(), home.getYaw(), home.getPitch());

                        // Play the teleport sound
                        FyrosUtils.cPlaySound(player, SoundEvents.f_11852_, 1f, 1f);

                    // If they AREN'T in the same dimension, change them
                    } else {

                        // If m_20194_ returns null, or no level matches the stored dimension,
                        // requireNonNull throws NullPointerException and the player is not moved.
                        player.m_8999_(Objects.requireNonNull(Objects.requireNonNull(player.m_20194_()).m_129880_(FyrosUtils.getDimFromString(home.getDimension()))),
                                home.getX(), home.getY(), home.getZ(), home.getYaw(), home.getPitch());

                        // Play the teleport sound
                        FyrosUtils.cPlaySound(player, SoundEvents.f_11852_, 1f, 1f);
                    }
                }
            }
        }
        // 1 is returned whether or not a home was found.
        return 1;
    }
}
