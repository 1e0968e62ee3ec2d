/*
 * Each read() serves a zero high byte and parks the source byte in low for the next call, so
 * source byte 65 comes out as 0, then 65. The end of the source is reported only when no low byte
 * is pending.
 */
package dm7.jdbc.util;

import java.io.IOException;
import java.io.InputStream;
import java.sql.SQLException;

/**
 * Widens each byte of the source into a two-byte big-endian Unicode character.
 */
public class UtilBinaryToUnicodeInputStream extends InputStream
{
	private InputStream in;
	private int low = -1;

	public UtilBinaryToUnicodeInputStream(InputStream in) throws SQLException
	{
		this.in = in;
	}

	@Override
	public int read() throws IOException
	{
		if (low >= 0)
		{
			int b = low;
			low = -1;
			return b;
		}
		int b = in.read();
		if (b < 0)
			return -1;
		low = b;
		return 0;
	}

	@Override
	public void close() throws IOException
	{
		in.close();
	}
}
