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
import java.sql.NClob;
import java.sql.Ref;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

/**
 * Every override in this class hands its arguments to the chain unchanged and returns the chain's
 * result as is. Any SQLException from further down the chain passes out untouched. The filter
 * keeps no state, so one instance can sit in any number of chains. Each method must call the chain
 * exactly once. Skipping the call stops the request from going past this filter, and calling twice
 * repeats the work downstream.
 */
public class StatFilter extends BaseFilter{

	/**
	 * The length is the number of characters to read from the reader. It is forwarded as given,
	 * and the reader is neither read nor wrapped here, so it is still unread when the next link
	 * receives it.
	 */
	@Override
	public void PreparedStatement_setClob(FilterChain chain, DmdbPreparedStatement preparedStatement, int parameterIndex,
			Reader reader, long length) throws SQLException {
		
		chain.PreparedStatement_setClob(preparedStatement, parameterIndex, reader, length);
	}

	/**
	 * Parameter indexes follow JDBC and start at 1. This filter does not check the range, so an
	 * index of 0 or one past the last marker is left to the chain to reject.
	 */
	@Override
	public void PreparedStatement_setDate(FilterChain chain, DmdbPreparedStatement preparedStatement, int parameterIndex,
			java.sql.Date x) throws SQLException {		
		chain.PreparedStatement_setDate(preparedStatement, parameterIndex, x);
	}

	/**
	 * With a Calendar, JDBC uses the calendar's time zone to build the value when the database has
	 * no zone of its own. Passing the same cal object keeps that conversion the same as a call
	 * made without the filter.
	 */
	@Override
	public void PreparedStatement_setDate(FilterChain chain, DmdbPreparedStatement preparedStatement, int parameterIndex,
			java.sql.Date x, Calendar cal) throws SQLException {
		chain.PreparedStatement_setDate(preparedStatement, parameterIndex, x, cal);	
	}

	@Override
	public void PreparedStatement_setDouble(FilterChain chain, DmdbPreparedStatement preparedStatement, int parameterIndex,
			double x) throws SQLException {
		chain.PreparedStatement_setDouble(preparedStatement, parameterIndex, x);
	}

	@Override
	public void PreparedStatement_setFloat(FilterChain chain, DmdbPreparedStatement preparedStatement, int parameterIndex,
			float x) throws SQLException {
		chain.PreparedStatement_setFloat(preparedStatement, parameterIndex, x);
	}

	/**
	 * Primitive setters take no null. A caller with no value must go through
	 * PreparedStatement_setNull instead.
	 */
	@Override
	public void PreparedStatement_setInt(FilterChain chain, DmdbPreparedStatement preparedStatement, int parameterIndex,
			int x) throws SQLException {
		chain.PreparedStatement_setInt(preparedStatement, parameterIndex, x);
	}

	@Override
	public void PreparedStatement_setLong(FilterChain chain, DmdbPreparedStatement preparedStatement, int parameterIndex,
			long x) throws SQLException {
		chain.PreparedStatement_setLong(preparedStatement, parameterIndex, x);
	}

	/**
	 * This overload has no length, so the chain must read the reader until it ends.
	 */
	@Override
	public void PreparedStatement_setNCharacterStream(FilterChain chain, DmdbPreparedStatement preparedStatement,
			int parameterIndex, Reader value) throws SQLException {
		chain.PreparedStatement_setNCharacterStream(preparedStatement, parameterIndex, value);
	}
	
	
	@Override
	public void PreparedStatement_setNCharacterStream(FilterChain chain, DmdbPreparedStatement preparedStatement,
			int parameterIndex, Reader value, long length) throws SQLException {
		chain.PreparedStatement_setNCharacterStream(preparedStatement, parameterIndex, value, length);
	}

	@Override
	public void PreparedStatement_setNClob(FilterChain chain, DmdbPreparedStatement preparedStatement, int parameterIndex,
			NClob value) throws SQLException {
		chain.PreparedStatement_setNClob(preparedStatement, parameterIndex, value);
	}

	@Override
	public void PreparedStatement_setNClob(FilterChain chain, DmdbPreparedStatement preparedStatement, int parameterIndex,
			Reader reader) throws SQLException {
		chain.PreparedStatement_setNClob(preparedStatement, parameterIndex, reader);
	}

	@Override
	public void PreparedStatement_setNClob(FilterChain chain, DmdbPreparedStatement preparedStatement, int parameterIndex,
			Reader reader, long length) throws SQLException {
		chain.PreparedStatement_setNClob(preparedStatement, parameterIndex, reader, length);
	}

