/* Stand-in for Forge's ISpecialArmor: applyArmor reduces the damage by the worn armor's protection and damages each piece, emptying a piece that breaks. */
package net.minecraftforge.common;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.NonNullList;

public interface ISpecialArmor {
    class ArmorProperties {
        public static float applyArmor(EntityLivingBase entity, NonNullList<ItemStack> inventory, DamageSource source, double damage) {
            int protection = 0;
            for (ItemStack stack : inventory) {
                if (stack.func_77973_b() instanceof ItemArmor) {
                    protection += ((ItemArmor) stack.func_77973_b()).field_77879_b;
                    stack.func_77972_a((int) Math.max(1, damage / 4), entity);
                }
            }
            return (float) (damage * (1 - Math.min(20, protection) / 25.0));
        }
    }
}
