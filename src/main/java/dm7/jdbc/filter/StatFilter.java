/*
 * Gathers runtime statistics for a JDBC driver by sitting in a filter chain. Every override passes
 * the call to the next FilterChain link. The lifecycle, commit, rollback, close and execute
 * overrides also update counters, both on the connection's stat object and on a per-SQL SqlStat.
 * Each execute runs a before hook that records the SQL text, execute type, start and running
 * count, then the chained driver call, then either the after hook (elapsed nanoseconds, success,
 * update and row counts) or the error hook, which records the failure before the exception is
 * rethrown. Result sets returned by executeQuery are linked to the statement's SqlStat, so their
 * fetched rows, hold time and read sizes are added on their first close. Connection and statement
 * close overrides read the closed flag before delegating, so a repeated close does not lower
 * counters twice, and the shared JdbcStat and StatFlusher are set up once at class initialization.
 */
package dm7.jdbc.filter;

import dm7.jdbc.driver.DmdbCallableStatement;
import dm7.jdbc.driver.DmdbConnection;
import dm7.jdbc.driver.DmdbPreparedStatement;
import dm7.jdbc.driver.DmdbResultSet;
import dm7.jdbc.driver.DmdbStatement;
import dm7.jdbc.log.ILogger;
import dm7.jdbc.log.LogFactory;
import dm7.jdbc.stat.JdbcStat;
import dm7.jdbc.stat.SqlStat;
import dm7.jdbc.stat.StatFlusher;
import dm7.jdbc.stat.annotation.StatementExecuteType;
import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Savepoint;
import java.sql.Statement;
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
import java.sql.ResultSetMetaData;
import java.sql.SQLClientInfoException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Struct;
import java.util.Date;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;
import java.net.URL;
import java.sql.Ref;
import java.sql.RowId;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import dm7.jdbc.driver.DmdbDatabaseMetaData;
import java.sql.RowIdLifetime;
import dm7.jdbc.driver.DmDriver;
import dm7.jdbc.driver.DmdbParameterMetaData;
import dm7.jdbc.driver.DmdbResultSetMetaData;

/**
 * Every override in this class calls the same-named FilterChain method exactly once. Any
 * statistics work sits before that call or after it returns. An exception from the chain therefore
 * skips all after-call bookkeeping, except where a catch block sends an SQLException to the error
 * hook.
 */
public class StatFilter extends BaseFilter {

    /**
     * Written to only when reading auto-commit fails in internalBeforeStatementExecute; that
     * failure is logged and the execute carries on as if it were outside a transaction.
     */
    private final static ILogger             LOG       = LogFactory.getLog(StatFilter.class);

    /**
     * Static initializers run in textual order, so this is already 10 when jdbcStat is built on
     * the next line. Declared below jdbcStat, the constructor would see the default 0 instead.
     * Assigning it later has no effect on the JdbcStat already created.
     */
    private static int                   maxConnSize = 10;

    /**
     * One instance per loaded class, public and reassignable, built with maxConnSize of 10; every
     * StatFilter object shares it rather than owning its own.
     */
    public static JdbcStat               jdbcStat    = new JdbcStat(StatFilter.maxConnSize);

    /**
     * Obtained from StatFlusher's factory method during class initialization, after jdbcStat has
     * been built, and started by the static block below.
     */
    private static StatFlusher           statPrinter = StatFlusher.getInstance();

    static {
        // Runs once per class initialization, not once per filter instance, so creating several
        // StatFilter objects starts the flusher only once. An exception escaping here would fail
        // class initialization and leave the class unusable.
        statPrinter.start();
    }

    /**
     * Counts a connection only after the chain has built it. Because the chain call comes first,
     * an unchecked exception from it leaves both the construction timestamp and the connection
     * counter untouched.
     */
    @Override
    public void Connection_create(FilterChain chain, DmdbConnection connection) {
        chain.Connection_create(connection);

        // Stamps the construction time on the connection object itself before counting it; the
        // counter goes to the stat object the connection reports through getConnStat().
        connection.setConstructNano();
        connection.getConnStat().incrementConn();
    }

    /**
     * Counterpart of Connection_create. It lowers the connection count once, together with the
     * number of statements the connection still held as active, but only when this call is the one
     * that moved the connection from open to closed.
     */
    @Override
    public void Connection_close(FilterChain filterChain, DmdbConnection dmdbConnection) throws SQLException {
        // Both values are taken before delegating because the chained close changes them.
        // do_isClosed is called on the connection directly, not through Connection_isClosed on the
        // chain.
        boolean isClosed = dmdbConnection.do_isClosed();
        // Statements still active at this moment are subtracted in one step below. For example,
        // three active statements give decrementStmt(3) followed by one decrementConn().
        int activeStmtCount = dmdbConnection.getBaseObject().getActiveStmtCount();
        filterChain.Connection_close(dmdbConnection);

        // Skipped when the connection was already closed, so a second close call does not push the
        // counters below their real value. If the chained close throws, neither decrement runs.
        if (!isClosed) {
            dmdbConnection.getConnStat().decrementStmt(activeStmtCount);
            dmdbConnection.getConnStat().decrementConn();
        }
    }

    /**
     * The commit counter rises only after the chained commit returns; a commit that throws
     * SQLException is not counted.
     */
    @Override
    public void Connection_commit(FilterChain filterChain, DmdbConnection dmdbConnection) throws SQLException {
        filterChain.Connection_commit(dmdbConnection);
        dmdbConnection.getConnStat().incrementCommitCount();
    }

    /**
     * All createStatement, prepareStatement and prepareCall overloads follow this shape: delegate
     * first, then statementCreateAfter stamps the new statement and raises the open-statement
     * count. A creation that throws counts nothing.
     */
    @Override
    public Statement Connection_createStatement(FilterChain filterChain, DmdbConnection conn) throws SQLException {
        // The cast throws ClassCastException if a link in the chain returns a Statement that is
        // not a DmdbStatement; in that case the statement is neither stamped nor counted.
        DmdbStatement stmt = (DmdbStatement) filterChain.Connection_createStatement(conn);
        statementCreateAfter(conn, stmt);
        return stmt;
    }

    /**
     * Result-set type and concurrency only matter to the chain; the statistics treat this
     * statement exactly like one from the no-argument overload.
     */
    @Override
    public Statement Connection_createStatement(FilterChain filterChain, DmdbConnection dmdbConnection,
            int resultSetType, int resultSetConcurrency) throws SQLException {
        DmdbStatement stmt = (DmdbStatement) filterChain.Connection_createStatement(dmdbConnection, resultSetType,
                resultSetConcurrency);
        statementCreateAfter(dmdbConnection, stmt);
        return stmt;
    }

