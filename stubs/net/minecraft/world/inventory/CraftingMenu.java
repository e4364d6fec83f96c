// Stand-in for Minecraft's CraftingMenu, not part of the mod: valid only while its block is a
// crafting table.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;

public class CraftingMenu extends AbstractContainerMenu {
    private final ContainerLevelAccess access;

    public CraftingMenu(int containerId, Inventory inventory) {
        this(containerId, inventory, null);
    }

    public CraftingMenu(int containerId, Inventory inventory, ContainerLevelAccess access) {
        this.access = access;
    }

    @Override
    public boolean m_6875_(Player player) {
        return access == null || access.getBlock() == Blocks.CRAFTING_TABLE;
    }
}
