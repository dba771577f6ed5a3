/* Stand-in for Minecraft's TextComponentTranslation: its text is the key translated through the loaded language files. */
package net.minecraft.util.text;

import net.minecraft.util.text.translation.I18n;

public class TextComponentTranslation extends TextComponentBase {
    private final String key;
    private final Object[] formatArgs;

    public TextComponentTranslation(String translationKey, Object... args) {
        this.key = translationKey;
        this.formatArgs = args;
    }

    @Override
    public String func_150261_e() {
        return I18n.func_74837_a(key, formatArgs);
    }
}
