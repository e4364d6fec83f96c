// Stand-in for Minecraft's Attributes, not part of the mod.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    /** MAX_HEALTH */
    public static final Attribute f_22276_ = new Attribute(20);
    /** MOVEMENT_SPEED */
    public static final Attribute f_22279_ = new Attribute(0.1F);
}
