/*
 * Mixin accessor into Scaling Health's DamageScaling: it reads the per-type scaling map and
 * generic scale, and calls getEffectScale and the static makeSane. remap = false because the
 * target is another mod's class, whose names are not remapped.
 */
package mivenor.mixin.scalinghealth;

import java.util.Map;

import net.minecraft.entity.EntityLivingBase;
import net.silentchaos512.scalinghealth.event.DamageScaling;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(value = DamageScaling.class, remap = false)
public interface DamageScaling_InvokerMixin {
    @Accessor("scalingMap")
    Map<String, Float> miveNor$accessScalingMap();

    @Accessor("genericScale")
    float miveNor$accessGenericScale();

    @Invoker("getEffectScale")
    float miveNor$invokeGetEffectScale(EntityLivingBase entity);

    @Invoker("makeSane")
    static float miveNor$invokeMakeSane(float value) {
        throw new AssertionError();
    }
}
