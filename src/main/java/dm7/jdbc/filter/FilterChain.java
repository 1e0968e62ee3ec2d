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

// Holds the filter list and the cursor that walks it, and forwards each connection and
// statement call down the chain to the next filter, or to the underlying driver object
// when no filters remain.
public class FilterChain
{
	/**
	 * Filters run in list order, so anything added here runs ahead of the filters after it. Each
	 * filter gets this chain and must call back into it to reach the next filter or the driver.
	 */
	private List<BaseFilter> filterList;
	/**
	 * This is the size at construction. Entries added to filterList later are never reached,
	 * because nextFilter checks against this cached count.
	 */
	private int filterSize;
	/**
	 * This is the index of the next filter to hand out, from 0 to filterSize. It is instance
	 * state, so one walk must finish, or the chain must be reset, before another walk starts on
	 * the same instance.
	 */
	private int pos;
	
	/**
	 * The filter set is fixed here from DmSvcConf at construction. Later changes to logLevel or
	 * statEnable do not affect a chain that already exists.
	 */
	public FilterChain()
	{
		filterList = new ArrayList<BaseFilter>();
		filterSize = 0;
		pos = 0;
		
		// LogFilter is added before StatFilter, so when both are enabled, logging wraps
		// statistics. With logLevel > 0 and statEnable true the list is [LogFilter, StatFilter]
		// and filterSize is 2. With neither, filterSize is 0 and every call goes straight to the
		// driver.
		if(DmSvcConf.logLevel > 0)
			filterList.add(new LogFilter());
		if(DmSvcConf.statEnable)
			filterList.add(new StatFilter());
		
		// This count is taken after all conditional adds, so it always matches the filters
		// actually installed.
		filterSize = filterList.size();
	}

	/**
	 * Each call moves the cursor forward by one. With two filters, the first call returns the
	 * LogFilter and pos becomes 1. The second returns the StatFilter and pos becomes 2. The third
	 * and every later call return null, which sends the caller to the driver's do_ method. The
	 * cursor stays at filterSize until reset, so it never wraps around.
	 */
	public BaseFilter nextFilter()
	{
		if(pos < filterSize)
			return filterList.get(pos++);
		else
			return null;
	}

