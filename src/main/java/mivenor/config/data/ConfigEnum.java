/*
 * Enum choices used by the config: where enchantment pools come from, and Infernal Mobs tiers.
 */
package mivenor.config.data;

public class ConfigEnum {
    public enum MultiEnchantmentList {
        ENCHANTMENT_HELPER,
        ENCHANT_WITH_LEVELS,
        FORGE_REGISTRY
    }

    public enum InfernalTier {
        ELITE,
        ULTRA,
        INFERNAL
    }
}
