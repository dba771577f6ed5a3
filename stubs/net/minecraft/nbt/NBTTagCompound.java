/* Stand-in for Minecraft's NBTTagCompound: named ints, doubles, strings and nested compounds, written to and read from a data stream. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class NBTTagCompound {
    private final Map<String, Object> tagMap = new LinkedHashMap<>();

    public Set<String> func_150296_c() {
        return tagMap.keySet();
    }

    public boolean func_74764_b(String key) {
        return tagMap.containsKey(key);
    }

    public boolean func_82582_d() {
        return tagMap.isEmpty();
    }

    public void func_74768_a(String key, int value) {
        tagMap.put(key, value);
    }

    public int func_74762_e(String key) {
        Object value = tagMap.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public void func_74757_a(String key, boolean value) {
        // Stored as an int in this stub; Minecraft stores booleans as a byte tag.
        func_74768_a(key, value ? 1 : 0);
    }

    public boolean func_74767_n(String key) {
        return func_74762_e(key) != 0;
    }

    public void func_74780_a(String key, double value) {
        tagMap.put(key, value);
    }

    public double func_74769_h(String key) {
        Object value = tagMap.get(key);
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    public void func_74778_a(String key, String value) {
        tagMap.put(key, value);
    }

    public String func_74779_i(String key) {
        Object value = tagMap.get(key);
        return value instanceof String ? (String) value : "";
    }

    public void func_74782_a(String key, NBTTagCompound value) {
        tagMap.put(key, value);
    }

    public NBTTagCompound func_74775_l(String key) {
        Object value = tagMap.get(key);
        return value instanceof NBTTagCompound ? (NBTTagCompound) value : new NBTTagCompound();
    }

    public NBTTagCompound func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        tagMap.forEach((key, value) -> copy.tagMap.put(key, value instanceof NBTTagCompound ? ((NBTTagCompound) value).func_74737_b() : value));
        return copy;
    }

    public void write(DataOutput output) throws IOException {
        for (Map.Entry<String, Object> entry : tagMap.entrySet()) {
            Object value = entry.getValue();
            output.writeByte(value instanceof Integer ? 3 : value instanceof Double ? 6 : value instanceof String ? 8 : 10);
            output.writeUTF(entry.getKey());
            if (value instanceof Integer) {
                output.writeInt((Integer) value);
            } else if (value instanceof Double) {
                output.writeDouble((Double) value);
            } else if (value instanceof String) {
                output.writeUTF((String) value);
            } else {
                ((NBTTagCompound) value).write(output);
            }
        }
        output.writeByte(0);
    }

    public static NBTTagCompound read(DataInput input) throws IOException {
        NBTTagCompound compound = new NBTTagCompound();
        for (byte type; (type = input.readByte()) != 0; ) {
            String key = input.readUTF();
            compound.tagMap.put(key, type == 3 ? (Object) input.readInt() : type == 6 ? (Object) input.readDouble()
                    : type == 8 ? input.readUTF() : read(input));
        }
        return compound;
    }

    @Override
    public String toString() {
        // Prints Java's map form in this stub, not Minecraft's tag text with colons and type
        // suffixes.
        return tagMap.toString();
    }
}
