/* Stand-in for Minecraft's EntityPlayer: its name and its damage path through Forge's hooks and armor. */
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.ISpecialArmor.ArmorProperties;

public abstract class EntityPlayer extends EntityLivingBase {
    private final String name;
    private float foodExhaustionLevel;

    public EntityPlayer(World worldIn, String name) {
        super(worldIn);
        this.name = name;
    }

    @Override
    public String func_70005_c_() {
        return name;
    }

    @Override
    public Iterable<ItemStack> func_184193_aE() {
        return armorArray;
    }

    public void func_71020_j(float exhaustion) {
        foodExhaustionLevel += exhaustion;
    }

    @Override
    protected void func_70665_d(DamageSource damageSrc, float damageAmount) {
        damageAmount = ForgeHooks.onLivingHurt(this, damageSrc, damageAmount);
        if (damageAmount <= 0) {
            return;
        }
        // Potion resistance, absorption and Forge's damage event are skipped in this stub;
        // Minecraft's player applies them after armor.
        damageAmount = ArmorProperties.applyArmor(this, armorArray, damageSrc, damageAmount);
        if (damageAmount <= 0) {
            return;
        }
        if (damageAmount != 0.0F) {
            this.func_71020_j(damageSrc.func_76345_d());
            this.func_70606_j(this.func_110143_aJ() - damageAmount);
        }
    }
}
