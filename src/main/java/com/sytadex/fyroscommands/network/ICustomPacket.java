/*
 * Defines the contract for the packets built by an ICustomPacketFactory: toByte writes the payload
 * and handle processes it on arrival.
 */
package com.sytadex.fyroscommands.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public interface ICustomPacket {
    void toByte(FriendlyByteBuf buf);

    boolean handle(Supplier<NetworkEvent.Context> supplier);
}
