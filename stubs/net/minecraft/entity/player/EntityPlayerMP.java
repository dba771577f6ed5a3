/* Stand-in for Minecraft's EntityPlayerMP: a player who is not an operator; the chat it receives is kept and printed as text. */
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

    /** Not an operator: Minecraft allows such a player no command that checks this (tell, help, me and trigger aside). */
    @Override
    public boolean func_70003_b(int permLevel, String commandName) {
        return false;
    }

    @Override
    public void func_145747_a(ITextComponent component) {
        chat.add(component);
        System.out.println("[chat to " + func_70005_c_() + "] " + component.func_150260_c().replaceAll("\u00a7.", ""));
    }
}
