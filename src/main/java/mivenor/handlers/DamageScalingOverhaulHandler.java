/*
 * Rescales damage in living-entity hurt events at highest priority, reading the Scaling Health
 * DamageScaling singleton through mixin accessors. Players always qualify, and other victims
 * qualify only when the config allows it. The source scale, the victim's effect scale and the
 * original amount multiply into an extra amount. That amount is added, passed through
 * miveNor$invokeMakeSane, capped for non-lethal sources, and written back to the event.
 */
package mivenor.handlers;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.silentchaos512.scalinghealth.event.DamageScaling;

import org.apache.logging.log4j.Level;

import mivenor.MiveNor;
import mivenor.config.ConfigHandler;
import mivenor.config.folders.DamageScalingConfig;
import mivenor.mixin.scalinghealth.DamageScaling_InvokerMixin;
import mivenor.mixininterface.IDamageSources_NonLethalMixin;

public abstract class DamageScalingOverhaulHandler {

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onLivingHurtEvent(LivingHurtEvent event) {

        EntityLivingBase entity = event.getEntityLiving();

        // Stops whenever the world's field_72995_K flag is true.
        if (entity.field_70170_p.field_72995_K) return;
        if (!(entity instanceof EntityPlayer) && !DamageScalingConfig.getVictimReceivesScaledDamage(entity))
            return;

        // The cast relies on the mixin having been applied to DamageScaling.
        DamageScaling_InvokerMixin config = (DamageScaling_InvokerMixin) DamageScaling.INSTANCE;

        DamageSource source = event.getSource();
        float scale = DamageScalingConfig.getScaleForSource(source, config.miveNor$accessScalingMap(), config.miveNor$accessGenericScale());
        float affectedAmount = config.miveNor$invokeGetEffectScale(entity);
        float original = event.getAmount();
        // Example: scale 0.5, affected 2.0 and original 4.0 give a change of 4.0, so the amount
        // before sanitising is 8.0. A negative scale reduces damage instead.
        float change = scale * affectedAmount * original;

        // If the change is 0, then oh well, we're done here
        if (change != 0.0F) {
            // event.getAmount() still equals original here, because nothing has been set on the
            // event yet.
            float newAmount = DamageScaling_InvokerMixin.miveNor$invokeMakeSane(event.getAmount() + change);

            // if damage is nonLethal, the damage will be capped at the victims current health minus 1
            if (IDamageSources_NonLethalMixin.isNonLethal(source)) {
                // Example: at 5.0 health an amount of 8.0 becomes min(8.0, 4.0) = 4.0. Below 1.0
                // health the cap is negative.
                newAmount = Math.min(newAmount, entity.func_110143_aJ() - 1.0F);
            }

            event.setAmount(newAmount);

            if (ConfigHandler.debug.logDamageScale) {
                // The placeholders are filled in order from objs: the source's field_76373_n, the
                // victim, the true source, the before and after amounts, then the three factors.
                String msg = "{} on {} from {}: {} -> {} (scale={}, affected={}, change={})";
                // The true source may be missing, so it is logged as "NULL" instead
                Object[] objs = new Object[]{
                        source.field_76373_n,
                        entity.func_70005_c_(),
                        source.func_76346_g() == null ? "NULL" : source.func_76346_g().func_70005_c_(),
                        original,
                        newAmount,
                        scale,
                        affectedAmount,
                        change
                };
                MiveNor.LOGGER.log(Level.DEBUG, msg, objs);
            }
        }
    }
}
