package com.cylemex.common.connection;

import java.util.HashMap;
import java.util.Map;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.apache.log4j.Logger;

/**
* Caches the data source resource for a given DataModel. <br>
* Looks the data source up through JNDI (java:comp/env/) and keeps it in a map
* keyed by its DataModel.
*/
public class BaseDataSourceManager {
   private InitialContext ctx = null ;
   private Map dataSourceMap = null ;
   private static final  String ENC = "java:comp/env/" ;
   private  Logger logger=null;
   
   /**
    * Only subclasses and classes in this package can create one. A naming failure surfaces as a
    * RuntimeException, so no manager exists without a context.
    */
   protected BaseDataSourceManager(){
      try {
         ctx = new InitialContext() ;
         dataSourceMap = new HashMap(); 
      } catch (NamingException ne) {
         System.out.println(new StringBuffer().append("BaseDataSourceManager :: Naming Exception ").append(ne) );
         throw new RuntimeException(ne);
      }
   }
   
   /**
    * Every reference is resolved under java:comp/env/, so callers pass names such as
    * ref/jdbc/standardDS. A failed lookup throws instead of returning null.
    */
   private DataSource lookupDataSource(String ref){
      
      DataSource ds = null ;    
      System.out.println(new StringBuffer().append("++++++++ next lookup data source with reference: ").append(ENC).append(ref)); 
      try {         
         ds = (DataSource) ctx.lookup(new StringBuffer().append(ENC).append(ref).toString());   
      } catch (NamingException ne){         
         System.out.println(new StringBuffer().append("++++++++ BaseDataSourceManager.lookupDataSource: Unable to lookup data source with reference: ").append(ENC).append(ref)); 
         ne.printStackTrace();
         throw new RuntimeException(new StringBuffer().append("Cannot find ").append(ENC).append(ref).toString() , ne);                  
         
      }
      return ds ;
   }
   
   /**
    * Caches per DataModel on first use. A failed lookup throws before the put, so nothing is
    * cached and the next call tries again.
    */
   public DataSource getDataSource(BaseDataModel dataModel){
      // create a DataSource object
      DataSource ds = (DataSource) dataSourceMap.get(dataModel)  ;
      if(ds == null){
         ds = lookupDataSource(dataModel.getReference()) ;
         dataSourceMap.put(dataModel,ds);
      }         
      return ds;
   }
   
   public DataSource getDataSourceORIGINAL(BaseDataModel dataModel ,String country){
      System.out.println(new StringBuffer().append("BaseDataSourceManager.getDataSource with attributes: BaseDataModel,String country: ").append(country).append(" start"));
   
      // create a DataSource object, cached under its reference so each country keeps its own
      String ref = new StringBuffer().append(dataModel.getReference()).append(country == null ? "" : country.toUpperCase()).toString();
      DataSource ds = (DataSource) dataSourceMap.get(ref)  ;
      if(ds == null){
          System.out.println("---000--- Datasource is NULL");
         ds = lookupDataSource(ref) ;
         System.out.println(new StringBuffer().append("BaseDataSourceManager.getDataSource DS created: ").append(ref));
         dataSourceMap.put(ref,ds);
      } else {
          System.out.println("---000--- Datasource not NULL");
      }
      return ds;
   }
   /**
    * Provides a similar service to the original one, but uses the country dependent DataModel
    * when one exists; otherwise the reference of the given DataModel with the country appended is looked up.
    * @param dataModel
    * @param country
    * @return the data source
    */
   public DataSource getDataSource(BaseDataModel dataModel ,String country){
       logger = Logger.getLogger(this.getClass().getName());
      logger.info(new StringBuffer().append("BaseDataSourceManager.getDataSource with attributes: BaseDataModel,String country: ").append(country).append(" start"));
   
      // create a DataSource object  
      DataSource ds = null ;
      BaseDataModel countryDataModel = null;  
      // a null country, like an empty one, adds nothing to the reference
      String ref = new StringBuffer().append(dataModel.getReference()).append(country == null ? "" : country.toUpperCase()).toString();
      // check if the DataModel for the country exsits
      if(country != null && !country.trim().equals("")) {  
         // Example: DGCLASSES_DS with "pol" builds ref/jdbc/dgclassesDS_POL. That matches
         // DGCLASSES_DS_POL, so the data source is cached under that model.
         countryDataModel = DataModel.getDataModel(ref);
         if (countryDataModel != null)  {
            ds = (DataSource) dataSourceMap.get(countryDataModel); 
         }   
      }
      // Only a country model can give a cache hit here. In the fallback branch the result is
      // stored under its reference, never under the base model.
      if (ds == null) {
         if (countryDataModel != null) {
            // lookup for country specific Data Model
            ds = lookupDataSource(countryDataModel.getReference()) ;   
            logger.debug(new StringBuffer().append("BaseDataSourceManager.getDataSource DS created: ").append(countryDataModel.getReference()));
            dataSourceMap.put(countryDataModel,ds);
         } else {
            // get the default one
            ds = lookupDataSource(ref);
            logger.debug(new StringBuffer().append("BaseDataSourceManager.getDataSource DS created: ").append(ref));
            dataSourceMap.put(ref,ds);
         }
      }
      return ds;
   }
}
