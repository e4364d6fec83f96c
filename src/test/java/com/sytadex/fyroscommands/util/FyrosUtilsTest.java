/*
 * Checks that FyrosUtils.getDimFromString turns the text of each of the Level keys f_46428_,
 * f_46429_ and f_46430_ back into an equal key.
 */
package com.sytadex.fyroscommands.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

class FyrosUtilsTest {
    @Test
    void dimensionTextReadsBackAsItsKey() {
        assertEquals(Level.f_46428_, FyrosUtils.getDimFromString(Level.f_46428_.toString()));
        assertEquals(Level.f_46429_, FyrosUtils.getDimFromString(Level.f_46429_.toString()));
        assertEquals(Level.f_46430_, FyrosUtils.getDimFromString(Level.f_46430_.toString()));
    }
}
