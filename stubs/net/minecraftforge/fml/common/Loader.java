/* Stand-in for Forge's Loader: finds the @Mod classes on the class path, constructs them, injects their language files and fires their lifecycle events. */
package net.minecraftforge.fml.common;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;

import net.minecraft.launchwrapper.Launch;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.relauncher.Side;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;

public class Loader {
    private static final Loader INSTANCE = new Loader();
    private final List<Object> mods = new ArrayList<>();

    public static Loader instance() {
        return INSTANCE;
    }

    /** The classes in the class path's folders whose class file matches the filter, read without loading them. */
    public static List<ClassNode> findClasses(Predicate<ClassNode> filter) {
        List<ClassNode> found = new ArrayList<>();
        for (URL source : Launch.classLoader.getSources()) {
            Path root;
            try {
                root = Paths.get(source.toURI());
            } catch (URISyntaxException e) {
                continue;
            }
            // Jar files on the class path are skipped in this stub, unlike Forge, which also scans
            // mod jars.
            if (!Files.isDirectory(root)) {
                continue;
            }
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                    ClassNode node = new ClassNode();
                    new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
                    if (filter.test(node)) {
                        found.add(node);
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return found;
    }

    public void loadMods(Side side) throws Exception {
        for (ClassNode node : findClasses(node -> node.visibleAnnotations != null && node.visibleAnnotations.stream()
                .map((AnnotationNode annotation) -> annotation.desc).anyMatch("Lnet/minecraftforge/fml/common/Mod;"::equals))) {
            Class<?> modClass = Class.forName(node.name.replace('/', '.'), true, Launch.classLoader);
            Object mod = modClass.newInstance();
            for (Field field : modClass.getDeclaredFields()) {
                if (field.isAnnotationPresent(Mod.Instance.class)) {
                    field.set(null, mod);
                }
            }
            String modid = modClass.getAnnotation(Mod.class).modid();
            try (InputStream lang = modClass.getResourceAsStream("/assets/" + modid + "/lang/en_us.lang")) {
                if (lang != null) {
                    I18n.inject(lang);
                }
            }
            mods.add(mod);
        }
        // Only pre-initialization is fired here, unlike Forge, which follows it with the
        // initialization and post-initialization events.
        fire(new FMLPreInitializationEvent(side));
    }

    public void serverStarting(MinecraftServer server) throws Exception {
        fire(new FMLServerStartingEvent(server));
    }

    private void fire(Object event) throws Exception {
        for (Object mod : mods) {
            for (Method method : mod.getClass().getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                    method.invoke(mod, event);
                }
            }
        }
    }
}
