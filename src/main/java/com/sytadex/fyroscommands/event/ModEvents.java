/*
 * Keeps each player's PlayerVars capability alive and in step with the client through Forge event
 * handlers. A PlayerVarsProvider is attached to every Player entity under the key
 * fyroscommands:properties. The clone handler copies the old entity's vars into the new one. The
 * death handler stores an FLocation of where the player died. The death and login handlers both
 * push the vars to that player's client through FyrosUtils.syncClientVars.
 */
package com.sytadex.fyroscommands.event;

import com.sytadex.fyroscommands.capability.FLocation;
import com.sytadex.fyroscommands.capability.PlayerVars;
import com.sytadex.fyroscommands.capability.PlayerVarsProvider;
import com.sytadex.fyroscommands.util.FyrosUtils;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "fyroscommands")
public class ModEvents {

    @SubscribeEvent
    public static void onAttachCapabilityPlayer(AttachCapabilitiesEvent<Entity> event) {
        if(event.getObject() instanceof Player player) {
            // The presence check keeps a second provider from being added if the same entity
            // raises the attach event again.
            if(!player.getCapability(PlayerVarsProvider.PLAYER_VARS).isPresent()) {
                event.addCapability(new ResourceLocation("fyroscommands", "properties"), new PlayerVarsProvider());
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerCloned(PlayerEvent.Clone event) {
        // The original entity's capabilities are revived before they are read, so getPlayerVars
        // can reach the PlayerVars still held by the entity being replaced.
        event.getOriginal().reviveCaps();
        PlayerVars oldVars = FyrosUtils.getPlayerVars((ServerPlayer) event.getOriginal());
        // If the new entity has no capability, orElse yields a detached PlayerVars, so the copy
        // below lands in an object the game does not keep.
        PlayerVars newVars = event.getEntity().getCapability(PlayerVarsProvider.PLAYER_VARS).orElse(new PlayerVars());

        if(oldVars != null) {
            newVars.copyFrom(oldVars);
        }

        if(!event.isWasDeath()) {
        }
    }

    @SubscribeEvent
    public static void onPlayerDeath(LivingDeathEvent event) {
        if(event.getEntity() instanceof Player player) {
            if(!player.m_9236_().m_5776_()) {
                // The location holds the three coordinates, the dimension key as text and two
                // further values read from the player. It is set before syncing so the client
                // receives the new value.
                FyrosUtils.getPlayerVars((ServerPlayer) player).setDeathLoc(new FLocation(player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_9236_().m_46472_().toString(), player.m_146908_(), player.m_146909_()));
                FyrosUtils.syncClientVars((ServerPlayer) player);
            }
        }
    }

    @SubscribeEvent
    public static void syncClientVarsOnJoin(PlayerEvent.PlayerLoggedInEvent event) {
        if(!event.getEntity().m_9236_().m_5776_()){
            FyrosUtils.syncClientVars((ServerPlayer) event.getEntity());
        }
    }
}
