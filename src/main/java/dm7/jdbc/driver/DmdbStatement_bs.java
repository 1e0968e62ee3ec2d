/*
 * Runs SQL text on a DM7 server connection and manages what comes back: result sets, update
 * counts, batches and generated keys. Each execution path escapes the SQL and checks the
 * connection's result-set cache pool, which can answer a query without a round trip. On a miss it
 * sends the SQL through DmdbCSI and stores the returned DmdbInfo in dbInfo. From dbInfo it builds
 * currentRs over a lazily created row cache. The fields dbInfo, currentRs, rsCache and resId are
 * shared state that each new execution overwrites. Closing either returns the statement with its
 * handle to the connection's pool or frees the handle.
 */
package dm7.jdbc.driver;

import dm7.jdbc.dataConvertion.Convertion;
import dm7.jdbc.dbaccess.DBError;
import dm7.jdbc.dbaccess.DmdbCSI;
import dm7.jdbc.dbaccess.DmdbSwitch;
import dm7.jdbc.desc.DmSvcConf;
import dm7.jdbc.innerData.DmdbExecOpt;
import dm7.jdbc.rsCache.DmdbCachedResultSetPool;
import dm7.jdbc.util.StringUtil;

import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Methods take the JDBC Statement contract; subclasses reuse executeInner, getResultSetPrivate and
 * the close path, and the type field tells close_free which kind it is handling.
 */
public class DmdbStatement_bs implements Statement {

	public static final int STATEMENT = 0;
	public static final int PREPARED_STATEMENT = 1;
	public static final int CALLABLE_STATEMENT = 2;
	public static final int STATICPREPARED_STATEMENT = 3;
	
	/**
	 * Handle issued by allocHandle and used as this statement's key in the connection's statement
	 * registry; it survives pooling and is released only in innerClose.
	 */
	protected int handle;
	protected DmdbConnection_bs connection;
	protected DmdbInfo dbInfo;
	/**
	 * Row cache that new result sets read from; it is created lazily in getResultSet and
	 * createNewResultSetByDbInfo, and reused until resetState or innerClose clears it.
	 */
	DmdbResultSetCache rsCache = null;
	private DmdbResultSet_bs currentRs = null;
	/**
	 * Result sets kept open by getMoreResults(KEEP_CURRENT_RESULT); CLOSE_ALL_RESULTS closes and
	 * empties them.
	 */
	private ArrayList<DmdbResultSet_bs> resultsList  = null;
	/**
	 * Number of result sets produced by the current execution; it is reset to 0 at the start of
	 * each execution, incremented per result set, and stamped onto each new result set as its id.
	 */
	short resId = 0;
	protected String m_insertTableName = "";
	protected int resultSetConcurrency;
	protected int resultSetType;
	protected int resultSetHoldability;
	boolean process_escapes;
	protected int m_queryTimeout;
	int max_field_size;
	int maxRows;
	int row_prefetch;
	/**
	 * Starts true and becomes false only in initializeState or initializeReuseStmt, so a statement
	 * is unusable until one of them has run.
	 */
	public boolean closed = true;
	int fetch_direction;
	SQLWarning m_warnings;
	/**
	 * Pending batch SQL; it stays null until the first addBatch and returns to null after each
	 * executeBatch or clearBatch.
	 */
	ArrayList<String> m_batchItems = null;
	String cursorName;
	public long cursorUpdateRow;
	boolean fromRowSetFlag = false;
	/**
	 * Kind of statement, one of the four constants above; close_free pools only those whose type
	 * is STATEMENT.
	 */
	int type = STATEMENT;
	/**
	 * LOB-data flag read by getIsPutLobData_In; only the value 1 reads as true.
	 */
	int m_putLobData = 1;

	/**
	 * SQL after escape processing; it is the key used for result-set cache lookups and
	 * registration, and the fallback entry of getBatchSqlList.
	 */
	protected String originalSql = null;

	//for cache results
	protected long[] m_TbIds = null;
	protected long[] m_TbTss = null;
	
	/**
	 * Execution id kept for callers through setExecuteId and getExecuteId; -1 until one is set.
	 */
	private int executeId = -1;
	
	/**
	 * Copied from the connection at initialization; when true, executeInner routes SQL through
	 * nativeSQL_ExecOpt and may execute the rewritten form.
	 */
	private boolean m_ExecOpt = false;

	/**
	 * Set just before an execute or executeUpdate overload runs and cleared right after it
	 * returns; while true, getTableNameBySql extracts the insert target table.
	 */
	protected boolean m_autoGenKeys = false;

	/**
	 * Ids that makeGeneratedKeysRs turns into rows; cleared by getDmdbInfoNRS.
	 */
	private long[] m_retIds = null;

	private boolean readBaseColName;

	/**
	 * Server print output accumulated by setPrintMsg; resetState clears it.
	 */
	String printMsg = null;

	/**
	 * Handle for the standby side, held separately from handle.
	 */
	protected int handleForStandby; 
	private boolean m_prepareFromStandby = false;  // whether prepared on the standby
	private boolean m_execfromStandby = false;// whether executed on the standby
	
	/**
	 * Binds the connection, then allocates a server handle through initializeState, so
	 * constructing a statement already registers it with the connection.
	 */
	public DmdbStatement_bs(DmdbConnection_bs conn)
			throws SQLException {
		connection = conn;
		initializeState();
	}

	/**
	 * Initialization first sets forward-only, read-only defaults; the caller's type, concurrency
	 * and holdability then overwrite them.
	 */
	public DmdbStatement_bs(DmdbConnection_bs conn, int type, int concurrency,
			int holdability) throws SQLException {
		this(conn);
		resultSetType = type;
		resultSetConcurrency = concurrency;
		resultSetHoldability = holdability;
	}

