/*
 * Presents a JDBC connection that does not take a real connection from its DmdbConnGroup until
 * some call needs one, keeping auto-commit, read-only, isolation, holdability and the type map in
 * local fields meanwhile. getRealConn fetches the connection on first use, and resetProperties
 * then copies the cached settings onto it, so settings made before that moment still take effect.
 * Statement creation, commit, rollback, savepoints, metadata and warnings force the fetch. The
 * property getters answer from the cache, and catalog and nativeSQL go through the group. Every
 * do_ method except do_isClosed rejects calls after do_close, which hands the real connection back
 * to the group.
 */
package dm7.jdbc.driver;

import dm7.jdbc.dbaccess.DBError;
import dm7.jdbc.innerData.DmdbConnGroup;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Savepoint;
import java.sql.Statement;
import java.util.Map;

public class DmdbDelayConnection extends DmdbConnection
{
	//连接相关		
	private DmdbConnGroup connGroup;
	
	//其他属性
	private boolean closed = false;
	/**
	 * Cached settings start as auto-commit on, read-write, READ_COMMITTED and cursors held over
	 * commit, and the setters keep them in step with the real connection once it exists.
	 */
	private boolean autoCommit = true;
	private boolean readOnly;	
	private int transIsolLevel = Connection.TRANSACTION_READ_COMMITTED;
	/**
	 * Kept only here: the type map is never passed to the real connection, and it is null until
	 * do_setTypeMap runs.
	 */
	private Map<String, Class<?>> typeMap;
	private int holdability = ResultSet.HOLD_CURSORS_OVER_COMMIT;

	public DmdbDelayConnection(DmdbConnGroup connGroup)
	{
		// No real connection is given to the parent, so rConn stays null until getRealConn fills
		// it.
		super(null);
		
		this.connGroup = connGroup;
	}
	
	/**
	 * Acquires the real connection as a side effect, like any getRealConn call.
	 */
	public DmdbConnection_bs getBaseObject()
    {
        return getRealConn();
    }
	
	@Override
	public DmdbConnection_bs getRealConn()
	{
		// Neither this method nor getBaseObject checks closed, so after do_close has nulled rConn,
		// a call here fetches another connection from the group.
		if (rConn == null)
		{
			rConn = connGroup.getConnection();
			// Must follow the assignment, since resetProperties reads and writes rConn.
			resetProperties();
		}
		return rConn;
	}
	
	// Applies the locally cached settings to the real connection; failures are ignored
	private void resetProperties()
	{
		// Any exception while comparing or applying is swallowed, so the real connection may keep
		// a setting that differs from the cached value the getters report.
		try
		{
			// Until a setter runs, the cached fields hold their initial defaults, and
			// those are the values compared and applied here. A setting is only written when it
			// differs from the real connection's value.
			if (autoCommit != rConn.getAutoCommit())
				rConn.setAutoCommit(autoCommit);
			
			if (readOnly != rConn.isReadOnly())
				rConn.setReadOnly(readOnly);
			
			if (transIsolLevel != rConn.getTransactionIsolation())
				rConn.setTransactionIsolation(transIsolLevel);
			
			if (holdability != rConn.getHoldability())
				rConn.setHoldability(holdability);
		}
		catch (Exception e)
		{
			
		}
	}
	
	public void do_close() throws SQLException
	{
		// Closed is set before the release so that every checked do_ method fails afterward. rConn
		// is handed to the group even when it is still null because nothing ever forced a fetch.
		closed = true;
		connGroup.close(rConn);
		rConn = null;
	}

	private void checkClosed() throws SQLException
	{
		if (closed)
			DBError.throwSQLException(6060);
	}

	public Statement do_createStatement() throws SQLException
	{
		checkClosed();
		return getRealConn().createStatement();
	}

	public PreparedStatement do_prepareStatement(String sql) throws SQLException
	{
		checkClosed();
		return getRealConn().prepareStatement(sql);
	}

	public CallableStatement do_prepareCall(String sql) throws SQLException
	{
		checkClosed();
		return getRealConn().prepareCall(sql);
	}

	public String do_nativeSQL(String sql) throws SQLException
	{
		checkClosed();
		// Answered by the group, so this does not force a real connection to be fetched; the same
		// holds for the catalog methods.
		return connGroup.nativeSQL(sql);
	}

	public void do_setAutoCommit(boolean autoCommit) throws SQLException
	{
		checkClosed();
		// The cached value is applied to the real connection now if one is held, otherwise the
		// first time getRealConn fetches one.
		if (rConn != null)
			rConn.setAutoCommit(autoCommit);
		// Assigned after the real call, so a setAutoCommit that throws leaves the cached value
		// unchanged; the other setters follow the same order.
		this.autoCommit = autoCommit;
	}

	public boolean do_getAutoCommit() throws SQLException
	{
		checkClosed();
		// Returns the cached flag without querying the real connection.
		return autoCommit;
	}

	public void do_commit() throws SQLException
	{
		checkClosed();
		getRealConn().commit();
	}

	public void do_rollback() throws SQLException
	{
		checkClosed();
		getRealConn().rollback();
	}

	public boolean do_isClosed() throws SQLException
	{
		return closed;
	}

	public DatabaseMetaData do_getMetaData() throws SQLException
	{
		checkClosed();
		return getRealConn().getMetaData();
	}

