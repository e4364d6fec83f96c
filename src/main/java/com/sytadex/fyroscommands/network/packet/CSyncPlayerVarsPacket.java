/*
 * Defines a client-bound packet that ships a whole PlayerVars as an NBT compound and replaces the
 * client's ClientVars with it. The sender serialises the vars through saveNBTData. The receiver
 * rebuilds a fresh PlayerVars through loadNBTData and hands it to ClientVars.setAll, queued and
 * run only on the client dist.
 */
package com.sytadex.fyroscommands.network.packet;

import com.sytadex.fyroscommands.capability.ClientVars;
import com.sytadex.fyroscommands.capability.PlayerVars;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class CSyncPlayerVarsPacket {
        private final PlayerVars vars;

    public CSyncPlayerVarsPacket(PlayerVars vars) {
        this.vars = vars;
    }

    public CSyncPlayerVarsPacket(FriendlyByteBuf buf) {
        this.vars = new PlayerVars();
        CompoundTag nbt = buf.m_130260_();
        // A null tag leaves the new PlayerVars at its defaults instead of failing.
        if(nbt != null) {
            this.vars.loadNBTData(nbt);
        }
    }

    public void toByte(FriendlyByteBuf buf) {
        // The tag is built when the packet is encoded, so it reflects the vars as they are at that
        // moment.
        CompoundTag nbt = new CompoundTag();
        this.vars.saveNBTData(nbt);
        buf.m_130079_(nbt);
    }

    public boolean handle(Supplier<NetworkEvent.Context> ctxSupplier) {
        NetworkEvent.Context context = ctxSupplier.get();
        context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> this::runPacket));

        context.setPacketHandled(true);
        return true;
    }

    private void runPacket() {
        ClientVars.setAll(vars);
    }
}
