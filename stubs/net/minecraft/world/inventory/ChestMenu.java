// Stand-in for Minecraft's ChestMenu, not part of the mod.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

public class ChestMenu extends AbstractContainerMenu {
    private final int rows;
    private final PlayerEnderChestContainer container;

    private ChestMenu(int rows, PlayerEnderChestContainer container) {
        this.rows = rows;
        this.container = container;
    }

    /** threeRows */
    public static ChestMenu m_39237_(int containerId, Inventory inventory, PlayerEnderChestContainer container) {
        return new ChestMenu(3, container);
    }

    public int getRowCount() {
        return rows;
    }

    public PlayerEnderChestContainer getContainer() {
        return container;
    }

    @Override
    public boolean m_6875_(Player player) {
        // Always true; vanilla asks the container, which for an ender chest checks distance.
        return true;
    }
}
