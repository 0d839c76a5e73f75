/*
 * String helpers for trimming, padding, capitalising, replacing, checking numeric and money text,
 * Y/N flags, fixed-length splitting and printing arrays. All are static functions of their
 * arguments except splitStringIntoEqualLengths, an instance method that logs through log4j before
 * rethrowing. Most methods dereference their argument without a null check. Only leftPad,
 * rightPad, isEmpty and getArrayAsString accept null. isMoney and isNumeric call isEmpty first, so
 * they reject null and empty input.
 */
package com.cylemex.common.utilities;

import java.lang.reflect.Array;

import org.apache.log4j.Logger;

public class StringUtils {

	private static final String LOGGING_MSG = "Getting home for ref: ";

	/** The string to accompany an 'Y' method result. */
    private static final String Y_STRING = "Y";

    /** The string to accompany an 'N' method result. */
    private static final String N_STRING = "N";

    private static final String ARRAY_START_CHAR = "[";

    private static final String ARRAY_END_CHAR = "]";

    private static final String COMMA_SEPARATOR = ", ";

	/**
	 * Left trim.
	 *
	 * @param string the string to trim
	 *
	 * @return the string with left trimmed white-space
	 */
	public static String ltrim(final String string) {
		  // The ^ anchor limits removal to the leading run. Java's \s covers space, tab, newline,
		  // carriage return, form feed and vertical tab, but not other Unicode spaces.
		  return string.replaceAll("^\\s+", "");
	}

	/**
	 * Right trim.
	 *
	 * @param string the string to trim
	 *
	 * @return the string with right trimmed white-space
	 */
	public static String rtrim(final String string) {
	    return string.replaceAll("\\s+$", "");
	}

	/**
	 * Internal trim.
	 *
	 * @param string the string to trim
	 *
	 * @return the string with runs of white-space between words collapsed to a single space
	 */
	public static String itrim(final String string) {
	    // Because of the \b on each side, only runs between word characters collapse. "a,   b"
	    // keeps its spaces because a comma precedes them, and a single tab is also left alone.
	    return string.replaceAll("\\b\\s{2,}\\b", " ");
	}

	/**
	 * Trim.
	 *
	 * @param string the string to trim
	 *
	 * @return the string without leading and trailing white space and with internal runs collapsed
	 */
	public static String trim(final String string) {
	    // rtrim and ltrim clear the edges first, so itrim sees only internal runs.
	    return itrim(ltrim(rtrim(string)));
	}

	/**
	 * Pad the string with padChar on the left side until length(string) == size.
	 *
	 * @param string the string to pad
	 * @param padChar char to use for padding on the left
	 * @param size number of chars to bring string length to
	 *
	 * @return the left padded string
	 */
	public static String leftPad(String string, final char padChar, final int size) {
		// Null becomes empty, so padding null yields size copies of padChar.
		string = string == null ? "" : string;

		final StringBuffer buffer = new StringBuffer();
		// Adds size minus length characters: "7" with '0' and size 3 gives "007". Input already at
		// size or longer is returned whole, never cut.
		for (; buffer.length() < size - string.length(); buffer.append(padChar)) {
			// empty ...
		}
		buffer.append(string);
		return buffer.toString();
	}

	/**
	 * Pad the string with padChar on the right side until length(string) == size.
	 *
	 * @param string the string to pad
	 * @param padChar char to use for padding on the right
	 * @param size number of chars to bring string length to
	 *
	 * @return the right padded string
	 */
	public static String rightPad(String string, final char padChar, final int size) {
	    string = string == null ? "" : string;

	    final StringBuffer buffer = new StringBuffer();
	    buffer.append(string);

	    // As in leftPad, a longer input is kept whole.
	    while (buffer.length() < size) {
	    	buffer.append(padChar);
	    }
	    return buffer.toString();
	}

