/*
 * Server command /mivenor viewinventory <uuid>. It looks up the living entity with that UUID
 * across the server and has GuiHandler send its equipment to the calling player with the screen
 * opened. Any sender passes the permission check, but only a player can receive the view.
 */
package mivenor.command;

import java.util.UUID;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

import mivenor.MiveNor;
import mivenor.network.GuiHandler;

public class CommandMiveNor extends CommandBase {
    @Override
    public String func_71517_b() {
        return MiveNor.MODID;
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "mivenor.command.usage";
    }

    /** Every player may view an entity's equipment. */
    @Override
    public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
        return true;
    }

    /** {@code /mivenor viewinventory <uuid>}: shows the sender the entity's equipment. */
    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        // Exactly two arguments, the first the literal viewinventory; anything else throws with
        // the usage key, so a bare /mivenor fails here.
        if (args.length != 2 || !"viewinventory".equals(args[0])) {
            throw new CommandException(func_71518_a(sender));
        }
        // Throws a command exception when the sender is not a player, before any lookup is made.
        EntityPlayerMP player = func_71521_c(sender);
        Entity entity;
        try {
            // A malformed UUID throws IllegalArgumentException, caught so that it is reported like
            // an unknown entity.
            entity = server.func_175576_a(UUID.fromString(args[1]));
        } catch (IllegalArgumentException e) {
            entity = null;
        }
        // Also rejects a null lookup result and entities that are not living, such as dropped
        // items.
        if (!(entity instanceof EntityLivingBase)) {
            throw new CommandException("mivenor.command.viewinventory.notfound", args[1]);
        }
        GuiHandler.cacheAndSendToSpecificPlayer((EntityLivingBase) entity, player, true);
    }
}
