// Stand-in for Forge's networking, not part of the mod.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
    /** What a message's handler is given: the sending player on the server side. */
    public static class Context {
        private final ServerPlayer sender;

        public Context(ServerPlayer sender) {
            this.sender = sender;
        }

        /** The stand-in runs the work at once, on the one thread it has. */
        public void enqueueWork(Runnable work) {
            work.run();
        }

        /** The stand-in hands each message to one handler only, so nothing reads the mark. */
        public void setPacketHandled(boolean handled) {
        }

        public ServerPlayer getSender() {
            return sender;
        }
    }
}
