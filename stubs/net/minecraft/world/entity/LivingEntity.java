// Stand-in for Minecraft's LivingEntity, not part of the mod: health, attributes, effects, the
// held item; it posts LivingDeathEvent when it dies.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes = new LinkedHashMap<>();
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private ItemStack mainHand = ItemStack.f_41583_;
    private boolean dead;
    private float health;
    /** the hand last swung, or null */
    public InteractionHand swingingArm;

    public LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes.put(Attributes.f_22276_, new AttributeInstance(Attributes.f_22276_));
        attributes.put(Attributes.f_22279_, new AttributeInstance(Attributes.f_22279_));
        health = m_21233_();
    }

    /** getHealth */
    public float m_21223_() {
        return health;
    }

    /** setHealth, kept within 0 and the max */
    public void m_21153_(float health) {
        this.health = Math.max(0, Math.min(health, m_21233_()));
    }

    /** getMaxHealth */
    public float m_21233_() {
        return (float) attributes.get(Attributes.f_22276_).m_22115_();
    }

    /** getAttribute */
    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.get(attribute);
    }

    /** addEffect */
    public boolean m_7292_(MobEffectInstance effect) {
        // Replaces an effect of the same kind and always returns true, where vanilla merges them
        // and can refuse an effect.
        effects.put(effect.getEffect(), effect);
        return true;
    }

    /** removeAllEffects */
    public boolean m_21219_() {
        boolean any = !effects.isEmpty();
        effects.clear();
        return any;
    }

    public Collection<MobEffectInstance> getActiveEffects() {
        return effects.values();
    }

    /** getMainHandItem */
    public ItemStack m_21205_() {
        return mainHand;
    }

    /** setItemInHand */
    public void m_21008_(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) {
            mainHand = stack;
        }
    }

    /** swing */
    public void m_6674_(InteractionHand hand) {
        swingingArm = hand;
    }

    /** hurt */
    public boolean m_6469_(DamageSource source, float amount) {
        // No armor or hurt cooldown here, unlike vanilla.
        if (dead || (m_20147_() && !source.bypassesInvulnerability())) {
            return false;
        }
        m_21153_(health - amount);
        if (health <= 0) {
            die(source);
        }
        return true;
    }

    @Override
    public void m_6074_() {
        m_6469_(m_269291_().genericKill(), Float.MAX_VALUE);
    }

    public void die(DamageSource source) {
        // Goes ahead even when a listener cancels the event, which stops the death in Forge, and
        // removes a non-player at once rather than after the death animation.
        dead = true;
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
        if (!(this instanceof Player)) {
            m_9236_().removeEntity(this);
        }
    }

    public boolean isDeadOrDying() {
        // Vanilla checks for health at or below zero instead.
        return dead;
    }

    @Override
    public boolean m_6087_() {
        return !dead;
    }
}