	/**
	 * Capitalize the given String:<br>
	 * Ex.:<br>
	 * PLEASE, intercept THIS. WORD.<br>
	 * becomes <b>Please, Intercept This. Word.</b>
	 *
	 * @param line String
	 * @return String
	 */
	public static String capitalize(final String line) {
		// split the string into an array, based on white-space.
		final String[] words = line.split("\\s");

		// now process each word.
		String sentence = "";

		// The split is on single whitespace characters. Two spaces produce an empty word, which
		// capitalizeWord returns unchanged, so rejoining with single spaces restores the spacing.
		// Tabs, however, come back as spaces, and split drops trailing empty words, so trailing
		// whitespace is lost.
		for (int i = 0; i < words.length; i++) {
			if (i == 0) {
				// capitalize first word.
				sentence = capitalizeWord(words[i]);
			} else {
				// append each other word as we loop through.
				sentence = new StringBuffer(sentence).append(" ").append(capitalizeWord(words[i]))
						.toString();
			}
		}

		return sentence;
	}

	/**
	 * Capitalize the given String:<br>
	 * Ex.:
	 *
	 * <pre>
	 * test stays <b>Test</b>
	 * </pre>
	 *
	 * @param s String
	 * @return String
	 */
	protected static String capitalizeWord(final String s) {
		if (s.length() == 0)
			return s;
		// The first character is upper-cased and the rest lower-cased, so "THIS." becomes "This.";
		// both case conversions use the default locale.
		return new StringBuffer(s.substring(0, 1).toUpperCase()).append(s.substring(1).toLowerCase())
				.toString();
	}

	/**
	 * Replace substrings.
	 *
	 * @param str String
	 * @param oldString String
	 * @param newString String
	 * @return String
	 */
	public static String replace(final String str, final String oldString, final String newString) {
		int start = 0;
		int end = 0;
		final StringBuffer result = new StringBuffer();

		// The search resumes after each inserted replacement, so replaced text is never scanned
		// again. Replacing "a" with "aa" in "aa" gives "aaaa".
		while ((end = str.indexOf(oldString, start)) >= 0) {
			result.append(str.substring(start, end));
			result.append(newString);
			start = end + oldString.length();
		}
		result.append(str.substring(start));

		return result.toString();
	}

	/**
	 * Determines if a money value is valid.
	 * Rules for a being a valid money are: value can only contain numbers and
	 * may have 0 or 1 decimal points. If value has a decimal point then it may
	 * have at most two decimal digits.
	 *
	 * @param string the string to check for being money value
	 *
	 * @return true if string is a money value, else false
	 */
	public static boolean isMoney(final String string) {

		// Blank values are not money.
		if (isEmpty(string)) {
			return false;
		}

		// "5." and ".5" pass; "12.345" fails at its third decimal digit, and "1.2.3" fails at the
		// second point.
		boolean decimalPointFound = false;
		int decimalPlaces = 0;

		final char[] chars = string.toCharArray();

		for (int i = 0; i < chars.length; i++) {
			if (chars[i] == '.') {
				if (decimalPointFound) {
					return false;
				} else {
					decimalPointFound = true;
				}
			}
			else if (!Character.isDigit(chars[i])) {
				return false;
			}

			// Only digits after the point count toward decimalPlaces; the isDigit test skips the
			// point itself.
			if (decimalPointFound && Character.isDigit(chars[i])) {
				if (++decimalPlaces > 2) {
					return false;
				}
			}
		}

		return true;
	}

	/**
	 * Determines if a string represents a pure numeric value (No floating point
	 * number).
	 *
	 * @param str the string to check for being numeric
	 *
	 * @return true if string is numeric else false
	 */
	public static boolean isNumeric(final String str) {

		if (isEmpty(str)) {
			return false;
		}

		boolean result = true;

		final char[] chars = str.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			// Character.isDigit accepts any Unicode decimal digit, so non-ASCII digits also pass;
			// a sign or a point makes the result false.
			if (!Character.isDigit(chars[i])) {
				result = false;
				break;
			}
		}

