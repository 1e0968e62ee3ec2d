/*
 * Holds a read-only in-memory copy of binary data, filled once by a constructor from a byte array
 * or another Blob. Readers use JDBC's 1-based positions, every modifying method throws, and free
 * drops the copy so length then reports 0. An empty value keeps m_buffer null, so readers
 * substitute an empty array.
 */
package dm7.jdbc.rowset;

import dm7.jdbc.dbaccess.DBError;
import dm7.jdbc.desc.DmSvcConf;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.sql.Blob;
import java.sql.SQLException;

public class DmdbSerialBlob implements Serializable, Cloneable, Blob {
	private byte[] m_buffer;
	private long m_length;

	/**
	 * Copies the array, so later changes to the caller's array don't reach this value; null or
	 * empty input leaves m_buffer null and length 0.
	 */
	DmdbSerialBlob(byte[] buf) {
		if (buf != null)
			m_length = buf.length;
		else
			m_length = 0;

		if (m_length <= 0)
			return;

		m_buffer = new byte[(int) m_length];
		System.arraycopy(buf, 0, m_buffer, 0, (int) m_length);
	}

	/**
	 * A null Blob leaves the value empty; otherwise the whole content is read in one getBytes
	 * call, capped at Integer.MAX_VALUE bytes.
	 */
	DmdbSerialBlob(Blob blob) throws SQLException {
		if (blob == null)
			return;

		m_length = blob.length();
		if (m_length > Integer.MAX_VALUE)
			throw new SQLException(DmSvcConf.res.getString("error.dataTooLarge"));

		m_buffer = blob.getBytes(1, (int) m_length);
	}

	public long length() throws SQLException {
		return m_length;
	}

	public byte[] getBytes(long pos, int length) throws SQLException {
		// With length 10, getBytes(8, 3) passes since 7 + 3 = 10, but getBytes(9, 3) fails with
		// 11.
		if (pos < 1 || length > m_length || (pos - 1 + length) > m_length)
			DBError.throwSQLException(6057);

		byte dest[] = new byte[length];
		if (m_buffer != null)
			System.arraycopy(m_buffer, (int) pos - 1, dest, 0, length);
		return dest;
	}

	public InputStream getBinaryStream() throws SQLException {
		if (m_buffer == null)
			return new ByteArrayInputStream(new byte[0]);
		return new ByteArrayInputStream(m_buffer);
	}

	public InputStream getBinaryStream(long pos, long length) throws SQLException {
		// pos is 1-based, and the part must lie within the value.
		if (pos < 1 || length < 0 || pos - 1 + length > m_length)
			DBError.throwSQLException(6057);

		return new ByteArrayInputStream(m_buffer == null ? new byte[0] : m_buffer, (int) pos - 1, (int) length);
	}

	public long position(byte[] pattern, long start) throws SQLException {
		if (pattern == null || start > m_length || start < 1)
			return -1;

		long posRet = -1;
		int ptnsize = pattern.length;
		// Each start offset is tried in turn; for {1,2,3,2,3}, pattern {2,3} and start 3, offset 2
		// fails and offset 3 matches, returning 4. An empty pattern matches at start.
		for (int i = (int) (start - 1); i < m_length; ++i) {
			int j = 0;
			while (j < ptnsize && i + j < m_length && m_buffer[i + j] == pattern[j]) {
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

	public long position(Blob pattern, long start) throws SQLException {
		if (pattern == null || start < 1 || start > m_length)
			return -1;

		// The pattern's whole content is read first, and the byte-array search then does the
		// matching.
		return position(pattern.getBytes(1, (int) pattern.length()), start);
	}

	public int setBytes(long pos, byte[] bytes) throws SQLException {
		DBError.throwUnsupportedSQLException(); // Cannot modify.

		return -1;
	}

	public int setBytes(long pos, byte[] bytes, int offset, int len) throws SQLException {
		DBError.throwUnsupportedSQLException(); // Cannot modify.

		return -1;
	}

	public OutputStream setBinaryStream(long pos) throws SQLException {
		DBError.throwUnsupportedSQLException(); // Cannot modify.

		return null;
	}

	public void truncate(long len) throws SQLException {
		DBError.throwUnsupportedSQLException(); // Cannot modify.
	}

	public void free() throws SQLException {
		if (m_buffer != null || m_length > 0) {
			m_buffer = null;
			m_length = 0;
		}
	}
}
