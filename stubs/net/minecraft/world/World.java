/* Stand-in for Minecraft's World: its side, its random and its entities. */
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class World {
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    public final List<Entity> field_72996_f = new ArrayList<>();
    public final List<EntityPlayer> field_73010_i = new ArrayList<>();

    public World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    /**
     * This stub always accepts the entity and returns true, unlike Minecraft, which can refuse
     * one, for example one in an unloaded chunk.
     */
    public boolean func_72838_d(Entity entity) {
        field_72996_f.add(entity);
        if (entity instanceof EntityPlayer) {
            field_73010_i.add((EntityPlayer) entity);
        }
        return true;
    }

    @Nullable
    public Entity func_73045_a(int id) {
        return field_72996_f.stream().filter(entity -> entity.func_145782_y() == id).findFirst().orElse(null);
    }

    /** The closest player within the distance (any distance when it is negative). */
    @Nullable
    public EntityPlayer func_72890_a(Entity entity, double distance) {
        EntityPlayer closest = null;
        double best = distance < 0 ? Double.MAX_VALUE : distance * distance;
        for (EntityPlayer player : field_73010_i) {
            double dx = player.field_70165_t - entity.field_70165_t;
            double dy = player.field_70163_u - entity.field_70163_u;
            double dz = player.field_70161_v - entity.field_70161_v;
            if (player != entity && dx * dx + dy * dy + dz * dz <= best) {
                best = dx * dx + dy * dy + dz * dz;
                closest = player;
            }
        }
        return closest;
    }
}
