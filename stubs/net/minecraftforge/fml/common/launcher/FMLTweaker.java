/* Stand-in for FML's tweaker: loads every coremod (IFMLLoadingPlugin) found on the class path as FML does: constructs it, registers the transformers it names and injects its data. */
package net.minecraftforge.fml.common.launcher;

import java.util.Collections;

import net.minecraft.launchwrapper.ITweaker;
import net.minecraft.launchwrapper.LaunchClassLoader;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;

import org.objectweb.asm.tree.ClassNode;

public class FMLTweaker implements ITweaker {
    @Override
    public void injectIntoClassLoader(LaunchClassLoader classLoader) {
        // FML finds coremods through jar manifests and a system property, not by scanning class
        // interfaces.
        for (ClassNode node : Loader.findClasses(node -> node.interfaces.contains("net/minecraftforge/fml/relauncher/IFMLLoadingPlugin"))) {
            IFMLLoadingPlugin plugin;
            try {
                plugin = (IFMLLoadingPlugin) Class.forName(node.name.replace('/', '.'), true, classLoader).newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot construct coremod " + node.name, e);
            }
            if (plugin.getModContainerClass() != null || plugin.getSetupClass() != null) {
                throw new UnsupportedOperationException(node.name + ": this stand-in runs no coremod container or setup class");
            }
            if (plugin.getASMTransformerClass() != null) {
                for (String transformer : plugin.getASMTransformerClass()) {
                    classLoader.registerTransformer(transformer);
                }
            }
            if (plugin.getAccessTransformerClass() != null) {
                classLoader.registerTransformer(plugin.getAccessTransformerClass());
            }
            // FML also passes the game directory, coremod list and coremod location here.
            plugin.injectData(Collections.singletonMap("runtimeDeobfuscationEnabled", true));
        }
    }

    @Override
    public String[] getLaunchArguments() {
        return new String[0];
    }
}