		return result;
	}

	/**
	 * Check to see if a string is empty.
	 *
	 * @param string String
	 * @return boolean
	 */
	public static boolean isEmpty(final String string) {
	    return string == null || string.length() <= 0;
	}

	/**
	 * Convert a boolean to "Y" or "N".
	 *
	 * @param b the boolean to convert
	 *
	 * @return "Y" if true, "N" if false
	 */
    public static String booleanToYOrN(boolean b) {
    	return b ? Y_STRING : N_STRING;
    }

    /**
     * Convert "Y" or "N" to a boolean.
     *
     * @param s the string ("Y" or "N") to convert
     *
     * @return true if s is "Y" else false
     */
    public static boolean YOrNtoBoolean(String s) {
        // An exact, case-sensitive match: "y" and any other text give false, and a null argument
        // throws NullPointerException.
        return s.equals(Y_STRING);
    }


    /**
     * Splits a string into pieces of the given length; the last piece may be shorter.
     *
     * @param originalString the string to split
     * @param lengthOfSplit the length of each piece
     * @return the pieces
     * @throws Exception if the input is invalid
     */
    public String[] splitStringIntoEqualLengths(String originalString, int lengthOfSplit) throws Exception{

    	// Requires 0 < lengthOfSplit < length. "abcdefg" split by 3 gives 7/3 = 2 slots plus 1 for
    	// the remainder: "abc", "def", "g". A null originalString throws NullPointerException,
    	// which is logged and rethrown like the others.
    	try{

    		// check class passed is a string
    		if(!originalString.getClass().getName().equals("java.lang.String"))
    			throw new Exception("Invalid input 'originalString' parameter type");
    		// check int passed is positive and non-zero
    		if(lengthOfSplit<=0)
    			throw new Exception("Input 'length of Split' is invalid");
    		// check split length is less than original length
    		if(lengthOfSplit >= originalString.length())
    			throw new Exception("Length of split is greater than length of original String");
    		// create enough slots to store the pieces
    		int sizeOfArray = originalString.length()/lengthOfSplit;
    		// room for a shorter last piece
    		if((originalString.length() % lengthOfSplit) != 0)
    			sizeOfArray ++;
    		String[] results = new String[sizeOfArray];
    		int beginIndex = 0;
    		int endIndex = lengthOfSplit;
    		// iterate through the string and split accordingly
    		for(int i=0; i<sizeOfArray; i++){
    			results[i] = originalString.substring(beginIndex, endIndex);
    			beginIndex = beginIndex + lengthOfSplit;
    			// Clamps the next end to the string length, so the last slice holds the shorter
    			// remainder; for "abcdef" by 3 it is exactly "def".
    			if((endIndex + lengthOfSplit) < originalString.length())
    				endIndex = endIndex + lengthOfSplit;
    			else
    				endIndex = originalString.length();
    		}
    		return results;

    	}catch(Exception e){
    		// Get a Logger
            Logger logger = Logger.getLogger(getClass());
            logger.info(" An Exception Error has occured in class [DGDataManipulation], method{splitStringIntoEqualLengths}   ");
            // Rethrows the same object, so callers see the original type and message.
            throw e;
    	}
    }


    /**
     * Return the provided array as a string.
     * This method treats multi-dimensional arrays as well.
     *
     * @param anArray The array to output
     * @return The array as a string
     */
    public static String getArrayAsString(Object anArray) {
        if (anArray == null) {
            // Null prints as "null" instead of throwing.
            return String.valueOf(anArray);
        } else if (! anArray.getClass().isArray()) {
            throw new IllegalArgumentException("Object is not an array.");
        } else {
            StringBuffer result = new StringBuffer(ARRAY_START_CHAR);
            int length = Array.getLength(anArray);
            for (int idx = 0; idx < length; idx++) {
                // Array.get boxes primitive elements, so int[] and other primitive arrays print
                // their values.
                Object item = Array.get(anArray, idx);
                if ((item != null) && (item.getClass().isArray())) {
                    // Nested arrays recurse, so new int[][]{{1, 2}, {3}} gives "[[1, 2], [3]]".
                    result.append(getArrayAsString(item));
                } else {
                    result.append(item);
                }
                // The separator goes only between items, so an empty array gives "[]".
                if (idx < length - 1) { result.append(COMMA_SEPARATOR); }
            }
            result.append(ARRAY_END_CHAR);
            return result.toString();
        }
    }


	/**
	 * Verify if string contains "null" anywhere.
	 *
	 * @param string the string to check
	 * @return boolean
	 */
	public static boolean containsNull(String string) {
		// A case-sensitive substring test: "NULL" gives false and "nullable" gives true; a null
		// argument throws NullPointerException.
		return (string.indexOf("null") == -1) ? false : true;
	}

}
