package dm7.jdbc.filter;

import dm7.jdbc.driver.DmDriver;
import dm7.jdbc.driver.DmdbCallableStatement;
import dm7.jdbc.driver.DmdbConnection;
import java.io.Reader;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.Date;
import java.sql.NClob;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLXML;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Properties;
import java.util.concurrent.Executor;
import dm7.jdbc.driver.DmdbDatabaseMetaData;
import java.sql.CallableStatement;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.SQLClientInfoException;
import java.sql.SQLWarning;
import java.sql.Savepoint;
import java.sql.Struct;
import java.util.Map;
import dm7.jdbc.driver.DmdbParameterMetaData;
import dm7.jdbc.driver.DmdbPreparedStatement;
import java.sql.ResultSet;
import dm7.jdbc.driver.DmdbResultSet;
import dm7.jdbc.driver.DmdbResultSetMetaData;
import dm7.jdbc.driver.DmdbStatement;
import dm7.jdbc.log.ILogger;
import dm7.jdbc.log.LogFactory;
import java.io.InputStream;
import java.math.BigDecimal;
import java.sql.ParameterMetaData;
import java.sql.Ref;
import java.sql.ResultSetMetaData;
import java.sql.RowIdLifetime;

/**
 * Logging filter. Each override builds a LogRecord from the target object, the JDBC method name
 * and the call's arguments. It then forwards the call to the next link of the chain and writes the
 * record exactly once, in a finally block. Results and SQLExceptions pass through unchanged, so
 * the filter only observes and never alters what the caller gets.
 */
public class LogFilter extends BaseFilter {

	private static final ILogger LOG = LogFactory.getLog(LogFilter.class);

	/**
	 * Writes one record: a failed call as an error with its exception, any other as an sql line.
	 * The logger swallows its own failures, so this never throws.
	 */
	private void doLog(LogRecord logRecord) {
		if (logRecord.getThrowable() != null) {
			LOG.error(logRecord, logRecord.getThrowable());
		} else {
			LOG.sql(logRecord);
		}
	}

    @Override
    public void CallableStatement_setCharacterStream(FilterChain chain, DmdbCallableStatement cstmt,
                String parameterName, Reader reader) throws SQLException {
        // The record is built before delegating, so the arguments are captured even when the call
        // fails. The name is the plain JDBC method name, so the three setCharacterStream overloads
        // share it and differ in the log only by the trailing length argument.
        LogRecord logRecord = new LogRecord(cstmt, "setCharacterStream", parameterName, reader);
        try {
            // Every override must forward to the chain. Leaving this call out would drop the
            // parameter, since neither later filters nor the driver would ever see it.
            chain.CallableStatement_setCharacterStream(cstmt, parameterName, reader);
        } catch (SQLException e) {
            // The SQLException is attached to the record and rethrown as the same instance, so
            // callers see exactly what the chain raised. Unchecked exceptions are not caught here;
            // for them the finally block still logs, but the record carries no throwable.
            logRecord.setThrowable(e);
            throw e;
        } finally {
            // This runs on success and failure alike. If doLog itself throws, that exception
            // replaces the rethrown SQLException or the normal return, so doLog must not fail on
            // records that carry a throwable.
            doLog(logRecord);
        }
    }

    @Override
    public void CallableStatement_setCharacterStream(FilterChain chain, DmdbCallableStatement cstmt,
                String parameterName, Reader reader, int length) throws SQLException {
        // This works like the Reader-only overload, with the int length recorded as one more
        // argument.
        LogRecord logRecord = new LogRecord(cstmt, "setCharacterStream", parameterName, reader, length);
        try {
            chain.CallableStatement_setCharacterStream(cstmt, parameterName, reader, length);
        } catch (SQLException e) {
            logRecord.setThrowable(e);
            throw e;
        } finally {
            doLog(logRecord);
        }
    }

    @Override
    public void CallableStatement_setCharacterStream(FilterChain chain, DmdbCallableStatement cstmt,
                String parameterName, Reader reader, long length) throws SQLException {
        // This is the long length variant, logged under the same name as the int variant, so only
        // the argument value tells them apart.
        LogRecord logRecord = new LogRecord(cstmt, "setCharacterStream", parameterName, reader, length);
        try {
            chain.CallableStatement_setCharacterStream(cstmt, parameterName, reader, length);
        } catch (SQLException e) {
            logRecord.setThrowable(e);
            throw e;
        } finally {
            doLog(logRecord);
        }
    }

    @Override
    public void CallableStatement_setClob(FilterChain chain, DmdbCallableStatement cstmt,
                String parameterName, Clob x) throws SQLException {
        // The Clob form and the Reader forms of setClob share one logged name, and only their
        // argument lists distinguish them.
        LogRecord logRecord = new LogRecord(cstmt, "setClob", parameterName, x);
        try {
            chain.CallableStatement_setClob(cstmt, parameterName, x);
        } catch (SQLException e) {
            logRecord.setThrowable(e);
            throw e;
        } finally {
            doLog(logRecord);
        }
    }

    @Override
    public void CallableStatement_setClob(FilterChain chain, DmdbCallableStatement cstmt,
                String parameterName, Reader reader) throws SQLException {
        // The Reader is recorded as a reference before the chain reads from it.
        LogRecord logRecord = new LogRecord(cstmt, "setClob", parameterName, reader);
        try {
            chain.CallableStatement_setClob(cstmt, parameterName, reader);
        } catch (SQLException e) {
            logRecord.setThrowable(e);
            throw e;
        } finally {
            doLog(logRecord);
        }
    }

    @Override
    public void CallableStatement_setClob(FilterChain chain, DmdbCallableStatement cstmt,
                String parameterName, Reader reader, long length) throws SQLException {
        LogRecord logRecord = new LogRecord(cstmt, "setClob", parameterName, reader, length);
        try {
            chain.CallableStatement_setClob(cstmt, parameterName, reader, length);
        } catch (SQLException e) {
            logRecord.setThrowable(e);
            throw e;
        } finally {
            doLog(logRecord);
        }
    }

    @Override
    public void CallableStatement_setDate(FilterChain chain, DmdbCallableStatement cstmt,
                String parameterName, Date x) throws SQLException {
        LogRecord logRecord = new LogRecord(cstmt, "setDate", parameterName, x);
        try {
            chain.CallableStatement_setDate(cstmt, parameterName, x);
        } catch (SQLException e) {
            logRecord.setThrowable(e);
            throw e;
        } finally {
            doLog(logRecord);
        }
    }

    @Override
    public void CallableStatement_setDate(FilterChain chain, DmdbCallableStatement cstmt,
                String parameterName, Date x, Calendar cal) throws SQLException {
        // The Calendar is recorded next to the date, so calls with and without a Calendar can be
        // told apart in the log.
        LogRecord logRecord = new LogRecord(cstmt, "setDate", parameterName, x, cal);
        try {
            chain.CallableStatement_setDate(cstmt, parameterName, x, cal);
        } catch (SQLException e) {
            logRecord.setThrowable(e);
            throw e;
        } finally {
            doLog(logRecord);
        }
    }

    @Override
    public void CallableStatement_setDouble(FilterChain chain, DmdbCallableStatement cstmt,
                String parameterName, double x) throws SQLException {
        LogRecord logRecord = new LogRecord(cstmt, "setDouble", parameterName, x);
        try {
            chain.CallableStatement_setDouble(cstmt, parameterName, x);
        } catch (SQLException e) {
            logRecord.setThrowable(e);
            throw e;
        } finally {
            doLog(logRecord);
        }
    }

    @Override
    public void CallableStatement_setFloat(FilterChain chain, DmdbCallableStatement cstmt,
                String parameterName, float x) throws SQLException {
        LogRecord logRecord = new LogRecord(cstmt, "setFloat", parameterName, x);
        try {
            chain.CallableStatement_setFloat(cstmt, parameterName, x);
        } catch (SQLException e) {
            logRecord.setThrowable(e);
            throw e;
        } finally {
            doLog(logRecord);
        }
    }

    @Override
    public void CallableStatement_setInt(FilterChain chain, DmdbCallableStatement cstmt,
                String parameterName, int x) throws SQLException {
        // Primitive arguments such as this int are handed to the record as values, so later
        // changes by the caller cannot affect what is logged.
        LogRecord logRecord = new LogRecord(cstmt, "setInt", parameterName, x);
        try {
            chain.CallableStatement_setInt(cstmt, parameterName, x);
        } catch (SQLException e) {
            logRecord.setThrowable(e);
            throw e;
        } finally {
            doLog(logRecord);
        }
    }

    @Override
    public void CallableStatement_setLong(FilterChain chain, DmdbCallableStatement cstmt,
                String parameterName, long x) throws SQLException {
        LogRecord logRecord = new LogRecord(cstmt, "setLong", parameterName, x);
        try {
            chain.CallableStatement_setLong(cstmt, parameterName, x);
        } catch (SQLException e) {
            logRecord.setThrowable(e);
            throw e;
        } finally {
            doLog(logRecord);
        }
    }

    @Override
    public void CallableStatement_setNCharacterStream(FilterChain chain, DmdbCallableStatement cstmt,
                String parameterName, Reader value) throws SQLException {
        // The N-prefixed overloads are logged under their own names, separate from
        // setCharacterStream and setClob.
        LogRecord logRecord = new LogRecord(cstmt, "setNCharacterStream", parameterName, value);
        try {
            chain.CallableStatement_setNCharacterStream(cstmt, parameterName, value);
        } catch (SQLException e) {
            logRecord.setThrowable(e);
            throw e;
        } finally {
            doLog(logRecord);
        }
    }

    @Override
    public void CallableStatement_setNCharacterStream(FilterChain chain, DmdbCallableStatement cstmt,
                String parameterName, Reader value, long length) throws SQLException {
        LogRecord logRecord = new LogRecord(cstmt, "setNCharacterStream", parameterName, value, length);
        try {
            chain.CallableStatement_setNCharacterStream(cstmt, parameterName, value, length);
        } catch (SQLException e) {
            logRecord.setThrowable(e);
            throw e;
        } finally {
            doLog(logRecord);
        }
    }

    @Override
    public void CallableStatement_setNClob(FilterChain chain, DmdbCallableStatement cstmt,
                String parameterName, NClob value) throws SQLException {
        LogRecord logRecord = new LogRecord(cstmt, "setNClob", parameterName, value);
        try {
            chain.CallableStatement_setNClob(cstmt, parameterName, value);
        } catch (SQLException e) {
            logRecord.setThrowable(e);
            throw e;
        } finally {
            doLog(logRecord);
        }
    }

    @Override
    public void CallableStatement_setNClob(FilterChain chain, DmdbCallableStatement cstmt,
                String parameterName, Reader reader) throws SQLException {
        LogRecord logRecord = new LogRecord(cstmt, "setNClob", parameterName, reader);
        try {
            chain.CallableStatement_setNClob(cstmt, parameterName, reader);
        } catch (SQLException e) {
            logRecord.setThrowable(e);
            throw e;
        } finally {
            doLog(logRecord);
        }
    }

    @Override
    public void CallableStatement_setNClob(FilterChain chain, DmdbCallableStatement cstmt,
                String parameterName, Reader reader, long length) throws SQLException {
        LogRecord logRecord = new LogRecord(cstmt, "setNClob", parameterName, reader, length);
        try {
            chain.CallableStatement_setNClob(cstmt, parameterName, reader, length);
        } catch (SQLException e) {
            logRecord.setThrowable(e);
            throw e;
        } finally {
            doLog(logRecord);
        }
    }

    @Override
    public void CallableStatement_setNString(FilterChain chain, DmdbCallableStatement cstmt,
                String parameterName, String value) throws SQLException {
        LogRecord logRecord = new LogRecord(cstmt, "setNString", parameterName, value);
        try {
            chain.CallableStatement_setNString(cstmt, parameterName, value);
        } catch (SQLException e) {
            logRecord.setThrowable(e);
            throw e;
        } finally {
            doLog(logRecord);
        }
    }

    @Override
    public void CallableStatement_setNull(FilterChain chain, DmdbCallableStatement cstmt,
                String parameterName, int sqlType) throws SQLException {
        // sqlType is the raw int code, logged as given without translation to a type name.
        LogRecord logRecord = new LogRecord(cstmt, "setNull", parameterName, sqlType);
        try {
            chain.CallableStatement_setNull(cstmt, parameterName, sqlType);
        } catch (SQLException e) {
            logRecord.setThrowable(e);
            throw e;
        } finally {
            doLog(logRecord);
        }
    }

    @Override
    public void CallableStatement_setNull(FilterChain chain, DmdbCallableStatement cstmt,
                String parameterName, int sqlType, String typeName) throws SQLException {
        // With typeName the record carries three arguments, which is how this overload differs
        // from the one above in the log.
        LogRecord logRecord = new LogRecord(cstmt, "setNull", parameterName, sqlType, typeName);
        try {
            chain.CallableStatement_setNull(cstmt, parameterName, sqlType, typeName);
        } catch (SQLException e) {
            logRecord.setThrowable(e);
            throw e;
        } finally {
            doLog(logRecord);
        }
    }

    @Override
    public void CallableStatement_setObject(FilterChain chain, DmdbCallableStatement cstmt,
                String parameterName, Object x) throws SQLException {
        LogRecord logRecord = new LogRecord(cstmt, "setObject", parameterName, x);
        try {
            chain.CallableStatement_setObject(cstmt, parameterName, x);
        } catch (SQLException e) {
            logRecord.setThrowable(e);
            throw e;
        } finally {
            doLog(logRecord);
        }
    }

    @Override
    public void CallableStatement_setObject(FilterChain chain, DmdbCallableStatement cstmt,
                String parameterName, Object x, int targetSqlType) throws SQLException {
        // targetSqlType is recorded after x, in the same order as the JDBC signature.
        LogRecord logRecord = new LogRecord(cstmt, "setObject", parameterName, x ,targetSqlType);
        try {
            chain.CallableStatement_setObject(cstmt, parameterName, x, targetSqlType);
        } catch (SQLException e) {
            logRecord.setThrowable(e);
            throw e;
        } finally {
            doLog(logRecord);
        }
    }

    @Override
    public void CallableStatement_setObject(FilterChain chain, DmdbCallableStatement cstmt,
                String parameterName, Object x, int targetSqlType, int scale) throws SQLException {
        // The scale is recorded as a third argument after the object and the target type.
        LogRecord logRecord = new LogRecord(cstmt, "setObject", parameterName, x ,targetSqlType, scale);
        try {
            chain.CallableStatement_setObject(cstmt, parameterName, x, targetSqlType, scale);
        } catch (SQLException e) {
            logRecord.setThrowable(e);
            throw e;
        } finally {
            doLog(logRecord);
        }
    }

    @Override
    public void CallableStatement_setRowId(FilterChain chain, DmdbCallableStatement cstmt,
                String parameterName, RowId x) throws SQLException {
        LogRecord logRecord = new LogRecord(cstmt, "setRowId", parameterName, x);
        try {
            chain.CallableStatement_setRowId(cstmt, parameterName, x);
        } catch (SQLException e) {
            logRecord.setThrowable(e);
            throw e;
        } finally {
            doLog(logRecord);
        }
    }

    @Override
    public void CallableStatement_setSQLXML(FilterChain chain, DmdbCallableStatement cstmt,
                String parameterName, SQLXML xmlObject) throws SQLException {
        LogRecord logRecord = new LogRecord(cstmt, "setSQLXML", parameterName, xmlObject);
        try {
            chain.CallableStatement_setSQLXML(cstmt, parameterName, xmlObject);
        } catch (SQLException e) {
            logRecord.setThrowable(e);
            throw e;
        } finally {
            doLog(logRecord);
        }
    }

    @Override
    public void CallableStatement_setShort(FilterChain chain, DmdbCallableStatement cstmt,
                String parameterName, short x) throws SQLException {
        LogRecord logRecord = new LogRecord(cstmt, "setShort", parameterName, x);
        try {
            chain.CallableStatement_setShort(cstmt, parameterName, x);
        } catch (SQLException e) {
            logRecord.setThrowable(e);
            throw e;
        } finally {
            doLog(logRecord);
        }
    }

    @Override
    public void CallableStatement_setString(FilterChain chain, DmdbCallableStatement cstmt,
                String parameterName, String x) throws SQLException {
        LogRecord logRecord = new LogRecord(cstmt, "setString", parameterName, x);
        try {
            chain.CallableStatement_setString(cstmt, parameterName, x);
        } catch (SQLException e) {
            logRecord.setThrowable(e);
            throw e;
        } finally {
            doLog(logRecord);
        }
    }

    @Override
    public void CallableStatement_setTime(FilterChain chain, DmdbCallableStatement cstmt,
                String parameterName, Time x) throws SQLException {
        LogRecord logRecord = new LogRecord(cstmt, "setTime", parameterName, x);
        try {
            chain.CallableStatement_setTime(cstmt, parameterName, x);
        } catch (SQLException e) {
            logRecord.setThrowable(e);
            throw e;
        } finally {
            doLog(logRecord);
        }
    }

    @Override
    public void CallableStatement_setTime(FilterChain chain, DmdbCallableStatement cstmt,
                String parameterName, Time x, Calendar cal) throws SQLException {
        // As with setDate, the Calendar is part of the record so the two setTime forms stay
        // distinguishable.
        LogRecord logRecord = new LogRecord(cstmt, "setTime", parameterName, x, cal);
        try {
            chain.CallableStatement_setTime(cstmt, parameterName, x, cal);
        } catch (SQLException e) {
            logRecord.setThrowable(e);
            throw e;
        } finally {
            doLog(logRecord);
        }
    }

    @Override
    public void CallableStatement_setTimestamp(FilterChain chain, DmdbCallableStatement cstmt,
                String parameterName, Timestamp x) throws SQLException {
        LogRecord logRecord = new LogRecord(cstmt, "setTimestamp", parameterName, x);
        try {
            chain.CallableStatement_setTimestamp(cstmt, parameterName, x);
        } catch (SQLException e) {
            logRecord.setThrowable(e);
            throw e;
        } finally {
            doLog(logRecord);
        }
    }

    @Override
    public void CallableStatement_setTimestamp(FilterChain chain, DmdbCallableStatement cstmt,
                String parameterName, Timestamp x, Calendar cal) throws SQLException {
        LogRecord logRecord = new LogRecord(cstmt, "setTimestamp", parameterName, x, cal);
        try {
            chain.CallableStatement_setTimestamp(cstmt, parameterName, x, cal);
        } catch (SQLException e) {
            logRecord.setThrowable(e);
            throw e;
        } finally {
            doLog(logRecord);
        }
    }

