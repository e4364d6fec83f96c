// Stand-in for Minecraft's DamageSources, not part of the mod.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.player.Player;

public class DamageSources {
    /** playerAttack */
    public DamageSource m_269075_(Player player) {
        return new DamageSource(false);
    }

    public DamageSource genericKill() {
        return new DamageSource(true);
    }
}
