package dm7.jdbc.filter;

import dm7.jdbc.driver.DmdbConnection;
import dm7.jdbc.driver.DmdbDatabaseMetaData;
import java.sql.CallableStatement;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.SQLClientInfoException;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Savepoint;
import java.sql.Statement;
import java.sql.Struct;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;

/**
 * Logging filter for connection and metadata calls. Every override follows one shape: build a
 * record naming the call and its arguments, pass the unchanged arguments to the next filter in the
 * chain, note the result or the thrown SQLException, then log in finally. New overrides should
 * keep that shape so that logging never changes what the chain sees or what the caller gets back.
 */
public class LogFilter extends BaseFilter {

	@Override
	public Statement Connection_createStatement(FilterChain chain, DmdbConnection conn, int resultSetType,
			int resultSetConcurrency, int resultSetHoldability) throws SQLException {
		// The record is built before delegating, so the call name and arguments are captured even
		// when the chain throws. It is a local, so concurrent calls through this filter each fill
		// their own record.
		LogRecord logRecord = new LogRecord(conn, "createStatement", resultSetType,
				resultSetConcurrency, resultSetHoldability);

		try {
			Statement result = chain.Connection_createStatement(conn, resultSetType, resultSetConcurrency,
					resultSetHoldability);
			// This is set just before returning, so the value in the log is exactly the one handed
			// back to the caller.
			logRecord.setReturnValue(result);
			return result;
		} catch (SQLException ex) {
			// Only SQLException is recorded as the failure. An unchecked exception from the chain
			// still passes through the finally block and is logged, but with neither a return
			// value nor a throwable set. The same holds for every override in this class.
			logRecord.setThrowable(ex);
			// The same exception object is rethrown, not wrapped. The caller sees the chain's
			// exception unchanged, with its SQLState, vendor code and chained causes.
			throw ex;
		} finally {
			// This runs whether the call returns or throws, so each call yields exactly one log
			// entry. Because it sits in finally, an exception thrown by doLog itself would replace
			// the returned value or the chain's exception, so doLog must not throw.
			doLog(logRecord);
		}
	}

