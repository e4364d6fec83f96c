/*
 * Owns the mod's single network channel and the bookkeeping for entity picks. register gives each
 * packet type a sequential id and a direction, and sendToClient and sendToServer wrap the channel.
 * askPick, CPickEntityPacket and answersPick form a round trip. The server records an asked pick
 * and sends the action to the client. The client replies with the server-bound packet that
 * pick_actions gives for that action, and the handler of that packet calls answersPick to consume
 * the record before acting.
 */
package com.sytadex.fyroscommands.network;

import com.sytadex.fyroscommands.network.packet.CLaunchPlayerPacket;
import com.sytadex.fyroscommands.network.packet.CPickEntityPacket;
import com.sytadex.fyroscommands.network.packet.CPlaySoundPacket;
import com.sytadex.fyroscommands.network.packet.CSwingHandPacket;
import com.sytadex.fyroscommands.network.packet.CSyncBoundCommandPacket;
import com.sytadex.fyroscommands.network.packet.CSyncPlayerVarsPacket;
import com.sytadex.fyroscommands.network.packet.SBurnCommandPacket;
import com.sytadex.fyroscommands.network.packet.SSlayCommandPacket;
import com.sytadex.fyroscommands.network.packet.SSmiteCommandPacket;

import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class PacketManager {
    /**
     * Incremented on every id() call, so the order of the registerMessage calls fixes each
     * packet's id.
     */
    private static int packetId = 0;

    /**
     * Holds one entry per player UUID and action still awaiting an answer. Because it is a set,
     * asking twice before an answer still leaves a single entry. The concurrent key set lets
     * entries be added and removed from different threads.
     */
    private static final Set<Map.Entry<UUID, PICK_ACTION>> askedPicks = ConcurrentHashMap.newKeySet();

    private static final String PROTOCOL_VERSION = "1";
    /**
     * Client and server both accept only the exact string "1", so a peer with any other protocol
     * string is refused.
     */
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation("fyroscommands", "main"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

    public static int id() {
        return packetId++;
    }

    /**
     * Ids follow call order, so both sides must run this in the same order. Reordering or
     * inserting a line shifts every later id: on a first run CPlaySoundPacket gets 0 and
     * SSmiteCommandPacket gets 8.
     */
    public static void register() {
        INSTANCE.registerMessage(id(), CPlaySoundPacket.class, CPlaySoundPacket::toByte, CPlaySoundPacket::new, CPlaySoundPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        INSTANCE.registerMessage(id(), CSwingHandPacket.class, CSwingHandPacket::toByte, CSwingHandPacket::new, CSwingHandPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        INSTANCE.registerMessage(id(), CLaunchPlayerPacket.class, CLaunchPlayerPacket::toByte, CLaunchPlayerPacket::new, CLaunchPlayerPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        INSTANCE.registerMessage(id(), CSyncBoundCommandPacket.class, CSyncBoundCommandPacket::toByte, CSyncBoundCommandPacket::new, CSyncBoundCommandPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        INSTANCE.registerMessage(id(), CSyncPlayerVarsPacket.class, CSyncPlayerVarsPacket::toByte, CSyncPlayerVarsPacket::new, CSyncPlayerVarsPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        INSTANCE.registerMessage(id(), CPickEntityPacket.class, CPickEntityPacket::toByte, CPickEntityPacket::new, CPickEntityPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));

        // These three carry an entity UUID from the client, are the only server-bound types
        // registered, and are the packets pick_actions builds.
        INSTANCE.registerMessage(id(), SSlayCommandPacket.class, SSlayCommandPacket::toByte, SSlayCommandPacket::new, SSlayCommandPacket::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        INSTANCE.registerMessage(id(), SBurnCommandPacket.class, SBurnCommandPacket::toByte, SBurnCommandPacket::new, SBurnCommandPacket::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        INSTANCE.registerMessage(id(), SSmiteCommandPacket.class, SSmiteCommandPacket::toByte, SSmiteCommandPacket::new, SSmiteCommandPacket::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
    }

    public static <MSG> void sendToClient(MSG message, ServerPlayer player) {
        INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), message);
    }

    public static <MSG> void sendToServer(MSG message) {
        INSTANCE.sendToServer(message);
    }

    // Asks the player's client for the entity it looks at; the answer is acted on once, and only if it was asked for
    public static void askPick(PICK_ACTION action, ServerPlayer player) {
        // The record is added before the request goes out, so the client's reply cannot be checked
        // against a set that lacks it.
        askedPicks.add(Map.entry(player.m_20148_(), action));
        sendToClient(new CPickEntityPacket(action), player);
    }

    /**
     * Returns true only if a matching ask was pending, and removes it, so one ask allows exactly
     * one answer. A second reply, or a reply for a different action or player, gets false because
     * entries compare by both UUID and action.
     */
    public static boolean answersPick(PICK_ACTION action, ServerPlayer player) {
        return askedPicks.remove(Map.entry(player.m_20148_(), action));
    }

    public enum PICK_ACTION {
        SLAY,
        BURN,
        SMITE
    }

    /**
     * Maps each action to the constructor of its server-bound packet, which takes the target UUID.
     * Map.of makes the mapping fixed, with one entry for each of the three actions.
     */
    public static Map<PICK_ACTION, ICustomPacketFactory> pick_actions = Map.of(PICK_ACTION.SLAY, SSlayCommandPacket::new, PICK_ACTION.BURN, SBurnCommandPacket::new, PICK_ACTION.SMITE, SSmiteCommandPacket::new);
}
