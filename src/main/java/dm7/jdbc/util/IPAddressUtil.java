/*
 * Converts IPv4 and IPv6 address text into byte arrays of 4 and 16 bytes, most significant byte
 * first, and returns null rather than throwing for malformed text. The IPv6 parser passes an
 * embedded dotted tail to the IPv4 parser and also requires that tail to have exactly four parts,
 * so the short IPv4 forms are not accepted there.
 */
package dm7.jdbc.util;

/**
 * Parses IP address literals; null when the text is not one.
 */
public class IPAddressUtil
{
	/**
	 * Dotted forms with 1 to 4 parts as inet_aton reads them, the last part filling the remaining bytes.
	 */
	public static byte[] textToNumericFormatV4(String src)
	{
		// Empty text and a trailing dot are rejected.
		if (src == null || src.length() == 0 || src.endsWith("."))
			return null;
		// Limit -1 keeps empty parts, so 1..2 yields an empty part that is rejected below.
		String[] parts = src.split("\\.", -1);
		if (parts.length > 4)
			return null;
		byte[] res = new byte[4];
		for (int i = 0; i < parts.length; i++)
		{
			String p = parts[i];
			// No more than 10 digits, so val cannot overflow a long while it is summed.
			if (p.length() == 0 || p.length() > 10)
				return null;
			long val = 0;
			for (int j = 0; j < p.length(); j++)
			{
				// Character.digit accepts any Unicode decimal digit, not only ASCII ones.
				int d = Character.digit(p.charAt(j), 10);
				if (d < 0)
					return null;
				val = val * 10 + d;
			}
			if (i < parts.length - 1)
			{
				if (val > 0xff)
					return null;
				res[i] = (byte) val;
			}
			else
			{
				int rest = 4 - i;
				if (val >= (1L << (8 * rest)))
					return null;
				for (int k = 3; k >= i; k--, val >>= 8)
					res[k] = (byte) val;
			}
		}
		return res;
	}

	/**
	 * Hex groups with at most one "::" and an optional trailing dotted IPv4 part; a "%zone" suffix is ignored.
	 */
	public static byte[] textToNumericFormatV6(String src)
	{
		if (src == null || src.length() < 2)
			return null;
		// The zone after % is cut off before parsing and is not checked.
		int pct = src.indexOf('%');
		if (pct >= 0)
			src = src.substring(0, pct);
		byte[] dst = new byte[16];
		int j = 0;
		// Byte offset where the :: gap goes; -1 until one is seen.
		int colonp = -1;
		int i = 0;
		if (src.startsWith(":"))
		{
			if (!src.startsWith("::"))
				return null;
			// Starting at the second colon lets the loop treat the :: as an empty group that marks
			// the gap.
			i = 1;
		}
		// Start of the current group, used to hand an embedded IPv4 tail to textToNumericFormatV4.
		int curtok = i;
		boolean sawDigit = false;
		int val = 0;
		while (i < src.length())
		{
			char ch = src.charAt(i++);
			int d = Character.digit(ch, 16);
			if (d >= 0)
			{
				val = (val << 4) | d;
				// A group above 0xffff is rejected, but leading zeros are allowed: 00001 still
				// gives 1.
				if (val > 0xffff)
					return null;
				sawDigit = true;
				continue;
			}
			if (ch == ':')
			{
				curtok = i;
				// A colon straight after another colon marks the :: gap, and a second gap is
				// rejected.
				if (!sawDigit)
				{
					if (colonp >= 0)
						return null;
					colonp = j;
					continue;
				}
				// A single colon at the end of the text is rejected, as is a group that would go
				// past 16 bytes.
				if (i == src.length() || j + 2 > 16)
					return null;
				dst[j++] = (byte) (val >> 8);
				dst[j++] = (byte) val;
				sawDigit = false;
				val = 0;
				continue;
			}
			// A dot means the current group began a dotted IPv4 tail. It must be a full four-part
			// address that fits in the remaining bytes, and it ends parsing; with no room left the
			// address is rejected.
			if (ch == '.' && j + 4 <= 16)
			{
				byte[] v4 = textToNumericFormatV4(src.substring(curtok));
				if (v4 == null || src.substring(curtok).split("\\.").length != 4)
					return null;
				System.arraycopy(v4, 0, dst, j, 4);
				j += 4;
				sawDigit = false;
				break;
			}
			return null;
		}
		if (sawDigit)
		{
			if (j + 2 > 16)
				return null;
			dst[j++] = (byte) (val >> 8);
			dst[j++] = (byte) val;
		}
		// Expands the gap: bytes written after the :: move to the end and the gap is zero-filled.
		// For 1::2 the bytes 00 01 00 02 are written with colonp 2, then 00 02 moves to bytes 14
		// and 15.
		if (colonp >= 0)
		{
			// A :: when all 16 bytes are already filled would stand for no zeros and is rejected.
			if (j == 16)
				return null;
			int n = j - colonp;
			System.arraycopy(dst, colonp, dst, 16 - n, n);
			for (int k = colonp; k < 16 - n; k++)
				dst[k] = 0;
			j = 16;
		}
		return j == 16 ? dst : null;
	}
}
