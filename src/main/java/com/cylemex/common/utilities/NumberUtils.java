/*
 * Formats whole-pence integer amounts as money text, and passes strings to StringEncrypter with a
 * fixed scheme and key. A new DecimalFormat is built on every call, so no format instance is
 * shared.
 */
package com.cylemex.common.utilities;

import com.cylemex.common.utilities.exception.EncryptionException;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class NumberUtils {

	/**
	 * Prevents instances; every member is static.
	 */
	private NumberUtils() { }

	public static String format(int money) {

		// java.text.NumberFormat and java.text.DecimalFormat
		// are not synchronized. It is recommended to create separate format instances
		// for each thread. If multiple threads access a format concurrently, it must be
		// synchronized externally. Need to create new instance for each thread.
		NumberFormat df = new DecimalFormat("##,##0.00");

		// Divides by 100 for two decimals with thousands grouping: 123456 becomes 1,234.56 and 5
		// becomes 0.05.
		return df.format((double) money / 100);
	}

	public static String decrypt(String toDecrypt) throws EncryptionException {
		final String ENCRYPTION_KEY = "ENCRYPTION_KEY_PLACEHOLDER_000";
		String encryptionScheme = "DESede";

		// encrypt builds its encrypter with the same scheme and key, so the output of one method
		// is valid input for the other.
		StringEncrypter encrypter = new StringEncrypter(encryptionScheme, ENCRYPTION_KEY);

		return encrypter.decrypt(toDecrypt);
	}

	public static String encrypt(String toEncrypt) throws EncryptionException {
		final String encryptionKey = "ENCRYPTION_KEY_PLACEHOLDER_000";
		String encryptionScheme = "DESede";

		StringEncrypter encrypter = new StringEncrypter(encryptionScheme, encryptionKey);

		return encrypter.encrypt(toEncrypt);
	}

}