	public void do_setReadOnly(boolean readOnly) throws SQLException
	{
		checkClosed();
		if (rConn != null)
			rConn.setReadOnly(readOnly);
		this.readOnly = readOnly;
	}

	public boolean do_isReadOnly() throws SQLException
	{
		checkClosed();
		return readOnly;
	}

	public void do_setCatalog(String catalog) throws SQLException
	{
		checkClosed();
		connGroup.setCatalog(catalog);
	}

	public String do_getCatalog() throws SQLException
	{
		checkClosed();
		return connGroup.getCatalog();
	}

	public void do_setTransactionIsolation(int level) throws SQLException
	{
		checkClosed();
		switch (level)
		{
			// Accepts the JDBC constants TRANSACTION_NONE (0), READ_UNCOMMITTED (1),
			// READ_COMMITTED (2) and SERIALIZABLE (8). REPEATABLE_READ (4) or any other value
			// raises error 6038 and leaves the cached level unchanged.
			case 0:
			case 1:
			case 2:
			case 8:
				if (rConn != null)
					rConn.setTransactionIsolation(level);
				transIsolLevel = level;
				break;
			default:
				DBError.throwSQLException(6038);
		}
	}

	public int do_getTransactionIsolation() throws SQLException
	{
		checkClosed();
		return transIsolLevel;
	}

	public SQLWarning do_getWarnings() throws SQLException
	{
		checkClosed();
		return getRealConn().getWarnings();
	}

	public void do_clearWarnings() throws SQLException
	{
		checkClosed();
		getRealConn().clearWarnings();
	}

	/**
	 * This overload and all those below work the same way: check closed, fetch the real connection
	 * if none is held yet, and pass the arguments through unchanged.
	 */
	public Statement do_createStatement(int resultSetType, int resultSetConcurrency) throws SQLException
	{
		checkClosed();
		return getRealConn().createStatement(resultSetType, resultSetConcurrency);
	}

	public PreparedStatement do_prepareStatement(String sql, int resultSetType, int resultSetConcurrency)
			throws SQLException
	{
		checkClosed();
		return getRealConn().prepareStatement(sql, resultSetType, resultSetConcurrency);
	}

	public CallableStatement do_prepareCall(String sql, int resultSetType, int resultSetConcurrency)
			throws SQLException
	{
		checkClosed();
		return getRealConn().prepareCall(sql, resultSetType, resultSetConcurrency);
	}

	public Map<String, Class<?>> do_getTypeMap() throws SQLException
	{
		checkClosed();
		return typeMap;
	}

	public void do_setTypeMap(Map<String, Class<?>> map) throws SQLException
	{
		checkClosed();
		typeMap = map;
	}

	public void do_setHoldability(int holdability) throws SQLException
	{
		checkClosed();
		// Only the two ResultSet holdability constants are accepted. Anything else raises error
		// 6055 and leaves the cached value unchanged.
		if (holdability == ResultSet.HOLD_CURSORS_OVER_COMMIT ||
			holdability == ResultSet.CLOSE_CURSORS_AT_COMMIT)
		{
			if (rConn != null)
				rConn.setHoldability(holdability);
			this.holdability = holdability;
		}
		else
			DBError.throwSQLException(6055);
	}

	public int do_getHoldability() throws SQLException
	{
		checkClosed();
		return holdability;
	}

	public Savepoint do_setSavepoint() throws SQLException
	{
		checkClosed();
		return getRealConn().setSavepoint();
	}

	public Savepoint do_setSavepoint(String name) throws SQLException
	{
		checkClosed();
		return getRealConn().setSavepoint(name);
	}

	public void do_rollback(Savepoint savepoint) throws SQLException
	{
		checkClosed();
		getRealConn().rollback(savepoint);
	}

	public void do_releaseSavepoint(Savepoint savepoint) throws SQLException
	{
		checkClosed();
		getRealConn().releaseSavepoint(savepoint);
	}

	public Statement do_createStatement(int resultSetType, int resultSetConcurrency, int resultSetHoldability)
			throws SQLException
	{
		checkClosed();
		return getRealConn().createStatement(resultSetType, resultSetConcurrency, resultSetHoldability);
	}

	public PreparedStatement do_prepareStatement(String sql, int resultSetType, int resultSetConcurrency,
			int resultSetHoldability) throws SQLException
	{
		checkClosed();
		return getRealConn().prepareStatement(sql, resultSetType, resultSetConcurrency, resultSetHoldability);
	}

	public CallableStatement do_prepareCall(String sql, int resultSetType, int resultSetConcurrency,
			int resultSetHoldability) throws SQLException
	{
		checkClosed();
		return getRealConn().prepareCall(sql, resultSetType, resultSetConcurrency, resultSetHoldability);
	}

	public PreparedStatement do_prepareStatement(String sql, int autoGeneratedKeys) throws SQLException
	{
		checkClosed();
		return getRealConn().prepareStatement(sql, autoGeneratedKeys);
	}

	public PreparedStatement do_prepareStatement(String sql, int columnIndexes[]) throws SQLException
	{
		checkClosed();
		return getRealConn().prepareStatement(sql, columnIndexes);
	}

	public PreparedStatement do_prepareStatement(String sql, String columnNames[]) throws SQLException
	{
		checkClosed();
		return getRealConn().prepareStatement(sql, columnNames);
	}

}
