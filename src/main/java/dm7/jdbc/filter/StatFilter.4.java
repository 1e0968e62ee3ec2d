package dm7.jdbc.filter;

import dm7.jdbc.driver.DmdbCallableStatement;
import dm7.jdbc.driver.DmdbResultSet;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.NClob;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;

/**
 * Each override forwards its call to the next link of the chain with the same arguments, and
 * returns whatever the chain returns without change. An override that skipped the chain call would
 * stop later filters and the statement or result set from seeing the operation at all.
 * SQLExceptions from the chain reach the caller unchanged, since none is caught here.
 */
public class StatFilter extends BaseFilter {

	@Override
	public URL CallableStatement_getURL(FilterChain chain,
			DmdbCallableStatement callableStatement, int parameterIndex)
			throws SQLException {
		return chain.CallableStatement_getURL(callableStatement, parameterIndex);
	}

	/**
	 * Name-based and index-based registrations stay on their own overloads, so the chain resolves
	 * parameter names itself.
	 */
	@Override
	public void CallableStatement_registerOutParameter(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			int sqlType) throws SQLException {
		chain.CallableStatement_registerOutParameter(callableStatement, parameterName, sqlType);
	}

	@Override
	public void CallableStatement_registerOutParameter(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			int sqlType, String typeName) throws SQLException {
		chain.CallableStatement_registerOutParameter(callableStatement, parameterName, sqlType, typeName);
	}

	@Override
	public void CallableStatement_registerOutParameter(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			int sqlType, int scale) throws SQLException {
		chain.CallableStatement_registerOutParameter(callableStatement, parameterName, sqlType, scale);
	}

	@Override
	public void CallableStatement_registerOutParameter(FilterChain chain,
			DmdbCallableStatement callableStatement, int parameterIndex,
			int sqlType) throws SQLException {
		chain.CallableStatement_registerOutParameter(callableStatement, parameterIndex, sqlType);
	}

	@Override
	public void CallableStatement_registerOutParameter(FilterChain chain,
			DmdbCallableStatement callableStatement, int parameterIndex,
			int sqlType, String typeName) throws SQLException {
		chain.CallableStatement_registerOutParameter(callableStatement, parameterIndex, sqlType, typeName);
	}

	/**
	 * The scale is passed along with the SQL type code, and neither value is checked or adjusted
	 * here.
	 */
	@Override
	public void CallableStatement_registerOutParameter(FilterChain chain,
			DmdbCallableStatement callableStatement, int parameterIndex,
			int sqlType, int scale) throws SQLException {
		chain.CallableStatement_registerOutParameter(callableStatement, parameterIndex, sqlType, scale);
	}

	/**
	 * The stream is handed on unread. Any byte read here would be missing from the value the chain
	 * stores.
	 */
	@Override
	public void CallableStatement_setAsciiStream(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			InputStream x) throws SQLException {
		chain.CallableStatement_setAsciiStream(callableStatement, parameterName, x);
	}

	/**
	 * The int length stays on the int overload, so the chain receives the same signature the
	 * caller used.
	 */
	@Override
	public void CallableStatement_setAsciiStream(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			InputStream x, int length) throws SQLException {
		chain.CallableStatement_setAsciiStream(callableStatement, parameterName, x, length);
	}

	/**
	 * The long length goes to the long overload and is never narrowed to int. A length of
	 * 3,000,000,000 exceeds Integer.MAX_VALUE (2,147,483,647), and a cast would turn it into
	 * -1,294,967,296.
	 */
	@Override
	public void CallableStatement_setAsciiStream(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			InputStream x, long length) throws SQLException {
		chain.CallableStatement_setAsciiStream(callableStatement, parameterName, x, length);
	}

	@Override
	public void CallableStatement_setBigDecimal(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			BigDecimal x) throws SQLException {
		chain.CallableStatement_setBigDecimal(callableStatement, parameterName, x);
	}

	@Override
	public void CallableStatement_setBinaryStream(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			InputStream x) throws SQLException {
		chain.CallableStatement_setBinaryStream(callableStatement, parameterName, x);
	}

	@Override
	public void CallableStatement_setBinaryStream(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			InputStream x, int length) throws SQLException {
		chain.CallableStatement_setBinaryStream(callableStatement, parameterName, x, length);
	}

	@Override
	public void CallableStatement_setBinaryStream(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			InputStream x, long length) throws SQLException {
		chain.CallableStatement_setBinaryStream(callableStatement, parameterName, x, length);
	}

	@Override
	public void CallableStatement_setBlob(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			Blob x) throws SQLException {
		chain.CallableStatement_setBlob(callableStatement, parameterName, x);
	}

