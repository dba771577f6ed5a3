/*
 * Checks that init() builds the configured blight potion effects and that only blights keep them,
 * with the amplifier and duration as configured. restoreConfig swaps in a fresh MobConfig and
 * re-runs init(), so the effect list does not carry into other tests.
 */
package mivenor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.potion.PotionEffect;
import net.silentchaos512.scalinghealth.event.DifficultyHandler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import mivenor.config.ConfigHandler;
import mivenor.config.data.PotionConfigEntry;
import mivenor.config.folders.BlightConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(LaunchRunner.class)
public class BlightPotionTest {
    @After
    public void restoreConfig() {
        ConfigHandler.mob = new ConfigHandler.MobConfig();
        ConfigHandler.mob.blight.init();
    }

    @Test
    public void blightsAndOnlyBlightsKeepTheConfiguredEffects() {
        ConfigHandler.mob.blight.potion.blightPotionEffects = new ArrayList<>(Arrays.asList(
                new PotionConfigEntry("minecraft:speed", 4, 6000),
                new PotionConfigEntry("minecraft:strength", 1, 600),
                new PotionConfigEntry("minecraft:no_such_effect", 0, 10)));
        ConfigHandler.mob.blight.init();
        // The entry with an unknown effect id is left out, so only two of the three entries reach
        // BLIGHT_POTIONS.
        assertEquals(2, BlightConfig.BLIGHT_POTIONS.size());

        EntityZombie blight = new EntityZombie(Minecraft.func_71410_x().field_71441_e);
        DifficultyHandler.INSTANCE.setEntityProperties(blight, 10, true);
        blight.func_70071_h_();
        // Each effect is keyed by its registry name, with its two numbers joined by a slash (speed
        // gives "4/6000"); comparing whole maps also rules out any extra effect.
        Map<String, String> effects = new HashMap<>();
        for (PotionEffect effect : blight.func_70651_bq()) {
            effects.put(effect.func_188419_a().getRegistryName().toString(), effect.func_76458_c() + "/" + effect.func_76459_b());
        }
        Map<String, String> expected = new HashMap<>();
        expected.put("minecraft:speed", "4/6000");
        expected.put("minecraft:strength", "1/600");
        assertEquals(expected, effects);

        EntityZombie notBlight = new EntityZombie(blight.field_70170_p);
        // The same difficulty with the flag set to false gives a plain mob, which ends up with no
        // effects at all after its update.
        DifficultyHandler.INSTANCE.setEntityProperties(notBlight, 10, false);
        notBlight.func_70071_h_();
        assertTrue(notBlight.func_70651_bq().isEmpty());
    }
}
