/* Stand-in for LaunchWrapper's IClassNameTransformer (Minecraft's launcher). */
package net.minecraft.launchwrapper;

public interface IClassNameTransformer {
    String unmapClassName(String name);
}