	/**
	 * The stream overload of setBlob is kept apart from the Blob overload, so the chain sees which
	 * form the caller chose.
	 */
	@Override
	public void CallableStatement_setBlob(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			InputStream inputStream) throws SQLException {
		chain.CallableStatement_setBlob(callableStatement, parameterName, inputStream);
	}

	/**
	 * The length goes along with the stream so the chain can bound how much it reads.
	 */
	@Override
	public void CallableStatement_setBlob(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			InputStream inputStream, long length) throws SQLException {
		chain.CallableStatement_setBlob(callableStatement, parameterName, inputStream, length);
	}

	@Override
	public void CallableStatement_setBoolean(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			boolean x) throws SQLException {
		chain.CallableStatement_setBoolean(callableStatement, parameterName, x);
	}

	@Override
	public void CallableStatement_setByte(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			byte x) throws SQLException {
		chain.CallableStatement_setByte(callableStatement, parameterName, x);
	}

	/**
	 * The caller's byte array is forwarded by reference, not copied here.
	 */
	@Override
	public void CallableStatement_setBytes(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			byte[] x) throws SQLException {
		chain.CallableStatement_setBytes(callableStatement, parameterName, x);
	}

	/**
	 * The reader is passed on untouched and with its position unchanged. Reading ahead here would
	 * drop characters from the parameter value.
	 */
	@Override
	public void CallableStatement_setCharacterStream(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			Reader reader) throws SQLException {
		chain.CallableStatement_setCharacterStream(callableStatement, parameterName, reader);
	}

	@Override
	public void CallableStatement_setCharacterStream(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			Reader reader, int length) throws SQLException {
		chain.CallableStatement_setCharacterStream(callableStatement, parameterName, reader, length);
	}

	@Override
	public void CallableStatement_setCharacterStream(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			Reader reader, long length) throws SQLException {
		chain.CallableStatement_setCharacterStream(callableStatement, parameterName, reader, length);
	}

	@Override
	public void CallableStatement_setClob(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			Clob x) throws SQLException {
		chain.CallableStatement_setClob(callableStatement, parameterName, x);
	}

	@Override
	public void CallableStatement_setClob(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			Reader reader) throws SQLException {
		chain.CallableStatement_setClob(callableStatement, parameterName, reader);
	}

	@Override
	public void CallableStatement_setClob(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			Reader reader, long length) throws SQLException {
		chain.CallableStatement_setClob(callableStatement, parameterName, reader, length);
	}

	@Override
	public void CallableStatement_setDate(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			java.sql.Date x) throws SQLException {
		chain.CallableStatement_setDate(callableStatement, parameterName, x);
	}

	/**
	 * The Calendar is forwarded with the date, so the chain applies any time zone conversion.
	 */
	@Override
	public void CallableStatement_setDate(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			java.sql.Date x, Calendar cal) throws SQLException {
		chain.CallableStatement_setDate(callableStatement, parameterName, x, cal);
	}

	@Override
	public void CallableStatement_setDouble(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			double x) throws SQLException {
		chain.CallableStatement_setDouble(callableStatement, parameterName, x);
	}

	@Override
	public void CallableStatement_setFloat(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			float x) throws SQLException {
		chain.CallableStatement_setFloat(callableStatement, parameterName, x);
	}

	@Override
	public void CallableStatement_setInt(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			int x) throws SQLException {
		chain.CallableStatement_setInt(callableStatement, parameterName, x);
	}

	@Override
	public void CallableStatement_setLong(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			long x) throws SQLException {
		chain.CallableStatement_setLong(callableStatement, parameterName, x);
	}

	@Override
	public void CallableStatement_setNCharacterStream(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			Reader value) throws SQLException {
		chain.CallableStatement_setNCharacterStream(callableStatement, parameterName, value);
	}

	/**
	 * The long length stays with the long overload, as for the other stream setters.
	 */
	@Override
	public void CallableStatement_setNCharacterStream(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			Reader value, long length) throws SQLException {
		chain.CallableStatement_setNCharacterStream(callableStatement, parameterName, value, length);
	}

	@Override
	public void CallableStatement_setNClob(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			NClob value) throws SQLException {
		chain.CallableStatement_setNClob(callableStatement, parameterName, value);
	}

	@Override
	public void CallableStatement_setNClob(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			Reader reader) throws SQLException {
		chain.CallableStatement_setNClob(callableStatement, parameterName, reader);
	}

	@Override
	public void CallableStatement_setNClob(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			Reader reader, long length) throws SQLException {
		chain.CallableStatement_setNClob(callableStatement, parameterName, reader, length);
	}

