/* Stand-in for Minecraft's Items: the registered items the code names. */
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class Items {
    public static final Item field_190931_a = get("air");
    public static final Item field_151031_f = get("bow");
    public static final Item field_190929_cY = get("totem_of_undying");
    public static final Item field_185159_cQ = get("shield");
    public static final Item field_151134_bR = get("enchanted_book");

    /**
     * Minecraft throws IllegalStateException for an id with no registered item; this stub passes
     * on whatever the registry returns.
     */
    private static Item get(String id) {
        return Item.field_150901_e.get(new ResourceLocation(id));
    }
}
