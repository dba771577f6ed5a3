/* Stand-in for Minecraft's ITextComponent. */
package net.minecraft.util.text;

import java.util.List;

public interface ITextComponent {
    Style func_150256_b();

    ITextComponent func_150258_a(String text);

    ITextComponent func_150257_a(ITextComponent component);

    List<ITextComponent> func_150253_a();

    String func_150261_e();

    String func_150260_c();

    String func_150254_d();
}
