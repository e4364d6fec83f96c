// Stand-in for Minecraft's DamageSource, not part of the mod.
package net.minecraft.world.damagesource;

public class DamageSource {
    private final boolean bypassesInvulnerability;

    public DamageSource(boolean bypassesInvulnerability) {
        this.bypassesInvulnerability = bypassesInvulnerability;
    }

    public boolean bypassesInvulnerability() {
        return bypassesInvulnerability;
    }
}
