/*
 * Builds a chat notice for a player hurt through FirstAid's damage distribution, naming a cooldown
 * start on "skillable:UndershirtCD", a set FirstAidHandler.sturdyActivated flag, and armor stacks
 * gone from their slots. The HEAD injection resets the flag and snapshots the player's non-empty
 * stacks into a static map. The wrapped EventBus post then runs, after which stacks still present
 * are dropped from the map. Whatever is left, along with the cooldown and flag checks, becomes one
 * linked message, prefixed with a clickable attacker name when the damage source has a living
 * entity.
 */
package mivenor.mixin.significantdamagetracker.firstaid;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;

import ichttt.mods.firstaid.api.IDamageDistribution;
import ichttt.mods.firstaid.api.damagesystem.AbstractPlayerDamageModel;
import ichttt.mods.firstaid.common.damagesystem.distribution.DamageDistribution;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.EventBus;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import mivenor.compat.handlers.FirstAidHandler;
import mivenor.config.ConfigHandler;
import mivenor.network.GuiHandler;

@Mixin(DamageDistribution.class)
@SuppressWarnings("unused")
public abstract class DamageDistribution_DamageTrackerMixin {
	/**
	 * Shared by both injected methods and by every player, keyed by the slot func_184640_d gives,
	 * so entries from one call must be cleared before the next starts; the HEAD hook and the end
	 * of the wrap both clear it.
	 */
	@Unique private static final Map<EntityEquipmentSlot, ITextComponent> BROKEN_ARMOR = new HashMap<>();

	/**
	 * Runs before the body of handleDamageTaken, so the snapshot reflects equipment before any
	 * event handler or armor damage changes it.
	 */
	@Inject(method = "handleDamageTaken", at = @At("HEAD"), remap = false)
	private static void miveNor_firstAidDamageDistribution_handleDamageTakenSignificantDamagePre(IDamageDistribution damageDistribution, AbstractPlayerDamageModel damageModel, float damage, EntityPlayer player, DamageSource source, boolean direct, boolean breakArmorPieces, CallbackInfoReturnable<Float> cir) {
		// Resetting here means only a set made during this call is reported afterwards.
		FirstAidHandler.sturdyActivated = false;
		BROKEN_ARMOR.clear();
		// Stores each non-empty stack's func_151000_E component under its slot; at most one entry
		// per slot survives.
		player.func_184193_aE().forEach(armor -> {
			if (!armor.func_190926_b()) {
				BROKEN_ARMOR.put(EntityLiving.func_184640_d(armor), armor.func_151000_E());
			}
		});
	}

	/**
	 * Wraps only the EventBus post inside handleDamageTaken and relies on the HEAD hook having
	 * already filled the map in the same invocation; the player and source come from the target's
	 * own arguments.
	 */
	@WrapOperation(method = "handleDamageTaken", at = @At(value = "INVOKE", target = "Lnet/minecraftforge/fml/common/eventhandler/EventBus;post(Lnet/minecraftforge/fml/common/eventhandler/Event;)Z"), remap = false)
	private static boolean miveNor_firstAidDamageDistribution_handleDamageTakenSignificantDamage(EventBus instance, Event event, Operation<Boolean> original, 
																																					 @Nonnull @Local(argsOnly = true) EntityPlayer player,
																																					 @Nonnull @Local(argsOnly = true) DamageSource source) {
		// Ready means the cooldown value is zero or below before the event runs; a positive value
		// afterwards means it was started during this post.
		boolean undershirtActive = player.getEntityData().func_74762_e("skillable:UndershirtCD") <= 0;

		boolean result = original.call(instance, event); // make sure everything gets called properly!

		// Any slot still holding a stack is dropped, even if the item changed, so only emptied
		// slots remain. Example: helmet and boots before, only helmet after, leaves just the boots
		// entry.
		player.func_184193_aE().forEach(armor -> {
			if (!armor.func_190926_b()) {
				BROKEN_ARMOR.remove(EntityLiving.func_184640_d(armor));
			}
		});

		ITextComponent head = null;
		ITextComponent current = null;
		// Example: a cooldown of 0 before and 100 after gives the undershirt part; 0 both times
		// gives nothing.
		if (undershirtActive && player.getEntityData().func_74762_e("skillable:UndershirtCD") > 0) {
			head = new TextComponentTranslation("mivenor.reskillable.undershirt.activated");
			head.func_150256_b().func_150238_a(ConfigHandler.compat.firstAid.reskillableUndershirtMessageFormat);
		}
		if (FirstAidHandler.sturdyActivated) {
			current = new TextComponentTranslation("mivenor.firstaid.sturdy.activated");
			current.func_150256_b().func_150238_a(ConfigHandler.compat.firstAid.morphineMessageFormat);
			// Each part either starts the message or is linked onto head after a space string,
			// keeping the order undershirt, sturdy, armor.
			if (head == null) {
				head = current;
			}
			else {
				head.func_150258_a(" ").func_150257_a(current);
			}
		}
		if (!BROKEN_ARMOR.isEmpty()) {
			current = new TextComponentTranslation("mivenor.significantdamage.armorlost");
			current.func_150256_b().func_150238_a(ConfigHandler.compat.firstAid.armorBreakMessageFormat);
			// Every lost stack's component gets the armor format and follows the armor heading.
			for (ITextComponent hoverText : BROKEN_ARMOR.values()) {
				hoverText.func_150256_b().func_150238_a(ConfigHandler.compat.firstAid.armorBreakMessageFormat);
				current.func_150258_a(" ").func_150257_a(hoverText);
			}
			if (head == null) {
				head = current;
			}
			else {
				head.func_150258_a(" ").func_150257_a(current);
			}
		}
		// Emptied here so the static map carries nothing into the next damage call.
		BROKEN_ARMOR.clear();
		if (head != null) {
			Entity entity = null;
			// Each living source entity is cached and sent to this player; when both func_76364_f
			// and func_76346_g are living and differ, both are sent and the second is used for the
			// name.
			if (source.func_76364_f() instanceof EntityLivingBase) {
				entity = source.func_76364_f();
				GuiHandler.cacheAndSendToSpecificPlayer((EntityLivingBase) entity, player);
			}
			if (source.func_76346_g() instanceof EntityLivingBase) {
				if (source.func_76346_g() != source.func_76364_f()) {
					entity = source.func_76346_g();
					GuiHandler.cacheAndSendToSpecificPlayer((EntityLivingBase) entity, player);
				}
			}
			// False when neither source entity is living, in which case the message goes out
			// without a name prefix.
			if (entity instanceof EntityLivingBase) {
				ITextComponent clickableName = GuiHandler.addClickToView(entity.func_145748_c_(), entity);
				clickableName = GuiHandler.prependModdedStatuses(clickableName, (EntityLivingBase) entity);
				clickableName.func_150258_a("§r ").func_150257_a(head);
				head = clickableName;
			}
			player.func_145747_a(head);
		}

		// The original post result is returned unchanged, so the surrounding code's handling of
		// cancellation is unaffected.
		return result;
	}
}
