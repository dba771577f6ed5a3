/* Stand-in for Minecraft's (integrated) server: one world and the command manager. */
package net.minecraft.server;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.command.CommandHandler;
import net.minecraft.entity.Entity;
import net.minecraft.world.WorldServer;

public class MinecraftServer {
    /**
     * One world only; Minecraft's server keeps one per loaded dimension.
     */
    public final WorldServer[] field_71305_c = {new WorldServer()};
    private final CommandHandler commandManager = new CommandHandler(this);

    public CommandHandler func_71187_D() {
        return commandManager;
    }

    @Nullable
    public Entity func_175576_a(UUID uuid) {
        for (WorldServer world : field_71305_c) {
            for (Entity entity : world.field_72996_f) {
                if (entity.func_110124_au().equals(uuid)) {
                    return entity;
                }
            }
        }
        return null;
    }
}
