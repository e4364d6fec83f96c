// Stand-in for Minecraft's text components, not part of the mod.
package net.minecraft.network.chat;

public interface Component {
    /** literal */
    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text);
    }

    /** translatable; the stand-in has no language files, so it reads as its key */
    static MutableComponent m_237115_(String key) {
        return new MutableComponent(key);
    }

    String getString();
}
