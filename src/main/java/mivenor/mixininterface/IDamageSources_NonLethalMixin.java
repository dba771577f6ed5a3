/*
 * Interface that lets code ask any DamageSource whether its damage type is set as non-lethal.
 */
package mivenor.mixininterface;

import net.minecraft.util.DamageSource;

/**
 * Added to {@link DamageSource} by {@link mivenor.mixin.vanilla.DamageSource_NonLethalMixin}.
 */
public interface IDamageSources_NonLethalMixin {
    boolean miveNor$isNonLethal();

    /**
     * False for a source that does not implement it, as when the mixin is not applied.
     */
    static boolean isNonLethal(DamageSource source) {
        return source instanceof IDamageSources_NonLethalMixin && ((IDamageSources_NonLethalMixin) source).miveNor$isNonLethal();
    }
}
