package com.sytadex.fyroscommands.capability;

import net.minecraft.nbt.CompoundTag;

/**
 * Stores and provides access to locations for return commands.
 */
public class FLocation {
    /**
     * All fields can be changed through the setters below. Holders that pass an instance on share
     * that same object rather than a copy.
     */
    private double x;
    private double y;
    private double z;
    private String dimension;
    private float yaw;
    private float pitch;

    /**
     * Creates a new instance of {@code FLocation}.
     *
     * @param x the x coordinate
     * @param y the y coordinate
     * @param z the z coordinate
     * @param dim     the dimension
     * @param yaw     the player's orientation on the horizontal axis
     * @param pitch   the player's orientation on the vertical axis
     */
    public FLocation(double x, double y, double z, String dim, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.dimension = dim;
        this.yaw = yaw;
        this.pitch = pitch;
    }
    
    /**
     * Creates a new instance of {@code FLocation} from NBT data
     *
     * @param nbt the NBT data containing the location
     */
    public FLocation(CompoundTag nbt, String prefix) {
        // Reads the six keys that putData writes under the same prefix. With prefix "death" the
        // keys run from "deathLocX" to "deathPitch". The key spellings here and in putData must
        // stay identical, or saved locations will not load back as written.
        this.x = nbt.m_128459_(prefix + "LocX");
        this.y = nbt.m_128459_(prefix + "LocY");
        this.z = nbt.m_128459_(prefix + "LocZ");
        this.dimension = nbt.m_128461_(prefix + "Dimension");
        this.yaw = nbt.m_128457_(prefix + "Yaw");
        this.pitch = nbt.m_128457_(prefix + "Pitch");
    }


    /**
     * Sets the x coordinate.
     *
     * @param x the x coordinate
     */
    public void setX(double x) {
        this.x = x;
    }

    /**
     * Sets the y coordinate.
     *
     * @param y the y coordinate
     */
    public void setY(double y) {
        this.y = y;
    }

    /**
     * Sets the z coordinate.
     *
     * @param z the z coordinate
     */
    public void setZ(double z) {
        this.z = z;
    }

    /**
     * Sets the dimension.
     *
     * @param dimension the dimension
     */
    public void setDimension(String dimension) {
        this.dimension = dimension;
    }

    /**
     * Sets the yaw.
     *
     * @param yaw the yaw
     */
    public void setYaw(float yaw) {
        this.yaw = yaw;
    }

    /**
     * Sets the pitch.
     *
     * @param pitch the pitch
     */
    public void setPitch(float pitch) {
        this.pitch = pitch;
    }

    /**
     * Gets the x coordinate.
     *
     * @return the x coordinate
     */
    public double getX() {
        return this.x;
    }

    /**
     * Gets the y coordinate.
     *
     * @return the y coordinate
     */
    public double getY() {
        return this.y;
    }

    /**
     * Gets the z coordinate.
     *
     * @return the z coordinate
     */
    public double getZ() {
        return this.z;
    }

    /**
     * Gets the dimension.
     *
     * @return the dimension
     */
    public String getDimension() {
        return this.dimension;
    }

    /**
     * Gets the yaw.
     *
     * @return the yaw
     */
    public float getYaw() {
        return this.yaw;
    }

    /**
     * Gets the pitch.
     *
     * @return the pitch
     */
    public float getPitch() {
        return this.pitch;
    }

    /**
     * Adds the location data to the given NBT
     *
     * @param nbt the NBT data to which the location data will be added
     * @param floc the {@code FLocation} instance to save data from
     */
    public static void putData(CompoundTag nbt, FLocation floc, String prefix) {
       // Each key is the prefix plus a fixed suffix. Several locations can share one tag only if
       // their prefixes differ; with a shared prefix the later call overwrites the earlier call's
       // six entries.
       nbt.m_128347_(prefix + "LocX", floc.getX());
       nbt.m_128347_(prefix + "LocY", floc.getY());
       nbt.m_128347_(prefix + "LocZ", floc.getZ());
       nbt.m_128359_(prefix + "Dimension", floc.getDimension());
       nbt.m_128350_(prefix + "Yaw", floc.getYaw());
       nbt.m_128350_(prefix + "Pitch", floc.getPitch());
    }

    /**
     * Generates an empty {@code FLocation} instance.
     *
     * @return the generated empty instance
     */
    public static FLocation empty() {
       // Zero coordinates and angles with an empty dimension. It serves as the starting value so
       // location fields are never null.
       return new FLocation(0, 0, 0, "", 0, 0);
    }
}
