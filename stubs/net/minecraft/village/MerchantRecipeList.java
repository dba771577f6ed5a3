/* Stand-in for Minecraft's MerchantRecipeList. */
package net.minecraft.village;

import java.util.ArrayList;

public class MerchantRecipeList extends ArrayList<MerchantRecipe> {
}
