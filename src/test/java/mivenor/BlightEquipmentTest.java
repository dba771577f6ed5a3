/*
 * Checks how a Scaling Health blight is equipped when it is made: which tier's items it gets for a
 * difficulty, when a slot stays empty or keeps its old piece, how bow entries and API-registered
 * entries are drawn, and which enchantment pool is used. Each test edits fields of
 * ConfigHandler.mob.blight and calls init() so the per-tier tables follow the edit. restoreConfig
 * swaps in a fresh MobConfig and runs init() again, so no edit carries into a later test. Mobs
 * become blights by being passed to DifficultyHandler with a chosen difficulty.
 */
package mivenor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.silentchaos512.scalinghealth.event.DifficultyHandler;
import net.silentchaos512.scalinghealth.utils.EquipmentTierMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import mivenor.config.ConfigHandler;
import mivenor.config.data.ConfigEnum.MultiEnchantmentList;
import mivenor.config.data.EnchantWithLevelsEntry;
import mivenor.config.data.ItemStackEntry;
import mivenor.config.folders.BlightConfig;
import mivenor.util.Pair;

import static mivenor.config.ConfigHandler.linkedMapOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

@RunWith(LaunchRunner.class)
public class BlightEquipmentTest {
    private BlightConfig.EquipmentConfig equipment;

    /** Difficulty 0 gives tier 0, difficulty 500 the highest tier; every armor and hand piece is given. */
    @Before
    public void configureTiers() {
        // Keeps the live config object, so a test can change single fields of it and then re-run
        // init().
        equipment = ConfigHandler.mob.blight.equipment;
        // Difficulty-to-value maps: at difficulty 0 the common tier is 0 and the tier-up chance is
        // 0; at 500 the common tier is 5 and the tier-up chance is 1.
        equipment.highestCommonTiers = linkedMapOf(Arrays.asList(new Pair<>(0D, 0), new Pair<>(500D, 5)));
        equipment.tierUpChances = linkedMapOf(Arrays.asList(new Pair<>(0D, 0F), new Pair<>(500D, 1F)));
        equipment.armorChances = linkedMapOf(Collections.singletonList(new Pair<>(0D, 1F)));
        equipment.handChances = linkedMapOf(Collections.singletonList(new Pair<>(0D, 1F)));
        // Applies the edited maps; the tests call this again after each map change they rely on.
        ConfigHandler.mob.blight.init();
    }

    @After
    public void restoreConfig() {
        // A fresh MobConfig holds the defaults, and init() rebuilds the tables from them.
        ConfigHandler.mob = new ConfigHandler.MobConfig();
        ConfigHandler.mob.blight.init();
    }

    /**
     * Looks an item up in the item registry by its id, for example "leather_helmet" in the default
     * namespace; it is package-private so the other tests can import it statically.
     */
    static Item item(String id) {
        return Item.field_150901_e.get(new ResourceLocation(id));
    }

    /**
     * The true flag makes the mob a blight, as BlightPotionTest shows by comparing it with false;
     * equipment is handed out during this call, so the slots can be read right after it returns.
     */
    private static <T extends EntityLiving> T blight(T mob, double difficulty) {
        DifficultyHandler.INSTANCE.setEntityProperties(mob, difficulty, true);
        return mob;
    }

    /**
     * A new zombie in the world of the game that LaunchRunner started.
     */
    private static EntityZombie zombie() {
        return new EntityZombie(Minecraft.func_71410_x().field_71441_e);
    }

    @Test
    public void aBlightWearsTheConfiguredEquipmentOfItsDifficultysTier() {
        // Difficulty 0 maps to tier 0 with no tier-up, so each slot draws from tier 0: a leather
        // helmet and boots, a wooden sword or axe, and nothing in the off hand.
        EntityZombie easy = blight(zombie(), 0);
        assertEquals(item("leather_helmet"), easy.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b());
        assertEquals(item("leather_boots"), easy.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b());
        assertTrue(Arrays.asList(item("wooden_sword"), item("wooden_axe")).contains(easy.func_184582_a(EntityEquipmentSlot.MAINHAND).func_77973_b()));
        assertTrue(easy.func_184582_a(EntityEquipmentSlot.OFFHAND).func_190926_b());

        // tier 5 has no helmet list: the walk goes down to tier 4
        EntityZombie hard = blight(zombie(), 500);
        assertEquals(item("diamond_helmet"), hard.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b());
        // The off hand holds the tier-5 entry, a stack of 4, which StartTest also finds at
        // OFFHAND_BY_TIER.get(5) under the default config.
        assertEquals(Items.field_190929_cY, hard.func_184582_a(EntityEquipmentSlot.OFFHAND).func_77973_b());
        assertEquals(4, hard.func_184582_a(EntityEquipmentSlot.OFFHAND).func_190916_E());
    }

    @Test
    public void aHandPieceChanceOfZeroGivesNoHandPiece() {
        // Only the hand chance drops to 0, so the main hand stays empty while armor is still
        // given.
        equipment.handChances = linkedMapOf(Collections.singletonList(new Pair<>(0D, 0F)));
        ConfigHandler.mob.blight.init();
        assertTrue(blight(zombie(), 0).func_184582_a(EntityEquipmentSlot.MAINHAND).func_190926_b());
    }

