/*
 * Forge annotation config for the mod: each static field becomes a category of the mivenor config,
 * and the nested classes are those categories. Other code reads the values directly as
 * ConfigHandler.<category>.<field>, so a change made in game is seen on the next read.
 * MixinToggles also carries FermiumBooter's @MixinConfig annotations, which tie each boolean to a
 * mixin config file. Map defaults are built with linkedMapOf so their entries keep the declared
 * order.
 */
package mivenor.config;

import fermiumbooter.annotations.MixinConfig;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.common.config.Config;

import mivenor.MiveNor;
import mivenor.config.data.ConfigEnum;
import mivenor.config.data.ValueRangeEntry;
import mivenor.config.folders.BlightConfig;
import mivenor.config.folders.DamageScalingConfig;
import mivenor.util.Pair;

@Config(modid = MiveNor.MODID)
public class ConfigHandler
{
	/**
	 * MiveNor.preInit calls mob.blight.init() on this category before any handler is registered.
	 */
	@Config.Name("Mob")
	public static MobConfig mob = new MobConfig();

	/**
	 * Read by DamageScalingConfig's static helpers and by DamageSource_NonLethalMixin on every
	 * call.
	 */
	@Config.Name("Damage Scaling")
	public static DamageScalingConfig damageScaling = new DamageScalingConfig();

	@Config.Name("Compat")
	public static CompatConfig compat = new CompatConfig();

	@Config.Name("Debug")
	public static DebugConfig debug = new DebugConfig();

	/**
	 * Also read at pre-init: damageScalingOverhaul decides whether DamageScalingOverhaulHandler is
	 * registered at all.
	 */
	@Config.Name("Mixin")
	public static MixinToggles mixin = new MixinToggles();

	public static class MobConfig
	{
		@Config.Name("Blights")
		public BlightConfig blight = new BlightConfig();
	}

	public static class CompatConfig
	{
		@Config.Name("First Aid")
		public FirstAidConfig firstAid = new FirstAidConfig();

		@Config.Name("Infernal Mobs")
		public InfernalMobsConfig infernalMobs = new InfernalMobsConfig();

		@Config.Comment({"Enchants Infernal Mobs' equipment from the pool chosen in Infernal Mobs' \"Enchanted Equipment Enchantment Pool\"",
				"    Otherwise Infernal Mobs' own random enchanting is used"})
		@Config.Name("Infernal Mobs Enchantment Pool")
		public boolean infernalEnchantmentPool = true;
	}

	public static class FirstAidConfig
	{
		@Config.Comment("Format of the message listing the armor pieces broken by a hit")
		@Config.Name("Armor Break Message Format")
		public TextFormatting armorBreakMessageFormat = TextFormatting.RED;

		@Config.Comment("Format of the message telling that Reskillable's Undershirt activated")
		@Config.Name("Reskillable Undershirt Message Format")
		public TextFormatting reskillableUndershirtMessageFormat = TextFormatting.GOLD;

		@Config.Comment("Format of the message telling that First Aid's sturdy protection activated")
		@Config.Name("Morphine Message Format")
		public TextFormatting morphineMessageFormat = TextFormatting.GREEN;
	}

	public static class InfernalMobsConfig
	{
		/**
		 * Keys are InfernalTier constants, so only the three tiers can appear. The defaults rise
		 * with tier: 0.1, 0.25, then 0.5.
		 */
		@Config.Comment({"Chance for each equipment slot of an infernal mob to be given an item of its tier's drop list",
				"    ELITE: up to 5 modifiers, ULTRA: up to 10, INFERNAL: more"})
		@Config.Name("Equipment Chance Per Tier")
		public Map<ConfigEnum.InfernalTier, Float> infernalEquipmentChance = linkedMapOf(Arrays.asList(
				new Pair<>(ConfigEnum.InfernalTier.ELITE, 0.1F),
				new Pair<>(ConfigEnum.InfernalTier.ULTRA, 0.25F),
				new Pair<>(ConfigEnum.InfernalTier.INFERNAL, 0.5F)));

		/**
		 * The default ranges step up by 10 per tier and share their end points: ELITE 10 to 20,
		 * ULTRA 20 to 30, INFERNAL 30 to 40.
		 */
		@Config.Comment({"Enchantability range of the equipment per tier",
				"    If no entry exists, the item's own enchantability is used"})
		@Config.Name("Enchantability Per Tier")
		public Map<ConfigEnum.InfernalTier, ValueRangeEntry> infernalEnchantability = linkedMapOf(Arrays.asList(
				new Pair<>(ConfigEnum.InfernalTier.ELITE, new ValueRangeEntry(10, 20)),
				new Pair<>(ConfigEnum.InfernalTier.ULTRA, new ValueRangeEntry(20, 30)),
				new Pair<>(ConfigEnum.InfernalTier.INFERNAL, new ValueRangeEntry(30, 40))));

