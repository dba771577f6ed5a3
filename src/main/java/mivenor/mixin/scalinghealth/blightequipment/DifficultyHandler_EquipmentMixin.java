/*
 * Mixin into Scaling Health's DifficultyHandler that changes how makeEntityBlight equips blight
 * mobs and how selectEquipmentForSlot caps tiers. Tier limits come from maxExpectedTier, while the
 * common tier, tier-up, armor and hand chances come from BlightConfig range maps keyed on the
 * entity's difficulty; when a lookup yields null, the value read from Scaling Health's config
 * field is kept. With replaceExistingEquipment on, emptiness checks are forced true or replaced by
 * a BetterBlightHandler comparison so worn gear can be swapped. Bow-holding mobs may draw bows
 * from per-tier lists, and enchanting is routed by the equipmentEnchantmentList option. Every
 * handler reads static config on each call and keeps no state of its own.
 */
package mivenor.mixin.scalinghealth.blightequipment;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;

import java.util.List;
import java.util.Random;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.world.storage.loot.RandomValueRange;
import net.silentchaos512.scalinghealth.ScalingHealth;
import net.silentchaos512.scalinghealth.api.ScalingHealthAPI;
import net.silentchaos512.scalinghealth.event.DifficultyHandler;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.Slice;

import mivenor.config.ConfigHandler;
import mivenor.config.data.EnchantWithLevelsEntry;
import mivenor.config.folders.BlightConfig;
import mivenor.enchantment.EnchantmentPools;
import mivenor.handlers.BetterBlightHandler;

@Mixin(value = DifficultyHandler.class, priority = 1001)
public abstract class DifficultyHandler_EquipmentMixin {

    /**
     * Without an ordinal, this replaces every int constant 4 in makeEntityBlight with
     * maxExpectedTier, so a setting of 6 lets tier values up to 6 be used there.
     */
    @ModifyConstant(method = "makeEntityBlight", constant = @Constant(intValue = 4), remap = false)
    private int miveNor_shDifficultyHandler_makeEntityBlightMaxTier(int highestTier) {

        return ConfigHandler.mob.blight.equipment.maxExpectedTier;
    }

    @ModifyExpressionValue(method = "makeEntityBlight", at = @At(value = "FIELD", target = "Lnet/silentchaos512/scalinghealth/config/Config;BLIGHT_EQUIPMENT_HIGHEST_COMMON_TIER:I"), remap = false)
    private int miveNor_shDifficultyHandler_makeEntityBlightHighestCommonTier(int highestCommonTier, @Local(argsOnly = true) EntityLiving entityLiving) {
        // The difficulty is looked up again on each call rather than cached, so this handler and
        // the others below each query ScalingHealthAPI once per field read.
        Integer value = BlightConfig.getRangeMapValue(BlightConfig.COMMON_TIER_BY_DIFFICULTY, ScalingHealthAPI.getEntityDifficulty(entityLiving));
        if (value != null) {
            return value;
        } else {
            return highestCommonTier;
        }
    }

    /**
     * Same fallback pattern as the common tier: a null from the tier-up range map leaves the float
     * read from BLIGHT_EQUIPMENT_TIER_UP_CHANCE unchanged.
     */
    @ModifyExpressionValue(method = "makeEntityBlight", at = @At(value = "FIELD", target = "Lnet/silentchaos512/scalinghealth/config/Config;BLIGHT_EQUIPMENT_TIER_UP_CHANCE:F"), remap = false)
    private float miveNor_shDifficultyHandler_makeEntityBlightTierUpChance(float tierUpChance, @Local(argsOnly = true) EntityLiving entityLiving) {
        Float value = BlightConfig.getRangeMapValue(BlightConfig.TIER_UP_CHANCE_BY_DIFFICULTY, ScalingHealthAPI.getEntityDifficulty(entityLiving));
        if (value != null) {
            return value;
        } else {
            return tierUpChance;
        }
    }

    @ModifyExpressionValue(method = "makeEntityBlight", at = {
            @At(value = "INVOKE", target = "Lnet/minecraft/item/ItemStack;isEmpty()Z", slice = "armor"),
            @At(value = "INVOKE", target = "Lnet/minecraft/item/ItemStack;isEmpty()Z", slice = "mainhand"),
            @At(value = "INVOKE", target = "Lnet/minecraft/item/ItemStack;isEmpty()Z", slice = "offhand")
    },
            slice = {
                    @Slice(id = "armor", from = @At(value = "INVOKE", target = "Lnet/minecraft/item/ItemStack;isEmpty()Z", ordinal = 0), to = @At(value = "INVOKE", target = "Lnet/minecraft/item/ItemStack;isEmpty()Z", ordinal = 0)),
                    @Slice(id = "mainhand", from = @At(value = "INVOKE", target = "Lnet/minecraft/item/ItemStack;isEmpty()Z", ordinal = 2), to = @At(value = "INVOKE", target = "Lnet/minecraft/item/ItemStack;isEmpty()Z", ordinal = 2)),
                    @Slice(id = "offhand", from = @At(value = "INVOKE", target = "Lnet/minecraft/item/ItemStack;isEmpty()Z", ordinal = 4), to = @At(value = "INVOKE", target = "Lnet/minecraft/item/ItemStack;isEmpty()Z", ordinal = 4))
            })
    private boolean miveNor_shDifficultyHandler_makeEntityBlightReplaceEquipment(boolean isEmpty) {
        // With replacement enabled these three checks always report true, even when the stack is
        // not empty; with it off the original result passes through.
        return isEmpty || ConfigHandler.mob.blight.equipment.replaceExistingEquipment;
    }

