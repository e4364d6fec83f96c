/*
 * Handles the client side of an entity pick. The server sends a PICK_ACTION, and the client traces
 * up to 100 blocks from its camera entity. If it finds a living entity or item frame, it answers
 * with the server-bound packet that pick_actions maps the action to, carrying the target's UUID.
 * handle queues runPacket, and runPacket calls pick and the factory. The server acts only if
 * PacketManager still holds the matching ask.
 */
package com.sytadex.fyroscommands.network.packet;

import com.sytadex.fyroscommands.network.ICustomPacketFactory;
import com.sytadex.fyroscommands.network.PacketManager;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class CPickEntityPacket {
    private final PacketManager.PICK_ACTION pickAction;

    public CPickEntityPacket(PacketManager.PICK_ACTION pickAction) {
        this.pickAction = pickAction;
    }

    public CPickEntityPacket(FriendlyByteBuf buf) {
        this.pickAction = buf.m_130066_(PacketManager.PICK_ACTION.class);
    }

    public void toByte(FriendlyByteBuf buf) {
        buf.m_130068_(pickAction);
    }

    public boolean handle(Supplier<NetworkEvent.Context> ctxSupplier) {
        NetworkEvent.Context context = ctxSupplier.get();
        // DistExecutor runs runPacket only on the client dist, since it uses the Minecraft client
        // classes.
        context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> this::runPacket));

        context.setPacketHandled(true);
        return true;
    }

    private void runPacket() {
        // pick_actions has an entry for every PICK_ACTION constant, so this lookup never returns
        // null for a decoded action.
        ICustomPacketFactory packetFactory = PacketManager.pick_actions.get(pickAction);
        Entity target = this.pick();
        // A miss sends nothing, leaving the server's pending ask in place until a later answer
        // consumes it.
        if(target != null) {
            PacketManager.sendToServer(packetFactory.create(target.m_20148_()));
        }
    }

    // Ray-traces from the camera entity and returns the living entity or item frame hit, or null
    private Entity pick() {
        Minecraft minecraft = Minecraft.m_91087_();
        float partialTicks = 1;
        double fullReach = 100;
        Entity hitEntity = null;
            Entity entity = minecraft.m_91288_();
            if (entity != null && minecraft.f_91073_ != null) {
                minecraft.m_91307_().m_6180_("pick");
                double pickReach = fullReach;
                double entityReach = fullReach;
                // The first trace covers the full 100-block reach. Its hit distance becomes
                // maxDistanceSqr, which caps how far away an entity may be and still be picked.
                HitResult hitResult = entity.m_19907_(Math.max(pickReach, entityReach), partialTicks, false);
                Vec3 eyePosition = entity.m_20299_(partialTicks);

                pickReach = Math.max(pickReach, entityReach);
                double maxDistanceSqr = pickReach * pickReach;
                if (hitResult != null && hitResult.m_6662_() != HitResult.Type.MISS) {
                    // A block hit shortens the limit. A hit 30 blocks away sets maxDistanceSqr to
                    // 900, so an entity 40 blocks away (1600) is then rejected. With no hit, the
                    // limit stays at 100·100 = 10000.
                    maxDistanceSqr = hitResult.m_82450_().m_82557_(eyePosition);
                    double blockReach = minecraft.f_91074_.getBlockReach();
                    // Beyond the player's block reach the hit result is replaced, but
                    // maxDistanceSqr keeps the farther distance, so it still bounds the entity
                    // search.
                    if (maxDistanceSqr > blockReach * blockReach) {
                        Vec3 pos = minecraft.f_91077_.m_82450_();
                        hitResult = BlockHitResult.m_82426_(pos, Direction.m_122366_(eyePosition.f_82479_, eyePosition.f_82480_, eyePosition.f_82481_), BlockPos.m_274446_(pos));
                    }
                }
                Vec3 viewVector = entity.m_20252_(partialTicks);
                Vec3 reachEnd = eyePosition.m_82520_(viewVector.f_82479_ * pickReach, viewVector.f_82480_ * pickReach, viewVector.f_82481_ * pickReach);
                float inflation = 1.0F;
                // The search box is the camera entity's box stretched 100 blocks along the view
                // and grown by 1 on each side, so entities close to the view line are also
                // candidates.
                AABB searchBox = entity.m_20191_().m_82369_(viewVector.m_82490_(pickReach)).m_82377_(inflation, inflation, inflation);
                // Candidates pass only when m_5833_ is false and m_6087_ is true.
                EntityHitResult entityHitResult = ProjectileUtil.m_37287_(entity, eyePosition, reachEnd, searchBox, (candidate) -> {
                    return !candidate.m_5833_() && candidate.m_6087_();
                }, maxDistanceSqr);
                if (entityHitResult != null) {
                    Entity hitTarget = entityHitResult.m_82443_();
                    Vec3 entityHitPos = entityHitResult.m_82450_();
                    double entityDistanceSqr = eyePosition.m_82557_(entityHitPos);
                    // An entity farther than the first hit or beyond the 100-block entity reach
                    // becomes a block hit and is never picked.
                    if (entityDistanceSqr > maxDistanceSqr || entityDistanceSqr > entityReach * entityReach) {
                        hitResult = BlockHitResult.m_82426_(entityHitPos, Direction.m_122366_(viewVector.f_82479_, viewVector.f_82480_, viewVector.f_82481_), BlockPos.m_274446_(entityHitPos));
                    } else if (entityDistanceSqr < maxDistanceSqr || hitResult == null) {
                        hitResult = entityHitResult;
                        // Only living entities and item frames are returned; any other entity hit
                        // yields null, and no packet is sent.
                        if (hitTarget instanceof LivingEntity || hitTarget instanceof ItemFrame) {
                            hitEntity = hitTarget;
                        }
                    }
                }

            // Pairs with the m_6180_("pick") call above, so both must stay inside the same null
            // check.
            minecraft.m_91307_().m_7238_();
        }

        return hitEntity;
    }
}