    @Test
    public void existingEquipmentIsReplacedOnlyByABetterPiece() {
        // At difficulty 0 the tier-0 helmet is leather, which is not better than diamond, so the
        // diamond helmet stays.
        EntityZombie wearingDiamond = zombie();
        wearingDiamond.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(item("diamond_helmet")));
        assertEquals(item("diamond_helmet"), blight(wearingDiamond, 0).func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b());

        EntityZombie wearingLeather = zombie();
        wearingLeather.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(item("leather_helmet")));
        // At 500 the diamond helmet is better than leather and replaces it.
        assertEquals(item("diamond_helmet"), blight(wearingLeather, 500).func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b());

        // The flag is changed without calling init(); with it off, the leather helmet stays even
        // though a diamond one would be better.
        equipment.replaceExistingEquipment = false;
        EntityZombie keepsLeather = zombie();
        keepsLeather.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(item("leather_helmet")));
        assertEquals(item("leather_helmet"), blight(keepsLeather, 500).func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b());
    }

    @Test
    public void aMobSpawnedHoldingABowGetsOneFromTheBowList() {
        // the default bow lists name only modded bows: the skeleton keeps its own
        EntitySkeleton withDefaults = blight(new EntitySkeleton(zombie().field_70170_p), 0);
        // The skeleton keeps the item it spawned with, and the value checked on the next line is
        // 0, unlike the 7 configured below.
        assertEquals(Items.field_151031_f, withDefaults.func_184582_a(EntityEquipmentSlot.MAINHAND).func_77973_b());
        assertEquals(0, withDefaults.func_184582_a(EntityEquipmentSlot.MAINHAND).func_77952_i());

        // A single tier-0 bow entry: item "bow", count 1 and 7 as its third value, which the
        // spawned stack must carry.
        equipment.possibleBow = linkedMapOf(Collections.singletonList(new Pair<>(0, new ArrayList<>(Collections.singletonList(new ItemStackEntry("bow", 1, 7))))));
        ConfigHandler.mob.blight.init();
        ItemStack first = blight(new EntitySkeleton(zombie().field_70170_p), 0).func_184582_a(EntityEquipmentSlot.MAINHAND);
        ItemStack second = blight(new EntitySkeleton(zombie().field_70170_p), 0).func_184582_a(EntityEquipmentSlot.MAINHAND);
        assertEquals(7, first.func_77952_i());
        // Each mob gets its own stack rather than the one held in the list.
        assertNotSame(first, second);
        // The entry kept in BOW_BY_TIER is still without enchantments after two mobs drew from it,
        // so drawing leaves the list's stack unchanged.
        assertTrue(EnchantmentHelper.func_82781_a(BlightConfig.BOW_BY_TIER.get(0).get(0)).isEmpty());
    }

    @Test
    public void apiEquipmentIsDrawnTogetherWithTheConfigLists() {
        // The tier count passed in, 5, is not what the map ends up with: it holds maxExpectedTier
        // + 1 tiers, taken from the blight config.
        EquipmentTierMap helmets = new EquipmentTierMap(5, EntityEquipmentSlot.HEAD);
        assertEquals(equipment.maxExpectedTier + 1, helmets.tierCount);
        // Registers an API entry at tier 0, next to the config's tier-0 helmet list, which holds
        // leather.
        helmets.put(rand -> new ItemStack(item("golden_helmet")), 0);
        Set<Item> drawn = new HashSet<>();
        // With 100 rounds of both getters, it is very unlikely that either entry is never drawn;
        // the set must hold exactly the golden and the leather helmet, so nothing else is mixed
        // in.
        for (int i = 0; i < 100; i++) {
            drawn.add(helmets.getRandom(0).func_77973_b());
            drawn.add(helmets.get(0, 0).func_77973_b());
        }
        assertEquals(new HashSet<>(Arrays.asList(item("golden_helmet"), item("leather_helmet"))), drawn);
    }

    @Test
    public void equipmentIsEnchantedFromTheChosenPool() {
        // The configured random enchantments get one entry, for difficulty 0; init() rebuilds the
        // pool from it.
        ConfigHandler.mob.blight.enchantments.possibleRandomEnchantments = linkedMapOf(Collections.singletonList(new Pair<>(0D, new EnchantWithLevelsEntry(1, 1, false))));
        ConfigHandler.mob.blight.init();
        for (MultiEnchantmentList pool : MultiEnchantmentList.values()) {
            // The pool choice is changed without init(), once for each enum value, and a new
            // blight is made each time.
            ConfigHandler.mob.blight.enchantments.equipmentEnchantmentList = pool;
            EntityZombie mob = blight(zombie(), 0);
            // The highest level of any enchantment in any slot; it starts at 0, so an unenchanted
            // mob gives 0 and fails both checks.
            int highest = 0;
            for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
                for (int level : EnchantmentHelper.func_82781_a(mob.func_184582_a(slot)).values()) {
                    highest = Math.max(highest, level);
                }
            }
            // the configured level 1 gives level-1 enchantments; Scaling Health's own level 30 gives higher ones
            assertTrue(pool + " gave " + highest, pool == MultiEnchantmentList.FORGE_REGISTRY ? highest >= 3 : highest == 1);
        }
    }
}