    @ModifyExpressionValue(method = "makeEntityBlight",
            at = @At(value = "FIELD", target = "Lnet/silentchaos512/scalinghealth/config/Config;BLIGHT_EQUIPMENT_ARMOR_PIECE_CHANCE:F"), remap = false)
    private float miveNor_shDifficultyHandler_makeEntityBlightArmorChance(float armorChance, @Local(argsOnly = true) EntityLiving entityLiving) {
        // A null from the range map means no difficulty range matched, so the
        // BLIGHT_EQUIPMENT_ARMOR_PIECE_CHANCE value stays in effect.
        Float value = BlightConfig.getRangeMapValue(BlightConfig.ARMOR_CHANCE_BY_DIFFICULTY, ScalingHealthAPI.getEntityDifficulty(entityLiving));
        if (value != null) {
            return value;
        } else {
            return armorChance;
        }
    }

    /**
     * This targets the second isEmpty call. The slot and newEquipment locals are captured from the
     * target method, which lets the comparison use whichever slot is being processed.
     */
    @ModifyExpressionValue(method = "makeEntityBlight", at = @At(value = "INVOKE", target = "Lnet/minecraft/item/ItemStack;isEmpty()Z", ordinal = 1))
    private boolean miveNor_shDifficultyHandler_makeEntityBlightReplaceArmor(boolean isEmpty, @Local(argsOnly = true) EntityLiving entityLiving, @Local EntityEquipmentSlot slot, @Local ItemStack newEquipment) {
        if (!ConfigHandler.mob.blight.equipment.replaceExistingEquipment) {
            return isEmpty;
        } else {
            // The result becomes the negation of the comparison, so the target sees true exactly
            // when the new piece is not better than what the entity wears in that slot.
            return !BetterBlightHandler.isBetterThanCurrentEquipment(entityLiving, newEquipment, slot);
        }
    }

    @ModifyExpressionValue(method = "makeEntityBlight", at = @At(value = "FIELD", target = "Lnet/silentchaos512/scalinghealth/config/Config;BLIGHT_EQUIPMENT_HAND_PIECE_CHANCE:F"), remap = false)
    private float miveNor_shDifficultyHandler_makeEntityBlightHandChance(float handChance, @Local(argsOnly = true) EntityLiving entityLiving) {
        Float value = BlightConfig.getRangeMapValue(BlightConfig.HAND_CHANCE_BY_DIFFICULTY, ScalingHealthAPI.getEntityDifficulty(entityLiving));
        if (value != null) {
            // The mapped value is used as is when fixConfigEquipmentChance is set; otherwise its
            // complement is returned, e.g. a mapped 0.3 reaches the target as 0.7.
            return ConfigHandler.mixin.fixConfigEquipmentChance ? value : 1F - value;
        } else {
            return handChance;
        }

    }

    /**
     * This runs on the value returned by the second selectEquipmentForSlot call and can swap it
     * out before the target uses it.
     */
    @ModifyExpressionValue(method = "makeEntityBlight", at = @At(value = "INVOKE", target = "Lnet/silentchaos512/scalinghealth/event/DifficultyHandler;selectEquipmentForSlot(Lnet/minecraft/inventory/EntityEquipmentSlot;I)Lnet/minecraft/item/ItemStack;", ordinal = 1), remap = false)
    private ItemStack miveNor_shDifficultyHandler_makeEntityBlightReplaceBow(ItemStack apiOrConfigStack, @Local(name = "tier") int tier, @Local(name = "oldEquipment") ItemStack vanillaStack) {
        // Bow handling applies only when the oldEquipment local's func_77973_b result is an
        // ItemBow; any other held item falls through to the unchanged stack.
        if (vanillaStack.func_77973_b() instanceof ItemBow) {

            // The empty loop body means each fetch happens in the update step: with tier 2, lists
            // for 2, 1 and 0 are tried in turn until one is non-empty; a negative tier fetches
            // nothing and leaves this null.
            List<ItemStack> possibleBows = null;
            // Walk down from the mob's tier until a non-empty bow list is found
            for (int configTier = tier; configTier >= 0 && (possibleBows == null || possibleBows.isEmpty()); possibleBows = BlightConfig.BOW_BY_TIER.get(configTier--)) ;
            // No usable bow list at any tier from the mob's tier down to zero.
            if (possibleBows == null || possibleBows.isEmpty()) {
                // If the selected stack is not a bow, the old bow is returned in its place; if it
                // is a bow, execution falls through and the selected stack is returned.
                if (!(apiOrConfigStack.func_77973_b() instanceof ItemBow)) {
                    return vanillaStack;
                }

            } else {
                // Picks a uniformly random entry from the found list using Scaling Health's shared
                // Random, then returns its func_77946_l result.
                return possibleBows.get(ScalingHealth.random.nextInt(possibleBows.size())).func_77946_l();
            }

        }
        return apiOrConfigStack;
    }

