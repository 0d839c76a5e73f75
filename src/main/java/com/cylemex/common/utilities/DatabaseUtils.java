package com.cylemex.common.utilities;

public class DatabaseUtils {

  
    
    /** Converts a character holding Y or y (true) or anything else (false) to a boolean primitive */
    public static boolean convertCharToBoolean(char character) {
    
    	boolean status = false;
    	
    	if (character == 'Y' || character == 'y') {
    		status = true;
    	}
    		
    	return status;
    
    }
    
    /**
     * Only "Y" or "y" gives true. Any other text gives false, and a null value throws from
     * equalsIgnoreCase.
     */
    public static boolean convertStringToBoolean(String value) {
    	boolean status = false;
    	
    	if (value.equalsIgnoreCase("Y")) {
    		status = true;
    	}
    		
    	return status;
    }
    


    /** Converts a boolean primitive to a String containing the character representation 
     * of the system equivalent of boolean (Y or N). */
    public static String convertBooleanToString(boolean bool) {
    
    	// Produces the values that the two converters above read back as true and false.
    	if(bool) { 
    	    
    		return "Y";
    	} else { 
    	    
    		return "N";
    	}
    }

	/**
	 * 
	 * @param library
	 * @param table
	 * @return String
	 *  Format library.table
	 */
	public static String  buildQualifiedTableName(String library,String table) {
		// Example: library "LIB" and table "TAB" give "LIB.TAB". Neither part is checked or
		// quoted.
		StringBuffer buf = new StringBuffer(library);
		buf.append(".");
		buf.append(table);
		return buf.toString();
	}
    
}
