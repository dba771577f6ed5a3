/* Stand-in for FermiumBooter's FermiumRegistryAPI: hands Mixin the config of every toggle that is on (no config file is read here, so a toggle keeps its default value). */
package fermiumbooter;

import java.lang.reflect.Field;

import fermiumbooter.annotations.MixinConfig;

import org.spongepowered.asm.mixin.Mixins;

public class FermiumRegistryAPI {
    public static void registerAnnotatedMixinConfig(Class<?> clazz) {
        if (!clazz.isAnnotationPresent(MixinConfig.class)) {
            throw new IllegalArgumentException(clazz + " is not a @MixinConfig");
        }
        for (Field field : clazz.getDeclaredFields()) {
            MixinConfig.MixinToggle toggle = field.getAnnotation(MixinConfig.MixinToggle.class);
            if (toggle != null && toggle.defaultValue()) {
                for (String config : new String[]{toggle.earlyMixin(), toggle.lateMixin()}) {
                    if (!config.isEmpty()) {
                        Mixins.addConfiguration(config);
                    }
                }
            }
        }
    }
}
