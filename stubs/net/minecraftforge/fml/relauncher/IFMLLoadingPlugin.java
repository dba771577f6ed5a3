/* Stand-in for Forge's IFMLLoadingPlugin: a coremod, constructed by FML's tweaker before the game loads. */
package net.minecraftforge.fml.relauncher;

public interface IFMLLoadingPlugin {
}
