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

/**
 * Logging filter. Each override builds a LogRecord from the target object, the JDBC method name
 * and the call's arguments. It then forwards the call to the next link of the chain and writes the
 * record exactly once, in a finally block. Results and SQLExceptions pass through unchanged, so
 * the filter only observes and never alters what the caller gets.
 */
public class LogFilter extends BaseFilter {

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
}