	/**
	 * Set statement state to an initial state for reuse.
	 */
	void initializeState() throws SQLException {
		// Defaults come from the connection, except timeout and field size, which start at 0. The
		// handle is allocated before closed is cleared, so a failed allocation leaves the
		// statement closed.
		m_ExecOpt = connection.getConstParaOpt();
		resultSetConcurrency = ResultSet.CONCUR_READ_ONLY;
		resultSetType = ResultSet.TYPE_FORWARD_ONLY;
		resultSetHoldability = connection.getHoldability();
		process_escapes = connection.isEscapeProcess();

		m_queryTimeout = 0;
		max_field_size = 0;
		maxRows = connection.getMaxRows();
		row_prefetch = connection.getRowPrefetch();
		fetch_direction = ResultSet.FETCH_FORWARD;
		m_warnings = null;
		m_batchItems = null;
		setResultsList(new ArrayList<DmdbResultSet_bs>(3));
		allocHandle();
		type = STATEMENT;
		closed = false;
	}

	public void allocHandle() throws SQLException {
		// The connection's registry needs the handle, so it is allocated first. A negative handle
		// is read as an unsigned 32-bit value for the cursor name: for example -1 masks to
		// 4294967295, giving DM7CUR4294967295.
		handle = DmdbCSI.allocStmtHandle(this);
		connection.add_statement(handle, this);
		
		// for cursor name
		long ttt = handle;
		if (handle < 0) {
			ttt = (0x00000000FFFFFFFFL & ttt);
		}
		cursorName = "DM7CUR" + ttt;
	}

	/**
	 * Reset Statement
	 */
	public void initializeReuseStmt(DmdbConnection_bs conn) throws SQLException {
		// A pooled statement kept its handle through close_free, so reuse only reopens it and
		// registers that handle with the connection again.
		closed = false;
		connection.add_statement(handle, this);
	}

	/**
	 * Set Standby flag for statement, which decides whether prepare & execute go to the standby
	 * @param standby  - true or false
	 */
	public void setExecFromStandby(boolean standby)
	{
		m_execfromStandby = standby;
	}

	public boolean getExecFromStandby()
	{
		return m_execfromStandby;
	}

	public final void  setRetIds(long[] retIds)
	{	
		// A null or empty array is ignored and leaves any earlier ids in place; otherwise a
		// private copy is kept.
		if(null ==retIds || 0 == retIds.length) return;
		int len = retIds.length;
		
		this.m_retIds = new long[len];
		System.arraycopy(retIds, 0, this.m_retIds, 0, len);
	}

	public void setExecuteId(int id)
	{
		this.executeId = id;
	}
	
	public int getExecuteId()
	{
		return this.executeId;
	}

	public long getRowId()
	{
		// Row id comes from the last execution's info; -1 before any execution.
		if(null != dbInfo) return dbInfo.getRowId();
		return -1l;
	}

	/**
	 * Both arrays must be non-null, since clone is called on each; they become the table ids and
	 * timestamps attached to result sets added to the cache pool.
	 */
	public void setTbsId_Ts(long[] Ids, long[] Tss) {
		this.m_TbIds = Ids.clone();
		this.m_TbTss = Tss.clone();
	}

	public DmdbInfo getDmdbInfo()
	{
		// Created on first request, so callers always get an object.
		if(null == dbInfo) dbInfo = new DmdbInfo();
		return dbInfo;
	}
	
	public DmdbInfo getDmdbInfoNRS()
	{
		// Clears the result-set and savepoint flags and the returned ids on the existing info, so
		// the next caller starts from an info that reports no result set.
		if(null !=dbInfo) {
			dbInfo.setHasResultSet(false);
			dbInfo.setSavepointFlag(false);
		}
		m_retIds = null;
		return getDmdbInfo();
	}

	public boolean fromRowSetFlag() {
		return fromRowSetFlag;
	}

	// -------------------------------------------------------------
	// 以下是JDBC API赖以实现的公共反馈方法。
	// -------------------------------------------------------------

	public synchronized ResultSet executeQuery(String sql)
			throws SQLException {
		// execute the command and get the dbInfo describing a result set
		executeInner(sql,2);
		// executeInner with type 2 leaves the result set, whether served from the cache pool or
		// freshly built, in currentRs.
		return getCurrentRs();
	}
	
	public synchronized ResultSet executeQuery(String sql,
		      int rwDestType) throws SQLException
	{
		checkClosed();
		clearWarnings();
		checkNullOrEmpty(sql);
		// Unlike executeInner, this path skips the ExecOpt rewrite and the load-balance switch.
		sql = connection.nativeSQL(sql, process_escapes);
		this.originalSql = sql;
		
		DmdbConnection_bs.execSqlNum++;
		if(this.enableRsCache())
		{
			// On a cache-pool hit the cached result set and its info are returned without
			// contacting the server.
			this.setCurrentRs(DmdbCachedResultSetPool.getResultSet(connection.getGUID(),connection.getSchema(), originalSql, this));
		}
		else
		{
			this.setCurrentRs(null);
		}
			
		// A non-null current result here can only come from the pool lookup just above.
		if(getCurrentRs() != null)
		{
			DmdbConnection_bs.rsCachedNum++;
			dbInfo = getCurrentRs().dbInfo;
			return getCurrentRs();
		}
		// execute the command and get the dbInfo describing a result set
		dbInfo = directExec(this, sql, true, 1, rwDestType);

		// return the first result set
		return getResultSet(true);
	}
	public synchronized int executeUpdate(String sql) throws SQLException {
		// execute the command and get the dbInfo describing update count
		executeInner(sql,3);
		// if connection user set not compatible Oracle mode. executeUpdate
		// method can
		// not return a result set. Throw SQLException
		if (!connection.isCompatibleOracle() && dbInfo.getHasResultSet())
			DBError.throwSQLException(6009);
		
		// Long.MAX_VALUE in the stored count means the count was not delivered with the result, so
		// it is fetched from the server on the side that produced the current result set.
		if(dbInfo.getHasResultSet() && dbInfo.getRowCount() == Long.MAX_VALUE) {
			return (int) (DmdbCSI.getRowCount(this, getCurrentRs().m_fromStandby));
		}
		
		// Counts beyond int range are clamped; for example a row count of 3,000,000,000 returns
		// 2147483647.
		if (dbInfo.getRowCount() > Integer.MAX_VALUE) {
			return Integer.MAX_VALUE;
		}
		return (int) dbInfo.getRowCount();
	}

