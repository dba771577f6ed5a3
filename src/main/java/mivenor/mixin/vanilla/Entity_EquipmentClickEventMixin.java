/*
 * Makes entity display names clickable: after getDisplayName returns, a click action that runs the
 * mod's viewinventory command with the string from func_189512_bd is attached to the name's style,
 * unless the style already has a click event.
 */
package mivenor.mixin.vanilla;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import net.minecraft.entity.Entity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.event.ClickEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(Entity.class)
public abstract class Entity_EquipmentClickEventMixin {
    @Shadow
    public abstract String func_189512_bd();

    @ModifyReturnValue(method = "getDisplayName", at = @At("RETURN"))
    private ITextComponent miveNor_vanillaEntity_getDisplayNameClickEventEquipment(final ITextComponent original) {
        final Style style = original.func_150256_b();

        // Existing click events are left untouched, so names that already run something keep their
        // behaviour.
        if (style.func_150235_h() == null) {
            String command = "/mivenor viewinventory " + this.func_189512_bd();
            style.func_150241_a(new ClickEvent(ClickEvent.Action.RUN_COMMAND, command));

            // Add underline so players can see they can click on it.
            style.func_150238_a(TextFormatting.UNDERLINE);
        }

        // The original component is returned; any change reaches it only through the style object
        // fetched above.
        return original;
    }
}
