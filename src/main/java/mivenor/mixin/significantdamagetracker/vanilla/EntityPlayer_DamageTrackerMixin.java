/*
 * Builds a chat notice for a player hurt through the vanilla damageEntity path, reporting a
 * cooldown start on "skillable:UndershirtCD" and armor stacks gone from their slots. Three hooks
 * run in order within one damageEntity call: one before ForgeHooks.onLivingHurt records whether
 * the cooldown was ready. A wrap around applyArmor snapshots equipment and diffs it after armor is
 * applied. One before addExhaustion assembles the message from that per-player state and hands it
 * to func_145747_a.
 */
package mivenor.mixin.significantdamagetracker.vanilla;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import mivenor.config.ConfigHandler;
import mivenor.network.GuiHandler;

@Mixin(EntityPlayer.class)
@SuppressWarnings("unused")
public abstract class EntityPlayer_DamageTrackerMixin extends EntityLivingBase {
	/**
	 * Set in the onLivingHurt hook and read in the addExhaustion hook of the same call.
	 */
	@Unique private boolean miveNor$undershirtActive = false;
	/**
	 * Per-player slot-to-component map filled and diffed by the applyArmor wrap; it is not cleared
	 * after the message is built, only at the next wrap.
	 */
	@Unique private final Map<EntityEquipmentSlot, ITextComponent> miveNor$brokenArmor = new HashMap<>();

	@Shadow public abstract Iterable<ItemStack> func_184193_aE();

	public EntityPlayer_DamageTrackerMixin(World worldIn) {
		super(worldIn);
	}

	/**
	 * Ready means the cooldown value read before onLivingHurt is zero or below.
	 */
	@Inject(method = "damageEntity", at = @At(target = "Lnet/minecraftforge/common/ForgeHooks;onLivingHurt(Lnet/minecraft/entity/EntityLivingBase;Lnet/minecraft/util/DamageSource;F)F", value = "INVOKE", remap = false))
	private void miveNor_vanillaEntityPlayer_damageEntityUndershirtPre(DamageSource src, float amount, CallbackInfo ci) {
		this.miveNor$undershirtActive = this.getEntityData().func_74762_e("skillable:UndershirtCD") <= 0;
	}

	/**
	 * Forwards every argument unchanged and returns applyArmor's result, so the damage reduction
	 * is the same as without the wrap.
	 */
	@WrapOperation(method = "damageEntity", at = @At(value = "INVOKE", target = "Lnet/minecraftforge/common/ISpecialArmor$ArmorProperties;applyArmor(Lnet/minecraft/entity/EntityLivingBase;Lnet/minecraft/util/NonNullList;Lnet/minecraft/util/DamageSource;D)F", remap = false))
	private float miveNor_vanillaEntityPlayer_damageEntitySignificantDamagePre(EntityLivingBase entity, NonNullList<ItemStack> inv, DamageSource source, double damage, Operation<Float> original) {
		// Cleared first so stacks from an earlier hit are not counted again.
		this.miveNor$brokenArmor.clear();
		this.func_184193_aE().forEach(armor -> {
			if (!armor.func_190926_b()) {
				this.miveNor$brokenArmor.put(EntityLiving.func_184640_d(armor), armor.func_151000_E());
			}
		});

		// do not optimize this call as it also applies the armor modifications
		float vanillaResult = original.call(entity, inv, source, damage);

		// Slots that still hold a stack are removed, leaving only emptied slots. Example:
		// chestplate and leggings before, leggings after, leaves the chestplate entry.
		this.func_184193_aE().forEach(armor -> {
			if (!armor.func_190926_b()) {
				this.miveNor$brokenArmor.remove(EntityLiving.func_184640_d(armor));
			}
		});

		return vanillaResult;
	}

	/**
	 * Fires before addExhaustion, after armor has been applied and the cooldown may have been
	 * started.
	 */
	@Inject(method = "damageEntity", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/player/EntityPlayer;addExhaustion(F)V"))
	private void miveNor_vanillaEntityPlayer_damageEntitySignificantDamagePost(DamageSource damageSrc, float damageAmount, CallbackInfo ci) {
		// True only for a change from ready to a positive cooldown, such as 0 before and 40 after.
		boolean undershirtUsed = this.miveNor$undershirtActive && this.getEntityData().func_74762_e("skillable:UndershirtCD") > 0;

		ITextComponent head = null;
		ITextComponent current = null;

		if (undershirtUsed) {
			head = new TextComponentTranslation("mivenor.reskillable.undershirt.activated");
			head.func_150256_b().func_150238_a(ConfigHandler.compat.firstAid.reskillableUndershirtMessageFormat);
		}
		// Every lost stack's component gets the armor format and is linked after the armor
		// heading; this part follows the undershirt part if both exist.
		if (!this.miveNor$brokenArmor.isEmpty()) {
			current = new TextComponentTranslation("mivenor.significantdamage.armorlost");
			current.func_150256_b().func_150238_a(ConfigHandler.compat.firstAid.armorBreakMessageFormat);
			for (ITextComponent hoverText : this.miveNor$brokenArmor.values()) {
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
		if (head != null) {
			Entity entity = null;
			// Each living source entity is cached and sent to this player; the func_76346_g
			// entity, when living and distinct, is the one named.
			if (damageSrc.func_76364_f() instanceof EntityLivingBase) {
				entity = damageSrc.func_76364_f();
				GuiHandler.cacheAndSendToSpecificPlayer((EntityLivingBase) entity, (EntityPlayer) (Object) this);
			}
			if (damageSrc.func_76346_g() instanceof EntityLivingBase) {
				if (damageSrc.func_76346_g() != damageSrc.func_76364_f()) {
					entity = damageSrc.func_76346_g();
					GuiHandler.cacheAndSendToSpecificPlayer((EntityLivingBase) entity, (EntityPlayer) (Object) this);
				}
			}
			// With no living source the message is sent without the clickable name prefix.
			if (entity instanceof EntityLivingBase) {
				ITextComponent clickableName = GuiHandler.addClickToView(entity.func_145748_c_(), entity);
				clickableName = GuiHandler.prependModdedStatuses(clickableName, (EntityLivingBase) entity);
				clickableName.func_150258_a("§r ").func_150257_a(head);
				head = clickableName;
			}
			this.func_145747_a(head);
		}
	}
}
