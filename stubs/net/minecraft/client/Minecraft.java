// Stand-in for Minecraft's client, not part of the mod: the single-player client beside the
// integrated server, with its own player, its view of the player's level, and the crosshair target.
package net.minecraft.client;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    private final ProfilerFiller profiler = new ProfilerFiller();
    private MinecraftServer server;
    /** player */
    public LocalPlayer f_91074_;
    /** level */
    public Level f_91073_;
    /** hitResult: what the crosshair is on */
    public HitResult f_91077_;

    /** getInstance */
    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    /** getCameraEntity */
    public Entity m_91288_() {
        return f_91074_;
    }

    /** getProfiler */
    public ProfilerFiller m_91307_() {
        return profiler;
    }

    public MinecraftServer getSingleplayerServer() {
        return server;
    }

    /** Brings the client up to date with its player on the server, as the game's own packets do. */
    public void update(ServerPlayer player) {
        server = player.m_20194_();
        f_91073_ = new Level(player.m_9236_());
        if (f_91074_ == null || !f_91074_.m_20148_().equals(player.m_20148_())) {
            f_91074_ = new LocalPlayer(f_91073_, player.m_20148_(), player.m_5446_().getString());
        }
        f_91074_.setLevel(f_91073_);
        f_91074_.moveTo(player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_146908_(), player.m_146909_());
        f_91077_ = f_91074_.m_19907_(f_91074_.getBlockReach(), 1, false);
    }
}
