/*
 * Defines a client-bound packet that names a sound by its resource location string and plays it at
 * the given volume and pitch on the local player. The string and the two floats are written and
 * read in the same order. Playback is queued through enqueueWork and runs only on the client dist.
 */
package com.sytadex.fyroscommands.network.packet;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class CPlaySoundPacket {
    private final String eventString;
    private final float volume;
    private final float pitch;

    public CPlaySoundPacket(String eventString, float volume, float pitch) {
        this.eventString = eventString;
        this.volume = volume;
        this.pitch = pitch;
    }

    public CPlaySoundPacket(FriendlyByteBuf buf) {
        this.eventString = buf.m_130277_();
        this.volume = buf.readFloat();
        this.pitch = buf.readFloat();
    }

    public void toByte(FriendlyByteBuf buf) {
        buf.m_130070_(this.eventString);
        buf.writeFloat(this.volume);
        buf.writeFloat(this.pitch);
    }

    public boolean handle(Supplier<NetworkEvent.Context> ctxSupplier) {
        NetworkEvent.Context context = ctxSupplier.get();
        context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> this::runPacket));

        context.setPacketHandled(true);
        return true;
    }

    private void runPacket() {
        // A string that is not a valid resource location makes the ResourceLocation constructor
        // throw before anything plays.
        SoundEvent sound = SoundEvent.m_262824_(new ResourceLocation(this.eventString));

        // Without a local player the sound is dropped.
        if(Minecraft.m_91087_().f_91074_ != null) {
            Minecraft.m_91087_().f_91074_.m_5496_(sound, volume, pitch);
        }
    }
}
