/*
 * Implements java.sql.Clob on top of DmdbLob. A value is handled in one of two ways. If it is held
 * locally after its header in m_value (LOB mode 2, or a value stored in the row), it is edited in
 * memory. Otherwise it is read and written on the server in chunks through DmdbCSI. Positions
 * count characters from 1; text is converted to bytes in the server encoding only at the boundary.
 * After a server write, the local header and the cached length are updated so later length and
 * read calls agree with it.
 */
package dm7.jdbc.driver;

import dm7.jdbc.dataConvertion.Convertion;
import dm7.jdbc.dbaccess.DBError;
import dm7.jdbc.dbaccess.DmdbCSI;
import dm7.jdbc.desc.LobDesc;
import dm7.jdbc.log.ILogger;
import dm7.jdbc.log.LogFactory;

import java.io.InputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.SQLException;

/**
 * The character counterpart of DmdbBlob. In-row data is text in the server encoding; positions and
 * lengths count characters, and off-row data goes through the LOB commands with flag 1.
 */
public class DmdbClob extends DmdbLob implements Clob
{
	ILogger LOG = LogFactory.getLog(DmdbClob.class);

	public DmdbClob(byte[] bs, DmdbConnection_bs conn) throws SQLException
	{
		super(bs, conn);
	}

	public DmdbClob(byte[] value, LobDesc lobDesc, DmdbConnection_bs conn, boolean updAble)
	{
		super(value, (byte) 1, lobDesc, conn, updAble);
	}

	public DmdbClob(Connection conn)
	{
		super(null, conn);
	}

	/**
	 * The text kept locally: after the header, either all of m_value (LOB mode 2) or the stored
	 * in-row length.
	 */
	private String getStringInRow() throws SQLException
	{
		// Mode 2 keeps every byte after the header. In other modes the byte length stored in the
		// header bounds the text.
		int len = (m_lobMode == 2) ? m_value.length - m_hdr_size : getLobLen();
		return Convertion.getString(m_value, m_hdr_size, len, m_conn.getServerEncoding());
	}

	/**
	 * Stores text as the local in-row value and its byte length in the header.
	 */
	private void setStringInRow(String str) throws SQLException
	{
		byte[] bs = Convertion.getBytes(str, m_conn.getServerEncoding());
		byte[] tmp = new byte[m_hdr_size + bs.length];
		// The header is copied unchanged except for byte 0 and the length at offset 9. That length
		// holds the encoded byte count, not the character count.
		System.arraycopy(m_value, 0, tmp, 0, m_hdr_size);
		System.arraycopy(bs, 0, tmp, m_hdr_size, bs.length);
		if (m_lobMode != 2)
			tmp[0] = 1;
		Convertion.setInt(tmp, 9, bs.length);
		m_value = tmp;
	}

	public long length() throws SQLException
	{
		LOG.info(this, "length");
		checkFreed();
		// Local text is counted in characters after decoding, not in stored bytes.
		if (m_lobMode == 2 || isValueInRow())
			return getStringInRow().length();
		if (!fromRowSetFlag && m_updatAble)
		{
			// -1 marks the server-side length as unknown. It is fetched once and cached until a
			// later write resets or replaces it.
			if (offRowLen == -1)
			{
				checkConnClosed();
				long len = DmdbCSI.lob_get_len(this, m_fromStandby);
				if (len < 0)
					DBError.throwSQLException(6057);
				offRowLen = len;
			}
			return offRowLen;
		}
		return getLobLen();
	}

	/**
	 * A start past the end gives null, or "" in Oracle-compatible mode; a range running past the
	 * end is shortened.
	 */
	public String getSubString(long pos, int length) throws SQLException
	{
		LOG.info(this, "getSubString", Long.valueOf(pos), Integer.valueOf(length));
		checkFreed();
		if (pos <= 0 || length < 0)
			DBError.throwSQLException(6057);
		if (m_lobMode == 2 || isValueInRow())
		{
			String str = getStringInRow();
			// Example with "hello": pos 6 gives "", and pos 7 gives null (or "" under
			// isCompatibleOracle). pos 2 with length 10 gives "ello".
			if (pos > str.length() + 1)
			{
				if (m_conn.isCompatibleOracle())
					return "";
				return null;
			}
			int begin = (int) pos - 1;
			return str.substring(begin, Math.min(str.length(), begin + length));
		}
		if (fromRowSetFlag)
		{
			DBError.throwUnsupportedSQLException();
			return null;
		}
		return getSubStringOffRow(pos, length);
	}

