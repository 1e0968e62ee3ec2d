package dm7.jdbc.filter;
import dm7.jdbc.driver.DmdbPreparedStatement;
import dm7.jdbc.driver.DmdbStatement;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.ParameterMetaData;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.util.Calendar;

/**
 * Delegating methods for statement and prepared-statement operations: each one passes
 * the call to the next filter in the chain, or performs the operation directly on the
 * statement when no filter remains.
 */
public class FilterChain
{

	/**
	 * Every method in this class follows one pattern. It fetches the next filter once and hands
	 * that filter the chain along with the same arguments. Only when no filter is returned does it
	 * call the statement's own do_ method, so exactly one of the two paths runs per call.
	 */
	public int Statement_getFetchDirection(DmdbStatement statement)
			throws SQLException {
		// The result of nextFilter() is kept in a local, so the null check and the call below
		// always use the same filter. This method keeps no other state of its own.
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            // The chain itself is passed so the filter can call this same method again to go on.
            // If the filter returns without doing so, do_getFetchDirection is never reached and
            // the filter's value is returned unchanged.
            return filter.Statement_getFetchDirection(this, statement);
        }
        // This is reached only when nextFilter() returns null. A null statement fails here with a
        // NullPointerException, while with a filter present it is passed on unchecked.
        return statement.do_getFetchDirection();
	}
	
	public int Statement_getFetchSize(DmdbStatement statement)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            return filter.Statement_getFetchSize(this, statement);
        }
        return statement.do_getFetchSize();
	}
	
	/**
	 * Generated keys are returned from whichever path ran, with no caching in the chain.
	 */
	public ResultSet Statement_getGeneratedKeys(DmdbStatement statement)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            return filter.Statement_getGeneratedKeys(this, statement);
        }
        return statement.do_getGeneratedKeys();
	}
	
	public int Statement_getMaxFieldSize(DmdbStatement statement)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            return filter.Statement_getMaxFieldSize(this, statement);
        }
        return statement.do_getMaxFieldSize();
	}
	
	public int Statement_getMaxRows(DmdbStatement statement)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            return filter.Statement_getMaxRows(this, statement);
        }
        return statement.do_getMaxRows();
	}
	
	public boolean Statement_getMoreResults(DmdbStatement statement)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            return filter.Statement_getMoreResults(this, statement);
        }
        return statement.do_getMoreResults();
	}
	
	/**
	 * current is forwarded unchanged to the filter or to do_getMoreResults; no check against the
	 * Statement constants is made here.
	 */
	public boolean Statement_getMoreResults(DmdbStatement statement,
			int current) throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            return filter.Statement_getMoreResults(this, statement, current);
        }
        return statement.do_getMoreResults(current);
	}
	
	public int Statement_getQueryTimeout(DmdbStatement statement)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            return filter.Statement_getQueryTimeout(this, statement);
        }
        return statement.do_getQueryTimeout();
	}
	
	public ResultSet Statement_getResultSet(DmdbStatement statement)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            return filter.Statement_getResultSet(this, statement);
        }
        return statement.do_getResultSet();
	}
	
	public int Statement_getResultSetConcurrency(DmdbStatement statement)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            return filter.Statement_getResultSetConcurrency(this, statement);
        }
        return statement.do_getResultSetConcurrency();
	}
	
	public int Statement_getResultSetHoldability(DmdbStatement statement)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            return filter.Statement_getResultSetHoldability(this, statement);
        }
        return statement.do_getResultSetHoldability();
	}
	
	public int Statement_getResultSetType(DmdbStatement statement)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            return filter.Statement_getResultSetType(this, statement);
        }
        return statement.do_getResultSetType();
	}
	
	public int Statement_getUpdateCount(DmdbStatement statement)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            return filter.Statement_getUpdateCount(this, statement);
        }
        return statement.do_getUpdateCount();
	}
	
	/**
	 * Warnings are fetched through the filters too, so a filter may return its own chain of
	 * warnings instead of the statement's.
	 */
	public SQLWarning Statement_getWarnings(DmdbStatement statement)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            return filter.Statement_getWarnings(this, statement);
        }
        return statement.do_getWarnings();
	}
	
	public boolean Statement_isCloseOnCompletion(DmdbStatement statement)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            return filter.Statement_isCloseOnCompletion(this, statement);
        }
        return statement.do_isCloseOnCompletion();
	}
	
	/**
	 * Even the closed check passes through filters, so a filter can answer it without consulting
	 * the statement.
	 */
	public boolean Statement_isClosed(DmdbStatement statement)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            return filter.Statement_isClosed(this, statement);
        }
        return statement.do_isClosed();
	}
	
	public boolean Statement_isPoolable(DmdbStatement statement)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            return filter.Statement_isPoolable(this, statement);
        }
        return statement.do_isPoolable();
	}
	
	/**
	 * Setters follow the same rule with an explicit else: the filter or the statement handles the
	 * call, never both. The name reaches do_setCursorName only directly or through a filter that
	 * calls back into the chain.
	 */
	public void Statement_setCursorName(DmdbStatement statement, String name)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            filter.Statement_setCursorName(this, statement, name);
        }
        else {
           statement.do_setCursorName(name);
        }
	}
	
	public void Statement_setEscapeProcessing(DmdbStatement statement, boolean enable)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            filter.Statement_setEscapeProcessing(this, statement, enable);
        }
        else {
            statement.do_setEscapeProcessing(enable);
        }
	}
	
	/**
	 * direction is forwarded as given; whether it matches a valid fetch direction is decided
	 * beyond this method.
	 */
	public void Statement_setFetchDirection(DmdbStatement statement, int direction)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            filter.Statement_setFetchDirection(this, statement, direction);
        }
        else {
            statement.do_setFetchDirection(direction);
        }
	}
	
	/**
	 * rows is not checked for being negative here; the value goes unchanged to the filter or to
	 * do_setFetchSize.
	 */
	public void Statement_setFetchSize(DmdbStatement statement, int rows)
			throws SQLException {
		 BaseFilter filter = this.nextFilter();
	        if (filter != null) {
	            filter.Statement_setFetchSize(this, statement, rows);
	        }
	        else {
	           statement.do_setFetchSize(rows);
	        }
	}
	
	public void Statement_setMaxFieldSize(DmdbStatement statement, int max)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            filter.Statement_setMaxFieldSize(this, statement, max);
        }
        else {
            statement.do_setMaxFieldSize(max);
        }
	}
	
	public void Statement_setMaxRows(DmdbStatement statement, int max)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            filter.Statement_setMaxRows(this, statement, max);
        }
        else {
            statement.do_setMaxRows(max);
        }
	}
	
	public void Statement_setPoolable(DmdbStatement statement, boolean poolable)
			throws SQLException {
		 BaseFilter filter = this.nextFilter();
	        if (filter != null) {
	            filter.Statement_setPoolable(this, statement, poolable);
	        }
	        else {
	            statement.do_setPoolable(poolable);
	        }
	}
	
	/**
	 * seconds is forwarded as given, with no check for being negative at this level.
	 */
	public void Statement_setQueryTimeout(DmdbStatement statement, int seconds)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            filter.Statement_setQueryTimeout(this, statement, seconds);
        }
        else {
            statement.do_setQueryTimeout(seconds);
        }
	}
	
	/**
	 * Adding to the batch is filtered like execution, so a filter decides whether this addBatch
	 * reaches do_addBatch.
	 */
	public void PreparedStatement_addBatch(DmdbPreparedStatement preparedStatement)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            filter.PreparedStatement_addBatch(this, preparedStatement);
        }
        else {
            preparedStatement.do_addBatch();
        }
	}
	
	public void PreparedStatement_clearParameters(DmdbPreparedStatement preparedStatement)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            filter.PreparedStatement_clearParameters(this, preparedStatement);
        }
        else {
            preparedStatement.do_clearParameters();
        }
	}
	
	/**
	 * Closing is routed through the filters like any other call. A filter that does not call back
	 * into the chain means do_close is not run for this call.
	 */
	public void PreparedStatement_close(DmdbPreparedStatement preparedStatement)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            filter.PreparedStatement_close(this, preparedStatement);
        }
        else {
            preparedStatement.do_close();
        }
	}
	
	/**
	 * The boolean is returned unchanged from whichever path ran, so a filter may supply its own
	 * value instead of the statement's.
	 */
	public boolean PreparedStatement_execute(DmdbPreparedStatement preparedStatement)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            return filter.PreparedStatement_execute(this, preparedStatement);
        }
        return preparedStatement.do_execute();
	}
	
	/**
	 * The update-count array is returned as received, without copying or checking its length here.
	 */
	public int[] PreparedStatement_executeBatch(DmdbPreparedStatement preparedStatement)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            return filter.PreparedStatement_executeBatch(this, preparedStatement);
        }
        return preparedStatement.do_executeBatch();
	}
	
	/**
	 * The result set from the filter or from do_executeQuery is handed back as is; this method
	 * does not wrap or inspect it.
	 */
	public ResultSet PreparedStatement_executeQuery(DmdbPreparedStatement preparedStatement)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            return filter.PreparedStatement_executeQuery(this, preparedStatement);
        }
        return preparedStatement.do_executeQuery();
	}
	
	public int PreparedStatement_executeUpdate(DmdbPreparedStatement preparedStatement)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            return filter.PreparedStatement_executeUpdate(this, preparedStatement);
        }
        return preparedStatement.do_executeUpdate();
	}
	
	public ResultSetMetaData PreparedStatement_getMetaData(DmdbPreparedStatement preparedStatement)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            return filter.PreparedStatement_getMetaData(this, preparedStatement);
        }
        return preparedStatement.do_getMetaData();
	}
	
	public ParameterMetaData PreparedStatement_getParameterMetaData(DmdbPreparedStatement preparedStatement)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            return filter.PreparedStatement_getParameterMetaData(this, preparedStatement);
        }
        return preparedStatement.do_getParameterMetaData();
	}
	
	/**
	 * parameterIndex is forwarded unchanged in all setters. No range check happens here, so an
	 * index of 0 or one past the parameter count is left to the filter or the do_ method to
	 * reject.
	 */
	public void PreparedStatement_setArray(DmdbPreparedStatement preparedStatement, int parameterIndex, Array x)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            filter.PreparedStatement_setArray(this, preparedStatement, parameterIndex, x);
        }
        else {
            preparedStatement.do_setArray(parameterIndex, x);
        }
	}
	
	/**
	 * This overload carries no length; none is invented here, and the statement receives only the
	 * index and stream.
	 */
	public void PreparedStatement_setAsciiStream(DmdbPreparedStatement preparedStatement, int parameterIndex, InputStream x)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            filter.PreparedStatement_setAsciiStream(this, preparedStatement, parameterIndex, x);
        }
        else {
            preparedStatement.do_setAsciiStream(parameterIndex, x);
        }
	}
	
	/**
	 * The int and long length overloads are separate methods, each forwarded to its matching
	 * overload. An int argument selects this one, so a filter has to handle both forms to see
	 * every call.
	 */
	public void PreparedStatement_setAsciiStream(DmdbPreparedStatement preparedStatement, int parameterIndex, InputStream x, int length)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            filter.PreparedStatement_setAsciiStream(this, preparedStatement, parameterIndex, x, length);
        }
        else {
            preparedStatement.do_setAsciiStream(parameterIndex, x, length);
        }
	}
	
	/**
	 * The long form of the ASCII stream setter is chosen only when the caller's length is already
	 * a long.
	 */
	public void PreparedStatement_setAsciiStream(DmdbPreparedStatement preparedStatement, int parameterIndex, InputStream x, long length)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            filter.PreparedStatement_setAsciiStream(this, preparedStatement, parameterIndex, x, length);
        }
        else {
            preparedStatement.do_setAsciiStream(parameterIndex, x, length);
        }
	}
	
	public void PreparedStatement_setBigDecimal(DmdbPreparedStatement preparedStatement, int parameterIndex, BigDecimal x)
			throws SQLException {
	       BaseFilter filter = this.nextFilter();
	        if (filter != null) {
	            filter.PreparedStatement_setBigDecimal(this, preparedStatement, parameterIndex, x);
	        }
	        else {
	            preparedStatement.do_setBigDecimal(parameterIndex, x);
	        }
	}
	
	public void PreparedStatement_setBinaryStream(DmdbPreparedStatement preparedStatement, int parameterIndex, InputStream x)
			throws SQLException{
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            filter.PreparedStatement_setBinaryStream(this, preparedStatement, parameterIndex, x);
        }
        else {
            preparedStatement.do_setBinaryStream(parameterIndex, x);
        }
	}
	
	/**
	 * The int length variant of the binary stream setter stays distinct from the long one below,
	 * and each is routed to the overload with the same signature.
	 */
	public void PreparedStatement_setBinaryStream(DmdbPreparedStatement preparedStatement, int parameterIndex, InputStream x, int length)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            filter.PreparedStatement_setBinaryStream(this, preparedStatement, parameterIndex, x, length);
        }
        else {
            preparedStatement.do_setBinaryStream(parameterIndex, x, length);
        }
	}
	
	public void PreparedStatement_setBinaryStream(DmdbPreparedStatement preparedStatement, int parameterIndex, InputStream x, long length)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            filter.PreparedStatement_setBinaryStream(this, preparedStatement, parameterIndex, x, length);
        }
        else {
            preparedStatement.do_setBinaryStream(parameterIndex, x, length);
        }
	}
	
	/**
	 * The Blob and InputStream overloads take reference types of unrelated classes. Passing a bare
	 * null literal as the value therefore does not compile, and the caller must cast it to pick
	 * one.
	 */
	public void PreparedStatement_setBlob(DmdbPreparedStatement preparedStatement, int parameterIndex, Blob x)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            filter.PreparedStatement_setBlob(this, preparedStatement, parameterIndex, x);
        }
        else {
            preparedStatement.do_setBlob(parameterIndex, x);
        }
	}
	
	/**
	 * This stream form has no length argument and forwards only the index and the stream.
	 */
	public void PreparedStatement_setBlob(DmdbPreparedStatement preparedStatement, int parameterIndex, InputStream inputStream)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            filter.PreparedStatement_setBlob(this, preparedStatement, parameterIndex, inputStream);
        }
        else {
            preparedStatement.do_setBlob(parameterIndex, inputStream);
        }
	}
	
	/**
	 * The length is a long here, and there is no int length overload for blobs in this chain.
	 */
	public void PreparedStatement_setBlob(DmdbPreparedStatement preparedStatement, int parameterIndex, InputStream inputStream, long length)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            filter.PreparedStatement_setBlob(this, preparedStatement, parameterIndex, inputStream, length);
        }
        else {
            preparedStatement.do_setBlob(parameterIndex, inputStream, length);
        }
	}
	
	public void PreparedStatement_setBoolean(DmdbPreparedStatement preparedStatement, int parameterIndex, boolean x)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            filter.PreparedStatement_setBoolean(this, preparedStatement, parameterIndex, x);
        }
        else {
           preparedStatement.do_setBoolean(parameterIndex, x);
        }
	}
	
	public void PreparedStatement_setByte(DmdbPreparedStatement preparedStatement, int parameterIndex, byte x)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            filter.PreparedStatement_setByte(this, preparedStatement, parameterIndex, x);
        }
        else {
            preparedStatement.do_setByte(parameterIndex, x);
        }
	}
	
	/**
	 * The array reference is forwarded without copying here, so the filter and do_setBytes see the
	 * caller's array.
	 */
	public void PreparedStatement_setBytes(DmdbPreparedStatement preparedStatement, int parameterIndex, byte[] x)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            filter.PreparedStatement_setBytes(this, preparedStatement, parameterIndex, x);
        }
        else {
            preparedStatement.do_setBytes(parameterIndex, x);
        }
	}
	
	/**
	 * The Reader overloads of the character stream setter split three ways: no length, an int
	 * length or a long length, each forwarded to its own counterpart.
	 */
	public void PreparedStatement_setCharacterStream(DmdbPreparedStatement preparedStatement, int parameterIndex, Reader reader)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            filter.PreparedStatement_setCharacterStream(this, preparedStatement, parameterIndex, reader);
        }
        else {
            preparedStatement.do_setCharacterStream(parameterIndex, reader);
        }
	}
	
	public void PreparedStatement_setCharacterStream(DmdbPreparedStatement preparedStatement, int parameterIndex, Reader reader, int length)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            filter.PreparedStatement_setCharacterStream(this, preparedStatement, parameterIndex, reader, length);
        }
        else {
            preparedStatement.do_setCharacterStream(parameterIndex, reader, length);
        }
	}
	
	public void PreparedStatement_setCharacterStream(DmdbPreparedStatement preparedStatement, int parameterIndex, Reader reader, long length)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            filter.PreparedStatement_setCharacterStream(this, preparedStatement, parameterIndex, reader, length);
        }
        else {
            preparedStatement.do_setCharacterStream(parameterIndex, reader, length);
        }
	}
	
	/**
	 * As with setBlob, the Clob and Reader overloads make a bare null argument ambiguous at
	 * compile time.
	 */
	public void PreparedStatement_setClob(DmdbPreparedStatement preparedStatement, int parameterIndex, Clob x)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            filter.PreparedStatement_setClob(this, preparedStatement, parameterIndex, x);
        }
        else {
            preparedStatement.do_setClob(parameterIndex, x);
        }
	}
	
	public void PreparedStatement_setClob(DmdbPreparedStatement preparedStatement, int parameterIndex, Reader reader)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            filter.PreparedStatement_setClob(this, preparedStatement, parameterIndex, reader);
        }
        else {
            preparedStatement.do_setClob(parameterIndex, reader);
        }
	}
	
	public void PreparedStatement_setClob(DmdbPreparedStatement preparedStatement, int parameterIndex, Reader reader, long length)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            filter.PreparedStatement_setClob(this, preparedStatement, parameterIndex, reader, length);
        }
        else {
            preparedStatement.do_setClob(parameterIndex, reader, length);
        }
	}
	
	/**
	 * This overload passes no Calendar, and no default calendar is supplied at this level.
	 */
	public void PreparedStatement_setDate(DmdbPreparedStatement preparedStatement, int parameterIndex, Date x)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            filter.PreparedStatement_setDate(this, preparedStatement, parameterIndex, x);
        }
        else {
           preparedStatement.do_setDate(parameterIndex, x);
        }
	}
	
	/**
	 * cal is forwarded unchanged alongside the date, including when it is null.
	 */
	public void PreparedStatement_setDate(DmdbPreparedStatement preparedStatement, int parameterIndex, Date x, Calendar cal)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            filter.PreparedStatement_setDate(this, preparedStatement, parameterIndex, x, cal);
        }
        else {
           preparedStatement.do_setDate(parameterIndex, x, cal);
        }
	}
	
	public void PreparedStatement_setDouble(DmdbPreparedStatement preparedStatement, int parameterIndex, double x)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            filter.PreparedStatement_setDouble(this, preparedStatement, parameterIndex, x);
        }
        else {
            preparedStatement.do_setDouble(parameterIndex, x);
        }
	}
	
	/**
	 * A float stays a float here and is routed to setFloat, not widened into the double overload.
	 */
	public void PreparedStatement_setFloat(DmdbPreparedStatement preparedStatement, int parameterIndex, float x)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            filter.PreparedStatement_setFloat(this, preparedStatement, parameterIndex, x);
        }
        else {
            preparedStatement.do_setFloat(parameterIndex, x);
        }
	}

	public void PreparedStatement_setInt(DmdbPreparedStatement preparedStatement, int parameterIndex, int x)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            filter.PreparedStatement_setInt(this, preparedStatement, parameterIndex, x);
        }
        else {
            preparedStatement.do_setInt(parameterIndex, x);
        }
	}
	
	public void PreparedStatement_setLong(DmdbPreparedStatement preparedStatement, int parameterIndex, long x)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            filter.PreparedStatement_setLong(this, preparedStatement, parameterIndex, x);
        }
        else {
            preparedStatement.do_setLong(parameterIndex, x);
        }
	}

	/**
	 * The national character stream setter has only an unbounded form and a long length form in
	 * this chain.
	 */
	public void PreparedStatement_setNCharacterStream(DmdbPreparedStatement preparedStatement, int parameterIndex, Reader value)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            filter.PreparedStatement_setNCharacterStream(this, preparedStatement, parameterIndex, value);
        }
        else {
            preparedStatement.do_setNCharacterStream(parameterIndex, value);
        }
	}
	
	public void PreparedStatement_setNCharacterStream(DmdbPreparedStatement preparedStatement, int parameterIndex, Reader value, long length)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            filter.PreparedStatement_setNCharacterStream(this, preparedStatement, parameterIndex, value, length);
        }
        else {
            preparedStatement.do_setNCharacterStream(parameterIndex, value, length);
        }
	}
	public void PreparedStatement_setNClob(DmdbPreparedStatement preparedStatement, int parameterIndex, NClob value)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            filter.PreparedStatement_setNClob(this, preparedStatement, parameterIndex, value);
        }
        else {
            preparedStatement.do_setNClob(parameterIndex, value);
        }
	}
	
}
