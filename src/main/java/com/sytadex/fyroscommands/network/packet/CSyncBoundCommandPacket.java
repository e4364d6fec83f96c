/*
 * Defines a client-bound packet that carries the player's bound command as a string and stores it
 * in ClientVars, where the command wand's tooltip reads it.
 */
package com.sytadex.fyroscommands.network.packet;

import com.sytadex.fyroscommands.capability.ClientVars;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class CSyncBoundCommandPacket {
    private final String boundCommand;

    public CSyncBoundCommandPacket(String boundCommand) {
        this.boundCommand = boundCommand;
    }

    public CSyncBoundCommandPacket(FriendlyByteBuf buf) {
        this.boundCommand = buf.m_130277_();
    }

    public void toByte(FriendlyByteBuf buf) {
        buf.m_130070_(this.boundCommand);
    }

    public boolean handle(Supplier<NetworkEvent.Context> ctxSupplier) {
        NetworkEvent.Context context = ctxSupplier.get();
        // The store is queued through enqueueWork rather than done on the thread that decodes the
        // packet.
        context.enqueueWork(() -> ClientVars.setBoundCommand(boundCommand));

        context.setPacketHandled(true);
        return true;
    }
}
