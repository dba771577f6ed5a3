/*
 * Hooks the totem-of-undying save in checkTotemDeathProtection to clear two modded penalties: an
 * Undershirt cooldown stored in the entity's persistent NBT data, and a max-health modifier found
 * by a fixed UUID. The injection point is the setHealth call inside that method, so the reset
 * happens there rather than on every death check.
 */
package mivenor.mixin.vanilla;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(EntityLivingBase.class)
public abstract class EntityLivingBase_TotemRefreshMechanicsMixin extends Entity {
    @Unique
    private static final UUID BROKENHEART_HEALTH_UUID = UUID.fromString("554f3929-4193-4ae5-a4da-4b528a89ca32");

    @Shadow
    public abstract IAttributeInstance func_110148_a(IAttribute attribute);

    public EntityLivingBase_TotemRefreshMechanicsMixin(World worldIn) {
        super(worldIn);
    }

    @Inject(method = "checkTotemDeathProtection", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/EntityLivingBase;setHealth(F)V"))
    private void miveNor_vanillaEntityLivingBase_checkTotemDeathProtectionRefreshModdedMechanics(
            DamageSource source, CallbackInfoReturnable<Boolean> cir) {

        // Reset Undershirt cooldown timer.
        if (getEntityData().func_74764_b("skillable:UndershirtCD")) {
            // The key is only written when it already exists, so entities that never had the
            // cooldown gain no new key.
            getEntityData().func_74768_a("skillable:UndershirtCD", 0);
        }

        //Reset Broken Heart temporary malus.
        IAttributeInstance maxHealth = func_110148_a(SharedMonsterAttributes.field_111267_a);
        // Guarded in case the entity has no instance of this attribute.
        if (maxHealth != null) {
            final AttributeModifier modifier = maxHealth.func_111127_a(BROKENHEART_HEALTH_UUID);
            if (modifier != null) {
                // An @At INVOKE injection runs before the targeted call, so the malus is gone
                // before the totem restores health.
                maxHealth.func_111124_b(modifier);
            }
        }
    }
}
