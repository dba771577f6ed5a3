/*
 * Level range plus a treasure flag, in the shape of minecraft:enchant_with_levels' arguments.
 */
package mivenor.config.data;

import java.util.Random;

public class EnchantWithLevelsEntry extends ValueRangeEntry {
    public boolean isTreasure;

    public EnchantWithLevelsEntry(int min, int max, boolean isTreasure) {
        super(min, max);
        this.isTreasure = isTreasure;
    }

    public int getRandomValue(Random rand) {
        // Both ends are inclusive: min 10 and max 20 give 10 through 20. A max below min makes
        // nextInt throw.
        return min + rand.nextInt(max - min + 1);
    }
}
