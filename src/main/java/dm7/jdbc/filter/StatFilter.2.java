package dm7.jdbc.filter;
import dm7.jdbc.driver.DmdbConnection;
import dm7.jdbc.driver.DmdbPreparedStatement;
import dm7.jdbc.driver.DmdbResultSet;
import dm7.jdbc.driver.DmdbStatement;
import dm7.jdbc.stat.SqlStat;
import dm7.jdbc.stat.output.JSONWriter;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.NClob;
import java.sql.ParameterMetaData;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLClientInfoException;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Savepoint;
import java.sql.Struct;
import java.util.Date;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;

/**
 * Filter that gathers SQL statistics on statements and result sets. The Connection_, Statement_
 * and PreparedStatement_ overrides below do no counting of their own; each one hands the call and
 * its arguments to the next filter in the chain and returns that result as it is.
 */
public class StatFilter extends BaseFilter {
	/**
	 * Builds the JSON array of bound parameters that goes with a slow or failed execution.
	 * Parameters are read by zero-based position from 0 to size - 1. With no parameters the result
	 * is "[]".
	 */
	private String buildSlowParameters(DmdbPreparedStatement stmt) {
		JSONWriter out = new JSONWriter();
		out.writeArrayStart();
		int size = stmt.getParametersSize();
		for (int i = 0; i < size; ++i) {
			Object param = stmt.getParameter(i);
			// A comma goes before every element except the first, so the output never has a
			// leading or trailing comma.
			if (i != 0) {
				out.writeComma();
			}
			// A null parameter is written as JSON null and not as a placeholder. A null check must
			// come first, because instanceof is false for null and the value would otherwise reach
			// the getClass() fallback.
			if (param == null) {
				out.writeNull();
			} else if (param instanceof String) {
				// String参数可能比较大，超过100个字符时截断为100个字符。
				String text = (String) param;
				if (text.length() > 100) {
					// This keeps the logged text at exactly 100 characters. For example, a
					// 150-character string becomes its first 97 characters plus "...".
					out.writeString(text.substring(0, 100 - 3) + "...");
				} else {
					out.writeString(text);
				}
			} else if (param instanceof Number) {
				out.writeObject(param);
			} else if (param instanceof Date) {
				out.writeObject(param);
			} else if (param instanceof Boolean) {
				out.writeObject(param);
			} else if (param instanceof InputStream) {
				// Stream parameters get only a placeholder. The stream is never read here, so
				// logging does not use up data the driver still has to send.
				out.writeString("<InputStream>");
			} else if (param instanceof NClob) {
				out.writeString("<NClob>");
			} else if (param instanceof Clob) {
				out.writeString("<Clob>");
			} else if (param instanceof Blob) {
				out.writeString("<Blob>");
			} else {
				// Any other type is logged by its runtime class name. For example, a byte[]
				// parameter shows as "<[B>" and no bytes are written.
				out.writeString('<' + param.getClass().getName() + '>');
			}
		}
		out.writeArrayEnd();
		return out.toString();
	}

	/**
	 * Records a failed execution. Elapsed time runs from the statement's last execute start to
	 * now, using nanoTime, so wall-clock changes do not affect it.
	 */
	private void statementExecuteErrorAfter(DmdbStatement stmt, Throwable error) {
		// The end time is taken before any counting, so the time spent on the bookkeeping below is
		// not charged to the statement.
		long nowNano = System.nanoTime();
		long nanos = nowNano - stmt.getLastExecuteStartNano();

		// The connection's error count goes up even when the statement has no SqlStat.
		stmt.getConnStat().incrementErrorCount();

		stmt.afterExecute(nanos);

		// Without a SqlStat there is nowhere to record per-SQL figures. In that case only the
		// connection error count and afterExecute apply.
		SqlStat sqlStat = stmt.getSqlStat();
		if (sqlStat != null) {
			// This lowers the running count for this SQL, so a failed execution does not stay
			// counted as running.
			sqlStat.decrementRunningCount();
			sqlStat.error(error);
			// A plain Statement has no bound parameters, so it passes an empty string to
			// addExecuteTime.
			String slowParameters = "";
			if (stmt instanceof DmdbPreparedStatement) {
				slowParameters =  buildSlowParameters((DmdbPreparedStatement) stmt);
			}
			// A failed execution still adds its time, together with the last execute type and
			// whether the first result was a result set.
			sqlStat.addExecuteTime(stmt.getLastExecuteType(), stmt.isFirstResultSet(), nanos, slowParameters);
		}
	}

