/*
 * Builds one SecretKey in the constructor from the key string's UTF-8 bytes, using a DESede key
 * spec. Each encrypt or decrypt call then creates a new Cipher for the scheme and uses that key,
 * so no cipher state is shared between calls. Every failure is wrapped in EncryptionException.
 */
package com.cylemex.common.utilities;

import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

import com.cylemex.common.utilities.exception.EncryptionException;

/**
 * Encrypts and decrypts strings with a secret key made from the key's bytes for the given
 * scheme (such as "DESede"). Cipher text is handed out as Base64 text.
 */
public class StringEncrypter {

	private static final String UNICODE_FORMAT = "UTF-8";

	private String encryptionScheme;
	private SecretKey key;

	public StringEncrypter(String encryptionScheme, String encryptionKey) throws EncryptionException {
		try {
			// DESedeKeySpec needs at least 24 key bytes. A shorter key fails here, and the failure
			// surfaces as EncryptionException.
			DESedeKeySpec keySpec = new DESedeKeySpec(encryptionKey.getBytes(UNICODE_FORMAT));
			this.key = SecretKeyFactory.getInstance(encryptionScheme).generateSecret(keySpec);
			this.encryptionScheme = encryptionScheme;
		} catch (Exception e) {
			throw new EncryptionException(e);
		}
	}

	/**
	 * Encrypts the text's UTF-8 bytes and returns the cipher bytes as Base64 text.
	 */
	public String encrypt(String unencryptedString) throws EncryptionException {
		try {
			Cipher cipher = Cipher.getInstance(encryptionScheme);
			cipher.init(Cipher.ENCRYPT_MODE, key);
			byte[] cipherText = cipher.doFinal(unencryptedString.getBytes(UNICODE_FORMAT));
			return Base64.getEncoder().encodeToString(cipherText);
		} catch (Exception e) {
			throw new EncryptionException(e);
		}
	}

	/**
	 * Reverses encrypt: decodes the Base64 text, decrypts it and reads the bytes as UTF-8.
	 */
	public String decrypt(String encryptedString) throws EncryptionException {
		try {
			Cipher cipher = Cipher.getInstance(encryptionScheme);
			cipher.init(Cipher.DECRYPT_MODE, key);
			// Text that is not valid Base64 makes the decoder throw IllegalArgumentException,
			// which is wrapped like any other failure; "not a cipher text" fails this way because
			// it contains spaces.
			byte[] clearText = cipher.doFinal(Base64.getDecoder().decode(encryptedString));
			return new String(clearText, UNICODE_FORMAT);
		} catch (Exception e) {
			throw new EncryptionException(e);
		}
	}
}
