/*
 * Holds a read-only in-memory copy of character data, filled once by a constructor from a char
 * array or another Clob. Readers take JDBC's 1-based positions and check that the requested span
 * fits within length. Every modifying method throws, and free drops the copy so length then
 * reports 0. An empty value keeps m_buffer null, so readers substitute an empty array or string.
 */
package dm7.jdbc.rowset;

import dm7.jdbc.dbaccess.DBError;
import dm7.jdbc.desc.DmSvcConf;

import java.io.CharArrayReader;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Serializable;
import java.io.StringBufferInputStream;
import java.io.Writer;
import java.sql.Clob;
import java.sql.SQLException;

public class DmdbSerialClob implements Serializable, Cloneable, Clob {
	private char[] m_buffer;
	private long m_length;

	/**
	 * Copies the array so the caller's later changes don't affect this value; null or empty input
	 * leaves m_buffer null and length 0.
	 */
	DmdbSerialClob(char[] buf) {
		if (buf != null)
			m_length = buf.length;
		else
			m_length = 0;

		if (m_length <= 0)
			return;

		m_buffer = new char[(int) m_length];
		System.arraycopy(buf, 0, m_buffer, 0, (int) m_length);
	}

	/**
	 * The source is read as one string over its whole length and its chars are copied into the
	 * buffer; lengths above Integer.MAX_VALUE are refused first.
	 */
	DmdbSerialClob(Clob clob) throws SQLException {
		if (clob == null)
			return;

		m_length = clob.length();
		if (m_length > Integer.MAX_VALUE)
			throw new SQLException(DmSvcConf.res.getString("error.dataTooLarge"));

		m_buffer = new char[(int) m_length];
		String ret = clob.getSubString(1, (int) m_length);
		ret.getChars(0, ret.length(), m_buffer, 0);
	}

	public long length() throws SQLException {
		return m_length;
	}

	public String getSubString(long pos, int length) throws SQLException {
		// For "hello", getSubString(2, 3) passes the check (1 + 3 ≤ 5) and returns "ell".
		if (pos < 1 || (pos - 1 + length) > m_length)
			DBError.throwSQLException(6057);

		char dest[] = new char[length];
		if (m_buffer != null)
			System.arraycopy(m_buffer, (int) (pos - 1), dest, 0, length);
		return new String(dest);
	}

	public Reader getCharacterStream() throws SQLException {
		return new CharArrayReader(m_buffer == null ? new char[0] : m_buffer);
	}

	public Reader getCharacterStream(long pos, long length) throws SQLException {
		if (pos < 1 || length < 0 || pos - 1 + length > m_length)
			DBError.throwSQLException(6057);

		return new CharArrayReader(m_buffer == null ? new char[0] : m_buffer, (int) pos - 1, (int) length);
	}

	public InputStream getAsciiStream() throws SQLException {
		// StringBufferInputStream yields only the low eight bits of each char.
		return new StringBufferInputStream(m_buffer == null ? "" : new String(m_buffer));
	}

	public long position(String searchstr, long start) throws SQLException {
		// An empty search string returns -1 here, whereas the Blob search matches an empty
		// pattern.
		if (searchstr == null || searchstr.length() == 0 || start > m_length || start < 1)
			return -1;

		long posRet = -1;
		int ptnsize = searchstr.length();
		// For "abcbc", searching "bc" from 3 fails at offset 2 ('c') and matches at offset 3,
		// returning 4.
		for (int i = (int) (start - 1); i < m_length; i++) {
			int j = 0;
			while (j < ptnsize && i + j < m_length && m_buffer[i + j] == searchstr.charAt(j)) {
				j++;
			}

			if (j == ptnsize) {
				posRet = i + 1;
				return posRet;
			}
			j = 0;
		}

		return posRet;
	}

	public long position(Clob searchstr, long start) throws SQLException {
		if (searchstr == null)
			return -1;

		// The whole search Clob is read into a String, and the String overload then checks start.
		return position(searchstr.getSubString(1, (int) searchstr.length()), start);
	}

	public int setString(long pos, String str) throws SQLException {
		DBError.throwUnsupportedSQLException(); // Cannot modify.

		return -1;
	}

	public int setString(long pos, String str, int offset, int len) throws SQLException {
		DBError.throwUnsupportedSQLException(); // Cannot modify.

		return -1;
	}

	public OutputStream setAsciiStream(long pos) throws SQLException {
		DBError.throwUnsupportedSQLException(); // Cannot modify.

		return null;
	}

	public Writer setCharacterStream(long pos) throws SQLException {
		DBError.throwUnsupportedSQLException(); // Cannot modify.

		return null;
	}

	public void truncate(long len) throws SQLException {
		DBError.throwUnsupportedSQLException(); // Cannot modify.
	}

	public void free() throws SQLException {
		if (m_buffer != null || m_length != 0) {
			m_buffer = null;
			m_length = 0;
		}
	}
}
