/* Stand-in for Minecraft's DamageSource. */
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class DamageSource {
    /**
     * Both sources here are plain, unlike Minecraft, where generic and fall damage also bypass
     * armor and so cost no hunger.
     */
    public static final DamageSource field_76377_j = new DamageSource("generic");
    public static final DamageSource field_76379_h = new DamageSource("fall");
    public final String field_76373_n;

    public DamageSource(String damageType) {
        this.field_76373_n = damageType;
    }

    public static DamageSource func_76358_a(EntityLivingBase mob) {
        return new EntityDamageSource("mob", mob, mob);
    }

    public static DamageSource func_76354_b(Entity source, @Nullable Entity indirectEntity) {
        return new EntityDamageSource("indirectMagic", source, indirectEntity);
    }

    @Nullable
    public Entity func_76364_f() {
        return null;
    }

    @Nullable
    public Entity func_76346_g() {
        return null;
    }

    public float func_76345_d() {
        return 0.1F;
    }
}
