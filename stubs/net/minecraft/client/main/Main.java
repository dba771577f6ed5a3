/* Stand-in for Minecraft's client main, the default launch target: starts the game and plays one short session on its world, once for each of MiveNor's features, printing what the mod did. */
package net.minecraft.client.main;

import ichttt.mods.firstaid.api.damagesystem.AbstractPlayerDamageModel;
import ichttt.mods.firstaid.common.damagesystem.distribution.DamageDistribution;
import ichttt.mods.firstaid.common.damagesystem.distribution.StandardDamageDistribution;

import atomicstryker.infernalmobs.common.InfernalMobsCore;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.event.ClickEvent;
import net.minecraft.world.World;
import net.silentchaos512.scalinghealth.event.DifficultyHandler;

import mivenor.config.ConfigHandler;
import mivenor.config.data.PotionConfigEntry;

public class Main {
    /**
     * Ignores args and plays a fixed scripted session, unlike Minecraft's client main, which reads
     * launch options from args and then runs the game window until it closes.
     */
    public static void main(String[] args) throws Exception {
        // the player's MiveNor config: "Blight Constant Potions" = minecraft:speed,1,6000
        ConfigHandler.mob.blight.potion.blightPotionEffects.add(new PotionConfigEntry("minecraft:speed", 1, 6000));
        Minecraft mc = Minecraft.startGame();
        World world = mc.field_71441_e;
        EntityPlayerMP player = mc.field_71439_g;
        DifficultyHandler.INSTANCE.setEntityProperties(player, 100, false);

        System.out.println("== Scaling Health makes a zombie of difficulty 150 a blight");
        EntityZombie blight = new EntityZombie(world);
        world.func_72838_d(blight);
        DifficultyHandler.INSTANCE.setEntityProperties(blight, 150, true);
        blight.func_70071_h_();
        describe(blight);

        System.out.println("== Infernal Mobs makes a skeleton infernal, with at least 11 modifiers");
        InfernalMobsCore.instance().minModifiers = 11;
        InfernalMobsCore.instance().loadConfig();
        EntitySkeleton infernal = new EntitySkeleton(world);
        world.func_72838_d(infernal);
        InfernalMobsCore.instance().processEntitySpawn(infernal);
        System.out.println("modifiers: " + infernal.getEntityData().func_74779_i(InfernalMobsCore.NBT_TAG));
        describe(infernal);

        System.out.println("== The blight hits the player, whose worn-out iron helmet breaks");
        ItemStack helmet = new ItemStack(item("iron_helmet"), 1, 165);
        player.func_184201_a(EntityEquipmentSlot.HEAD, helmet);
        player.func_70097_a(DamageSource.func_76358_a(blight), 6.0F);
        System.out.println("player health: " + player.func_110143_aJ());

        System.out.println("== First Aid handles a hit by the skeleton that breaks the player's boots");
        player.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(item("leather_boots"), 1, 65));
        DamageDistribution.handleDamageTaken(new StandardDamageDistribution(), new AbstractPlayerDamageModel() {
        }, 4.0F, player, DamageSource.func_76358_a(infernal), true, true);
        System.out.println("player health: " + player.func_110143_aJ());

        System.out.println("== A totem saves the player, whose Undershirt is cooling down and who has Broken Heart's malus");
        player.getEntityData().func_74768_a("skillable:UndershirtCD", 1200);
        player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111121_a(
                new AttributeModifier(UUID.fromString("554f3929-4193-4ae5-a4da-4b528a89ca32"), "Broken Heart", -6.0D, 0));
        player.func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(Items.field_190929_cY));
        player.func_70097_a(DamageSource.field_76377_j, 100.0F);
        System.out.println("player health: " + player.func_110143_aJ() + "/" + player.func_110138_aP()
                + ", Undershirt cooldown: " + player.getEntityData().func_74762_e("skillable:UndershirtCD"));

        System.out.println("== The player clicks the blight's name in the chat");
        String command = clickCommand(player.chat.get(0));
        System.out.println("runs: " + command);
        mc.func_71401_C().func_71187_D().func_71556_a(player, command);
        mc.field_71462_r.func_73863_a(0, 0, 0);
    }

    private static Item item(String id) {
        return Item.field_150901_e.get(new ResourceLocation(id));
    }

    private static void describe(EntityLivingBase entity) {
        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            ItemStack stack = entity.func_184582_a(slot);
            if (!stack.func_190926_b()) {
                System.out.println(slot.func_188450_d() + ": " + stack.func_82833_r() + " " + EnchantmentHelper.func_82781_a(stack));
            }
        }
        entity.func_70651_bq().forEach(effect -> System.out.println("effect: " + effect));
    }

    private static String clickCommand(ITextComponent message) {
        ClickEvent click = message.func_150256_b().func_150235_h();
        for (int i = 0; click == null && i < message.func_150253_a().size(); i++) {
            click = message.func_150253_a().get(i).func_150256_b().func_150235_h();
        }
        return click == null ? "" : click.func_150668_b();
    }
}
