/*
 * Defines a client-bound packet that carries an int power and, on arrival, sets the local player's
 * motion from the direction it is looking. The power is written and read as a single int. The push
 * is queued through enqueueWork rather than applied on the thread that decodes the packet.
 */
package com.sytadex.fyroscommands.network.packet;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

public class CLaunchPlayerPacket {
    private final int power;

    public CLaunchPlayerPacket(int power) {
        this.power = power;
    }

    public CLaunchPlayerPacket(FriendlyByteBuf buf) {
        this.power = buf.readInt();
    }

    public void toByte(FriendlyByteBuf buf) {
        buf.writeInt(this.power);
    }

    public boolean handle(Supplier<NetworkEvent.Context> ctxSupplier) {
        NetworkEvent.Context context = ctxSupplier.get();
        context.enqueueWork(() -> {
            launchPlayer(this.power);
        });

        context.setPacketHandled(true);
        return true;
    }

    /**
     * Nothing happens if there is no local player yet.
     */
    private void launchPlayer(int power) {
        if(Minecraft.m_91087_().f_91074_ != null) {
            LocalPlayer player = Minecraft.m_91087_().f_91074_;

            Vec3 playerLook = player.m_20252_(1);
            // Push along the look direction, scaled up by power
            Vec3 pushVec = new Vec3(
                playerLook.m_7096_() + (playerLook.m_7096_() * power)/2,
                playerLook.m_7098_() + (playerLook.m_7098_() * power)/2,
                playerLook.m_7094_() + (playerLook.m_7094_() * power)/2);
            // Each component becomes c + (c·power)/2 in double arithmetic, so c is scaled by 1 +
            // power/2. For c = 0.5 and power 4 that gives 0.5 + 1 = 1.5. Power 0 leaves the look
            // vector unchanged, and power -2 gives zero.
            player.m_20256_(pushVec);
        }
    }
}
