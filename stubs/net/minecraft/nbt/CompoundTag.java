// Stand-in for Minecraft's CompoundTag: named values (int, double, string, boolean, compound), written to bytes for the network.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import io.netty.buffer.ByteBuf;

public class CompoundTag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void putInt(String key, int value) {
        values.put(key, value);
    }

    public void putDouble(String key, double value) {
        values.put(key, value);
    }

    public void putString(String key, String value) {
        values.put(key, value);
    }

    public void putBoolean(String key, boolean value) {
        values.put(key, value);
    }

    public boolean contains(String key) {
        return values.containsKey(key);
    }

    public int getInt(String key) {
        return values.get(key) instanceof Number n ? n.intValue() : 0;
    }

    public double getDouble(String key) {
        return values.get(key) instanceof Number n ? n.doubleValue() : 0;
    }

    public String getString(String key) {
        return values.get(key) instanceof String s ? s : "";
    }

    public boolean getBoolean(String key) {
        return values.get(key) instanceof Boolean b && b;
    }

    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        values.forEach((k, v) -> copy.values.put(k, v instanceof CompoundTag c ? c.copy() : v));
        return copy;
    }

    /**
     * Writes an int count, then key, type byte and value for each entry; Minecraft's NBT puts the
     * type byte before a short-length name and ends each compound with an end tag instead of a
     * count.
     */
    public void write(ByteBuf out) {
        out.writeInt(values.size());
        values.forEach((k, v) -> {
            writeString(out, k);
            if (v instanceof Integer i) {
                out.writeByte(3).writeInt(i);
            } else if (v instanceof Double d) {
                out.writeByte(6).writeDouble(d);
            } else if (v instanceof Boolean b) {
                out.writeByte(1).writeBoolean(b);
            } else if (v instanceof String s) {
                out.writeByte(8);
                writeString(out, s);
            } else {
                out.writeByte(10);
                ((CompoundTag) v).write(out);
            }
        });
    }

    public static CompoundTag read(ByteBuf in) {
        CompoundTag tag = new CompoundTag();
        for (int n = in.readInt(); n > 0; n--) {
            String key = readString(in);
            byte type = in.readByte();
            tag.values.put(key, switch (type) {
                case 3 -> in.readInt();
                case 6 -> in.readDouble();
                case 1 -> in.readBoolean();
                case 8 -> readString(in);
                // Any other type byte is read as a nested compound here; Minecraft's reader
                // rejects unknown type ids.
                default -> read(in);
            });
        }
        return tag;
    }

    private static void writeString(ByteBuf out, String s) {
        byte[] bytes = s.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        out.writeInt(bytes.length).writeBytes(bytes);
    }

    private static String readString(ByteBuf in) {
        byte[] bytes = new byte[in.readInt()];
        in.readBytes(bytes);
        return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompoundTag c && c.values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return values.entrySet().stream().map(e -> e.getKey() + ":" + (e.getValue() instanceof String s ? "\"" + s + "\"" : e.getValue()))
                .collect(Collectors.joining(",", "{", "}"));
    }
}
