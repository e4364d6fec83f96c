// Stand-in for Minecraft's Abilities, not part of the mod.
package net.minecraft.world.entity.player;

public class Abilities {
    /** mayfly */
    public boolean f_35936_;
    /** flying */
    public boolean f_35935_;
    private float flyingSpeed = 0.05F;

    /** getFlyingSpeed */
    public float m_35942_() {
        return flyingSpeed;
    }

    /** setFlyingSpeed */
    public void m_35943_(float speed) {
        this.flyingSpeed = speed;
    }
}
