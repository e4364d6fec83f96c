// Stand-in for Minecraft's Player, not part of the mod: inventory, abilities, food, ender chest,
// open menu, and the chat lines, action-bar lines and sounds that reach it.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.PlayerEnderChestContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class Player extends LivingEntity {
    private final String name;
    private final Inventory inventory = new Inventory();
    private final Abilities abilities = new Abilities();
    private final FoodData foodData = new FoodData();
    private final PlayerEnderChestContainer enderChest = new PlayerEnderChestContainer();
    private int menuCounter;
    public AbstractContainerMenu containerMenu;
    public Component menuTitle;
    public final List<String> chatLines = new ArrayList<>();
    public final List<String> actionBarLines = new ArrayList<>();
    public final List<String> sounds = new ArrayList<>();

    public Player(Level level, UUID uuid, String name) {
        super(EntityType.PLAYER, level);
        setUUID(uuid);
        this.name = name;
    }

    @Override
    public Component m_5446_() {
        return Component.m_237113_(name);
    }

    /** getInventory */
    public Inventory m_150109_() {
        return inventory;
    }

    /** addItem */
    public boolean m_36356_(ItemStack stack) {
        return inventory.add(stack);
    }

    @Override
    public ItemStack m_21205_() {
        return inventory.getSelected();
    }

    @Override
    public void m_21008_(InteractionHand hand, ItemStack stack) {
        // Drops an off-hand item, which vanilla keeps.
        if (hand == InteractionHand.MAIN_HAND) {
            inventory.setSelected(stack);
        }
    }

    /** getAbilities */
    public Abilities m_150110_() {
        return abilities;
    }

    /** onUpdateAbilities: the stand-in's client reads the same abilities, so there is nothing to send */
    public void m_6885_() {
    }

    /** getFoodData */
    public FoodData m_36324_() {
        return foodData;
    }

    /** getEnderChestInventory */
    public PlayerEnderChestContainer m_36327_() {
        return enderChest;
    }

    /** openMenu */
    public void m_5893_(MenuProvider provider) {
        containerMenu = provider.createMenu(++menuCounter, inventory, this);
        menuTitle = provider.getDisplayName();
    }

    /** displayClientMessage */
    public void m_5661_(Component message, boolean actionBar) {
        (actionBar ? actionBarLines : chatLines).add(message.getString());
    }

    @Override
    public void m_213846_(Component message) {
        chatLines.add(message.getString());
    }

    /** playSound */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        // Records the sound's id for reading back instead of playing it.
        sounds.add(sound.m_11660_().toString());
    }

    /** Forge: how far the player reaches to blocks */
    public double getBlockReach() {
        // Fixed at 4.5 here; Forge reads the block reach attribute and adds half a block in
        // creative.
        return 4.5;
    }
}
