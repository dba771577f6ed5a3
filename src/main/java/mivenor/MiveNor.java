/*
 * Forge entry point: during pre-initialisation it loads the blight settings, registers the event
 * handlers and the mod's one network message, and on every server start it adds the /mivenor
 * command. LOGGER and the NETWORK channel are static and shared by the rest of the mod. The
 * message has to be registered here before anything is sent on NETWORK.
 */
package mivenor;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import mivenor.command.CommandMiveNor;
import mivenor.config.ConfigHandler;
import mivenor.handlers.BetterBlightHandler;
import mivenor.handlers.DamageScalingOverhaulHandler;
import mivenor.network.packet.PacketEntityViewableData;

@Mod(modid = MiveNor.MODID, name = MiveNor.NAME, version = MiveNor.VERSION)
public class MiveNor {
    public static final String MODID = "mivenor";
    public static final String NAME = "MiveNor";
    public static final String VERSION = "1.0.0";
    public static final Logger LOGGER = LogManager.getLogger(NAME);
    public static final SimpleNetworkWrapper NETWORK = NetworkRegistry.INSTANCE.newSimpleChannel(MODID);

    @Mod.Instance(MODID)
    public static MiveNor INSTANCE;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        ConfigHandler.mob.blight.init();

        MinecraftForge.EVENT_BUS.register(BetterBlightHandler.class);
        // The handler is registered only when the Damage Scaling Overhaul toggle is on. That
        // toggle needs a game restart, so checking it once here is enough.
        if (ConfigHandler.mixin.damageScalingOverhaul) {
            MinecraftForge.EVENT_BUS.register(DamageScalingOverhaulHandler.class);
        }

        // Both handlers use discriminator 0 for the same message type. The client one is added
        // only on a physical client, and the server one on both sides.
        if (event.getSide() == Side.CLIENT) {
            NETWORK.registerMessage(PacketEntityViewableData.ClientHandler.class, PacketEntityViewableData.class, 0, Side.CLIENT);
        }
        NETWORK.registerMessage(PacketEntityViewableData.ServerHandler.class, PacketEntityViewableData.class, 0, Side.SERVER);
    }

    @Mod.EventHandler
    public void serverStarting(FMLServerStartingEvent event) {
        event.registerServerCommand(new CommandMiveNor());
    }
}
