/* Stand-in for Minecraft's enchant_with_levels loot function. */
package net.minecraft.world.storage.loot.functions;

import java.util.Random;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraft.world.storage.loot.RandomValueRange;
import net.minecraft.world.storage.loot.conditions.LootCondition;

public class EnchantWithLevels {
    private final RandomValueRange randomLevel;
    private final boolean isTreasure;

    /**
     * The loot conditions are ignored here, unlike Minecraft, where they decide whether the
     * function applies.
     */
    public EnchantWithLevels(LootCondition[] conditions, RandomValueRange randomLevel, boolean isTreasure) {
        this.randomLevel = randomLevel;
        this.isTreasure = isTreasure;
    }

    public ItemStack func_186553_a(ItemStack stack, Random rand, LootContext context) {
        return EnchantmentHelper.func_77504_a(rand, stack, randomLevel.func_186511_a(rand), isTreasure);
    }
}