	protected void checkClosed() throws SQLException {
		// Both a closed statement and a missing or closed connection raise the same error.
		if (closed) {
			DBError.throwSQLException(6035);
			return;
		} else if (connection == null || connection.closed) {
			DBError.throwSQLException(6035);
		}
	}

	void resetState(boolean clear_dbInfo) throws SQLException {
		// Restores per-use settings while keeping the handle, so a pooled statement starts its
		// next use from connection defaults. The cursor name is rebuilt because setCursorName may
		// have replaced it.
		if (clear_dbInfo) {
			dbInfo = null;
		}
		
		printMsg = null;
		rsCache = null;
		m_insertTableName = "";
		cursorUpdateRow = 0l;
		fromRowSetFlag = false;
		resultSetConcurrency = ResultSet.CONCUR_READ_ONLY;
		resultSetType = ResultSet.TYPE_FORWARD_ONLY;
		resultSetHoldability = connection.getHoldability();
		process_escapes = connection.isEscapeProcess();
		m_queryTimeout = 0;
		max_field_size = 0;
		maxRows = connection.getMaxRows();
		row_prefetch = connection.getRowPrefetch();
		fetch_direction = ResultSet.FETCH_FORWARD;
		m_warnings = null;
		if (dbInfo != null)
			dbInfo.setExplain(null);
		if (m_batchItems != null) {
			m_batchItems.clear();
			m_batchItems = null;
		}

		// for cursor name
		long ttt = handle;
		if (handle < 0) {
			ttt = (0x00000000FFFFFFFFL & ttt);
		}
		cursorName = "DM7CUR" + ttt;
		
		type = STATEMENT;
	}

	/**
	 * 释放资源
	 * 
	 * @throws SQLException
	 */
	private void close_free() throws SQLException {
		// Only plain statements can be pooled; other types, and plain ones whose connection is
		// gone, closed or at full pool size, free their handle through innerClose. A current
		// result set flagged metaRsFlag is left open.
		if (type == STATEMENT) {
		if (null != getCurrentRs() && !getCurrentRs().metaRsFlag) {
		getCurrentRs().close();
		setCurrentRs(null);
		}
		originalSql = null;
		if (connection != null && !connection.closed
				&& connection.getStmtPoolSize() < connection.getStmtPoolMaxSize()) {
			// Order matters: state is reset and closed is set before the statement goes into the
			// pool, and it is removed from the registry under its handle before delStmt.
			resetState(true);
			closed = true;
			connection.remove_statement(handle);
			connection.addToStmtPool(this);
			connection.delStmt(this);
			return;
		}
	      }
		innerClose();		
	}

	/**
	 * 释放资源
	 */
	public synchronized void close() throws SQLException {
		// Closing twice does nothing the second time.
		if (!closed) {
			close_free();
		}
	}
	
	public void closeSimple() {
		closed = true;
	}

	/**
	 * 由close_free()调用，实现资源释放
	 */
	public synchronized void innerClose() throws SQLException {
		// The handle is freed only while the connection is open. The finally block runs even if
		// freeing throws, so the statement always ends closed, with no connection, and checkClosed
		// rejects later calls.
		try {
			if (connection != null && !connection.closed) {
				DmdbCSI.freeHandle(this);
				connection.remove_statement(handle);
				connection.delStmt(this);
				
			}
		} finally {
			connection = null;
			m_warnings = null;
			dbInfo = null;
			if (null != getCurrentRs()) {
				getCurrentRs().close();
				setCurrentRs(null);
			}
			rsCache = null;
			if (m_batchItems != null) {
				m_batchItems.clear();
				m_batchItems = null;
			}
			if (null != getResultsList()) {
				getResultsList().clear();
				setResultsList(null);
			}
			closed = true;
		}
	}

	public int getMaxFieldSize() throws SQLException {
		return max_field_size;
	}

	public synchronized void setMaxFieldSize(int max)
			throws SQLException {
		if (max < 0) {
			DBError.throwSQLException(6036);
		}
		max_field_size = max;
	}

	public int getMaxRows() throws SQLException {
		return maxRows;
	}

	public int getMaxRowsInner() throws SQLException {
		// Reports 0 instead of the user limit whenever the connection's result-set cache is on;
		// createNewResultSetByDbInfo copies the real maxRows onto result sets it registers with
		// the pool.
		if(connection.isEnRsCache()) return 0;

		return maxRows;
	}
	public synchronized void setMaxRows(int max) throws SQLException {
		if (max < 0) {
			DBError.throwSQLException(6036);
		}

		maxRows = max;
	}

	public void setEscapeProcessing(boolean enable) throws SQLException {
		process_escapes = enable;
	}

	public int getQueryTimeout() throws SQLException {
		return m_queryTimeout;
	}

	public synchronized void setQueryTimeout(int seconds)
			throws SQLException {
		if (seconds < 0) {
			DBError.throwSQLException(6036);
		}
		m_queryTimeout = seconds;
	}

	public synchronized void cancel() throws SQLException {
		// Cancellation is not supported and always throws.
		DBError.throwUnsupportedSQLException(); 
	}

	public SQLWarning getWarnings() throws SQLException {
		return m_warnings;
	}

	public void clearWarnings() throws SQLException {
		m_warnings = null;
		// The explain text on the last info is cleared along with the warnings.
		if (dbInfo != null)
			dbInfo.setExplain(null);
	}

	public void setCursorName(String name) throws SQLException {
		// The server is told first, so a rejected name leaves the local cursor name unchanged.
		DmdbCSI.setCursorName(this, name);
		cursorName = name;
	}

	public synchronized boolean execute(String sql)throws SQLException {
		// execute the command and get the DmdbInfo describing a result set, or
		// an update count, or nothing
		executeInner(sql,1);
		// tell the user what we found
		boolean hasRs = dbInfo.getHasResultSet();
		return hasRs;
	}
	
	
	public synchronized boolean executeForRw(String sql,int rwDestType)throws SQLException {
		// execute the command and get the DmdbInfo describing a result set, or
		// an update count, or nothing
		executeInnerForRw(sql,1,rwDestType);
		// tell the user what we found
		boolean hasRs = dbInfo.getHasResultSet();
		return hasRs;
	}