	@Override
	public void PreparedStatement_setNString(FilterChain chain, DmdbPreparedStatement preparedStatement,
			int parameterIndex, String value) throws SQLException {
		
		chain.PreparedStatement_setNString(preparedStatement, parameterIndex, value);
	}

	/**
	 * sqlType is a java.sql.Types code. It is passed on as given and not checked here.
	 */
	@Override
	public void PreparedStatement_setNull(FilterChain chain, DmdbPreparedStatement preparedStatement, int parameterIndex,
			int sqlType) throws SQLException {
		
		chain.PreparedStatement_setNull(preparedStatement, parameterIndex, sqlType);
		
	}

	/**
	 * typeName is only meaningful for user-defined and REF types under JDBC. Both it and sqlType
	 * reach the chain as given, including a null typeName.
	 */
	@Override
	public void PreparedStatement_setNull(FilterChain chain, DmdbPreparedStatement preparedStatement, int parameterIndex,
			int sqlType, String typeName) throws SQLException {
		chain.PreparedStatement_setNull(preparedStatement, parameterIndex, sqlType, typeName);
	}

	@Override
	public void PreparedStatement_setObject(FilterChain chain, DmdbPreparedStatement preparedStatement,
			int parameterIndex, Object x) throws SQLException {
		chain.PreparedStatement_setObject(preparedStatement, parameterIndex, x);
	}

	@Override
	public void PreparedStatement_setObject(FilterChain chain, DmdbPreparedStatement preparedStatement,
			int parameterIndex, Object x, int targetSqlType) throws SQLException {
		chain.PreparedStatement_setObject(preparedStatement, parameterIndex, x, targetSqlType);
	}

	/**
	 * Under JDBC, scaleOrLength is the number of digits after the point for DECIMAL and NUMERIC
	 * targets, and the length in bytes or characters for stream and reader values. For other
	 * target types it is ignored. For example, a BigDecimal 12.345 with NUMERIC and 2 is stored
	 * with scale 2.
	 */
	@Override
	public void PreparedStatement_setObject(FilterChain chain, DmdbPreparedStatement preparedStatement,
			int parameterIndex, Object x, int targetSqlType, int scaleOrLength) throws SQLException {
		chain.PreparedStatement_setObject(preparedStatement, parameterIndex, x, targetSqlType, scaleOrLength);
	}

	@Override
	public void PreparedStatement_setRef(FilterChain chain, DmdbPreparedStatement preparedStatement, int parameterIndex,
			Ref x) throws SQLException {
		chain.PreparedStatement_setRef(preparedStatement, parameterIndex, x);
	}

	@Override
	public void PreparedStatement_setRowId(FilterChain chain, DmdbPreparedStatement preparedStatement,
			int parameterIndex, RowId x) throws SQLException {
		chain.PreparedStatement_setRowId(preparedStatement, parameterIndex, x);
	}

	@Override
	public void PreparedStatement_setSQLXML(FilterChain chain, DmdbPreparedStatement preparedStatement,
			int parameterIndex, SQLXML xmlObject) throws SQLException {
		chain.PreparedStatement_setSQLXML(preparedStatement, parameterIndex, xmlObject);
	}

	@Override
	public void PreparedStatement_setShort(FilterChain chain, DmdbPreparedStatement preparedStatement, int parameterIndex,
			short x) throws SQLException {
		chain.PreparedStatement_setShort(preparedStatement, parameterIndex, x);
		
	}

	@Override
	public void PreparedStatement_setString(FilterChain chain, DmdbPreparedStatement preparedStatement, int parameterIndex,
			String x) throws SQLException {		
		chain.PreparedStatement_setString(preparedStatement, parameterIndex, x);
	}

	@Override
	public void PreparedStatement_setTime(FilterChain chain, DmdbPreparedStatement preparedStatement, int parameterIndex,
			Time x) throws SQLException {
		chain.PreparedStatement_setTime(preparedStatement, parameterIndex, x);

	}

	@Override
	public void PreparedStatement_setTime(FilterChain chain, DmdbPreparedStatement preparedStatement, int parameterIndex,
			Time x, Calendar cal) throws SQLException {
		chain.PreparedStatement_setTime(preparedStatement, parameterIndex, x, cal);
	}

