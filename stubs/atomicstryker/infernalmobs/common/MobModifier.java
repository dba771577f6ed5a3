/* Stand-in for Infernal Mobs' MobModifier: one link of a rare mob's modifier chain. */
package atomicstryker.infernalmobs.common;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;

public class MobModifier {
    private final String modName;
    private final MobModifier nextMod;

    public MobModifier(String modName, @Nullable MobModifier nextMod) {
        this.modName = modName;
        this.nextMod = nextMod;
    }

    public int getModSize() {
        return 1 + (nextMod == null ? 0 : nextMod.getModSize());
    }

    public String getLinkedModName() {
        return modName + (nextMod == null ? "" : " " + nextMod.getLinkedModName());
    }

    /** Marks the entity with its modifiers once they are all attached. */
    public void onSpawningComplete(EntityLivingBase entity) {
        entity.getEntityData().func_74778_a(InfernalMobsCore.NBT_TAG, getLinkedModName());
    }
}