	/**
	 * Lowers the connection's count of open statements by one.
	 */
	private void statementCloseAfter(DmdbStatement stmt) {
		stmt.getConnStat().decrementStmt();
	}

	/**
	 * Copies the last executed SQL and its SqlStat onto the new result set. The close step then
	 * books its figures under that SQL even if the statement runs something else before the result
	 * set is closed.
	 */
	private void resultSetCreateAfter(DmdbResultSet dmdbResultSet, DmdbStatement stmt) {
		dmdbResultSet.setSql(stmt.getLastExecuteSql());
		dmdbResultSet.setSqlStat(stmt.getSqlStat());
		// Marks the start of the hold time that resultSetCloseAfter measures.
		dmdbResultSet.setConstructNano();
	}

	/**
	 * Records how long the result set was held and how much was read from it. The hold time runs
	 * from setConstructNano in resultSetCreateAfter up to this close.
	 */
	private void resultSetCloseAfter(DmdbResultSet resultSet) {
		// This is computed on every close, but it is used only on the first one.
		long nanos = System.nanoTime() - resultSet.getConstructNano();
		int fetchRowCount = resultSet.getFetchRowCount();

		SqlStat sqlStat = resultSet.getSqlStat();
		// only the first close of a result set is counted
		if (sqlStat != null && resultSet.getCloseCount() == 0) {
			sqlStat.addFetchRowCount(fetchRowCount);

			long stmtExecuteNano = resultSet.getLastExecuteTimeNano();
			// The hold time is stored together with the statement's last execute time. For
			// example, a result set built 2,000,000 ns before close gives nanos = 2,000,000.
			sqlStat.addResultSetHoldTimeNano(stmtExecuteNano, nanos);

			// Only counters above zero are added, so a result set that read no strings, bytes or
			// streams adds nothing to those totals.
			if (resultSet.getReadStringLength() > 0) {
				sqlStat.addStringReadLength(resultSet.getReadStringLength());
			}

			if (resultSet.getReadBytesLength() > 0) {
				sqlStat.addReadBytesLength(resultSet.getReadBytesLength());
			}
			if (resultSet.getOpenInputStreamCount() > 0) {
				sqlStat.addInputStreamOpenCount(resultSet.getOpenInputStreamCount());
			}
			if (resultSet.getOpenReaderCount() > 0) {
				sqlStat.addReaderOpenCount(resultSet.getOpenReaderCount());
			}
		}
		// The close count goes up after the check and on every call. A second close therefore sees
		// a count of 1 and skips the block above. If this line were moved above the check, even
		// the first close would be skipped.
		resultSet.incrementCloseCount();
	}

	@Override
	public void Connection_abort(FilterChain chain, DmdbConnection dmdbConnection, Executor executor) throws SQLException {
		chain.Connection_abort(dmdbConnection, executor);
	}

	@Override
	public void Connection_clearWarnings(FilterChain chain, DmdbConnection dmdbConnection) throws SQLException {
		chain.Connection_clearWarnings(dmdbConnection);
	}

	@Override
	public Array Connection_createArrayOf(FilterChain chain, DmdbConnection dmdbConnection, String typeName,
													Object[] elements) throws SQLException {
		return chain.Connection_createArrayOf(dmdbConnection, typeName, elements);
	}

	@Override
	public Blob Connection_createBlob(FilterChain chain, DmdbConnection dmdbConnection) throws SQLException {
		return chain.Connection_createBlob(dmdbConnection);
	}