	/**
	 * Reads off-row text from the server in pieces of at most 32000 characters.
	 */
	private String getSubStringOffRow(long pos, int length) throws SQLException
	{
		checkFreed();
		if (pos <= 0 || length < 0)
			DBError.throwSQLException(6057);
		StringBuilder sb = new StringBuilder();
		// Positions sent to the server count from 0, hence pos - 1.
		int position = (int) pos - 1;
		while (sb.length() < length)
		{
			checkConnClosed();
			String tmp = DmdbCSI.text_get_subString(this, (byte) 1, position,
					Math.min(length - sb.length(), 32000), m_fromStandby);
			// A null or empty piece, or a locator that reports the read is over, ends the loop
			// early, so the result can be shorter than length. Example: 70000 characters are
			// requested as 32000, 32000 and 6000.
			if (tmp == null || tmp.length() == 0)
				break;
			sb.append(tmp);
			position += tmp.length();
			if (getLobLocator().isReadOver())
				break;
		}
		return sb.toString();
	}

	/**
	 * Off-row text as bytes in the server encoding, as kept for an in-row copy.
	 */
	public byte[] getBytesOffRow(long pos, int length) throws SQLException
	{
		return Convertion.getBytes(getSubStringOffRow(pos, length), m_conn.getServerEncoding());
	}

	public Reader getCharacterStream() throws SQLException
	{
		LOG.info(this, "getCharacterStream");
		checkFreed();
		return new DmdbReader(this);
	}

	public Reader getCharacterStream(long pos, long length) throws SQLException
	{
		LOG.info(this, "getCharacterStream", Long.valueOf(pos), Long.valueOf(length));
		checkFreed();
		return new DmdbReader(this, pos, pos - 1 + length);
	}

	public InputStream getAsciiStream() throws SQLException
	{
		LOG.info(this, "getAsciiStream");
		checkFreed();
		return new DmdbInputStream(this, fromRowSetFlag, null);
	}

	/**
	 * 1-based position of searchstr at or after start, or -1.
	 */
	public long position(String searchstr, long start) throws SQLException
	{
		LOG.info(this, "position", searchstr, Long.valueOf(start));
		checkFreed();
		if (start < 1)
			DBError.throwSQLException(6057);
		long length = length();
		if (searchstr == null || searchstr.length() > length - start + 1)
			return -1;
		int idx = getSubString(start, (int) (length - start + 1)).indexOf(searchstr);
		return idx < 0 ? -1 : idx + start;
	}

	public long position(Clob searchstr, long start) throws SQLException
	{
		LOG.info(this, "position", searchstr, Long.valueOf(start));
		checkFreed();
		if (searchstr == null)
			return -1;
		return position(searchstr.getSubString(1, (int) searchstr.length()), start);
	}

	public int setString(long pos, String str) throws SQLException
	{
		checkFreed();
		return setString(pos, str, 0, str.length());
	}

