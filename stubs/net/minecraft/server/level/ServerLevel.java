// Stand-in for Minecraft's ServerLevel, not part of the mod: a level on the server, with its day
// time and weather.
package net.minecraft.server.level;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

import java.util.UUID;

public class ServerLevel extends Level {
    private long dayTime;
    private boolean raining;
    private boolean thundering;

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(server, dimension);
    }

    /** setDayTime */
    public void m_8615_(long time) {
        this.dayTime = time;
    }

    public long getDayTime() {
        return dayTime;
    }

    /**
     * Takes only the two flags, where the game's version also takes the clear-weather and rain
     * durations in ticks.
     */
    public void setWeatherParameters(boolean raining, boolean thundering) {
        this.raining = raining;
        this.thundering = thundering;
    }

    public boolean isRaining() {
        return raining;
    }

    public boolean isThundering() {
        return thundering;
    }

    /** getEntity */
    public Entity m_8791_(UUID uuid) {
        for (Entity entity : getEntities()) {
            if (entity.m_20148_().equals(uuid)) {
                return entity;
            }
        }
        return null;
    }
}
