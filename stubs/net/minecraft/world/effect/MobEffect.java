// Stand-in for Minecraft's MobEffect, not part of the mod: a kind of effect, named by its registry id.
package net.minecraft.world.effect;

public class MobEffect {
}
