/*
 * Checks the equipment MiveNor gives to Infernal Mobs elites, ultras and infernals when they
 * spawn: which drop list is used for the tier, the chance of getting anything, when an existing
 * piece is replaced, and which enchantment pool is used. Before each test, the three drop lists
 * are set to one helmet and one sword per tier and reloaded, and every tier's chance is set to 1.
 * After each test only ConfigHandler.compat is reset, so the @Before step sets the core's fields
 * again each time.
 */
package mivenor;

import atomicstryker.infernalmobs.common.InfernalMobsCore;

import net.minecraft.client.Minecraft;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import mivenor.config.ConfigHandler;
import mivenor.config.data.ConfigEnum.InfernalTier;
import mivenor.config.data.ConfigEnum.MultiEnchantmentList;

import static mivenor.BlightEquipmentTest.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(LaunchRunner.class)
public class InfernalEquipmentTest {
    private final InfernalMobsCore core = InfernalMobsCore.instance();

    @Before
    public void configureDropLists() {
        // Elite gets leather and wood, ultra gets iron and infernal gets diamond, so the tier that
        // spawned can be read off the items.
        core.droppedItemIDsElite = new String[]{"leather_helmet", "wooden_sword"};
        core.droppedItemIDsUltra = new String[]{"iron_helmet", "iron_sword"};
        core.droppedItemIDsInfernal = new String[]{"diamond_helmet", "diamond_sword"};
        // The new id arrays take effect only once the core reloads its config.
        core.loadConfig();
        setChance(1F);
    }

    @After
    public void restoreConfig() {
        ConfigHandler.compat = new ConfigHandler.CompatConfig();
    }

    private static void setChance(float chance) {
        // Sets one chance per tier enum value, using the same number for all of them.
        for (InfernalTier tier : InfernalTier.values()) {
            ConfigHandler.compat.infernalMobs.infernalEquipmentChance.put(tier, chance);
        }
    }

    private EntityZombie infernal(EntityZombie mob, int modifiers) {
        // Setting both bounds to one value fixes the modifier count, which decides the tier;
        // processEntitySpawn then equips the mob.
        core.minModifiers = core.maxModifiers = modifiers;
        core.processEntitySpawn(mob);
        return mob;
    }

    private static EntityZombie zombie(ItemStack helmet) {
        EntityZombie zombie = new EntityZombie(Minecraft.func_71410_x().field_71441_e);
        zombie.func_184201_a(EntityEquipmentSlot.HEAD, helmet);
        return zombie;
    }

    @Test
    public void anInfernalMobGetsItsTiersItemsInTheirSlots() {
        // Modifier counts 3, 8 and 12 give elite, ultra and infernal; each item goes to its own
        // slot, and the chest slot stays empty because no list names a chestplate.
        String[][] expected = {{"3", "leather_helmet", "wooden_sword"}, {"8", "iron_helmet", "iron_sword"}, {"12", "diamond_helmet", "diamond_sword"}};
        for (String[] tier : expected) {
            EntityZombie mob = infernal(zombie(ItemStack.field_190927_a), Integer.parseInt(tier[0]));
            assertEquals(item(tier[1]), mob.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b());
            assertEquals(item(tier[2]), mob.func_184582_a(EntityEquipmentSlot.MAINHAND).func_77973_b());
            assertTrue(mob.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b());
        }
    }

    @Test
    public void aChanceOfZeroGivesNothing() {
        setChance(0F);
        // Even the infernal tier, at chance 0, leaves every slot empty, the armor slots and both
        // hands.
        EntityZombie mob = infernal(zombie(ItemStack.field_190927_a), 12);
        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            assertTrue(mob.func_184582_a(slot).func_190926_b());
        }
    }

    @Test
    public void existingEquipmentIsReplacedOnlyByABetterPieceWhenConfigured() {
        // An elite would give leather, worse than the diamond already worn, so the diamond stays;
        // an infernal's diamond replaces leather; with replacement turned off, the leather stays.
        assertEquals(item("diamond_helmet"), infernal(zombie(new ItemStack(item("diamond_helmet"))), 3).func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b());
        assertEquals(item("diamond_helmet"), infernal(zombie(new ItemStack(item("leather_helmet"))), 12).func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b());
        ConfigHandler.compat.infernalMobs.replaceExistingEquipment = false;
        assertEquals(item("leather_helmet"), infernal(zombie(new ItemStack(item("leather_helmet"))), 12).func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b());
    }

    /** Only MiveNor's pools are asked for treasure enchantments; Infernal Mobs' own enchanting never gives one. */
    @Test
    public void equipmentIsEnchantedFromTheChosenPool() {
        Enchantment mending = Enchantment.field_185264_b.get(new ResourceLocation("mending"));
        // Seeds the world's random source, so the 50 draws per case come out the same on every
        // run.
        Minecraft.func_71410_x().field_71441_e.field_73012_v.setSeed(1);
        for (MultiEnchantmentList pool : MultiEnchantmentList.values()) {
            for (boolean usePool : new boolean[]{true, false}) {
                ConfigHandler.compat.infernalMobs.equipmentEnchantmentList = pool;
                ConfigHandler.compat.infernalEnchantmentPool = usePool;
                boolean treasure = false;
                for (int i = 0; i < 50; i++) {
                    // Mending is the treasure enchantment sampled: any one of 50 infernal helmets
                    // carrying it sets treasure.
                    treasure |= EnchantmentHelper.func_82781_a(infernal(zombie(ItemStack.field_190927_a), 12).func_184582_a(EntityEquipmentSlot.HEAD)).containsKey(mending);
                }
                // Mending must appear exactly when MiveNor's pool is used and that pool is not
                // FORGE_REGISTRY.
                assertEquals(pool + " " + usePool, usePool && pool != MultiEnchantmentList.FORGE_REGISTRY, treasure);
            }
        }
    }

    @Test
    public void anEnchantedBookGetsARandomEnchantment() {
        // The infernal list is narrowed to an enchanted book alone and reloaded, so the main hand
        // must get the book.
        core.droppedItemIDsInfernal = new String[]{"enchanted_book"};
        core.loadConfig();
        ItemStack book = infernal(zombie(ItemStack.field_190927_a), 12).func_184582_a(EntityEquipmentSlot.MAINHAND);
        assertEquals(Items.field_151134_bR, book.func_77973_b());
        // The book has at least one enchantment, so it is not handed out blank.
        assertFalse(EnchantmentHelper.func_82781_a(book).isEmpty());
    }
}
