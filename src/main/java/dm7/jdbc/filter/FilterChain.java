/*
 * Routes connection, statement, prepared and callable statement, result set, metadata and
 * driver-connect calls through an ordered list of interceptors that is chosen once, at
 * construction, from two static switches in DmSvcConf. Each dispatch method pulls the filter at
 * the cursor and hands it this chain, the target object and the call's arguments, and the filter
 * continues the walk by calling the same-named method back on the chain, which pulls the next
 * filter. When the cursor has passed the last filter, the matching do_ method on the target object
 * does the real work. Its result or exception then travels back through each filter frame, and
 * this class never alters it. The cursor is the only state the methods share, and after
 * construction only reset moves it back to the first slot, so a walk that should visit the filters
 * must begin with reset.
 */
package dm7.jdbc.filter;

import dm7.jdbc.desc.DmSvcConf;
import dm7.jdbc.driver.DmdbConnection;
import dm7.jdbc.driver.DmdbStatement;
import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.NClob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLClientInfoException;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Savepoint;
import java.sql.Statement;
import java.sql.Struct;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;
import dm7.jdbc.driver.DmdbPreparedStatement;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.sql.Date;
import java.sql.ParameterMetaData;
import java.sql.ResultSetMetaData;
import java.util.Calendar;
import dm7.jdbc.driver.DmdbCallableStatement;
import java.net.URL;
import java.sql.Ref;
import java.sql.RowId;
import java.sql.Time;
import java.sql.Timestamp;
import dm7.jdbc.driver.DmdbResultSet;
import dm7.jdbc.driver.DmdbDatabaseMetaData;
import java.sql.RowIdLifetime;
import dm7.jdbc.driver.DmDriver;
import dm7.jdbc.driver.DmdbParameterMetaData;
import dm7.jdbc.driver.DmdbResultSetMetaData;

// Holds the filter list and the cursor that walks it, and forwards each connection and
// statement call down the chain to the next filter, or to the underlying driver object
// when no filters remain.
public class FilterChain
{
	/**
	 * Ordered interceptors. The log filter, when present, always comes before the stat filter
	 * because the constructor adds them in that order, and nothing else in this class adds or
	 * removes entries.
	 */
	private List<BaseFilter> filterList;
	/**
	 * Length of filterList, captured once at the end of the constructor. nextFilter bounds the
	 * walk by this value rather than by the list, so it is 0, 1 or 2.
	 */
	private int filterSize;
	/**
	 * Index of the next filter that nextFilter will hand out. It runs from 0 up to filterSize;
	 * only nextFilter raises it and only reset sets it back to 0.
	 */
	private int pos;
	
	/**
	 * Builds the chain from the static switches in DmSvcConf, which are read here once, so
	 * changing those switches later does not change a chain that already exists.
	 */
	public FilterChain()
	{
		// Starts with an empty list and the cursor at the first slot, so a chain with no filters
		// sends every call straight to the target object.
		filterList = new ArrayList<BaseFilter>();
		filterSize = 0;
		pos = 0;
		
		// A log level above zero adds the log filter first, putting it at index 0 so it is the
		// first filter any walk reaches.
		if(DmSvcConf.logLevel > 0)
			filterList.add(new LogFilter());
		// Enabling statistics adds the stat filter after the log filter. With both enabled it sits
		// at index 1 and is reached only from inside the log filter's callback.
		if(DmSvcConf.statEnable)
			filterList.add(new StatFilter());
		
		// Cached only after both optional adds. It is 0 when neither switch is on, and in that
		// case every dispatch method falls straight through to the do_ call.
		filterSize = filterList.size();
	}

	/**
	 * Hands out the filter at the cursor and advances the cursor. With both filters present, three
	 * calls after reset return the log filter (pos 0 to 1), then the stat filter (1 to 2), then
	 * null.
	 */
	public BaseFilter nextFilter()
	{
		// The post-increment returns the current slot before moving on. Once pos equals filterSize
		// the method keeps returning null and leaves pos where it is.
		if(pos < filterSize)
			return filterList.get(pos++);
		else
			return null;
	}

	/**
	 * Rewinds the cursor so the next dispatch call starts at the first filter. No dispatch method
	 * rewinds it, so a walk begun without reset resumes wherever the previous walk stopped, which
	 * is past all filters after a complete walk.
	 */
	public FilterChain reset()
	{
		pos = 0;
		// Returning the chain itself lets a caller write the reset and the dispatch call in one
		// expression.
		return this;
	}

	
	/**
	 * Ends at do_abort with the caller's executor when no filter is left. If a filter returns
	 * without calling back, the connection is never aborted through this path.
	 */
	public void Connection_abort(DmdbConnection source, Executor executor) throws SQLException
	{
		// Each dispatch consumes exactly one cursor slot here, whether or not a filter is found.
		BaseFilter filter = nextFilter();
		// A non-null filter takes over the call. It receives this chain so it can resume the walk
		// by calling Connection_abort again, which pulls the following slot.
		if (filter != null) {
			filter.Connection_abort(this, source, executor);
		} else {
			// Reached only when the cursor is past the last filter, and reached at once when no
			// filter is configured.
			source.do_abort(executor);
		}
	}
	