	@Override
	public Clob Connection_createClob(FilterChain chain, DmdbConnection dmdbConnection) throws SQLException {
		return chain.Connection_createClob(dmdbConnection);
	}

	@Override
	public NClob Connection_createNClob(FilterChain chain, DmdbConnection dmdbConnection) throws SQLException {
		return chain.Connection_createNClob(dmdbConnection);
	}

	@Override
	public SQLXML Connection_createSQLXML(FilterChain chain, DmdbConnection dmdbConnection) throws SQLException {
		return chain.Connection_createSQLXML(dmdbConnection);
	}

	@Override
	public Struct Connection_createStruct(FilterChain chain, DmdbConnection dmdbConnection, String typeName,
													Object[] attributes) throws SQLException {
		return chain.Connection_createStruct(dmdbConnection, typeName, attributes);
	}

	@Override
	public boolean Connection_getAutoCommit(FilterChain chain, DmdbConnection dmdbConnection) throws SQLException {
		return chain.Connection_getAutoCommit(dmdbConnection);
	}

	@Override
	public String Connection_getCatalog(FilterChain chain, DmdbConnection dmdbConnection) throws SQLException {
		return chain.Connection_getCatalog(dmdbConnection);
	}

	@Override
	public Properties Connection_getClientInfo(FilterChain chain, DmdbConnection dmdbConnection) throws SQLException {
		return chain.Connection_getClientInfo(dmdbConnection);
	}

	@Override
	public String Connection_getClientInfo(FilterChain chain, DmdbConnection dmdbConnection, String key) throws SQLException {
		return chain.Connection_getClientInfo(dmdbConnection, key);
	}

	@Override
	public int Connection_getHoldability(FilterChain chain, DmdbConnection dmdbConnection) throws SQLException {
		return chain.Connection_getHoldability(dmdbConnection);
	}

	@Override
	public DatabaseMetaData Connection_getMetaData(FilterChain chain, DmdbConnection dmdbConnection) throws SQLException {
		return chain.Connection_getMetaData(dmdbConnection);
	}

	@Override
	public int Connection_getNetworkTimeout(FilterChain chain, DmdbConnection dmdbConnection) throws SQLException {
		return chain.Connection_getNetworkTimeout(dmdbConnection);
	}

	@Override
	public String Connection_getSchema(FilterChain chain, DmdbConnection dmdbConnection) throws SQLException {
		return chain.Connection_getSchema(dmdbConnection);
	}

	@Override
	public int Connection_getTransactionIsolation(FilterChain chain, DmdbConnection dmdbConnection) throws SQLException {
		return chain.Connection_getTransactionIsolation(dmdbConnection);
	}

	@Override
	public Map<String, Class<?>> Connection_getTypeMap(FilterChain chain, DmdbConnection dmdbConnection)
			throws SQLException {
		return chain.Connection_getTypeMap(dmdbConnection);
	}

	@Override
	public SQLWarning Connection_getWarnings(FilterChain chain, DmdbConnection dmdbConnection) throws SQLException {
		return chain.Connection_getWarnings(dmdbConnection);
	}

	@Override
	public boolean Connection_isClosed(FilterChain chain, DmdbConnection dmdbConnection) throws SQLException {
		return chain.Connection_isClosed(dmdbConnection);
	}

	@Override
	public boolean Connection_isReadOnly(FilterChain chain, DmdbConnection dmdbConnection) throws SQLException {
		return chain.Connection_isReadOnly(dmdbConnection);
	}

	@Override
	public boolean Connection_isValid(FilterChain chain, DmdbConnection dmdbConnection, int timeout)
			throws SQLException {
		return chain.Connection_isValid(dmdbConnection, timeout);
	}

	@Override
	public String Connection_nativeSQL(FilterChain chain, DmdbConnection dmdbConnection, String sql) throws SQLException {
		return chain.Connection_nativeSQL(dmdbConnection, sql);
	}

	@Override
	public void Connection_releaseSavepoint(FilterChain chain, DmdbConnection dmdbConnection, Savepoint savepoint)
			throws SQLException {
		chain.Connection_releaseSavepoint(dmdbConnection, savepoint);
	}

