package dm7.jdbc.filter;

import dm7.jdbc.driver.DmdbResultSet;

import java.io.InputStream;
import java.io.Reader;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.SQLException;

// Each ResultSet update method passes the call to the next filter in the chain
// or, when none remains, applies the update directly to the result set.
public class FilterChain {

	/**
	 * No argument is checked here. Null streams, negative lengths and unknown column labels pass
	 * through unchanged. Any SQLException thrown by the filter or by rset reaches the caller as
	 * is.
	 */
	public void ResultSet_updateBinaryStream(DmdbResultSet rset,
			String columnLabel, InputStream x) throws SQLException {
		// The filter is fetched once into a local, so the filter tested for null is the same one
		// that receives the call. Every method in this class follows this pattern. A null result
		// ends the chain and sends the update straight to the result set.
		BaseFilter filter = nextFilter();
		if (filter != null) {
			// The chain passes itself along so the filter can forward the update by calling back
			// into this chain. If the filter does not call back, this method never touches rset
			// for this call, because rset is only reached in the else branch.
			filter.ResultSet_updateBinaryStream(this, rset, columnLabel, x);
		} else {
			// The do_ method is reached only when no filter is left. It is the one place on this
			// path where the update is applied to the result set.
			rset.do_updateBinaryStream(columnLabel, x);
		}
	}

