/*
 * Checks the chat message MiveNor sends a player after a significant hit: the armor pieces that
 * broke, led by the attacker's name made clickable through GuiHandler, and the Undershirt and
 * Sturdy activations. Hits are dealt both through the vanilla attack path and through First Aid's
 * damage distribution. Each test gets a fresh zombie and player, and player.chat collects the
 * messages. The OtherMods listeners are on the event bus only while the Undershirt test runs.
 */
package mivenor;

import ichttt.mods.firstaid.api.damagesystem.AbstractPlayerDamageModel;
import ichttt.mods.firstaid.api.event.FirstAidLivingDamageEvent;
import ichttt.mods.firstaid.common.damagesystem.distribution.DamageDistribution;
import ichttt.mods.firstaid.common.damagesystem.distribution.StandardDamageDistribution;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import mivenor.compat.handlers.FirstAidHandler;

import static mivenor.BlightEquipmentTest.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(LaunchRunner.class)
public class SignificantDamageTest {
    /**
     * Entity-data key for the Undershirt value, written and read by the listener and the totem
     * test.
     */
    private static final String UNDERSHIRT = "skillable:UndershirtCD";
    private final World world = Minecraft.func_71410_x().field_71441_e;
    private final EntityZombie zombie = new EntityZombie(world);
    private final EntityPlayerMP player = new EntityPlayerMP(world, "Victim");

    /** What Reskillable's Undershirt and First Aid's sturdy protection do when they go off. */
    public static class OtherMods {
        @SubscribeEvent
        public void undershirt(LivingEvent event) {
            // Any LivingEvent on any entity writes 200 under the key.
            event.getEntityLiving().getEntityData().func_74768_a(UNDERSHIRT, 200);
        }

        @SubscribeEvent
        public void sturdy(FirstAidLivingDamageEvent event) {
            // Sets the shared flag as the sturdy protection would; the tracker mixin reads it and
            // clears it.
            FirstAidHandler.sturdyActivated = true;
        }
    }

    private final OtherMods otherMods = new OtherMods();

    @After
    public void unregister() {
        // Unregistering after every test keeps the listeners from firing in tests that did not
        // register them.
        MinecraftForge.EVENT_BUS.unregister(otherMods);
    }

    private void wearWornOut(EntityEquipmentSlot slot, String id) {
        ItemStack piece = new ItemStack(item(id));
        // Damages the new piece by the item's full limit, so the next hit breaks it.
        piece.func_77972_a(piece.func_77973_b().func_77612_l(), player);
        player.func_184201_a(slot, piece);
    }

    private String onlyMessage() {
        // Exactly one message is expected, and its unformatted text is what gets compared.
        assertEquals(1, player.chat.size());
        return player.chat.get(0).func_150260_c();
    }

    private static String clickCommand(ITextComponent message) {
        // The command the message runs when clicked, as set by addClickToView.
        return message.func_150256_b().func_150235_h().func_150668_b();
    }

    private void firstAidHit(DamageSource source) {
        // Runs First Aid's distribution for 4 damage on an empty anonymous player damage model,
        // outside the vanilla attack path.
        DamageDistribution.handleDamageTaken(new StandardDamageDistribution(), new AbstractPlayerDamageModel() {
        }, 4, player, source, true, true);
    }

    @Test
    public void aHitThatBreaksArmorNamesTheBrokenPiecesAndTheClickableAttacker() {
        // A screen is opened first, so the last assertion can tell whether the hit replaced it.
        GuiScreen screen = new GuiScreen();
        Minecraft.func_71410_x().func_147108_a(screen);
        wearWornOut(EntityEquipmentSlot.HEAD, "iron_helmet");
        player.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(item("iron_chestplate")));
        player.func_70097_a(DamageSource.func_76358_a(zombie), 4);
        // Only the worn-out helmet breaks; the intact chestplate is left out of the list.
        assertEquals("zombie\u00a7r Armor lost: [iron_helmet]", onlyMessage());
        assertEquals("/mivenor viewinventory " + zombie.func_189512_bd(), clickCommand(player.chat.get(0)));
        // The equipment data that goes along with the message must leave the open screen in place.
        assertSame("the data sent with the message opens no screen", screen, Minecraft.func_71410_x().field_71462_r);
    }

    @Test
    public void firstAidDamageThatBreaksArmorNamesTheBrokenPieces() {
        wearWornOut(EntityEquipmentSlot.FEET, "leather_boots");
        firstAidHit(DamageSource.func_76358_a(zombie));
        assertEquals("zombie\u00a7r Armor lost: [leather_boots]", onlyMessage());
    }

    @Test
    public void aHitThatBreaksNothingAndSetsOffNothingSendsNoMessage() {
        player.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(item("iron_helmet")));
        player.func_70097_a(DamageSource.func_76358_a(zombie), 4);
        // Neither path sends anything when no piece breaks and no listener fires.
        firstAidHit(DamageSource.func_76358_a(zombie));
        assertTrue(player.chat.isEmpty());
    }

    @Test
    public void theUndershirtAndSturdyProtectionAreReported() {
        MinecraftForge.EVENT_BUS.register(otherMods);
        // A generic hit of 4 makes the listener write the key, and this is reported on its own.
        player.func_70097_a(DamageSource.field_76377_j, 4);
        assertEquals("Undershirt activated!", onlyMessage());

        player.chat.clear();
        // The key goes back to 0, as it was before the first hit; the First Aid hit then sets off
        // both listeners, and both are reported in one message.
        player.getEntityData().func_74768_a(UNDERSHIRT, 0);
        firstAidHit(DamageSource.field_76377_j);
        assertEquals("Undershirt activated! Sturdy activated!", onlyMessage());
    }

    @Test
    public void anIndirectHitIsLedByTheTrueAttacker() {
        EntitySkeleton shooter = new EntitySkeleton(world);
        wearWornOut(EntityEquipmentSlot.HEAD, "iron_helmet");
        // The zombie is the direct source and the skeleton the true one; the message names the
        // skeleton, and its click opens the skeleton's inventory.
        player.func_70097_a(DamageSource.func_76354_b(zombie, shooter), 4);
        assertEquals("skeleton\u00a7r Armor lost: [iron_helmet]", onlyMessage());
        assertEquals("/mivenor viewinventory " + shooter.func_189512_bd(), clickCommand(player.chat.get(0)));
    }

    @Test
    public void aTotemRefreshesTheUndershirtAndRemovesTheBrokenHeartMalus() {
        UUID brokenHeart = UUID.fromString("554f3929-4193-4ae5-a4da-4b528a89ca32");
        IAttributeInstance maxHealth = player.func_110148_a(SharedMonsterAttributes.field_111267_a);
        // Adds a max-health modifier of -6 under the broken-heart id, with operation 0.
        maxHealth.func_111121_a(new AttributeModifier(brokenHeart, "Broken Heart", -6, 0));
        player.getEntityData().func_74768_a(UNDERSHIRT, 1200);
        player.func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(Items.field_190929_cY));

        // A hit of 100 would kill, but the totem in the off hand keeps the player at 1 health and
        // is used up; the same save sets the Undershirt value to 0 and removes the modifier.
        player.func_70097_a(DamageSource.field_76377_j, 100);
        assertEquals(1F, player.func_110143_aJ(), 0);
        assertEquals(0, player.getEntityData().func_74762_e(UNDERSHIRT));
        assertNull(maxHealth.func_111127_a(brokenHeart));
        assertTrue(player.func_184582_a(EntityEquipmentSlot.OFFHAND).func_190926_b());
    }
}
