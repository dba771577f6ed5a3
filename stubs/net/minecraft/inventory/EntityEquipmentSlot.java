/* Stand-in for Minecraft's EntityEquipmentSlot. */
package net.minecraft.inventory;

/**
 * Lacks Minecraft's second slot index and its lookup of a slot by name.
 */
public enum EntityEquipmentSlot {
    MAINHAND(Type.HAND, 0, "mainhand"), OFFHAND(Type.HAND, 1, "offhand"), FEET(Type.ARMOR, 0, "feet"),
    LEGS(Type.ARMOR, 1, "legs"), CHEST(Type.ARMOR, 2, "chest"), HEAD(Type.ARMOR, 3, "head");

    private final Type slotType;
    private final int index;
    private final String name;

    EntityEquipmentSlot(Type slotType, int index, String name) {
        this.slotType = slotType;
        this.index = index;
        this.name = name;
    }

    public Type func_188453_a() {
        return slotType;
    }

    public int func_188454_b() {
        return index;
    }

    public String func_188450_d() {
        return name;
    }

    public enum Type {
        HAND, ARMOR
    }
}
