/* Stand-in for Minecraft's Enchantment and its registry, holding a few vanilla enchantments with their enchantability ranges. */
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class Enchantment {
    /**
     * Holds only the five enchantments registered below, in a plain map, unlike Minecraft's
     * registry of every vanilla enchantment.
     */
    public static final Map<ResourceLocation, Enchantment> field_185264_b = new LinkedHashMap<>();
    private final ResourceLocation registryName;
    private final Predicate<ItemStack> type;
    private final int maxLevel;
    private final int base;
    private final int step;
    private final int span;
    private final boolean treasure;

    static {
        register("protection", stack -> stack.func_77973_b() instanceof ItemArmor, 4, 1, 11, 11, false);
        // Sharpness here fits any item with main-hand attribute modifiers, such as a pickaxe;
        // vanilla's fits only swords and axes.
        register("sharpness", stack -> !stack.func_111283_C(EntityEquipmentSlot.MAINHAND).isEmpty(), 5, 1, 11, 20, false);
        register("power", stack -> stack.func_77973_b() instanceof ItemBow, 5, 1, 10, 15, false);
        register("unbreaking", stack -> stack.func_77973_b().func_77612_l() > 0, 3, 5, 8, 50, false);
        register("mending", stack -> stack.func_77973_b().func_77612_l() > 0, 1, 25, 25, 50, true);
    }

    private Enchantment(ResourceLocation registryName, Predicate<ItemStack> type, int maxLevel, int base, int step, int span, boolean treasure) {
        this.registryName = registryName;
        this.type = type;
        this.maxLevel = maxLevel;
        this.base = base;
        this.step = step;
        this.span = span;
        this.treasure = treasure;
    }

    private static void register(String id, Predicate<ItemStack> type, int maxLevel, int base, int step, int span, boolean treasure) {
        ResourceLocation name = new ResourceLocation(id);
        field_185264_b.put(name, new Enchantment(name, type, maxLevel, base, step, span, treasure));
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }

    public int func_77325_b() {
        return maxLevel;
    }

    public int func_77321_a(int level) {
        return base + (level - 1) * step;
    }

    public int func_77317_b(int level) {
        return func_77321_a(level) + span;
    }

    public boolean func_92089_a(ItemStack stack) {
        return type.test(stack);
    }

    public boolean func_185261_e() {
        return treasure;
    }

    @Override
    public String toString() {
        return registryName.toString();
    }
}
