/*
 * Client screen that draws the entity's display name at the top, then one line for each non-empty
 * equipment slot. Each item is rebuilt from the sub-compound the server stored under that slot's
 * name.
 */
package mivenor.client.gui;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import mivenor.entity.DummyMerchant;

/**
 * Shows an entity's equipment under its name.
 */
@SideOnly(Side.CLIENT)
public class GuiViewableData extends GuiScreen {
    private final DummyMerchant merchant;
    private final NBTTagCompound viewableData;

    public GuiViewableData(DummyMerchant merchant, NBTTagCompound viewableData) {
        this.merchant = merchant;
        this.viewableData = viewableData;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        int y = 8;
        this.field_146289_q.func_78276_b(merchant.func_145748_c_().func_150254_d(), 8, y, 0x404040);
        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            // A slot name missing from the compound yields an empty compound, which builds an
            // empty stack and is skipped.
            ItemStack stack = new ItemStack(viewableData.func_74775_l(slot.func_188450_d()));
            if (!stack.func_190926_b()) {
                // Lines sit 10 pixels apart from y=8. With only the main hand and head filled, the
                // name is at 8, the main hand at 18 and the head at 28, since slots come in enum
                // order.
                y += 10;
                this.field_146289_q.func_78276_b(slot.func_188450_d() + ": " + stack.func_82833_r(), 8, y, 0x404040);
            }
        }
    }
}
