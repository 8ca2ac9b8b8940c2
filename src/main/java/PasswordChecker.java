/**
 * Compares the first argument against a decoded string passed through xorString and prints one of
 * two decoded messages. With no arguments it prints another decoded, transformed string.
 */
public class PasswordChecker{
	public static String message = StringDecoder.decodeString(5, 78);
	public static void main(String[] args) {
		if (args.length >= 1) {
			StringDecoder.decodeString(0, 100);

			String arg = args[0];
			String expectedPassword = xorString(StringDecoder.decodeString(1, 95));
			if (expectedPassword.equals(arg)) {
				System.out.println(StringDecoder.decodeString(2, 2));
			} else {
				System.out.println(StringDecoder.decodeString(3, 38));
			}
		} else {
			System.out.println(xorString(StringDecoder.decodeString(0, 100)));
		} 
	}

	public static String xorString(String string) {
		char[] chars = string.toCharArray();
		char[] result = new char[chars.length];
		for (int i = 0; i < result.length; i++) {
			// i & 2 is 0 or 2, so only positions 2 and 3 of each group of four get bit 1 flipped
			// (i=6 flips, i=5 keeps). Applying it twice restores the input.
			result[i] = (char)(chars[i] ^ (i & 2));
		}
		return new String(result);
	}
}
