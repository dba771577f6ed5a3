/* Stand-in for FermiumBooter's coremod: scans the launch class path for @MixinConfig classes and hands Mixin the early and late mixin config of every toggle that is on. No config file exists here, so each toggle keeps its default value; every class is on the class path from the start, so late configs are handed over with the early ones. */
package fermiumbooter;

import java.util.List;
import java.util.Map;

import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;

import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldNode;
import org.spongepowered.asm.mixin.Mixins;

public class FermiumPlugin implements IFMLLoadingPlugin {
    public FermiumPlugin() {
        for (ClassNode node : Loader.findClasses(node -> annotation(node.visibleAnnotations, "Lfermiumbooter/annotations/MixinConfig;") != null)) {
            for (FieldNode field : node.fields) {
                AnnotationNode toggle = annotation(field.visibleAnnotations, "Lfermiumbooter/annotations/MixinConfig$MixinToggle;");
                if (toggle != null && (Boolean) value(toggle, "defaultValue")) {
                    for (String name : new String[]{"earlyMixin", "lateMixin"}) {
                        Object config = value(toggle, name);
                        if (config != null && !config.toString().isEmpty()) {
                            Mixins.addConfiguration(config.toString());
                        }
                    }
                }
            }
        }
    }

    private static AnnotationNode annotation(List<AnnotationNode> annotations, String desc) {
        return annotations == null ? null : annotations.stream().filter(annotation -> annotation.desc.equals(desc)).findFirst().orElse(null);
    }

    /** The value given to the annotation's member, null when it keeps its default. */
    private static Object value(AnnotationNode annotation, String name) {
        for (int i = 0; i < annotation.values.size(); i += 2) {
            if (annotation.values.get(i).equals(name)) {
                return annotation.values.get(i + 1);
            }
        }
        return null;
    }

    @Override
    public String[] getASMTransformerClass() {
        return null;
    }

    @Override
    public String getModContainerClass() {
        return null;
    }

    @Override
    public String getSetupClass() {
        return null;
    }

    @Override
    public void injectData(Map<String, Object> data) {
    }

    @Override
    public String getAccessTransformerClass() {
        return null;
    }
}
