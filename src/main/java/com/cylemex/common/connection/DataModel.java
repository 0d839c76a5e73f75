/*
 * Defines a fixed set of DataModel instances, each built from an ordinal drawn from a shared
 * static counter and a reference string, and maps a reference string back to one of them. The
 * constants are created in declaration order during class initialization and then gathered into
 * ALL, the only table getDataModel searches. BaseDataSourceManager.getDataSource(BaseDataModel,
 * String) joins a model's reference with an upper-cased country and asks getDataModel for a match;
 * when there is one, it switches to that country model and its cache entry.
 */
package com.cylemex.common.connection;

public class DataModel extends  BaseDataModel {
      
      private static final String INTRANET_DS_REF          = "intranetAlias";
      private static final String OLR_DS_REF               = "olrAlias";
      private static final String STANDARD_REF             = "ref/jdbc/standardDS";
      private static final String STANDARD_SQL_REF         = "jdbc/standardSqlDS";
      private static final String POSTOFFICE_SQL_REF       = "jdbc/ePostOfficeSqlDS";
      private static final String ARTWORK_DS_REF           = "artworkAlias";      
      private static final String OLQ_DS_REF               = "olqalias";
      /**
       * Holds the same string as DGBCLASSES_DS_REF, so two models are built from identical
       * references; getDataModel returns whichever comes first in ALL, which is
       * STANDARD_DS_INTERNATIONAL.
       */
      private static final String STANDARD_REF_INTERNATIONAL = "ref/jdbc/dgclassesDS_";
      private static final String PARTIAL_REF              = "ref/jdbc/partialDS";

      private static final String PARTIAL_RECORDS_MONITOR_REF              = "partialrecordsmonitoralias";      
      /**
       * Database reference from the J2EE context
       */
      private static final String DGBCLASSES_DS_REF_BC        = "ref/jdbc/dgclasses";
      /**
       * These reference fields are not final; reassigning one after class initialization leaves
       * the DataModel already built from it unchanged, because the constructor received the string
       * value at that time.
       */
      private static String DGBCLASSES_DS_REF        = "ref/jdbc/dgclassesDS_";
      
      private static String DGBCLASSES_DS_POL_REF        = "ref/jdbc/dgclassesDS_POL";
      private static String DGBCLASSES_DS_GER_REF        = "ref/jdbc/dgclassesDS_GER";
      private static String DGBCLASSES_DS_FRA_REF        = "ref/jdbc/dgclassesDS_FRA";
      private static String DGBCLASSES_DS_UK_REF         = "ref/jdbc/dgclassesDS_UK";
      private static String DGBCLASSES_DS_DTC_REF        = "ref/jdbc/dgclassesDS_DTC";
      private static String DGBCLASSES_DS_BGR_REF        = "ref/jdbc/dgclassesDS_BGR";
      private static String DGBCLASSES_DS_CRO_REF        = "ref/jdbc/dgclassesDS_CRO";
      private static String DGBCLASSES_DS_CZE_REF        = "ref/jdbc/dgclassesDS_CZE";
      private static String DGBCLASSES_DS_DNK_REF        = "ref/jdbc/dgclassesDS_DNK";
      private static String DGBCLASSES_DS_EST_REF        = "ref/jdbc/dgclassesDS_EST";
      private static String DGBCLASSES_DS_FIN_REF        = "ref/jdbc/dgclassesDS_FIN";
      private static String DGBCLASSES_DS_GRC_REF        = "ref/jdbc/dgclassesDS_GRC";
      private static String DGBCLASSES_DS_HUN_REF        = "ref/jdbc/dgclassesDS_HUN";
      private static String DGBCLASSES_DS_ITA_REF        = "ref/jdbc/dgclassesDS_ITA";
      private static String DGBCLASSES_DS_LTU_REF        = "ref/jdbc/dgclassesDS_LTU";
      private static String DGBCLASSES_DS_LUX_REF        = "ref/jdbc/dgclassesDS_LUX";
      private static String DGBCLASSES_DS_LVA_REF        = "ref/jdbc/dgclassesDS_LVA";
      private static String DGBCLASSES_DS_NLD_REF        = "ref/jdbc/dgclassesDS_NLD";
      private static String DGBCLASSES_DS_NOR_REF        = "ref/jdbc/dgclassesDS_NOR";
      private static String DGBCLASSES_DS_OZA_REF        = "ref/jdbc/dgclassesDS_OZA";
      private static String DGBCLASSES_DS_ROU_REF        = "ref/jdbc/dgclassesDS_ROU";
      private static String DGBCLASSES_DS_RUS_REF        = "ref/jdbc/dgclassesDS_RUS";
      private static String DGBCLASSES_DS_SVE_REF        = "ref/jdbc/dgclassesDS_SVE";
      private static String DGBCLASSES_DS_SVK_REF        = "ref/jdbc/dgclassesDS_SVK";
      private static String DGBCLASSES_DS_SVN_REF        = "ref/jdbc/dgclassesDS_SVN";
      private static String DGBCLASSES_DS_SWI_REF        = "ref/jdbc/dgclassesDS_SWI";
      private static String DGBCLASSES_DS_TUR_REF        = "ref/jdbc/dgclassesDS_TUR";