	/**
	 * The int and long length overloads are kept apart so that each argument reaches the filter
	 * and rset overload of the same type. An int length of 4096 goes to the int variant, not to
	 * the widened long one.
	 */
	public void ResultSet_updateBinaryStream(DmdbResultSet rset,
			String columnLabel, InputStream x, int length) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			// Because length is still an int here, Java picks the int overload of the filter
			// method. Declaring the parameter as long would silently reroute these calls to the
			// long variant.
			filter.ResultSet_updateBinaryStream(this, rset, columnLabel, x,
					length);
		} else {
			rset.do_updateBinaryStream(columnLabel, x, length);
		}
	}

	/**
	 * A length above Integer.MAX_VALUE, such as 3000000000L, can only travel through this long
	 * overload. It is never narrowed on the way.
	 */
	public void ResultSet_updateBinaryStream(DmdbResultSet rset,
			String columnLabel, InputStream x, long length) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateBinaryStream(this, rset, columnLabel, x,
					length);
		} else {
			rset.do_updateBinaryStream(columnLabel, x, length);
		}
	}

	/**
	 * The index-based overloads mirror the label-based ones. columnIndex is forwarded unchanged,
	 * so the column numbering that rset expects applies to these callers as well.
	 */
	public void ResultSet_updateBinaryStream(DmdbResultSet rset,
			int columnIndex, InputStream x) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateBinaryStream(this, rset, columnIndex, x);
		} else {
			rset.do_updateBinaryStream(columnIndex, x);
		}
	}

	public void ResultSet_updateBinaryStream(DmdbResultSet rset,
			int columnIndex, InputStream x, int length) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateBinaryStream(this, rset, columnIndex, x,
					length);
		} else {
			rset.do_updateBinaryStream(columnIndex, x, length);
		}
	}

	public void ResultSet_updateBinaryStream(DmdbResultSet rset,
			int columnIndex, InputStream x, long length) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateBinaryStream(this, rset, columnIndex, x,
					length);
		} else {
			rset.do_updateBinaryStream(columnIndex, x, length);
		}
	}

	/**
	 * The stream is handed on without being read, wrapped or closed anywhere in this class.
	 */
	public void ResultSet_updateBlob(DmdbResultSet rset, String columnLabel,
			InputStream inputStream) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateBlob(this, rset, columnLabel, inputStream);
		} else {
			rset.do_updateBlob(columnLabel, inputStream);
		}
	}

	public void ResultSet_updateBlob(DmdbResultSet rset, String columnLabel,
			InputStream inputStream, long length) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateBlob(this, rset, columnLabel, inputStream,
					length);
		} else {
			rset.do_updateBlob(columnLabel, inputStream, length);
		}
	}

	/**
	 * The same Blob reference is passed on. This method neither copies nor inspects it.
	 */
	public void ResultSet_updateBlob(DmdbResultSet rset, String columnLabel,
			Blob x) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateBlob(this, rset, columnLabel, x);
		} else {
			rset.do_updateBlob(columnLabel, x);
		}
	}

	public void ResultSet_updateBlob(DmdbResultSet rset, int columnIndex,
			InputStream inputStream) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateBlob(this, rset, columnIndex, inputStream);
		} else {
			rset.do_updateBlob(columnIndex, inputStream);
		}
	}

	public void ResultSet_updateBlob(DmdbResultSet rset, int columnIndex,
			InputStream inputStream, long length) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateBlob(this, rset, columnIndex, inputStream,
					length);
		} else {
			rset.do_updateBlob(columnIndex, inputStream, length);
		}
	}

	public void ResultSet_updateBlob(DmdbResultSet rset, int columnIndex, Blob x)
			throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateBlob(this, rset, columnIndex, x);
		} else {
			rset.do_updateBlob(columnIndex, x);
		}
	}

	public void ResultSet_updateBoolean(DmdbResultSet rset, String columnLabel,
			boolean x) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateBoolean(this, rset, columnLabel, x);
		} else {
			rset.do_updateBoolean(columnLabel, x);
		}
	}

	public void ResultSet_updateBoolean(DmdbResultSet rset, int columnIndex,
			boolean x) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateBoolean(this, rset, columnIndex, x);
		} else {
			rset.do_updateBoolean(columnIndex, x);
		}
	}

	public void ResultSet_updateByte(DmdbResultSet rset, String columnLabel,
			byte x) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateByte(this, rset, columnLabel, x);
		} else {
			rset.do_updateByte(columnLabel, x);
		}
	}

	public void ResultSet_updateByte(DmdbResultSet rset, int columnIndex, byte x)
			throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateByte(this, rset, columnIndex, x);
		} else {
			rset.do_updateByte(columnIndex, x);
		}
	}

	/**
	 * The array reference is forwarded as is, and nothing in this class copies it.
	 */
	public void ResultSet_updateBytes(DmdbResultSet rset, String columnLabel,
			byte[] x) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateBytes(this, rset, columnLabel, x);
		} else {
			rset.do_updateBytes(columnLabel, x);
		}
	}

	public void ResultSet_updateBytes(DmdbResultSet rset, int columnIndex,
			byte[] x) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateBytes(this, rset, columnIndex, x);
		} else {
			rset.do_updateBytes(columnIndex, x);
		}
	}

	/**
	 * Unlike the binary-stream methods, the reader here is passed under the name reader to both
	 * the filter and rset. No conversion or buffering happens in between.
	 */
	public void ResultSet_updateCharacterStream(DmdbResultSet rset,
			String columnLabel, Reader reader) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateCharacterStream(this, rset, columnLabel,
					reader);
		} else {
			rset.do_updateCharacterStream(columnLabel, reader);
		}
	}

	public void ResultSet_updateCharacterStream(DmdbResultSet rset,
			String columnLabel, Reader reader, int length) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateCharacterStream(this, rset, columnLabel,
					reader, length);
		} else {
			rset.do_updateCharacterStream(columnLabel, reader, length);
		}
	}

	public void ResultSet_updateCharacterStream(DmdbResultSet rset,
			String columnLabel, Reader reader, long length) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateCharacterStream(this, rset, columnLabel,
					reader, length);
		} else {
			rset.do_updateCharacterStream(columnLabel, reader, length);
		}
	}

	public void ResultSet_updateCharacterStream(DmdbResultSet rset,
			int columnIndex, Reader x) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateCharacterStream(this, rset, columnIndex, x);
		} else {
			rset.do_updateCharacterStream(columnIndex, x);
		}
	}

	public void ResultSet_updateCharacterStream(DmdbResultSet rset,
			int columnIndex, Reader x, int length) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateCharacterStream(this, rset, columnIndex, x,
					length);
		} else {
			rset.do_updateCharacterStream(columnIndex, x, length);
		}
	}

	public void ResultSet_updateCharacterStream(DmdbResultSet rset,
			int columnIndex, Reader x, long length) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateCharacterStream(this, rset, columnIndex, x,
					length);
		} else {
			rset.do_updateCharacterStream(columnIndex, x, length);
		}
	}

	public void ResultSet_updateClob(DmdbResultSet rset, String columnLabel,
			Reader reader) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateClob(this, rset, columnLabel, reader);
		} else {
			rset.do_updateClob(columnLabel, reader);
		}
	}

	public void ResultSet_updateClob(DmdbResultSet rset, String columnLabel,
			Reader reader, long length) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateClob(this, rset, columnLabel, reader, length);
		} else {
			rset.do_updateClob(columnLabel, reader, length);
		}
	}

	public void ResultSet_updateClob(DmdbResultSet rset, String columnLabel,
			Clob x) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateClob(this, rset, columnLabel, x);
		} else {
			rset.do_updateClob(columnLabel, x);
		}
	}

	public void ResultSet_updateClob(DmdbResultSet rset, int columnIndex,
			Reader reader) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateClob(this, rset, columnIndex, reader);
		} else {
			rset.do_updateClob(columnIndex, reader);
		}
	}

	public void ResultSet_updateClob(DmdbResultSet rset, int columnIndex,
			Reader reader, long length) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateClob(this, rset, columnIndex, reader, length);
		} else {
			rset.do_updateClob(columnIndex, reader, length);
		}
	}

	public void ResultSet_updateClob(DmdbResultSet rset, int columnIndex,
			Clob x) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateClob(this, rset, columnIndex, x);
		} else {
			rset.do_updateClob(columnIndex, x);
		}
	}

	public void ResultSet_updateDate(DmdbResultSet rset, String columnLabel,
			Date x) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateDate(this, rset, columnLabel, x);
		} else {
			rset.do_updateDate(columnLabel, x);
		}
	}

	public void ResultSet_updateDate(DmdbResultSet rset, int columnIndex, Date x)
			throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateDate(this, rset, columnIndex, x);
		} else {
			rset.do_updateDate(columnIndex, x);
		}
	}

	public void ResultSet_updateDouble(DmdbResultSet rset, String columnLabel,
			double x) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateDouble(this, rset, columnLabel, x);
		} else {
			rset.do_updateDouble(columnLabel, x);
		}
	}

	public void ResultSet_updateDouble(DmdbResultSet rset, int columnIndex,
			double x) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateDouble(this, rset, columnIndex, x);
		} else {
			rset.do_updateDouble(columnIndex, x);
		}
	}

	public void ResultSet_updateFloat(DmdbResultSet rset, String columnLabel,
			float x) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateFloat(this, rset, columnLabel, x);
		} else {
			rset.do_updateFloat(columnLabel, x);
		}
	}

	public void ResultSet_updateFloat(DmdbResultSet rset, int columnIndex,
			float x) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateFloat(this, rset, columnIndex, x);
		} else {
			rset.do_updateFloat(columnIndex, x);
		}
	}

	public void ResultSet_updateInt(DmdbResultSet rset, String columnLabel,
			int x) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateInt(this, rset, columnLabel, x);
		} else {
			rset.do_updateInt(columnLabel, x);
		}
	}

	public void ResultSet_updateInt(DmdbResultSet rset, int columnIndex, int x)
			throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateInt(this, rset, columnIndex, x);
		} else {
			rset.do_updateInt(columnIndex, x);
		}
	}

	public void ResultSet_updateLong(DmdbResultSet rset, String columnLabel,
			long x) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateLong(this, rset, columnLabel, x);
		} else {
			rset.do_updateLong(columnLabel, x);
		}
	}

	public void ResultSet_updateLong(DmdbResultSet rset, int columnIndex, long x)
			throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateLong(this, rset, columnIndex, x);
		} else {
			rset.do_updateLong(columnIndex, x);
		}
	}

	/**
	 * The national-character stream methods accept only a long length. There is no int-length form
	 * to keep in step with.
	 */
	public void ResultSet_updateNCharacterStream(DmdbResultSet rset,
			String columnLabel, Reader reader) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateNCharacterStream(this, rset, columnLabel,
					reader);
		} else {
			rset.do_updateNCharacterStream(columnLabel, reader);
		}
	}

	public void ResultSet_updateNCharacterStream(DmdbResultSet rset,
			String columnLabel, Reader reader, long length) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateNCharacterStream(this, rset, columnLabel,
					reader, length);
		} else {
			rset.do_updateNCharacterStream(columnLabel, reader, length);
		}
	}

	public void ResultSet_updateNCharacterStream(DmdbResultSet rset,
			int columnIndex, Reader x) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateNCharacterStream(this, rset, columnIndex, x);
		} else {
			rset.do_updateNCharacterStream(columnIndex, x);
		}
	}

	public void ResultSet_updateNCharacterStream(DmdbResultSet rset,
			int columnIndex, Reader x, long length) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateNCharacterStream(this, rset, columnIndex, x,
					length);
		} else {
			rset.do_updateNCharacterStream(columnIndex, x, length);
		}
	}

	public void ResultSet_updateNClob(DmdbResultSet rset, String columnLabel,
			NClob nClob) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateNClob(this, rset, columnLabel, nClob);
		} else {
			rset.do_updateNClob(columnLabel, nClob);
		}
	}

	public void ResultSet_updateNClob(DmdbResultSet rset, String columnLabel,
			Reader reader) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateNClob(this, rset, columnLabel, reader);
		} else {
			rset.do_updateNClob(columnLabel, reader);
		}
	}

	public void ResultSet_updateNClob(DmdbResultSet rset, String columnLabel,
			Reader reader, long length) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateNClob(this, rset, columnLabel, reader, length);
		} else {
			rset.do_updateNClob(columnLabel, reader, length);
		}
	}

	public void ResultSet_updateNClob(DmdbResultSet rset, int columnIndex,
			NClob nClob) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateNClob(this, rset, columnIndex, nClob);
		} else {
			rset.do_updateNClob(columnIndex, nClob);
		}
	}

	public void ResultSet_updateNClob(DmdbResultSet rset, int columnIndex,
			Reader reader) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateNClob(this, rset, columnIndex, reader);
		} else {
			rset.do_updateNClob(columnIndex, reader);
		}
	}

	public void ResultSet_updateNClob(DmdbResultSet rset, int columnIndex,
			Reader reader, long length) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateNClob(this, rset, columnIndex, reader, length);
		} else {
			rset.do_updateNClob(columnIndex, reader, length);
		}
	}

	public void ResultSet_updateNString(DmdbResultSet rset, String columnLabel,
			String nString) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateNString(this, rset, columnLabel, nString);
		} else {
			rset.do_updateNString(columnLabel, nString);
		}
	}

	public void ResultSet_updateNString(DmdbResultSet rset, int columnIndex,
			String nString) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateNString(this, rset, columnIndex, nString);
		} else {
			rset.do_updateNString(columnIndex, nString);
		}
	}

	/**
	 * updateNull carries no value, so the filter and rset receive only the result set and the
	 * column label.
	 */
	public void ResultSet_updateNull(DmdbResultSet rset, String columnLabel)
			throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateNull(this, rset, columnLabel);
		} else {
			rset.do_updateNull(columnLabel);
		}
	}

	public void ResultSet_updateNull(DmdbResultSet rset, int columnIndex)
			throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateNull(this, rset, columnIndex);
		} else {
			rset.do_updateNull(columnIndex);
		}
	}

	public void ResultSet_updateObject(DmdbResultSet rset, String columnLabel,
			Object x) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateObject(this, rset, columnLabel, x);
		} else {
			rset.do_updateObject(columnLabel, x);
		}
	}

	/**
	 * scaleOrLength is forwarded as the same int. Whether it acts as a scale or a length is
	 * decided by the filter or by rset, not here.
	 */
	public void ResultSet_updateObject(DmdbResultSet rset, String columnLabel,
			Object x, int scaleOrLength) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateObject(this, rset, columnLabel, x,
					scaleOrLength);
		} else {
			rset.do_updateObject(columnLabel, x, scaleOrLength);
		}
	}

	public void ResultSet_updateObject(DmdbResultSet rset, int columnIndex,
			Object x) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateObject(this, rset, columnIndex, x);
		} else {
			rset.do_updateObject(columnIndex, x);
		}
	}

	public void ResultSet_updateObject(DmdbResultSet rset, int columnIndex,
			Object x, int scaleOrLength) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateObject(this, rset, columnIndex, x,
					scaleOrLength);
		} else {
			rset.do_updateObject(columnIndex, x, scaleOrLength);
		}
	}

	public void ResultSet_updateRef(DmdbResultSet rset, String columnLabel,
			Ref x) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateRef(this, rset, columnLabel, x);
		} else {
			rset.do_updateRef(columnLabel, x);
		}
	}

}
