/*
 * Mutable min and max integer pair, used for enchantability ranges per tier.
 */
package mivenor.config.data;

public class ValueRangeEntry {
    public int min;
    public int max;

    public ValueRangeEntry(int min, int max) {
        this.min = min;
        this.max = max;
    }
}
