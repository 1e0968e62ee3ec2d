package dm7.jdbc.filter;

import dm7.jdbc.driver.DmdbDatabaseMetaData;
import dm7.jdbc.driver.DmdbParameterMetaData;
import dm7.jdbc.driver.DmdbPreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 *	日志拦截器
 */
public class LogFilter extends BaseFilter {
	/**
	 * Every method in this filter has the same shape. It builds a record, calls the next link
	 * through chain, notes the result or the SQLException, and logs in finally. Only chain
	 * forwards the call, so dropping that call would lose the operation itself, not just its log
	 * entry.
	 */
	public boolean DatabaseMetaData_supportsResultSetHoldability(FilterChain chain,
			DmdbDatabaseMetaData databaseMetaData, int holdability)  throws SQLException {
		// The record is created before the try so that finally always has a record to log, even
		// when the chain call fails at once. The holdability value is stored as the call's
		// argument.
		LogRecord logRecord = new LogRecord(databaseMetaData, "supportsResultSetHoldability", holdability);
		try {
			// The chain call must stay inside the try, or a failure here would skip the throwable
			// capture.
			boolean ret = chain.DatabaseMetaData_supportsResultSetHoldability(databaseMetaData, holdability);
			// This runs only when the chain call returned normally. A failed call never carries a
			// return value.
			logRecord.setReturnValue(ret);
			return ret;
		} catch(SQLException e) {
			// Only SQLException is noted on the record. A RuntimeException or Error still reaches
			// finally and is logged with neither a return value nor a throwable set.
			logRecord.setThrowable(e);
			// The same exception object is rethrown, so callers see exactly what the chain raised.
			// The filter never wraps or swallows it.
			throw e;
		} finally {
			// finally runs after the return value is chosen. A successful call is logged with its
			// result, and the caller still receives that result. doLog runs exactly once per call.
			// If doLog throws, its exception replaces the returned value or the pending
			// SQLException.
			doLog(logRecord);
		}
	}

