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

    public CPickEntityPacket(PacketManager.PICK_ACTION pAction) {
        this.pickAction = pAction;
    }

    public CPickEntityPacket(FriendlyByteBuf buf) {
        this.pickAction = buf.m_130066_(PacketManager.PICK_ACTION.class);
    }

    public void toByte(FriendlyByteBuf buf) {
        buf.m_130068_(pickAction);
    }

    public boolean handle(Supplier<NetworkEvent.Context> ctxSupplier) {
        NetworkEvent.Context context = ctxSupplier.get();
        context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> this::runPacket));

        context.setPacketHandled(true);
        return true;
    }

    private void runPacket() {
        ICustomPacketFactory packetFactory = PacketManager.pick_actions.get(pickAction);
        Entity target = this.pick();
        if(target != null) {
            PacketManager.sendToServer(packetFactory.create(target.m_20148_()));
        }
    }

    // Ray-traces from the camera entity and returns the living entity or item frame hit, or null
    private Entity pick() {
        Minecraft minecraft = Minecraft.m_91087_();
        float pPartialTicks = 1;
        double fullReach = 100;
        Entity hitEntity = null;
            Entity entity = minecraft.m_91288_();
            if (entity != null && minecraft.f_91073_ != null) {
                minecraft.m_91307_().m_6180_("pick");
                double d0 = fullReach;
                double d1 = fullReach;
                HitResult hitresult = entity.m_19907_(Math.max(d0, d1), pPartialTicks, false);
                Vec3 vec3 = entity.m_20299_(pPartialTicks);
                boolean flag = false;
                int i = 3;
                double d2 = d0;

                d0 = Math.max(d0, d1);
                d2 = d0 * d0;
                if (hitresult != null && hitresult.m_6662_() != HitResult.Type.MISS) {
                    d2 = hitresult.m_82450_().m_82557_(vec3);
                    double blockReach = minecraft.f_91074_.getBlockReach();
                    if (d2 > blockReach * blockReach) {
                        Vec3 pos = minecraft.f_91077_.m_82450_();
                        hitresult = BlockHitResult.m_82426_(pos, Direction.m_122366_(vec3.f_82479_, vec3.f_82480_, vec3.f_82481_), BlockPos.m_274446_(pos));
                    }
                }
                Vec3 vec31 = entity.m_20252_(1.0F);
                Vec3 vec32 = vec3.m_82520_(vec31.f_82479_ * d0, vec31.f_82480_ * d0, vec31.f_82481_ * d0);
                float f = 1.0F;
                AABB aabb = entity.m_20191_().m_82369_(vec31.m_82490_(d0)).m_82377_((double)f, (double)f, (double)f);
                EntityHitResult entityhitresult = ProjectileUtil.m_37287_(entity, vec3, vec32, aabb, (p_234237_) -> {
                    return !p_234237_.m_5833_() && p_234237_.m_6087_();
                }, d2);
                if (entityhitresult != null) {
                    Entity entity1 = entityhitresult.m_82443_();
                    Vec3 vec33 = entityhitresult.m_82450_();
                    double d3 = vec3.m_82557_(vec33);
                    if (d3 > d2 || d3 > d1 * d1) {
                        hitresult = BlockHitResult.m_82426_(vec33, Direction.m_122366_(vec31.f_82479_, vec31.f_82480_, vec31.f_82481_), BlockPos.m_274446_(vec33));
                    } else if (d3 < d2 || hitresult == null) {
                        hitresult = entityhitresult;
                        if (entity1 instanceof LivingEntity || entity1 instanceof ItemFrame) {
                            hitEntity = entity1;
                        }
                    }
                }

            minecraft.m_91307_().m_7238_();
        }

        return hitEntity;
    }
}
