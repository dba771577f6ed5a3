/* Stand-in for Minecraft's ItemArmor: the slot it is worn in and its protection. */
package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;

public class ItemArmor extends Item {
    public final EntityEquipmentSlot field_77881_a;
    public final int field_77879_b;

    public ItemArmor(EntityEquipmentSlot armorType, int damageReduceAmount) {
        this.field_77881_a = armorType;
        this.field_77879_b = damageReduceAmount;
    }
}
