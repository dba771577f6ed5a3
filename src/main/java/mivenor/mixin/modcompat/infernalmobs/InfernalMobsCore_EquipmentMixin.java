/*
 * Equips Infernal Mobs with gear taken from Infernal Mobs' own per-tier drop lists. After the core
 * loads its config, each of the three drop lists is sorted into a per-slot map. When a modified
 * mob finishes spawning, its modifier count picks a tier. Each equipment slot then rolls against
 * that tier's configured chance, and a copy of a random stack from the matching slot bucket is
 * enchanted and put on the mob. The maps are static and rebuilt on every config load, so spawn
 * handling always reads what the last load produced.
 */
package mivenor.mixin.modcompat.infernalmobs;

import atomicstryker.infernalmobs.common.InfernalMobsCore;
import atomicstryker.infernalmobs.common.MobModifier;

import com.llamalad7.mixinextras.sugar.Local;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.enchantment.EnchantmentData;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemEnchantedBook;
import net.minecraft.item.ItemStack;
import net.minecraft.world.storage.loot.RandomValueRange;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import mivenor.config.ConfigHandler;
import mivenor.config.data.ConfigEnum;
import mivenor.config.data.ValueRangeEntry;
import mivenor.enchantment.EnchantmentPools;
import mivenor.handlers.BetterBlightHandler;

@Mixin(InfernalMobsCore.class)
public abstract class InfernalMobsCore_EquipmentMixin {

    /**
     * Drop-list stacks for the elite tier (0), bucketed by slot; the ultra and infernal maps below
     * use the same layout for tiers 1 and 2. The buckets hold the drop list's own stack objects,
     * so readers copy before changing them.
     */
    @Unique
    private static final Map<EntityEquipmentSlot, ArrayList<ItemStack>> miveNor$ELITE_EQUIPMENT_LOOT = new HashMap<>();
    @Unique
    private static final Map<EntityEquipmentSlot, ArrayList<ItemStack>> miveNor$ULTRA_EQUIPMENT_LOOT = new HashMap<>();
    @Unique
    private static final Map<EntityEquipmentSlot, ArrayList<ItemStack>> miveNor$INFERNAL_EQUIPMENT_LOOT = new HashMap<>();

    /**
     * Filled by the core's own config loading; read only at the tail of loadConfig, after they are
     * populated.
     */
    @Shadow(remap = false)
    private ArrayList<ItemStack> dropIdListElite;
    @Shadow(remap = false)
    private ArrayList<ItemStack> dropIdListUltra;
    @Shadow(remap = false)
    private ArrayList<ItemStack> dropIdListInfernal;

    @Shadow(remap = false)
    protected abstract EnchantmentData getRandomEnchantment(Random rand);

    @Shadow(remap = false)
    protected abstract void enchantRandomly(Random rand, ItemStack item, int baseEnchant, int oreDistance);

    @Inject(method = "loadConfig", at = @At("TAIL"), remap = false)
    private void miveNor_imInfernalMobsCore_loadConfigReference(CallbackInfo ci) {
        // Cleared first so a config reload rebuilds the buckets instead of appending a second set
        // of entries.
        miveNor$ELITE_EQUIPMENT_LOOT.clear();
        miveNor$ULTRA_EQUIPMENT_LOOT.clear();
        miveNor$INFERNAL_EQUIPMENT_LOOT.clear();

        dropIdListElite.forEach(itemStack -> {
            EntityEquipmentSlot equipmentSlot = BetterBlightHandler.getReasonableSlotForItemStack(itemStack);
            // A bucket is created the first time its slot appears; a stack listed twice lands in
            // the bucket twice and is picked twice as often.
            miveNor$ELITE_EQUIPMENT_LOOT.putIfAbsent(equipmentSlot, new ArrayList<>());
            miveNor$ELITE_EQUIPMENT_LOOT.get(equipmentSlot).add(itemStack);
        });
        dropIdListUltra.forEach(itemStack -> {
            EntityEquipmentSlot equipmentSlot = BetterBlightHandler.getReasonableSlotForItemStack(itemStack);
            miveNor$ULTRA_EQUIPMENT_LOOT.putIfAbsent(equipmentSlot, new ArrayList<>());
            miveNor$ULTRA_EQUIPMENT_LOOT.get(equipmentSlot).add(itemStack);
        });
        dropIdListInfernal.forEach(itemStack -> {
            EntityEquipmentSlot equipmentSlot = BetterBlightHandler.getReasonableSlotForItemStack(itemStack);
            miveNor$INFERNAL_EQUIPMENT_LOOT.putIfAbsent(equipmentSlot, new ArrayList<>());
            miveNor$INFERNAL_EQUIPMENT_LOOT.get(equipmentSlot).add(itemStack);
        });

    }

