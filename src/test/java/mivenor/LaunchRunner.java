package mivenor;

import net.minecraft.launchwrapper.Launch;

import org.junit.runner.Description;
import org.junit.runner.Runner;
import org.junit.runner.notification.RunNotifier;
import org.junit.runners.BlockJUnit4ClassRunner;

/**
 * Runs a test class inside the launch class loader, with the mixins applied and the game started once.
 */
public class LaunchRunner extends Runner {
    private final Runner delegate;

    public LaunchRunner(Class<?> testClass) throws Exception {
        // The launch must come first, so that every class loaded after it is transformed by the
        // mixins.
        Launch.launch();
        // startGame is called through the launch loader's copy of Minecraft; the JUnit loader's
        // copy would be a different, untransformed class.
        Class.forName("net.minecraft.client.Minecraft", true, Launch.classLoader).getMethod("startGame").invoke(null);
        // The test class is reloaded through the launch loader, so its references resolve to the
        // transformed classes.
        delegate = new BlockJUnit4ClassRunner(Class.forName(testClass.getName(), true, Launch.classLoader));
    }

    @Override
    public Description getDescription() {
        return delegate.getDescription();
    }

    @Override
    public void run(RunNotifier notifier) {
        delegate.run(notifier);
    }
}