    /**
     * Holdability, like type and concurrency, is forwarded unchanged and has no effect on the
     * counters.
     */
    @Override
    public Statement Connection_createStatement(FilterChain filterChain, DmdbConnection dmdbConnection,
            int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException {
        DmdbStatement stmt = (DmdbStatement) filterChain.Connection_createStatement(dmdbConnection, resultSetType,
                resultSetConcurrency, resultSetHoldability);
        statementCreateAfter(dmdbConnection, stmt);
        return stmt;
    }

    /**
     * Prepared statements are counted in the same open-statement tally as plain ones. Their later
     * executes are looked up by the text getSql() reports, since prepared execute calls carry no
     * SQL argument.
     */
    @Override
    public PreparedStatement Connection_prepareStatement(FilterChain filterChain, DmdbConnection dmdbConnection,
            String sql) throws SQLException {
        // Casting to DmdbPreparedStatement gives the later execute hooks access to getSql() and to
        // the bound parameters that buildSlowParameters reads.
        DmdbPreparedStatement stmt = (DmdbPreparedStatement) filterChain.Connection_prepareStatement(dmdbConnection, sql);
        statementCreateAfter(dmdbConnection, stmt);
        return stmt;
    }

    @Override
    public PreparedStatement Connection_prepareStatement(FilterChain filterChain, DmdbConnection dmdbConnection,
            String sql, int autoGeneratedKeys) throws SQLException {
        DmdbPreparedStatement stmt = (DmdbPreparedStatement) filterChain.Connection_prepareStatement(dmdbConnection, sql, autoGeneratedKeys);
        statementCreateAfter(dmdbConnection, stmt);
        return stmt;
    }

    /**
     * Type and concurrency are passed to the chain only; creation counting is the same as for the
     * SQL-only overload.
     */
    @Override
    public PreparedStatement Connection_prepareStatement(FilterChain filterChain, DmdbConnection dmdbConnection,
            String sql, int resultSetType, int resultSetConcurrency) throws SQLException {
        DmdbPreparedStatement stmt = (DmdbPreparedStatement) filterChain.Connection_prepareStatement(dmdbConnection, sql, resultSetType,
                resultSetConcurrency);
        statementCreateAfter(dmdbConnection, stmt);
        return stmt;
    }

    /**
     * The three result-set options go to the chain; the counted statement is indistinguishable
     * from one made by the shorter overloads.
     */
    @Override
    public PreparedStatement Connection_prepareStatement(FilterChain filterChain, DmdbConnection dmdbConnection,
            String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException {
        DmdbPreparedStatement stmt = (DmdbPreparedStatement) filterChain.Connection_prepareStatement(dmdbConnection, sql, resultSetType,
                resultSetConcurrency, resultSetHoldability);
        statementCreateAfter(dmdbConnection, stmt);
        return stmt;
    }

    /**
     * Column indexes select generated-key columns in the chain; the statistics path never reads
     * them.
     */
    @Override
    public PreparedStatement Connection_prepareStatement(FilterChain filterChain, DmdbConnection dmdbConnection,
            String sql, int[] columnIndexes) throws SQLException {
        DmdbPreparedStatement stmt = (DmdbPreparedStatement) filterChain.Connection_prepareStatement(dmdbConnection, sql, columnIndexes);
        statementCreateAfter(dmdbConnection, stmt);
        return stmt;
    }

    /**
     * Column names, like indexes, only affect generated keys in the chain and are not inspected
     * here.
     */
    @Override
    public PreparedStatement Connection_prepareStatement(FilterChain filterChain, DmdbConnection dmdbConnection,
            String sql, String[] columnNames) throws SQLException {
        DmdbPreparedStatement stmt = (DmdbPreparedStatement) filterChain.Connection_prepareStatement(dmdbConnection, sql, columnNames);
        statementCreateAfter(dmdbConnection, stmt);
        return stmt;
    }

    /**
     * Callable statements go through statementCreateAfter too, which compiles only because
     * DmdbCallableStatement is a DmdbStatement subtype. They are therefore counted in the same
     * open-statement tally as plain and prepared statements.
     */
    @Override
    public CallableStatement Connection_prepareCall(FilterChain filterChain, DmdbConnection dmdbConnection, String sql) throws SQLException {
            // The cast throws ClassCastException if the chain returns another CallableStatement
            // type, and the statement is then not counted.
            DmdbCallableStatement stmt = (DmdbCallableStatement) filterChain.Connection_prepareCall(dmdbConnection, sql);
        statementCreateAfter(dmdbConnection, stmt);
        return stmt;
    }

    /**
     * Type and concurrency go to the chain only; counting matches the SQL-only prepareCall.
     */
    @Override
    public CallableStatement Connection_prepareCall(FilterChain filterChain, DmdbConnection dmdbConnection, String sql,
                                                    int resultSetType, int resultSetConcurrency) throws SQLException {
        DmdbCallableStatement stmt = (DmdbCallableStatement) filterChain.Connection_prepareCall(dmdbConnection, sql, resultSetType,
                resultSetConcurrency);
        statementCreateAfter(dmdbConnection, stmt);
        return stmt;
    }

    /**
     * Holdability is forwarded with the other options and has no influence on the statistics.
     */
    @Override
    public CallableStatement Connection_prepareCall(FilterChain filterChain, DmdbConnection dmdbConnection, String sql,
                                                    int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException {
        DmdbCallableStatement stmt = (DmdbCallableStatement) filterChain.Connection_prepareCall(dmdbConnection, sql, resultSetType,
                resultSetConcurrency, resultSetHoldability);
        statementCreateAfter(dmdbConnection, stmt);
        return stmt;
    }

    /**
     * Counted after the chained rollback returns, so a rollback that throws is not recorded.
     */
    @Override
    public void Connection_rollback(FilterChain filterChain, DmdbConnection dmdbConnection) throws SQLException {
        filterChain.Connection_rollback(dmdbConnection);
        dmdbConnection.getConnStat().incrementRollbackCount();
    }

    /**
     * Rolling back to a savepoint raises the same counter as a full rollback, so the stats do not
     * tell the two apart.
     */
    @Override
    public void Connection_rollback(FilterChain filterChain, DmdbConnection dmdbConnection, Savepoint savepoint) throws SQLException {
        filterChain.Connection_rollback(dmdbConnection, savepoint);
        dmdbConnection.getConnStat().incrementRollbackCount();
    }

    /**
     * Lowers the open-statement count by one, but only when this call is the one that closes the
     * statement. A statement that was already closed is still passed to the chain, but is not
     * counted again.
     */
    @Override
    public void Statement_close(FilterChain filterChain, DmdbStatement dmdbStatement) throws SQLException {
        // Read before delegating because the chained close flips the flag. Read afterwards, it
        // would always show closed and the decrement would never run.
        boolean isClosed = dmdbStatement.do_isClosed();

        filterChain.Statement_close(dmdbStatement);

        if (!isClosed) {
            statementCloseAfter(dmdbStatement);
        }
    }

    /**
     * Every execute-style override uses the same three steps. The before hook must run first,
     * because it records the start, SQL and execute type that the later hooks read. The chain then
     * runs the driver call. Exactly one of the after or error hooks closes out the running count.
     */
    @Override
    public boolean Statement_execute(FilterChain filterChain, DmdbStatement dmdbStatement, String sql) throws SQLException {
        statementExecuteBefore(dmdbStatement, sql);
        try {
            boolean firstResult = filterChain.Statement_execute(dmdbStatement, sql);
            // statementExecuteAfter overwrites the result-set flag with the driver's answer before
            // timing is closed out.
            statementExecuteAfter(dmdbStatement, sql, firstResult);
            return firstResult;
        } catch (SQLException e) {
            statementExecuteErrorAfter(dmdbStatement, e);
            // The same exception object is rethrown after it has been recorded, so callers see
            // exactly what the chain threw.
            throw e;
        }
    }

    @Override
    public boolean Statement_execute(FilterChain filterChain, DmdbStatement dmdbStatement, String sql, int autoGeneratedKeys) throws SQLException {
        statementExecuteBefore(dmdbStatement, sql);
        try {
            boolean firstResult = filterChain.Statement_execute(dmdbStatement, sql, autoGeneratedKeys);
            statementExecuteAfter(dmdbStatement, sql, firstResult);
            return firstResult;
        } catch (SQLException e) {
            statementExecuteErrorAfter(dmdbStatement, e);
            throw e;
        }
    }

    /**
     * Column indexes only shape generated keys in the chain; timing, running count and row count
     * are handled as for the one-argument execute.
     */
    @Override
    public boolean Statement_execute(FilterChain filterChain, DmdbStatement dmdbStatement, String sql, int[] columnIndexes)
                                                                                                                    throws SQLException {
        statementExecuteBefore(dmdbStatement, sql);
        try {
            boolean firstResult = filterChain.Statement_execute(dmdbStatement, sql, columnIndexes);
            statementExecuteAfter(dmdbStatement, sql, firstResult);
            return firstResult;
        } catch (SQLException e) {
            statementExecuteErrorAfter(dmdbStatement, e);
            throw e;
        }
    }

    /**
     * Column names are forwarded without being read; the statistics are identical to the other
     * execute overloads.
     */
    @Override
    public boolean Statement_execute(FilterChain filterChain, DmdbStatement dmdbStatement, String sql,
                                     String[] columnNames) throws SQLException {
        statementExecuteBefore(dmdbStatement, sql);
        try {
            boolean firstResult = filterChain.Statement_execute(dmdbStatement, sql, columnNames);
            statementExecuteAfter(dmdbStatement, sql, firstResult);
            return firstResult;
        } catch (SQLException e) {
            statementExecuteErrorAfter(dmdbStatement, e);
            throw e;
        }
    }

    /**
     * Takes no SQL argument, so statementExecuteBatchBefore reads the batch SQL and the batch size
     * from the statement's own batch state at this moment.
     */
    @Override
    public int[] Statement_executeBatch(FilterChain filterChain, DmdbStatement dmdbStatement) throws SQLException {
        statementExecuteBatchBefore(dmdbStatement);
        try {
            // The after hook adds each element of the returned array to the SqlStat as a separate
            // update count.
            int[] updateCount = filterChain.Statement_executeBatch(dmdbStatement);
            statementExecuteBatchAfter(dmdbStatement, updateCount);
            return updateCount;
        } catch (SQLException e) {
            statementExecuteErrorAfter(dmdbStatement, e);
            throw e;
        }
    }

    /**
     * Queries start with firstResultSet set to true. The returned result set is linked to the
     * statement's SqlStat, so its fetch statistics can be added when it closes.
     */
    @Override
    public ResultSet Statement_executeQuery(FilterChain filterChain, DmdbStatement dmdbStatement, String sql) throws SQLException {
        statementExecuteQueryBefore(dmdbStatement, sql);
        try {
            // The cast to DmdbResultSet is needed for resultSetCreateAfter. A result set of
            // another type makes it throw ClassCastException, which is not an SQLException and so
            // bypasses the error hook.
            DmdbResultSet rs = (DmdbResultSet) filterChain.Statement_executeQuery(dmdbStatement, sql);
            statementExecuteQueryAfter(dmdbStatement, sql, rs);
            return rs;
        } catch (SQLException e) {
            statementExecuteErrorAfter(dmdbStatement, e);
            throw e;
        }
    }

    /**
     * Update executes record the returned count through the after hook; an update touching 3 rows
     * adds 3 to the update count and 0 to the fetched rows.
     */
    @Override
    public int Statement_executeUpdate(FilterChain filterChain, DmdbStatement dmdbStatement, String sql) throws SQLException {
        statementExecuteUpdateBefore(dmdbStatement, sql);
        try {
            int updateCount = filterChain.Statement_executeUpdate(dmdbStatement, sql);
            // The count reaches the SqlStat as a one-element array; the value returned to the
            // caller is the chain's value, untouched.
            statementExecuteUpdateAfter(dmdbStatement, sql, updateCount);
            return updateCount;
        } catch (SQLException e) {
            statementExecuteErrorAfter(dmdbStatement, e);
            throw e;
        }
    }

    /**
     * Same ExecuteUpdate hooks as the plain overload; generated keys are not counted.
     */
    @Override
    public int Statement_executeUpdate(FilterChain filterChain, DmdbStatement dmdbStatement, String sql,
            int autoGeneratedKeys) throws SQLException {
        statementExecuteUpdateBefore(dmdbStatement, sql);
        try {
            int updateCount = filterChain.Statement_executeUpdate(dmdbStatement, sql, autoGeneratedKeys);
            statementExecuteUpdateAfter(dmdbStatement, sql, updateCount);
            return updateCount;
        } catch (SQLException e) {
            statementExecuteErrorAfter(dmdbStatement, e);
            throw e;
        }
    }

    /**
     * Column indexes go only to the chain; the update count is recorded as for the plain overload.
     */
    @Override
    public int Statement_executeUpdate(FilterChain filterChain, DmdbStatement dmdbStatement, String sql,
            int[] columnIndexes) throws SQLException {
        statementExecuteUpdateBefore(dmdbStatement, sql);
        try {
            int updateCount = filterChain.Statement_executeUpdate(dmdbStatement, sql, columnIndexes);
            statementExecuteUpdateAfter(dmdbStatement, sql, updateCount);
            return updateCount;
        } catch (SQLException e) {
            statementExecuteErrorAfter(dmdbStatement, e);
            throw e;
        }
    }

    /**
     * Column names go only to the chain; timing and update count follow the plain overload.
     */
    @Override
    public int Statement_executeUpdate(FilterChain filterChain, DmdbStatement dmdbStatement, String sql,
            String[] columnNames) throws SQLException {
        statementExecuteUpdateBefore(dmdbStatement, sql);
        try {
            int updateCount = filterChain.Statement_executeUpdate(dmdbStatement, sql, columnNames);
            statementExecuteUpdateAfter(dmdbStatement, sql, updateCount);
            return updateCount;
        } catch (SQLException e) {
            statementExecuteErrorAfter(dmdbStatement, e);
            throw e;
        }
    }

    /**
     * Unlike the statement close overrides, this does not check the closed flag first.
     * resultSetCloseAfter relies on the result set's close count instead, so repeated closes still
     * add statistics only once.
     */
    @Override
    public void ResultSet_close(FilterChain filterChain, DmdbResultSet dmdbResultSet) throws SQLException {
        // The chained close runs before the statistics step. The hold time measured in
        // resultSetCloseAfter therefore includes the close itself, and a close that throws records
        // nothing.
        filterChain.ResultSet_close(dmdbResultSet);
        resultSetCloseAfter(dmdbResultSet);
    }

    /**
     * Same guard as Statement_close, applied to prepared statements so each one lowers the
     * open-statement count only once.
     */
    @Override
    public void PreparedStatement_close(FilterChain filterChain, DmdbPreparedStatement dmdbPreparedStatement) throws SQLException {
        boolean isClosed = dmdbPreparedStatement.do_isClosed();
        filterChain.PreparedStatement_close(dmdbPreparedStatement);
        if (!isClosed) {
            statementCloseAfter(dmdbPreparedStatement);
        }
    }

    /**
     * Prepared execute has no SQL argument; preparedStatementExecuteBefore takes the text from
     * getSql() and passes it into the same Execute hook used for plain statements.
     */
    @Override
    public boolean PreparedStatement_execute(FilterChain filterChain, DmdbPreparedStatement rpstmt) throws SQLException {
        preparedStatementExecuteBefore(rpstmt);
        try {
            boolean firstResult = filterChain.PreparedStatement_execute(rpstmt);
            preparedStatementExecuteAfter(rpstmt, firstResult);
            return firstResult;
        } catch (SQLException e) {
            statementExecuteErrorAfter(rpstmt, e);
            throw e;
        }
    }

    /**
     * Batch statistics for prepared statements go through the same batch before and after hooks as
     * plain statements, so the batch SQL and size are read from the statement's batch state.
     */
    @Override
    public int[] PreparedStatement_executeBatch(FilterChain filterChain, DmdbPreparedStatement rpstmt) throws SQLException {
        preparedStatementExecuteBatchBefore(rpstmt);
        try {
            int[] updateCounts = filterChain.PreparedStatement_executeBatch(rpstmt);
            preparedStatementExecuteBatchAfter(rpstmt, updateCounts);
            return updateCounts;
        } catch (SQLException e) {
            statementExecuteErrorAfter(rpstmt, e);
            throw e;
        }
    }

    /**
     * The result set returned here is linked to the statement's SqlStat exactly as in
     * Statement_executeQuery.
     */
    @Override
    public ResultSet PreparedStatement_executeQuery(FilterChain filterChain, DmdbPreparedStatement rpstmt) throws SQLException {
        preparedStatementExecuteQueryBefore(rpstmt);
        try {
            DmdbResultSet rs = (DmdbResultSet) filterChain.PreparedStatement_executeQuery(rpstmt);
            preparedStatementExecuteQueryAfter(rpstmt, rs);
            return rs;
        } catch (SQLException e) {
            statementExecuteErrorAfter(rpstmt, e);
            throw e;
        }
    }

    /**
     * Returns the chain's update count unchanged after recording it as a one-element count array.
     */
    @Override
    public int PreparedStatement_executeUpdate(FilterChain filterChain, DmdbPreparedStatement rpstmt) throws SQLException {
        preparedStatementExecuteUpdateBefore(rpstmt);
        try {
            int updateCount = filterChain.PreparedStatement_executeUpdate(rpstmt);
            preparedStatementExecuteUpdateAfter(rpstmt, updateCount);
            return updateCount;
        } catch (SQLException e) {
            statementExecuteErrorAfter(rpstmt, e);
            throw e;
        }
    }

    /**
     * Callable statements use the same closed-flag guard, so a second close does not lower the
     * open-statement count again.
     */
    @Override
    public void CallableStatement_close(FilterChain filterChain, DmdbCallableStatement dmdbCallableStatement) throws SQLException {
        boolean isClosed = dmdbCallableStatement.do_isClosed();
        filterChain.CallableStatement_close(dmdbCallableStatement);
        if (!isClosed) {
            statementCloseAfter(dmdbCallableStatement);
        }
    }

    /**
     * Runs only after the chain has returned the new statement. The construction timestamp is
     * stored on the statement, and the count goes to the stat object the statement reports through
     * getConnStat().
     */
    private void statementCreateAfter(DmdbConnection conn, DmdbStatement stmt) {
        stmt.setConstructNano();
        stmt.getConnStat().incrementStmt();
    }

    /**
     * Sets the fields the after and error hooks read before any timing starts. It then hands the
     * SQL to internalBeforeStatementExecute for counting and SqlStat lookup.
     */
    private void statementExecuteUpdateBefore(DmdbStatement stmt, String sql) {
        stmt.setLastExecuteSql(sql);
        // Updates never produce a first result set, so the flag is false.
        // internalAfterStatementExecute then takes its counts from the varargs array rather than
        // from the driver row count.
        stmt.setFirstResultSet(false);
        // The execute type must be set before the driver call, because both the after hook and the
        // error hook pass getLastExecuteType to addExecuteTime.
        stmt.setLastExecuteType(StatementExecuteType.ExecuteUpdate);
        internalBeforeStatementExecute(stmt, sql);

    }

    /**
     * Wraps the single update count in a one-element varargs array, so
     * internalAfterStatementExecute adds it once and also adds a fetched-row count of 0.
     */
    private void statementExecuteUpdateAfter(DmdbStatement stmt, String sql, int updateCount) {
        internalAfterStatementExecute(stmt, updateCount);
    }

    /**
     * Queries are marked as returning a result set up front. If the driver call fails, the error
     * hook records the time under ExecuteQuery with the result-set flag set.
     */
    private void statementExecuteQueryBefore(DmdbStatement stmt, String sql) {
        stmt.setLastExecuteSql(sql);
        stmt.setFirstResultSet(true);
        stmt.setLastExecuteType(StatementExecuteType.ExecuteQuery);
        internalBeforeStatementExecute(stmt, sql);
    }

    /**
     * A null result set is allowed and only skips the linking; timing and the success count are
     * still recorded.
     */
    private void statementExecuteQueryAfter(DmdbStatement stmt, String sql, DmdbResultSet resultSet) {
        if (resultSet != null) {
            resultSetCreateAfter(resultSet, stmt);
        }

        // Called with no update counts, so the varargs array is empty and nothing is added to
        // update or fetch counts at execute time. Fetched rows are added only when the linked
        // result set closes.
        internalAfterStatementExecute(stmt);
    }

    /**
     * Plain execute cannot know in advance whether a result set will come back. The flag starts
     * false and is corrected by statementExecuteAfter from the driver's answer.
     */
    private void statementExecuteBefore(DmdbStatement stmt, String sql) {
        stmt.setLastExecuteSql(sql);
        stmt.setFirstResultSet(false);
        stmt.setLastExecuteType(StatementExecuteType.Execute);
        internalBeforeStatementExecute(stmt, sql);
    }

    private void statementExecuteAfter(DmdbStatement stmt, String sql, boolean firstResult) {
        // Must be set before internalAfterStatementExecute, which uses the flag to choose between
        // the driver's row count and the empty update-count array. For example, an INSERT through
        // execute returns false, so the driver's affected-row count is added. A SELECT returns
        // true, so nothing is added at this point.
        stmt.setFirstResultSet(firstResult);
        internalAfterStatementExecute(stmt);
    }

    /**
     * Unlike the other before hooks, this one resolves the SQL and its SqlStat first, so the batch
     * size can be added before internalBeforeStatementExecute runs its own lookup.
     */
    private void statementExecuteBatchBefore(DmdbStatement stmt) {
        // The SQL used for batch statistics comes from getBatchSql() rather than from any
        // argument.
        String sql = stmt.getBatchSql();
        // The batch size is the number of entries in the statement's batch list right now; a list
        // of three entries gives addExecuteBatchCount(3).
        int batchSize = stmt.getBatchSqlList().size();

        SqlStat sqlStat = stmt.getSqlStat();
        // The cached SqlStat is reused only when it exists, is not flagged removed and was made
        // for exactly this SQL text. Otherwise the connection stat is asked for a new one, which
        // is cached on the statement. internalBeforeStatementExecute then applies the same test
        // and normally finds this object already matching.
        if (sqlStat == null || sqlStat.isRemoved() || !sqlStat.getSql().equals(sql)) {
            sqlStat = stmt.getConnStat().createSqlStat(sql);
            stmt.setSqlStat(sqlStat);
        }

        // Guarded because the code allows for createSqlStat returning null; with no SqlStat the
        // batch size is simply not recorded.
        if (sqlStat != null) {
            sqlStat.addExecuteBatchCount(batchSize);
        }

        // Set after the batch count so that the last SQL, the result flag and the ExecuteBatch
        // type are in place before internalBeforeStatementExecute begins timing.
        stmt.setLastExecuteSql(sql);
        stmt.setFirstResultSet(false);
        stmt.setLastExecuteType(StatementExecuteType.ExecuteBatch);
        internalBeforeStatementExecute(stmt, sql);
    }

    /**
     * Passes the driver's int[] directly as the varargs array, so each entry becomes one
     * addUpdateCount call paired with one addFetchRowCount(0). For {1, 1, 2} that is three calls
     * adding 4 updates in total.
     */
    private void statementExecuteBatchAfter(DmdbStatement stmt, int[] result) {
        internalAfterStatementExecute(stmt, result);
    }

    /**
     * The prepared-statement hooks below carry no SQL argument. Each fetches the prepared text
     * with getSql() and delegates to the matching plain-statement hook, so plain and prepared
     * executes of the same SQL text are looked up by the same string.
     */
    private void preparedStatementExecuteBefore(DmdbStatement stmt) {
        statementExecuteBefore(stmt, stmt.getSql());
    }

    /**
     * The driver's result flag is passed on unchanged, so prepared execute chooses between row
     * count and update counts exactly as plain execute does.
     */
    private void preparedStatementExecuteAfter(DmdbStatement stmt, boolean firstResult) {
        statementExecuteAfter(stmt, stmt.getSql(), firstResult);
    }

    /**
     * Marks the execute as an update with the prepared text, just as Statement_executeUpdate does
     * with its argument.
     */
    private void preparedStatementExecuteUpdateBefore(DmdbStatement stmt) {
        statementExecuteUpdateBefore(stmt, stmt.getSql());
    }

    /**
     * The single update count is forwarded to the plain update hook, which wraps it as a
     * one-element array.
     */
    private void preparedStatementExecuteUpdateAfter(DmdbStatement stmt, int updateCount) {
        statementExecuteUpdateAfter(stmt, stmt.getSql(), updateCount);
    }

    /**
     * Marks the execute as a query and sets firstResultSet to true before the driver call, as for
     * Statement_executeQuery.
     */
    private void preparedStatementExecuteQueryBefore(DmdbStatement stmt) {
        statementExecuteQueryBefore(stmt, stmt.getSql());
    }

    /**
     * Repeats the body of statementExecuteQueryAfter without an SQL parameter. A non-null result
     * set is linked to the statement's SqlStat, then timing is closed out with no update counts.
     */
    private void preparedStatementExecuteQueryAfter(DmdbStatement stmt, DmdbResultSet resultSet) {
        if (resultSet != null) {
            resultSetCreateAfter(resultSet, stmt);
        }
        internalAfterStatementExecute(stmt);
    }

    /**
     * Batch hooks for prepared statements are plain delegations, since the batch SQL and size are
     * read from the statement rather than from a prepared text argument.
     */
    private void preparedStatementExecuteBatchAfter(DmdbStatement stmt, int[] updateCount) {
        statementExecuteBatchAfter(stmt, updateCount);
    }

    private void preparedStatementExecuteBatchBefore(DmdbStatement stmt) {
        statementExecuteBatchBefore(stmt);
    }

    /**
     * Shared by every before hook, in a fixed order. The execute counter rises even if no SqlStat
     * is found. beforeExecute runs before the SqlStat is resolved. The running count is raised
     * last, and exactly one of the after or error hooks lowers it again.
     */
    private final void internalBeforeStatementExecute(DmdbStatement stmt, String sql) {
        // Counts the attempt on the connection stat before the driver call, so a failed execute is
        // included in the execute count as well as in the error count.
        stmt.getConnStat().incrementExecuteCount();

        // Called ahead of the driver call. The after and error hooks both measure elapsed time as
        // System.nanoTime() minus getLastExecuteStartNano().
        stmt.beforeExecute();

        SqlStat sqlStat = stmt.getSqlStat();
        // A statement that switches SQL text gets a fresh SqlStat. Executing select 1 and then
        // select 2 on one statement fails the equals test on the second call, so a stat for select
        // 2 is created and cached.
        if (sqlStat == null || sqlStat.isRemoved() || !sqlStat.getSql().equals(sql)) {
            sqlStat = stmt.getConnStat().createSqlStat(sql);
            stmt.setSqlStat(sqlStat);
        }

        // Defaults to false so that a failing getAutoCommit is treated as outside a transaction.
        boolean inTransaction = false;
        try {
            // Auto-commit off means the execute is inside a transaction. It is read on every
            // execute, so a setAutoCommit change between executes takes effect on the next one.
            inTransaction = !stmt.getConnection().getAutoCommit();
        } catch (SQLException e) {
            LOG.error("getAutoCommit error", e);
        }

        // With no SqlStat, only the connection-level counter and beforeExecute above take effect.
        if (sqlStat != null) {
            // Wall-clock milliseconds are kept as the last start time, while durations are
            // measured separately with System.nanoTime, which is only meaningful for intervals.
            sqlStat.setExecuteLastStartTime(System.currentTimeMillis());
            // Paired with decrementRunningCount in internalAfterStatementExecute or
            // statementExecuteErrorAfter; both reach the SqlStat the statement holds at that
            // moment.
            sqlStat.incrementRunningCount();

            // Counted per execute, so a transaction running five statements adds five here.
            if (inTransaction) {
                sqlStat.incrementInTransactionCount();
            }
        }
    }

    /**
     * Common success path for every execute type. The varargs hold update counts only for update
     * and batch executes; for queries and plain execute they are empty.
     */
    private final void internalAfterStatementExecute(DmdbStatement stmt, int... updateCountArray) {
        long nowNano = System.nanoTime();
        // Elapsed time since the start recorded before the driver call. A start of 1,000,000 ns
        // and a now of 4,500,000 ns give 3,500,000 ns, or 3.5 ms.
        long nanos = nowNano - stmt.getLastExecuteStartNano();
        // Runs before the SqlStat check, so the statement's own timing is updated even when there
        // is no SqlStat.
        stmt.afterExecute(nanos);

        SqlStat sqlStat = stmt.getSqlStat();
        // Without a SqlStat there is nothing to add to. With a null SqlStat at the start,
        // internalBeforeStatementExecute did not raise the running count either, so returning
        // early keeps it balanced.
        if (sqlStat == null) {
            return;
        }

        // Success and running counts move together, so once the driver call has returned this
        // execute is no longer seen as running.
        sqlStat.incrementExecuteSuccessCount();
        sqlStat.decrementRunningCount();

        // Parameters are collected only for prepared statements; plain statements pass an empty
        // string to addExecuteTime.
        String parameters = "";
        if (stmt instanceof DmdbPreparedStatement) {
            // Built on every successful prepared execute, whatever its duration, so each execute
            // with many parameters pays for a JSON build.
            parameters = buildSlowParameters((DmdbPreparedStatement) stmt);
        }
        // The execute type and the result-set flag are passed with the duration, so the time is
        // tagged with how the SQL ran and whether a result set came back.
        sqlStat.addExecuteTime(stmt.getLastExecuteType(), stmt.isFirstResultSet(), nanos, parameters);

        // Only a plain execute that returned no result set takes the first branch; queries,
        // updates and batches fall through to the update-count loop.
        if (!stmt.isFirstResultSet() && stmt.getLastExecuteType() == StatementExecuteType.Execute) {
            // plain execute without a result set: take the affected row count from the driver
            int updateCount = (int) stmt.getBaseObject().getDmdbInfo().getRowCount();
            // Negative row counts are clamped to zero: a driver count of -1 adds 0, while a count
            // of 5 adds 5.
            updateCount = updateCount < 0 ? 0 : updateCount;
            sqlStat.addUpdateCount(updateCount);

        } else {
            // For updates the array holds one count, and for batches one entry per batch item; for
            // queries and plain execute with a result set it is empty, so the loop does nothing.
            for (int updateCount : updateCountArray) {
                sqlStat.addUpdateCount(updateCount);
                // A zero fetch count is added once per update count, so each update or batch item
                // also registers in the fetch statistics with no rows.
                sqlStat.addFetchRowCount(0L);
            }
        }
    }

	/**
	 * Renders the prepared statement's current parameters as a JSON array for the success and
	 * error timing records. Values are read through getParameter with zero-based indexes at call
	 * time, so the JSON shows whatever was bound when the execute finished.
	 */
	private String buildSlowParameters(DmdbPreparedStatement stmt) {
		JSONWriter out = new JSONWriter();
		out.writeArrayStart();
		// With zero parameters the loop is skipped and the writer produces an empty array.
		int size = stmt.getParametersSize();
		for (int i = 0; i < size; ++i) {
			Object param = stmt.getParameter(i);
			// A comma is written before every element except the first, so three parameters
			// produce two separators.
			if (i != 0) {
				out.writeComma();
			}
			// Null parameters are written as JSON null rather than skipped, so positions in the
			// array still line up with parameter order.
			if (param == null) {
				out.writeNull();
			} else if (param instanceof String) {
				// String参数可能比较大，超过100个字符时截断为100个字符。
				String text = (String) param;
				// Only strings longer than 100 characters are cut. A 150-character value keeps its
				// first 97 characters and gains three dots, exactly 100 in all; a string of
				// exactly 100 characters is written whole.
				if (text.length() > 100) {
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
				out.writeString("<InputStream>");
			} else if (param instanceof NClob) {
				out.writeString("<NClob>");
			} else if (param instanceof Clob) {
				out.writeString("<Clob>");
			} else if (param instanceof Blob) {
				out.writeString("<Blob>");
			} else {
				out.writeString('<' + param.getClass().getName() + '>');
			}
		}
		// The array is closed once after the loop, so the result is always a single bracketed JSON
		// array, even when it is empty.
		out.writeArrayEnd();
		return out.toString();
	}

	/**
	 * Failure counterpart of internalAfterStatementExecute. It records the elapsed time and the
	 * error, but no success count, update count or fetch count. The connection error counter rises
	 * even when there is no SqlStat.
	 */
	private void statementExecuteErrorAfter(DmdbStatement stmt, Throwable error) {
		long nowNano = System.nanoTime();
		// Measured from the same start as the success path, so a failed execute's duration still
		// counts toward the SqlStat's execute time.
		long nanos = nowNano - stmt.getLastExecuteStartNano();

		stmt.getConnStat().incrementErrorCount();

		// Called on failure exactly as on success, so the statement's timing is updated whichever
		// way the execute ended.
		stmt.afterExecute(nanos);

		SqlStat sqlStat = stmt.getSqlStat();
		if (sqlStat != null) {
			// Lowers the running count raised in internalBeforeStatementExecute, so a failed
			// execute does not stay counted as running.
			sqlStat.decrementRunningCount();
			// The throwable is handed to the SqlStat as it is; from the overrides above, only
			// SQLException instances arrive here.
			sqlStat.error(error);
			String slowParameters = "";
			if (stmt instanceof DmdbPreparedStatement) {
				slowParameters =  buildSlowParameters((DmdbPreparedStatement) stmt);
			}
			// The result-set flag passed here is still the value set by the before hook, true for
			// queries and false otherwise, because statementExecuteAfter never ran.
			sqlStat.addExecuteTime(stmt.getLastExecuteType(), stmt.isFirstResultSet(), nanos, slowParameters);
		}
	}

	/**
	 * Lowers the count by one for a single statement close. Connection_close separately subtracts
	 * the statements still active when the connection closes.
	 */
	private void statementCloseAfter(DmdbStatement stmt) {
		stmt.getConnStat().decrementStmt();
	}

	/**
	 * Ties a freshly returned result set to the statement's last SQL and SqlStat and stamps its
	 * start time, which resultSetCloseAfter later uses for hold time and fetch counts. It must run
	 * after a before hook has set getLastExecuteSql.
	 */
	private void resultSetCreateAfter(DmdbResultSet dmdbResultSet, DmdbStatement stmt) {
		dmdbResultSet.setSql(stmt.getLastExecuteSql());
		// Sharing the statement's SqlStat means rows fetched later are added to the stat that
		// timed this query, even if the statement has moved on to other SQL by the time the result
		// set closes.
		dmdbResultSet.setSqlStat(stmt.getSqlStat());
		// The construction stamp is taken after the query returned, so the hold time measured at
		// close excludes the execute itself.
		dmdbResultSet.setConstructNano();
	}

	/**
	 * Adds what the result set accumulated while open. The values are read from the result set
	 * itself, because none of the ResultSet read overrides in this filter update them.
	 */
	private void resultSetCloseAfter(DmdbResultSet resultSet) {
		// Hold time runs from resultSetCreateAfter until now; a result set stamped at 2,000,000 ns
		// and closed at 9,000,000 ns gives 7,000,000 ns.
		long nanos = System.nanoTime() - resultSet.getConstructNano();
		int fetchRowCount = resultSet.getFetchRowCount();

		// A result set never linked by resultSetCreateAfter, such as one from a DatabaseMetaData
		// call, only adds statistics here if it already carries a SqlStat.
		SqlStat sqlStat = resultSet.getSqlStat();
		// only the first close of a result set is counted
		if (sqlStat != null && resultSet.getCloseCount() == 0) {
			sqlStat.addFetchRowCount(fetchRowCount);

			// The statement's last execute time and this result set's hold time are handed to the
			// SqlStat together in one call.
			long stmtExecuteNano = resultSet.getLastExecuteTimeNano();
			sqlStat.addResultSetHoldTimeNano(stmtExecuteNano, nanos);

			// String and byte read totals, and the counts of opened streams and readers, are added
			// only when positive, so zero values never reach the SqlStat.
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
		// Incremented even when there is no SqlStat, so the first-close test stays correct for any
		// later close call.
		resultSet.incrementCloseCount();
	}

	/**
	 * The overrides from here on forward their call to the chain and return its result unchanged.
	 * They record nothing, and any exception from the chain reaches the caller as it is. Abort is
	 * one of them: it does not touch the connection counters, which move only in Connection_close.
	 */
	@Override
	public void Connection_abort(FilterChain chain, DmdbConnection dmdbConnection, Executor executor) throws SQLException {
		chain.Connection_abort(dmdbConnection, executor);
	}

	/**
	 * Clearing warnings is not a tracked event and leaves every counter as it was.
	 */
	@Override
	public void Connection_clearWarnings(FilterChain chain, DmdbConnection dmdbConnection) throws SQLException {
		chain.Connection_clearWarnings(dmdbConnection);
	}

	/**
	 * Creating arrays, LOBs, SQLXML or structs on the connection is not counted; only statements
	 * enter the open-statement tally.
	 */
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

	/**
	 * Getting auto-commit records nothing here. internalBeforeStatementExecute reads auto-commit
	 * itself on every execute to decide the in-transaction count.
	 */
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

	/**
	 * The metadata object is returned as the chain built it. Result sets it produces later are not
	 * linked to any SqlStat by this filter.
	 */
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

	/**
	 * Passes through unchanged. Connection_close does not use this method for its own check; it
	 * calls do_isClosed on the connection instead.
	 */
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

	/**
	 * Only translates text through the chain. Statistics are keyed on the text given at execute
	 * time or returned by getSql(), not on this translation.
	 */
	@Override
	public String Connection_nativeSQL(FilterChain chain, DmdbConnection dmdbConnection, String sql) throws SQLException {
		return chain.Connection_nativeSQL(dmdbConnection, sql);
	}

	/**
	 * Releasing a savepoint counts as neither a commit nor a rollback.
	 */
	@Override
	public void Connection_releaseSavepoint(FilterChain chain, DmdbConnection dmdbConnection, Savepoint savepoint)
			throws SQLException {
		chain.Connection_releaseSavepoint(dmdbConnection, savepoint);
	}

	/**
	 * Changing auto-commit is not counted, but it changes how later executes are classified: with
	 * auto-commit off, each execute also raises the SqlStat in-transaction count.
	 */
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

	/**
	 * Setting savepoints is not counted; only rolling back to one raises the rollback counter, in
	 * Connection_rollback.
	 */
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

	/**
	 * Isolation level has no effect on any statistic; the in-transaction count depends only on
	 * auto-commit.
	 */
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

	/**
	 * Adding to a batch records nothing. The batch size is read from the statement's batch list
	 * only when executeBatch runs, so entries added here are counted then.
	 */
	@Override
	public void Statement_addBatch(FilterChain chain, DmdbStatement dmdbStatement, String sql) throws SQLException {
		chain.Statement_addBatch(dmdbStatement, sql);
	}

	/**
	 * Cancel is forwarded without touching the running count, which is lowered only when the
	 * execute wrapper itself finishes through its after or error hook.
	 */
	@Override
	public void Statement_cancel(FilterChain chain, DmdbStatement dmdbStatement) throws SQLException {
		chain.Statement_cancel(dmdbStatement);
	}

	/**
	 * Clearing a batch is not recorded; whatever the batch list holds when executeBatch next runs
	 * is what gets counted.
	 */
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

	/**
	 * Returns the connection the chain reports; the statement's stat object is reached separately
	 * through getConnStat().
	 */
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

	/**
	 * Generated-key result sets come back without resultSetCreateAfter, so they carry no SqlStat
	 * link from this filter.
	 */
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

	/**
	 * Moving to further results is not tracked; only the first result of an execute sets the
	 * result-set flag passed to addExecuteTime.
	 */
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

	/**
	 * Result sets fetched this way after execute are not linked to a SqlStat here; only the two
	 * executeQuery overrides call resultSetCreateAfter.
	 */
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

	/**
	 * The value returned here is not fed into the statistics. Plain execute takes its count from
	 * the driver's row count in internalAfterStatementExecute.
	 */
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

	/**
	 * A query timeout setting is forwarded only; timing in the execute hooks measures actual
	 * elapsed time regardless of it.
	 */
	@Override
	public void Statement_setQueryTimeout(FilterChain chain, DmdbStatement dmdbStatement, int seconds) throws SQLException {
		chain.Statement_setQueryTimeout(dmdbStatement, seconds);
	}

	/**
	 * As with Statement_addBatch, nothing is recorded; the prepared batch is sized from the
	 * statement's batch list when executeBatch runs.
	 */
	@Override
	public void PreparedStatement_addBatch(FilterChain chain, DmdbPreparedStatement dmdbPreparedStatement)
			throws SQLException {
		chain.PreparedStatement_addBatch(dmdbPreparedStatement);
	}

	/**
	 * Clearing parameters records nothing; buildSlowParameters reads whatever parameters the
	 * statement holds when the next execute finishes.
	 */
	@Override
	public void PreparedStatement_clearParameters(FilterChain chain, DmdbPreparedStatement dmdbPreparedStatement)
			throws SQLException {
		chain.PreparedStatement_clearParameters(dmdbPreparedStatement);
	}

	/**
	 * Fetching metadata for the prepared SQL is not an execute and adds no counts.
	 */
	@Override
	public ResultSetMetaData PreparedStatement_getMetaData(FilterChain chain, DmdbPreparedStatement dmdbPreparedStatement) throws SQLException {
		return chain.PreparedStatement_getMetaData(dmdbPreparedStatement);
	}

	@Override
	public ParameterMetaData PreparedStatement_getParameterMetaData(FilterChain chain, DmdbPreparedStatement dmdbPreparedStatement)
			throws SQLException {
		return chain.PreparedStatement_getParameterMetaData(dmdbPreparedStatement);
	}

	/**
	 * The parameter setters from here on store values only through the chain, and none of them is
	 * captured by this filter. The values reach the statistics later, when buildSlowParameters
	 * reads them back with getParameter after an execute.
	 */
	@Override
	public void PreparedStatement_setArray(FilterChain chain, DmdbPreparedStatement dmdbPreparedStatement,
												 int parameterIndex, Array x) throws SQLException {
		chain.PreparedStatement_setArray(dmdbPreparedStatement, parameterIndex, x);
	}

	/**
	 * However a stream parameter is stored, only an InputStream, Clob, NClob or Blob value gets a
	 * fixed placeholder in the parameter JSON; other stored types appear by class name.
	 */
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

	/**
	 * A value stored as a Blob shows as <Blob> in the parameter JSON; its bytes are never read.
	 */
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

	/**
	 * If the stored value is the byte array itself, the parameter JSON shows it by class name
	 * rather than by content.
	 */
	@Override
	public void PreparedStatement_setBytes(FilterChain chain, DmdbPreparedStatement dmdbPreparedStatement,
					int parameterIndex, byte[] x) throws SQLException {
		chain.PreparedStatement_setBytes(dmdbPreparedStatement, parameterIndex, x);
	}

	/**
	 * A Reader has no dedicated branch in buildSlowParameters, so a parameter kept as a Reader is
	 * shown by its class name.
	 */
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

	/**
	 * A Clob parameter appears in the JSON as <Clob>, or as <NClob> when the object is an NClob.
	 */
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


	@Override
	public void PreparedStatement_setClob(FilterChain chain, DmdbPreparedStatement preparedStatement, int parameterIndex,
			Reader reader, long length) throws SQLException {
		
		chain.PreparedStatement_setClob(preparedStatement, parameterIndex, reader, length);
	}

	@Override
	public void PreparedStatement_setDate(FilterChain chain, DmdbPreparedStatement preparedStatement, int parameterIndex,
			java.sql.Date x) throws SQLException {		
		chain.PreparedStatement_setDate(preparedStatement, parameterIndex, x);
	}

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
	 * A parameter stored as null is written as JSON null, keeping its array position.
	 */
	@Override
	public void PreparedStatement_setNull(FilterChain chain, DmdbPreparedStatement preparedStatement, int parameterIndex,
			int sqlType) throws SQLException {
		
		chain.PreparedStatement_setNull(preparedStatement, parameterIndex, sqlType);
		
	}

	@Override
	public void PreparedStatement_setNull(FilterChain chain, DmdbPreparedStatement preparedStatement, int parameterIndex,
			int sqlType, String typeName) throws SQLException {
		chain.PreparedStatement_setNull(preparedStatement, parameterIndex, sqlType, typeName);
	}

	/**
	 * setObject values are shown according to their runtime type when the JSON is built: numbers,
	 * dates and booleans through writeObject, everything else by placeholder or class name.
	 */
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

	/**
	 * Long string values are not cut here; truncation to 100 characters happens only in the JSON
	 * built after execute.
	 */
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
	 * The deprecated unicode-stream setter is forwarded like the other stream setters, with
	 * nothing recorded.
	 */
	@Override
	public void PreparedStatement_setUnicodeStream(FilterChain chain, DmdbPreparedStatement preparedStatement,
			int parameterIndex, InputStream x, int length) throws SQLException {
		chain.PreparedStatement_setUnicodeStream(preparedStatement, parameterIndex, x, length);
	}
    
	/**
	 * Callable-statement getters for output parameters start here. They read values through the
	 * chain and add nothing to the read totals, which are taken only from result sets at close.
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

	
	
	/**
	 * Holds the chain's value in a local only to return it; there is no statistics step in
	 * between.
	 */
	@Override
	public BigDecimal CallableStatement_getBigDecimal(FilterChain chain, DmdbCallableStatement callableStatement,
			String parameterName) throws SQLException {

		BigDecimal result = chain.CallableStatement_getBigDecimal(callableStatement, parameterName);
		
		return result;
	}
	
	@Override
	public BigDecimal CallableStatement_getBigDecimal(FilterChain chain, DmdbCallableStatement callableStatement,
			int parameterIndex) throws SQLException {
		
		return chain.CallableStatement_getBigDecimal(callableStatement, parameterIndex);
	}
    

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

	@Override
	public <T> T CallableStatement_getObject(FilterChain chain, DmdbCallableStatement callableStatement,
			String parameterName, Class<T> type) throws SQLException {
	    	return chain.CallableStatement_getObject(callableStatement, parameterName, type);	
	}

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

	@Override
	public URL CallableStatement_getURL(FilterChain chain, DmdbCallableStatement callableStatement,
			String parameterName) throws SQLException {
	    	return chain.CallableStatement_getURL(callableStatement, parameterName);	
	}


	@Override
	public URL CallableStatement_getURL(FilterChain chain,
			DmdbCallableStatement callableStatement, int parameterIndex)
			throws SQLException {
		return chain.CallableStatement_getURL(callableStatement, parameterIndex);
	}

	/**
	 * Registering out parameters records nothing and leaves the statement's SQL and SqlStat as
	 * they were.
	 */
	@Override
	public void CallableStatement_registerOutParameter(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			int sqlType) throws SQLException {
		chain.CallableStatement_registerOutParameter(callableStatement, parameterName, sqlType);
	}

	@Override
	public void CallableStatement_registerOutParameter(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			int sqlType, String typeName) throws SQLException {
		chain.CallableStatement_registerOutParameter(callableStatement, parameterName, sqlType, typeName);
	}

	@Override
	public void CallableStatement_registerOutParameter(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			int sqlType, int scale) throws SQLException {
		chain.CallableStatement_registerOutParameter(callableStatement, parameterName, sqlType, scale);
	}

	@Override
	public void CallableStatement_registerOutParameter(FilterChain chain,
			DmdbCallableStatement callableStatement, int parameterIndex,
			int sqlType) throws SQLException {
		chain.CallableStatement_registerOutParameter(callableStatement, parameterIndex, sqlType);
	}

	@Override
	public void CallableStatement_registerOutParameter(FilterChain chain,
			DmdbCallableStatement callableStatement, int parameterIndex,
			int sqlType, String typeName) throws SQLException {
		chain.CallableStatement_registerOutParameter(callableStatement, parameterIndex, sqlType, typeName);
	}

	@Override
	public void CallableStatement_registerOutParameter(FilterChain chain,
			DmdbCallableStatement callableStatement, int parameterIndex,
			int sqlType, int scale) throws SQLException {
		chain.CallableStatement_registerOutParameter(callableStatement, parameterIndex, sqlType, scale);
	}

	/**
	 * Named-parameter setters on callable statements follow the same pass-through pattern as the
	 * indexed prepared setters; none of them is recorded by this filter.
	 */
	@Override
	public void CallableStatement_setAsciiStream(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			InputStream x) throws SQLException {
		chain.CallableStatement_setAsciiStream(callableStatement, parameterName, x);
	}

	@Override
	public void CallableStatement_setAsciiStream(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			InputStream x, int length) throws SQLException {
		chain.CallableStatement_setAsciiStream(callableStatement, parameterName, x, length);
	}

	@Override
	public void CallableStatement_setAsciiStream(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			InputStream x, long length) throws SQLException {
		chain.CallableStatement_setAsciiStream(callableStatement, parameterName, x, length);
	}

	@Override
	public void CallableStatement_setBigDecimal(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			BigDecimal x) throws SQLException {
		chain.CallableStatement_setBigDecimal(callableStatement, parameterName, x);
	}

	@Override
	public void CallableStatement_setBinaryStream(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			InputStream x) throws SQLException {
		chain.CallableStatement_setBinaryStream(callableStatement, parameterName, x);
	}

	@Override
	public void CallableStatement_setBinaryStream(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			InputStream x, int length) throws SQLException {
		chain.CallableStatement_setBinaryStream(callableStatement, parameterName, x, length);
	}

	@Override
	public void CallableStatement_setBinaryStream(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			InputStream x, long length) throws SQLException {
		chain.CallableStatement_setBinaryStream(callableStatement, parameterName, x, length);
	}

	@Override
	public void CallableStatement_setBlob(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			Blob x) throws SQLException {
		chain.CallableStatement_setBlob(callableStatement, parameterName, x);
	}

	@Override
	public void CallableStatement_setBlob(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			InputStream inputStream) throws SQLException {
		chain.CallableStatement_setBlob(callableStatement, parameterName, inputStream);
	}

	@Override
	public void CallableStatement_setBlob(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			InputStream inputStream, long length) throws SQLException {
		chain.CallableStatement_setBlob(callableStatement, parameterName, inputStream, length);
	}

	@Override
	public void CallableStatement_setBoolean(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			boolean x) throws SQLException {
		chain.CallableStatement_setBoolean(callableStatement, parameterName, x);
	}

	@Override
	public void CallableStatement_setByte(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			byte x) throws SQLException {
		chain.CallableStatement_setByte(callableStatement, parameterName, x);
	}

	@Override
	public void CallableStatement_setBytes(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			byte[] x) throws SQLException {
		chain.CallableStatement_setBytes(callableStatement, parameterName, x);
	}

	@Override
	public void CallableStatement_setCharacterStream(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			Reader reader) throws SQLException {
		chain.CallableStatement_setCharacterStream(callableStatement, parameterName, reader);
	}

	@Override
	public void CallableStatement_setCharacterStream(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			Reader reader, int length) throws SQLException {
		chain.CallableStatement_setCharacterStream(callableStatement, parameterName, reader, length);
	}

	@Override
	public void CallableStatement_setCharacterStream(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			Reader reader, long length) throws SQLException {
		chain.CallableStatement_setCharacterStream(callableStatement, parameterName, reader, length);
	}

	@Override
	public void CallableStatement_setClob(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			Clob x) throws SQLException {
		chain.CallableStatement_setClob(callableStatement, parameterName, x);
	}

	@Override
	public void CallableStatement_setClob(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			Reader reader) throws SQLException {
		chain.CallableStatement_setClob(callableStatement, parameterName, reader);
	}

	@Override
	public void CallableStatement_setClob(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			Reader reader, long length) throws SQLException {
		chain.CallableStatement_setClob(callableStatement, parameterName, reader, length);
	}

	@Override
	public void CallableStatement_setDate(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			java.sql.Date x) throws SQLException {
		chain.CallableStatement_setDate(callableStatement, parameterName, x);
	}

	@Override
	public void CallableStatement_setDate(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			java.sql.Date x, Calendar cal) throws SQLException {
		chain.CallableStatement_setDate(callableStatement, parameterName, x, cal);
	}

	@Override
	public void CallableStatement_setDouble(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			double x) throws SQLException {
		chain.CallableStatement_setDouble(callableStatement, parameterName, x);
	}

	@Override
	public void CallableStatement_setFloat(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			float x) throws SQLException {
		chain.CallableStatement_setFloat(callableStatement, parameterName, x);
	}

	@Override
	public void CallableStatement_setInt(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			int x) throws SQLException {
		chain.CallableStatement_setInt(callableStatement, parameterName, x);
	}

	@Override
	public void CallableStatement_setLong(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			long x) throws SQLException {
		chain.CallableStatement_setLong(callableStatement, parameterName, x);
	}

	@Override
	public void CallableStatement_setNCharacterStream(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			Reader value) throws SQLException {
		chain.CallableStatement_setNCharacterStream(callableStatement, parameterName, value);
	}

	@Override
	public void CallableStatement_setNCharacterStream(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			Reader value, long length) throws SQLException {
		chain.CallableStatement_setNCharacterStream(callableStatement, parameterName, value, length);
	}

	@Override
	public void CallableStatement_setNClob(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			NClob value) throws SQLException {
		chain.CallableStatement_setNClob(callableStatement, parameterName, value);
	}

	@Override
	public void CallableStatement_setNClob(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			Reader reader) throws SQLException {
		chain.CallableStatement_setNClob(callableStatement, parameterName, reader);
	}

	@Override
	public void CallableStatement_setNClob(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			Reader reader, long length) throws SQLException {
		chain.CallableStatement_setNClob(callableStatement, parameterName, reader, length);
	}

	@Override
	public void CallableStatement_setNString(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			String value) throws SQLException {
		chain.CallableStatement_setNString(callableStatement, parameterName, value);
	}

	@Override
	public void CallableStatement_setNull(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			int sqlType) throws SQLException {
		chain.CallableStatement_setNull(callableStatement, parameterName, sqlType);
	}

	@Override
	public void CallableStatement_setNull(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			int sqlType, String typeName) throws SQLException {
		chain.CallableStatement_setNull(callableStatement, parameterName, sqlType, typeName);
	}

	@Override
	public void CallableStatement_setObject(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			Object x) throws SQLException {
		chain.CallableStatement_setObject(callableStatement, parameterName, x);
	}

	@Override
	public void CallableStatement_setObject(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			Object x, int targetSqlType) throws SQLException {
		chain.CallableStatement_setObject(callableStatement, parameterName, x, targetSqlType);
	}

	@Override
	public void CallableStatement_setObject(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			Object x, int targetSqlType, int scale) throws SQLException {
		chain.CallableStatement_setObject(callableStatement, parameterName, x, targetSqlType, scale);
	}

	@Override
	public void CallableStatement_setRowId(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			RowId x) throws SQLException {
		chain.CallableStatement_setRowId(callableStatement, parameterName, x);
	}

	@Override
	public void CallableStatement_setSQLXML(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			SQLXML xmlObject) throws SQLException {
		chain.CallableStatement_setSQLXML(callableStatement, parameterName, xmlObject);
	}

	@Override
	public void CallableStatement_setShort(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			short x) throws SQLException {
		chain.CallableStatement_setShort(callableStatement, parameterName, x);
	}

	@Override
	public void CallableStatement_setString(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			String x) throws SQLException {
		chain.CallableStatement_setString(callableStatement, parameterName, x);
	}

	@Override
	public void CallableStatement_setTime(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			Time x) throws SQLException {
		chain.CallableStatement_setTime(callableStatement, parameterName, x);
	}

	@Override
	public void CallableStatement_setTime(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			Time x, Calendar cal) throws SQLException {
		chain.CallableStatement_setTime(callableStatement, parameterName, x, cal);
	}

	@Override
	public void CallableStatement_setTimestamp(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			Timestamp x) throws SQLException {
		chain.CallableStatement_setTimestamp(callableStatement, parameterName, x);
	}

	@Override
	public void CallableStatement_setTimestamp(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			Timestamp x, Calendar cal) throws SQLException {
		chain.CallableStatement_setTimestamp(callableStatement, parameterName, x, cal);
	}

	@Override
	public void CallableStatement_setURL(FilterChain chain,
			DmdbCallableStatement callableStatement, String parameterName,
			URL val) throws SQLException {
		chain.CallableStatement_setURL(callableStatement, parameterName, val);
	}

	/**
	 * wasNull is forwarded with no statistics attached.
	 */
	@Override
	public boolean CallableStatement_wasNull(FilterChain chain,
			DmdbCallableStatement callableStatement) throws SQLException {
		return chain.CallableStatement_wasNull(callableStatement);
	}

	/**
	 * Cursor movements on result sets are forwarded without counting; the fetched-row total is
	 * read from getFetchRowCount when the result set closes.
	 */
	@Override
	public boolean ResultSet_absolute(FilterChain chain, DmdbResultSet resultSet,
			int row) throws SQLException {
		return chain.ResultSet_absolute(resultSet, row);
	}

	@Override
	public void ResultSet_afterLast(FilterChain chain, DmdbResultSet resultSet)
			throws SQLException {
		chain.ResultSet_afterLast(resultSet);
	}

	@Override
	public void ResultSet_beforeFirst(FilterChain chain, DmdbResultSet resultSet)
			throws SQLException {
		chain.ResultSet_beforeFirst(resultSet);
	}

	@Override
	public void ResultSet_cancelRowUpdates(FilterChain chain,
			DmdbResultSet resultSet) throws SQLException {
		chain.ResultSet_cancelRowUpdates(resultSet);
	}

	@Override
	public void ResultSet_clearWarnings(FilterChain chain, DmdbResultSet resultSet)
			throws SQLException {
		chain.ResultSet_clearWarnings(resultSet);
	}

	@Override
	public void ResultSet_deleteRow(FilterChain chain, DmdbResultSet resultSet)
			throws SQLException {
		chain.ResultSet_deleteRow(resultSet);
	}

	@Override
	public int ResultSet_findColumn(FilterChain chain, DmdbResultSet resultSet,
			String columnLabel) throws SQLException {
		return chain.ResultSet_findColumn(resultSet, columnLabel);
	}

	@Override
	public boolean ResultSet_first(FilterChain chain, DmdbResultSet resultSet)
			throws SQLException {
		return chain.ResultSet_first(resultSet);
	}

	/**
	 * Column getters record nothing here; the string and byte read totals added at close come from
	 * the result set's own counters.
	 */
	@Override
	public Array ResultSet_getArray(FilterChain chain, DmdbResultSet resultSet,
			String columnLabel) throws SQLException {
		return chain.ResultSet_getArray(resultSet, columnLabel);
	}

	@Override
	public Array ResultSet_getArray(FilterChain chain, DmdbResultSet resultSet,
			int columnIndex) throws SQLException {
		return chain.ResultSet_getArray(resultSet, columnIndex);
	}

	/**
	 * Opening a stream is not counted by this override; resultSetCloseAfter adds
	 * getOpenInputStreamCount from the result set instead.
	 */
	@Override
	public InputStream ResultSet_getAsciiStream(FilterChain chain,
			DmdbResultSet resultSet, String columnLabel) throws SQLException {
		return chain.ResultSet_getAsciiStream(resultSet, columnLabel);
	}

	@Override
	public InputStream ResultSet_getAsciiStream(FilterChain chain,
			DmdbResultSet resultSet, int columnIndex) throws SQLException {
		return chain.ResultSet_getAsciiStream(resultSet, columnIndex);
	}

	@Override
	public BigDecimal ResultSet_getBigDecimal(FilterChain chain,
			DmdbResultSet resultSet, String columnLabel) throws SQLException {
		return chain.ResultSet_getBigDecimal(resultSet, columnLabel);
	}

	@Override
	public BigDecimal ResultSet_getBigDecimal(FilterChain chain,
			DmdbResultSet resultSet, String columnLabel, int scale)
			throws SQLException {
		return chain.ResultSet_getBigDecimal(resultSet, columnLabel, scale);
	}

	@Override
	public BigDecimal ResultSet_getBigDecimal(FilterChain chain,
			DmdbResultSet resultSet, int columnIndex) throws SQLException {
		return chain.ResultSet_getBigDecimal(resultSet, columnIndex);
	}

	@Override
	public BigDecimal ResultSet_getBigDecimal(FilterChain chain,
			DmdbResultSet resultSet, int columnIndex, int scale)
			throws SQLException {
		return chain.ResultSet_getBigDecimal(resultSet, columnIndex, scale);
	}

	@Override
	public InputStream ResultSet_getBinaryStream(FilterChain chain,
			DmdbResultSet resultSet, String columnLabel) throws SQLException {
		return chain.ResultSet_getBinaryStream(resultSet, columnLabel);
	}

	@Override
	public InputStream ResultSet_getBinaryStream(FilterChain chain,
			DmdbResultSet resultSet, int columnIndex) throws SQLException {
		return chain.ResultSet_getBinaryStream(resultSet, columnIndex);
	}

	@Override
	public Blob ResultSet_getBlob(FilterChain chain, DmdbResultSet resultSet,
			String columnLabel) throws SQLException {
		return chain.ResultSet_getBlob(resultSet, columnLabel);
	}

	@Override
	public Blob ResultSet_getBlob(FilterChain chain, DmdbResultSet resultSet,
			int columnIndex) throws SQLException {
		return chain.ResultSet_getBlob(resultSet, columnIndex);
	}

	@Override
	public boolean ResultSet_getBoolean(FilterChain chain, DmdbResultSet resultSet,
			String columnLabel) throws SQLException {
		return chain.ResultSet_getBoolean(resultSet, columnLabel);
	}

	@Override
	public boolean ResultSet_getBoolean(FilterChain chain, DmdbResultSet resultSet,
			int columnIndex) throws SQLException {
		return chain.ResultSet_getBoolean(resultSet, columnIndex);
	}

	@Override
	public byte ResultSet_getByte(FilterChain chain, DmdbResultSet resultSet,
			String columnLabel) throws SQLException {
		return chain.ResultSet_getByte(resultSet, columnLabel);
	}

	@Override
	public byte ResultSet_getByte(FilterChain chain, DmdbResultSet resultSet,
			int columnIndex) throws SQLException {
		return chain.ResultSet_getByte(resultSet, columnIndex);
	}

	@Override
	public byte[] ResultSet_getBytes(FilterChain chain, DmdbResultSet resultSet,
			String columnLabel) throws SQLException {
		return chain.ResultSet_getBytes(resultSet, columnLabel);
	}

	@Override
	public byte[] ResultSet_getBytes(FilterChain chain, DmdbResultSet resultSet,
			int columnIndex) throws SQLException {
		return chain.ResultSet_getBytes(resultSet, columnIndex);
	}

	/**
	 * Readers likewise are counted only at close, through getOpenReaderCount.
	 */
	@Override
	public Reader ResultSet_getCharacterStream(FilterChain chain,
			DmdbResultSet resultSet, String columnLabel) throws SQLException {
		return chain.ResultSet_getCharacterStream(resultSet, columnLabel);
	}

	@Override
	public Reader ResultSet_getCharacterStream(FilterChain chain,
			DmdbResultSet resultSet, int columnIndex) throws SQLException {
		return chain.ResultSet_getCharacterStream(resultSet, columnIndex);
	}

	@Override
	public Clob ResultSet_getClob(FilterChain chain, DmdbResultSet resultSet,
			String columnLabel) throws SQLException {
		return chain.ResultSet_getClob(resultSet, columnLabel);
	}

	@Override
	public Clob ResultSet_getClob(FilterChain chain, DmdbResultSet resultSet,
			int columnIndex) throws SQLException {
		return chain.ResultSet_getClob(resultSet, columnIndex);
	}

	/**
	 * Result-set properties such as concurrency, cursor name and fetch settings are forwarded
	 * without statistics.
	 */
	@Override
	public int ResultSet_getConcurrency(FilterChain chain, DmdbResultSet resultSet)
			throws SQLException {
		return chain.ResultSet_getConcurrency(resultSet);
	}

	@Override
	public String ResultSet_getCursorName(FilterChain chain,
			DmdbResultSet resultSet) throws SQLException {
		return chain.ResultSet_getCursorName(resultSet);
	}

	@Override
	public java.sql.Date ResultSet_getDate(FilterChain chain, DmdbResultSet resultSet,
			String columnLabel) throws SQLException {
		return chain.ResultSet_getDate(resultSet, columnLabel);
	}

	@Override
	public java.sql.Date ResultSet_getDate(FilterChain chain, DmdbResultSet resultSet,
			String columnLabel, Calendar cal) throws SQLException {
		return chain.ResultSet_getDate(resultSet, columnLabel, cal);
	}

	@Override
	public java.sql.Date ResultSet_getDate(FilterChain chain, DmdbResultSet resultSet,
			int columnIndex) throws SQLException {
		return chain.ResultSet_getDate(resultSet, columnIndex);
	}

	@Override
	public java.sql.Date ResultSet_getDate(FilterChain chain, DmdbResultSet resultSet,
			int columnIndex, Calendar cal) throws SQLException {
		return chain.ResultSet_getDate(resultSet, columnIndex, cal);
	}

	@Override
	public double ResultSet_getDouble(FilterChain chain, DmdbResultSet resultSet,
			String columnLabel) throws SQLException {
		return chain.ResultSet_getDouble(resultSet, columnLabel);
	}

	@Override
	public double ResultSet_getDouble(FilterChain chain, DmdbResultSet resultSet,
			int columnIndex) throws SQLException {
		return chain.ResultSet_getDouble(resultSet, columnIndex);
	}

	@Override
	public int ResultSet_getFetchDirection(FilterChain chain,
			DmdbResultSet resultSet) throws SQLException {
		return chain.ResultSet_getFetchDirection(resultSet);
	}

	@Override
	public int ResultSet_getFetchSize(FilterChain chain, DmdbResultSet resultSet)
			throws SQLException {
		return chain.ResultSet_getFetchSize(resultSet);
	}

	@Override
	public float ResultSet_getFloat(FilterChain chain, DmdbResultSet resultSet,
			String columnLabel) throws SQLException {
		return chain.ResultSet_getFloat(resultSet, columnLabel);
	}

	@Override
	public float ResultSet_getFloat(FilterChain chain, DmdbResultSet resultSet,
			int columnIndex) throws SQLException {
		return chain.ResultSet_getFloat(resultSet, columnIndex);
	}


    /**
     * Updatable result-set writes from here on pass through unchanged. They are not counted as
     * update executes, since update counts are added only by the execute hooks.
     */
    @Override
    public void ResultSet_updateClob(FilterChain chain, DmdbResultSet dmdbResultSet, int columnIndex, Reader reader, long length) throws SQLException {
        chain.ResultSet_updateClob(dmdbResultSet, columnIndex, reader, length);
    }

    @Override
    public void ResultSet_updateClob(FilterChain chain, DmdbResultSet dmdbResultSet, int columnIndex, Clob x) throws SQLException {
        chain.ResultSet_updateClob(dmdbResultSet, columnIndex, x);
    }

    @Override
    public void ResultSet_updateDate(FilterChain chain, DmdbResultSet dmdbResultSet, String columnName, java.sql.Date x)
        throws SQLException
    {
        chain.ResultSet_updateDate(dmdbResultSet, columnName, x);
    }
    @Override
    public void ResultSet_updateDate(FilterChain chain, DmdbResultSet dmdbResultSet, int columnIndex, java.sql.Date x)
        throws SQLException
    {
        chain.ResultSet_updateDate(dmdbResultSet, columnIndex, x);
    }

    @Override
    public void ResultSet_updateDouble(FilterChain chain, DmdbResultSet dmdbResultSet, String columnName, double x)
        throws SQLException
    {
        chain.ResultSet_updateDouble(dmdbResultSet, columnName, x);
    }

    @Override
    public void ResultSet_updateDouble(FilterChain chain, DmdbResultSet dmdbResultSet, int columnIndex, double x) throws SQLException
    {
        chain.ResultSet_updateDouble(dmdbResultSet, columnIndex, x);
    }

    @Override
    public void ResultSet_updateFloat(FilterChain chain, DmdbResultSet dmdbResultSet, String columnName, float x) throws SQLException {
        chain.ResultSet_updateFloat(dmdbResultSet, columnName, x);
    }

    @Override
    public void ResultSet_updateFloat(FilterChain chain, DmdbResultSet dmdbResultSet, int columnIndex, float x) throws SQLException {
        chain.ResultSet_updateFloat(dmdbResultSet, columnIndex, x);
    }

    @Override
    public void ResultSet_updateInt(FilterChain chain, DmdbResultSet dmdbResultSet, String columnName, int x) throws SQLException {
        chain.ResultSet_updateInt(dmdbResultSet, columnName, x);
    }

    @Override
    public void ResultSet_updateInt(FilterChain chain, DmdbResultSet dmdbResultSet, int columnIndex, int x) throws SQLException {
        chain.ResultSet_updateInt(dmdbResultSet, columnIndex, x);
    }

    @Override
    public void ResultSet_updateLong(FilterChain chain, DmdbResultSet dmdbResultSet, String columnName, long x) throws SQLException
    {
        chain.ResultSet_updateLong(dmdbResultSet, columnName, x);
    }
    @Override
    public void ResultSet_updateLong(FilterChain chain, DmdbResultSet dmdbResultSet, int columnIndex, long x) throws SQLException
    {
        chain.ResultSet_updateLong(dmdbResultSet, columnIndex, x);
    }

    @Override
    public void ResultSet_updateNCharacterStream(FilterChain chain, DmdbResultSet dmdbResultSet, String columnLabel, Reader reader)
        throws SQLException
    {
        chain.ResultSet_updateNCharacterStream(dmdbResultSet, columnLabel, reader);
    }
    @Override
    public void ResultSet_updateNCharacterStream(FilterChain chain, DmdbResultSet dmdbResultSet, String columnLabel, Reader reader, long length)
        throws SQLException
    {
        chain.ResultSet_updateNCharacterStream(dmdbResultSet, columnLabel, reader, length);
    }

    @Override
    public void ResultSet_updateNCharacterStream(FilterChain chain, DmdbResultSet dmdbResultSet, int columnIndex, Reader x)
        throws SQLException
    {
        chain.ResultSet_updateNCharacterStream(dmdbResultSet, columnIndex, x);
    }
    @Override
    public void ResultSet_updateNCharacterStream(FilterChain chain, DmdbResultSet dmdbResultSet, int columnIndex, Reader x, long length)
        throws SQLException
    {
        chain.ResultSet_updateNCharacterStream(dmdbResultSet, columnIndex, x, length);
    }

    @Override
    public void ResultSet_updateNClob(FilterChain chain, DmdbResultSet dmdbResultSet, String columnLabel, NClob nClob) throws SQLException {
        chain.ResultSet_updateNClob(dmdbResultSet, columnLabel, nClob);
    }

    @Override
    public void ResultSet_updateNClob(FilterChain chain, DmdbResultSet dmdbResultSet, String columnLabel, Reader reader) throws SQLException {
        chain.ResultSet_updateNClob(dmdbResultSet, columnLabel, reader);
    }

    @Override
    public void ResultSet_updateNClob(FilterChain chain, DmdbResultSet dmdbResultSet, String columnLabel, Reader reader, long length) throws SQLException {
        chain.ResultSet_updateNClob(dmdbResultSet, columnLabel, reader, length);
    }

    @Override
    public void ResultSet_updateNClob(FilterChain chain, DmdbResultSet dmdbResultSet, int columnIndex, NClob nClob) throws SQLException {
        chain.ResultSet_updateNClob(dmdbResultSet, columnIndex, nClob);
    }

    @Override
    public void ResultSet_updateNClob(FilterChain chain, DmdbResultSet dmdbResultSet, int columnIndex, Reader reader) throws SQLException {
        chain.ResultSet_updateNClob(dmdbResultSet, columnIndex, reader);
    }

    @Override
    public void ResultSet_updateNClob(FilterChain chain, DmdbResultSet dmdbResultSet, int columnIndex, Reader reader, long length) throws SQLException {
        chain.ResultSet_updateNClob(dmdbResultSet, columnIndex, reader, length);
    }

    @Override
    public void ResultSet_updateNString(FilterChain chain, DmdbResultSet dmdbResultSet, String columnLabel, String nString) throws SQLException {
        chain.ResultSet_updateNString(dmdbResultSet, columnLabel, nString);
    }

    @Override
    public void ResultSet_updateNString(FilterChain chain, DmdbResultSet dmdbResultSet, int columnIndex, String nString) throws SQLException {
        chain.ResultSet_updateNString(dmdbResultSet, columnIndex, nString);
    }

    @Override
    public void ResultSet_updateNull(FilterChain chain, DmdbResultSet dmdbResultSet, String columnName) throws SQLException {
        chain.ResultSet_updateNull(dmdbResultSet, columnName);
    }

    @Override
    public void ResultSet_updateNull(FilterChain chain, DmdbResultSet dmdbResultSet, int columnIndex) throws SQLException {
        chain.ResultSet_updateNull(dmdbResultSet, columnIndex);
    }

    @Override
    public void ResultSet_updateObject(FilterChain chain, DmdbResultSet dmdbResultSet, String columnName, Object x) throws SQLException {
        chain.ResultSet_updateObject(dmdbResultSet, columnName, x);
    }

    @Override
    public void ResultSet_updateObject(FilterChain chain, DmdbResultSet dmdbResultSet, String columnLabel, Object x, int scaleOrLength) throws SQLException {
        chain.ResultSet_updateObject(dmdbResultSet, columnLabel, x, scaleOrLength);
    }

    @Override
    public void ResultSet_updateObject(FilterChain chain, DmdbResultSet dmdbResultSet, int columnIndex, Object x) throws SQLException {
        chain.ResultSet_updateObject(dmdbResultSet, columnIndex, x);
    }

    @Override
    public void ResultSet_updateObject(FilterChain chain, DmdbResultSet dmdbResultSet, int columnIndex, Object x, int scaleOrLength) throws SQLException {
        chain.ResultSet_updateObject(dmdbResultSet, columnIndex, x, scaleOrLength);
    }

    @Override
    public void ResultSet_updateRef(FilterChain chain, DmdbResultSet dmdbResultSet, String columnName, Ref x) throws SQLException {
        chain.ResultSet_updateRef(dmdbResultSet, columnName, x);
    }

    @Override
    public void ResultSet_updateRef(FilterChain chain, DmdbResultSet dmdbResultSet, int columnIndex, Ref x) throws SQLException {
        chain.ResultSet_updateRef(dmdbResultSet, columnIndex, x);
    }

    /**
     * updateRow is not treated as an execute: no running count, timing or update count is recorded
     * for it.
     */
    @Override
    public void ResultSet_updateRow(FilterChain chain, DmdbResultSet dmdbResultSet) throws SQLException {
        chain.ResultSet_updateRow(dmdbResultSet);
    }

    @Override
    public void ResultSet_updateRowId(FilterChain chain, DmdbResultSet dmdbResultSet, String columnLabel, RowId x)
        throws SQLException
    {
        chain.ResultSet_updateRowId(dmdbResultSet, columnLabel, x);
    }

    @Override
    public void ResultSet_updateRowId(FilterChain chain, DmdbResultSet dmdbResultSet, int columnIndex, RowId x)
        throws SQLException
    {
        chain.ResultSet_updateRowId(dmdbResultSet, columnIndex, x);
    }

    @Override
    public void ResultSet_updateSQLXML(FilterChain chain, DmdbResultSet dmdbResultSet, String columnLabel, SQLXML xmlObject)
        throws SQLException
    {
        chain.ResultSet_updateSQLXML(dmdbResultSet, columnLabel, xmlObject);
    }

    @Override
    public void ResultSet_updateSQLXML(FilterChain chain, DmdbResultSet dmdbResultSet, int columnIndex, SQLXML xmlObject)
        throws SQLException
    {
        chain.ResultSet_updateSQLXML(dmdbResultSet, columnIndex, xmlObject);
    }

    @Override
    public void ResultSet_updateShort(FilterChain chain, DmdbResultSet dmdbResultSet, String columnName, short x) throws SQLException {
        chain.ResultSet_updateShort(dmdbResultSet, columnName, x);
    }

    @Override
    public void ResultSet_updateShort(FilterChain chain, DmdbResultSet dmdbResultSet, int columnIndex, short x) throws SQLException {
        chain.ResultSet_updateShort(dmdbResultSet, columnIndex, x);
    }

    @Override
    public void ResultSet_updateString(FilterChain chain, DmdbResultSet dmdbResultSet, String columnName, String x) throws SQLException {
        chain.ResultSet_updateString(dmdbResultSet, columnName, x);
    }

    @Override
    public void ResultSet_updateString(FilterChain chain, DmdbResultSet dmdbResultSet, int columnIndex, String x) throws SQLException {
        chain.ResultSet_updateString(dmdbResultSet, columnIndex, x);
    }

    @Override
    public void ResultSet_updateTime(FilterChain chain, DmdbResultSet dmdbResultSet, String columnName, Time x) throws SQLException {
        chain.ResultSet_updateTime(dmdbResultSet, columnName, x);
    }

    @Override
    public void ResultSet_updateTime(FilterChain chain, DmdbResultSet dmdbResultSet, int columnIndex, Time x) throws SQLException {
        chain.ResultSet_updateTime(dmdbResultSet, columnIndex, x);
    }

    @Override
    public void ResultSet_updateTimestamp(FilterChain chain, DmdbResultSet dmdbResultSet, String columnName, Timestamp x)
        throws SQLException
    {
        chain.ResultSet_updateTimestamp(dmdbResultSet, columnName, x);
    }
    @Override
    public void ResultSet_updateTimestamp(FilterChain chain, DmdbResultSet dmdbResultSet, int columnIndex, Timestamp x)
        throws SQLException
    {
        chain.ResultSet_updateTimestamp(dmdbResultSet, columnIndex, x);
    }

    @Override
    public boolean ResultSet_wasNull(FilterChain chain, DmdbResultSet dmdbResultSet) throws SQLException {
        return chain.ResultSet_wasNull(dmdbResultSet);
    }

    /**
     * Database metadata queries from here on pass straight through. They do not go through the
     * execute hooks, so they add nothing to execute, error or timing counts.
     */
    @Override
    public boolean DatabaseMetaData_allProceduresAreCallable(FilterChain chain, DmdbDatabaseMetaData dmdbDatabaseMetaData)
        throws SQLException
    {
        return chain.DatabaseMetaData_allProceduresAreCallable(dmdbDatabaseMetaData);
    }

    @Override
    public boolean DatabaseMetaData_allTablesAreSelectable(FilterChain chain, DmdbDatabaseMetaData dmdbDatabaseMetaData)
        throws SQLException
    {
        return chain.DatabaseMetaData_allTablesAreSelectable(dmdbDatabaseMetaData);
    }

    @Override
    public boolean DatabaseMetaData_autoCommitFailureClosesAllResultSets(FilterChain chain, DmdbDatabaseMetaData dmdbDatabaseMetaData)
        throws SQLException
    {
        return chain.DatabaseMetaData_autoCommitFailureClosesAllResultSets(dmdbDatabaseMetaData);
    }

    @Override
    public boolean DatabaseMetaData_dataDefinitionCausesTransactionCommit(FilterChain chain, DmdbDatabaseMetaData dmdbDatabaseMetaData)
        throws SQLException
    {
        return chain.DatabaseMetaData_dataDefinitionCausesTransactionCommit(dmdbDatabaseMetaData);
    }

    @Override
    public boolean DatabaseMetaData_dataDefinitionIgnoredInTransactions(FilterChain chain, DmdbDatabaseMetaData dmdbDatabaseMetaData)
        throws SQLException
    {
        return chain.DatabaseMetaData_dataDefinitionIgnoredInTransactions(dmdbDatabaseMetaData);
    }

    @Override
    public boolean DatabaseMetaData_deletesAreDetected(FilterChain chain, DmdbDatabaseMetaData dmdbDatabaseMetaData, int type)
        throws SQLException
    {
        return chain.DatabaseMetaData_deletesAreDetected(dmdbDatabaseMetaData, type);
    }

    @Override
    public boolean DatabaseMetaData_doesMaxRowSizeIncludeBlobs(FilterChain chain, DmdbDatabaseMetaData dmdbDatabaseMetaData)
        throws SQLException
    {
        return chain.DatabaseMetaData_doesMaxRowSizeIncludeBlobs(dmdbDatabaseMetaData);
    }

    @Override
    public boolean DatabaseMetaData_generatedKeyAlwaysReturned(FilterChain chain, DmdbDatabaseMetaData dmdbDatabaseMetaData)
        throws SQLException
    {
        return chain.DatabaseMetaData_generatedKeyAlwaysReturned(dmdbDatabaseMetaData);
    }

    /**
     * Metadata methods that return a ResultSet skip resultSetCreateAfter, so those result sets
     * reach ResultSet_close without a SqlStat link from this filter.
     */
    @Override
    public ResultSet DatabaseMetaData_getAttributes(FilterChain chain,
                                                DmdbDatabaseMetaData dmdbDatabaseMetaData,
                                                String catalog,
                                                String schemaPattern,
                                                String typeNamePattern,
                                                String attributeNamePattern) throws SQLException {
        return chain.DatabaseMetaData_getAttributes(dmdbDatabaseMetaData, catalog, schemaPattern, typeNamePattern, attributeNamePattern);
    }

    @Override
    public ResultSet DatabaseMetaData_getBestRowIdentifier(FilterChain chain,
                                                       DmdbDatabaseMetaData dmdbDatabaseMetaData,
                                                       String catalog,
                                                       String schema,
                                                       String table,
                                                       int scope,
                                                       boolean nullable) throws SQLException {
        return chain.DatabaseMetaData_getBestRowIdentifier(dmdbDatabaseMetaData, catalog, schema, table, scope, nullable);
    }

    @Override
    public String DatabaseMetaData_getCatalogSeparator(FilterChain chain, DmdbDatabaseMetaData dmdbDatabaseMetaData)
        throws SQLException
    {
        return chain.DatabaseMetaData_getCatalogSeparator(dmdbDatabaseMetaData);
    }

    @Override
    public String DatabaseMetaData_getCatalogTerm(FilterChain chain, DmdbDatabaseMetaData dmdbDatabaseMetaData)
        throws SQLException
    {
        return chain.DatabaseMetaData_getCatalogTerm(dmdbDatabaseMetaData);
    }

    @Override
    public ResultSet DatabaseMetaData_getCatalogs(FilterChain chain, DmdbDatabaseMetaData dmdbDatabaseMetaData)
        throws SQLException
    {
        return chain.DatabaseMetaData_getCatalogs(dmdbDatabaseMetaData);
    }

    @Override
    public ResultSet DatabaseMetaData_getClientInfoProperties(FilterChain chain, DmdbDatabaseMetaData dmdbDatabaseMetaData)
        throws SQLException
    {
        return chain.DatabaseMetaData_getClientInfoProperties(dmdbDatabaseMetaData);
    }

    @Override
    public ResultSet DatabaseMetaData_getColumnPrivileges(FilterChain chain,
                                                      DmdbDatabaseMetaData dmdbDatabaseMetaData,
                                                      String catalog,
                                                      String schema,
                                                      String table,
                                                      String columnNamePattern) throws SQLException {
        return chain.DatabaseMetaData_getColumnPrivileges(dmdbDatabaseMetaData, catalog, schema, table, columnNamePattern);
    }

    @Override
    public ResultSet DatabaseMetaData_getColumns(FilterChain chain,
                                             DmdbDatabaseMetaData dmdbDatabaseMetaData,
                                             String catalog,
                                             String schemaPattern,
                                             String tableNamePattern,
                                             String columnNamePattern) throws SQLException {
        return chain.DatabaseMetaData_getColumns(dmdbDatabaseMetaData, catalog, schemaPattern, tableNamePattern, columnNamePattern);
    }

    @Override
    public Connection DatabaseMetaData_getConnection(FilterChain chain, DmdbDatabaseMetaData dmdbDatabaseMetaData)
        throws SQLException
    {
        return chain.DatabaseMetaData_getConnection(dmdbDatabaseMetaData);
    }

    @Override
    public ResultSet DatabaseMetaData_getCrossReference(FilterChain chain,
                                                    DmdbDatabaseMetaData dmdbDatabaseMetaData,
                                                    String parentCatalog,
                                                    String parentSchema,
                                                    String parentTable,
                                                    String foreignCatalog,
                                                    String foreignSchema,
                                                    String foreignTable) throws SQLException {
        return chain.DatabaseMetaData_getCrossReference(
                dmdbDatabaseMetaData, parentCatalog, parentSchema, parentTable, foreignCatalog, foreignSchema, foreignTable);
    }

    @Override
    public int DatabaseMetaData_getDatabaseMajorVersion(FilterChain chain, DmdbDatabaseMetaData dmdbDatabaseMetaData)
        throws SQLException
    {
        return chain.DatabaseMetaData_getDatabaseMajorVersion(dmdbDatabaseMetaData);
    }

    @Override
    public int DatabaseMetaData_getDatabaseMinorVersion(FilterChain chain, DmdbDatabaseMetaData dmdbDatabaseMetaData)
        throws SQLException
    {
        return chain.DatabaseMetaData_getDatabaseMinorVersion(dmdbDatabaseMetaData);
    }

    @Override
    public String DatabaseMetaData_getDatabaseProductName(FilterChain chain, DmdbDatabaseMetaData dmdbDatabaseMetaData)
        throws SQLException
    {
        return chain.DatabaseMetaData_getDatabaseProductName(dmdbDatabaseMetaData);
    }

    @Override
    public String DatabaseMetaData_getDatabaseProductVersion(FilterChain chain, DmdbDatabaseMetaData dmdbDatabaseMetaData)
        throws SQLException
    {
        return chain.DatabaseMetaData_getDatabaseProductVersion(dmdbDatabaseMetaData);
    }

    @Override
    public int DatabaseMetaData_getDefaultTransactionIsolation(FilterChain chain, DmdbDatabaseMetaData dmdbDatabaseMetaData)
        throws SQLException
    {
        return chain.DatabaseMetaData_getDefaultTransactionIsolation(dmdbDatabaseMetaData);
    }

    /**
     * Declares no SQLException, matching the chain method it calls; there is no catch or
     * statistics step here to adjust.
     */
    @Override
    public int DatabaseMetaData_getDriverMajorVersion(FilterChain chain, DmdbDatabaseMetaData dmdbDatabaseMetaData) {
        return chain.DatabaseMetaData_getDriverMajorVersion(dmdbDatabaseMetaData);
    }

    @Override
    public int DatabaseMetaData_getDriverMinorVersion(FilterChain chain, DmdbDatabaseMetaData dmdbDatabaseMetaData) {
        return chain.DatabaseMetaData_getDriverMinorVersion(dmdbDatabaseMetaData);
    }

    @Override
    public String DatabaseMetaData_getDriverName(FilterChain chain, DmdbDatabaseMetaData dmdbDatabaseMetaData) throws SQLException {
        return chain.DatabaseMetaData_getDriverName(dmdbDatabaseMetaData);
    }

    @Override
    public String DatabaseMetaData_getDriverVersion(FilterChain chain, DmdbDatabaseMetaData dmdbDatabaseMetaData) throws SQLException {
        return chain.DatabaseMetaData_getDriverVersion(dmdbDatabaseMetaData);
    }

    @Override
    public ResultSet DatabaseMetaData_getExportedKeys(FilterChain chain,
                                                  DmdbDatabaseMetaData dmdbDatabaseMetaData,
                                                  String catalog,
                                                  String schema,
                                                  String table) throws SQLException
    {
        return chain.DatabaseMetaData_getExportedKeys(dmdbDatabaseMetaData, catalog, schema, table);
    }

    @Override
    public String DatabaseMetaData_getExtraNameCharacters(FilterChain chain, DmdbDatabaseMetaData dmdbDatabaseMetaData)
        throws SQLException
    {
        return chain.DatabaseMetaData_getExtraNameCharacters(dmdbDatabaseMetaData);
    }

    @Override
    public ResultSet DatabaseMetaData_getFunctionColumns(FilterChain chain,
                                                     DmdbDatabaseMetaData dmdbDatabaseMetaData,
                                                     String catalog,
                                                     String schemaPattern,
                                                     String functionNamePattern,
                                                     String columnNamePattern) throws SQLException {
        return chain.DatabaseMetaData_getFunctionColumns(dmdbDatabaseMetaData, catalog, schemaPattern, functionNamePattern, columnNamePattern);
    }

    @Override
    public ResultSet DatabaseMetaData_getFunctions(FilterChain chain,
                                               DmdbDatabaseMetaData dmdbDatabaseMetaData,
                                               String catalog,
                                               String schemaPattern,
                                               String functionNamePattern) throws SQLException {
        return chain.DatabaseMetaData_getFunctions(dmdbDatabaseMetaData, catalog, schemaPattern, functionNamePattern);
    }

    @Override
    public String DatabaseMetaData_getIdentifierQuoteString(FilterChain chain, DmdbDatabaseMetaData dmdbDatabaseMetaData)
        throws SQLException
    {
        return chain.DatabaseMetaData_getIdentifierQuoteString(dmdbDatabaseMetaData);
    }

    @Override
    public ResultSet DatabaseMetaData_getImportedKeys(FilterChain chain,
                                                  DmdbDatabaseMetaData dmdbDatabaseMetaData,
                                                  String catalog,
                                                  String schema,
                                                  String table) throws SQLException
    {
        return chain.DatabaseMetaData_getImportedKeys(dmdbDatabaseMetaData, catalog, schema, table);
    }

    @Override
    public ResultSet DatabaseMetaData_getIndexInfo(FilterChain chain,
                                               DmdbDatabaseMetaData dmdbDatabaseMetaData,
                                               String catalog,
                                               String schema,
                                               String table,
                                               boolean unique,
                                               boolean approximate) throws SQLException
    {
        return chain.DatabaseMetaData_getIndexInfo(dmdbDatabaseMetaData, catalog, schema, table, unique, approximate);
    }

    @Override
    public int DatabaseMetaData_getJDBCMajorVersion(FilterChain chain, DmdbDatabaseMetaData dmdbDatabaseMetaData)
        throws SQLException
    {
        return chain.DatabaseMetaData_getJDBCMajorVersion(dmdbDatabaseMetaData);
    }

    @Override
    public int DatabaseMetaData_getJDBCMinorVersion(FilterChain chain, DmdbDatabaseMetaData dmdbDatabaseMetaData)
        throws SQLException
    {
        return chain.DatabaseMetaData_getJDBCMinorVersion(dmdbDatabaseMetaData);
    }

    @Override
    public int DatabaseMetaData_getMaxBinaryLiteralLength(FilterChain chain, DmdbDatabaseMetaData dmdbDatabaseMetaData)
        throws SQLException
    {
        return chain.DatabaseMetaData_getMaxBinaryLiteralLength(dmdbDatabaseMetaData);
    }

    @Override
    public int DatabaseMetaData_getMaxCatalogNameLength(FilterChain chain, DmdbDatabaseMetaData dmdbDatabaseMetaData)
        throws SQLException
    {
        return chain.DatabaseMetaData_getMaxCatalogNameLength(dmdbDatabaseMetaData);
    }

    @Override
    public int DatabaseMetaData_getMaxCharLiteralLength(FilterChain chain, DmdbDatabaseMetaData dmdbDatabaseMetaData)
        throws SQLException
    {
        return chain.DatabaseMetaData_getMaxCharLiteralLength(dmdbDatabaseMetaData);
    }

    @Override
    public int DatabaseMetaData_getMaxColumnNameLength(FilterChain chain, DmdbDatabaseMetaData dmdbDatabaseMetaData)
        throws SQLException
    {
        return chain.DatabaseMetaData_getMaxColumnNameLength(dmdbDatabaseMetaData);
    }

    @Override
    public int DatabaseMetaData_getMaxColumnsInGroupBy(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_getMaxColumnsInGroupBy(metaData);
    }

    @Override
    public int DatabaseMetaData_getMaxColumnsInIndex(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_getMaxColumnsInIndex(metaData);
    }

    @Override
    public int DatabaseMetaData_getMaxColumnsInOrderBy(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_getMaxColumnsInOrderBy(metaData);
    }

    @Override
    public int DatabaseMetaData_getMaxColumnsInSelect(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_getMaxColumnsInSelect(metaData);
    }

    @Override
    public int DatabaseMetaData_getMaxColumnsInTable(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_getMaxColumnsInTable(metaData);
    }

    @Override
    public int DatabaseMetaData_getMaxConnections(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_getMaxConnections(metaData);
    }

    @Override
    public int DatabaseMetaData_getMaxCursorNameLength(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_getMaxCursorNameLength(metaData);
    }

    @Override
    public int DatabaseMetaData_getMaxIndexLength(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_getMaxIndexLength(metaData);
    }

    @Override
    public int DatabaseMetaData_getMaxProcedureNameLength(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_getMaxProcedureNameLength(metaData);
    }

    @Override
    public int DatabaseMetaData_getMaxRowSize(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_getMaxRowSize(metaData);
    }

    @Override
    public int DatabaseMetaData_getMaxSchemaNameLength(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_getMaxSchemaNameLength(metaData);
    }

    @Override
    public int DatabaseMetaData_getMaxStatementLength(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_getMaxStatementLength(metaData);
    }

    @Override
    public int DatabaseMetaData_getMaxStatements(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_getMaxStatements(metaData);
    }

    @Override
    public int DatabaseMetaData_getMaxTableNameLength(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_getMaxTableNameLength(metaData);
    }

    @Override
    public int DatabaseMetaData_getMaxTablesInSelect(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_getMaxTablesInSelect(metaData);
    }

    @Override
    public int DatabaseMetaData_getMaxUserNameLength(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_getMaxUserNameLength(metaData);
    }

    @Override
    public String DatabaseMetaData_getNumericFunctions(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_getNumericFunctions(metaData);
    }

    /**
     * Primary-key lookup returns a metadata result set that, like the others, is not linked to a
     * SqlStat here.
     */
    @Override
    public ResultSet DatabaseMetaData_getPrimaryKeys(FilterChain chain,
            DmdbDatabaseMetaData metaData, String catalog, String schema,
            String table) throws SQLException {
        return chain.DatabaseMetaData_getPrimaryKeys(metaData, catalog, schema,
                table);
    }

    @Override
    public ResultSet DatabaseMetaData_getProcedureColumns(FilterChain chain,
            DmdbDatabaseMetaData metaData, String catalog,
            String schemaPattern, String procedureNamePattern,
            String columnNamePattern) throws SQLException {
        return chain.DatabaseMetaData_getProcedureColumns(metaData, catalog,
                schemaPattern, procedureNamePattern, columnNamePattern);
    }

    @Override
    public String DatabaseMetaData_getProcedureTerm(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_getProcedureTerm(metaData);
    }

    @Override
    public ResultSet DatabaseMetaData_getProcedures(FilterChain chain,
            DmdbDatabaseMetaData metaData, String catalog,
            String schemaPattern, String procedureNamePattern)
            throws SQLException {
        return chain.DatabaseMetaData_getProcedures(metaData, catalog,
                schemaPattern, procedureNamePattern);
    }

    @Override
    public ResultSet DatabaseMetaData_getPseudoColumns(FilterChain chain,
            DmdbDatabaseMetaData metaData, String catalog,
            String schemaPattern, String tableNamePattern,
            String columnNamePattern) throws SQLException {
        return chain.DatabaseMetaData_getPseudoColumns(metaData, catalog,
                schemaPattern, tableNamePattern, columnNamePattern);
    }

    @Override
    public int DatabaseMetaData_getResultSetHoldability(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_getResultSetHoldability(metaData);
    }

    @Override
    public RowIdLifetime DatabaseMetaData_getRowIdLifetime(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_getRowIdLifetime(metaData);
    }

    @Override
    public String DatabaseMetaData_getSQLKeywords(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_getSQLKeywords(metaData);
    }

    @Override
    public int DatabaseMetaData_getSQLStateType(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_getSQLStateType(metaData);
    }

    @Override
    public String DatabaseMetaData_getSchemaTerm(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_getSchemaTerm(metaData);
    }

    @Override
    public ResultSet DatabaseMetaData_getSchemas(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_getSchemas(metaData);
    }

    @Override
    public ResultSet DatabaseMetaData_getSchemas(FilterChain chain,
            DmdbDatabaseMetaData metaData, String catalog, String schemaPattern)
            throws SQLException {
        return chain.DatabaseMetaData_getSchemas(metaData, catalog,
                schemaPattern);
    }

    @Override
    public String DatabaseMetaData_getSearchStringEscape(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_getSearchStringEscape(metaData);
    }

    @Override
    public String DatabaseMetaData_getStringFunctions(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_getStringFunctions(metaData);
    }

    @Override
    public ResultSet DatabaseMetaData_getSuperTables(FilterChain chain,
            DmdbDatabaseMetaData metaData, String catalog,
            String schemaPattern, String tableNamePattern) throws SQLException {
        return chain.DatabaseMetaData_getSuperTables(metaData, catalog,
                schemaPattern, tableNamePattern);
    }

    @Override
    public ResultSet DatabaseMetaData_getSuperTypes(FilterChain chain,
            DmdbDatabaseMetaData metaData, String catalog,
            String schemaPattern, String typeNamePattern) throws SQLException {
        return chain.DatabaseMetaData_getSuperTypes(metaData, catalog,
                schemaPattern, typeNamePattern);
    }

    @Override
    public String DatabaseMetaData_getSystemFunctions(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_getSystemFunctions(metaData);
    }

    @Override
    public ResultSet DatabaseMetaData_getTablePrivileges(FilterChain chain,
            DmdbDatabaseMetaData metaData, String catalog,
            String schemaPattern, String tableNamePattern) throws SQLException {
        return chain.DatabaseMetaData_getTablePrivileges(metaData, catalog,
                schemaPattern, tableNamePattern);
    }

    @Override
    public ResultSet DatabaseMetaData_getTableTypes(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_getTableTypes(metaData);
    }

    /**
     * The type filter array is passed straight to the chain; nothing about the request is
     * recorded.
     */
    @Override
    public ResultSet DatabaseMetaData_getTables(FilterChain chain,
            DmdbDatabaseMetaData metaData, String catalog,
            String schemaPattern, String tableNamePattern, String[] types)
            throws SQLException {
        return chain.DatabaseMetaData_getTables(metaData, catalog,
                schemaPattern, tableNamePattern, types);
    }

    @Override
    public String DatabaseMetaData_getTimeDateFunctions(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_getTimeDateFunctions(metaData);
    }

    @Override
    public ResultSet DatabaseMetaData_getTypeInfo(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_getTypeInfo(metaData);
    }

    @Override
    public ResultSet DatabaseMetaData_getUDTs(FilterChain chain,
            DmdbDatabaseMetaData metaData, String catalog,
            String schemaPattern, String typeNamePattern, int[] types)
            throws SQLException {
        return chain.DatabaseMetaData_getUDTs(metaData, catalog, schemaPattern,
                typeNamePattern, types);
    }

    @Override
    public String DatabaseMetaData_getURL(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_getURL(metaData);
    }

    @Override
    public String DatabaseMetaData_getUserName(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_getUserName(metaData);
    }

    @Override
    public ResultSet DatabaseMetaData_getVersionColumns(FilterChain chain,
            DmdbDatabaseMetaData metaData, String catalog, String schema,
            String table) throws SQLException {
        return chain.DatabaseMetaData_getVersionColumns(metaData, catalog,
                schema, table);
    }

    @Override
    public boolean DatabaseMetaData_insertsAreDetected(FilterChain chain,
            DmdbDatabaseMetaData metaData, int type) throws SQLException {
        return chain.DatabaseMetaData_insertsAreDetected(metaData, type);
    }

    @Override
    public boolean DatabaseMetaData_isCatalogAtStart(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_isCatalogAtStart(metaData);
    }

    @Override
    public boolean DatabaseMetaData_isReadOnly(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_isReadOnly(metaData);
    }

    @Override
    public boolean DatabaseMetaData_locatorsUpdateCopy(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_locatorsUpdateCopy(metaData);
    }

    @Override
    public boolean DatabaseMetaData_nullPlusNonNullIsNull(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_nullPlusNonNullIsNull(metaData);
    }

    @Override
    public boolean DatabaseMetaData_nullsAreSortedAtEnd(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_nullsAreSortedAtEnd(metaData);
    }

    @Override
    public boolean DatabaseMetaData_nullsAreSortedAtStart(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_nullsAreSortedAtStart(metaData);
    }

    @Override
    public boolean DatabaseMetaData_nullsAreSortedHigh(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_nullsAreSortedHigh(metaData);
    }

    @Override
    public boolean DatabaseMetaData_nullsAreSortedLow(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_nullsAreSortedLow(metaData);
    }

    @Override
    public boolean DatabaseMetaData_othersDeletesAreVisible(FilterChain chain,
            DmdbDatabaseMetaData metaData, int type) throws SQLException {
        return chain.DatabaseMetaData_othersDeletesAreVisible(metaData, type);
    }

    @Override
    public boolean DatabaseMetaData_othersInsertsAreVisible(FilterChain chain,
            DmdbDatabaseMetaData metaData, int type) throws SQLException {
        return chain.DatabaseMetaData_othersInsertsAreVisible(metaData, type);
    }

    @Override
    public boolean DatabaseMetaData_othersUpdatesAreVisible(FilterChain chain,
            DmdbDatabaseMetaData metaData, int type) throws SQLException {
        return chain.DatabaseMetaData_othersUpdatesAreVisible(metaData, type);
    }

    @Override
    public boolean DatabaseMetaData_ownDeletesAreVisible(FilterChain chain,
            DmdbDatabaseMetaData metaData, int type) throws SQLException {
        return chain.DatabaseMetaData_ownDeletesAreVisible(metaData, type);
    }

    @Override
    public boolean DatabaseMetaData_ownInsertsAreVisible(FilterChain chain,
            DmdbDatabaseMetaData metaData, int type) throws SQLException {
        return chain.DatabaseMetaData_ownInsertsAreVisible(metaData, type);
    }

    @Override
    public boolean DatabaseMetaData_ownUpdatesAreVisible(FilterChain chain,
            DmdbDatabaseMetaData metaData, int type) throws SQLException {
        return chain.DatabaseMetaData_ownUpdatesAreVisible(metaData, type);
    }

    @Override
    public boolean DatabaseMetaData_storesLowerCaseIdentifiers(
            FilterChain chain, DmdbDatabaseMetaData metaData)
            throws SQLException {
        return chain.DatabaseMetaData_storesLowerCaseIdentifiers(metaData);
    }

    @Override
    public boolean DatabaseMetaData_storesLowerCaseQuotedIdentifiers(
            FilterChain chain, DmdbDatabaseMetaData metaData)
            throws SQLException {
        return chain.DatabaseMetaData_storesLowerCaseQuotedIdentifiers(metaData);
    }

    @Override
    public boolean DatabaseMetaData_storesMixedCaseIdentifiers(
            FilterChain chain, DmdbDatabaseMetaData metaData)
            throws SQLException {
        return chain.DatabaseMetaData_storesMixedCaseIdentifiers(metaData);
    }

    @Override
    public boolean DatabaseMetaData_storesMixedCaseQuotedIdentifiers(
            FilterChain chain, DmdbDatabaseMetaData metaData)
            throws SQLException {
        return chain.DatabaseMetaData_storesMixedCaseQuotedIdentifiers(metaData);
    }

    @Override
    public boolean DatabaseMetaData_storesUpperCaseIdentifiers(
            FilterChain chain, DmdbDatabaseMetaData metaData)
            throws SQLException {
        return chain.DatabaseMetaData_storesUpperCaseIdentifiers(metaData);
    }

    @Override
    public boolean DatabaseMetaData_storesUpperCaseQuotedIdentifiers(
            FilterChain chain, DmdbDatabaseMetaData metaData)
            throws SQLException {
        return chain.DatabaseMetaData_storesUpperCaseQuotedIdentifiers(metaData);
    }

    @Override
    public boolean DatabaseMetaData_supportsANSI92EntryLevelSQL(
            FilterChain chain, DmdbDatabaseMetaData metaData)
            throws SQLException {
        return chain.DatabaseMetaData_supportsANSI92EntryLevelSQL(metaData);
    }

    @Override
    public boolean DatabaseMetaData_supportsANSI92FullSQL(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_supportsANSI92FullSQL(metaData);
    }

    @Override
    public boolean DatabaseMetaData_supportsANSI92IntermediateSQL(
            FilterChain chain, DmdbDatabaseMetaData metaData)
            throws SQLException {
        return chain.DatabaseMetaData_supportsANSI92IntermediateSQL(metaData);
    }

    @Override
    public boolean DatabaseMetaData_supportsAlterTableWithAddColumn(
            FilterChain chain, DmdbDatabaseMetaData metaData)
            throws SQLException {
        return chain.DatabaseMetaData_supportsAlterTableWithAddColumn(metaData);
    }

    @Override
    public boolean DatabaseMetaData_supportsAlterTableWithDropColumn(
            FilterChain chain, DmdbDatabaseMetaData metaData)
            throws SQLException {
        return chain.DatabaseMetaData_supportsAlterTableWithDropColumn(metaData);
    }

    @Override
    public boolean DatabaseMetaData_supportsBatchUpdates(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_supportsBatchUpdates(metaData);
    }

    @Override
    public boolean DatabaseMetaData_supportsCatalogsInDataManipulation(
            FilterChain chain, DmdbDatabaseMetaData metaData)
            throws SQLException {
        return chain.DatabaseMetaData_supportsCatalogsInDataManipulation(metaData);
    }

    @Override
    public boolean DatabaseMetaData_supportsCatalogsInIndexDefinitions(
            FilterChain chain, DmdbDatabaseMetaData metaData)
            throws SQLException {
        return chain.DatabaseMetaData_supportsCatalogsInIndexDefinitions(metaData);
    }

    @Override
    public boolean DatabaseMetaData_supportsCatalogsInPrivilegeDefinitions(
            FilterChain chain, DmdbDatabaseMetaData metaData)
            throws SQLException {
        return chain.DatabaseMetaData_supportsCatalogsInPrivilegeDefinitions(metaData);
    }

    @Override
    public boolean DatabaseMetaData_supportsCatalogsInProcedureCalls(
            FilterChain chain, DmdbDatabaseMetaData metaData)
            throws SQLException {
        return chain.DatabaseMetaData_supportsCatalogsInProcedureCalls(metaData);
    }

    @Override
    public boolean DatabaseMetaData_supportsCatalogsInTableDefinitions(
            FilterChain chain, DmdbDatabaseMetaData metaData)
            throws SQLException {
        return chain.DatabaseMetaData_supportsCatalogsInTableDefinitions(metaData);
    }

    @Override
    public boolean DatabaseMetaData_supportsColumnAliasing(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_supportsColumnAliasing(metaData);
    }

    @Override
    public boolean DatabaseMetaData_supportsConvert(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_supportsConvert(metaData);
    }

    @Override
    public boolean DatabaseMetaData_supportsConvert(FilterChain chain,
            DmdbDatabaseMetaData metaData, int fromType, int toType)
            throws SQLException {
        return chain.DatabaseMetaData_supportsConvert(metaData, fromType, toType);
    }

    @Override
    public boolean DatabaseMetaData_supportsCoreSQLGrammar(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_supportsCoreSQLGrammar(metaData);
    }

    @Override
    public boolean DatabaseMetaData_supportsCorrelatedSubqueries(
            FilterChain chain, DmdbDatabaseMetaData metaData)
            throws SQLException {
        return chain.DatabaseMetaData_supportsCorrelatedSubqueries(metaData);
    }

    @Override
    public boolean DatabaseMetaData_supportsDataDefinitionAndDataManipulationTransactions(
            FilterChain chain, DmdbDatabaseMetaData metaData)
            throws SQLException {
        return chain.DatabaseMetaData_supportsDataDefinitionAndDataManipulationTransactions(metaData);
    }

	/**
	 * Further result-set getters and navigation methods, forwarded with no statistics; reads made
	 * through them show up only at close, via the result set's own counters.
	 */
	@Override
	public int ResultSet_getHoldability(FilterChain chain, DmdbResultSet dmRs) throws SQLException {
		return chain.ResultSet_getHoldability(dmRs);
	}

	@Override
	public int ResultSet_getInt(FilterChain chain, DmdbResultSet dmRs, String s) throws SQLException {
		return chain.ResultSet_getInt(dmRs, s);
	}

	@Override
	public int ResultSet_getInt(FilterChain chain, DmdbResultSet dmRs, int columnIndex) throws SQLException {
		return chain.ResultSet_getInt(dmRs, columnIndex);
	}

	@Override
	public long ResultSet_getLong(FilterChain chain, DmdbResultSet dmRs, String s) throws SQLException {
		return chain.ResultSet_getLong(dmRs, s);
	}

	@Override
	public long ResultSet_getLong(FilterChain chain, DmdbResultSet dmRs, int columnIndex) throws SQLException {
		return chain.ResultSet_getLong(dmRs, columnIndex);
	}

	@Override
	public ResultSetMetaData ResultSet_getMetaData(FilterChain chain, DmdbResultSet dmRs) throws SQLException {
		return chain.ResultSet_getMetaData(dmRs);
	}

	@Override
	public Reader ResultSet_getNCharacterStream(FilterChain chain, DmdbResultSet dmRs, String s) throws SQLException {
		return chain.ResultSet_getNCharacterStream(dmRs, s);
	}

	@Override
	public Reader ResultSet_getNCharacterStream(FilterChain chain, DmdbResultSet dmRs, int columnIndex) throws SQLException {
		return chain.ResultSet_getNCharacterStream(dmRs, columnIndex);
	}

	@Override
	public NClob ResultSet_getNClob(FilterChain chain, DmdbResultSet dmRs, String s) throws SQLException {
		return chain.ResultSet_getNClob(dmRs, s);
	}

	@Override
	public NClob ResultSet_getNClob(FilterChain chain, DmdbResultSet dmRs, int columnIndex) throws SQLException {
		return chain.ResultSet_getNClob(dmRs, columnIndex);
	}

	@Override
	public String ResultSet_getNString(FilterChain chain, DmdbResultSet dmRs, String s) throws SQLException {
		return chain.ResultSet_getNString(dmRs, s);
	}

	@Override
	public String ResultSet_getNString(FilterChain chain, DmdbResultSet dmRs, int columnIndex) throws SQLException {
		return chain.ResultSet_getNString(dmRs, columnIndex);
	}

	/**
	 * getObject reads are not classified by type here. Any change they make to read totals happens
	 * inside the result set, which resultSetCloseAfter queries at close.
	 */
	@Override
	public Object ResultSet_getObject(FilterChain chain, DmdbResultSet dmRs, String s) throws SQLException {
		return chain.ResultSet_getObject(dmRs, s);
	}

	@Override
	public <T> T ResultSet_getObject(FilterChain chain, DmdbResultSet dmRs, String s, Class<T> o) throws SQLException {
		return chain.ResultSet_getObject(dmRs, s, o);
	}

	@Override
	public Object ResultSet_getObject(FilterChain chain, DmdbResultSet dmRs, String s, Map<String, Class<?>> o) throws SQLException {
		return chain.ResultSet_getObject(dmRs, s, o);
	}

	@Override
	public Object ResultSet_getObject(FilterChain chain, DmdbResultSet dmRs, int columnIndex) throws SQLException {
		return chain.ResultSet_getObject(dmRs, columnIndex);
	}

	@Override
	public <T> T ResultSet_getObject(FilterChain chain, DmdbResultSet dmRs, int columnIndex, Class<T> o) throws SQLException {
		return chain.ResultSet_getObject(dmRs, columnIndex, o);
	}

	@Override
	public Object ResultSet_getObject(FilterChain chain, DmdbResultSet dmRs, int columnIndex, Map<String, Class<?>> o) throws SQLException {
		return chain.ResultSet_getObject(dmRs, columnIndex, o);
	}

	@Override
	public Ref ResultSet_getRef(FilterChain chain, DmdbResultSet dmRs, String s) throws SQLException {
		return chain.ResultSet_getRef(dmRs, s);
	}

	@Override
	public Ref ResultSet_getRef(FilterChain chain, DmdbResultSet dmRs, int columnIndex) throws SQLException {
		return chain.ResultSet_getRef(dmRs, columnIndex);
	}

	@Override
	public int ResultSet_getRow(FilterChain chain, DmdbResultSet dmRs) throws SQLException {
		return chain.ResultSet_getRow(dmRs);
	}

	@Override
	public RowId ResultSet_getRowId(FilterChain chain, DmdbResultSet dmRs, String s) throws SQLException {
		return chain.ResultSet_getRowId(dmRs, s);
	}

	@Override
	public RowId ResultSet_getRowId(FilterChain chain, DmdbResultSet dmRs, int columnIndex) throws SQLException {
		return chain.ResultSet_getRowId(dmRs, columnIndex);
	}

	@Override
	public SQLXML ResultSet_getSQLXML(FilterChain chain, DmdbResultSet dmRs, String s) throws SQLException {
		return chain.ResultSet_getSQLXML(dmRs, s);
	}

	@Override
	public SQLXML ResultSet_getSQLXML(FilterChain chain, DmdbResultSet dmRs, int columnIndex) throws SQLException {
		return chain.ResultSet_getSQLXML(dmRs, columnIndex);
	}

	@Override
	public short ResultSet_getShort(FilterChain chain, DmdbResultSet dmRs, String s) throws SQLException {
		return chain.ResultSet_getShort(dmRs, s);
	}

	@Override
	public short ResultSet_getShort(FilterChain chain, DmdbResultSet dmRs, int columnIndex) throws SQLException {
		return chain.ResultSet_getShort(dmRs, columnIndex);
	}

	/**
	 * Returns whatever statement the chain reports; the SqlStat link set at creation is not
	 * consulted.
	 */
	@Override
	public Statement ResultSet_getStatement(FilterChain chain, DmdbResultSet dmRs) throws SQLException {
		return chain.ResultSet_getStatement(dmRs);
	}

	@Override
	public String ResultSet_getString(FilterChain chain, DmdbResultSet dmRs, String s) throws SQLException {
		return chain.ResultSet_getString(dmRs, s);
	}

	@Override
	public String ResultSet_getString(FilterChain chain, DmdbResultSet dmRs, int columnIndex) throws SQLException {
		return chain.ResultSet_getString(dmRs, columnIndex);
	}

	@Override
	public Time ResultSet_getTime(FilterChain chain, DmdbResultSet dmRs, String s) throws SQLException {
		return chain.ResultSet_getTime(dmRs, s);
	}

	@Override
	public Time ResultSet_getTime(FilterChain chain, DmdbResultSet dmRs, String s, Calendar cal) throws SQLException {
		return chain.ResultSet_getTime(dmRs, s, cal);
	}

	@Override
	public Time ResultSet_getTime(FilterChain chain, DmdbResultSet dmRs, int columnIndex) throws SQLException {
		return chain.ResultSet_getTime(dmRs, columnIndex);
	}

	@Override
	public Time ResultSet_getTime(FilterChain chain, DmdbResultSet dmRs, int columnIndex, Calendar cal) throws SQLException {
		return chain.ResultSet_getTime(dmRs, columnIndex, cal);
	}

	@Override
	public Timestamp ResultSet_getTimestamp(FilterChain chain, DmdbResultSet dmRs, String s) throws SQLException {
		return chain.ResultSet_getTimestamp(dmRs, s);
	}

	@Override
	public Timestamp ResultSet_getTimestamp(FilterChain chain, DmdbResultSet dmRs, String s, Calendar cal) throws SQLException {
		return chain.ResultSet_getTimestamp(dmRs, s, cal);
	}

	@Override
	public Timestamp ResultSet_getTimestamp(FilterChain chain, DmdbResultSet dmRs, int columnIndex) throws SQLException {
		return chain.ResultSet_getTimestamp(dmRs, columnIndex);
	}

	@Override
	public Timestamp ResultSet_getTimestamp(FilterChain chain, DmdbResultSet dmRs, int columnIndex, Calendar cal) throws SQLException {
		return chain.ResultSet_getTimestamp(dmRs, columnIndex, cal);
	}

	@Override
	public int ResultSet_getType(FilterChain chain, DmdbResultSet dmRs) throws SQLException {
		return chain.ResultSet_getType(dmRs);
	}

	@Override
	public URL ResultSet_getURL(FilterChain chain, DmdbResultSet dmRs, String s) throws SQLException {
		return chain.ResultSet_getURL(dmRs, s);
	}

	@Override
	public URL ResultSet_getURL(FilterChain chain, DmdbResultSet dmRs, int columnIndex) throws SQLException {
		return chain.ResultSet_getURL(dmRs, columnIndex);
	}

	@Override
	public InputStream ResultSet_getUnicodeStream(FilterChain chain, DmdbResultSet dmRs, String s) throws SQLException {
		return chain.ResultSet_getUnicodeStream(dmRs, s);
	}

	@Override
	public InputStream ResultSet_getUnicodeStream(FilterChain chain, DmdbResultSet dmRs, int columnIndex) throws SQLException {
		return chain.ResultSet_getUnicodeStream(dmRs, columnIndex);
	}

	@Override
	public SQLWarning ResultSet_getWarnings(FilterChain chain, DmdbResultSet dmRs) throws SQLException {
		return chain.ResultSet_getWarnings(dmRs);
	}

	/**
	 * insertRow writes through the result set without entering the execute hooks, so it adds no
	 * update count.
	 */
	@Override
	public void ResultSet_insertRow(FilterChain chain, DmdbResultSet dmRs) throws SQLException {
		chain.ResultSet_insertRow(dmRs);
	}

	@Override
	public boolean ResultSet_isAfterLast(FilterChain chain, DmdbResultSet dmRs) throws SQLException {
		return chain.ResultSet_isAfterLast(dmRs);
	}

	@Override
	public boolean ResultSet_isBeforeFirst(FilterChain chain, DmdbResultSet dmRs) throws SQLException {
		return chain.ResultSet_isBeforeFirst(dmRs);
	}

	@Override
	public boolean ResultSet_isClosed(FilterChain chain, DmdbResultSet dmRs) throws SQLException {
		return chain.ResultSet_isClosed(dmRs);
	}

	@Override
	public boolean ResultSet_isFirst(FilterChain chain, DmdbResultSet dmRs) throws SQLException {
		return chain.ResultSet_isFirst(dmRs);
	}

	@Override
	public boolean ResultSet_isLast(FilterChain chain, DmdbResultSet dmRs) throws SQLException {
		return chain.ResultSet_isLast(dmRs);
	}

	@Override
	public boolean ResultSet_last(FilterChain chain, DmdbResultSet dmRs) throws SQLException {
		return chain.ResultSet_last(dmRs);
	}

	@Override
	public void ResultSet_moveToCurrentRow(FilterChain chain, DmdbResultSet dmRs) throws SQLException {
		chain.ResultSet_moveToCurrentRow(dmRs);
	}

	@Override
	public void ResultSet_moveToInsertRow(FilterChain chain, DmdbResultSet dmRs) throws SQLException {
		chain.ResultSet_moveToInsertRow(dmRs);
	}

	/**
	 * next() adds nothing here; the fetched-row total comes from the result set's getFetchRowCount
	 * when it closes.
	 */
	@Override
	public boolean ResultSet_next(FilterChain chain, DmdbResultSet dmRs) throws SQLException {
		return chain.ResultSet_next(dmRs);
	}

	@Override
	public boolean ResultSet_previous(FilterChain chain, DmdbResultSet dmRs) throws SQLException {
		return chain.ResultSet_previous(dmRs);
	}

	@Override
	public void ResultSet_refreshRow(FilterChain chain, DmdbResultSet dmRs) throws SQLException {
		chain.ResultSet_refreshRow(dmRs);
	}

	@Override
	public boolean ResultSet_relative(FilterChain chain, DmdbResultSet dmRs, int rows) throws SQLException {
		return chain.ResultSet_relative(dmRs, rows);
	}

	@Override
	public boolean ResultSet_rowDeleted(FilterChain chain, DmdbResultSet dmRs) throws SQLException {
		return chain.ResultSet_rowDeleted(dmRs);
	}

	@Override
	public boolean ResultSet_rowInserted(FilterChain chain, DmdbResultSet dmRs) throws SQLException {
		return chain.ResultSet_rowInserted(dmRs);
	}

	@Override
	public boolean ResultSet_rowUpdated(FilterChain chain, DmdbResultSet dmRs) throws SQLException {
		return chain.ResultSet_rowUpdated(dmRs);
	}

	@Override
	public void ResultSet_setFetchDirection(FilterChain chain, DmdbResultSet dmRs, int direction) throws SQLException {
		chain.ResultSet_setFetchDirection(dmRs, direction);
	}

	@Override
	public void ResultSet_setFetchSize(FilterChain chain, DmdbResultSet dmRs, int rows) throws SQLException {
		chain.ResultSet_setFetchSize(dmRs, rows);
	}

	/**
	 * The remaining result-set update overloads forward their arguments unchanged, whether the
	 * column is given by label or by index.
	 */
	@Override
	public void ResultSet_updateArray(FilterChain chain, DmdbResultSet dmRs, String s, Array x) throws SQLException {
		chain.ResultSet_updateArray(dmRs, s, x);
	}

	@Override
	public void ResultSet_updateArray(FilterChain chain, DmdbResultSet dmRs, int columnIndex, Array attr) throws SQLException {
		chain.ResultSet_updateArray(dmRs, columnIndex, attr);
	}

	@Override
	public void ResultSet_updateAsciiStream(FilterChain chain, DmdbResultSet dmRs, String s, InputStream inputStream) throws SQLException {
		chain.ResultSet_updateAsciiStream(dmRs, s, inputStream);
	}

	@Override
	public void ResultSet_updateAsciiStream(FilterChain chain, DmdbResultSet dmRs, String s, InputStream inputStream, int length) throws SQLException {
		chain.ResultSet_updateAsciiStream(dmRs, s, inputStream, length);
	}

	@Override
	public void ResultSet_updateAsciiStream(FilterChain chain, DmdbResultSet dmRs, String s, InputStream inputStream, long length) throws SQLException {
		chain.ResultSet_updateAsciiStream(dmRs, s, inputStream, length);
	}

	@Override
	public void ResultSet_updateAsciiStream(FilterChain chain, DmdbResultSet dmRs, int columnIndex, InputStream x) throws SQLException {
		chain.ResultSet_updateAsciiStream(dmRs, columnIndex, x);
	}

	@Override
	public void ResultSet_updateAsciiStream(FilterChain chain, DmdbResultSet dmRs, int columnIndex, InputStream x, int length) throws SQLException {
		chain.ResultSet_updateAsciiStream(dmRs, columnIndex, x, length);
	}

	@Override
	public void ResultSet_updateAsciiStream(FilterChain chain, DmdbResultSet dmRs, int columnIndex, InputStream x, long length) throws SQLException {
		chain.ResultSet_updateAsciiStream(dmRs, columnIndex, x, length);
	}

	@Override
	public void ResultSet_updateBigDecimal(FilterChain chain, DmdbResultSet dmRs, String s, BigDecimal bigDecimal) throws SQLException {
		chain.ResultSet_updateBigDecimal(dmRs, s, bigDecimal);
	}

	@Override
	public void ResultSet_updateBigDecimal(FilterChain chain, DmdbResultSet dmRs, int columnIndex, BigDecimal bigDecimal) throws SQLException {
		chain.ResultSet_updateBigDecimal(dmRs, columnIndex, bigDecimal);
	}

	@Override
	public void ResultSet_updateBinaryStream(FilterChain chain, DmdbResultSet dmRs, String s, InputStream inputStream) throws SQLException {
		chain.ResultSet_updateBinaryStream(dmRs, s, inputStream);
	}

	@Override
	public void ResultSet_updateBinaryStream(FilterChain chain, DmdbResultSet dmRs, String s, InputStream inputStream, int length) throws SQLException {
		chain.ResultSet_updateBinaryStream(dmRs, s, inputStream, length);
	}

	@Override
	public void ResultSet_updateBinaryStream(FilterChain chain, DmdbResultSet dmRs, String s, InputStream inputStream, long length) throws SQLException {
		chain.ResultSet_updateBinaryStream(dmRs, s, inputStream, length);
	}

	@Override
	public void ResultSet_updateBinaryStream(FilterChain chain, DmdbResultSet dmRs, int columnIndex, InputStream x) throws SQLException {
		chain.ResultSet_updateBinaryStream(dmRs, columnIndex, x);
	}

	@Override
	public void ResultSet_updateBinaryStream(FilterChain chain, DmdbResultSet dmRs, int columnIndex, InputStream x, int length) throws SQLException {
		chain.ResultSet_updateBinaryStream(dmRs, columnIndex, x, length);
	}

	@Override
	public void ResultSet_updateBinaryStream(FilterChain chain, DmdbResultSet dmRs, int columnIndex, InputStream x, long length) throws SQLException {
		chain.ResultSet_updateBinaryStream(dmRs, columnIndex, x, length);
	}

	@Override
	public void ResultSet_updateBlob(FilterChain chain, DmdbResultSet dmRs, String s, InputStream inputStream) throws SQLException {
		chain.ResultSet_updateBlob(dmRs, s, inputStream);
	}

	@Override
	public void ResultSet_updateBlob(FilterChain chain, DmdbResultSet dmRs, String s, InputStream inputStream, long length) throws SQLException {
		chain.ResultSet_updateBlob(dmRs, s, inputStream, length);
	}

	@Override
	public void ResultSet_updateBlob(FilterChain chain, DmdbResultSet dmRs, String s, Blob b) throws SQLException {
		chain.ResultSet_updateBlob(dmRs, s, b);
	}

	@Override
	public void ResultSet_updateBlob(FilterChain chain, DmdbResultSet dmRs, int columnIndex, InputStream inputStream) throws SQLException {
		chain.ResultSet_updateBlob(dmRs, columnIndex, inputStream);
	}

	@Override
	public void ResultSet_updateBlob(FilterChain chain, DmdbResultSet dmRs, int columnIndex, InputStream inputStream, long length) throws SQLException {
		chain.ResultSet_updateBlob(dmRs, columnIndex, inputStream, length);
	}

	@Override
	public void ResultSet_updateBlob(FilterChain chain, DmdbResultSet dmRs, int columnIndex, Blob b) throws SQLException {
		chain.ResultSet_updateBlob(dmRs, columnIndex, b);
	}

	@Override
	public void ResultSet_updateBoolean(FilterChain chain, DmdbResultSet dmRs, String s, boolean v) throws SQLException {
		chain.ResultSet_updateBoolean(dmRs, s, v);
	}

	@Override
	public void ResultSet_updateBoolean(FilterChain chain, DmdbResultSet dmRs, int columnIndex, boolean v) throws SQLException {
		chain.ResultSet_updateBoolean(dmRs, columnIndex, v);
	}

	@Override
	public void ResultSet_updateByte(FilterChain chain, DmdbResultSet dmRs, String s, byte v) throws SQLException {
		chain.ResultSet_updateByte(dmRs, s, v);
	}

	@Override
	public void ResultSet_updateByte(FilterChain chain, DmdbResultSet dmRs, int columnIndex, byte x) throws SQLException {
		chain.ResultSet_updateByte(dmRs, columnIndex, x);
	}

	@Override
	public void ResultSet_updateBytes(FilterChain chain, DmdbResultSet dmRs, String s, byte[] x) throws SQLException {
		chain.ResultSet_updateBytes(dmRs, s, x);
	}

	@Override
	public void ResultSet_updateBytes(FilterChain chain, DmdbResultSet dmRs, int columnIndex, byte[] x) throws SQLException {
		chain.ResultSet_updateBytes(dmRs, columnIndex, x);
	}

	@Override
	public void ResultSet_updateCharacterStream(FilterChain chain, DmdbResultSet dmRs, String s, Reader reader) throws SQLException {
		chain.ResultSet_updateCharacterStream(dmRs, s, reader);
	}

	@Override
	public void ResultSet_updateCharacterStream(FilterChain chain, DmdbResultSet dmRs, String s, Reader reader, int length) throws SQLException {
		chain.ResultSet_updateCharacterStream(dmRs, s, reader, length);
	}

	@Override
	public void ResultSet_updateCharacterStream(FilterChain chain, DmdbResultSet dmRs, String s, Reader reader, long length) throws SQLException {
		chain.ResultSet_updateCharacterStream(dmRs, s, reader, length);
	}

	@Override
	public void ResultSet_updateCharacterStream(FilterChain chain, DmdbResultSet dmRs, int columnIndex, Reader x) throws SQLException {
		chain.ResultSet_updateCharacterStream(dmRs, columnIndex, x);
	}

	@Override
	public void ResultSet_updateCharacterStream(FilterChain chain, DmdbResultSet dmRs, int columnIndex, Reader x, int length) throws SQLException {
		chain.ResultSet_updateCharacterStream(dmRs, columnIndex, x, length);
	}

	@Override
	public void ResultSet_updateCharacterStream(FilterChain chain, DmdbResultSet dmRs, int columnIndex, Reader x, long length) throws SQLException {
		chain.ResultSet_updateCharacterStream(dmRs, columnIndex, x, length);
	}

	@Override
	public void ResultSet_updateClob(FilterChain chain, DmdbResultSet dmRs, String s, Reader reader) throws SQLException {
		chain.ResultSet_updateClob(dmRs, s, reader);
	}

	@Override
	public void ResultSet_updateClob(FilterChain chain, DmdbResultSet dmRs, String s, Reader reader, long length) throws SQLException {
		chain.ResultSet_updateClob(dmRs, s, reader, length);
	}

	@Override
	public void ResultSet_updateClob(FilterChain chain, DmdbResultSet dmRs, String s, Clob clob) throws SQLException {
		chain.ResultSet_updateClob(dmRs, s, clob);
	}

	@Override
	public void ResultSet_updateClob(FilterChain chain, DmdbResultSet dmRs, int columnIndex, Reader reader) throws SQLException {
		chain.ResultSet_updateClob(dmRs, columnIndex, reader);
	}

	/**
	 * More database capability queries, all forwarded with nothing recorded.
	 */
	@Override
	public boolean DatabaseMetaData_supportsDataManipulationTransactionsOnly(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		return chain.DatabaseMetaData_supportsDataManipulationTransactionsOnly(dmMeta);
	}

	@Override
	public boolean DatabaseMetaData_supportsDifferentTableCorrelationNames(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		return chain.DatabaseMetaData_supportsDifferentTableCorrelationNames(dmMeta);
	}

	@Override
	public boolean DatabaseMetaData_supportsExpressionsInOrderBy(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		return chain.DatabaseMetaData_supportsExpressionsInOrderBy(dmMeta);
	}

	@Override
	public boolean DatabaseMetaData_supportsExtendedSQLGrammar(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		return chain.DatabaseMetaData_supportsExtendedSQLGrammar(dmMeta);
	}

	@Override
	public boolean DatabaseMetaData_supportsFullOuterJoins(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		return chain.DatabaseMetaData_supportsFullOuterJoins(dmMeta);
	}

	@Override
	public boolean DatabaseMetaData_supportsGetGeneratedKeys(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		return chain.DatabaseMetaData_supportsGetGeneratedKeys(dmMeta);
	}

	@Override
	public boolean DatabaseMetaData_supportsGroupBy(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		return chain.DatabaseMetaData_supportsGroupBy(dmMeta);
	}

	@Override
	public boolean DatabaseMetaData_supportsGroupByBeyondSelect(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		return chain.DatabaseMetaData_supportsGroupByBeyondSelect(dmMeta);
	}

	@Override
	public boolean DatabaseMetaData_supportsGroupByUnrelated(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		return chain.DatabaseMetaData_supportsGroupByUnrelated(dmMeta);
	}

	@Override
	public boolean DatabaseMetaData_supportsIntegrityEnhancementFacility(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		return chain.DatabaseMetaData_supportsIntegrityEnhancementFacility(dmMeta);
	}

	@Override
	public boolean DatabaseMetaData_supportsLikeEscapeClause(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		return chain.DatabaseMetaData_supportsLikeEscapeClause(dmMeta);
	}

	@Override
	public boolean DatabaseMetaData_supportsLimitedOuterJoins(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		return chain.DatabaseMetaData_supportsLimitedOuterJoins(dmMeta);
	}

	@Override
	public boolean DatabaseMetaData_supportsMinimumSQLGrammar(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		return chain.DatabaseMetaData_supportsMinimumSQLGrammar(dmMeta);
	}

	@Override
	public boolean DatabaseMetaData_supportsMixedCaseIdentifiers(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		return chain.DatabaseMetaData_supportsMixedCaseIdentifiers(dmMeta);
	}

	@Override
	public boolean DatabaseMetaData_supportsMixedCaseQuotedIdentifiers(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		return chain.DatabaseMetaData_supportsMixedCaseQuotedIdentifiers(dmMeta);
	}

	@Override
	public boolean DatabaseMetaData_supportsMultipleOpenResults(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		return chain.DatabaseMetaData_supportsMultipleOpenResults(dmMeta);
	}

	@Override
	public boolean DatabaseMetaData_supportsMultipleResultSets(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		return chain.DatabaseMetaData_supportsMultipleResultSets(dmMeta);
	}

	@Override
	public boolean DatabaseMetaData_supportsMultipleTransactions(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		return chain.DatabaseMetaData_supportsMultipleTransactions(dmMeta);
	}

	@Override
	public boolean DatabaseMetaData_supportsNamedParameters(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		return chain.DatabaseMetaData_supportsNamedParameters(dmMeta);
	}

	@Override
	public boolean DatabaseMetaData_supportsNonNullableColumns(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		return chain.DatabaseMetaData_supportsNonNullableColumns(dmMeta);
	}

	@Override
	public boolean DatabaseMetaData_supportsOpenCursorsAcrossCommit(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		return chain.DatabaseMetaData_supportsOpenCursorsAcrossCommit(dmMeta);
	}

	@Override
	public boolean DatabaseMetaData_supportsOpenCursorsAcrossRollback(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		return chain.DatabaseMetaData_supportsOpenCursorsAcrossRollback(dmMeta);
	}

	@Override
	public boolean DatabaseMetaData_supportsOpenStatementsAcrossCommit(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		return chain.DatabaseMetaData_supportsOpenStatementsAcrossCommit(dmMeta);
	}

	@Override
	public boolean DatabaseMetaData_supportsOpenStatementsAcrossRollback(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		return chain.DatabaseMetaData_supportsOpenStatementsAcrossRollback(dmMeta);
	}

	@Override
	public boolean DatabaseMetaData_supportsOrderByUnrelated(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		return chain.DatabaseMetaData_supportsOrderByUnrelated(dmMeta);
	}

	@Override
	public boolean DatabaseMetaData_supportsOuterJoins(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		return chain.DatabaseMetaData_supportsOuterJoins(dmMeta);
	}

	@Override
	public boolean DatabaseMetaData_supportsPositionedDelete(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		return chain.DatabaseMetaData_supportsPositionedDelete(dmMeta);
	}

	@Override
	public boolean DatabaseMetaData_supportsPositionedUpdate(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		return chain.DatabaseMetaData_supportsPositionedUpdate(dmMeta);
	}

	/**
	 * Type, concurrency and holdability arguments reach the chain unchanged.
	 */
	@Override
	public boolean DatabaseMetaData_supportsResultSetConcurrency(FilterChain chain, DmdbDatabaseMetaData dmMeta, int type, int concurrency) throws SQLException {
		return chain.DatabaseMetaData_supportsResultSetConcurrency(dmMeta, type, concurrency);
	}

	@Override
	public boolean DatabaseMetaData_supportsResultSetHoldability(FilterChain chain, DmdbDatabaseMetaData dmMeta, int holdability) throws SQLException {
		return chain.DatabaseMetaData_supportsResultSetHoldability(dmMeta, holdability);
	}

	@Override
	public boolean DatabaseMetaData_supportsResultSetType(FilterChain chain, DmdbDatabaseMetaData dmMeta, int type) throws SQLException {
		return chain.DatabaseMetaData_supportsResultSetType(dmMeta, type);
	}

	@Override
	public boolean DatabaseMetaData_supportsSavepoints(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		return chain.DatabaseMetaData_supportsSavepoints(dmMeta);
	}

	@Override
	public boolean DatabaseMetaData_supportsSchemasInDataManipulation(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		return chain.DatabaseMetaData_supportsSchemasInDataManipulation(dmMeta);
	}

	@Override
	public boolean DatabaseMetaData_supportsSchemasInIndexDefinitions(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		return chain.DatabaseMetaData_supportsSchemasInIndexDefinitions(dmMeta);
	}

	@Override
	public boolean DatabaseMetaData_supportsSchemasInPrivilegeDefinitions(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		return chain.DatabaseMetaData_supportsSchemasInPrivilegeDefinitions(dmMeta);
	}

	@Override
	public boolean DatabaseMetaData_supportsSchemasInProcedureCalls(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		return chain.DatabaseMetaData_supportsSchemasInProcedureCalls(dmMeta);
	}

	@Override
	public boolean DatabaseMetaData_supportsSchemasInTableDefinitions(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		return chain.DatabaseMetaData_supportsSchemasInTableDefinitions(dmMeta);
	}

	@Override
	public boolean DatabaseMetaData_supportsSelectForUpdate(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		return chain.DatabaseMetaData_supportsSelectForUpdate(dmMeta);
	}

	@Override
	public boolean DatabaseMetaData_supportsStatementPooling(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		return chain.DatabaseMetaData_supportsStatementPooling(dmMeta);
	}

	@Override
	public boolean DatabaseMetaData_supportsStoredFunctionsUsingCallSyntax(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		return chain.DatabaseMetaData_supportsStoredFunctionsUsingCallSyntax(dmMeta);
	}

	@Override
	public boolean DatabaseMetaData_supportsStoredProcedures(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		return chain.DatabaseMetaData_supportsStoredProcedures(dmMeta);
	}

	@Override
	public boolean DatabaseMetaData_supportsSubqueriesInComparisons(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		return chain.DatabaseMetaData_supportsSubqueriesInComparisons(dmMeta);
	}

	@Override
	public boolean DatabaseMetaData_supportsSubqueriesInExists(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		return chain.DatabaseMetaData_supportsSubqueriesInExists(dmMeta);
	}

	@Override
	public boolean DatabaseMetaData_supportsSubqueriesInIns(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		return chain.DatabaseMetaData_supportsSubqueriesInIns(dmMeta);
	}

	@Override
	public boolean DatabaseMetaData_supportsSubqueriesInQuantifieds(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		return chain.DatabaseMetaData_supportsSubqueriesInQuantifieds(dmMeta);
	}

	@Override
	public boolean DatabaseMetaData_supportsTableCorrelationNames(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		return chain.DatabaseMetaData_supportsTableCorrelationNames(dmMeta);
	}

	@Override
	public boolean DatabaseMetaData_supportsTransactionIsolationLevel(FilterChain chain, DmdbDatabaseMetaData dmMeta, int level) throws SQLException {
		return chain.DatabaseMetaData_supportsTransactionIsolationLevel(dmMeta, level);
	}

	@Override
	public boolean DatabaseMetaData_supportsTransactions(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		return chain.DatabaseMetaData_supportsTransactions(dmMeta);
	}

	@Override
	public boolean DatabaseMetaData_supportsUnion(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		return chain.DatabaseMetaData_supportsUnion(dmMeta);
	}

	@Override
	public boolean DatabaseMetaData_supportsUnionAll(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		return chain.DatabaseMetaData_supportsUnionAll(dmMeta);
	}

	@Override
	public boolean DatabaseMetaData_updatesAreDetected(FilterChain chain, DmdbDatabaseMetaData dmMeta, int type) throws SQLException {
		return chain.DatabaseMetaData_updatesAreDetected(dmMeta, type);
	}

	@Override
	public boolean DatabaseMetaData_usesLocalFilePerTable(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		return chain.DatabaseMetaData_usesLocalFilePerTable(dmMeta);
	}

	@Override
	public boolean DatabaseMetaData_usesLocalFiles(FilterChain chain, DmdbDatabaseMetaData dmMeta) throws SQLException {
		return chain.DatabaseMetaData_usesLocalFiles(dmMeta);
	}

	/**
	 * Parameter metadata calls are forwarded without statistics, with the parameter index passed
	 * unchanged.
	 */
	@Override
	public String ParameterMetaData_getParameterClassName(FilterChain chain, DmdbParameterMetaData dmParMeta, int param) throws SQLException {
		return chain.ParameterMetaData_getParameterClassName(dmParMeta, param);
	}

	@Override
	public int ParameterMetaData_getParameterCount(FilterChain chain, DmdbParameterMetaData dmParMeta) throws SQLException {
		return chain.ParameterMetaData_getParameterCount(dmParMeta);
	}

	@Override
	public int ParameterMetaData_getParameterMode(FilterChain chain, DmdbParameterMetaData dmParMeta, int param) throws SQLException {
		return chain.ParameterMetaData_getParameterMode(dmParMeta, param);
	}

	@Override
	public int ParameterMetaData_getParameterType(FilterChain chain, DmdbParameterMetaData dmParMeta, int param) throws SQLException {
		return chain.ParameterMetaData_getParameterType(dmParMeta, param);
	}

	@Override
	public String ParameterMetaData_getParameterTypeName(FilterChain chain, DmdbParameterMetaData dmParMeta, int param) throws SQLException {
		return chain.ParameterMetaData_getParameterTypeName(dmParMeta, param);
	}

	@Override
	public int ParameterMetaData_getPrecision(FilterChain chain, DmdbParameterMetaData dmParMeta, int param) throws SQLException {
		return chain.ParameterMetaData_getPrecision(dmParMeta, param);
	}

	@Override
	public int ParameterMetaData_getScale(FilterChain chain, DmdbParameterMetaData dmParMeta, int param) throws SQLException {
		return chain.ParameterMetaData_getScale(dmParMeta, param);
	}

	@Override
	public int ParameterMetaData_isNullable(FilterChain chain, DmdbParameterMetaData dmParMeta, int param) throws SQLException {
		return chain.ParameterMetaData_isNullable(dmParMeta, param);
	}

	@Override
	public boolean ParameterMetaData_isSigned(FilterChain chain, DmdbParameterMetaData dmParMeta, int param) throws SQLException {
		return chain.ParameterMetaData_isSigned(dmParMeta, param);
	}

	/**
	 * Result-set metadata calls are forwarded without statistics, with the column index passed
	 * unchanged.
	 */
	@Override
	public String ResultSetMetaData_getCatalogName(FilterChain chain, DmdbResultSetMetaData rsData, int column) throws SQLException {
		return chain.ResultSetMetaData_getCatalogName(rsData, column);
	}

	@Override
	public String ResultSetMetaData_getColumnClassName(FilterChain chain, DmdbResultSetMetaData rsData, int column) throws SQLException {
		return chain.ResultSetMetaData_getColumnClassName(rsData, column);
	}

	@Override
	public int ResultSetMetaData_getColumnCount(FilterChain chain, DmdbResultSetMetaData rsData) throws SQLException {
		return chain.ResultSetMetaData_getColumnCount(rsData);
	}

	@Override
	public int ResultSetMetaData_getColumnDisplaySize(FilterChain chain, DmdbResultSetMetaData rsData, int column) throws SQLException {
		return chain.ResultSetMetaData_getColumnDisplaySize(rsData, column);
	}

	@Override
	public String ResultSetMetaData_getColumnLabel(FilterChain chain, DmdbResultSetMetaData rsData, int column) throws SQLException {
		return chain.ResultSetMetaData_getColumnLabel(rsData, column);
	}

	@Override
	public String ResultSetMetaData_getColumnName(FilterChain chain, DmdbResultSetMetaData rsData, int column) throws SQLException {
		return chain.ResultSetMetaData_getColumnName(rsData, column);
	}

	@Override
	public int ResultSetMetaData_getColumnType(FilterChain chain, DmdbResultSetMetaData rsData, int column) throws SQLException {
		return chain.ResultSetMetaData_getColumnType(rsData, column);
	}

	@Override
	public String ResultSetMetaData_getColumnTypeName(FilterChain chain, DmdbResultSetMetaData rsData, int column) throws SQLException {
		return chain.ResultSetMetaData_getColumnTypeName(rsData, column);
	}

	@Override
	public int ResultSetMetaData_getPrecision(FilterChain chain, DmdbResultSetMetaData rsData, int column) throws SQLException {
		return chain.ResultSetMetaData_getPrecision(rsData, column);
	}

	@Override
	public int ResultSetMetaData_getScale(FilterChain chain, DmdbResultSetMetaData rsData, int column) throws SQLException {
		return chain.ResultSetMetaData_getScale(rsData, column);
	}

	@Override
	public String ResultSetMetaData_getSchemaName(FilterChain chain, DmdbResultSetMetaData rsData, int column) throws SQLException {
		return chain.ResultSetMetaData_getSchemaName(rsData, column);
	}

	@Override
	public String ResultSetMetaData_getTableName(FilterChain chain, DmdbResultSetMetaData rsData, int column) throws SQLException {
		return chain.ResultSetMetaData_getTableName(rsData, column);
	}

	@Override
	public boolean ResultSetMetaData_isAutoIncrement(FilterChain chain, DmdbResultSetMetaData rsData, int column) throws SQLException {
		return chain.ResultSetMetaData_isAutoIncrement(rsData, column);
	}

	@Override
	public boolean ResultSetMetaData_isCaseSensitive(FilterChain chain, DmdbResultSetMetaData rsData, int column) throws SQLException {
		return chain.ResultSetMetaData_isCaseSensitive(rsData, column);
	}

	@Override
	public boolean ResultSetMetaData_isCurrency(FilterChain chain, DmdbResultSetMetaData rsData, int column) throws SQLException {
		return chain.ResultSetMetaData_isCurrency(rsData, column);
	}

	@Override
	public boolean ResultSetMetaData_isDefinitelyWritable(FilterChain chain, DmdbResultSetMetaData rsData, int column) throws SQLException {
		return chain.ResultSetMetaData_isDefinitelyWritable(rsData, column);
	}

	@Override
	public int ResultSetMetaData_isNullable(FilterChain chain, DmdbResultSetMetaData rsData, int column) throws SQLException {
		return chain.ResultSetMetaData_isNullable(rsData, column);
	}

	@Override
	public boolean ResultSetMetaData_isReadOnly(FilterChain chain, DmdbResultSetMetaData rsData, int column) throws SQLException {
		return chain.ResultSetMetaData_isReadOnly(rsData, column);
	}

	@Override
	public boolean ResultSetMetaData_isSearchable(FilterChain chain, DmdbResultSetMetaData rsData, int column) throws SQLException {
		return chain.ResultSetMetaData_isSearchable(rsData, column);
	}

	@Override
	public boolean ResultSetMetaData_isSigned(FilterChain chain, DmdbResultSetMetaData rsData, int column) throws SQLException {
		return chain.ResultSetMetaData_isSigned(rsData, column);
	}

	@Override
	public boolean ResultSetMetaData_isWritable(FilterChain chain, DmdbResultSetMetaData rsData, int column) throws SQLException {
		return chain.ResultSetMetaData_isWritable(rsData, column);
	}

	/**
	 * Opening a connection through the driver passes straight through; the connection counter is
	 * raised later, in Connection_create, not here.
	 */
	@Override
	public Connection Connection_connect(FilterChain filterChain, DmDriver dr, String url, Properties info) throws SQLException {
		return filterChain.Connection_connect(dr, url, info);
	}
}