    /**
     * Runs just before the modifier's spawn completion, with the mob's MobModifier captured as a
     * local.
     */
    @Inject(method = "processEntitySpawn", at = @At(value = "INVOKE", target = "Latomicstryker/infernalmobs/common/MobModifier;onSpawningComplete(Lnet/minecraft/entity/EntityLivingBase;)V"), remap = false)
    private void miveNor_imInfernalMobsCore_processEntitySpawnEquipmentLoot(EntityLivingBase entity, CallbackInfo ci, @Local MobModifier mod) {
        int modifierCount = mod.getModSize();
        // Modifier count to tier index: 3 modifiers gives 0 (elite), 7 gives 1 (ultra) and 12
        // gives 2 (infernal).
        int prefix = modifierCount <= 5 ? 0 : modifierCount <= 10 ? 1 : 2;

        // A tier missing from the config counts as 0. Because nextFloat is in [0, 1), a chance of
        // 0 skips every slot and a chance of 1 or more fills every slot.
        Float chance = ConfigHandler.compat.infernalMobs.infernalEquipmentChance.get(ConfigEnum.InfernalTier.values()[prefix]);
        if (chance == null)
            chance = 0F;
        for (EntityEquipmentSlot equipmentSlot : EntityEquipmentSlot.values()) {
            if (entity.field_70170_p.field_73012_v.nextFloat() >= chance)
                continue;

            ItemStack current = entity.func_184582_a(equipmentSlot);
            ItemStack replacement = null;
            // An empty slot can always be filled. An occupied slot is only replaced when
            // replaceExistingEquipment is on and the drawn stack is judged better; that draw is
            // then reused instead of rolling again.
            boolean canReplace = current.func_190926_b();
            if (!canReplace && ConfigHandler.compat.infernalMobs.replaceExistingEquipment) {
                replacement = miveNor$getInfernalEquipment(entity, prefix, equipmentSlot);
                canReplace = BetterBlightHandler.isBetterThanCurrentEquipment(entity, replacement, equipmentSlot);
            }
            if (canReplace) {

                // Still null only when the slot was empty, since the occupied-slot path always
                // draws.
                if (replacement == null) {
                    replacement = miveNor$getInfernalEquipment(entity, prefix, equipmentSlot);
                }
                replacement = miveNor$initEquipment(entity, replacement, modifierCount, prefix);
                entity.func_184201_a(equipmentSlot, replacement);
            }
        }
    }

    /**
     * Enchants a drawn stack according to its tier and returns it; an empty stack is returned
     * untouched. The modifier count limits how strong the fallback enchanting gets.
     */
    @Unique
    private ItemStack miveNor$initEquipment(EntityLivingBase mob, ItemStack itemStack, int enchantmentLimitModifier, int prefix) {
        Item item = itemStack.func_77973_b();
        if (item != Items.field_190931_a) {
            if (item instanceof ItemEnchantedBook) {
                // A book is swapped for a new stack holding one random enchantment from the core,
                // so the drawn book itself is discarded.
                itemStack = ItemEnchantedBook.func_92111_a(this.getRandomEnchantment(mob.func_70681_au()));
            } else {
                Random rand = mob.field_70170_p.field_73012_v;
                ValueRangeEntry rangeConfig = ConfigHandler.compat.infernalMobs.infernalEnchantability.get(ConfigEnum.InfernalTier.values()[prefix]);
                final RandomValueRange range;
                // Without a tier range, the range is fixed at the item's own enchantability; for
                // example, 10 always rolls 10.
                if (rangeConfig == null) {
                    range = new RandomValueRange(item.func_77619_b());
                } else {
                    range = new RandomValueRange(rangeConfig.min, rangeConfig.max);
                }
                if (ConfigHandler.compat.infernalEnchantmentPool) {
                    switch (ConfigHandler.compat.infernalMobs.equipmentEnchantmentList) {
                        case ENCHANTMENT_HELPER:
                            // True allows treasure enchantments.
                            EnchantmentHelper.func_77504_a(rand, itemStack, range.func_186511_a(mob.field_70170_p.field_73012_v), true);
                            break;
                        case ENCHANT_WITH_LEVELS:
                            // The loot context uses the player nearest to the mob within 128
                            // blocks.
                            EnchantmentPools.applyWithLevelsLootFunc(itemStack, rand, EnchantmentPools.generateLootContextWithPlayer(mob, mob.func_130014_f_().func_72890_a(mob, 128.0D)), range, true);
                            break;

                        default:
                            // The second limit is capped at 5, so a mob with 8 modifiers passes 5.
                            enchantRandomly(rand, itemStack, range.func_186511_a(rand), Math.min(5, enchantmentLimitModifier));
                            break;
                    }
                } else {
                    enchantRandomly(rand, itemStack, range.func_186511_a(rand), Math.min(5, enchantmentLimitModifier));

                }
            }
        }
        return itemStack;
    }


    /**
     * Picks a uniformly random stack from the tier's bucket for the slot. An empty stack comes
     * back when the bucket is missing or empty, or when the prefix is outside 0 to 2.
     */
    @Unique
    private static ItemStack miveNor$getInfernalEquipment(EntityLivingBase entityLivingBase, int prefix, EntityEquipmentSlot equipmentSlot) {
        final List<ItemStack> configList;
        switch (prefix) {
            case 0:
                configList = miveNor$ELITE_EQUIPMENT_LOOT.get(equipmentSlot);
                break;
            case 1:
                configList = miveNor$ULTRA_EQUIPMENT_LOOT.get(equipmentSlot);
                break;
            case 2:
                configList = miveNor$INFERNAL_EQUIPMENT_LOOT.get(equipmentSlot);
                break;
            default:
                configList = Collections.emptyList();
                break;
        }
        ItemStack configRef;
        if (configList == null || configList.isEmpty()) {
            configRef = ItemStack.field_190927_a;
        } else {
            configRef = configList.get(entityLivingBase.field_70170_p.field_73012_v.nextInt(configList.size()));
        }
        if (configRef == null) {
            configRef = ItemStack.field_190927_a;
        }
        // Returns a copy so that enchanting or equipping it never changes the stack held in the
        // shared bucket and drop list.
        return configRef.func_77946_l();

    }
}
