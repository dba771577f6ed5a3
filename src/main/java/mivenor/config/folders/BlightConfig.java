/*
 * Turns the blight section of the mod's config into lookup tables that are read when blight mobs
 * are equipped. The instance fields are annotated for Forge's config system and hold per-tier item
 * lists, difficulty-keyed numbers, an enchantment mode and a list of constant potions. init()
 * reads those settings through ConfigHandler.mob.blight, resolves item and potion ids against the
 * Forge registries, and fills the static tables at the top of the class. Difficulty-keyed settings
 * become range maps in which each configured start value covers every difficulty up to the next
 * start, and getRangeMapValue reads a difficulty from them. The static tables stay empty until
 * init() runs, and every run clears and refills all thirteen of them.
 */
package mivenor.config.folders;

import com.google.common.collect.Range;
import com.google.common.collect.RangeMap;
import com.google.common.collect.TreeRangeMap;

import fermiumbooter.annotations.MixinConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.apache.logging.log4j.Level;

import mivenor.MiveNor;
import mivenor.config.ConfigHandler;
import mivenor.config.data.ConfigEnum;
import mivenor.config.data.EnchantWithLevelsEntry;
import mivenor.config.data.ItemStackEntry;
import mivenor.config.data.PotionConfigEntry;
import mivenor.util.Pair;

/**
 * FermiumBooter reads this annotation at launch to find the MixinToggle field further down and to
 * decide whether that field's mixin configuration is applied. The static final tables below are
 * shared process-wide state rather than config entries, and are written only by the init helpers
 * in this class.
 */
@MixinConfig(name = "mivenor")
public class BlightConfig
{
	//region : Config Object
	public static final Map<Potion, PotionConfigEntry> BLIGHT_POTIONS = new HashMap<>();
	/**
	 * One table per equipment slot, each filled by initTieredItemMap from the matching possible*
	 * list. Each key is a configured tier, and each value holds one ItemStack for every id in that
	 * tier that resolved in the item registry. A tier whose ids all failed to resolve is still
	 * present with an empty list, so a reader must handle both a missing tier key (null) and an
	 * empty list.
	 */
	public static final Map<Integer, List<ItemStack>> HELMET_BY_TIER = new HashMap<>();
	public static final Map<Integer, List<ItemStack>> CHESTPLATE_BY_TIER = new HashMap<>();
	public static final Map<Integer, List<ItemStack>> LEGGINGS_BY_TIER = new HashMap<>();
	public static final Map<Integer, List<ItemStack>> BOOTS_BY_TIER = new HashMap<>();
	public static final Map<Integer, List<ItemStack>> MAINHAND_BY_TIER = new HashMap<>();
	public static final Map<Integer, List<ItemStack>> OFFHAND_BY_TIER = new HashMap<>();
	/**
	 * Filled from possibleBow in the same way as the slot tables, but getTieredItemsForSlot never
	 * returns it, so code that wants bow items has to read this field directly. With the defaults
	 * it has no key for tier 0, because the bow list starts at tier 1.
	 */
	public static final Map<Integer, List<ItemStack>> BOW_BY_TIER = new HashMap<>();
	/**
	 * Built from possibleRandomEnchantments by initRangedResultMap. With the defaults the ranges
	 * come out as [0,30), [30,60) and [60,∞). A difficulty of 45 falls in [30,60) and yields the
	 * entry built from 30, 60, true, while any difficulty below 0 matches no range and yields
	 * null.
	 */
	public static final RangeMap<Double, EnchantWithLevelsEntry> RANDOM_ENCHANT_BY_DIFFICULTY =
			TreeRangeMap.create();

	/**
	 * With the default starts 0, 100, 200, 300 and 400, a difficulty of 250 lands in [200,300) and
	 * gives tier 3, and anything from 400 up gives tier 5. The value comes back as an Integer that
	 * is null below the first start, so unboxing it without a null check would throw
	 * NullPointerException.
	 */
	public static final RangeMap<Double, Integer> COMMON_TIER_BY_DIFFICULTY = TreeRangeMap.create();
	/**
	 * Float chance per difficulty band, built from tierUpChances. With the defaults it gives 0.095
	 * for [0,100), rising by band to 0.5 from 400 upward. A difficulty below 0 finds no range and
	 * yields null, as in the other range tables.
	 */
	public static final RangeMap<Double, Float> TIER_UP_CHANCE_BY_DIFFICULTY = TreeRangeMap.create();
	/**
	 * Built from armorChances. With the defaults it gives 0.5 below 30, 0.75 for [30,60) and 1.0
	 * from 60 upward, so every difficulty of 60 or more reads the same value.
	 */
	public static final RangeMap<Double, Float> ARMOR_CHANCE_BY_DIFFICULTY = TreeRangeMap.create();
	/**
	 * Built from handChances. With the defaults it gives 0.25 below 30, 0.75 for [30,60) and 1.0
	 * from 60 upward. Like every range table here, it is empty before init() and returns null for
	 * any key then.
	 */
	public static final RangeMap<Double, Float> HAND_CHANCE_BY_DIFFICULTY = TreeRangeMap.create();

	/**
	 * Returns the value whose range contains the given difficulty. Because initRangedResultMap
	 * starts each range at a configured key, the result is the value of the largest configured
	 * start at or below the key, as long as the starts were inserted in ascending order. The
	 * result is null when the key lies below every start or the map is still empty, for example
	 * before init() has run.
	 */
	@Nullable
	public static <V> V getRangeMapValue(RangeMap<Double, V> configMap, Double key)
	{
		// A TreeRangeMap never keeps overlapping ranges, so get finds at most one value and does
		// not interpolate between neighbouring entries. Under the default common-tier table, for
		// example, both 0 and 99.9 return 1, and the value jumps to 2 only at exactly 100.
		return configMap.get(key);
	}

	/**
	 * Nested object whose fields appear as the config category named here. init() reads its
	 * possibleRandomEnchantments through ConfigHandler.mob.blight.enchantments rather than through
	 * this field of the receiver, so the tables follow whatever object that path holds when init()
	 * is called.
	 */
	@Config.Name("Enchantments")
	public EnchantmentConfig enchantments = new EnchantmentConfig();

	/**
	 * Supplies all seven per-tier item lists and all four difficulty-keyed chance and tier maps
	 * that init() converts into static tables. Its two plain settings, maxExpectedTier and
	 * replaceExistingEquipment, are not read anywhere in this class.
	 */
	@Config.Name("Equipment")
	public EquipmentConfig equipment = new EquipmentConfig();

	/**
	 * Holds only the constant potion list that init() converts into BLIGHT_POTIONS, keyed by the
	 * resolved Potion.
	 */
	@Config.Name("Potion")
	public PotionConfig potion = new PotionConfig();

	/**
	 * FermiumBooter reads this flag at launch and applies the late mixin configuration named in
	 * the toggle only while the flag is true; defaultValue matches the field's initial true.
	 * Mixins are applied once during loading, so RequiresMcRestart marks that editing the flag in
	 * game has no effect until the next restart.
	 */
	@Config.Comment({"Enables Blight Equipment on spawn to be Configurable",
			"    * Allows Equipment to be Defined per Tier",
			"    * Allows Equipment/Enchantment chances to be configured per minimum Blight Difficulty",
			"Any equipment added through ScalingHealthAPI will be respected and used",
			"Available in Mob/Blights/Enchantments and Mob/Blights/Equipment"})
	@Config.Name("Mixin: Blight Equipment Config")
	@MixinConfig.MixinToggle(lateMixin = "mixins.mivenor.scalinghealth.blightequipment.json", defaultValue =
			true)
	@Config.RequiresMcRestart
	public boolean equipmentConfig = true;