    /**
     * This targets the fourth isEmpty call. Unlike the armor handler, the slot is fixed to
     * MAINHAND rather than read from a local.
     */
    @ModifyExpressionValue(method = "makeEntityBlight", at = @At(value = "INVOKE", target = "Lnet/minecraft/item/ItemStack;isEmpty()Z", ordinal = 3))
    private boolean miveNor_shDifficultyHandler_makeEntityBlightReplaceMainhand(boolean isEmpty, @Local(argsOnly = true) EntityLiving entityLiving, @Local ItemStack newEquipment) {
        if (!ConfigHandler.mob.blight.equipment.replaceExistingEquipment) {
            return isEmpty;
        }
        return !BetterBlightHandler.isBetterThanCurrentEquipment(entityLiving, newEquipment, EntityEquipmentSlot.MAINHAND);
    }

    @ModifyExpressionValue(method = "makeEntityBlight", at = @At(value = "INVOKE", target = "Lnet/minecraft/item/ItemStack;isEmpty()Z", ordinal = 5))
    private boolean miveNor_shDifficultyHandler_makeEntityBlightReplaceOffhand(boolean isEmpty, @Local(argsOnly = true) EntityLiving entityLiving, @Local ItemStack newEquipment) {
        if (!ConfigHandler.mob.blight.equipment.replaceExistingEquipment) {
            return isEmpty;
        }
        // This is the offhand counterpart of the mainhand check, targeting the sixth isEmpty call
        // with the slot fixed to OFFHAND.
        return !BetterBlightHandler.isBetterThanCurrentEquipment(entityLiving, newEquipment, EntityEquipmentSlot.OFFHAND);
    }


    /**
     * This applies the same maxExpectedTier cap as in makeEntityBlight, replacing every int 4 in
     * selectEquipmentForSlot.
     */
    @ModifyConstant(method = "selectEquipmentForSlot", constant = @Constant(intValue = 4), remap = false)
    private int miveNor_shDifficultyHandler_selectEquipmentForSlotMaxTier(int maxTier) {
        return ConfigHandler.mob.blight.equipment.maxExpectedTier;
    }

    /**
     * Wraps each addRandomEnchantment call in makeEntityBlight. random is the call's own argument,
     * while rand is makeEntityBlight's Random parameter and is used only to roll the configured
     * level.
     */
    @WrapOperation(method = "makeEntityBlight", at = @At(value = "INVOKE", target = "Lnet/minecraft/enchantment/EnchantmentHelper;addRandomEnchantment(Ljava/util/Random;Lnet/minecraft/item/ItemStack;IZ)Lnet/minecraft/item/ItemStack;"))
    private ItemStack miveNor_shDifficultyHandler_makeEntityBlightEnchantItem(Random random, ItemStack stack, int level, boolean allowTreasure, Operation<ItemStack> original, @Local(argsOnly = true) EntityLiving entityLiving, @Local(argsOnly = true) Random rand) {
        // When func_77956_u is false the stack is returned untouched and neither the original call
        // nor any configured path runs.
        if (stack.func_77956_u()) {
            double difficulty = ScalingHealthAPI.getEntityDifficulty(entityLiving);
            EnchantWithLevelsEntry enchantConfig = BlightConfig.getRangeMapValue(BlightConfig.RANDOM_ENCHANT_BY_DIFFICULTY, difficulty);
            if (enchantConfig != null) {
                // ENCHANTMENT_HELPER rolls a level from the entry's range with rand;
                // ENCHANT_WITH_LEVELS hands the entry's min and max to a RandomValueRange used by
                // the loot-function path.
                switch (ConfigHandler.mob.blight.enchantments.equipmentEnchantmentList) {
                    case ENCHANTMENT_HELPER:
                        return EnchantmentHelper.func_77504_a(random, stack, enchantConfig.getRandomValue(rand), enchantConfig.isTreasure);
                    case ENCHANT_WITH_LEVELS:
                        // The player comes from the entity's world lookup with 128.0 and is placed
                        // in the generated loot context for applyWithLevelsLootFunc.
                        EntityPlayer player = entityLiving.func_130014_f_().func_72890_a(entityLiving, 128.0D);
                        RandomValueRange range = new RandomValueRange(enchantConfig.min, enchantConfig.max);
                        return EnchantmentPools.applyWithLevelsLootFunc(stack, random, EnchantmentPools.generateLootContextWithPlayer(entityLiving, player), range, enchantConfig.isTreasure);
                    default:
                        //Unknown option, default to vanilla behavior
                }
            }
            // Reached when no range matched the difficulty or the option is unrecognised, and the
            // call then proceeds with its original level and treasure flag.
            return original.call(random, stack, level, allowTreasure);

        }
        return stack;
    }

}
