/* Stand-in for Minecraft's TextComponentBase: a text with a style and siblings. */
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;

public abstract class TextComponentBase implements ITextComponent {
    private final List<ITextComponent> siblings = new ArrayList<>();
    private final Style style = new Style();

    @Override
    public Style func_150256_b() {
        return style;
    }

    @Override
    public ITextComponent func_150258_a(String text) {
        return func_150257_a(new TextComponentString(text));
    }

    @Override
    public ITextComponent func_150257_a(ITextComponent component) {
        // Unlike Minecraft, the stub does not make the sibling's style inherit this component's
        // style, so siblings keep only their own formatting.
        siblings.add(component);
        return this;
    }

    @Override
    public List<ITextComponent> func_150253_a() {
        return siblings;
    }

    @Override
    public String func_150260_c() {
        StringBuilder text = new StringBuilder(func_150261_e());
        siblings.forEach(sibling -> text.append(sibling.func_150260_c()));
        return text.toString();
    }

    @Override
    public String func_150254_d() {
        StringBuilder text = new StringBuilder(style.func_150218_j()).append(func_150261_e()).append(TextFormatting.RESET);
        siblings.forEach(sibling -> text.append(sibling.func_150254_d()));
        return text.toString();
    }
}
