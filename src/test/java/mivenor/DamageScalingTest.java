/*
 * Checks Scaling Health's difficulty damage scaling as changed by MiveNor: which damage types and
 * victims are scaled, how non-lethal types limit the result, and that the client side is left
 * alone. Each test makes victims at a chosen difficulty through DifficultyHandler and reads their
 * health after one hit. After each test, both the scaling map and the damageScaling config are
 * reset.
 */
package mivenor;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;
import net.silentchaos512.scalinghealth.event.DamageScaling;
import net.silentchaos512.scalinghealth.event.DifficultyHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import mivenor.config.ConfigHandler;
import mivenor.config.folders.DamageScalingConfig;
import mivenor.mixin.scalinghealth.DamageScaling_InvokerMixin;

import static org.junit.Assert.assertEquals;

/** Scaling Health's scale is 0.2 for mob damage and 0.1 for any other; a difficulty of 125 makes its effect 0.5. */
@RunWith(LaunchRunner.class)
public class DamageScalingTest {
    private final World world = Minecraft.func_71410_x().field_71441_e;
    private final DamageSource mob = DamageSource.func_76358_a(new EntityZombie(world));

    @Before
    public void configureScales() {
        ((DamageScaling_InvokerMixin) DamageScaling.INSTANCE).miveNor$accessScalingMap().put("mob", 0.2F);
    }

    @After
    public void restoreConfig() {
        ((DamageScaling_InvokerMixin) DamageScaling.INSTANCE).miveNor$accessScalingMap().clear();
        ConfigHandler.damageScaling = new DamageScalingConfig();
    }

    /**
     * The difficulty is set with the flag false, so the victim is not a blight; the hit then goes
     * through the normal attack path.
     */
    private static <T extends EntityLivingBase> T hurt(T victim, double difficulty, DamageSource source, float amount) {
        DifficultyHandler.INSTANCE.setEntityProperties(victim, difficulty, false);
        victim.func_70097_a(source, amount);
        return victim;
    }

    @Test
    public void aPlayerLosesTheScaledAmountForEachDamageType() {
        // Mob damage: 10 × (1 + 0.2 × 0.5) = 11, leaving 9 of 20 health; fall damage uses the 0.1
        // scale, so 10 × (1 + 0.1 × 0.5) = 10.5.
        assertEquals(20 - 11F, hurt(new EntityPlayerMP(world, "Victim"), 125, mob, 10).func_110143_aJ(), 1e-4);
        assertEquals(20 - 10.5F, hurt(new EntityPlayerMP(world, "Victim"), 125, DamageSource.field_76379_h, 10).func_110143_aJ(), 1e-4);
    }

    @Test
    public void anotherVictimIsScaledOnlyWhenListed() {
        // A zombie is not scaled by default and loses the plain 10; once its id is in
        // scaledDamageVictims it loses 11, as the player does.
        assertEquals(20 - 10F, hurt(new EntityZombie(world), 125, mob, 10).func_110143_aJ(), 1e-4);
        ConfigHandler.damageScaling.scaledDamageVictims = new String[]{"minecraft:zombie"};
        assertEquals(20 - 11F, hurt(new EntityZombie(world), 125, mob, 10).func_110143_aJ(), 1e-4);
    }

    @Test
    public void aNonLethalDamageTypeLeavesTheVictimOneHealth() {
        ConfigHandler.damageScaling.nonLethalDamageTypes = new String[]{"fall"};
        EntityPlayerMP player = new EntityPlayerMP(world, "Victim");
        player.func_70606_j(5);
        // The fall hit, scaled to 10.5, would kill a player at 5 health, so it is cut to leave 1;
        // a mob hit of 30 scales to 33 and, since mob damage is not listed, kills.
        assertEquals(1F, hurt(player, 125, DamageSource.field_76379_h, 10).func_110143_aJ(), 1e-4);
        assertEquals(0F, hurt(new EntityPlayerMP(world, "Victim"), 125, mob, 30).func_110143_aJ(), 1e-4);
    }

    @Test
    public void aZeroChangeLeavesTheAmountAlone() {
        ConfigHandler.damageScaling.nonLethalDamageTypes = new String[]{"mob"};
        // At difficulty 0 the scaling changes nothing, and then the non-lethal limit is not
        // applied either: 25 against 20 health still kills.
        assertEquals(0F, hurt(new EntityPlayerMP(world, "Victim"), 0, mob, 25).func_110143_aJ(), 1e-4);
    }

    @Test
    public void theClientSideIsSkipped() {
        // The world made with the true flag is the client side here; the hurt hook must return the
        // 10 unchanged, although difficulty 125 would give 11.
        EntityPlayerMP onClient = new EntityPlayerMP(new World(true), "Victim");
        DifficultyHandler.INSTANCE.setEntityProperties(onClient, 125, false);
        assertEquals(10F, ForgeHooks.onLivingHurt(onClient, mob, 10), 0);
    }
}
