/* Stand-in for FML's tweaker: constructs every coremod (IFMLLoadingPlugin) found on the class path. */
package net.minecraftforge.fml.common.launcher;

import net.minecraft.launchwrapper.ITweaker;
import net.minecraft.launchwrapper.LaunchClassLoader;
import net.minecraftforge.fml.common.Loader;

public class FMLTweaker implements ITweaker {
    @Override
    public void injectIntoClassLoader(LaunchClassLoader classLoader) {
        for (String name : Loader.findClasses(node -> node.interfaces.contains("net/minecraftforge/fml/relauncher/IFMLLoadingPlugin"))) {
            try {
                Class.forName(name, true, classLoader).newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot construct coremod " + name, e);
            }
        }
    }

    @Override
    public String[] getLaunchArguments() {
        return new String[0];
    }
}