	/**
	 * Groups the two enchantment settings. Only the difficulty map is turned into a table by
	 * init(), namely RANDOM_ENCHANT_BY_DIFFICULTY; the pool choice is kept as a plain enum value.
	 */
	public static class EnchantmentConfig
	{
		/**
		 * Keys are inclusive difficulty starts, and initRangedResultMap turns each key into a
		 * range that runs up to the next key when the keys come in ascending order. The defaults
		 * give (29, 30, false) for difficulty 0 up to just under 30, (30, 60, true) from 30 up to
		 * just under 60, and (60, 90, true) from 60 onward. Since no key lies below 0, a negative
		 * difficulty finds no entry.
		 */
		@Config.Comment({"Random Enchantment Settings depending on a Mob's Difficulty",
				"The config specifies an inclusive starting bound up that links to the next entry",
				"    Minimum, Maximum, and Treasure follow the properties of the minecraft:enchant_with_levels loot " +
						"function"
		})
		@Config.Name("Random Enchantments Per Difficulty")
		public Map<Double, EnchantWithLevelsEntry> possibleRandomEnchantments = ConfigHandler.linkedMapOf(Arrays.asList(
				new Pair<>(0D, new EnchantWithLevelsEntry(29, 30, false)),
				new Pair<>(30D, new EnchantWithLevelsEntry(30, 60, true)),
				new Pair<>(60D, new EnchantWithLevelsEntry(60, 90, true))));

		/**
		 * Stored as a ConfigEnum.MultiEnchantmentList constant whose default is
		 * ENCHANT_WITH_LEVELS. init() does not read it, so changing it alters none of the tables
		 * built in this class.
		 */
		@Config.Comment({"Determines where the Enchanted Equipment Enchantsments Pool comes from.",
				"Intended to be used to choose if it should interact with RLCraft Luckified or the So Many " +
						"Enchantments blacklists.",
				"    ENCHANTMENT_HELPER - Directly use EnchantmentHelper.addRandomEnchantment",
				"    ENCHANT_WITH_LEVELS - The minecraft:enchant_with_levels loot function",
				"    FORGE_REGISTRY - Original behavior of always level 30 without treasure",
				"Infernal Mobs originally used FORGE_REGISTRY "
		})
		@Config.Name("Enchanted Equipment Enchantment Pool")
		public ConfigEnum.MultiEnchantmentList equipmentEnchantmentList =
				ConfigEnum.MultiEnchantmentList.ENCHANT_WITH_LEVELS;
	}

	/**
	 * Item lists here are keyed by Integer tier and resolved into stacks by initTieredItemMap. The
	 * four Double-keyed maps are turned into range tables by initRangedResultMap, and both
	 * conversions happen only when init() runs.
	 */
	public static class EquipmentConfig
	{

		/**
		 * Defaults to 5, which matches the highest default value in highestCommonTiers and the
		 * tier 5 key in possibleOffhand. Nothing in init() compares the tier keys of the item
		 * lists with this value, so a list keyed above it is still loaded into its table. Because
		 * of RequiresMcRestart, an edit is marked as taking effect only after a restart.
		 */
		@Config.Comment({"Overrides the default expected max tier of 4",
				"This value is used by Scaling Health and its API",
				"This value should be equal to the highest tier set in any Equipment Item List"
		})
		@Config.Name("Maximum Expected Tier")
		@Config.RequiresMcRestart
		public int maxExpectedTier = 5;

		/**
		 * A plain flag kept on the config object. No table built by init() depends on it, so it is
		 * read directly from this field wherever it is used.
		 */
		@Config.Comment({"Allows a config item to replace an existing item set on natural spawn.",
				"    Mobs like Skeletons and Vindicators will be able to have a different mainhand",
				"    Although an item randomly provided by another mod can be replaced"
		})
		@Config.Name("Replace Existing Equipment On Spawn")
		public boolean replaceExistingEquipment = true;

		/**
		 * Converted into COMMON_TIER_BY_DIFFICULTY. Each start is inclusive, so a difficulty of 99
		 * uses the 0 entry and gets 1, while exactly 100 already gets 2. The default values run
		 * from 1 to 5, and the highest, 5, equals the default maxExpectedTier.
		 */
		@Config.Comment({"Just like the original config, however set by Difficulty",
				"The config specifies an inclusive starting bound up that links to the next entry",
				"    If no valid entry exists, uses Scaling Health's original config value",
				"The highest commonly-occuring equipment tier for blights. This goes from 0 to 4",
				" inclusive. For armor, the defaults (tiers 0 to 4) are leather, gold, chainmail,",
				" iron, and diamond."})
		@Config.Name("Highest Common Tier Per Difficulty")
		public Map<Double, Integer> highestCommonTiers = ConfigHandler.linkedMapOf(Arrays.asList(
				new Pair<>(0D, 1),
				new Pair<>(100D, 2),
				new Pair<>(200D, 3),
				new Pair<>(300D, 4),
				new Pair<>(400D, 5)));

		/**
		 * Converted into TIER_UP_CHANCE_BY_DIFFICULTY. At difficulty 320 the [300,400) band
		 * applies and the value is 0.4. Values are stored exactly as given, with no check here
		 * that they lie between 0 and 1.
		 */
		@Config.Comment({"Just like the original config, however set by Difficulty",
				"The config specifies an inclusive starting bound up that links to the next entry",
				"    If no valid entry exists, uses Scaling Health's original config value",
				"The chance that a higher tier will be selected for a blight. A common tier is chosen",
				" first, then it has a few chances to increase."})
		@Config.Name("Tier Up Chance Per Difficulty")
		public Map<Double, Float> tierUpChances = ConfigHandler.linkedMapOf(Arrays.asList(
				new Pair<>(0D, 0.095F),
				new Pair<>(100D, 0.2F),
				new Pair<>(200D, 0.3F),
				new Pair<>(300D, 0.4F),
				new Pair<>(400D, 0.5F)));

		/**
		 * Converted into ARMOR_CHANCE_BY_DIFFICULTY. There are only three bands by default: below
		 * 30 gives 0.5, 30 up to just under 60 gives 0.75, and 60 or more gives 1. A value larger
		 * than 1 or below 0 would be stored without complaint.
		 */
		@Config.Comment({"Just like the original config, however set by Difficulty",
				"The config specifies an inclusive starting bound up that links to the next entry",
				"    If no valid entry exists, uses Scaling Health's original config value",
				"The chance of an additional armor piece being given. Every blight receives a helmet,",
				" then has this probability of receiving a chestplate. If it gets a chestplate, it has",
				" this probability of receiving leggings, etc."})
		@Config.Name("Armor Piece Chance Per Difficulty")
		public Map<Double, Float> armorChances = ConfigHandler.linkedMapOf(Arrays.asList(
				new Pair<>(0D, 0.5F),
				new Pair<>(30D, 0.75F),
				new Pair<>(60D, 1F)));

