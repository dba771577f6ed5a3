/* Stand-in for First Aid's IDamageDistribution: spreads damage over the player, returning what is left. */
package ichttt.mods.firstaid.api;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;

public interface IDamageDistribution {
    float distributeDamage(float damage, EntityPlayer player, DamageSource source, boolean addStat);
}
