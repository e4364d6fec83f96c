// Stand-in for Minecraft's Holder, not part of the mod.
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

public interface Holder<T> {
    T get();

    /** A registry entry: its id, and its value where the registry has one. */
    class Reference<T> implements Holder<T> {
        private final ResourceLocation id;
        private final T value;

        public Reference(ResourceLocation id, T value) {
            this.id = id;
            this.value = value;
        }

        public ResourceLocation id() {
            return id;
        }

        public boolean isBound() {
            return value != null;
        }

        @Override
        public T get() {
            return value;
        }
    }
}
