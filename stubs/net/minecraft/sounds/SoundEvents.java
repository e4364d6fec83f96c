// Stand-in for Minecraft's SoundEvents, not part of the mod.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

/**
 * Holds just seven sounds, where the game's SoundEvents defines hundreds.
 */
public class SoundEvents {
    /** repair */
    public static final SoundEvent f_11671_ = of("block.anvil.use");
    /** teleport */
    public static final SoundEvent f_11852_ = of("entity.enderman.teleport");
    /** smelt */
    public static final SoundEvent f_11874_ = of("block.furnace.fire_crackle");
    /** fireball */
    public static final SoundEvent f_11923_ = of("item.firecharge.use");
    /** extinguish */
    public static final SoundEvent f_11937_ = of("block.fire.extinguish");
    /** item pick-up */
    public static final SoundEvent f_12019_ = of("entity.item.pickup");
    /** launch */
    public static final SoundEvent f_12230_ = of("entity.firework_rocket.launch");

    private static SoundEvent of(String name) {
        return SoundEvent.m_262824_(new ResourceLocation(name));
    }
}