	public synchronized ResultSet getResultSet() throws SQLException {
		checkClosed();
		if (!dbInfo.getHasResultSet()) {
			return null;
		}
		return getCurrentRs();
	}

	public synchronized int getUpdateCount() throws SQLException {
		int updateCount = -1;
		if (!dbInfo.getHasResultSet()) {
			updateCount = (int) dbInfo.getRowCount();
			// The stored count is set to -1, so a second call for the same result returns -1.
			dbInfo.setRowCount(-1);
		}
		return updateCount;
	}

	public boolean getMoreResults() throws SQLException {
		return getMoreResults(CLOSE_CURRENT_RESULT);
	}

	public synchronized void setFetchDirection(int direction)
			throws SQLException {
		if ((direction == ResultSet.FETCH_FORWARD)
				|| (direction == ResultSet.FETCH_REVERSE)) {
			fetch_direction = direction;
		} else if (direction == ResultSet.FETCH_UNKNOWN) {
			// FETCH_UNKNOWN is accepted as forward and adds warning 37; any other unknown value
			// throws.
			fetch_direction = ResultSet.FETCH_FORWARD;
			m_warnings = DBError.addSQLWarning(m_warnings,37);
		} else {
			DBError.throwSQLException(6036);
		}
	}

	public int getFetchDirection() throws SQLException {
		return fetch_direction;
	}

	public synchronized void setFetchSize(int rows)
			throws SQLException {
		// Negative sizes are rejected except Integer.MIN_VALUE, as are sizes above a positive row
		// limit: with maxRows 100, 200 fails and 100 passes. A limit of 0 or -1 imposes no bound.
		if (((rows < 0) && (rows != Integer.MIN_VALUE))
				|| (this.maxRows != 0 && this.maxRows != -1 && rows > this.maxRows))
			DBError.throwSQLException(6036);
		row_prefetch = rows;
	}

	public int getFetchSize() throws SQLException {
		return row_prefetch;
	}

	public int getResultSetConcurrency() throws SQLException {
		return this.resultSetConcurrency;
	}

	public int getResultSetType() throws SQLException {
		return this.resultSetType;
	}

	// 接口
	public void addBatch(String sql) throws SQLException {
		// The list is created before the null/empty check, so a rejected first item still leaves
		// an empty list behind.
		if (m_batchItems == null) {
			m_batchItems = new ArrayList<String>(10);
		}
		checkNullOrEmpty(sql);
		m_batchItems.add(sql);
	}

	// 接口
	public void clearBatch() throws SQLException {
		if (m_batchItems != null) {
			m_batchItems.clear();
			m_batchItems = null;
		}
	}

	// 接口方法
	public int[] executeBatch() throws SQLException {
		// Each item runs through executeUpdate in order. A failure either stops the batch at once
		// or, when the connection continues on error, is recorded and reported after every item
		// has run.
		try {
			resId = 0;
			clearWarnings();

			// Check for Read-Only connection
			if (connection.isReadOnly()) {
				DBError.throwSQLException(6008);
			}

			try {
				// With no pending batch the result is an empty array.
				int[] updateCounts = new int[0];
				if (m_batchItems != null) {
					int nbrCommands = m_batchItems.size();
					updateCounts = new int[nbrCommands];
					for (int i = 0; i < nbrCommands; i++) {
						// Entries start as SUCCESS_NO_INFO and are overwritten by each
						// executeUpdate result.
						updateCounts[i] = SUCCESS_NO_INFO;
					}
					List<String> sqlExList = new ArrayList<String>();
					int commandIndex = 0;
					for (commandIndex = 0; commandIndex < nbrCommands; commandIndex++) {
						try {
							updateCounts[commandIndex] = executeUpdate(m_batchItems.get(commandIndex));
						} catch (SQLException ex) {
							updateCounts[commandIndex] = EXECUTE_FAILED;
							if (!connection.isContinueBatchOnError()) {
								// Stopping early reports only the counts before the failed item;
								// for example a failure at index 2 of 5 yields a 2-element array.
								int[] newUpdateCounts = new int[commandIndex];
								System.arraycopy(updateCounts, 0, newUpdateCounts, 0, commandIndex);
								throw new BatchUpdateException(ex.getMessage(), ex.getSQLState(), ex.getErrorCode(), newUpdateCounts);
							} else {
								sqlExList.add("sql[" + commandIndex + "]:" + ex.getErrorCode() + ", " + ex.getMessage());
								// 每条失败语句的错误也作为警告挂到连接上
								SQLWarning warning = new SQLWarning("sql[" + commandIndex + "]:" + ex.getErrorCode() + ", " + ex.getMessage());
								connection.addWarnings(warning);
							}
						}
					}
					// In continue mode every failure message is joined on its own line, and the
					// full count array, with EXECUTE_FAILED at failed positions, goes into the
					// exception.
					if (sqlExList.size() > 0) {
						StringBuilder errMsg = new StringBuilder();
						for (String temp : sqlExList) {
							errMsg.append(StringUtil.LINE_SEPARATOR).append(temp);
						}
						throw new BatchUpdateException(DmSvcConf.res.getString("warn.bp_with_err") + errMsg.toString(), updateCounts);
					}
				}
				// In Oracle-compatible mode every count is replaced with -2 (SUCCESS_NO_INFO),
				// whatever the items returned.
				if (connection.isCompatibleOracle()) { 
					// 兼容Oracle时，全部返回Statement.SUCCESS_NO_INFO(-2)
					for (int i = 0; i < updateCounts.length; i++) {
						updateCounts[i] = -2;
					}
					return updateCounts;
				} else {
					return updateCounts;
				}
			} finally {
				// The batch is discarded whether it succeeded or threw.
				clearBatch();
			}
		} catch (SQLException e) {
			throw e;
		}
	}

	public DmdbConnection_bs getConnection_bs() {
		return connection;
	}

	public Connection getConnection() throws SQLException {
		return connection;
	}

