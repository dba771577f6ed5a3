/* Stand-in for First Aid's StandardDamageDistribution: the worn armor takes the damage first, the player the rest. */
package ichttt.mods.firstaid.common.damagesystem.distribution;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.NonNullList;
import net.minecraftforge.common.ISpecialArmor.ArmorProperties;

public class StandardDamageDistribution extends DamageDistribution {
    @Override
    public float distributeDamage(float damage, EntityPlayer player, DamageSource source, boolean addStat) {
        NonNullList<ItemStack> armor = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
        int i = 0;
        for (ItemStack stack : player.func_184193_aE()) {
            armor.set(i++, stack);
        }
        // This stub takes armor-reduced damage from vanilla health; First Aid's version spreads it
        // over body parts.
        player.func_70606_j(player.func_110143_aJ() - ArmorProperties.applyArmor(player, armor, source, damage));
        return 0F;
    }
}
