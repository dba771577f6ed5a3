/*
 * Checks that the mod starts under LaunchRunner with all its mixins merged and with the blight
 * tables built from the default config.
 */
package mivenor;

import ichttt.mods.firstaid.common.damagesystem.distribution.DamageDistribution;

import atomicstryker.infernalmobs.common.InfernalMobsCore;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.util.DamageSource;
import net.silentchaos512.scalinghealth.event.DamageScaling;
import net.silentchaos512.scalinghealth.event.DifficultyHandler;
import net.silentchaos512.scalinghealth.utils.EquipmentTierMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

import mivenor.config.folders.BlightConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(LaunchRunner.class)
public class StartTest {
    @Test
    public void theModStartsWithEveryMixinApplied() {
        assertNotNull(MiveNor.INSTANCE);
        Set<String> mixins = new HashSet<>();
        // Collects the distinct mixin names recorded on merged methods of the nine target classes;
        // a mixin that merges no method into them is not counted.
        for (Class<?> target : new Class<?>[]{Entity.class, EntityLivingBase.class, EntityPlayer.class, DamageSource.class,
                DamageScaling.class, DifficultyHandler.class, EquipmentTierMap.class, InfernalMobsCore.class, DamageDistribution.class}) {
            for (Method method : target.getDeclaredMethods()) {
                if (method.isAnnotationPresent(MixinMerged.class)) {
                    mixins.add(method.getAnnotation(MixinMerged.class).mixin());
                }
            }
        }
        // Ten distinct mixins must have merged, and Mixin must report no unvisited configurations.
        assertEquals(10, mixins.size());
        assertEquals(0, Mixins.getUnvisitedCount());

        // Default tables: tier 4's first off-hand entry, a stack of 4 as tier 5's entry, and
        // difficulty 1000 mapping to common tier 5.
        assertEquals(Items.field_190929_cY, BlightConfig.OFFHAND_BY_TIER.get(4).get(0).func_77973_b());
        assertEquals(4, BlightConfig.OFFHAND_BY_TIER.get(5).get(0).func_190916_E());
        assertEquals(5, BlightConfig.COMMON_TIER_BY_DIFFICULTY.get(1000D).intValue());
    }
}