		/**
		 * Converted into HAND_CHANCE_BY_DIFFICULTY with bands 0, 30 and 60, giving 0.25, 0.75 and
		 * 1 by default. Its band starts are independent of the other chance maps, so they can be
		 * moved without touching armorChances.
		 */
		@Config.Comment({"Just like the original config, however set by Difficulty",
				"The config specifies an inclusive starting bound up that links to the next entry",
				"    If no valid entry exists, uses Scaling Health's original config value",
				"The chance that a blight will receive equipment in their hands (swords, etc.) They only",
				" get a chance at an offhand item if a main hand item is selected. Depending on the",
				" mods you have installed, there may not be any hand equipment to chose from."})
		@Config.Name("Hand Piece Chance Per Difficulty")
		public Map<Double, Float> handChances = ConfigHandler.linkedMapOf(Arrays.asList(
				new Pair<>(0D, 0.25F),
				new Pair<>(30D, 0.75F),
				new Pair<>(60D, 1f)));

		/**
		 * Each tier key maps to an ArrayList of entries, built either from a bare name or from a
		 * ResourceLocation with a mod namespace. initTieredItemMap resolves every entry in the
		 * item registry and skips any whose lookup returns null. A tier can therefore shrink to
		 * only the ids that actually resolve, or to an empty list.
		 */
		@Config.Comment({"Possible Equipment per Tier",
				"A random tier is chosen on spawn and then a random item is selected.",
				"If no list is set for a tier, lower tiers are checked until one or none are found."})
		@Config.Name("Possible Helmet")
		public Map<Integer, ArrayList<ItemStackEntry>> possibleHelmet = ConfigHandler.linkedMapOf(Arrays.asList(
				new Pair<>(0, new ArrayList<>(Arrays.asList(
						new ItemStackEntry("leather_helmet"),
						new ItemStackEntry(new ResourceLocation("iceandfire", "sheep_helmet")))
				)),
				new Pair<>(1, new ArrayList<>(Arrays.asList(
						new ItemStackEntry("golden_helmet"),
						new ItemStackEntry(new ResourceLocation("iceandfire", "armor_silver_metal_helmet")),
						new ItemStackEntry(new ResourceLocation("iceandfire", "armor_copper_metal_helmet"))
				))),
				new Pair<>(2, new ArrayList<>(Arrays.asList(
						new ItemStackEntry("chainmail_helmet"),
						new ItemStackEntry(new ResourceLocation("defiledlands", "scale_helmet")),
						new ItemStackEntry(new ResourceLocation("mod_lavacow", "swinemask"))
				))),
				new Pair<>(3, new ArrayList<>(Arrays.asList(
						new ItemStackEntry("iron_helmet"),
						new ItemStackEntry(new ResourceLocation("defiledlands", "umbrium_helmet")),
						new ItemStackEntry(new ResourceLocation("mod_lavacow", "chitinarmor_helmet")),
						new ItemStackEntry(new ResourceLocation("iceandfire", "deathworm_yellow_helmet")),
						new ItemStackEntry(new ResourceLocation("iceandfire", "deathworm_white_helmet")),
						new ItemStackEntry(new ResourceLocation("iceandfire", "deathworm_red_helmet")),
						new ItemStackEntry(new ResourceLocation("iceandfire", "myrmex_desert_helmet")),
						new ItemStackEntry(new ResourceLocation("iceandfire", "myrmex_jungle_helmet"))
				))),
				new Pair<>(4, new ArrayList<>(Arrays.asList(
						new ItemStackEntry("diamond_helmet"),
						new ItemStackEntry(new ResourceLocation("iceandfire", "forest_troll_leather_helmet")),
						new ItemStackEntry(new ResourceLocation("iceandfire", "frost_troll_leather_helmet")),
						new ItemStackEntry(new ResourceLocation("iceandfire", "mountain_troll_leather_helmet"))
				)))));

		/**
		 * Uses the same tier keys 0 to 4 as the helmet list, so CHESTPLATE_BY_TIER ends up with
		 * those five keys after init(), even if some of the tiers resolve to empty lists.
		 */
		@Config.Comment({"Possible Equipment per Tier",
				"A random tier is chosen on spawn and then a random item is selected.",
				"If no list is set for a tier, lower tiers are checked until one or none are found."})
		@Config.Name("Possible Chestplate")
		public Map<Integer, ArrayList<ItemStackEntry>> possibleChestplate = ConfigHandler.linkedMapOf(Arrays.asList(
				new Pair<>(0, new ArrayList<>(Arrays.asList(
						new ItemStackEntry("leather_chestplate"),
						new ItemStackEntry(new ResourceLocation("iceandfire", "sheep_chestplate"))
				))),
				new Pair<>(1, new ArrayList<>(Arrays.asList(
						new ItemStackEntry("golden_chestplate"),
						new ItemStackEntry(new ResourceLocation("iceandfire", "armor_silver_metal_chestplate")),
						new ItemStackEntry(new ResourceLocation("iceandfire", "armor_copper_metal_chestplate"))
				))),
				new Pair<>(2, new ArrayList<>(Arrays.asList(
						new ItemStackEntry("chainmail_chestplate"),
						new ItemStackEntry(new ResourceLocation("defiledlands", "scale_chestplate")),
						new ItemStackEntry(new ResourceLocation("mod_lavacow", "swinearmor_chestplate"))
				))),
				new Pair<>(3, new ArrayList<>(Arrays.asList(
						new ItemStackEntry("iron_chestplate"),
						new ItemStackEntry(new ResourceLocation("defiledlands", "umbrium_chestplate")),
						new ItemStackEntry(new ResourceLocation("mod_lavacow", "chitinarmor_chestplate")),
						new ItemStackEntry(new ResourceLocation("iceandfire", "deathworm_yellow_chestplate")),
						new ItemStackEntry(new ResourceLocation("iceandfire", "deathworm_white_chestplate")),
						new ItemStackEntry(new ResourceLocation("iceandfire", "deathworm_red_chestplate")),
						new ItemStackEntry(new ResourceLocation("iceandfire", "myrmex_desert_chestplate")),
						new ItemStackEntry(new ResourceLocation("iceandfire", "myrmex_jungle_chestplate"))
				))),
				new Pair<>(4, new ArrayList<>(Arrays.asList(
						new ItemStackEntry("diamond_chestplate"),
						new ItemStackEntry(new ResourceLocation("iceandfire", "forest_troll_leather_chestplate")),
						new ItemStackEntry(new ResourceLocation("iceandfire", "frost_troll_leather_chestplate")),
						new ItemStackEntry(new ResourceLocation("iceandfire", "mountain_troll_leather_chestplate"))
				)))));

