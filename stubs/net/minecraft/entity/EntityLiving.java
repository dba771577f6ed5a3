/* Stand-in for Minecraft's EntityLiving (a mob). */
package net.minecraft.entity;

import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
    public EntityLiving(World worldIn) {
        super(worldIn);
    }

    /**
     * Pumpkins, skulls and elytra get MAINHAND in this stub, whereas Minecraft gives them HEAD,
     * HEAD and CHEST.
     */
    public static EntityEquipmentSlot func_184640_d(ItemStack stack) {
        if (stack.func_77973_b() instanceof ItemArmor) {
            return ((ItemArmor) stack.func_77973_b()).field_77881_a;
        }
        return stack.func_77973_b() == Items.field_185159_cQ ? EntityEquipmentSlot.OFFHAND : EntityEquipmentSlot.MAINHAND;
    }
}
