/* Stand-in for Minecraft's EntityLivingBase: health, attributes, equipment, potion effects, hurting and the totem. */
package net.minecraft.entity;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.NonNullList;
import net.minecraftforge.common.ForgeHooks;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    protected EntityPlayer field_70717_bb;
    protected int field_70718_bc;
    private final Map<IAttribute, IAttributeInstance> attributeMap = new HashMap<>();
    private final Map<Potion, PotionEffect> activePotionsMap = new LinkedHashMap<>();
    protected final NonNullList<ItemStack> handInventory = NonNullList.func_191197_a(2, ItemStack.field_190927_a);
    protected final NonNullList<ItemStack> armorArray = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    private float health = 20.0F;

    public EntityLivingBase(World worldIn) {
        super(worldIn);
        // Only max health is registered in this stub, so other attributes give null; Minecraft
        // also registers armor, movement speed and others.
        attributeMap.put(SharedMonsterAttributes.field_111267_a, new ModifiableAttributeInstance(20.0D));
    }

    public IAttributeInstance func_110148_a(IAttribute attribute) {
        return attributeMap.get(attribute);
    }

    public float func_110143_aJ() {
        return health;
    }

    public float func_110138_aP() {
        return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
    }

    public void func_70606_j(float health) {
        this.health = Math.max(0, Math.min(health, func_110138_aP()));
    }

    public ItemStack func_184582_a(EntityEquipmentSlot slot) {
        return (slot.func_188453_a() == EntityEquipmentSlot.Type.HAND ? handInventory : armorArray).get(slot.func_188454_b());
    }

    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
        (slot.func_188453_a() == EntityEquipmentSlot.Type.HAND ? handInventory : armorArray).set(slot.func_188454_b(), stack);
    }

    public Iterable<ItemStack> func_184193_aE() {
        return armorArray;
    }

    public Random func_70681_au() {
        return field_70146_Z;
    }

    public boolean func_70644_a(Potion potion) {
        return activePotionsMap.containsKey(potion);
    }

    public Collection<PotionEffect> func_70651_bq() {
        return activePotionsMap.values();
    }

    public void func_70690_d(PotionEffect effect) {
        activePotionsMap.put(effect.func_188419_a(), effect);
    }

    /** A tick: Forge's update event. */
    public void func_70071_h_() {
        ForgeHooks.onLivingUpdate(this);
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        // Skips Forge's attack event, invulnerability time and shield blocking in this stub;
        // Minecraft checks them first.
        if (field_70170_p.field_72995_K || health <= 0) {
            return false;
        }
        func_70665_d(source, amount);
        if (health <= 0) {
            func_190628_d(source);
        }
        return true;
    }

    protected void func_70665_d(DamageSource damageSrc, float damageAmount) {
        // Only Forge's hurt event changes damage in this stub; Minecraft also applies armor,
        // potions and absorption.
        damageAmount = ForgeHooks.onLivingHurt(this, damageSrc, damageAmount);
        if (damageAmount > 0) {
            this.func_70606_j(this.func_110143_aJ() - damageAmount);
        }
    }

    /** A totem held in either hand is used up and saves the entity. */
    private boolean func_190628_d(DamageSource source) {
        ItemStack totem = null;
        for (ItemStack held : handInventory) {
            if (held.func_77973_b() == Items.field_190929_cY) {
                totem = held.func_77946_l();
                held.func_190918_g(1);
                break;
            }
        }
        // No effects change in this stub; Minecraft also clears potions and grants regeneration
        // and absorption.
        if (totem != null) {
            this.func_70606_j(1.0F);
        }
        return totem != null;
    }
}
