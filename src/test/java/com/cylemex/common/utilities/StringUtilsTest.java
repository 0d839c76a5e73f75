/*
 * Pins StringUtils' trimming, padding, capitalising, replacing, checks, splitting and array text
 * on small examples.
 */
package com.cylemex.common.utilities;

import static org.junit.Assert.*;

import org.junit.Test;

public class StringUtilsTest {

    @Test
    public void trimsPadsCapitalizesAndReplaces() {
        assertEquals("a  b  ", StringUtils.ltrim("  a  b  "));
        assertEquals("  a  b", StringUtils.rtrim("  a  b  "));
        // itrim turns each inner run of whitespace, tabs included, into one space and keeps one
        // space at each end.
        assertEquals(" a b ", StringUtils.itrim(" a \t b "));
        // trim removes both ends and also collapses inner runs.
        assertEquals("a b", StringUtils.trim("  a   b  "));
        assertEquals("0042", StringUtils.leftPad("42", '0', 4));
        assertEquals("42  ", StringUtils.rightPad("42", ' ', 4));
        // Each word is lowercased and its first letter capitalised, including words after
        // punctuation.
        assertEquals("Please, Intercept This. Word.", StringUtils.capitalize("PLEASE, intercept THIS. WORD."));
        // The search text is taken literally: as a regex, "." would match every character and give
        // "-----".
        assertEquals("a-b-c", StringUtils.replace("a.b.c", ".", "-"));
    }

    @Test
    public void padsNullAndNeverCuts() {
        // Null is padded as if it were empty. A string already longer than the length is returned
        // whole, never cut.
        assertEquals("***", StringUtils.leftPad(null, '*', 3));
        assertEquals("***", StringUtils.rightPad(null, '*', 3));
        assertEquals("12345", StringUtils.leftPad("12345", '0', 3));
        assertEquals("12345", StringUtils.rightPad("12345", '0', 3));
    }

    @Test
    public void checksAndConverts() {
        assertTrue(StringUtils.isNumeric("0123"));
        // Only digits count as numeric, so a decimal point fails the check.
        assertFalse(StringUtils.isNumeric("12.3"));
        assertTrue(StringUtils.isEmpty(null));
        assertTrue(StringUtils.isEmpty(""));
        // containsNull looks for the substring "null" anywhere in the text.
        assertTrue(StringUtils.containsNull("a null value"));
        assertFalse(StringUtils.containsNull("nil"));
        assertEquals("Y", StringUtils.booleanToYOrN(true));
        assertEquals("N", StringUtils.booleanToYOrN(false));
        assertTrue(StringUtils.YOrNtoBoolean("Y"));
        // Only an upper-case "Y" gives true.
        assertFalse(StringUtils.YOrNtoBoolean("y"));
    }

    @Test
    public void moneyHasAtMostOnePointAndTwoDecimals() {
        // Money is digits with at most one point and at most two decimals. A minus sign and empty
        // text are rejected.
        assertTrue(StringUtils.isMoney("12.34"));
        assertTrue(StringUtils.isMoney("12"));
        assertFalse(StringUtils.isMoney("12.345"));
        assertFalse(StringUtils.isMoney("1.2.3"));
        assertFalse(StringUtils.isMoney("-12"));
        assertFalse(StringUtils.isMoney(""));
    }

    @Test
    public void splitsIntoEqualLengths() throws Exception {
        // The last piece holds whatever is left over: 7 characters split by 3 give abc, def, g,
        // while 6 characters give no empty third piece.
        String[] pieces = new StringUtils().splitStringIntoEqualLengths("abcdefg", 3);
        assertArrayEquals(new String[] { "abc", "def", "g" }, pieces);
        pieces = new StringUtils().splitStringIntoEqualLengths("abcdef", 3);
        assertArrayEquals(new String[] { "abc", "def" }, pieces);
    }

    @Test
    public void splitRefusesALengthOfZeroOrTheWholeString() {
        // Both a length of 0 and a length equal to the whole string (7) must throw.
        int[] lengths = { 0, 7 };
        for (int i = 0; i < lengths.length; i++) {
            try {
                new StringUtils().splitStringIntoEqualLengths("abcdefg", lengths[i]);
                fail("no exception for length " + lengths[i]);
            } catch (Exception expected) {
            }
        }
    }

    @Test
    public void arraysShowAsText() {
        // Nested arrays are shown recursively and null elements as "null". Primitive arrays are
        // handled, a null array gives "null", and anything that is not an array throws
        // IllegalArgumentException.
        assertEquals("[1, [a, null], 3]", StringUtils.getArrayAsString(new Object[] { 1, new String[] { "a", null }, 3 }));
        assertEquals("[1, 2]", StringUtils.getArrayAsString(new int[] { 1, 2 }));
        assertEquals("null", StringUtils.getArrayAsString(null));
    }

    @Test(expected = IllegalArgumentException.class)
    public void nonArrayThrows() {
        StringUtils.getArrayAsString("text");
    }
}
