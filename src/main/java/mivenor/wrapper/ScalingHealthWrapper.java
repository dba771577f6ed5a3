/*
 * Asks the Scaling Health API whether an entity is a blight, answering false for null and for any
 * non-living entity.
 */
package mivenor.wrapper;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.silentchaos512.scalinghealth.api.ScalingHealthAPI;

public abstract class ScalingHealthWrapper {
    public static boolean isBlight(final Entity entity) {
        if (entity instanceof EntityLivingBase) {
            return ScalingHealthAPI.isBlight((EntityLivingBase) entity);
        }
        return false;
    }
}
