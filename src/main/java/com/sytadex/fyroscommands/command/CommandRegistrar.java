/*
 * Registers the mod's chat commands when the server's command-registration event fires. The static
 * handler takes the dispatcher from the event, builds one CommandBuildContext, and passes each of
 * the 43 command instances to registerCommand. registerCommand registers a command under its
 * primary name and then again under each alternative name. Every registration goes through the
 * command's own register method, so each command's syntax lives in its own class, while this class
 * only decides which commands exist and under which names.
 */
package com.sytadex.fyroscommands.command;

import com.sytadex.fyroscommands.command.commands.BackCommand;
import com.sytadex.fyroscommands.command.commands.BindCommand;
import com.sytadex.fyroscommands.command.commands.BurnCommand;
import com.sytadex.fyroscommands.command.commands.CoordsCommand;
import com.sytadex.fyroscommands.command.commands.DayCommand;
import com.sytadex.fyroscommands.command.commands.DimensionCommand;
import com.sytadex.fyroscommands.command.commands.EnderChestCommand;
import com.sytadex.fyroscommands.command.commands.ExtinguishCommand;
import com.sytadex.fyroscommands.command.commands.FEnchantCommand;
import com.sytadex.fyroscommands.command.commands.FireballCommand;
import com.sytadex.fyroscommands.command.commands.FlyCommand;
import com.sytadex.fyroscommands.command.commands.FlySpeedCommand;
import com.sytadex.fyroscommands.command.commands.GMCCommand;
import com.sytadex.fyroscommands.command.commands.GMSCommand;
import com.sytadex.fyroscommands.command.commands.GMSPCommand;
import com.sytadex.fyroscommands.command.commands.GiveItemCommand;
import com.sytadex.fyroscommands.command.commands.HealCommand;
import com.sytadex.fyroscommands.command.commands.HomeCommand;
import com.sytadex.fyroscommands.command.commands.InvincibleCommand;
import com.sytadex.fyroscommands.command.commands.LaunchCommand;
import com.sytadex.fyroscommands.command.commands.MidnightCommand;
import com.sytadex.fyroscommands.command.commands.MoreCommand;
import com.sytadex.fyroscommands.command.commands.NameCommand;
import com.sytadex.fyroscommands.command.commands.NeedCommand;
import com.sytadex.fyroscommands.command.commands.NightCommand;
import com.sytadex.fyroscommands.command.commands.NoonCommand;
import com.sytadex.fyroscommands.command.commands.PlatformCommand;
import com.sytadex.fyroscommands.command.commands.PotCommand;
import com.sytadex.fyroscommands.command.commands.RainCommand;
import com.sytadex.fyroscommands.command.commands.RegenCommand;
import com.sytadex.fyroscommands.command.commands.RepairCommand;
import com.sytadex.fyroscommands.command.commands.SetHealthCommand;
import com.sytadex.fyroscommands.command.commands.SetHomeCommand;
import com.sytadex.fyroscommands.command.commands.SetMaxHealthCommand;
import com.sytadex.fyroscommands.command.commands.SlayCommand;
import com.sytadex.fyroscommands.command.commands.SmeltCommand;
import com.sytadex.fyroscommands.command.commands.SmiteCommand;
import com.sytadex.fyroscommands.command.commands.StormCommand;
import com.sytadex.fyroscommands.command.commands.StrikeCommand;
import com.sytadex.fyroscommands.command.commands.SunCommand;
import com.sytadex.fyroscommands.command.commands.VwoopCommand;
import com.sytadex.fyroscommands.command.commands.WalkspeedCommand;
import com.sytadex.fyroscommands.command.commands.WorkbenchCommand;
import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.data.registries.VanillaRegistries;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registers all the commands in the mod with the server.
 */
