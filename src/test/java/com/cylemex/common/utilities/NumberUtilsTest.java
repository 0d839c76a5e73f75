/*
 * Checks that decrypt gives back what encrypt hid, for digits and for non-ASCII text, and that
 * text which is not cipher text throws EncryptionException. Also checks that format reads an int
 * as hundredths with grouping: 123456 gives 1,234.56 and 5 gives 0.05.
 */
package com.cylemex.common.utilities;

import static org.junit.Assert.*;

import org.junit.Test;

import com.cylemex.common.utilities.exception.EncryptionException;

public class NumberUtilsTest {

    @Test
    public void decryptGivesBackWhatEncryptHid() throws Exception {
        String[] texts = { "4929 1234 5678 9012", "Zürich €100" };
        for (int i = 0; i < texts.length; i++) {
            String cipherText = NumberUtils.encrypt(texts[i]);
            assertFalse(texts[i].equals(cipherText));
            assertEquals(texts[i], NumberUtils.decrypt(cipherText));
        }
    }

    @Test(expected = EncryptionException.class)
    public void decryptOfNoCipherTextThrows() throws Exception {
        NumberUtils.decrypt("not a cipher text");
    }

    @Test
    public void formatsPenceAsMoney() {
        assertEquals("1,234.56", NumberUtils.format(123456));
        assertEquals("0.05", NumberUtils.format(5));
    }
}
