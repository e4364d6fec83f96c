/*
 * Mod entry point: when Forge constructs it, it registers the mod's items on the mod event bus and
 * then calls PacketManager.register.
 */
package com.sytadex.fyroscommands;

import com.sytadex.fyroscommands.item.ModItems;
import com.sytadex.fyroscommands.network.PacketManager;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("fyroscommands")
public class FyrosCommands {
    public FyrosCommands() {
        ModItems.register(FMLJavaModLoadingContext.get().getModEventBus());
        PacketManager.register();
    }
}
