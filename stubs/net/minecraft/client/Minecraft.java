/* Stand-in for Minecraft's client: it starts the game (Forge loads the mods, an integrated server with one world and one player starts) and shows screens. */
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

public class Minecraft {
    private static Minecraft instance;
    public final FontRenderer field_71466_p = new FontRenderer();
    public GuiScreen field_71462_r;
    public WorldServer field_71441_e;
    public EntityPlayerMP field_71439_g;
    private MinecraftServer integratedServer;

    public static Minecraft func_71410_x() {
        return instance;
    }

    /** Starts the game once and returns it. */
    public static synchronized Minecraft startGame() throws Exception {
        if (instance == null) {
            instance = new Minecraft();
            Loader.instance().loadMods(Side.CLIENT);
            instance.integratedServer = new MinecraftServer();
            instance.field_71441_e = instance.integratedServer.field_71305_c[0];
            instance.field_71439_g = new EntityPlayerMP(instance.field_71441_e, "Player");
            instance.field_71441_e.func_72838_d(instance.field_71439_g);
            Loader.instance().serverStarting(instance.integratedServer);
        }
        return instance;
    }

    public MinecraftServer func_71401_C() {
        return integratedServer;
    }

    /** Runs the task; everything runs on the one main thread here. */
    public void func_152344_a(Runnable task) {
        task.run();
    }

    public void func_147108_a(GuiScreen screen) {
        field_71462_r = screen;
        if (screen != null) {
            screen.func_146280_a(this, 320, 240);
        }
    }
}
