// Stand-in for Minecraft's PlayerEnderChestContainer, not part of the mod: a player's 27 ender chest slots.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PlayerEnderChestContainer {
    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(27, ItemStack.f_41583_));
}
