// Stand-in for Minecraft's EntityType, not part of the mod: a kind of entity and its size.
package net.minecraft.world.entity;

import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.SmallFireball;

public class EntityType<T extends Entity> {
    /** LIGHTNING_BOLT */
    public static final EntityType<LightningBolt> f_20465_ = new EntityType<>("lightning_bolt", 0, 0, 0);
    public static final EntityType<ItemFrame> ITEM_FRAME = new EntityType<>("item_frame", 0.5F, 0.5F, 0);
    /**
     * Typed for LivingEntity here, whereas Minecraft's PIG is an EntityType of Pig.
     */
    public static final EntityType<LivingEntity> PIG = new EntityType<>("pig", 0.9F, 0.9F, 0.765F);
    public static final EntityType<Player> PLAYER = new EntityType<>("player", 0.6F, 1.8F, 1.62F);
    public static final EntityType<SmallFireball> SMALL_FIREBALL = new EntityType<>("small_fireball", 0.3125F, 0.3125F, 0);

    private final String name;
    final float width;
    final float height;
    final float eyeHeight;

    private EntityType(String name, float width, float height, float eyeHeight) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.eyeHeight = eyeHeight;
    }

    @Override
    public String toString() {
        return name;
    }
}
