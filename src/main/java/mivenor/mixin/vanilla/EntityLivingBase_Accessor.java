/*
 * Exposes two EntityLivingBase fields to mod code through Mixin-generated getters, so callers can
 * read the attacking player and the recent-hit counter.
 */
package mivenor.mixin.vanilla;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(EntityLivingBase.class)
public interface EntityLivingBase_Accessor {
    @Accessor("attackingPlayer")
    EntityPlayer miveNor$getAttackingPlayer();

    @Accessor("recentlyHit")
    int miveNor$getRecentlyHit();
}
