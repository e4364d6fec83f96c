package com.sytadex.fyroscommands.capability;

import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.AutoRegisterCapability;

/**
 * Implementation of the player capability; nothing really interesting here
 */
@AutoRegisterCapability
public class PlayerVars {
    
    private String boundCommand = "";
    private FLocation deathLoc = FLocation.empty();
    private FLocation homeLoc = FLocation.empty();
    
    /**
     * Gets the bound command.
     *
     * @return the bound command
     */
    public String getBoundCommand() {
        return boundCommand;
    }

    /**
     * Sets the bound command.
     *
     * @param boundCommand the bound command
     */
    public void setBoundCommand(String boundCommand) {
        this.boundCommand = boundCommand;
    }

    /**
     * Clears the bound command
     *
     */
    public void clearBoundCommand() {
        // Resets to the empty string, the same value a new instance starts with.
        this.boundCommand = "";
    }

    /**
     * Gets the death location.
     *
     * @return the death location
     */
    public FLocation getDeathLoc() {
        return deathLoc;
    }

    /**
     * Sets the death location.
     *
     * @param deathLoc the death location
     */
    public void setDeathLoc(FLocation deathLoc) {
        this.deathLoc = deathLoc;
    }

    /**
     * Gets the home location.
     *
     * @return the home location
     */
    public FLocation getHomeLoc() {
        return homeLoc;
    }

    /**
     * Sets the home location.
     *
     * @param homeLoc the home location
     */
    public void setHomeLoc(FLocation homeLoc) {
        this.homeLoc = homeLoc;
    }

    /**
     * Copies data from another instance of this capability.
     *
     * @param source the source of the information to copy
     */
    public void copyFrom(PlayerVars source) {
        // Copies references, not values. Both capabilities then hold the same FLocation objects
        // until a setter replaces one of them.
        this.boundCommand = source.boundCommand;
        this.deathLoc = source.deathLoc;
        this.homeLoc = source.homeLoc;
    }

    /**
     * Saves capability data to the attached player.
     *
     * @param nbt the NBT tag containing player data
     */
    public void saveNBTData(CompoundTag nbt) {
        // The bound command and both prefixed locations share this one tag. loadNBTData must read
        // exactly these names, and the "death" and "home" prefixes must stay distinct.
        nbt.m_128359_("boundCommand", boundCommand);
        FLocation.putData(nbt, deathLoc, "death");
        FLocation.putData(nbt, homeLoc, "home");
    }

    /**
     * Loads capability data from the attached player.
     *
     * @param nbt the NBT data containing capability data
     */
    public void loadNBTData(CompoundTag nbt) {
        this.boundCommand = nbt.m_128461_("boundCommand");
        // Replaces both locations with new objects. Any FLocation references obtained earlier keep
        // their old values and no longer match the loaded state.
        this.deathLoc = new FLocation(nbt, "death");
        this.homeLoc = new FLocation(nbt, "home");
    }

}