@Mod.EventBusSubscriber(modid = "fyroscommands")
public class CommandRegistrar {
    /**
     * Because the class carries the event-bus-subscriber annotation, this static method is found
     * and attached automatically and runs each time the registration event is fired; it must stay
     * static for that discovery to work.
     */
    @SubscribeEvent
    public static void registerCommands(RegisterCommandsEvent event) {

        // The dispatcher comes from the event, so commands go into whatever command tree the event
        // is building rather than one kept by this class.
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();
        // One build context is created here and handed unchanged to every register call below, so
        // all commands receive the same context.
        CommandBuildContext commandBuildContext = Commands.m_255082_(VanillaRegistries.m_255371_());

        // Each line constructs a fresh command object and registers it; a new command class
        // reaches the dispatcher only if its import and one line like these are added here.
        registerCommand(new GMSCommand(), dispatcher, commandBuildContext);
        registerCommand(new GMCCommand(), dispatcher, commandBuildContext);
        registerCommand(new GMSPCommand(), dispatcher, commandBuildContext);
        registerCommand(new DayCommand(), dispatcher, commandBuildContext);
        registerCommand(new NoonCommand(), dispatcher, commandBuildContext);
        registerCommand(new NightCommand(), dispatcher, commandBuildContext);
        registerCommand(new MidnightCommand(), dispatcher, commandBuildContext);
        registerCommand(new SunCommand(), dispatcher, commandBuildContext);
        registerCommand(new RainCommand(), dispatcher, commandBuildContext);
        registerCommand(new StormCommand(), dispatcher, commandBuildContext);
        registerCommand(new CoordsCommand(), dispatcher, commandBuildContext);
        registerCommand(new NeedCommand(), dispatcher, commandBuildContext);
        registerCommand(new HealCommand(), dispatcher, commandBuildContext);
        registerCommand(new RegenCommand(), dispatcher, commandBuildContext);
        registerCommand(new SetHealthCommand(), dispatcher, commandBuildContext);
        registerCommand(new SetMaxHealthCommand(), dispatcher, commandBuildContext);
        registerCommand(new PotCommand(), dispatcher, commandBuildContext);
        registerCommand(new ExtinguishCommand(), dispatcher, commandBuildContext);
        registerCommand(new MoreCommand(), dispatcher, commandBuildContext);
        registerCommand(new RepairCommand(), dispatcher, commandBuildContext);
        registerCommand(new FEnchantCommand(), dispatcher, commandBuildContext);
        registerCommand(new GiveItemCommand(), dispatcher, commandBuildContext);
        registerCommand(new SmeltCommand(), dispatcher, commandBuildContext);
        registerCommand(new WorkbenchCommand(), dispatcher, commandBuildContext);
        registerCommand(new EnderChestCommand(), dispatcher, commandBuildContext);
        registerCommand(new NameCommand(), dispatcher, commandBuildContext);
        registerCommand(new BackCommand(), dispatcher, commandBuildContext);
        registerCommand(new HomeCommand(), dispatcher, commandBuildContext);
        registerCommand(new SetHomeCommand(), dispatcher, commandBuildContext);
        registerCommand(new VwoopCommand(), dispatcher, commandBuildContext);
        registerCommand(new PlatformCommand(), dispatcher, commandBuildContext);
        registerCommand(new DimensionCommand(), dispatcher, commandBuildContext);
        registerCommand(new FlyCommand(), dispatcher, commandBuildContext);
        registerCommand(new FlySpeedCommand(), dispatcher, commandBuildContext);
        registerCommand(new WalkspeedCommand(), dispatcher, commandBuildContext);
        registerCommand(new InvincibleCommand(), dispatcher, commandBuildContext);
        registerCommand(new StrikeCommand(), dispatcher, commandBuildContext);
        registerCommand(new BindCommand(), dispatcher, commandBuildContext);
        registerCommand(new LaunchCommand(), dispatcher, commandBuildContext);
        registerCommand(new FireballCommand(), dispatcher, commandBuildContext);
        registerCommand(new SlayCommand(), dispatcher, commandBuildContext);
        registerCommand(new BurnCommand(), dispatcher, commandBuildContext);
        registerCommand(new SmiteCommand(), dispatcher, commandBuildContext);

    }

    /**
     * Registers one command under its primary name and then under each entry of getAlts, with
     * every name running the same command object; for example, a command built with name "a" and
     * alternatives "b" and "c" leads to three register calls, in the order "a", "b", "c".
     */
    private static void registerCommand(FyroCommand command, CommandDispatcher<CommandSourceStack> dispatcher, CommandBuildContext buildContext) {
        command.register(dispatcher, command.getName(), buildContext);
        // The length check skips the loop for a command with no alternative names; getAlts must
        // not return null, because reading length on null throws and the exception leaves every
        // command after this one unregistered.
        if(command.getAlts().length > 0) {
            for (String regName: command.getAlts()) {
                // The same instance is reused for each alternative name, so any state the command
                // keeps is shared across all of its names.
                command.register(dispatcher, regName, buildContext);
            }
        }
    }
}
