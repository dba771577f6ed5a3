/*
 * Mixin that gives every DamageSource the non-lethal check. The check is true when the source's
 * damage type name is in the Non-Lethal Damage Types list.
 */
package mivenor.mixin.vanilla;

import java.util.Arrays;

import net.minecraft.util.DamageSource;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

import mivenor.config.ConfigHandler;
import mivenor.mixininterface.IDamageSources_NonLethalMixin;

@Mixin(DamageSource.class)
public abstract class DamageSource_NonLethalMixin implements IDamageSources_NonLethalMixin {
    /**
     * Shadow of vanilla's damage type name, the value matched against the list.
     */
    @Shadow
    @Final
    public String field_76373_n;

    @Override
    public boolean miveNor$isNonLethal() {
        // Reads the config on every call, so in-game edits apply at once. Matching is exact and
        // case-sensitive.
        return Arrays.asList(ConfigHandler.damageScaling.nonLethalDamageTypes).contains(this.field_76373_n);
    }
}
