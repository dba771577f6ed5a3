/*
 * Potion setting of id, amplifier and duration in ticks. Note that PotionEffect takes duration
 * before amplifier, the reverse of this constructor's order.
 */
package mivenor.config.data;

import net.minecraft.util.ResourceLocation;

public class PotionConfigEntry {
    public ResourceLocation id;
    public int amplifier;
    public int duration;

    public PotionConfigEntry(String id, int amplifier, int duration) {
        this.id = new ResourceLocation(id);
        this.amplifier = amplifier;
        this.duration = duration;
    }
}
