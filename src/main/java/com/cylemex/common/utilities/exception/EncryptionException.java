package com.cylemex.common.utilities.exception;

/**
 *
 * Checked Exception that should be thrown when an encryption error occurs.
 *
 */
public class EncryptionException extends Exception
{

   /**
    * The message becomes the cause's toString(), or null when t is null.
    */
   public EncryptionException(Throwable t)
   {
      super(t);
   }
   
}