		/**
		 * Fills LEGGINGS_BY_TIER. The tiers are independent lists, so removing a tier key here
		 * removes that key from the table on the next init() instead of leaving the old stacks
		 * behind.
		 */
		@Config.Comment({"Possible Equipment per Tier",
				"A random tier is chosen on spawn and then a random item is selected.",
				"If no list is set for a tier, lower tiers are checked until one or none are found."})
		@Config.Name("Possible Leggings")
		public Map<Integer, ArrayList<ItemStackEntry>> possibleLeggings = ConfigHandler.linkedMapOf(Arrays.asList(
				new Pair<>(0, new ArrayList<>(Arrays.asList(
						new ItemStackEntry("leather_leggings"),
						new ItemStackEntry(new ResourceLocation("iceandfire", "sheep_leggings"))
				))),
				new Pair<>(1, new ArrayList<>(Arrays.asList(
						new ItemStackEntry("golden_leggings"),
						new ItemStackEntry(new ResourceLocation("iceandfire", "armor_silver_metal_leggings")),
						new ItemStackEntry(new ResourceLocation("iceandfire", "armor_copper_metal_leggings"))
				))),
				new Pair<>(2, new ArrayList<>(Arrays.asList(
						new ItemStackEntry("chainmail_leggings"),
						new ItemStackEntry(new ResourceLocation("defiledlands", "scale_leggings")),
						new ItemStackEntry(new ResourceLocation("mod_lavacow", "swinearmor_leggings"))
				))),
				new Pair<>(3, new ArrayList<>(Arrays.asList(
						new ItemStackEntry("iron_leggings"),
						new ItemStackEntry(new ResourceLocation("defiledlands", "umbrium_leggings")),
						new ItemStackEntry(new ResourceLocation("mod_lavacow", "chitinarmor_leggings")),
						new ItemStackEntry(new ResourceLocation("iceandfire", "deathworm_yellow_leggings")),
						new ItemStackEntry(new ResourceLocation("iceandfire", "deathworm_white_leggings")),
						new ItemStackEntry(new ResourceLocation("iceandfire", "deathworm_red_leggings")),
						new ItemStackEntry(new ResourceLocation("iceandfire", "myrmex_desert_leggings")),
						new ItemStackEntry(new ResourceLocation("iceandfire", "myrmex_jungle_leggings"))
				))),
				new Pair<>(4, new ArrayList<>(Arrays.asList(
						new ItemStackEntry("diamond_leggings"),
						new ItemStackEntry(new ResourceLocation("iceandfire", "forest_troll_leather_leggings")),
						new ItemStackEntry(new ResourceLocation("iceandfire", "frost_troll_leather_leggings")),
						new ItemStackEntry(new ResourceLocation("iceandfire", "mountain_troll_leather_leggings"))
				)))));

		/**
		 * Fills BOOTS_BY_TIER. The position of an entry inside a tier's list is kept in the
		 * resolved list, because initTieredItemMap appends stacks in list order.
		 */
		@Config.Comment({"Possible Equipment per Tier",
				"A random tier is chosen on spawn and then a random item is selected.",
				"If no list is set for a tier, lower tiers are checked until one or none are found."})
		@Config.Name("Possible Boots")
		public Map<Integer, ArrayList<ItemStackEntry>> possibleBoots = ConfigHandler.linkedMapOf(Arrays.asList(
				new Pair<>(0, new ArrayList<>(Arrays.asList(
						new ItemStackEntry("leather_boots"),
						new ItemStackEntry(new ResourceLocation("iceandfire", "sheep_boots"))
				))),
				new Pair<>(1, new ArrayList<>(Arrays.asList(
						new ItemStackEntry("golden_boots"),
						new ItemStackEntry(new ResourceLocation("iceandfire", "armor_silver_metal_boots")),
						new ItemStackEntry(new ResourceLocation("iceandfire", "armor_copper_metal_boots"))
				))),
				new Pair<>(2, new ArrayList<>(Arrays.asList(
						new ItemStackEntry("chainmail_boots"),
						new ItemStackEntry(new ResourceLocation("defiledlands", "scale_boots")),
						new ItemStackEntry(new ResourceLocation("mod_lavacow", "swinearmor_boots"))
				))),
				new Pair<>(3, new ArrayList<>(Arrays.asList(
						new ItemStackEntry("iron_boots"),
						new ItemStackEntry(new ResourceLocation("defiledlands", "umbrium_boots")),
						new ItemStackEntry(new ResourceLocation("mod_lavacow", "chitinarmor_boots")),
						new ItemStackEntry(new ResourceLocation("iceandfire", "deathworm_yellow_boots")),
						new ItemStackEntry(new ResourceLocation("iceandfire", "deathworm_white_boots")),
						new ItemStackEntry(new ResourceLocation("iceandfire", "deathworm_red_boots")),
						new ItemStackEntry(new ResourceLocation("iceandfire", "myrmex_desert_boots")),
						new ItemStackEntry(new ResourceLocation("iceandfire", "myrmex_jungle_boots"))
				))),
				new Pair<>(4, new ArrayList<>(Arrays.asList(
						new ItemStackEntry("diamond_boots"),
						new ItemStackEntry(new ResourceLocation("iceandfire", "forest_troll_leather_boots")),
						new ItemStackEntry(new ResourceLocation("iceandfire", "frost_troll_leather_boots")),
						new ItemStackEntry(new ResourceLocation("iceandfire", "mountain_troll_leather_boots"))
				)))));

