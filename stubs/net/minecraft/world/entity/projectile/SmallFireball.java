// Stand-in for Minecraft's SmallFireball, not part of the mod: starts at its shooter and flies
// along the given direction.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class SmallFireball extends Entity {
    private Entity owner;

    public SmallFireball(Level level, LivingEntity shooter, double dx, double dy, double dz) {
        super(EntityType.SMALL_FIREBALL, level);
        m_146884_(shooter.m_20182_());
        double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
        m_20256_(new Vec3(dx / length * 0.1, dy / length * 0.1, dz / length * 0.1));
    }

    /** setOwner */
    public void m_5602_(Entity owner) {
        this.owner = owner;
    }

    public Entity getOwner() {
        return owner;
    }
}
