/*
 * Checks that the bound command, home and death locations survive saving, rejoining and
 * respawning, and that the client copy in ClientVars follows the server after login and after each
 * change.
 */
package com.sytadex.fyroscommands.capability;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sytadex.fyroscommands.ModFixture;
import com.sytadex.fyroscommands.util.FyrosUtils;

import java.util.List;

import net.minecraft.nbt.CompoundTag;

import org.junit.jupiter.api.Test;

class PlayerVarsTest extends ModFixture {
    /**
     * Flattens a location so one assertEquals compares all six fields; x, y and z box as Double
     * and yaw and pitch as Float, so expected lists must write 64.0 and 20F, not 64 and 20.
     */
    private static List<Object> fields(FLocation location) {
        return List.of(location.getX(), location.getY(), location.getZ(), location.getDimension(), location.getYaw(), location.getPitch());
    }

    @Test
    void savedWithThePlayerAndLoadedBackOnJoining() {
        type("/bind \"day\"");
        player.m_6021_(1.5, 64, 2.5);
        type("/sethome");
        // Removing the player yields its saved tag, and joining again with the same UUID loads it
        // back.
        player = server.placeNewPlayer(player.m_20148_(), "Tester", server.remove(player));
        assertEquals("day", FyrosUtils.getPlayerVars(player).getBoundCommand());
        // The home keeps the coordinates given just before /sethome and the fixture's yaw 0 and
        // pitch 20.
        assertEquals(List.of(1.5, 64.0, 2.5, "ResourceKey[minecraft:dimension / minecraft:overworld]", 0F, 20F),
                fields(FyrosUtils.getHomeData(player)));
    }

    @Test
    void copiedToTheNewPlayerOnRespawn() {
        type("/bind \"day\"");
        player.m_6074_();
        player = server.respawn(player);
        assertEquals("day", FyrosUtils.getPlayerVars(player).getBoundCommand());
        // The death spot has x 0.5, where the fixture placed the player.
        assertEquals(0.5, FyrosUtils.getDeathData(player).getX());
    }

    @Test
    void clientCopyFollowsLoginAndChanges() {
        // A stale value proves that login resets the client copy rather than leaving it alone.
        ClientVars.setBoundCommand("stale");
        player = server.placeNewPlayer(player.m_20148_(), "Tester", server.remove(player));
        assertEquals("", ClientVars.getBoundCommand());
        type("/bind \"day\"");
        assertEquals("day", ClientVars.getBoundCommand());
        type("/sethome");
        assertEquals(fields(FyrosUtils.getHomeData(player)), fields(ClientVars.getHomeLoc()));
        player.m_6074_();
        // Death updates the client copy without any command being typed.
        assertEquals(fields(FyrosUtils.getDeathData(player)), fields(ClientVars.getDeathLoc()));
    }

    @Test
    void deathAndHomeKeepApartInOneTag() {
        PlayerVars vars = new PlayerVars();
        vars.setBoundCommand("noon");
        // Distinct numbers and dimension names show that the two locations load from separate
        // parts of the tag, neither overwriting the other.
        vars.setDeathLoc(new FLocation(1, 2, 3, "death dim", 4, 5));
        vars.setHomeLoc(new FLocation(6, 7, 8, "home dim", 9, 10));
        CompoundTag nbt = new CompoundTag();
        vars.saveNBTData(nbt);
        PlayerVars loaded = new PlayerVars();
        loaded.loadNBTData(nbt);
        assertEquals("noon", loaded.getBoundCommand());
        assertEquals(List.of(1.0, 2.0, 3.0, "death dim", 4F, 5F), fields(loaded.getDeathLoc()));
        assertEquals(List.of(6.0, 7.0, 8.0, "home dim", 9F, 10F), fields(loaded.getHomeLoc()));
    }
}
