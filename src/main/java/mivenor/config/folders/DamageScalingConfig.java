/*
 * Damage Scaling settings plus two lookups over them. One checks whether a victim's entity id is
 * listed; the other picks the scale Scaling Health's per-type map gives a damage source.
 */
package mivenor.config.folders;

import java.util.Arrays;
import java.util.Map;

import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraftforge.common.config.Config;

import mivenor.config.ConfigHandler;

public class DamageScalingConfig
{
	@Config.Comment({"Entities other than players that receive Scaling Health's scaled damage, by entity id",
			"    e.g. minecraft:villager"})
	@Config.Name("Victims Receiving Scaled Damage")
	public String[] scaledDamageVictims = new String[0];

	@Config.Comment({"Damage types that, once scaled, never take the victim below 1 health",
			"    e.g. fall"})
	@Config.Name("Non-Lethal Damage Types")
	public String[] nonLethalDamageTypes = new String[0];

	public static boolean getVictimReceivesScaledDamage(EntityLivingBase entity)
	{
		// Compares the entity's full registered id string, e.g. minecraft:villager, so only
		// registered entity types can match.
		return Arrays.asList(ConfigHandler.damageScaling.scaledDamageVictims).contains(EntityList.func_191301_a(entity).toString());
	}

	public static float getScaleForSource(DamageSource source, Map<String, Float> scalingMap, float genericScale)
	{
		// Looks up the source's damage type, e.g. fall. A type absent from the map falls back to
		// genericScale.
		Float scale = scalingMap.get(source.field_76373_n);
		return scale != null ? scale : genericScale;
	}
}
