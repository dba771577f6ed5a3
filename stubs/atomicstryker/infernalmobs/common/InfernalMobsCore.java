/* Stand-in for Infernal Mobs' core: its drop lists from its config, and the spawn path that gives a mob its modifier chain. */
package atomicstryker.infernalmobs.common;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentData;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class InfernalMobsCore {
    public static final String NBT_TAG = "InfernalMobsMod";
    private static final InfernalMobsCore INSTANCE = new InfernalMobsCore();
    private static final String[] MODIFIER_NAMES = {"Regen", "Sprint", "Vengeance", "Berserk", "Blastoff", "Cloaking", "Darkness", "Fiery"};
    /** Config: the item ids dropped by elite, ultra and infernal mobs. */
    public String[] droppedItemIDsElite = {"iron_sword", "iron_helmet", "bow"};
    public String[] droppedItemIDsUltra = {"diamond_sword", "diamond_chestplate", "shield"};
    public String[] droppedItemIDsInfernal = {"diamond_axe", "diamond_helmet", "enchanted_book"};
    /** Config: the range of a rare mob's modifier count. */
    public int minModifiers = 2;
    public int maxModifiers = 12;
    private ArrayList<ItemStack> dropIdListElite = new ArrayList<>();
    private ArrayList<ItemStack> dropIdListUltra = new ArrayList<>();
    private ArrayList<ItemStack> dropIdListInfernal = new ArrayList<>();

    public static InfernalMobsCore instance() {
        return INSTANCE;
    }

    public void loadConfig() {
        parseItems(droppedItemIDsElite, dropIdListElite);
        parseItems(droppedItemIDsUltra, dropIdListUltra);
        parseItems(droppedItemIDsInfernal, dropIdListInfernal);
    }

    private static void parseItems(String[] ids, List<ItemStack> list) {
        list.clear();
        for (String id : ids) {
            Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
            if (item != null) {
                list.add(new ItemStack(item));
            }
        }
    }

    public void processEntitySpawn(EntityLivingBase entity) {
        if (!entity.field_70170_p.field_72995_K) {
            Random rand = entity.field_70170_p.field_73012_v;
            MobModifier mod = null;
            int count = minModifiers + rand.nextInt(maxModifiers - minModifiers + 1);
            for (int i = 0; i < count; i++) {
                mod = new MobModifier(MODIFIER_NAMES[rand.nextInt(MODIFIER_NAMES.length)], mod);
            }
            mod.onSpawningComplete(entity);
        }
    }

    protected EnchantmentData getRandomEnchantment(Random rand) {
        List<Enchantment> enchantments = new ArrayList<>(Enchantment.field_185264_b.values());
        Enchantment enchantment = enchantments.get(rand.nextInt(enchantments.size()));
        return new EnchantmentData(enchantment, 1 + rand.nextInt(enchantment.func_77325_b()));
    }

    /** Enchants the item at a level that grows with the given modifier count (at most 5). */
    protected void enchantRandomly(Random rand, ItemStack item, int baseEnchant, int oreDistance) {
        EnchantmentHelper.func_77504_a(rand, item, Math.max(1, baseEnchant * (1 + oreDistance) / 5), false);
    }
}