	public boolean DatabaseMetaData_supportsResultSetType(FilterChain chain,
			DmdbDatabaseMetaData databaseMetaData, int type) throws SQLException {
		// The type argument is kept with the record so the log shows which result set type was
		// queried.
		LogRecord logRecord = new LogRecord(databaseMetaData, "supportsResultSetType", type);
		try {
			boolean ret = chain.DatabaseMetaData_supportsResultSetType(databaseMetaData, type);
			logRecord.setReturnValue(ret);
			return ret;
		} catch(SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	public boolean DatabaseMetaData_supportsSavepoints(FilterChain chain,
			DmdbDatabaseMetaData databaseMetaData) throws SQLException {
		LogRecord logRecord = new LogRecord(databaseMetaData, "supportsSavepoints");
		try {
			boolean ret = chain.DatabaseMetaData_supportsSavepoints(databaseMetaData);
			logRecord.setReturnValue(ret);
			return ret;
		} catch(SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	public boolean DatabaseMetaData_supportsSchemasInDataManipulation(FilterChain chain,
			DmdbDatabaseMetaData databaseMetaData) throws SQLException {
		LogRecord logRecord = new LogRecord(databaseMetaData, "supportsSchemasInDataManipulation");
		try {
			boolean ret = chain.DatabaseMetaData_supportsSchemasInDataManipulation(databaseMetaData);
			logRecord.setReturnValue(ret);
			return ret;
		} catch(SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	public boolean DatabaseMetaData_supportsSchemasInIndexDefinitions(FilterChain chain,
			DmdbDatabaseMetaData databaseMetaData) throws SQLException {
		LogRecord logRecord = new LogRecord(databaseMetaData, "supportsSchemasInIndexDefinitions");
		try {
			boolean ret = chain.DatabaseMetaData_supportsSchemasInIndexDefinitions(databaseMetaData);
			logRecord.setReturnValue(ret);
			return ret;
		} catch(SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	public boolean DatabaseMetaData_supportsSchemasInPrivilegeDefinitions(FilterChain chain,
			DmdbDatabaseMetaData databaseMetaData) throws SQLException {
		LogRecord logRecord = new LogRecord(databaseMetaData, "supportsSchemasInPrivilegeDefinitions");
		try {
			boolean ret = chain.DatabaseMetaData_supportsSchemasInPrivilegeDefinitions(databaseMetaData);
			logRecord.setReturnValue(ret);
			return ret;
		} catch(SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	public boolean DatabaseMetaData_supportsSchemasInProcedureCalls(FilterChain chain,
			DmdbDatabaseMetaData databaseMetaData) throws SQLException {
		LogRecord logRecord = new LogRecord(databaseMetaData, "supportsSchemasInProcedureCalls");
		try {
			boolean ret = chain.DatabaseMetaData_supportsSchemasInProcedureCalls(databaseMetaData);
			logRecord.setReturnValue(ret);
			return ret;
		} catch(SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	public boolean DatabaseMetaData_supportsSchemasInTableDefinitions(FilterChain chain,
			DmdbDatabaseMetaData databaseMetaData) throws SQLException {
		LogRecord logRecord = new LogRecord(databaseMetaData, "supportsSchemasInTableDefinitions");
		try {
			boolean ret = chain.DatabaseMetaData_supportsSchemasInTableDefinitions(databaseMetaData);
			logRecord.setReturnValue(ret);
			return ret;
		} catch(SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	public boolean DatabaseMetaData_supportsSelectForUpdate(FilterChain chain,
			DmdbDatabaseMetaData databaseMetaData) throws SQLException {
		LogRecord logRecord = new LogRecord(databaseMetaData, "supportsSelectForUpdate");
		try {
			boolean ret = chain.DatabaseMetaData_supportsSelectForUpdate(databaseMetaData);
			logRecord.setReturnValue(ret);
			return ret;
		} catch(SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	public boolean DatabaseMetaData_supportsStatementPooling(FilterChain chain,
			DmdbDatabaseMetaData databaseMetaData) throws SQLException {
		LogRecord logRecord = new LogRecord(databaseMetaData, "supportsStatementPooling");
		try {
			boolean ret = chain.DatabaseMetaData_supportsStatementPooling(databaseMetaData);
			logRecord.setReturnValue(ret);
			return ret;
		} catch(SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	/**
	 * Same pattern as above; only the brace placement differs.
	 */
	public boolean DatabaseMetaData_supportsStoredFunctionsUsingCallSyntax(FilterChain chain, DmdbDatabaseMetaData databaseMetaData) throws SQLException
	{

		LogRecord logRecord = new LogRecord(databaseMetaData, "supportsStoredFunctionsUsingCallSyntax");
		try {
			boolean ret = chain.DatabaseMetaData_supportsStoredFunctionsUsingCallSyntax(databaseMetaData);
			logRecord.setReturnValue(ret);
			return ret;
		} catch(SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	public boolean DatabaseMetaData_supportsStoredProcedures(FilterChain chain,
			DmdbDatabaseMetaData databaseMetaData) throws SQLException {

		LogRecord logRecord = new LogRecord(databaseMetaData, "supportsStoredProcedures");
		try {
			boolean ret = chain.DatabaseMetaData_supportsStoredProcedures(databaseMetaData);
			logRecord.setReturnValue(ret);
			return ret;
		} catch(SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	public boolean DatabaseMetaData_supportsSubqueriesInComparisons(FilterChain chain,
			DmdbDatabaseMetaData databaseMetaData) throws SQLException {
		LogRecord logRecord = new LogRecord(databaseMetaData, "supportsSubqueriesInComparisons");
		try {
			boolean ret = chain.DatabaseMetaData_supportsSubqueriesInComparisons(databaseMetaData);
			logRecord.setReturnValue(ret);
			return ret;
		} catch(SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	public boolean DatabaseMetaData_supportsSubqueriesInExists(FilterChain chain,
			DmdbDatabaseMetaData databaseMetaData) throws SQLException {
		LogRecord logRecord = new LogRecord(databaseMetaData, "supportsSubqueriesInExists");
		try {
			boolean ret = chain.DatabaseMetaData_supportsSubqueriesInExists(databaseMetaData);
			logRecord.setReturnValue(ret);
			return ret;
		} catch(SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	public boolean DatabaseMetaData_supportsSubqueriesInIns(FilterChain chain,
			DmdbDatabaseMetaData databaseMetaData) throws SQLException {
		LogRecord logRecord = new LogRecord(databaseMetaData, "supportsSubqueriesInIns");
		try {
			boolean ret = chain.DatabaseMetaData_supportsSubqueriesInIns(databaseMetaData);
			logRecord.setReturnValue(ret);
			return ret;
		} catch(SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	public boolean DatabaseMetaData_supportsSubqueriesInQuantifieds(FilterChain chain,
			DmdbDatabaseMetaData databaseMetaData) throws SQLException {
		LogRecord logRecord = new LogRecord(databaseMetaData, "supportsSubqueriesInQuantifieds");
		try {
			boolean ret = chain.DatabaseMetaData_supportsSubqueriesInQuantifieds(databaseMetaData);
			logRecord.setReturnValue(ret);
			return ret;
		} catch(SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	public boolean DatabaseMetaData_supportsTableCorrelationNames(FilterChain chain,
			DmdbDatabaseMetaData databaseMetaData) throws SQLException {
		LogRecord logRecord = new LogRecord(databaseMetaData, "supportsTableCorrelationNames");
		try {
			boolean ret = chain.DatabaseMetaData_supportsTableCorrelationNames(databaseMetaData);
			logRecord.setReturnValue(ret);
			return ret;
		} catch(SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	public boolean DatabaseMetaData_supportsTransactionIsolationLevel(FilterChain chain,
			DmdbDatabaseMetaData databaseMetaData,int level) throws SQLException {
		// The isolation level is recorded as the argument, so each log entry identifies which
		// level was asked about.
		LogRecord logRecord = new LogRecord(databaseMetaData, "supportsTransactionIsolationLevel", level);
		try {
			boolean ret = chain.DatabaseMetaData_supportsTransactionIsolationLevel(databaseMetaData,level);
			logRecord.setReturnValue(ret);
			return ret;
		} catch(SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	public boolean DatabaseMetaData_supportsTransactions(FilterChain chain,
			DmdbDatabaseMetaData databaseMetaData) throws SQLException {
		LogRecord logRecord = new LogRecord(databaseMetaData, "supportsTransactions");
		try {
			boolean ret = chain.DatabaseMetaData_supportsTransactions(databaseMetaData);
			logRecord.setReturnValue(ret);
			return ret;
		} catch(SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	public boolean DatabaseMetaData_supportsUnion(FilterChain chain,
			DmdbDatabaseMetaData databaseMetaData) throws SQLException {
		LogRecord logRecord = new LogRecord(databaseMetaData, "supportsUnion");
		try {
			boolean ret = chain.DatabaseMetaData_supportsUnion(databaseMetaData);
			logRecord.setReturnValue(ret);
			return ret;
		} catch(SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	public boolean DatabaseMetaData_supportsUnionAll(FilterChain chain,
			DmdbDatabaseMetaData databaseMetaData) throws SQLException {
		LogRecord logRecord = new LogRecord(databaseMetaData, "supportsUnionAll");
		try {
			boolean ret = chain.DatabaseMetaData_supportsUnionAll(databaseMetaData);
			logRecord.setReturnValue(ret);
			return ret;
		} catch(SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	public boolean DatabaseMetaData_updatesAreDetected(FilterChain chain,
			DmdbDatabaseMetaData databaseMetaData, int type) throws SQLException {
		// The result set type is recorded so that answers for different types can be told apart in
		// the log.
		LogRecord logRecord = new LogRecord(databaseMetaData, "updatesAreDetected", type);
		try {
			boolean ret = chain.DatabaseMetaData_updatesAreDetected(databaseMetaData, type);
			logRecord.setReturnValue(ret);
			return ret;
		} catch(SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	public boolean DatabaseMetaData_usesLocalFilePerTable(FilterChain chain,
			DmdbDatabaseMetaData databaseMetaData) throws SQLException {
		LogRecord logRecord = new LogRecord(databaseMetaData, "usesLocalFilePerTable");
		try {
			boolean ret = chain.DatabaseMetaData_usesLocalFilePerTable(databaseMetaData);
			logRecord.setReturnValue(ret);
			return ret;
		} catch(SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	public boolean DatabaseMetaData_usesLocalFiles(FilterChain chain,
			DmdbDatabaseMetaData databaseMetaData) throws SQLException {
		LogRecord logRecord = new LogRecord(databaseMetaData, "usesLocalFiles");
		try {
			boolean ret = chain.DatabaseMetaData_usesLocalFiles(databaseMetaData);
			logRecord.setReturnValue(ret);
			return ret;
		} catch(SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	public String ParameterMetaData_getParameterClassName(FilterChain chain,
			DmdbParameterMetaData parameterMetaData, int param) throws SQLException {
		// The parameter index is logged as given. JDBC numbers parameters from 1, and an
		// out-of-range index surfaces as the SQLException caught below.
		LogRecord logRecord = new LogRecord(parameterMetaData, "getParameterClassName", param);
		try {
			String ret = chain.ParameterMetaData_getParameterClassName(parameterMetaData, param);
			logRecord.setReturnValue(ret);
			return ret;
		} catch(SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	public int ParameterMetaData_getParameterCount(FilterChain chain,
			DmdbParameterMetaData parameterMetaData) throws SQLException {
		// No argument is recorded here because getParameterCount takes none. A statement without
		// parameters logs a return value of zero.
		LogRecord logRecord = new LogRecord(parameterMetaData, "getParameterCount");
		try {
			int ret = chain.ParameterMetaData_getParameterCount(parameterMetaData);
			logRecord.setReturnValue(ret);
			return ret;
		} catch(SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	public int ParameterMetaData_getParameterMode(FilterChain chain,
			DmdbParameterMetaData parameterMetaData, int param) throws SQLException {
		LogRecord logRecord = new LogRecord(parameterMetaData, "getParameterMode", param);
		try {
			int ret = chain.ParameterMetaData_getParameterMode(parameterMetaData, param);
			logRecord.setReturnValue(ret);
			return ret;
		} catch(SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	public int ParameterMetaData_getParameterType(FilterChain chain,
			DmdbParameterMetaData parameterMetaData, int param) throws SQLException {
		LogRecord logRecord = new LogRecord(parameterMetaData, "getParameterType", param);
		try {
			int ret = chain.ParameterMetaData_getParameterType(parameterMetaData, param);
			logRecord.setReturnValue(ret);
			return ret;
		} catch(SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	public String ParameterMetaData_getParameterTypeName(FilterChain chain,
			DmdbParameterMetaData parameterMetaData, int param) throws SQLException {
		LogRecord logRecord = new LogRecord(parameterMetaData, "getParameterTypeName", param);
		try {
			String ret = chain.ParameterMetaData_getParameterTypeName(parameterMetaData, param);
			logRecord.setReturnValue(ret);
			return ret;
		} catch(SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	public int ParameterMetaData_getPrecision(FilterChain chain,
			DmdbParameterMetaData parameterMetaData, int param) throws SQLException {
		LogRecord logRecord = new LogRecord(parameterMetaData, "getPrecision", param);
		try {
			int ret = chain.ParameterMetaData_getPrecision(parameterMetaData, param);
			logRecord.setReturnValue(ret);
			return ret;
		} catch(SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	public int ParameterMetaData_getScale(FilterChain chain,
			DmdbParameterMetaData parameterMetaData, int param) throws SQLException {
		LogRecord logRecord = new LogRecord(parameterMetaData, "getScale", param);
		try {
			int ret = chain.ParameterMetaData_getScale(parameterMetaData, param);
			logRecord.setReturnValue(ret);
			return ret;
		} catch(SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	public int ParameterMetaData_isNullable(FilterChain chain,
			DmdbParameterMetaData parameterMetaData, int param) throws SQLException {
		LogRecord logRecord = new LogRecord(parameterMetaData, "isNullable", param);
		try {
			int ret = chain.ParameterMetaData_isNullable(parameterMetaData, param);
			logRecord.setReturnValue(ret);
			return ret;
		} catch(SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	public boolean ParameterMetaData_isSigned(FilterChain chain,
			DmdbParameterMetaData parameterMetaData, int param) throws SQLException {
		LogRecord logRecord = new LogRecord(parameterMetaData, "isSigned", param);
		try {
			boolean ret = chain.ParameterMetaData_isSigned(parameterMetaData, param);
			logRecord.setReturnValue(ret);
			return ret;
		} catch(SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	public void PreparedStatement_addBatch(FilterChain chain,
			DmdbPreparedStatement preparedStatement) throws SQLException {
		// Void operations have no return value, so a successful addBatch is logged with neither a
		// result nor a throwable. A failure adds the throwable.
		LogRecord logRecord = new LogRecord(preparedStatement, "addBatch");
		try {
			chain.PreparedStatement_addBatch(preparedStatement);
		} catch(SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
		
	}

	public void PreparedStatement_clearParameters(FilterChain chain,
			DmdbPreparedStatement preparedStatement) throws SQLException {
		// As with addBatch, only a failure adds anything beyond the method name to the record.
		LogRecord logRecord = new LogRecord(preparedStatement, "clearParameters");
		try {
			chain.PreparedStatement_clearParameters(preparedStatement);
		} catch(SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
		
	}

	public void PreparedStatement_close(FilterChain chain,
			DmdbPreparedStatement preparedStatement) throws SQLException {
		// Because doLog sits in finally, a close is logged whether it succeeds or throws.
		LogRecord logRecord = new LogRecord(preparedStatement, "close");
		try {
			chain.PreparedStatement_close(preparedStatement);
		} catch(SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
		
	}

	public int[] PreparedStatement_executeBatch(FilterChain chain,
			DmdbPreparedStatement preparedStatement) throws SQLException {
		// The update counts become the recorded return value. A BatchUpdateException is a
		// SQLException, so a partly failed batch is logged with the throwable and no counts.
		LogRecord logRecord = new LogRecord(preparedStatement, "executeBatch");
		try {
			int[] ret = chain.PreparedStatement_executeBatch(preparedStatement);
			logRecord.setReturnValue(ret);
			return ret;
		} catch(SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
		
	}

	public boolean PreparedStatement_execute(FilterChain chain,
			DmdbPreparedStatement preparedStatement) throws SQLException {
		// JDBC's execute returns true when the first result is a ResultSet and false for an update
		// count or no result. That flag is what gets recorded.
		LogRecord logRecord = new LogRecord(preparedStatement, "execute");
		try {
			boolean ret = chain.PreparedStatement_execute(preparedStatement);
			logRecord.setReturnValue(ret);
			return ret;
		} catch(SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	public ResultSet PreparedStatement_executeQuery(FilterChain chain,
			DmdbPreparedStatement preparedStatement) throws SQLException {
		// The ResultSet object itself is recorded, not its rows. The log is written before the
		// caller reads anything from it.
		LogRecord logRecord = new LogRecord(preparedStatement, "executeQuery");
		try {
			ResultSet ret = chain.PreparedStatement_executeQuery(preparedStatement);
			logRecord.setReturnValue(ret);
			return ret;
		} catch(SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

}
