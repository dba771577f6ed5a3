/* Stand-in for Minecraft's ModifiableAttributeInstance: a base value and its modifiers (operation 0 adds, others multiply by 1 + amount). */
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class ModifiableAttributeInstance implements IAttributeInstance {
    private final double baseValue;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();

    public ModifiableAttributeInstance(double baseValue) {
        this.baseValue = baseValue;
    }

    @Override
    public AttributeModifier func_111127_a(UUID uuid) {
        return modifiers.get(uuid);
    }

    @Override
    public void func_111121_a(AttributeModifier modifier) {
        modifiers.put(modifier.func_111167_a(), modifier);
    }

    @Override
    public void func_111124_b(AttributeModifier modifier) {
        modifiers.remove(modifier.func_111167_a());
    }

    /**
     * Unlike Minecraft, this stub applies modifiers in insertion order, treats operation 1 as
     * operation 2, and never clamps the result.
     */
    @Override
    public double func_111126_e() {
        double value = baseValue;
        for (AttributeModifier modifier : modifiers.values()) {
            value = modifier.func_111169_c() == 0 ? value + modifier.func_111164_d() : value * (1 + modifier.func_111164_d());
        }
        return value;
    }
}
