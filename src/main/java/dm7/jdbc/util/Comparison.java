/*
 * Static helpers on byte arrays: a lexicographic ordering and a straightforward substring search.
 */
package dm7.jdbc.util;

/**
 * Byte array comparison and search.
 */
public class Comparison
{
	/**
	 * Compares byte by byte, then by length; 0 means equal.
	 */
	public static int compareBytes(byte[] b1, byte[] b2)
	{
		int len = Math.min(b1.length, b2.length);
		for (int i = 0; i < len; i++)
		{
			// Bytes are signed, so 0x80 (-128) sorts before 0x01. The result is the difference of
			// the bytes, not just its sign.
			if (b1[i] != b2[i])
				return b1[i] - b2[i];
		}
		// A proper prefix sorts first; {1} against {1,2} gives -1.
		return b1.length - b2.length;
	}

	/**
	 * Returns the 0-based index of the first occurrence of pattern in data, or -1.
	 */
	public static long getIndexOfByteArray(byte[] pattern, byte[] data)
	{
		// If the pattern is longer, last is negative, the loop never runs and -1 is returned. An
		// empty pattern matches at 0.
		int last = data.length - pattern.length;
		for (int i = 0; i <= last; i++)
		{
			int j = 0;
			while (j < pattern.length && data[i + j] == pattern[j])
				j++;
			if (j == pattern.length)
				return i;
		}
		return -1;
	}
}