	@Override
	public void Connection_setAutoCommit(FilterChain chain, DmdbConnection dmdbConnection, boolean autoCommit) throws SQLException {
		chain.Connection_setAutoCommit(dmdbConnection, autoCommit);
	}

	@Override
	public void Connection_setCatalog(FilterChain chain, DmdbConnection dmdbConnection, String catalog) throws SQLException {
		chain.Connection_setCatalog(dmdbConnection, catalog);
	}

	@Override
	public void Connection_setClientInfo(FilterChain chain, DmdbConnection dmdbConnection, Properties properties)
			throws SQLClientInfoException {
		chain.Connection_setClientInfo(dmdbConnection, properties);
	}

	@Override
	public void Connection_setClientInfo(FilterChain chain, DmdbConnection dmdbConnection, String name, String value)
			throws SQLClientInfoException {
		chain.Connection_setClientInfo(dmdbConnection, name, value);
	}

	@Override
	public void Connection_setHoldability(FilterChain chain, DmdbConnection dmdbConnection, int holdability) throws SQLException {
		chain.Connection_setHoldability(dmdbConnection, holdability);
	}

	@Override
	public void Connection_setNetworkTimeout(FilterChain chain, DmdbConnection dmdbConnection, Executor executor,
			int milliseconds) throws SQLException {
		chain.Connection_setNetworkTimeout(dmdbConnection, executor, milliseconds);
	}

	@Override
	public void Connection_setReadOnly(FilterChain chain, DmdbConnection dmdbConnection, boolean readOnly) throws SQLException {
		chain.Connection_setReadOnly(dmdbConnection, readOnly);
	}

	@Override
	public Savepoint Connection_setSavepoint(FilterChain chain, DmdbConnection dmdbConnection) throws SQLException {
		return chain.Connection_setSavepoint(dmdbConnection);
	}

	@Override
	public Savepoint Connection_setSavepoint(FilterChain chain, DmdbConnection dmdbConnection, String name)
			throws SQLException {
		return chain.Connection_setSavepoint(dmdbConnection, name);
	}

	@Override
	public void Connection_setSchema(FilterChain chain, DmdbConnection dmdbConnection, String schema) throws SQLException {
		chain.Connection_setSchema(dmdbConnection, schema);
	}

	@Override
	public void Connection_setTransactionIsolation(FilterChain chain, DmdbConnection dmdbConnection, int level)
			throws SQLException {
		chain.Connection_setTransactionIsolation(dmdbConnection, level);
	}

	@Override
	public void Connection_setTypeMap(FilterChain chain, DmdbConnection dmdbConnection, Map<String, Class<?>> map)
			throws SQLException {
		chain.Connection_setTypeMap(dmdbConnection, map);
	}

	@Override
	public void Statement_addBatch(FilterChain chain, DmdbStatement dmdbStatement, String sql) throws SQLException {
		chain.Statement_addBatch(dmdbStatement, sql);
	}

	@Override
	public void Statement_cancel(FilterChain chain, DmdbStatement dmdbStatement) throws SQLException {
		chain.Statement_cancel(dmdbStatement);
	}

	@Override
	public void Statement_clearBatch(FilterChain chain, DmdbStatement dmdbStatement) throws SQLException {
		chain.Statement_clearBatch(dmdbStatement);
	}

	@Override
	public void Statement_clearWarnings(FilterChain chain, DmdbStatement dmdbStatement) throws SQLException {
		chain.Statement_clearWarnings(dmdbStatement);
	}

	@Override
	public void Statement_closeOnCompletion(FilterChain chain, DmdbStatement dmdbStatement) throws SQLException {
		chain.Statement_closeOnCompletion(dmdbStatement);
	}

	@Override
	public Connection Statement_getConnection(FilterChain chain, DmdbStatement dmdbStatement) throws SQLException {
		return chain.Statement_getConnection(dmdbStatement);
	}

