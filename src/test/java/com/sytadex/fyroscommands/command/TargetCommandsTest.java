/*
 * Runs the commands that act along the player's look, with the fixture's player facing the pig,
 * and checks spawned entities, the pig's state, the client's motion and sounds, and that the
 * server ignores pick packets it did not ask for.
 */
package com.sytadex.fyroscommands.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sytadex.fyroscommands.ModFixture;
import com.sytadex.fyroscommands.network.PacketManager;
import com.sytadex.fyroscommands.network.packet.SBurnCommandPacket;
import com.sytadex.fyroscommands.network.packet.SSlayCommandPacket;
import com.sytadex.fyroscommands.network.packet.SSmiteCommandPacket;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class TargetCommandsTest extends ModFixture {
    private <T extends Entity> T spawned(Class<T> type) {
        // Returns the first overworld entity of the type and throws NoSuchElementException when
        // there is none.
        return overworld.getEntities().stream().filter(type::isInstance).map(type::cast).findFirst().orElseThrow();
    }

    @Test
    void strikeSpawnsLightningWhereThePlayerLooks() {
        type("/strike");
        // Vec3.toString prints two decimals; the bolt lands at z 4.95 on the look line running
        // from z 0.5 toward the pig at 4.5.
        assertEquals("(0.50, 64.00, 4.95)", spawned(LightningBolt.class).m_20182_().toString());
    }

    @Test
    void launchPushesTheClientPlayerAlongItsLook() {
        type("/launch 2");
        Vec3 motion = client().getDeltaMovement();
        assertEquals(0, motion.f_82479_, 1e-9);
        // The motion is the strength times the look vector: with yaw 0 and pitch 20, y is -2 sin
        // 20°, about -0.684, and z is 2 cos 20°, about 1.879, while x stays 0.
        assertEquals(-2 * Math.sin(Math.toRadians(20)), motion.f_82480_, 1e-9);
        assertEquals(2 * Math.cos(Math.toRadians(20)), motion.f_82481_, 1e-9);
        assertEquals(List.of("minecraft:entity.firework_rocket.launch"), client().sounds);
    }

    @Test
    void fireballIsShotFromThePlayer() {
        type("/fireball");
        SmallFireball fireball = spawned(SmallFireball.class);
        assertSame(player, fireball.getOwner());
        // The fireball starts one block above the player's given y and moves toward +z, the way
        // the player faces.
        assertEquals("(0.50, 65.00, 0.50)", fireball.m_20182_().toString());
        assertTrue(fireball.getDeltaMovement().f_82481_ > 0);
        assertEquals(List.of("minecraft:item.firecharge.use"), client().sounds);
    }

    @Test
    void slayBurnAndSmiteTheLookedAtEntity() {
        type("/smite");
        // /smite takes the pig from 20 to 10 health, /burn sets 200 fire ticks, and /slay kills it
        // and removes it from the level.
        assertEquals(10, pig.m_21223_());
        type("/burn");
        assertEquals(200, pig.getRemainingFireTicks());
        type("/slay");
        assertTrue(pig.isDeadOrDying());
        assertFalse(overworld.getEntities().contains(pig));
    }

    @Test
    void nothingIsPickedWhenLookingAway() {
        // Yaw 180 faces -z, away from the pig, so nothing is picked and the pig keeps full health
        // and is not set alight.
        player.moveTo(0.5, 64, 0.5, 180, 20);
        type("/smite");
        type("/burn");
        assertEquals(20, pig.m_21223_());
        assertFalse(pig.m_6060_());
    }

    @Test
    void theServerActsOnlyOnceOnAPickItAskedFor() {
        // Packets naming the pig with no command before them change nothing.
        PacketManager.sendToServer(new SSlayCommandPacket(pig.m_20148_()));
        PacketManager.sendToServer(new SBurnCommandPacket(pig.m_20148_()));
        PacketManager.sendToServer(new SSmiteCommandPacket(pig.m_20148_()));
        assertFalse(pig.isDeadOrDying());
        assertFalse(pig.m_6060_());
        assertEquals(20, pig.m_21223_());
        type("/smite");
        // After /smite the server accepts one pick; the extra packet does not hit again, so health
        // stays 10.
        PacketManager.sendToServer(new SSmiteCommandPacket(pig.m_20148_()));
        assertEquals(10, pig.m_21223_());
    }
}
