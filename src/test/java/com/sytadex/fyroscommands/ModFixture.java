/*
 * Base for the mod's tests: a static block loads the mod once per run, and before each test a
 * fresh server, pig and player replace the fields, so each test starts from the same world.
 * Subclasses drive the player through type and hold and read the results through lastChat, the
 * player's lists and client.
 */
package com.sytadex.fyroscommands;

import com.sytadex.fyroscommands.command.CommandRegistrar;
import com.sytadex.fyroscommands.event.ModEvents;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.junit.jupiter.api.BeforeEach;

/**
 * Loads the mod once, as Forge does; then each test gets a new server, a pig on its stone floor and
 * a player logged in at the spawn, looking down at the pig.
 */
public abstract class ModFixture {
    static {
        try {
            FMLJavaModLoadingContext.load(FyrosCommands.class, CommandRegistrar.class, ModEvents.class);
        } catch (ReflectiveOperationException e) {
            // A static block cannot throw a checked exception, so a failed load becomes an
            // initializer error and every subclass fails to load.
            throw new ExceptionInInitializerError(e);
        }
    }

    protected MinecraftServer server;
    protected ServerLevel overworld;
    protected LivingEntity pig;
    protected ServerPlayer player;

    @BeforeEach
    void startServer() {
        server = new MinecraftServer();
        overworld = server.m_129880_(Level.f_46428_);
        pig = new LivingEntity(EntityType.PIG, overworld);
        pig.m_6034_(0.5, 64, 4.5);
        overworld.m_7967_(pig);
        player = server.placeNewPlayer(UUID.randomUUID(), "Tester", null);
        // Yaw 0 and pitch 20 face +z and 20 degrees down, toward the pig at z 4.5, which the
        // target and travel tests rely on.
        player.moveTo(0.5, 64, 0.5, 0, 20);
    }

    /** The player types this line in chat. */
    protected void type(String line) {
        // The line must include the leading slash.
        server.m_129892_().performPrefixedCommand(player.createCommandSourceStack(), line);
    }

    protected String lastChat() {
        // Null when nothing has been said yet; otherwise the newest line.
        return player.chatLines.isEmpty() ? null : player.chatLines.get(player.chatLines.size() - 1);
    }

    protected void hold(ItemStack stack) {
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
    }

    protected LocalPlayer client() {
        // Null when no client player exists.
        return Minecraft.m_91087_().f_91074_;
    }
}
