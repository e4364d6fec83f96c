/*
 * Static server-side helpers that send client-bound packets to one player and read or change that
 * player's PlayerVars capability. The send helpers wrap their arguments in a packet for
 * PacketManager.sendToClient. The sync helpers read the capability first, so the client gets the
 * stored values.
 */
package com.sytadex.fyroscommands.util;

import com.sytadex.fyroscommands.capability.FLocation;
import com.sytadex.fyroscommands.capability.PlayerVars;
import com.sytadex.fyroscommands.capability.PlayerVarsProvider;
import com.sytadex.fyroscommands.network.PacketManager;
import com.sytadex.fyroscommands.network.packet.CLaunchPlayerPacket;
import com.sytadex.fyroscommands.network.packet.CPlaySoundPacket;
import com.sytadex.fyroscommands.network.packet.CSwingHandPacket;
import com.sytadex.fyroscommands.network.packet.CSyncBoundCommandPacket;
import com.sytadex.fyroscommands.network.packet.CSyncPlayerVarsPacket;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.Level;

@SuppressWarnings("unused")
public class FyrosUtils
{
    public static void cPlaySound(ServerPlayer player, SoundEvent sound, float volume, float pitch) {
        // The sound travels as a string built from sound.m_11660_(), not as the object.
        PacketManager.sendToClient(new CPlaySoundPacket(sound.m_11660_().toString(), volume, pitch), player);
    }

    public static void cSwingHand(ServerPlayer player) {
        PacketManager.sendToClient(new CSwingHandPacket(), player);
    }

    public static void launchPlayer(ServerPlayer player, int power) {
        PacketManager.sendToClient(new CLaunchPlayerPacket(power), player);
    }

    public static void setBoundCommandAndUpdate(ServerPlayer player, String command) {
        player.getCapability(PlayerVarsProvider.PLAYER_VARS).ifPresent(vars -> {
            vars.setBoundCommand(command);
            // Sends the value read back after setting it; if the capability is absent, nothing is
            // set or sent.
            PacketManager.sendToClient(new CSyncBoundCommandPacket(vars.getBoundCommand()), player);
        });
    }

    public static PlayerVars getPlayerVars(ServerPlayer player) {
        // The AtomicReference only carries the value out of the lambda; the method returns null
        // when the capability is absent.
        AtomicReference<PlayerVars> atVars = new AtomicReference<>();
        player.getCapability(PlayerVarsProvider.PLAYER_VARS).ifPresent(atVars::set);
        return atVars.get();
    }

    public static FLocation getDeathData(ServerPlayer player) {
        return getPlayerVars(player).getDeathLoc();
    }

    public static FLocation getHomeData(ServerPlayer player) {
        return getPlayerVars(player).getHomeLoc();
    }

    public static void syncClientVars(ServerPlayer player) {
        PacketManager.sendToClient(new CSyncPlayerVarsPacket(getPlayerVars(player)), player);
    }

    // Takes the part after "/ " and drops its last character to get the dimension location
    public static ResourceKey<Level> getDimFromString(String dimString) {
        // For "ResourceKey[minecraft:dimension / minecraft:overworld]", index 1 is
        // "minecraft:overworld]". Input without "/ " throws ArrayIndexOutOfBoundsException.
        String locationPart = dimString.split("/ ")[1];
        return ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(locationPart.substring(0, locationPart.length() - 1)));
    }
}
