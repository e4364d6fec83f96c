// Stand-in for Minecraft's Inventory, not part of the mod: 36 slots, one of them held.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Inventory {
    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
    public int selected;

    public ItemStack getSelected() {
        return items.get(selected);
    }

    void setSelected(ItemStack stack) {
        items.set(selected, stack);
    }

    /** Tops up stacks of the same item first, then takes an empty slot. */
    public boolean add(ItemStack stack) {
        for (ItemStack slot : items) {
            if (!slot.isEmpty() && ItemStack.isSameItemSameTags(slot, stack)) {
                int moved = Math.min(stack.m_41613_(), slot.getMaxStackSize() - slot.m_41613_());
                slot.m_41764_(slot.m_41613_() + moved);
                stack.m_41764_(stack.m_41613_() - moved);
            }
        }
        for (int i = 0; i < items.size() && !stack.isEmpty(); i++) {
            if (items.get(i).isEmpty()) {
                items.set(i, stack);
                return true;
            }
        }
        return stack.isEmpty();
    }

    /** setChanged: the stand-in saves nothing between changes, so there is nothing to mark */
    public void m_6596_() {
    }
}