	@Override
	public void CallableStatement_setNString(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			String value) throws SQLException {
		chain.CallableStatement_setNString(callableStatement, parameterName, value);
	}

	@Override
	public void CallableStatement_setNull(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			int sqlType) throws SQLException {
		chain.CallableStatement_setNull(callableStatement, parameterName, sqlType);
	}

	/**
	 * The type name goes with the type code to the two-argument overload, so the chain decides how
	 * to use it.
	 */
	@Override
	public void CallableStatement_setNull(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			int sqlType, String typeName) throws SQLException {
		chain.CallableStatement_setNull(callableStatement, parameterName, sqlType, typeName);
	}

	@Override
	public void CallableStatement_setObject(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			Object x) throws SQLException {
		chain.CallableStatement_setObject(callableStatement, parameterName, x);
	}

	@Override
	public void CallableStatement_setObject(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			Object x, int targetSqlType) throws SQLException {
		chain.CallableStatement_setObject(callableStatement, parameterName, x, targetSqlType);
	}

	/**
	 * Target type and scale are both forwarded, so any conversion of x is left to the chain.
	 */
	@Override
	public void CallableStatement_setObject(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			Object x, int targetSqlType, int scale) throws SQLException {
		chain.CallableStatement_setObject(callableStatement, parameterName, x, targetSqlType, scale);
	}

	@Override
	public void CallableStatement_setRowId(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			RowId x) throws SQLException {
		chain.CallableStatement_setRowId(callableStatement, parameterName, x);
	}

	@Override
	public void CallableStatement_setSQLXML(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			SQLXML xmlObject) throws SQLException {
		chain.CallableStatement_setSQLXML(callableStatement, parameterName, xmlObject);
	}

	@Override
	public void CallableStatement_setShort(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			short x) throws SQLException {
		chain.CallableStatement_setShort(callableStatement, parameterName, x);
	}

	@Override
	public void CallableStatement_setString(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			String x) throws SQLException {
		chain.CallableStatement_setString(callableStatement, parameterName, x);
	}

	@Override
	public void CallableStatement_setTime(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			Time x) throws SQLException {
		chain.CallableStatement_setTime(callableStatement, parameterName, x);
	}

	@Override
	public void CallableStatement_setTime(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			Time x, Calendar cal) throws SQLException {
		chain.CallableStatement_setTime(callableStatement, parameterName, x, cal);
	}

	@Override
	public void CallableStatement_setTimestamp(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			Timestamp x) throws SQLException {
		chain.CallableStatement_setTimestamp(callableStatement, parameterName, x);
	}

	@Override
	public void CallableStatement_setTimestamp(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			Timestamp x, Calendar cal) throws SQLException {
		chain.CallableStatement_setTimestamp(callableStatement, parameterName, x, cal);
	}

	@Override
	public void CallableStatement_setURL(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			URL val) throws SQLException {
		chain.CallableStatement_setURL(callableStatement, parameterName, val);
	}

	/**
	 * wasNull reports on the last column read from this statement. This filter reads no value of
	 * its own between the caller's getter and this call, so the answer still refers to the
	 * caller's read. A getter added here for statistics would change that answer.
	 */
	@Override
	public boolean CallableStatement_wasNull(FilterChain chain,
			DmdbCallableStatement callableStatement) throws SQLException {
		return chain.CallableStatement_wasNull(callableStatement);
	}

	/**
	 * The row is forwarded as given, so JDBC's meaning for absolute holds. A negative row counts
	 * back from the last row, so -1 is the last row, and 0 places the cursor before the first row.
	 */
	@Override
	public boolean ResultSet_absolute(FilterChain chain, DmdbResultSet resultSet,
			int row) throws SQLException {
		return chain.ResultSet_absolute(resultSet, row);
	}

	@Override
	public void ResultSet_afterLast(FilterChain chain, DmdbResultSet resultSet)
			throws SQLException {
		chain.ResultSet_afterLast(resultSet);
	}

	@Override
	public void ResultSet_beforeFirst(FilterChain chain, DmdbResultSet resultSet)
			throws SQLException {
		chain.ResultSet_beforeFirst(resultSet);
	}

	@Override
	public void ResultSet_cancelRowUpdates(FilterChain chain,
			DmdbResultSet resultSet) throws SQLException {
		chain.ResultSet_cancelRowUpdates(resultSet);
	}

	@Override
	public void ResultSet_clearWarnings(FilterChain chain, DmdbResultSet resultSet)
			throws SQLException {
		chain.ResultSet_clearWarnings(resultSet);
	}

