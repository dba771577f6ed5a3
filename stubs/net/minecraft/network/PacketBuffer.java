/* Stand-in for Minecraft's PacketBuffer: a netty buffer that also writes and reads NBT compounds. */
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;

import java.io.IOException;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;

public class PacketBuffer {
    private final ByteBuf buf;

    public PacketBuffer(ByteBuf wrapped) {
        this.buf = wrapped;
    }

    public ByteBuf writeInt(int value) {
        return buf.writeInt(value);
    }

    public int readInt() {
        return buf.readInt();
    }

    public PacketBuffer func_150786_a(@Nullable NBTTagCompound nbt) {
        try {
            // Null is marked by a leading boolean in this stub, unlike Minecraft, which writes a
            // single zero byte instead.
            buf.writeBoolean(nbt != null);
            if (nbt != null) {
                nbt.write(new ByteBufOutputStream(buf));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    @Nullable
    public NBTTagCompound func_150793_b() throws IOException {
        return buf.readBoolean() ? NBTTagCompound.read(new ByteBufInputStream(buf)) : null;
    }
}
