/* Stand-in for Minecraft's ItemEnchantedBook: a book storing an enchantment. */
package net.minecraft.item;

import net.minecraft.enchantment.EnchantmentData;
import net.minecraft.init.Items;

public class ItemEnchantedBook extends Item {
    public static ItemStack func_92111_a(EnchantmentData data) {
        ItemStack stack = new ItemStack(Items.field_151134_bR);
        // Minecraft stores a book's enchantment under StoredEnchantments, not as an applied one.
        stack.func_77966_a(data.field_76302_b, data.field_76303_c);
        return stack;
    }
}
