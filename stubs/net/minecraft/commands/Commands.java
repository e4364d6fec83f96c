// Stand-in for Minecraft's Commands, not part of the mod: the server's command set, holding vanilla
// "weather"; Forge posts RegisterCommandsEvent when it is built.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.ParseResults;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;

public class Commands {
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

    public Commands() {
        // Only weather is registered, with no duration argument, no permission requirement and no
        // success message, unlike Minecraft's weather command.
        dispatcher.register(m_82127_("weather")
                .then(m_82127_("clear").executes(c -> setWeather(c.getSource(), false, false)))
                .then(m_82127_("rain").executes(c -> setWeather(c.getSource(), true, false)))
                .then(m_82127_("thunder").executes(c -> setWeather(c.getSource(), true, true))));
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
    }

    private static int setWeather(CommandSourceStack source, boolean raining, boolean thundering) {
        source.getServer().m_129880_(Level.f_46428_).setWeatherParameters(raining, thundering);
        return 1;
    }

    /** literal */
    public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) {
        return new LiteralArgumentBuilder<>(name);
    }

    /** argument */
    public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) {
        return new RequiredArgumentBuilder<>(name, type);
    }

    /** createValidationContext */
    public static CommandBuildContext m_255082_(RegistryAccess registries) {
        return new CommandBuildContext(registries);
    }

    /** getDispatcher */
    public CommandDispatcher<CommandSourceStack> m_82094_() {
        return dispatcher;
    }

    /** performCommand: runs the parsed line; an error goes back to the source */
    public int m_242674_(ParseResults<CommandSourceStack> parse, String command) {
        try {
            return dispatcher.execute(parse);
        } catch (CommandSyntaxException e) {
            parse.getContext().getSource().sendFailure(Component.m_237113_(e.getMessage()));
            return 0;
        }
    }

    /** A line typed in chat, with its leading slash. */
    public int performPrefixedCommand(CommandSourceStack source, String line) {
        String command = line.startsWith("/") ? line.substring(1) : line;
        return m_242674_(dispatcher.parse(command, source), command);
    }
}