	@Override
	public void ResultSet_deleteRow(FilterChain chain, DmdbResultSet resultSet)
			throws SQLException {
		chain.ResultSet_deleteRow(resultSet);
	}

	@Override
	public int ResultSet_findColumn(FilterChain chain, DmdbResultSet resultSet,
			String columnLabel) throws SQLException {
		return chain.ResultSet_findColumn(resultSet, columnLabel);
	}

	@Override
	public boolean ResultSet_first(FilterChain chain, DmdbResultSet resultSet)
			throws SQLException {
		return chain.ResultSet_first(resultSet);
	}

	@Override
	public Array ResultSet_getArray(FilterChain chain, DmdbResultSet resultSet,
			String columnLabel) throws SQLException {
		return chain.ResultSet_getArray(resultSet, columnLabel);
	}

	@Override
	public Array ResultSet_getArray(FilterChain chain, DmdbResultSet resultSet,
			int columnIndex) throws SQLException {
		return chain.ResultSet_getArray(resultSet, columnIndex);
	}

	/**
	 * The returned stream comes straight from the chain and is not read or wrapped here, so the
	 * caller gets every byte.
	 */
	@Override
	public InputStream ResultSet_getAsciiStream(FilterChain chain,
			DmdbResultSet resultSet, String columnLabel) throws SQLException {
		return chain.ResultSet_getAsciiStream(resultSet, columnLabel);
	}

	@Override
	public InputStream ResultSet_getAsciiStream(FilterChain chain,
			DmdbResultSet resultSet, int columnIndex) throws SQLException {
		return chain.ResultSet_getAsciiStream(resultSet, columnIndex);
	}

	@Override
	public BigDecimal ResultSet_getBigDecimal(FilterChain chain,
			DmdbResultSet resultSet, String columnLabel) throws SQLException {
		return chain.ResultSet_getBigDecimal(resultSet, columnLabel);
	}

	/**
	 * The scale argument is forwarded as given. No rounding or rescaling happens in this filter.
	 */
	@Override
	public BigDecimal ResultSet_getBigDecimal(FilterChain chain,
			DmdbResultSet resultSet, String columnLabel, int scale)
			throws SQLException {
		return chain.ResultSet_getBigDecimal(resultSet, columnLabel, scale);
	}

	@Override
	public BigDecimal ResultSet_getBigDecimal(FilterChain chain,
			DmdbResultSet resultSet, int columnIndex) throws SQLException {
		return chain.ResultSet_getBigDecimal(resultSet, columnIndex);
	}

	/**
	 * As with the label form, the scale is forwarded as given and the chain's BigDecimal is
	 * returned as it is.
	 */
	@Override
	public BigDecimal ResultSet_getBigDecimal(FilterChain chain,
			DmdbResultSet resultSet, int columnIndex, int scale)
			throws SQLException {
		return chain.ResultSet_getBigDecimal(resultSet, columnIndex, scale);
	}

	@Override
	public InputStream ResultSet_getBinaryStream(FilterChain chain,
			DmdbResultSet resultSet, String columnLabel) throws SQLException {
		return chain.ResultSet_getBinaryStream(resultSet, columnLabel);
	}

	@Override
	public InputStream ResultSet_getBinaryStream(FilterChain chain,
			DmdbResultSet resultSet, int columnIndex) throws SQLException {
		return chain.ResultSet_getBinaryStream(resultSet, columnIndex);
	}

	@Override
	public Blob ResultSet_getBlob(FilterChain chain, DmdbResultSet resultSet,
			String columnLabel) throws SQLException {
		return chain.ResultSet_getBlob(resultSet, columnLabel);
	}

	@Override
	public Blob ResultSet_getBlob(FilterChain chain, DmdbResultSet resultSet,
			int columnIndex) throws SQLException {
		return chain.ResultSet_getBlob(resultSet, columnIndex);
	}

	@Override
	public boolean ResultSet_getBoolean(FilterChain chain, DmdbResultSet resultSet,
			String columnLabel) throws SQLException {
		return chain.ResultSet_getBoolean(resultSet, columnLabel);
	}

	@Override
	public boolean ResultSet_getBoolean(FilterChain chain, DmdbResultSet resultSet,
			int columnIndex) throws SQLException {
		return chain.ResultSet_getBoolean(resultSet, columnIndex);
	}

	@Override
	public byte ResultSet_getByte(FilterChain chain, DmdbResultSet resultSet,
			String columnLabel) throws SQLException {
		return chain.ResultSet_getByte(resultSet, columnLabel);
	}

	@Override
	public byte ResultSet_getByte(FilterChain chain, DmdbResultSet resultSet,
			int columnIndex) throws SQLException {
		return chain.ResultSet_getByte(resultSet, columnIndex);
	}

