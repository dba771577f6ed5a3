/* Stand-in for Minecraft's EntitySkeleton: spawns holding a bow. */
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntitySkeleton extends EntityLiving {
    public EntitySkeleton(World worldIn) {
        super(worldIn);
        // Given in the constructor in this stub; Minecraft gives the bow on initial spawn.
        func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151031_f));
    }
}
