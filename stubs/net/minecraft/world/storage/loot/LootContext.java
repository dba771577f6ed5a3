/* Stand-in for Minecraft's LootContext and its builder. */
package net.minecraft.world.storage.loot;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.WorldServer;

/**
 * Keeps no luck, damage source or loot table manager, unlike Minecraft's context.
 */
public class LootContext {
    private final WorldServer world;
    private final Entity lootedEntity;
    private final EntityPlayer player;

    private LootContext(WorldServer world, @Nullable Entity lootedEntity, @Nullable EntityPlayer player) {
        this.world = world;
        this.lootedEntity = lootedEntity;
        this.player = player;
    }

    public static class Builder {
        private final WorldServer world;
        private Entity lootedEntity;
        private EntityPlayer player;

        public Builder(WorldServer world) {
            this.world = world;
        }

        public Builder func_186472_a(Entity entity) {
            this.lootedEntity = entity;
            return this;
        }

        public Builder func_186470_a(EntityPlayer player) {
            this.player = player;
            return this;
        }

        public LootContext func_186471_a() {
            return new LootContext(world, lootedEntity, player);
        }
    }
}