      private static final String STANDARD_SQL_DS_REF            = "ref/jdbc/standardSqlDS";
      
      /**
       * Every constant below reads this counter through numModels++, so ordinals follow
       * declaration order: INTRANET_DS gets 0, DGCLASSES_DS 1, and so on up to DGCLASSES_DS_TUR
       * with 38, which leaves the counter at 39. Models made later through the public constructor
       * bring their own value and do not touch it.
       */
      private static int numModels = 0 ;

      public static final DataModel INTRANET_DS = new DataModel(numModels++, INTRANET_DS_REF) ;
      
      public static final DataModel DGCLASSES_DS = new DataModel(numModels++, DGBCLASSES_DS_REF);
      
       /**
        * DGCLASSES_DS_BC is not listed in ALL, so getDataModel never returns it; it can be reached
        * only through this field.
        */
       public static final DataModel DGCLASSES_DS_BC = new DataModel(numModels++, DGBCLASSES_DS_REF_BC);
            
      public static final DataModel OLR_DS = new DataModel(numModels++, OLR_DS_REF);

      public static final DataModel POSTOFFICE_SQL_DS = new DataModel(numModels++, POSTOFFICE_SQL_REF);
      
      public static final DataModel STANDARD_SQL_DS = new DataModel(numModels++, STANDARD_SQL_REF);
      
      public static final DataModel STANDARD_DS = new DataModel(numModels++, STANDARD_REF);
      
      public static final DataModel ARTWORK_DS = new DataModel(numModels++,ARTWORK_DS_REF);
      
      public static final DataModel OLQ_DS = new DataModel(numModels++,OLQ_DS_REF); 
      
      public static final DataModel STANDARD_DS_INTERNATIONAL = new DataModel(numModels++, STANDARD_REF_INTERNATIONAL);
      
