/*
 * Makes any Entity usable where an IMerchant is required, without real trading. The trade-related
 * methods either do nothing or return null, and the last three methods forward to the entity given
 * to the constructor.
 */
package mivenor.entity;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.IMerchant;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.village.MerchantRecipe;
import net.minecraft.village.MerchantRecipeList;
import net.minecraft.world.World;

public class DummyMerchant implements IMerchant {
    /**
     * This is the only data the forwarding methods read. It is never reassigned, so each call
     * reflects the entity's state at that moment.
     */
    private final Entity entity;

    public DummyMerchant(Entity entity) {
        this.entity = entity;
    }
    /*
     * Trading stuff that has no use here.
     */
    @Override
    public void func_70932_a_(@Nullable EntityPlayer player) {
    }

    @Nullable
    @Override
    public EntityPlayer func_70931_l_() {
        // No customer is ever stored, because the setter above discards its argument.
        return null;
    }

    @Nullable
    @Override
    public MerchantRecipeList func_70934_b(EntityPlayer player) {
        // Callers get null rather than an empty list, so they must handle a missing recipe list.
        return null;
    }

    @Override
    public void func_70930_a(@Nullable MerchantRecipeList recipeList) {

    }

    @Override
    public void func_70933_a(MerchantRecipe recipe) {

    }

    @Override
    public void func_110297_a_(ItemStack stack) {

    }

    /*
    * Trading stuff we need
     */
    @Override
    public ITextComponent func_145748_c_() {
        return entity.func_145748_c_();
    }

    @Override
    public World func_190670_t_() {
        // Returns the entity's field_70170_p directly rather than a copy taken at construction.
        return entity.field_70170_p;
    }

    @Override
    public BlockPos func_190671_u_() {
        return entity.func_180425_c();
    }
}