		@Config.Comment("Allows an item to replace existing equipment, when it is better")
		@Config.Name("Replace Existing Equipment")
		public boolean replaceExistingEquipment = true;

		/**
		 * The default FORGE_REGISTRY picks Infernal Mobs' own random enchanting.
		 */
		@Config.Comment({"Determines where the Enchanted Equipment Enchantments Pool comes from.",
				"    ENCHANTMENT_HELPER - Directly use EnchantmentHelper.addRandomEnchantment",
				"    ENCHANT_WITH_LEVELS - The minecraft:enchant_with_levels loot function",
				"    FORGE_REGISTRY - Infernal Mobs' own random enchanting"})
		@Config.Name("Enchanted Equipment Enchantment Pool")
		public ConfigEnum.MultiEnchantmentList equipmentEnchantmentList = ConfigEnum.MultiEnchantmentList.FORGE_REGISTRY;
	}

	/**
	 * Both flags default to false, so nothing extra is logged unless a player turns them on.
	 */
	public static class DebugConfig
	{
		@Config.Comment("Logs config entries that cannot be resolved")
		@Config.Name("Log Config")
		public boolean logConfig = false;

		@Config.Comment("Logs every change made by the damage scaling overhaul")
		@Config.Name("Log Damage Scale")
		public boolean logDamageScale = false;
	}

	/**
	 * The name ties these toggles to the mod id. Each toggle's defaultValue matches its field
	 * initializer, so the Forge config and FermiumBooter start from the same value.
	 */
	@MixinConfig(name = MiveNor.MODID)
	public static class MixinToggles
	{
		@Config.Comment({"Vanilla mechanics:",
				"    A totem refreshes Reskillable's Undershirt and removes Broken Heart's malus",
				"    Entity names can be clicked to view their equipment",
				"    Damage types listed in Damage Scaling are non-lethal"})
		@Config.Name("Mixin: Vanilla")
		@MixinConfig.MixinToggle(earlyMixin = "mixins.mivenor.vanilla.json", defaultValue = true)
		@Config.RequiresMcRestart
		public boolean vanilla = true;

		@Config.Comment("Chat message on significant damage: armor lost, Undershirt activated")
		@Config.Name("Mixin: Significant Damage Tracker")
		@MixinConfig.MixinToggle(earlyMixin = "mixins.mivenor.significantdamagetracker.vanilla.json", defaultValue = true)
		@Config.RequiresMcRestart
		public boolean significantDamageTracker = true;

		@Config.Comment("Chat message on significant damage when First Aid handles the damage")
		@Config.Name("Mixin: First Aid Significant Damage Tracker")
		@MixinConfig.MixinToggle(lateMixin = "mixins.mivenor.significantdamagetracker.firstaid.json", defaultValue = true)
		@Config.RequiresMcRestart
		public boolean firstAidSignificantDamageTracker = true;

		@Config.Comment("Infernal mobs are given equipment from their tier's drop list")
		@Config.Name("Mixin: Infernal Mobs Equipment")
		@MixinConfig.MixinToggle(lateMixin = "mixins.mivenor.modcompat.infernalmobs.json", defaultValue = true)
		@Config.RequiresMcRestart
		public boolean infernalMobsEquipment = true;

		/**
		 * The same flag gates DamageScalingOverhaulHandler's registration in MiveNor.preInit, so
		 * the handler is on only when this toggle is on.
		 */
		@Config.Comment("Replaces Scaling Health's damage scaling with the one configured in Damage Scaling")
		@Config.Name("Mixin: Damage Scaling Overhaul")
		@MixinConfig.MixinToggle(lateMixin = "mixins.mivenor.scalinghealth.json", defaultValue = true)
		@Config.RequiresMcRestart
		public boolean damageScalingOverhaul = true;

		@Config.Comment({"Scaling Health gives a hand piece when a roll is above its chance, so a chance of 0.25 gives one 75% of the time",
				"    false - the configured Hand Piece Chance is turned round so that it is the real chance",
				"    true - the configured value is passed on as it is, for a Scaling Health whose roll has been fixed"})
		@Config.Name("Fix Config Equipment Chance")
		public boolean fixConfigEquipmentChance = false;
	}

	/**
	 * Puts the pairs into a LinkedHashMap in list order, so the config lists them as declared. A
	 * repeated key keeps its first position but takes the last value, and an empty list gives an
	 * empty map the caller may still change.
	 */
	public static <K, V> Map<K, V> linkedMapOf(List<Pair<K, V>> pairs)
	{
		Map<K, V> map = new LinkedHashMap<>();
		pairs.forEach(pair -> map.put(pair.key, pair.value));
		return map;
	}
}
