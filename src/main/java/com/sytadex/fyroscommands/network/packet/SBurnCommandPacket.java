/*
 * Defines the server-bound answer to a BURN pick. The client sends the target's UUID, and the
 * server applies m_20254_ with 10 to that entity only if it is living and the player has a pending
 * BURN ask.
 */
package com.sytadex.fyroscommands.network.packet;

import com.sytadex.fyroscommands.network.ICustomPacket;
import com.sytadex.fyroscommands.network.PacketManager;

import java.util.Objects;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.network.NetworkEvent;

public class SBurnCommandPacket implements ICustomPacket{
    private final UUID entityUUID;

    public SBurnCommandPacket(UUID entityUUID) {
        this.entityUUID = entityUUID;
    }

    public SBurnCommandPacket(FriendlyByteBuf buf) {
        this.entityUUID = buf.m_130259_();
    }

    public void toByte(FriendlyByteBuf buf) {
        buf.m_130077_(this.entityUUID);
    }

    public boolean handle(Supplier<NetworkEvent.Context> ctxSupplier) {
        NetworkEvent.Context context = ctxSupplier.get();

        // A packet without a sender makes requireNonNull throw inside the queued task, so nothing
        // is applied.
        context.enqueueWork(() -> runPacket(Objects.requireNonNull(context.getSender())));

        context.setPacketHandled(true);
        return true;
    }

    private void runPacket(ServerPlayer player) {
        // The lookup and the effect run only when the player's level fails the m_5776_ check.
        if(!player.m_9236_().m_5776_()) {
            Entity entity = player.m_284548_().m_8791_(entityUUID);
            // answersPick runs before the instanceof test, so the pending ask is consumed even
            // when the target is missing or not living. An unasked or repeated packet does
            // nothing.
            if(PacketManager.answersPick(PacketManager.PICK_ACTION.BURN, player) && entity instanceof LivingEntity livingEntity) {
                livingEntity.m_20254_(10);
            }
        }
    }
}
