/*
 * Registers the mod's items through a Forge DeferredRegister under the fyroscommands namespace.
 * register must be given the mod event bus for COMMAND_WAND to resolve to a real item.
 */
package com.sytadex.fyroscommands.item;

import com.sytadex.fyroscommands.item.items.CommandWandItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "fyroscommands");

    public static final RegistryObject<Item> COMMAND_WAND = ITEMS.register("command_wand", CommandWandItem::new);

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
