/*
 * Holds a data model's counter value together with its JNDI reference; only the reference can be
 * read from outside.
 */
package com.cylemex.common.connection;

/**
 * Base of the data model constants. Each one pairs a counter value with the reference that
 * BaseDataSourceManager appends to java:comp/env/. Models are told apart by the object, so
 * equal values or references in two constants never share a cache entry.
 */
public class BaseDataModel {

      private int value;
      private String reference;

      /**
       * Constructor for BaseDataModel.
       */
      public BaseDataModel(int value, String reference) {
         this.value = value;
         this.reference = reference;
      }

      /**
       * Returns the reference looked up under java:comp/env/.
       */
      public String getReference() {
         return reference;
      }
}
