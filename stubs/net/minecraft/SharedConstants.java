// Stand-in for Minecraft's SharedConstants, not part of the mod.
package net.minecraft;

public class SharedConstants {
    /** filterText: drops the section sign and control characters */
    public static String m_136190_(String text) {
        StringBuilder builder = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c != '\u00a7' && c >= ' ' && c != 127) {
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
