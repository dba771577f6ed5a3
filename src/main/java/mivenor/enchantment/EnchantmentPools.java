/*
 * Helpers for enchanting through vanilla's loot system. One builds a loot context around an entity
 * and an optional player; the other runs the enchant_with_levels function on a stack with a level
 * range and treasure flag, given such a context.
 */
package mivenor.enchantment;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraft.world.storage.loot.RandomValueRange;
import net.minecraft.world.storage.loot.conditions.LootCondition;
import net.minecraft.world.storage.loot.functions.EnchantWithLevels;

public class EnchantmentPools {
    /** Applies the minecraft:enchant_with_levels loot function to the stack. */
    public static ItemStack applyWithLevelsLootFunc(ItemStack stack, Random rand, LootContext context, RandomValueRange range, boolean treasure) {
        // The function is built with no loot conditions, so it always applies. The range gives the
        // level roll and treasure allows treasure enchantments.
        return new EnchantWithLevels(new LootCondition[0], range, treasure).func_186553_a(stack, rand, context);
    }

    public static LootContext generateLootContextWithPlayer(EntityLivingBase entity, @Nullable EntityPlayer player) {
        // Casts the entity's world to WorldServer, so it has to be called on the server side. A
        // null player leaves the context without one.
        return new LootContext.Builder((WorldServer) entity.field_70170_p).func_186472_a(entity).func_186470_a(player).func_186471_a();
    }
}
