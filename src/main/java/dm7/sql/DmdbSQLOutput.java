/*
 * Collects the attributes written by custom type code into a list in call order, mirroring
 * DmdbSQLInput, and getAttribs turns them into an array. Each supported write appends exactly one
 * element, null included. Stream, reference, URL, RowId and XML writes are refused through DBError
 * and append nothing, so positions follow only the writes that succeeded.
 */
package dm7.sql;

import dm7.jdbc.dbaccess.DBError;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.RowId;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLOutput;
import java.sql.SQLXML;
import java.sql.Struct;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;

public class DmdbSQLOutput implements SQLOutput {
	/**
	 * Grows by one for each supported write; positions follow the order in which the type writes
	 * its attributes.
	 */
	private ArrayList<Object> m_attribs;
	
	public DmdbSQLOutput() {
		m_attribs = new ArrayList<Object>();
	}
	
	public void writeString(String x) throws SQLException {
		m_attribs.add(x);
	}

	public void writeBoolean(boolean x) throws SQLException {
		m_attribs.add(x);
	}

	public void writeByte(byte x) throws SQLException {
		// Boxes through the decimal text of x, which gives the same wrapper value as direct
		// boxing, e.g. 7 becomes Byte 7; the following numeric writes work the same way.
		m_attribs.add(Byte.valueOf(String.valueOf(x)));
	}

	public void writeShort(short x) throws SQLException {
		m_attribs.add(Short.valueOf(String.valueOf(x)));
	}

	public void writeInt(int x) throws SQLException {
		m_attribs.add(Integer.valueOf(String.valueOf(x)));
	}

	public void writeLong(long x) throws SQLException {
		m_attribs.add(Long.valueOf(String.valueOf(x)));
	}

	public void writeFloat(float x) throws SQLException {
		m_attribs.add(Float.valueOf(String.valueOf(x)));
	}

	public void writeDouble(double x) throws SQLException {
		m_attribs.add(Double.valueOf(String.valueOf(x)));
	}

	public void writeBigDecimal(BigDecimal x) throws SQLException {
		m_attribs.add(x);
	}

	public void writeBytes(byte[] x) throws SQLException {
		m_attribs.add(x);
	}

	public void writeDate(Date x) throws SQLException {
		m_attribs.add(x);
	}

	public void writeTime(Time x) throws SQLException {
		m_attribs.add(x);
	}

	public void writeTimestamp(Timestamp x) throws SQLException {
		m_attribs.add(x);
	}

	public void writeCharacterStream(Reader x) throws SQLException {
		DBError.throwUnsupportedSQLException();
		
	}

	public void writeAsciiStream(InputStream x) throws SQLException {
		DBError.throwUnsupportedSQLException();
		
	}

	public void writeBinaryStream(InputStream x) throws SQLException {
		DBError.throwUnsupportedSQLException();
		
	}

	/**
	 * The SQLData object is stored as it is; its writeSQL is not called here.
	 */
	public void writeObject(SQLData x) throws SQLException {
		m_attribs.add(x);
	}

	public void writeRef(Ref x) throws SQLException {
		DBError.throwUnsupportedSQLException();
		
	}

	public void writeBlob(Blob x) throws SQLException {
		m_attribs.add(x);
	}

	public void writeClob(Clob x) throws SQLException {
		m_attribs.add(x);
	}

	public void writeStruct(Struct x) throws SQLException {
		m_attribs.add(x);
	}

	public void writeArray(Array x) throws SQLException {
		m_attribs.add(x);
	}

	public void writeURL(URL x) throws SQLException {
		DBError.throwUnsupportedSQLException();
	}
	
	public void writeNString(String x) throws SQLException {
		m_attribs.add(x);
	}

	public void writeNClob(NClob x) throws SQLException {
		m_attribs.add(x);
	}

	public void writeRowId(RowId x) throws SQLException {
		DBError.throwUnsupportedSQLException();
	}

	public void writeSQLXML(SQLXML x) throws SQLException {
		DBError.throwUnsupportedSQLException();
	}
	
	/**
	 * Each call builds a new array, so later writes do not change an array already returned,
	 * though the elements themselves are shared.
	 */
	public Object[] getAttribs() {
		return m_attribs.toArray(new Object[m_attribs.size()]);
	}
}
