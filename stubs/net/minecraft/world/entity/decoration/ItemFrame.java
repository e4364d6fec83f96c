// Stand-in for Minecraft's ItemFrame, not part of the mod.
package net.minecraft.world.entity.decoration;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class ItemFrame extends Entity {
    public ItemFrame(Level level) {
        super(EntityType.ITEM_FRAME, level);
    }

    @Override
    public boolean m_6087_() {
        return true;
    }
}
