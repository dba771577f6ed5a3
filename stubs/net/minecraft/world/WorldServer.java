/* Stand-in for Minecraft's WorldServer. */
package net.minecraft.world;

public class WorldServer extends World {
    public WorldServer() {
        super(false);
    }
}