	@Override
	public int Statement_getFetchDirection(FilterChain chain, DmdbStatement dmdbStatement) throws SQLException {
		return chain.Statement_getFetchDirection(dmdbStatement);
	}

	@Override
	public int Statement_getFetchSize(FilterChain chain, DmdbStatement dmdbStatement) throws SQLException {
		return chain.Statement_getFetchSize(dmdbStatement);
	}

	@Override
	public ResultSet Statement_getGeneratedKeys(FilterChain chain, DmdbStatement dmdbStatement) throws SQLException {
		return chain.Statement_getGeneratedKeys(dmdbStatement);
	}

	@Override
	public int Statement_getMaxFieldSize(FilterChain chain, DmdbStatement dmdbStatement) throws SQLException {
		return chain.Statement_getMaxFieldSize(dmdbStatement);
	}

	@Override
	public int Statement_getMaxRows(FilterChain chain, DmdbStatement dmdbStatement) throws SQLException {
		return chain.Statement_getMaxRows(dmdbStatement);
	}

	@Override
	public boolean Statement_getMoreResults(FilterChain chain, DmdbStatement dmdbStatement) throws SQLException {
		return chain.Statement_getMoreResults(dmdbStatement);
	}

	@Override
	public boolean Statement_getMoreResults(FilterChain chain, DmdbStatement dmdbStatement, int current)
			throws SQLException {
		return chain.Statement_getMoreResults(dmdbStatement, current);
	}

	@Override
	public int Statement_getQueryTimeout(FilterChain chain, DmdbStatement dmdbStatement) throws SQLException {
		return chain.Statement_getQueryTimeout(dmdbStatement);
	}

	@Override
	public ResultSet Statement_getResultSet(FilterChain chain, DmdbStatement dmdbStatement) throws SQLException {
		return chain.Statement_getResultSet(dmdbStatement);
	}

	@Override
	public int Statement_getResultSetConcurrency(FilterChain chain, DmdbStatement dmdbStatement) throws SQLException {
		return chain.Statement_getResultSetConcurrency(dmdbStatement);
	}

	@Override
	public int Statement_getResultSetHoldability(FilterChain chain, DmdbStatement dmdbStatement) throws SQLException {
		return chain.Statement_getResultSetHoldability(dmdbStatement);
	}

	@Override
	public int Statement_getResultSetType(FilterChain chain, DmdbStatement dmdbStatement) throws SQLException {
		return chain.Statement_getResultSetType(dmdbStatement);
	}

	@Override
	public int Statement_getUpdateCount(FilterChain chain, DmdbStatement dmdbStatement) throws SQLException {
		return chain.Statement_getUpdateCount(dmdbStatement);
	}

	@Override
	public SQLWarning Statement_getWarnings(FilterChain chain, DmdbStatement dmdbStatement) throws SQLException {
		return chain.Statement_getWarnings(dmdbStatement);
	}

	@Override
	public boolean Statement_isCloseOnCompletion(FilterChain chain, DmdbStatement dmdbStatement) throws SQLException {
		return chain.Statement_isCloseOnCompletion(dmdbStatement);
	}

	@Override
	public boolean Statement_isClosed(FilterChain chain, DmdbStatement dmdbStatement) throws SQLException {
		return chain.Statement_isClosed(dmdbStatement);
	}

	@Override
	public boolean Statement_isPoolable(FilterChain chain, DmdbStatement dmdbStatement) throws SQLException {
		return chain.Statement_isPoolable(dmdbStatement);
	}

	@Override
	public void Statement_setCursorName(FilterChain chain, DmdbStatement dmdbStatement, String name) throws SQLException {
		chain.Statement_setCursorName(dmdbStatement, name);
	}

	@Override
	public void Statement_setEscapeProcessing(FilterChain chain, DmdbStatement dmdbStatement, boolean enable) throws SQLException {
		chain.Statement_setEscapeProcessing(dmdbStatement, enable);
	}

	@Override
	public void Statement_setFetchDirection(FilterChain chain, DmdbStatement dmdbStatement, int direction) throws SQLException {
		chain.Statement_setFetchDirection(dmdbStatement, direction);
	}

