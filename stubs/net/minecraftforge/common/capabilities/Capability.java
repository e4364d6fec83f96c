// Stand-in for Forge's capabilities, not part of the mod: one per capability type.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
