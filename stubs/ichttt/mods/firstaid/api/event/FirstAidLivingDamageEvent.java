/* Stand-in for First Aid's FirstAidLivingDamageEvent, posted once damage has been distributed over the player. */
package ichttt.mods.firstaid.api.event;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingEvent;

public class FirstAidLivingDamageEvent extends LivingEvent {
    public FirstAidLivingDamageEvent(EntityPlayer entity) {
        super(entity);
    }
}
