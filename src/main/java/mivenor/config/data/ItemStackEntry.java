/*
 * Config description of an item stack: registry id, count, metadata and optional capability NBT.
 * The shorter constructors default to one item with metadata 0.
 */
package mivenor.config.data;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

public class ItemStackEntry {
    public ResourceLocation id;
    public int amount;
    public int meta;
    /**
     * No constructor sets this, so it stays null unless assigned afterwards.
     */
    @Nullable
    public NBTTagCompound forgeCaps;

    public ItemStackEntry(String minecraftId) {
        this(minecraftId, 1, 0);
    }

    public ItemStackEntry(String minecraftId, int amount, int meta) {
        // ResourceLocation gives a plain name without a colon the minecraft namespace.
        this(new ResourceLocation(minecraftId), amount, meta);
    }

    public ItemStackEntry(ResourceLocation id) {
        this(id, 1, 0);
    }

    public ItemStackEntry(ResourceLocation id, int amount, int meta) {
        this.id = id;
        this.amount = amount;
        this.meta = meta;
    }

    @Nullable
    public NBTTagCompound getForgeCaps() {
        return forgeCaps;
    }
}
