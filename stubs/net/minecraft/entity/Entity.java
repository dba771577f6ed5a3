/* Stand-in for Minecraft's Entity: world, position, ids, Forge's entity data and the display name. */
package net.minecraft.entity;

import java.util.Random;
import java.util.UUID;

import net.minecraft.command.ICommandSender;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public abstract class Entity implements ICommandSender {
    private static int nextEntityID;
    private final int entityId = nextEntityID++;
    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    protected Random field_70146_Z = new Random();
    protected UUID field_96093_i = UUID.randomUUID();
    private final NBTTagCompound customEntityData = new NBTTagCompound();

    public Entity(World worldIn) {
        this.field_70170_p = worldIn;
    }

    public int func_145782_y() {
        return entityId;
    }

    public UUID func_110124_au() {
        return field_96093_i;
    }

    public String func_189512_bd() {
        return field_96093_i.toString();
    }

    public NBTTagCompound getEntityData() {
        return customEntityData;
    }

    public World func_130014_f_() {
        return field_70170_p;
    }

    public BlockPos func_180425_c() {
        return new BlockPos(field_70165_t, field_70163_u + 0.5D, field_70161_v);
    }

    public String func_70005_c_() {
        // Gives the bare registry path in this stub; Minecraft gives a custom name if set, else
        // the translated entity name.
        return EntityList.func_191301_a(this).func_110623_a();
    }

    @Override
    public boolean func_70003_b(int permLevel, String commandName) {
        return true;
    }

    public ITextComponent func_145748_c_() {
        return new TextComponentString(this.func_70005_c_());
    }
}