	@Override
	public void PreparedStatement_setTimestamp(FilterChain chain, DmdbPreparedStatement preparedStatement,
			int parameterIndex, Timestamp x) throws SQLException {
		chain.PreparedStatement_setTimestamp(preparedStatement, parameterIndex, x);
	}

	@Override
	public void PreparedStatement_setTimestamp(FilterChain chain, DmdbPreparedStatement preparedStatement,
			int parameterIndex, Timestamp x, Calendar cal) throws SQLException {
		chain.PreparedStatement_setTimestamp(preparedStatement, parameterIndex, x, cal);
	}

	@Override
	public void PreparedStatement_setURL(FilterChain chain, DmdbPreparedStatement preparedStatement, int parameterIndex,
			URL x) throws SQLException {
		chain.PreparedStatement_setURL(preparedStatement, parameterIndex, x);
	}

	/**
	 * setUnicodeStream is deprecated in java.sql. It is still forwarded so that callers who use it
	 * get the same result with the filter in place.
	 */
	@Override
	public void PreparedStatement_setUnicodeStream(FilterChain chain, DmdbPreparedStatement preparedStatement,
			int parameterIndex, InputStream x, int length) throws SQLException {
		chain.PreparedStatement_setUnicodeStream(preparedStatement, parameterIndex, x, length);
	}
    
	/**
	 * Getters on a CallableStatement read OUT parameters. Under JDBC they are valid only after the
	 * statement has run and the parameter has been registered. This filter relies on the chain to
	 * enforce that order.
	 */
	@Override
	public Array CallableStatement_getArray(FilterChain chain, DmdbCallableStatement callableStatement,
			String parameterName) throws SQLException {
		return chain.CallableStatement_getArray(callableStatement, parameterName);
	}

	@Override
	public Array CallableStatement_getArray(FilterChain chain, DmdbCallableStatement callableStatement, int parameterIndex)
			throws SQLException {
		return chain.CallableStatement_getArray(callableStatement, parameterIndex);
	}

	
	
	@Override
	public BigDecimal CallableStatement_getBigDecimal(FilterChain chain, DmdbCallableStatement callableStatement,
			String parameterName) throws SQLException {

		// The value is held in a local before being returned. Whatever is read or checked here
		// must leave result itself unchanged, because the caller receives exactly this reference,
		// or null for SQL NULL.
		BigDecimal result = chain.CallableStatement_getBigDecimal(callableStatement, parameterName);
		
		return result;
	}
	
	@Override
	public BigDecimal CallableStatement_getBigDecimal(FilterChain chain, DmdbCallableStatement callableStatement,
			int parameterIndex) throws SQLException {
		
		return chain.CallableStatement_getBigDecimal(callableStatement, parameterIndex);
	}
    

	/**
	 * This scale overload is deprecated in java.sql. The scale is passed through as given, and any
	 * rounding or error for a bad scale comes from the chain.
	 */
	@Override
	public BigDecimal CallableStatement_getBigDecimal(FilterChain chain, DmdbCallableStatement callableStatement,
			int parameterIndex, int scale) throws SQLException {
		
        return chain.CallableStatement_getBigDecimal(callableStatement, parameterIndex, scale);
	 
	}
    

	@Override
	public Blob CallableStatement_getBlob(FilterChain chain, DmdbCallableStatement callableStatement, String parameterName)
			throws SQLException {
        return chain.CallableStatement_getBlob(callableStatement, parameterName);
	  
	}

	@Override
	public Blob CallableStatement_getBlob(FilterChain chain, DmdbCallableStatement callableStatement, int parameterIndex)
			throws SQLException {
		return chain.CallableStatement_getBlob(callableStatement, parameterIndex);
	}

	/**
	 * For SQL NULL, JDBC returns false here, and 0 from the other primitive getters such as
	 * getInt, getLong and getDouble. The chain's value is returned as is, so callers must use
	 * wasNull to tell NULL apart from a real false or 0.
	 */
	@Override
	public boolean CallableStatement_getBoolean(FilterChain chain, DmdbCallableStatement callableStatement,
			String parameterName) throws SQLException {

        return chain.CallableStatement_getBoolean(callableStatement, parameterName);
	
	}

	@Override
	public boolean CallableStatement_getBoolean(FilterChain chain, DmdbCallableStatement callableStatement, int parameterIndex)
			throws SQLException {
        return chain.CallableStatement_getBoolean(callableStatement, parameterIndex);
	}

	@Override
	public byte CallableStatement_getByte(FilterChain chain, DmdbCallableStatement callableStatement, String parameterName)
			throws SQLException {
        return chain.CallableStatement_getByte(callableStatement, parameterName);	
	}