	@Override
	public void Statement_setFetchSize(FilterChain chain, DmdbStatement dmdbStatement, int rows) throws SQLException {
		chain.Statement_setFetchSize(dmdbStatement, rows);
	}

	@Override
	public void Statement_setMaxFieldSize(FilterChain chain, DmdbStatement dmdbStatement, int max) throws SQLException {
		chain.Statement_setMaxFieldSize(dmdbStatement, max);
	}

	@Override
	public void Statement_setMaxRows(FilterChain chain, DmdbStatement dmdbStatement, int max) throws SQLException {
		chain.Statement_setMaxRows(dmdbStatement, max);
	}

	@Override
	public void Statement_setPoolable(FilterChain chain, DmdbStatement dmdbStatement, boolean poolable) throws SQLException {
		chain.Statement_setPoolable(dmdbStatement, poolable);
	}

	@Override
	public void Statement_setQueryTimeout(FilterChain chain, DmdbStatement dmdbStatement, int seconds) throws SQLException {
		chain.Statement_setQueryTimeout(dmdbStatement, seconds);
	}

	@Override
	public void PreparedStatement_addBatch(FilterChain chain, DmdbPreparedStatement dmdbPreparedStatement)
			throws SQLException {
		chain.PreparedStatement_addBatch(dmdbPreparedStatement);
	}

	@Override
	public void PreparedStatement_clearParameters(FilterChain chain, DmdbPreparedStatement dmdbPreparedStatement)
			throws SQLException {
		chain.PreparedStatement_clearParameters(dmdbPreparedStatement);
	}

	@Override
	public ResultSetMetaData PreparedStatement_getMetaData(FilterChain chain, DmdbPreparedStatement dmdbPreparedStatement) throws SQLException {
		return chain.PreparedStatement_getMetaData(dmdbPreparedStatement);
	}

	@Override
	public ParameterMetaData PreparedStatement_getParameterMetaData(FilterChain chain, DmdbPreparedStatement dmdbPreparedStatement)
			throws SQLException {
		return chain.PreparedStatement_getParameterMetaData(dmdbPreparedStatement);
	}

	@Override
	public void PreparedStatement_setArray(FilterChain chain, DmdbPreparedStatement dmdbPreparedStatement,
												 int parameterIndex, Array x) throws SQLException {
		chain.PreparedStatement_setArray(dmdbPreparedStatement, parameterIndex, x);
	}

	@Override
	public void PreparedStatement_setAsciiStream(FilterChain chain, DmdbPreparedStatement dmdbPreparedStatement,
												 int parameterIndex, InputStream x) throws SQLException {
		chain.PreparedStatement_setAsciiStream(dmdbPreparedStatement, parameterIndex, x);
	}

	@Override
	public void PreparedStatement_setAsciiStream(FilterChain chain, DmdbPreparedStatement dmdbPreparedStatement,
					int parameterIndex, InputStream x, int length) throws SQLException {
		chain.PreparedStatement_setAsciiStream(dmdbPreparedStatement, parameterIndex, x, length);
	}

	@Override
	public void PreparedStatement_setAsciiStream(FilterChain chain, DmdbPreparedStatement dmdbPreparedStatement,
					int parameterIndex, InputStream x, long length) throws SQLException {
		chain.PreparedStatement_setAsciiStream(dmdbPreparedStatement, parameterIndex, x, length);
	}

	@Override
	public void PreparedStatement_setBigDecimal(FilterChain chain, DmdbPreparedStatement dmdbPreparedStatement,
					int parameterIndex, BigDecimal x) throws SQLException {
		chain.PreparedStatement_setBigDecimal(dmdbPreparedStatement, parameterIndex, x);
	}

	@Override
	public void PreparedStatement_setBinaryStream(FilterChain chain, DmdbPreparedStatement dmdbPreparedStatement,
					int parameterIndex, InputStream x) throws SQLException {
		chain.PreparedStatement_setBinaryStream(dmdbPreparedStatement, parameterIndex, x);
	}

