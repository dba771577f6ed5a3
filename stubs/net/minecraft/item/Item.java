/* Stand-in for Minecraft's Item and its registry, holding the vanilla items the mod's default config names. */
package net.minecraft.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.ResourceLocation;

public class Item {
    public static final Map<ResourceLocation, Item> field_150901_e = new LinkedHashMap<>();
    protected static final UUID ATTACK_DAMAGE_MODIFIER = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
    private ResourceLocation registryName;
    private int maxStackSize = 64;
    private int maxDamage;
    private int enchantability;
    private float attackDamage;

    static {
        register("air", new Item());
        String[] materials = {"leather", "golden", "chainmail", "iron", "diamond"};
        int[][] protection = {{1, 2, 3, 1}, {1, 3, 5, 2}, {1, 4, 5, 2}, {2, 5, 6, 2}, {3, 6, 8, 3}};
        int[] durability = {5, 7, 15, 15, 33};
        int[] armorEnchantability = {15, 25, 12, 9, 10};
        String[] pieces = {"boots", "leggings", "chestplate", "helmet"};
        EntityEquipmentSlot[] slots = {EntityEquipmentSlot.FEET, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.HEAD};
        int[] baseDurability = {13, 15, 16, 11};
        for (int m = 0; m < materials.length; m++) {
            for (int p = 0; p < pieces.length; p++) {
                register(materials[m] + "_" + pieces[p], new ItemArmor(slots[p], protection[m][p])
                        .func_77656_e(baseDurability[p] * durability[m]).setEnchantability(armorEnchantability[m]));
            }
        }
        String[] tools = {"wooden", "golden", "stone", "iron", "diamond"};
        int[] toolDurability = {59, 32, 131, 250, 1561};
        int[] toolEnchantability = {15, 22, 5, 14, 10};
        float[] swordDamage = {4, 4, 5, 6, 7};
        float[] axeDamage = {7, 7, 9, 9, 9};
        for (int t = 0; t < tools.length; t++) {
            register(tools[t] + "_sword", new Item().setAttackDamage(swordDamage[t]).func_77656_e(toolDurability[t]).setEnchantability(toolEnchantability[t]));
            register(tools[t] + "_axe", new Item().setAttackDamage(axeDamage[t]).func_77656_e(toolDurability[t]).setEnchantability(toolEnchantability[t]));
        }
        register("bow", new ItemBow().func_77656_e(384).setEnchantability(1));
        register("shield", new Item().func_77656_e(336));
        register("totem_of_undying", new Item().func_77625_d(1));
        register("enchanted_book", new ItemEnchantedBook().func_77625_d(1));
    }

    private static void register(String id, Item item) {
        item.registryName = new ResourceLocation(id);
        field_150901_e.put(item.registryName, item);
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }

    public Item func_77625_d(int maxStackSize) {
        this.maxStackSize = maxStackSize;
        return this;
    }

    public int func_77639_j() {
        return maxStackSize;
    }

    public Item func_77656_e(int maxDamage) {
        this.maxDamage = maxDamage;
        // Also sets the stack size to 1 in this stub; Minecraft's setter changes only durability,
        // while tool and armor classes set their own stack size.
        this.maxStackSize = 1;
        return this;
    }

    public int func_77612_l() {
        return maxDamage;
    }

    private Item setEnchantability(int enchantability) {
        this.enchantability = enchantability;
        return this;
    }

    public int func_77619_b() {
        return enchantability;
    }

    private Item setAttackDamage(float attackDamage) {
        this.attackDamage = attackDamage;
        return this;
    }

    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
        Multimap<String, AttributeModifier> modifiers = HashMultimap.create();
        // Only attack damage is given in this stub; Minecraft's swords and axes also give an
        // attack speed modifier.
        if (slot == EntityEquipmentSlot.MAINHAND && attackDamage > 0) {
            modifiers.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(ATTACK_DAMAGE_MODIFIER, "Weapon modifier", attackDamage, 0));
        }
        return modifiers;
    }
}
