/* Stand-in for Minecraft's FontRenderer: nothing is rendered here; each drawn line is kept and printed. */
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
    public final List<String> drawnLines = new ArrayList<>();

    public int func_78276_b(String text, int x, int y, int color) {
        drawnLines.add(text);
        System.out.println("[screen] " + text.replaceAll("\u00a7.", ""));
        return x + text.length() * 6;
    }
}
