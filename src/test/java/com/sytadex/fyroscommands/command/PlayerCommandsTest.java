/*
 * Runs the commands that change the player's own health, food, effects, fire, flight, speed and
 * invulnerability, and checks each value and the chat reply afterwards.
 */
package com.sytadex.fyroscommands.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sytadex.fyroscommands.ModFixture;

import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attributes;

import org.junit.jupiter.api.Test;

class PlayerCommandsTest extends ModFixture {
    @Test
    void healRestoresHealthAndFood() {
        player.m_21153_(3);
        player.m_36324_().m_38705_(4);
        player.m_36324_().m_38717_(0);
        player.m_36324_().m_150378_(2);
        // /heal restores health and food to 20, saturation to 5 and exhaustion to 0, whatever they
        // were before.
        type("/heal");
        assertEquals(20, player.m_21223_());
        assertEquals(20, player.m_36324_().getFoodLevel());
        assertEquals(5, player.m_36324_().getSaturationLevel());
        assertEquals(0, player.m_36324_().getExhaustionLevel());
    }

    @Test
    void regenIsSizedToTheMissingHealth() {
        type("/regen");
        // At full health /regen adds no effect.
        assertTrue(player.getActiveEffects().isEmpty());
        player.m_21153_(12);
        type("/regen");
        MobEffectInstance regen = player.getActiveEffects().iterator().next();
        assertEquals(MobEffects.f_19605_, regen.getEffect());
        // From the state left by the call with 12, the effect is regeneration lasting 28 ticks at
        // amplifier 254.
        assertEquals(28, regen.getDuration());
        assertEquals(254, regen.getAmplifier());
    }

    @Test
    void setHealthAndSetMaxHealth() {
        type("/sethealth 7.5");
        assertEquals(7.5F, player.m_21223_());
        type("/setmaxhealth 30");
        assertEquals(30, player.m_21051_(Attributes.f_22276_).m_22115_());
        // Raising the maximum to 30 also lifts current health to 30.
        assertEquals(30, player.m_21223_());
    }

    @Test
    void potAddsAnEffectAndClearRemovesAll() {
        type("/pot speed");
        type("/pot regeneration 100 2");
        List<MobEffectInstance> effects = List.copyOf(player.getActiveEffects());
        // Without arguments /pot gives 200 ticks at amplifier 0; the expected order follows
        // getActiveEffects' iteration, which here matches the order of the commands.
        assertEquals(List.of(200, 100), effects.stream().map(MobEffectInstance::getDuration).toList());
        assertEquals(List.of(0, 2), effects.stream().map(MobEffectInstance::getAmplifier).toList());
        type("/pot clear");
        assertTrue(player.getActiveEffects().isEmpty());
    }

    @Test
    void potRefusesAnUnknownEffect() {
        type("/pot nothing");
        assertTrue(player.getActiveEffects().isEmpty());
        // An unknown effect id is reported with the minecraft: namespace and adds nothing.
        assertEquals("Unknown effect: minecraft:nothing", lastChat());
    }

    @Test
    void extinguishPutsOutFireWithASound() {
        type("/fextinguish");
        // Without fire, /fextinguish plays no extinguish sound; with fire it plays exactly one and
        // puts the fire out.
        assertFalse(client().sounds.contains("minecraft:block.fire.extinguish"));
        player.m_20254_(8);
        type("/fextinguish");
        assertFalse(player.m_6060_());
        assertEquals(List.of("minecraft:block.fire.extinguish"), client().sounds);
    }

    @Test
    void flyFlipsOrSetsMayFly() {
        type("/fly");
        assertTrue(player.m_150110_().f_35936_);
        assertEquals("Flying set to true", lastChat());
        // The second field is set true by hand; turning mayfly off resets it too.
        player.m_150110_().f_35935_ = true;
        type("/fly");
        assertFalse(player.m_150110_().f_35936_);
        assertFalse(player.m_150110_().f_35935_);
        // An explicit argument sets the value instead of flipping it.
        type("/fly true");
        assertTrue(player.m_150110_().f_35936_);
    }

    @Test
    void flySpeedAndWalkSpeedAreScaled() {
        type("/flyspeed 3");
        // The argument is scaled by 0.05 for flying, 3 giving 0.15, and by 0.1 for walking, 2
        // giving 0.2; the set message prints the float "3.0" while the query prints "3".
        assertEquals(0.15F, player.m_150110_().m_35942_(), 1e-6);
        assertEquals("Flying speed set to 3.0", lastChat());
        type("/flyspeed");
        assertEquals("Flying speed: 3", lastChat());
        type("/walkspeed 2");
        assertEquals(0.2, player.m_21051_(Attributes.f_22279_).m_22115_(), 1e-6);
        assertEquals("Walkspeed set to 2.0", lastChat());
        type("/walkspeed");
        assertEquals("Walkspeed: 2", lastChat());
    }

    @Test
    void invincibleFlipsOrSets() {
        type("/invincible");
        // Without an argument /invincible flips the flag; with false it sets it off.
        assertTrue(player.m_20147_());
        assertEquals("Invincibility set to true", lastChat());
        type("/invincible false");
        assertFalse(player.m_20147_());
    }
}