      public static final DataModel PARTIAL_DS = new DataModel(numModels++, PARTIAL_REF);
      public static final DataModel PARTIAL_RECORDS_MONITOR_DS = new DataModel(numModels++, PARTIAL_RECORDS_MONITOR_REF);
      
      
      /**
       * Country specific data models.
       */
      public static DataModel DGCLASSES_DS_POL = new DataModel(numModels++, DGBCLASSES_DS_POL_REF);      
      /**
       * The country models take ordinals 12 to 38 in this order and are public but not final, so a
       * field reassigned later no longer matches the instance held in ALL, which captured the
       * original objects when it was built.
       */
      public static DataModel DGCLASSES_DS_GER = new DataModel(numModels++, DGBCLASSES_DS_GER_REF);           
      public static DataModel DGCLASSES_DS_FRA = new DataModel(numModels++, DGBCLASSES_DS_FRA_REF);           
      public static DataModel DGCLASSES_DS_UK = new DataModel(numModels++, DGBCLASSES_DS_UK_REF);       
      public static DataModel DGCLASSES_DS_DTC = new DataModel(numModels++, DGBCLASSES_DS_DTC_REF);   
      public static DataModel DGCLASSES_DS_BGR = new DataModel(numModels++, DGBCLASSES_DS_BGR_REF);  
      public static DataModel DGCLASSES_DS_CRO = new DataModel(numModels++, DGBCLASSES_DS_CRO_REF);  
      public static DataModel DGCLASSES_DS_CZE = new DataModel(numModels++, DGBCLASSES_DS_CZE_REF);  
      public static DataModel DGCLASSES_DS_DNK = new DataModel(numModels++, DGBCLASSES_DS_DNK_REF);  
      public static DataModel DGCLASSES_DS_EST = new DataModel(numModels++, DGBCLASSES_DS_EST_REF);  
      public static DataModel DGCLASSES_DS_FIN = new DataModel(numModels++, DGBCLASSES_DS_FIN_REF);  
      public static DataModel DGCLASSES_DS_GRC = new DataModel(numModels++, DGBCLASSES_DS_GRC_REF);  
      public static DataModel DGCLASSES_DS_HUN = new DataModel(numModels++, DGBCLASSES_DS_HUN_REF);  
      public static DataModel DGCLASSES_DS_ITA = new DataModel(numModels++, DGBCLASSES_DS_ITA_REF);  
      public static DataModel DGCLASSES_DS_LTU = new DataModel(numModels++, DGBCLASSES_DS_LTU_REF);  
      public static DataModel DGCLASSES_DS_LUX = new DataModel(numModels++, DGBCLASSES_DS_LUX_REF);  
      public static DataModel DGCLASSES_DS_LVA = new DataModel(numModels++, DGBCLASSES_DS_LVA_REF);  
      public static DataModel DGCLASSES_DS_NLD = new DataModel(numModels++, DGBCLASSES_DS_NLD_REF);  
      public static DataModel DGCLASSES_DS_NOR = new DataModel(numModels++, DGBCLASSES_DS_NOR_REF);  
      public static DataModel DGCLASSES_DS_OZA = new DataModel(numModels++, DGBCLASSES_DS_OZA_REF);  
      public static DataModel DGCLASSES_DS_ROU = new DataModel(numModels++, DGBCLASSES_DS_ROU_REF);  
      public static DataModel DGCLASSES_DS_RUS = new DataModel(numModels++, DGBCLASSES_DS_RUS_REF);  
      public static DataModel DGCLASSES_DS_SVE = new DataModel(numModels++, DGBCLASSES_DS_SVE_REF);  
      public static DataModel DGCLASSES_DS_SVK = new DataModel(numModels++, DGBCLASSES_DS_SVK_REF);  
      public static DataModel DGCLASSES_DS_SVN = new DataModel(numModels++, DGBCLASSES_DS_SVN_REF);  
      public static DataModel DGCLASSES_DS_SWI = new DataModel(numModels++, DGBCLASSES_DS_SWI_REF);  
      public static DataModel DGCLASSES_DS_TUR = new DataModel(numModels++, DGBCLASSES_DS_TUR_REF);                                                                                                                                                                               
      
      
      /**
       * Static initializers run in textual order, so this array must come after every constant it
       * lists; placed earlier, its entries would be null and getDataModel would fail on them. Its
       * order decides which entry wins when two share a reference, and STANDARD_SQL_DS appears
       * twice, which changes no result because the first match is returned.
       */
      private static final DataModel[] ALL = {
          INTRANET_DS,    
          ARTWORK_DS,
          OLR_DS,
          STANDARD_SQL_DS,
          POSTOFFICE_SQL_DS,
          OLQ_DS,
          STANDARD_DS,
          STANDARD_DS_INTERNATIONAL,
          PARTIAL_DS, 
          PARTIAL_RECORDS_MONITOR_DS, 
          DGCLASSES_DS,
          DGCLASSES_DS_UK,
          DGCLASSES_DS_POL,
          DGCLASSES_DS_GER,
          DGCLASSES_DS_FRA,
          DGCLASSES_DS_DTC,
          DGCLASSES_DS_BGR,
          DGCLASSES_DS_CRO,
          DGCLASSES_DS_CZE,
          DGCLASSES_DS_DNK,
          DGCLASSES_DS_EST,
          DGCLASSES_DS_FIN,
          DGCLASSES_DS_GRC,
          DGCLASSES_DS_HUN,
          DGCLASSES_DS_ITA,
          DGCLASSES_DS_LTU,
          DGCLASSES_DS_LUX,
          DGCLASSES_DS_LVA,
          DGCLASSES_DS_NLD,
          DGCLASSES_DS_NOR,
          DGCLASSES_DS_OZA,
          DGCLASSES_DS_ROU,
          DGCLASSES_DS_RUS,
          DGCLASSES_DS_SVE,
          DGCLASSES_DS_SVK,
          DGCLASSES_DS_SVN,
          DGCLASSES_DS_SWI,
          DGCLASSES_DS_TUR,
          STANDARD_SQL_DS
      };

      
      /**
       * Constructor for DataModel.
       * 
       */
      public DataModel(int value, String name) {
         // value and name go to BaseDataModel unchanged; nothing here checks that value is unique,
         // and an instance made through this public constructor is absent from ALL, so
         // getDataModel cannot find it.
         super(value, name);
      }    
    

      /**
       * Returs the specified DataModel object given its string reference or null if data model does not exists.
       * @param dataModelReference The reference we are looking for
       * @return  The requested dataModel or null. 
       */
      public static DataModel getDataModel(String dataModelReference){
          // Scans ALL linearly with a case-sensitive equals and returns the first entry whose
          // getReference() matches, or null when none does, including for a null argument. For
          // example, "ref/jdbc/dgclassesDS_POL" finds DGCLASSES_DS_POL when that model's
          // getReference() returns the string it was built with, while "ref/jdbc/dgclassesDS_pol"
          // finds nothing, which is why the caller upper-cases the country.
          DataModel datamodel = null;
          for (int i = 0; i < ALL.length; i++) {
             if(ALL[i].getReference().equals(dataModelReference)) {
                datamodel = ALL[i];
                break;
             }
          }
          // A null result sends BaseDataSourceManager.getDataSource(BaseDataModel, String) to look
          // up the joined string directly and cache the result under that string rather than under
          // a model.
          return datamodel;
      }
}
