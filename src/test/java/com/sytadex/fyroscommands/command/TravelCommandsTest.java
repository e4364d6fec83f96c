/*
 * Runs the movement commands and checks where the player ends up and in which level. assertAt
 * compares positions through their two-decimal text and levels by identity, so the player must be
 * in that very level object.
 */
package com.sytadex.fyroscommands.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sytadex.fyroscommands.ModFixture;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class TravelCommandsTest extends ModFixture {
    private void assertAt(double x, double y, double z, Level level) {
        assertEquals(new Vec3(x, y, z).toString(), player.m_20182_().toString());
        assertSame(level, player.m_9236_());
    }

    @Test
    void homeReturnsToTheSetHomeAcrossDimensions() {
        type("/home");
        // With no home set, /home plays no teleport sound.
        assertTrue(client().sounds.isEmpty());
        player.m_6021_(2.5, 64, 3.25);
        type("/sethome");
        // The reply prints 64 without decimals and 3.25 as given.
        assertEquals("Home set to [2.5, 64, 3.25]", lastChat());
        player.m_6021_(-4, 64, -4);
        type("/home");
        assertAt(2.5, 64, 3.25, overworld);
        type("/dimension end");
        player.m_6021_(10, 70, 10);
        type("/home");
        // /home also works from the end, bringing the player back to the overworld; each of the
        // two successful homes plays one teleport sound.
        assertAt(2.5, 64, 3.25, overworld);
        assertEquals(List.of("minecraft:entity.enderman.teleport", "minecraft:entity.enderman.teleport"), client().sounds);
    }

    @Test
    void backReturnsToTheLastDeath() {
        type("/back");
        // With no death recorded, /back leaves the player where the fixture put them.
        assertAt(0.5, 64, 0.5, overworld);
        player.m_6021_(3.5, 64, -2.5);
        player.m_6074_();
        player = server.respawn(player);
        assertAt(0.5, 64, 0.5, overworld);
        type("/back");
        // /back goes to where the player died, not to the respawn point.
        assertAt(3.5, 64, -2.5, overworld);
    }

    @Test
    void vwoopMovesOnTopOfTheLookedAtColumn() {
        for (int y = 64; y <= 66; y++) {
            overworld.m_46597_(new BlockPos(0, y, 3), Blocks.STONE.m_49966_());
        }
        type("/vwoop");
        // Stone fills y 64 to 66 at x 0, z 3 on the look line, so the player lands at y 67,
        // centred on that column.
        assertAt(0.5, 67, 3.5, overworld);
        player.moveTo(0.5, 64, 0.5, 0, -30);
        type("/vwoop");
        // Looking 30 degrees up finds no column, and the player does not move.
        assertAt(0.5, 64, 0.5, overworld);
    }

    @Test
    void platformPlacesGlassOnlyWhereThreeBlocksAreAir() {
        type("/pf 3");
        assertSame(Blocks.f_50058_, overworld.m_8055_(new BlockPos(0, 66, 0)).m_60734_());
        // With /pf 3 the block appears at y 66 and the player stands on it at y 67.
        assertAt(0.5, 67, 0.5, overworld);
        player.m_6021_(2.5, 64, 2.5);
        overworld.m_46597_(new BlockPos(2, 66, 2), Blocks.STONE.m_49966_());
        type("/platform");
        assertSame(Blocks.f_50016_, overworld.m_8055_(new BlockPos(2, 64, 2)).m_60734_());
        // With stone at (2, 66, 2) the space above is not all air, so (2, 64, 2) gets no block and
        // the player stays put.
        assertAt(2.5, 64, 2.5, overworld);
    }

    @Test
    void dimensionMovesToThatLevelAtTheSameCoordinates() {
        player.m_6021_(5, 70, 6);
        type("/dimension nether");
        // Each dimension name moves the player to the matching level with x, y and z unchanged,
        // and overworld brings them back.
        assertAt(5, 70, 6, server.m_129880_(Level.f_46429_));
        type("/dimension end");
        assertAt(5, 70, 6, server.m_129880_(Level.f_46430_));
        type("/dimension overworld");
        assertAt(5, 70, 6, overworld);
    }
}
