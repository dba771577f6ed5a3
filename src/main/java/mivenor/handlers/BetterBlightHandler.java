/*
 * Static event handler and equipment helpers for blights, as ScalingHealthWrapper reports them.
 * MiveNor registers the class itself, so the handler must stay static. On each server-side living
 * update, any configured potion effect a blight lacks is added back. The helpers pick the slot an
 * item belongs in and decide whether it beats what the entity already wears there.
 */
package mivenor.handlers;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import mivenor.config.folders.BlightConfig;
import mivenor.wrapper.ScalingHealthWrapper;

public abstract class BetterBlightHandler {

    public static EntityEquipmentSlot getReasonableSlotForItemStack(ItemStack itemStack) {
        // Vanilla's choice: armor goes to its own slot, a shield to the off hand, and most else to
        // the main hand.
        return EntityLiving.func_184640_d(itemStack);
    }

    /**
     * True when the slot is empty, or when the new piece beats the current one: armor by protection,
     * anything else by attack damage. A current piece with neither (a bow, a shield) is always beaten.
     */
    public static boolean isBetterThanCurrentEquipment(EntityLivingBase entity, ItemStack newEquipment, EntityEquipmentSlot slot) {
        // An empty new stack never counts as better, not even for an empty slot.
        if (newEquipment.func_190926_b()) {
            return false;
        }
        ItemStack current = entity.func_184582_a(slot);
        if (current.func_190926_b()) {
            return true;
        }
        // Ties keep the current piece. For example, an iron sword's attack modifier of 5 loses to
        // a diamond sword's 6, and an iron chestplate's 6 protection loses to diamond's 8.
        double currentValue = getComparableValue(current);
        return currentValue == 0 || getComparableValue(newEquipment) > currentValue;
    }

    /**
     * Armor uses its material protection for its slot. Other items sum their main-hand attack
     * damage modifier amounts as stored, whatever each modifier's operation.
     */
    private static double getComparableValue(ItemStack stack) {
        if (stack.func_77973_b() instanceof ItemArmor) {
            return ((ItemArmor) stack.func_77973_b()).field_77879_b;
        }
        double attackDamage = 0;
        for (AttributeModifier modifier : stack.func_111283_C(EntityEquipmentSlot.MAINHAND).get(SharedMonsterAttributes.field_111264_e.func_111108_a())) {
            attackDamage += modifier.func_111164_d();
        }
        return attackDamage;
    }

    /** Keeps the configured constant potion effects on blights. */
    @SubscribeEvent
    public static void onLivingUpdateEvent(LivingEvent.LivingUpdateEvent event) {
        EntityLivingBase entity = event.getEntityLiving();

        // Skips client worlds, so effects are added only on the server copy, and skips every
        // entity that is not a blight.
        if (entity.field_70170_p.field_72995_K || !ScalingHealthWrapper.isBlight(entity)) return;

        BlightConfig.BLIGHT_POTIONS.forEach((potion, entry) -> {
            // Only a missing effect is added, so a running one is not restarted. One that runs out
            // returns on the next update.
            if (!entity.func_70644_a(potion)) {
                entity.func_70690_d(new PotionEffect(potion, entry.duration, entry.amplifier));
            }
        });
    }
}
