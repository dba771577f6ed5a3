/* Stand-in for Scaling Health's EquipmentTierMap: per-tier lists of equipment for one slot. */
package net.silentchaos512.scalinghealth.utils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.silentchaos512.scalinghealth.ScalingHealth;

public class EquipmentTierMap {
    public final int tierCount;
    public final EntityEquipmentSlot slot;
    private final List<List<StackProducer>> lists = new ArrayList<>();

    public EquipmentTierMap(int listCount, EntityEquipmentSlot slot) {
        this.tierCount = listCount;
        this.slot = slot;
        for (int i = 0; i < listCount; ++i) {
            lists.add(new ArrayList<>());
        }
    }

    public void put(StackProducer producer, int list) {
        lists.get(Math.min(list, tierCount - 1)).add(producer);
    }

    /** A random stack of the tier, or of the highest lower tier that has any. */
    public ItemStack getRandom(int tier) {
        for (int t = Math.min(tier, lists.size() - 1); t >= 0; --t) {
            if (!lists.get(t).isEmpty()) {
                return get(t, ScalingHealth.random.nextInt(lists.get(t).size()));
            }
        }
        return ItemStack.field_190927_a;
    }

    public ItemStack get(int tier, int index) {
        return lists.get(tier).get(index).get(ScalingHealth.random);
    }
}