	int CLOSE_CURRENT_RESULT = Statement.CLOSE_CURRENT_RESULT;
	int KEEP_CURRENT_RESULT = Statement.KEEP_CURRENT_RESULT;
	int CLOSE_ALL_RESULTS = Statement.CLOSE_ALL_RESULTS;
	int SUCCESS_NO_INFO = Statement.SUCCESS_NO_INFO;
	int EXECUTE_FAILED = Statement.EXECUTE_FAILED;
	int RETURN_GENERATED_KEYS = Statement.RETURN_GENERATED_KEYS;
	int NO_GENERATED_KEYS = Statement.NO_GENERATED_KEYS;

	public synchronized boolean getMoreResults(int current)
			throws SQLException {

		// The current mode is validated only when there is a current result set; otherwise nothing
		// is fetched and the call returns false.
		if (dbInfo.getHasResultSet()) {// 当前有结果集时才可能有更多结果集
			checkCloseRsCons(current);
			getMoreRsInner();
			// Handle the old RS by CloseRs
			handleOldRsByCloseRs(current);
		}

		return dbInfo.getHasResultSet();
	}

	private ResultSet makeGeneratedKeysRs() throws SQLException {
		// Local info and cache shadow the fields, so building this result leaves the statement's
		// own state untouched.
		DmdbInfo dbInfo = new DmdbInfo();
		dbInfo.setColCount(1);

		DmdbColumn[] colInfos = new DmdbColumn[1];

		colInfos[0] = new DmdbColumn(connection);
		// One non-null column named AUTO_GEN_KEY and declared as BIGINT, with schema and table
		// taken from the last insert's target.
		colInfos[0].getDesc().setDType(8);
		colInfos[0].getDesc().setPrec(8);
		colInfos[0].getDesc().setScale(0);
		colInfos[0].getDesc().setName("AUTO_GEN_KEY");
		colInfos[0].getDesc().setNullable(false);
		colInfos[0].getDesc().setSchName(getTbSchNameSolo());
		colInfos[0].getDesc().setTabName(getTbNameSolo());
		colInfos[0].getDesc().setTypeName("BIGINT");
		dbInfo.setColumnsInfo(colInfos);
		DmdbResultSetCache rsCache = null; 
		rsCache = new DmdbResultSetCache_h(this, colInfos);

		int rowCnt = 0;
		if(null != m_retIds && m_retIds.length > 0 ) rowCnt = m_retIds.length;
		dbInfo.setRowCount(rowCnt); 
		// Each row uses 22 bytes: a 2-byte row length, the 8-byte id, two 2-byte header values and
		// the id's 8 bytes again. Three ids need a 66-byte buffer; no stored ids give zero rows.
		byte[] rowbuf = new byte[(10 + 8 + 4) * rowCnt];

		int offset = 0;
		int i = 0;
		for(i = 0; i < rowCnt; ++i)
		{
			Convertion.setShort(rowbuf, offset,(short) 22);	// RowLength
			offset += 2;
				Convertion.setLong(rowbuf, offset, m_retIds[i]);  // 内容
				offset += 8;

				Convertion.setShort(rowbuf, offset,(short) 12);	// Type
				offset += 2;
					Convertion.setShort(rowbuf, offset, (short)8);	// Len
				offset += 2;
				Convertion.setLong(rowbuf, offset, m_retIds[i]);  // 内容
				offset += 8;
		}
		rsCache.fillBuffer(rowbuf, rowbuf.length, rowCnt); 
		DmdbResultSet_bs rs = null;
		rs = new DmdbResultSet_bs(rsCache, dbInfo, m_execfromStandby);
		return rs;
	}

	public ResultSet getGeneratedKeys() throws SQLException {
		ResultSet rs = makeGeneratedKeysRs();
		return rs;
	}


	public int executeUpdate(String sql, int autoGeneratedKeys)
			throws SQLException {
		// The keys flag is set only for the length of this call, and is cleared afterwards so the
		// next plain execution does not parse table names.
		setAutoGetKeysInner(autoGeneratedKeys);
		int updateCount = executeUpdate(sql);
		setAutoGenInfoAftExec();
		return updateCount;
	}

	public int executeUpdate(String sql, int[] columnIndexes)
			throws SQLException {

		// A non-empty index array only switches key retrieval on; the chosen columns do not affect
		// the result.
		if(null != columnIndexes && columnIndexes.length > 0)
			setAutoGetKeys(true);
		else setAutoGetKeys(false);

		int ret= executeUpdate(sql);
		
		setAutoGenInfoAftExec();
		return ret;
		}

	public int executeUpdate(String sql, String[] columnNames)
			throws SQLException {

		if(null != columnNames && columnNames.length > 0)
			setAutoGetKeys(true);
		else setAutoGetKeys(false);

		int ret= executeUpdate(sql);
		
		setAutoGenInfoAftExec();
		return ret;
	}

	public boolean execute(String sql, int autoGeneratedKeys)
			throws SQLException {
		setAutoGetKeysInner(autoGeneratedKeys);
		boolean hasRs = execute(sql);
		setAutoGenInfoAftExec();
		return hasRs;
	}

	public boolean execute(String sql, int[] columnIndexes)
			throws SQLException {

		if(null != columnIndexes && columnIndexes.length > 0)
			setAutoGetKeys(true);
		else setAutoGetKeys(false);

		boolean b = execute(sql);
		setAutoGenInfoAftExec();
		return b;	
	}

	public boolean execute(String sql, String[] columnNames)
			throws SQLException {

		if(null != columnNames && columnNames.length > 0)
			setAutoGetKeys(true);
		else setAutoGetKeys(false);

		boolean b = execute(sql);
		setAutoGenInfoAftExec();
		return b;
	}

	public int getResultSetHoldability() throws SQLException {
		return this.resultSetHoldability;
	}

	void checkNullOrEmpty(String sql) throws SQLException {
		// Null and zero-length SQL are rejected alike; whitespace-only SQL passes this check.
		if (sql == null || sql.length() == 0) {
			DBError.throwSQLException(6003);
		}
	}

	public int getHandle() {
		return handle;
	}

