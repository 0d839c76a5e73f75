/*
 * Checks which message and cause ApplicationRollbackException and EncryptionException report when
 * built from a cause, a given message, or both.
 */
package com.cylemex.common.utilities.exception;

import static org.junit.Assert.*;

import org.junit.Test;

public class ExceptionsTest {

    @Test
    public void causesMessageWinsOverTheGivenOne() {
        Exception cause = new IllegalStateException("cause");
        // The cause's message replaces the given one, so "given" only appears when no cause is
        // passed.
        assertEquals("cause", new ApplicationRollbackException(cause, "given").getLocalizedMessage());
        assertEquals("cause", new ApplicationRollbackException(cause).getLocalizedMessage());
        assertEquals("given", new ApplicationRollbackException("given").getLocalizedMessage());
        // This is the cause's toString, so it includes its class name.
        assertEquals(cause.toString(), new EncryptionException(cause).getMessage());
        assertSame(cause, new EncryptionException(cause).getCause());
    }
}