	/**
	 * Passes nothing but the connection. With zero filters this is a direct do_clearWarnings call.
	 */
	public void Connection_clearWarnings(DmdbConnection source) throws SQLException
	{		
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.Connection_clearWarnings(this, source);
		} else {
			source.do_clearWarnings();
		}
	}
	
	/**
	 * do_close runs only after every filter on the way has called back. An exception thrown by a
	 * filter stops the walk before the connection is closed and leaves pos at the slot where it
	 * stopped.
	 */
	public void Connection_close(DmdbConnection source) throws SQLException
	{
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.Connection_close(this, source);
		} else {
			source.do_close();
		}
	}
	
	/**
	 * Trace with both filters after reset: the log filter is taken at pos 0, the stat filter at
	 * pos 1, and then nextFilter returns null at pos 2 and do_commit runs, provided each filter
	 * called back.
	 */
	public void Connection_commit(DmdbConnection source) throws SQLException
	{		
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.Connection_commit(this, source);
		} else {
			source.do_commit();
		}
	}
	
	/**
	 * The one dispatch method with no terminal action. When the cursor passes the last filter
	 * nothing is called on the connection, so the method only notifies filters, and it declares no
	 * checked exception.
	 */
	public void Connection_create(DmdbConnection source) {
		// Consumes a slot like every other dispatch method, so a create walk also needs the cursor
		// reset beforehand.
		BaseFilter filter = nextFilter();
		if (filter != null) {
			// There is no else branch. With zero filters this method does nothing at all.
			filter.Connection_create(this, source);
		}
	}

	/**
	 * The type name and element array reach the filter or do_createArrayOf as the same references.
	 * The caller receives whatever the first filter returns, which need not be the Array the
	 * connection built.
	 */
	public Array Connection_createArrayOf(DmdbConnection source, String typename, Object[] elements) throws SQLException
	{		
		// Assigned on exactly one of the two branches, so it is always set before the return.
		Array res;
		BaseFilter filter = nextFilter();
		if (filter != null) {
			res = filter.Connection_createArrayOf(this, source, typename, elements);
		} else {
			res = source.do_createArrayOf(typename, elements);
		}
		
		return res;
	}
	
	/**
	 * The result is the first filter's return value, or the Blob from do_createBlob when no filter
	 * remains.
	 */
	public Blob Connection_createBlob(DmdbConnection source) throws SQLException
	{
		Blob res;
		BaseFilter filter = nextFilter();
		if (filter != null) {
			res = filter.Connection_createBlob(this, source);
		} else {
			res = source.do_createBlob();
		}
		
		return res;
	}
	
	/**
	 * Same shape as the Blob factory. The Clob the caller gets is the first filter's return value,
	 * not necessarily the one do_createClob produced.
	 */
	public Clob Connection_createClob(DmdbConnection source) throws SQLException
	{
		Clob res;
		BaseFilter filter = nextFilter();
		if (filter != null) {
			res = filter.Connection_createClob(this, source);
		} else {
			res = source.do_createClob();
		}
		
		return res;
	}
	
	/**
	 * NClob factory. When filters are present, the connection is asked only from inside the
	 * innermost filter's callback, if that filter makes one.
	 */
	public NClob Connection_createNClob(DmdbConnection source) throws SQLException
	{
		NClob res;
		BaseFilter filter = nextFilter();
		if (filter != null) {
			res = filter.Connection_createNClob(this, source);
		} else {
			res = source.do_createNClob();
		}
		
		return res;
	}
	
	/**
	 * SQLXML factory. The chain adds no checks, so a null from a filter is returned as it is.
	 */
	public SQLXML Connection_createSQLXML(DmdbConnection source) throws SQLException
	{
		SQLXML res;
		BaseFilter filter = nextFilter();
		if (filter != null) {
			res = filter.Connection_createSQLXML(this, source);
		} else {
			res = source.do_createSQLXML();
		}
		
		return res;
	}
	
	/**
	 * The no-argument statement factory. Its result comes from the first filter, or from
	 * do_createStatement when the list is exhausted.
	 */
	public Statement Connection_createStatement(DmdbConnection source) throws SQLException
	{
		Statement res;
		
		BaseFilter filter = nextFilter();
		if (filter != null) {
			res = filter.Connection_createStatement(this, source);
		} else {
			res = source.do_createStatement();
		}
		
		return res;
	}

	/**
	 * Type and concurrency ints pass through unchecked, so any value, whether a valid
	 * java.sql.ResultSet constant or not, reaches the filter or do_createStatement.
	 */
	public Statement Connection_createStatement(DmdbConnection source, int resultSetType, int resultSetConcurrency) throws SQLException
	{
		Statement res;
		BaseFilter filter = nextFilter();
		if (filter != null) {
			res = filter.Connection_createStatement(this, source, resultSetType, resultSetConcurrency);
		} else {
			res = source.do_createStatement(resultSetType, resultSetConcurrency);
		}
		
		return res;
	}

	/**
	 * Holdability follows type and concurrency in the same order on both branches. This argument
	 * order must match the filter's signature and the connection's signature.
	 */
	public Statement Connection_createStatement(DmdbConnection source, int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException
	{
		Statement res;
		BaseFilter filter = nextFilter();
		if (filter != null) {
			res = filter.Connection_createStatement(this, source, resultSetType, resultSetConcurrency, resultSetHoldability);
		} else {
			res = source.do_createStatement(resultSetType, resultSetConcurrency, resultSetHoldability);
		}
		
		return res;
	}

	/**
	 * The attributes array is forwarded as the caller's reference; this method neither copies nor
	 * inspects it.
	 */
	public Struct Connection_createStruct(DmdbConnection source, String typeName, Object[] attributes) throws SQLException
	{		
		Struct res;
		BaseFilter filter = nextFilter();
		if (filter != null) {
			res = filter.Connection_createStruct(this, source, typeName, attributes);
		} else {
			res = source.do_createStruct(typeName, attributes);
		}
		
		return res;
	}

	/**
	 * Returns the auto-commit flag from the first filter or from do_getAutoCommit; whatever the
	 * first filter answers is final for the caller.
	 */
	public boolean Connection_getAutoCommit(DmdbConnection source) throws SQLException
	{		
		boolean res;
		BaseFilter filter = nextFilter();
		if (filter != null) {
			res = filter.Connection_getAutoCommit(this, source);
		} else {
			res = source.do_getAutoCommit();
		}

		return res;
	}
	
	/**
	 * Catalog lookup. A null catalog from the innermost step comes back unchanged.
	 */
	public String Connection_getCatalog(DmdbConnection source) throws SQLException
	{		
		String res;
		BaseFilter filter = nextFilter();
		if (filter != null) {
			res = filter.Connection_getCatalog(this, source);
		} else {
			res = source.do_getCatalog();
		}

		return res;
	}
	
	/**
	 * Whole-properties overload, told apart from the named lookup below only by having no name
	 * argument.
	 */
	public Properties Connection_getClientInfo(DmdbConnection source) throws SQLException
	{		
		Properties res;
		BaseFilter filter = nextFilter();
		if (filter != null) {
			res = filter.Connection_getClientInfo(this, source);
		} else {
			res = source.do_getClientInfo();
		}

		return res;
	}
	
	/**
	 * Named lookup. The name, including null, is forwarded without any check.
	 */
	public String Connection_getClientInfo(DmdbConnection source, String name) throws SQLException
	{		
		String res;
		BaseFilter filter = nextFilter();
		if (filter != null) {
			res = filter.Connection_getClientInfo(this, source, name);
		} else {
			res = source.do_getClientInfo(name);
		}

		return res;
	}
	
	/**
	 * Holdability read. The int travels back through the filters without this class altering it.
	 */
	public int Connection_getHoldability(DmdbConnection source) throws SQLException
	{		
		int res;
		BaseFilter filter = nextFilter();
		if (filter != null) {
			res = filter.Connection_getHoldability(this, source);
		} else {
			res = source.do_getHoldability();
		}
		
		return res;
	}
	
	/**
	 * The metadata object returned is the first filter's return value, or do_getMetaData's result
	 * when no filter remains.
	 */
	public DatabaseMetaData Connection_getMetaData(DmdbConnection source) throws SQLException
	{		
		DatabaseMetaData res;
		BaseFilter filter = nextFilter();
		if (filter != null) {
			res = filter.Connection_getMetaData(this, source);
		} else {
			res = source.do_getMetaData();
		}

		return res;
	}
	
	/**
	 * Network timeout read. The chain does no unit conversion on the value it returns.
	 */
	public int Connection_getNetworkTimeout(DmdbConnection source) throws SQLException
	{		
		int res;
		BaseFilter filter = nextFilter();
		if (filter != null) {
			res = filter.Connection_getNetworkTimeout(this, source);
		} else {
			res = source.do_getNetworkTimeout();
		}

		return res;
	}

	/**
	 * Schema read, with no argument beyond the connection.
	 */
	public String Connection_getSchema(DmdbConnection source) throws SQLException
	{		
		String res;
		BaseFilter filter = nextFilter();
		if (filter != null) {
			res = filter.Connection_getSchema(this, source);
		} else {
			res = source.do_getSchema();
		}

		return res;
	}

	/**
	 * Isolation level read. The int comes back exactly as it was produced.
	 */
	public int Connection_getTransactionIsolation(DmdbConnection source) throws SQLException
	{		
		int res;
		BaseFilter filter = nextFilter();
		if (filter != null) {
			res = filter.Connection_getTransactionIsolation(this, source);
		} else {
			res = source.do_getTransactionIsolation();
		}

		return res;
	}
	
	/**
	 * Returns the type map reference that the innermost step supplied; the chain makes no copy.
	 */
	public Map<String, Class<?>> Connection_getTypeMap(DmdbConnection source) throws SQLException
	{		
		Map<String, Class<?>> res;
		BaseFilter filter = nextFilter();
		if (filter != null) {
			res = filter.Connection_getTypeMap(this, source);
		} else {
			res = source.do_getTypeMap();
		}

		return res;
	}
	
	/**
	 * Warning chain read. A null result passes straight back to the caller.
	 */
	public SQLWarning Connection_getWarnings(DmdbConnection source) throws SQLException
	{		
		SQLWarning res;
		BaseFilter filter = nextFilter();
		if (filter != null) {
			res = filter.Connection_getWarnings(this, source);
		} else {
			res = source.do_getWarnings();
		}

		return res;
	}
	
	/**
	 * Even a closed-state query walks the filters like any other call, so it too depends on the
	 * cursor having been reset.
	 */
	public boolean Connection_isClosed(DmdbConnection source) throws SQLException
	{		
		boolean res;
		BaseFilter filter = nextFilter();
		if (filter != null) {
			res = filter.Connection_isClosed(this, source);
		} else {
			res = source.do_isClosed();
		}

		return res;
	}
	
	/**
	 * Read-only flag query, routed the same way as the other getters.
	 */
	public boolean Connection_isReadOnly(DmdbConnection source) throws SQLException
	{		
		boolean res;
		BaseFilter filter = nextFilter();
		if (filter != null) {
			res = filter.Connection_isReadOnly(this, source);
		} else {
			res = source.do_isReadOnly();
		}

		return res;
	}
	
	/**
	 * The timeout is handed on unchecked, so negative or zero values reach the filter or
	 * do_isValid as given.
	 */
	public boolean Connection_isValid(DmdbConnection source, int timeout) throws SQLException
	{		
		boolean res;
		BaseFilter filter = nextFilter();
		if (filter != null) {
			res = filter.Connection_isValid(this, source, timeout);
		} else {
			res = source.do_isValid(timeout);
		}

		return res;
	}
	
	/**
	 * SQL text passes through untouched. The translated string the caller gets is the first
	 * filter's return value.
	 */
	public String Connection_nativeSQL(DmdbConnection source, String sql) throws SQLException
	{		
		String res;
		BaseFilter filter = nextFilter();
		if (filter != null) {
			res = filter.Connection_nativeSQL(this, source, sql);
		} else {
			res = source.do_nativeSQL(sql);
		}

		return res;
	}
	
	/**
	 * Single-argument prepareCall; the SQL string is the only payload.
	 */
	public CallableStatement Connection_prepareCall(DmdbConnection source, String sql) throws SQLException
	{		
		CallableStatement res;
		BaseFilter filter = nextFilter();
		if (filter != null) {
			res = filter.Connection_prepareCall(this, source, sql);
		} else {
			res = source.do_prepareCall(sql);
		}

		return res;
	}

	/**
	 * Adds result-set type and concurrency. The three-argument and five-argument forms reach
	 * different do_prepareCall overloads by their number of arguments.
	 */
	public CallableStatement Connection_prepareCall(DmdbConnection source, String sql, int resultSetType, int resultSetConcurrency) throws SQLException
	{		
		CallableStatement res;
		BaseFilter filter = nextFilter();
		if (filter != null) {
			res = filter.Connection_prepareCall(this, source, sql, resultSetType, resultSetConcurrency);
		} else {
			res = source.do_prepareCall(sql, resultSetType, resultSetConcurrency);
		}

		return res;
	}

	/**
	 * Full prepareCall form, with holdability last, in the same order as the overload above.
	 */
	public CallableStatement Connection_prepareCall(DmdbConnection source, String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException
	{		
		CallableStatement res;
		BaseFilter filter = nextFilter();
		if (filter != null) {
			res = filter.Connection_prepareCall(this, source, sql, resultSetType, resultSetConcurrency, resultSetHoldability);
		} else {
			res = source.do_prepareCall(sql, resultSetType, resultSetConcurrency, resultSetHoldability);
		}

		return res;
	}
	
	/**
	 * Plain prepareStatement. The prepared statement returned is whatever the first filter yields,
	 * or the connection's own when no filter is left.
	 */
	public PreparedStatement Connection_prepareStatement(DmdbConnection source, String sql) throws SQLException
	{		
		PreparedStatement res;
		BaseFilter filter = nextFilter();
		if (filter != null) {
			res = filter.Connection_prepareStatement(this, source, sql);
		} else {
			res = source.do_prepareStatement(sql);
		}

		return res;
	}

	/**
	 * Column-name overload. The String array is forwarded by reference, and Java overload
	 * resolution keeps this form apart from the int[] and int forms below.
	 */
	public PreparedStatement Connection_prepareStatement(DmdbConnection source, String sql, String[] columnNames) throws SQLException
	{		
		PreparedStatement res;
		BaseFilter filter = nextFilter();
		if (filter != null) {
			res = filter.Connection_prepareStatement(this, source, sql, columnNames);
		} else {
			res = source.do_prepareStatement(sql, columnNames);
		}

		return res;
	}

	public PreparedStatement Connection_prepareStatement(DmdbConnection source, String sql, int autoGeneratedKeys) throws SQLException
	{		
		PreparedStatement res;
		BaseFilter filter = nextFilter();
		if (filter != null) {
			res = filter.Connection_prepareStatement(this, source, sql, autoGeneratedKeys);
		} else {
			res = source.do_prepareStatement(sql, autoGeneratedKeys);
		}

		return res;
	}

	/**
	 * Column-index overload. The int array is passed as the caller's reference.
	 */
	public PreparedStatement Connection_prepareStatement(DmdbConnection source, String sql, int[] columnIndexes) throws SQLException
	{		
		PreparedStatement res;
		BaseFilter filter = nextFilter();
		if (filter != null) {
			res = filter.Connection_prepareStatement(this, source, sql, columnIndexes);
		} else {
			res = source.do_prepareStatement(sql, columnIndexes);
		}

		return res;
	}

	public PreparedStatement Connection_prepareStatement(DmdbConnection source, String sql, int resultSetType, int resultSetConcurrency) throws SQLException
	{		
		PreparedStatement res;
		BaseFilter filter = nextFilter();
		if (filter != null) {
			res = filter.Connection_prepareStatement(this, source, sql, resultSetType, resultSetConcurrency);
		} else {
			res = source.do_prepareStatement(sql, resultSetType, resultSetConcurrency);
		}

		return res;
	}

	/**
	 * Three-int overload that adds holdability. The argument order is identical on the filter
	 * branch and the connection branch.
	 */
	public PreparedStatement Connection_prepareStatement(DmdbConnection source, String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException
	{		
		PreparedStatement res;
		BaseFilter filter = nextFilter();
		if (filter != null) {
			res = filter.Connection_prepareStatement(this, source, sql, resultSetType, resultSetConcurrency, resultSetHoldability);
		} else {
			res = source.do_prepareStatement(sql, resultSetType, resultSetConcurrency, resultSetHoldability);
		}

		return res;
	}
	
	/**
	 * The savepoint is forwarded as the caller's object, and null is not rejected here.
	 */
	public void Connection_releaseSavepoint(DmdbConnection source, Savepoint sp) throws SQLException
	{		
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.Connection_releaseSavepoint(this, source, sp);
		} else {
			source.do_releaseSavepoint(sp);
		}
	}
	
	/**
	 * Whole-transaction rollback. It is a separate overload from the one that takes a Savepoint.
	 */
	public void Connection_rollback(DmdbConnection source) throws SQLException
	{		
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.Connection_rollback(this, source);
		} else {
			source.do_rollback();
		}
	}
	
	/**
	 * Rollback to the given savepoint. The chain does not check that the savepoint belongs to this
	 * connection.
	 */
	public void Connection_rollback(DmdbConnection source, Savepoint sp) throws SQLException
	{		
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.Connection_rollback(this, source, sp);
		} else {
			source.do_rollback(sp);
		}
	}
	
	/**
	 * Passes the flag through. Any side effect of switching modes is left to the filter or to
	 * do_setAutoCommit.
	 */
	public void Connection_setAutoCommit(DmdbConnection source, boolean autoCommit) throws SQLException
	{		
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.Connection_setAutoCommit(this, source, autoCommit);
		} else {
			source.do_setAutoCommit(autoCommit);
		}
	}
	
	/**
	 * The catalog name is forwarded as given, null included.
	 */
	public void Connection_setCatalog(DmdbConnection source, String catalog) throws SQLException
	{		
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.Connection_setCatalog(this, source, catalog);
		} else {
			source.do_setCatalog(catalog);
		}
	}
	
	/**
	 * Declares only SQLClientInfoException, so the filter method and do_setClientInfo that it
	 * calls can declare no broader checked exception.
	 */
	public void Connection_setClientInfo(DmdbConnection source, Properties properties) throws SQLClientInfoException
	{		
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.Connection_setClientInfo(this, source, properties);
		} else {
			source.do_setClientInfo(properties);
		}
	}
	
	/**
	 * Name and value form, with the same narrow throws clause as the Properties form.
	 */
	public void Connection_setClientInfo(DmdbConnection source, String name, String value) throws SQLClientInfoException
	{		
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.Connection_setClientInfo(this, source, name, value);
		} else {
			source.do_setClientInfo(name, value);
		}
	}
	
	/**
	 * Holdability setter, routed the same way as the getter.
	 */
	public void Connection_setHoldability(DmdbConnection source, int holdability) throws SQLException
	{		
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.Connection_setHoldability(this, source, holdability);
		} else {
			source.do_setHoldability(holdability);
		}
	}
	
	/**
	 * The executor and the millisecond value travel together. With no filter left, they reach
	 * do_setNetworkTimeout in the same order.
	 */
	public void Connection_setNetworkTimeout(DmdbConnection source, Executor executor, int milliseconds) throws SQLException
	{		
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.Connection_setNetworkTimeout(this, source, executor, milliseconds);
		} else {
			source.do_setNetworkTimeout(executor, milliseconds);
		}
	}
	
	/**
	 * Read-only flag setter.
	 */
	public void Connection_setReadOnly(DmdbConnection source, boolean readOnly) throws SQLException
	{		
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.Connection_setReadOnly(this, source, readOnly);
		} else {
			source.do_setReadOnly(readOnly);
		}
	}
	
	/**
	 * Unnamed savepoint creation. The Savepoint returned is the first filter's return value.
	 */
	public Savepoint Connection_setSavepoint(DmdbConnection source) throws SQLException
	{		
		Savepoint res;
		BaseFilter filter = nextFilter();
		if (filter != null) {
			res = filter.Connection_setSavepoint(this, source);
		} else {
			res = source.do_setSavepoint();
		}

		return res;
	}
	
	/**
	 * Named savepoint. The name, possibly null, is forwarded unchecked.
	 */
	public Savepoint Connection_setSavepoint(DmdbConnection source, String name) throws SQLException
	{		
		Savepoint res;
		BaseFilter filter = nextFilter();
		if (filter != null) {
			res = filter.Connection_setSavepoint(this, source, name);
		} else {
			res = source.do_setSavepoint(name);
		}

		return res;
	}
	
	/**
	 * Schema setter; the name passes through unchanged.
	 */
	public void Connection_setSchema(DmdbConnection source, String schema) throws SQLException
	{		
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.Connection_setSchema(this, source, schema);
		} else {
			source.do_setSchema(schema);
		}
	}
	
	/**
	 * The isolation level is forwarded without any range check.
	 */
	public void Connection_setTransactionIsolation(DmdbConnection source, int level) throws SQLException
	{		
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.Connection_setTransactionIsolation(this, source, level);
		} else {
			source.do_setTransactionIsolation(level);
		}
	}
	
	/**
	 * The map reference is forwarded; this method does not copy it.
	 */
	public void Connection_setTypeMap(DmdbConnection source, Map<String, Class<?>> map) throws SQLException
	{		
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.Connection_setTypeMap(this, source, map);
		} else {
			source.do_setTypeMap(map);
		}
	}
	
	/**
	 * Statement calls draw on the same cursor as connection calls. The filter reached here still
	 * receives this chain so it can carry the SQL text onward.
	 */
	public void Statement_addBatch(DmdbStatement source, String sql) throws SQLException
	{
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.Statement_addBatch(this, source, sql);
		} else {
			source.do_addBatch(sql);
		}
	}

	/**
	 * If a filter does not call back, do_cancel never runs.
	 */
	public void Statement_cancel(DmdbStatement source) throws SQLException
	{
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.Statement_cancel(this, source);
		} else {
			source.do_cancel();
		}
	}

	/**
	 * Empties the batch at the end of the walk.
	 */
	public void Statement_clearBatch(DmdbStatement source) throws SQLException
	{
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.Statement_clearBatch(this, source);
		} else {
			source.do_clearBatch();
		}
	}

	/**
	 * Statement warnings are cleared only at the innermost step.
	 */
	public void Statement_clearWarnings(DmdbStatement source) throws SQLException
	{
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.Statement_clearWarnings(this, source);
		} else {
			source.do_clearWarnings();
		}
	}

	/**
	 * Plain statement close. Prepared and callable statements have their own close entries below,
	 * and those end in their own do_close.
	 */
	public void Statement_close(DmdbStatement source) throws SQLException
	{
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.Statement_close(this, source);
		} else {
			source.do_close();
		}
	}

	/**
	 * Forwards closeOnCompletion with no arguments beyond the statement.
	 */
	public void Statement_closeOnCompletion(DmdbStatement source) throws SQLException
	{
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.Statement_closeOnCompletion(this, source);
		} else {
			source.do_closeOnCompletion();
		}
	}

	/**
	 * Plain execute. The boolean the caller sees is the first filter's return value, or
	 * do_execute's when no filter remains.
	 */
	public boolean Statement_execute(DmdbStatement source, String sql) throws SQLException {
		boolean res;
		BaseFilter filter = nextFilter();
		if (filter != null) {
			res = filter.Statement_execute(this, source, sql);
		} else {
			res = source.do_execute(sql);
		}

		return res;
	}

	/**
	 * Column-name execute overload. The name array is passed by reference.
	 */
	public boolean Statement_execute(DmdbStatement source, String sql, String[] columnNames) throws SQLException {
		boolean res;
		BaseFilter filter = nextFilter();
		if (filter != null) {
			res = filter.Statement_execute(this, source, sql, columnNames);
		} else {
			res = source.do_execute(sql, columnNames);
		}

		return res;
	}

	public boolean Statement_execute(DmdbStatement source, String sql, int autoGeneratedKeys) throws SQLException {
		boolean res;
		BaseFilter filter = nextFilter();
		if (filter != null) {
			res = filter.Statement_execute(this, source, sql, autoGeneratedKeys);
		} else {
			res = source.do_execute(sql, autoGeneratedKeys);
		}

		return res;
	}

	/**
	 * Column-index execute overload. The index array is passed by reference.
	 */
	public boolean Statement_execute(DmdbStatement source, String sql, int[] columnIndexes) throws SQLException {
		boolean res;
		BaseFilter filter = nextFilter();
		if (filter != null) {
			res = filter.Statement_execute(this, source, sql, columnIndexes);
		} else {
			res = source.do_execute(sql, columnIndexes);
		}

		return res;
	}

	/**
	 * Batch counts come back as the int array produced innermost. The chain adds no special case
	 * for an empty batch.
	 */
	public int[] Statement_executeBatch(DmdbStatement source) throws SQLException {
		int[] res;
		BaseFilter filter = nextFilter();
		if (filter != null) {
			res = filter.Statement_executeBatch(this, source);
		} else {
			res = source.do_executeBatch();
		}

		return res;
	}

	/**
	 * Query path. The ResultSet the caller gets is the first filter's return value.
	 */
	public ResultSet Statement_executeQuery(DmdbStatement source, String sql) throws SQLException {
		ResultSet res;
		BaseFilter filter = nextFilter();
		if (filter != null) {
			res = filter.Statement_executeQuery(this, source, sql);
		} else {
			res = source.do_executeQuery(sql);
		}

		return res;
	}

	/**
	 * The update count comes from the first filter or from do_executeUpdate.
	 */
	public int Statement_executeUpdate(DmdbStatement source, String sql) throws SQLException {
		int res;
		BaseFilter filter = nextFilter();
		if (filter != null) {
			res = filter.Statement_executeUpdate(this, source, sql);
		} else {
			res = source.do_executeUpdate(sql);
		}

		return res;
	}

	/**
	 * Column-name update overload. It reaches the do_executeUpdate overload with the same argument
	 * types.
	 */
	public int Statement_executeUpdate(DmdbStatement source, String sql, String[] columnNames) throws SQLException {
		int res;
		BaseFilter filter = nextFilter();
		if (filter != null) {
			res = filter.Statement_executeUpdate(this, source, sql, columnNames);
		} else {
			res = source.do_executeUpdate(sql, columnNames);
		}

		return res;
	}

	public int Statement_executeUpdate(DmdbStatement source, String sql, int autoGeneratedKeys) throws SQLException {
		int res;
		BaseFilter filter = nextFilter();
		if (filter != null) {
			res = filter.Statement_executeUpdate(this, source, sql, autoGeneratedKeys);
		} else {
			res = source.do_executeUpdate(sql, autoGeneratedKeys);
		}

		return res;
	}

	/**
	 * Column-index update overload. The index array is forwarded without a copy.
	 */
	public int Statement_executeUpdate(DmdbStatement source, String sql, int[] columnIndexes) throws SQLException {
		int res;
		BaseFilter filter = nextFilter();
		if (filter != null) {
			res = filter.Statement_executeUpdate(this, source, sql, columnIndexes);
		} else {
			res = source.do_executeUpdate(sql, columnIndexes);
		}

		return res;
	}

	/**
	 * The Connection returned is whatever the first filter yields.
	 */
	public Connection Statement_getConnection(DmdbStatement source) throws SQLException {
		Connection res;
		BaseFilter filter = nextFilter();
		if (filter != null) {
			res = filter.Statement_getConnection(this, source);
		} else {
			res = source.do_getConnection();
		}

		return res;
	}


	/**
	 * From here the getters return directly from each branch instead of through a local, with the
	 * same single dispatch per call.
	 */
	public int Statement_getFetchDirection(DmdbStatement statement)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            return filter.Statement_getFetchDirection(this, statement);
        }
        return statement.do_getFetchDirection();
	}
	
	/**
	 * Fetch-size read. The int passes back unaltered.
	 */
	public int Statement_getFetchSize(DmdbStatement statement)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            return filter.Statement_getFetchSize(this, statement);
        }
        return statement.do_getFetchSize();
	}
	
	/**
	 * Generated keys come back as the ResultSet that the first filter returns.
	 */
	public ResultSet Statement_getGeneratedKeys(DmdbStatement statement)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            return filter.Statement_getGeneratedKeys(this, statement);
        }
        return statement.do_getGeneratedKeys();
	}
	
	/**
	 * Maximum field size read.
	 */
	public int Statement_getMaxFieldSize(DmdbStatement statement)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            return filter.Statement_getMaxFieldSize(this, statement);
        }
        return statement.do_getMaxFieldSize();
	}
	
	/**
	 * Maximum row count read.
	 */
	public int Statement_getMaxRows(DmdbStatement statement)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            return filter.Statement_getMaxRows(this, statement);
        }
        return statement.do_getMaxRows();
	}
	
	/**
	 * No-argument form of advancing to the next result.
	 */
	public boolean Statement_getMoreResults(DmdbStatement statement)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            return filter.Statement_getMoreResults(this, statement);
        }
        return statement.do_getMoreResults();
	}
	
	/**
	 * The current flag passes unchanged. Its meaning is given by the java.sql.Statement constants
	 * it is expected to carry.
	 */
	public boolean Statement_getMoreResults(DmdbStatement statement,
			int current) throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            return filter.Statement_getMoreResults(this, statement, current);
        }
        return statement.do_getMoreResults(current);
	}
	
	/**
	 * Query timeout read. The chain does no unit conversion.
	 */
	public int Statement_getQueryTimeout(DmdbStatement statement)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            return filter.Statement_getQueryTimeout(this, statement);
        }
        return statement.do_getQueryTimeout();
	}
	
	/**
	 * Current result set. It may be null, and the chain passes that through.
	 */
	public ResultSet Statement_getResultSet(DmdbStatement statement)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            return filter.Statement_getResultSet(this, statement);
        }
        return statement.do_getResultSet();
	}
	
	/**
	 * Concurrency read.
	 */
	public int Statement_getResultSetConcurrency(DmdbStatement statement)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            return filter.Statement_getResultSetConcurrency(this, statement);
        }
        return statement.do_getResultSetConcurrency();
	}
	
	/**
	 * Holdability read.
	 */
	public int Statement_getResultSetHoldability(DmdbStatement statement)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            return filter.Statement_getResultSetHoldability(this, statement);
        }
        return statement.do_getResultSetHoldability();
	}
	
	/**
	 * Result-set type read.
	 */
	public int Statement_getResultSetType(DmdbStatement statement)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            return filter.Statement_getResultSetType(this, statement);
        }
        return statement.do_getResultSetType();
	}
	
	/**
	 * Update count read. A value of -1 or any other int comes back exactly as produced.
	 */
	public int Statement_getUpdateCount(DmdbStatement statement)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            return filter.Statement_getUpdateCount(this, statement);
        }
        return statement.do_getUpdateCount();
	}
	
	/**
	 * Statement warnings. A null result passes straight back.
	 */
	public SQLWarning Statement_getWarnings(DmdbStatement statement)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            return filter.Statement_getWarnings(this, statement);
        }
        return statement.do_getWarnings();
	}
	
	/**
	 * Close-on-completion query.
	 */
	public boolean Statement_isCloseOnCompletion(DmdbStatement statement)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            return filter.Statement_isCloseOnCompletion(this, statement);
        }
        return statement.do_isCloseOnCompletion();
	}
	
	/**
	 * Closed-state query. It still walks the filters first.
	 */
	public boolean Statement_isClosed(DmdbStatement statement)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            return filter.Statement_isClosed(this, statement);
        }
        return statement.do_isClosed();
	}
	
	/**
	 * Poolable query.
	 */
	public boolean Statement_isPoolable(DmdbStatement statement)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            return filter.Statement_isPoolable(this, statement);
        }
        return statement.do_isPoolable();
	}
	
	/**
	 * From here the setters use if and else, so exactly one of the filter call and the statement
	 * call runs per dispatch.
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
	
	/**
	 * The escape-processing flag is forwarded unchanged.
	 */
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
	 * The direction int is forwarded without checking it against the java.sql.ResultSet fetch
	 * constants.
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
	 * The row count is forwarded without a range check, so zero or negative values reach the
	 * filter or the statement.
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
	
	/**
	 * Maximum field size setter; the limit passes through unchecked.
	 */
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
	
	/**
	 * Maximum rows setter; the limit passes through unchecked.
	 */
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
	
	/**
	 * Poolable flag setter.
	 */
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
	 * Timeout seconds are forwarded as given; this class does no unit or sign check.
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
	 * No-argument addBatch on a prepared statement. It is distinct from Statement_addBatch, which
	 * carries SQL text.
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
	
	/**
	 * Clears bound parameters at the innermost step.
	 */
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
	 * Ends at the prepared statement's own do_close, not at Statement_close.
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
	 * Execute with no SQL argument, because the prepared statement already holds its text.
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
	 * Batch execution for the parameter sets added earlier. The counts array is returned as
	 * produced.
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
	 * Query execution. The result set returned is the first filter's return value.
	 */
	public ResultSet PreparedStatement_executeQuery(DmdbPreparedStatement preparedStatement)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            return filter.PreparedStatement_executeQuery(this, preparedStatement);
        }
        return preparedStatement.do_executeQuery();
	}
	
	/**
	 * Update execution. The count is returned as produced.
	 */
	public int PreparedStatement_executeUpdate(DmdbPreparedStatement preparedStatement)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            return filter.PreparedStatement_executeUpdate(this, preparedStatement);
        }
        return preparedStatement.do_executeUpdate();
	}
	
	/**
	 * Result-column metadata for the prepared statement.
	 */
	public ResultSetMetaData PreparedStatement_getMetaData(DmdbPreparedStatement preparedStatement)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            return filter.PreparedStatement_getMetaData(this, preparedStatement);
        }
        return preparedStatement.do_getMetaData();
	}
	
	/**
	 * Parameter metadata for the prepared statement.
	 */
	public ParameterMetaData PreparedStatement_getParameterMetaData(DmdbPreparedStatement preparedStatement)
			throws SQLException {
		BaseFilter filter = this.nextFilter();
        if (filter != null) {
            return filter.PreparedStatement_getParameterMetaData(this, preparedStatement);
        }
        return preparedStatement.do_getParameterMetaData();
	}
	
	/**
	 * Binds an Array. The index passes through with no bounds check, so 0 or an index past the
	 * last parameter reaches do_setArray as given.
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
	 * The ascii stream overloads differ by length type: none, int or long. Each reaches the
	 * do_setAsciiStream overload of the same shape.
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
	 * An int length stays int. The static type selects this overload on the filter, so the value
	 * is never widened into the long form.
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
	 * The long length form. The chain does not read from the stream, so its position is untouched
	 * until the innermost step.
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
	
	/**
	 * Binds a BigDecimal. A null value is forwarded as is.
	 */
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
	
	/**
	 * Binary stream without a length. The stream reference is passed on unread.
	 */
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
	 * Binary stream with an int length, matched to the int overload downstream.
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
	
	/**
	 * Binary stream with a long length, matched to the long overload downstream.
	 */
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
	 * Binds a Blob object, as opposed to the stream forms that follow.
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
	 * Blob from a stream with no length. It is told apart from the Blob-object form by the
	 * InputStream parameter type.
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
	 * Blob from a stream with a long length.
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
	
	/**
	 * Binds a boolean. Primitives cannot be null, so there is no null case here.
	 */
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
	
	/**
	 * Binds a byte.
	 */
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
	 * Binds a byte array. The same array reference reaches the filter or do_setBytes.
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
	 * Character stream with no length. The Reader is passed on unread.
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
	
	/**
	 * Character stream with an int length.
	 */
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
	
	/**
	 * Character stream with a long length.
	 */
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
	 * Binds a Clob object.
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
	
	/**
	 * Clob from a Reader with no length.
	 */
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
	
	/**
	 * Clob from a Reader with a long length.
	 */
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
	 * Binds a Date without a Calendar.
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
	 * Date with a Calendar. The Calendar, null included, is forwarded as given.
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
	
	/**
	 * Binds a double.
	 */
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
	 * Binds a float.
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

	/**
	 * Binds an int. Both int arguments, index first and value second, keep the same order on both
	 * branches.
	 */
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
	
	/**
	 * Binds a long.
	 */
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
	 * National character stream with no length.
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
	
	/**
	 * National character stream with a long length.
	 */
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
	/**
	 * Binds an NClob object.
	 */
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


	/**
	 * NClob from a Reader with no length. From here the local is named nextFilter, which shadows
	 * the method name without changing the dispatch.
	 */
	public void PreparedStatement_setNClob(DmdbPreparedStatement statement, int index, Reader value) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null){
			nextFilter.PreparedStatement_setNClob(this, statement, index, value);
		}else{
			statement.do_setNClob(index, value);
		}			
	}

	/**
	 * NClob from a Reader with a long length.
	 */
	public void PreparedStatement_setNClob(DmdbPreparedStatement statement, int index, Reader value, long length) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null){
			nextFilter.PreparedStatement_setNClob(this, statement, index, value, length);
		}else{
			statement.do_setNClob(index, value, length);
		}			
	}

	/**
	 * Binds a national string. A null string is forwarded as is.
	 */
	public void PreparedStatement_setNString(DmdbPreparedStatement statement, int index, String x) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null){
			nextFilter.PreparedStatement_setNString(this, statement, index, x);
		}else{
			statement.do_setNString(index, x);
		}			
	}

	/**
	 * Nulls the parameter using a java.sql.Types code, which the chain passes unchecked.
	 */
	public void PreparedStatement_setNull(DmdbPreparedStatement statement, int index, int type) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null){
			nextFilter.PreparedStatement_setNull(this, statement, index, type);
		}else{
			statement.do_setNull(index, type);
		}			
	}

	/**
	 * Null with a type name, used for user-defined or reference types. The name is forwarded
	 * alongside the code.
	 */
	public void PreparedStatement_setNull(DmdbPreparedStatement statement, int index, int type, String name) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null){
			nextFilter.PreparedStatement_setNull(this, statement, index, type, name);
		}else{
			statement.do_setNull(index, type, name);
		}			
	}

	/**
	 * Binds an Object with no target type, leaving the mapping to the filter or to do_setObject.
	 */
	public void PreparedStatement_setObject(DmdbPreparedStatement statement, int index, Object o) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null){
			nextFilter.PreparedStatement_setObject(this, statement, index, o);
		}else{
			statement.do_setObject(index, o);
		}			
	}

	/**
	 * Object with a target SQL type code.
	 */
	public void PreparedStatement_setObject(DmdbPreparedStatement statement, int index, Object o, int targetSqlType) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null){
			nextFilter.PreparedStatement_setObject(this, statement, index, o, targetSqlType);
		}else{
			statement.do_setObject(index, o, targetSqlType);
		}			
	}

	/**
	 * Both ints, targetSqlType and scaleOrLength, go in the same order to the filter and to do_setObject.
	 * Swapping them here would swap them for every filter as well as for the statement.
	 */
	public void PreparedStatement_setObject(DmdbPreparedStatement statement, int index, Object o, int targetSqlType, int scaleOrLength) throws SQLException {
		// A null filter here means the list is exhausted, and the statement's own five-argument
		// do_setObject receives the call.
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null){
			nextFilter.PreparedStatement_setObject(this, statement, index, o, targetSqlType, scaleOrLength);
		}else{
			statement.do_setObject(index, o, targetSqlType, scaleOrLength);
		}			
	}

	/**
	 * Binds a Ref.
	 */
	public void PreparedStatement_setRef(DmdbPreparedStatement statement, int index, Ref value) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null){
			nextFilter.PreparedStatement_setRef(this, statement, index, value);
		}else{
			statement.do_setRef(index, value);
		}			
	}

	/**
	 * Binds a RowId.
	 */
	public void PreparedStatement_setRowId(DmdbPreparedStatement statement, int index, RowId value) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null){
			nextFilter.PreparedStatement_setRowId(this, statement, index, value);
		}else{
			statement.do_setRowId(index, value);
		}			
	}

	/**
	 * Binds an SQLXML object.
	 */
	public void PreparedStatement_setSQLXML(DmdbPreparedStatement statement, int index, SQLXML xmlObject) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null){
			nextFilter.PreparedStatement_setSQLXML(this, statement, index, xmlObject);
		}else{
			statement.do_setSQLXML(index, xmlObject);
		}			
	}

	/**
	 * Binds a short.
	 */
	public void PreparedStatement_setShort(DmdbPreparedStatement statement, int index, short value) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null){
			nextFilter.PreparedStatement_setShort(this, statement, index, value);
		}else{
			statement.do_setShort(index, value);
		}			
	}

	/**
	 * Binds a String. The chain does no trimming or length check.
	 */
	public void PreparedStatement_setString(DmdbPreparedStatement statement, int index, String value) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null){
			nextFilter.PreparedStatement_setString(this, statement, index, value);
		}else{
			statement.do_setString(index, value);
		}			
	}

	/**
	 * Binds a Time without a Calendar.
	 */
	public void PreparedStatement_setTime(DmdbPreparedStatement statement, int index, Time value) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null){
			nextFilter.PreparedStatement_setTime(this, statement, index, value);
		}else{
			statement.do_setTime(index, value);
		}			
	}

	/**
	 * Time with a Calendar, forwarded together.
	 */
	public void PreparedStatement_setTime(DmdbPreparedStatement statement, int index, Time value, Calendar cal) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null){
			nextFilter.PreparedStatement_setTime(this, statement, index, value, cal);
		}else{
			statement.do_setTime(index, value, cal);
		}			
	}

	/**
	 * Binds a Timestamp without a Calendar.
	 */
	public void PreparedStatement_setTimestamp(DmdbPreparedStatement statement, int index, Timestamp value) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null){
			nextFilter.PreparedStatement_setTimestamp(this, statement, index, value);
		}else{
			statement.do_setTimestamp(index, value);
		}			
	}

	/**
	 * Timestamp with a Calendar, forwarded together.
	 */
	public void PreparedStatement_setTimestamp(DmdbPreparedStatement statement, int index, Timestamp value, Calendar cal) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null){
			nextFilter.PreparedStatement_setTimestamp(this, statement, index, value, cal);
		}else{
			statement.do_setTimestamp(index, value, cal);
		}			
	}

	/**
	 * Binds a URL object. The chain does not resolve or validate it.
	 */
	public void PreparedStatement_setURL(DmdbPreparedStatement statement, int index, URL value) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null){
			nextFilter.PreparedStatement_setURL(this, statement, index, value);
		}else{
			statement.do_setURL(index, value);
		}			
	}

	/**
	 * Unicode stream with an int length. The stream is handed on unread.
	 */
	public void PreparedStatement_setUnicodeStream(DmdbPreparedStatement statement, int index, InputStream value, int length) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null){
			nextFilter.PreparedStatement_setUnicodeStream(this, statement, index, value, length);
		}else{
			statement.do_setUnicodeStream(index, value, length);
		}			
	}



	/**
	 * Callable statements have their own close entry, which ends at the callable statement's
	 * do_close.
	 */
	public void CallableStatement_close(DmdbCallableStatement callableStatement) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			nextFilter.CallableStatement_close(this, callableStatement);
		} else {
			callableStatement.do_close();
		}		
	}


	/**
	 * Reads an OUT parameter by name as an Array. The name form and the index form below are
	 * separate overloads that reach separate do_getArray overloads.
	 */
	public Array CallableStatement_getArray(DmdbCallableStatement callableStatement, String parameterName) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getArray(this, callableStatement, parameterName);
		} else {
			return callableStatement.do_getArray(parameterName);
		}		
	}


	/**
	 * Index form of the Array read. The index is not range-checked here.
	 */
	public Array CallableStatement_getArray(DmdbCallableStatement callableStatement, int parameterIndex) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getArray(this, callableStatement, parameterIndex);
		} else {
			return callableStatement.do_getArray(parameterIndex);
		}		
	}


	/**
	 * BigDecimal OUT value by name.
	 */
	public BigDecimal CallableStatement_getBigDecimal(DmdbCallableStatement callableStatement, String parameterName) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getBigDecimal(this, callableStatement, parameterName);
		} else {
			return callableStatement.do_getBigDecimal(parameterName);
		}		
	}


	/**
	 * BigDecimal OUT value by index.
	 */
	public BigDecimal CallableStatement_getBigDecimal(DmdbCallableStatement callableStatement, int parameterIndex) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getBigDecimal(this, callableStatement, parameterIndex);
		} else {
			return callableStatement.do_getBigDecimal(parameterIndex);
		}		
	}


	/**
	 * Index plus scale form. The scale int follows the index on both branches.
	 */
	public BigDecimal CallableStatement_getBigDecimal(DmdbCallableStatement callableStatement, int parameterIndex, int scale) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getBigDecimal(this, callableStatement, parameterIndex, scale);
		} else {
			return callableStatement.do_getBigDecimal(parameterIndex, scale);
		}		
	}


	/**
	 * Blob OUT value by name.
	 */
	public Blob CallableStatement_getBlob(DmdbCallableStatement callableStatement, String parameterName) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getBlob(this, callableStatement, parameterName);
		} else {
			return callableStatement.do_getBlob(parameterName);
		}		
	}


	/**
	 * Blob OUT value by index.
	 */
	public Blob CallableStatement_getBlob(DmdbCallableStatement callableStatement, int parameterIndex) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getBlob(this, callableStatement, parameterIndex);
		} else {
			return callableStatement.do_getBlob(parameterIndex);
		}		
	}


	/**
	 * Boolean OUT value by name. The primitive result is returned directly from whichever branch
	 * ran.
	 */
	public boolean CallableStatement_getBoolean(DmdbCallableStatement callableStatement, String parameterName) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getBoolean(this, callableStatement, parameterName);
		} else {
			return callableStatement.do_getBoolean(parameterName);
		}		
	}


	/**
	 * Boolean OUT value by index.
	 */
	public boolean CallableStatement_getBoolean(DmdbCallableStatement callableStatement, int parameterIndex) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getBoolean(this, callableStatement, parameterIndex);
		} else {
			return callableStatement.do_getBoolean(parameterIndex);
		}		
	}


	/**
	 * Byte OUT value by name.
	 */
	public byte CallableStatement_getByte(DmdbCallableStatement callableStatement, String parameterName) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getByte(this, callableStatement, parameterName);
		} else {
			return callableStatement.do_getByte(parameterName);
		}		
	}


	/**
	 * Byte OUT value by index.
	 */
	public byte CallableStatement_getByte(DmdbCallableStatement callableStatement, int parameterIndex) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getByte(this, callableStatement, parameterIndex);
		} else {
			return callableStatement.do_getByte(parameterIndex);
		}		
	}


	/**
	 * Byte-array OUT value by name. The array returned is the reference that the innermost step
	 * produced.
	 */
	public byte[] CallableStatement_getBytes(DmdbCallableStatement callableStatement, String parameterName) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getBytes(this, callableStatement, parameterName);
		} else {
			return callableStatement.do_getBytes(parameterName);
		}		
	}


	/**
	 * Byte-array OUT value by index.
	 */
	public byte[] CallableStatement_getBytes(DmdbCallableStatement callableStatement, int parameterIndex) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getBytes(this, callableStatement, parameterIndex);
		} else {
			return callableStatement.do_getBytes(parameterIndex);
		}		
	}


	/**
	 * Character stream OUT value by name.
	 */
	public Reader CallableStatement_getCharacterStream(DmdbCallableStatement callableStatement, String parameterName) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getCharacterStream(this, callableStatement, parameterName);
		} else {
			return callableStatement.do_getCharacterStream(parameterName);
		}		
	}


	/**
	 * Character stream OUT value by index.
	 */
	public Reader CallableStatement_getCharacterStream(DmdbCallableStatement callableStatement, int parameterIndex) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getCharacterStream(this, callableStatement, parameterIndex);
		} else {
			return callableStatement.do_getCharacterStream(parameterIndex);
		}		
	}


	/**
	 * Clob OUT value by name.
	 */
	public Clob CallableStatement_getClob(DmdbCallableStatement callableStatement, String parameterName) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getClob(this, callableStatement, parameterName);
		} else {
			return callableStatement.do_getClob(parameterName);
		}		
	}


	/**
	 * Clob OUT value by index.
	 */
	public Clob CallableStatement_getClob(DmdbCallableStatement callableStatement, int parameterIndex) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getClob(this, callableStatement, parameterIndex);
		} else {
			return callableStatement.do_getClob(parameterIndex);
		}		
	}


	/**
	 * Date OUT value by name, with no Calendar.
	 */
	public Date CallableStatement_getDate(DmdbCallableStatement callableStatement, String parameterName) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getDate(this, callableStatement, parameterName);
		} else {
			return callableStatement.do_getDate(parameterName);
		}		
	}


	/**
	 * Date by name with a Calendar, forwarded unchanged.
	 */
	public Date CallableStatement_getDate(DmdbCallableStatement callableStatement, String parameterName, Calendar cal) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getDate(this, callableStatement, parameterName, cal);
		} else {
			return callableStatement.do_getDate(parameterName, cal);
		}		
	}


	/**
	 * Date OUT value by index.
	 */
	public Date CallableStatement_getDate(DmdbCallableStatement callableStatement, int parameterIndex) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getDate(this, callableStatement, parameterIndex);
		} else {
			return callableStatement.do_getDate(parameterIndex);
		}		
	}


	/**
	 * Date by index with a Calendar.
	 */
	public Date CallableStatement_getDate(DmdbCallableStatement callableStatement, int parameterIndex, Calendar cal) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getDate(this, callableStatement, parameterIndex, cal);
		} else {
			return callableStatement.do_getDate(parameterIndex, cal);
		}		
	}


	/**
	 * Double OUT value by name.
	 */
	public double CallableStatement_getDouble(DmdbCallableStatement callableStatement, String parameterName) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getDouble(this, callableStatement, parameterName);
		} else {
			return callableStatement.do_getDouble(parameterName);
		}		
	}


	/**
	 * Double OUT value by index.
	 */
	public double CallableStatement_getDouble(DmdbCallableStatement callableStatement, int parameterIndex) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getDouble(this, callableStatement, parameterIndex);
		} else {
			return callableStatement.do_getDouble(parameterIndex);
		}		
	}


	/**
	 * Float OUT value by name.
	 */
	public float CallableStatement_getFloat(DmdbCallableStatement callableStatement, String parameterName) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getFloat(this, callableStatement, parameterName);
		} else {
			return callableStatement.do_getFloat(parameterName);
		}		
	}


	/**
	 * Float OUT value by index.
	 */
	public float CallableStatement_getFloat(DmdbCallableStatement callableStatement, int parameterIndex) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getFloat(this, callableStatement, parameterIndex);
		} else {
			return callableStatement.do_getFloat(parameterIndex);
		}		
	}


	/**
	 * Int OUT value by name. The parameter is a String, which keeps this overload apart from the
	 * index form.
	 */
	public int CallableStatement_getInt(DmdbCallableStatement callableStatement, String parameterName) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getInt(this, callableStatement, parameterName);
		} else {
			return callableStatement.do_getInt(parameterName);
		}		
	}


	/**
	 * Int OUT value by index.
	 */
	public int CallableStatement_getInt(DmdbCallableStatement callableStatement, int parameterIndex) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getInt(this, callableStatement, parameterIndex);
		} else {
			return callableStatement.do_getInt(parameterIndex);
		}		
	}


	/**
	 * Long OUT value by name.
	 */
	public long CallableStatement_getLong(DmdbCallableStatement callableStatement, String parameterName) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getLong(this, callableStatement, parameterName);
		} else {
			return callableStatement.do_getLong(parameterName);
		}		
	}


	/**
	 * Long OUT value by index.
	 */
	public long CallableStatement_getLong(DmdbCallableStatement callableStatement, int parameterIndex) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getLong(this, callableStatement, parameterIndex);
		} else {
			return callableStatement.do_getLong(parameterIndex);
		}		
	}


	/**
	 * National character stream OUT value by name.
	 */
	public Reader CallableStatement_getNCharacterStream(DmdbCallableStatement callableStatement, String parameterName) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getNCharacterStream(this, callableStatement, parameterName);
		} else {
			return callableStatement.do_getNCharacterStream(parameterName);
		}		
	}


	/**
	 * National character stream OUT value by index.
	 */
	public Reader CallableStatement_getNCharacterStream(DmdbCallableStatement callableStatement, int parameterIndex) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getNCharacterStream(this, callableStatement, parameterIndex);
		} else {
			return callableStatement.do_getNCharacterStream(parameterIndex);
		}		
	}


	/**
	 * NClob OUT value by name.
	 */
	public NClob CallableStatement_getNClob(DmdbCallableStatement callableStatement, String parameterName) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getNClob(this, callableStatement, parameterName);
		} else {
			return callableStatement.do_getNClob(parameterName);
		}		
	}


	/**
	 * NClob OUT value by index.
	 */
	public NClob CallableStatement_getNClob(DmdbCallableStatement callableStatement, int parameterIndex) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getNClob(this, callableStatement, parameterIndex);
		} else {
			return callableStatement.do_getNClob(parameterIndex);
		}		
	}


	/**
	 * National string OUT value by name.
	 */
	public String CallableStatement_getNString(DmdbCallableStatement callableStatement, String parameterName) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getNString(this, callableStatement, parameterName);
		} else {
			return callableStatement.do_getNString(parameterName);
		}		
	}


	/**
	 * National string OUT value by index.
	 */
	public String CallableStatement_getNString(DmdbCallableStatement callableStatement, int parameterIndex) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getNString(this, callableStatement, parameterIndex);
		} else {
			return callableStatement.do_getNString(parameterIndex);
		}		
	}


	/**
	 * Untyped Object OUT value by name.
	 */
	public Object CallableStatement_getObject(DmdbCallableStatement callableStatement, String parameterName) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getObject(this, callableStatement, parameterName);
		} else {
			return callableStatement.do_getObject(parameterName);
		}		
	}


	/**
	 * Generic form. The Class token passes through, and the T returned is the first filter's
	 * return value, typed by the caller's token.
	 */
	public <T> T CallableStatement_getObject(DmdbCallableStatement callableStatement, String parameterName, Class<T> type) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getObject(this, callableStatement, parameterName, type);
		} else {
			return callableStatement.do_getObject(parameterName, type);
		}		
	}


	/**
	 * Object by name with a type map. The map reference is forwarded without a copy.
	 */
	public Object CallableStatement_getObject(DmdbCallableStatement callableStatement, String parameterName, Map<String, Class<?>> map) throws SQLException {
		BaseFilter nextFilter = nextFilter();
		if(nextFilter != null) {
			return nextFilter.CallableStatement_getObject(this, callableStatement, parameterName, map);
		} else {
			return callableStatement.do_getObject(parameterName, map);
		}		
	}

	/**
	 * Untyped Object OUT value by index. Packed on one line, it keeps the same rule that exactly
	 * one of the filter call and do_getObject runs.
	 */
	public Object  CallableStatement_getObject(   DmdbCallableStatement         dmstmt, int            parameterIndex) throws SQLException {BaseFilter f = nextFilter(); if(f != null) return f.CallableStatement_getObject        ( this, dmstmt, parameterIndex);    else return dmstmt.do_getObject        (parameterIndex);}
	/**
	 * Generic index form. The Class token selects the result type T for both branches.
	 */
	public <T> T CallableStatement_getObject(   DmdbCallableStatement             dmstmt, int                 parameterIndex, Class<T> type) throws SQLException {BaseFilter f = nextFilter(); if(f != null) return f.CallableStatement_getObject        ( this, dmstmt, parameterIndex, type);     else return dmstmt.do_getObject        (parameterIndex, type);}
	/**
	 * Index form with a type map. The map goes on as the caller's reference.
	 */
	public Object  CallableStatement_getObject(   DmdbCallableStatement         dmstmt, int                 parameterIndex, Map<String, Class<?>> map) throws SQLException {BaseFilter f = nextFilter(); if(f != null) return f.CallableStatement_getObject        ( this, dmstmt, parameterIndex, map);     else return dmstmt.do_getObject        (parameterIndex, map);}
	/**
	 * Ref OUT value by name.
	 */
	public Ref     CallableStatement_getRef	 (   DmdbCallableStatement         dmstmt, String       parameterName) throws SQLException {BaseFilter f = nextFilter(); if(f != null) return f.CallableStatement_getRef         ( this, dmstmt, parameterName);    else return dmstmt.do_getRef         (parameterName);}
	/**
	 * Ref OUT value by index.
	 */
	public Ref     CallableStatement_getRef	 (   DmdbCallableStatement         dmstmt, int              parameterIndex) throws SQLException {BaseFilter f = nextFilter(); if(f != null) return f.CallableStatement_getRef         ( this, dmstmt, parameterIndex);   else return dmstmt.do_getRef         (parameterIndex);}
	/**
	 * RowId OUT value by name.
	 */
	public RowId   CallableStatement_getRowId	 (   DmdbCallableStatement         dmstmt, String      parameterName) throws SQLException {BaseFilter f = nextFilter(); if(f != null) return f.CallableStatement_getRowId       ( this, dmstmt, parameterName);    else return dmstmt.do_getRowId       (parameterName);}
	/**
	 * RowId OUT value by index.
	 */
	public RowId   CallableStatement_getRowId	 (   DmdbCallableStatement         dmstmt, int             parameterIndex) throws SQLException {BaseFilter f = nextFilter(); if(f != null) return f.CallableStatement_getRowId       ( this, dmstmt, parameterIndex);   else return dmstmt.do_getRowId       (parameterIndex);}
	/**
	 * SQLXML OUT value by name.
	 */
	public SQLXML  CallableStatement_getSQLXML	 (   DmdbCallableStatement         dmstmt, String    parameterName) throws SQLException {BaseFilter f = nextFilter(); if(f != null) return f.CallableStatement_getSQLXML      ( this, dmstmt, parameterName);    else return dmstmt.do_getSQLXML      (parameterName);}
	/**
	 * SQLXML OUT value by index.
	 */
	public SQLXML  CallableStatement_getSQLXML	 (   DmdbCallableStatement         dmstmt, int           parameterIndex) throws SQLException {BaseFilter f = nextFilter(); if(f != null) return f.CallableStatement_getSQLXML      ( this, dmstmt, parameterIndex);   else return dmstmt.do_getSQLXML      (parameterIndex);}
	/**
	 * Short OUT value by name.
	 */
	public short   CallableStatement_getShort	 (   DmdbCallableStatement         dmstmt, String     parameterName) throws SQLException {BaseFilter f = nextFilter(); if(f != null) return f.CallableStatement_getShort       ( this, dmstmt, parameterName);    else return dmstmt.do_getShort       (parameterName);}
	/**
	 * Short OUT value by index.
	 */
	public short   CallableStatement_getShort	 (   DmdbCallableStatement         dmstmt, int            parameterIndex) throws SQLException {BaseFilter f = nextFilter(); if(f != null) return f.CallableStatement_getShort       ( this, dmstmt, parameterIndex);   else return dmstmt.do_getShort       (parameterIndex);}
	/**
	 * String OUT value by name. A null result passes back unchanged.
	 */
	public String  CallableStatement_getString	 (   DmdbCallableStatement         dmstmt, String     parameterName) throws SQLException {BaseFilter f = nextFilter(); if(f != null) return f.CallableStatement_getString      ( this, dmstmt, parameterName);    else return dmstmt.do_getString      (parameterName);}
	/**
	 * String OUT value by index.
	 */
	public String  CallableStatement_getString	 (   DmdbCallableStatement         dmstmt, int            parameterIndex) throws SQLException {BaseFilter f = nextFilter(); if(f != null) return f.CallableStatement_getString      ( this, dmstmt, parameterIndex);   else return dmstmt.do_getString      (parameterIndex);}
	/**
	 * Time OUT value by name, with no Calendar.
	 */
	public Time    CallableStatement_getTime	 (   DmdbCallableStatement         dmstmt, String      parameterName) throws SQLException {BaseFilter f = nextFilter(); if(f != null) return f.CallableStatement_getTime        (this, dmstmt, parameterName);     else return dmstmt.do_getTime     (parameterName);}
	/**
	 * Time by name with a Calendar.
	 */
	public Time    CallableStatement_getTime	 (   DmdbCallableStatement         dmstmt, String  parameterName, Calendar cal) throws SQLException {BaseFilter f = nextFilter(); if(f != null) return f.CallableStatement_getTime      ( this, dmstmt, parameterName, cal);    else return dmstmt.do_getTime     (parameterName, cal);}
	/**
	 * Time OUT value by index.
	 */
	public Time    CallableStatement_getTime	 (   DmdbCallableStatement         dmstmt, int    parameterIndex) throws SQLException {BaseFilter f = nextFilter(); if(f != null) return f.CallableStatement_getTime        (this, dmstmt, parameterIndex );   else return dmstmt.do_getTime     (parameterIndex);}
	/**
	 * Time by index with a Calendar.
	 */
	public Time    CallableStatement_getTime	 (   DmdbCallableStatement         dmstmt, int   parameterIndex, Calendar cal) throws SQLException {BaseFilter f = nextFilter(); if(f != null) return f.CallableStatement_getTime      ( this, dmstmt, parameterIndex, cal);   else return dmstmt.do_getTime     (parameterIndex, cal);}
	/**
	 * Timestamp OUT value by name.
	 */
	public Timestamp CallableStatement_getTimestamp(   DmdbCallableStatement  dmstmt, String       parameterName) throws SQLException {BaseFilter f = nextFilter(); if(f != null) return f.CallableStatement_getTimestamp   ( this, dmstmt, parameterName);    else return dmstmt.do_getTimestamp   (parameterName);}
	/**
	 * Timestamp by name with a Calendar.
	 */
	public Timestamp CallableStatement_getTimestamp(   DmdbCallableStatement dmstmt, String parameterName, Calendar cal) throws SQLException {BaseFilter f = nextFilter(); if(f != null) return f.CallableStatement_getTimestamp ( this, dmstmt, parameterName, cal);    else return dmstmt.do_getTimestamp   (parameterName, cal);}
	/**
	 * Timestamp OUT value by index.
	 */
	public Timestamp CallableStatement_getTimestamp(   DmdbCallableStatement  dmstmt, int     parameterIndex) throws SQLException {BaseFilter f = nextFilter(); if(f != null) return f.CallableStatement_getTimestamp   ( this, dmstmt, parameterIndex);   else return dmstmt.do_getTimestamp   (parameterIndex);}
	/**
	 * Timestamp by index with a Calendar.
	 */
	public Timestamp CallableStatement_getTimestamp(   DmdbCallableStatement dmstmt, int parameterIndex, Calendar cal) throws SQLException {BaseFilter f = nextFilter(); if(f != null) return f.CallableStatement_getTimestamp ( this, dmstmt, parameterIndex, cal);   else return dmstmt.do_getTimestamp   (parameterIndex, cal);}
	/**
	 * URL OUT value by name.
	 */
	public URL     CallableStatement_getURL		 (   DmdbCallableStatement         dmstmt, String      parameterName) throws SQLException {BaseFilter f = nextFilter(); if(f != null) return f.CallableStatement_getURL         ( this, dmstmt, parameterName);    else return dmstmt.do_getURL         (parameterName);}
	/**
	 * URL OUT value by index.
	 */
	public URL     CallableStatement_getURL		 (   DmdbCallableStatement         dmstmt, int            parameterIndex) throws SQLException {BaseFilter f = nextFilter(); if(f != null) return f.CallableStatement_getURL         ( this, dmstmt, parameterIndex);   else return dmstmt.do_getURL         (parameterIndex);}
	/**
	 * Registers an OUT parameter by name with a java.sql.Types code. The code is forwarded without
	 * validation.
	 */
	public void    CallableStatement_registerOutParameter(   DmdbCallableStatement    dmstmt, String       parameterName, int  sqlType) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_registerOutParameter         ( this, dmstmt, parameterName, sqlType);    else dmstmt.do_registerOutParameter (parameterName, sqlType);}
	/**
	 * Registration by name with a type name. The String fourth argument selects this overload over
	 * the scale form.
	 */
	public void    CallableStatement_registerOutParameter(   DmdbCallableStatement    dmstmt, String  parameterName, int sqlType, String typeName) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_registerOutParameter         ( this, dmstmt, parameterName, sqlType, typeName);    else dmstmt.do_registerOutParameter (parameterName, sqlType, typeName);}
	/**
	 * Registration by name with a scale. The int fourth argument selects this overload over the
	 * type-name form.
	 */
	public void    CallableStatement_registerOutParameter(   DmdbCallableStatement    dmstmt, String  parameterName, int sqlType, int scale) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_registerOutParameter         ( this, dmstmt, parameterName, sqlType, scale);    else dmstmt.do_registerOutParameter (parameterName, sqlType, scale);}
	/**
	 * Registration by index with a type code.
	 */
	public void    CallableStatement_registerOutParameter(   DmdbCallableStatement    dmstmt, int    parameterIndex, int sqlType) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_registerOutParameter         ( this, dmstmt, parameterIndex, sqlType);   else dmstmt.do_registerOutParameter (parameterIndex, sqlType);}
	/**
	 * Registration by index with a type name.
	 */
	public void    CallableStatement_registerOutParameter(   DmdbCallableStatement    dmstmt, int  parameterIndex, int  sqlType, String typeName) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_registerOutParameter         ( this, dmstmt, parameterIndex, sqlType, typeName);   else dmstmt.do_registerOutParameter (parameterIndex, sqlType, typeName);}
	/**
	 * Registration by index with a scale. Index, type and scale keep the same order on both
	 * branches.
	 */
	public void    CallableStatement_registerOutParameter(   DmdbCallableStatement    dmstmt, int parameterIndex, int  sqlType, int scale) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_registerOutParameter         ( this, dmstmt, parameterIndex, sqlType, scale);   else dmstmt.do_registerOutParameter (parameterIndex, sqlType, scale);}
	/**
	 * Named ascii stream with no length. The stream is passed on unread.
	 */
	public void    CallableStatement_setAsciiStream(   DmdbCallableStatement  dmstmt, String parameterName, InputStream    x) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_setAsciiStream      (     this, dmstmt, parameterName, x);    else dmstmt.do_setAsciiStream      (parameterName, x);}
	/**
	 * Named ascii stream with an int length.
	 */
	public void    CallableStatement_setAsciiStream(   DmdbCallableStatement  dmstmt, String parameterName, InputStream  x, int   length) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_setAsciiStream     (     this, dmstmt, parameterName, x, length);  else dmstmt.do_setAsciiStream (parameterName, x, length);}
	/**
	 * Named ascii stream with a long length.
	 */
	public void    CallableStatement_setAsciiStream(   DmdbCallableStatement  dmstmt, String parameterName, InputStream  x, long   length) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_setAsciiStream     (     this, dmstmt, parameterName, x, length);  else dmstmt.do_setAsciiStream (parameterName, x, length);}
	/**
	 * Named BigDecimal input.
	 */
	public void    CallableStatement_setBigDecimal (   DmdbCallableStatement  dmstmt, String parameterName, BigDecimal       x) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_setBigDecimal         (     this, dmstmt, parameterName, x);    else dmstmt.do_setBigDecimal      (parameterName, x);}
	/**
	 * Named binary stream with no length.
	 */
	public void    CallableStatement_setBinaryStream(   DmdbCallableStatement  dmstmt, String parameterName, InputStream      x) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_setBinaryStream      (     this, dmstmt, parameterName, x);    else dmstmt.do_setBinaryStream     (parameterName, x);}
	/**
	 * Named binary stream with an int length.
	 */
	public void    CallableStatement_setBinaryStream(   DmdbCallableStatement  dmstmt, String parameterName, InputStream      x, int length) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_setBinaryStream      (     this, dmstmt, parameterName, x, length);  else dmstmt.do_setBinaryStream     (parameterName, x, length);}
	/**
	 * Named binary stream with a long length.
	 */
	public void    CallableStatement_setBinaryStream(   DmdbCallableStatement  dmstmt, String parameterName, InputStream      x, long length) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_setBinaryStream      (     this, dmstmt, parameterName, x, length);  else dmstmt.do_setBinaryStream     (parameterName, x, length);}
	/**
	 * Named Blob object input.
	 */
	public void    CallableStatement_setBlob		 (   DmdbCallableStatement            dmstmt, String parameterName, Blob               x) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_setBlob       ( this, dmstmt, parameterName, x);    else dmstmt.do_setBlob             ( parameterName, x);}
	/**
	 * Named Blob from a stream with no length.
	 */
	public void    CallableStatement_setBlob		 (   DmdbCallableStatement              dmstmt, String parameterName, InputStream     inputStream) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_setBlob       ( this, dmstmt, parameterName, inputStream);    else dmstmt.do_setBlob             (  parameterName, inputStream);}
	/**
	 * Named Blob from a stream with a long length.
	 */
	public void    CallableStatement_setBlob		 (   DmdbCallableStatement              dmstmt, String parameterName, InputStream     inputStream, long length) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_setBlob       ( this, dmstmt, parameterName, inputStream, length);    else dmstmt.do_setBlob        (  parameterName, inputStream, length);}
	/**
	 * Named boolean input.
	 */
	public void    CallableStatement_setBoolean	 (   DmdbCallableStatement              dmstmt, String   parameterName, boolean               x) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_setBoolean      ( this, dmstmt, parameterName, x);    else dmstmt.do_setBoolean     (parameterName, x);}
	/**
	 * Named byte input.
	 */
	public void    CallableStatement_setByte		 (   DmdbCallableStatement              dmstmt, String parameterName, byte                 x) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_setByte         ( this, dmstmt, parameterName, x);    else dmstmt.do_setByte        (parameterName, x);}
	/**
	 * Named byte-array input. The array reference is passed on without a copy.
	 */
	public void    CallableStatement_setBytes		 (   DmdbCallableStatement              dmstmt, String parameterName, byte[]               x) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_setBytes        ( this, dmstmt, parameterName, x);    else dmstmt.do_setBytes       (parameterName, x);}
	/**
	 * Named character stream with no length.
	 */
	public void    CallableStatement_setCharacterStream( DmdbCallableStatement     dmstmt, String   parameterName, Reader              reader) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_setCharacterStream     (     this, dmstmt, parameterName, reader);    else dmstmt.do_setCharacterStream        (parameterName, reader);}
	/**
	 * Named character stream with an int length.
	 */
	public void    CallableStatement_setCharacterStream( DmdbCallableStatement  dmstmt, String parameterName, Reader           reader, int  length) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_setCharacterStream     (     this, dmstmt, parameterName, reader, length);    else dmstmt.do_setCharacterStream (parameterName, reader, length);}
	/**
	 * Named character stream with a long length.
	 */
	public void    CallableStatement_setCharacterStream( DmdbCallableStatement  dmstmt, String parameterName, Reader           reader, long   length) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_setCharacterStream    (     this, dmstmt, parameterName, reader, length);    else dmstmt.do_setCharacterStream (parameterName, reader, length);}
	/**
	 * Named Clob object input.
	 */
	public void    CallableStatement_setClob		 (   DmdbCallableStatement            dmstmt, String parameterName, Clob               x) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_setClob         ( this, dmstmt, parameterName, x);     else dmstmt.do_setClob        (parameterName, x);}
	/**
	 * Named Clob from a Reader with no length.
	 */
	public void    CallableStatement_setClob		 (   DmdbCallableStatement              dmstmt, String parameterName, Reader                reader) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_setClob          (     this, dmstmt, parameterName, reader);     else dmstmt.do_setClob          ( parameterName, reader);}
	/**
	 * Named Clob from a Reader with a long length.
	 */
	public void    CallableStatement_setClob		 (   DmdbCallableStatement              dmstmt, String parameterName, Reader                reader, long length) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_setClob          (     this, dmstmt, parameterName, reader, length);     else dmstmt.do_setClob          ( parameterName, reader, length);}
	/**
	 * Named Date input with no Calendar.
	 */
	public void    CallableStatement_setDate		 (   DmdbCallableStatement            dmstmt, String parameterName, Date               x) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_setDate         ( this, dmstmt, parameterName, x);     else dmstmt.do_setDate        (parameterName, x);}
	/**
	 * Named Date input with a Calendar.
	 */
	public void    CallableStatement_setDate		 (   DmdbCallableStatement              dmstmt, String parameterName, Date                 x, Calendar cal) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_setDate          (     this, dmstmt, parameterName, x, cal);    else dmstmt.do_setDate          ( parameterName, x, cal);}
	/**
	 * Named double input.
	 */
	public void    CallableStatement_setDouble	 (   DmdbCallableStatement         dmstmt, String parameterName, double               x) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_setDouble       ( this, dmstmt, parameterName, x);      else dmstmt.do_setDouble         (parameterName, x);}
	/**
	 * Named float input.
	 */
	public void    CallableStatement_setFloat		 (   DmdbCallableStatement         dmstmt, String parameterName, float                x) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_setFloat       ( this, dmstmt, parameterName, x);      else dmstmt.do_setFloat        (parameterName, x);}
	/**
	 * Named int input.
	 */
	public void    CallableStatement_setInt		 (   DmdbCallableStatement         dmstmt, String parameterName, int                  x) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_setInt       ( this, dmstmt, parameterName, x);      else dmstmt.do_setInt       (parameterName, x);}
	/**
	 * Named long input.
	 */
	public void    CallableStatement_setLong		 (   DmdbCallableStatement         dmstmt, String parameterName, long                x) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_setLong         ( this, dmstmt, parameterName, x);      else dmstmt.do_setLong       (parameterName, x);}
	/**
	 * Named national character stream with no length.
	 */
	public void    CallableStatement_setNCharacterStream(DmdbCallableStatement      dmstmt, String parameterName, Reader value) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_setNCharacterStream    (     this, dmstmt, parameterName, value);    else dmstmt.do_setNCharacterStream        (parameterName, value);}
	/**
	 * Named national character stream with a long length.
	 */
	public void    CallableStatement_setNCharacterStream(DmdbCallableStatement      dmstmt, String parameterName, Reader value,long length) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_setNCharacterStream    (     this, dmstmt, parameterName, value, length);    else dmstmt.do_setNCharacterStream        (parameterName, value,length);}
	/**
	 * Named NClob object input.
	 */
	public void    CallableStatement_setNClob		 (   DmdbCallableStatement           dmstmt, String parameterName, NClob   value) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_setNClob        ( this, dmstmt, parameterName, value);     else dmstmt.do_setNClob        (parameterName, value);}
	/**
	 * Named NClob from a Reader with no length.
	 */
	public void    CallableStatement_setNClob		 (   DmdbCallableStatement          dmstmt, String parameterName, Reader reader) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_setNClob        ( this, dmstmt, parameterName, reader);    else dmstmt.do_setNClob        (parameterName, reader);}


    /**
     * Named NClob from a Reader with a long length. Without braces, the if and else still make
     * exactly one call.
     */
    public void CallableStatement_setNClob(DmdbCallableStatement callableStatement, String parameterName,
			Reader value, long length) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			filter.CallableStatement_setNClob(this, callableStatement, parameterName, value, length);
		else
			callableStatement.do_setNClob(parameterName, value, length);
		
	}
    
    /**
     * Named national string input. A null value is forwarded as is.
     */
    public void CallableStatement_setNString(DmdbCallableStatement callableStatement, String parameterName,
			String value) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			filter.CallableStatement_setNString(this, callableStatement, parameterName, value);
		else
			callableStatement.do_setNString(parameterName, value);
		
	}

	/**
	 * Sets a named parameter to SQL NULL using a java.sql.Types code.
	 */
	public void CallableStatement_setNull(DmdbCallableStatement callableStatement, String parameterName, int sqlType)
			throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			filter.CallableStatement_setNull(this, callableStatement, parameterName, sqlType);
		else
			callableStatement.do_setNull(parameterName, sqlType);
	}

	/**
	 * Named null with a type name for user-defined types.
	 */
	public void CallableStatement_setNull(DmdbCallableStatement callableStatement, String parameterName, int sqlType,
			String typeName) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			filter.CallableStatement_setNull(this, callableStatement, parameterName, sqlType, typeName);
		else
			callableStatement.do_setNull(parameterName, sqlType, typeName);
	}

	/**
	 * Named Object input with no target type.
	 */
	public void CallableStatement_setObject(DmdbCallableStatement callableStatement, String parameterName, Object x)
			throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			filter.CallableStatement_setObject(this, callableStatement, parameterName, x);
		else
			callableStatement.do_setObject(parameterName, x);
	}

	/**
	 * Named Object input with a target type code.
	 */
	public void CallableStatement_setObject(DmdbCallableStatement callableStatement, String parameterName, Object x,
			int targetSqlType) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			filter.CallableStatement_setObject(this, callableStatement, parameterName, x, targetSqlType);
		else
			callableStatement.do_setObject(parameterName, x, targetSqlType);
	}

	/**
	 * Named Object input with a target type and a scale, passed in that order on both branches.
	 */
	public void CallableStatement_setObject(DmdbCallableStatement callableStatement, String parameterName, Object x,
			int targetSqlType, int scale) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			filter.CallableStatement_setObject(this, callableStatement, parameterName, x, targetSqlType, scale);
		else
			callableStatement.do_setObject(parameterName, x, targetSqlType, scale);
	}

	/**
	 * Named RowId input.
	 */
	public void CallableStatement_setRowId(DmdbCallableStatement callableStatement, String parameterName, RowId x)
			throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			filter.CallableStatement_setRowId(this, callableStatement, parameterName, x);
		else
			callableStatement.do_setRowId(parameterName, x);
	}

	/**
	 * Named SQLXML input.
	 */
	public void CallableStatement_setSQLXML(DmdbCallableStatement callableStatement, String parameterName,
			SQLXML xmlObject) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			filter.CallableStatement_setSQLXML(this, callableStatement, parameterName, xmlObject);
		else
			callableStatement.do_setSQLXML(parameterName, xmlObject);
	}

	/**
	 * Named short input.
	 */
	public void CallableStatement_setShort(DmdbCallableStatement callableStatement, String parameterName, short x)
			throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			filter.CallableStatement_setShort(this, callableStatement, parameterName, x);
		else
			callableStatement.do_setShort(parameterName, x);
	}

	/**
	 * Named String input.
	 */
	public void CallableStatement_setString(DmdbCallableStatement callableStatement, String parameterName, String x)
			throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			filter.CallableStatement_setString(this, callableStatement, parameterName, x);
		else
			callableStatement.do_setString(parameterName, x);
	}

	/**
	 * Named Time input with no Calendar.
	 */
	public void CallableStatement_setTime(DmdbCallableStatement callableStatement, String parameterName, Time x)
			throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			filter.CallableStatement_setTime(this, callableStatement, parameterName, x);
		else
			callableStatement.do_setTime(parameterName, x);
	}

	/**
	 * Named Time input with a Calendar.
	 */
	public void CallableStatement_setTime(DmdbCallableStatement callableStatement, String parameterName, Time x,
			Calendar cal) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			filter.CallableStatement_setTime(this, callableStatement, parameterName, x, cal);
		else
			callableStatement.do_setTime(parameterName, x, cal);
	}

	/**
	 * Named Timestamp input with no Calendar.
	 */
	public void CallableStatement_setTimestamp(DmdbCallableStatement callableStatement, String parameterName,
			Timestamp x) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			filter.CallableStatement_setTimestamp(this, callableStatement, parameterName, x);
		else
			callableStatement.do_setTimestamp(parameterName, x);
	}

	/**
	 * Named Timestamp input with a Calendar.
	 */
	public void CallableStatement_setTimestamp(DmdbCallableStatement callableStatement, String parameterName,
			Timestamp x, Calendar cal) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			filter.CallableStatement_setTimestamp(this, callableStatement, parameterName, x, cal);
		else
			callableStatement.do_setTimestamp(parameterName, x, cal);
	}

	/**
	 * Named URL input.
	 */
	public void CallableStatement_setURL(DmdbCallableStatement callableStatement, String parameterName, URL val)
			throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			filter.CallableStatement_setURL(this, callableStatement, parameterName, val);
		else
			callableStatement.do_setURL(parameterName, val);
	}

	/**
	 * Reports whether the last OUT value read was SQL NULL. The chain returns the first filter's
	 * answer, so the answer belongs to whichever read reached the statement last.
	 */
	public boolean CallableStatement_wasNull(DmdbCallableStatement callableStatement) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.CallableStatement_wasNull(this, callableStatement);
		else
			return callableStatement.do_wasNull();
	}

	/**
	 * The row number passes unchecked, so negative, zero and out-of-range values all reach the
	 * filter or do_absolute.
	 */
	public boolean ResultSet_absolute(DmdbResultSet resultSet, int row) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_absolute(this, resultSet, row);
		else
			return resultSet.do_absolute(row);
	}

	/**
	 * Cursor move to after the last row.
	 */
	public void ResultSet_afterLast(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			filter.ResultSet_afterLast(this, resultSet);
		else
			resultSet.do_afterLast();
	}

	/**
	 * Cursor move to before the first row.
	 */
	public void ResultSet_beforeFirst(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			filter.ResultSet_beforeFirst(this, resultSet);
		else
			resultSet.do_beforeFirst();
	}

	/**
	 * Discards pending row updates at the innermost step.
	 */
	public void ResultSet_cancelRowUpdates(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			filter.ResultSet_cancelRowUpdates(this, resultSet);
		else
			resultSet.do_cancelRowUpdates();
	}

	/**
	 * Result-set warnings cleared.
	 */
	public void ResultSet_clearWarnings(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			filter.ResultSet_clearWarnings(this, resultSet);
		else
			resultSet.do_clearWarnings();
	}

	/**
	 * Result-set close. A filter that returns without calling back leaves the result set open.
	 */
	public void ResultSet_close(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			filter.ResultSet_close(this, resultSet);
		else
			resultSet.do_close();
	}

	/**
	 * Deletes the current row at the innermost step.
	 */
	public void ResultSet_deleteRow(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			filter.ResultSet_deleteRow(this, resultSet);
		else
			resultSet.do_deleteRow();
	}

	/**
	 * Label-to-index lookup. The int returned is the first filter's return value.
	 */
	public int ResultSet_findColumn(DmdbResultSet resultSet, String columnLabel) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_findColumn(this, resultSet, columnLabel);
		else
			return resultSet.do_findColumn(columnLabel);
	}

	/**
	 * Moves to the first row. The boolean reports the outcome from the innermost step unless a
	 * filter returns its own.
	 */
	public boolean ResultSet_first(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_first(this, resultSet);
		else
			return resultSet.do_first();
	}

	/**
	 * Array column by label.
	 */
	public Array ResultSet_getArray(DmdbResultSet resultSet, String columnLabel) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getArray(this, resultSet, columnLabel);
		else
			return resultSet.do_getArray(columnLabel);
	}

	/**
	 * Array column by index. The label and index overloads are chosen by the static type of the
	 * second argument.
	 */
	public Array ResultSet_getArray(DmdbResultSet resultSet, int columnIndex) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getArray(this, resultSet, columnIndex);
		else
			return resultSet.do_getArray(columnIndex);
	}

	/**
	 * Ascii stream column by label.
	 */
	public InputStream ResultSet_getAsciiStream(DmdbResultSet resultSet, String columnLabel) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getAsciiStream(this, resultSet, columnLabel);
		else
			return resultSet.do_getAsciiStream(columnLabel);
	}

	/**
	 * Ascii stream column by index.
	 */
	public InputStream ResultSet_getAsciiStream(DmdbResultSet resultSet, int columnIndex) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getAsciiStream(this, resultSet, columnIndex);
		else
			return resultSet.do_getAsciiStream(columnIndex);
	}

	/**
	 * BigDecimal column by label.
	 */
	public BigDecimal ResultSet_getBigDecimal(DmdbResultSet resultSet, String columnLabel) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getBigDecimal(this, resultSet, columnLabel);
		else
			return resultSet.do_getBigDecimal(columnLabel);
	}

	/**
	 * BigDecimal by label with a scale. The scale follows the label on both branches.
	 */
	public BigDecimal ResultSet_getBigDecimal(DmdbResultSet resultSet, String columnLabel, int scale)
			throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getBigDecimal(this, resultSet, columnLabel, scale);
		else
			return resultSet.do_getBigDecimal(columnLabel, scale);
	}

	/**
	 * BigDecimal column by index.
	 */
	public BigDecimal ResultSet_getBigDecimal(DmdbResultSet resultSet, int columnIndex) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getBigDecimal(this, resultSet, columnIndex);
		else
			return resultSet.do_getBigDecimal(columnIndex);
	}

	/**
	 * BigDecimal by index with a scale.
	 */
	public BigDecimal ResultSet_getBigDecimal(DmdbResultSet resultSet, int columnIndex, int scale) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getBigDecimal(this, resultSet, columnIndex, scale);
		else
			return resultSet.do_getBigDecimal(columnIndex, scale);
	}

	/**
	 * Binary stream column by label.
	 */
	public InputStream ResultSet_getBinaryStream(DmdbResultSet resultSet, String columnLabel) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getBinaryStream(this, resultSet, columnLabel);
		else
			return resultSet.do_getBinaryStream(columnLabel);
	}

	/**
	 * Binary stream column by index.
	 */
	public InputStream ResultSet_getBinaryStream(DmdbResultSet resultSet, int columnIndex) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getBinaryStream(this, resultSet, columnIndex);
		else
			return resultSet.do_getBinaryStream(columnIndex);
	}

	/**
	 * Blob column by label.
	 */
	public Blob ResultSet_getBlob(DmdbResultSet resultSet, String columnLabel) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getBlob(this, resultSet, columnLabel);
		else
			return resultSet.do_getBlob(columnLabel);
	}

	/**
	 * Blob column by index.
	 */
	public Blob ResultSet_getBlob(DmdbResultSet resultSet, int columnIndex) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getBlob(this, resultSet, columnIndex);
		else
			return resultSet.do_getBlob(columnIndex);
	}

	/**
	 * Boolean column by label.
	 */
	public boolean ResultSet_getBoolean(DmdbResultSet resultSet, String columnLabel) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getBoolean(this, resultSet, columnLabel);
		else
			return resultSet.do_getBoolean(columnLabel);
	}

	/**
	 * Boolean column by index.
	 */
	public boolean ResultSet_getBoolean(DmdbResultSet resultSet, int columnIndex) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getBoolean(this, resultSet, columnIndex);
		else
			return resultSet.do_getBoolean(columnIndex);
	}

	/**
	 * Byte column by label.
	 */
	public byte ResultSet_getByte(DmdbResultSet resultSet, String columnLabel) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getByte(this, resultSet, columnLabel);
		else
			return resultSet.do_getByte(columnLabel);
	}

	/**
	 * Byte column by index.
	 */
	public byte ResultSet_getByte(DmdbResultSet resultSet, int columnIndex) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getByte(this, resultSet, columnIndex);
		else
			return resultSet.do_getByte(columnIndex);
	}

	/**
	 * Byte-array column by label. The array is the reference produced innermost.
	 */
	public byte[] ResultSet_getBytes(DmdbResultSet resultSet, String columnLabel) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getBytes(this, resultSet, columnLabel);
		else
			return resultSet.do_getBytes(columnLabel);
	}

	/**
	 * Byte-array column by index.
	 */
	public byte[] ResultSet_getBytes(DmdbResultSet resultSet, int columnIndex) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getBytes(this, resultSet, columnIndex);
		else
			return resultSet.do_getBytes(columnIndex);
	}

	/**
	 * Character stream column by label.
	 */
	public Reader ResultSet_getCharacterStream(DmdbResultSet resultSet, String columnLabel) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getCharacterStream(this, resultSet, columnLabel);
		else
			return resultSet.do_getCharacterStream(columnLabel);
	}

	/**
	 * Character stream column by index.
	 */
	public Reader ResultSet_getCharacterStream(DmdbResultSet resultSet, int columnIndex) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getCharacterStream(this, resultSet, columnIndex);
		else
			return resultSet.do_getCharacterStream(columnIndex);
	}

	/**
	 * Clob column by label.
	 */
	public Clob ResultSet_getClob(DmdbResultSet resultSet, String columnLabel) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getClob(this, resultSet, columnLabel);
		else
			return resultSet.do_getClob(columnLabel);
	}

	/**
	 * Clob column by index.
	 */
	public Clob ResultSet_getClob(DmdbResultSet resultSet, int columnIndex) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getClob(this, resultSet, columnIndex);
		else
			return resultSet.do_getClob(columnIndex);
	}

	/**
	 * Concurrency mode of the result set.
	 */
	public int ResultSet_getConcurrency(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getConcurrency(this, resultSet);
		else
			return resultSet.do_getConcurrency();
	}

	/**
	 * Cursor name. It may be null, and the chain passes that through.
	 */
	public String ResultSet_getCursorName(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getCursorName(this, resultSet);
		else
			return resultSet.do_getCursorName();
	}

    /**
     * Date column by label, with no Calendar.
     */
    public Date ResultSet_getDate(DmdbResultSet resultSet, String columnLabel) throws SQLException {
        BaseFilter filter = nextFilter();

        if (filter != null)
            return filter.ResultSet_getDate(this, resultSet, columnLabel);
        else
            return resultSet.do_getDate(columnLabel);
    }

    /**
     * Date by label with a Calendar.
     */
    public Date ResultSet_getDate(DmdbResultSet resultSet, String columnLabel, Calendar cal) throws SQLException {
        BaseFilter filter = nextFilter();

        if (filter != null)
            return filter.ResultSet_getDate(this, resultSet, columnLabel, cal);
        else
            return resultSet.do_getDate(columnLabel, cal);
    }

    /**
     * Date column by index.
     */
    public Date ResultSet_getDate(DmdbResultSet resultSet, int columnIndex) throws SQLException {
        BaseFilter filter = nextFilter();

        if (filter != null)
            return filter.ResultSet_getDate(this, resultSet, columnIndex);
        else
            return resultSet.do_getDate(columnIndex);
    }

	/**
	 * Date by index with a Calendar.
	 */
	public Date ResultSet_getDate(DmdbResultSet resultSet, int columnIndex, Calendar cal) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getDate(this, resultSet, columnIndex, cal);
		else
			return resultSet.do_getDate(columnIndex, cal);
	}

	/**
	 * Double column by label.
	 */
	public double ResultSet_getDouble(DmdbResultSet resultSet, String columnLabel) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getDouble(this, resultSet, columnLabel);
		else
			return resultSet.do_getDouble(columnLabel);
	}

	/**
	 * Double column by index.
	 */
	public double ResultSet_getDouble(DmdbResultSet resultSet, int columnIndex) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getDouble(this, resultSet, columnIndex);
		else
			return resultSet.do_getDouble(columnIndex);
	}

	/**
	 * Fetch direction read.
	 */
	public int ResultSet_getFetchDirection(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getFetchDirection(this, resultSet);
		else
			return resultSet.do_getFetchDirection();
	}

	/**
	 * Fetch size read.
	 */
	public int ResultSet_getFetchSize(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getFetchSize(this, resultSet);
		else
			return resultSet.do_getFetchSize();
	}

	/**
	 * Float column by label.
	 */
	public float ResultSet_getFloat(DmdbResultSet resultSet, String columnLabel) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getFloat(this, resultSet, columnLabel);
		else
			return resultSet.do_getFloat(columnLabel);
	}

	/**
	 * Float column by index.
	 */
	public float ResultSet_getFloat(DmdbResultSet resultSet, int columnIndex) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getFloat(this, resultSet, columnIndex);
		else
			return resultSet.do_getFloat(columnIndex);
	}

	/**
	 * Holdability read.
	 */
	public int ResultSet_getHoldability(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getHoldability(this, resultSet);
		else
			return resultSet.do_getHoldability();
	}

	/**
	 * Int column by label.
	 */
	public int ResultSet_getInt(DmdbResultSet resultSet, String columnLabel) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getInt(this, resultSet, columnLabel);
		else
			return resultSet.do_getInt(columnLabel);
	}

	/**
	 * Int column by index.
	 */
	public int ResultSet_getInt(DmdbResultSet resultSet, int columnIndex) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getInt(this, resultSet, columnIndex);
		else
			return resultSet.do_getInt(columnIndex);
	}

	/**
	 * Long column by label.
	 */
	public long ResultSet_getLong(DmdbResultSet resultSet, String columnLabel) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getLong(this, resultSet, columnLabel);
		else
			return resultSet.do_getLong(columnLabel);
	}

	/**
	 * Long column by index.
	 */
	public long ResultSet_getLong(DmdbResultSet resultSet, int columnIndex) throws SQLException {
		BaseFilter filter = nextFilter();

		if (filter != null)
			return filter.ResultSet_getLong(this, resultSet, columnIndex);
		else
			return resultSet.do_getLong(columnIndex);
	}


    /**
     * From here the getters return the filter's value inside the if and otherwise fall to the do_
     * call, so an else is not needed.
     */
    public ResultSetMetaData ResultSet_getMetaData(DmdbResultSet resultSet) throws SQLException {
    	BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getMetaData(this, resultSet);
		return resultSet.do_getMetaData();
    }

	/**
	 * National character stream by label.
	 */
	public Reader ResultSet_getNCharacterStream(DmdbResultSet resultSet, String columnLabel) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getNCharacterStream(this, resultSet, columnLabel);
		return resultSet.do_getNCharacterStream(columnLabel);
	}

	/**
	 * National character stream by index.
	 */
	public Reader ResultSet_getNCharacterStream(DmdbResultSet resultSet, int columnIndex) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getNCharacterStream(this, resultSet, columnIndex);
		return resultSet.do_getNCharacterStream(columnIndex);
	}

	/**
	 * NClob column by label.
	 */
	public NClob ResultSet_getNClob(DmdbResultSet resultSet, String columnLabel) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getNClob(this, resultSet, columnLabel);
		return resultSet.do_getNClob(columnLabel);
	}

	/**
	 * NClob column by index.
	 */
	public NClob ResultSet_getNClob(DmdbResultSet resultSet, int columnIndex) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getNClob(this, resultSet, columnIndex);
		return resultSet.do_getNClob(columnIndex);
	}

	/**
	 * National string column by label.
	 */
	public String ResultSet_getNString(DmdbResultSet resultSet, String columnLabel) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getNString(this, resultSet, columnLabel);
		return resultSet.do_getNString(columnLabel);
	}

	/**
	 * National string column by index.
	 */
	public String ResultSet_getNString(DmdbResultSet resultSet, int columnIndex) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getNString(this, resultSet, columnIndex);
		return resultSet.do_getNString(columnIndex);
	}

	/**
	 * Untyped Object column by label.
	 */
	public Object ResultSet_getObject(DmdbResultSet resultSet, String columnLabel) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getObject(this, resultSet, columnLabel);
		return resultSet.do_getObject(columnLabel);
	}

	/**
	 * Generic label form. The Class token fixes T for whichever branch answers.
	 */
	public <T> T ResultSet_getObject(DmdbResultSet resultSet, String columnLabel, Class<T> type) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getObject(this, resultSet, columnLabel, type);
		return resultSet.do_getObject(columnLabel, type);
	}

	/**
	 * Object by label with a type map, forwarded by reference.
	 */
	public Object ResultSet_getObject(DmdbResultSet resultSet, String columnLabel, Map<String, Class<?>> map) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getObject(this, resultSet, columnLabel, map);
		return resultSet.do_getObject(columnLabel, map);
	}

	/**
	 * Untyped Object column by index.
	 */
	public Object ResultSet_getObject(DmdbResultSet resultSet, int columnIndex) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getObject(this, resultSet, columnIndex);
		return resultSet.do_getObject(columnIndex);
	}

	/**
	 * Generic index form.
	 */
	public <T> T ResultSet_getObject(DmdbResultSet resultSet, int columnIndex, Class<T> type) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getObject(this, resultSet, columnIndex, type);
		return resultSet.do_getObject(columnIndex, type);
	}

	/**
	 * Object by index with a type map.
	 */
	public Object ResultSet_getObject(DmdbResultSet resultSet, int columnIndex, Map<String, Class<?>> map) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getObject(this, resultSet, columnIndex, map);
		return resultSet.do_getObject(columnIndex, map);
	}

	/**
	 * Ref column by label.
	 */
	public Ref ResultSet_getRef(DmdbResultSet resultSet, String columnLabel) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getRef(this, resultSet, columnLabel);
		return resultSet.do_getRef(columnLabel);
	}

	/**
	 * Ref column by index.
	 */
	public Ref ResultSet_getRef(DmdbResultSet resultSet, int columnIndex) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getRef(this, resultSet, columnIndex);
		return resultSet.do_getRef(columnIndex);
	}

	/**
	 * Current row number, as produced innermost.
	 */
	public int ResultSet_getRow(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getRow(this, resultSet);
		return resultSet.do_getRow();
	}

	/**
	 * RowId column by label.
	 */
	public RowId ResultSet_getRowId(DmdbResultSet resultSet, String columnLabel) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getRowId(this, resultSet, columnLabel);
		return resultSet.do_getRowId(columnLabel);
	}

	/**
	 * RowId column by index.
	 */
	public RowId ResultSet_getRowId(DmdbResultSet resultSet, int columnIndex) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getRowId(this, resultSet, columnIndex);
		return resultSet.do_getRowId(columnIndex);
	}

	/**
	 * SQLXML column by label.
	 */
	public SQLXML ResultSet_getSQLXML(DmdbResultSet resultSet, String columnLabel) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getSQLXML(this, resultSet, columnLabel);
		return resultSet.do_getSQLXML(columnLabel);
	}

	/**
	 * SQLXML column by index.
	 */
	public SQLXML ResultSet_getSQLXML(DmdbResultSet resultSet, int columnIndex) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getSQLXML(this, resultSet, columnIndex);
		return resultSet.do_getSQLXML(columnIndex);
	}

	/**
	 * Short column by label.
	 */
	public short ResultSet_getShort(DmdbResultSet resultSet, String columnLabel) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getShort(this, resultSet, columnLabel);
		return resultSet.do_getShort(columnLabel);
	}

	/**
	 * Short column by index.
	 */
	public short ResultSet_getShort(DmdbResultSet resultSet, int columnIndex) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getShort(this, resultSet, columnIndex);
		return resultSet.do_getShort(columnIndex);
	}

	/**
	 * The owning Statement, as returned by the first filter or by do_getStatement.
	 */
	public Statement ResultSet_getStatement(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getStatement(this, resultSet);
		return resultSet.do_getStatement();
	}

	/**
	 * String column by label.
	 */
	public String ResultSet_getString(DmdbResultSet resultSet, String columnLabel) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getString(this, resultSet, columnLabel);
		return resultSet.do_getString(columnLabel);
	}

	/**
	 * String column by index. The index is not bounds-checked here.
	 */
	public String ResultSet_getString(DmdbResultSet resultSet, int columnIndex) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getString(this, resultSet, columnIndex);
		return resultSet.do_getString(columnIndex);
	}

	/**
	 * Time column by label.
	 */
	public Time ResultSet_getTime(DmdbResultSet resultSet, String columnLabel) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getTime(this, resultSet, columnLabel);
		return resultSet.do_getTime(columnLabel);
	}

	/**
	 * Time by label with a Calendar.
	 */
	public Time ResultSet_getTime(DmdbResultSet resultSet, String columnLabel, Calendar cal) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getTime(this, resultSet, columnLabel, cal);
		return resultSet.do_getTime(columnLabel, cal);
	}

	/**
	 * Time column by index.
	 */
	public Time ResultSet_getTime(DmdbResultSet resultSet, int columnIndex) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getTime(this, resultSet, columnIndex);
		return resultSet.do_getTime(columnIndex);
	}

	/**
	 * Time by index with a Calendar.
	 */
	public Time ResultSet_getTime(DmdbResultSet resultSet, int columnIndex, Calendar cal) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getTime(this, resultSet, columnIndex, cal);
		return resultSet.do_getTime(columnIndex, cal);
	}

	/**
	 * Timestamp column by label.
	 */
	public Timestamp ResultSet_getTimestamp(DmdbResultSet resultSet, String columnLabel) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getTimestamp(this, resultSet, columnLabel);
		return resultSet.do_getTimestamp(columnLabel);
	}

	/**
	 * Timestamp by label with a Calendar.
	 */
	public Timestamp ResultSet_getTimestamp(DmdbResultSet resultSet, String columnLabel, Calendar cal) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getTimestamp(this, resultSet, columnLabel, cal);
		return resultSet.do_getTimestamp(columnLabel, cal);
	}

	/**
	 * Timestamp column by index.
	 */
	public Timestamp ResultSet_getTimestamp(DmdbResultSet resultSet, int columnIndex) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getTimestamp(this, resultSet, columnIndex);
		return resultSet.do_getTimestamp(columnIndex);
	}

	/**
	 * Timestamp by index with a Calendar.
	 */
	public Timestamp ResultSet_getTimestamp(DmdbResultSet resultSet, int columnIndex, Calendar cal) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getTimestamp(this, resultSet, columnIndex, cal);
		return resultSet.do_getTimestamp(columnIndex, cal);
	}

	/**
	 * Result-set type read.
	 */
	public int ResultSet_getType(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getType(this, resultSet);
		return resultSet.do_getType();
	}

	/**
	 * URL column by label.
	 */
	public URL ResultSet_getURL(DmdbResultSet resultSet, String columnLabel) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getURL(this, resultSet, columnLabel);
		return resultSet.do_getURL(columnLabel);
	}

	/**
	 * URL column by index.
	 */
	public URL ResultSet_getURL(DmdbResultSet resultSet, int columnIndex) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getURL(this, resultSet, columnIndex);
		return resultSet.do_getURL(columnIndex);
	}

	/**
	 * Unicode stream column by label.
	 */
	public InputStream ResultSet_getUnicodeStream(DmdbResultSet resultSet, String columnLabel) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getUnicodeStream(this, resultSet, columnLabel);
		return resultSet.do_getUnicodeStream(columnLabel);
	}

	/**
	 * Unicode stream column by index.
	 */
	public InputStream ResultSet_getUnicodeStream(DmdbResultSet resultSet, int columnIndex) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getUnicodeStream(this, resultSet, columnIndex);
		return resultSet.do_getUnicodeStream(columnIndex);
	}

	/**
	 * Result-set warnings. A null result passes straight back.
	 */
	public SQLWarning ResultSet_getWarnings(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getWarnings(this, resultSet);
		return resultSet.do_getWarnings();
	}

	/**
	 * Inserts the pending insert row at the innermost step.
	 */
	public void ResultSet_insertRow(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null) {
            filter.ResultSet_insertRow(this, resultSet);
            // Without this return, a dispatch that had found a filter would also call do_insertRow
            // directly, inserting outside the filter's control.
            return;
        }
		resultSet.do_insertRow();
	}

	/**
	 * After-last position query.
	 */
	public boolean ResultSet_isAfterLast(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_isAfterLast(this, resultSet);
		return resultSet.do_isAfterLast();
	}

	/**
	 * Before-first position query.
	 */
	public boolean ResultSet_isBeforeFirst(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_isBeforeFirst(this, resultSet);
		return resultSet.do_isBeforeFirst();
	}

	/**
	 * Closed-state query.
	 */
	public boolean ResultSet_isClosed(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_isClosed(this, resultSet);
		return resultSet.do_isClosed();
	}

	/**
	 * First-row position query.
	 */
	public boolean ResultSet_isFirst(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_isFirst(this, resultSet);
		return resultSet.do_isFirst();
	}

	/**
	 * Last-row position query.
	 */
	public boolean ResultSet_isLast(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_isLast(this, resultSet);
		return resultSet.do_isLast();
	}

	/**
	 * Moves to the last row.
	 */
	public boolean ResultSet_last(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_last(this, resultSet);
		return resultSet.do_last();
	}

	/**
	 * Returns from the insert row to the remembered cursor position.
	 */
	public void ResultSet_moveToCurrentRow(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null){
            filter.ResultSet_moveToCurrentRow(this, resultSet);
            // Stops here so the result set's own move does not run a second time after the filter
            // path.
            return;
        }
		resultSet.do_moveToCurrentRow();
	}

	/**
	 * Moves to the insert row.
	 */
	public void ResultSet_moveToInsertRow(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null){
            filter.ResultSet_moveToInsertRow(this, resultSet);
            // Stops here so the direct move is skipped once a filter has the call.
            return;
        }
		resultSet.do_moveToInsertRow();
	}

	/**
	 * Advances one row. The boolean the caller sees is the first filter's return value.
	 */
	public boolean ResultSet_next(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_next(this, resultSet);
		return resultSet.do_next();
	}

	/**
	 * Steps back one row.
	 */
	public boolean ResultSet_previous(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_previous(this, resultSet);
		return resultSet.do_previous();
	}

	/**
	 * Re-reads the current row at the innermost step.
	 */
	public void ResultSet_refreshRow(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null){
            filter.ResultSet_refreshRow(this, resultSet);
            // The early return keeps do_refreshRow from running twice in a walk that went through
            // a filter.
            return;
        }
		resultSet.do_refreshRow();
	}

	/**
	 * The relative offset passes unchecked; zero and negative offsets reach the filter or
	 * do_relative as given.
	 */
	public boolean ResultSet_relative(DmdbResultSet resultSet, int rows) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_relative(this, resultSet, rows);
		return resultSet.do_relative(rows);
	}

	/**
	 * Deleted-row flag for the current row.
	 */
	public boolean ResultSet_rowDeleted(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_rowDeleted(this, resultSet);
		return resultSet.do_rowDeleted();
	}

	/**
	 * Inserted-row flag for the current row.
	 */
	public boolean ResultSet_rowInserted(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_rowInserted(this, resultSet);
		return resultSet.do_rowInserted();
	}

	/**
	 * Updated-row flag for the current row.
	 */
	public boolean ResultSet_rowUpdated(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_rowUpdated(this, resultSet);
		return resultSet.do_rowUpdated();
	}

	/**
	 * Fetch direction setter. The braces put the filter call and the return in one block, so the
	 * direct call below is skipped.
	 */
	public void ResultSet_setFetchDirection(DmdbResultSet resultSet, int direction) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		{ filter.ResultSet_setFetchDirection(this, resultSet, direction); return; }
		resultSet.do_setFetchDirection(direction);
	}

	/**
	 * Fetch size setter, routed with the same early-return shape.
	 */
	public void ResultSet_setFetchSize(DmdbResultSet resultSet, int rows) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		{ filter.ResultSet_setFetchSize(this, resultSet, rows); return; }
		resultSet.do_setFetchSize(rows);
	}

	/**
	 * Array update by label. It changes the current or insert row only when the innermost step
	 * runs.
	 */
	public void ResultSet_updateArray(DmdbResultSet resultSet, String columnLabel, Array x) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		{ filter.ResultSet_updateArray(this, resultSet, columnLabel, x); return; }
		resultSet.do_updateArray(columnLabel, x);
	}

	/**
	 * Array update by index.
	 */
	public void ResultSet_updateArray(DmdbResultSet resultSet, int columnIndex, Array x) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		{ filter.ResultSet_updateArray(this, resultSet, columnIndex, x); return; }
		resultSet.do_updateArray(columnIndex, x);
	}

	/**
	 * Ascii stream update by label, with no length.
	 */
	public void ResultSet_updateAsciiStream(DmdbResultSet resultSet, String columnLabel, InputStream x) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		{ filter.ResultSet_updateAsciiStream(this, resultSet, columnLabel, x); return; }
		resultSet.do_updateAsciiStream(columnLabel, x);
	}

	/**
	 * Ascii stream update by label with an int length.
	 */
	public void ResultSet_updateAsciiStream(DmdbResultSet resultSet, String columnLabel, InputStream x, int length) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		{ filter.ResultSet_updateAsciiStream(this, resultSet, columnLabel, x, length); return; }
		resultSet.do_updateAsciiStream(columnLabel, x, length);
	}

	/**
	 * Ascii stream update by label with a long length.
	 */
	public void ResultSet_updateAsciiStream(DmdbResultSet resultSet, String columnLabel, InputStream x, long length) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		{ filter.ResultSet_updateAsciiStream(this, resultSet, columnLabel, x, length); return; }
		resultSet.do_updateAsciiStream(columnLabel, x, length);
	}

	/**
	 * Ascii stream update by index, with no length.
	 */
	public void ResultSet_updateAsciiStream(DmdbResultSet resultSet, int columnIndex, InputStream x) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		{ filter.ResultSet_updateAsciiStream(this, resultSet, columnIndex, x); return; }
		resultSet.do_updateAsciiStream(columnIndex, x);
	}

	/**
	 * Ascii stream update by index with an int length.
	 */
	public void ResultSet_updateAsciiStream(DmdbResultSet resultSet, int columnIndex, InputStream x, int length) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		{ filter.ResultSet_updateAsciiStream(this, resultSet, columnIndex, x, length); return; }
		resultSet.do_updateAsciiStream(columnIndex, x, length);
	}

	/**
	 * Ascii stream update by index with a long length.
	 */
	public void ResultSet_updateAsciiStream(DmdbResultSet resultSet, int columnIndex, InputStream x, long length) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		{ filter.ResultSet_updateAsciiStream(this, resultSet, columnIndex, x, length); return; }
		resultSet.do_updateAsciiStream(columnIndex, x, length);
	}

	/**
	 * BigDecimal update by label.
	 */
	public void ResultSet_updateBigDecimal(DmdbResultSet resultSet, String columnLabel, BigDecimal x) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		{ filter.ResultSet_updateBigDecimal(this, resultSet, columnLabel, x); return; }
		resultSet.do_updateBigDecimal(columnLabel, x);
	}

	/**
	 * BigDecimal update by index.
	 */
	public void ResultSet_updateBigDecimal(DmdbResultSet resultSet, int columnIndex, BigDecimal x) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		{ filter.ResultSet_updateBigDecimal(this, resultSet, columnIndex, x); return; }
		resultSet.do_updateBigDecimal(columnIndex, x);
	}


	/**
	 * Binary stream update by label, with no length. The local here is named rset, with no change
	 * in behaviour.
	 */
	public void ResultSet_updateBinaryStream(DmdbResultSet rset,
			String columnLabel, InputStream x) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateBinaryStream(this, rset, columnLabel, x);
		} else {
			rset.do_updateBinaryStream(columnLabel, x);
		}
	}

	/**
	 * Binary stream update by label with an int length.
	 */
	public void ResultSet_updateBinaryStream(DmdbResultSet rset,
			String columnLabel, InputStream x, int length) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateBinaryStream(this, rset, columnLabel, x,
					length);
		} else {
			rset.do_updateBinaryStream(columnLabel, x, length);
		}
	}

	/**
	 * Binary stream update by label with a long length.
	 */
	public void ResultSet_updateBinaryStream(DmdbResultSet rset,
			String columnLabel, InputStream x, long length) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateBinaryStream(this, rset, columnLabel, x,
					length);
		} else {
			rset.do_updateBinaryStream(columnLabel, x, length);
		}
	}

	/**
	 * Binary stream update by index, with no length.
	 */
	public void ResultSet_updateBinaryStream(DmdbResultSet rset,
			int columnIndex, InputStream x) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateBinaryStream(this, rset, columnIndex, x);
		} else {
			rset.do_updateBinaryStream(columnIndex, x);
		}
	}

	/**
	 * Binary stream update by index with an int length.
	 */
	public void ResultSet_updateBinaryStream(DmdbResultSet rset,
			int columnIndex, InputStream x, int length) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateBinaryStream(this, rset, columnIndex, x,
					length);
		} else {
			rset.do_updateBinaryStream(columnIndex, x, length);
		}
	}

	/**
	 * Binary stream update by index with a long length.
	 */
	public void ResultSet_updateBinaryStream(DmdbResultSet rset,
			int columnIndex, InputStream x, long length) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateBinaryStream(this, rset, columnIndex, x,
					length);
		} else {
			rset.do_updateBinaryStream(columnIndex, x, length);
		}
	}

	/**
	 * Blob update by label from a stream.
	 */
	public void ResultSet_updateBlob(DmdbResultSet rset, String columnLabel,
			InputStream inputStream) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateBlob(this, rset, columnLabel, inputStream);
		} else {
			rset.do_updateBlob(columnLabel, inputStream);
		}
	}

	/**
	 * Blob update by label from a stream with a long length.
	 */
	public void ResultSet_updateBlob(DmdbResultSet rset, String columnLabel,
			InputStream inputStream, long length) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateBlob(this, rset, columnLabel, inputStream,
					length);
		} else {
			rset.do_updateBlob(columnLabel, inputStream, length);
		}
	}

	/**
	 * Blob update by label from a Blob object.
	 */
	public void ResultSet_updateBlob(DmdbResultSet rset, String columnLabel,
			Blob x) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateBlob(this, rset, columnLabel, x);
		} else {
			rset.do_updateBlob(columnLabel, x);
		}
	}

	/**
	 * Blob update by index from a stream.
	 */
	public void ResultSet_updateBlob(DmdbResultSet rset, int columnIndex,
			InputStream inputStream) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateBlob(this, rset, columnIndex, inputStream);
		} else {
			rset.do_updateBlob(columnIndex, inputStream);
		}
	}

	/**
	 * Blob update by index from a stream with a long length.
	 */
	public void ResultSet_updateBlob(DmdbResultSet rset, int columnIndex,
			InputStream inputStream, long length) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateBlob(this, rset, columnIndex, inputStream,
					length);
		} else {
			rset.do_updateBlob(columnIndex, inputStream, length);
		}
	}

	/**
	 * Blob update by index from a Blob object.
	 */
	public void ResultSet_updateBlob(DmdbResultSet rset, int columnIndex, Blob x)
			throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateBlob(this, rset, columnIndex, x);
		} else {
			rset.do_updateBlob(columnIndex, x);
		}
	}

	/**
	 * Boolean update by label.
	 */
	public void ResultSet_updateBoolean(DmdbResultSet rset, String columnLabel,
			boolean x) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateBoolean(this, rset, columnLabel, x);
		} else {
			rset.do_updateBoolean(columnLabel, x);
		}
	}

	/**
	 * Boolean update by index.
	 */
	public void ResultSet_updateBoolean(DmdbResultSet rset, int columnIndex,
			boolean x) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateBoolean(this, rset, columnIndex, x);
		} else {
			rset.do_updateBoolean(columnIndex, x);
		}
	}

	/**
	 * Byte update by label.
	 */
	public void ResultSet_updateByte(DmdbResultSet rset, String columnLabel,
			byte x) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateByte(this, rset, columnLabel, x);
		} else {
			rset.do_updateByte(columnLabel, x);
		}
	}

	/**
	 * Byte update by index.
	 */
	public void ResultSet_updateByte(DmdbResultSet rset, int columnIndex, byte x)
			throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateByte(this, rset, columnIndex, x);
		} else {
			rset.do_updateByte(columnIndex, x);
		}
	}

	/**
	 * Byte-array update by label. The array reference is not copied here.
	 */
	public void ResultSet_updateBytes(DmdbResultSet rset, String columnLabel,
			byte[] x) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateBytes(this, rset, columnLabel, x);
		} else {
			rset.do_updateBytes(columnLabel, x);
		}
	}

	/**
	 * Byte-array update by index.
	 */
	public void ResultSet_updateBytes(DmdbResultSet rset, int columnIndex,
			byte[] x) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateBytes(this, rset, columnIndex, x);
		} else {
			rset.do_updateBytes(columnIndex, x);
		}
	}

	/**
	 * Character stream update by label, with no length.
	 */
	public void ResultSet_updateCharacterStream(DmdbResultSet rset,
			String columnLabel, Reader reader) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateCharacterStream(this, rset, columnLabel,
					reader);
		} else {
			rset.do_updateCharacterStream(columnLabel, reader);
		}
	}

	/**
	 * Character stream update by label with an int length.
	 */
	public void ResultSet_updateCharacterStream(DmdbResultSet rset,
			String columnLabel, Reader reader, int length) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateCharacterStream(this, rset, columnLabel,
					reader, length);
		} else {
			rset.do_updateCharacterStream(columnLabel, reader, length);
		}
	}

	/**
	 * Character stream update by label with a long length.
	 */
	public void ResultSet_updateCharacterStream(DmdbResultSet rset,
			String columnLabel, Reader reader, long length) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateCharacterStream(this, rset, columnLabel,
					reader, length);
		} else {
			rset.do_updateCharacterStream(columnLabel, reader, length);
		}
	}

	/**
	 * Character stream update by index, with no length.
	 */
	public void ResultSet_updateCharacterStream(DmdbResultSet rset,
			int columnIndex, Reader x) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateCharacterStream(this, rset, columnIndex, x);
		} else {
			rset.do_updateCharacterStream(columnIndex, x);
		}
	}

	/**
	 * Character stream update by index with an int length.
	 */
	public void ResultSet_updateCharacterStream(DmdbResultSet rset,
			int columnIndex, Reader x, int length) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateCharacterStream(this, rset, columnIndex, x,
					length);
		} else {
			rset.do_updateCharacterStream(columnIndex, x, length);
		}
	}

	/**
	 * Character stream update by index with a long length.
	 */
	public void ResultSet_updateCharacterStream(DmdbResultSet rset,
			int columnIndex, Reader x, long length) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateCharacterStream(this, rset, columnIndex, x,
					length);
		} else {
			rset.do_updateCharacterStream(columnIndex, x, length);
		}
	}

	/**
	 * Clob update by label from a Reader.
	 */
	public void ResultSet_updateClob(DmdbResultSet rset, String columnLabel,
			Reader reader) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateClob(this, rset, columnLabel, reader);
		} else {
			rset.do_updateClob(columnLabel, reader);
		}
	}

	/**
	 * Clob update by label from a Reader with a long length.
	 */
	public void ResultSet_updateClob(DmdbResultSet rset, String columnLabel,
			Reader reader, long length) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateClob(this, rset, columnLabel, reader, length);
		} else {
			rset.do_updateClob(columnLabel, reader, length);
		}
	}

	/**
	 * Clob update by label from a Clob object.
	 */
	public void ResultSet_updateClob(DmdbResultSet rset, String columnLabel,
			Clob x) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateClob(this, rset, columnLabel, x);
		} else {
			rset.do_updateClob(columnLabel, x);
		}
	}

	/**
	 * Clob update by index from a Reader.
	 */
	public void ResultSet_updateClob(DmdbResultSet rset, int columnIndex,
			Reader reader) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateClob(this, rset, columnIndex, reader);
		} else {
			rset.do_updateClob(columnIndex, reader);
		}
	}

	/**
	 * Clob update by index from a Reader with a long length.
	 */
	public void ResultSet_updateClob(DmdbResultSet rset, int columnIndex,
			Reader reader, long length) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateClob(this, rset, columnIndex, reader, length);
		} else {
			rset.do_updateClob(columnIndex, reader, length);
		}
	}

	/**
	 * Clob update by index from a Clob object.
	 */
	public void ResultSet_updateClob(DmdbResultSet rset, int columnIndex,
			Clob x) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateClob(this, rset, columnIndex, x);
		} else {
			rset.do_updateClob(columnIndex, x);
		}
	}

	/**
	 * Date update by label.
	 */
	public void ResultSet_updateDate(DmdbResultSet rset, String columnLabel,
			Date x) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateDate(this, rset, columnLabel, x);
		} else {
			rset.do_updateDate(columnLabel, x);
		}
	}

	/**
	 * Date update by index.
	 */
	public void ResultSet_updateDate(DmdbResultSet rset, int columnIndex, Date x)
			throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateDate(this, rset, columnIndex, x);
		} else {
			rset.do_updateDate(columnIndex, x);
		}
	}

	/**
	 * Double update by label.
	 */
	public void ResultSet_updateDouble(DmdbResultSet rset, String columnLabel,
			double x) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateDouble(this, rset, columnLabel, x);
		} else {
			rset.do_updateDouble(columnLabel, x);
		}
	}

	/**
	 * Double update by index.
	 */
	public void ResultSet_updateDouble(DmdbResultSet rset, int columnIndex,
			double x) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateDouble(this, rset, columnIndex, x);
		} else {
			rset.do_updateDouble(columnIndex, x);
		}
	}

	/**
	 * Float update by label.
	 */
	public void ResultSet_updateFloat(DmdbResultSet rset, String columnLabel,
			float x) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateFloat(this, rset, columnLabel, x);
		} else {
			rset.do_updateFloat(columnLabel, x);
		}
	}

	/**
	 * Float update by index.
	 */
	public void ResultSet_updateFloat(DmdbResultSet rset, int columnIndex,
			float x) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateFloat(this, rset, columnIndex, x);
		} else {
			rset.do_updateFloat(columnIndex, x);
		}
	}

	/**
	 * Int update by label.
	 */
	public void ResultSet_updateInt(DmdbResultSet rset, String columnLabel,
			int x) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateInt(this, rset, columnLabel, x);
		} else {
			rset.do_updateInt(columnLabel, x);
		}
	}

	/**
	 * Int update by index. The column index comes first and the value second on both branches.
	 */
	public void ResultSet_updateInt(DmdbResultSet rset, int columnIndex, int x)
			throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateInt(this, rset, columnIndex, x);
		} else {
			rset.do_updateInt(columnIndex, x);
		}
	}

	/**
	 * Long update by label.
	 */
	public void ResultSet_updateLong(DmdbResultSet rset, String columnLabel,
			long x) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateLong(this, rset, columnLabel, x);
		} else {
			rset.do_updateLong(columnLabel, x);
		}
	}

	/**
	 * Long update by index.
	 */
	public void ResultSet_updateLong(DmdbResultSet rset, int columnIndex, long x)
			throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateLong(this, rset, columnIndex, x);
		} else {
			rset.do_updateLong(columnIndex, x);
		}
	}

	/**
	 * National character stream update by label.
	 */
	public void ResultSet_updateNCharacterStream(DmdbResultSet rset,
			String columnLabel, Reader reader) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateNCharacterStream(this, rset, columnLabel,
					reader);
		} else {
			rset.do_updateNCharacterStream(columnLabel, reader);
		}
	}

	/**
	 * National character stream update by label with a long length.
	 */
	public void ResultSet_updateNCharacterStream(DmdbResultSet rset,
			String columnLabel, Reader reader, long length) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateNCharacterStream(this, rset, columnLabel,
					reader, length);
		} else {
			rset.do_updateNCharacterStream(columnLabel, reader, length);
		}
	}

	/**
	 * National character stream update by index.
	 */
	public void ResultSet_updateNCharacterStream(DmdbResultSet rset,
			int columnIndex, Reader x) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateNCharacterStream(this, rset, columnIndex, x);
		} else {
			rset.do_updateNCharacterStream(columnIndex, x);
		}
	}

	/**
	 * National character stream update by index with a long length.
	 */
	public void ResultSet_updateNCharacterStream(DmdbResultSet rset,
			int columnIndex, Reader x, long length) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateNCharacterStream(this, rset, columnIndex, x,
					length);
		} else {
			rset.do_updateNCharacterStream(columnIndex, x, length);
		}
	}

	/**
	 * NClob update by label from an NClob object.
	 */
	public void ResultSet_updateNClob(DmdbResultSet rset, String columnLabel,
			NClob nClob) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateNClob(this, rset, columnLabel, nClob);
		} else {
			rset.do_updateNClob(columnLabel, nClob);
		}
	}

	/**
	 * NClob update by label from a Reader.
	 */
	public void ResultSet_updateNClob(DmdbResultSet rset, String columnLabel,
			Reader reader) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateNClob(this, rset, columnLabel, reader);
		} else {
			rset.do_updateNClob(columnLabel, reader);
		}
	}

	/**
	 * NClob update by label from a Reader with a long length.
	 */
	public void ResultSet_updateNClob(DmdbResultSet rset, String columnLabel,
			Reader reader, long length) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateNClob(this, rset, columnLabel, reader, length);
		} else {
			rset.do_updateNClob(columnLabel, reader, length);
		}
	}

	/**
	 * NClob update by index from an NClob object.
	 */
	public void ResultSet_updateNClob(DmdbResultSet rset, int columnIndex,
			NClob nClob) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateNClob(this, rset, columnIndex, nClob);
		} else {
			rset.do_updateNClob(columnIndex, nClob);
		}
	}

	/**
	 * NClob update by index from a Reader.
	 */
	public void ResultSet_updateNClob(DmdbResultSet rset, int columnIndex,
			Reader reader) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateNClob(this, rset, columnIndex, reader);
		} else {
			rset.do_updateNClob(columnIndex, reader);
		}
	}

	/**
	 * NClob update by index from a Reader with a long length.
	 */
	public void ResultSet_updateNClob(DmdbResultSet rset, int columnIndex,
			Reader reader, long length) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateNClob(this, rset, columnIndex, reader, length);
		} else {
			rset.do_updateNClob(columnIndex, reader, length);
		}
	}

	/**
	 * National string update by label.
	 */
	public void ResultSet_updateNString(DmdbResultSet rset, String columnLabel,
			String nString) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateNString(this, rset, columnLabel, nString);
		} else {
			rset.do_updateNString(columnLabel, nString);
		}
	}

	/**
	 * National string update by index.
	 */
	public void ResultSet_updateNString(DmdbResultSet rset, int columnIndex,
			String nString) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateNString(this, rset, columnIndex, nString);
		} else {
			rset.do_updateNString(columnIndex, nString);
		}
	}

	/**
	 * Sets the labelled column to SQL NULL, with no value argument.
	 */
	public void ResultSet_updateNull(DmdbResultSet rset, String columnLabel)
			throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateNull(this, rset, columnLabel);
		} else {
			rset.do_updateNull(columnLabel);
		}
	}

	/**
	 * Sets the indexed column to SQL NULL.
	 */
	public void ResultSet_updateNull(DmdbResultSet rset, int columnIndex)
			throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateNull(this, rset, columnIndex);
		} else {
			rset.do_updateNull(columnIndex);
		}
	}

	/**
	 * Object update by label, with no scale.
	 */
	public void ResultSet_updateObject(DmdbResultSet rset, String columnLabel,
			Object x) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateObject(this, rset, columnLabel, x);
		} else {
			rset.do_updateObject(columnLabel, x);
		}
	}

	/**
	 * Object update by label with a scale or length. The single int follows the value on both
	 * branches.
	 */
	public void ResultSet_updateObject(DmdbResultSet rset, String columnLabel,
			Object x, int scaleOrLength) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateObject(this, rset, columnLabel, x,
					scaleOrLength);
		} else {
			rset.do_updateObject(columnLabel, x, scaleOrLength);
		}
	}

	/**
	 * Object update by index, with no scale.
	 */
	public void ResultSet_updateObject(DmdbResultSet rset, int columnIndex,
			Object x) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateObject(this, rset, columnIndex, x);
		} else {
			rset.do_updateObject(columnIndex, x);
		}
	}

	/**
	 * Object update by index with a scale or length.
	 */
	public void ResultSet_updateObject(DmdbResultSet rset, int columnIndex,
			Object x, int scaleOrLength) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateObject(this, rset, columnIndex, x,
					scaleOrLength);
		} else {
			rset.do_updateObject(columnIndex, x, scaleOrLength);
		}
	}

	/**
	 * Ref update by label.
	 */
	public void ResultSet_updateRef(DmdbResultSet rset, String columnLabel,
			Ref x) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.ResultSet_updateRef(this, rset, columnLabel, x);
		} else {
			rset.do_updateRef(columnLabel, x);
		}
	}


    
    
    
    /**
     * Ref update by index. The type is spelled fully qualified here but is the same java.sql.Ref
     * that is imported above.
     */
    public void ResultSet_updateRef(DmdbResultSet resultSet, int columnIndex, java.sql.Ref x) throws SQLException {
	    BaseFilter filter = nextFilter();

        if (filter != null) {
            filter.ResultSet_updateRef(this,resultSet, columnIndex, x);
        } else {
            resultSet.do_updateRef(columnIndex,x);
        }
	    
    }
    /**
     * Writes the pending updates of the current row at the innermost step.
     */
    public void ResultSet_updateRow(DmdbResultSet resultSet) throws SQLException {
	    BaseFilter filter = nextFilter();

        if (filter != null) {
            filter.ResultSet_updateRow(this,resultSet);
        } else {
            resultSet.do_updateRow();
        }
	    
    }
    /**
     * RowId update by label.
     */
    public void ResultSet_updateRowId(DmdbResultSet resultSet, String columnLabel, java.sql.RowId x) throws SQLException {
	    BaseFilter filter = nextFilter();

        if (filter != null) {
            filter.ResultSet_updateRowId(this,resultSet, columnLabel, x);
        } else {
            resultSet.do_updateRowId(columnLabel,x);
        }
	    
    }
    /**
     * RowId update by index.
     */
    public void ResultSet_updateRowId(DmdbResultSet resultSet, int columnIndex, java.sql.RowId x) throws SQLException {
	    BaseFilter filter = nextFilter();

        if (filter != null) {
            filter.ResultSet_updateRowId(this,resultSet, columnIndex, x);
        } else {
            resultSet.do_updateRowId(columnIndex,x);
        }
	    
    }
    /**
     * SQLXML update by label.
     */
    public void ResultSet_updateSQLXML(DmdbResultSet resultSet, String columnLabel, java.sql.SQLXML xmlObject) throws SQLException {
	    BaseFilter filter = nextFilter();

        if (filter != null) {
            filter.ResultSet_updateSQLXML(this,resultSet, columnLabel, xmlObject);
        } else {
            resultSet.do_updateSQLXML(columnLabel,xmlObject);
        }
	    
    }
    /**
     * SQLXML update by index.
     */
    public void ResultSet_updateSQLXML(DmdbResultSet resultSet, int columnIndex, java.sql.SQLXML xmlObject) throws SQLException {
	    BaseFilter filter = nextFilter();

        if (filter != null) {
            filter.ResultSet_updateSQLXML(this,resultSet, columnIndex, xmlObject);
        } else {
            resultSet.do_updateSQLXML(columnIndex,xmlObject);
        }
	    
    }
    /**
     * Short update by label.
     */
    public void ResultSet_updateShort(DmdbResultSet resultSet, String columnLabel, short x) throws SQLException {
	    BaseFilter filter = nextFilter();

        if (filter != null) {
            filter.ResultSet_updateShort(this,resultSet, columnLabel, x);
        } else {
            resultSet.do_updateShort(columnLabel,x);
        }
	    
    }
    /**
     * Short update by index.
     */
    public void ResultSet_updateShort(DmdbResultSet resultSet, int columnIndex, short x) throws SQLException {
	    BaseFilter filter = nextFilter();

        if (filter != null) {
            filter.ResultSet_updateShort(this,resultSet, columnIndex, x);
        } else {
            resultSet.do_updateShort(columnIndex,x);
        }
	    
    }
    /**
     * String update by label.
     */
    public void ResultSet_updateString(DmdbResultSet resultSet, String columnLabel, String x) throws SQLException {
	    BaseFilter filter = nextFilter();

        if (filter != null) {
            filter.ResultSet_updateString(this,resultSet, columnLabel, x);
        } else {
            resultSet.do_updateString(columnLabel,x);
        }
	    
    }
    /**
     * String update by index.
     */
    public void ResultSet_updateString(DmdbResultSet resultSet, int columnIndex, String x) throws SQLException {
	    BaseFilter filter = nextFilter();

        if (filter != null) {
            filter.ResultSet_updateString(this,resultSet, columnIndex, x);
        } else {
            resultSet.do_updateString(columnIndex,x);
        }
	    
    }
    /**
     * Time update by label.
     */
    public void ResultSet_updateTime(DmdbResultSet resultSet, String columnLabel, Time x) throws SQLException {
	    BaseFilter filter = nextFilter();

        if (filter != null) {
            filter.ResultSet_updateTime(this,resultSet, columnLabel, x);
        } else {
            resultSet.do_updateTime(columnLabel,x);
        }
	    
    }
    /**
     * Time update by index.
     */
    public void ResultSet_updateTime(DmdbResultSet resultSet, int columnIndex, Time x) throws SQLException {
	    BaseFilter filter = nextFilter();

        if (filter != null) {
            filter.ResultSet_updateTime(this,resultSet, columnIndex, x);
        } else {
            resultSet.do_updateTime(columnIndex,x);
        }
	    
    }
    /**
     * Timestamp update by label.
     */
    public void ResultSet_updateTimestamp(DmdbResultSet resultSet, String columnLabel, Timestamp x) throws SQLException {
	    BaseFilter filter = nextFilter();

        if (filter != null) {
            filter.ResultSet_updateTimestamp(this,resultSet, columnLabel, x);
        } else {
            resultSet.do_updateTimestamp(columnLabel,x);
        }
	    
    }
    /**
     * Timestamp update by index.
     */
    public void ResultSet_updateTimestamp(DmdbResultSet resultSet, int columnIndex, Timestamp x) throws SQLException {
	    BaseFilter filter = nextFilter();

        if (filter != null) {
            filter.ResultSet_updateTimestamp(this,resultSet, columnIndex, x);
        } else {
            resultSet.do_updateTimestamp(columnIndex,x);
        }
	    
    }
    /**
     * Reports whether the last column read was SQL NULL. It is meaningful only right after a
     * getter has reached the result set.
     */
    public boolean ResultSet_wasNull(DmdbResultSet resultSet) throws SQLException {
	    BaseFilter filter = nextFilter();

        if (filter != null) {
            return filter.ResultSet_wasNull(this,resultSet);
        } else {
            return resultSet.do_wasNull();
        }
	    
    }

    /**
     * Database metadata queries begin here. Each one takes the metadata object and, at the end,
     * asks its matching do_ method.
     */
    public boolean DatabaseMetaData_allProceduresAreCallable(DmdbDatabaseMetaData databaseMetaData) throws SQLException{
        BaseFilter filter = nextFilter();
        if (filter != null) {
            return filter.DatabaseMetaData_allProceduresAreCallable(this,databaseMetaData);
        } else {
            return databaseMetaData.do_allProceduresAreCallable();
        }
    }
    
    /**
     * Boolean capability query on table selectability.
     */
    public boolean DatabaseMetaData_allTablesAreSelectable(DmdbDatabaseMetaData databaseMetaData)    throws SQLException
    {
                BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_allTablesAreSelectable(this,databaseMetaData);
                } else {
                    return databaseMetaData.do_allTablesAreSelectable();
                }

    }
    
    /**
     * Reports whether an auto-commit failure closes all result sets.
     */
    public boolean DatabaseMetaData_autoCommitFailureClosesAllResultSets(DmdbDatabaseMetaData databaseMetaData)    throws SQLException
    {
                BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_autoCommitFailureClosesAllResultSets(this,databaseMetaData);
                } else {
                    return databaseMetaData.do_autoCommitFailureClosesAllResultSets();
                }
    }
    
    /**
     * Reports whether DDL inside a transaction forces a commit.
     */
    public boolean DatabaseMetaData_dataDefinitionCausesTransactionCommit(DmdbDatabaseMetaData databaseMetaData)    throws SQLException
    {
                BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_dataDefinitionCausesTransactionCommit(this,databaseMetaData);
                } else {
                    return databaseMetaData.do_dataDefinitionCausesTransactionCommit();
                }
    }
    
    /**
     * Reports whether DDL inside a transaction is ignored.
     */
    public boolean DatabaseMetaData_dataDefinitionIgnoredInTransactions(DmdbDatabaseMetaData databaseMetaData)    throws SQLException
    {
                BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_dataDefinitionIgnoredInTransactions(this,databaseMetaData);
                } else {
                    return databaseMetaData.do_dataDefinitionIgnoredInTransactions();
                }
    }
    
    /**
     * The result-set type code is forwarded unchecked to the filter or do_deletesAreDetected.
     */
    public boolean DatabaseMetaData_deletesAreDetected(DmdbDatabaseMetaData databaseMetaData,int type)    throws SQLException
    {
                BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_deletesAreDetected(this,databaseMetaData,type);
                } else {
                    return databaseMetaData.do_deletesAreDetected(type);
                }
    }
    
    /**
     * Reports whether the maximum row size counts LOB columns.
     */
    public boolean DatabaseMetaData_doesMaxRowSizeIncludeBlobs(DmdbDatabaseMetaData databaseMetaData)    throws SQLException
    {
                BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_doesMaxRowSizeIncludeBlobs(this,databaseMetaData);
                } else {
                    return databaseMetaData.do_doesMaxRowSizeIncludeBlobs();
                }
    }
    
    /**
     * Generated-key capability query.
     */
    public boolean DatabaseMetaData_generatedKeyAlwaysReturned(DmdbDatabaseMetaData databaseMetaData)    throws SQLException
    {
                BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_generatedKeyAlwaysReturned(this,databaseMetaData);
                } else {
                    return databaseMetaData.do_generatedKeyAlwaysReturned();
                }
    }
    
    /**
     * Four pattern arguments, catalog first, forwarded in the same order. A null pattern is passed
     * on unchanged.
     */
    public ResultSet DatabaseMetaData_getAttributes(DmdbDatabaseMetaData databaseMetaData,String catalog, String schemaPattern, String typeNamePattern, String attributeNamePattern)    throws SQLException
    {
        BaseFilter filter = nextFilter();
        if (filter != null) {
            return filter.DatabaseMetaData_getAttributes(this,databaseMetaData,catalog, schemaPattern, typeNamePattern, attributeNamePattern);
        } else {
            return databaseMetaData.do_getAttributes(catalog, schemaPattern, typeNamePattern, attributeNamePattern);
        }
    }
    
    /**
     * Scope int and nullable flag follow catalog, schema and table on both branches.
     */
    public ResultSet DatabaseMetaData_getBestRowIdentifier(DmdbDatabaseMetaData databaseMetaData,String catalog,String schema,String table,int scope,boolean nullable)    throws SQLException
    {
        BaseFilter filter = nextFilter();
        if (filter != null) {
            return filter.DatabaseMetaData_getBestRowIdentifier(this,databaseMetaData,catalog,schema,table,scope,nullable);
        } else {
            return databaseMetaData.do_getBestRowIdentifier(catalog,schema,table,scope,nullable);
        }
    }
    
    /**
     * Catalog separator string.
     */
    public String DatabaseMetaData_getCatalogSeparator(DmdbDatabaseMetaData databaseMetaData)throws SQLException
    {
        BaseFilter filter = nextFilter();
        if (filter != null) {
            return filter.DatabaseMetaData_getCatalogSeparator(this,databaseMetaData);
        } else {
            return databaseMetaData.do_getCatalogSeparator();
        }
    }
    
    /**
     * Vendor term for a catalog.
     */
    public String DatabaseMetaData_getCatalogTerm(DmdbDatabaseMetaData databaseMetaData)    throws SQLException
    {   
        BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_getCatalogTerm(this,databaseMetaData);
                } else {
                    return databaseMetaData.do_getCatalogTerm();
                }
    }
    
    /**
     * Catalog listing as a ResultSet from the first filter or do_getCatalogs.
     */
    public ResultSet DatabaseMetaData_getCatalogs(DmdbDatabaseMetaData databaseMetaData)   throws SQLException
    {
        BaseFilter filter = nextFilter();
        if (filter != null) {
            return filter.DatabaseMetaData_getCatalogs(this,databaseMetaData);
        } else {
            return databaseMetaData.do_getCatalogs();
        }
    }
    
    /**
     * Lists the supported client-info properties.
     */
    public ResultSet DatabaseMetaData_getClientInfoProperties(DmdbDatabaseMetaData databaseMetaData)    throws SQLException
    {
                BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_getClientInfoProperties(this,databaseMetaData);
                } else {
                    return databaseMetaData.do_getClientInfoProperties();
                }
    }
    
    /**
     * Column privileges for one table, filtered by a column-name pattern.
     */
    public ResultSet DatabaseMetaData_getColumnPrivileges(DmdbDatabaseMetaData databaseMetaData,String catalog,String schema,String table,String columnNamePattern)    throws SQLException
    {
        BaseFilter filter = nextFilter();
        if (filter != null) {
            return filter.DatabaseMetaData_getColumnPrivileges(this,databaseMetaData,catalog,schema,table,columnNamePattern);
        } else {
            return databaseMetaData.do_getColumnPrivileges(catalog,schema,table,columnNamePattern);
        }
    }
    
    /**
     * Column listing. The signature spreads over several lines, but the four strings keep the same
     * order in both calls.
     */
    public ResultSet DatabaseMetaData_getColumns(DmdbDatabaseMetaData databaseMetaData,String catalog,String schemaPattern, String tableNamePattern,String columnNamePattern)
    
    throws SQLException
    {
        BaseFilter filter = nextFilter();
        if (filter != null) {
            return filter.DatabaseMetaData_getColumns(this,databaseMetaData,catalog,schemaPattern,tableNamePattern,columnNamePattern);
        } else {
            return databaseMetaData.do_getColumns(catalog,schemaPattern,tableNamePattern,columnNamePattern);
        }
    }
    
    /**
     * Owning connection of the metadata object.
     */
    public Connection DatabaseMetaData_getConnection(DmdbDatabaseMetaData databaseMetaData)    throws SQLException
    {
        BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_getConnection(this,databaseMetaData);
                } else {
                    return databaseMetaData.do_getConnection();
                }
    }
    
    /**
     * The parent triple comes before the foreign triple on both branches, six strings in all.
     */
    public ResultSet DatabaseMetaData_getCrossReference(DmdbDatabaseMetaData databaseMetaData,String parentCatalog, String parentSchema, String parentTable,String foreignCatalog, String foreignSchema, String foreignTable)
    
    throws SQLException
    {
        BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_getCrossReference(this,databaseMetaData,parentCatalog, parentSchema, parentTable,foreignCatalog, foreignSchema, foreignTable);
                } else {
                    return databaseMetaData.do_getCrossReference(parentCatalog, parentSchema, parentTable,foreignCatalog, foreignSchema, foreignTable);
                }
    
    }
    
    /**
     * Database major version number, as produced innermost.
     */
    public int DatabaseMetaData_getDatabaseMajorVersion(DmdbDatabaseMetaData databaseMetaData)    throws SQLException
    {
        BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_getDatabaseMajorVersion(this,databaseMetaData);
                } else {
                    return databaseMetaData.do_getDatabaseMajorVersion();
                }
    }
    
    /**
     * Database minor version number.
     */
    public int DatabaseMetaData_getDatabaseMinorVersion(DmdbDatabaseMetaData databaseMetaData)    throws SQLException
    {
        BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_getDatabaseMinorVersion(this,databaseMetaData);
                } else {
                    return databaseMetaData.do_getDatabaseMinorVersion();
                }
    }
    
    /**
     * Database product name string.
     */
    public String DatabaseMetaData_getDatabaseProductName(DmdbDatabaseMetaData databaseMetaData)    throws SQLException
    {
        BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_getDatabaseProductName(this,databaseMetaData);
                } else {
                    return databaseMetaData.do_getDatabaseProductName();
                }
    }
    
    /**
     * Database product version string.
     */
    public String DatabaseMetaData_getDatabaseProductVersion(DmdbDatabaseMetaData databaseMetaData)    throws SQLException
    {
        BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_getDatabaseProductVersion(this,databaseMetaData);
                } else {
                    return databaseMetaData.do_getDatabaseProductVersion();
                }
    }
    
    /**
     * Default isolation level code.
     */
    public int DatabaseMetaData_getDefaultTransactionIsolation(DmdbDatabaseMetaData databaseMetaData)    throws SQLException
    {
                BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_getDefaultTransactionIsolation(this,databaseMetaData);
                } else {
                    return databaseMetaData.do_getDefaultTransactionIsolation();
                }
    }
    
    /**
     * Declares no checked exception, so the filter method and do_getDriverMajorVersion that it
     * calls cannot throw SQLException through here.
     */
    public int DatabaseMetaData_getDriverMajorVersion(DmdbDatabaseMetaData databaseMetaData)
    {
        BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_getDriverMajorVersion(this,databaseMetaData);
                } else {
                    return databaseMetaData.do_getDriverMajorVersion();
                }
    }
    
    /**
     * Driver minor version, also without a throws clause.
     */
    public int DatabaseMetaData_getDriverMinorVersion(DmdbDatabaseMetaData databaseMetaData)
    {
        BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_getDriverMinorVersion(this,databaseMetaData);
                } else {
                    return databaseMetaData.do_getDriverMinorVersion();
                }
    }
    
    /**
     * Driver name string.
     */
    public String DatabaseMetaData_getDriverName(DmdbDatabaseMetaData databaseMetaData)    throws SQLException
    {
        BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_getDriverName(this,databaseMetaData);
                } else {
                    return databaseMetaData.do_getDriverName();
                }
    }
    
    /**
     * Driver version string.
     */
    public String DatabaseMetaData_getDriverVersion(DmdbDatabaseMetaData databaseMetaData)    throws SQLException
    {
        BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_getDriverVersion(this,databaseMetaData);
                } else {
                    return databaseMetaData.do_getDriverVersion();
                }
    }
    
    /**
     * Exported keys of one table.
     */
    public ResultSet DatabaseMetaData_getExportedKeys(DmdbDatabaseMetaData databaseMetaData,String catalog,String schema,String table)    throws SQLException
    {
        BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_getExportedKeys(this,databaseMetaData,catalog,schema,table);
                } else {
                    return databaseMetaData.do_getExportedKeys(catalog,schema,table);
                }
    }
    
    /**
     * Extra identifier characters string.
     */
    public String DatabaseMetaData_getExtraNameCharacters(DmdbDatabaseMetaData databaseMetaData)    throws SQLException
    {
        BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_getExtraNameCharacters(this,databaseMetaData);
                } else {
                    return databaseMetaData.do_getExtraNameCharacters();
                }
    }
    
    /**
     * Function columns matched by three patterns after the catalog.
     */
    public ResultSet DatabaseMetaData_getFunctionColumns(DmdbDatabaseMetaData databaseMetaData,String catalog,String schemaPattern,String functionNamePattern,String columnNamePattern)    throws SQLException
    {
        BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_getFunctionColumns(this,databaseMetaData,catalog,schemaPattern,functionNamePattern,columnNamePattern);
                } else {
                    return databaseMetaData.do_getFunctionColumns(catalog,schemaPattern,functionNamePattern,columnNamePattern);
                }
    }
    
    /**
     * Functions matched by schema and name patterns.
     */
    public ResultSet DatabaseMetaData_getFunctions(DmdbDatabaseMetaData databaseMetaData,String catalog,String schemaPattern,String functionNamePattern)    throws SQLException
    {
        BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_getFunctions(this,databaseMetaData,catalog,schemaPattern,functionNamePattern);
                } else {
                    return databaseMetaData.do_getFunctions(catalog,schemaPattern,functionNamePattern);
                }
    }
    
    /**
     * Identifier quote string.
     */
    public String DatabaseMetaData_getIdentifierQuoteString(DmdbDatabaseMetaData databaseMetaData)    throws SQLException
    {
        BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_getIdentifierQuoteString(this,databaseMetaData);
                } else {
                    return databaseMetaData.do_getIdentifierQuoteString();
                }
    }
    
    /**
     * Imported keys of one table.
     */
    public ResultSet DatabaseMetaData_getImportedKeys(DmdbDatabaseMetaData databaseMetaData,String catalog,String schema,String table)   throws SQLException
    {
        
        BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_getImportedKeys(this,databaseMetaData,catalog,schema,table);
                } else {
                    return databaseMetaData.do_getImportedKeys(catalog,schema,table);
                }
    }
    
    /**
     * The unique and approximate flags follow the table name on both branches.
     */
    public ResultSet DatabaseMetaData_getIndexInfo(DmdbDatabaseMetaData databaseMetaData,String catalog,String schema,String table,boolean unique,boolean approximate)    throws SQLException
    {
        
        BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_getIndexInfo(this,databaseMetaData,catalog,schema,table,unique,approximate);
                } else {
                    return databaseMetaData.do_getIndexInfo(catalog,schema,table,unique,approximate);
                }
    }
    
    /**
     * JDBC major version number.
     */
    public int DatabaseMetaData_getJDBCMajorVersion(DmdbDatabaseMetaData databaseMetaData)    throws SQLException
    {
        BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_getJDBCMajorVersion(this,databaseMetaData);
                } else {
                    return databaseMetaData.do_getJDBCMajorVersion();
                }
                
    }
    
    /**
     * JDBC minor version number.
     */
    public int DatabaseMetaData_getJDBCMinorVersion(DmdbDatabaseMetaData databaseMetaData)    throws SQLException
    {
        BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_getJDBCMinorVersion(this,databaseMetaData);
                } else {
                    return databaseMetaData.do_getJDBCMinorVersion();
                }
                
    }
    
    /**
     * Maximum binary literal length. Zero or any other int is returned as produced.
     */
    public int DatabaseMetaData_getMaxBinaryLiteralLength(DmdbDatabaseMetaData databaseMetaData)    throws SQLException
    {       BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_getMaxBinaryLiteralLength(this,databaseMetaData);
                } else {
                    return databaseMetaData.do_getMaxBinaryLiteralLength();
                }
                
    }
    
    /**
     * Maximum catalog name length.
     */
    public int DatabaseMetaData_getMaxCatalogNameLength(DmdbDatabaseMetaData databaseMetaData)    throws SQLException
    {
        
        BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_getMaxCatalogNameLength(this,databaseMetaData);
                } else {
                    return databaseMetaData.do_getMaxCatalogNameLength();
                }
        
    }
    
    /**
     * Maximum character literal length.
     */
    public int DatabaseMetaData_getMaxCharLiteralLength(DmdbDatabaseMetaData databaseMetaData)    throws SQLException
    {
        BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_getMaxCharLiteralLength(this,databaseMetaData);
                } else {
                    return databaseMetaData.do_getMaxCharLiteralLength();
                }
        
    }

	/**
	 * Maximum column name length. From here the metadata parameter is named meta, with the same
	 * dispatch.
	 */
	public int DatabaseMetaData_getMaxColumnNameLength(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getMaxColumnNameLength(this, meta);
		}else{
			return meta.do_getMaxColumnNameLength();
		}
	}
	/**
	 * Maximum columns in GROUP BY.
	 */
	public int DatabaseMetaData_getMaxColumnsInGroupBy(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getMaxColumnsInGroupBy(this, meta);
		}else{
			return meta.do_getMaxColumnsInGroupBy();
		}
	}
	/**
	 * Maximum columns in an index.
	 */
	public int DatabaseMetaData_getMaxColumnsInIndex(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getMaxColumnsInIndex(this, meta);
		}else{
			return meta.do_getMaxColumnsInIndex();
		}
	}
	/**
	 * Maximum columns in ORDER BY.
	 */
	public int DatabaseMetaData_getMaxColumnsInOrderBy(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getMaxColumnsInOrderBy(this, meta);
		}else{
			return meta.do_getMaxColumnsInOrderBy();
		}
	}
	/**
	 * Maximum columns in a select list.
	 */
	public int DatabaseMetaData_getMaxColumnsInSelect(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getMaxColumnsInSelect(this, meta);
		}else{
			return meta.do_getMaxColumnsInSelect();
		}
	}
	/**
	 * Maximum columns in a table.
	 */
	public int DatabaseMetaData_getMaxColumnsInTable(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getMaxColumnsInTable(this, meta);
		}else{
			return meta.do_getMaxColumnsInTable();
		}
	}
	/**
	 * Maximum concurrent connections.
	 */
	public int DatabaseMetaData_getMaxConnections(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getMaxConnections(this, meta);
		}else{
			return meta.do_getMaxConnections();
		}
	}
	/**
	 * Maximum cursor name length.
	 */
	public int DatabaseMetaData_getMaxCursorNameLength(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getMaxCursorNameLength(this, meta);
		}else{
			return meta.do_getMaxCursorNameLength();
		}
	}
	/**
	 * Maximum index length.
	 */
	public int DatabaseMetaData_getMaxIndexLength(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getMaxIndexLength(this, meta);
		}else{
			return meta.do_getMaxIndexLength();
		}
	}
	/**
	 * Maximum procedure name length.
	 */
	public int DatabaseMetaData_getMaxProcedureNameLength(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getMaxProcedureNameLength(this, meta);
		}else{
			return meta.do_getMaxProcedureNameLength();
		}
	}
	/**
	 * Maximum row size.
	 */
	public int DatabaseMetaData_getMaxRowSize(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getMaxRowSize(this, meta);
		}else{
			return meta.do_getMaxRowSize();
		}
	}
	/**
	 * Maximum schema name length.
	 */
	public int DatabaseMetaData_getMaxSchemaNameLength(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getMaxSchemaNameLength(this, meta);
		}else{
			return meta.do_getMaxSchemaNameLength();
		}
	}
	/**
	 * Maximum statement length.
	 */
	public int DatabaseMetaData_getMaxStatementLength(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getMaxStatementLength(this, meta);
		}else{
			return meta.do_getMaxStatementLength();
		}
	}
	/**
	 * Maximum open statements.
	 */
	public int DatabaseMetaData_getMaxStatements(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getMaxStatements(this, meta);
		}else{
			return meta.do_getMaxStatements();
		}
	}
	/**
	 * Maximum table name length.
	 */
	public int DatabaseMetaData_getMaxTableNameLength(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getMaxTableNameLength(this, meta);
		}else{
			return meta.do_getMaxTableNameLength();
		}
	}
	/**
	 * Maximum tables in a select.
	 */
	public int DatabaseMetaData_getMaxTablesInSelect(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getMaxTablesInSelect(this, meta);
		}else{
			return meta.do_getMaxTablesInSelect();
		}
	}
	/**
	 * Maximum user name length.
	 */
	public int DatabaseMetaData_getMaxUserNameLength(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getMaxUserNameLength(this, meta);
		}else{
			return meta.do_getMaxUserNameLength();
		}
	}
	/**
	 * Comma-separated numeric function list as a single string.
	 */
	public String DatabaseMetaData_getNumericFunctions(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getNumericFunctions(this, meta);
		}else{
			return meta.do_getNumericFunctions();
		}
	}
	/**
	 * Primary keys of one table.
	 */
	public ResultSet DatabaseMetaData_getPrimaryKeys(DmdbDatabaseMetaData meta, String catalog, String schema, String table) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getPrimaryKeys(this, meta, catalog, schema, table);
		}else{
			return meta.do_getPrimaryKeys(catalog, schema, table);
		}
	}
	/**
	 * Procedure columns matched by three patterns after the catalog.
	 */
	public ResultSet DatabaseMetaData_getProcedureColumns(DmdbDatabaseMetaData meta, String catalog, String schemaPattern, String procedureNamePattern, String columnNamePattern) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getProcedureColumns(this, meta, catalog, schemaPattern, procedureNamePattern, columnNamePattern);
		}else{
			return meta.do_getProcedureColumns(catalog, schemaPattern, procedureNamePattern, columnNamePattern);
		}
	}
	/**
	 * Vendor term for a procedure.
	 */
	public String DatabaseMetaData_getProcedureTerm(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getProcedureTerm(this, meta);
		}else{
			return meta.do_getProcedureTerm();
		}
	}
	/**
	 * Procedures matched by schema and name patterns.
	 */
	public ResultSet DatabaseMetaData_getProcedures(DmdbDatabaseMetaData meta, String catalog, String schemaPattern, String procedureNamePattern) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getProcedures(this, meta, catalog, schemaPattern, procedureNamePattern);
		}else{
			return meta.do_getProcedures(catalog, schemaPattern, procedureNamePattern);
		}
	}
	/**
	 * Pseudo columns matched by three patterns.
	 */
	public ResultSet DatabaseMetaData_getPseudoColumns(DmdbDatabaseMetaData meta, String catalog, String schemaPattern, String tableNamePattern, String columnNamePattern) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getPseudoColumns(this, meta, catalog, schemaPattern, tableNamePattern, columnNamePattern);
		}else{
			return meta.do_getPseudoColumns(catalog, schemaPattern, tableNamePattern, columnNamePattern);
		}
	}
	/**
	 * Default result-set holdability.
	 */
	public int DatabaseMetaData_getResultSetHoldability(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getResultSetHoldability(this, meta);
		}else{
			return meta.do_getResultSetHoldability();
		}
	}
	/**
	 * RowId lifetime enum value, passed back unchanged.
	 */
	public RowIdLifetime DatabaseMetaData_getRowIdLifetime(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getRowIdLifetime(this, meta);
		}else{
			return meta.do_getRowIdLifetime();
		}
	}
	/**
	 * Vendor SQL keyword list.
	 */
	public String DatabaseMetaData_getSQLKeywords(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getSQLKeywords(this, meta);
		}else{
			return meta.do_getSQLKeywords();
		}
	}
	/**
	 * SQLSTATE type code.
	 */
	public int DatabaseMetaData_getSQLStateType(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getSQLStateType(this, meta);
		}else{
			return meta.do_getSQLStateType();
		}
	}
	/**
	 * Vendor term for a schema.
	 */
	public String DatabaseMetaData_getSchemaTerm(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getSchemaTerm(this, meta);
		}else{
			return meta.do_getSchemaTerm();
		}
	}
	/**
	 * Schema listing with no filters. It is separate from the two-pattern overload below.
	 */
	public ResultSet DatabaseMetaData_getSchemas(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getSchemas(this, meta);
		}else{
			return meta.do_getSchemas();
		}
	}
	/**
	 * Schema listing narrowed by catalog and schema pattern.
	 */
	public ResultSet DatabaseMetaData_getSchemas(DmdbDatabaseMetaData meta, String catalog, String schemaPattern) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getSchemas(this, meta, catalog, schemaPattern);
		}else{
			return meta.do_getSchemas(catalog, schemaPattern);
		}
	}
	/**
	 * Escape string for pattern arguments.
	 */
	public String DatabaseMetaData_getSearchStringEscape(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getSearchStringEscape(this, meta);
		}else{
			return meta.do_getSearchStringEscape();
		}
	}
	/**
	 * String function list.
	 */
	public String DatabaseMetaData_getStringFunctions(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getStringFunctions(this, meta);
		}else{
			return meta.do_getStringFunctions();
		}
	}
	/**
	 * Supertables matching the patterns.
	 */
	public ResultSet DatabaseMetaData_getSuperTables(DmdbDatabaseMetaData meta, String catalog, String schemaPattern, String tableNamePattern) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getSuperTables(this, meta, catalog, schemaPattern, tableNamePattern);
		}else{
			return meta.do_getSuperTables(catalog, schemaPattern, tableNamePattern);
		}
	}
	/**
	 * Supertypes matching the patterns.
	 */
	public ResultSet DatabaseMetaData_getSuperTypes(DmdbDatabaseMetaData meta, String catalog, String schemaPattern, String typeNamePattern) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getSuperTypes(this, meta, catalog, schemaPattern, typeNamePattern);
		}else{
			return meta.do_getSuperTypes(catalog, schemaPattern, typeNamePattern);
		}
	}
	/**
	 * System function list.
	 */
	public String DatabaseMetaData_getSystemFunctions(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getSystemFunctions(this, meta);
		}else{
			return meta.do_getSystemFunctions();
		}
	}
	/**
	 * Table privileges matching the patterns.
	 */
	public ResultSet DatabaseMetaData_getTablePrivileges(DmdbDatabaseMetaData meta, String catalog, String schemaPattern, String tableNamePattern) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getTablePrivileges(this, meta, catalog, schemaPattern, tableNamePattern);
		}else{
			return meta.do_getTablePrivileges(catalog, schemaPattern, tableNamePattern);
		}
	}
	/**
	 * Table type listing.
	 */
	public ResultSet DatabaseMetaData_getTableTypes(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getTableTypes(this, meta);
		}else{
			return meta.do_getTableTypes();
		}
	}
	/**
	 * Table listing. The types array is forwarded by reference, and null passes on as null.
	 */
	public ResultSet DatabaseMetaData_getTables(DmdbDatabaseMetaData meta, String catalog, String schemaPattern, String tableNamePattern, String[] types) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getTables(this, meta, catalog, schemaPattern, tableNamePattern, types);
		}else{
			return meta.do_getTables(catalog, schemaPattern, tableNamePattern, types);
		}
	}
	/**
	 * Time and date function list.
	 */
	public String DatabaseMetaData_getTimeDateFunctions(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getTimeDateFunctions(this, meta);
		}else{
			return meta.do_getTimeDateFunctions();
		}
	}
	/**
	 * Type information listing.
	 */
	public ResultSet DatabaseMetaData_getTypeInfo(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getTypeInfo(this, meta);
		}else{
			return meta.do_getTypeInfo();
		}
	}
	/**
	 * User-defined types. The int array of type codes is forwarded by reference.
	 */
	public ResultSet DatabaseMetaData_getUDTs(DmdbDatabaseMetaData meta, String catalog, String schemaPattern, String typeNamePattern, int[] types) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getUDTs(this, meta, catalog, schemaPattern, typeNamePattern, types);
		}else{
			return meta.do_getUDTs(catalog, schemaPattern, typeNamePattern, types);
		}
	}
	/**
	 * Connection URL as reported innermost.
	 */
	public String DatabaseMetaData_getURL(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getURL(this, meta);
		}else{
			return meta.do_getURL();
		}
	}
	/**
	 * User name as reported innermost.
	 */
	public String DatabaseMetaData_getUserName(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getUserName(this, meta);
		}else{
			return meta.do_getUserName();
		}
	}
	/**
	 * Version columns of one table.
	 */
	public ResultSet DatabaseMetaData_getVersionColumns(DmdbDatabaseMetaData meta, String catalog, String schema, String table) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getVersionColumns(this, meta, catalog, schema, table);
		}else{
			return meta.do_getVersionColumns(catalog, schema, table);
		}
	}
	/**
	 * Insert detection for a result-set type code.
	 */
	public boolean DatabaseMetaData_insertsAreDetected(DmdbDatabaseMetaData meta, int type) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_insertsAreDetected(this, meta, type);
		}else{
			return meta.do_insertsAreDetected(type);
		}
	}
	/**
	 * Reports whether the catalog name comes at the start of a qualified name.
	 */
	public boolean DatabaseMetaData_isCatalogAtStart(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_isCatalogAtStart(this, meta);
		}else{
			return meta.do_isCatalogAtStart();
		}
	}
	/**
	 * Read-only database query.
	 */
	public boolean DatabaseMetaData_isReadOnly(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_isReadOnly(this, meta);
		}else{
			return meta.do_isReadOnly();
		}
	}
	/**
	 * LOB locator update semantics query.
	 */
	public boolean DatabaseMetaData_locatorsUpdateCopy(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_locatorsUpdateCopy(this, meta);
		}else{
			return meta.do_locatorsUpdateCopy();
		}
	}
	/**
	 * Reports whether NULL concatenated with a non-NULL value is NULL.
	 */
	public boolean DatabaseMetaData_nullPlusNonNullIsNull(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_nullPlusNonNullIsNull(this, meta);
		}else{
			return meta.do_nullPlusNonNullIsNull();
		}
	}
	/**
	 * Reports whether NULLs sort at the end.
	 */
	public boolean DatabaseMetaData_nullsAreSortedAtEnd(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_nullsAreSortedAtEnd(this, meta);
		}else{
			return meta.do_nullsAreSortedAtEnd();
		}
	}
	/**
	 * Reports whether NULLs sort at the start.
	 */
	public boolean DatabaseMetaData_nullsAreSortedAtStart(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_nullsAreSortedAtStart(this, meta);
		}else{
			return meta.do_nullsAreSortedAtStart();
		}
	}
	/**
	 * Reports whether NULLs sort high.
	 */
	public boolean DatabaseMetaData_nullsAreSortedHigh(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_nullsAreSortedHigh(this, meta);
		}else{
			return meta.do_nullsAreSortedHigh();
		}
	}
	/**
	 * Reports whether NULLs sort low.
	 */
	public boolean DatabaseMetaData_nullsAreSortedLow(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_nullsAreSortedLow(this, meta);
		}else{
			return meta.do_nullsAreSortedLow();
		}
	}
	/**
	 * Visibility of other transactions' deletes for a result-set type.
	 */
	public boolean DatabaseMetaData_othersDeletesAreVisible(DmdbDatabaseMetaData meta, int type) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_othersDeletesAreVisible(this, meta, type);
		}else{
			return meta.do_othersDeletesAreVisible(type);
		}
	}
	/**
	 * Visibility of other transactions' inserts for a result-set type.
	 */
	public boolean DatabaseMetaData_othersInsertsAreVisible(DmdbDatabaseMetaData meta, int type) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_othersInsertsAreVisible(this, meta, type);
		}else{
			return meta.do_othersInsertsAreVisible(type);
		}
	}


	/**
	 * Visibility of other transactions' updates. From here the metadata argument is named self,
	 * and the getters fall through after the if.
	 */
	public boolean DatabaseMetaData_othersUpdatesAreVisible(DmdbDatabaseMetaData self, int type) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.DatabaseMetaData_othersUpdatesAreVisible(this, self, type);
		}
		return self.do_othersUpdatesAreVisible(type);
	}
	
	/**
	 * Visibility of a result set's own deletes.
	 */
	public boolean DatabaseMetaData_ownDeletesAreVisible(DmdbDatabaseMetaData self, int type) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.DatabaseMetaData_ownDeletesAreVisible(this, self, type);
		}
		return self.do_ownDeletesAreVisible(type);		
	}
	
	/**
	 * Visibility of a result set's own inserts.
	 */
	public boolean DatabaseMetaData_ownInsertsAreVisible(DmdbDatabaseMetaData self, int type) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.DatabaseMetaData_ownInsertsAreVisible(this, self, type);
		}
		return self.do_ownInsertsAreVisible(type);		
	}

	/**
	 * Visibility of a result set's own updates.
	 */
	public boolean DatabaseMetaData_ownUpdatesAreVisible(DmdbDatabaseMetaData self, int type) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.DatabaseMetaData_ownUpdatesAreVisible(this, self, type);
		}
		return self.do_ownUpdatesAreVisible(type);		
	}

	/**
	 * Lower-case storage of unquoted identifiers.
	 */
	public boolean DatabaseMetaData_storesLowerCaseIdentifiers(DmdbDatabaseMetaData self) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.DatabaseMetaData_storesLowerCaseIdentifiers(this, self);
		}
		return self.do_storesLowerCaseIdentifiers();		
	}

	/**
	 * Lower-case storage of quoted identifiers.
	 */
	public boolean DatabaseMetaData_storesLowerCaseQuotedIdentifiers(DmdbDatabaseMetaData self) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.DatabaseMetaData_storesLowerCaseQuotedIdentifiers(this, self);
		}
		return self.do_storesLowerCaseQuotedIdentifiers();
	}
	
	/**
	 * Mixed-case storage of unquoted identifiers.
	 */
	public boolean DatabaseMetaData_storesMixedCaseIdentifiers(DmdbDatabaseMetaData self) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.DatabaseMetaData_storesMixedCaseIdentifiers(this, self);
		}
		return self.do_storesMixedCaseIdentifiers();
	}

	/**
	 * Mixed-case storage of quoted identifiers.
	 */
	public boolean DatabaseMetaData_storesMixedCaseQuotedIdentifiers(DmdbDatabaseMetaData self) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.DatabaseMetaData_storesMixedCaseQuotedIdentifiers(this, self);
		}
		return self.do_storesMixedCaseQuotedIdentifiers();
	}
	
	/**
	 * Upper-case storage of unquoted identifiers.
	 */
	public boolean DatabaseMetaData_storesUpperCaseIdentifiers(DmdbDatabaseMetaData self) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.DatabaseMetaData_storesUpperCaseIdentifiers(this, self);
		}
		return self.do_storesUpperCaseIdentifiers();
	}

	/**
	 * Upper-case storage of quoted identifiers.
	 */
	public boolean DatabaseMetaData_storesUpperCaseQuotedIdentifiers(DmdbDatabaseMetaData self) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.DatabaseMetaData_storesUpperCaseQuotedIdentifiers(this, self);
		}
		return self.do_storesUpperCaseQuotedIdentifiers();
	}

	/**
	 * ANSI92 entry-level grammar query.
	 */
	public boolean DatabaseMetaData_supportsANSI92EntryLevelSQL(DmdbDatabaseMetaData self) throws SQLException {
	    BaseFilter filter = nextFilter();
	    if (filter != null) {
            return filter.DatabaseMetaData_supportsANSI92EntryLevelSQL(this, self);
        }
	    return self.do_supportsANSI92EntryLevelSQL();
	}
	
    /**
     * ANSI92 full grammar query.
     */
    public boolean DatabaseMetaData_supportsANSI92FullSQL(DmdbDatabaseMetaData self) throws SQLException {
        BaseFilter filter = nextFilter();
        if (filter != null) {
            return filter.DatabaseMetaData_supportsANSI92FullSQL(this, self);
        }
        return self.do_supportsANSI92FullSQL();
    }
    
    /**
     * ANSI92 intermediate grammar query.
     */
    public boolean DatabaseMetaData_supportsANSI92IntermediateSQL(DmdbDatabaseMetaData self) throws SQLException {
        BaseFilter filter = nextFilter();
        if (filter != null) {
            return filter.DatabaseMetaData_supportsANSI92IntermediateSQL(this, self);
        }
        return self.do_supportsANSI92IntermediateSQL();
    }

    /**
     * ALTER TABLE ADD COLUMN support.
     */
    public boolean DatabaseMetaData_supportsAlterTableWithAddColumn(DmdbDatabaseMetaData self) throws SQLException {
        BaseFilter filter = nextFilter();
        if (filter != null) {
            return filter.DatabaseMetaData_supportsAlterTableWithAddColumn(this, self);
        }
        return self.do_supportsAlterTableWithAddColumn();
    }
    
    /**
     * ALTER TABLE DROP COLUMN support.
     */
    public boolean DatabaseMetaData_supportsAlterTableWithDropColumn(DmdbDatabaseMetaData self) throws SQLException {
        BaseFilter filter = nextFilter();
        if (filter != null) {
            return filter.DatabaseMetaData_supportsAlterTableWithDropColumn(this, self);
        }
        return self.do_supportsAlterTableWithDropColumn();
    }
    
    /**
     * Batch update support.
     */
    public boolean DatabaseMetaData_supportsBatchUpdates(DmdbDatabaseMetaData self) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.DatabaseMetaData_supportsBatchUpdates(this, self);
		}
		return self.do_supportsBatchUpdates();
    }
    
    /**
     * Catalog names in data manipulation statements.
     */
    public boolean DatabaseMetaData_supportsCatalogsInDataManipulation(DmdbDatabaseMetaData self) throws SQLException {
        BaseFilter filter = nextFilter();
        if (filter != null) {
        	return filter.DatabaseMetaData_supportsCatalogsInDataManipulation(this, self);
        }
        return self.do_supportsCatalogsInDataManipulation();       
    }

    /**
     * Catalog names in index definitions.
     */
    public boolean DatabaseMetaData_supportsCatalogsInIndexDefinitions(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsCatalogsInIndexDefinitions(this, self);
    	}
    	return self.do_supportsCatalogsInIndexDefinitions();
    }
    
    /**
     * Catalog names in privilege definitions.
     */
    public boolean DatabaseMetaData_supportsCatalogsInPrivilegeDefinitions(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsCatalogsInPrivilegeDefinitions(this, self);
    	}
    	return self.do_supportsCatalogsInPrivilegeDefinitions();
    }
    
    /**
     * Catalog names in procedure calls.
     */
    public boolean DatabaseMetaData_supportsCatalogsInProcedureCalls(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsCatalogsInProcedureCalls(this, self);
    	}
    	return self.do_supportsCatalogsInProcedureCalls();    	
    }
    
    /**
     * Catalog names in table definitions.
     */
    public boolean DatabaseMetaData_supportsCatalogsInTableDefinitions(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsCatalogsInTableDefinitions(this, self);
    	}
    	return self.do_supportsCatalogsInTableDefinitions();
    }
    
    /**
     * Column aliasing support.
     */
    public boolean DatabaseMetaData_supportsColumnAliasing(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsColumnAliasing(this, self);
    	}
    	return self.do_supportsColumnAliasing();
    }
    
    /**
     * General CONVERT support, with no type arguments.
     */
    public boolean DatabaseMetaData_supportsConvert(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsConvert(this, self);
    	}
    	return self.do_supportsConvert();
    }
    
    /**
     * Conversion from one java.sql.Types code to another. fromType and toType keep their order on
     * both branches.
     */
    public boolean DatabaseMetaData_supportsConvert(DmdbDatabaseMetaData self, int fromType, int toType) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsConvert(this, self, fromType, toType);
    	}
    	return self.do_supportsConvert(fromType, toType);
    }
    
    /**
     * Core grammar query.
     */
    public boolean DatabaseMetaData_supportsCoreSQLGrammar(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsCoreSQLGrammar(this, self);
    	}
    	return self.do_supportsCoreSQLGrammar();
    }
    
    /**
     * Correlated subquery support.
     */
    public boolean DatabaseMetaData_supportsCorrelatedSubqueries(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsCorrelatedSubqueries(this, self);
    	}
    	return self.do_supportsCorrelatedSubqueries();    	
    }
    
    /**
     * Mixed DDL and DML transactions support.
     */
    public boolean DatabaseMetaData_supportsDataDefinitionAndDataManipulationTransactions(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsDataDefinitionAndDataManipulationTransactions(this, self);
    	}
    	return self.do_supportsDataDefinitionAndDataManipulationTransactions();
    }
    
    /**
     * DML-only transactions support.
     */
    public boolean DatabaseMetaData_supportsDataManipulationTransactionsOnly(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsDataManipulationTransactionsOnly(this, self);
    	}
    	return self.do_supportsDataManipulationTransactionsOnly();
    }
    
    /**
     * Reports whether table correlation names must differ from table names.
     */
    public boolean DatabaseMetaData_supportsDifferentTableCorrelationNames(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsDifferentTableCorrelationNames(this, self);
    	}
    	return self.do_supportsDifferentTableCorrelationNames();
    }
    
    /**
     * Expressions in ORDER BY.
     */
    public boolean DatabaseMetaData_supportsExpressionsInOrderBy(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsExpressionsInOrderBy(this, self);
    	}
    	return self.do_supportsExpressionsInOrderBy();
    }
    
    /**
     * Extended grammar query.
     */
    public boolean DatabaseMetaData_supportsExtendedSQLGrammar(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsExtendedSQLGrammar(this, self);
    	}
    	return self.do_supportsExtendedSQLGrammar();
    }
    
    /**
     * Full outer joins support.
     */
    public boolean DatabaseMetaData_supportsFullOuterJoins(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsFullOuterJoins(this, self);
    	}
    	return self.do_supportsFullOuterJoins();
    }
    
    /**
     * Generated-keys retrieval support.
     */
    public boolean DatabaseMetaData_supportsGetGeneratedKeys(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsGetGeneratedKeys(this, self);
    	}
    	return self.do_supportsGetGeneratedKeys();
    }
    
    /**
     * GROUP BY support.
     */
    public boolean DatabaseMetaData_supportsGroupBy(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsGroupBy(this, self);
    	}
    	return self.do_supportsGroupBy();
    }
    
    /**
     * GROUP BY with columns beyond the select list.
     */
    public boolean DatabaseMetaData_supportsGroupByBeyondSelect(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsGroupByBeyondSelect(this, self);
    	}
    	return self.do_supportsGroupByBeyondSelect();
    }
    
    /**
     * GROUP BY on unrelated columns.
     */
    public boolean DatabaseMetaData_supportsGroupByUnrelated(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsGroupByUnrelated(this, self);
    	}
    	return self.do_supportsGroupByUnrelated();
    }
    
    /**
     * Integrity enhancement facility support.
     */
    public boolean DatabaseMetaData_supportsIntegrityEnhancementFacility(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsIntegrityEnhancementFacility(this, self);
    	}
    	return self.do_supportsIntegrityEnhancementFacility();
    }
    
    /**
     * LIKE escape clause support.
     */
    public boolean DatabaseMetaData_supportsLikeEscapeClause(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsLikeEscapeClause(this, self);
    	}
    	return self.do_supportsLikeEscapeClause();
    }
    
    /**
     * Limited outer joins support.
     */
    public boolean DatabaseMetaData_supportsLimitedOuterJoins(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsLimitedOuterJoins(this, self);
    	}
    	return self.do_supportsLimitedOuterJoins();
    }
    
    /**
     * Minimum grammar query.
     */
    public boolean DatabaseMetaData_supportsMinimumSQLGrammar(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsMinimumSQLGrammar(this, self);
    	}
    	return self.do_supportsMinimumSQLGrammar();
    }
    
    /**
     * Mixed-case unquoted identifier support.
     */
    public boolean DatabaseMetaData_supportsMixedCaseIdentifiers(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsMixedCaseIdentifiers(this, self);
    	}
    	return self.do_supportsMixedCaseIdentifiers();
    }
    
    /**
     * Mixed-case quoted identifier support.
     */
    public boolean DatabaseMetaData_supportsMixedCaseQuotedIdentifiers(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsMixedCaseQuotedIdentifiers(this, self);
    	}
    	return self.do_supportsMixedCaseQuotedIdentifiers();
    }
    
    /**
     * Multiple open results from one statement.
     */
    public boolean DatabaseMetaData_supportsMultipleOpenResults(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsMultipleOpenResults(this, self);
    	}
    	return self.do_supportsMultipleOpenResults();
    }
    
    /**
     * Multiple result sets from one execution.
     */
    public boolean DatabaseMetaData_supportsMultipleResultSets(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsMultipleResultSets(this, self);
    	}
    	return self.do_supportsMultipleResultSets();
    }
    
    /**
     * Multiple open transactions support.
     */
    public boolean DatabaseMetaData_supportsMultipleTransactions(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsMultipleTransactions(this, self);
    	}
    	return self.do_supportsMultipleTransactions();
    }
    
    /**
     * Named callable parameters support.
     */
    public boolean DatabaseMetaData_supportsNamedParameters(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsNamedParameters(this, self);
    	}
    	return self.do_supportsNamedParameters();
    }
    
    /**
     * Non-nullable column support.
     */
    public boolean DatabaseMetaData_supportsNonNullableColumns(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsNonNullableColumns(this, self);
    	}
    	return self.do_supportsNonNullableColumns();
    }
    
    /**
     * Cursors kept open across commit.
     */
    public boolean DatabaseMetaData_supportsOpenCursorsAcrossCommit(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsOpenCursorsAcrossCommit(this, self);
    	}
    	return self.do_supportsOpenCursorsAcrossCommit();    	
    }
    
    /**
     * Cursors kept open across rollback.
     */
    public boolean DatabaseMetaData_supportsOpenCursorsAcrossRollback(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsOpenCursorsAcrossRollback(this, self);
    	}
    	return self.do_supportsOpenCursorsAcrossRollback();    	
    }
    
    /**
     * Statements kept open across commit.
     */
    public boolean DatabaseMetaData_supportsOpenStatementsAcrossCommit(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsOpenStatementsAcrossCommit(this, self);
    	}
    	return self.do_supportsOpenStatementsAcrossCommit();    	
    }
    
    /**
     * Statements kept open across rollback.
     */
    public boolean DatabaseMetaData_supportsOpenStatementsAcrossRollback(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsOpenStatementsAcrossRollback(this, self);
    	}
    	return self.do_supportsOpenStatementsAcrossRollback();
    }
    
    /**
     * ORDER BY on unrelated columns.
     */
    public boolean DatabaseMetaData_supportsOrderByUnrelated(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsOrderByUnrelated(this, self);
    	}
    	return self.do_supportsOrderByUnrelated();
    }
    
    /**
     * Outer joins support.
     */
    public boolean DatabaseMetaData_supportsOuterJoins(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsOuterJoins(this, self);
    	}
    	return self.do_supportsOuterJoins();
    }

	/**
	 * Positioned DELETE support. From here the methods use if and else again, with the same single
	 * dispatch.
	 */
	public boolean DatabaseMetaData_supportsPositionedDelete(
			DmdbDatabaseMetaData meta) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.DatabaseMetaData_supportsPositionedDelete(
					this, meta);
		} else {
			return meta.do_supportsPositionedDelete();
		}
	}

	/**
	 * Positioned UPDATE support.
	 */
	public boolean DatabaseMetaData_supportsPositionedUpdate(
			DmdbDatabaseMetaData meta) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.DatabaseMetaData_supportsPositionedUpdate(
					this, meta);
		} else {
			return meta.do_supportsPositionedUpdate();
		}
	}

	/**
	 * Type and concurrency codes passed in that order, together with the metadata object.
	 */
	public boolean DatabaseMetaData_supportsResultSetConcurrency(
			DmdbDatabaseMetaData meta, int type, int concurrency)
			throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.DatabaseMetaData_supportsResultSetConcurrency(
					this, meta, type, concurrency);
		} else {
			return meta.do_supportsResultSetConcurrency(type,
					concurrency);
		}
	}

	/**
	 * Holdability code support check.
	 */
	public boolean DatabaseMetaData_supportsResultSetHoldability(
			DmdbDatabaseMetaData meta, int holdability)
			throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.DatabaseMetaData_supportsResultSetHoldability(
					this, meta, holdability);
		} else {
			return meta.do_supportsResultSetHoldability(holdability);
		}
	}

	/**
	 * Result-set type support check.
	 */
	public boolean DatabaseMetaData_supportsResultSetType(
			DmdbDatabaseMetaData meta, int type) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.DatabaseMetaData_supportsResultSetType(this,
					meta, type);
		} else {
			return meta.do_supportsResultSetType(type);
		}
	}

	/**
	 * Savepoint support.
	 */
	public boolean DatabaseMetaData_supportsSavepoints(
			DmdbDatabaseMetaData meta) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.DatabaseMetaData_supportsSavepoints(this, meta);
		} else {
			return meta.do_supportsSavepoints();
		}
	}

	/**
	 * Schema names in data manipulation statements.
	 */
	public boolean DatabaseMetaData_supportsSchemasInDataManipulation(
			DmdbDatabaseMetaData meta) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter
					.DatabaseMetaData_supportsSchemasInDataManipulation(
							this, meta);
		} else {
			return meta.do_supportsSchemasInDataManipulation();
		}
	}

	/**
	 * Schema names in index definitions.
	 */
	public boolean DatabaseMetaData_supportsSchemasInIndexDefinitions(
			DmdbDatabaseMetaData meta) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter
					.DatabaseMetaData_supportsSchemasInIndexDefinitions(
							this, meta);
		} else {
			return meta.do_supportsSchemasInIndexDefinitions();
		}
	}

	/**
	 * Schema names in privilege definitions.
	 */
	public boolean DatabaseMetaData_supportsSchemasInPrivilegeDefinitions(
			DmdbDatabaseMetaData meta) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter
					.DatabaseMetaData_supportsSchemasInPrivilegeDefinitions(
							this, meta);
		} else {
			return meta.do_supportsSchemasInPrivilegeDefinitions();
		}
	}

	/**
	 * Schema names in procedure calls.
	 */
	public boolean DatabaseMetaData_supportsSchemasInProcedureCalls(
			DmdbDatabaseMetaData meta) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter
					.DatabaseMetaData_supportsSchemasInProcedureCalls(this,
							meta);
		} else {
			return meta.do_supportsSchemasInProcedureCalls();
		}
	}

	/**
	 * Schema names in table definitions.
	 */
	public boolean DatabaseMetaData_supportsSchemasInTableDefinitions(
			DmdbDatabaseMetaData meta) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter
					.DatabaseMetaData_supportsSchemasInTableDefinitions(
							this, meta);
		} else {
			return meta.do_supportsSchemasInTableDefinitions();
		}
	}

	/**
	 * SELECT FOR UPDATE support.
	 */
	public boolean DatabaseMetaData_supportsSelectForUpdate(
			DmdbDatabaseMetaData meta) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.DatabaseMetaData_supportsSelectForUpdate(
					this, meta);
		} else {
			return meta.do_supportsSelectForUpdate();
		}
	}

	/**
	 * Statement pooling support.
	 */
	public boolean DatabaseMetaData_supportsStatementPooling(
			DmdbDatabaseMetaData meta) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.DatabaseMetaData_supportsStatementPooling(
					this, meta);
		} else {
			return meta.do_supportsStatementPooling();
		}
	}

	/**
	 * Stored functions called with escape call syntax.
	 */
	public boolean DatabaseMetaData_supportsStoredFunctionsUsingCallSyntax(
			DmdbDatabaseMetaData meta) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter
					.DatabaseMetaData_supportsStoredFunctionsUsingCallSyntax(
							this, meta);
		} else {
			return meta
					.do_supportsStoredFunctionsUsingCallSyntax();
		}
	}

	/**
	 * Stored procedures support.
	 */
	public boolean DatabaseMetaData_supportsStoredProcedures(
			DmdbDatabaseMetaData meta) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.DatabaseMetaData_supportsStoredProcedures(
					this, meta);
		} else {
			return meta.do_supportsStoredProcedures();
		}
	}

	/**
	 * Subqueries in comparisons.
	 */
	public boolean DatabaseMetaData_supportsSubqueriesInComparisons(
			DmdbDatabaseMetaData meta) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter
					.DatabaseMetaData_supportsSubqueriesInComparisons(
							this, meta);
		} else {
			return meta.do_supportsSubqueriesInComparisons();
		}
	}

	/**
	 * Subqueries in EXISTS.
	 */
	public boolean DatabaseMetaData_supportsSubqueriesInExists(
			DmdbDatabaseMetaData meta) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.DatabaseMetaData_supportsSubqueriesInExists(
					this, meta);
		} else {
			return meta.do_supportsSubqueriesInExists();
		}
	}

	/**
	 * Subqueries in IN.
	 */
	public boolean DatabaseMetaData_supportsSubqueriesInIns(
			DmdbDatabaseMetaData meta) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.DatabaseMetaData_supportsSubqueriesInIns(
					this, meta);
		} else {
			return meta.do_supportsSubqueriesInIns();
		}
	}

	/**
	 * Subqueries in quantified expressions.
	 */
	public boolean DatabaseMetaData_supportsSubqueriesInQuantifieds(
			DmdbDatabaseMetaData meta) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter
					.DatabaseMetaData_supportsSubqueriesInQuantifieds(
							this, meta);
		} else {
			return meta.do_supportsSubqueriesInQuantifieds();
		}
	}

	/**
	 * Table correlation names support.
	 */
	public boolean DatabaseMetaData_supportsTableCorrelationNames(
			DmdbDatabaseMetaData meta) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter
					.DatabaseMetaData_supportsTableCorrelationNames(this,
							meta);
		} else {
			return meta.do_supportsTableCorrelationNames();
		}
	}

	/**
	 * Isolation level support check. The level code is forwarded unchecked.
	 */
	public boolean DatabaseMetaData_supportsTransactionIsolationLevel(
			DmdbDatabaseMetaData meta, int level) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter
					.DatabaseMetaData_supportsTransactionIsolationLevel(
							this, meta, level);
		} else {
			return meta
					.do_supportsTransactionIsolationLevel(level);
		}
	}

	/**
	 * Transactions support.
	 */
	public boolean DatabaseMetaData_supportsTransactions(
			DmdbDatabaseMetaData meta) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.DatabaseMetaData_supportsTransactions(this,
					meta);
		} else {
			return meta.do_supportsTransactions();
		}
	}

	/**
	 * UNION support.
	 */
	public boolean DatabaseMetaData_supportsUnion(
			DmdbDatabaseMetaData meta) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.DatabaseMetaData_supportsUnion(this, meta);
		} else {
			return meta.do_supportsUnion();
		}
	}

	/**
	 * UNION ALL support.
	 */
	public boolean DatabaseMetaData_supportsUnionAll(
			DmdbDatabaseMetaData meta) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.DatabaseMetaData_supportsUnionAll(this, meta);
		} else {
			return meta.do_supportsUnionAll();
		}
	}

	/**
	 * Update detection for a result-set type code.
	 */
	public boolean DatabaseMetaData_updatesAreDetected(
			DmdbDatabaseMetaData meta, int type) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.DatabaseMetaData_updatesAreDetected(this,
					meta, type);
		} else {
			return meta.do_updatesAreDetected(type);
		}
	}

	/**
	 * Reports whether each table has its own local file.
	 */
	public boolean DatabaseMetaData_usesLocalFilePerTable(
			DmdbDatabaseMetaData meta) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.DatabaseMetaData_usesLocalFilePerTable(
					this, meta);
		} else {
			return meta.do_usesLocalFilePerTable();
		}
	}

	/**
	 * Reports whether tables are stored in local files.
	 */
	public boolean DatabaseMetaData_usesLocalFiles(
			DmdbDatabaseMetaData meta) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.DatabaseMetaData_usesLocalFiles(this,
					meta);
		} else {
			return meta.do_usesLocalFiles();
		}
	}

	/**
	 * Parameter metadata begins here. The param index passes unchecked to the filter or
	 * do_getParameterClassName.
	 */
	public String ParameterMetaData_getParameterClassName(
			DmdbParameterMetaData meta, int param) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.ParameterMetaData_getParameterClassName(
					this, meta, param);
		} else {
			return meta.do_getParameterClassName(param);
		}
	}

	/**
	 * Parameter count, returned as produced innermost.
	 */
	public int ParameterMetaData_getParameterCount(
			DmdbParameterMetaData meta) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.ParameterMetaData_getParameterCount(this,
					meta);
		} else {
			return meta.do_getParameterCount();
		}
	}

	/**
	 * Parameter mode code for the given index.
	 */
	public int ParameterMetaData_getParameterMode(
			DmdbParameterMetaData meta, int param) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.ParameterMetaData_getParameterMode(this,
					meta, param);
		} else {
			return meta.do_getParameterMode(param);
		}
	}

	/**
	 * Parameter java.sql.Types code.
	 */
	public int ParameterMetaData_getParameterType(
			DmdbParameterMetaData meta, int param) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.ParameterMetaData_getParameterType(this,
					meta, param);
		} else {
			return meta.do_getParameterType(param);
		}
	}

	/**
	 * Parameter type name.
	 */
	public String ParameterMetaData_getParameterTypeName(
			DmdbParameterMetaData meta, int param) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.ParameterMetaData_getParameterTypeName(this,
					meta, param);
		} else {
			return meta.do_getParameterTypeName(param);
		}
	}

	/**
	 * Parameter precision.
	 */
	public int ParameterMetaData_getPrecision(DmdbParameterMetaData meta,
			int param) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.ParameterMetaData_getPrecision(this, meta, param);
		} else {
			return meta.do_getPrecision(param);
		}
	}

	/**
	 * Parameter scale.
	 */
	public int ParameterMetaData_getScale(DmdbParameterMetaData meta,
			int param) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.ParameterMetaData_getScale(this, meta, param);
		} else {
			return meta.do_getScale(param);
		}
	}

	/**
	 * Parameter nullability code, an int rather than a boolean.
	 */
	public int ParameterMetaData_isNullable(DmdbParameterMetaData meta,
			int param) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.ParameterMetaData_isNullable(this, meta, param);
		} else {
			return meta.do_isNullable(param);
		}
	}

	/**
	 * Parameter signedness.
	 */
	public boolean ParameterMetaData_isSigned(DmdbParameterMetaData meta,
			int param) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.ParameterMetaData_isSigned(this, meta, param);
		} else {
			return meta.do_isSigned(param);
		}
	}

	/**
	 * Result-set metadata begins here. The column number passes unchecked to the filter or
	 * do_getCatalogName.
	 */
	public String ResultSetMetaData_getCatalogName(
			DmdbResultSetMetaData meta, int column) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.ResultSetMetaData_getCatalogName(this, meta,
					column);
		} else {
			return meta.do_getCatalogName(column);
		}
	}

	/**
	 * Java class name for the column's values.
	 */
	public String ResultSetMetaData_getColumnClassName(
			DmdbResultSetMetaData meta, int column) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.ResultSetMetaData_getColumnClassName(this,
					meta, column);
		} else {
			return meta.do_getColumnClassName(column);
		}
	}

	/**
	 * Column count, returned as produced innermost.
	 */
	public int ResultSetMetaData_getColumnCount(
			DmdbResultSetMetaData meta) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.ResultSetMetaData_getColumnCount(this, meta);
		} else {
			return meta.do_getColumnCount();
		}
	}

	/**
	 * Display width of the column.
	 */
	public int ResultSetMetaData_getColumnDisplaySize(
			DmdbResultSetMetaData meta, int column) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.ResultSetMetaData_getColumnDisplaySize(this,
					meta, column);
		} else {
			return meta.do_getColumnDisplaySize(column);
		}
	}

	/**
	 * Column label, which may differ from the column name.
	 */
	public String ResultSetMetaData_getColumnLabel(
			DmdbResultSetMetaData meta, int column) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.ResultSetMetaData_getColumnLabel(this, meta,
					column);
		} else {
			return meta.do_getColumnLabel(column);
		}
	}

	/**
	 * Column name.
	 */
	public String ResultSetMetaData_getColumnName(
			DmdbResultSetMetaData meta, int column) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.ResultSetMetaData_getColumnName(this, meta,
					column);
		} else {
			return meta.do_getColumnName(column);
		}
	}

	/**
	 * Column java.sql.Types code.
	 */
	public int ResultSetMetaData_getColumnType(
			DmdbResultSetMetaData meta, int column) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.ResultSetMetaData_getColumnType(this, meta,
					column);
		} else {
			return meta.do_getColumnType(column);
		}
	}

	/**
	 * Column type name.
	 */
	public String ResultSetMetaData_getColumnTypeName(
			DmdbResultSetMetaData meta, int column) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.ResultSetMetaData_getColumnTypeName(this,
					meta, column);
		} else {
			return meta.do_getColumnTypeName(column);
		}
	}

	/**
	 * Column precision.
	 */
	public int ResultSetMetaData_getPrecision(
			DmdbResultSetMetaData meta, int column) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter
					.ResultSetMetaData_getPrecision(this, meta, column);
		} else {
			return meta.do_getPrecision(column);
		}
	}

	/**
	 * Column scale.
	 */
	public int ResultSetMetaData_getScale(DmdbResultSetMetaData meta,
			int column) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.ResultSetMetaData_getScale(this, meta, column);
		} else {
			return meta.do_getScale(column);
		}
	}

	/**
	 * Schema of the column's table.
	 */
	public String ResultSetMetaData_getSchemaName(
			DmdbResultSetMetaData meta, int column) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.ResultSetMetaData_getSchemaName(this, meta,
					column);
		} else {
			return meta.do_getSchemaName(column);
		}
	}

	/**
	 * Table name of the column.
	 */
	public String ResultSetMetaData_getTableName(
			DmdbResultSetMetaData meta, int column) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.ResultSetMetaData_getTableName(this, meta,
					column);
		} else {
			return meta.do_getTableName(column);
		}
	}

	/**
	 * Auto-increment flag of the column.
	 */
	public boolean ResultSetMetaData_isAutoIncrement(
			DmdbResultSetMetaData meta, int column) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.ResultSetMetaData_isAutoIncrement(this, meta,
					column);
		} else {
			return meta.do_isAutoIncrement(column);
		}
	}

	/**
	 * Case sensitivity of the column.
	 */
	public boolean ResultSetMetaData_isCaseSensitive(
			DmdbResultSetMetaData meta, int column) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.ResultSetMetaData_isCaseSensitive(this, meta,
					column);
		} else {
			return meta.do_isCaseSensitive(column);
		}
	}

	/**
	 * Currency flag of the column.
	 */
	public boolean ResultSetMetaData_isCurrency(
			DmdbResultSetMetaData meta, int column) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.ResultSetMetaData_isCurrency(this, meta,
					column);
		} else {
			return meta.do_isCurrency(column);
		}
	}

	/**
	 * Reports whether a write to the column will succeed.
	 */
	public boolean ResultSetMetaData_isDefinitelyWritable(
			DmdbResultSetMetaData meta, int column) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.ResultSetMetaData_isDefinitelyWritable(this,
					meta, column);
		} else {
			return meta.do_isDefinitelyWritable(column);
		}
	}

	/**
	 * Nullability code of the column, an int rather than a boolean.
	 */
	public int ResultSetMetaData_isNullable(DmdbResultSetMetaData meta,
			int column) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.ResultSetMetaData_isNullable(this, meta,
					column);
		} else {
			return meta.do_isNullable(column);
		}
	}

	/**
	 * Read-only flag of the column.
	 */
	public boolean ResultSetMetaData_isReadOnly(DmdbResultSetMetaData meta,
			int column) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.ResultSetMetaData_isReadOnly(this, meta,
					column);
		} else {
			// Reached only after all filters have passed, when the metadata object answers for
			// itself.
			return meta.do_isReadOnly(column);
		}
	}

	/**
	 * Reports whether the column can be used in a WHERE clause.
	 */
	public boolean ResultSetMetaData_isSearchable(
			DmdbResultSetMetaData meta, int column) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.ResultSetMetaData_isSearchable(this, meta,
					column);
		} else {
			return meta.do_isSearchable(column);
		}
	}

	/**
	 * Signedness of the column.
	 */
	public boolean ResultSetMetaData_isSigned(DmdbResultSetMetaData meta,
			int column) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.ResultSetMetaData_isSigned(this, meta, column);
		} else {
			return meta.do_isSigned(column);
		}
	}

	/**
	 * Reports whether a write to the column is possible.
	 */
	public boolean ResultSetMetaData_isWritable(DmdbResultSetMetaData meta,
			int column) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.ResultSetMetaData_isWritable(this, meta,
					column);
		} else {
			return meta.do_isWritable(column);
		}
	}

	/**
	 * The only entry that starts from the driver rather than from an existing object. Filters see
	 * the URL and the caller's Properties before any connection exists, and do_connect builds the
	 * connection that is returned.
	 */
	public Connection Connection_connect(DmDriver drive, String url,
			Properties info) throws SQLException {

		// Consumes a slot like the others, so the cursor must be at 0 for filters to see the
		// connect.
		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.Connection_connect(this, drive, url, info);
		} else {
			// With no filter configured, the driver connects directly and the chain adds nothing.
			return drive.do_connect(url, info);
		}
	}
}
