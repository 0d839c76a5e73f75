/*
 * Defines three BaseDataModel constants for the Spanish, French and German references, numbered 0,
 * 1 and 2 from a counter separate from the one in DataModel.
 */
package com.cylemex.common.connection;

/**
 * Data models for the Spanish, French and German data sources.
 */
public class EUDataModel extends BaseDataModel{

	   private static final String SPANISH_DS_REF = "ref/jdbc/spanishDS";
	   private static final String FRENCH_DS_REF = "ref/jdbc/frenchDS";
	   private static final String GERMAN_DS_REF = "ref/jdbc/germanDS";
	   
	   /**
	    * This class has no lookup table, and DataModel.getDataModel searches only its own ALL
	    * array, so it never returns these models.
	    */
	   private static int numModels = 0;
	
	   public static final EUDataModel SPANISH_DS  = new EUDataModel(numModels++, SPANISH_DS_REF);
	  
	   public static final EUDataModel FRENCH_DS = new EUDataModel(numModels++, FRENCH_DS_REF);
	   public static final EUDataModel GERMAN_DS = new EUDataModel(numModels++, GERMAN_DS_REF);
	
	public EUDataModel(int value, String reference){
		super(value, reference);
	}
}
