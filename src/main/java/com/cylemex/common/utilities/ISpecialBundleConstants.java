/*
 * Maps two-character appliance and bundle codes to display descriptions, and gives bundles a price
 * and some bundles an item count. Each code has a matching _DESC constant, and each bundle adds a
 * _PRICE string. Prices are seven-character zero-padded digit strings; the note on the first
 * bundle reads them as pence. Where a volume is given, it equals the number of appliances named in
 * the description.
 */
package com.cylemex.common.utilities;

public interface ISpecialBundleConstants {

    // Appliance codes first
    public static final String COOKERHOOD_APPLIANCE_CODE = "CH";
    public static final String COOKERHOOD_DESC = "Cooker Hood";

    public static final String SINGLEOVEN_APPLIANCE_CODE = "OV";
    public static final String SINGLEOVEN_DESC = "Single Oven";

    public static final String DOUBLEOVEN_APPLIANCE_CODE = "DO";
    public static final String DOUBLEOVEN_DESC = "Double Oven";

    public static final String HOB_APPLIANCE_CODE = "HB";
    public static final String HOB_DESC = "Hob";

    // Hob and Cooker Hood Bundle
    public static final String HOBandCOOKERHOOD_APPLIANCE_CODE = "LD";
    public static final String HOBandCOOKERHOOD_DESC = "Hob and Cooker Hood";
    public static final String HOBandCOOKERHOOD_PRICE = "0000500";  // Pence taken 500p
	/**
	 * Two, one for each of the hob and the cooker hood.
	 */
	public static final int LD_VOLUME = 2;


    // Oven and Hob Bundle
    public static final String OVENandHOB_APPLIANCE_CODE = "CX";
    public static final String OVENandHOB_DESC = "Oven and Hob";
    public static final String OVENandHOB_PRICE = "0000750";
	public static final int CX_VOLUME = 2;


    // Oven and Hob x 2
    public static final String OVENandHOB_x2_APPLIANCE_CODE = "2A";
    public static final String OVENandHOB__x2_DESC = "Oven and Hob (x2)";
    /**
     * The x2 bundles and the combined bundle define no volume constant.
     */
    public static final String OVENandHOB_x2_PRICE = "0001300";

    // Oven and Cooker Hood Bundle
    public static final String OVENandCOOKERHOOD_APPLIANCE_CODE = "YH";
    public static final String OVENandCOOKERHOOD_DESC = "Oven and Cooker Hood";
    public static final String OVENandCOOKERHOOD_PRICE = "0000500";
	public static final int YH_VOLUME = 2;


    // Oven Hob and Cooker Hood Bundle
    public static final String OVEN_HOBandCOOKERHOOD_APPLIANCE_CODE = "CZ";
    public static final String OVEN_HOBandCOOKERHOOD_DESC = "Oven Hob and Cooker Hood";
    public static final String OVEN_HOBandCOOKERHOOD_PRICE = "0000999";
	/**
	 * Three, one for each appliance named in the description.
	 */
	public static final int CZ_VOLUME = 3;


    // Oven Hob and Cooker Hood x 2
    public static final String OVEN_HOBandCOOKERHOOD_x2_APPLIANCE_CODE = "2C";
    public static final String OVEN_HOBandCOOKERHOOD_x2_DESC = "Oven Hob and Cooker Hood (x2)";
    public static final String OVEN_HOBandCOOKERHOOD_x2_PRICE = "0001999";


    /**
     * Priced between the two x2 bundles; like them, it has no volume constant.
     */
    public static final String COMBINED_MINI_APPLIANCE_CODE = "2B";
    public static final String COMBINED_MINI_DESC = "2 Oven 2 Hob and Cooker Hood )";
    public static final String COMBINED_MINI_PRICE = "0001500";


    // Individual Appliance codes and descriptions follow
    public static final String DISHWASHER_APPLIANCE_CODE = "DW";
    public static final String DISHWASHER_DESC = "Dishwasher";

    public static final String FRIDGE_APPLIANCE_CODE = "FR";
    public static final String FRIDGE_DESC = "Fridge";

    public static final String WASHING_MACHINE_APPLIANCE_CODE = "AW";
    public static final String WASHING_MACHINE_DESC = "Washing Machine";

    public static final String BLANK_SERIAL_NUMBER = "";
    public static final String BLANK_MODEL_NUMBER = "";
    /**
     * Same string as OVEN_HOBandCOOKERHOOD_PRICE.
     */
    public static final String DEFAULT_PURCHASE_PRICE = "0000999";
}
