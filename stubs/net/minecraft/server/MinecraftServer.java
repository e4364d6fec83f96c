// Stand-in for Minecraft's server, not part of the mod: the overworld (with a stone floor around
// the spawn), nether and end, the vanilla smelting of raw iron, the command set, and players
// joining, respawning and leaving.
package net.minecraft.server;

import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.registries.VanillaRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class MinecraftServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final List<ServerPlayer> players = new ArrayList<>();
    private final RecipeManager recipeManager = new RecipeManager();
    private final RegistryAccess registryAccess;
    private final Commands commands;
    /** where players join and respawn */
    private static final Vec3 SPAWN = new Vec3(0.5, 64, 0.5);

    public MinecraftServer() {
        Bootstrap.bootStrap();
        registryAccess = VanillaRegistries.m_255371_();
        for (ResourceKey<Level> key : List.of(Level.f_46428_, Level.f_46429_, Level.f_46430_)) {
            levels.put(key, new ServerLevel(this, key));
        }
        for (int x = -8; x <= 8; x++) {
            for (int z = -8; z <= 8; z++) {
                levels.get(Level.f_46428_).m_46597_(new BlockPos(x, 63, z), Blocks.STONE.m_49966_());
            }
        }
        recipeManager.add(RecipeType.f_44108_, new AbstractCookingRecipe(Ingredient.of(Items.RAW_IRON), new ItemStack(Items.IRON_INGOT)));
        commands = new Commands();
    }

    /** getCommands */
    public Commands m_129892_() {
        return commands;
    }

    /** getLevel: null if there is none */
    public ServerLevel m_129880_(ResourceKey<Level> key) {
        return levels.get(key);
    }

    public RecipeManager getRecipeManager() {
        return recipeManager;
    }

    public RegistryAccess registryAccess() {
        return registryAccess;
    }

    public ServerPlayer getPlayer(UUID uuid) {
        return players.stream().filter(player -> player.m_20148_().equals(uuid)).findFirst().orElse(null);
    }

    /** A player joins: at spawn, or where its saved data (null for none) left it. */
    public ServerPlayer placeNewPlayer(UUID uuid, String name, CompoundTag saved) {
        ServerLevel level = levels.get(saved == null ? Level.f_46428_
                : ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(saved.m_128461_("Dimension"))));
        ServerPlayer player = new ServerPlayer(level, uuid, name);
        player.m_146884_(SPAWN);
        if (saved != null) {
            player.load(saved);
        }
        add(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    /** A player leaves; returns its saved data. */
    public CompoundTag remove(ServerPlayer player) {
        CompoundTag saved = new CompoundTag();
        player.saveWithoutId(saved);
        discard(player);
        return saved;
    }

    /** A dead player comes back at spawn as a new player, cloned from the old one. */
    public ServerPlayer respawn(ServerPlayer dead) {
        discard(dead);
        ServerPlayer player = new ServerPlayer(levels.get(Level.f_46428_), dead.m_20148_(), dead.m_5446_().getString());
        player.m_146884_(SPAWN);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, dead, true));
        add(player);
        return player;
    }

    private void add(ServerPlayer player) {
        player.m_9236_().m_7967_(player);
        players.add(player);
    }

    private void discard(ServerPlayer player) {
        player.m_9236_().removeEntity(player);
        players.remove(player);
        player.invalidateCaps();
    }
}
