// Stand-in for Minecraft's CompoundTag, not part of the mod: typed values by key, written to and
// read from bytes.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag {
    private static final byte FLOAT = 5;
    private static final byte DOUBLE = 6;
    private static final byte STRING = 8;
    private static final byte COMPOUND = 10;

    private final Map<String, Object> tags = new LinkedHashMap<>();

    /** putDouble */
    public void m_128347_(String key, double value) {
        tags.put(key, value);
    }

    /** putFloat */
    public void m_128350_(String key, float value) {
        tags.put(key, value);
    }

    /** putString */
    public void m_128359_(String key, String value) {
        tags.put(key, value);
    }

    public void put(String key, CompoundTag value) {
        tags.put(key, value);
    }

    /** getDouble */
    public double m_128459_(String key) {
        // Only a stored Double is returned; the game's getDouble also converts other numeric tags,
        // such as a float, where this stub gives 0.
        return tags.get(key) instanceof Double value ? value : 0;
    }

    /** getFloat */
    public float m_128457_(String key) {
        return tags.get(key) instanceof Float value ? value : 0;
    }

    /** getString */
    public String m_128461_(String key) {
        return tags.get(key) instanceof String value ? value : "";
    }

    public CompoundTag getCompound(String key) {
        return tags.get(key) instanceof CompoundTag value ? value : new CompoundTag();
    }

    /**
     * Writes an entry count up front and no end marker, unlike the game's NBT format, which has no
     * count and closes each compound with a zero byte.
     */
    public void write(DataOutput out) throws IOException {
        out.writeInt(tags.size());
        for (Map.Entry<String, Object> entry : tags.entrySet()) {
            Object value = entry.getValue();
            out.writeByte(value instanceof Float ? FLOAT : value instanceof Double ? DOUBLE : value instanceof String ? STRING : COMPOUND);
            out.writeUTF(entry.getKey());
            if (value instanceof Float f) {
                out.writeFloat(f);
            } else if (value instanceof Double d) {
                out.writeDouble(d);
            } else if (value instanceof String s) {
                out.writeUTF(s);
            } else {
                ((CompoundTag) value).write(out);
            }
        }
    }

    public static CompoundTag read(DataInput in) throws IOException {
        CompoundTag tag = new CompoundTag();
        for (int i = in.readInt(); i > 0; i--) {
            byte type = in.readByte();
            String key = in.readUTF();
            tag.tags.put(key, switch (type) {
                case FLOAT -> in.readFloat();
                case DOUBLE -> in.readDouble();
                case STRING -> in.readUTF();
                default -> read(in);
            });
        }
        return tag;
    }
}
