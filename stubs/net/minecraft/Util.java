// Stand-in for Minecraft's Util, not part of the mod.
package net.minecraft;

public class Util {
    /** isBlank */
    public static boolean m_288217_(String text) {
        return text == null || text.isBlank();
    }
}
