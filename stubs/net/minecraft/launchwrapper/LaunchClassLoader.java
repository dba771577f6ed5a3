/* Stand-in for LaunchWrapper's LaunchClassLoader (Minecraft's launcher): defines every class itself, passing its bytes through the registered transformers. */
package net.minecraft.launchwrapper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.security.CodeSource;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class LaunchClassLoader extends URLClassLoader {
    private final List<URL> sources;
    private final ClassLoader parent = getClass().getClassLoader();
    private final List<IClassTransformer> transformers = new ArrayList<>();
    private final Map<String, Class<?>> cachedClasses = new ConcurrentHashMap<>();
    private final Set<String> invalidClasses = new HashSet<>();
    private final Set<String> classLoaderExceptions = new HashSet<>();
    private final Set<String> transformerExceptions = new HashSet<>();

    public LaunchClassLoader(URL[] sources) {
        super(sources, ClassLoader.getSystemClassLoader().getParent());
        this.sources = new ArrayList<>(Arrays.asList(sources));
        // Adds no transformer exclusions in this stub; LaunchWrapper's constructor adds some, such
        // as javax. and org.objectweb.asm.
        for (String prefix : new String[]{"java.", "sun.", "org.apache.logging.", "net.minecraft.launchwrapper.",
                "com.llamalad7.mixinextras.", "org.junit.", "junit.", "org.hamcrest."}) {
            addClassLoaderExclusion(prefix);
        }
    }

    public void registerTransformer(String transformerClassName) {
        try {
            // A failing transformer throws in this stub; LaunchWrapper logs the error and goes on.
            transformers.add((IClassTransformer) loadClass(transformerClassName).newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot register transformer " + transformerClassName, e);
        }
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        synchronized (getClassLoadingLock(name)) {
            try {
                return findClass(name);
            } catch (ClassNotFoundException e) {
                return super.loadClass(name, resolve);
            }
        }
    }

    @Override
    public Class<?> findClass(String name) throws ClassNotFoundException {
        if (invalidClasses.contains(name)) {
            throw new ClassNotFoundException(name);
        }
        for (String exception : classLoaderExceptions) {
            if (name.startsWith(exception)) {
                return parent.loadClass(name);
            }
        }
        Class<?> cached = cachedClasses.get(name);
        if (cached != null) {
            return cached;
        }
        byte[] bytes;
        try {
            bytes = getClassBytes(name);
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
        boolean transform = transformerExceptions.stream().noneMatch(name::startsWith);
        for (int i = 0; transform && i < transformers.size(); i++) {
            // Both names are the same in this stub; LaunchWrapper first maps them through a rename
            // transformer if one is registered.
            bytes = transformers.get(i).transform(name, name, bytes);
        }
        if (bytes == null) {
            invalidClasses.add(name);
            throw new ClassNotFoundException(name);
        }
        URL source = findResource(name.replace('.', '/') + ".class");
        // No package is defined and no signers are kept in this stub; LaunchWrapper defines the
        // package from the jar manifest.
        Class<?> defined = defineClass(name, bytes, 0, bytes.length, new CodeSource(source, (Certificate[]) null));
        cachedClasses.put(name, defined);
        return defined;
    }

    public byte[] getClassBytes(String name) throws IOException {
        URL resource = findResource(name.replace('.', '/') + ".class");
        if (resource == null) {
            return null;
        }
        try (InputStream in = resource.openStream()) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        }
    }

    public List<IClassTransformer> getTransformers() {
        return transformers;
    }

    public List<URL> getSources() {
        return sources;
    }

    public void addClassLoaderExclusion(String toExclude) {
        classLoaderExceptions.add(toExclude);
    }

    public void addTransformerExclusion(String toExclude) {
        transformerExceptions.add(toExclude);
    }
}
