/*
 * Carries an entity's viewable NBT data to the client and can open a screen for it. The sender
 * supplies the entity's numeric id, the tag and a flag; toBytes and fromBytes must handle the int,
 * the tag and the boolean in the same order. On the client the handler moves onto the game thread,
 * stores the tag in GuiHandler under that id and, if the flag is set, opens the screen GuiHandler
 * builds for the current world. The server handler ignores the message.
 */
package mivenor.network.packet;

import io.netty.buffer.ByteBuf;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import mivenor.network.GuiHandler;

public class PacketEntityViewableData implements IMessage {
    private int entityId;
    private NBTTagCompound nbt;
    private boolean openScreen;

    /**
     * Needed so the network layer can create an empty message before calling fromBytes.
     */
    public PacketEntityViewableData() {
    }

    public PacketEntityViewableData(Entity entity, NBTTagCompound nbt, boolean openScreen) {
        this.entityId = entity.func_145782_y();
        this.nbt = nbt;
        this.openScreen = openScreen;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        PacketBuffer packet = new PacketBuffer(buf);
        this.entityId = packet.readInt();

        try {
            this.nbt = packet.func_150793_b();
        } catch (IOException e) {
            // Rethrown unchecked because fromBytes cannot declare IOException.
            throw new RuntimeException(e);
        }
        // Read from the raw buffer; PacketBuffer wraps the same buf, so reading continues right
        // after the tag.
        this.openScreen = buf.readBoolean();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        PacketBuffer packet = new PacketBuffer(buf);

        packet.writeInt(this.entityId);
        packet.func_150786_a(this.nbt);
        buf.writeBoolean(this.openScreen);
    }

    public static class ServerHandler implements IMessageHandler<PacketEntityViewableData, IMessage> {
        @Override
        public IMessage onMessage(PacketEntityViewableData message, MessageContext ctx) {
            return null;
        }
    }

    @SideOnly(Side.CLIENT)
    public static class ClientHandler implements IMessageHandler<PacketEntityViewableData, IMessage> {
        @Override
        public IMessage onMessage(PacketEntityViewableData message, MessageContext ctx) {
            // Handlers run on a network thread, so the data update and screen change are scheduled
            // onto the client thread.
            Minecraft.func_71410_x().func_152344_a(() -> {
                // Stored before the screen is built so the screen can find the data for this id.
                GuiHandler.putViewableData(null, message.entityId, message.nbt);
                if (message.openScreen) {
                    Minecraft mc = Minecraft.func_71410_x();
                    mc.func_147108_a(GuiHandler.getViewableDataScreen(mc.field_71441_e, message.entityId));
                }
            });
            return null;
        }
    }
}
