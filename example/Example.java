// Plays the host for the mod, as single-player does: the mod loaded as Forge loads it, a pig on
// the stone floor, one player, and a client beside the server. Reads what the player does from
// standard input and prints what the player would see. Not part of the mod's jar.

import com.sytadex.fyroscommands.FyrosCommands;
import com.sytadex.fyroscommands.command.CommandRegistrar;
import com.sytadex.fyroscommands.event.ModEvents;

import java.util.Scanner;
import java.util.StringJoiner;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class Example {
    /**
     * Loads the mod the same way ModFixture does, once and before any server exists, then builds
     * one world with a pig and a player. load can throw ReflectiveOperationException, which main
     * passes on rather than catching.
     */
    public static void main(String[] args) throws ReflectiveOperationException {
        FMLJavaModLoadingContext.load(FyrosCommands.class, CommandRegistrar.class, ModEvents.class);
        MinecraftServer server = new MinecraftServer();
        ServerLevel overworld = server.m_129880_(Level.f_46428_);
        // The pig and the player's spot match ModFixture: the player at (0.5, 64, 0.5) with yaw 0
        // and pitch 20 faces +z and looks 20 degrees down, toward the pig four blocks ahead, so
        // /smite, /burn, /slay and /strike have a target.
        LivingEntity pig = new LivingEntity(EntityType.PIG, overworld);
        pig.m_6034_(0.5, 64, 4.5);
        overworld.m_7967_(pig);

        // The UUID is kept so that rejoin logs the same player back in; the null third argument
        // means a first join with no saved tag.
        UUID uuid = UUID.randomUUID();
        ServerPlayer player = server.placeNewPlayer(uuid, "Player", null);
        player.moveTo(0.5, 64, 0.5, 0, 20);
        // A sword set up as in repairResetsDamage gives /repair, /fenchant, /name and /more
        // something to act on from the first line.
        ItemStack sword = new ItemStack(Items.IRON_SWORD);
        sword.m_41721_(100);
        player.m_21008_(InteractionHand.MAIN_HAND, sword);

        System.out.println("Type a /command, or: use, tooltip, hold SLOT, fire, die, rejoin.");
        // One report before reading any input shows the starting state.
        report(player);
        Scanner in = new Scanner(System.in);
        // Runs until standard input ends; each line is trimmed so leading or trailing spaces do
        // not spoil the prefix and equality checks below.
        while (in.hasNextLine()) {
            String line = in.nextLine().trim();
            System.out.println("> " + line);
            if (line.startsWith("/")) {
                // Commands go through the server's dispatcher with the player's own source,
                // exactly as ModFixture.type sends them, slash included.
                server.m_129892_().performPrefixedCommand(player.createCommandSourceStack(), line);
            } else if (line.equals("use") && !player.m_21205_().isEmpty()) {
                // use and tooltip need a held item; with an empty hand the line falls through to
                // the report with nothing done, as does any word not listed here.
                player.m_21205_().use(player.m_9236_(), player, InteractionHand.MAIN_HAND);
            } else if (line.equals("tooltip") && !player.m_21205_().isEmpty()) {
                // Tooltip lines are built against the client's level, from the same Minecraft
                // instance whose local player the report reads.
                for (Component tooltip : player.m_21205_().getTooltipLines(Minecraft.m_91087_().f_91073_, TooltipFlag.NORMAL)) {
                    System.out.println("  tooltip: " + tooltip.getString());
                }
            } else if (line.startsWith("hold ")) {
                // substring(5) drops the "hold " prefix, so "hold 2" selects slot 2.
                player.m_150109_().selected = Integer.parseInt(line.substring(5));
            } else if (line.equals("fire")) {
                // The same call extinguishPutsOutFireWithASound makes before /fextinguish, so that
                // command can be tried by hand.
                player.m_20254_(8);
            } else if (line.equals("die")) {
                // respawn returns a new ServerPlayer; the variable must be replaced or later
                // commands and reports would act on the dead one.
                player.m_6074_();
                player = server.respawn(player);
            } else if (line.equals("rejoin")) {
                // server.remove hands back the tag that placeNewPlayer loads, so with the same
                // UUID the bound command and home survive, as PlayerVarsTest checks.
                player = server.placeNewPlayer(uuid, "Player", server.remove(player));
            }
            // Every line is followed by a report, whether it was recognised or not.
            report(player);
        }
    }

    /**
     * Prints what the player would have seen since the last call, then the current state. The chat
     * and action bar lists, the open menu, and the client's sounds and swung arm are emptied or
     * reset once printed, so each report shows only what the last line caused.
     */
    private static void report(ServerPlayer player) {
        player.chatLines.forEach(chat -> System.out.println("  chat: " + chat));
        player.actionBarLines.forEach(bar -> System.out.println("  action bar: " + bar));
        player.chatLines.clear();
        player.actionBarLines.clear();
        if (player.containerMenu != null) {
            System.out.println("  menu opened: " + player.menuTitle.getString() + " (" + player.containerMenu.getClass().getSimpleName() + ")");
            // Reset so one opening is reported once, not again on every later line.
            player.containerMenu = null;
        }
        Minecraft client = Minecraft.m_91087_();
        // With no client player, sounds, the swung arm and client motion are all left out.
        if (client.f_91074_ != null) {
            client.f_91074_.sounds.forEach(sound -> System.out.println("  sound: " + sound));
            client.f_91074_.sounds.clear();
            if (client.f_91074_.swingingArm != null) {
                System.out.println("  hand swung: " + client.f_91074_.swingingArm);
                client.f_91074_.swingingArm = null;
            }
        }
        // Each effect prints as registry id, amplifier and remaining duration, so /pot
        // regeneration 100 2 shows "minecraft:regeneration 2 for 100" inside the brackets.
        StringJoiner effects = new StringJoiner(", ", "[", "]");
        for (MobEffectInstance effect : player.getActiveEffects()) {
            effects.add(ForgeRegistries.MOB_EFFECTS.getKey(effect.getEffect()) + " " + effect.getAmplifier() + " for " + effect.getDuration());
        }
        System.out.printf("  %s in %s, health %.1f/%.1f, food %d, %s, mayfly %b flying %b fly speed %.3f, walk speed %.3f, invulnerable %b, on fire %b, effects %s%n",
                player.m_20182_(), player.m_9236_().m_46472_().location(), player.m_21223_(), player.m_21233_(), player.m_36324_().getFoodLevel(),
                player.getGameMode(), player.m_150110_().f_35936_, player.m_150110_().f_35935_, player.m_150110_().m_35942_(),
                player.m_21051_(Attributes.f_22279_).m_22115_(), player.m_20147_(), player.m_6060_(), effects);
        ItemStack held = player.m_21205_();
        System.out.println("  holding " + (held.isEmpty() ? "nothing" : ForgeRegistries.ITEMS.getKey(held.m_41720_()) + " x" + held.m_41613_()
                + " damage " + held.getDamageValue() + " \"" + held.m_41786_().getString() + "\" " + enchantments(held))
                + (client.f_91074_ == null ? "" : ", client motion " + client.f_91074_.getDeltaMovement()));
        // Weather is always read from the overworld, whatever level the player is in.
        ServerLevel overworld = player.m_20194_().m_129880_(Level.f_46428_);
        System.out.println("  time " + player.m_284548_().getDayTime() + ", " + (overworld.isThundering() ? "thunder" : overworld.isRaining() ? "rain" : "clear")
                + ", standing on " + player.m_9236_().m_8055_(player.m_20183_().m_6630_(-1)).m_60734_());
        for (Entity entity : player.m_9236_().getEntities()) {
            // Skips the player itself; the bound is 32 * 32, that is 1024, and the pig four blocks
            // away passes it from the start.
            if (entity != player && entity.m_20182_().m_82557_(player.m_20182_()) < 32 * 32) {
                System.out.println("  nearby " + entity.getType() + " at " + entity.m_20182_()
                        + (entity instanceof LivingEntity living ? ", health " + living.m_21223_() : "") + (entity.m_6060_() ? ", on fire" : ""));
            }
        }
    }

    /**
     * Joins each enchantment's registry id and level in braces; an unenchanted stack gives "{}",
     * and after /fenchant sharpness 3 the result is "{minecraft:sharpness 3}".
     */
    private static String enchantments(ItemStack stack) {
        StringJoiner joiner = new StringJoiner(", ", "{", "}");
        stack.getAllEnchantments().forEach((enchantment, level) -> joiner.add(ForgeRegistries.ENCHANTMENTS.getKey(enchantment) + " " + level));
        return joiner.toString();
    }
}
