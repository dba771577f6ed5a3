/* Stand-in for Minecraft's EnchantmentHelper: random enchanting by level and enchantability, as the enchanting table does. */
package net.minecraft.enchantment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.item.ItemEnchantedBook;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

public class EnchantmentHelper {
    /** The tag the stand-in ItemStack keeps the stack's enchantments in. */
    public static String tagName(ItemStack stack) {
        return stack.func_77973_b() instanceof ItemEnchantedBook ? "StoredEnchantments" : "ench";
    }

    public static Map<Enchantment, Integer> func_82781_a(ItemStack stack) {
        Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
        if (stack.func_77978_p() != null) {
            NBTTagCompound tag = stack.func_77978_p().func_74775_l(tagName(stack));
            // Reads a compound keyed by registry name in this stub; Minecraft reads a list of id
            // and level entries.
            tag.func_150296_c().forEach(name -> enchantments.put(Enchantment.field_185264_b.get(new ResourceLocation(name)), tag.func_74762_e(name)));
        }
        return enchantments;
    }

    public static ItemStack func_77504_a(Random random, ItemStack stack, int level, boolean allowTreasure) {
        for (EnchantmentData data : func_77513_b(random, stack, level, allowTreasure)) {
            stack.func_77966_a(data.field_76302_b, data.field_76303_c);
        }
        return stack;
    }

    public static List<EnchantmentData> func_77513_b(Random random, ItemStack stack, int level, boolean allowTreasure) {
        List<EnchantmentData> chosen = new ArrayList<>();
        int enchantability = stack.func_77973_b().func_77619_b();
        if (enchantability <= 0) {
            return chosen;
        }
        level += 1 + random.nextInt(enchantability / 4 + 1) + random.nextInt(enchantability / 4 + 1);
        float bonus = (random.nextFloat() + random.nextFloat() - 1.0F) * 0.15F;
        level = Math.max(1, Math.round(level + level * bonus));
        List<EnchantmentData> candidates = new ArrayList<>();
        for (Enchantment enchantment : Enchantment.field_185264_b.values()) {
            if ((!enchantment.func_185261_e() || allowTreasure) && enchantment.func_92089_a(stack)) {
                for (int l = enchantment.func_77325_b(); l >= 1; l--) {
                    if (level >= enchantment.func_77321_a(l) && level <= enchantment.func_77317_b(l)) {
                        candidates.add(new EnchantmentData(enchantment, l));
                        break;
                    }
                }
            }
        }
        while (!candidates.isEmpty()) {
            // Picks uniformly in this stub; Minecraft picks by rarity weight and drops candidates
            // incompatible with each pick.
            EnchantmentData data = candidates.remove(random.nextInt(candidates.size()));
            chosen.add(data);
            if (random.nextInt(50) > level) {
                break;
            }
            level /= 2;
        }
        return chosen;
    }
}
