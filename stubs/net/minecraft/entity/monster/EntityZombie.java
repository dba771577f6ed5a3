/* Stand-in for Minecraft's EntityZombie. */
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityZombie extends EntityLiving {
    public EntityZombie(World worldIn) {
        super(worldIn);
    }
}
