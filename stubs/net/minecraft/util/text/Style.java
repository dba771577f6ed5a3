/* Stand-in for Minecraft's Style: a color and a click event. */
package net.minecraft.util.text;

import javax.annotation.Nullable;

import net.minecraft.util.text.event.ClickEvent;

public class Style {
    private TextFormatting color;
    private ClickEvent clickEvent;

    public Style func_150238_a(TextFormatting color) {
        this.color = color;
        return this;
    }

    @Nullable
    public ClickEvent func_150235_h() {
        return clickEvent;
    }

    public Style func_150241_a(ClickEvent event) {
        this.clickEvent = event;
        return this;
    }

    /**
     * Color code only; Minecraft's also adds bold, italic and the other set codes.
     */
    public String func_150218_j() {
        return color == null ? "" : color.toString();
    }
}
