/* Stand-in for Minecraft's MerchantRecipe (a trade). */
package net.minecraft.village;

/**
 * Holds nothing here, unlike Minecraft's, which holds the traded items.
 */
public class MerchantRecipe {
}
