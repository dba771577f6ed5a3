/* Stand-in for LaunchWrapper's ITweaker (Minecraft's launcher). */
package net.minecraft.launchwrapper;

public interface ITweaker {
    void injectIntoClassLoader(LaunchClassLoader classLoader);

    String[] getLaunchArguments();
}
