/*
 * Checks that only a single y, in either case, counts as true ("YES" is false), that true and
 * false become "Y" and "N", and that table names are joined with a dot.
 */
package com.cylemex.common.utilities;

import static org.junit.Assert.*;

import org.junit.Test;

public class DatabaseUtilsTest {

    @Test
    public void convertsFlagsAndBuildsTableNames() {
        assertTrue(DatabaseUtils.convertCharToBoolean('y'));
        assertFalse(DatabaseUtils.convertCharToBoolean('N'));
        assertTrue(DatabaseUtils.convertStringToBoolean("y"));
        assertFalse(DatabaseUtils.convertStringToBoolean("YES"));
        assertEquals("Y", DatabaseUtils.convertBooleanToString(true));
        assertEquals("N", DatabaseUtils.convertBooleanToString(false));
        assertEquals("LIB.TAB", DatabaseUtils.buildQualifiedTableName("LIB", "TAB"));
    }
}
