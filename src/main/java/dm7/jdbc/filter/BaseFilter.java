/*
 * Declares one interception hook per method of the JDBC Connection, Statement, PreparedStatement,
 * CallableStatement, ResultSet, DatabaseMetaData, ParameterMetaData and ResultSetMetaData
 * interfaces, plus a connect hook for the driver. Each hook takes the FilterChain first and the
 * driver object the call targets second, followed by the arguments of the JDBC method it is named
 * after, and it returns that method's result type. An implementation can therefore run its own
 * code around a call on the chain, or produce the result itself. The class declares no fields, so
 * any state across calls belongs to subclasses or to the objects passed in. Hook names are the
 * JDBC interface name, an underscore and the JDBC method name, and overloads follow the JDBC
 * overloads one for one.
 */
package dm7.jdbc.filter;

import dm7.jdbc.driver.DmDriver;
import dm7.jdbc.driver.DmdbCallableStatement;
import dm7.jdbc.driver.DmdbConnection;
import dm7.jdbc.driver.DmdbDatabaseMetaData;
import dm7.jdbc.driver.DmdbParameterMetaData;
import dm7.jdbc.driver.DmdbPreparedStatement;
import dm7.jdbc.driver.DmdbResultSet;
import dm7.jdbc.driver.DmdbResultSetMetaData;
import dm7.jdbc.driver.DmdbStatement;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Date;
import java.sql.NClob;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.RowIdLifetime;
import java.sql.SQLClientInfoException;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Savepoint;
import java.sql.Statement;
import java.sql.Struct;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;

/**
 * Every method except Connection_create is abstract, so a concrete subclass must give each hook a
 * body. The class has no constructor or fields of its own, which leaves all per-filter state to
 * the subclass.
 */
public abstract class BaseFilter {
	/**
	 * Named after Connection.abort, where the Executor is the one the standard call uses to carry
	 * out the abort. The hook returns nothing, so an SQLException is the only way a failure can
	 * reach the caller.
	 */
	public abstract void Connection_abort(FilterChain chain, DmdbConnection dmConn, Executor executor) throws SQLException;

	/**
	 * Named after Connection.isValid. There the int argument is a timeout in seconds, 0 applies no
	 * timeout, and a negative value is rejected with SQLException. The boolean reports whether the
	 * connection is still usable, which Connection_isClosed alone does not tell.
	 */
	public abstract boolean Connection_isValid(FilterChain chain, DmdbConnection dmConn, int v) throws SQLException;

	/**
	 * This is the only hook with a body, and it declares no checked exception. By default it hands
	 * the connection to the chain unchanged, so a subclass overrides it only when it needs to act
	 * at creation time.
	 */
	public void Connection_create(FilterChain chain, DmdbConnection dmConn) {
		// The same dmConn object goes onward. An override that leaves out this call means this
		// filter never invokes the chain for the creation event.
		chain.Connection_create(dmConn);

	}

	/**
	 * Named after Connection.clearWarnings. After it runs, JDBC expects Connection_getWarnings on
	 * the same connection to return null until a new warning is recorded.
	 */
	public abstract void Connection_clearWarnings(FilterChain chain, DmdbConnection dmConn) throws SQLException;

	/**
	 * JDBC treats closing a connection that is already closed as a no-op, and this hook can be
	 * reached in that case too. Once the connection is closed, Connection_isClosed reports true.
	 */
	public abstract void Connection_close(FilterChain chain, DmdbConnection dmConn) throws SQLException;

	/**
	 * JDBC raises SQLException from commit while auto-commit is on. The same declared exception
	 * carries that case, so check Connection_getAutoCommit first when a filter's behaviour depends
	 * on it.
	 */
	public abstract void Connection_commit(FilterChain chain, DmdbConnection dmConn)  throws SQLException;

	/**
	 * Named after Connection.createArrayOf. The String is the SQL name of the element type, and
	 * the Object array supplies the values in index order, with element 0 first in the resulting
	 * Array.
	 */
	public abstract Array Connection_createArrayOf(FilterChain chain, DmdbConnection dmConn, String typename, Object[] elements) throws SQLException;

	/**
	 * In JDBC terms the returned Blob starts with no data, at length 0, and is filled afterwards
	 * through its own setters before it is bound to a parameter.
	 */
	public abstract Blob Connection_createBlob(FilterChain chain, DmdbConnection dmConn) throws SQLException;

	/**
	 * Like the Blob hook, the returned Clob starts empty and is written through its own methods
	 * afterwards.
	 */
	public abstract Clob Connection_createClob(FilterChain chain, DmdbConnection dmConn) throws SQLException;

	/**
	 * Same rule as Connection_createClob, but for national-character data: the NClob starts with
	 * no data.
	 */
	public abstract NClob Connection_createNClob(FilterChain chain, DmdbConnection dmConn) throws SQLException;

	/**
	 * The SQLXML returned starts without a value. JDBC expects a value to be written into it, for
	 * example through setString, before it is read or bound.
	 */
	public abstract SQLXML Connection_createSQLXML(FilterChain chain, DmdbConnection dmConn) throws SQLException;

	/**
	 * The result type is the java.sql Statement interface rather than DmdbStatement. A filter may
	 * therefore return any implementation of that interface, including a wrapper, while the
	 * Statement_ hooks below take DmdbStatement.
	 */
	public abstract Statement Connection_createStatement(FilterChain chain,
			DmdbConnection dmConn) throws SQLException;

	/**
	 * resultSetType is the result set type and resultSetConcurrency the concurrency, both ResultSet constants.
	 */
	public abstract Statement Connection_createStatement(FilterChain chain,
			DmdbConnection dmConn, int resultSetType, int resultSetConcurrency) throws SQLException;