    @Override
    public void CallableStatement_setURL(FilterChain chain, DmdbCallableStatement cstmt,
                String parameterName, URL val) throws SQLException {
        LogRecord logRecord = new LogRecord(cstmt, "setURL", parameterName, val);
        try {
            chain.CallableStatement_setURL(cstmt, parameterName, val);
        } catch (SQLException e) {
            logRecord.setThrowable(e);
            throw e;
        } finally {
            doLog(logRecord);
        }
    }

    @Override
    public boolean CallableStatement_wasNull(FilterChain chain, DmdbCallableStatement cstmt) throws SQLException {
        // The record holds only the target and the name, because wasNull takes no arguments.
        LogRecord logRecord = new LogRecord(cstmt, "wasNull");
        try {
            boolean ret = chain.CallableStatement_wasNull(cstmt);
            // The result is set before returning so the finally block logs it. On failure the
            // record holds a throwable instead, and no return value.
            logRecord.setReturnValue(ret);
            return ret;
        } catch (SQLException e) {
            logRecord.setThrowable(e);
            throw e;
        } finally {
            doLog(logRecord);
        }
    }

    @Override
    public void Connection_abort(FilterChain chain, DmdbConnection conn, Executor executor) throws SQLException {
        // The executor is recorded as given, before abort is forwarded.
        LogRecord logRecord = new LogRecord(conn, "abort", executor);
        try {
            chain.Connection_abort(conn, executor);
        } catch (SQLException e) {
            logRecord.setThrowable(e);
            throw e;
        } finally {
            doLog(logRecord);
        }
    }

    @Override
    public void Connection_clearWarnings(FilterChain chain, DmdbConnection conn) throws SQLException {
        LogRecord logRecord = new LogRecord(conn, "clearWarnings");
        try {
            chain.Connection_clearWarnings(conn);
        } catch (SQLException e) {
            logRecord.setThrowable(e);
            throw e;
        } finally {
            doLog(logRecord);
        }
    }

    @Override
    public void Connection_close(FilterChain chain, DmdbConnection conn) throws SQLException {
        // A record is written even when close fails, so a failed close still leaves an entry.
        LogRecord logRecord = new LogRecord(conn, "close");
        try {
            chain.Connection_close(conn);
        } catch (SQLException e) {
            logRecord.setThrowable(e);
            throw e;
        } finally {
            doLog(logRecord);
        }
    }

    @Override
    public Connection Connection_connect(FilterChain chain, DmDriver driver, String url, Properties info) throws SQLException {
        // Only the driver and the method name go into the record. url and info are not passed to
        // it, so neither appears in this entry.
        LogRecord logRecord = new LogRecord(driver, "connect");
        try {
            Connection conn = chain.Connection_connect(driver, url, info);
            // The connection returned by the chain becomes the logged result. If connect throws,
            // the entry has the exception and no result.
            logRecord.setReturnValue(conn);
            return conn;
        } catch (SQLException e) {
            logRecord.setThrowable(e);
            throw e;
        } finally {
            doLog(logRecord);
        }
    }

    @Override
    public void Connection_commit(FilterChain chain, DmdbConnection conn) throws SQLException {
        // commit and the other connection calls follow the same pattern: one entry per call,
        // whether it succeeds or fails.
        LogRecord logRecord = new LogRecord(conn, "commit");
        try {
            chain.Connection_commit(conn);
        } catch (SQLException e) {
            logRecord.setThrowable(e);
            throw e;
        } finally {
            doLog(logRecord);
        }
    }

    @Override
    public Array Connection_createArrayOf(FilterChain chain, DmdbConnection conn, String typeName, Object[] elements) throws SQLException {
        // typeName and the elements array are recorded before the array is handed to the chain.
        LogRecord logRecord = new LogRecord(conn, "createArrayOf", typeName, elements);
        try {
            Array ret = chain.Connection_createArrayOf(conn, typeName, elements);
            // The return value is recorded only after the chain returns successfully.
            logRecord.setReturnValue(ret);
            return ret;
        } catch (SQLException e) {
            logRecord.setThrowable(e);
            throw e;
        } finally {
            doLog(logRecord);
        }
    }

    @Override
    public Blob Connection_createBlob(FilterChain chain, DmdbConnection conn) throws SQLException {
        LogRecord logRecord = new LogRecord(conn, "createBlob");
        try {
            // The created Blob is the logged result. The create methods below all follow this
            // shape and differ only in the returned type.
            Blob ret = chain.Connection_createBlob(conn);
            logRecord.setReturnValue(ret);
            return ret;
        } catch (SQLException e) {
            logRecord.setThrowable(e);
            throw e;
        } finally {
            doLog(logRecord);
        }
    }

    @Override
    public Clob Connection_createClob(FilterChain chain, DmdbConnection conn) throws SQLException {
        LogRecord logRecord = new LogRecord(conn, "createClob");
        try {
            Clob ret = chain.Connection_createClob(conn);
            logRecord.setReturnValue(ret);
            return ret;
        } catch (SQLException e) {
            logRecord.setThrowable(e);
            throw e;
        } finally {
            doLog(logRecord);
        }
    }

    @Override
    public NClob Connection_createNClob(FilterChain chain, DmdbConnection conn) throws SQLException {
        LogRecord logRecord = new LogRecord(conn, "createNClob");
        try {
            NClob ret = chain.Connection_createNClob(conn);
            logRecord.setReturnValue(ret);
            return ret;
        } catch (SQLException e) {
            logRecord.setThrowable(e);
            throw e;
        } finally {
            doLog(logRecord);
        }
    }

    @Override
    public SQLXML Connection_createSQLXML(FilterChain chain, DmdbConnection conn) throws SQLException {
        LogRecord logRecord = new LogRecord(conn, "createSQLXML");
        try {
            SQLXML ret = chain.Connection_createSQLXML(conn);
            logRecord.setReturnValue(ret);
            return ret;
        } catch (SQLException e) {
            logRecord.setThrowable(e);
            throw e;
        } finally {
            doLog(logRecord);
        }
    }

    @Override
    public Statement Connection_createStatement(FilterChain chain, DmdbConnection conn) throws SQLException {
        LogRecord logRecord = new LogRecord(conn, "createStatement");
        try {
            // The statement returned here is what the caller gets; the filter records it without
            // wrapping or replacing it.
            Statement ret = chain.Connection_createStatement(conn);
            logRecord.setReturnValue(ret);
            return ret;
        } catch (SQLException e) {
            logRecord.setThrowable(e);
            throw e;
        } finally {
            doLog(logRecord);
        }
    }

    @Override
    public Statement Connection_createStatement(FilterChain chain, DmdbConnection conn, int resultSetType, int resultSetConcurrency) throws SQLException {
        // Both int arguments are logged raw, in the order resultSetType then resultSetConcurrency.
        LogRecord logRecord = new LogRecord(conn, "createStatement", resultSetType, resultSetConcurrency);
        try {
            Statement ret = chain.Connection_createStatement(conn, resultSetType, resultSetConcurrency);
            logRecord.setReturnValue(ret);
            return ret;
        } catch (SQLException e) {
            logRecord.setThrowable(e);
            throw e;
        } finally {
            doLog(logRecord);
        }
    }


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

