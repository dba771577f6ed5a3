/* Stand-in for Minecraft's EntityPlayerMP: the chat it receives is kept and printed as text. */
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
    public final List<ITextComponent> chat = new ArrayList<>();

    public EntityPlayerMP(World worldIn, String name) {
        super(worldIn, name);
    }

    @Override
    public void func_145747_a(ITextComponent component) {
        chat.add(component);
        System.out.println("[chat to " + func_70005_c_() + "] " + component.func_150260_c().replaceAll("\u00a7.", ""));
    }
}
