/* Stand-in for Minecraft's EntityDamageSource and EntityDamageSourceIndirect: damage with a direct and a true source. */
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;

public class EntityDamageSource extends DamageSource {
    private final Entity immediateSource;
    private final Entity trueSource;

    public EntityDamageSource(String damageType, Entity immediateSource, @Nullable Entity trueSource) {
        super(damageType);
        this.immediateSource = immediateSource;
        this.trueSource = trueSource;
    }

    @Override
    public Entity func_76364_f() {
        return immediateSource;
    }

    @Override
    public Entity func_76346_g() {
        return trueSource;
    }
}
