/* Stand-in for Minecraft's Potion and its registry, holding the vanilla effects the mod's config comment names. */
package net.minecraft.potion;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class Potion {
    public static final Map<ResourceLocation, Potion> field_188414_b = new LinkedHashMap<>();
    private final ResourceLocation registryName;

    static {
        for (String id : new String[]{"speed", "strength", "fire_resistance", "invisibility"}) {
            new Potion(new ResourceLocation(id));
        }
    }

    private Potion(ResourceLocation registryName) {
        this.registryName = registryName;
        field_188414_b.put(registryName, this);
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }
}
