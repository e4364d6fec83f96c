/*
 * A packet without payload: handling it on the client makes the local player act with its main
 * hand. The constructors and toByte read and write nothing, as there is no data to carry.
 */
package com.sytadex.fyroscommands.network.packet;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.InteractionHand;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class CSwingHandPacket {
    public CSwingHandPacket() {
    }

    public CSwingHandPacket(FriendlyByteBuf buf) {
    }

    public void toByte(FriendlyByteBuf buf) {
    }

    public boolean handle(Supplier<NetworkEvent.Context> ctxSupplier) {
        NetworkEvent.Context context = ctxSupplier.get();
        // The work is queued onto the main thread, and DistExecutor runs it only on the client
        // side.
        context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> this::runPacket));

        context.setPacketHandled(true);
        return true;
    }

    private void runPacket() {
        // Skipped when there is no local player.
        if(Minecraft.m_91087_().f_91074_ != null) {
            Minecraft.m_91087_().f_91074_.m_6674_(InteractionHand.MAIN_HAND);
        }
    }
}
