/* Stand-in for Forge's ForgeRegistries: the item and potion registries. */
package net.minecraftforge.fml.common.registry;

import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraftforge.registries.IForgeRegistry;

public class ForgeRegistries {
    public static final IForgeRegistry<Item> ITEMS = Item.field_150901_e::get;
    public static final IForgeRegistry<Potion> POTIONS = Potion.field_188414_b::get;
}