		/**
		 * The largest list. Each entry that resolves becomes its own ItemStack in
		 * MAINHAND_BY_TIER, so the more ids a tier lists, the more stacks that tier holds. Bow
		 * items are kept apart in possibleBow and BOW_BY_TIER instead of here.
		 */
		@Config.Comment({"Possible Equipment per Tier",
				"A random tier is chosen on spawn and then a random item is selected.",
				"If no list is set for a tier, lower tiers are checked until one or none are found.",
				"    If the mob spawned holding any kind of Bow, it will use the \"Possible Bow\" list instead."})
		@Config.Name("Possible Mainhand")
		public Map<Integer, ArrayList<ItemStackEntry>> possibleMainhand = ConfigHandler.linkedMapOf(Arrays.asList(
				new Pair<>(0, new ArrayList<>(Arrays.asList(
						new ItemStackEntry("wooden_sword"),
						new ItemStackEntry("wooden_axe"),
						new ItemStackEntry(new ResourceLocation("mujmajnkraftsbettersurvival", "itemwoodhammer")),
						new ItemStackEntry(new ResourceLocation("mujmajnkraftsbettersurvival", "itemwooddagger")),
						new ItemStackEntry(new ResourceLocation("mujmajnkraftsbettersurvival", "itemwoodbattleaxe")),
						new ItemStackEntry(new ResourceLocation("mujmajnkraftsbettersurvival", "itemwoodnunchaku")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "morning_star_wood")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "scimitar_wood")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "claws_wood")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "flail_wood")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "battering_ram_wood")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "ball_and_chain_wood")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "double_bladed_scimitar_wood")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "dagger_wood")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "mace_wood")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "parrying_dagger_wood")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "battleaxe_wood")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "longsword_wood")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "katana_wood")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "saber_wood")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "rapier_wood")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "greatsword_wood")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "hammer_wood")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "warhammer_wood")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "spear_wood")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "halberd_wood")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "pike_wood")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "lance_wood")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "glaive_wood")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "staff")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "scythe_wood"))
				))),
				new Pair<>(1, new ArrayList<>(Arrays.asList(
						new ItemStackEntry("golden_sword"),
						new ItemStackEntry("golden_axe"),
						new ItemStackEntry(new ResourceLocation("mujmajnkraftsbettersurvival", "itemgoldhammer")),
						new ItemStackEntry(new ResourceLocation("mujmajnkraftsbettersurvival", "itemgolddagger")),
						new ItemStackEntry(new ResourceLocation("mujmajnkraftsbettersurvival", "itemgoldbattleaxe")),
						new ItemStackEntry(new ResourceLocation("mujmajnkraftsbettersurvival", "itemgoldnunchaku")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "morning_star_gold")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "scimitar_gold")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "claws_gold")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "flail_gold")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "battering_ram_gold")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "ball_and_chain_gold")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "double_bladed_scimitar_gold")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "dagger_gold")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "mace_gold")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "parrying_dagger_gold")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "battleaxe_gold")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "longsword_gold")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "katana_gold")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "saber_gold")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "rapier_gold")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "greatsword_gold")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "hammer_gold")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "warhammer_gold")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "spear_gold")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "halberd_gold")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "pike_gold")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "lance_gold")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "glaive_gold")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "staff_gold")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "scythe_gold")),
						new ItemStackEntry(new ResourceLocation("iceandfire", "silver_sword")),
						new ItemStackEntry(new ResourceLocation("iceandfire", "silver_axe")),
						new ItemStackEntry(new ResourceLocation("mujmajnkraftsbettersurvival", "itemsilverhammer")),
						new ItemStackEntry(new ResourceLocation("mujmajnkraftsbettersurvival", "itemsilverdagger")),
						new ItemStackEntry(new ResourceLocation("mujmajnkraftsbettersurvival", "itemsilverbattleaxe")),
						new ItemStackEntry(new ResourceLocation("mujmajnkraftsbettersurvival", "itemsilvernunchaku")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "morning_star_silver")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "scimitar_silver")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "claws_silver")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "flail_silver")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "battering_ram_silver")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "ball_and_chain_silver")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "double_bladed_scimitar_silver")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "dagger_silver")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "mace_silver")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "parrying_dagger_silver")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "battleaxe_silver")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "longsword_silver")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "katana_silver")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "saber_silver")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "rapier_silver")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "greatsword_silver")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "hammer_silver")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "warhammer_silver")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "spear_silver")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "halberd_silver")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "pike_silver")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "lance_silver")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "glaive_silver")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "staff_silver")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "scythe_silver"))
				))),
				new Pair<>(2, new ArrayList<>(Arrays.asList(
						new ItemStackEntry("stone_sword"),
						new ItemStackEntry("stone_axe"),
						new ItemStackEntry(new ResourceLocation("mujmajnkraftsbettersurvival", "itemstonehammer")),
						new ItemStackEntry(new ResourceLocation("mujmajnkraftsbettersurvival", "itemstonedagger")),
						new ItemStackEntry(new ResourceLocation("mujmajnkraftsbettersurvival", "itemstonebattleaxe")),
						new ItemStackEntry(new ResourceLocation("mujmajnkraftsbettersurvival", "itemstonenunchaku")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "morning_star_stone")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "scimitar_stone")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "claws_stone")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "flail_stone")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "battering_ram_stone")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "ball_and_chain_stone")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "double_bladed_scimitar_stone")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "dagger_stone")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "mace_stone")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "parrying_dagger_stone")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "battleaxe_stone")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "longsword_stone")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "katana_stone")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "saber_stone")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "rapier_stone")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "greatsword_stone")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "hammer_stone")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "warhammer_stone")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "spear_stone")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "halberd_stone")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "pike_stone")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "lance_stone")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "glaive_stone")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "staff_stone")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "scythe_stone")),
						new ItemStackEntry(new ResourceLocation("iceandfire", "copper_sword")),
						new ItemStackEntry(new ResourceLocation("iceandfire", "copper_axe")),
						new ItemStackEntry(new ResourceLocation("mujmajnkraftsbettersurvival", "itemcopperhammer")),
						new ItemStackEntry(new ResourceLocation("mujmajnkraftsbettersurvival", "itemcopperdagger")),
						new ItemStackEntry(new ResourceLocation("mujmajnkraftsbettersurvival", "itemcopperbattleaxe")),
						new ItemStackEntry(new ResourceLocation("mujmajnkraftsbettersurvival", "itemcoppernunchaku")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "dagger_copper")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "mace_copper")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "parrying_dagger_copper")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "battleaxe_copper")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "longsword_copper")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "katana_copper")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "saber_copper")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "rapier_copper")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "greatsword_copper")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "hammer_copper")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "warhammer_copper")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "spear_copper")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "halberd_copper")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "pike_copper")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "lance_copper")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "glaive_copper")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "staff_copper")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "scythe_copper"))
				))),
				new Pair<>(3, new ArrayList<>(Arrays.asList(
						new ItemStackEntry("iron_sword"),
						new ItemStackEntry("iron_axe"),
						new ItemStackEntry(new ResourceLocation("mod_lavacow", "tooth_dagger")),
						new ItemStackEntry(new ResourceLocation("mujmajnkraftsbettersurvival", "itemironhammer")),
						new ItemStackEntry(new ResourceLocation("mujmajnkraftsbettersurvival", "itemirondagger")),
						new ItemStackEntry(new ResourceLocation("mujmajnkraftsbettersurvival", "itemironbattleaxe")),
						new ItemStackEntry(new ResourceLocation("mujmajnkraftsbettersurvival", "itemironnunchaku")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "morning_star_iron")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "scimitar_iron")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "claws_iron")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "flail_iron")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "battering_ram_iron")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "ball_and_chain_iron")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "double_bladed_scimitar_iron")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "dagger_iron")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "mace_iron")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "parrying_dagger_iron")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "battleaxe_iron")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "longsword_iron")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "katana_iron")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "saber_iron")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "rapier_iron")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "greatsword_iron")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "hammer_iron")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "warhammer_iron")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "spear_iron")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "halberd_iron")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "pike_iron")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "lance_iron")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "glaive_iron")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "staff_iron")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "scythe_iron")),
						new ItemStackEntry(new ResourceLocation("defiledlands", "umbrium_sword")),
						new ItemStackEntry(new ResourceLocation("defiledlands", "umbrium_axe")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "morning_star_umbrium")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "scimitar_umbrium")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "claws_umbrium")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "flail_umbrium")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "battering_ram_umbrium")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "ball_and_chain_umbrium")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "double_bladed_scimitar_umbrium")),
						new ItemStackEntry(new ResourceLocation("spartandefiled", "dagger_umbrium")),
						new ItemStackEntry(new ResourceLocation("spartandefiled", "mace_umbrium")),
						new ItemStackEntry(new ResourceLocation("spartandefiled", "parrying_dagger_umbrium")),
						new ItemStackEntry(new ResourceLocation("spartandefiled", "battleaxe_umbrium")),
						new ItemStackEntry(new ResourceLocation("spartandefiled", "longsword_umbrium")),
						new ItemStackEntry(new ResourceLocation("spartandefiled", "katana_umbrium")),
						new ItemStackEntry(new ResourceLocation("spartandefiled", "saber_umbrium")),
						new ItemStackEntry(new ResourceLocation("spartandefiled", "rapier_umbrium")),
						new ItemStackEntry(new ResourceLocation("spartandefiled", "greatsword_umbrium")),
						new ItemStackEntry(new ResourceLocation("spartandefiled", "hammer_umbrium")),
						new ItemStackEntry(new ResourceLocation("spartandefiled", "warhammer_umbrium")),
						new ItemStackEntry(new ResourceLocation("spartandefiled", "spear_umbrium")),
						new ItemStackEntry(new ResourceLocation("spartandefiled", "halberd_umbrium")),
						new ItemStackEntry(new ResourceLocation("spartandefiled", "pike_umbrium")),
						new ItemStackEntry(new ResourceLocation("spartandefiled", "lance_umbrium")),
						new ItemStackEntry(new ResourceLocation("spartandefiled", "glaive_umbrium")),
						new ItemStackEntry(new ResourceLocation("spartandefiled", "staff_umbrium")),
						new ItemStackEntry(new ResourceLocation("spartandefiled", "scythe_umbrium")),
						new ItemStackEntry(new ResourceLocation("iceandfire", "myrmex_desert_sword")),
						new ItemStackEntry(new ResourceLocation("iceandfire", "myrmex_desert_axe")),
						new ItemStackEntry(new ResourceLocation("mujmajnkraftsbettersurvival", "itemdesertchitinhammer")),
						new ItemStackEntry(new ResourceLocation("mujmajnkraftsbettersurvival", "itemdesertchitindagger")),
						new ItemStackEntry(new ResourceLocation("mujmajnkraftsbettersurvival", "itemdesertchitinbattleaxe")),
						new ItemStackEntry(new ResourceLocation("mujmajnkraftsbettersurvival", "itemdesertchitinnunchaku")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "morning_star_desert_myrmex")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "scimitar_desert_myrmex")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "claws_desert_myrmex")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "flail_desert_myrmex")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "battering_ram_desert_myrmex")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "ball_and_chain_desert_myrmex")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "double_bladed_scimitar_desert_myrmex")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "dagger_desert")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "mace_desert")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "battleaxe_desert")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "longsword_desert")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "katana_desert")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "saber_desert")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "rapier_desert")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "greatsword_desert")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "hammer_desert")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "warhammer_desert")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "spear_desert")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "halberd_desert")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "pike_desert")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "lance_desert")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "glaive_desert")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "staff_desert")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "scythe_desert")),
						new ItemStackEntry(new ResourceLocation("iceandfire", "myrmex_desert_sword_venom")),
						new ItemStackEntry(new ResourceLocation("mujmajnkraftsbettersurvival", "itemdesertstingerhammer")),
						new ItemStackEntry(new ResourceLocation("mujmajnkraftsbettersurvival", "itemdesertstingerdagger")),
						new ItemStackEntry(new ResourceLocation("mujmajnkraftsbettersurvival", "itemdesertstingerbattleaxe")),
						new ItemStackEntry(new ResourceLocation("mujmajnkraftsbettersurvival", "itemdesertstingernunchaku")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "morning_star_desert_venom")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "scimitar_desert_venom")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "claws_desert_venom")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "flail_desert_venom")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "battering_ram_desert_venom")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "ball_and_chain_desert_venom")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "double_bladed_scimitar_desert_venom")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "dagger_desert_venom")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "mace_desert_venom")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "battleaxe_desert_venom")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "longsword_desert_venom")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "katana_desert_venom")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "saber_desert_venom")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "rapier_desert_venom")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "greatsword_desert_venom")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "hammer_desert_venom")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "warhammer_desert_venom")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "spear_desert_venom")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "halberd_desert_venom")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "pike_desert_venom")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "lance_desert_venom")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "glaive_desert_venom")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "staff_desert_venom")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "scythe_desert_venom")),
						new ItemStackEntry(new ResourceLocation("iceandfire", "myrmex_jungle_sword")),
						new ItemStackEntry(new ResourceLocation("iceandfire", "myrmex_jungle_axe")),
						new ItemStackEntry(new ResourceLocation("mujmajnkraftsbettersurvival", "itemjunglechitinhammer")),
						new ItemStackEntry(new ResourceLocation("mujmajnkraftsbettersurvival", "itemjunglechitindagger")),
						new ItemStackEntry(new ResourceLocation("mujmajnkraftsbettersurvival", "itemjunglechitinbattleaxe")),
						new ItemStackEntry(new ResourceLocation("mujmajnkraftsbettersurvival", "itemjunglechitinnunchaku")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "morning_star_jungle_myrmex")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "scimitar_jungle_myrmex")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "claws_jungle_myrmex")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "flail_jungle_myrmex")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "battering_ram_jungle_myrmex")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "ball_and_chain_jungle_myrmex")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "double_bladed_scimitar_jungle_myrmex")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "dagger_jungle")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "mace_jungle")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "battleaxe_jungle")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "longsword_jungle")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "katana_jungle")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "saber_jungle")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "rapier_jungle")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "greatsword_jungle")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "hammer_jungle")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "warhammer_jungle")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "spear_jungle")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "halberd_jungle")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "pike_jungle")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "lance_jungle")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "glaive_jungle")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "staff_jungle")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "scythe_jungle")),
						new ItemStackEntry(new ResourceLocation("iceandfire", "myrmex_jungle_sword_venom")),
						new ItemStackEntry(new ResourceLocation("mujmajnkraftsbettersurvival", "itemjunglestingerhammer")),
						new ItemStackEntry(new ResourceLocation("mujmajnkraftsbettersurvival", "itemjunglestingerdagger")),
						new ItemStackEntry(new ResourceLocation("mujmajnkraftsbettersurvival", "itemjunglestingerbattleaxe")),
						new ItemStackEntry(new ResourceLocation("mujmajnkraftsbettersurvival", "itemjunglestingernunchaku")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "morning_star_jungle_venom")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "scimitar_jungle_venom")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "claws_jungle_venom")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "flail_jungle_venom")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "battering_ram_jungle_venom")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "ball_and_chain_jungle_venom")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "double_bladed_scimitar_jungle_venom")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "dagger_jungle_venom")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "mace_jungle_venom")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "battleaxe_jungle_venom")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "longsword_jungle_venom")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "katana_jungle_venom")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "saber_jungle_venom")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "rapier_jungle_venom")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "greatsword_jungle_venom")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "hammer_jungle_venom")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "warhammer_jungle_venom")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "spear_jungle_venom")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "halberd_jungle_venom")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "pike_jungle_venom")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "lance_jungle_venom")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "glaive_jungle_venom")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "staff_jungle_venom")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "scythe_jungle_venom"))
				))),
				new Pair<>(4, new ArrayList<>(Arrays.asList(
						new ItemStackEntry("diamond_sword"),
						new ItemStackEntry("diamond_axe"),
						new ItemStackEntry(new ResourceLocation("iceandfire", "troll_weapon.column")),
						new ItemStackEntry(new ResourceLocation("iceandfire", "troll_weapon.axe")),
						new ItemStackEntry(new ResourceLocation("iceandfire", "troll_weapon.column_frost")),
						new ItemStackEntry(new ResourceLocation("iceandfire", "troll_weapon.column_forest")),
						new ItemStackEntry(new ResourceLocation("iceandfire", "troll_weapon.trunk")),
						new ItemStackEntry(new ResourceLocation("iceandfire", "troll_weapon.hammer")),
						new ItemStackEntry(new ResourceLocation("iceandfire", "troll_weapon.trunk_frost")),
						new ItemStackEntry(new ResourceLocation("mod_lavacow", "bonesword")),
						new ItemStackEntry(new ResourceLocation("mujmajnkraftsbettersurvival", "itemdiamondhammer")),
						new ItemStackEntry(new ResourceLocation("mujmajnkraftsbettersurvival", "itemdiamonddagger")),
						new ItemStackEntry(new ResourceLocation("mujmajnkraftsbettersurvival", "itemdiamondbattleaxe")),
						new ItemStackEntry(new ResourceLocation("mujmajnkraftsbettersurvival", "itemdiamondnunchaku")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "morning_star_diamond")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "scimitar_diamond")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "claws_diamond")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "flail_diamond")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "battering_ram_diamond")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "ball_and_chain_diamond")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "double_bladed_scimitar_diamond")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "dagger_diamond")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "mace_diamond")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "parrying_dagger_diamond")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "battleaxe_diamond")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "longsword_diamond")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "katana_diamond")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "saber_diamond")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "rapier_diamond")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "greatsword_diamond")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "hammer_diamond")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "warhammer_diamond")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "spear_diamond")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "halberd_diamond")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "pike_diamond")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "lance_diamond")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "glaive_diamond")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "staff_diamond")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "scythe_diamond"))
				)))));

		/**
		 * The only default list with a tier 5 key, so OFFHAND_BY_TIER alone has tier 5 after
		 * init() with the defaults. Like every entry, each one here has its amount and meta fields
		 * passed to the ItemStack constructor when the tier is resolved.
		 */
		@Config.Comment({"Possible Equipment per Tier",
				"A random tier is chosen on spawn and then a random item is selected.",
				"If no list is set for a tier, lower tiers are checked until one or none are found."})
		@Config.Name("Possible Offhand")
		public Map<Integer, ArrayList<ItemStackEntry>> possibleOffhand = ConfigHandler.linkedMapOf(Arrays.asList(
				new Pair<>(0, new ArrayList<>(Arrays.asList(
						new ItemStackEntry(new ResourceLocation("spartanshields", "shield_basic_wood")),
						new ItemStackEntry(new ResourceLocation("spartanshields", "shield_tower_wood"))
				))),
				new Pair<>(1, new ArrayList<>(Arrays.asList(
						new ItemStackEntry(new ResourceLocation("spartanshields", "shield_basic_gold")),
						new ItemStackEntry(new ResourceLocation("spartanshields", "shield_tower_gold")),
						new ItemStackEntry(new ResourceLocation("spartanshields", "shield_basic_silver")),
						new ItemStackEntry(new ResourceLocation("spartanshields", "shield_tower_silver"))
				))),
				new Pair<>(2, new ArrayList<>(Arrays.asList(
						new ItemStackEntry("shield"),
						new ItemStackEntry(new ResourceLocation("spartanshields", "shield_basic_stone")),
						new ItemStackEntry(new ResourceLocation("spartanshields", "shield_tower_stone")),
						new ItemStackEntry(new ResourceLocation("spartanshields", "shield_basic_copper")),
						new ItemStackEntry(new ResourceLocation("spartanshields", "shield_tower_copper"))
				))),
				new Pair<>(3, new ArrayList<>(Arrays.asList(
						new ItemStackEntry(new ResourceLocation("spartanshields", "shield_basic_iron")),
						new ItemStackEntry(new ResourceLocation("spartanshields", "shield_tower_iron"))
				))),
				new Pair<>(4, new ArrayList<>(Arrays.asList(
						new ItemStackEntry("totem_of_undying"),
						new ItemStackEntry(new ResourceLocation("spartanshields", "shield_basic_diamond")),
						new ItemStackEntry(new ResourceLocation("spartanshields", "shield_tower_diamond")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "tartsy_shield"))
				))),
				new Pair<>(5, new ArrayList<>(Arrays.asList(
						new ItemStackEntry("totem_of_undying", 4, 0),
						new ItemStackEntry(new ResourceLocation("bountifulbaubles", "shieldcobalt")),
						new ItemStackEntry(new ResourceLocation("nanonaitors_arsenal", "sun_war_bulwark"))
				)))));

		/**
		 * Starts at tier 1, so BOW_BY_TIER has no key 0, and a lookup of tier 0 returns null
		 * rather than an empty list. initTieredItemMap does not remove duplicates, so each
		 * repeated id in a tier adds another identical stack to that tier's list.
		 */
		@Config.Comment({"Possible Equipment per Tier",
				"A random tier is chosen on spawn and then a random item is selected.",
				"If no list is set for a tier, lower tiers are checked until one or none are found.",
				"    If the mob spawned holding any kind of Bow, it will use this list."})
		@Config.Name("Possible Bow")
		public Map<Integer, ArrayList<ItemStackEntry>> possibleBow = ConfigHandler.linkedMapOf(Arrays.asList(
				new Pair<>(1, new ArrayList<>(Arrays.asList(
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "longbow_wood")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "crossbow_wood"))
				))),
				new Pair<>(2, new ArrayList<>(Arrays.asList(
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "longbow_leather")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "crossbow_leather")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "longbow_silver")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "crossbow_silver")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "longbow_copper")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "crossbow_copper"))
				))),
				new Pair<>(3, new ArrayList<>(Arrays.asList(
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "longbow_iron")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "crossbow_iron")),
						new ItemStackEntry(new ResourceLocation("spartandefiled", "longbow_umbrium")),
						new ItemStackEntry(new ResourceLocation("spartandefiled", "crossbow_umbrium"))
				))),
				new Pair<>(4, new ArrayList<>(Arrays.asList(
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "longbow_diamond")),
						new ItemStackEntry(new ResourceLocation("spartanweaponry", "crossbow_diamond")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "longbow_desert")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "crossbow_desert")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "longbow_jungle")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "crossbow_jungle")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "longbow_desert")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "crossbow_desert")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "longbow_jungle")),
						new ItemStackEntry(new ResourceLocation("spartanfire", "crossbow_jungle"))
				)))));
	}

	/**
	 * Wraps the list behind the Blight Constant Potions entry. The list starts empty, so
	 * BLIGHT_POTIONS stays empty until entries are configured.
	 */
	public static class PotionConfig
	{
		/**
		 * init() reads this list in order. When two entries resolve to the same Potion, only the
		 * first is kept in BLIGHT_POTIONS, and ids that resolve to no registered potion are
		 * dropped without a log message.
		 */
		@Config.Comment({"The original config transferred to here would look like:",
				"    minecraft:speed,4,6000",
				"    minecraft:strength,1,6000",
				"    minecraft:fire_resistance,0,6000",
				"    minecraft:invisibility,0,0"})
		@Config.Name("Blight Constant Potions")
		public ArrayList<PotionConfigEntry> blightPotionEffects = new ArrayList<>();
	}
	//endregion

	public static Map<Integer, List<ItemStack>> getTieredItemsForSlot(EntityEquipmentSlot slot)
	{
		// Maps each equipment slot to its live static table, so a caller that edits the returned
		// map changes the shared state that init() built. A null slot makes this switch on an enum
		// throw NullPointerException before any case is chosen.
		switch (slot)
		{
			// The four armor slots map one to one onto the four armor tables filled from
			// possibleHelmet, possibleChestplate, possibleLeggings and possibleBoots.
			case HEAD:
				return HELMET_BY_TIER;
			case CHEST:
				return CHESTPLATE_BY_TIER;
			case LEGS:
				return LEGGINGS_BY_TIER;
			case FEET:
				return BOOTS_BY_TIER;
			case OFFHAND:
				return OFFHAND_BY_TIER;
			// Only the mainhand table is returned for MAINHAND; bows share this slot, but
			// BOW_BY_TIER has to be read directly.
			case MAINHAND:
				return MAINHAND_BY_TIER;
			default:
				// Fallback for any slot not listed above. Collections.emptyMap is immutable, so
				// adding to it throws, and every tier lookup in it returns null.
				return Collections.emptyMap();
		}
	}

	//Called after config creation to organize the Stored map
	public void init()
	{

		// Clearing first makes init() repeatable. A second run after the config changes rebuilds
		// the table instead of merging old and new entries. This matters because the putIfAbsent
		// below would otherwise keep a stale entry for a potion that was already present.
		BLIGHT_POTIONS.clear();
		// Reads the list through ConfigHandler.mob.blight, not through this instance's potion
		// field, so the result depends on which object that path holds at the moment init() is
		// called.
		ConfigHandler.mob.blight.potion.blightPotionEffects.forEach(potionEntry ->
		{
			// Looks up the entry's id in the Forge potion registry; a null result is treated as an
			// unknown potion.
			Potion potion = ForgeRegistries.POTIONS.getValue(potionEntry.id);
			// Unknown potions are skipped with no log. putIfAbsent keeps the first entry per
			// potion, so if two entries resolve to the same Potion, the earlier one in the list
			// stays and the later one is ignored.
			if (potion != null)
				BLIGHT_POTIONS.putIfAbsent(potion, potionEntry);
		});

		// Each tiered table is rebuilt from its own list into its own map, so the order of these
		// seven calls does not change the result. Each call clears only the map it is given.
		initTieredItemMap(HELMET_BY_TIER, ConfigHandler.mob.blight.equipment.possibleHelmet);

		initTieredItemMap(CHESTPLATE_BY_TIER, ConfigHandler.mob.blight.equipment.possibleChestplate);

		initTieredItemMap(LEGGINGS_BY_TIER, ConfigHandler.mob.blight.equipment.possibleLeggings);

		initTieredItemMap(BOOTS_BY_TIER, ConfigHandler.mob.blight.equipment.possibleBoots);

		// Mainhand and bow items go into separate tables, so a bow listed here would be treated as
		// an ordinary mainhand item.
		initTieredItemMap(MAINHAND_BY_TIER, ConfigHandler.mob.blight.equipment.possibleMainhand);

		initTieredItemMap(OFFHAND_BY_TIER, ConfigHandler.mob.blight.equipment.possibleOffhand);

		// Filled like the slot tables, although getTieredItemsForSlot never returns it.
		initTieredItemMap(BOW_BY_TIER, ConfigHandler.mob.blight.equipment.possibleBow);

		// The range tables are also rebuilt from scratch. initRangedResultMap clears each map
		// before inserting, because TreeRangeMap.put only overlays new ranges, and a previous
		// run's ranges would otherwise survive wherever the new starts do not reach.
		initRangedResultMap(RANDOM_ENCHANT_BY_DIFFICULTY,
				ConfigHandler.mob.blight.enchantments.possibleRandomEnchantments);

		// Makes the highest common tier available by difficulty. A key below the smallest
		// configured start still yields null after this call.
		initRangedResultMap(COMMON_TIER_BY_DIFFICULTY,
				ConfigHandler.mob.blight.equipment.highestCommonTiers);

		initRangedResultMap(TIER_UP_CHANCE_BY_DIFFICULTY,
				ConfigHandler.mob.blight.equipment.tierUpChances);

		// The armor and hand chance tables are independent of each other and of the tier tables,
		// so their band starts need not match.
		initRangedResultMap(ARMOR_CHANCE_BY_DIFFICULTY,
				ConfigHandler.mob.blight.equipment.armorChances);

		initRangedResultMap(HAND_CHANCE_BY_DIFFICULTY,
				ConfigHandler.mob.blight.equipment.handChances);
	}

	/**
	 * Rebuilds one tier table. For each tier in the config map, it makes sure a list exists, then
	 * appends one ItemStack for each entry whose id resolves in the Forge item registry, copying
	 * the entry's amount, meta and getForgeCaps() data. The method is private and is called only
	 * from init(), once for each of the seven tier tables.
	 */
	private static void initTieredItemMap(Map<Integer, List<ItemStack>> map,
	                                      Map<Integer, ArrayList<ItemStackEntry>> config)
	{
		// Clearing before filling drops tiers that were removed from the config. Without it, a
		// reload would keep old tiers and, through putIfAbsent, append new stacks to the old
		// lists.
		map.clear();
		config.forEach((tier, itemIDs) ->
		{
			// putIfAbsent makes sure the list exists before the inner loop calls
			// map.get(tier).add, so that get never returns null. After clear() it always inserts,
			// and a tier whose ids all fail still ends up as an empty list.
			map.putIfAbsent(tier, new ArrayList<>());
			// Entries are handled in list order, so the resolved ItemStacks appear in the same
			// order as the configured ids that resolved.
			itemIDs.forEach(configEntry ->
			{
				// Looks up the entry's id in the Forge item registry; a null result is treated as
				// not found.
				Item item = ForgeRegistries.ITEMS.getValue(configEntry.id);
				// A found item becomes a new ItemStack built with the entry's amount, meta and
				// getForgeCaps() value. A missing item is skipped; only when the debug logConfig
				// option is on is its id logged at DEBUG level, and otherwise it is dropped
				// silently.
				if (item != null)
					map.get(tier).add(new ItemStack(item, configEntry.amount, configEntry.meta,
							configEntry.getForgeCaps()));
				else if (ConfigHandler.debug.logConfig)
					MiveNor.LOGGER.log(Level.DEBUG, "Tiered Item Map unable to find in Registry: {}",
							configEntry.id);
			});
		});
	}

	/**
	 * Turns a config map keyed by start values into a RangeMap in which each start covers
	 * everything from itself upward until a later start takes over. Worked example with the armor
	 * defaults 0→0.5, 30→0.75, 60→1: putting [0,∞)=0.5, then [30,∞)=0.75 overwrites the part from
	 * 30 up, and [60,∞)=1 overwrites from 60 up, leaving [0,30)=0.5, [30,60)=0.75 and [60,∞)=1.
	 */
	public static <V> void initRangedResultMap(RangeMap<Double, V> map, Map<Double, V> config)
	{
		// Clearing first means that a start removed from the config does not leave its old range
		// behind after a reload.
		map.clear();
		// Order matters here: TreeRangeMap.put replaces whatever overlaps the new range, so the
		// entries must come out in ascending start order. If the map yielded 60 before 0, putting
		// [0,∞) last would replace every earlier range and leave a single value for all
		// difficulties of 0 or more.
		config.forEach((startRange, value) -> map.put(Range.atLeast(startRange), value));
	}
}
