package com.sytadex.fyroscommands.capability;

/**
 * Static holder with one shared copy per running game, mirroring the fields of PlayerVars. Every
 * field starts non-null, so the getters never return null before setAll runs.
 */
public class ClientVars {
    private static String boundCommand = "";
    private static FLocation deathLoc = FLocation.empty();
    private static FLocation homeLoc = FLocation.empty();

    /**
     * Gets the bound command.
     *
     * @return the bound command
     */
    public static String getBoundCommand() {
        return boundCommand;
    }

    /**
     * Sets the bound command.
     *
     * @param boundCommand the bound command
     */
    public static void setBoundCommand(String boundCommand) {
        ClientVars.boundCommand = boundCommand;
    }

    /**
     * Gets the death location.
     *
     * @return the death location
     */
    public static FLocation getDeathLoc() {
        return deathLoc;
    }

    /**
     * Sets the death location.
     *
     * @param deathLoc the death location
     */
    public static void setDeathLoc(FLocation deathLoc) {
        ClientVars.deathLoc = deathLoc;
    }

    /**
     * Gets the home location.
     *
     * @return the home location
     */
    public static FLocation getHomeLoc() {
        return homeLoc;
    }

    /**
     * Sets the home location.
     *
     * @param homeLoc the home location
     */
    public static void setHomeLoc(FLocation homeLoc) {
        ClientVars.homeLoc = homeLoc;
    }

    /**
     * Sets all values to match the given player capability.
     *
     * @param vars the capability from which to pull all new values
     */
    public static void setAll(PlayerVars vars) {
        // These are plain reference assignments, so the FLocation objects are shared with vars.
        // Calling their setters afterwards changes the values seen through both.
        boundCommand = vars.getBoundCommand();
        deathLoc = vars.getDeathLoc();
        homeLoc = vars.getHomeLoc();
    }
}