	@Override
	public byte CallableStatement_getByte(FilterChain chain, DmdbCallableStatement callableStatement, int parameterIndex)
			throws SQLException {
		return chain.CallableStatement_getByte(callableStatement, parameterIndex);
	}

	/**
	 * Arrays, streams and LOBs come back as the same objects the chain returned. A reader taken
	 * from getCharacterStream must not be consumed here, or the caller would find it partly read.
	 */
	@Override
	public byte[] CallableStatement_getBytes(FilterChain chain, DmdbCallableStatement callableStatement,
			String parameterName) throws SQLException {

		return chain.CallableStatement_getBytes(callableStatement, parameterName);
	}

	@Override
	public byte[] CallableStatement_getBytes(FilterChain chain, DmdbCallableStatement callableStatement, int parameterIndex)
			throws SQLException {
		return chain.CallableStatement_getBytes(callableStatement, parameterIndex);
	
	}

	@Override
	public Reader CallableStatement_getCharacterStream(FilterChain chain, DmdbCallableStatement callableStatement,
			String parameterName) throws SQLException {
		
		return chain.CallableStatement_getCharacterStream(callableStatement, parameterName);
	}

	@Override
	public Reader CallableStatement_getCharacterStream(FilterChain chain, DmdbCallableStatement callableStatement,
			int parameterIndex) throws SQLException {
		return chain.CallableStatement_getCharacterStream(callableStatement, parameterIndex);
	}

	@Override
	public Clob CallableStatement_getClob(FilterChain chain, DmdbCallableStatement callableStatement, String parameterName)
			throws SQLException {
			
		return chain.CallableStatement_getClob(callableStatement, parameterName);
	}

	@Override
	public Clob CallableStatement_getClob(FilterChain chain, DmdbCallableStatement callableStatement, int parameterIndex)
			throws SQLException {
		     
		return chain.CallableStatement_getClob(callableStatement, parameterIndex);
	}

	@Override
	public java.sql.Date CallableStatement_getDate(FilterChain chain, DmdbCallableStatement callableStatement,
			String parameterName) throws SQLException {
		return chain.CallableStatement_getDate(callableStatement, parameterName);
	
	}

	@Override
	public java.sql.Date CallableStatement_getDate(FilterChain chain, DmdbCallableStatement callableStatement,
			String parameterName, Calendar cal) throws SQLException {
			return chain.CallableStatement_getDate(callableStatement, parameterName, cal);
	}

	@Override
	public java.sql.Date CallableStatement_getDate(FilterChain chain, DmdbCallableStatement callableStatement, int parameterIndex)
			throws SQLException {
			return chain.CallableStatement_getDate(callableStatement, parameterIndex);
	}

	@Override
	public java.sql.Date CallableStatement_getDate(FilterChain chain, DmdbCallableStatement callableStatement, int parameterIndex,
			Calendar cal) throws SQLException {
			return 	chain.CallableStatement_getDate(callableStatement, parameterIndex, cal);
	}

	@Override
	public double CallableStatement_getDouble(FilterChain chain, DmdbCallableStatement callableStatement, String parameterName)
			throws SQLException {
			return chain.CallableStatement_getDouble(callableStatement, parameterName);
	
	}

	@Override
	public double CallableStatement_getDouble(FilterChain chain, DmdbCallableStatement callableStatement, int parameterIndex)
			throws SQLException {
			   
			return chain.CallableStatement_getDouble(callableStatement, parameterIndex);
			
	}

	@Override
	public float CallableStatement_getFloat(FilterChain chain, DmdbCallableStatement callableStatement, String parameterName)
			throws SQLException {
	
		return	chain.CallableStatement_getFloat(callableStatement, parameterName);
	
	}

	@Override
	public float CallableStatement_getFloat(FilterChain chain, DmdbCallableStatement callableStatement, int parameterIndex)
			throws SQLException {
		return  chain.CallableStatement_getFloat(callableStatement, parameterIndex);
		
	}

	@Override
	public int CallableStatement_getInt(FilterChain chain, DmdbCallableStatement callableStatement, String parameterName)
			throws SQLException {
			
			return chain.CallableStatement_getInt(callableStatement, parameterName);
	
	}

	@Override
	public int CallableStatement_getInt(FilterChain chain, DmdbCallableStatement callableStatement, int parameterIndex)
			throws SQLException {
			
		return chain.CallableStatement_getInt(callableStatement, parameterIndex);		
	}

