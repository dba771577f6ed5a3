/* Stand-in for First Aid's DamageDistribution: distributes the damage (armor takes its share) and posts First Aid's damage event. */
package ichttt.mods.firstaid.common.damagesystem.distribution;

import ichttt.mods.firstaid.api.IDamageDistribution;
import ichttt.mods.firstaid.api.damagesystem.AbstractPlayerDamageModel;
import ichttt.mods.firstaid.api.event.FirstAidLivingDamageEvent;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraftforge.common.MinecraftForge;

public abstract class DamageDistribution implements IDamageDistribution {
    /**
     * damageModel and redistributeIfLeft are ignored in this stub, so leftover damage is never
     * redistributed as First Aid does.
     */
    public static float handleDamageTaken(IDamageDistribution damageDistribution, AbstractPlayerDamageModel damageModel, float damage, @Nonnull EntityPlayer player, @Nonnull DamageSource source, boolean addStat, boolean redistributeIfLeft) {
        float left = damageDistribution.distributeDamage(damage, player, source, addStat);
        if (MinecraftForge.EVENT_BUS.post(new FirstAidLivingDamageEvent(player))) {
            return 0F;
        }
        return left;
    }
}
