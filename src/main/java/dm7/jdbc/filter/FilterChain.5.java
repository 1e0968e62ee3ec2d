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
import java.sql.Date;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;

/**
 * FilterChain implementation之过滤器实现链
 *
 */
public class FilterChain {

    /**
     * Entry point for the named-parameter setNClob call. nextFilter() is asked exactly once per
     * call here. When it returns a filter, that filter receives this chain so it can continue the
     * call. When it returns null, the statement's own do_ method runs instead. Every method in
     * this class follows the same pattern.
     */
    public void CallableStatement_setNClob(DmdbCallableStatement callableStatement, String parameterName,
			Reader value, long length) throws SQLException {
		// nextFilter() is called only once per invocation. A second call in the same method would
		// ask the chain again, and the result may differ.
		BaseFilter filter = nextFilter();

		// If a filter is present, this method never calls do_setNClob itself. The value reaches
		// the statement only if that filter, or a later one, passes the call back into this chain.
		if (filter != null)
			filter.CallableStatement_setNClob(this, callableStatement, parameterName, value, length);
		else
			callableStatement.do_setNClob(parameterName, value, length);
		
	}
    
    /**
     * Same dispatch as setNClob. The parameter name and value go to the filter unchanged, so a
     * filter sees exactly what the caller passed.
     */
    public void CallableStatement_setNString(DmdbCallableStatement callableStatement, String parameterName,
			String value) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			filter.CallableStatement_setNString(this, callableStatement, parameterName, value);
		else
			callableStatement.do_setNString(parameterName, value);
		
	}

	/**
	 * This overload has no type name. The four-argument overload below is a separate entry, so a
	 * filter must handle both to see every null binding.
	 */
	public void CallableStatement_setNull(DmdbCallableStatement callableStatement, String parameterName, int sqlType)
			throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			filter.CallableStatement_setNull(this, callableStatement, parameterName, sqlType);
		else
			callableStatement.do_setNull(parameterName, sqlType);
	}

	/**
	 * This overload carries typeName, which the three-argument form lacks. It goes to the matching
	 * filter overload and is never folded into the shorter one.
	 */
	public void CallableStatement_setNull(DmdbCallableStatement callableStatement, String parameterName, int sqlType,
			String typeName) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			filter.CallableStatement_setNull(this, callableStatement, parameterName, sqlType, typeName);
		else
			callableStatement.do_setNull(parameterName, sqlType, typeName);
	}

	/**
	 * The three setObject overloads each dispatch to their own filter and do_ method. Adding a
	 * setObject variant means adding the matching method here, on the filter, and on the
	 * statement.
	 */
	public void CallableStatement_setObject(DmdbCallableStatement callableStatement, String parameterName, Object x)
			throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			filter.CallableStatement_setObject(this, callableStatement, parameterName, x);
		else
			callableStatement.do_setObject(parameterName, x);
	}

	public void CallableStatement_setObject(DmdbCallableStatement callableStatement, String parameterName, Object x,
			int targetSqlType) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			filter.CallableStatement_setObject(this, callableStatement, parameterName, x, targetSqlType);
		else
			callableStatement.do_setObject(parameterName, x, targetSqlType);
	}

	/**
	 * scale is passed through untouched. Any check or adjustment of it belongs to a filter or to
	 * do_setObject, not to this method.
	 */
	public void CallableStatement_setObject(DmdbCallableStatement callableStatement, String parameterName, Object x,
			int targetSqlType, int scale) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			filter.CallableStatement_setObject(this, callableStatement, parameterName, x, targetSqlType, scale);
		else
			callableStatement.do_setObject(parameterName, x, targetSqlType, scale);
	}

	public void CallableStatement_setRowId(DmdbCallableStatement callableStatement, String parameterName, RowId x)
			throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			filter.CallableStatement_setRowId(this, callableStatement, parameterName, x);
		else
			callableStatement.do_setRowId(parameterName, x);
	}

	public void CallableStatement_setSQLXML(DmdbCallableStatement callableStatement, String parameterName,
			SQLXML xmlObject) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			filter.CallableStatement_setSQLXML(this, callableStatement, parameterName, xmlObject);
		else
			callableStatement.do_setSQLXML(parameterName, xmlObject);
	}

	public void CallableStatement_setShort(DmdbCallableStatement callableStatement, String parameterName, short x)
			throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			filter.CallableStatement_setShort(this, callableStatement, parameterName, x);
		else
			callableStatement.do_setShort(parameterName, x);
	}

	public void CallableStatement_setString(DmdbCallableStatement callableStatement, String parameterName, String x)
			throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			filter.CallableStatement_setString(this, callableStatement, parameterName, x);
		else
			callableStatement.do_setString(parameterName, x);
	}

	public void CallableStatement_setTime(DmdbCallableStatement callableStatement, String parameterName, Time x)
			throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			filter.CallableStatement_setTime(this, callableStatement, parameterName, x);
		else
			callableStatement.do_setTime(parameterName, x);
	}

	/**
	 * The Calendar is forwarded as given, including null. How a null Calendar is treated is
	 * decided further down the chain.
	 */
	public void CallableStatement_setTime(DmdbCallableStatement callableStatement, String parameterName, Time x,
			Calendar cal) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			filter.CallableStatement_setTime(this, callableStatement, parameterName, x, cal);
		else
			callableStatement.do_setTime(parameterName, x, cal);
	}

	public void CallableStatement_setTimestamp(DmdbCallableStatement callableStatement, String parameterName,
			Timestamp x) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			filter.CallableStatement_setTimestamp(this, callableStatement, parameterName, x);
		else
			callableStatement.do_setTimestamp(parameterName, x);
	}

	public void CallableStatement_setTimestamp(DmdbCallableStatement callableStatement, String parameterName,
			Timestamp x, Calendar cal) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			filter.CallableStatement_setTimestamp(this, callableStatement, parameterName, x, cal);
		else
			callableStatement.do_setTimestamp(parameterName, x, cal);
	}

	public void CallableStatement_setURL(DmdbCallableStatement callableStatement, String parameterName, URL val)
			throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			filter.CallableStatement_setURL(this, callableStatement, parameterName, val);
		else
			callableStatement.do_setURL(parameterName, val);
	}

	/**
	 * Under JDBC, wasNull reports on the last value read from the statement. Keeping this on the
	 * same chain lets filters see it next to the getters whose results it qualifies.
	 */
	public boolean CallableStatement_wasNull(DmdbCallableStatement callableStatement) throws SQLException {
		BaseFilter filter = nextFilter();

		// The boolean from the filter is returned as is, so a filter can decide the result without
		// reaching do_wasNull.
		if (filter != null)
			return filter.CallableStatement_wasNull(this, callableStatement);
		else
			return callableStatement.do_wasNull();
	}

	/**
	 * Under JDBC, a negative row counts back from the last row and 0 moves before the first row.
	 * The row number is forwarded without checks, and the filter's or do_absolute's result is
	 * returned unchanged.
	 */
	public boolean ResultSet_absolute(DmdbResultSet resultSet, int row) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_absolute(this, resultSet, row);
		else
			return resultSet.do_absolute(row);
	}

	public void ResultSet_afterLast(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			filter.ResultSet_afterLast(this, resultSet);
		else
			resultSet.do_afterLast();
	}

	public void ResultSet_beforeFirst(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			filter.ResultSet_beforeFirst(this, resultSet);
		else
			resultSet.do_beforeFirst();
	}

	public void ResultSet_cancelRowUpdates(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			filter.ResultSet_cancelRowUpdates(this, resultSet);
		else
			resultSet.do_cancelRowUpdates();
	}

	public void ResultSet_clearWarnings(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			filter.ResultSet_clearWarnings(this, resultSet);
		else
			resultSet.do_clearWarnings();
	}

	/**
	 * close goes through the same chain as other calls. A filter that does not continue the chain
	 * keeps do_close from running for this call.
	 */
	public void ResultSet_close(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			filter.ResultSet_close(this, resultSet);
		else
			resultSet.do_close();
	}

	public void ResultSet_deleteRow(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			filter.ResultSet_deleteRow(this, resultSet);
		else
			resultSet.do_deleteRow();
	}

	/**
	 * The column label is forwarded exactly as given. Matching rules, such as case handling, are
	 * left to filters and to do_findColumn.
	 */
	public int ResultSet_findColumn(DmdbResultSet resultSet, String columnLabel) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_findColumn(this, resultSet, columnLabel);
		else
			return resultSet.do_findColumn(columnLabel);
	}

	public boolean ResultSet_first(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_first(this, resultSet);
		else
			return resultSet.do_first();
	}

	/**
	 * Label and index getters are separate overloads. A filter that handles only one form will not
	 * see calls made through the other.
	 */
	public Array ResultSet_getArray(DmdbResultSet resultSet, String columnLabel) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getArray(this, resultSet, columnLabel);
		else
			return resultSet.do_getArray(columnLabel);
	}

	public Array ResultSet_getArray(DmdbResultSet resultSet, int columnIndex) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getArray(this, resultSet, columnIndex);
		else
			return resultSet.do_getArray(columnIndex);
	}

	public InputStream ResultSet_getAsciiStream(DmdbResultSet resultSet, String columnLabel) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getAsciiStream(this, resultSet, columnLabel);
		else
			return resultSet.do_getAsciiStream(columnLabel);
	}

	public InputStream ResultSet_getAsciiStream(DmdbResultSet resultSet, int columnIndex) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getAsciiStream(this, resultSet, columnIndex);
		else
			return resultSet.do_getAsciiStream(columnIndex);
	}

	public BigDecimal ResultSet_getBigDecimal(DmdbResultSet resultSet, String columnLabel) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getBigDecimal(this, resultSet, columnLabel);
		else
			return resultSet.do_getBigDecimal(columnLabel);
	}

	/**
	 * This overload carries a caller-chosen scale next to the label. It is dispatched to its own
	 * filter method and does not reuse the scale-less form.
	 */
	public BigDecimal ResultSet_getBigDecimal(DmdbResultSet resultSet, String columnLabel, int scale)
			throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getBigDecimal(this, resultSet, columnLabel, scale);
		else
			return resultSet.do_getBigDecimal(columnLabel, scale);
	}

	public BigDecimal ResultSet_getBigDecimal(DmdbResultSet resultSet, int columnIndex) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getBigDecimal(this, resultSet, columnIndex);
		else
			return resultSet.do_getBigDecimal(columnIndex);
	}

	/**
	 * Same as the label form with scale, but keyed by column index. Each of the four getBigDecimal
	 * overloads has its own path.
	 */
	public BigDecimal ResultSet_getBigDecimal(DmdbResultSet resultSet, int columnIndex, int scale) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getBigDecimal(this, resultSet, columnIndex, scale);
		else
			return resultSet.do_getBigDecimal(columnIndex, scale);
	}

	/**
	 * The stream returned by the filter or by do_getBinaryStream is passed straight back to the
	 * caller. This method neither wraps it nor reads from it.
	 */
	public InputStream ResultSet_getBinaryStream(DmdbResultSet resultSet, String columnLabel) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getBinaryStream(this, resultSet, columnLabel);
		else
			return resultSet.do_getBinaryStream(columnLabel);
	}

	public InputStream ResultSet_getBinaryStream(DmdbResultSet resultSet, int columnIndex) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getBinaryStream(this, resultSet, columnIndex);
		else
			return resultSet.do_getBinaryStream(columnIndex);
	}

	public Blob ResultSet_getBlob(DmdbResultSet resultSet, String columnLabel) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getBlob(this, resultSet, columnLabel);
		else
			return resultSet.do_getBlob(columnLabel);
	}

	public Blob ResultSet_getBlob(DmdbResultSet resultSet, int columnIndex) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getBlob(this, resultSet, columnIndex);
		else
			return resultSet.do_getBlob(columnIndex);
	}

	public boolean ResultSet_getBoolean(DmdbResultSet resultSet, String columnLabel) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getBoolean(this, resultSet, columnLabel);
		else
			return resultSet.do_getBoolean(columnLabel);
	}

	public boolean ResultSet_getBoolean(DmdbResultSet resultSet, int columnIndex) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getBoolean(this, resultSet, columnIndex);
		else
			return resultSet.do_getBoolean(columnIndex);
	}

	public byte ResultSet_getByte(DmdbResultSet resultSet, String columnLabel) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getByte(this, resultSet, columnLabel);
		else
			return resultSet.do_getByte(columnLabel);
	}

	public byte ResultSet_getByte(DmdbResultSet resultSet, int columnIndex) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getByte(this, resultSet, columnIndex);
		else
			return resultSet.do_getByte(columnIndex);
	}

	public byte[] ResultSet_getBytes(DmdbResultSet resultSet, String columnLabel) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getBytes(this, resultSet, columnLabel);
		else
			return resultSet.do_getBytes(columnLabel);
	}

	public byte[] ResultSet_getBytes(DmdbResultSet resultSet, int columnIndex) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getBytes(this, resultSet, columnIndex);
		else
			return resultSet.do_getBytes(columnIndex);
	}

	public Reader ResultSet_getCharacterStream(DmdbResultSet resultSet, String columnLabel) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getCharacterStream(this, resultSet, columnLabel);
		else
			return resultSet.do_getCharacterStream(columnLabel);
	}

	public Reader ResultSet_getCharacterStream(DmdbResultSet resultSet, int columnIndex) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getCharacterStream(this, resultSet, columnIndex);
		else
			return resultSet.do_getCharacterStream(columnIndex);
	}

	public Clob ResultSet_getClob(DmdbResultSet resultSet, String columnLabel) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getClob(this, resultSet, columnLabel);
		else
			return resultSet.do_getClob(columnLabel);
	}

	public Clob ResultSet_getClob(DmdbResultSet resultSet, int columnIndex) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getClob(this, resultSet, columnIndex);
		else
			return resultSet.do_getClob(columnIndex);
	}

	public int ResultSet_getConcurrency(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getConcurrency(this, resultSet);
		else
			return resultSet.do_getConcurrency();
	}

	public String ResultSet_getCursorName(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getCursorName(this, resultSet);
		else
			return resultSet.do_getCursorName();
	}

    public Date ResultSet_getDate(DmdbResultSet resultSet, String columnLabel) throws SQLException {
        BaseFilter filter = nextFilter();

        if (filter != null)
            return filter.ResultSet_getDate(this, resultSet, columnLabel);
        else
            return resultSet.do_getDate(columnLabel);
    }

    /**
     * The Calendar is passed through unchanged. Any time zone handling happens in a filter or in
     * do_getDate.
     */
    public Date ResultSet_getDate(DmdbResultSet resultSet, String columnLabel, Calendar cal) throws SQLException {
        BaseFilter filter = nextFilter();

        if (filter != null)
            return filter.ResultSet_getDate(this, resultSet, columnLabel, cal);
        else
            return resultSet.do_getDate(columnLabel, cal);
    }

    public Date ResultSet_getDate(DmdbResultSet resultSet, int columnIndex) throws SQLException {
        BaseFilter filter = nextFilter();

        if (filter != null)
            return filter.ResultSet_getDate(this, resultSet, columnIndex);
        else
            return resultSet.do_getDate(columnIndex);
    }

	public Date ResultSet_getDate(DmdbResultSet resultSet, int columnIndex, Calendar cal) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getDate(this, resultSet, columnIndex, cal);
		else
			return resultSet.do_getDate(columnIndex, cal);
	}

	public double ResultSet_getDouble(DmdbResultSet resultSet, String columnLabel) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getDouble(this, resultSet, columnLabel);
		else
			return resultSet.do_getDouble(columnLabel);
	}

	public double ResultSet_getDouble(DmdbResultSet resultSet, int columnIndex) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getDouble(this, resultSet, columnIndex);
		else
			return resultSet.do_getDouble(columnIndex);
	}

	/**
	 * Fetch direction and fetch size are read through the chain like column data. A filter can
	 * therefore report a different value than do_getFetchDirection or do_getFetchSize would.
	 */
	public int ResultSet_getFetchDirection(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getFetchDirection(this, resultSet);
		else
			return resultSet.do_getFetchDirection();
	}

	public int ResultSet_getFetchSize(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getFetchSize(this, resultSet);
		else
			return resultSet.do_getFetchSize();
	}

	public float ResultSet_getFloat(DmdbResultSet resultSet, String columnLabel) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getFloat(this, resultSet, columnLabel);
		else
			return resultSet.do_getFloat(columnLabel);
	}

	public float ResultSet_getFloat(DmdbResultSet resultSet, int columnIndex) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getFloat(this, resultSet, columnIndex);
		else
			return resultSet.do_getFloat(columnIndex);
	}

	public int ResultSet_getHoldability(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getHoldability(this, resultSet);
		else
			return resultSet.do_getHoldability();
	}

	/**
	 * Under JDBC, primitive getters return 0 for SQL NULL. Callers then need ResultSet wasNull to
	 * tell the two apart. That call is not part of this chain's ResultSet methods.
	 */
	public int ResultSet_getInt(DmdbResultSet resultSet, String columnLabel) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getInt(this, resultSet, columnLabel);
		else
			return resultSet.do_getInt(columnLabel);
	}

	public int ResultSet_getInt(DmdbResultSet resultSet, int columnIndex) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getInt(this, resultSet, columnIndex);
		else
			return resultSet.do_getInt(columnIndex);
	}

	public long ResultSet_getLong(DmdbResultSet resultSet, String columnLabel) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getLong(this, resultSet, columnLabel);
		else
			return resultSet.do_getLong(columnLabel);
	}

	/**
	 * Same as the label form of getLong, but keyed by column index. A filter returning a long here
	 * replaces the value from do_getLong for this call.
	 */
	public long ResultSet_getLong(DmdbResultSet resultSet, int columnIndex) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getLong(this, resultSet, columnIndex);
		else
			return resultSet.do_getLong(columnIndex);
	}


}
