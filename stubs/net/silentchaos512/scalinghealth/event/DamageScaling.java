/* Stand-in for Scaling Health's DamageScaling: its scale per damage type, its generic scale and the victim's effect scale from its difficulty. */
package net.silentchaos512.scalinghealth.event;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityLivingBase;
import net.silentchaos512.scalinghealth.api.ScalingHealthAPI;
import net.silentchaos512.scalinghealth.config.Config;

public class DamageScaling {
    public static final DamageScaling INSTANCE = new DamageScaling();
    private final Map<String, Float> scalingMap = new HashMap<>();
    private float genericScale = 0.1F;

    private float getEffectScale(EntityLivingBase entity) {
        return (float) ScalingHealthAPI.getEntityDifficulty(entity) / Config.DIFFICULTY_MAX;
    }

    private static float makeSane(float value) {
        return Float.isNaN(value) || value < 0 ? 0 : value;
    }
}
