package dm7.jdbc.filter;

import dm7.jdbc.driver.DmdbCallableStatement;
import dm7.jdbc.driver.DmdbPreparedStatement;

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
import java.sql.SQLException;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;

/**
 * Routes each statement call through the filters in order. Every method has the same shape: ask
 * nextFilter() once, then either hand the call and this chain to that filter or, when no filter is
 * left, run the statement's own do_ method. The do_ method is reached only through the else
 * branch, so a new method here must keep both branches or the driver work is skipped.
 */
public class FilterChain {

	public void PreparedStatement_setNClob(DmdbPreparedStatement statement, int index, Reader value) throws SQLException {
		// The result is held in a local so the null test and the dispatch below use the same
		// filter.
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null){
			// This chain goes along with the call. While a filter remains, this method never calls
			// do_setNClob itself, so whether the value reaches the statement depends on what that
			// filter does with the chain.
			nextFilter.PreparedStatement_setNClob(this, statement, index, value);
		}else{
			// End of the chain: with no filter left, the reader goes straight to the statement.
			statement.do_setNClob(index, value);
		}			
	}

	/**
	 * Same routing as the reader-only form. The length travels unchanged through every filter to
	 * do_setNClob and is not checked here.
	 */
	public void PreparedStatement_setNClob(DmdbPreparedStatement statement, int index, Reader value, long length) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null){
			nextFilter.PreparedStatement_setNClob(this, statement, index, value, length);
		}else{
			statement.do_setNClob(index, value, length);
		}			
	}

	/**
	 * The string is forwarded as given; a null value is not handled here and reaches the filter or
	 * do_setNString as is.
	 */
	public void PreparedStatement_setNString(DmdbPreparedStatement statement, int index, String x) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null){
			nextFilter.PreparedStatement_setNString(this, statement, index, x);
		}else{
			statement.do_setNString(index, x);
		}			
	}

	/**
	 * The SQL type code is passed through untouched; the chain does not check it against any
	 * range.
	 */
	public void PreparedStatement_setNull(DmdbPreparedStatement statement, int index, int type) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null){
			nextFilter.PreparedStatement_setNull(this, statement, index, type);
		}else{
			statement.do_setNull(index, type);
		}			
	}

	/**
	 * The type name is forwarded alongside the type code with no check, so a null or empty name is
	 * left for the filter or statement to decide.
	 */
	public void PreparedStatement_setNull(DmdbPreparedStatement statement, int index, int type, String name) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null){
			nextFilter.PreparedStatement_setNull(this, statement, index, type, name);
		}else{
			statement.do_setNull(index, type, name);
		}			
	}

	/**
	 * This overload carries no target type; only the object itself is forwarded, so any type
	 * inference happens past this chain.
	 */
	public void PreparedStatement_setObject(DmdbPreparedStatement statement, int index, Object o) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null){
			nextFilter.PreparedStatement_setObject(this, statement, index, o);
		}else{
			statement.do_setObject(index, o);
		}			
	}

	public void PreparedStatement_setObject(DmdbPreparedStatement statement, int index, Object o, int length) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null){
			nextFilter.PreparedStatement_setObject(this, statement, index, o, length);
		}else{
			statement.do_setObject(index, o, length);
		}			
	}

	/**
	 * Both ints, length and larger, go in the same order to the filter and to do_setObject.
	 * Swapping them here would swap them for every filter as well as for the statement.
	 */
	public void PreparedStatement_setObject(DmdbPreparedStatement statement, int index, Object o, int length, int larger) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null){
			nextFilter.PreparedStatement_setObject(this, statement, index, o, length, larger);
		}else{
			statement.do_setObject(index, o, length, larger);
		}			
	}

	public void PreparedStatement_setRef(DmdbPreparedStatement statement, int index, Ref value) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null){
			nextFilter.PreparedStatement_setRef(this, statement, index, value);
		}else{
			statement.do_setRef(index, value);
		}			
	}

	public void PreparedStatement_setRowId(DmdbPreparedStatement statement, int index, RowId value) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null){
			nextFilter.PreparedStatement_setRowId(this, statement, index, value);
		}else{
			statement.do_setRowId(index, value);
		}			
	}

	public void PreparedStatement_setSQLXML(DmdbPreparedStatement statement, int index, SQLXML xmlObject) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null){
			nextFilter.PreparedStatement_setSQLXML(this, statement, index, xmlObject);
		}else{
			statement.do_setSQLXML(index, xmlObject);
		}			
	}

	public void PreparedStatement_setShort(DmdbPreparedStatement statement, int index, short value) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null){
			nextFilter.PreparedStatement_setShort(this, statement, index, value);
		}else{
			statement.do_setShort(index, value);
		}			
	}

	public void PreparedStatement_setString(DmdbPreparedStatement statement, int index, String value) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null){
			nextFilter.PreparedStatement_setString(this, statement, index, value);
		}else{
			statement.do_setString(index, value);
		}			
	}

	public void PreparedStatement_setTime(DmdbPreparedStatement statement, int index, Time value) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null){
			nextFilter.PreparedStatement_setTime(this, statement, index, value);
		}else{
			statement.do_setTime(index, value);
		}			
	}

	/**
	 * The Calendar is forwarded by reference and never read here; a null calendar is not replaced.
	 */
	public void PreparedStatement_setTime(DmdbPreparedStatement statement, int index, Time value, Calendar cal) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null){
			nextFilter.PreparedStatement_setTime(this, statement, index, value, cal);
		}else{
			statement.do_setTime(index, value, cal);
		}			
	}

	public void PreparedStatement_setTimestamp(DmdbPreparedStatement statement, int index, Timestamp value) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null){
			nextFilter.PreparedStatement_setTimestamp(this, statement, index, value);
		}else{
			statement.do_setTimestamp(index, value);
		}			
	}

	public void PreparedStatement_setTimestamp(DmdbPreparedStatement statement, int index, Timestamp value, Calendar cal) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null){
			nextFilter.PreparedStatement_setTimestamp(this, statement, index, value, cal);
		}else{
			statement.do_setTimestamp(index, value, cal);
		}			
	}

	public void PreparedStatement_setURL(DmdbPreparedStatement statement, int index, URL value) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null){
			nextFilter.PreparedStatement_setURL(this, statement, index, value);
		}else{
			statement.do_setURL(index, value);
		}			
	}

	/**
	 * The length stays an int through the chain and is not compared with the stream's real size
	 * here.
	 */
	public void PreparedStatement_setUnicodeStream(DmdbPreparedStatement statement, int index, InputStream value, int length) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null){
			nextFilter.PreparedStatement_setUnicodeStream(this, statement, index, value, length);
		}else{
			statement.do_setUnicodeStream(index, value, length);
		}			
	}



	/**
	 * Closing goes through the filters like any other call. The statement's do_close runs from
	 * this method only when no filter is left; while one remains, the filter holding this chain
	 * decides whether close continues.
	 */
	public void CallableStatement_close(DmdbCallableStatement callableStatement) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			nextFilter.CallableStatement_close(this, callableStatement);
		} else {
			callableStatement.do_close();
		}		
	}


	/**
	 * Name-based and index-based getters are separate overloads. Each maps only to the do_ method
	 * taking the same kind of key, so a parameter name is never turned into an index here.
	 */
	public Array CallableStatement_getArray(DmdbCallableStatement callableStatement, String parameterName) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			// Whatever the filter returns goes back to the caller unchanged. A SQLException from
			// either branch propagates without wrapping.
			return nextFilter.CallableStatement_getArray(this, callableStatement, parameterName);
		} else {
			return callableStatement.do_getArray(parameterName);
		}		
	}


	public Array CallableStatement_getArray(DmdbCallableStatement callableStatement, int i) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getArray(this, callableStatement, i);
		} else {
			return callableStatement.do_getArray(i);
		}		
	}


	public BigDecimal CallableStatement_getBigDecimal(DmdbCallableStatement callableStatement, String parameterName) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getBigDecimal(this, callableStatement, parameterName);
		} else {
			return callableStatement.do_getBigDecimal(parameterName);
		}		
	}


	public BigDecimal CallableStatement_getBigDecimal(DmdbCallableStatement callableStatement, int parameterIndex) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getBigDecimal(this, callableStatement, parameterIndex);
		} else {
			return callableStatement.do_getBigDecimal(parameterIndex);
		}		
	}


	/**
	 * The scale is forwarded as given, including zero or negative values; no rounding happens in
	 * the chain.
	 */
	public BigDecimal CallableStatement_getBigDecimal(DmdbCallableStatement callableStatement, int parameterIndex, int scale) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getBigDecimal(this, callableStatement, parameterIndex, scale);
		} else {
			return callableStatement.do_getBigDecimal(parameterIndex, scale);
		}		
	}


	public Blob CallableStatement_getBlob(DmdbCallableStatement callableStatement, String parameterName) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getBlob(this, callableStatement, parameterName);
		} else {
			return callableStatement.do_getBlob(parameterName);
		}		
	}


	public Blob CallableStatement_getBlob(DmdbCallableStatement callableStatement, int i) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getBlob(this, callableStatement, i);
		} else {
			return callableStatement.do_getBlob(i);
		}		
	}


	public boolean CallableStatement_getBoolean(DmdbCallableStatement callableStatement, String parameterName) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getBoolean(this, callableStatement, parameterName);
		} else {
			return callableStatement.do_getBoolean(parameterName);
		}		
	}


	public boolean CallableStatement_getBoolean(DmdbCallableStatement callableStatement, int parameterIndex) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getBoolean(this, callableStatement, parameterIndex);
		} else {
			return callableStatement.do_getBoolean(parameterIndex);
		}		
	}


	public byte CallableStatement_getByte(DmdbCallableStatement callableStatement, String parameterName) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getByte(this, callableStatement, parameterName);
		} else {
			return callableStatement.do_getByte(parameterName);
		}		
	}


	public byte CallableStatement_getByte(DmdbCallableStatement callableStatement, int parameterIndex) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getByte(this, callableStatement, parameterIndex);
		} else {
			return callableStatement.do_getByte(parameterIndex);
		}		
	}


	/**
	 * The array from the filter or do_getBytes is returned by reference. The chain does not copy
	 * it, so callers share whatever array that layer handed out.
	 */
	public byte[] CallableStatement_getBytes(DmdbCallableStatement callableStatement, String parameterName) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getBytes(this, callableStatement, parameterName);
		} else {
			return callableStatement.do_getBytes(parameterName);
		}		
	}


	public byte[] CallableStatement_getBytes(DmdbCallableStatement callableStatement, int parameterIndex) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getBytes(this, callableStatement, parameterIndex);
		} else {
			return callableStatement.do_getBytes(parameterIndex);
		}		
	}


	public Reader CallableStatement_getCharacterStream(DmdbCallableStatement callableStatement, String parameterName) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getCharacterStream(this, callableStatement, parameterName);
		} else {
			return callableStatement.do_getCharacterStream(parameterName);
		}		
	}


	public Reader CallableStatement_getCharacterStream(DmdbCallableStatement callableStatement, int parameterIndex) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getCharacterStream(this, callableStatement, parameterIndex);
		} else {
			return callableStatement.do_getCharacterStream(parameterIndex);
		}		
	}


	public Clob CallableStatement_getClob(DmdbCallableStatement callableStatement, String parameterName) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getClob(this, callableStatement, parameterName);
		} else {
			return callableStatement.do_getClob(parameterName);
		}		
	}


	public Clob CallableStatement_getClob(DmdbCallableStatement callableStatement, int i) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getClob(this, callableStatement, i);
		} else {
			return callableStatement.do_getClob(i);
		}		
	}


	public Date CallableStatement_getDate(DmdbCallableStatement callableStatement, String parameterName) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getDate(this, callableStatement, parameterName);
		} else {
			return callableStatement.do_getDate(parameterName);
		}		
	}


	/**
	 * The named and the indexed Calendar forms stay distinct all the way down. The calendar
	 * reaches the filter or do_getDate untouched.
	 */
	public Date CallableStatement_getDate(DmdbCallableStatement callableStatement, String parameterName, Calendar cal) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getDate(this, callableStatement, parameterName, cal);
		} else {
			return callableStatement.do_getDate(parameterName, cal);
		}		
	}


	public Date CallableStatement_getDate(DmdbCallableStatement callableStatement, int parameterIndex) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getDate(this, callableStatement, parameterIndex);
		} else {
			return callableStatement.do_getDate(parameterIndex);
		}		
	}


	public Date CallableStatement_getDate(DmdbCallableStatement callableStatement, int parameterIndex, Calendar cal) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getDate(this, callableStatement, parameterIndex, cal);
		} else {
			return callableStatement.do_getDate(parameterIndex, cal);
		}		
	}


	public double CallableStatement_getDouble(DmdbCallableStatement callableStatement, String parameterName) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getDouble(this, callableStatement, parameterName);
		} else {
			return callableStatement.do_getDouble(parameterName);
		}		
	}


	public double CallableStatement_getDouble(DmdbCallableStatement callableStatement, int parameterIndex) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getDouble(this, callableStatement, parameterIndex);
		} else {
			return callableStatement.do_getDouble(parameterIndex);
		}		
	}


	public float CallableStatement_getFloat(DmdbCallableStatement callableStatement, String parameterName) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getFloat(this, callableStatement, parameterName);
		} else {
			return callableStatement.do_getFloat(parameterName);
		}		
	}


	public float CallableStatement_getFloat(DmdbCallableStatement callableStatement, int parameterIndex) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getFloat(this, callableStatement, parameterIndex);
		} else {
			return callableStatement.do_getFloat(parameterIndex);
		}		
	}


	public int CallableStatement_getInt(DmdbCallableStatement callableStatement, String parameterName) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getInt(this, callableStatement, parameterName);
		} else {
			return callableStatement.do_getInt(parameterName);
		}		
	}


	public int CallableStatement_getInt(DmdbCallableStatement callableStatement, int parameterIndex) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getInt(this, callableStatement, parameterIndex);
		} else {
			return callableStatement.do_getInt(parameterIndex);
		}		
	}


	public long CallableStatement_getLong(DmdbCallableStatement callableStatement, String parameterName) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getLong(this, callableStatement, parameterName);
		} else {
			return callableStatement.do_getLong(parameterName);
		}		
	}


	public long CallableStatement_getLong(DmdbCallableStatement callableStatement, int parameterIndex) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getLong(this, callableStatement, parameterIndex);
		} else {
			return callableStatement.do_getLong(parameterIndex);
		}		
	}


	/**
	 * The Reader is returned to the caller without being read, wrapped or closed here. The caller
	 * owns it once this method returns.
	 */
	public Reader CallableStatement_getNCharacterStream(DmdbCallableStatement callableStatement, String parameterName) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getNCharacterStream(this, callableStatement, parameterName);
		} else {
			return callableStatement.do_getNCharacterStream(parameterName);
		}		
	}


	public Reader CallableStatement_getNCharacterStream(DmdbCallableStatement callableStatement, int parameterIndex) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getNCharacterStream(this, callableStatement, parameterIndex);
		} else {
			return callableStatement.do_getNCharacterStream(parameterIndex);
		}		
	}


	public NClob CallableStatement_getNClob(DmdbCallableStatement callableStatement, String parameterName) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getNClob(this, callableStatement, parameterName);
		} else {
			return callableStatement.do_getNClob(parameterName);
		}		
	}


	public NClob CallableStatement_getNClob(DmdbCallableStatement callableStatement, int i) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getNClob(this, callableStatement, i);
		} else {
			return callableStatement.do_getNClob(i);
		}		
	}


	public String CallableStatement_getNString(DmdbCallableStatement callableStatement, String parameterName) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getNString(this, callableStatement, parameterName);
		} else {
			return callableStatement.do_getNString(parameterName);
		}		
	}


	public String CallableStatement_getNString(DmdbCallableStatement callableStatement, int parameterIndex) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getNString(this, callableStatement, parameterIndex);
		} else {
			return callableStatement.do_getNString(parameterIndex);
		}		
	}


	public Object CallableStatement_getObject(DmdbCallableStatement callableStatement, String parameterName) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getObject(this, callableStatement, parameterName);
		} else {
			return callableStatement.do_getObject(parameterName);
		}		
	}


	/**
	 * T is fixed by the caller's Class argument. The same Class object reaches the filter or
	 * do_getObject, and the result is returned with no cast or check in this chain.
	 */
	public <T> T CallableStatement_getObject(DmdbCallableStatement callableStatement, String parameterName, Class<T> type) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getObject(this, callableStatement, parameterName, type);
		} else {
			return callableStatement.do_getObject(parameterName, type);
		}		
	}


	/**
	 * The type map is passed by reference and not copied here. Changes the caller makes to it
	 * while this call runs are visible to the filter or statement.
	 */
	public Object CallableStatement_getObject(DmdbCallableStatement callableStatement, String parameterName, Map<String, Class<?>> map) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getObject(this, callableStatement, parameterName, map);
		} else {
			return callableStatement.do_getObject(parameterName, map);
		}		
	}

}