	@Override
	public void Statement_addBatch(FilterChain chain, DmdbStatement dm, String sql) throws SQLException {
		LogRecord logRecord = new LogRecord(dm, "addBatch", sql);
		try {
			chain.Statement_addBatch(dm, sql);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void Statement_cancel(FilterChain chain, DmdbStatement dm) throws SQLException {
		LogRecord logRecord = new LogRecord(dm, "cancel");
		try {
			chain.Statement_cancel(dm);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void Statement_clearBatch(FilterChain chain, DmdbStatement dm) throws SQLException {
		LogRecord logRecord = new LogRecord(dm, "clearBatch");
		try {
			chain.Statement_clearBatch(dm);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void Statement_clearWarnings(FilterChain chain, DmdbStatement dm) throws SQLException {
		LogRecord logRecord = new LogRecord(dm, "clearWarnings");
		try {
			chain.Statement_clearWarnings(dm);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void Statement_close(FilterChain chain, DmdbStatement dm) throws SQLException {
		LogRecord logRecord = new LogRecord(dm, "close");
		try {
			chain.Statement_close(dm);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void Statement_closeOnCompletion(FilterChain chain, DmdbStatement dm) throws SQLException {
		LogRecord logRecord = new LogRecord(dm, "closeOnCompletion");
		try {
			chain.Statement_closeOnCompletion(dm);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean Statement_execute(FilterChain chain, DmdbStatement dm, String sql) throws SQLException {
		LogRecord logRecord = new LogRecord(dm, "execute", sql);
		try {
			boolean ret = chain.Statement_execute(dm, sql);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean Statement_execute(FilterChain chain, DmdbStatement dm, String sql, String[] args) throws SQLException {
		LogRecord logRecord = new LogRecord(dm, "execute", sql, args);
		try {
			boolean ret = chain.Statement_execute(dm, sql, args);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean Statement_execute(FilterChain chain, DmdbStatement dm, String sql, int autoGeneratedKeys) throws SQLException {
		LogRecord logRecord = new LogRecord(dm, "execute", sql, autoGeneratedKeys);
		try {
			boolean ret = chain.Statement_execute(dm, sql, autoGeneratedKeys);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean Statement_execute(FilterChain chain, DmdbStatement dm, String sql, int[] args) throws SQLException {
		LogRecord logRecord = new LogRecord(dm, "execute", sql, args);
		try {
			boolean ret = chain.Statement_execute(dm, sql, args);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int[] Statement_executeBatch(FilterChain chain, DmdbStatement dm) throws SQLException {
		LogRecord logRecord = new LogRecord(dm, "executeBatch");
		try {
			int[] ret = chain.Statement_executeBatch(dm);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public ResultSet Statement_executeQuery(FilterChain chain, DmdbStatement dm, String sql) throws SQLException {
		LogRecord logRecord = new LogRecord(dm, "executeQuery", sql);
		try {
			ResultSet ret = chain.Statement_executeQuery(dm, sql);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int Statement_executeUpdate(FilterChain chain, DmdbStatement dm, String s) throws SQLException {
		LogRecord logRecord = new LogRecord(dm, "executeUpdate", s);
		try {
			int ret = chain.Statement_executeUpdate(dm, s);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int Statement_executeUpdate(FilterChain chain, DmdbStatement dm, String sql, String[] args) throws SQLException {
		LogRecord logRecord = new LogRecord(dm, "executeUpdate", sql, args);
		try {
			int ret = chain.Statement_executeUpdate(dm, sql, args);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int Statement_executeUpdate(FilterChain chain, DmdbStatement dm, String sql, int autoGeneratedKeys) throws SQLException {
		LogRecord logRecord = new LogRecord(dm, "executeUpdate", sql, autoGeneratedKeys);
		try {
			int ret = chain.Statement_executeUpdate(dm, sql, autoGeneratedKeys);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int Statement_executeUpdate(FilterChain chain, DmdbStatement dm, String sql, int[] args) throws SQLException {
		LogRecord logRecord = new LogRecord(dm, "executeUpdate", sql, args);
		try {
			int ret = chain.Statement_executeUpdate(dm, sql, args);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Connection Statement_getConnection(FilterChain chain, DmdbStatement dm) throws SQLException {
		LogRecord logRecord = new LogRecord(dm, "getConnection");
		try {
			Connection ret = chain.Statement_getConnection(dm);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int Statement_getFetchDirection(FilterChain chain, DmdbStatement dm) throws SQLException {
		LogRecord logRecord = new LogRecord(dm, "getFetchDirection");
		try {
			int ret = chain.Statement_getFetchDirection(dm);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int Statement_getFetchSize(FilterChain chain, DmdbStatement dm) throws SQLException {
		LogRecord logRecord = new LogRecord(dm, "getFetchSize");
		try {
			int ret = chain.Statement_getFetchSize(dm);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public ResultSet Statement_getGeneratedKeys(FilterChain chain, DmdbStatement dm) throws SQLException {
		LogRecord logRecord = new LogRecord(dm, "getGeneratedKeys");
		try {
			ResultSet ret = chain.Statement_getGeneratedKeys(dm);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int Statement_getMaxFieldSize(FilterChain chain, DmdbStatement dm) throws SQLException {
		LogRecord logRecord = new LogRecord(dm, "getMaxFieldSize");
		try {
			int ret = chain.Statement_getMaxFieldSize(dm);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int Statement_getMaxRows(FilterChain chain, DmdbStatement dm) throws SQLException {
		LogRecord logRecord = new LogRecord(dm, "getMaxRows");
		try {
			int ret = chain.Statement_getMaxRows(dm);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean Statement_getMoreResults(FilterChain chain, DmdbStatement dm) throws SQLException {
		LogRecord logRecord = new LogRecord(dm, "getMoreResults");
		try {
			boolean ret = chain.Statement_getMoreResults(dm);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean Statement_getMoreResults(FilterChain chain, DmdbStatement dm, int current) throws SQLException {
		LogRecord logRecord = new LogRecord(dm, "getMoreResults", current);
		try {
			boolean ret = chain.Statement_getMoreResults(dm, current);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int Statement_getQueryTimeout(FilterChain chain, DmdbStatement dm) throws SQLException {
		LogRecord logRecord = new LogRecord(dm, "getQueryTimeout");
		try {
			int ret = chain.Statement_getQueryTimeout(dm);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public ResultSet Statement_getResultSet(FilterChain chain, DmdbStatement dm) throws SQLException {
		LogRecord logRecord = new LogRecord(dm, "getResultSet");
		try {
			ResultSet ret = chain.Statement_getResultSet(dm);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int Statement_getResultSetConcurrency(FilterChain chain, DmdbStatement dm) throws SQLException {
		LogRecord logRecord = new LogRecord(dm, "getResultSetConcurrency");
		try {
			int ret = chain.Statement_getResultSetConcurrency(dm);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int Statement_getResultSetHoldability(FilterChain chain, DmdbStatement dm) throws SQLException {
		LogRecord logRecord = new LogRecord(dm, "getResultSetHoldability");
		try {
			int ret = chain.Statement_getResultSetHoldability(dm);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int Statement_getResultSetType(FilterChain chain, DmdbStatement dm) throws SQLException {
		LogRecord logRecord = new LogRecord(dm, "getResultSetType");
		try {
			int ret = chain.Statement_getResultSetType(dm);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int Statement_getUpdateCount(FilterChain chain, DmdbStatement dm) throws SQLException {
		LogRecord logRecord = new LogRecord(dm, "getUpdateCount");
		try {
			int ret = chain.Statement_getUpdateCount(dm);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public SQLWarning Statement_getWarnings(FilterChain chain, DmdbStatement dm) throws SQLException {
		LogRecord logRecord = new LogRecord(dm, "getWarnings");
		try {
			SQLWarning ret = chain.Statement_getWarnings(dm);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean Statement_isCloseOnCompletion(FilterChain chain, DmdbStatement dm) throws SQLException {
		LogRecord logRecord = new LogRecord(dm, "isCloseOnCompletion");
		try {
			boolean ret = chain.Statement_isCloseOnCompletion(dm);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean Statement_isClosed(FilterChain chain, DmdbStatement dm) throws SQLException {
		LogRecord logRecord = new LogRecord(dm, "isClosed");
		try {
			boolean ret = chain.Statement_isClosed(dm);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean Statement_isPoolable(FilterChain chain, DmdbStatement dm) throws SQLException {
		LogRecord logRecord = new LogRecord(dm, "isPoolable");
		try {
			boolean ret = chain.Statement_isPoolable(dm);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void Statement_setCursorName(FilterChain chain, DmdbStatement dm, String name) throws SQLException {
		LogRecord logRecord = new LogRecord(dm, "setCursorName", name);
		try {
			chain.Statement_setCursorName(dm, name);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void Statement_setEscapeProcessing(FilterChain chain, DmdbStatement dm, boolean enable) throws SQLException {
		LogRecord logRecord = new LogRecord(dm, "setEscapeProcessing", enable);
		try {
			chain.Statement_setEscapeProcessing(dm, enable);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void Statement_setFetchDirection(FilterChain chain, DmdbStatement dm, int direction) throws SQLException {
		LogRecord logRecord = new LogRecord(dm, "setFetchDirection", direction);
		try {
			chain.Statement_setFetchDirection(dm, direction);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void Statement_setFetchSize(FilterChain chain, DmdbStatement dm, int rows) throws SQLException {
		LogRecord logRecord = new LogRecord(dm, "setFetchSize", rows);
		try {
			chain.Statement_setFetchSize(dm, rows);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void Statement_setMaxFieldSize(FilterChain chain, DmdbStatement dm, int max) throws SQLException {
		LogRecord logRecord = new LogRecord(dm, "setMaxFieldSize", max);
		try {
			chain.Statement_setMaxFieldSize(dm, max);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void Statement_setMaxRows(FilterChain chain, DmdbStatement dm, int max) throws SQLException {
		LogRecord logRecord = new LogRecord(dm, "setMaxRows", max);
		try {
			chain.Statement_setMaxRows(dm, max);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void Statement_setPoolable(FilterChain chain, DmdbStatement dm, boolean poolable) throws SQLException {
		LogRecord logRecord = new LogRecord(dm, "setPoolable", poolable);
		try {
			chain.Statement_setPoolable(dm, poolable);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void Statement_setQueryTimeout(FilterChain chain, DmdbStatement dm, int seconds) throws SQLException {
		LogRecord logRecord = new LogRecord(dm, "setQueryTimeout", seconds);
		try {
			chain.Statement_setQueryTimeout(dm, seconds);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int PreparedStatement_executeUpdate(FilterChain chain, DmdbPreparedStatement dmPs) throws SQLException {
		LogRecord logRecord = new LogRecord(dmPs, "executeUpdate");
		try {
			int ret = chain.PreparedStatement_executeUpdate(dmPs);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public ResultSetMetaData PreparedStatement_getMetaData(FilterChain chain, DmdbPreparedStatement dmPs) throws SQLException {
		LogRecord logRecord = new LogRecord(dmPs, "getMetaData");
		try {
			ResultSetMetaData ret = chain.PreparedStatement_getMetaData(dmPs);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public ParameterMetaData PreparedStatement_getParameterMetaData(FilterChain chain, DmdbPreparedStatement dmPs) throws SQLException {
		LogRecord logRecord = new LogRecord(dmPs, "getParameterMetaData");
		try {
			ParameterMetaData ret = chain.PreparedStatement_getParameterMetaData(dmPs);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void PreparedStatement_setArray(FilterChain chain, DmdbPreparedStatement dmPs, int parameterIndex, Array a) throws SQLException {
		LogRecord logRecord = new LogRecord(dmPs, "setArray", parameterIndex, a);
		try {
			chain.PreparedStatement_setArray(dmPs, parameterIndex, a);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void PreparedStatement_setAsciiStream(FilterChain chain, DmdbPreparedStatement dmPs, int parameterIndex, InputStream in) throws SQLException {
		LogRecord logRecord = new LogRecord(dmPs, "setAsciiStream", parameterIndex, in);
		try {
			chain.PreparedStatement_setAsciiStream(dmPs, parameterIndex, in);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void PreparedStatement_setAsciiStream(FilterChain chain, DmdbPreparedStatement dmPs, int parameterIndex, InputStream in, int length) throws SQLException {
		LogRecord logRecord = new LogRecord(dmPs, "setAsciiStream", parameterIndex, in, length);
		try {
			chain.PreparedStatement_setAsciiStream(dmPs, parameterIndex, in, length);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void PreparedStatement_setAsciiStream(FilterChain chain, DmdbPreparedStatement dmPs, int parameterIndex, InputStream in, long length) throws SQLException {
		LogRecord logRecord = new LogRecord(dmPs, "setAsciiStream", parameterIndex, in, length);
		try {
			chain.PreparedStatement_setAsciiStream(dmPs, parameterIndex, in, length);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void PreparedStatement_setBigDecimal(FilterChain chain, DmdbPreparedStatement dmPs, int parameterIndex, BigDecimal number) throws SQLException {
		LogRecord logRecord = new LogRecord(dmPs, "setBigDecimal", parameterIndex, number);
		try {
			chain.PreparedStatement_setBigDecimal(dmPs, parameterIndex, number);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void PreparedStatement_setBinaryStream(FilterChain chain, DmdbPreparedStatement dmPs, int parameterIndex, InputStream inputStream) throws SQLException {
		LogRecord logRecord = new LogRecord(dmPs, "setBinaryStream", parameterIndex, inputStream);
		try {
			chain.PreparedStatement_setBinaryStream(dmPs, parameterIndex, inputStream);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void PreparedStatement_setBinaryStream(FilterChain chain, DmdbPreparedStatement dmPs, int parameterIndex, InputStream inputStream, int length) throws SQLException {
		LogRecord logRecord = new LogRecord(dmPs, "setBinaryStream", parameterIndex, inputStream, length);
		try {
			chain.PreparedStatement_setBinaryStream(dmPs, parameterIndex, inputStream, length);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void PreparedStatement_setBinaryStream(FilterChain chain, DmdbPreparedStatement dmPs, int parameterIndex, InputStream inputStream, long length) throws SQLException {
		LogRecord logRecord = new LogRecord(dmPs, "setBinaryStream", parameterIndex, inputStream, length);
		try {
			chain.PreparedStatement_setBinaryStream(dmPs, parameterIndex, inputStream, length);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void PreparedStatement_setBlob(FilterChain chain, DmdbPreparedStatement dmPs, int parameterIndex, Blob b) throws SQLException {
		LogRecord logRecord = new LogRecord(dmPs, "setBlob", parameterIndex, b);
		try {
			chain.PreparedStatement_setBlob(dmPs, parameterIndex, b);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void PreparedStatement_setBlob(FilterChain chain, DmdbPreparedStatement dmPs, int parameterIndex, InputStream in) throws SQLException {
		LogRecord logRecord = new LogRecord(dmPs, "setBlob", parameterIndex, in);
		try {
			chain.PreparedStatement_setBlob(dmPs, parameterIndex, in);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void PreparedStatement_setBlob(FilterChain chain, DmdbPreparedStatement dmPs, int parameterIndex, InputStream in, long length) throws SQLException {
		LogRecord logRecord = new LogRecord(dmPs, "setBlob", parameterIndex, in, length);
		try {
			chain.PreparedStatement_setBlob(dmPs, parameterIndex, in, length);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void PreparedStatement_setBoolean(FilterChain chain, DmdbPreparedStatement dmPs, int parameterIndex, boolean value) throws SQLException {
		LogRecord logRecord = new LogRecord(dmPs, "setBoolean", parameterIndex, value);
		try {
			chain.PreparedStatement_setBoolean(dmPs, parameterIndex, value);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void PreparedStatement_setByte(FilterChain chain, DmdbPreparedStatement dmPs, int parameterIndex, byte v) throws SQLException {
		LogRecord logRecord = new LogRecord(dmPs, "setByte", parameterIndex, v);
		try {
			chain.PreparedStatement_setByte(dmPs, parameterIndex, v);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void PreparedStatement_setBytes(FilterChain chain, DmdbPreparedStatement dmPs, int parameterIndex, byte[] x) throws SQLException {
		LogRecord logRecord = new LogRecord(dmPs, "setBytes", parameterIndex, x);
		try {
			chain.PreparedStatement_setBytes(dmPs, parameterIndex, x);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void PreparedStatement_setCharacterStream(FilterChain chain, DmdbPreparedStatement dmPs, int parameterIndex, Reader reader) throws SQLException {
		LogRecord logRecord = new LogRecord(dmPs, "setCharacterStream", parameterIndex, reader);
		try {
			chain.PreparedStatement_setCharacterStream(dmPs, parameterIndex, reader);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void PreparedStatement_setCharacterStream(FilterChain chain, DmdbPreparedStatement dmPs, int parameterIndex, Reader reader, int length) throws SQLException {
		LogRecord logRecord = new LogRecord(dmPs, "setCharacterStream", parameterIndex, reader, length);
		try {
			chain.PreparedStatement_setCharacterStream(dmPs, parameterIndex, reader, length);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void PreparedStatement_setCharacterStream(FilterChain chain, DmdbPreparedStatement dmPs, int parameterIndex, Reader reader, long length) throws SQLException {
		LogRecord logRecord = new LogRecord(dmPs, "setCharacterStream", parameterIndex, reader, length);
		try {
			chain.PreparedStatement_setCharacterStream(dmPs, parameterIndex, reader, length);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void PreparedStatement_setClob(FilterChain chain, DmdbPreparedStatement dmPs, int parameterIndex, Clob c) throws SQLException {
		LogRecord logRecord = new LogRecord(dmPs, "setClob", parameterIndex, c);
		try {
			chain.PreparedStatement_setClob(dmPs, parameterIndex, c);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void PreparedStatement_setClob(FilterChain chain, DmdbPreparedStatement dmPs, int parameterIndex, Reader r) throws SQLException {
		LogRecord logRecord = new LogRecord(dmPs, "setClob", parameterIndex, r);
		try {
			chain.PreparedStatement_setClob(dmPs, parameterIndex, r);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void PreparedStatement_setClob(FilterChain chain, DmdbPreparedStatement dmPs, int parameterIndex, Reader r, long length) throws SQLException {
		LogRecord logRecord = new LogRecord(dmPs, "setClob", parameterIndex, r, length);
		try {
			chain.PreparedStatement_setClob(dmPs, parameterIndex, r, length);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void PreparedStatement_setDate(FilterChain chain, DmdbPreparedStatement dmPs, int parameterIndex, Date date) throws SQLException {
		LogRecord logRecord = new LogRecord(dmPs, "setDate", parameterIndex, date);
		try {
			chain.PreparedStatement_setDate(dmPs, parameterIndex, date);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void PreparedStatement_setDate(FilterChain chain, DmdbPreparedStatement dmPs, int parameterIndex, Date date, Calendar cal) throws SQLException {
		LogRecord logRecord = new LogRecord(dmPs, "setDate", parameterIndex, date, cal);
		try {
			chain.PreparedStatement_setDate(dmPs, parameterIndex, date, cal);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void PreparedStatement_setDouble(FilterChain chain, DmdbPreparedStatement dmPs, int parameterIndex, double v) throws SQLException {
		LogRecord logRecord = new LogRecord(dmPs, "setDouble", parameterIndex, v);
		try {
			chain.PreparedStatement_setDouble(dmPs, parameterIndex, v);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void PreparedStatement_setFloat(FilterChain chain, DmdbPreparedStatement dmPs, int parameterIndex, float f) throws SQLException {
		LogRecord logRecord = new LogRecord(dmPs, "setFloat", parameterIndex, f);
		try {
			chain.PreparedStatement_setFloat(dmPs, parameterIndex, f);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void PreparedStatement_setInt(FilterChain chain, DmdbPreparedStatement dmPs, int parameterIndex, int x) throws SQLException {
		LogRecord logRecord = new LogRecord(dmPs, "setInt", parameterIndex, x);
		try {
			chain.PreparedStatement_setInt(dmPs, parameterIndex, x);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void PreparedStatement_setLong(FilterChain chain, DmdbPreparedStatement dmPs, int parameterIndex, long v) throws SQLException {
		LogRecord logRecord = new LogRecord(dmPs, "setLong", parameterIndex, v);
		try {
			chain.PreparedStatement_setLong(dmPs, parameterIndex, v);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void PreparedStatement_setNCharacterStream(FilterChain chain, DmdbPreparedStatement dmPs, int parameterIndex, Reader r) throws SQLException {
		LogRecord logRecord = new LogRecord(dmPs, "setNCharacterStream", parameterIndex, r);
		try {
			chain.PreparedStatement_setNCharacterStream(dmPs, parameterIndex, r);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void PreparedStatement_setNCharacterStream(FilterChain chain, DmdbPreparedStatement dmPs, int parameterIndex, Reader r, long length) throws SQLException {
		LogRecord logRecord = new LogRecord(dmPs, "setNCharacterStream", parameterIndex, r, length);
		try {
			chain.PreparedStatement_setNCharacterStream(dmPs, parameterIndex, r, length);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void PreparedStatement_setNClob(FilterChain chain, DmdbPreparedStatement dmPs, int parameterIndex, NClob nclob) throws SQLException {
		LogRecord logRecord = new LogRecord(dmPs, "setNClob", parameterIndex, nclob);
		try {
			chain.PreparedStatement_setNClob(dmPs, parameterIndex, nclob);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void PreparedStatement_setNClob(FilterChain chain, DmdbPreparedStatement dmPs, int index, Reader r) throws SQLException {
		LogRecord logRecord = new LogRecord(dmPs, "setNClob", index, r);
		try {
			chain.PreparedStatement_setNClob(dmPs, index, r);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void PreparedStatement_setNClob(FilterChain chain, DmdbPreparedStatement dmPs, int index, Reader r, long length) throws SQLException {
		LogRecord logRecord = new LogRecord(dmPs, "setNClob", index, r, length);
		try {
			chain.PreparedStatement_setNClob(dmPs, index, r, length);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void PreparedStatement_setNString(FilterChain chain, DmdbPreparedStatement dmPs, int index, String v) throws SQLException {
		LogRecord logRecord = new LogRecord(dmPs, "setNString", index, v);
		try {
			chain.PreparedStatement_setNString(dmPs, index, v);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void PreparedStatement_setNull(FilterChain chain, DmdbPreparedStatement dmPs, int index, int type) throws SQLException {
		LogRecord logRecord = new LogRecord(dmPs, "setNull", index, type);
		try {
			chain.PreparedStatement_setNull(dmPs, index, type);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void PreparedStatement_setNull(FilterChain chain, DmdbPreparedStatement dmPs, int index, int type, String s) throws SQLException {
		LogRecord logRecord = new LogRecord(dmPs, "setNull", index, type, s);
		try {
			chain.PreparedStatement_setNull(dmPs, index, type, s);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void PreparedStatement_setObject(FilterChain chain, DmdbPreparedStatement dmPs, int index, Object v) throws SQLException {
		LogRecord logRecord = new LogRecord(dmPs, "setObject", index, v);
		try {
			chain.PreparedStatement_setObject(dmPs, index, v);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void PreparedStatement_setObject(FilterChain chain, DmdbPreparedStatement dmPs, int index, Object v, int targetSqlType) throws SQLException {
		LogRecord logRecord = new LogRecord(dmPs, "setObject", index, v, targetSqlType);
		try {
			chain.PreparedStatement_setObject(dmPs, index, v, targetSqlType);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void PreparedStatement_setObject(FilterChain chain, DmdbPreparedStatement dmPs, int index, Object v, int targetSqlType, int scaleOrLength) throws SQLException {
		LogRecord logRecord = new LogRecord(dmPs, "setObject", index, v, targetSqlType, scaleOrLength);
		try {
			chain.PreparedStatement_setObject(dmPs, index, v, targetSqlType, scaleOrLength);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void PreparedStatement_setRef(FilterChain chain, DmdbPreparedStatement dmPs, int index, Ref ref) throws SQLException {
		LogRecord logRecord = new LogRecord(dmPs, "setRef", index, ref);
		try {
			chain.PreparedStatement_setRef(dmPs, index, ref);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void PreparedStatement_setRowId(FilterChain chain, DmdbPreparedStatement dmPs, int index, RowId rid) throws SQLException {
		LogRecord logRecord = new LogRecord(dmPs, "setRowId", index, rid);
		try {
			chain.PreparedStatement_setRowId(dmPs, index, rid);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void PreparedStatement_setSQLXML(FilterChain chain, DmdbPreparedStatement dmPs, int index, SQLXML xml) throws SQLException {
		LogRecord logRecord = new LogRecord(dmPs, "setSQLXML", index, xml);
		try {
			chain.PreparedStatement_setSQLXML(dmPs, index, xml);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void PreparedStatement_setShort(FilterChain chain, DmdbPreparedStatement dmPs, int index, short value) throws SQLException {
		LogRecord logRecord = new LogRecord(dmPs, "setShort", index, value);
		try {
			chain.PreparedStatement_setShort(dmPs, index, value);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void PreparedStatement_setString(FilterChain chain, DmdbPreparedStatement dmPs, int index, String v) throws SQLException {
		LogRecord logRecord = new LogRecord(dmPs, "setString", index, v);
		try {
			chain.PreparedStatement_setString(dmPs, index, v);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void PreparedStatement_setTime(FilterChain chain, DmdbPreparedStatement dmPs, int index, Time time) throws SQLException {
		LogRecord logRecord = new LogRecord(dmPs, "setTime", index, time);
		try {
			chain.PreparedStatement_setTime(dmPs, index, time);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void PreparedStatement_setTime(FilterChain chain, DmdbPreparedStatement dmPs, int index, Time v, Calendar cal) throws SQLException {
		LogRecord logRecord = new LogRecord(dmPs, "setTime", index, v, cal);
		try {
			chain.PreparedStatement_setTime(dmPs, index, v, cal);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void PreparedStatement_setTimestamp(FilterChain chain, DmdbPreparedStatement dmPs, int index, Timestamp time) throws SQLException {
		LogRecord logRecord = new LogRecord(dmPs, "setTimestamp", index, time);
		try {
			chain.PreparedStatement_setTimestamp(dmPs, index, time);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void PreparedStatement_setTimestamp(FilterChain chain, DmdbPreparedStatement dmPs, int index, Timestamp v, Calendar cal) throws SQLException {
		LogRecord logRecord = new LogRecord(dmPs, "setTimestamp", index, v, cal);
		try {
			chain.PreparedStatement_setTimestamp(dmPs, index, v, cal);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void PreparedStatement_setURL(FilterChain chain, DmdbPreparedStatement dmPs, int index, URL url) throws SQLException {
		LogRecord logRecord = new LogRecord(dmPs, "setURL", index, url);
		try {
			chain.PreparedStatement_setURL(dmPs, index, url);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void PreparedStatement_setUnicodeStream(FilterChain chain, DmdbPreparedStatement dmPs, int index, InputStream in, int length) throws SQLException {
		LogRecord logRecord = new LogRecord(dmPs, "setUnicodeStream", index, in, length);
		try {
			chain.PreparedStatement_setUnicodeStream(dmPs, index, in, length);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void CallableStatement_close(FilterChain chain, DmdbCallableStatement dmCs) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "close");
		try {
			chain.CallableStatement_close(dmCs);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Array CallableStatement_getArray(FilterChain chain, DmdbCallableStatement dmCs, String s) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "getArray", s);
		try {
			Array ret = chain.CallableStatement_getArray(dmCs, s);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Array CallableStatement_getArray(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "getArray", parameterIndex);
		try {
			Array ret = chain.CallableStatement_getArray(dmCs, parameterIndex);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public BigDecimal CallableStatement_getBigDecimal(FilterChain chain, DmdbCallableStatement dmCs, String s) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "getBigDecimal", s);
		try {
			BigDecimal ret = chain.CallableStatement_getBigDecimal(dmCs, s);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public BigDecimal CallableStatement_getBigDecimal(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "getBigDecimal", parameterIndex);
		try {
			BigDecimal ret = chain.CallableStatement_getBigDecimal(dmCs, parameterIndex);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public BigDecimal CallableStatement_getBigDecimal(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex, int scale) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "getBigDecimal", parameterIndex, scale);
		try {
			BigDecimal ret = chain.CallableStatement_getBigDecimal(dmCs, parameterIndex, scale);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Blob CallableStatement_getBlob(FilterChain chain, DmdbCallableStatement dmCs, String s) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "getBlob", s);
		try {
			Blob ret = chain.CallableStatement_getBlob(dmCs, s);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Blob CallableStatement_getBlob(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "getBlob", parameterIndex);
		try {
			Blob ret = chain.CallableStatement_getBlob(dmCs, parameterIndex);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean CallableStatement_getBoolean(FilterChain chain, DmdbCallableStatement dmCs, String s) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "getBoolean", s);
		try {
			boolean ret = chain.CallableStatement_getBoolean(dmCs, s);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean CallableStatement_getBoolean(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "getBoolean", parameterIndex);
		try {
			boolean ret = chain.CallableStatement_getBoolean(dmCs, parameterIndex);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public byte CallableStatement_getByte(FilterChain chain, DmdbCallableStatement dmCs, String s) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "getByte", s);
		try {
			byte ret = chain.CallableStatement_getByte(dmCs, s);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public byte CallableStatement_getByte(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "getByte", parameterIndex);
		try {
			byte ret = chain.CallableStatement_getByte(dmCs, parameterIndex);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public byte[] CallableStatement_getBytes(FilterChain chain, DmdbCallableStatement dmCs, String s) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "getBytes", s);
		try {
			byte[] ret = chain.CallableStatement_getBytes(dmCs, s);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public byte[] CallableStatement_getBytes(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "getBytes", parameterIndex);
		try {
			byte[] ret = chain.CallableStatement_getBytes(dmCs, parameterIndex);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Reader CallableStatement_getCharacterStream(FilterChain chain, DmdbCallableStatement dmCs, String s) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "getCharacterStream", s);
		try {
			Reader ret = chain.CallableStatement_getCharacterStream(dmCs, s);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Reader CallableStatement_getCharacterStream(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "getCharacterStream", parameterIndex);
		try {
			Reader ret = chain.CallableStatement_getCharacterStream(dmCs, parameterIndex);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Clob CallableStatement_getClob(FilterChain chain, DmdbCallableStatement dmCs, String s) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "getClob", s);
		try {
			Clob ret = chain.CallableStatement_getClob(dmCs, s);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Clob CallableStatement_getClob(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "getClob", parameterIndex);
		try {
			Clob ret = chain.CallableStatement_getClob(dmCs, parameterIndex);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Date CallableStatement_getDate(FilterChain chain, DmdbCallableStatement dmCs, String s) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "getDate", s);
		try {
			Date ret = chain.CallableStatement_getDate(dmCs, s);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Date CallableStatement_getDate(FilterChain chain, DmdbCallableStatement dmCs, String s, Calendar cal) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "getDate", s, cal);
		try {
			Date ret = chain.CallableStatement_getDate(dmCs, s, cal);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Date CallableStatement_getDate(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "getDate", parameterIndex);
		try {
			Date ret = chain.CallableStatement_getDate(dmCs, parameterIndex);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Date CallableStatement_getDate(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex, Calendar cal) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "getDate", parameterIndex, cal);
		try {
			Date ret = chain.CallableStatement_getDate(dmCs, parameterIndex, cal);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public double CallableStatement_getDouble(FilterChain chain, DmdbCallableStatement dmCs, String s) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "getDouble", s);
		try {
			double ret = chain.CallableStatement_getDouble(dmCs, s);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public double CallableStatement_getDouble(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "getDouble", parameterIndex);
		try {
			double ret = chain.CallableStatement_getDouble(dmCs, parameterIndex);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public float CallableStatement_getFloat(FilterChain chain, DmdbCallableStatement dmCs, String s) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "getFloat", s);
		try {
			float ret = chain.CallableStatement_getFloat(dmCs, s);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public float CallableStatement_getFloat(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "getFloat", parameterIndex);
		try {
			float ret = chain.CallableStatement_getFloat(dmCs, parameterIndex);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int CallableStatement_getInt(FilterChain chain, DmdbCallableStatement dmCs, String s) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "getInt", s);
		try {
			int ret = chain.CallableStatement_getInt(dmCs, s);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int CallableStatement_getInt(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "getInt", parameterIndex);
		try {
			int ret = chain.CallableStatement_getInt(dmCs, parameterIndex);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public long CallableStatement_getLong(FilterChain chain, DmdbCallableStatement dmCs, String s) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "getLong", s);
		try {
			long ret = chain.CallableStatement_getLong(dmCs, s);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public long CallableStatement_getLong(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "getLong", parameterIndex);
		try {
			long ret = chain.CallableStatement_getLong(dmCs, parameterIndex);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Reader CallableStatement_getNCharacterStream(FilterChain chain, DmdbCallableStatement dmCs, String s) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "getNCharacterStream", s);
		try {
			Reader ret = chain.CallableStatement_getNCharacterStream(dmCs, s);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Reader CallableStatement_getNCharacterStream(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "getNCharacterStream", parameterIndex);
		try {
			Reader ret = chain.CallableStatement_getNCharacterStream(dmCs, parameterIndex);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public NClob CallableStatement_getNClob(FilterChain chain, DmdbCallableStatement dmCs, String s) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "getNClob", s);
		try {
			NClob ret = chain.CallableStatement_getNClob(dmCs, s);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public NClob CallableStatement_getNClob(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "getNClob", parameterIndex);
		try {
			NClob ret = chain.CallableStatement_getNClob(dmCs, parameterIndex);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public String CallableStatement_getNString(FilterChain chain, DmdbCallableStatement dmCs, String s) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "getNString", s);
		try {
			String ret = chain.CallableStatement_getNString(dmCs, s);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public String CallableStatement_getNString(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "getNString", parameterIndex);
		try {
			String ret = chain.CallableStatement_getNString(dmCs, parameterIndex);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Object CallableStatement_getObject(FilterChain chain, DmdbCallableStatement dmCs, String s) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "getObject", s);
		try {
			Object ret = chain.CallableStatement_getObject(dmCs, s);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public <T> T CallableStatement_getObject(FilterChain chain, DmdbCallableStatement dmCs, String s, Class<T> t) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "getObject", s, t);
		try {
			T ret = chain.CallableStatement_getObject(dmCs, s, t);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Object CallableStatement_getObject(FilterChain chain, DmdbCallableStatement dmCs, String s, Map<String, Class<?>> o) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "getObject", s, o);
		try {
			Object ret = chain.CallableStatement_getObject(dmCs, s, o);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Object CallableStatement_getObject(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "getObject", parameterIndex);
		try {
			Object ret = chain.CallableStatement_getObject(dmCs, parameterIndex);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public <T> T CallableStatement_getObject(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex, Class<T> o) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "getObject", parameterIndex, o);
		try {
			T ret = chain.CallableStatement_getObject(dmCs, parameterIndex, o);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Object CallableStatement_getObject(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex, Map<String, Class<?>> o) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "getObject", parameterIndex, o);
		try {
			Object ret = chain.CallableStatement_getObject(dmCs, parameterIndex, o);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Ref CallableStatement_getRef(FilterChain chain, DmdbCallableStatement dmCs, String s) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "getRef", s);
		try {
			Ref ret = chain.CallableStatement_getRef(dmCs, s);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Ref CallableStatement_getRef(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "getRef", parameterIndex);
		try {
			Ref ret = chain.CallableStatement_getRef(dmCs, parameterIndex);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public RowId CallableStatement_getRowId(FilterChain chain, DmdbCallableStatement dmCs, String s) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "getRowId", s);
		try {
			RowId ret = chain.CallableStatement_getRowId(dmCs, s);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public RowId CallableStatement_getRowId(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "getRowId", parameterIndex);
		try {
			RowId ret = chain.CallableStatement_getRowId(dmCs, parameterIndex);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public SQLXML CallableStatement_getSQLXML(FilterChain chain, DmdbCallableStatement dmCs, String s) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "getSQLXML", s);
		try {
			SQLXML ret = chain.CallableStatement_getSQLXML(dmCs, s);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public SQLXML CallableStatement_getSQLXML(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "getSQLXML", parameterIndex);
		try {
			SQLXML ret = chain.CallableStatement_getSQLXML(dmCs, parameterIndex);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public short CallableStatement_getShort(FilterChain chain, DmdbCallableStatement dmCs, String s) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "getShort", s);
		try {
			short ret = chain.CallableStatement_getShort(dmCs, s);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public short CallableStatement_getShort(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "getShort", parameterIndex);
		try {
			short ret = chain.CallableStatement_getShort(dmCs, parameterIndex);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public String CallableStatement_getString(FilterChain chain, DmdbCallableStatement dmCs, String s) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "getString", s);
		try {
			String ret = chain.CallableStatement_getString(dmCs, s);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public String CallableStatement_getString(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "getString", parameterIndex);
		try {
			String ret = chain.CallableStatement_getString(dmCs, parameterIndex);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Time CallableStatement_getTime(FilterChain chain, DmdbCallableStatement dmCs, String s) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "getTime", s);
		try {
			Time ret = chain.CallableStatement_getTime(dmCs, s);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Time CallableStatement_getTime(FilterChain chain, DmdbCallableStatement dmCs, String s, Calendar cal) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "getTime", s, cal);
		try {
			Time ret = chain.CallableStatement_getTime(dmCs, s, cal);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Time CallableStatement_getTime(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "getTime", parameterIndex);
		try {
			Time ret = chain.CallableStatement_getTime(dmCs, parameterIndex);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Time CallableStatement_getTime(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex, Calendar cal) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "getTime", parameterIndex, cal);
		try {
			Time ret = chain.CallableStatement_getTime(dmCs, parameterIndex, cal);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Timestamp CallableStatement_getTimestamp(FilterChain chain, DmdbCallableStatement dmCs, String s) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "getTimestamp", s);
		try {
			Timestamp ret = chain.CallableStatement_getTimestamp(dmCs, s);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Timestamp CallableStatement_getTimestamp(FilterChain chain, DmdbCallableStatement dmCs, String s, Calendar cal) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "getTimestamp", s, cal);
		try {
			Timestamp ret = chain.CallableStatement_getTimestamp(dmCs, s, cal);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Timestamp CallableStatement_getTimestamp(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "getTimestamp", parameterIndex);
		try {
			Timestamp ret = chain.CallableStatement_getTimestamp(dmCs, parameterIndex);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Timestamp CallableStatement_getTimestamp(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex, Calendar cal) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "getTimestamp", parameterIndex, cal);
		try {
			Timestamp ret = chain.CallableStatement_getTimestamp(dmCs, parameterIndex, cal);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public URL CallableStatement_getURL(FilterChain chain, DmdbCallableStatement dmCs, String s) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "getURL", s);
		try {
			URL ret = chain.CallableStatement_getURL(dmCs, s);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public URL CallableStatement_getURL(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "getURL", parameterIndex);
		try {
			URL ret = chain.CallableStatement_getURL(dmCs, parameterIndex);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void CallableStatement_registerOutParameter(FilterChain chain, DmdbCallableStatement dmCs, String s, int sqlType) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "registerOutParameter", s, sqlType);
		try {
			chain.CallableStatement_registerOutParameter(dmCs, s, sqlType);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void CallableStatement_registerOutParameter(FilterChain chain, DmdbCallableStatement dmCs, String s, int sqlType, String s2) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "registerOutParameter", s, sqlType, s2);
		try {
			chain.CallableStatement_registerOutParameter(dmCs, s, sqlType, s2);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void CallableStatement_registerOutParameter(FilterChain chain, DmdbCallableStatement dmCs, String s, int type, int scale) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "registerOutParameter", s, type, scale);
		try {
			chain.CallableStatement_registerOutParameter(dmCs, s, type, scale);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void CallableStatement_registerOutParameter(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex, int sqlType) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "registerOutParameter", parameterIndex, sqlType);
		try {
			chain.CallableStatement_registerOutParameter(dmCs, parameterIndex, sqlType);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void CallableStatement_registerOutParameter(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex, int sqlType, String s) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "registerOutParameter", parameterIndex, sqlType, s);
		try {
			chain.CallableStatement_registerOutParameter(dmCs, parameterIndex, sqlType, s);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void CallableStatement_registerOutParameter(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex, int type, int scale) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "registerOutParameter", parameterIndex, type, scale);
		try {
			chain.CallableStatement_registerOutParameter(dmCs, parameterIndex, type, scale);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void CallableStatement_setAsciiStream(FilterChain chain, DmdbCallableStatement dmCs, String s, InputStream v) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "setAsciiStream", s, v);
		try {
			chain.CallableStatement_setAsciiStream(dmCs, s, v);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void CallableStatement_setAsciiStream(FilterChain chain, DmdbCallableStatement dmCs, String s, InputStream instream, int x) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "setAsciiStream", s, instream, x);
		try {
			chain.CallableStatement_setAsciiStream(dmCs, s, instream, x);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void CallableStatement_setAsciiStream(FilterChain chain, DmdbCallableStatement dmCs, String s, InputStream instream, long x) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "setAsciiStream", s, instream, x);
		try {
			chain.CallableStatement_setAsciiStream(dmCs, s, instream, x);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void CallableStatement_setBigDecimal(FilterChain chain, DmdbCallableStatement dmCs, String s, BigDecimal v) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "setBigDecimal", s, v);
		try {
			chain.CallableStatement_setBigDecimal(dmCs, s, v);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void CallableStatement_setBinaryStream(FilterChain chain, DmdbCallableStatement dmCs, String s, InputStream v) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "setBinaryStream", s, v);
		try {
			chain.CallableStatement_setBinaryStream(dmCs, s, v);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void CallableStatement_setBinaryStream(FilterChain chain, DmdbCallableStatement dmCs, String s, InputStream v, int length) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "setBinaryStream", s, v, length);
		try {
			chain.CallableStatement_setBinaryStream(dmCs, s, v, length);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void CallableStatement_setBinaryStream(FilterChain chain, DmdbCallableStatement dmCs, String s, InputStream v, long length) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "setBinaryStream", s, v, length);
		try {
			chain.CallableStatement_setBinaryStream(dmCs, s, v, length);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void CallableStatement_setBlob(FilterChain chain, DmdbCallableStatement dmCs, String s, Blob b) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "setBlob", s, b);
		try {
			chain.CallableStatement_setBlob(dmCs, s, b);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void CallableStatement_setBlob(FilterChain chain, DmdbCallableStatement dmCs, String s, InputStream v) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "setBlob", s, v);
		try {
			chain.CallableStatement_setBlob(dmCs, s, v);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void CallableStatement_setBlob(FilterChain chain, DmdbCallableStatement dmCs, String s, InputStream v, long pos) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "setBlob", s, v, pos);
		try {
			chain.CallableStatement_setBlob(dmCs, s, v, pos);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void CallableStatement_setBoolean(FilterChain chain, DmdbCallableStatement dmCs, String s, boolean v) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "setBoolean", s, v);
		try {
			chain.CallableStatement_setBoolean(dmCs, s, v);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void CallableStatement_setByte(FilterChain chain, DmdbCallableStatement dmCs, String s, byte v) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "setByte", s, v);
		try {
			chain.CallableStatement_setByte(dmCs, s, v);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void CallableStatement_setBytes(FilterChain chain, DmdbCallableStatement dmCs, String s, byte[] v) throws SQLException {
		LogRecord logRecord = new LogRecord(dmCs, "setBytes", s, v);
		try {
			chain.CallableStatement_setBytes(dmCs, s, v);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean ResultSet_absolute(FilterChain chain, DmdbResultSet dmRs, int row) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "absolute", row);
		try {
			boolean ret = chain.ResultSet_absolute(dmRs, row);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_afterLast(FilterChain chain, DmdbResultSet dmRs) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "afterLast");
		try {
			chain.ResultSet_afterLast(dmRs);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_beforeFirst(FilterChain chain, DmdbResultSet dmRs) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "beforeFirst");
		try {
			chain.ResultSet_beforeFirst(dmRs);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_cancelRowUpdates(FilterChain chain, DmdbResultSet dmRs) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "cancelRowUpdates");
		try {
			chain.ResultSet_cancelRowUpdates(dmRs);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_clearWarnings(FilterChain chain, DmdbResultSet dmRs) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "clearWarnings");
		try {
			chain.ResultSet_clearWarnings(dmRs);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_close(FilterChain chain, DmdbResultSet dmRs) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "close");
		try {
			chain.ResultSet_close(dmRs);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_deleteRow(FilterChain chain, DmdbResultSet dmRs) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "deleteRow");
		try {
			chain.ResultSet_deleteRow(dmRs);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int ResultSet_findColumn(FilterChain chain, DmdbResultSet dmRs, String s) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "findColumn", s);
		try {
			int ret = chain.ResultSet_findColumn(dmRs, s);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean ResultSet_first(FilterChain chain, DmdbResultSet dmRs) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "first");
		try {
			boolean ret = chain.ResultSet_first(dmRs);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Array ResultSet_getArray(FilterChain chain, DmdbResultSet dmRs, String s) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getArray", s);
		try {
			Array ret = chain.ResultSet_getArray(dmRs, s);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Array ResultSet_getArray(FilterChain chain, DmdbResultSet dmRs, int columnIndex) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getArray", columnIndex);
		try {
			Array ret = chain.ResultSet_getArray(dmRs, columnIndex);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public InputStream ResultSet_getAsciiStream(FilterChain chain, DmdbResultSet dmRs, String s) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getAsciiStream", s);
		try {
			InputStream ret = chain.ResultSet_getAsciiStream(dmRs, s);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public InputStream ResultSet_getAsciiStream(FilterChain chain, DmdbResultSet dmRs, int columnIndex) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getAsciiStream", columnIndex);
		try {
			InputStream ret = chain.ResultSet_getAsciiStream(dmRs, columnIndex);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public BigDecimal ResultSet_getBigDecimal(FilterChain chain, DmdbResultSet dmRs, String s) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getBigDecimal", s);
		try {
			BigDecimal ret = chain.ResultSet_getBigDecimal(dmRs, s);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public BigDecimal ResultSet_getBigDecimal(FilterChain chain, DmdbResultSet dmRs, String s, int scale) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getBigDecimal", s, scale);
		try {
			BigDecimal ret = chain.ResultSet_getBigDecimal(dmRs, s, scale);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public BigDecimal ResultSet_getBigDecimal(FilterChain chain, DmdbResultSet dmRs, int columnIndex) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getBigDecimal", columnIndex);
		try {
			BigDecimal ret = chain.ResultSet_getBigDecimal(dmRs, columnIndex);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public BigDecimal ResultSet_getBigDecimal(FilterChain chain, DmdbResultSet dmRs, int columnIndex, int scale) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getBigDecimal", columnIndex, scale);
		try {
			BigDecimal ret = chain.ResultSet_getBigDecimal(dmRs, columnIndex, scale);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public InputStream ResultSet_getBinaryStream(FilterChain chain, DmdbResultSet dmRs, String s) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getBinaryStream", s);
		try {
			InputStream ret = chain.ResultSet_getBinaryStream(dmRs, s);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public InputStream ResultSet_getBinaryStream(FilterChain chain, DmdbResultSet dmRs, int columnIndex) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getBinaryStream", columnIndex);
		try {
			InputStream ret = chain.ResultSet_getBinaryStream(dmRs, columnIndex);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Blob ResultSet_getBlob(FilterChain chain, DmdbResultSet dmRs, String s) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getBlob", s);
		try {
			Blob ret = chain.ResultSet_getBlob(dmRs, s);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Blob ResultSet_getBlob(FilterChain chain, DmdbResultSet dmRs, int columnIndex) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getBlob", columnIndex);
		try {
			Blob ret = chain.ResultSet_getBlob(dmRs, columnIndex);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean ResultSet_getBoolean(FilterChain chain, DmdbResultSet dmRs, String s) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getBoolean", s);
		try {
			boolean ret = chain.ResultSet_getBoolean(dmRs, s);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean ResultSet_getBoolean(FilterChain chain, DmdbResultSet dmRs, int columnIndex) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getBoolean", columnIndex);
		try {
			boolean ret = chain.ResultSet_getBoolean(dmRs, columnIndex);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public byte ResultSet_getByte(FilterChain chain, DmdbResultSet dmRs, String s) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getByte", s);
		try {
			byte ret = chain.ResultSet_getByte(dmRs, s);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public byte ResultSet_getByte(FilterChain chain, DmdbResultSet dmRs, int columnIndex) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getByte", columnIndex);
		try {
			byte ret = chain.ResultSet_getByte(dmRs, columnIndex);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public byte[] ResultSet_getBytes(FilterChain chain, DmdbResultSet dmRs, String s) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getBytes", s);
		try {
			byte[] ret = chain.ResultSet_getBytes(dmRs, s);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public byte[] ResultSet_getBytes(FilterChain chain, DmdbResultSet dmRs, int columnIndex) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getBytes", columnIndex);
		try {
			byte[] ret = chain.ResultSet_getBytes(dmRs, columnIndex);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Reader ResultSet_getCharacterStream(FilterChain chain, DmdbResultSet dmRs, String s) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getCharacterStream", s);
		try {
			Reader ret = chain.ResultSet_getCharacterStream(dmRs, s);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Reader ResultSet_getCharacterStream(FilterChain chain, DmdbResultSet dmRs, int columnIndex) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getCharacterStream", columnIndex);
		try {
			Reader ret = chain.ResultSet_getCharacterStream(dmRs, columnIndex);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Clob ResultSet_getClob(FilterChain chain, DmdbResultSet dmRs, String s) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getClob", s);
		try {
			Clob ret = chain.ResultSet_getClob(dmRs, s);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Clob ResultSet_getClob(FilterChain chain, DmdbResultSet dmRs, int columnIndex) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getClob", columnIndex);
		try {
			Clob ret = chain.ResultSet_getClob(dmRs, columnIndex);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int ResultSet_getConcurrency(FilterChain chain, DmdbResultSet dmRs) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getConcurrency");
		try {
			int ret = chain.ResultSet_getConcurrency(dmRs);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public String ResultSet_getCursorName(FilterChain chain, DmdbResultSet dmRs) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getCursorName");
		try {
			String ret = chain.ResultSet_getCursorName(dmRs);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Date ResultSet_getDate(FilterChain chain, DmdbResultSet dmRs, String s) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getDate", s);
		try {
			Date ret = chain.ResultSet_getDate(dmRs, s);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Date ResultSet_getDate(FilterChain chain, DmdbResultSet dmRs, String s, Calendar cal) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getDate", s, cal);
		try {
			Date ret = chain.ResultSet_getDate(dmRs, s, cal);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Date ResultSet_getDate(FilterChain chain, DmdbResultSet dmRs, int columnIndex) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getDate", columnIndex);
		try {
			Date ret = chain.ResultSet_getDate(dmRs, columnIndex);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Date ResultSet_getDate(FilterChain chain, DmdbResultSet dmRs, int columnIndex, Calendar cal) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getDate", columnIndex, cal);
		try {
			Date ret = chain.ResultSet_getDate(dmRs, columnIndex, cal);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public double ResultSet_getDouble(FilterChain chain, DmdbResultSet dmRs, String s) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getDouble", s);
		try {
			double ret = chain.ResultSet_getDouble(dmRs, s);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public double ResultSet_getDouble(FilterChain chain, DmdbResultSet dmRs, int columnIndex) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getDouble", columnIndex);
		try {
			double ret = chain.ResultSet_getDouble(dmRs, columnIndex);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int ResultSet_getFetchDirection(FilterChain chain, DmdbResultSet dmRs) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getFetchDirection");
		try {
			int ret = chain.ResultSet_getFetchDirection(dmRs);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int ResultSet_getFetchSize(FilterChain chain, DmdbResultSet dmRs) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getFetchSize");
		try {
			int ret = chain.ResultSet_getFetchSize(dmRs);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public float ResultSet_getFloat(FilterChain chain, DmdbResultSet dmRs, String s) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getFloat", s);
		try {
			float ret = chain.ResultSet_getFloat(dmRs, s);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public float ResultSet_getFloat(FilterChain chain, DmdbResultSet dmRs, int columnIndex) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getFloat", columnIndex);
		try {
			float ret = chain.ResultSet_getFloat(dmRs, columnIndex);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int ResultSet_getHoldability(FilterChain chain, DmdbResultSet dmRs) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getHoldability");
		try {
			int ret = chain.ResultSet_getHoldability(dmRs);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int ResultSet_getInt(FilterChain chain, DmdbResultSet dmRs, String s) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getInt", s);
		try {
			int ret = chain.ResultSet_getInt(dmRs, s);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int ResultSet_getInt(FilterChain chain, DmdbResultSet dmRs, int columnIndex) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getInt", columnIndex);
		try {
			int ret = chain.ResultSet_getInt(dmRs, columnIndex);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public long ResultSet_getLong(FilterChain chain, DmdbResultSet dmRs, String s) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getLong", s);
		try {
			long ret = chain.ResultSet_getLong(dmRs, s);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public long ResultSet_getLong(FilterChain chain, DmdbResultSet dmRs, int columnIndex) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getLong", columnIndex);
		try {
			long ret = chain.ResultSet_getLong(dmRs, columnIndex);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public ResultSetMetaData ResultSet_getMetaData(FilterChain chain, DmdbResultSet dmRs) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getMetaData");
		try {
			ResultSetMetaData ret = chain.ResultSet_getMetaData(dmRs);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Reader ResultSet_getNCharacterStream(FilterChain chain, DmdbResultSet dmRs, String s) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getNCharacterStream", s);
		try {
			Reader ret = chain.ResultSet_getNCharacterStream(dmRs, s);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Reader ResultSet_getNCharacterStream(FilterChain chain, DmdbResultSet dmRs, int columnIndex) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getNCharacterStream", columnIndex);
		try {
			Reader ret = chain.ResultSet_getNCharacterStream(dmRs, columnIndex);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public NClob ResultSet_getNClob(FilterChain chain, DmdbResultSet dmRs, String s) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getNClob", s);
		try {
			NClob ret = chain.ResultSet_getNClob(dmRs, s);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public NClob ResultSet_getNClob(FilterChain chain, DmdbResultSet dmRs, int columnIndex) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getNClob", columnIndex);
		try {
			NClob ret = chain.ResultSet_getNClob(dmRs, columnIndex);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public String ResultSet_getNString(FilterChain chain, DmdbResultSet dmRs, String s) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getNString", s);
		try {
			String ret = chain.ResultSet_getNString(dmRs, s);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public String ResultSet_getNString(FilterChain chain, DmdbResultSet dmRs, int columnIndex) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getNString", columnIndex);
		try {
			String ret = chain.ResultSet_getNString(dmRs, columnIndex);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Object ResultSet_getObject(FilterChain chain, DmdbResultSet dmRs, String s) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getObject", s);
		try {
			Object ret = chain.ResultSet_getObject(dmRs, s);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public <T> T ResultSet_getObject(FilterChain chain, DmdbResultSet dmRs, String s, Class<T> o) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getObject", s, o);
		try {
			T ret = chain.ResultSet_getObject(dmRs, s, o);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Object ResultSet_getObject(FilterChain chain, DmdbResultSet dmRs, String s, Map<String, Class<?>> o) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getObject", s, o);
		try {
			Object ret = chain.ResultSet_getObject(dmRs, s, o);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Object ResultSet_getObject(FilterChain chain, DmdbResultSet dmRs, int columnIndex) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getObject", columnIndex);
		try {
			Object ret = chain.ResultSet_getObject(dmRs, columnIndex);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public <T> T ResultSet_getObject(FilterChain chain, DmdbResultSet dmRs, int columnIndex, Class<T> o) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getObject", columnIndex, o);
		try {
			T ret = chain.ResultSet_getObject(dmRs, columnIndex, o);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Object ResultSet_getObject(FilterChain chain, DmdbResultSet dmRs, int columnIndex, Map<String, Class<?>> o) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getObject", columnIndex, o);
		try {
			Object ret = chain.ResultSet_getObject(dmRs, columnIndex, o);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Ref ResultSet_getRef(FilterChain chain, DmdbResultSet dmRs, String s) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getRef", s);
		try {
			Ref ret = chain.ResultSet_getRef(dmRs, s);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Ref ResultSet_getRef(FilterChain chain, DmdbResultSet dmRs, int columnIndex) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getRef", columnIndex);
		try {
			Ref ret = chain.ResultSet_getRef(dmRs, columnIndex);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int ResultSet_getRow(FilterChain chain, DmdbResultSet dmRs) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getRow");
		try {
			int ret = chain.ResultSet_getRow(dmRs);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public RowId ResultSet_getRowId(FilterChain chain, DmdbResultSet dmRs, String s) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getRowId", s);
		try {
			RowId ret = chain.ResultSet_getRowId(dmRs, s);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public RowId ResultSet_getRowId(FilterChain chain, DmdbResultSet dmRs, int columnIndex) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getRowId", columnIndex);
		try {
			RowId ret = chain.ResultSet_getRowId(dmRs, columnIndex);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public SQLXML ResultSet_getSQLXML(FilterChain chain, DmdbResultSet dmRs, String s) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getSQLXML", s);
		try {
			SQLXML ret = chain.ResultSet_getSQLXML(dmRs, s);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public SQLXML ResultSet_getSQLXML(FilterChain chain, DmdbResultSet dmRs, int columnIndex) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getSQLXML", columnIndex);
		try {
			SQLXML ret = chain.ResultSet_getSQLXML(dmRs, columnIndex);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public short ResultSet_getShort(FilterChain chain, DmdbResultSet dmRs, String s) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getShort", s);
		try {
			short ret = chain.ResultSet_getShort(dmRs, s);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public short ResultSet_getShort(FilterChain chain, DmdbResultSet dmRs, int columnIndex) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getShort", columnIndex);
		try {
			short ret = chain.ResultSet_getShort(dmRs, columnIndex);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Statement ResultSet_getStatement(FilterChain chain, DmdbResultSet dmRs) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getStatement");
		try {
			Statement ret = chain.ResultSet_getStatement(dmRs);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public String ResultSet_getString(FilterChain chain, DmdbResultSet dmRs, String s) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getString", s);
		try {
			String ret = chain.ResultSet_getString(dmRs, s);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public String ResultSet_getString(FilterChain chain, DmdbResultSet dmRs, int columnIndex) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getString", columnIndex);
		try {
			String ret = chain.ResultSet_getString(dmRs, columnIndex);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Time ResultSet_getTime(FilterChain chain, DmdbResultSet dmRs, String s) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getTime", s);
		try {
			Time ret = chain.ResultSet_getTime(dmRs, s);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Time ResultSet_getTime(FilterChain chain, DmdbResultSet dmRs, String s, Calendar cal) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getTime", s, cal);
		try {
			Time ret = chain.ResultSet_getTime(dmRs, s, cal);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Time ResultSet_getTime(FilterChain chain, DmdbResultSet dmRs, int columnIndex) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getTime", columnIndex);
		try {
			Time ret = chain.ResultSet_getTime(dmRs, columnIndex);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Time ResultSet_getTime(FilterChain chain, DmdbResultSet dmRs, int columnIndex, Calendar cal) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getTime", columnIndex, cal);
		try {
			Time ret = chain.ResultSet_getTime(dmRs, columnIndex, cal);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Timestamp ResultSet_getTimestamp(FilterChain chain, DmdbResultSet dmRs, String s) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getTimestamp", s);
		try {
			Timestamp ret = chain.ResultSet_getTimestamp(dmRs, s);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Timestamp ResultSet_getTimestamp(FilterChain chain, DmdbResultSet dmRs, String s, Calendar cal) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getTimestamp", s, cal);
		try {
			Timestamp ret = chain.ResultSet_getTimestamp(dmRs, s, cal);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Timestamp ResultSet_getTimestamp(FilterChain chain, DmdbResultSet dmRs, int columnIndex) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getTimestamp", columnIndex);
		try {
			Timestamp ret = chain.ResultSet_getTimestamp(dmRs, columnIndex);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Timestamp ResultSet_getTimestamp(FilterChain chain, DmdbResultSet dmRs, int columnIndex, Calendar cal) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getTimestamp", columnIndex, cal);
		try {
			Timestamp ret = chain.ResultSet_getTimestamp(dmRs, columnIndex, cal);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int ResultSet_getType(FilterChain chain, DmdbResultSet dmRs) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getType");
		try {
			int ret = chain.ResultSet_getType(dmRs);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public URL ResultSet_getURL(FilterChain chain, DmdbResultSet dmRs, String s) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getURL", s);
		try {
			URL ret = chain.ResultSet_getURL(dmRs, s);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public URL ResultSet_getURL(FilterChain chain, DmdbResultSet dmRs, int columnIndex) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getURL", columnIndex);
		try {
			URL ret = chain.ResultSet_getURL(dmRs, columnIndex);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public InputStream ResultSet_getUnicodeStream(FilterChain chain, DmdbResultSet dmRs, String s) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getUnicodeStream", s);
		try {
			InputStream ret = chain.ResultSet_getUnicodeStream(dmRs, s);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public InputStream ResultSet_getUnicodeStream(FilterChain chain, DmdbResultSet dmRs, int columnIndex) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getUnicodeStream", columnIndex);
		try {
			InputStream ret = chain.ResultSet_getUnicodeStream(dmRs, columnIndex);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public SQLWarning ResultSet_getWarnings(FilterChain chain, DmdbResultSet dmRs) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "getWarnings");
		try {
			SQLWarning ret = chain.ResultSet_getWarnings(dmRs);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_insertRow(FilterChain chain, DmdbResultSet dmRs) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "insertRow");
		try {
			chain.ResultSet_insertRow(dmRs);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean ResultSet_isAfterLast(FilterChain chain, DmdbResultSet dmRs) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "isAfterLast");
		try {
			boolean ret = chain.ResultSet_isAfterLast(dmRs);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean ResultSet_isBeforeFirst(FilterChain chain, DmdbResultSet dmRs) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "isBeforeFirst");
		try {
			boolean ret = chain.ResultSet_isBeforeFirst(dmRs);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean ResultSet_isClosed(FilterChain chain, DmdbResultSet dmRs) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "isClosed");
		try {
			boolean ret = chain.ResultSet_isClosed(dmRs);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean ResultSet_isFirst(FilterChain chain, DmdbResultSet dmRs) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "isFirst");
		try {
			boolean ret = chain.ResultSet_isFirst(dmRs);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean ResultSet_isLast(FilterChain chain, DmdbResultSet dmRs) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "isLast");
		try {
			boolean ret = chain.ResultSet_isLast(dmRs);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean ResultSet_last(FilterChain chain, DmdbResultSet dmRs) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "last");
		try {
			boolean ret = chain.ResultSet_last(dmRs);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_moveToCurrentRow(FilterChain chain, DmdbResultSet dmRs) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "moveToCurrentRow");
		try {
			chain.ResultSet_moveToCurrentRow(dmRs);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_moveToInsertRow(FilterChain chain, DmdbResultSet dmRs) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "moveToInsertRow");
		try {
			chain.ResultSet_moveToInsertRow(dmRs);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean ResultSet_next(FilterChain chain, DmdbResultSet dmRs) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "next");
		try {
			boolean ret = chain.ResultSet_next(dmRs);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean ResultSet_previous(FilterChain chain, DmdbResultSet dmRs) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "previous");
		try {
			boolean ret = chain.ResultSet_previous(dmRs);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_refreshRow(FilterChain chain, DmdbResultSet dmRs) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "refreshRow");
		try {
			chain.ResultSet_refreshRow(dmRs);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean ResultSet_relative(FilterChain chain, DmdbResultSet dmRs, int rows) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "relative", rows);
		try {
			boolean ret = chain.ResultSet_relative(dmRs, rows);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean ResultSet_rowDeleted(FilterChain chain, DmdbResultSet dmRs) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "rowDeleted");
		try {
			boolean ret = chain.ResultSet_rowDeleted(dmRs);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean ResultSet_rowInserted(FilterChain chain, DmdbResultSet dmRs) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "rowInserted");
		try {
			boolean ret = chain.ResultSet_rowInserted(dmRs);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean ResultSet_rowUpdated(FilterChain chain, DmdbResultSet dmRs) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "rowUpdated");
		try {
			boolean ret = chain.ResultSet_rowUpdated(dmRs);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_setFetchDirection(FilterChain chain, DmdbResultSet dmRs, int direction) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "setFetchDirection", direction);
		try {
			chain.ResultSet_setFetchDirection(dmRs, direction);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_setFetchSize(FilterChain chain, DmdbResultSet dmRs, int rows) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "setFetchSize", rows);
		try {
			chain.ResultSet_setFetchSize(dmRs, rows);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateArray(FilterChain chain, DmdbResultSet dmRs, String s, Array x) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateArray", s, x);
		try {
			chain.ResultSet_updateArray(dmRs, s, x);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateArray(FilterChain chain, DmdbResultSet dmRs, int columnIndex, Array attr) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateArray", columnIndex, attr);
		try {
			chain.ResultSet_updateArray(dmRs, columnIndex, attr);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateAsciiStream(FilterChain chain, DmdbResultSet dmRs, String s, InputStream inputStream) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateAsciiStream", s, inputStream);
		try {
			chain.ResultSet_updateAsciiStream(dmRs, s, inputStream);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateAsciiStream(FilterChain chain, DmdbResultSet dmRs, String s, InputStream inputStream, int length) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateAsciiStream", s, inputStream, length);
		try {
			chain.ResultSet_updateAsciiStream(dmRs, s, inputStream, length);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateAsciiStream(FilterChain chain, DmdbResultSet dmRs, String s, InputStream inputStream, long length) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateAsciiStream", s, inputStream, length);
		try {
			chain.ResultSet_updateAsciiStream(dmRs, s, inputStream, length);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateAsciiStream(FilterChain chain, DmdbResultSet dmRs, int columnIndex, InputStream x) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateAsciiStream", columnIndex, x);
		try {
			chain.ResultSet_updateAsciiStream(dmRs, columnIndex, x);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateAsciiStream(FilterChain chain, DmdbResultSet dmRs, int columnIndex, InputStream x, int length) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateAsciiStream", columnIndex, x, length);
		try {
			chain.ResultSet_updateAsciiStream(dmRs, columnIndex, x, length);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateAsciiStream(FilterChain chain, DmdbResultSet dmRs, int columnIndex, InputStream x, long length) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateAsciiStream", columnIndex, x, length);
		try {
			chain.ResultSet_updateAsciiStream(dmRs, columnIndex, x, length);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateBigDecimal(FilterChain chain, DmdbResultSet dmRs, String s, BigDecimal bigDecimal) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateBigDecimal", s, bigDecimal);
		try {
			chain.ResultSet_updateBigDecimal(dmRs, s, bigDecimal);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateBigDecimal(FilterChain chain, DmdbResultSet dmRs, int columnIndex, BigDecimal bigDecimal) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateBigDecimal", columnIndex, bigDecimal);
		try {
			chain.ResultSet_updateBigDecimal(dmRs, columnIndex, bigDecimal);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateBinaryStream(FilterChain chain, DmdbResultSet dmRs, String s, InputStream inputStream) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateBinaryStream", s, inputStream);
		try {
			chain.ResultSet_updateBinaryStream(dmRs, s, inputStream);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateBinaryStream(FilterChain chain, DmdbResultSet dmRs, String s, InputStream inputStream, int length) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateBinaryStream", s, inputStream, length);
		try {
			chain.ResultSet_updateBinaryStream(dmRs, s, inputStream, length);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateBinaryStream(FilterChain chain, DmdbResultSet dmRs, String s, InputStream inputStream, long length) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateBinaryStream", s, inputStream, length);
		try {
			chain.ResultSet_updateBinaryStream(dmRs, s, inputStream, length);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateBinaryStream(FilterChain chain, DmdbResultSet dmRs, int columnIndex, InputStream x) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateBinaryStream", columnIndex, x);
		try {
			chain.ResultSet_updateBinaryStream(dmRs, columnIndex, x);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateBinaryStream(FilterChain chain, DmdbResultSet dmRs, int columnIndex, InputStream x, int length) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateBinaryStream", columnIndex, x, length);
		try {
			chain.ResultSet_updateBinaryStream(dmRs, columnIndex, x, length);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateBinaryStream(FilterChain chain, DmdbResultSet dmRs, int columnIndex, InputStream x, long length) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateBinaryStream", columnIndex, x, length);
		try {
			chain.ResultSet_updateBinaryStream(dmRs, columnIndex, x, length);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateBlob(FilterChain chain, DmdbResultSet dmRs, String s, InputStream inputStream) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateBlob", s, inputStream);
		try {
			chain.ResultSet_updateBlob(dmRs, s, inputStream);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateBlob(FilterChain chain, DmdbResultSet dmRs, String s, InputStream inputStream, long length) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateBlob", s, inputStream, length);
		try {
			chain.ResultSet_updateBlob(dmRs, s, inputStream, length);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateBlob(FilterChain chain, DmdbResultSet dmRs, String s, Blob b) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateBlob", s, b);
		try {
			chain.ResultSet_updateBlob(dmRs, s, b);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateBlob(FilterChain chain, DmdbResultSet dmRs, int columnIndex, InputStream inputStream) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateBlob", columnIndex, inputStream);
		try {
			chain.ResultSet_updateBlob(dmRs, columnIndex, inputStream);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateBlob(FilterChain chain, DmdbResultSet dmRs, int columnIndex, InputStream inputStream, long length) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateBlob", columnIndex, inputStream, length);
		try {
			chain.ResultSet_updateBlob(dmRs, columnIndex, inputStream, length);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateBlob(FilterChain chain, DmdbResultSet dmRs, int columnIndex, Blob b) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateBlob", columnIndex, b);
		try {
			chain.ResultSet_updateBlob(dmRs, columnIndex, b);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateBoolean(FilterChain chain, DmdbResultSet dmRs, String s, boolean v) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateBoolean", s, v);
		try {
			chain.ResultSet_updateBoolean(dmRs, s, v);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateBoolean(FilterChain chain, DmdbResultSet dmRs, int columnIndex, boolean v) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateBoolean", columnIndex, v);
		try {
			chain.ResultSet_updateBoolean(dmRs, columnIndex, v);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateByte(FilterChain chain, DmdbResultSet dmRs, String s, byte v) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateByte", s, v);
		try {
			chain.ResultSet_updateByte(dmRs, s, v);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateByte(FilterChain chain, DmdbResultSet dmRs, int columnIndex, byte x) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateByte", columnIndex, x);
		try {
			chain.ResultSet_updateByte(dmRs, columnIndex, x);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateBytes(FilterChain chain, DmdbResultSet dmRs, String s, byte[] x) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateBytes", s, x);
		try {
			chain.ResultSet_updateBytes(dmRs, s, x);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateBytes(FilterChain chain, DmdbResultSet dmRs, int columnIndex, byte[] x) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateBytes", columnIndex, x);
		try {
			chain.ResultSet_updateBytes(dmRs, columnIndex, x);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateCharacterStream(FilterChain chain, DmdbResultSet dmRs, String s, Reader reader) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateCharacterStream", s, reader);
		try {
			chain.ResultSet_updateCharacterStream(dmRs, s, reader);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateCharacterStream(FilterChain chain, DmdbResultSet dmRs, String s, Reader reader, int length) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateCharacterStream", s, reader, length);
		try {
			chain.ResultSet_updateCharacterStream(dmRs, s, reader, length);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateCharacterStream(FilterChain chain, DmdbResultSet dmRs, String s, Reader reader, long length) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateCharacterStream", s, reader, length);
		try {
			chain.ResultSet_updateCharacterStream(dmRs, s, reader, length);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateCharacterStream(FilterChain chain, DmdbResultSet dmRs, int columnIndex, Reader x) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateCharacterStream", columnIndex, x);
		try {
			chain.ResultSet_updateCharacterStream(dmRs, columnIndex, x);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateCharacterStream(FilterChain chain, DmdbResultSet dmRs, int columnIndex, Reader x, int length) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateCharacterStream", columnIndex, x, length);
		try {
			chain.ResultSet_updateCharacterStream(dmRs, columnIndex, x, length);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateCharacterStream(FilterChain chain, DmdbResultSet dmRs, int columnIndex, Reader x, long length) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateCharacterStream", columnIndex, x, length);
		try {
			chain.ResultSet_updateCharacterStream(dmRs, columnIndex, x, length);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateClob(FilterChain chain, DmdbResultSet dmRs, String s, Reader reader) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateClob", s, reader);
		try {
			chain.ResultSet_updateClob(dmRs, s, reader);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateClob(FilterChain chain, DmdbResultSet dmRs, String s, Reader reader, long length) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateClob", s, reader, length);
		try {
			chain.ResultSet_updateClob(dmRs, s, reader, length);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateClob(FilterChain chain, DmdbResultSet dmRs, String s, Clob clob) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateClob", s, clob);
		try {
			chain.ResultSet_updateClob(dmRs, s, clob);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateClob(FilterChain chain, DmdbResultSet dmRs, int columnIndex, Reader reader) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateClob", columnIndex, reader);
		try {
			chain.ResultSet_updateClob(dmRs, columnIndex, reader);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateClob(FilterChain chain, DmdbResultSet dmRs, int columnIndex, Reader reader, long length) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateClob", columnIndex, reader, length);
		try {
			chain.ResultSet_updateClob(dmRs, columnIndex, reader, length);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateClob(FilterChain chain, DmdbResultSet dmRs, int columnIndex, Clob x) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateClob", columnIndex, x);
		try {
			chain.ResultSet_updateClob(dmRs, columnIndex, x);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateDate(FilterChain chain, DmdbResultSet dmRs, String col, Date date) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateDate", col, date);
		try {
			chain.ResultSet_updateDate(dmRs, col, date);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateDate(FilterChain chain, DmdbResultSet dmRs, int columnIndex, Date x) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateDate", columnIndex, x);
		try {
			chain.ResultSet_updateDate(dmRs, columnIndex, x);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateDouble(FilterChain chain, DmdbResultSet dmRs, String col, double d) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateDouble", col, d);
		try {
			chain.ResultSet_updateDouble(dmRs, col, d);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateDouble(FilterChain chain, DmdbResultSet dmRs, int columnIndex, double x) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateDouble", columnIndex, x);
		try {
			chain.ResultSet_updateDouble(dmRs, columnIndex, x);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateFloat(FilterChain chain, DmdbResultSet dmRs, String col, float f) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateFloat", col, f);
		try {
			chain.ResultSet_updateFloat(dmRs, col, f);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateFloat(FilterChain chain, DmdbResultSet dmRs, int columnIndex, float x) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateFloat", columnIndex, x);
		try {
			chain.ResultSet_updateFloat(dmRs, columnIndex, x);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateInt(FilterChain chain, DmdbResultSet dmRs, String col, int value) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateInt", col, value);
		try {
			chain.ResultSet_updateInt(dmRs, col, value);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateInt(FilterChain chain, DmdbResultSet dmRs, int columnIndex, int value) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateInt", columnIndex, value);
		try {
			chain.ResultSet_updateInt(dmRs, columnIndex, value);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateLong(FilterChain chain, DmdbResultSet dmRs, String col, long value) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateLong", col, value);
		try {
			chain.ResultSet_updateLong(dmRs, col, value);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateLong(FilterChain chain, DmdbResultSet dmRs, int columnIndex, long value) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateLong", columnIndex, value);
		try {
			chain.ResultSet_updateLong(dmRs, columnIndex, value);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateNCharacterStream(FilterChain chain, DmdbResultSet dmRs, String s, Reader reader) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateNCharacterStream", s, reader);
		try {
			chain.ResultSet_updateNCharacterStream(dmRs, s, reader);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateNCharacterStream(FilterChain chain, DmdbResultSet dmRs, String s, Reader reader, long length) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateNCharacterStream", s, reader, length);
		try {
			chain.ResultSet_updateNCharacterStream(dmRs, s, reader, length);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateNCharacterStream(FilterChain chain, DmdbResultSet dmRs, int columnIndex, Reader x) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateNCharacterStream", columnIndex, x);
		try {
			chain.ResultSet_updateNCharacterStream(dmRs, columnIndex, x);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateNCharacterStream(FilterChain chain, DmdbResultSet dmRs, int columnIndex, Reader x, long length) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateNCharacterStream", columnIndex, x, length);
		try {
			chain.ResultSet_updateNCharacterStream(dmRs, columnIndex, x, length);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateNClob(FilterChain chain, DmdbResultSet dmRs, String s, NClob clob) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateNClob", s, clob);
		try {
			chain.ResultSet_updateNClob(dmRs, s, clob);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateNClob(FilterChain chain, DmdbResultSet dmRs, String s, Reader reader) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateNClob", s, reader);
		try {
			chain.ResultSet_updateNClob(dmRs, s, reader);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateNClob(FilterChain chain, DmdbResultSet dmRs, String s, Reader reader, long length) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateNClob", s, reader, length);
		try {
			chain.ResultSet_updateNClob(dmRs, s, reader, length);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateNClob(FilterChain chain, DmdbResultSet dmRs, int columnIndex, NClob clob) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateNClob", columnIndex, clob);
		try {
			chain.ResultSet_updateNClob(dmRs, columnIndex, clob);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateNClob(FilterChain chain, DmdbResultSet dmRs, int columnIndex, Reader reader) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateNClob", columnIndex, reader);
		try {
			chain.ResultSet_updateNClob(dmRs, columnIndex, reader);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateNClob(FilterChain chain, DmdbResultSet dmRs, int columnIndex, Reader reader, long length) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateNClob", columnIndex, reader, length);
		try {
			chain.ResultSet_updateNClob(dmRs, columnIndex, reader, length);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateNString(FilterChain chain, DmdbResultSet dmRs, String s, String nString) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateNString", s, nString);
		try {
			chain.ResultSet_updateNString(dmRs, s, nString);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateNString(FilterChain chain, DmdbResultSet dmRs, int columnIndex, String x) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateNString", columnIndex, x);
		try {
			chain.ResultSet_updateNString(dmRs, columnIndex, x);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateNull(FilterChain chain, DmdbResultSet dmRs, String s) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateNull", s);
		try {
			chain.ResultSet_updateNull(dmRs, s);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateNull(FilterChain chain, DmdbResultSet dmRs, int columnIndex) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateNull", columnIndex);
		try {
			chain.ResultSet_updateNull(dmRs, columnIndex);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateObject(FilterChain chain, DmdbResultSet dmRs, String col, Object obj) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateObject", col, obj);
		try {
			chain.ResultSet_updateObject(dmRs, col, obj);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateObject(FilterChain chain, DmdbResultSet dmRs, String col, Object obj, int scaleOrLength) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateObject", col, obj, scaleOrLength);
		try {
			chain.ResultSet_updateObject(dmRs, col, obj, scaleOrLength);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateObject(FilterChain chain, DmdbResultSet dmRs, int columnIndex, Object x) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateObject", columnIndex, x);
		try {
			chain.ResultSet_updateObject(dmRs, columnIndex, x);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateObject(FilterChain chain, DmdbResultSet dmRs, int columnIndex, Object x, int scaleOrLength) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateObject", columnIndex, x, scaleOrLength);
		try {
			chain.ResultSet_updateObject(dmRs, columnIndex, x, scaleOrLength);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateRef(FilterChain chain, DmdbResultSet dmRs, String s, Ref ref) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateRef", s, ref);
		try {
			chain.ResultSet_updateRef(dmRs, s, ref);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateRef(FilterChain chain, DmdbResultSet dmRs, int columnIndex, Ref x) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateRef", columnIndex, x);
		try {
			chain.ResultSet_updateRef(dmRs, columnIndex, x);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateRow(FilterChain chain, DmdbResultSet dmRs) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateRow");
		try {
			chain.ResultSet_updateRow(dmRs);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateRowId(FilterChain chain, DmdbResultSet dmRs, String s, RowId rid) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateRowId", s, rid);
		try {
			chain.ResultSet_updateRowId(dmRs, s, rid);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateRowId(FilterChain chain, DmdbResultSet dmRs, int columnIndex, RowId x) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateRowId", columnIndex, x);
		try {
			chain.ResultSet_updateRowId(dmRs, columnIndex, x);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateSQLXML(FilterChain chain, DmdbResultSet dmRs, String s, SQLXML xml) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateSQLXML", s, xml);
		try {
			chain.ResultSet_updateSQLXML(dmRs, s, xml);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateSQLXML(FilterChain chain, DmdbResultSet dmRs, int columnIndex, SQLXML xml) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateSQLXML", columnIndex, xml);
		try {
			chain.ResultSet_updateSQLXML(dmRs, columnIndex, xml);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateShort(FilterChain chain, DmdbResultSet dmRs, String s, short v) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateShort", s, v);
		try {
			chain.ResultSet_updateShort(dmRs, s, v);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateShort(FilterChain chain, DmdbResultSet dmRs, int columnIndex, short v) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateShort", columnIndex, v);
		try {
			chain.ResultSet_updateShort(dmRs, columnIndex, v);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateString(FilterChain chain, DmdbResultSet dmRs, String s, String str) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateString", s, str);
		try {
			chain.ResultSet_updateString(dmRs, s, str);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateString(FilterChain chain, DmdbResultSet dmRs, int columnIndex, String str) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateString", columnIndex, str);
		try {
			chain.ResultSet_updateString(dmRs, columnIndex, str);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateTime(FilterChain chain, DmdbResultSet dmRs, String s, Time time) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateTime", s, time);
		try {
			chain.ResultSet_updateTime(dmRs, s, time);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateTime(FilterChain chain, DmdbResultSet dmRs, int columnIndex, Time time) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateTime", columnIndex, time);
		try {
			chain.ResultSet_updateTime(dmRs, columnIndex, time);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateTimestamp(FilterChain chain, DmdbResultSet dmRs, String s, Timestamp timestamp) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateTimestamp", s, timestamp);
		try {
			chain.ResultSet_updateTimestamp(dmRs, s, timestamp);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public void ResultSet_updateTimestamp(FilterChain chain, DmdbResultSet dmRs, int columnIndex, Timestamp timestamp) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "updateTimestamp", columnIndex, timestamp);
		try {
			chain.ResultSet_updateTimestamp(dmRs, columnIndex, timestamp);
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean ResultSet_wasNull(FilterChain chain, DmdbResultSet dmRs) throws SQLException {
		LogRecord logRecord = new LogRecord(dmRs, "wasNull");
		try {
			boolean ret = chain.ResultSet_wasNull(dmRs);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_dataDefinitionCausesTransactionCommit(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "dataDefinitionCausesTransactionCommit");
		try {
			boolean ret = chain.DatabaseMetaData_dataDefinitionCausesTransactionCommit(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_dataDefinitionIgnoredInTransactions(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "dataDefinitionIgnoredInTransactions");
		try {
			boolean ret = chain.DatabaseMetaData_dataDefinitionIgnoredInTransactions(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_deletesAreDetected(FilterChain chain, DmdbDatabaseMetaData dmMeta, int type) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "deletesAreDetected", type);
		try {
			boolean ret = chain.DatabaseMetaData_deletesAreDetected(dmMeta, type);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_doesMaxRowSizeIncludeBlobs(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "doesMaxRowSizeIncludeBlobs");
		try {
			boolean ret = chain.DatabaseMetaData_doesMaxRowSizeIncludeBlobs(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_generatedKeyAlwaysReturned(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "generatedKeyAlwaysReturned");
		try {
			boolean ret = chain.DatabaseMetaData_generatedKeyAlwaysReturned(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public ResultSet DatabaseMetaData_getAttributes(FilterChain chain, DmdbDatabaseMetaData dmMeta, String catalog, String schemaPattern, String typeNamePattern, String attributeNamePattern) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getAttributes", catalog, schemaPattern, typeNamePattern, attributeNamePattern);
		try {
			ResultSet ret = chain.DatabaseMetaData_getAttributes(dmMeta, catalog, schemaPattern, typeNamePattern, attributeNamePattern);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public ResultSet DatabaseMetaData_getBestRowIdentifier(FilterChain chain, DmdbDatabaseMetaData dmMeta, String catalog, String schema, String table, int scope, boolean nullable) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getBestRowIdentifier", catalog, schema, table, scope, nullable);
		try {
			ResultSet ret = chain.DatabaseMetaData_getBestRowIdentifier(dmMeta, catalog, schema, table, scope, nullable);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public String DatabaseMetaData_getCatalogSeparator(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getCatalogSeparator");
		try {
			String ret = chain.DatabaseMetaData_getCatalogSeparator(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public String DatabaseMetaData_getCatalogTerm(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getCatalogTerm");
		try {
			String ret = chain.DatabaseMetaData_getCatalogTerm(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public ResultSet DatabaseMetaData_getCatalogs(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getCatalogs");
		try {
			ResultSet ret = chain.DatabaseMetaData_getCatalogs(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public ResultSet DatabaseMetaData_getClientInfoProperties(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getClientInfoProperties");
		try {
			ResultSet ret = chain.DatabaseMetaData_getClientInfoProperties(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public ResultSet DatabaseMetaData_getColumnPrivileges(FilterChain chain, DmdbDatabaseMetaData dmMeta, String catalog, String schema, String table, String columnNamePattern) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getColumnPrivileges", catalog, schema, table, columnNamePattern);
		try {
			ResultSet ret = chain.DatabaseMetaData_getColumnPrivileges(dmMeta, catalog, schema, table, columnNamePattern);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public ResultSet DatabaseMetaData_getColumns(FilterChain chain, DmdbDatabaseMetaData dmMeta, String catalog, String schemaPattern, String tableNamePattern, String columnNamePattern) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getColumns", catalog, schemaPattern, tableNamePattern, columnNamePattern);
		try {
			ResultSet ret = chain.DatabaseMetaData_getColumns(dmMeta, catalog, schemaPattern, tableNamePattern, columnNamePattern);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public Connection DatabaseMetaData_getConnection(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getConnection");
		try {
			Connection ret = chain.DatabaseMetaData_getConnection(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public ResultSet DatabaseMetaData_getCrossReference(FilterChain chain, DmdbDatabaseMetaData dmMeta, String parentCatalog, String parentSchema, String parentTable, String foreignCatalog, String foreignSchema, String foreignTable) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getCrossReference", parentCatalog, parentSchema, parentTable, foreignCatalog, foreignSchema, foreignTable);
		try {
			ResultSet ret = chain.DatabaseMetaData_getCrossReference(dmMeta, parentCatalog, parentSchema, parentTable, foreignCatalog, foreignSchema, foreignTable);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int DatabaseMetaData_getDatabaseMajorVersion(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getDatabaseMajorVersion");
		try {
			int ret = chain.DatabaseMetaData_getDatabaseMajorVersion(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int DatabaseMetaData_getDatabaseMinorVersion(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getDatabaseMinorVersion");
		try {
			int ret = chain.DatabaseMetaData_getDatabaseMinorVersion(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public String DatabaseMetaData_getDatabaseProductName(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getDatabaseProductName");
		try {
			String ret = chain.DatabaseMetaData_getDatabaseProductName(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public String DatabaseMetaData_getDatabaseProductVersion(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getDatabaseProductVersion");
		try {
			String ret = chain.DatabaseMetaData_getDatabaseProductVersion(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int DatabaseMetaData_getDefaultTransactionIsolation(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getDefaultTransactionIsolation");
		try {
			int ret = chain.DatabaseMetaData_getDefaultTransactionIsolation(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int DatabaseMetaData_getDriverMajorVersion(FilterChain chain, DmdbDatabaseMetaData dmMeta) {
		LogRecord logRecord = new LogRecord(dmMeta, "getDriverMajorVersion");
		try {
			int ret = chain.DatabaseMetaData_getDriverMajorVersion(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int DatabaseMetaData_getDriverMinorVersion(FilterChain chain, DmdbDatabaseMetaData dmMeta) {
		LogRecord logRecord = new LogRecord(dmMeta, "getDriverMinorVersion");
		try {
			int ret = chain.DatabaseMetaData_getDriverMinorVersion(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public String DatabaseMetaData_getDriverName(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getDriverName");
		try {
			String ret = chain.DatabaseMetaData_getDriverName(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public String DatabaseMetaData_getDriverVersion(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getDriverVersion");
		try {
			String ret = chain.DatabaseMetaData_getDriverVersion(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public ResultSet DatabaseMetaData_getExportedKeys(FilterChain chain, DmdbDatabaseMetaData dmMeta, String catalog, String schema, String table) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getExportedKeys", catalog, schema, table);
		try {
			ResultSet ret = chain.DatabaseMetaData_getExportedKeys(dmMeta, catalog, schema, table);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public String DatabaseMetaData_getExtraNameCharacters(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getExtraNameCharacters");
		try {
			String ret = chain.DatabaseMetaData_getExtraNameCharacters(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public ResultSet DatabaseMetaData_getFunctionColumns(FilterChain chain, DmdbDatabaseMetaData dmMeta, String catalog, String schemaPattern, String functionNamePattern, String columnNamePattern) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getFunctionColumns", catalog, schemaPattern, functionNamePattern, columnNamePattern);
		try {
			ResultSet ret = chain.DatabaseMetaData_getFunctionColumns(dmMeta, catalog, schemaPattern, functionNamePattern, columnNamePattern);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public ResultSet DatabaseMetaData_getFunctions(FilterChain chain, DmdbDatabaseMetaData dmMeta, String catalog, String schemaPattern, String functionNamePattern) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getFunctions", catalog, schemaPattern, functionNamePattern);
		try {
			ResultSet ret = chain.DatabaseMetaData_getFunctions(dmMeta, catalog, schemaPattern, functionNamePattern);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public String DatabaseMetaData_getIdentifierQuoteString(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getIdentifierQuoteString");
		try {
			String ret = chain.DatabaseMetaData_getIdentifierQuoteString(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public ResultSet DatabaseMetaData_getImportedKeys(FilterChain chain, DmdbDatabaseMetaData dmMeta, String catalog, String schema, String table) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getImportedKeys", catalog, schema, table);
		try {
			ResultSet ret = chain.DatabaseMetaData_getImportedKeys(dmMeta, catalog, schema, table);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public ResultSet DatabaseMetaData_getIndexInfo(FilterChain chain, DmdbDatabaseMetaData dmMeta, String catalog, String schema, String table, boolean unique, boolean approximate) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getIndexInfo", catalog, schema, table, unique, approximate);
		try {
			ResultSet ret = chain.DatabaseMetaData_getIndexInfo(dmMeta, catalog, schema, table, unique, approximate);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int DatabaseMetaData_getJDBCMajorVersion(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getJDBCMajorVersion");
		try {
			int ret = chain.DatabaseMetaData_getJDBCMajorVersion(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int DatabaseMetaData_getJDBCMinorVersion(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getJDBCMinorVersion");
		try {
			int ret = chain.DatabaseMetaData_getJDBCMinorVersion(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int DatabaseMetaData_getMaxBinaryLiteralLength(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getMaxBinaryLiteralLength");
		try {
			int ret = chain.DatabaseMetaData_getMaxBinaryLiteralLength(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int DatabaseMetaData_getMaxCatalogNameLength(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getMaxCatalogNameLength");
		try {
			int ret = chain.DatabaseMetaData_getMaxCatalogNameLength(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int DatabaseMetaData_getMaxCharLiteralLength(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getMaxCharLiteralLength");
		try {
			int ret = chain.DatabaseMetaData_getMaxCharLiteralLength(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int DatabaseMetaData_getMaxColumnNameLength(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getMaxColumnNameLength");
		try {
			int ret = chain.DatabaseMetaData_getMaxColumnNameLength(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int DatabaseMetaData_getMaxColumnsInGroupBy(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getMaxColumnsInGroupBy");
		try {
			int ret = chain.DatabaseMetaData_getMaxColumnsInGroupBy(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int DatabaseMetaData_getMaxColumnsInIndex(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getMaxColumnsInIndex");
		try {
			int ret = chain.DatabaseMetaData_getMaxColumnsInIndex(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int DatabaseMetaData_getMaxColumnsInOrderBy(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getMaxColumnsInOrderBy");
		try {
			int ret = chain.DatabaseMetaData_getMaxColumnsInOrderBy(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int DatabaseMetaData_getMaxColumnsInSelect(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getMaxColumnsInSelect");
		try {
			int ret = chain.DatabaseMetaData_getMaxColumnsInSelect(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int DatabaseMetaData_getMaxColumnsInTable(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getMaxColumnsInTable");
		try {
			int ret = chain.DatabaseMetaData_getMaxColumnsInTable(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int DatabaseMetaData_getMaxConnections(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getMaxConnections");
		try {
			int ret = chain.DatabaseMetaData_getMaxConnections(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int DatabaseMetaData_getMaxCursorNameLength(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getMaxCursorNameLength");
		try {
			int ret = chain.DatabaseMetaData_getMaxCursorNameLength(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int DatabaseMetaData_getMaxIndexLength(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getMaxIndexLength");
		try {
			int ret = chain.DatabaseMetaData_getMaxIndexLength(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int DatabaseMetaData_getMaxProcedureNameLength(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getMaxProcedureNameLength");
		try {
			int ret = chain.DatabaseMetaData_getMaxProcedureNameLength(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int DatabaseMetaData_getMaxRowSize(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getMaxRowSize");
		try {
			int ret = chain.DatabaseMetaData_getMaxRowSize(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int DatabaseMetaData_getMaxSchemaNameLength(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getMaxSchemaNameLength");
		try {
			int ret = chain.DatabaseMetaData_getMaxSchemaNameLength(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int DatabaseMetaData_getMaxStatementLength(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getMaxStatementLength");
		try {
			int ret = chain.DatabaseMetaData_getMaxStatementLength(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int DatabaseMetaData_getMaxStatements(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getMaxStatements");
		try {
			int ret = chain.DatabaseMetaData_getMaxStatements(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int DatabaseMetaData_getMaxTableNameLength(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getMaxTableNameLength");
		try {
			int ret = chain.DatabaseMetaData_getMaxTableNameLength(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int DatabaseMetaData_getMaxTablesInSelect(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getMaxTablesInSelect");
		try {
			int ret = chain.DatabaseMetaData_getMaxTablesInSelect(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int DatabaseMetaData_getMaxUserNameLength(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getMaxUserNameLength");
		try {
			int ret = chain.DatabaseMetaData_getMaxUserNameLength(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public String DatabaseMetaData_getNumericFunctions(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getNumericFunctions");
		try {
			String ret = chain.DatabaseMetaData_getNumericFunctions(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public ResultSet DatabaseMetaData_getPrimaryKeys(FilterChain chain, DmdbDatabaseMetaData dmMeta, String catalog, String schema, String table) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getPrimaryKeys", catalog, schema, table);
		try {
			ResultSet ret = chain.DatabaseMetaData_getPrimaryKeys(dmMeta, catalog, schema, table);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public ResultSet DatabaseMetaData_getProcedureColumns(FilterChain chain, DmdbDatabaseMetaData dmMeta, String catalog, String schemaPattern, String procedureNamePattern, String columnNamePattern) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getProcedureColumns", catalog, schemaPattern, procedureNamePattern, columnNamePattern);
		try {
			ResultSet ret = chain.DatabaseMetaData_getProcedureColumns(dmMeta, catalog, schemaPattern, procedureNamePattern, columnNamePattern);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public String DatabaseMetaData_getProcedureTerm(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getProcedureTerm");
		try {
			String ret = chain.DatabaseMetaData_getProcedureTerm(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public ResultSet DatabaseMetaData_getProcedures(FilterChain chain, DmdbDatabaseMetaData dmMeta, String catalog, String schemaPattern, String procedureNamePattern) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getProcedures", catalog, schemaPattern, procedureNamePattern);
		try {
			ResultSet ret = chain.DatabaseMetaData_getProcedures(dmMeta, catalog, schemaPattern, procedureNamePattern);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public ResultSet DatabaseMetaData_getPseudoColumns(FilterChain chain, DmdbDatabaseMetaData dmMeta, String catalog, String schemaPattern, String tableNamePattern, String colnamePattern) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getPseudoColumns", catalog, schemaPattern, tableNamePattern, colnamePattern);
		try {
			ResultSet ret = chain.DatabaseMetaData_getPseudoColumns(dmMeta, catalog, schemaPattern, tableNamePattern, colnamePattern);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int DatabaseMetaData_getResultSetHoldability(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getResultSetHoldability");
		try {
			int ret = chain.DatabaseMetaData_getResultSetHoldability(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public RowIdLifetime DatabaseMetaData_getRowIdLifetime(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getRowIdLifetime");
		try {
			RowIdLifetime ret = chain.DatabaseMetaData_getRowIdLifetime(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public String DatabaseMetaData_getSQLKeywords(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getSQLKeywords");
		try {
			String ret = chain.DatabaseMetaData_getSQLKeywords(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int DatabaseMetaData_getSQLStateType(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getSQLStateType");
		try {
			int ret = chain.DatabaseMetaData_getSQLStateType(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public String DatabaseMetaData_getSchemaTerm(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getSchemaTerm");
		try {
			String ret = chain.DatabaseMetaData_getSchemaTerm(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public ResultSet DatabaseMetaData_getSchemas(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getSchemas");
		try {
			ResultSet ret = chain.DatabaseMetaData_getSchemas(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public ResultSet DatabaseMetaData_getSchemas(FilterChain chain, DmdbDatabaseMetaData dmMeta, String catalog, String schemaPattern) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getSchemas", catalog, schemaPattern);
		try {
			ResultSet ret = chain.DatabaseMetaData_getSchemas(dmMeta, catalog, schemaPattern);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public String DatabaseMetaData_getSearchStringEscape(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getSearchStringEscape");
		try {
			String ret = chain.DatabaseMetaData_getSearchStringEscape(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public String DatabaseMetaData_getStringFunctions(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getStringFunctions");
		try {
			String ret = chain.DatabaseMetaData_getStringFunctions(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public ResultSet DatabaseMetaData_getSuperTables(FilterChain chain, DmdbDatabaseMetaData dmMeta, String catalog, String schemaPattern, String tableNamePattern) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getSuperTables", catalog, schemaPattern, tableNamePattern);
		try {
			ResultSet ret = chain.DatabaseMetaData_getSuperTables(dmMeta, catalog, schemaPattern, tableNamePattern);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public ResultSet DatabaseMetaData_getSuperTypes(FilterChain chain, DmdbDatabaseMetaData dmMeta, String catalog, String schemaPattern, String typeNamePattern) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getSuperTypes", catalog, schemaPattern, typeNamePattern);
		try {
			ResultSet ret = chain.DatabaseMetaData_getSuperTypes(dmMeta, catalog, schemaPattern, typeNamePattern);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public String DatabaseMetaData_getSystemFunctions(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getSystemFunctions");
		try {
			String ret = chain.DatabaseMetaData_getSystemFunctions(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public ResultSet DatabaseMetaData_getTablePrivileges(FilterChain chain, DmdbDatabaseMetaData dmMeta, String catalog, String schemaPattern, String tableNamePattern) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getTablePrivileges", catalog, schemaPattern, tableNamePattern);
		try {
			ResultSet ret = chain.DatabaseMetaData_getTablePrivileges(dmMeta, catalog, schemaPattern, tableNamePattern);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public ResultSet DatabaseMetaData_getTableTypes(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getTableTypes");
		try {
			ResultSet ret = chain.DatabaseMetaData_getTableTypes(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public ResultSet DatabaseMetaData_getTables(FilterChain chain, DmdbDatabaseMetaData dmMeta, String catalog, String schemaPattern, String tableNamePattern, String[] args) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getTables", catalog, schemaPattern, tableNamePattern, args);
		try {
			ResultSet ret = chain.DatabaseMetaData_getTables(dmMeta, catalog, schemaPattern, tableNamePattern, args);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public String DatabaseMetaData_getTimeDateFunctions(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getTimeDateFunctions");
		try {
			String ret = chain.DatabaseMetaData_getTimeDateFunctions(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public ResultSet DatabaseMetaData_getTypeInfo(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getTypeInfo");
		try {
			ResultSet ret = chain.DatabaseMetaData_getTypeInfo(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public ResultSet DatabaseMetaData_getUDTs(FilterChain chain, DmdbDatabaseMetaData dmMeta, String catalog, String schemaPattern, String typeNamePattern, int[] args) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getUDTs", catalog, schemaPattern, typeNamePattern, args);
		try {
			ResultSet ret = chain.DatabaseMetaData_getUDTs(dmMeta, catalog, schemaPattern, typeNamePattern, args);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public String DatabaseMetaData_getURL(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getURL");
		try {
			String ret = chain.DatabaseMetaData_getURL(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public String DatabaseMetaData_getUserName(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getUserName");
		try {
			String ret = chain.DatabaseMetaData_getUserName(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public ResultSet DatabaseMetaData_getVersionColumns(FilterChain chain, DmdbDatabaseMetaData dmMeta, String catalog, String schema, String table) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "getVersionColumns", catalog, schema, table);
		try {
			ResultSet ret = chain.DatabaseMetaData_getVersionColumns(dmMeta, catalog, schema, table);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_insertsAreDetected(FilterChain chain, DmdbDatabaseMetaData dmMeta, int type) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "insertsAreDetected", type);
		try {
			boolean ret = chain.DatabaseMetaData_insertsAreDetected(dmMeta, type);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_isCatalogAtStart(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "isCatalogAtStart");
		try {
			boolean ret = chain.DatabaseMetaData_isCatalogAtStart(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_isReadOnly(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "isReadOnly");
		try {
			boolean ret = chain.DatabaseMetaData_isReadOnly(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_locatorsUpdateCopy(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "locatorsUpdateCopy");
		try {
			boolean ret = chain.DatabaseMetaData_locatorsUpdateCopy(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_nullPlusNonNullIsNull(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "nullPlusNonNullIsNull");
		try {
			boolean ret = chain.DatabaseMetaData_nullPlusNonNullIsNull(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_nullsAreSortedAtEnd(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "nullsAreSortedAtEnd");
		try {
			boolean ret = chain.DatabaseMetaData_nullsAreSortedAtEnd(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_nullsAreSortedAtStart(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "nullsAreSortedAtStart");
		try {
			boolean ret = chain.DatabaseMetaData_nullsAreSortedAtStart(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_nullsAreSortedHigh(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "nullsAreSortedHigh");
		try {
			boolean ret = chain.DatabaseMetaData_nullsAreSortedHigh(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_nullsAreSortedLow(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "nullsAreSortedLow");
		try {
			boolean ret = chain.DatabaseMetaData_nullsAreSortedLow(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_othersDeletesAreVisible(FilterChain chain, DmdbDatabaseMetaData dmMeta, int type) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "othersDeletesAreVisible", type);
		try {
			boolean ret = chain.DatabaseMetaData_othersDeletesAreVisible(dmMeta, type);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_othersInsertsAreVisible(FilterChain chain, DmdbDatabaseMetaData dmMeta, int type) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "othersInsertsAreVisible", type);
		try {
			boolean ret = chain.DatabaseMetaData_othersInsertsAreVisible(dmMeta, type);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_othersUpdatesAreVisible(FilterChain chain, DmdbDatabaseMetaData dmMeta, int type) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "othersUpdatesAreVisible", type);
		try {
			boolean ret = chain.DatabaseMetaData_othersUpdatesAreVisible(dmMeta, type);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_ownDeletesAreVisible(FilterChain chain, DmdbDatabaseMetaData dmMeta, int type) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "ownDeletesAreVisible", type);
		try {
			boolean ret = chain.DatabaseMetaData_ownDeletesAreVisible(dmMeta, type);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_ownInsertsAreVisible(FilterChain chain, DmdbDatabaseMetaData dmMeta, int type) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "ownInsertsAreVisible", type);
		try {
			boolean ret = chain.DatabaseMetaData_ownInsertsAreVisible(dmMeta, type);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_ownUpdatesAreVisible(FilterChain chain, DmdbDatabaseMetaData dmMeta, int type) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "ownUpdatesAreVisible", type);
		try {
			boolean ret = chain.DatabaseMetaData_ownUpdatesAreVisible(dmMeta, type);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_storesLowerCaseIdentifiers(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "storesLowerCaseIdentifiers");
		try {
			boolean ret = chain.DatabaseMetaData_storesLowerCaseIdentifiers(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_storesLowerCaseQuotedIdentifiers(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "storesLowerCaseQuotedIdentifiers");
		try {
			boolean ret = chain.DatabaseMetaData_storesLowerCaseQuotedIdentifiers(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_storesMixedCaseIdentifiers(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "storesMixedCaseIdentifiers");
		try {
			boolean ret = chain.DatabaseMetaData_storesMixedCaseIdentifiers(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_storesMixedCaseQuotedIdentifiers(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "storesMixedCaseQuotedIdentifiers");
		try {
			boolean ret = chain.DatabaseMetaData_storesMixedCaseQuotedIdentifiers(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_storesUpperCaseIdentifiers(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "storesUpperCaseIdentifiers");
		try {
			boolean ret = chain.DatabaseMetaData_storesUpperCaseIdentifiers(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_storesUpperCaseQuotedIdentifiers(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "storesUpperCaseQuotedIdentifiers");
		try {
			boolean ret = chain.DatabaseMetaData_storesUpperCaseQuotedIdentifiers(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_supportsANSI92EntryLevelSQL(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "supportsANSI92EntryLevelSQL");
		try {
			boolean ret = chain.DatabaseMetaData_supportsANSI92EntryLevelSQL(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_supportsANSI92FullSQL(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "supportsANSI92FullSQL");
		try {
			boolean ret = chain.DatabaseMetaData_supportsANSI92FullSQL(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_supportsANSI92IntermediateSQL(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "supportsANSI92IntermediateSQL");
		try {
			boolean ret = chain.DatabaseMetaData_supportsANSI92IntermediateSQL(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_supportsAlterTableWithAddColumn(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "supportsAlterTableWithAddColumn");
		try {
			boolean ret = chain.DatabaseMetaData_supportsAlterTableWithAddColumn(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_supportsAlterTableWithDropColumn(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "supportsAlterTableWithDropColumn");
		try {
			boolean ret = chain.DatabaseMetaData_supportsAlterTableWithDropColumn(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_supportsBatchUpdates(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "supportsBatchUpdates");
		try {
			boolean ret = chain.DatabaseMetaData_supportsBatchUpdates(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_supportsCatalogsInDataManipulation(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "supportsCatalogsInDataManipulation");
		try {
			boolean ret = chain.DatabaseMetaData_supportsCatalogsInDataManipulation(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_supportsCatalogsInIndexDefinitions(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "supportsCatalogsInIndexDefinitions");
		try {
			boolean ret = chain.DatabaseMetaData_supportsCatalogsInIndexDefinitions(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_supportsCatalogsInPrivilegeDefinitions(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "supportsCatalogsInPrivilegeDefinitions");
		try {
			boolean ret = chain.DatabaseMetaData_supportsCatalogsInPrivilegeDefinitions(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_supportsCatalogsInProcedureCalls(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "supportsCatalogsInProcedureCalls");
		try {
			boolean ret = chain.DatabaseMetaData_supportsCatalogsInProcedureCalls(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_supportsCatalogsInTableDefinitions(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "supportsCatalogsInTableDefinitions");
		try {
			boolean ret = chain.DatabaseMetaData_supportsCatalogsInTableDefinitions(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_supportsColumnAliasing(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "supportsColumnAliasing");
		try {
			boolean ret = chain.DatabaseMetaData_supportsColumnAliasing(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_supportsConvert(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "supportsConvert");
		try {
			boolean ret = chain.DatabaseMetaData_supportsConvert(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_supportsConvert(FilterChain chain, DmdbDatabaseMetaData dmMeta, int fromType, int toType) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "supportsConvert", fromType, toType);
		try {
			boolean ret = chain.DatabaseMetaData_supportsConvert(dmMeta, fromType, toType);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_supportsCoreSQLGrammar(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "supportsCoreSQLGrammar");
		try {
			boolean ret = chain.DatabaseMetaData_supportsCoreSQLGrammar(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_supportsCorrelatedSubqueries(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "supportsCorrelatedSubqueries");
		try {
			boolean ret = chain.DatabaseMetaData_supportsCorrelatedSubqueries(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_supportsDataDefinitionAndDataManipulationTransactions(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "supportsDataDefinitionAndDataManipulationTransactions");
		try {
			boolean ret = chain.DatabaseMetaData_supportsDataDefinitionAndDataManipulationTransactions(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_supportsDataManipulationTransactionsOnly(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "supportsDataManipulationTransactionsOnly");
		try {
			boolean ret = chain.DatabaseMetaData_supportsDataManipulationTransactionsOnly(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_supportsDifferentTableCorrelationNames(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "supportsDifferentTableCorrelationNames");
		try {
			boolean ret = chain.DatabaseMetaData_supportsDifferentTableCorrelationNames(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_supportsExpressionsInOrderBy(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "supportsExpressionsInOrderBy");
		try {
			boolean ret = chain.DatabaseMetaData_supportsExpressionsInOrderBy(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_supportsExtendedSQLGrammar(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "supportsExtendedSQLGrammar");
		try {
			boolean ret = chain.DatabaseMetaData_supportsExtendedSQLGrammar(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_supportsFullOuterJoins(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "supportsFullOuterJoins");
		try {
			boolean ret = chain.DatabaseMetaData_supportsFullOuterJoins(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_supportsGetGeneratedKeys(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "supportsGetGeneratedKeys");
		try {
			boolean ret = chain.DatabaseMetaData_supportsGetGeneratedKeys(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_supportsGroupBy(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "supportsGroupBy");
		try {
			boolean ret = chain.DatabaseMetaData_supportsGroupBy(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_supportsGroupByBeyondSelect(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "supportsGroupByBeyondSelect");
		try {
			boolean ret = chain.DatabaseMetaData_supportsGroupByBeyondSelect(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_supportsGroupByUnrelated(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "supportsGroupByUnrelated");
		try {
			boolean ret = chain.DatabaseMetaData_supportsGroupByUnrelated(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_supportsIntegrityEnhancementFacility(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "supportsIntegrityEnhancementFacility");
		try {
			boolean ret = chain.DatabaseMetaData_supportsIntegrityEnhancementFacility(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_supportsLikeEscapeClause(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "supportsLikeEscapeClause");
		try {
			boolean ret = chain.DatabaseMetaData_supportsLikeEscapeClause(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_supportsLimitedOuterJoins(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "supportsLimitedOuterJoins");
		try {
			boolean ret = chain.DatabaseMetaData_supportsLimitedOuterJoins(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_supportsMinimumSQLGrammar(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "supportsMinimumSQLGrammar");
		try {
			boolean ret = chain.DatabaseMetaData_supportsMinimumSQLGrammar(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_supportsMixedCaseIdentifiers(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "supportsMixedCaseIdentifiers");
		try {
			boolean ret = chain.DatabaseMetaData_supportsMixedCaseIdentifiers(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_supportsMixedCaseQuotedIdentifiers(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "supportsMixedCaseQuotedIdentifiers");
		try {
			boolean ret = chain.DatabaseMetaData_supportsMixedCaseQuotedIdentifiers(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_supportsMultipleOpenResults(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "supportsMultipleOpenResults");
		try {
			boolean ret = chain.DatabaseMetaData_supportsMultipleOpenResults(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_supportsMultipleResultSets(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "supportsMultipleResultSets");
		try {
			boolean ret = chain.DatabaseMetaData_supportsMultipleResultSets(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_supportsMultipleTransactions(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "supportsMultipleTransactions");
		try {
			boolean ret = chain.DatabaseMetaData_supportsMultipleTransactions(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_supportsNamedParameters(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "supportsNamedParameters");
		try {
			boolean ret = chain.DatabaseMetaData_supportsNamedParameters(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_supportsNonNullableColumns(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "supportsNonNullableColumns");
		try {
			boolean ret = chain.DatabaseMetaData_supportsNonNullableColumns(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_supportsOpenCursorsAcrossCommit(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "supportsOpenCursorsAcrossCommit");
		try {
			boolean ret = chain.DatabaseMetaData_supportsOpenCursorsAcrossCommit(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_supportsOpenCursorsAcrossRollback(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "supportsOpenCursorsAcrossRollback");
		try {
			boolean ret = chain.DatabaseMetaData_supportsOpenCursorsAcrossRollback(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_supportsOpenStatementsAcrossCommit(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "supportsOpenStatementsAcrossCommit");
		try {
			boolean ret = chain.DatabaseMetaData_supportsOpenStatementsAcrossCommit(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_supportsOpenStatementsAcrossRollback(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "supportsOpenStatementsAcrossRollback");
		try {
			boolean ret = chain.DatabaseMetaData_supportsOpenStatementsAcrossRollback(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_supportsOrderByUnrelated(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "supportsOrderByUnrelated");
		try {
			boolean ret = chain.DatabaseMetaData_supportsOrderByUnrelated(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_supportsOuterJoins(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "supportsOuterJoins");
		try {
			boolean ret = chain.DatabaseMetaData_supportsOuterJoins(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_supportsPositionedDelete(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "supportsPositionedDelete");
		try {
			boolean ret = chain.DatabaseMetaData_supportsPositionedDelete(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_supportsPositionedUpdate(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "supportsPositionedUpdate");
		try {
			boolean ret = chain.DatabaseMetaData_supportsPositionedUpdate(dmMeta);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean DatabaseMetaData_supportsResultSetConcurrency(FilterChain chain, DmdbDatabaseMetaData dmMeta, int type, int concurrency) throws SQLException {
		LogRecord logRecord = new LogRecord(dmMeta, "supportsResultSetConcurrency", type, concurrency);
		try {
			boolean ret = chain.DatabaseMetaData_supportsResultSetConcurrency(dmMeta, type, concurrency);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public String ResultSetMetaData_getCatalogName(FilterChain chain, DmdbResultSetMetaData rsData, int column) throws SQLException {
		LogRecord logRecord = new LogRecord(rsData, "getCatalogName", column);
		try {
			String ret = chain.ResultSetMetaData_getCatalogName(rsData, column);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public String ResultSetMetaData_getColumnClassName(FilterChain chain, DmdbResultSetMetaData rsData, int column) throws SQLException {
		LogRecord logRecord = new LogRecord(rsData, "getColumnClassName", column);
		try {
			String ret = chain.ResultSetMetaData_getColumnClassName(rsData, column);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int ResultSetMetaData_getColumnCount(FilterChain chain, DmdbResultSetMetaData rsData) throws SQLException {
		LogRecord logRecord = new LogRecord(rsData, "getColumnCount");
		try {
			int ret = chain.ResultSetMetaData_getColumnCount(rsData);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int ResultSetMetaData_getColumnDisplaySize(FilterChain chain, DmdbResultSetMetaData rsData, int column) throws SQLException {
		LogRecord logRecord = new LogRecord(rsData, "getColumnDisplaySize", column);
		try {
			int ret = chain.ResultSetMetaData_getColumnDisplaySize(rsData, column);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public String ResultSetMetaData_getColumnLabel(FilterChain chain, DmdbResultSetMetaData rsData, int column) throws SQLException {
		LogRecord logRecord = new LogRecord(rsData, "getColumnLabel", column);
		try {
			String ret = chain.ResultSetMetaData_getColumnLabel(rsData, column);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public String ResultSetMetaData_getColumnName(FilterChain chain, DmdbResultSetMetaData rsData, int column) throws SQLException {
		LogRecord logRecord = new LogRecord(rsData, "getColumnName", column);
		try {
			String ret = chain.ResultSetMetaData_getColumnName(rsData, column);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int ResultSetMetaData_getColumnType(FilterChain chain, DmdbResultSetMetaData rsData, int column) throws SQLException {
		LogRecord logRecord = new LogRecord(rsData, "getColumnType", column);
		try {
			int ret = chain.ResultSetMetaData_getColumnType(rsData, column);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public String ResultSetMetaData_getColumnTypeName(FilterChain chain, DmdbResultSetMetaData rsData, int column) throws SQLException {
		LogRecord logRecord = new LogRecord(rsData, "getColumnTypeName", column);
		try {
			String ret = chain.ResultSetMetaData_getColumnTypeName(rsData, column);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int ResultSetMetaData_getPrecision(FilterChain chain, DmdbResultSetMetaData rsData, int column) throws SQLException {
		LogRecord logRecord = new LogRecord(rsData, "getPrecision", column);
		try {
			int ret = chain.ResultSetMetaData_getPrecision(rsData, column);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int ResultSetMetaData_getScale(FilterChain chain, DmdbResultSetMetaData rsData, int column) throws SQLException {
		LogRecord logRecord = new LogRecord(rsData, "getScale", column);
		try {
			int ret = chain.ResultSetMetaData_getScale(rsData, column);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public String ResultSetMetaData_getSchemaName(FilterChain chain, DmdbResultSetMetaData rsData, int column) throws SQLException {
		LogRecord logRecord = new LogRecord(rsData, "getSchemaName", column);
		try {
			String ret = chain.ResultSetMetaData_getSchemaName(rsData, column);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public String ResultSetMetaData_getTableName(FilterChain chain, DmdbResultSetMetaData rsData, int column) throws SQLException {
		LogRecord logRecord = new LogRecord(rsData, "getTableName", column);
		try {
			String ret = chain.ResultSetMetaData_getTableName(rsData, column);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean ResultSetMetaData_isAutoIncrement(FilterChain chain, DmdbResultSetMetaData rsData, int column) throws SQLException {
		LogRecord logRecord = new LogRecord(rsData, "isAutoIncrement", column);
		try {
			boolean ret = chain.ResultSetMetaData_isAutoIncrement(rsData, column);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean ResultSetMetaData_isCaseSensitive(FilterChain chain, DmdbResultSetMetaData rsData, int column) throws SQLException {
		LogRecord logRecord = new LogRecord(rsData, "isCaseSensitive", column);
		try {
			boolean ret = chain.ResultSetMetaData_isCaseSensitive(rsData, column);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean ResultSetMetaData_isCurrency(FilterChain chain, DmdbResultSetMetaData rsData, int column) throws SQLException {
		LogRecord logRecord = new LogRecord(rsData, "isCurrency", column);
		try {
			boolean ret = chain.ResultSetMetaData_isCurrency(rsData, column);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean ResultSetMetaData_isDefinitelyWritable(FilterChain chain, DmdbResultSetMetaData rsData, int column) throws SQLException {
		LogRecord logRecord = new LogRecord(rsData, "isDefinitelyWritable", column);
		try {
			boolean ret = chain.ResultSetMetaData_isDefinitelyWritable(rsData, column);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public int ResultSetMetaData_isNullable(FilterChain chain, DmdbResultSetMetaData rsData, int column) throws SQLException {
		LogRecord logRecord = new LogRecord(rsData, "isNullable", column);
		try {
			int ret = chain.ResultSetMetaData_isNullable(rsData, column);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean ResultSetMetaData_isReadOnly(FilterChain chain, DmdbResultSetMetaData rsData, int column) throws SQLException {
		LogRecord logRecord = new LogRecord(rsData, "isReadOnly", column);
		try {
			boolean ret = chain.ResultSetMetaData_isReadOnly(rsData, column);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean ResultSetMetaData_isSearchable(FilterChain chain, DmdbResultSetMetaData rsData, int column) throws SQLException {
		LogRecord logRecord = new LogRecord(rsData, "isSearchable", column);
		try {
			boolean ret = chain.ResultSetMetaData_isSearchable(rsData, column);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean ResultSetMetaData_isSigned(FilterChain chain, DmdbResultSetMetaData rsData, int column) throws SQLException {
		LogRecord logRecord = new LogRecord(rsData, "isSigned", column);
		try {
			boolean ret = chain.ResultSetMetaData_isSigned(rsData, column);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}

	@Override
	public boolean ResultSetMetaData_isWritable(FilterChain chain, DmdbResultSetMetaData rsData, int column) throws SQLException {
		LogRecord logRecord = new LogRecord(rsData, "isWritable", column);
		try {
			boolean ret = chain.ResultSetMetaData_isWritable(rsData, column);
			logRecord.setReturnValue(ret);
			return ret;
		} catch (SQLException e) {
			logRecord.setThrowable(e);
			throw e;
		} finally {
			doLog(logRecord);
		}
	}
}