	@Override
	public Struct Connection_createStruct(FilterChain chain, DmdbConnection conn, String typeName, Object[] attributes)
			throws SQLException {
		LogRecord logRecord = new LogRecord(conn, "createStruct", typeName, attributes);

		try {
			Struct result = chain.Connection_createStruct(conn, typeName, attributes);
			logRecord.setReturnValue(result);
			return result;
		} catch (SQLException ex) {
			logRecord.setThrowable(ex);
			throw ex;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean Connection_getAutoCommit(FilterChain chain, DmdbConnection conn) throws SQLException {
		LogRecord logRecord = new LogRecord(conn, "getAutoCommit");

		try {
			boolean result = chain.Connection_getAutoCommit(conn);
			logRecord.setReturnValue(result);
			return result;
		} catch (SQLException ex) {
			logRecord.setThrowable(ex);
			throw ex;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public String Connection_getCatalog(FilterChain chain, DmdbConnection conn) throws SQLException {
		LogRecord logRecord = new LogRecord(conn, "getCatalog");

		try {
			String result = chain.Connection_getCatalog(conn);
			logRecord.setReturnValue(result);
			return result;
		} catch (SQLException ex) {
			logRecord.setThrowable(ex);
			throw ex;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Properties Connection_getClientInfo(FilterChain chain, DmdbConnection conn) throws SQLException {
		LogRecord logRecord = new LogRecord(conn, "getClientInfo");

		try {
			Properties result = chain.Connection_getClientInfo(conn);
			logRecord.setReturnValue(result);
			return result;
		} catch (SQLException ex) {
			logRecord.setThrowable(ex);
			throw ex;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public String Connection_getClientInfo(FilterChain chain, DmdbConnection conn, String name) throws SQLException {
		LogRecord logRecord = new LogRecord(conn, "getClientInfo", name);

		try {
			String result = chain.Connection_getClientInfo(conn, name);
			logRecord.setReturnValue(result);
			return result;
		} catch (SQLException ex) {
			logRecord.setThrowable(ex);
			throw ex;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int Connection_getHoldability(FilterChain chain, DmdbConnection conn) throws SQLException {
		LogRecord logRecord = new LogRecord(conn, "getHoldability");

		try {
			int result = chain.Connection_getHoldability(conn);
			logRecord.setReturnValue(result);
			return result;
		} catch (SQLException ex) {
			logRecord.setThrowable(ex);
			throw ex;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public DatabaseMetaData Connection_getMetaData(FilterChain chain, DmdbConnection conn) throws SQLException {
		LogRecord logRecord = new LogRecord(conn, "getMetaData");

		try {
			DatabaseMetaData result = chain.Connection_getMetaData(conn);
			logRecord.setReturnValue(result);
			return result;
		} catch (SQLException ex) {
			logRecord.setThrowable(ex);
			throw ex;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int Connection_getNetworkTimeout(FilterChain chain, DmdbConnection conn) throws SQLException {
		LogRecord logRecord = new LogRecord(conn, "getNetworkTimeout");

		try {
			int result = chain.Connection_getNetworkTimeout(conn);
			logRecord.setReturnValue(result);
			return result;
		} catch (SQLException ex) {
			logRecord.setThrowable(ex);
			throw ex;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public String Connection_getSchema(FilterChain chain, DmdbConnection conn) throws SQLException {
		LogRecord logRecord = new LogRecord(conn, "getSchema");

		try {
			String result = chain.Connection_getSchema(conn);
			logRecord.setReturnValue(result);
			return result;
		} catch (SQLException ex) {
			logRecord.setThrowable(ex);
			throw ex;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int Connection_getTransactionIsolation(FilterChain chain, DmdbConnection conn) throws SQLException {
		LogRecord logRecord = new LogRecord(conn, "getTransactionIsolation");

		try {
			int result = chain.Connection_getTransactionIsolation(conn);
			logRecord.setReturnValue(result);
			return result;
		} catch (SQLException ex) {
			logRecord.setThrowable(ex);
			throw ex;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Map<String, Class<?>> Connection_getTypeMap(FilterChain chain, DmdbConnection conn) throws SQLException {
		LogRecord logRecord = new LogRecord(conn, "getTypeMap");

		try {
			Map<String, Class<?>> result = chain.Connection_getTypeMap(conn);
			logRecord.setReturnValue(result);
			return result;
		} catch (SQLException ex) {
			logRecord.setThrowable(ex);
			throw ex;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public SQLWarning Connection_getWarnings(FilterChain chain, DmdbConnection conn) throws SQLException {
		LogRecord logRecord = new LogRecord(conn, "getWarnings");

		try {
			SQLWarning result = chain.Connection_getWarnings(conn);
			logRecord.setReturnValue(result);
			return result;
		} catch (SQLException ex) {
			logRecord.setThrowable(ex);
			throw ex;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean Connection_isClosed(FilterChain chain, DmdbConnection conn) throws SQLException {
		LogRecord logRecord = new LogRecord(conn, "isClosed");

		try {
			boolean result = chain.Connection_isClosed(conn);
			logRecord.setReturnValue(result);
			return result;
		} catch (SQLException ex) {
			logRecord.setThrowable(ex);
			throw ex;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean Connection_isReadOnly(FilterChain chain, DmdbConnection conn) throws SQLException {
		LogRecord logRecord = new LogRecord(conn, "isReadOnly");

		try {
			boolean result = chain.Connection_isReadOnly(conn);
			logRecord.setReturnValue(result);
			return result;
		} catch (SQLException ex) {
			logRecord.setThrowable(ex);
			throw ex;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean Connection_isValid(FilterChain chain, DmdbConnection conn, int timeout) throws SQLException {
		// The timeout is logged exactly as given, including zero or a negative value, whatever the
		// chain later does with it. Under JDBC it is measured in seconds.
		LogRecord logRecord = new LogRecord(conn, "isValid", timeout);

		try {
			boolean result = chain.Connection_isValid(conn, timeout);
			logRecord.setReturnValue(result);
			return result;
		} catch (SQLException ex) {
			logRecord.setThrowable(ex);
			throw ex;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public String Connection_nativeSQL(FilterChain chain, DmdbConnection conn, String sql) throws SQLException {
		// The logged argument is the SQL as the caller wrote it. The text the chain produces from
		// it appears only as the return value of this same entry.
		LogRecord logRecord = new LogRecord(conn, "nativeSQL", sql);

		try {
			String result = chain.Connection_nativeSQL(conn, sql);
			logRecord.setReturnValue(result);
			return result;
		} catch (SQLException ex) {
			logRecord.setThrowable(ex);
			throw ex;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public CallableStatement Connection_prepareCall(FilterChain chain, DmdbConnection conn, String sql)
			throws SQLException {
		LogRecord logRecord = new LogRecord(conn, "prepareCall", sql);

		try {
			CallableStatement result = chain.Connection_prepareCall(conn, sql);
			logRecord.setReturnValue(result);
			return result;
		} catch (SQLException ex) {
			logRecord.setThrowable(ex);
			throw ex;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public CallableStatement Connection_prepareCall(FilterChain chain, DmdbConnection conn, String sql,
			int resultSetType, int resultSetConcurrency) throws SQLException {
		LogRecord logRecord = new LogRecord(conn, "prepareCall", sql, resultSetType,
				resultSetConcurrency);

		try {
			CallableStatement result = chain.Connection_prepareCall(conn, sql, resultSetType, resultSetConcurrency);
			logRecord.setReturnValue(result);
			return result;
		} catch (SQLException ex) {
			logRecord.setThrowable(ex);
			throw ex;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public CallableStatement Connection_prepareCall(FilterChain chain, DmdbConnection conn, String sql,
			int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException {
		LogRecord logRecord = new LogRecord(conn, "prepareCall", sql, resultSetType,
				resultSetConcurrency, resultSetHoldability);

		try {
			CallableStatement result = chain.Connection_prepareCall(conn, sql, resultSetType, resultSetConcurrency,
					resultSetHoldability);
			logRecord.setReturnValue(result);
			return result;
		} catch (SQLException ex) {
			logRecord.setThrowable(ex);
			throw ex;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public PreparedStatement Connection_prepareStatement(FilterChain chain, DmdbConnection conn, String sql)
			throws SQLException {
		// Only the statement text is logged here. Parameter values bound later on the returned
		// statement are not part of this entry.
		LogRecord logRecord = new LogRecord(conn, "prepareStatement", sql);

		try {
			PreparedStatement result = chain.Connection_prepareStatement(conn, sql);
			logRecord.setReturnValue(result);
			return result;
		} catch (SQLException ex) {
			logRecord.setThrowable(ex);
			throw ex;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public PreparedStatement Connection_prepareStatement(FilterChain chain, DmdbConnection conn, String sql,
			String[] columnNames) throws SQLException {
		LogRecord logRecord = new LogRecord(conn, "prepareStatement", sql, columnNames);

		try {
			PreparedStatement result = chain.Connection_prepareStatement(conn, sql, columnNames);
			logRecord.setReturnValue(result);
			return result;
		} catch (SQLException ex) {
			logRecord.setThrowable(ex);
			throw ex;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public PreparedStatement Connection_prepareStatement(FilterChain chain, DmdbConnection conn, String sql,
			int autoGeneratedKeys) throws SQLException {
		LogRecord logRecord = new LogRecord(conn, "prepareStatement", sql,
				autoGeneratedKeys);

		try {
			PreparedStatement result = chain.Connection_prepareStatement(conn, sql, autoGeneratedKeys);
			logRecord.setReturnValue(result);
			return result;
		} catch (SQLException ex) {
			logRecord.setThrowable(ex);
			throw ex;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public PreparedStatement Connection_prepareStatement(FilterChain chain, DmdbConnection conn, String sql,
			int[] columnIndexes) throws SQLException {
		LogRecord logRecord = new LogRecord(conn, "prepareStatement", sql, columnIndexes);

		try {
			PreparedStatement result = chain.Connection_prepareStatement(conn, sql, columnIndexes);
			logRecord.setReturnValue(result);
			return result;
		} catch (SQLException ex) {
			logRecord.setThrowable(ex);
			throw ex;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public PreparedStatement Connection_prepareStatement(FilterChain chain, DmdbConnection conn, String sql,
			int resultSetType, int resultSetConcurrency) throws SQLException {
		LogRecord logRecord = new LogRecord(conn, "prepareStatement", sql, resultSetType,
				resultSetConcurrency);

		try {
			PreparedStatement result = chain.Connection_prepareStatement(conn, sql, resultSetType, resultSetConcurrency);
			logRecord.setReturnValue(result);
			return result;
		} catch (SQLException ex) {
			logRecord.setThrowable(ex);
			throw ex;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public PreparedStatement Connection_prepareStatement(FilterChain chain, DmdbConnection conn, String sql,
			int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException {
		LogRecord logRecord = new LogRecord(conn, "prepareStatement", sql, resultSetType,
				resultSetConcurrency, resultSetHoldability);

		try {
			PreparedStatement result = chain.Connection_prepareStatement(conn, sql, resultSetType, resultSetConcurrency,
					resultSetHoldability);
			logRecord.setReturnValue(result);
			return result;
		} catch (SQLException ex) {
			logRecord.setThrowable(ex);
			throw ex;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void Connection_releaseSavepoint(FilterChain chain, DmdbConnection conn, Savepoint savepoint)
			throws SQLException {
		// Void calls never set a return value. A successful entry carries only the call name and
		// arguments, and a failed one adds the throwable. This applies to every void override
		// below.
		LogRecord logRecord = new LogRecord(conn, "releaseSavepoint", savepoint);

		try {
			chain.Connection_releaseSavepoint(conn, savepoint);
		} catch (SQLException ex) {
			logRecord.setThrowable(ex);
			throw ex;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void Connection_rollback(FilterChain chain, DmdbConnection conn) throws SQLException {
		LogRecord logRecord = new LogRecord(conn, "rollback");

		try {
			chain.Connection_rollback(conn);
		} catch (SQLException ex) {
			logRecord.setThrowable(ex);
			throw ex;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void Connection_rollback(FilterChain chain, DmdbConnection conn, Savepoint savepoint) throws SQLException {
		LogRecord logRecord = new LogRecord(conn, "rollback", savepoint);

		try {
			chain.Connection_rollback(conn, savepoint);
		} catch (SQLException ex) {
			logRecord.setThrowable(ex);
			throw ex;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void Connection_setAutoCommit(FilterChain chain, DmdbConnection conn, boolean autoCommit)
			throws SQLException {
		LogRecord logRecord = new LogRecord(conn, "setAutoCommit", autoCommit);

		try {
			chain.Connection_setAutoCommit(conn, autoCommit);
		} catch (SQLException ex) {
			logRecord.setThrowable(ex);
			throw ex;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void Connection_setCatalog(FilterChain chain, DmdbConnection conn, String catalog) throws SQLException {
		LogRecord logRecord = new LogRecord(conn, "setCatalog", catalog);

		try {
			chain.Connection_setCatalog(conn, catalog);
		} catch (SQLException ex) {
			logRecord.setThrowable(ex);
			throw ex;
		} finally {
			doLog(logRecord);
		}
	}

	/**
	 * Connection.setClientInfo in JDBC declares SQLClientInfoException rather than SQLException.
	 * This override and the next one therefore catch and rethrow that narrower type, which is the
	 * only checked exception the chain call can throw here.
	 */
	@Override
	public void Connection_setClientInfo(FilterChain chain, DmdbConnection conn, Properties properties)
			throws SQLClientInfoException {
		LogRecord logRecord = new LogRecord(conn, "setClientInfo", properties);

		try {
			chain.Connection_setClientInfo(conn, properties);
		} catch (SQLClientInfoException ex) {
			logRecord.setThrowable(ex);
			throw ex;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void Connection_setClientInfo(FilterChain chain, DmdbConnection conn, String name, String value)
			throws SQLClientInfoException {
		LogRecord logRecord = new LogRecord(conn, "setClientInfo", name, value);

		try {
			chain.Connection_setClientInfo(conn, name, value);
		} catch (SQLClientInfoException ex) {
			logRecord.setThrowable(ex);
			throw ex;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void Connection_setHoldability(FilterChain chain, DmdbConnection conn, int holdability)
			throws SQLException {
		LogRecord logRecord = new LogRecord(conn, "setHoldability", holdability);

		try {
			chain.Connection_setHoldability(conn, holdability);
		} catch (SQLException ex) {
			logRecord.setThrowable(ex);
			throw ex;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void Connection_setNetworkTimeout(FilterChain chain, DmdbConnection conn, Executor executor,
			int milliseconds) throws SQLException {
		// The executor object itself is recorded, not anything it runs. The milliseconds value is
		// logged as given, and under JDBC zero means no limit.
		LogRecord logRecord = new LogRecord(conn, "setNetworkTimeout", executor,
				milliseconds);

		try {
			chain.Connection_setNetworkTimeout(conn, executor, milliseconds);
		} catch (SQLException ex) {
			logRecord.setThrowable(ex);
			throw ex;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void Connection_setReadOnly(FilterChain chain, DmdbConnection conn, boolean readOnly) throws SQLException {
		LogRecord logRecord = new LogRecord(conn, "setReadOnly", readOnly);

		try {
			chain.Connection_setReadOnly(conn, readOnly);
		} catch (SQLException ex) {
			logRecord.setThrowable(ex);
			throw ex;
		} finally {
			doLog(logRecord);
		}
	}

	/**
	 * The savepoint handed back is logged as the return value. A later releaseSavepoint or
	 * rollback call that receives it logs it again as an argument.
	 */
	@Override
	public Savepoint Connection_setSavepoint(FilterChain chain, DmdbConnection conn) throws SQLException {
		LogRecord logRecord = new LogRecord(conn, "setSavepoint");

		try {
			Savepoint result = chain.Connection_setSavepoint(conn);
			logRecord.setReturnValue(result);
			return result;
		} catch (SQLException ex) {
			logRecord.setThrowable(ex);
			throw ex;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Savepoint Connection_setSavepoint(FilterChain chain, DmdbConnection conn, String name) throws SQLException {
		LogRecord logRecord = new LogRecord(conn, "setSavepoint", name);

		try {
			Savepoint result = chain.Connection_setSavepoint(conn, name);
			logRecord.setReturnValue(result);
			return result;
		} catch (SQLException ex) {
			logRecord.setThrowable(ex);
			throw ex;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void Connection_setSchema(FilterChain chain, DmdbConnection conn, String schema) throws SQLException {
		LogRecord logRecord = new LogRecord(conn, "setSchema", schema);

		try {
			chain.Connection_setSchema(conn, schema);
		} catch (SQLException ex) {
			logRecord.setThrowable(ex);
			throw ex;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void Connection_setTransactionIsolation(FilterChain chain, DmdbConnection conn, int level)
			throws SQLException {
		LogRecord logRecord = new LogRecord(conn, "setTransactionIsolation", level);

		try {
			chain.Connection_setTransactionIsolation(conn, level);
		} catch (SQLException ex) {
			logRecord.setThrowable(ex);
			throw ex;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void Connection_setTypeMap(FilterChain chain, DmdbConnection conn, Map<String, Class<?>> map)
			throws SQLException {
		LogRecord logRecord = new LogRecord(conn, "setTypeMap", map);

		try {
			chain.Connection_setTypeMap(conn, map);
		} catch (SQLException ex) {
			logRecord.setThrowable(ex);
			throw ex;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_allProceduresAreCallable(FilterChain chain, DmdbDatabaseMetaData dbmd)
			throws SQLException {
		// Metadata calls name the metadata object as the record's source instead of the
		// connection. Entries from these methods are tied to dbmd, not to conn.
		LogRecord logRecord = new LogRecord(dbmd, "allProceduresAreCallable");

		try {
			boolean result = chain.DatabaseMetaData_allProceduresAreCallable(dbmd);
			logRecord.setReturnValue(result);
			return result;
		} catch (SQLException ex) {
			logRecord.setThrowable(ex);
			throw ex;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_allTablesAreSelectable(FilterChain chain, DmdbDatabaseMetaData dbmd)
			throws SQLException {
		LogRecord logRecord = new LogRecord(dbmd, "allTablesAreSelectable");

		try {
			boolean result = chain.DatabaseMetaData_allTablesAreSelectable(dbmd);
			logRecord.setReturnValue(result);
			return result;
		} catch (SQLException ex) {
			logRecord.setThrowable(ex);
			throw ex;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_autoCommitFailureClosesAllResultSets(FilterChain chain, DmdbDatabaseMetaData dbmd)
			throws SQLException {
		LogRecord logRecord = new LogRecord(dbmd,
				"autoCommitFailureClosesAllResultSets");

		try {
			boolean result = chain.DatabaseMetaData_autoCommitFailureClosesAllResultSets(dbmd);
			logRecord.setReturnValue(result);
			return result;
		} catch (SQLException ex) {
			logRecord.setThrowable(ex);
			throw ex;
		} finally {
			doLog(logRecord);
		}
	}

}
