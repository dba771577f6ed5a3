/*
 * Tests the /mivenor viewinventory command on the game that startGame shares. Running the command
 * behind a zombie's clickable name must draw the zombie's name and equipment, and a malformed or
 * unknown UUID must fail with a chat error.
 */
package mivenor;

import java.util.Arrays;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.command.CommandHandler;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

import org.junit.Test;
import org.junit.runner.RunWith;

import static mivenor.BlightEquipmentTest.item;
import static org.junit.Assert.assertEquals;

@RunWith(LaunchRunner.class)
public class ViewInventoryTest {
    /**
     * Both fields need the game started first, since func_71410_x returns null until
     * Minecraft.startGame has run.
     */
    private final Minecraft mc = Minecraft.func_71410_x();
    private final CommandHandler commands = mc.func_71401_C().func_71187_D();

    @Test
    public void clickingAnEntitysNameShowsItsEquipment() {
        EntityZombie zombie = new EntityZombie(mc.field_71441_e);
        zombie.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(item("diamond_helmet")));
        zombie.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(item("iron_sword")));
        mc.field_71441_e.func_72838_d(zombie);

        // The name's click event carries the command that clicking the name would run.
        String command = zombie.func_145748_c_().func_150256_b().func_150235_h().func_150668_b();
        assertEquals(1, commands.func_71556_a(mc.field_71439_g, command));
        // The renderer keeps lines across draws, so it is emptied here so that only this screen's
        // lines are compared.
        mc.field_71466_p.drawnLines.clear();
        mc.field_71462_r.func_73863_a(0, 0, 0);
        assertEquals(Arrays.asList("\u00a7nzombie\u00a7r", "mainhand: iron_sword", "head: diamond_helmet"), mc.field_71466_p.drawnLines);
    }

    @Test
    public void anUnknownOrMalformedUuidIsAnsweredWithAnError() {
        // The first value is a string UUID.fromString rejects, and the second is a valid UUID that
        // no entity has.
        for (String uuid : new String[]{"not-a-uuid", UUID.randomUUID().toString()}) {
            // The chat is cleared so that get(0) is this command's reply.
            mc.field_71439_g.chat.clear();
            assertEquals(0, commands.func_71556_a(mc.field_71439_g, "/mivenor viewinventory " + uuid));
            assertEquals("No entity found for " + uuid, mc.field_71439_g.chat.get(0).func_150260_c());
        }
    }
}
