/* Stand-in for Minecraft's ICommandSender. */
package net.minecraft.command;

import net.minecraft.util.text.ITextComponent;

/**
 * Minecraft's sender also gives its name and world.
 */
public interface ICommandSender {
    default void func_145747_a(ITextComponent component) {
    }

    boolean func_70003_b(int permLevel, String commandName);
}