	@Override
	public long CallableStatement_getLong(FilterChain chain, DmdbCallableStatement callableStatement, String parameterName)
			throws SQLException {
			
		return chain.CallableStatement_getLong(callableStatement, parameterName);
	}

	@Override
	public long CallableStatement_getLong(FilterChain chain, DmdbCallableStatement callableStatement, int parameterIndex)
			throws SQLException {
		
		return chain.CallableStatement_getLong(callableStatement, parameterIndex);
	}

	@Override
	public Reader CallableStatement_getNCharacterStream(FilterChain chain, DmdbCallableStatement callableStatement,
			String parameterName) throws SQLException {
			
		return chain.CallableStatement_getNCharacterStream(callableStatement, parameterName);
	}

	@Override
	public Reader CallableStatement_getNCharacterStream(FilterChain chain, DmdbCallableStatement callableStatement,
			int parameterIndex) throws SQLException {
		
			return chain.CallableStatement_getNCharacterStream(callableStatement, parameterIndex);
			
	}

	@Override
	public NClob CallableStatement_getNClob(FilterChain chain, DmdbCallableStatement callableStatement, String parameterName)
			throws SQLException {
	  
	   		return chain.CallableStatement_getNClob(callableStatement, parameterName);
	    				
	}

	@Override
	public NClob CallableStatement_getNClob(FilterChain chain, DmdbCallableStatement callableStatement, int parameterIndex)
			throws SQLException {
		  
	   		return  chain.CallableStatement_getNClob(callableStatement, parameterIndex);
	    				
	}

	@Override
	public String CallableStatement_getNString(FilterChain chain, DmdbCallableStatement callableStatement, String parameterName)
			throws SQLException {
		 return chain.CallableStatement_getNString(callableStatement, parameterName);
	    		
	}

	@Override
	public String CallableStatement_getNString(FilterChain chain, DmdbCallableStatement callableStatement, int parameterIndex)
			throws SQLException {
		  
	      return chain.CallableStatement_getNString(callableStatement, parameterIndex);
	}

	@Override
	public Object CallableStatement_getObject(FilterChain chain, DmdbCallableStatement callableStatement, String parameterName)
			throws SQLException {
	    
	    	return chain.CallableStatement_getObject(callableStatement, parameterName);	
	}

	/**
	 * type is forwarded so the chain does the conversion to T. A type it cannot convert to is
	 * reported by the chain as an SQLException.
	 */
	@Override
	public <T> T CallableStatement_getObject(FilterChain chain, DmdbCallableStatement callableStatement,
			String parameterName, Class<T> type) throws SQLException {
	    	return chain.CallableStatement_getObject(callableStatement, parameterName, type);	
	}

	/**
	 * The map links SQL type names to Java classes for custom mapping. It is passed as given, so
	 * an empty map works like a call with no map.
	 */
	@Override
	public Object CallableStatement_getObject(FilterChain chain, DmdbCallableStatement callableStatement,
			String parameterName, Map<String, Class<?>> map) throws SQLException {
	    	return chain.CallableStatement_getObject(callableStatement, parameterName, map);	
	}

	@Override
	public Object CallableStatement_getObject(FilterChain chain, DmdbCallableStatement callableStatement, int parameterIndex)
			throws SQLException {
	    	return chain.CallableStatement_getObject(callableStatement, parameterIndex);	
	}

	@Override
	public <T> T CallableStatement_getObject(FilterChain chain, DmdbCallableStatement callableStatement, 
			int parameterIndex, Class<T> type) throws SQLException {
	    	return chain.CallableStatement_getObject(callableStatement, parameterIndex, type);	
	}

	@Override
	public Object CallableStatement_getObject(FilterChain chain, DmdbCallableStatement callableStatement,
			int parameterIndex, Map<String, Class<?>> map) throws SQLException {
	    	return chain.CallableStatement_getObject(callableStatement, parameterIndex, map);	
	}

	@Override
	public Ref CallableStatement_getRef(FilterChain chain, DmdbCallableStatement callableStatement, String parameterName)
			throws SQLException {
	    	return chain.CallableStatement_getRef(callableStatement, parameterName);	
	}

	@Override
	public Ref CallableStatement_getRef(FilterChain chain, DmdbCallableStatement callableStatement, int parameterIndex)
			throws SQLException {
	    	return chain.CallableStatement_getRef(callableStatement, parameterIndex);	
	}

