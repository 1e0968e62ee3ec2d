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

}
