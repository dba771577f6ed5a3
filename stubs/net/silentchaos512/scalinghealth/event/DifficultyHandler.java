/* Stand-in for Scaling Health's DifficultyHandler: a spawned mob's difficulty, and the blight path that picks its equipment by tier and enchants it. */
package net.silentchaos512.scalinghealth.event;

import java.util.EnumMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.silentchaos512.scalinghealth.ScalingHealth;
import net.silentchaos512.scalinghealth.config.Config;
import net.silentchaos512.scalinghealth.utils.EquipmentTierMap;

public class DifficultyHandler {
    public static final DifficultyHandler INSTANCE = new DifficultyHandler();
    public static final String NBT_ENTITY_DIFFICULTY = "ScalingHealth.Difficulty";
    public static final String NBT_BLIGHT = "ScalingHealth.IsBlight";
    private static final EntityEquipmentSlot[] ARMOR_SLOTS = {EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET};
    public final Map<EntityEquipmentSlot, EquipmentTierMap> equipment = new EnumMap<>(EntityEquipmentSlot.class);

    private DifficultyHandler() {
        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            equipment.put(slot, new EquipmentTierMap(5, slot));
        }
    }

    /** The spawn path: records the mob's difficulty and, when it is to be a blight, makes it one. */
    public void setEntityProperties(EntityLivingBase entity, double difficulty, boolean makeBlight) {
        entity.getEntityData().func_74780_a(NBT_ENTITY_DIFFICULTY, difficulty);
        if (makeBlight && entity instanceof EntityLiving) {
            makeEntityBlight((EntityLiving) entity, ScalingHealth.random);
        }
    }

    public void makeEntityBlight(EntityLiving entityLiving, Random rand) {
        entityLiving.getEntityData().func_74757_a(NBT_BLIGHT, true);

        // Tier: a common tier, raised by chance up to the highest tier
        int highestTier = 4;
        int commonTier = rand.nextInt(1 + Config.BLIGHT_EQUIPMENT_HIGHEST_COMMON_TIER);
        int tier = commonTier;
        for (int i = 0; i < highestTier - commonTier; ++i) {
            if (rand.nextFloat() < Config.BLIGHT_EQUIPMENT_TIER_UP_CHANCE) {
                ++tier;
            }
        }

        // Armor: a helmet, then each further piece by chance
        float chance = Config.BLIGHT_EQUIPMENT_ARMOR_PIECE_CHANCE;
        for (EntityEquipmentSlot slot : ARMOR_SLOTS) {
            if (slot != EntityEquipmentSlot.HEAD && rand.nextFloat() >= chance) {
                break;
            }
            if (entityLiving.func_184582_a(slot).func_190926_b()) {
                ItemStack newEquipment = selectEquipmentForSlot(slot, tier);
                if (!newEquipment.func_190926_b()) {
                    entityLiving.func_184201_a(slot, newEquipment);
                }
            }
        }

        // Hands: the offhand only after a main hand piece
        chance = Config.BLIGHT_EQUIPMENT_HAND_PIECE_CHANCE;
        if (rand.nextFloat() > chance) {
            ItemStack oldEquipment = entityLiving.func_184582_a(EntityEquipmentSlot.MAINHAND);
            if (oldEquipment.func_190926_b()) {
                oldEquipment = selectEquipmentForSlot(EntityEquipmentSlot.MAINHAND, tier);
                if (!oldEquipment.func_190926_b()) {
                    entityLiving.func_184201_a(EntityEquipmentSlot.MAINHAND, oldEquipment);
                    if (rand.nextFloat() > chance) {
                        oldEquipment = entityLiving.func_184582_a(EntityEquipmentSlot.OFFHAND);
                        if (oldEquipment.func_190926_b()) {
                            oldEquipment = selectEquipmentForSlot(EntityEquipmentSlot.OFFHAND, tier);
                            if (!oldEquipment.func_190926_b()) {
                                entityLiving.func_184201_a(EntityEquipmentSlot.OFFHAND, oldEquipment);
                            }
                        }
                    }
                }
            }
        }

        // Enchantments
        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            ItemStack stack = entityLiving.func_184582_a(slot);
            if (!stack.func_190926_b()) {
                EnchantmentHelper.func_77504_a(rand, stack, 30, false);
            }
        }
    }

    private ItemStack selectEquipmentForSlot(EntityEquipmentSlot slot, int tier) {
        tier = Math.max(0, Math.min(tier, 4));
        return equipment.get(slot).getRandom(tier);
    }
}
