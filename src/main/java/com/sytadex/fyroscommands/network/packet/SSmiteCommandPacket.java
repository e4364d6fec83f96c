/*
 * Sends one entity UUID to the server, where a living entity with that UUID takes an amount tied
 * to the sending player, once PacketManager.answersPick allows the SMITE action. toByte and the
 * buffer constructor write and read the single UUID in matching order. handle queues runPacket
 * instead of running it on the network thread.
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

public class SSmiteCommandPacket implements ICustomPacket
{
    private final UUID entityUUID;

    public SSmiteCommandPacket(UUID entityUUID) {
        this.entityUUID = entityUUID;
    }

    public SSmiteCommandPacket(FriendlyByteBuf buf) {
        this.entityUUID = buf.m_130259_();
    }

    @Override
    public void toByte(FriendlyByteBuf buf) {
        buf.m_130077_(this.entityUUID);
    }

    @Override
    public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context context = supplier.get();
        // requireNonNull throws inside the queued task when the context has no sending player.
        context.enqueueWork(() -> this.runPacket(Objects.requireNonNull(context.getSender())));
        context.setPacketHandled(true);
        return true;
    }

    private void runPacket(ServerPlayer player) {
        if(!player.m_9236_().m_5776_()) {
            Entity entity = player.m_284548_().m_8791_(this.entityUUID);
            // A null or non-living lookup result fails instanceof, so a missing target is skipped.
            if(PacketManager.answersPick(PacketManager.PICK_ACTION.SMITE, player) && entity instanceof LivingEntity livingEntity) {
                // The amount passed is half of what m_21233_ returns for the target, so a value of
                // 20.0 gives 10.0.
                livingEntity.m_6469_(livingEntity.m_269291_().m_269075_(player), (livingEntity.m_21233_() / 2.0F));
            }
        }
    }
}
