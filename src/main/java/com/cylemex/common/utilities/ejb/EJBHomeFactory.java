/*
 * Caches EJB remote and local home objects obtained through JNDI, so each reference name is looked
 * up and narrowed once for the life of the single instance. The four public static entry points
 * either take an explicit reference name or build one from the home class's simple name, then
 * delegate to that lazily created instance. The instance holds one InitialContext and one
 * synchronized map that remote and local lookups share. On a cache miss it looks the name up,
 * narrows the result to the requested class and stores it under the reference name.
 */
package com.cylemex.common.utilities.ejb;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import org.apache.log4j.Logger;

/**
 * Lazily created singleton that caches EJB homes for the whole JVM, keyed by reference name, so
 * a lookup by class caches per class.
 */
public class EJBHomeFactory
{
   private static final String INITIALISE_FAILURE_ERROR = "Failed to initilise the EJBHomeFactory";
   private static final String LOGGING_MSG = "Getting home for ref: ";
   private static final String EJB_REF_PREFIX = "java:comp/env/ref/ejb/";

   /**
    * Maps reference name to the narrowed home object, and entries are never removed.
    */
   private Map ejbHomes;
   private Context initialContext;

   private static EJBHomeFactory instance = null;
   
   private EJBHomeFactory()
   {
      try
      {
         // If this fails, the NamingException is rethrown unchecked with a fixed message, so
         // getInstance declares no checked exception.
         initialContext = new InitialContext();
         ejbHomes = Collections.synchronizedMap(new HashMap());
      }
      catch (NamingException ne)
      {
         throw new RuntimeException(INITIALISE_FAILURE_ERROR);
      }
   }
   
   /**
    * Synchronized so that concurrent first calls create only one instance and one InitialContext.
    */
   private synchronized static EJBHomeFactory getInstance()
   {
      if (instance == null)
      {
         instance = new EJBHomeFactory();
      }
      return instance;
   }

   public static EJBHome lookupHome(Class homeClass) throws NamingException
   {
      return getInstance().lookup(constructEjbRef(homeClass), homeClass);
   }
   
   public static EJBHome lookupHome(String ejbReferenceName, Class homeClass) throws NamingException
   {
      return getInstance().lookup(ejbReferenceName, homeClass);
   }
   
   public static EJBLocalHome lookupLocalHome(Class homeClass) throws NamingException
   {
      return getInstance().lookupLocal(constructEjbRef(homeClass), homeClass);
   }
   
   public static EJBLocalHome lookupLocalHome(String ejbReferenceName, Class homeClass) throws NamingException
   {
      return getInstance().lookupLocal(ejbReferenceName, homeClass);
   }

   private EJBHome lookup(String ejbReference, Class homeClass) throws NamingException
   {
      EJBHome ejbHome = (EJBHome) ejbHomes.get(ejbReference);
      // Only a miss reaches JNDI. A NamingException or ClassCastException from the lookup, narrow
      // or cast propagates, and nothing is cached.
      if (ejbHome == null)
      {
         ejbHome = (EJBHome) PortableRemoteObject.narrow(initialContext.lookup(ejbReference), homeClass);
         ejbHomes.put(ejbReference, ejbHome);
      }
      return ejbHome;
   }
   
   private EJBLocalHome lookupLocal(String ejbReference, Class homeClass) throws NamingException
   {
      Logger logger = Logger.getLogger(getClass());
      
      if (logger.isDebugEnabled())
      {
         logger.debug(new StringBuffer(LOGGING_MSG).append(ejbReference).toString());
      }
      
      // Uses the same map as remote homes, with the same reference key.
      EJBLocalHome ejbLocalHome = (EJBLocalHome) ejbHomes.get(ejbReference);
      if (ejbLocalHome == null)
      {
         ejbLocalHome = (EJBLocalHome) PortableRemoteObject.narrow(initialContext.lookup(ejbReference), homeClass);
         ejbHomes.put(ejbReference, ejbLocalHome);
      }
      return ejbLocalHome;
   }

   /**
    * Takes the text after the last dot of the class name, so com.x.OrderHome gives
    * java:comp/env/ref/ejb/OrderHome. For a class in the default package lastIndexOf returns -1
    * and substring(0) keeps the whole name.
    */
   private static String constructEjbRef(Class homeClass)
   {
      int index = homeClass.getName().lastIndexOf('.');
      return new StringBuffer(EJB_REF_PREFIX).append(homeClass.getName().substring(index+1)).toString();
   }
}
