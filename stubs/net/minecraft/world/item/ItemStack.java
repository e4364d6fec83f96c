// Stand-in for Minecraft's ItemStack, not part of the mod: an item with its count, damage,
// custom name and enchantments.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ItemStack {
    /** EMPTY */
    public static final ItemStack f_41583_ = new ItemStack(null);

    private final Item item;
    private int count;
    private int damage;
    private Component hoverName;
    private Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

    public ItemStack(Item item) {
        this.item = item;
        this.count = item == null ? 0 : 1;
    }

    public boolean isEmpty() {
        return item == null || count <= 0;
    }

    /** getItem */
    public Item m_41720_() {
        // Gives null for an empty stack, where vanilla gives air, so getMaxStackSize and
        // isDamageableItem throw on an empty stack here.
        return item;
    }

    /** getCount */
    public int m_41613_() {
        return count;
    }

    /** setCount */
    public void m_41764_(int count) {
        this.count = count;
    }

    public int getMaxStackSize() {
        return item.getMaxStackSize();
    }

    /** copy */
    public ItemStack m_41777_() {
        ItemStack copy = new ItemStack(item);
        copy.count = count;
        copy.damage = damage;
        copy.hoverName = hoverName;
        copy.enchantments = new LinkedHashMap<>(enchantments);
        return copy;
    }

    /** isDamageableItem */
    public boolean m_41763_() {
        return item.getMaxDamage() > 0;
    }

    public int getDamageValue() {
        return damage;
    }

    /** setDamageValue */
    public void m_41721_(int damage) {
        // Stores a negative value as given, where vanilla clamps damage at zero.
        this.damage = damage;
    }

    /** getHoverName: the custom name, else the item's translation key */
    public Component m_41786_() {
        if (hoverName != null) {
            return hoverName;
        }
        return Component.m_237115_("item." + ForgeRegistries.ITEMS.getKey(item).toString().replace(':', '.'));
    }

    /** setHoverName */
    public void m_41714_(Component name) {
        this.hoverName = name;
    }

    /** resetHoverName */
    public void m_41787_() {
        this.hoverName = null;
    }

    /** Forge: a fresh map of the enchantments and their levels */
    public Map<Enchantment, Integer> getAllEnchantments() {
        return new LinkedHashMap<>(enchantments);
    }

    public void setEnchantments(Map<Enchantment, Integer> enchantments) {
        this.enchantments = new LinkedHashMap<>(enchantments);
    }

    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        return item.m_7203_(level, player, hand);
    }

    /** The name, then what the item adds. */
    public List<Component> getTooltipLines(Level level, TooltipFlag flag) {
        // Only the name and the item's lines; vanilla also adds enchantments and advanced details.
        List<Component> lines = new ArrayList<>();
        lines.add(m_41786_());
        item.m_7373_(this, level, lines, flag);
        return lines;
    }

    public static boolean isSameItemSameTags(ItemStack a, ItemStack b) {
        return a.item == b.item && a.damage == b.damage && a.enchantments.equals(b.enchantments)
                && Objects.equals(a.customName(), b.customName());
    }

    private String customName() {
        return hoverName == null ? null : hoverName.getString();
    }
}
