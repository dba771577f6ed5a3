/* Stand-in for Minecraft's SharedMonsterAttributes. */
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;

public class SharedMonsterAttributes {
    /**
     * These attributes carry only names here; Minecraft's attributes also carry a default value
     * and a range.
     */
    public static final IAttribute field_111267_a = () -> "generic.maxHealth";
    public static final IAttribute field_111264_e = () -> "generic.attackDamage";
}
