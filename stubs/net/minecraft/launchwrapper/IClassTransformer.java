/* Stand-in for LaunchWrapper's IClassTransformer (Minecraft's launcher). */
package net.minecraft.launchwrapper;

public interface IClassTransformer {
    byte[] transform(String name, String transformedName, byte[] basicClass);
}
