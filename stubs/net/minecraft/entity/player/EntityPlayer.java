/* Stand-in for Minecraft's EntityPlayer: its name, its damage path through Forge's hooks and armor, and Forge's openGui. */
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.ISpecialArmor.ArmorProperties;
import net.minecraftforge.fml.common.network.NetworkRegistry;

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
        damageAmount = ArmorProperties.applyArmor(this, armorArray, damageSrc, damageAmount);
        if (damageAmount <= 0) {
            return;
        }
        if (damageAmount != 0.0F) {
            this.func_71020_j(damageSrc.func_76345_d());
            this.func_70606_j(this.func_110143_aJ() - damageAmount);
        }
    }

    /** Forge's openGui; one process holds both sides here, so the mod's client screen opens at once. */
    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
        Object screen = NetworkRegistry.INSTANCE.getGuiHandler(mod).getClientGuiElement(modGuiId, this, world, x, y, z);
        Minecraft.func_71410_x().func_147108_a((GuiScreen) screen);
    }
}