	protected DmdbInfo directExec(DmdbStatement_bs stmt, String s,
			boolean direct, int checkFlag) throws SQLException {
		// Passes -1 as the destination type. Positive SQL codes in the reply become warnings and
		// negative ones are left to prepareSQL.
		DmdbInfo info = DmdbCSI.prepareSQL(stmt, s, direct, checkFlag, -1);
		
		int sqlcode = info.getSQLCode();
		if (sqlcode > 0) {
			m_warnings = DBError.addSQLWarning(m_warnings, sqlcode);
		}
		return info;
	}
	
	protected DmdbInfo directExec(DmdbStatement_bs stmt, String s,
		      boolean direct, int checkFlag, int rwDestType) throws SQLException
	{
		DmdbInfo info = DmdbCSI.prepareSQL(stmt, s, direct, checkFlag, rwDestType);
		int sqlcode = info.getSQLCode();
		if (sqlcode > 0) {
			m_warnings = DBError.addSQLWarning(m_warnings, sqlcode);
		}

		return info;
		
	}

	protected DmdbInfo directExec_Opt(DmdbExecOpt execOpt) throws SQLException {

		DmdbInfo info = DmdbCSI.directExec_Opt(this, execOpt);

		int sqlcode = info.getSQLCode();
		if (sqlcode > 0) {
			m_warnings = DBError.addSQLWarning(m_warnings, sqlcode);
		}
		return info;
	}

	// 返回rs
	protected DmdbResultSet_bs getResultSet(boolean fetchAll) throws SQLException {
		
		// The cache is picked by the info's layout flag: DmdbResultSetCache_v for BDTA results,
		// DmdbResultSetCache_h otherwise. An existing cache is reused unchanged.
		if(rsCache == null) 
		{
			if(dbInfo.isBdtaRs()) rsCache = new DmdbResultSetCache_v(this, dbInfo.getColumnsInfo(), -1);
			else rsCache = new DmdbResultSetCache_h(this, dbInfo.getColumnsInfo());
		}
		
		// The result set is returned without being stored in currentRs, and it is added to the
		// cache pool only when the info carries a non-zero cache offset.
		DmdbResultSet_bs rs = new DmdbResultSet_bs(rsCache, dbInfo, fetchAll, m_execfromStandby);
		if(this.enableRsCache_dbInfo())
		{
			DmdbCachedResultSetPool.addResultSet(rs, connection, originalSql, m_TbIds, m_TbTss, dbInfo);
		}
		return rs;
	}

	protected DmdbResultSet_bs getResultSetPrivate(int closeRs)
			throws SQLException {
		// Passing 1, which equals CLOSE_CURRENT_RESULT, closes the old current result set before
		// the new one replaces it.
		closeCurrentResultSet(closeRs);

		return createNewResultSetByDbInfo();
	}

	private void handleOldRsByCloseRs(int closeRs) throws SQLException {
		// getMoreRsInner has already replaced dbInfo, but currentRs still holds the previous
		// result, which is kept, closed, or closed together with every kept result.
		if (closeRs == KEEP_CURRENT_RESULT) {
			// Place old RS in list of other active RS
			if (null != getCurrentRs()) {
				getResultsList().add(getCurrentRs());
			}
			createNewResultSetByDbInfo();
		} else if (closeRs == CLOSE_CURRENT_RESULT) {
			getResultSetPrivate(1);
		} else {
			getResultSetPrivate(1);
			for (int i = 0; i < getResultsList().size(); i++) {
				getResultsList().get(i).close();
			}

			getResultsList().clear();
		}
	}

	private void checkCloseRsCons(int closeRs) throws SQLException {
		switch (closeRs) {
		case Statement.CLOSE_CURRENT_RESULT:
		case Statement.KEEP_CURRENT_RESULT:
		case Statement.CLOSE_ALL_RESULTS:
			break;
		default:
			DBError.throwSQLException(DmSvcConf.res.getString("error.unsupportedParam"));
		}
	}

	private void closeCurrentResultSet(int closeRs) throws SQLException {
		if (closeRs == CLOSE_CURRENT_RESULT && null != getCurrentRs()) {
			// A callable statement closes its current result only while its resultsCount is 0.
			if (this instanceof DmdbCallableStatement_bs) {
				if (((DmdbCallableStatement_bs) this).resultsCount == 0) {
					getCurrentRs().close();
				}
			} else {
				getCurrentRs().close();
			}
		}
	}

	private void getMoreRsInner() throws SQLException {
		// The next result's info overwrites dbInfo, and only a result set, not an update count,
		// advances resId.
		dbInfo = DmdbCSI.getMoreResult(this, (short) 0);

		if (dbInfo.getHasResultSet()) {
			resId++;
		}
	}

	private DmdbResultSet_bs createNewResultSetByDbInfo() throws SQLException {
		// With no result set the current one becomes null, so getResultSet returns null and
		// getUpdateCount reads the count.
		if (!dbInfo.getHasResultSet()) {
			setCurrentRs(null);
		} else {
			if(rsCache == null) 
			{
				if(dbInfo.isBdtaRs()) rsCache = new DmdbResultSetCache_v(this, dbInfo.getColumnsInfo(), -1);
				else rsCache = new DmdbResultSetCache_h(this, dbInfo.getColumnsInfo());
			}
			DmdbResultSet_bs rs = new DmdbResultSet_bs(rsCache, dbInfo,m_execfromStandby);
			setCurrentRs(rs);
			getCurrentRs().setRsId(resId);
			getCurrentRs().startRow = 0;
			// Result sets registered with the pool are marked and carry the statement's maxRows,
			// since the limit reported through getMaxRowsInner is 0 while caching is on.
			if(this.enableRsCache_dbInfo())
			{
				getCurrentRs().fromRsCachePool = true;
				getCurrentRs().maxRows = this.maxRows;
				DmdbCachedResultSetPool.addResultSet(getCurrentRs(), connection, originalSql, m_TbIds, m_TbTss, dbInfo);
			}
		}
		return getCurrentRs();
	}

