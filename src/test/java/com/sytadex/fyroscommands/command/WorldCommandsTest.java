/*
 * Checks that the game mode, time and weather commands set the matching vanilla state, and checks
 * the replies of /coords and /need.
 */
package com.sytadex.fyroscommands.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sytadex.fyroscommands.ModFixture;

import net.minecraft.world.level.GameType;

import org.junit.jupiter.api.Test;

class WorldCommandsTest extends ModFixture {
    @Test
    void gameModeCommands() {
        type("/gmc");
        assertEquals(GameType.CREATIVE, player.getGameMode());
        type("/gmsp");
        assertEquals(GameType.SPECTATOR, player.getGameMode());
        type("/gms");
        assertEquals(GameType.SURVIVAL, player.getGameMode());
    }

    @Test
    void timeCommands() {
        type("/noon");
        // The time commands set fixed day times: noon 6000, night 13000, midnight 18000 and day
        // 1000.
        assertEquals(6000, overworld.getDayTime());
        type("/night");
        assertEquals(13000, overworld.getDayTime());
        type("/midnight");
        assertEquals(18000, overworld.getDayTime());
        type("/day");
        assertEquals(1000, overworld.getDayTime());
    }

    @Test
    void weatherCommandsRunVanillaWeather() {
        type("/storm");
        assertTrue(overworld.isThundering());
        type("/rain");
        assertTrue(overworld.isRaining());
        // /rain ends thunder, and /sun then ends the rain.
        assertFalse(overworld.isThundering());
        type("/sun");
        assertFalse(overworld.isRaining());
    }

    @Test
    void coordsShowsAtMostTwoDecimals() {
        player.m_6021_(12.3456, 64, -0.5);
        type("/coords");
        // 12.3456 rounds to 12.35, 64 loses its decimals and -0.5 keeps its one.
        assertEquals("[12.35, 64, -0.5]", lastChat());
    }

    @Test
    void needSplitsIntoStacksOf64AndTheRest() {
        type("/need 130");
        // 130 items are 2 stacks of 64 with 2 left over; 64 gives 1 stack and 0 blocks, and the
        // word stays "Stacks" even for one.
        assertEquals("You need:\n2 Stacks\n2 Blocks", lastChat());
        type("/need 64");
        assertEquals("You need:\n1 Stacks\n0 Blocks", lastChat());
    }

}
