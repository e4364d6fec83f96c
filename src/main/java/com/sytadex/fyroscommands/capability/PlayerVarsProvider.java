/*
 * Keeps one PlayerVars per provider and hands it out under the PLAYER_VARS capability, while also
 * writing it to and reading it from a CompoundTag; both paths reach the same instance, so data
 * read from a tag is what the capability returns.
 */
package com.sytadex.fyroscommands.capability;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;

import org.jetbrains.annotations.Nullable;

/**
 * Attaches one PlayerVars to a player and saves it with the player.
 */
public class PlayerVarsProvider implements ICapabilityProvider, INBTSerializable<CompoundTag> {
    /**
     * getCapability compares against this handle by identity.
     */
    public static final Capability<PlayerVars> PLAYER_VARS = CapabilityManager.get(new CapabilityToken<>() {});

    private final PlayerVars vars = new PlayerVars();
    /**
     * Every lookup wraps the same vars object, so changes made through the capability reach
     * serializeNBT.
     */
    private final LazyOptional<PlayerVars> optional = LazyOptional.of(() -> vars);

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
        // Any other capability gets an empty optional; the side is ignored.
        return cap == PLAYER_VARS ? optional.cast() : LazyOptional.empty();
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag nbt = new CompoundTag();
        vars.saveNBTData(nbt);
        return nbt;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        // Loads into the existing vars rather than replacing it, so the wrapped optional stays
        // current.
        vars.loadNBTData(nbt);
    }
}