	/**
	 * Returns the number of characters written. In-row and row-set values are edited locally;
	 * others are sent in pieces of at most 8000 characters.
	 */
	public int setString(long pos, String str, int offset, int len) throws SQLException
	{
		LOG.info(this, "setString", Long.valueOf(pos), str, Integer.valueOf(offset), Integer.valueOf(len));
		checkFreed();
		// Under isCompatibleOracle a start of 0 is taken as 1 instead of being refused.
		if (m_conn != null && m_conn.isCompatibleOracle() && pos == 0L)
			pos = 1L;
		if (pos <= 0 || len < 0 || offset < 0)
			DBError.throwSQLException(6057);
		if (!fromRowSetFlag && !m_updatAble)
			DBError.throwSQLException(6029);
		if (offset + len > str.length())
			throw new IndexOutOfBoundsException(String.valueOf(offset + len));
		String part = str.substring(offset, offset + len);
		// Row-set values and mode 2 values are edited in memory only; nothing is sent to the
		// server.
		if (m_lobMode == 2 || fromRowSetFlag)
		{
			setClobInRow(pos, part);
			return len;
		}
		String enc = m_conn.getServerEncoding();
		int position = (int) pos - 1;
		// The text is sent in pieces of 8000 characters, rounding up. 20000 characters give 3
		// pieces, flagged 1, 0 and 2. A single piece is flagged 3. An empty string still sends one
		// empty piece.
		int count = len == 0 ? 1 : (len + 7999) / 8000;
		int ret = 0;
		for (int i = 0; i < count; i++)
		{
			byte firstOrLast;
			if (count == 1)
				firstOrLast = 3;
			else if (i == 0)
				firstOrLast = 1;
			else if (i == count - 1)
				firstOrLast = 2;
			else
				firstOrLast = 0;
			// Each piece is encoded on its own, while the position moves on in characters, the
			// same unit as the server positions.
			String piece = part.substring(i * 8000, Math.min(len, (i + 1) * 8000));
			byte[] bs = Convertion.getBytes(piece, enc);
			checkConnClosed();
			// A rejected piece stops the write. The method then returns the number of characters
			// the server had accepted up to that point.
			if (DmdbCSI.lob_set_bytes(this, (byte) 1, position, bs, 0, bs.length, firstOrLast, m_fromStandby) <= 0)
				return ret;
			ret += piece.length();
			position += piece.length();
		}
		// With group id -1 the written text is also applied to the local copy. Otherwise header
		// byte 0 is set to 2, not the 1 that setStringInRow writes, and the cached length is reset
		// to -1 so the next server-side length() asks the server again.
		short groupid = Convertion.getShort(getLobLocator().m_data_groupId, 0);
		if (groupid == -1)
			setClobInRow(pos, part);
		else
		{
			m_value[0] = 2;
			offRowLen = -1;
		}
		isUpdated = true;
		return ret;
	}

	/**
	 * Writes into the local copy; a start more than one past the end is refused.
	 */
	private void setClobInRow(long pos, String part) throws SQLException
	{
		String str = getStringInRow();
		// Example on "abcdef": pos 3 with "XY" gives "abXYef", and pos 7 with "gh" appends to give
		// "abcdefgh". pos 8 throws.
		if (pos > str.length() + 1)
			throw new IndexOutOfBoundsException(String.valueOf(pos));
		int begin = (int) pos - 1;
		int end = Math.min(str.length(), begin + part.length());
		setStringInRow(str.substring(0, begin) + part + str.substring(end));
	}

	public OutputStream setAsciiStream(long pos) throws SQLException
	{
		checkFreed();
		if (m_conn != null && m_conn.isCompatibleOracle() && pos == 0L)
			pos = 1L;
		if (pos <= 0)
			DBError.throwSQLException(6057);
		return new DmdbOutputStream(this, pos);
	}

	/**
	 * A writer that passes each write to setString and moves on by the characters written.
	 */
	public Writer setCharacterStream(final long pos) throws SQLException
	{
		checkFreed();
		if (pos <= 0)
			DBError.throwSQLException(6057);
		return new Writer()
		{
			private long position = pos;

			public void write(char[] cbuf, int off, int len) throws IOException
			{
				try
				{
					// The position moves on by the count setString reports. After a partly
					// accepted write, the next write therefore starts where the server stopped.
					position += setString(position, new String(cbuf, off, len));
				}
				catch (SQLException e)
				{
					// The SQLException is handed to DBError.SQLToIOException, because Writer.write
					// may only declare IOException.
					DBError.SQLToIOException(e);
				}
			}

			// Each write already goes straight through setString, so flush and close have nothing
			// to do.
			public void flush()
			{
			}

			public void close()
			{
			}
		};
	}

	public void truncate(long len) throws SQLException
	{
		LOG.info(this, "truncate", Long.valueOf(len));
		checkFreed();
		if (len < 0)
			DBError.throwSQLException(6057);
		if (m_lobMode == 2)
		{
			// A len longer than the text makes substring throw StringIndexOutOfBoundsException.
			setStringInRow(getStringInRow().substring(0, (int) len));
			isUpdated = true;
			return;
		}
		if (fromRowSetFlag || !m_updatAble)
			DBError.throwSQLException(6029);
		checkConnClosed();
		// The server truncates first. Then either the local copy is cut as well (group id -1), or
		// the new length is cached for length().
		DmdbCSI.blob_text_truncate(this, (byte) 1, (int) len, m_fromStandby);
		short groupid = Convertion.getShort(getLobLocator().m_data_groupId, 0);
		if (groupid == -1)
			setStringInRow(getStringInRow().substring(0, (int) len));
		else
			offRowLen = len;
		isUpdated = true;
	}

	@Override
	public void free() throws SQLException
	{
		LOG.info(this, "free");
		super.free();
	}
}