	/**
	 * The array from the chain is returned as is, with no copy made in this filter.
	 */
	@Override
	public byte[] ResultSet_getBytes(FilterChain chain, DmdbResultSet resultSet,
			String columnLabel) throws SQLException {
		return chain.ResultSet_getBytes(resultSet, columnLabel);
	}

	@Override
	public byte[] ResultSet_getBytes(FilterChain chain, DmdbResultSet resultSet,
			int columnIndex) throws SQLException {
		return chain.ResultSet_getBytes(resultSet, columnIndex);
	}

	/**
	 * The returned reader is not consumed here, so its position is the one the chain left it at.
	 */
	@Override
	public Reader ResultSet_getCharacterStream(FilterChain chain,
			DmdbResultSet resultSet, String columnLabel) throws SQLException {
		return chain.ResultSet_getCharacterStream(resultSet, columnLabel);
	}

	@Override
	public Reader ResultSet_getCharacterStream(FilterChain chain,
			DmdbResultSet resultSet, int columnIndex) throws SQLException {
		return chain.ResultSet_getCharacterStream(resultSet, columnIndex);
	}

	@Override
	public Clob ResultSet_getClob(FilterChain chain, DmdbResultSet resultSet,
			String columnLabel) throws SQLException {
		return chain.ResultSet_getClob(resultSet, columnLabel);
	}

	@Override
	public Clob ResultSet_getClob(FilterChain chain, DmdbResultSet resultSet,
			int columnIndex) throws SQLException {
		return chain.ResultSet_getClob(resultSet, columnIndex);
	}

	/**
	 * The concurrency value is returned as the chain reports it, with no mapping here.
	 */
	@Override
	public int ResultSet_getConcurrency(FilterChain chain, DmdbResultSet resultSet)
			throws SQLException {
		return chain.ResultSet_getConcurrency(resultSet);
	}

	@Override
	public String ResultSet_getCursorName(FilterChain chain,
			DmdbResultSet resultSet) throws SQLException {
		return chain.ResultSet_getCursorName(resultSet);
	}

	@Override
	public java.sql.Date ResultSet_getDate(FilterChain chain, DmdbResultSet resultSet,
			String columnLabel) throws SQLException {
		return chain.ResultSet_getDate(resultSet, columnLabel);
	}

	/**
	 * The Calendar goes to the chain with the column label, and the Date comes back unchanged.
	 */
	@Override
	public java.sql.Date ResultSet_getDate(FilterChain chain, DmdbResultSet resultSet,
			String columnLabel, Calendar cal) throws SQLException {
		return chain.ResultSet_getDate(resultSet, columnLabel, cal);
	}

	@Override
	public java.sql.Date ResultSet_getDate(FilterChain chain, DmdbResultSet resultSet,
			int columnIndex) throws SQLException {
		return chain.ResultSet_getDate(resultSet, columnIndex);
	}

	@Override
	public java.sql.Date ResultSet_getDate(FilterChain chain, DmdbResultSet resultSet,
			int columnIndex, Calendar cal) throws SQLException {
		return chain.ResultSet_getDate(resultSet, columnIndex, cal);
	}

	@Override
	public double ResultSet_getDouble(FilterChain chain, DmdbResultSet resultSet,
			String columnLabel) throws SQLException {
		return chain.ResultSet_getDouble(resultSet, columnLabel);
	}

	@Override
	public double ResultSet_getDouble(FilterChain chain, DmdbResultSet resultSet,
			int columnIndex) throws SQLException {
		return chain.ResultSet_getDouble(resultSet, columnIndex);
	}

	/**
	 * The fetch direction comes from the chain without change.
	 */
	@Override
	public int ResultSet_getFetchDirection(FilterChain chain,
			DmdbResultSet resultSet) throws SQLException {
		return chain.ResultSet_getFetchDirection(resultSet);
	}

	/**
	 * The fetch size is returned as the chain holds it, including 0.
	 */
	@Override
	public int ResultSet_getFetchSize(FilterChain chain, DmdbResultSet resultSet)
			throws SQLException {
		return chain.ResultSet_getFetchSize(resultSet);
	}

	@Override
	public float ResultSet_getFloat(FilterChain chain, DmdbResultSet resultSet,
			String columnLabel) throws SQLException {
		return chain.ResultSet_getFloat(resultSet, columnLabel);
	}

	@Override
	public float ResultSet_getFloat(FilterChain chain, DmdbResultSet resultSet,
			int columnIndex) throws SQLException {
		return chain.ResultSet_getFloat(resultSet, columnIndex);
	}

}
