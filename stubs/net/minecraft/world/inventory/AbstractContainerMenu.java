// Stand-in for Minecraft's AbstractContainerMenu, not part of the mod.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;

public abstract class AbstractContainerMenu {
    /** stillValid */
    public abstract boolean m_6875_(Player player);
}
