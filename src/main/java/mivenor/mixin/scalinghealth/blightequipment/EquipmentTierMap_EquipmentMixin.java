package mivenor.mixin.scalinghealth.blightequipment;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.silentchaos512.scalinghealth.ScalingHealth;
import net.silentchaos512.scalinghealth.utils.EquipmentTierMap;
import net.silentchaos512.scalinghealth.utils.StackProducer;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import mivenor.config.ConfigHandler;
import mivenor.config.folders.BlightConfig;

/**
 * The tier map is constructed without any internal lists. Instead of acting on
 * the original storage, the class's util functions act on a separate,
 * in-memory copy of the data together with the configured equipment.
 * <p>
 * #put() is modified to just add to a separate internal map that is
 * specifically for API-added pools. #getRandom() and #get() are modified
 * to both pull from this API pool, if any items are set, and also the
 * underlying config.
 * <p>
 * Additionally, the tier count is set from the configured max expected tier
 * instead of the value passed to the constructor.
 *
 * @see EquipmentTierMap
 */
@Mixin(EquipmentTierMap.class)
public abstract class EquipmentTierMap_EquipmentMixin {
	@Unique
	private Map<Integer, List<StackProducer>> miveNor$apiEquipment = new HashMap<>();

	@Mutable
	@Shadow(remap = false)
	public @Final int tierCount;

	@ModifyVariable(method = "<init>", at = @At("HEAD"), argsOnly = true, index = 1, remap = false)
	private static int miveNor_shEquipmentTierMap_initNoLists(int listCount) {
		return 0;
	}

	@Shadow(remap = false)
	public @Final EntityEquipmentSlot slot;

	@Inject(method = "<init>", at = @At("TAIL"), remap = false)
	private void miveNor_shEquipmentTierMap_initSetMaxTier(int listCount, EntityEquipmentSlot slot, CallbackInfo ci) {
		this.tierCount = ConfigHandler.mob.blight.equipment.maxExpectedTier + 1;
	}

	@SuppressWarnings({"JavadocReference", "unused"})
	@WrapMethod(method = "put(Lnet/silentchaos512/scalinghealth/utils/StackProducer;I)V", remap = false)
	private void miveNor_shEquipmentTierMap_putAPIItemStack(StackProducer producer, int list, Operation<Void> original) {
		list = Math.max(0, list);
		this.miveNor$apiEquipment.putIfAbsent(list, new ArrayList<>());
		this.miveNor$apiEquipment.get(list).add(producer);
	}

	@SuppressWarnings("unused")
	@WrapMethod(method = "getRandom", remap = false)
	private ItemStack miveNor_shEquipmentTierMap_getRandomItemStackConfigurable(int unclampedTier, Operation<ItemStack> original) {
		Random rand = ScalingHealth.random;
		int startingApiTier = Math.max(0, unclampedTier);

		int apiTier = startingApiTier;
		List<StackProducer> apiList = null;
		int configTier = startingApiTier;
		List<ItemStack> configList = null;
		List<ItemStack> finalList = new ArrayList<>();

		// fall back to lower tiers until a non-empty list is found
		while (apiTier >= 0 && (apiList == null || apiList.isEmpty())) {
			apiList = this.miveNor$apiEquipment.get(apiTier--);
		}

		while (configTier >= 0 && (configList == null || configList.isEmpty())) {
			configList = BlightConfig.getTieredItemsForSlot(this.slot).get(configTier--);
		}


		if (apiList != null) {
			apiList.forEach(stackProducer -> {
				// make sure to copy
				ItemStack copy = stackProducer.get(rand).func_77946_l();
				finalList.add(copy);
			});
		}

		if (configList != null) {
			configList.forEach(itemStack -> finalList.add(itemStack.func_77946_l()));
		}

		if (finalList.isEmpty()) return ItemStack.field_190927_a;

		return finalList.get(rand.nextInt(finalList.size()));
	}

	@SuppressWarnings("unused")
	@WrapMethod(method = "get", remap = false)
	private ItemStack miveNor_shEquipmentTierMap_getItemStackConfigurable(int unclampedTier, int index, Operation<ItemStack> original) {
		int tier = Math.max(0, unclampedTier);
		Random rand = ScalingHealth.random;

		List<StackProducer> apiList = this.miveNor$apiEquipment.get(tier);
		List<ItemStack> configList = BlightConfig.getTieredItemsForSlot(this.slot).get(tier);
		List<ItemStack> finalList = new ArrayList<>();

		if (apiList != null) {
			apiList.forEach(stackProducer -> {
				// make sure to copy
				ItemStack copy = stackProducer.get(rand).func_77946_l();
				finalList.add(copy);
			});
		}

		if (configList != null) {
			configList.forEach(itemStack -> finalList.add(itemStack.func_77946_l()));
		}

		if (finalList.isEmpty()) return ItemStack.field_190927_a;

		return finalList.get(rand.nextInt(finalList.size()));
	}
}