	/**
	 * 
	 * @param sql
	 * @return 未请求自动生成键时为空串；表名获取失败时为 null
	 */
	String getTableNameBySql(String sql) {
		// Returns null unless the first two non-empty space-separated words are insert and into;
		// tabs between them make one word. The table text runs from the first into to the first
		// values and is cut at the first parenthesis: insert into s.t(a) values(1) gives s.t.
		if (false == this.m_autoGenKeys) return "";
		int headlen = 0;
		String[] wordList = sql.split(" ");
		int index = 0;
		for (int i = 0; i < wordList.length; i++) {
			String word = wordList[i];
			if (StringUtil.isEmpty(word)) continue;
			if (index == 0) {
				if (!word.equalsIgnoreCase("insert")) return null;
				index++;
			} else if (index == 1) {
				if (!word.equalsIgnoreCase("into")) return null;
				index++;
			} else if (index > 1) break;
		}
		headlen = sql.toLowerCase().indexOf("into") + "into".length();
		int valuesIndex = sql.toLowerCase().indexOf("values");
		if (-1 == valuesIndex) return null;
		String sqltb = sql.substring(headlen, valuesIndex).trim();
		int leftB = sqltb.indexOf("(");//查找第一个左括号
		if (-1 == leftB) return sqltb;
		return sqltb.substring(0, leftB).trim();
	}

	String getTbSchNameSolo() {
		// The schema is the part before the first dot; without a dot the connection's schema is
		// used. Enclosing double quotes are removed and the name is upper-cased unless the
		// connection is case-sensitive, so "Ab".t gives Ab or AB.
		if (null == m_insertTableName || m_insertTableName.length() == 0) return null;
		
		final String left = "\"";
		final String right = "\"";
		int colonIndex = m_insertTableName.indexOf(".");
		
		if (colonIndex == -1) return connection.getSchema();
		
		String schName = m_insertTableName.substring(0, colonIndex);
		// Remove the side left & right to fit the possible Uppercase case
		if (schName.startsWith(left) && schName.endsWith(right))
			schName = schName.substring(1, schName.length() -1);
		if (!this.connection.getCaseSensitive()) schName = schName.toUpperCase();
		return schName;
	}
	
	String getTbNameSolo() {
		if (null == m_insertTableName || m_insertTableName.length() == 0) return null;
		
		String tabName = null;
		final String left = "\"";
		final String right = "\"";
		int colonIndex = m_insertTableName.indexOf(".");
		// Everything after the first dot is the table name, so s.t.u gives t.u; quotes and case
		// follow the same rules as the schema.
		if (colonIndex == -1) tabName = m_insertTableName;
		else tabName = m_insertTableName.substring(colonIndex + 1);
		
		if (tabName.startsWith(left) && tabName.endsWith(right)) tabName = tabName.substring(1, tabName.length() - 1);
		if (!connection.getCaseSensitive()) tabName = tabName.toUpperCase();
		return tabName;
	}
	
	public final boolean getIsPutLobData_In() {
		if (1 == m_putLobData) {
			return true;
		}
		
		return false;
	}
	
	public final void setPutLobData(int flag)
	{
		this.m_putLobData = flag;
	}
	public boolean autoGeneratedKeys() {
		return this.m_autoGenKeys;
	}
	
	protected void setAutoGenInfoAftExec() {
		this.m_autoGenKeys = false;
	}
	
	protected void setAutoGetKeysInner(int autoGeneratedKeys) {
		if(Statement.RETURN_GENERATED_KEYS == autoGeneratedKeys) {
			this.m_autoGenKeys = true;			
		}
		else {
			this.m_autoGenKeys = false;
		}
	}

	protected void setAutoGetKeys(boolean b) {
		this.m_autoGenKeys = b;
	}
	
	protected void executeInner(String sql, int execType)
			throws SQLException {
		// Keys: execType 1 is execute, 2 executeQuery, 3 executeUpdate, mapped below to check
		// flags 0, 1 and 2. Steps run in this order: check the statement, switch connection for
		// load balance, escape or rewrite the SQL, look in the cache pool, execute, build the
		// result set, then record the insert table.
		resId = 0;
		checkClosed();
		clearWarnings();
		checkNullOrEmpty(sql);
		//execType 1:execute, 2:executeQuery, 3:executeUpdate
		DmdbSwitch.doSwitchForLoadBalance(connection);
		DmdbExecOpt execOpt = null;
		// With ExecOpt on, the rewrite chooses between the original text and a rewritten string;
		// which one it chose also decides the execution route below.
		if(m_ExecOpt) {
			execOpt = connection.nativeSQL_ExecOpt(sql, process_escapes);
			final boolean useOrgSql = execOpt.useOrgSql();
			if(true == useOrgSql) sql = execOpt.getOrgSql();
			else {
				sql = execOpt.getSqlStr();
			}
		}else {
			sql = connection.nativeSQL(sql, process_escapes);
		}
		this.originalSql = sql;
		DmdbConnection_bs.execSqlNum++;
		if(this.enableRsCache()) 
		{
			this.setCurrentRs(DmdbCachedResultSetPool.getResultSet(connection.getGUID(),connection.getSchema(), originalSql, this));
		}
		else
		{
			this.setCurrentRs(null);
		}
			
		// On a pool hit nothing is sent, resId stays 0 and the insert table name keeps its
		// previous value.
		if(getCurrentRs() != null)
		{			
			DmdbConnection_bs.rsCachedNum++;
			dbInfo = getCurrentRs().dbInfo;
			return ;
		}
		
		int checkFlag = 0;
		switch(execType)
		{
			case 1:
				checkFlag = 0;
				break;
			case 2:
				checkFlag = 1;
				break;
			case 3:
				checkFlag = 2;
				break;
		}
		
		// An optimized execution that fails with any code other than 6001 is retried once as the
		// original SQL. The table name is then parsed from that original text.
		if(m_ExecOpt  && null != execOpt && false == execOpt.useOrgSql()) {
			try {
				dbInfo = directExec_Opt(execOpt);			
			}catch(SQLException e){
				if(6001 == e.getErrorCode()) throw e;
				else {
					sql = execOpt.getOrgSql();
					dbInfo = directExec(this, sql, true, checkFlag);
				}
			}
		}else
		{
			dbInfo = directExec(this, sql, true, checkFlag);
		}
		
		if (dbInfo.getHasResultSet()) {
			resId++;
		}
		
		// The result set is rebuilt from the new info before the table name is recorded for
		// generated-key metadata.
		getResultSetPrivate(1);
		this.m_insertTableName = getTableNameBySql(sql);
	}
	
