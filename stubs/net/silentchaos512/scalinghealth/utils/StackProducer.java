/* Stand-in for Scaling Health's StackProducer: makes an equipment stack. */
package net.silentchaos512.scalinghealth.utils;

import java.util.Random;

import net.minecraft.item.ItemStack;

public interface StackProducer {
    ItemStack get(Random rand);
}
