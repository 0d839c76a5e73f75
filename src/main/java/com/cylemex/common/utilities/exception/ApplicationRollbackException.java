/*
 * Unchecked exception signalling that a rollback is required, built from a message, a wrapped
 * exception, or both.
 */
package com.cylemex.common.utilities.exception;

/**
 *
 * RunTimeException that should be thrown when a rollback is required.
 *
 */
public class ApplicationRollbackException extends RuntimeException 
{
   
   public ApplicationRollbackException(String msg)
   {
      super(msg);
   }
   
   public ApplicationRollbackException(Exception e) 
   {
      super(e);
   }
   
   public ApplicationRollbackException(Exception e, String msg)
   {
      super(msg, e);
   }

   /**
    * When a cause exists, the cause's localized message is returned, so the message passed to the
    * (Exception, String) constructor is not shown here.
    */
   public String getLocalizedMessage() 
   {
      String msg;
      if (getCause() != null) 
      {
         msg = getCause().getLocalizedMessage();
      } 
      else 
      {
         msg = super.getLocalizedMessage();
      }
      return msg;
   }
   
}