	/**
	 * resultSetHoldability adds the holdability constant after type and concurrency.
	 */
	public abstract Statement Connection_createStatement(FilterChain chain,
			DmdbConnection dmConn, int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException;

	/**
	 * Named after Connection.createStruct. The Object array supplies the attribute values in the
	 * order the SQL structured type declares its attributes, and the String is that type's SQL
	 * name.
	 */
	public abstract Struct Connection_createStruct(FilterChain chain, DmdbConnection dmConn, String typeName, Object[] attributes) throws SQLException;

	/**
	 * JDBC connections start with auto-commit on. A connection that no Connection_setAutoCommit
	 * call has changed therefore reports true through the standard call.
	 */
	public abstract boolean Connection_getAutoCommit(FilterChain chain, DmdbConnection dmConn) throws SQLException;

	/**
	 * Under JDBC this may be null when the connection has no current catalog, so callers of the
	 * hook must allow for a null result.
	 */
	public abstract String Connection_getCatalog(FilterChain chain, DmdbConnection dmConn) throws SQLException;

	/**
	 * The Properties form returns every client-info name and value in one object. The overload in
	 * the next hook looks up a single name.
	 */
	public abstract Properties Connection_getClientInfo(FilterChain chain, DmdbConnection dmConn) throws SQLException;

	/**
	 * JDBC returns null when the named client-info property is not set or the driver does not
	 * support it. The lookup does not throw in that case.
	 */
	public abstract String Connection_getClientInfo(FilterChain chain, DmdbConnection dmConn, String name) throws SQLException;

	/**
	 * The result is a ResultSet holdability constant: 1 for HOLD_CURSORS_OVER_COMMIT or 2 for
	 * CLOSE_CURSORS_AT_COMMIT. It acts as the default for statements created without an explicit
	 * holdability.
	 */
	public abstract int Connection_getHoldability(FilterChain chain, DmdbConnection dmConn) throws SQLException;

	/**
	 * The result type is the java.sql DatabaseMetaData interface. The DatabaseMetaData_ hooks
	 * further down take DmdbDatabaseMetaData, so any object a filter returns here is typed
	 * independently of them.
	 */
	public abstract DatabaseMetaData Connection_getMetaData(FilterChain chain, DmdbConnection dmConn) throws SQLException;

	/**
	 * The result is in milliseconds, and 0 means no limit. It reads back the value set through
	 * Connection_setNetworkTimeout.
	 */
	public abstract int Connection_getNetworkTimeout(FilterChain chain, DmdbConnection dmConn) throws SQLException;

	/**
	 * Under JDBC this is null when there is no current schema, just as Connection_getCatalog is
	 * null when there is no catalog.
	 */
	public abstract String Connection_getSchema(FilterChain chain, DmdbConnection dmConn) throws SQLException;

	/**
	 * The result is one of the Connection constants: 0 NONE, 1 READ_UNCOMMITTED, 2 READ_COMMITTED,
	 * 4 REPEATABLE_READ or 8 SERIALIZABLE. Any other value matches no defined level.
	 */
	public abstract int Connection_getTransactionIsolation(FilterChain chain, DmdbConnection dmConn) throws SQLException;

	/**
	 * The keys are SQL user-defined type names and the values are the Java classes those types map
	 * to. Connection_setTypeMap installs the map that this hook reads back.
	 */
	public abstract Map<String, Class<?>> Connection_getTypeMap(FilterChain chain, DmdbConnection dmConn) throws SQLException;

	/**
	 * The warnings form a list linked through SQLWarning.getNextWarning, oldest first. Null means
	 * none has been recorded since the last Connection_clearWarnings.
	 */
	public abstract SQLWarning Connection_getWarnings(FilterChain chain, DmdbConnection dmConn) throws SQLException;

	/**
	 * JDBC guarantees true only after close has run. A false result does not prove the link still
	 * works; Connection_isValid is the hook that tests that.
	 */
	public abstract boolean Connection_isClosed(FilterChain chain, DmdbConnection dmConn) throws SQLException;

	/**
	 * In JDBC terms the read-only flag is only a hint, so a false result does not guarantee that
	 * writes are permitted.
	 */
	public abstract boolean Connection_isReadOnly(FilterChain chain, DmdbConnection dmConn) throws SQLException;

	/**
	 * Returns the SQL text in the form the driver would send it, with JDBC escape syntax such as
	 * {call ...} or {fn ...} rewritten. The statement is not executed.
	 */
	public abstract String Connection_nativeSQL(FilterChain chain, DmdbConnection dmConn, String sql) throws SQLException;

	/**
	 * The result type is the java.sql CallableStatement interface, so the object returned need not
	 * be a DmdbCallableStatement. The CallableStatement_ hooks below are typed on
	 * DmdbCallableStatement.
	 */
	public abstract CallableStatement Connection_prepareCall(FilterChain chain, DmdbConnection dmConn, String sql)throws SQLException;

	/**
	 * After the SQL text, resultSetType is the result set type and resultSetConcurrency the concurrency.
	 */
	public abstract CallableStatement Connection_prepareCall(FilterChain chain, DmdbConnection dmConn, String sql, int resultSetType, int resultSetConcurrency)throws SQLException;

	/**
	 * resultSetHoldability adds holdability after type and concurrency.
	 */
	public abstract CallableStatement Connection_prepareCall(FilterChain chain, DmdbConnection dmConn, String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException;

	/**
	 * With no type or concurrency arguments, JDBC defaults apply: forward-only (1003) and
	 * read-only (1007). The overloads below let a caller choose other values.
	 */
	public abstract PreparedStatement Connection_prepareStatement(FilterChain chain, DmdbConnection dmConn, String sql) throws SQLException;

	/**
	 * Named after the prepareStatement form that lists, by name, the columns whose generated
	 * values Statement_getGeneratedKeys should make available after execution.
	 */
	public abstract PreparedStatement Connection_prepareStatement(FilterChain chain, DmdbConnection dmConn,String sql, String[] args) throws SQLException;

	/**
	 * The int is Statement.RETURN_GENERATED_KEYS (1) or Statement.NO_GENERATED_KEYS (2). JDBC
	 * rejects any other value with SQLException.
	 */
	public abstract PreparedStatement Connection_prepareStatement(FilterChain chain, DmdbConnection dmConn,String sql, int autoGeneratedKeys) throws SQLException;

	/**
	 * The int array form picks generated-key columns by their 1-based position. For example, {1,
	 * 3} asks for the first and third columns of the inserted row.
	 */
	public abstract PreparedStatement Connection_prepareStatement(FilterChain chain, DmdbConnection dmConn,String sql, int[] args)throws SQLException;

	/**
	 * resultSetType is the result set type and resultSetConcurrency the concurrency.
	 */
	public abstract PreparedStatement Connection_prepareStatement(FilterChain chain, DmdbConnection dmConn,String sql, int resultSetType, int resultSetConcurrency)throws SQLException;

	/**
	 * resultSetHoldability adds holdability after type and concurrency.
	 */
	public abstract PreparedStatement Connection_prepareStatement(FilterChain chain, DmdbConnection dmConn,String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability)throws SQLException;

	/**
	 * After release, the savepoint can no longer be used. JDBC reports any later reference to it,
	 * such as passing it to Connection_rollback, with SQLException.
	 */
	public abstract void Connection_releaseSavepoint(FilterChain chain, DmdbConnection dmConn, Savepoint s)throws SQLException;

	/**
	 * Undoes every change made since the last commit or rollback. Like commit, JDBC rejects it
	 * with SQLException while auto-commit is on.
	 */
	public abstract void Connection_rollback(FilterChain chain, DmdbConnection dmConn) throws SQLException;

	/**
	 * Undoes only the changes made after the given savepoint was set. Work done before the
	 * savepoint stays part of the open transaction.
	 */
	public abstract void Connection_rollback(FilterChain chain, DmdbConnection dmConn, Savepoint s)throws SQLException;

	/**
	 * If auto-commit is switched on in the middle of a transaction, JDBC commits that transaction.
	 * Calling it with the value already in effect changes nothing.
	 */
	public abstract void Connection_setAutoCommit(FilterChain chain, DmdbConnection dmConn, boolean v)throws SQLException;

	/**
	 * Under JDBC, a driver without catalog support silently ignores this request rather than
	 * throwing.
	 */
	public abstract void Connection_setCatalog(FilterChain chain, DmdbConnection dmConn, String s)throws SQLException;

	/**
	 * This hook declares SQLClientInfoException instead of plain SQLException, matching
	 * java.sql.Connection. That exception carries a map of the property names that could not be
	 * set, with the reason for each.
	 */
	public abstract void Connection_setClientInfo(FilterChain chain, DmdbConnection dmConn, Properties p)throws SQLClientInfoException;

	/**
	 * This is the single name-and-value form. The same exception type reports the property that
	 * was rejected.
	 */
	public abstract void Connection_setClientInfo(FilterChain chain, DmdbConnection dmConn, String name, String value)throws SQLClientInfoException;

	/**
	 * holdability is a ResultSet holdability constant.
	 */
	public abstract void Connection_setHoldability(FilterChain chain, DmdbConnection dmConn, int holdability)throws SQLException;

	/**
	 * Named after Connection.setNetworkTimeout. The int is a timeout in milliseconds, where 0
	 * means none and a negative value draws SQLException. The Executor runs the work the driver
	 * needs once the timeout fires.
	 */
	public abstract void Connection_setNetworkTimeout(FilterChain chain, DmdbConnection dmConn, Executor executor,int ms)throws SQLException;

	/**
	 * In JDBC terms this is a hint to the driver, and it cannot be changed while a transaction is
	 * in progress.
	 */
	public abstract void Connection_setReadOnly(FilterChain chain, DmdbConnection dmConn, boolean v)throws SQLException;

	/**
	 * This is the unnamed form, and the Savepoint it returns carries an integer id read with
	 * getSavepointId. Calling getSavepointName on it throws SQLException.
	 */
	public abstract Savepoint Connection_setSavepoint(FilterChain chain, DmdbConnection dmConn)throws SQLException;

	/**
	 * This is the named form: getSavepointName returns the given name, and getSavepointId on the
	 * result throws SQLException.
	 */
	public abstract Savepoint Connection_setSavepoint(FilterChain chain, DmdbConnection dmConn, String name)throws SQLException;

	/**
	 * As with Connection_setCatalog, a driver without schema support silently ignores this request
	 * under JDBC.
	 */
	public abstract void Connection_setSchema(FilterChain chain, DmdbConnection dmConn, String s)throws SQLException;

	/**
	 * level is a Connection transaction isolation constant.
	 */
	public abstract void Connection_setTransactionIsolation(FilterChain chain, DmdbConnection dmConn, int level)throws SQLException;

	/**
	 * Installs the whole map as the connection's type map, replacing the old one rather than
	 * merging with it. Connection_getTypeMap then returns the new map.
	 */
	public abstract void Connection_setTypeMap(FilterChain chain, DmdbConnection dmConn, Map<String, Class<?>> map)throws SQLException;

	/**
	 * Appends the SQL text to the statement's batch. Nothing runs until Statement_executeBatch,
	 * and Statement_clearBatch discards the batch without running it.
	 */
	public abstract void Statement_addBatch(FilterChain chain, DmdbStatement dm, String sql)throws SQLException;

	/**
	 * JDBC allows cancel to be called from one thread to stop a statement that another thread is
	 * running. The hook may therefore run at the same time as an execute hook on the same dm.
	 */
	public abstract void Statement_cancel(FilterChain chain, DmdbStatement dm)throws SQLException;

	/**
	 * Empties the list built by Statement_addBatch without executing anything. After it,
	 * Statement_executeBatch has no commands to run.
	 */
	public abstract void Statement_clearBatch(FilterChain chain, DmdbStatement dm)throws SQLException;

	/**
	 * After this call, Statement_getWarnings returns null until a new warning is recorded on the
	 * same statement.
	 */
	public abstract void Statement_clearWarnings(FilterChain chain, DmdbStatement dm)throws SQLException;

	/**
	 * When a statement is closed, JDBC also closes its current ResultSet, so later ResultSet calls
	 * on that result fail.
	 */
	public abstract void Statement_close(FilterChain chain, DmdbStatement dm) throws SQLException;

	/**
	 * Marks the statement to close itself once all of its dependent result sets are closed.
	 * Statement_isCloseOnCompletion reads the flag back.
	 */
	public abstract void Statement_closeOnCompletion(FilterChain chain, DmdbStatement dm)throws SQLException;

	/**
	 * The boolean is true when the first result is a ResultSet, which Statement_getResultSet
	 * fetches. It is false when the first result is an update count or there is no result, and
	 * Statement_getUpdateCount then tells which.
	 */
	public abstract boolean Statement_execute(FilterChain chain, DmdbStatement dm, String sql) throws SQLException;

	/**
	 * The column-name form for generated keys, with the same meaning as the matching
	 * Connection_prepareStatement hook.
	 */
	public abstract boolean Statement_execute(FilterChain chain, DmdbStatement dm, String sql, String[] args)throws SQLException;

	/**
	 * Uses the same constants as Connection_prepareStatement: 1 asks for generated keys to be
	 * returned and 2 asks for none.
	 */
	public abstract boolean Statement_execute(FilterChain chain, DmdbStatement dm, String sql, int autoGeneratedKeys)throws SQLException;

	/**
	 * Selects generated-key columns by 1-based position, as the int array
	 * Connection_prepareStatement hook does.
	 */
	public abstract boolean Statement_execute(FilterChain chain, DmdbStatement dm, String sql, int[] args)throws SQLException;

	/**
	 * Returns one int per batched command, in the order added: a row count, -2 (SUCCESS_NO_INFO)
	 * or -3 (EXECUTE_FAILED). For example, three commands that update 1 row, 0 rows and an unknown
	 * number of rows give {1, 0, -2}.
	 */
	public abstract int[] Statement_executeBatch(FilterChain chain, DmdbStatement dm)throws SQLException;

	/**
	 * JDBC requires the SQL to yield exactly one ResultSet. A statement that yields an update
	 * count instead ends in SQLException.
	 */
	public abstract ResultSet Statement_executeQuery(FilterChain chain, DmdbStatement dm, String sql)throws SQLException;

	/**
	 * Returns the number of rows affected by a DML statement, or 0 for SQL that returns nothing,
	 * such as DDL. A query that yields a ResultSet is rejected under JDBC.
	 */
	public abstract int Statement_executeUpdate(FilterChain chain, DmdbStatement dm, String s)throws SQLException;

	/**
	 * The column-name generated-key form of executeUpdate. The returned count has the same meaning
	 * as in the plain form.
	 */
	public abstract int Statement_executeUpdate(FilterChain chain, DmdbStatement dm, String sql, String[] args)throws SQLException;

	/**
	 * The flag form of executeUpdate, using the same 1 or 2 constants as Statement_execute.
	 */
	public abstract int Statement_executeUpdate(FilterChain chain, DmdbStatement dm, String sql, int autoGeneratedKeys)throws SQLException;

	/**
	 * The positional generated-key form of executeUpdate. The int array indexes start at 1.
	 */
	public abstract int Statement_executeUpdate(FilterChain chain, DmdbStatement dm, String sql, int[] args)throws SQLException;

	/**
	 * The result type is the java.sql Connection interface, so a filter may return a wrapper
	 * rather than the driver's own DmdbConnection.
	 */
	public abstract Connection Statement_getConnection(FilterChain chain, DmdbStatement dm)throws SQLException;

	/**
	 * The result is one of 1000 (FETCH_FORWARD), 1001 (FETCH_REVERSE) or 1002 (FETCH_UNKNOWN). It
	 * is a hint for result sets this statement creates.
	 */
	public abstract int Statement_getFetchDirection(FilterChain chain, DmdbStatement dm)throws SQLException;

	/**
	 * 0 means the driver chooses how many rows to fetch per round trip. Any other value is the
	 * hint last set through Statement_setFetchSize.
	 */
	public abstract int Statement_getFetchSize(FilterChain chain, DmdbStatement dm)throws SQLException;

	/**
	 * Keys are returned only after an execution that used one of the generated-key forms above.
	 * Otherwise JDBC returns an empty ResultSet rather than null.
	 */
	public abstract ResultSet Statement_getGeneratedKeys(FilterChain chain, DmdbStatement dm)throws SQLException;

	/**
	 * A byte limit that applies to character and binary column values, with 0 meaning no limit.
	 * Data beyond the limit is silently dropped.
	 */
	public abstract int Statement_getMaxFieldSize(FilterChain chain, DmdbStatement dm)throws SQLException;

	/**
	 * 0 means no limit. Rows past the limit are dropped silently, without any warning or
	 * exception.
	 */
	public abstract int Statement_getMaxRows(FilterChain chain, DmdbStatement dm)throws SQLException;

	/**
	 * Moves to the next result and closes the current ResultSet; true means the new result is a
	 * ResultSet. The results are exhausted when this returns false and Statement_getUpdateCount
	 * returns -1.
	 */
	public abstract boolean Statement_getMoreResults(FilterChain chain, DmdbStatement dm)throws SQLException;

	/**
	 * current says what happens to the current result set, using the Statement CLOSE/KEEP constants.
	 */
	public abstract boolean Statement_getMoreResults(FilterChain chain, DmdbStatement dm, int current)throws SQLException;

	/**
	 * The result is in seconds, with 0 meaning no timeout. It reads back what
	 * Statement_setQueryTimeout stored.
	 */
	public abstract int Statement_getQueryTimeout(FilterChain chain, DmdbStatement dm)throws SQLException;

	/**
	 * Returns null when the current result is an update count or there are no more results. JDBC
	 * expects this to be called only once for each result.
	 */
	public abstract ResultSet Statement_getResultSet(FilterChain chain, DmdbStatement dm)throws SQLException;

	/**
	 * Returns 1007 for CONCUR_READ_ONLY or 1008 for CONCUR_UPDATABLE. That value applies to result
	 * sets this statement creates.
	 */
	public abstract int Statement_getResultSetConcurrency(FilterChain chain, DmdbStatement dm)throws SQLException;

	/**
	 * Returns 1 for HOLD_CURSORS_OVER_COMMIT or 2 for CLOSE_CURSORS_AT_COMMIT. It applies to this
	 * statement's result sets.
	 */
	public abstract int Statement_getResultSetHoldability(FilterChain chain, DmdbStatement dm)throws SQLException;

	/**
	 * Returns 1003 (forward-only), 1004 (scroll-insensitive) or 1005 (scroll-sensitive). It
	 * applies to this statement's result sets.
	 */
	public abstract int Statement_getResultSetType(FilterChain chain, DmdbStatement dm)throws SQLException;

	/**
	 * Returns -1 when the current result is a ResultSet or there are no more results. Otherwise it
	 * returns the row count, so 0 is a real count.
	 */
	public abstract int Statement_getUpdateCount(FilterChain chain, DmdbStatement dm)throws SQLException;

	/**
	 * The warnings are linked through getNextWarning. Null means there are none since the last
	 * Statement_clearWarnings.
	 */
	public abstract SQLWarning Statement_getWarnings(FilterChain chain, DmdbStatement dm)throws SQLException;

	/**
	 * Reads back the flag set by Statement_closeOnCompletion. It is false until that hook has been
	 * called.
	 */
	public abstract boolean Statement_isCloseOnCompletion(FilterChain chain, DmdbStatement dm)throws SQLException;

	/**
	 * Returns true once the statement has been closed, either directly or as part of closing its
	 * connection.
	 */
	public abstract boolean Statement_isClosed(FilterChain chain, DmdbStatement dm)throws SQLException;

	/**
	 * JDBC defaults: a PreparedStatement or CallableStatement starts poolable, and a plain
	 * Statement does not.
	 */
	public abstract boolean Statement_isPoolable(FilterChain chain, DmdbStatement dm)throws SQLException;

	/**
	 * The name is the one used in positioned UPDATE or DELETE statements with WHERE CURRENT OF,
	 * aimed at result sets from this statement.
	 */
	public abstract void Statement_setCursorName(FilterChain chain, DmdbStatement dm, String name)throws SQLException;

	/**
	 * With escape processing off, JDBC escape syntax is sent unchanged. It has no effect on a
	 * PreparedStatement that has already been prepared.
	 */
	public abstract void Statement_setEscapeProcessing(FilterChain chain, DmdbStatement dm, boolean enable)throws SQLException;

	/**
	 * direction is a ResultSet fetch direction constant.
	 */
	public abstract void Statement_setFetchDirection(FilterChain chain, DmdbStatement dm, int direction) throws SQLException;

	/**
	 * A hint: 0 lets the driver decide, and a negative value draws SQLException. For example, 100
	 * asks for 100 rows per round trip.
	 */
	public abstract void Statement_setFetchSize(FilterChain chain, DmdbStatement dm, int rows)throws SQLException;

	/**
	 * 0 removes the limit. Otherwise values in character and binary columns are cut to this many
	 * bytes.
	 */
	public abstract void Statement_setMaxFieldSize(FilterChain chain, DmdbStatement dm, int max)throws SQLException;

	/**
	 * 0 removes the limit. With 10, a query matching 25 rows returns only the first 10.
	 */
	public abstract void Statement_setMaxRows(FilterChain chain, DmdbStatement dm, int max)throws SQLException;

	/**
	 * Only a request in JDBC terms: it sets the flag that Statement_isPoolable reads back, and the
	 * pool may still ignore it.
	 */
	public abstract void Statement_setPoolable(FilterChain chain, DmdbStatement dm, boolean poolable)throws SQLException;

	/**
	 * 0 seconds means no timeout.
	 */
	public abstract void Statement_setQueryTimeout(FilterChain chain, DmdbStatement dm, int seconds)throws SQLException;

	/**
	 * Adds the current parameter values as one batch entry. The values stay set afterwards, so the
	 * next entry needs only the parameters that change.
	 */
	public abstract void PreparedStatement_addBatch(FilterChain chain, DmdbPreparedStatement dm)throws SQLException;

	/**
	 * Releases every parameter value at once. Without this, values set earlier stay in force for
	 * the next execution or batch entry.
	 */
	public abstract void PreparedStatement_clearParameters(FilterChain chain, DmdbPreparedStatement dm)throws SQLException;

	/**
	 * A separate hook from Statement_close, taking DmdbPreparedStatement, so filters that handle
	 * both kinds of statement must implement both.
	 */
	public abstract void PreparedStatement_close(FilterChain chain, DmdbPreparedStatement dm)throws SQLException;

	/**
	 * The boolean has the same meaning as in Statement_execute: true when the first result is a
	 * ResultSet.
	 */
	public abstract boolean PreparedStatement_execute(FilterChain chain, DmdbPreparedStatement dmPs)throws SQLException;

	/**
	 * Returns one entry per PreparedStatement_addBatch call, in order, with the same -2 and -3
	 * codes as Statement_executeBatch.
	 */
	public abstract int[] PreparedStatement_executeBatch(FilterChain chain, DmdbPreparedStatement dmPs)throws SQLException;

	/**
	 * The SQL text was fixed at prepare time, so this form takes no String. It must still produce
	 * exactly one ResultSet.
	 */
	public abstract ResultSet PreparedStatement_executeQuery(FilterChain chain, DmdbPreparedStatement dmPs)throws SQLException;

	/**
	 * Returns the affected row count, or 0 for SQL that returns nothing, as
	 * Statement_executeUpdate does.
	 */
	public abstract int PreparedStatement_executeUpdate(FilterChain chain, DmdbPreparedStatement dmPs)throws SQLException;

	/**
	 * Describes the columns the statement would return. JDBC allows null when the driver cannot
	 * tell before the statement runs.
	 */
	public abstract ResultSetMetaData PreparedStatement_getMetaData(FilterChain chain, DmdbPreparedStatement dmPs)throws SQLException;

	/**
	 * The result type is the java.sql ParameterMetaData interface, while the ParameterMetaData_
	 * hooks below are typed on DmdbParameterMetaData.
	 */
	public abstract ParameterMetaData PreparedStatement_getParameterMetaData(FilterChain chain, DmdbPreparedStatement dmPs)throws SQLException;

	/**
	 * In every PreparedStatement setter, parameterIndex is the 1-based parameter index.
	 */
	public abstract void PreparedStatement_setArray(FilterChain chain, DmdbPreparedStatement dmPs, int parameterIndex, Array a)throws SQLException;

	/**
	 * Without a length, the stream is read to its end when the statement runs, not when this hook
	 * returns.
	 */
	public abstract void PreparedStatement_setAsciiStream(FilterChain chain, DmdbPreparedStatement dmPs, int parameterIndex, InputStream in)throws SQLException;

	/**
	 * The int is the number of bytes to read. The long overload that follows covers lengths beyond
	 * Integer.MAX_VALUE (2147483647).
	 */
	public abstract void PreparedStatement_setAsciiStream(FilterChain chain, DmdbPreparedStatement dmPs, int parameterIndex, InputStream in, int length)throws SQLException;

	/**
	 * The long length form for the same ASCII stream. A stream of 3000000000 bytes fits only in
	 * this overload.
	 */
	public abstract void PreparedStatement_setAsciiStream(FilterChain chain, DmdbPreparedStatement dmPs, int parameterIndex, InputStream in, long length)throws SQLException;

	/**
	 * Binds a BigDecimal, whose scale travels with the value. For example, 12.30 keeps scale 2.
	 */
	public abstract void PreparedStatement_setBigDecimal(FilterChain chain, DmdbPreparedStatement dmPs, int parameterIndex, BigDecimal number)throws SQLException;

	/**
	 * Binary data is read as raw bytes, with no character conversion. With no length given, the
	 * stream is read to its end.
	 */
	public abstract void PreparedStatement_setBinaryStream(FilterChain chain, DmdbPreparedStatement dmPs, int parameterIndex, InputStream inputStream)throws SQLException;

	/**
	 * The int is a count of bytes. The long overload below is for counts past Integer.MAX_VALUE.
	 */
	public abstract void PreparedStatement_setBinaryStream(FilterChain chain, DmdbPreparedStatement dmPs, int parameterIndex, InputStream inputStream, int length)throws SQLException;

	/**
	 * The long byte-count form of the binary stream setter.
	 */
	public abstract void PreparedStatement_setBinaryStream(FilterChain chain, DmdbPreparedStatement dmPs, int parameterIndex, InputStream inputStream, long length)throws SQLException;

	/**
	 * Binds a Blob object, such as one from Connection_createBlob or one read from a result set.
	 */
	public abstract void PreparedStatement_setBlob(FilterChain chain, DmdbPreparedStatement dmPs, int parameterIndex, Blob b)throws SQLException;

	/**
	 * The stream form sends the bytes as BLOB data, read up to the end of the stream when no
	 * length is given.
	 */
	public abstract void PreparedStatement_setBlob(FilterChain chain, DmdbPreparedStatement dmPs, int parameterIndex, InputStream in)throws SQLException;

	/**
	 * JDBC requires the length to match the number of bytes in the stream. A negative length or a
	 * mismatch ends in SQLException.
	 */
	public abstract void PreparedStatement_setBlob(FilterChain chain, DmdbPreparedStatement dmPs, int parameterIndex, InputStream in, long length)throws SQLException;

	/**
	 * Binds a Java boolean. How it is stored depends on the target column type.
	 */
	public abstract void PreparedStatement_setBoolean(FilterChain chain, DmdbPreparedStatement dmPs, int parameterIndex, boolean value)throws SQLException;

	/**
	 * Binds a single signed byte in the range -128 to 127.
	 */
	public abstract void PreparedStatement_setByte(FilterChain chain, DmdbPreparedStatement dmPs, int parameterIndex, byte v)throws SQLException;

	/**
	 * Binds the whole array as one binary value, from index 0 to length minus 1.
	 */
	public abstract void PreparedStatement_setBytes(FilterChain chain, DmdbPreparedStatement dmPs, int parameterIndex, byte[] x)throws SQLException;

	/**
	 * Reads characters, not bytes, from the Reader until it ends.
	 */
	public abstract void PreparedStatement_setCharacterStream(FilterChain chain, DmdbPreparedStatement dmPs, int parameterIndex, Reader reader)throws SQLException;

	/**
	 * The int counts characters rather than bytes. For example, 5 reads the five characters of
	 * "hello".
	 */
	public abstract void PreparedStatement_setCharacterStream(FilterChain chain, DmdbPreparedStatement dmPs, int parameterIndex, Reader reader, int length)throws SQLException;

	/**
	 * The long character-count form, for content longer than Integer.MAX_VALUE characters.
	 */
	public abstract void PreparedStatement_setCharacterStream(FilterChain chain, DmdbPreparedStatement dmPs, int parameterIndex, Reader reader, long length)throws SQLException;

	/**
	 * Binds an existing Clob object.
	 */
	public abstract void PreparedStatement_setClob(FilterChain chain, DmdbPreparedStatement dmPs, int parameterIndex, Clob c)throws SQLException;

	/**
	 * The Reader is read to its end and sent as CLOB data.
	 */
	public abstract void PreparedStatement_setClob(FilterChain chain, DmdbPreparedStatement dmPs, int parameterIndex, Reader r)throws SQLException;

	/**
	 * The long is the number of characters in the Reader, unlike the byte counts used by the
	 * stream setters.
	 */
	public abstract void PreparedStatement_setClob(FilterChain chain, DmdbPreparedStatement dmPs, int parameterIndex, Reader r, long length)throws SQLException;

	/**
	 * Without a Calendar, JDBC uses the JVM's default time zone to build the SQL DATE.
	 */
	public abstract void PreparedStatement_setDate(FilterChain chain, DmdbPreparedStatement dmPs, int parameterIndex, Date date)throws SQLException;

	/**
	 * The Calendar supplies the time zone. A Calendar set to UTC makes the date be taken in UTC
	 * rather than the JVM default zone.
	 */
	public abstract void PreparedStatement_setDate(FilterChain chain, DmdbPreparedStatement dmPs, int parameterIndex, Date date, Calendar cal)throws SQLException;

	/**
	 * Binds a 64-bit IEEE 754 double.
	 */
	public abstract void PreparedStatement_setDouble(FilterChain chain, DmdbPreparedStatement dmPs, int parameterIndex, double v)throws SQLException;

	/**
	 * Binds a 32-bit float, which JDBC sends as SQL REAL.
	 */
	public abstract void PreparedStatement_setFloat(FilterChain chain, DmdbPreparedStatement dmPs, int parameterIndex, float f)throws SQLException;

	/**
	 * Binds a 32-bit int, in the range -2147483648 to 2147483647.
	 */
	public abstract void PreparedStatement_setInt(FilterChain chain, DmdbPreparedStatement dmPs, int parameterIndex, int x)throws SQLException;

	/**
	 * Binds a 64-bit long, which JDBC sends as SQL BIGINT.
	 */
	public abstract void PreparedStatement_setLong(FilterChain chain, DmdbPreparedStatement dmPs, int parameterIndex, long v)throws SQLException;

	/**
	 * Like the character stream setters, but the data is sent in the national character set and
	 * read to the end of the Reader.
	 */
	public abstract void PreparedStatement_setNCharacterStream(FilterChain chain, DmdbPreparedStatement dmPs, int parameterIndex, Reader r)throws SQLException;

	/**
	 * The long is a count of characters from the Reader.
	 */
	public abstract void PreparedStatement_setNCharacterStream(FilterChain chain, DmdbPreparedStatement dmPs, int parameterIndex, Reader r, long length)throws SQLException;

	/**
	 * Binds an existing NClob object.
	 */
	public abstract void PreparedStatement_setNClob(FilterChain chain, DmdbPreparedStatement dmPs, int parameterIndex, NClob nclob)throws SQLException;

	/**
	 * From here on, the 1-based parameter position is named index instead of parameterIndex, with
	 * the same meaning.
	 */
	public abstract void PreparedStatement_setNClob(FilterChain chain, DmdbPreparedStatement dmPs, int index, Reader r)throws SQLException;

	/**
	 * The long is the number of characters to read from the Reader.
	 */
	public abstract void PreparedStatement_setNClob(FilterChain chain, DmdbPreparedStatement dmPs, int index, Reader r, long length)throws SQLException;

	/**
	 * The string is sent as national character data, NCHAR, NVARCHAR or LONGNVARCHAR in JDBC
	 * terms, chosen by its length.
	 */
	public abstract void PreparedStatement_setNString(FilterChain chain, DmdbPreparedStatement dmPs, int index, String v)throws SQLException;

	/**
	 * type is a java.sql.Types code.
	 */
	public abstract void PreparedStatement_setNull(FilterChain chain, DmdbPreparedStatement dmPs, int index, int type)throws SQLException;

	/**
	 * The String adds the fully qualified SQL type name, which JDBC requires for user-defined and
	 * REF parameters.
	 */
	public abstract void PreparedStatement_setNull(FilterChain chain, DmdbPreparedStatement dmPs, int index, int type, String s)throws SQLException;

	/**
	 * The Java class of the value picks the SQL type through the standard mapping. For example, an
	 * Integer becomes INTEGER (4) and a String becomes VARCHAR (12).
	 */
	public abstract void PreparedStatement_setObject(FilterChain chain, DmdbPreparedStatement dmPs, int index, Object v)throws SQLException;

	/**
	 * targetSqlType is the target java.sql.Types code.
	 */
	public abstract void PreparedStatement_setObject(FilterChain chain, DmdbPreparedStatement dmPs, int index, Object v, int targetSqlType)throws SQLException;

	/**
	 * scaleOrLength is the scale for decimal and numeric targets, or the length for stream and reader
	 * values.
	 */
	public abstract void PreparedStatement_setObject(FilterChain chain, DmdbPreparedStatement dmPs, int index, Object v, int targetSqlType, int scaleOrLength)throws SQLException;

	/**
	 * Binds a REF value that points to an SQL structured type instance.
	 */
	public abstract void PreparedStatement_setRef(FilterChain chain, DmdbPreparedStatement dmPs, int index, Ref ref)throws SQLException;

	/**
	 * Binds a RowId obtained from the database, such as one read from a result set.
	 */
	public abstract void PreparedStatement_setRowId(FilterChain chain, DmdbPreparedStatement dmPs, int index, RowId rid)throws SQLException;

	/**
	 * Binds an SQLXML object, which must already have a value written into it.
	 */
	public abstract void PreparedStatement_setSQLXML(FilterChain chain, DmdbPreparedStatement dmPs, int index, SQLXML xml)throws SQLException;

	/**
	 * Binds a 16-bit short, in the range -32768 to 32767.
	 */
	public abstract void PreparedStatement_setShort(FilterChain chain, DmdbPreparedStatement dmPs, int index, short value)throws SQLException;

	/**
	 * Sent as VARCHAR or LONGVARCHAR depending on the string's length relative to the driver's
	 * limits.
	 */
	public abstract void PreparedStatement_setString(FilterChain chain, DmdbPreparedStatement dmPs, int index, String v)throws SQLException;

	/**
	 * Without a Calendar, the JVM default time zone is used to build the SQL TIME.
	 */
	public abstract void PreparedStatement_setTime(FilterChain chain, DmdbPreparedStatement dmPs, int index, Time time)throws SQLException;

	/**
	 * The Calendar supplies the time zone used to build the SQL TIME value.
	 */
	public abstract void PreparedStatement_setTime(FilterChain chain, DmdbPreparedStatement dmPs, int index, Time v, Calendar cal)throws SQLException;

	/**
	 * Without a Calendar, the JVM default time zone applies. Nanoseconds in the Timestamp go with
	 * the value.
	 */
	public abstract void PreparedStatement_setTimestamp(FilterChain chain, DmdbPreparedStatement dmPs, int index, Timestamp time)throws SQLException;

	/**
	 * The Calendar supplies the time zone used to build the SQL TIMESTAMP value.
	 */
	public abstract void PreparedStatement_setTimestamp(FilterChain chain, DmdbPreparedStatement dmPs, int index, Timestamp v, Calendar cal)throws SQLException;

	/**
	 * Under JDBC, the driver converts the java.net.URL to an SQL DATALINK value.
	 */
	public abstract void PreparedStatement_setURL(FilterChain chain, DmdbPreparedStatement dmPs, int index, URL url)throws SQLException;

	/**
	 * This mirrors a method that java.sql.PreparedStatement marks as deprecated. The int is the
	 * byte count of the stream.
	 */
	public abstract void PreparedStatement_setUnicodeStream(FilterChain chain, DmdbPreparedStatement dmPs, int index, InputStream in, int length)throws SQLException;

	/**
	 * Separate from Statement_close and PreparedStatement_close, typed on DmdbCallableStatement,
	 * so each statement kind needs its own implementation.
	 */
	public abstract void CallableStatement_close(FilterChain chain, DmdbCallableStatement dmCs)throws SQLException;

	/**
	 * The String forms follow CallableStatement's by-name getters. The int forms use the 1-based
	 * parameter position, as in every getter pair below.
	 */
	public abstract Array CallableStatement_getArray(FilterChain chain, DmdbCallableStatement dmCs, String s)throws SQLException;

	/**
	 * Reads an OUT parameter registered as ARRAY. Null means SQL NULL.
	 */
	public abstract Array CallableStatement_getArray(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex)throws SQLException;

	/**
	 * Returns null when the OUT value is SQL NULL, unlike the getters for primitive types.
	 */
	public abstract BigDecimal CallableStatement_getBigDecimal(FilterChain chain, DmdbCallableStatement dmCs, String s)throws SQLException;

	/**
	 * Gives the full precision and scale of the OUT value. Null means SQL NULL.
	 */
	public abstract BigDecimal CallableStatement_getBigDecimal(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex)throws SQLException;

	/**
	 * scale is the scale the value is returned with.
	 */
	public abstract BigDecimal CallableStatement_getBigDecimal(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex, int scale)throws SQLException;

	/**
	 * Returns a Blob for an OUT parameter registered as BLOB.
	 */
	public abstract Blob CallableStatement_getBlob(FilterChain chain, DmdbCallableStatement dmCs, String s)throws SQLException;

	/**
	 * The positional form of the Blob getter. Null means SQL NULL.
	 */
	public abstract Blob CallableStatement_getBlob(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex)throws SQLException;

	/**
	 * Returns false for SQL NULL. CallableStatement_wasNull tells that case apart from a real
	 * false.
	 */
	public abstract boolean CallableStatement_getBoolean(FilterChain chain, DmdbCallableStatement dmCs, String s)throws SQLException;

	/**
	 * The positional boolean getter, with the same NULL rule.
	 */
	public abstract boolean CallableStatement_getBoolean(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex)throws SQLException;

	/**
	 * Returns 0 when the OUT value is SQL NULL. Check wasNull to separate that from a real 0.
	 */
	public abstract byte CallableStatement_getByte(FilterChain chain, DmdbCallableStatement dmCs, String s)throws SQLException;

	/**
	 * The positional byte getter, with the same NULL-to-0 rule.
	 */
	public abstract byte CallableStatement_getByte(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex)throws SQLException;

	/**
	 * Returns null for SQL NULL. A zero-length array therefore means a real empty value.
	 */
	public abstract byte[] CallableStatement_getBytes(FilterChain chain, DmdbCallableStatement dmCs, String s)throws SQLException;

	/**
	 * The positional byte-array getter.
	 */
	public abstract byte[] CallableStatement_getBytes(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex)throws SQLException;

	/**
	 * Returns a Reader over the OUT value's characters.
	 */
	public abstract Reader CallableStatement_getCharacterStream(FilterChain chain, DmdbCallableStatement dmCs, String s)throws SQLException;

	/**
	 * The positional Reader getter.
	 */
	public abstract Reader CallableStatement_getCharacterStream(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex) throws SQLException;

	/**
	 * Returns a Clob for a CLOB OUT value. Null means SQL NULL.
	 */
	public abstract Clob CallableStatement_getClob(FilterChain chain, DmdbCallableStatement dmCs, String s)throws SQLException;

	/**
	 * The positional Clob getter.
	 */
	public abstract Clob CallableStatement_getClob(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex)throws SQLException;

	/**
	 * Without a Calendar, the JVM default time zone is used to build the Date.
	 */
	public abstract Date CallableStatement_getDate(FilterChain chain, DmdbCallableStatement dmCs, String s)throws SQLException;

	/**
	 * The Calendar supplies the time zone used when the database does not store one with the
	 * value.
	 */
	public abstract Date CallableStatement_getDate(FilterChain chain, DmdbCallableStatement dmCs, String s, Calendar cal)throws SQLException;

	/**
	 * The positional date getter, using the JVM default zone.
	 */
	public abstract Date CallableStatement_getDate(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex)throws SQLException;

	/**
	 * The positional date getter with an explicit Calendar.
	 */
	public abstract Date CallableStatement_getDate(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex, Calendar cal)throws SQLException;

	/**
	 * Returns 0 for SQL NULL, so check wasNull when 0.0 is a valid value.
	 */
	public abstract double CallableStatement_getDouble(FilterChain chain, DmdbCallableStatement dmCs, String s)throws SQLException;

	/**
	 * The positional double getter.
	 */
	public abstract double CallableStatement_getDouble(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex)throws SQLException;

	/**
	 * Returns 0 for SQL NULL, like the other primitive getters.
	 */
	public abstract float CallableStatement_getFloat(FilterChain chain, DmdbCallableStatement dmCs, String s)throws SQLException;

	/**
	 * The positional float getter.
	 */
	public abstract float CallableStatement_getFloat(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex)throws SQLException;

	/**
	 * A NULL OUT value and a real 0 both return 0, and only CallableStatement_wasNull separates
	 * them.
	 */
	public abstract int CallableStatement_getInt(FilterChain chain, DmdbCallableStatement dmCs, String s)throws SQLException;

	/**
	 * The positional int getter, with the same NULL rule.
	 */
	public abstract int CallableStatement_getInt(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex)throws SQLException;

	/**
	 * Returns 0 for SQL NULL.
	 */
	public abstract long CallableStatement_getLong(FilterChain chain, DmdbCallableStatement dmCs, String s)throws SQLException;

	/**
	 * The positional long getter.
	 */
	public abstract long CallableStatement_getLong(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex)throws SQLException;

	/**
	 * Reads the OUT value as national-character data through a Reader.
	 */
	public abstract Reader CallableStatement_getNCharacterStream(FilterChain chain, DmdbCallableStatement dmCs, String s)throws SQLException;

	/**
	 * The positional national-character Reader getter.
	 */
	public abstract Reader CallableStatement_getNCharacterStream(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex)throws SQLException;

	/**
	 * Returns an NClob. Null means SQL NULL.
	 */
	public abstract NClob CallableStatement_getNClob(FilterChain chain, DmdbCallableStatement dmCs, String s)throws SQLException;

	/**
	 * The positional NClob getter.
	 */
	public abstract NClob CallableStatement_getNClob(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex)throws SQLException;

	/**
	 * Reads NCHAR, NVARCHAR or LONGNVARCHAR OUT values as a String.
	 */
	public abstract String CallableStatement_getNString(FilterChain chain, DmdbCallableStatement dmCs, String s)throws SQLException;

	/**
	 * The positional NString getter.
	 */
	public abstract String CallableStatement_getNString(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex)throws SQLException;

	/**
	 * The Java type returned follows the OUT type registered for the parameter. For example,
	 * INTEGER gives an Integer.
	 */
	public abstract Object CallableStatement_getObject(FilterChain chain, DmdbCallableStatement dmCs, String s)throws SQLException;

	/**
	 * Converts the OUT value to the requested class, such as Integer.class. JDBC throws
	 * SQLException when that conversion is not supported.
	 */
	public abstract <T> T CallableStatement_getObject(FilterChain chain, DmdbCallableStatement dmCs, String s, Class<T> t)throws SQLException ;

	/**
	 * The map supplies custom mappings for user-defined SQL types and is used instead of the
	 * connection's type map.
	 */
	public abstract Object CallableStatement_getObject(FilterChain chain, DmdbCallableStatement dmCs, String s, Map<String, Class<?>> o)throws SQLException ;

	/**
	 * The positional form, with the Java type following the registered OUT type.
	 */
	public abstract Object CallableStatement_getObject(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex)throws SQLException ;

	/**
	 * The positional form with a target class.
	 */
	public abstract <T> T CallableStatement_getObject(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex, Class<T> o)throws SQLException ;

	/**
	 * The positional form with a custom type map.
	 */
	public abstract Object CallableStatement_getObject(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex, Map<String, Class<?>> o)throws SQLException ;

	/**
	 * Reads a REF OUT value.
	 */
	public abstract Ref CallableStatement_getRef(FilterChain chain, DmdbCallableStatement dmCs, String s)throws SQLException ;

	/**
	 * The positional REF getter.
	 */
	public abstract Ref CallableStatement_getRef(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex)throws SQLException ;

	/**
	 * Reads a ROWID OUT value.
	 */
	public abstract RowId CallableStatement_getRowId(FilterChain chain, DmdbCallableStatement dmCs, String s)throws SQLException ;

	/**
	 * The positional RowId getter.
	 */
	public abstract RowId CallableStatement_getRowId(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex)throws SQLException ;

	/**
	 * Reads an XML OUT value as SQLXML.
	 */
	public abstract SQLXML CallableStatement_getSQLXML(FilterChain chain, DmdbCallableStatement dmCs, String s)throws SQLException ;

	/**
	 * The positional SQLXML getter.
	 */
	public abstract SQLXML CallableStatement_getSQLXML(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex)throws SQLException ;

	/**
	 * Returns 0 for SQL NULL.
	 */
	public abstract short CallableStatement_getShort(FilterChain chain, DmdbCallableStatement dmCs, String s)throws SQLException ;

	/**
	 * The positional short getter.
	 */
	public abstract short CallableStatement_getShort(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex)throws SQLException ;

	/**
	 * Returns null for SQL NULL. For CHAR values the padding stays in the string.
	 */
	public abstract String CallableStatement_getString(FilterChain chain, DmdbCallableStatement dmCs, String s)throws SQLException ;

	/**
	 * The positional String getter.
	 */
	public abstract String CallableStatement_getString(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex)throws SQLException ;

	/**
	 * Uses the JVM default zone.
	 */
	public abstract Time CallableStatement_getTime(FilterChain chain, DmdbCallableStatement dmCs, String s)throws SQLException ;

	/**
	 * The Calendar gives the time zone used to build the Time.
	 */
	public abstract Time CallableStatement_getTime(FilterChain chain, DmdbCallableStatement dmCs, String s, Calendar cal)throws SQLException ;

	/**
	 * The positional Time getter.
	 */
	public abstract Time CallableStatement_getTime(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex)throws SQLException ;

	/**
	 * The positional Time getter with a Calendar.
	 */
	public abstract Time CallableStatement_getTime(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex, Calendar cal)throws SQLException ;

	/**
	 * Uses the JVM default zone. Nanoseconds are kept.
	 */
	public abstract Timestamp CallableStatement_getTimestamp(FilterChain chain, DmdbCallableStatement dmCs, String s)throws SQLException ;

	/**
	 * The Calendar gives the time zone used to build the Timestamp.
	 */
	public abstract Timestamp CallableStatement_getTimestamp(FilterChain chain, DmdbCallableStatement dmCs, String s, Calendar cal)throws SQLException ;

	/**
	 * The positional Timestamp getter.
	 */
	public abstract Timestamp CallableStatement_getTimestamp(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex)throws SQLException ;

	/**
	 * The positional Timestamp getter with a Calendar.
	 */
	public abstract Timestamp CallableStatement_getTimestamp(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex, Calendar cal)throws SQLException ;

	/**
	 * Reads a DATALINK OUT value as a java.net.URL.
	 */
	public abstract URL CallableStatement_getURL(FilterChain chain, DmdbCallableStatement dmCs, String s)throws SQLException ;

	/**
	 * The positional URL getter.
	 */
	public abstract URL CallableStatement_getURL(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex)throws SQLException ;

	/**
	 * sqlType is the java.sql.Types code the OUT value will be read as. Registration must happen
	 * before execution for the matching getter to work.
	 */
	public abstract void CallableStatement_registerOutParameter(FilterChain chain, DmdbCallableStatement dmCs, String s, int sqlType)throws SQLException ;

	/**
	 * The extra String is the SQL type name, which JDBC requires for user-defined and REF OUT
	 * parameters.
	 */
	public abstract void CallableStatement_registerOutParameter(FilterChain chain, DmdbCallableStatement dmCs, String s, int sqlType, String s2)throws SQLException ;

	/**
	 * The scale is the number of digits to the right of the decimal point, used for DECIMAL (3)
	 * and NUMERIC (2) OUT values.
	 */
	public abstract void CallableStatement_registerOutParameter(FilterChain chain, DmdbCallableStatement dmCs, String s, int type, int scale)throws SQLException ;

	/**
	 * Index form: parameterIndex is the 1-based parameter index and sqlType the java.sql.Types code.
	 */
	public abstract void CallableStatement_registerOutParameter(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex, int sqlType)throws SQLException ;

	/**
	 * The positional form with a type name, for user-defined and REF types.
	 */
	public abstract void CallableStatement_registerOutParameter(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex, int sqlType, String s)throws SQLException ;

	/**
	 * The positional form with a scale. For example, scale 2 for a NUMERIC value such as 12.34.
	 */
	public abstract void CallableStatement_registerOutParameter(FilterChain chain, DmdbCallableStatement dmCs, int parameterIndex, int type, int scale)throws SQLException ;

	/**
	 * The by-name setters from here down bind IN values. This one reads the ASCII stream to its
	 * end.
	 */
	public abstract void CallableStatement_setAsciiStream(FilterChain chain, DmdbCallableStatement dmCs, String s, InputStream v)throws SQLException;

	/**
	 * The int argument is the length used by the standard by-name ASCII stream setter.
	 */
	public abstract void CallableStatement_setAsciiStream(FilterChain chain, DmdbCallableStatement dmCs, String s, InputStream instream, int x)throws SQLException ;

	/**
	 * The long-length form of the by-name ASCII stream setter.
	 */
	public abstract void CallableStatement_setAsciiStream(FilterChain chain, DmdbCallableStatement dmCs, String s, InputStream instream, long x)throws SQLException ;

	/**
	 * Binds a BigDecimal by name, keeping the value's scale.
	 */
	public abstract void CallableStatement_setBigDecimal(FilterChain chain, DmdbCallableStatement dmCs, String s, BigDecimal v)throws SQLException ;

	/**
	 * Reads raw bytes to the end of the stream.
	 */
	public abstract void CallableStatement_setBinaryStream(FilterChain chain, DmdbCallableStatement dmCs, String s, InputStream v)throws SQLException ;

	/**
	 * The int is a byte count, as in the positional form.
	 */
	public abstract void CallableStatement_setBinaryStream(FilterChain chain, DmdbCallableStatement dmCs, String s, InputStream v, int length)throws SQLException ;

	/**
	 * The long byte-count form.
	 */
	public abstract void CallableStatement_setBinaryStream(FilterChain chain, DmdbCallableStatement dmCs, String s, InputStream v, long length)throws SQLException ;

	/**
	 * Binds an existing Blob by name.
	 */
	public abstract void CallableStatement_setBlob(FilterChain chain, DmdbCallableStatement dmCs, String s, Blob b)throws SQLException ;

	/**
	 * Sends the stream's bytes as BLOB data.
	 */
	public abstract void CallableStatement_setBlob(FilterChain chain, DmdbCallableStatement dmCs, String s, InputStream v)throws SQLException ;

	public abstract void CallableStatement_setBlob(FilterChain chain, DmdbCallableStatement dmCs, String s, InputStream v, long pos)throws SQLException ;

	/**
	 * Binds a boolean by name.
	 */
	public abstract void CallableStatement_setBoolean(FilterChain chain, DmdbCallableStatement dmCs, String s, boolean v)throws SQLException ;

	/**
	 * Binds a byte by name, in the range -128 to 127.
	 */
	public abstract void CallableStatement_setByte(FilterChain chain, DmdbCallableStatement dmCs, String s, byte v)throws SQLException ;

	/**
	 * Binds the whole byte array as one binary value.
	 */
	public abstract void CallableStatement_setBytes(FilterChain chain, DmdbCallableStatement dmCs, String s, byte[] v)throws SQLException ;

	/**
	 * Reads characters to the end of the Reader.
	 */
	public abstract void CallableStatement_setCharacterStream(FilterChain chain, DmdbCallableStatement dmCs, String s, Reader v)throws SQLException ;

	public abstract void CallableStatement_setCharacterStream(FilterChain chain, DmdbCallableStatement dmCs, String s, Reader v, int pos)throws SQLException ;

	public abstract void CallableStatement_setCharacterStream(FilterChain chain, DmdbCallableStatement dmCs, String s, Reader v, long pos)throws SQLException ;

	/**
	 * Binds an existing Clob by name.
	 */
	public abstract void CallableStatement_setClob(FilterChain chain, DmdbCallableStatement dmCs, String s, Clob v)throws SQLException ;

	/**
	 * Sends the Reader's characters as CLOB data.
	 */
	public abstract void CallableStatement_setClob(FilterChain chain, DmdbCallableStatement dmCs, String s, Reader v)throws SQLException ;

	public abstract void CallableStatement_setClob(FilterChain chain, DmdbCallableStatement dmCs, String s, Reader v, long pos)throws SQLException ;

	/**
	 * Without a Calendar, the JVM default zone builds the SQL DATE.
	 */
	public abstract void CallableStatement_setDate(FilterChain chain, DmdbCallableStatement dmCs, String s, Date v)throws SQLException ;

	/**
	 * The Calendar supplies the zone used for the DATE.
	 */
	public abstract void CallableStatement_setDate(FilterChain chain, DmdbCallableStatement dmCs, String s, Date v, Calendar cal)throws SQLException ;

	/**
	 * Binds a double by name.
	 */
	public abstract void CallableStatement_setDouble(FilterChain chain, DmdbCallableStatement dmCs, String s, double x)throws SQLException ;

	/**
	 * Binds a float by name, sent as REAL.
	 */
	public abstract void CallableStatement_setFloat(FilterChain chain, DmdbCallableStatement dmCs, String s, float x)throws SQLException ;

	/**
	 * Binds an int by name.
	 */
	public abstract void CallableStatement_setInt(FilterChain chain, DmdbCallableStatement dmCs, String s, int x)throws SQLException ;

	/**
	 * Binds a long by name, sent as BIGINT.
	 */
	public abstract void CallableStatement_setLong(FilterChain chain, DmdbCallableStatement dmCs, String s, long v)throws SQLException ;

	/**
	 * Sends the Reader's characters in the national character set.
	 */
	public abstract void CallableStatement_setNCharacterStream(FilterChain chain, DmdbCallableStatement dmCs, String s, Reader v)throws SQLException ;

	public abstract void CallableStatement_setNCharacterStream(FilterChain chain, DmdbCallableStatement dmCs, String s, Reader v, long pos)throws SQLException ;

	/**
	 * Binds an existing NClob by name.
	 */
	public abstract void CallableStatement_setNClob(FilterChain chain, DmdbCallableStatement dmCs, String s, NClob v)throws SQLException ;

	/**
	 * Sends the Reader as NCLOB data.
	 */
	public abstract void CallableStatement_setNClob(FilterChain chain, DmdbCallableStatement dmCs, String s, Reader v)throws SQLException ;

	public abstract void CallableStatement_setNClob(FilterChain chain, DmdbCallableStatement dmCs, String s, Reader v, long p)throws SQLException ;

	/**
	 * Binds national character data by name.
	 */
	public abstract void CallableStatement_setNString(FilterChain chain, DmdbCallableStatement dmCs, String s, String v)throws SQLException ;

	/**
	 * The int is a java.sql.Types code. For example, 12 sets a VARCHAR parameter to NULL.
	 */
	public abstract void CallableStatement_setNull(FilterChain chain, DmdbCallableStatement dmCs, String s, int sqlType)throws SQLException ;

	/**
	 * The String is the SQL type name, needed for user-defined and REF types.
	 */
	public abstract void CallableStatement_setNull(FilterChain chain, DmdbCallableStatement dmCs, String s, int sqlType, String name)throws SQLException ;

	/**
	 * The Java class picks the SQL type through the standard mapping, as in the positional
	 * setObject.
	 */
	public abstract void CallableStatement_setObject(FilterChain chain, DmdbCallableStatement dmCs, String s, Object v)throws SQLException ;

	/**
	 * The int is the target java.sql.Types code the value is converted to.
	 */
	public abstract void CallableStatement_setObject(FilterChain chain, DmdbCallableStatement dmCs, String s, Object v, int targetSqlType)throws SQLException ;

	/**
	 * The final int is the scale for DECIMAL and NUMERIC targets.
	 */
	public abstract void CallableStatement_setObject(FilterChain chain, DmdbCallableStatement dmCs, String s, Object v, int type, int scale)throws SQLException ;

	/**
	 * Binds a RowId by name.
	 */
	public abstract void CallableStatement_setRowId(FilterChain chain, DmdbCallableStatement dmCs, String s, RowId v)throws SQLException ;

	/**
	 * Binds an SQLXML that already holds a value.
	 */
	public abstract void CallableStatement_setSQLXML(FilterChain chain, DmdbCallableStatement dmCs, String s, SQLXML v)throws SQLException ;

	/**
	 * Binds a short by name.
	 */
	public abstract void CallableStatement_setShort(FilterChain chain, DmdbCallableStatement dmCs, String s, short v)throws SQLException ;

	/**
	 * Binds a String by name.
	 */
	public abstract void CallableStatement_setString(FilterChain chain, DmdbCallableStatement dmCs, String s, String v)throws SQLException ;

	/**
	 * Uses the JVM default zone for the TIME.
	 */
	public abstract void CallableStatement_setTime(FilterChain chain, DmdbCallableStatement dmCs, String s, Time v)throws SQLException ;

	/**
	 * The Calendar gives the zone for the TIME.
	 */
	public abstract void CallableStatement_setTime(FilterChain chain, DmdbCallableStatement dmCs, String s, Time v, Calendar cal)throws SQLException ;

	/**
	 * Uses the JVM default zone for the TIMESTAMP.
	 */
	public abstract void CallableStatement_setTimestamp(FilterChain chain, DmdbCallableStatement dmCs, String s, Timestamp time)throws SQLException ;

	/**
	 * The Calendar gives the zone for the TIMESTAMP.
	 */
	public abstract void CallableStatement_setTimestamp(FilterChain chain, DmdbCallableStatement dmCs, String s, Timestamp time, Calendar cal)throws SQLException ;

	/**
	 * The driver converts the URL to a DATALINK value in JDBC terms.
	 */
	public abstract void CallableStatement_setURL(FilterChain chain, DmdbCallableStatement dmCs, String s, URL url)throws SQLException ;

	/**
	 * Reports whether the last OUT value read through a getter was SQL NULL. It only has meaning
	 * after such a getter and before the next one.
	 */
	public abstract boolean CallableStatement_wasNull(FilterChain chain, DmdbCallableStatement dmCs)throws SQLException ;

	/**
	 * A positive row counts from the first row and a negative one from the last. 0 places the
	 * cursor before the first row.
	 */
	public abstract boolean ResultSet_absolute(FilterChain chain, DmdbResultSet dmRs, int row)throws SQLException ;

	/**
	 * Places the cursor after the last row. JDBC makes this a no-op when the result has no rows.
	 */
	public abstract void ResultSet_afterLast(FilterChain chain, DmdbResultSet dmRs)throws SQLException ;

	/**
	 * Places the cursor before the first row, the position a new result starts in. It is a no-op
	 * for an empty result.
	 */
	public abstract void ResultSet_beforeFirst(FilterChain chain, DmdbResultSet dmRs)throws SQLException ;

	/**
	 * Drops the changes made with updaters on the current row since the last ResultSet_updateRow.
	 * After updateRow it has nothing to undo.
	 */
	public abstract void ResultSet_cancelRowUpdates(FilterChain chain, DmdbResultSet dmRs)throws SQLException ;

	/**
	 * After this, ResultSet_getWarnings returns null until a new warning arrives.
	 */
	public abstract void ResultSet_clearWarnings(FilterChain chain, DmdbResultSet dmRs)throws SQLException ;

	/**
	 * ResultSet getters and updaters come in pairs: String s names a column by label, and int columnIndex
	 * is its 1-based index.
	 */
	public abstract void ResultSet_close(FilterChain chain, DmdbResultSet dmRs)throws SQLException ;

	/**
	 * Deletes the current row from the result and from the database. JDBC does not allow it while
	 * the cursor is on the insert row.
	 */
	public abstract void ResultSet_deleteRow(FilterChain chain, DmdbResultSet dmRs)throws SQLException ;

	/**
	 * Maps a column label to its 1-based index. For example, for SELECT id, name the label name
	 * gives 2.
	 */
	public abstract int ResultSet_findColumn(FilterChain chain, DmdbResultSet dmRs, String s)throws SQLException ;

	/**
	 * Moves to row 1. It returns false when the result has no rows.
	 */
	public abstract boolean ResultSet_first(FilterChain chain, DmdbResultSet dmRs)throws SQLException ;

	/**
	 * Reads an SQL ARRAY column by label.
	 */
	public abstract Array ResultSet_getArray(FilterChain chain, DmdbResultSet dmRs, String s)throws SQLException ;

	/**
	 * Reads an SQL ARRAY column by index.
	 */
	public abstract Array ResultSet_getArray(FilterChain chain, DmdbResultSet dmRs, int columnIndex)throws SQLException ;

	/**
	 * All data in the stream must be read before any other column is read, because the next getter
	 * call closes the stream.
	 */
	public abstract InputStream ResultSet_getAsciiStream(FilterChain chain, DmdbResultSet dmRs, String s)throws SQLException ;

	/**
	 * The by-index ASCII stream getter, with the same read-before-moving rule.
	 */
	public abstract InputStream ResultSet_getAsciiStream(FilterChain chain, DmdbResultSet dmRs, int columnIndex)throws SQLException ;

	/**
	 * Returns null for SQL NULL, with full precision.
	 */
	public abstract BigDecimal ResultSet_getBigDecimal(FilterChain chain, DmdbResultSet dmRs, String s)throws SQLException ;

	/**
	 * scale is the scale of the returned value.
	 */
	public abstract BigDecimal ResultSet_getBigDecimal(FilterChain chain, DmdbResultSet dmRs, String s, int scale)throws SQLException ;

	/**
	 * The by-index BigDecimal getter. Null means SQL NULL.
	 */
	public abstract BigDecimal ResultSet_getBigDecimal(FilterChain chain, DmdbResultSet dmRs, int columnIndex)throws SQLException ;

	/**
	 * The by-index form with a scale. For example, scale 2 turns 3.14159 into a value with two
	 * decimal places.
	 */
	public abstract BigDecimal ResultSet_getBigDecimal(FilterChain chain, DmdbResultSet dmRs, int columnIndex, int scale)throws SQLException ;

	/**
	 * Raw bytes of a binary column. It must be read fully before the next getter call.
	 */
	public abstract InputStream ResultSet_getBinaryStream(FilterChain chain, DmdbResultSet dmRs, String s)throws SQLException ;

	/**
	 * The by-index binary stream getter.
	 */
	public abstract InputStream ResultSet_getBinaryStream(FilterChain chain, DmdbResultSet dmRs, int columnIndex)throws SQLException ;

	/**
	 * Reads a BLOB column by label.
	 */
	public abstract Blob ResultSet_getBlob(FilterChain chain, DmdbResultSet dmRs, String s)throws SQLException ;

	/**
	 * Reads a BLOB column by index.
	 */
	public abstract Blob ResultSet_getBlob(FilterChain chain, DmdbResultSet dmRs, int columnIndex)throws SQLException ;

	/**
	 * Returns false for SQL NULL. ResultSet_wasNull tells the cases apart.
	 */
	public abstract boolean ResultSet_getBoolean(FilterChain chain, DmdbResultSet dmRs, String s)throws SQLException ;

	/**
	 * The by-index boolean getter.
	 */
	public abstract boolean ResultSet_getBoolean(FilterChain chain, DmdbResultSet dmRs, int columnIndex)throws SQLException ;

	/**
	 * Returns 0 for SQL NULL.
	 */
	public abstract byte ResultSet_getByte(FilterChain chain, DmdbResultSet dmRs, String s)throws SQLException ;

	/**
	 * The by-index byte getter.
	 */
	public abstract byte ResultSet_getByte(FilterChain chain, DmdbResultSet dmRs, int columnIndex)throws SQLException ;

	/**
	 * Returns null for SQL NULL.
	 */
	public abstract byte[] ResultSet_getBytes(FilterChain chain, DmdbResultSet dmRs, String s)throws SQLException ;

	/**
	 * The by-index byte-array getter.
	 */
	public abstract byte[] ResultSet_getBytes(FilterChain chain, DmdbResultSet dmRs, int columnIndex)throws SQLException ;

	/**
	 * Returns a Reader over the column's characters.
	 */
	public abstract Reader ResultSet_getCharacterStream(FilterChain chain, DmdbResultSet dmRs, String s)throws SQLException ;

	/**
	 * The by-index Reader getter.
	 */
	public abstract Reader ResultSet_getCharacterStream(FilterChain chain, DmdbResultSet dmRs, int columnIndex)throws SQLException ;

	/**
	 * Reads a CLOB column by label.
	 */
	public abstract Clob ResultSet_getClob(FilterChain chain, DmdbResultSet dmRs, String s)throws SQLException ;

	/**
	 * Reads a CLOB column by index.
	 */
	public abstract Clob ResultSet_getClob(FilterChain chain, DmdbResultSet dmRs, int columnIndex)throws SQLException ;

	/**
	 * Returns 1007 for CONCUR_READ_ONLY or 1008 for CONCUR_UPDATABLE. Only 1008 allows the update
	 * hooks below.
	 */
	public abstract int ResultSet_getConcurrency(FilterChain chain, DmdbResultSet dmRs)throws SQLException ;

	/**
	 * The cursor name used in WHERE CURRENT OF, as set through Statement_setCursorName.
	 */
	public abstract String ResultSet_getCursorName(FilterChain chain, DmdbResultSet dmRs)throws SQLException ;

	/**
	 * Uses the JVM default zone.
	 */
	public abstract Date ResultSet_getDate(FilterChain chain, DmdbResultSet dmRs, String s)throws SQLException ;

	/**
	 * The Calendar supplies the zone when the database stores none.
	 */
	public abstract Date ResultSet_getDate(FilterChain chain, DmdbResultSet dmRs, String s, Calendar cal)throws SQLException ;

	/**
	 * The by-index date getter.
	 */
	public abstract Date ResultSet_getDate(FilterChain chain, DmdbResultSet dmRs, int columnIndex)throws SQLException ;

	/**
	 * The by-index date getter with a Calendar.
	 */
	public abstract Date ResultSet_getDate(FilterChain chain, DmdbResultSet dmRs, int columnIndex, Calendar cal)throws SQLException ;

	/**
	 * Returns 0 for SQL NULL.
	 */
	public abstract double ResultSet_getDouble(FilterChain chain, DmdbResultSet dmRs, String s)throws SQLException ;

	/**
	 * The by-index double getter.
	 */
	public abstract double ResultSet_getDouble(FilterChain chain, DmdbResultSet dmRs, int columnIndex)throws SQLException ;

	/**
	 * Returns 1000, 1001 or 1002, as Statement_getFetchDirection does.
	 */
	public abstract int ResultSet_getFetchDirection(FilterChain chain, DmdbResultSet dmRs)throws SQLException ;

	/**
	 * Returns the current row-fetch hint, where 0 lets the driver decide.
	 */
	public abstract int ResultSet_getFetchSize(FilterChain chain, DmdbResultSet dmRs)throws SQLException ;

	/**
	 * Returns 0 for SQL NULL.
	 */
	public abstract float ResultSet_getFloat(FilterChain chain, DmdbResultSet dmRs, String s)throws SQLException ;

	/**
	 * The by-index float getter.
	 */
	public abstract float ResultSet_getFloat(FilterChain chain, DmdbResultSet dmRs, int columnIndex)throws SQLException ;

	/**
	 * Returns 1 for HOLD_CURSORS_OVER_COMMIT or 2 for CLOSE_CURSORS_AT_COMMIT.
	 */
	public abstract int ResultSet_getHoldability(FilterChain chain, DmdbResultSet dmRs)throws SQLException ;

	/**
	 * Returns 0 for SQL NULL, and only ResultSet_wasNull separates that from a stored 0.
	 */
	public abstract int ResultSet_getInt(FilterChain chain, DmdbResultSet dmRs, String s)throws SQLException ;

	/**
	 * The by-index int getter.
	 */
	public abstract int ResultSet_getInt(FilterChain chain, DmdbResultSet dmRs, int columnIndex)throws SQLException ;

	/**
	 * Returns 0 for SQL NULL.
	 */
	public abstract long ResultSet_getLong(FilterChain chain, DmdbResultSet dmRs, String s)throws SQLException ;

	/**
	 * The by-index long getter.
	 */
	public abstract long ResultSet_getLong(FilterChain chain, DmdbResultSet dmRs, int columnIndex)throws SQLException ;

	/**
	 * The result type is java.sql ResultSetMetaData, while the ResultSetMetaData_ hooks below take
	 * DmdbResultSetMetaData.
	 */
	public abstract ResultSetMetaData ResultSet_getMetaData(FilterChain chain, DmdbResultSet dmRs)throws SQLException ;

	/**
	 * Reads national-character data through a Reader.
	 */
	public abstract Reader ResultSet_getNCharacterStream(FilterChain chain, DmdbResultSet dmRs, String s)throws SQLException ;

	/**
	 * The by-index national-character Reader getter.
	 */
	public abstract Reader ResultSet_getNCharacterStream(FilterChain chain, DmdbResultSet dmRs, int columnIndex)throws SQLException ;

	/**
	 * Reads an NCLOB column by label.
	 */
	public abstract NClob ResultSet_getNClob(FilterChain chain, DmdbResultSet dmRs, String s)throws SQLException ;

	/**
	 * Reads an NCLOB column by index.
	 */
	public abstract NClob ResultSet_getNClob(FilterChain chain, DmdbResultSet dmRs, int columnIndex)throws SQLException ;

	/**
	 * Reads NCHAR, NVARCHAR or LONGNVARCHAR data as a String.
	 */
	public abstract String ResultSet_getNString(FilterChain chain, DmdbResultSet dmRs, String s)throws SQLException ;

	/**
	 * The by-index NString getter.
	 */
	public abstract String ResultSet_getNString(FilterChain chain, DmdbResultSet dmRs, int columnIndex)throws SQLException ;

	/**
	 * The Java type follows the column's SQL type. For example, VARCHAR gives a String.
	 */
	public abstract Object ResultSet_getObject(FilterChain chain, DmdbResultSet dmRs, String s)throws SQLException ;

	/**
	 * Converts to the requested class. JDBC throws SQLException for unsupported conversions.
	 */
	public abstract <T> T ResultSet_getObject(FilterChain chain, DmdbResultSet dmRs, String s, Class<T> o)throws SQLException ;

	/**
	 * Uses the given map for user-defined types instead of the connection's map.
	 */
	public abstract Object ResultSet_getObject(FilterChain chain, DmdbResultSet dmRs, String s, Map<String, Class<?>> o)throws SQLException ;

	/**
	 * The by-index object getter.
	 */
	public abstract Object ResultSet_getObject(FilterChain chain, DmdbResultSet dmRs, int columnIndex)throws SQLException ;

	/**
	 * The by-index object getter with a target class.
	 */
	public abstract <T> T ResultSet_getObject(FilterChain chain, DmdbResultSet dmRs, int columnIndex, Class<T> o)throws SQLException ;

	/**
	 * The by-index object getter with a type map.
	 */
	public abstract Object ResultSet_getObject(FilterChain chain, DmdbResultSet dmRs, int columnIndex, Map<String, Class<?>> o)throws SQLException ;

	/**
	 * Reads a REF column by label.
	 */
	public abstract Ref ResultSet_getRef(FilterChain chain, DmdbResultSet dmRs, String s)throws SQLException ;

	/**
	 * Reads a REF column by index.
	 */
	public abstract Ref ResultSet_getRef(FilterChain chain, DmdbResultSet dmRs, int columnIndex)throws SQLException ;

	/**
	 * Returns the 1-based number of the current row, or 0 when there is none, such as before the
	 * first row or after the last.
	 */
	public abstract int ResultSet_getRow(FilterChain chain, DmdbResultSet dmRs)throws SQLException ;

	/**
	 * Reads a ROWID column by label.
	 */
	public abstract RowId ResultSet_getRowId(FilterChain chain, DmdbResultSet dmRs, String s)throws SQLException ;

	/**
	 * Reads a ROWID column by index.
	 */
	public abstract RowId ResultSet_getRowId(FilterChain chain, DmdbResultSet dmRs, int columnIndex)throws SQLException ;

	/**
	 * Reads an XML column by label.
	 */
	public abstract SQLXML ResultSet_getSQLXML(FilterChain chain, DmdbResultSet dmRs, String s)throws SQLException ;

	/**
	 * Reads an XML column by index.
	 */
	public abstract SQLXML ResultSet_getSQLXML(FilterChain chain, DmdbResultSet dmRs, int columnIndex)throws SQLException ;

	/**
	 * Returns 0 for SQL NULL.
	 */
	public abstract short ResultSet_getShort(FilterChain chain, DmdbResultSet dmRs, String s)throws SQLException ;

	/**
	 * The by-index short getter.
	 */
	public abstract short ResultSet_getShort(FilterChain chain, DmdbResultSet dmRs, int columnIndex)throws SQLException ;

	/**
	 * Under JDBC this is null when the result was not produced by a statement.
	 */
	public abstract Statement ResultSet_getStatement(FilterChain chain, DmdbResultSet dmRs)throws SQLException ;

	/**
	 * Returns null for SQL NULL.
	 */
	public abstract String ResultSet_getString(FilterChain chain, DmdbResultSet dmRs, String s)throws SQLException ;

	/**
	 * The by-index String getter.
	 */
	public abstract String ResultSet_getString(FilterChain chain, DmdbResultSet dmRs, int columnIndex)throws SQLException ;

	/**
	 * Uses the JVM default zone.
	 */
	public abstract Time ResultSet_getTime(FilterChain chain, DmdbResultSet dmRs, String s)throws SQLException ;

	/**
	 * The Calendar gives the zone used to build the Time.
	 */
	public abstract Time ResultSet_getTime(FilterChain chain, DmdbResultSet dmRs, String s, Calendar cal)throws SQLException ;

	/**
	 * The by-index Time getter.
	 */
	public abstract Time ResultSet_getTime(FilterChain chain, DmdbResultSet dmRs, int columnIndex)throws SQLException ;

	/**
	 * The by-index Time getter with a Calendar.
	 */
	public abstract Time ResultSet_getTime(FilterChain chain, DmdbResultSet dmRs, int columnIndex, Calendar cal)throws SQLException ;

	/**
	 * Uses the JVM default zone. Nanoseconds are kept.
	 */
	public abstract Timestamp ResultSet_getTimestamp(FilterChain chain, DmdbResultSet dmRs, String s)throws SQLException ;

	/**
	 * The Calendar gives the zone used to build the Timestamp.
	 */
	public abstract Timestamp ResultSet_getTimestamp(FilterChain chain, DmdbResultSet dmRs, String s, Calendar cal)throws SQLException ;

	/**
	 * The by-index Timestamp getter.
	 */
	public abstract Timestamp ResultSet_getTimestamp(FilterChain chain, DmdbResultSet dmRs, int columnIndex)throws SQLException ;

	/**
	 * The by-index Timestamp getter with a Calendar.
	 */
	public abstract Timestamp ResultSet_getTimestamp(FilterChain chain, DmdbResultSet dmRs, int columnIndex, Calendar cal)throws SQLException ;

	/**
	 * Returns 1003 (forward-only), 1004 or 1005. Cursor moves other than ResultSet_next need 1004
	 * or 1005.
	 */
	public abstract int ResultSet_getType(FilterChain chain, DmdbResultSet dmRs)throws SQLException ;

	/**
	 * Reads a DATALINK column as a java.net.URL.
	 */
	public abstract URL ResultSet_getURL(FilterChain chain, DmdbResultSet dmRs, String s)throws SQLException ;

	/**
	 * The by-index URL getter.
	 */
	public abstract URL ResultSet_getURL(FilterChain chain, DmdbResultSet dmRs, int columnIndex)throws SQLException ;

	/**
	 * This mirrors a ResultSet getter that JDBC marks as deprecated. The stream must be read
	 * before the next getter call.
	 */
	public abstract InputStream ResultSet_getUnicodeStream(FilterChain chain, DmdbResultSet dmRs, String s)throws SQLException ;

	/**
	 * The by-index form of the deprecated Unicode stream getter.
	 */
	public abstract InputStream ResultSet_getUnicodeStream(FilterChain chain, DmdbResultSet dmRs, int columnIndex)throws SQLException ;

	/**
	 * JDBC clears this warning chain each time a new row is read, so warnings from earlier rows
	 * are gone.
	 */
	public abstract SQLWarning ResultSet_getWarnings(FilterChain chain, DmdbResultSet dmRs)throws SQLException ;

	/**
	 * Valid only while the cursor is on the insert row reached through ResultSet_moveToInsertRow.
	 * It writes that row to the database.
	 */
	public abstract void ResultSet_insertRow(FilterChain chain, DmdbResultSet dmRs)throws SQLException ;

	/**
	 * Returns false for a result with no rows, even though the cursor is not on a row.
	 */
	public abstract boolean ResultSet_isAfterLast(FilterChain chain, DmdbResultSet dmRs)throws SQLException ;

	/**
	 * Also returns false for a result with no rows.
	 */
	public abstract boolean ResultSet_isBeforeFirst(FilterChain chain, DmdbResultSet dmRs)throws SQLException ;

	/**
	 * Returns true after ResultSet_close, or after the owning statement closed the result.
	 */
	public abstract boolean ResultSet_isClosed(FilterChain chain, DmdbResultSet dmRs)throws SQLException ;

	/**
	 * Returns true only when the cursor is on row 1.
	 */
	public abstract boolean ResultSet_isFirst(FilterChain chain, DmdbResultSet dmRs)throws SQLException ;

	/**
	 * Returns true only on the last row. Answering this may require the driver to fetch ahead.
	 */
	public abstract boolean ResultSet_isLast(FilterChain chain, DmdbResultSet dmRs)throws SQLException ;

	/**
	 * Moves to the last row. It returns false when the result has no rows.
	 */
	public abstract boolean ResultSet_last(FilterChain chain, DmdbResultSet dmRs)throws SQLException ;

	/**
	 * Returns from the insert row to the row the cursor was on before. JDBC makes it a no-op
	 * elsewhere.
	 */
	public abstract void ResultSet_moveToCurrentRow(FilterChain chain, DmdbResultSet dmRs)throws SQLException ;

	/**
	 * Moves to a staging row that the update hooks fill and ResultSet_insertRow writes. The
	 * position held before is remembered.
	 */
	public abstract void ResultSet_moveToInsertRow(FilterChain chain, DmdbResultSet dmRs)throws SQLException ;

	/**
	 * The cursor starts before the first row, so the first call moves to row 1. It returns false
	 * once the cursor moves past the last row.
	 */
	public abstract boolean ResultSet_next(FilterChain chain, DmdbResultSet dmRs)throws SQLException ;

	/**
	 * Moves back one row. It returns false when that moves the cursor before the first row.
	 */
	public abstract boolean ResultSet_previous(FilterChain chain, DmdbResultSet dmRs)throws SQLException ;

	/**
	 * Re-reads the current row from the database. Changes made through updaters but not yet sent
	 * by ResultSet_updateRow are lost.
	 */
	public abstract void ResultSet_refreshRow(FilterChain chain, DmdbResultSet dmRs)throws SQLException ;

	/**
	 * Moves that many rows from the current one: negative moves back and 0 stays put.
	 */
	public abstract boolean ResultSet_relative(FilterChain chain, DmdbResultSet dmRs, int rows)throws SQLException ;

	/**
	 * Whether this can report true depends on the driver detecting deletes, which
	 * DatabaseMetaData_deletesAreDetected reports.
	 */
	public abstract boolean ResultSet_rowDeleted(FilterChain chain, DmdbResultSet dmRs)throws SQLException ;

	/**
	 * Tied to DatabaseMetaData_insertsAreDetected in the same way.
	 */
	public abstract boolean ResultSet_rowInserted(FilterChain chain, DmdbResultSet dmRs)throws SQLException ;

	/**
	 * Tied to DatabaseMetaData_updatesAreDetected in the same way.
	 */
	public abstract boolean ResultSet_rowUpdated(FilterChain chain, DmdbResultSet dmRs)throws SQLException ;

	/**
	 * Takes 1000, 1001 or 1002. A forward-only result accepts only 1000 under JDBC.
	 */
	public abstract void ResultSet_setFetchDirection(FilterChain chain, DmdbResultSet dmRs, int direction)throws SQLException ;

	/**
	 * A hint, where 0 lets the driver decide. It overrides the statement's value for this result
	 * only.
	 */
	public abstract void ResultSet_setFetchSize(FilterChain chain, DmdbResultSet dmRs, int rows)throws SQLException ;

	/**
	 * The update hooks change only the current or insert row held by the result.
	 * ResultSet_updateRow or ResultSet_insertRow then writes the change to the database.
	 */
	public abstract void ResultSet_updateArray(FilterChain chain, DmdbResultSet dmRs, String s, Array x)throws SQLException ;

	/**
	 * The by-index ARRAY updater.
	 */
	public abstract void ResultSet_updateArray(FilterChain chain, DmdbResultSet dmRs, int columnIndex, Array attr)throws SQLException ;

	/**
	 * With no length, reads the ASCII stream to its end.
	 */
	public abstract void ResultSet_updateAsciiStream(FilterChain chain, DmdbResultSet dmRs, String s, InputStream inputStream)throws SQLException ;

	/**
	 * The int is the byte count.
	 */
	public abstract void ResultSet_updateAsciiStream(FilterChain chain, DmdbResultSet dmRs, String s, InputStream inputStream, int length)throws SQLException ;

	/**
	 * The long byte-count form.
	 */
	public abstract void ResultSet_updateAsciiStream(FilterChain chain, DmdbResultSet dmRs, String s, InputStream inputStream, long length)throws SQLException ;

	/**
	 * The by-index ASCII stream updater with no length.
	 */
	public abstract void ResultSet_updateAsciiStream(FilterChain chain, DmdbResultSet dmRs, int columnIndex, InputStream x)throws SQLException ;

	/**
	 * The by-index ASCII stream updater with an int byte count.
	 */
	public abstract void ResultSet_updateAsciiStream(FilterChain chain, DmdbResultSet dmRs, int columnIndex, InputStream x, int length)throws SQLException ;

	/**
	 * The by-index ASCII stream updater with a long byte count.
	 */
	public abstract void ResultSet_updateAsciiStream(FilterChain chain, DmdbResultSet dmRs, int columnIndex, InputStream x, long length)throws SQLException ;

	/**
	 * Sets a BigDecimal value, keeping its scale.
	 */
	public abstract void ResultSet_updateBigDecimal(FilterChain chain, DmdbResultSet dmRs, String s, BigDecimal bigDecimal)throws SQLException ;

	/**
	 * The by-index BigDecimal updater.
	 */
	public abstract void ResultSet_updateBigDecimal(FilterChain chain, DmdbResultSet dmRs, int columnIndex, BigDecimal bigDecimal)throws SQLException ;

	/**
	 * Reads raw bytes to the end of the stream.
	 */
	public abstract void ResultSet_updateBinaryStream(FilterChain chain, DmdbResultSet dmRs, String s, InputStream inputStream)throws SQLException ;

	/**
	 * The int byte-count form.
	 */
	public abstract void ResultSet_updateBinaryStream(FilterChain chain, DmdbResultSet dmRs, String s, InputStream inputStream, int length)throws SQLException ;

	/**
	 * The long byte-count form.
	 */
	public abstract void ResultSet_updateBinaryStream(FilterChain chain, DmdbResultSet dmRs, String s, InputStream inputStream, long length)throws SQLException ;

	/**
	 * The by-index binary updater with no length.
	 */
	public abstract void ResultSet_updateBinaryStream(FilterChain chain, DmdbResultSet dmRs, int columnIndex, InputStream x)throws SQLException ;

	/**
	 * The by-index binary updater with an int length.
	 */
	public abstract void ResultSet_updateBinaryStream(FilterChain chain, DmdbResultSet dmRs, int columnIndex, InputStream x, int length)throws SQLException ;

	/**
	 * The by-index binary updater with a long length.
	 */
	public abstract void ResultSet_updateBinaryStream(FilterChain chain, DmdbResultSet dmRs, int columnIndex, InputStream x, long length)throws SQLException ;

	/**
	 * Sends the stream's bytes as BLOB data.
	 */
	public abstract void ResultSet_updateBlob(FilterChain chain, DmdbResultSet dmRs, String s, InputStream inputStream)throws SQLException ;

	/**
	 * The length is in bytes.
	 */
	public abstract void ResultSet_updateBlob(FilterChain chain, DmdbResultSet dmRs, String s, InputStream inputStream, long length)throws SQLException ;

	/**
	 * Uses an existing Blob object.
	 */
	public abstract void ResultSet_updateBlob(FilterChain chain, DmdbResultSet dmRs, String s, Blob b)throws SQLException ;

	/**
	 * The by-index Blob updater from a stream.
	 */
	public abstract void ResultSet_updateBlob(FilterChain chain, DmdbResultSet dmRs, int columnIndex, InputStream inputStream)throws SQLException ;

	/**
	 * The by-index Blob updater from a stream with a length.
	 */
	public abstract void ResultSet_updateBlob(FilterChain chain, DmdbResultSet dmRs, int columnIndex, InputStream inputStream, long length)throws SQLException ;

	/**
	 * The by-index Blob updater from a Blob object.
	 */
	public abstract void ResultSet_updateBlob(FilterChain chain, DmdbResultSet dmRs, int columnIndex, Blob b)throws SQLException ;

	/**
	 * Sets a boolean value.
	 */
	public abstract void ResultSet_updateBoolean(FilterChain chain, DmdbResultSet dmRs, String s, boolean v)throws SQLException ;

	/**
	 * The by-index boolean updater.
	 */
	public abstract void ResultSet_updateBoolean(FilterChain chain, DmdbResultSet dmRs, int columnIndex, boolean v)throws SQLException ;

	/**
	 * Sets a byte value.
	 */
	public abstract void ResultSet_updateByte(FilterChain chain, DmdbResultSet dmRs, String s, byte v)throws SQLException ;

	/**
	 * The by-index byte updater.
	 */
	public abstract void ResultSet_updateByte(FilterChain chain, DmdbResultSet dmRs, int columnIndex, byte x)throws SQLException ;

	/**
	 * Sets the whole byte array as one value.
	 */
	public abstract void ResultSet_updateBytes(FilterChain chain, DmdbResultSet dmRs, String s, byte[] x)throws SQLException ;

	/**
	 * The by-index byte-array updater.
	 */
	public abstract void ResultSet_updateBytes(FilterChain chain, DmdbResultSet dmRs, int columnIndex, byte[] x)throws SQLException ;

	/**
	 * Reads characters until the Reader ends.
	 */
	public abstract void ResultSet_updateCharacterStream(FilterChain chain, DmdbResultSet dmRs, String s, Reader reader)throws SQLException ;

	/**
	 * The int is a character count.
	 */
	public abstract void ResultSet_updateCharacterStream(FilterChain chain, DmdbResultSet dmRs, String s, Reader reader, int length)throws SQLException ;

	/**
	 * The long character-count form.
	 */
	public abstract void ResultSet_updateCharacterStream(FilterChain chain, DmdbResultSet dmRs, String s, Reader reader, long length)throws SQLException ;

	/**
	 * The by-index character stream updater.
	 */
	public abstract void ResultSet_updateCharacterStream(FilterChain chain, DmdbResultSet dmRs, int columnIndex, Reader x)throws SQLException ;

	/**
	 * The by-index character stream updater with an int length.
	 */
	public abstract void ResultSet_updateCharacterStream(FilterChain chain, DmdbResultSet dmRs, int columnIndex, Reader x, int length)throws SQLException ;

	/**
	 * The by-index character stream updater with a long length.
	 */
	public abstract void ResultSet_updateCharacterStream(FilterChain chain, DmdbResultSet dmRs, int columnIndex, Reader x, long length)throws SQLException ;

	/**
	 * Sends the Reader as CLOB data.
	 */
	public abstract void ResultSet_updateClob(FilterChain chain, DmdbResultSet dmRs, String s, Reader reader)throws SQLException ;

	/**
	 * The length counts characters.
	 */
	public abstract void ResultSet_updateClob(FilterChain chain, DmdbResultSet dmRs, String s, Reader reader, long length)throws SQLException ;

	/**
	 * Uses an existing Clob.
	 */
	public abstract void ResultSet_updateClob(FilterChain chain, DmdbResultSet dmRs, String s, Clob clob)throws SQLException ;

	/**
	 * The by-index Clob updater from a Reader.
	 */
	public abstract void ResultSet_updateClob(FilterChain chain, DmdbResultSet dmRs, int columnIndex, Reader reader)throws SQLException ;

	/**
	 * The by-index Clob updater with a length.
	 */
	public abstract void ResultSet_updateClob(FilterChain chain, DmdbResultSet dmRs, int columnIndex, Reader reader, long length)throws SQLException ;

	/**
	 * The by-index Clob updater from a Clob object.
	 */
	public abstract void ResultSet_updateClob(FilterChain chain, DmdbResultSet dmRs, int columnIndex, Clob x)throws SQLException ;

	/**
	 * The column label comes first, then the date.
	 */
	public abstract void ResultSet_updateDate(FilterChain chain, DmdbResultSet dmRs, String col, Date date)throws SQLException ;

	/**
	 * The by-index Date updater.
	 */
	public abstract void ResultSet_updateDate(FilterChain chain, DmdbResultSet dmRs, int columnIndex, Date x)throws SQLException ;

	/**
	 * Sets a double value.
	 */
	public abstract void ResultSet_updateDouble(FilterChain chain, DmdbResultSet dmRs, String col, double d)throws SQLException ;

	/**
	 * The by-index double updater.
	 */
	public abstract void ResultSet_updateDouble(FilterChain chain, DmdbResultSet dmRs, int columnIndex, double x)throws SQLException ;

	/**
	 * Sets a float value.
	 */
	public abstract void ResultSet_updateFloat(FilterChain chain, DmdbResultSet dmRs, String col, float f)throws SQLException ;

	/**
	 * The by-index float updater.
	 */
	public abstract void ResultSet_updateFloat(FilterChain chain, DmdbResultSet dmRs, int columnIndex, float x)throws SQLException ;

	/**
	 * Sets an int value.
	 */
	public abstract void ResultSet_updateInt(FilterChain chain, DmdbResultSet dmRs, String col, int value)throws SQLException ;

	/**
	 * The by-index int updater.
	 */
	public abstract void ResultSet_updateInt(FilterChain chain, DmdbResultSet dmRs, int columnIndex, int value)throws SQLException ;

	/**
	 * Sets a long value.
	 */
	public abstract void ResultSet_updateLong(FilterChain chain, DmdbResultSet dmRs, String col, long value)throws SQLException ;

	/**
	 * The by-index long updater.
	 */
	public abstract void ResultSet_updateLong(FilterChain chain, DmdbResultSet dmRs, int columnIndex, long value)throws SQLException ;

	/**
	 * Sends national-character data from the Reader.
	 */
	public abstract void ResultSet_updateNCharacterStream(FilterChain chain, DmdbResultSet dmRs, String s, Reader reader)throws SQLException ;

	/**
	 * The length counts characters.
	 */
	public abstract void ResultSet_updateNCharacterStream(FilterChain chain, DmdbResultSet dmRs, String s, Reader reader, long length)throws SQLException ;

	/**
	 * The by-index form.
	 */
	public abstract void ResultSet_updateNCharacterStream(FilterChain chain, DmdbResultSet dmRs, int columnIndex, Reader x)throws SQLException ;

	/**
	 * The by-index form with a length.
	 */
	public abstract void ResultSet_updateNCharacterStream(FilterChain chain, DmdbResultSet dmRs, int columnIndex, Reader x, long length)throws SQLException ;

	/**
	 * Uses an existing NClob.
	 */
	public abstract void ResultSet_updateNClob(FilterChain chain, DmdbResultSet dmRs, String s, NClob clob)throws SQLException ;

	/**
	 * Sends the Reader as NCLOB data.
	 */
	public abstract void ResultSet_updateNClob(FilterChain chain, DmdbResultSet dmRs, String s, Reader reader)throws SQLException ;

	/**
	 * The length counts characters.
	 */
	public abstract void ResultSet_updateNClob(FilterChain chain, DmdbResultSet dmRs, String s, Reader reader, long length)throws SQLException ;

	/**
	 * The by-index NClob updater from an NClob object.
	 */
	public abstract void ResultSet_updateNClob(FilterChain chain, DmdbResultSet dmRs, int columnIndex, NClob clob)throws SQLException ;

	/**
	 * The by-index NClob updater from a Reader.
	 */
	public abstract void ResultSet_updateNClob(FilterChain chain, DmdbResultSet dmRs, int columnIndex, Reader reader)throws SQLException ;

	/**
	 * The by-index NClob updater from a Reader with a length.
	 */
	public abstract void ResultSet_updateNClob(FilterChain chain, DmdbResultSet dmRs, int columnIndex, Reader reader, long length)throws SQLException ;

	/**
	 * Sets a national-character string.
	 */
	public abstract void ResultSet_updateNString(FilterChain chain, DmdbResultSet dmRs, String s, String nString)throws SQLException ;

	/**
	 * The by-index NString updater.
	 */
	public abstract void ResultSet_updateNString(FilterChain chain, DmdbResultSet dmRs, int columnIndex, String x)throws SQLException ;

	/**
	 * Sets SQL NULL in the current or insert row.
	 */
	public abstract void ResultSet_updateNull(FilterChain chain, DmdbResultSet dmRs, String s)throws SQLException ;

	/**
	 * The by-index NULL updater.
	 */
	public abstract void ResultSet_updateNull(FilterChain chain, DmdbResultSet dmRs, int columnIndex)throws SQLException ;

	/**
	 * The Java class of the value picks the SQL type.
	 */
	public abstract void ResultSet_updateObject(FilterChain chain, DmdbResultSet dmRs, String col, Object obj)throws SQLException ;

	/**
	 * The int is the scale for DECIMAL and NUMERIC values, or the length for stream and Reader
	 * values.
	 */
	public abstract void ResultSet_updateObject(FilterChain chain, DmdbResultSet dmRs, String col, Object obj, int scaleOrLength)throws SQLException ;

	/**
	 * The by-index object updater.
	 */
	public abstract void ResultSet_updateObject(FilterChain chain, DmdbResultSet dmRs, int columnIndex, Object x)throws SQLException ;

	/**
	 * The by-index object updater with a scale or length.
	 */
	public abstract void ResultSet_updateObject(FilterChain chain, DmdbResultSet dmRs, int columnIndex, Object x, int scaleOrLength)throws SQLException ;

	/**
	 * Sets a REF value.
	 */
	public abstract void ResultSet_updateRef(FilterChain chain, DmdbResultSet dmRs, String s, Ref ref)throws SQLException ;

	/**
	 * The by-index REF updater.
	 */
	public abstract void ResultSet_updateRef(FilterChain chain, DmdbResultSet dmRs, int columnIndex, Ref x)throws SQLException ;

	/**
	 * Sends the current row's pending changes to the database. JDBC does not allow it while the
	 * cursor is on the insert row.
	 */
	public abstract void ResultSet_updateRow(FilterChain chain, DmdbResultSet dmRs)throws SQLException ;

	/**
	 * Sets a RowId value.
	 */
	public abstract void ResultSet_updateRowId(FilterChain chain, DmdbResultSet dmRs, String s, RowId rid)throws SQLException ;

	/**
	 * The by-index RowId updater.
	 */
	public abstract void ResultSet_updateRowId(FilterChain chain, DmdbResultSet dmRs, int columnIndex, RowId x)throws SQLException ;

	/**
	 * Sets an SQLXML value.
	 */
	public abstract void ResultSet_updateSQLXML(FilterChain chain, DmdbResultSet dmRs, String s, SQLXML xml)throws SQLException ;

	/**
	 * The by-index SQLXML updater.
	 */
	public abstract void ResultSet_updateSQLXML(FilterChain chain, DmdbResultSet dmRs, int columnIndex, SQLXML xml)throws SQLException ;

	/**
	 * Sets a short value.
	 */
	public abstract void ResultSet_updateShort(FilterChain chain, DmdbResultSet dmRs, String s, short v)throws SQLException ;

	/**
	 * The by-index short updater.
	 */
	public abstract void ResultSet_updateShort(FilterChain chain, DmdbResultSet dmRs, int columnIndex, short v)throws SQLException ;

	/**
	 * Sets a String value.
	 */
	public abstract void ResultSet_updateString(FilterChain chain, DmdbResultSet dmRs, String s, String str)throws SQLException ;

	/**
	 * The by-index String updater.
	 */
	public abstract void ResultSet_updateString(FilterChain chain, DmdbResultSet dmRs, int columnIndex, String str)throws SQLException ;

	/**
	 * Sets a Time value.
	 */
	public abstract void ResultSet_updateTime(FilterChain chain, DmdbResultSet dmRs, String s, Time time)throws SQLException ;

	/**
	 * The by-index Time updater.
	 */
	public abstract void ResultSet_updateTime(FilterChain chain, DmdbResultSet dmRs, int columnIndex, Time time)throws SQLException ;

	/**
	 * Sets a Timestamp value.
	 */
	public abstract void ResultSet_updateTimestamp(FilterChain chain, DmdbResultSet dmRs, String s, Timestamp timestamp)throws SQLException ;

	/**
	 * The by-index Timestamp updater.
	 */
	public abstract void ResultSet_updateTimestamp(FilterChain chain, DmdbResultSet dmRs, int columnIndex, Timestamp timestamp)throws SQLException ;

	/**
	 * Reports whether the last column read was SQL NULL. Like CallableStatement_wasNull, it only
	 * has meaning after a getter call.
	 */
	public abstract boolean ResultSet_wasNull(FilterChain chain, DmdbResultSet dmRs)throws SQLException ;

	/**
	 * The DatabaseMetaData hooks from here on describe the database. Most return fixed
	 * capabilities, and the ResultSet-returning ones run catalog queries.
	 */
	public abstract boolean DatabaseMetaData_allProceduresAreCallable(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * True when the user can SELECT from every table that DatabaseMetaData_getTables returns.
	 */
	public abstract boolean DatabaseMetaData_allTablesAreSelectable(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * True when an SQLException during auto-commit closes all open result sets, even holdable
	 * ones.
	 */
	public abstract boolean DatabaseMetaData_autoCommitFailureClosesAllResultSets(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * True when a DDL statement inside a transaction forces that transaction to commit.
	 */
	public abstract boolean DatabaseMetaData_dataDefinitionCausesTransactionCommit(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * True when DDL statements inside a transaction are ignored.
	 */
	public abstract boolean DatabaseMetaData_dataDefinitionIgnoredInTransactions(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * In this group of hooks, type is a ResultSet type constant.
	 */
	public abstract boolean DatabaseMetaData_deletesAreDetected(FilterChain chain, DmdbDatabaseMetaData dmMeta, int type)throws SQLException ;

	/**
	 * True when DatabaseMetaData_getMaxRowSize counts LONGVARCHAR and LONGVARBINARY data.
	 */
	public abstract boolean DatabaseMetaData_doesMaxRowSizeIncludeBlobs(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * True when Statement_getGeneratedKeys returns every generated column even if only some were
	 * asked for.
	 */
	public abstract boolean DatabaseMetaData_generatedKeyAlwaysReturned(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * The pattern arguments use SQL LIKE wildcards, % for any run of characters and _ for one. For
	 * example, "EMP%" matches EMP and EMPLOYEE. A null catalog does not narrow the search.
	 */
	public abstract ResultSet DatabaseMetaData_getAttributes(FilterChain chain, DmdbDatabaseMetaData dmMeta, String catalog, String schemaPattern, String typeNamePattern, String attributeNamePattern)throws SQLException ;

	/**
	 * scope is the scope constant, and nullable says whether nullable columns may be included.
	 */
	public abstract ResultSet DatabaseMetaData_getBestRowIdentifier(FilterChain chain, DmdbDatabaseMetaData dmMeta, String catalog, String schema, String table, int scope, boolean nullable)throws SQLException ;

	/**
	 * The string that separates a catalog name from a table name, such as a dot.
	 */
	public abstract String DatabaseMetaData_getCatalogSeparator(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * The vendor's preferred word for a catalog.
	 */
	public abstract String DatabaseMetaData_getCatalogTerm(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * One row per catalog name, in name order.
	 */
	public abstract ResultSet DatabaseMetaData_getCatalogs(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Lists the client-info property names that Connection_setClientInfo accepts.
	 */
	public abstract ResultSet DatabaseMetaData_getClientInfoProperties(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Only the column name is a pattern here; catalog, schema and table must be exact names.
	 */
	public abstract ResultSet DatabaseMetaData_getColumnPrivileges(FilterChain chain, DmdbDatabaseMetaData dmMeta, String catalog, String schema, String table, String columnNamePattern)throws SQLException ;

	/**
	 * Returns one row per matching column, ordered by catalog, schema, table name and column
	 * position.
	 */
	public abstract ResultSet DatabaseMetaData_getColumns(FilterChain chain, DmdbDatabaseMetaData dmMeta, String catalog, String schemaPattern, String tableNamePattern, String columnNamePattern)throws SQLException ;

	/**
	 * Returns the java.sql Connection interface type, so a filter may return a wrapper.
	 */
	public abstract Connection DatabaseMetaData_getConnection(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * The parent arguments name the table whose primary or unique key is referenced. The foreign
	 * arguments name the table that references it.
	 */
	public abstract ResultSet DatabaseMetaData_getCrossReference(FilterChain chain, DmdbDatabaseMetaData dmMeta, String parentCatalog, String parentSchema, String parentTable, String foreignCatalog, String foreignSchema, String foreignTable)throws SQLException ;

	/**
	 * The database's major version number, as an int.
	 */
	public abstract int DatabaseMetaData_getDatabaseMajorVersion(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * The database's minor version number, as an int.
	 */
	public abstract int DatabaseMetaData_getDatabaseMinorVersion(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * The database product's name as reported by the server.
	 */
	public abstract String DatabaseMetaData_getDatabaseProductName(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * The product version string as reported by the server.
	 */
	public abstract String DatabaseMetaData_getDatabaseProductVersion(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * One of the Connection isolation constants 0, 1, 2, 4 or 8.
	 */
	public abstract int DatabaseMetaData_getDefaultTransactionIsolation(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Declares no SQLException, matching java.sql.DatabaseMetaData, where this method cannot throw
	 * a checked exception.
	 */
	public abstract int DatabaseMetaData_getDriverMajorVersion(FilterChain chain, DmdbDatabaseMetaData dmMeta);

	/**
	 * Like the major-version hook, this declares no checked exception.
	 */
	public abstract int DatabaseMetaData_getDriverMinorVersion(FilterChain chain, DmdbDatabaseMetaData dmMeta);

	/**
	 * The driver's name as a string.
	 */
	public abstract String DatabaseMetaData_getDriverName(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * The driver version as a string.
	 */
	public abstract String DatabaseMetaData_getDriverVersion(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Lists foreign keys in other tables that reference this table's primary key.
	 */
	public abstract ResultSet DatabaseMetaData_getExportedKeys(FilterChain chain, DmdbDatabaseMetaData dmMeta, String catalog, String schema, String table)throws SQLException ;

	/**
	 * Characters beyond a-z, A-Z, 0-9 and _ that may appear in unquoted identifiers.
	 */
	public abstract String DatabaseMetaData_getExtraNameCharacters(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Describes the parameters and return columns of the matching functions.
	 */
	public abstract ResultSet DatabaseMetaData_getFunctionColumns(FilterChain chain, DmdbDatabaseMetaData dmMeta, String catalog, String schemaPattern, String functionNamePattern, String columnNamePattern)throws SQLException ;

	/**
	 * One row per matching system or user function.
	 */
	public abstract ResultSet DatabaseMetaData_getFunctions(FilterChain chain, DmdbDatabaseMetaData dmMeta, String catalog, String schemaPattern, String functionNamePattern)throws SQLException ;

	/**
	 * A single space in JDBC means identifier quoting is not supported.
	 */
	public abstract String DatabaseMetaData_getIdentifierQuoteString(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Lists the primary keys that this table's foreign key columns reference.
	 */
	public abstract ResultSet DatabaseMetaData_getImportedKeys(FilterChain chain, DmdbDatabaseMetaData dmMeta, String catalog, String schema, String table)throws SQLException ;

	/**
	 * unique limits the result to unique indexes. approximate allows approximate statistics.
	 */
	public abstract ResultSet DatabaseMetaData_getIndexInfo(FilterChain chain, DmdbDatabaseMetaData dmMeta, String catalog, String schema, String table, boolean unique, boolean approximate)throws SQLException ;

	/**
	 * The JDBC major version the driver supports.
	 */
	public abstract int DatabaseMetaData_getJDBCMajorVersion(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * The JDBC minor version the driver supports.
	 */
	public abstract int DatabaseMetaData_getJDBCMinorVersion(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * For the getMax hooks from here down, 0 means no limit or an unknown limit under JDBC.
	 */
	public abstract int DatabaseMetaData_getMaxBinaryLiteralLength(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Maximum catalog name length, in characters.
	 */
	public abstract int DatabaseMetaData_getMaxCatalogNameLength(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Maximum length of a character literal.
	 */
	public abstract int DatabaseMetaData_getMaxCharLiteralLength(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Maximum column name length.
	 */
	public abstract int DatabaseMetaData_getMaxColumnNameLength(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Maximum number of columns in a GROUP BY clause.
	 */
	public abstract int DatabaseMetaData_getMaxColumnsInGroupBy(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Maximum number of columns in an index.
	 */
	public abstract int DatabaseMetaData_getMaxColumnsInIndex(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Maximum number of columns in an ORDER BY clause.
	 */
	public abstract int DatabaseMetaData_getMaxColumnsInOrderBy(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Maximum number of columns in a select list.
	 */
	public abstract int DatabaseMetaData_getMaxColumnsInSelect(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Maximum number of columns in a table.
	 */
	public abstract int DatabaseMetaData_getMaxColumnsInTable(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Maximum number of concurrent connections.
	 */
	public abstract int DatabaseMetaData_getMaxConnections(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Maximum cursor name length.
	 */
	public abstract int DatabaseMetaData_getMaxCursorNameLength(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Maximum index length, in bytes.
	 */
	public abstract int DatabaseMetaData_getMaxIndexLength(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Maximum procedure name length.
	 */
	public abstract int DatabaseMetaData_getMaxProcedureNameLength(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Maximum row size in bytes. See DatabaseMetaData_doesMaxRowSizeIncludeBlobs for what it
	 * counts.
	 */
	public abstract int DatabaseMetaData_getMaxRowSize(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Maximum schema name length.
	 */
	public abstract int DatabaseMetaData_getMaxSchemaNameLength(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Maximum SQL statement length.
	 */
	public abstract int DatabaseMetaData_getMaxStatementLength(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Maximum number of statements open at once.
	 */
	public abstract int DatabaseMetaData_getMaxStatements(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Maximum table name length.
	 */
	public abstract int DatabaseMetaData_getMaxTableNameLength(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Maximum number of tables in a SELECT.
	 */
	public abstract int DatabaseMetaData_getMaxTablesInSelect(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Maximum user name length.
	 */
	public abstract int DatabaseMetaData_getMaxUserNameLength(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * A comma-separated list of the math function names that can be used in the JDBC {fn ...}
	 * escape.
	 */
	public abstract String DatabaseMetaData_getNumericFunctions(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * One row per primary key column, ordered by column name.
	 */
	public abstract ResultSet DatabaseMetaData_getPrimaryKeys(FilterChain chain, DmdbDatabaseMetaData dmMeta, String catalog, String schema, String table)throws SQLException ;

	/**
	 * Describes the parameters and result columns of the matching procedures.
	 */
	public abstract ResultSet DatabaseMetaData_getProcedureColumns(FilterChain chain, DmdbDatabaseMetaData dmMeta, String catalog, String schemaPattern, String procedureNamePattern, String columnNamePattern)throws SQLException ;

	/**
	 * The vendor's preferred word for a procedure.
	 */
	public abstract String DatabaseMetaData_getProcedureTerm(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * One row per matching stored procedure.
	 */
	public abstract ResultSet DatabaseMetaData_getProcedures(FilterChain chain, DmdbDatabaseMetaData dmMeta, String catalog, String schemaPattern, String procedureNamePattern)throws SQLException ;

	/**
	 * Lists hidden columns, such as row identifiers, for the matching tables.
	 */
	public abstract ResultSet DatabaseMetaData_getPseudoColumns(FilterChain chain, DmdbDatabaseMetaData dmMeta, String catalog, String schemaPattern, String tableNamePattern, String colnamePattern)throws SQLException ;

	/**
	 * Returns 1 or 2, the default holdability for result sets.
	 */
	public abstract int DatabaseMetaData_getResultSetHoldability(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Returns a RowIdLifetime enum value, such as ROWID_UNSUPPORTED or ROWID_VALID_FOREVER.
	 */
	public abstract RowIdLifetime DatabaseMetaData_getRowIdLifetime(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * A comma-separated list of keywords that are not also SQL:2003 keywords.
	 */
	public abstract String DatabaseMetaData_getSQLKeywords(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Returns 1 (sqlStateXOpen) or 2 (sqlStateSQL), the kind of SQLSTATE that
	 * SQLException.getSQLState returns.
	 */
	public abstract int DatabaseMetaData_getSQLStateType(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * The vendor's preferred word for a schema.
	 */
	public abstract String DatabaseMetaData_getSchemaTerm(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Lists every schema.
	 */
	public abstract ResultSet DatabaseMetaData_getSchemas(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * The pattern form, where only matching schemas are listed.
	 */
	public abstract ResultSet DatabaseMetaData_getSchemas(FilterChain chain, DmdbDatabaseMetaData dmMeta, String catalog, String schemaPattern)throws SQLException ;

	/**
	 * The escape that makes % or _ match literally in pattern arguments. For example, with a
	 * backslash escape, EMP\_% matches names starting with EMP_.
	 */
	public abstract String DatabaseMetaData_getSearchStringEscape(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * A comma-separated list of string function names for the {fn ...} escape.
	 */
	public abstract String DatabaseMetaData_getStringFunctions(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Lists the direct supertable of each matching table.
	 */
	public abstract ResultSet DatabaseMetaData_getSuperTables(FilterChain chain, DmdbDatabaseMetaData dmMeta, String catalog, String schemaPattern, String tableNamePattern)throws SQLException ;

	/**
	 * Lists the direct supertype of each matching user-defined type.
	 */
	public abstract ResultSet DatabaseMetaData_getSuperTypes(FilterChain chain, DmdbDatabaseMetaData dmMeta, String catalog, String schemaPattern, String typeNamePattern)throws SQLException ;

	/**
	 * A comma-separated list of system function names for the {fn ...} escape.
	 */
	public abstract String DatabaseMetaData_getSystemFunctions(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Lists access rights for each matching table.
	 */
	public abstract ResultSet DatabaseMetaData_getTablePrivileges(FilterChain chain, DmdbDatabaseMetaData dmMeta, String catalog, String schemaPattern, String tableNamePattern)throws SQLException ;

	/**
	 * Lists the table type names, such as TABLE or VIEW, that the array in getTables accepts.
	 */
	public abstract ResultSet DatabaseMetaData_getTableTypes(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * The final array lists the table types to include, as returned by
	 * DatabaseMetaData_getTableTypes. Null means no filtering by type.
	 */
	public abstract ResultSet DatabaseMetaData_getTables(FilterChain chain, DmdbDatabaseMetaData dmMeta, String catalog, String schemaPattern, String tableNamePattern, String[] args)throws SQLException ;

	/**
	 * A comma-separated list of time and date function names for the {fn ...} escape.
	 */
	public abstract String DatabaseMetaData_getTimeDateFunctions(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * One row per SQL data type the database supports.
	 */
	public abstract ResultSet DatabaseMetaData_getTypeInfo(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * The int array holds java.sql.Types codes such as 2000 JAVA_OBJECT, 2001 DISTINCT or 2002
	 * STRUCT. Null includes all user-defined types.
	 */
	public abstract ResultSet DatabaseMetaData_getUDTs(FilterChain chain, DmdbDatabaseMetaData dmMeta, String catalog, String schemaPattern, String typeNamePattern, int[] args)throws SQLException ;

	/**
	 * The connection URL, or null if it cannot be generated.
	 */
	public abstract String DatabaseMetaData_getURL(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * The user name as known to the database.
	 */
	public abstract String DatabaseMetaData_getUserName(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Lists columns that change automatically whenever any value in the row changes.
	 */
	public abstract ResultSet DatabaseMetaData_getVersionColumns(FilterChain chain, DmdbDatabaseMetaData dmMeta, String catalog, String schema, String table)throws SQLException ;

	/**
	 * True when ResultSet_rowInserted can detect an inserted row for the given result set type.
	 */
	public abstract boolean DatabaseMetaData_insertsAreDetected(FilterChain chain, DmdbDatabaseMetaData dmMeta, int type)throws SQLException ;

	/**
	 * True when the catalog name comes before the table name in a qualified name.
	 */
	public abstract boolean DatabaseMetaData_isCatalogAtStart(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * True when the whole database is read-only.
	 */
	public abstract boolean DatabaseMetaData_isReadOnly(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * True when LOB updates change a copy rather than the stored value.
	 */
	public abstract boolean DatabaseMetaData_locatorsUpdateCopy(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * True when concatenating NULL with a non-NULL value gives NULL.
	 */
	public abstract boolean DatabaseMetaData_nullPlusNonNullIsNull(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * This and the next three describe NULL sorting. High and Low place NULL relative to other
	 * values, while AtStart and AtEnd fix the position regardless of sort order.
	 */
	public abstract boolean DatabaseMetaData_nullsAreSortedAtEnd(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * NULLs come first whatever the sort order.
	 */
	public abstract boolean DatabaseMetaData_nullsAreSortedAtStart(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * NULLs sort above all other values.
	 */
	public abstract boolean DatabaseMetaData_nullsAreSortedHigh(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * NULLs sort below all other values.
	 */
	public abstract boolean DatabaseMetaData_nullsAreSortedLow(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Whether deletes made by others can be seen in a result set of the given type.
	 */
	public abstract boolean DatabaseMetaData_othersDeletesAreVisible(FilterChain chain, DmdbDatabaseMetaData dmMeta, int type)throws SQLException ;

	/**
	 * Whether inserts made by others can be seen, for the given result set type.
	 */
	public abstract boolean DatabaseMetaData_othersInsertsAreVisible(FilterChain chain, DmdbDatabaseMetaData dmMeta, int type)throws SQLException ;

	/**
	 * Whether updates made by others can be seen, for the given result set type.
	 */
	public abstract boolean DatabaseMetaData_othersUpdatesAreVisible(FilterChain chain, DmdbDatabaseMetaData dmMeta, int type)throws SQLException ;

	/**
	 * Whether a result set's own deletes can be seen in it, for the given type.
	 */
	public abstract boolean DatabaseMetaData_ownDeletesAreVisible(FilterChain chain, DmdbDatabaseMetaData dmMeta, int type)throws SQLException ;

	/**
	 * Whether a result set's own inserts can be seen in it, for the given type.
	 */
	public abstract boolean DatabaseMetaData_ownInsertsAreVisible(FilterChain chain, DmdbDatabaseMetaData dmMeta, int type)throws SQLException ;

	/**
	 * Whether a result set's own updates can be seen in it, for the given type.
	 */
	public abstract boolean DatabaseMetaData_ownUpdatesAreVisible(FilterChain chain, DmdbDatabaseMetaData dmMeta, int type)throws SQLException ;

	/**
	 * True when unquoted identifiers are stored in lower case.
	 */
	public abstract boolean DatabaseMetaData_storesLowerCaseIdentifiers(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * True when quoted identifiers are stored in lower case.
	 */
	public abstract boolean DatabaseMetaData_storesLowerCaseQuotedIdentifiers(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * True when unquoted identifiers keep their mixed case.
	 */
	public abstract boolean DatabaseMetaData_storesMixedCaseIdentifiers(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * True when quoted identifiers keep their mixed case.
	 */
	public abstract boolean DatabaseMetaData_storesMixedCaseQuotedIdentifiers(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * True when unquoted identifiers are folded to upper case.
	 */
	public abstract boolean DatabaseMetaData_storesUpperCaseIdentifiers(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * True when quoted identifiers are folded to upper case.
	 */
	public abstract boolean DatabaseMetaData_storesUpperCaseQuotedIdentifiers(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Support for the ANSI92 entry-level grammar.
	 */
	public abstract boolean DatabaseMetaData_supportsANSI92EntryLevelSQL(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Support for the full ANSI92 grammar.
	 */
	public abstract boolean DatabaseMetaData_supportsANSI92FullSQL(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Support for the intermediate ANSI92 grammar.
	 */
	public abstract boolean DatabaseMetaData_supportsANSI92IntermediateSQL(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Support for ALTER TABLE with ADD COLUMN.
	 */
	public abstract boolean DatabaseMetaData_supportsAlterTableWithAddColumn(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Support for ALTER TABLE with DROP COLUMN.
	 */
	public abstract boolean DatabaseMetaData_supportsAlterTableWithDropColumn(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Support for the addBatch and executeBatch hooks.
	 */
	public abstract boolean DatabaseMetaData_supportsBatchUpdates(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Support for catalog-qualified names in DML.
	 */
	public abstract boolean DatabaseMetaData_supportsCatalogsInDataManipulation(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Support for catalog-qualified names in index definitions.
	 */
	public abstract boolean DatabaseMetaData_supportsCatalogsInIndexDefinitions(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Support for catalog-qualified names in privilege definitions.
	 */
	public abstract boolean DatabaseMetaData_supportsCatalogsInPrivilegeDefinitions(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Support for catalog-qualified names in procedure calls.
	 */
	public abstract boolean DatabaseMetaData_supportsCatalogsInProcedureCalls(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Support for catalog-qualified names in table definitions.
	 */
	public abstract boolean DatabaseMetaData_supportsCatalogsInTableDefinitions(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Support for AS aliases on columns.
	 */
	public abstract boolean DatabaseMetaData_supportsColumnAliasing(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Support for the CONVERT function between SQL types in general. The overload after it checks
	 * one pair of types.
	 */
	public abstract boolean DatabaseMetaData_supportsConvert(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * fromType and toType are the from and to java.sql.Types codes.
	 */
	public abstract boolean DatabaseMetaData_supportsConvert(FilterChain chain, DmdbDatabaseMetaData dmMeta, int fromType, int toType)throws SQLException ;

	/**
	 * Support for the ODBC core SQL grammar.
	 */
	public abstract boolean DatabaseMetaData_supportsCoreSQLGrammar(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Support for correlated subqueries.
	 */
	public abstract boolean DatabaseMetaData_supportsCorrelatedSubqueries(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Whether DDL and DML can be mixed in one transaction.
	 */
	public abstract boolean DatabaseMetaData_supportsDataDefinitionAndDataManipulationTransactions(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * True when transactions may contain only DML.
	 */
	public abstract boolean DatabaseMetaData_supportsDataManipulationTransactionsOnly(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Whether table correlation names must differ from the table names.
	 */
	public abstract boolean DatabaseMetaData_supportsDifferentTableCorrelationNames(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Support for expressions in ORDER BY.
	 */
	public abstract boolean DatabaseMetaData_supportsExpressionsInOrderBy(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Support for the ODBC extended SQL grammar.
	 */
	public abstract boolean DatabaseMetaData_supportsExtendedSQLGrammar(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Support for full outer joins.
	 */
	public abstract boolean DatabaseMetaData_supportsFullOuterJoins(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Whether Statement_getGeneratedKeys can return keys.
	 */
	public abstract boolean DatabaseMetaData_supportsGetGeneratedKeys(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Support for GROUP BY.
	 */
	public abstract boolean DatabaseMetaData_supportsGroupBy(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Whether GROUP BY may add columns outside the select list, provided it still names all of
	 * them.
	 */
	public abstract boolean DatabaseMetaData_supportsGroupByBeyondSelect(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Whether GROUP BY may use columns not in the select list.
	 */
	public abstract boolean DatabaseMetaData_supportsGroupByUnrelated(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Support for the SQL Integrity Enhancement Facility.
	 */
	public abstract boolean DatabaseMetaData_supportsIntegrityEnhancementFacility(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Support for the ESCAPE clause in LIKE.
	 */
	public abstract boolean DatabaseMetaData_supportsLikeEscapeClause(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Support for limited outer joins.
	 */
	public abstract boolean DatabaseMetaData_supportsLimitedOuterJoins(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Support for the ODBC minimum SQL grammar.
	 */
	public abstract boolean DatabaseMetaData_supportsMinimumSQLGrammar(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * True when unquoted mixed-case identifiers are case-sensitive.
	 */
	public abstract boolean DatabaseMetaData_supportsMixedCaseIdentifiers(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * True when quoted mixed-case identifiers are case-sensitive.
	 */
	public abstract boolean DatabaseMetaData_supportsMixedCaseQuotedIdentifiers(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Whether several ResultSets from one CallableStatement can be open at once.
	 */
	public abstract boolean DatabaseMetaData_supportsMultipleOpenResults(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Whether one execute can return several ResultSets.
	 */
	public abstract boolean DatabaseMetaData_supportsMultipleResultSets(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Whether several connections can have transactions open at once.
	 */
	public abstract boolean DatabaseMetaData_supportsMultipleTransactions(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Support for the by-name CallableStatement hooks above.
	 */
	public abstract boolean DatabaseMetaData_supportsNamedParameters(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Support for NOT NULL columns.
	 */
	public abstract boolean DatabaseMetaData_supportsNonNullableColumns(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Whether cursors stay open across commit.
	 */
	public abstract boolean DatabaseMetaData_supportsOpenCursorsAcrossCommit(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Whether cursors stay open across rollback.
	 */
	public abstract boolean DatabaseMetaData_supportsOpenCursorsAcrossRollback(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Whether statements stay open across commit.
	 */
	public abstract boolean DatabaseMetaData_supportsOpenStatementsAcrossCommit(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Whether statements stay open across rollback.
	 */
	public abstract boolean DatabaseMetaData_supportsOpenStatementsAcrossRollback(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Whether ORDER BY may use columns not in the select list.
	 */
	public abstract boolean DatabaseMetaData_supportsOrderByUnrelated(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Support for some form of outer join.
	 */
	public abstract boolean DatabaseMetaData_supportsOuterJoins(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Support for positioned DELETE.
	 */
	public abstract boolean DatabaseMetaData_supportsPositionedDelete(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Support for positioned UPDATE.
	 */
	public abstract boolean DatabaseMetaData_supportsPositionedUpdate(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * type is the result set type and concurrency the concurrency constant.
	 */
	public abstract boolean DatabaseMetaData_supportsResultSetConcurrency(FilterChain chain, DmdbDatabaseMetaData dmMeta, int type, int concurrency)throws SQLException ;

	/**
	 * Takes 1 (HOLD_CURSORS_OVER_COMMIT) or 2 (CLOSE_CURSORS_AT_COMMIT).
	 */
	public abstract boolean DatabaseMetaData_supportsResultSetHoldability(FilterChain chain, DmdbDatabaseMetaData dmMeta, int holdability)throws SQLException ;

	/**
	 * Takes 1003, 1004 or 1005.
	 */
	public abstract boolean DatabaseMetaData_supportsResultSetType(FilterChain chain, DmdbDatabaseMetaData dmMeta, int type)throws SQLException ;

	/**
	 * Tells whether the savepoint hooks on Connection are supported.
	 */
	public abstract boolean DatabaseMetaData_supportsSavepoints(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Support for schema-qualified names in DML.
	 */
	public abstract boolean DatabaseMetaData_supportsSchemasInDataManipulation(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Support for schema-qualified names in index definitions.
	 */
	public abstract boolean DatabaseMetaData_supportsSchemasInIndexDefinitions(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Support for schema-qualified names in privilege definitions.
	 */
	public abstract boolean DatabaseMetaData_supportsSchemasInPrivilegeDefinitions(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Support for schema-qualified names in procedure calls.
	 */
	public abstract boolean DatabaseMetaData_supportsSchemasInProcedureCalls(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Support for schema-qualified names in table definitions.
	 */
	public abstract boolean DatabaseMetaData_supportsSchemasInTableDefinitions(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Support for SELECT FOR UPDATE.
	 */
	public abstract boolean DatabaseMetaData_supportsSelectForUpdate(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Support for statement pooling, which Statement_setPoolable requests.
	 */
	public abstract boolean DatabaseMetaData_supportsStatementPooling(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Whether stored functions can be called with the {? = call ...} escape.
	 */
	public abstract boolean DatabaseMetaData_supportsStoredFunctionsUsingCallSyntax(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Support for stored procedure calls through the prepareCall hooks.
	 */
	public abstract boolean DatabaseMetaData_supportsStoredProcedures(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Support for subqueries in comparisons.
	 */
	public abstract boolean DatabaseMetaData_supportsSubqueriesInComparisons(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Support for subqueries in EXISTS.
	 */
	public abstract boolean DatabaseMetaData_supportsSubqueriesInExists(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Support for subqueries in IN.
	 */
	public abstract boolean DatabaseMetaData_supportsSubqueriesInIns(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Support for subqueries in quantified expressions.
	 */
	public abstract boolean DatabaseMetaData_supportsSubqueriesInQuantifieds(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Support for table correlation names.
	 */
	public abstract boolean DatabaseMetaData_supportsTableCorrelationNames(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Takes one of the Connection isolation constants 0, 1, 2, 4 or 8.
	 */
	public abstract boolean DatabaseMetaData_supportsTransactionIsolationLevel(FilterChain chain, DmdbDatabaseMetaData dmMeta, int level)throws SQLException ;

	/**
	 * When this is false, commit is a no-op and the isolation level is 0 (NONE).
	 */
	public abstract boolean DatabaseMetaData_supportsTransactions(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Support for UNION.
	 */
	public abstract boolean DatabaseMetaData_supportsUnion(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Support for UNION ALL.
	 */
	public abstract boolean DatabaseMetaData_supportsUnionAll(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * Whether ResultSet_rowUpdated can detect an update for the given result set type.
	 */
	public abstract boolean DatabaseMetaData_updatesAreDetected(FilterChain chain, DmdbDatabaseMetaData dmMeta, int type)throws SQLException ;

	/**
	 * True when each table uses its own local file.
	 */
	public abstract boolean DatabaseMetaData_usesLocalFilePerTable(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * True when tables are stored in local files.
	 */
	public abstract boolean DatabaseMetaData_usesLocalFiles(FilterChain chain, DmdbDatabaseMetaData dmMeta)throws SQLException ;

	/**
	 * In every ParameterMetaData hook, param is the 1-based parameter index.
	 */
	public abstract String ParameterMetaData_getParameterClassName(FilterChain chain, DmdbParameterMetaData dmParMeta, int param)throws SQLException ;

	/**
	 * The number of ? markers in the statement. Valid positions for the other hooks here run from
	 * 1 to this count.
	 */
	public abstract int ParameterMetaData_getParameterCount(FilterChain chain, DmdbParameterMetaData dmParMeta)throws SQLException ;

	/**
	 * Returns 0 for unknown, 1 for IN, 2 for INOUT or 4 for OUT.
	 */
	public abstract int ParameterMetaData_getParameterMode(FilterChain chain, DmdbParameterMetaData dmParMeta, int param)throws SQLException ;

	/**
	 * Returns a java.sql.Types code. For example, 4 for INTEGER.
	 */
	public abstract int ParameterMetaData_getParameterType(FilterChain chain, DmdbParameterMetaData dmParMeta, int param)throws SQLException ;

	/**
	 * The database's own name for the parameter's type.
	 */
	public abstract String ParameterMetaData_getParameterTypeName(FilterChain chain, DmdbParameterMetaData dmParMeta, int param)throws SQLException ;

	/**
	 * The total number of digits for numeric types or the length for character types. It is 0
	 * where neither applies.
	 */
	public abstract int ParameterMetaData_getPrecision(FilterChain chain, DmdbParameterMetaData dmParMeta, int param)throws SQLException ;

	/**
	 * The digits to the right of the decimal point. For example, 2 for DECIMAL(10,2).
	 */
	public abstract int ParameterMetaData_getScale(FilterChain chain, DmdbParameterMetaData dmParMeta, int param)throws SQLException ;

	/**
	 * Returns 0 for no NULLs, 1 for nullable or 2 for unknown.
	 */
	public abstract int ParameterMetaData_isNullable(FilterChain chain, DmdbParameterMetaData dmParMeta, int param)throws SQLException ;

	/**
	 * True when the parameter's values can be negative.
	 */
	public abstract boolean ParameterMetaData_isSigned(FilterChain chain, DmdbParameterMetaData dmParMeta, int param)throws SQLException ;

	/**
	 * For the ResultSetMetaData hooks, the int is a 1-based column number from 1 to
	 * ResultSetMetaData_getColumnCount.
	 */
	public abstract String ResultSetMetaData_getCatalogName(FilterChain chain, DmdbResultSetMetaData rsData, int column)throws SQLException ;

	/**
	 * The fully qualified class that ResultSet getObject returns for the column. For example,
	 * java.lang.Integer for INTEGER.
	 */
	public abstract String ResultSetMetaData_getColumnClassName(FilterChain chain, DmdbResultSetMetaData rsData, int column)throws SQLException ;

	/**
	 * The number of columns, which is the upper bound of the column numbers accepted by the other
	 * hooks.
	 */
	public abstract int ResultSetMetaData_getColumnCount(FilterChain chain, DmdbResultSetMetaData rsData)throws SQLException ;

	/**
	 * The normal maximum width of the column's values, in characters.
	 */
	public abstract int ResultSetMetaData_getColumnDisplaySize(FilterChain chain, DmdbResultSetMetaData rsData, int column)throws SQLException ;

	/**
	 * The label is the AS alias when one is given. In SELECT name AS n, the label is n.
	 */
	public abstract String ResultSetMetaData_getColumnLabel(FilterChain chain, DmdbResultSetMetaData rsData, int column)throws SQLException ;

	/**
	 * The underlying column name. In SELECT name AS n, it is name.
	 */
	public abstract String ResultSetMetaData_getColumnName(FilterChain chain, DmdbResultSetMetaData rsData, int column)throws SQLException ;

	/**
	 * Returns a java.sql.Types code. For example, 12 for VARCHAR.
	 */
	public abstract int ResultSetMetaData_getColumnType(FilterChain chain, DmdbResultSetMetaData rsData, int column)throws SQLException ;

	/**
	 * The database's own type name.
	 */
	public abstract String ResultSetMetaData_getColumnTypeName(FilterChain chain, DmdbResultSetMetaData rsData, int column)throws SQLException ;

	/**
	 * For example, a DECIMAL(10,2) column has precision 10.
	 */
	public abstract int ResultSetMetaData_getPrecision(FilterChain chain, DmdbResultSetMetaData rsData, int column)throws SQLException ;

	/**
	 * For example, a DECIMAL(10,2) column has scale 2.
	 */
	public abstract int ResultSetMetaData_getScale(FilterChain chain, DmdbResultSetMetaData rsData, int column)throws SQLException ;

	/**
	 * The schema of the table the column comes from.
	 */
	public abstract String ResultSetMetaData_getSchemaName(FilterChain chain, DmdbResultSetMetaData rsData, int column)throws SQLException ;

	/**
	 * The table the column comes from.
	 */
	public abstract String ResultSetMetaData_getTableName(FilterChain chain, DmdbResultSetMetaData rsData, int column)throws SQLException ;

	/**
	 * An auto-increment column is read-only and filled by the database.
	 */
	public abstract boolean ResultSetMetaData_isAutoIncrement(FilterChain chain, DmdbResultSetMetaData rsData, int column)throws SQLException ;

	/**
	 * Whether comparisons on the column's values are case-sensitive.
	 */
	public abstract boolean ResultSetMetaData_isCaseSensitive(FilterChain chain, DmdbResultSetMetaData rsData, int column)throws SQLException ;

	/**
	 * True when the column holds a money value.
	 */
	public abstract boolean ResultSetMetaData_isCurrency(FilterChain chain, DmdbResultSetMetaData rsData, int column)throws SQLException ;

	/**
	 * True when a write will definitely succeed, whereas ResultSetMetaData_isWritable only says
	 * one might.
	 */
	public abstract boolean ResultSetMetaData_isDefinitelyWritable(FilterChain chain, DmdbResultSetMetaData rsData, int column)throws SQLException ;

	/**
	 * Returns 0 for no NULLs, 1 for nullable or 2 for unknown.
	 */
	public abstract int ResultSetMetaData_isNullable(FilterChain chain, DmdbResultSetMetaData rsData, int column)throws SQLException ;

	/**
	 * True when the column cannot be written.
	 */
	public abstract boolean ResultSetMetaData_isReadOnly(FilterChain chain, DmdbResultSetMetaData rsData, int column)throws SQLException ;

	/**
	 * True when the column can be used in a WHERE clause.
	 */
	public abstract boolean ResultSetMetaData_isSearchable(FilterChain chain, DmdbResultSetMetaData rsData, int column)throws SQLException ;

	/**
	 * True when the column's values can be negative.
	 */
	public abstract boolean ResultSetMetaData_isSigned(FilterChain chain, DmdbResultSetMetaData rsData, int column)throws SQLException ;

	/**
	 * True when a write might succeed, without a guarantee.
	 */
	public abstract boolean ResultSetMetaData_isWritable(FilterChain chain, DmdbResultSetMetaData rsData, int column)throws SQLException ;

	/**
	 * Unlike the other hooks, this receives the DmDriver rather than a connection, with the URL
	 * and Properties given to Driver.connect, since it runs before any connection object exists.
	 * JDBC lets a driver return null for a URL it does not handle.
	 */
	public abstract Connection Connection_connect(FilterChain filterChain, DmDriver dr, String url, Properties info) throws SQLException;

}
