/* Stand-in for Scaling Health's API: a mob's difficulty and blight status, kept in its entity data. */
package net.silentchaos512.scalinghealth.api;

import net.minecraft.entity.EntityLivingBase;
import net.silentchaos512.scalinghealth.event.DifficultyHandler;

public class ScalingHealthAPI {
    public static double getEntityDifficulty(EntityLivingBase entityLiving) {
        return entityLiving.getEntityData().func_74769_h(DifficultyHandler.NBT_ENTITY_DIFFICULTY);
    }

    public static boolean isBlight(EntityLivingBase entityLiving) {
        return entityLiving.getEntityData().func_74767_n(DifficultyHandler.NBT_BLIGHT);
    }
}
