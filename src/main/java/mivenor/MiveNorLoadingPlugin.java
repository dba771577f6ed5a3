package mivenor;

import fermiumbooter.FermiumRegistryAPI;

import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;

import mivenor.config.ConfigHandler;
import mivenor.config.folders.BlightConfig;

/**
 * Registers the mod's mixin toggles with FermiumBooter before the game loads.
 */
public class MiveNorLoadingPlugin implements IFMLLoadingPlugin {
    public MiveNorLoadingPlugin() {
        FermiumRegistryAPI.registerAnnotatedMixinConfig(ConfigHandler.MixinToggles.class);
        FermiumRegistryAPI.registerAnnotatedMixinConfig(BlightConfig.class);
    }
}
