/* Stand-in for Minecraft's EntityList: the registry ids of the stand-in entities. */
package net.minecraft.entity;

import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

public class EntityList {
    public static ResourceLocation func_191301_a(Entity entity) {
        // Other entities get generic in this stub; Minecraft looks the class up in its registry.
        return new ResourceLocation(entity instanceof EntityPlayer ? "player" : entity instanceof EntityZombie ? "zombie"
                : entity instanceof EntitySkeleton ? "skeleton" : "generic");
    }
}
