package mivenor.network;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.event.ClickEvent;
import net.minecraft.world.World;

import mivenor.MiveNor;
import mivenor.client.gui.GuiViewableData;
import mivenor.entity.DummyMerchant;
import mivenor.network.packet.PacketEntityViewableData;
import mivenor.wrapper.ScalingHealthWrapper;

public class GuiHandler {
    /** Viewable data (the equipment, one compound per slot) by entity id. */
    private static final Map<Integer, NBTTagCompound> VIEWABLE_DATA = new HashMap<>();

    /** Sends the entity's viewable data to the player, whose client keeps it for the screen. */
    public static void cacheAndSendToSpecificPlayer(EntityLivingBase entity, EntityPlayer player) {
        cacheAndSendToSpecificPlayer(entity, player, false);
    }

    /** Sends the entity's viewable data to the player, whose client keeps it and, when asked, shows it. */
    public static void cacheAndSendToSpecificPlayer(EntityLivingBase entity, EntityPlayer player, boolean openScreen) {
        NBTTagCompound nbt = new NBTTagCompound();
        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            nbt.func_74782_a(slot.func_188450_d(), entity.func_184582_a(slot).func_77955_b(new NBTTagCompound()));
        }
        if (player instanceof EntityPlayerMP) {
            MiveNor.NETWORK.sendTo(new PacketEntityViewableData(entity, nbt, openScreen), (EntityPlayerMP) player);
        }
    }

    /**
     * Keeps an entity's viewable data for the screen.
     *
     * @param player the player it is kept for; null on the client, for its own player
     */
    public static void putViewableData(@Nullable EntityPlayer player, int entityId, NBTTagCompound nbt) {
        VIEWABLE_DATA.put(entityId, nbt);
    }

    /** Makes the name run {@code /mivenor viewinventory <uuid>} when clicked. */
    public static ITextComponent addClickToView(ITextComponent name, Entity entity) {
        name.func_150256_b().func_150241_a(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/mivenor viewinventory " + entity.func_189512_bd()));
        return name;
    }

    public static ITextComponent prependModdedStatuses(ITextComponent name, EntityLivingBase entity) {
        if (ScalingHealthWrapper.isBlight(entity)) {
            ITextComponent blight = new TextComponentTranslation("mivenor.status.blight");
            blight.func_150256_b().func_150238_a(TextFormatting.DARK_PURPLE);
            return blight.func_150258_a(" ").func_150257_a(name);
        }
        return name;
    }

    /** The screen showing the kept viewable data of the entity with that id; null when the client has none. */
    @Nullable
    public static GuiViewableData getViewableDataScreen(World world, int entityId) {
        NBTTagCompound nbt = VIEWABLE_DATA.get(entityId);
        Entity entity = world.func_73045_a(entityId);
        if (nbt == null || entity == null) {
            return null;
        }
        return new GuiViewableData(new DummyMerchant(entity), nbt);
    }
}