	@Override
	public RowId CallableStatement_getRowId(FilterChain chain, DmdbCallableStatement callableStatement, String parameterName)
			throws SQLException {
	     	return chain.CallableStatement_getRowId(callableStatement, parameterName);	
	}

	@Override
	public RowId CallableStatement_getRowId(FilterChain chain, DmdbCallableStatement callableStatement, int parameterIndex)
			throws SQLException {
	    	return chain.CallableStatement_getRowId(callableStatement, parameterIndex);	
	}

	@Override
	public SQLXML CallableStatement_getSQLXML(FilterChain chain, DmdbCallableStatement callableStatement,
			String parameterName) throws SQLException {
	    	return chain.CallableStatement_getSQLXML(callableStatement, parameterName);	
	}

	@Override
	public SQLXML CallableStatement_getSQLXML(FilterChain chain, DmdbCallableStatement callableStatement, int parameterIndex)
			throws SQLException {
	    	return chain.CallableStatement_getSQLXML(callableStatement, parameterIndex);	
	}

	@Override
	public short CallableStatement_getShort(FilterChain chain, DmdbCallableStatement callableStatement, String parameterName)
			throws SQLException {
	    	return chain.CallableStatement_getShort(callableStatement, parameterName);	
	}

	@Override
	public short CallableStatement_getShort(FilterChain chain, DmdbCallableStatement callableStatement, int parameterIndex)
			throws SQLException {
	    	return chain.CallableStatement_getShort(callableStatement, parameterIndex);	
	}

	
	@Override
	public String CallableStatement_getString(FilterChain chain, DmdbCallableStatement callableStatement, String parameterName)
			throws SQLException {
	    	return chain.CallableStatement_getString(callableStatement, parameterName);	
	}

	@Override
	public String CallableStatement_getString(FilterChain chain, DmdbCallableStatement callableStatement, int parameterIndex)
			throws SQLException {
	    	return chain.CallableStatement_getString(callableStatement, parameterIndex);	
	}

	@Override
	public Time CallableStatement_getTime(FilterChain chain, DmdbCallableStatement callableStatement,
			String parameterName) throws SQLException {
			return chain.CallableStatement_getTime(callableStatement, parameterName);
	}

	@Override
	public Time CallableStatement_getTime(FilterChain chain, DmdbCallableStatement callableStatement,
			String parameterName, Calendar cal) throws SQLException {
			return chain.CallableStatement_getTime(callableStatement, parameterName, cal);
	}

	@Override
	public Time CallableStatement_getTime(FilterChain chain, DmdbCallableStatement callableStatement, int parameterIndex)
			throws SQLException {
			return chain.CallableStatement_getTime(callableStatement, parameterIndex);
	}

	@Override
	public Time CallableStatement_getTime(FilterChain chain, DmdbCallableStatement callableStatement, int parameterIndex,
			Calendar cal) throws SQLException {
			return chain.CallableStatement_getTime(callableStatement, parameterIndex, cal);
	}

	@Override
	public Timestamp CallableStatement_getTimestamp(FilterChain chain, DmdbCallableStatement callableStatement,
			String parameterName) throws SQLException {
	    	return chain.CallableStatement_getTimestamp(callableStatement, parameterName);	
	}

	@Override
	public Timestamp CallableStatement_getTimestamp(FilterChain chain, DmdbCallableStatement callableStatement,
			String parameterName, Calendar cal) throws SQLException {
	    	return chain.CallableStatement_getTimestamp(callableStatement, parameterName, cal);	
	}

	@Override
	public Timestamp CallableStatement_getTimestamp(FilterChain chain, DmdbCallableStatement callableStatement,
			int parameterIndex) throws SQLException {
	    	return chain.CallableStatement_getTimestamp(callableStatement, parameterIndex);	
	}

	@Override
	public Timestamp CallableStatement_getTimestamp(FilterChain chain, DmdbCallableStatement callableStatement,
			int parameterIndex, Calendar cal) throws SQLException {
	    	return chain.CallableStatement_getTimestamp(callableStatement, parameterIndex, cal);	
	}

	/**
	 * Only the by-name form of getURL is overridden in this class. The by-index form falls back to
	 * the behaviour inherited from BaseFilter.
	 */
	@Override
	public URL CallableStatement_getURL(FilterChain chain, DmdbCallableStatement callableStatement,
			String parameterName) throws SQLException {
	    	return chain.CallableStatement_getURL(callableStatement, parameterName);	
	}
	

	
}