	@Override
	public void PreparedStatement_setBinaryStream(FilterChain chain, DmdbPreparedStatement dmdbPreparedStatement,
					int parameterIndex, InputStream x, int length) throws SQLException {
		chain.PreparedStatement_setBinaryStream(dmdbPreparedStatement, parameterIndex, x, length);
	}

	@Override
	public void PreparedStatement_setBinaryStream(FilterChain chain, DmdbPreparedStatement dmdbPreparedStatement,
					int parameterIndex, InputStream x, long length) throws SQLException {
		chain.PreparedStatement_setBinaryStream(dmdbPreparedStatement, parameterIndex, x, length);
	}

	@Override
	public void PreparedStatement_setBlob(FilterChain chain, DmdbPreparedStatement dmdbPreparedStatement,
													int parameterIndex, Blob x) throws SQLException {
		chain.PreparedStatement_setBlob(dmdbPreparedStatement, parameterIndex, x);
	}

	@Override
	public void PreparedStatement_setBlob(FilterChain chain, DmdbPreparedStatement dmdbPreparedStatement,
									int parameterIndex, InputStream inputStream) throws SQLException {
		chain.PreparedStatement_setBlob(dmdbPreparedStatement, parameterIndex, inputStream);
	}

	@Override
	public void PreparedStatement_setBlob(FilterChain chain, DmdbPreparedStatement dmdbPreparedStatement,
									int parameterIndex, InputStream inputStream, long length) throws SQLException {
		chain.PreparedStatement_setBlob(dmdbPreparedStatement, parameterIndex, inputStream, length);
	}

	@Override
	public void PreparedStatement_setBoolean(FilterChain chain, DmdbPreparedStatement dmdbPreparedStatement,
					int parameterIndex, boolean x) throws SQLException {
		chain.PreparedStatement_setBoolean(dmdbPreparedStatement, parameterIndex, x);
	}

	@Override
	public void PreparedStatement_setByte(FilterChain chain, DmdbPreparedStatement dmdbPreparedStatement,
					int parameterIndex, byte x) throws SQLException {
		chain.PreparedStatement_setByte(dmdbPreparedStatement, parameterIndex, x);
	}

	@Override
	public void PreparedStatement_setBytes(FilterChain chain, DmdbPreparedStatement dmdbPreparedStatement,
					int parameterIndex, byte[] x) throws SQLException {
		chain.PreparedStatement_setBytes(dmdbPreparedStatement, parameterIndex, x);
	}

	@Override
	public void PreparedStatement_setCharacterStream(FilterChain chain, DmdbPreparedStatement dmdbPreparedStatement,
					int parameterIndex, Reader reader) throws SQLException {
		chain.PreparedStatement_setCharacterStream(dmdbPreparedStatement, parameterIndex, reader);
	}
	
	@Override
	public void PreparedStatement_setCharacterStream(FilterChain chain, DmdbPreparedStatement dmdbPreparedStatement,
						int parameterIndex, Reader reader, int length) throws SQLException {
		chain.PreparedStatement_setCharacterStream(dmdbPreparedStatement, parameterIndex, reader, length);
	}

	@Override
	public void PreparedStatement_setCharacterStream(FilterChain chain, DmdbPreparedStatement dmdbPreparedStatement,
					int parameterIndex, Reader reader, long length) throws SQLException {
		chain.PreparedStatement_setCharacterStream(dmdbPreparedStatement, parameterIndex, reader, length);
	}

	@Override
	public void PreparedStatement_setClob(FilterChain chain, DmdbPreparedStatement dmdbPreparedStatement,
													int parameterIndex, Clob x) throws SQLException {
		chain.PreparedStatement_setClob(dmdbPreparedStatement, parameterIndex, x);
	}

	@Override
	public void PreparedStatement_setClob(FilterChain chain, DmdbPreparedStatement dmdbPreparedStatement,
								int parameterIndex, Reader reader) throws SQLException {
		chain.PreparedStatement_setClob(dmdbPreparedStatement, parameterIndex, reader);
	}

}
