/*
 * Builds random identifiers by writing a random UUID's 128-bit value in base 62, without leading
 * padding, so up to 22 characters.
 */
package me.selrovex.math;

import java.math.BigInteger;
import java.util.UUID;

public final class EncryptKit {

	private static final String DIGITS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";

	/**
	 * For example, 125 gives 125 mod 62 = 1 → '1', then 2 → '2', reversed to "21".
	 */
	public static String uuidBase62() {
		BigInteger n = new BigInteger(UUID.randomUUID().toString().replace("-", ""), 16);
		final BigInteger base = BigInteger.valueOf(62);
		final StringBuilder s = new StringBuilder();
		while (n.signum() > 0) {
			s.append(DIGITS.charAt(n.mod(base).intValue()));
			n = n.divide(base);
		}
		return s.reverse().toString();
	}
}
