/*
 * Runs the item commands through chat and checks the inventory, the held stack, the opened menu
 * and the client's sounds.
 */
package com.sytadex.fyroscommands.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sytadex.fyroscommands.ModFixture;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;

import org.junit.jupiter.api.Test;

class ItemCommandsTest extends ModFixture {
    private int countOf(Item item) {
        // Sums stack counts over every main inventory slot, so a stack of 5 and another of 3 count
        // as 8.
        return player.m_150109_().items.stream().filter(stack -> stack.m_41720_() == item).mapToInt(ItemStack::m_41613_).sum();
    }

    @Test
    void moreGivesSingleCopiesOfTheHeldItem() {
        // With nothing held, /more plays no sound.
        type("/more");
        assertTrue(client().sounds.isEmpty());
        hold(new ItemStack(Items.IRON_SWORD));
        type("/more 2");
        type("/more 0");
        // Three swords in total and a single pickup sound across the three commands.
        assertEquals(3, countOf(Items.IRON_SWORD));
        assertEquals(List.of("minecraft:entity.item.pickup"), client().sounds);
    }

    @Test
    void moreAndGiveStopOnceTheInventoryIsFull() {
        hold(new ItemStack(Items.IRON_SWORD));
        // The timeout fails the test if the command keeps going once the inventory is full; there
        // are 36 main slots and swords do not stack, so exactly 36 remain.
        assertTimeoutPreemptively(Duration.ofSeconds(10), () -> type("/more 2147483647"));
        assertEquals(36, countOf(Items.IRON_SWORD));
        // Freeing slot 35 leaves one free slot, and raw iron stacks to 64, so the huge request
        // stops at 64.
        player.m_150109_().items.set(35, ItemStack.f_41583_);
        assertTimeoutPreemptively(Duration.ofSeconds(10), () -> type("/i raw_iron 2147483647"));
        assertEquals(64, countOf(Items.RAW_IRON));
    }

    @Test
    void repairResetsDamage() {
        ItemStack sword = new ItemStack(Items.IRON_SWORD);
        sword.m_41721_(100);
        hold(sword);
        type("/repair");
        assertEquals(0, sword.getDamageValue());
        // The sword object itself is changed, not a copy of it.
        assertEquals(List.of("minecraft:block.anvil.use"), client().sounds);
    }

    @Test
    void fenchantSetsRemovesAndClears() {
        ItemStack sword = new ItemStack(Items.IRON_SWORD);
        hold(sword);
        type("/fenchant sharpness 3");
        // No level means level 1, and level 0 leaves that level 1 in place; setting sharpness
        // again replaces 3 with 5.
        type("/fenchant unbreaking");
        type("/fenchant unbreaking 0");
        // Map.of equality ignores order.
        assertEquals(Map.of(Enchantments.SHARPNESS, 3, Enchantments.UNBREAKING, 1), sword.getAllEnchantments());
        type("/fenchant sharpness 5");
        type("/fenchant remove unbreaking");
        assertEquals(Map.of(Enchantments.SHARPNESS, 5), sword.getAllEnchantments());
        type("/fenchant clear");
        assertTrue(sword.getAllEnchantments().isEmpty());
    }

    @Test
    void fenchantRefusesAnUnknownEnchantment() {
        ItemStack sword = new ItemStack(Items.IRON_SWORD);
        hold(sword);
        type("/fenchant nothing 2");
        assertTrue(sword.getAllEnchantments().isEmpty());
        // The id typed without a namespace is reported with minecraft: added.
        assertEquals("Unknown enchantment: minecraft:nothing", lastChat());
    }

    @Test
    void giveItemAddsSingleItems() {
        // A count of 0 gives nothing and plays no sound; a missing count gives 1, and the two
        // gives that add items play one pickup sound each.
        type("/i raw_iron 0");
        assertTrue(client().sounds.isEmpty());
        type("/i raw_iron 5");
        type("/i iron_ingot");
        assertEquals(5, countOf(Items.RAW_IRON));
        assertEquals(1, countOf(Items.IRON_INGOT));
        assertEquals(List.of("minecraft:entity.item.pickup", "minecraft:entity.item.pickup"), client().sounds);
    }

    @Test
    void smeltReplacesTheHeldStackWithItsResult() {
        hold(new ItemStack(Items.IRON_SWORD));
        // An item without a smelting result stays as it was, with no sound.
        type("/smelt");
        assertSame(Items.IRON_SWORD, player.m_21205_().m_41720_());
        ItemStack ore = new ItemStack(Items.RAW_IRON);
        ore.m_41764_(12);
        hold(ore);
        // The whole stack of 12 is converted at once, keeping its count.
        type("/smelt");
        assertSame(Items.IRON_INGOT, player.m_21205_().m_41720_());
        assertEquals(12, player.m_21205_().m_41613_());
        assertEquals(List.of("minecraft:block.furnace.fire_crackle"), client().sounds);
    }

    @Test
    void nameShowsSetsAndClears() {
        ItemStack sword = new ItemStack(Items.IRON_SWORD);
        hold(sword);
        type("/name \"Old Blade\"");
        type("/name");
        // /name with no argument shows the current name on the action bar rather than in chat.
        assertEquals(List.of("Old Blade"), player.actionBarLines);
        type("/name clear");
        // After clear the name falls back to the default, whose getString is the translation key
        // here.
        assertEquals("item.minecraft.iron_sword", sword.m_41786_().getString());
    }

    @Test
    void nameRefusesBlankAndLongNamesAndAnEmptyHand() {
        ItemStack sword = new ItemStack(Items.IRON_SWORD);
        hold(sword);
        type("/name \" \"");
        // A blank name and one of 51 characters both leave the default name; 50 characters is
        // accepted.
        type("/name " + "x".repeat(51));
        assertEquals("item.minecraft.iron_sword", sword.m_41786_().getString());
        type("/name " + "x".repeat(50));
        assertEquals("x".repeat(50), sword.m_41786_().getString());
        hold(ItemStack.f_41583_);
        type("/name");
        type("/name clear");
        // Three lines in all: one "Invalid name!" for the refusals and one "No item selected!"
        // each for showing and clearing with an empty hand.
        assertEquals(List.of("Invalid name!", "No item selected!", "No item selected!"), player.actionBarLines);
    }

    @Test
    void workbenchStaysValidAwayFromACraftingTable() {
        type("/workbench");
        assertInstanceOf(CraftingMenu.class, player.containerMenu);
        // The menu's own check against the player passes although no crafting table stands nearby.
        assertTrue(player.containerMenu.m_6875_(player));
    }

    @Test
    void enderChestOpensThreeRowsOnThePlayersEnderChest() {
        type("/ec");
        ChestMenu menu = assertInstanceOf(ChestMenu.class, player.containerMenu);
        assertEquals(3, menu.getRowCount());
        // The menu wraps the player's own ender chest container, the very same object, so items
        // put in belong to the player.
        assertSame(player.m_36327_(), menu.getContainer());
        assertEquals("container.enderchest", player.menuTitle.getString());
    }
}