	/**
	 * This must run before each new top-level call. Otherwise a chain left at its end, or left
	 * part-way when a filter threw, skips some or all filters. Returning this lets the reset and
	 * the first dispatch be written as one expression.
	 */
	public FilterChain reset()
	{
		pos = 0;
		return this;
	}

	
	/**
	 * Every dispatch method below follows this pattern. It takes one step, handing off to the next
	 * filter with this chain, or calling the driver's do_ method once no filters remain. A filter
	 * that does not call back into the chain stops the walk, and the driver method is then never
	 * reached.
	 */
	public void Connection_abort(DmdbConnection source, Executor executor) throws SQLException
	{
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.Connection_abort(this, source, executor);
		} else {
			source.do_abort(executor);
		}
	}
	
	public void Connection_clearWarnings(DmdbConnection source) throws SQLException
	{		
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.Connection_clearWarnings(this, source);
		} else {
			source.do_clearWarnings();
		}
	}
	
	public void Connection_close(DmdbConnection source) throws SQLException
	{
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.Connection_close(this, source);
		} else {
			source.do_close();
		}
	}
	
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
	 * Unlike the other dispatch methods, this one has no driver call at the end. Once the filters
	 * run out it does nothing, so it only gives filters a chance to observe a new connection.
	 */
	public void Connection_create(DmdbConnection source) {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.Connection_create(this, source);
		}
	}

	/**
	 * Whatever the filter or the driver returns is passed back unchanged. Any wrapping or
	 * substitution of the result is up to the filters. The same holds for every value-returning
	 * method below.
	 */
	public Array Connection_createArrayOf(DmdbConnection source, String typename, Object[] elements) throws SQLException
	{		
		Array res;
		BaseFilter filter = nextFilter();
		if (filter != null) {
			res = filter.Connection_createArrayOf(this, source, typename, elements);
		} else {
			res = source.do_createArrayOf(typename, elements);
		}
		
		return res;
	}
	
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
	
	public void Connection_releaseSavepoint(DmdbConnection source, Savepoint sp) throws SQLException
	{		
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.Connection_releaseSavepoint(this, source, sp);
		} else {
			source.do_releaseSavepoint(sp);
		}
	}
	
	public void Connection_rollback(DmdbConnection source) throws SQLException
	{		
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.Connection_rollback(this, source);
		} else {
			source.do_rollback();
		}
	}
	
	public void Connection_rollback(DmdbConnection source, Savepoint sp) throws SQLException
	{		
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.Connection_rollback(this, source, sp);
		} else {
			source.do_rollback(sp);
		}
	}
	
	public void Connection_setAutoCommit(DmdbConnection source, boolean autoCommit) throws SQLException
	{		
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.Connection_setAutoCommit(this, source, autoCommit);
		} else {
			source.do_setAutoCommit(autoCommit);
		}
	}
	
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
	 * This method and the one after it declare only SQLClientInfoException, matching
	 * java.sql.Connection.setClientInfo. For this to compile, the filter hooks and
	 * do_setClientInfo they reach can throw no broader checked exception.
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
	
	public void Connection_setClientInfo(DmdbConnection source, String name, String value) throws SQLClientInfoException
	{		
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.Connection_setClientInfo(this, source, name, value);
		} else {
			source.do_setClientInfo(name, value);
		}
	}
	
	public void Connection_setHoldability(DmdbConnection source, int holdability) throws SQLException
	{		
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.Connection_setHoldability(this, source, holdability);
		} else {
			source.do_setHoldability(holdability);
		}
	}
	
	public void Connection_setNetworkTimeout(DmdbConnection source, Executor executor, int milliseconds) throws SQLException
	{		
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.Connection_setNetworkTimeout(this, source, executor, milliseconds);
		} else {
			source.do_setNetworkTimeout(executor, milliseconds);
		}
	}
	
	public void Connection_setReadOnly(DmdbConnection source, boolean readOnly) throws SQLException
	{		
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.Connection_setReadOnly(this, source, readOnly);
		} else {
			source.do_setReadOnly(readOnly);
		}
	}
	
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
	
	public void Connection_setSchema(DmdbConnection source, String schema) throws SQLException
	{		
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.Connection_setSchema(this, source, schema);
		} else {
			source.do_setSchema(schema);
		}
	}
	
	public void Connection_setTransactionIsolation(DmdbConnection source, int level) throws SQLException
	{		
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.Connection_setTransactionIsolation(this, source, level);
		} else {
			source.do_setTransactionIsolation(level);
		}
	}
	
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
	 * The Statement_ methods walk the same list with the same cursor as the Connection_ methods. A
	 * statement call therefore also needs a reset first if this chain instance was used for
	 * anything else before it.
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

	public void Statement_cancel(DmdbStatement source) throws SQLException
	{
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.Statement_cancel(this, source);
		} else {
			source.do_cancel();
		}
	}

	public void Statement_clearBatch(DmdbStatement source) throws SQLException
	{
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.Statement_clearBatch(this, source);
		} else {
			source.do_clearBatch();
		}
	}

	public void Statement_clearWarnings(DmdbStatement source) throws SQLException
	{
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.Statement_clearWarnings(this, source);
		} else {
			source.do_clearWarnings();
		}
	}

	public void Statement_close(DmdbStatement source) throws SQLException
	{
		BaseFilter filter = nextFilter();
		if (filter != null) {
			filter.Statement_close(this, source);
		} else {
			source.do_close();
		}
	}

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
	 * The boolean is the execute result from the filter or from do_execute. This method does not
	 * look at it.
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
	 * The update-count array comes back from the filter or the driver as is. This method does not
	 * copy or check its length.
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
	 * The value comes from the filter or from do_getConnection as is. Nothing here ties it to a
	 * DmdbConnection.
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

}
