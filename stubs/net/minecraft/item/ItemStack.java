/* Stand-in for Minecraft's ItemStack: an item, a count, a damage and a tag (enchantments are kept in it by registry name). */
package net.minecraft.item;

import com.google.common.collect.Multimap;

import javax.annotation.Nullable;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);
    private final Item item;
    private int stackSize;
    private int itemDamage;
    private NBTTagCompound stackTagCompound;

    public ItemStack(Item item) {
        this(item, 1, 0);
    }

    public ItemStack(Item item, int amount, int meta) {
        this(item, amount, meta, null);
    }

    /** Forge's constructor; capabilities don't exist here, so their NBT is not read. */
    public ItemStack(Item item, int amount, int meta, @Nullable NBTTagCompound capNBT) {
        this.item = item;
        this.stackSize = amount;
        this.itemDamage = meta;
    }

    public ItemStack(NBTTagCompound compound) {
        // Count and Damage are ints in this stub; Minecraft stores them as a byte and a short.
        this(Item.field_150901_e.get(new ResourceLocation(compound.func_74779_i("id"))), compound.func_74762_e("Count"), compound.func_74762_e("Damage"));
        if (compound.func_74764_b("tag")) {
            this.stackTagCompound = compound.func_74775_l("tag");
        }
    }

    public NBTTagCompound func_77955_b(NBTTagCompound compound) {
        compound.func_74778_a("id", func_190926_b() ? "minecraft:air" : item.getRegistryName().toString());
        compound.func_74768_a("Count", stackSize);
        compound.func_74768_a("Damage", itemDamage);
        if (stackTagCompound != null) {
            compound.func_74782_a("tag", stackTagCompound.func_74737_b());
        }
        return compound;
    }

    public boolean func_190926_b() {
        return this == field_190927_a || item == null || item == Items.field_190931_a || stackSize <= 0;
    }

    public Item func_77973_b() {
        return func_190926_b() ? Items.field_190931_a : item;
    }

    public int func_190916_E() {
        return func_190926_b() ? 0 : stackSize;
    }

    public void func_190918_g(int quantity) {
        stackSize -= quantity;
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, stackSize, itemDamage);
        if (stackTagCompound != null) {
            copy.stackTagCompound = stackTagCompound.func_74737_b();
        }
        return copy;
    }

    public int func_77952_i() {
        return itemDamage;
    }

    /** Damages the item; past its durability, one item of the stack breaks. */
    public void func_77972_a(int amount, EntityLivingBase entity) {
        // Unbreaking, the Unbreakable tag and creative players are ignored in this stub; Minecraft
        // lessens or skips damage for them.
        if (item.func_77612_l() > 0) {
            itemDamage += amount;
            if (itemDamage > item.func_77612_l()) {
                func_190918_g(1);
                itemDamage = 0;
            }
        }
    }

    @Nullable
    public NBTTagCompound func_77978_p() {
        return stackTagCompound;
    }

    public boolean func_77956_u() {
        return item.func_77639_j() == 1 && item.func_77612_l() > 0 && !func_77948_v();
    }

    public boolean func_77948_v() {
        return stackTagCompound != null && !stackTagCompound.func_74775_l("ench").func_82582_d();
    }

    public void func_77966_a(Enchantment enchantment, int level) {
        if (stackTagCompound == null) {
            stackTagCompound = new NBTTagCompound();
        }
        // Keyed by registry name, so re-adding replaces the level, and books get stored
        // enchantments; Minecraft appends id and level entries to ench.
        NBTTagCompound enchantments = stackTagCompound.func_74775_l(EnchantmentHelper.tagName(this));
        enchantments.func_74768_a(enchantment.getRegistryName().toString(), level);
        stackTagCompound.func_74782_a(EnchantmentHelper.tagName(this), enchantments);
    }

    public Multimap<String, AttributeModifier> func_111283_C(EntityEquipmentSlot slot) {
        return func_77973_b().func_111205_h(slot);
    }

    public String func_82833_r() {
        // Gives the registry path in this stub; Minecraft gives a custom or translated name.
        return func_77973_b().getRegistryName().func_110623_a();
    }

    public ITextComponent func_151000_E() {
        return new TextComponentString("[" + func_82833_r() + "]");
    }

    @Override
    public String toString() {
        return stackSize + "x" + func_82833_r() + (stackTagCompound == null ? "" : stackTagCompound.toString());
    }
}
