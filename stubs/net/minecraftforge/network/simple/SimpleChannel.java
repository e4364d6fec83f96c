// Stand-in for Forge's SimpleChannel, not part of the mod: each message is written with its
// encoder behind its index, read back with its decoder on the other side of the single-player
// game, and handed to its handler there.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

public class SimpleChannel {
    private final Map<Class<?>, Integer> indexes = new HashMap<>();
    private final Map<Integer, Message<?>> messages = new HashMap<>();

    private record Message<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                              BiConsumer<M, Supplier<NetworkEvent.Context>> handler, Optional<NetworkDirection> direction) {
    }

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                                    BiConsumer<M, Supplier<NetworkEvent.Context>> handler, Optional<NetworkDirection> direction) {
        indexes.put(type, index);
        messages.put(index, new Message<>(encoder, decoder, handler, direction));
    }

    /** To a player's client, which first catches up with the server, as the game's own packets keep it. */
    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        Minecraft.m_91087_().update(target.player());
        deliver(message, NetworkDirection.PLAY_TO_CLIENT, null);
    }

    /** From the client to the server, sent by the client's player. */
    public <M> void sendToServer(M message) {
        Minecraft client = Minecraft.m_91087_();
        deliver(message, NetworkDirection.PLAY_TO_SERVER, client.getSingleplayerServer().getPlayer(client.f_91074_.m_20148_()));
    }

    @SuppressWarnings("unchecked")
    private <M> void deliver(M message, NetworkDirection direction, ServerPlayer sender) {
        Integer index = indexes.get(message.getClass());
        if (index == null) {
            throw new IllegalArgumentException("Unregistered message " + message.getClass().getName());
        }
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        buf.writeInt(index);
        ((Message<M>) messages.get(index)).encoder().accept(message, buf);

        Message<Object> received = (Message<Object>) messages.get(buf.readInt());
        if (received.direction().isPresent() && received.direction().get() != direction) {
            throw new IllegalStateException("Message " + message.getClass().getName() + " may not go " + direction);
        }
        NetworkEvent.Context context = new NetworkEvent.Context(sender);
        received.handler().accept(received.decoder().apply(buf), () -> context);
    }
}
