// Stand-in for Forge's event bus, not part of the mod.
package net.minecraftforge.eventbus.api;

public class Event {
}
