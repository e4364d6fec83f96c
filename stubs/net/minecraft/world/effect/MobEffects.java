// Stand-in for Minecraft's MobEffects, not part of the mod.
package net.minecraft.world.effect;

public class MobEffects {
    /** REGENERATION */
    public static final MobEffect f_19605_ = new MobEffect();
    public static final MobEffect MOVEMENT_SPEED = new MobEffect();
}
