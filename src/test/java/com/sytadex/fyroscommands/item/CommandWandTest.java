/*
 * Drives the /bind command and the command wand through chat lines typed by the fixture's player.
 * It checks each chat reply, the registry entry, the day time and hand swing after a use, and the
 * tooltip. Steps inside each test run in order, since each bind or clear changes what the later
 * show, use and tooltip steps see.
 */
package com.sytadex.fyroscommands.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.sytadex.fyroscommands.ModFixture;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class CommandWandTest extends ModFixture {
    private void useWand() {
        player.m_21205_().use(overworld, player, InteractionHand.MAIN_HAND);
    }

    /**
     * Reads the tooltip against the client's level, f_91073_ of the single Minecraft instance, and
     * keeps only each line's plain text, so styling is not checked.
     */
    private List<String> tooltip() {
        return player.m_21205_().getTooltipLines(Minecraft.m_91087_().f_91073_, TooltipFlag.NORMAL).stream().map(Component::getString).toList();
    }

    @Test
    void bindShowsSetsAndClears() {
        type("/bind");
        type("/bind clear");
        // With nothing bound yet, neither showing nor clearing leaves a chat line.
        assertNull(lastChat());
        type("/bind \"noon\"");
        assertEquals("noon command bound", lastChat());
        type("/bind");
        assertEquals("Bound command: noon", lastChat());
        type("/bind clear");
        assertEquals("Command cleared!", lastChat());
        type("/bind");
        assertEquals("Command cleared!", lastChat());
    }

    @Test
    void wandIsRegistered() {
        assertSame(ModItems.COMMAND_WAND.get(), ForgeRegistries.ITEMS.get(new ResourceLocation("fyroscommands", "command_wand")));
    }

    @Test
    void wandRunsTheBoundCommandAndSwingsTheHand() {
        type("/i fyroscommands:command_wand");
        type("/bind \"noon\"");
        useWand();
        // 6000 is the overworld day time the bound noon command is expected to leave.
        assertEquals(6000, overworld.getDayTime());
        assertEquals(InteractionHand.MAIN_HAND, client().swingingArm);
    }

    @Test
    void wandWithNothingBoundSaysSo() {
        hold(new ItemStack(ModItems.COMMAND_WAND.get()));
        useWand();
        assertEquals("No command bound!", lastChat());
        assertNull(client().swingingArm);
    }

    @Test
    void tooltipShowsTheClientsBoundCommand() {
        hold(new ItemStack(ModItems.COMMAND_WAND.get()));
        // The name line reads as the bare translation key.
        assertEquals(List.of("item.fyroscommands.command_wand", "No command bound!"), tooltip());
        type("/bind \"day\"");
        assertEquals(List.of("item.fyroscommands.command_wand", "Bound Command: day"), tooltip());
    }
}