	protected void executeInnerForRw(String sql, int execType, int rwDestType)
		      throws SQLException
	{
		resId = 0;
		checkClosed();
		clearWarnings();
		checkNullOrEmpty(sql);
		// Same sequence as executeInner without the load-balance switch. The chosen SQL text
		// always goes through directExec with the caller's destination type, never through the
		// optimized route.
		DmdbExecOpt execOpt = null;
		if(m_ExecOpt) {
			execOpt = connection.nativeSQL_ExecOpt(sql, process_escapes);
			final boolean useOrgSql = execOpt.useOrgSql();
			if(true == useOrgSql) sql = execOpt.getOrgSql();
			else {
				sql = execOpt.getSqlStr();
			}
		}else {
			sql = connection.nativeSQL(sql, process_escapes);
		}
		this.originalSql = sql;
		DmdbConnection_bs.execSqlNum++;
		if(this.enableRsCache()) 
		{
			this.currentRs = DmdbCachedResultSetPool.getResultSet(connection.getGUID(),connection.getSchema(), originalSql, this);
		}
		else
		{
			this.currentRs = null;
		}
			
		if(currentRs != null)
		{
			DmdbConnection_bs.rsCachedNum++;
			dbInfo = currentRs.dbInfo;
			return ;
		}
		
		int checkFlag = 0;
		switch(execType)
		{
			case 1:
				checkFlag = 0;
				break;
			case 2:
				checkFlag = 1;
				break;
			case 3:
				checkFlag = 2;
				break;
		}
		dbInfo = directExec(this, sql, true, checkFlag, rwDestType);
		if (dbInfo.getHasResultSet()) {
			resId++;
		}
		
		getResultSetPrivate(1);
		this.m_insertTableName = getTableNameBySql(sql);
	}

	// JDBC4.0
	public boolean isClosed() {
		return closed;
	}

	public void setPoolable(boolean poolable) throws SQLException {
	}

	public boolean isPoolable() throws SQLException {
		// Poolability follows the connection's pool capacity alone, and setPoolable has no effect
		// on it.
		if (connection.getStmtPoolMaxSize() > 0)
			return true;
		else
			return false;
	}

	public void closeOnCompletion() throws SQLException {
		DBError.throwUnsupportedSQLException();
	}

	/**
	 * closeOnCompletion is not supported, so this is never on.
	 */
	public boolean isCloseOnCompletion() throws SQLException {
		return false;
	}

	public <T> T unwrap(Class<T> iface) throws SQLException {
		// A type this statement does not implement makes cast throw ClassCastException.
		return iface.cast(this);
	}

	public boolean isWrapperFor(Class<?> iface) throws SQLException {
		return iface.isInstance(this);
	}

	public synchronized void preCompile(String sql) throws SQLException {
		checkNullOrEmpty(sql);
		sql = connection.nativeSQL(sql, process_escapes);
		this.originalSql = sql;
		// Prepares without executing (direct false, check flag 0); executeDirect later runs it and
		// replaces dbInfo.
		dbInfo = directExec(this, sql, false, 0);
	}

	public synchronized void executeDirect() throws SQLException {
		dbInfo = DmdbCSI.executePrepared(this,0);
	}
	
	protected boolean enableRsCache_dbInfo()
	{
		// Caching needs both the connection setting and a non-zero cache offset from the server,
		// so dbInfo must already be set.
		return (connection.isEnRsCache() && (dbInfo.getRsCacheOffset() != 0 ));
	}
	
	protected boolean enableRsCache()
	{
		return (connection.isEnRsCache());
	}
	
	public String getExplain() {
		return dbInfo.getExplain();
	}
	
	public void setReadBaseColName(boolean readBaseColName) {
		this.readBaseColName = readBaseColName;
	}

	public boolean isReadBaseColName() {
		return this.readBaseColName;
	}
	public DmdbResultSetCache getRsCache() {
		return rsCache;
	}
	public void setRsCache(DmdbResultSetCache cache) {
		this.rsCache = cache;
	}

	/**
	 * @return the handleForStandby
	 */
	public int getHandleForStandby() {
		return handleForStandby;
	}

	/**
	 * @param handleForStandby the handleForStandby to set
	 */
	public void setHandleForStandby(int handleForStandby) {
		this.handleForStandby = handleForStandby;
	}

	//record the flag which decides whether prepare goes to the standby
	public void setPrepareFromStandby(boolean m_prepareOnStandby) 
	{
		this.m_prepareFromStandby = m_prepareOnStandby;
	}
	
	public boolean getPrepareFromStandby() 
	{
		return this.m_prepareFromStandby;
	}

	public String getOriginalSql() {
		return originalSql;
	}

	public List<String> getBatchSqlList() {
		// Returns the pending batch when it has items, otherwise a one-element list holding
		// originalSql, which is null before any execution.
		if (null != m_batchItems && m_batchItems.size() != 0) { // batch execute
			return m_batchItems;
		}

		return Arrays.asList(new String[] { originalSql });
	}

	public void setResultsList(ArrayList<DmdbResultSet_bs> resultsList) {
		this.resultsList = resultsList;
	}

	public ArrayList<DmdbResultSet_bs> getResultsList() {
		return resultsList;
	}

	public void setCurrentRs(DmdbResultSet_bs currentRs) {
		this.currentRs = currentRs;
	}

	public DmdbResultSet_bs getCurrentRs() {
		return currentRs;
	}
	
	public String getPrintMsg() throws SQLException {
		return printMsg;
	}
	
	 public void setPrintMsg(String msg) {
		// Messages are joined with tabs: a then b gives a, a tab, then b.
		if (null == printMsg) printMsg = msg;
		else printMsg += "\t" + msg;
	}
}
