// Stand-in for Minecraft's CommandBuildContext, not part of the mod: the registries that command
// arguments read.
package net.minecraft.commands;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;

public class CommandBuildContext {
    private final RegistryAccess registries;

    public CommandBuildContext(RegistryAccess registries) {
        this.registries = registries;
    }

    public <T> Registry<T> lookup(ResourceKey<? extends Registry<T>> key) {
        return registries.registryOrThrow(key);
    }
}
