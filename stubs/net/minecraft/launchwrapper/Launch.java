/* Stand-in for LaunchWrapper's Launch (Minecraft's launcher): boots Mixin, lets FML's tweaker load the coremods, then runs the launch target inside the launch class loader. */
package net.minecraft.launchwrapper;

import com.llamalad7.mixinextras.MixinExtrasBootstrap;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.EnvironmentStateTweaker;
import org.spongepowered.asm.mixin.MixinEnvironment;

public class Launch {
    public static final String DEFAULT_TARGET = "net.minecraft.client.main.Main";
    public static Map<String, Object> blackboard;
    public static LaunchClassLoader classLoader;

    public static void main(String[] args) throws Exception {
        launch();
        // The first argument names the target in this stub; LaunchWrapper parses options such as
        // --tweakClass and asks the primary tweaker for the target.
        String target = args.length > 0 ? args[0] : DEFAULT_TARGET;
        Class.forName(target, true, classLoader).getMethod("main", String[].class)
                .invoke(null, (Object) Arrays.copyOfRange(args, Math.min(1, args.length), args.length));
    }

    /** Sets up the launch class loader and Mixin once; safe to call again. */
    public static synchronized void launch() throws Exception {
        if (classLoader != null) {
            return;
        }
        ArrayList<URL> urls = new ArrayList<>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            try {
                urls.add(new File(entry).toURI().toURL());
            } catch (MalformedURLException e) {
                throw new IllegalStateException(e);
            }
        }
        blackboard = new HashMap<>();
        blackboard.put("TweakClasses", new ArrayList<String>());
        blackboard.put("Tweaks", new ArrayList<ITweaker>());
        classLoader = new LaunchClassLoader(urls.toArray(new URL[0]));
        Thread.currentThread().setContextClassLoader(classLoader);

        MixinBootstrap.init();
        // Only FML's tweaker runs in this stub; LaunchWrapper also calls acceptOptions on each
        // tweaker.
        ITweaker fml = (ITweaker) Class.forName("net.minecraftforge.fml.common.launcher.FMLTweaker", true, classLoader).newInstance();
        fml.injectIntoClassLoader(classLoader);
        MixinExtrasBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        new EnvironmentStateTweaker().getLaunchArguments();
    }
}
