/*
 * Serves a server query result to JDBC callers one row at a time. Cursor moves turn the caller's
 * 1-based row into an absolute 0-based row, and locate() keeps only a window of rows in the
 * current cache, refilling it through DmdbCSI.fetch when the target falls outside. Getters take
 * the raw column bytes from that cache, or from rowVals after a re-read, and hand them to
 * CType2JType for conversion. Forward-only results on a multi-cache connection instead queue
 * prefetched caches in rsCacheList, partly filled by a FetchDaemons thread, and consume them in
 * order. Changes are buffered in updVals and sent as separate UPDATE, INSERT or DELETE statements
 * keyed on the current row's rowid.
 */
package dm7.jdbc.driver;

import dm7.jdbc.dataConvertion.CType2JType;
import dm7.jdbc.dataConvertion.Convertion;
import dm7.jdbc.dbaccess.DBError;
import dm7.jdbc.dbaccess.DmdbCSI;
import dm7.jdbc.dbaccess.FetchDaemons;
import dm7.jdbc.desc.CommDesc;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.PreparedStatement;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * The real result set. Rows come from a DmdbResultSetCache holding the absolute rows startRow ..
 * startRow+rownum-1; other rows are fetched from the server as the cursor moves. Rows and columns
 * are 1-based for the caller, curRow is 0-based (-1 before the first row).
 */
public class DmdbResultSet_bs implements ResultSet, Cloneable {

	/**
	 * Compared in close() with the statement's own dbInfo to tell whether this is still the
	 * statement's current result.
	 */
	DmdbInfo dbInfo;
	/**
	 * Passed unchanged to every DmdbCSI call and to LOB loading, so all later fetches and counts
	 * go the same way as the query.
	 */
	boolean m_fromStandby;
	/** metadata result sets stay open when their statement is closed */
	boolean metaRsFlag = false;
	/** set by DmJdbcUtil.executeQuery and the metadata queries: the statement they opened closes with this result set */
	public boolean closeStmtFlag = false;
	/** absolute 0-based position of the first row in rsCache */
	long startRow = 0;
	boolean fromRsCachePool = false;
	/**
	 * Caps total(): when positive and smaller than rowCount, rows beyond it are never reachable by
	 * any cursor move.
	 */
	public int maxRows;
	/** total row count, Long.MAX_VALUE while unknown */
	public volatile long rowCount;
	/** caches fetched ahead in multi-cache mode, null otherwise */
	public List<DmdbResultSetCache> rsCacheList = null;
	/**
	 * Taken from the connection's cache count when multi-cache mode is chosen in the constructor.
	 */
	public int cacheCount;
	/**
	 * An exception stored here is thrown once by the next nextCache() call, which clears it before
	 * throwing.
	 */
	public SQLException fetchThreadError = null;

	/**
	 * Replaced wholesale by nextCache() in multi-cache mode and refilled in place by loadRows()
	 * otherwise; its internal cursor is kept in step with cacheIdx.
	 */
	private DmdbResultSetCache rsCache;
	private DmdbStatement_bs stmt;
	/**
	 * Handed to every fetch so the server reads from the right result; setRsId() can change it
	 * after construction.
	 */
	private short rsId;
	/** absolute position after the last row fetched so far */
	private long fetchedEnd;
	/**
	 * Index inside rsCache of the row the cache cursor is on, or -1 when unknown; it lets locate()
	 * step with next() for sequential reads.
	 */
	private int cacheIdx = -1;
	/**
	 * At most one live daemon at a time; nextCache() starts a new one only when this is null or
	 * dead.
	 */
	private Thread fetchThread = null;

	protected DmdbConnection_bs conn;
	protected DmdbColumn[] cols;
	/**
	 * Equals total() once the cursor is after the last row, which is how next() knows to stop.
	 */
	protected long curRow = -1;
	/**
	 * Set by every getColBytes() call; getObject(int, Class) and getRowId() read it right after
	 * their getter to tell SQL NULL from a real 0 or false.
	 */
	protected boolean wasNull = false;
	private boolean closed = false;
	private int type;
	private int concurrency;
	private int holdability;
	private int fetchDirection = ResultSet.FETCH_FORWARD;
	private int fetchSize;
	private SQLWarning warnings = null;

	/**
	 * Pending column values and their set flags, both indexed by column-1 and allocated together
	 * on the first update call; a null updVals means no pending change.
	 */
	private Object[] updVals = null;
	private boolean[] updSet = null;
	private boolean onInsertRow = false;
	/**
	 * Keyed by the absolute 0-based curRow, so the flags follow the row, not the cache slot.
	 */
	private HashSet<Long> updatedRows = new HashSet<Long>();
	private HashSet<Long> deletedRows = new HashSet<Long>();
	/** rows read again by rowid, in the place of their cached values; a deleted row is all nulls */
	private HashMap<Long, byte[][]> rowVals = new HashMap<Long, byte[][]>();

	/**
	 * A result set that goes into the result set cache pool is read whole, like the statement's.
	 */
	public DmdbResultSet_bs(DmdbResultSetCache cache, DmdbInfo info, boolean fromStandby) throws SQLException {
		// fetchAll is true only when the connection's result-set cache is enabled and info reports
		// a nonzero cache offset; otherwise rows are fetched lazily.
		this(cache, info, cache.getStatement().getConnection_bs().isEnRsCache() && info.getRsCacheOffset() != 0, fromStandby);
	}

	public DmdbResultSet_bs(DmdbResultSetCache cache, DmdbInfo info, boolean fetchAll, boolean fromStandby)
			throws SQLException {
		rsCache = cache;
		dbInfo = info;
		m_fromStandby = fromStandby;
		stmt = cache.getStatement();
		conn = stmt.getConnection_bs();
		cols = info.getColumnsInfo();
		rowCount = info.getRowCount();
		type = stmt.resultSetType;
		// the server decides whether the query can be updated
		concurrency = info.getUpdatable() ? stmt.resultSetConcurrency : ResultSet.CONCUR_READ_ONLY;
		holdability = stmt.resultSetHoldability;
		fetchDirection = stmt.fetch_direction;
		// The statement's prefetch count becomes the initial fetch size; setFetchSize() may change
		// it later.
		fetchSize = stmt.row_prefetch;
		maxRows = stmt.getMaxRowsInner();
		rsId = stmt.resId;
		// The first cache already holds the rows delivered with the query, so the fetch point
		// starts after them, e.g. 100 delivered rows give 100.
		fetchedEnd = cache.getRownum();
		// Multi-cache mode only for lazy, forward-only results, since queued caches can only be
		// consumed forward and never revisited.
		if (!fetchAll && type == ResultSet.TYPE_FORWARD_ONLY && conn.isMultiRsCaches()) {
			rsCacheList = new Vector<DmdbResultSetCache>();
			cacheCount = conn.getRsCacheCount();
		}
		// Reads the remainder in one call when some but not all rows arrived; e.g. total 250 with
		// 100 cached fetches from row 100. An empty first cache or a complete one skips the fetch.
		if (fetchAll && cache.getRownum() > 0 && cache.getRownum() < total()) {
			DmdbCSI.fetch(stmt, cache.getRownum(), true, this, rsId, m_fromStandby);
			// The fetch writes into the same cache, so its new row count becomes the fetch point.
			fetchedEnd = cache.getRownum();
		}
	}

	/**
	 * For result sets that are not read from a server cursor (DmdbArrayDataResultSet).
	 */
	protected DmdbResultSet_bs(DmdbConnection_bs conn, DmdbColumn[] cols, long rowCount) {
		// stmt, rsCache and dbInfo stay null here; knownTotal() then never asks the server for a
		// count, and close() never tries to close a cursor.
		this.conn = conn;
		this.cols = cols;
		this.rowCount = rowCount;
		type = ResultSet.TYPE_SCROLL_INSENSITIVE;
		concurrency = ResultSet.CONCUR_READ_ONLY;
		holdability = ResultSet.HOLD_CURSORS_OVER_COMMIT;
	}

	/**
	 * The copy gets its own copy of the row cache and starts before the first row.
	 */
	public Object clone() {
		try {
			DmdbResultSet_bs rs = (DmdbResultSet_bs) super.clone();
			// The copy gets its own cache so moving its cursor does not move this result set's
			// cache cursor.
			rs.rsCache = (DmdbResultSetCache) rsCache.clone();
			// Without the queue the copy always refills its window through single-cache fetches in
			// loadRows().
			rs.rsCacheList = null;
			rs.fetchThread = null;
			rs.curRow = -1;
			// cacheIdx must be reset with curRow, or locate() could step the copied cache with
			// next() from a stale index.
			rs.cacheIdx = -1;
			rs.closed = false;
			rs.warnings = null;
			// updSet is kept, but upd() reallocates both arrays whenever updVals is null, so old
			// flags never leak into new changes.
			rs.updVals = null;
			rs.onInsertRow = false;
			// Fresh sets and map so updates, deletes and re-reads through one object do not show
			// in the other.
			rs.updatedRows = new HashSet<Long>();
			rs.deletedRows = new HashSet<Long>();
			rs.rowVals = new HashMap<Long, byte[][]>();
			return rs;
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}

	// ------------------------------------------------------------------
	// members used by the statement, the fetch code and the rs cache pool
	// ------------------------------------------------------------------

	public DmdbResultSetCache getRsCache() {
		return rsCache;
	}

	public boolean multiRsCaches() {
		return rsCacheList != null;
	}

	/**
	 * Appends a newly fetched block and advances the fetch point by its rows, e.g. 100 plus a
	 * 100-row block gives 200; rsCacheList must already exist.
	 */
	public void addRsCache(DmdbResultSetCache cache) {
		rsCacheList.add(cache);
		fetchedEnd += cache.getRownum();
	}

	/**
	 * Fetches the next block of rows into a new cache of rsCacheList.
	 */
	public synchronized void fetchData_for_multiRscaches() throws SQLException {
		// Fetches from fetchedEnd, the first row not held by any cache; being synchronized like
		// nextCache(), it never runs alongside the reader's own cache switch.
		DmdbCSI.fetch(stmt, fetchedEnd, false, this, rsId, m_fromStandby);
	}

	public long getCurrentRowNum() {
		return curRow;
	}

	public long getDataLen() {
		// Sums the byte sizes of the current cache and of the queued ones; caches already consumed
		// by nextCache() are no longer counted.
		long len = rsCache.realLen;
		if (rsCacheList != null) {
			for (int i = 0; i < rsCacheList.size(); i++) {
				len += rsCacheList.get(i).realLen;
			}
		}
		return len;
	}

	public void setRsId(short rsId) {
		this.rsId = rsId;
	}

	public void setStatement(DmdbStatement_bs stmt) {
		// Rebinds to another statement; the cache is re-pointed too and given this result set's
		// columns so its rows still decode.
		this.stmt = stmt;
		conn = stmt.getConnection_bs();
		rsCache.setStatement(stmt);
		rsCache.setCols(cols);
	}

	public void setConcurrencyType(int concurrency) {
		this.concurrency = concurrency;
	}

	public void setHoldability(int holdability) {
		this.holdability = holdability;
	}

	// ------------------------------------------------------------------
	// cursor movement
	// ------------------------------------------------------------------

	private long total() {
		// e.g. rowCount 1000 with maxRows 50 gives 50; maxRows 0 means no cap, and an unknown
		// count stays Long.MAX_VALUE unless capped.
		long n = rowCount;
		if (maxRows > 0 && n > maxRows) {
			n = maxRows;
		}
		return n;
	}

	/** asks the server for the row count while it is unknown */
	private long knownTotal() throws SQLException {
		// One server round trip, after which rowCount holds the real value; only moves that need
		// the end (last, afterLast, negative absolute, isLast, isBeforeFirst) pay for it.
		if (rowCount == Long.MAX_VALUE && stmt != null) {
			rowCount = DmdbCSI.getRowCount(stmt, m_fromStandby);
		}
		return total();
	}

	/**
	 * Positions the cache on the absolute 0-based row and returns false if there is no such row.
	 */
	protected boolean locate(long row) throws SQLException {
		if (row < 0 || row >= total()) {
			return false;
		}
		// A row outside the window startRow .. startRow+rownum-1 must be brought into the cache
		// first.
		if (row < startRow || row >= startRow + rsCache.getRownum()) {
			if (!loadRows(row)) {
				return false;
			}
		}
		// The cast cannot overflow: once in the window, the offset is below the cache's own row
		// count.
		int idx = (int) (row - startRow);
		// Stepping by one uses the cheap next(); e.g. cacheIdx 4 and target offset 5 calls next(),
		// while any other jump repositions with absolute().
		if (cacheIdx >= 0 && idx == cacheIdx + 1) {
			rsCache.next();
		} else {
			rsCache.absolute(idx);
		}
		cacheIdx = idx;
		return true;
	}

	private boolean loadRows(long row) throws SQLException {
		// Only next() reaches here in multi-cache mode, since scrolling is refused for
		// forward-only results, so the target is never before startRow and caches are only skipped
		// forward.
		if (rsCacheList != null) {
			while (row >= startRow + rsCache.getRownum()) {
				if (!nextCache()) {
					return false;
				}
			}
			return true;
		}
		// Single-cache mode refills rsCache starting exactly at row, so the new window is row ..
		// row+rownum-1 and the cache cursor position is unknown.
		DmdbCSI.fetch(stmt, row, false, this, rsId, m_fromStandby);
		startRow = row;
		cacheIdx = -1;
		fetchedEnd = row + rsCache.getRownum();
		// An empty fetch means the row does not exist, even when the count was unknown.
		return row < total() && rsCache.getRownum() > 0;
	}

	/**
	 * Moves on to the next cache of rsCacheList, fetching it if none is ready, and lets a
	 * FetchDaemons thread fetch further caches while the row count is unknown.
	 */
	private synchronized boolean nextCache() throws SQLException {
		// Rethrows an error saved by the background fetch once, clearing it first so the next call
		// can try again.
		if (fetchThreadError != null) {
			SQLException e = fetchThreadError;
			fetchThreadError = null;
			throw e;
		}
		if (rsCacheList.isEmpty()) {
			// With a known count, e.g. 300 rows all fetched, there is nothing left; an unknown
			// count (Long.MAX_VALUE) always tries a fetch.
			if (fetchedEnd >= rowCount) {
				return false;
			}
			fetchData_for_multiRscaches();
			if (rsCacheList.isEmpty()) {
				return false;
			}
		}
		// startRow advances past the cache being dropped before it is replaced, keeping the window
		// contiguous, e.g. startRow 0 with 100 rows becomes 100.
		startRow += rsCache.getRownum();
		rsCache = rsCacheList.remove(0);
		cacheIdx = -1;
		// While the count is still unknown, a daemon keeps prefetching further caches so later
		// next() calls find them queued.
		if (rowCount == Long.MAX_VALUE && (fetchThread == null || !fetchThread.isAlive())) {
			fetchThread = new Thread(new FetchDaemons(this));
			fetchThread.setDaemon(true);
			fetchThread.start();
		}
		return true;
	}

	private boolean moveTo(long row) throws SQLException {
		// Any move leaves the insert row and drops pending changes without sending them.
		onInsertRow = false;
		updVals = null;
		if (row < 0) {
			curRow = -1;
			return false;
		}
		if (locate(row)) {
			curRow = row;
			return true;
		}
		// A failed forward move clamps to the end, e.g. total 10 and row 15 leave curRow 10, after
		// the last row.
		curRow = Math.min(row, total());
		return false;
	}

	private void checkScroll() throws SQLException {
		checkClosed();
		if (type == ResultSet.TYPE_FORWARD_ONLY) {
			// Scrolling methods call this, so only next() works on a forward-only result.
			DBError.throwSQLException(6023);
		}
	}

	protected void checkClosed() throws SQLException {
		if (closed) {
			DBError.throwSQLException(6034);
		}
	}

	protected void checkCol(int col) throws SQLException {
		if (col < 1 || col > cols.length) {
			DBError.throwSQLException(6032);
		}
	}

	private void checkRow() throws SQLException {
		// Getters and row changes need the cursor on a row, not before the first or after the
		// last.
		if (curRow < 0 || curRow >= total()) {
			DBError.throwSQLException(6021);
		}
	}

	public boolean next() throws SQLException {
		checkClosed();
		// Once after the last row, next() keeps returning false without touching the cache.
		if (curRow >= total()) {
			return false;
		}
		return moveTo(curRow + 1);
	}

	public boolean previous() throws SQLException {
		checkScroll();
		// From the first row or before it, the cursor goes before the first row and the call
		// returns false.
		if (curRow <= 0) {
			return moveTo(-1);
		}
		return moveTo(curRow - 1);
	}

	public boolean absolute(int row) throws SQLException {
		checkScroll();
		// Positive n maps to 0-based n-1, and 0 maps to -1, before the first row.
		if (row >= 0) {
			return moveTo(row - 1L);
		}
		// Negative rows count from the end: with 10 rows, -1 gives index 9, the last, and -11
		// gives -1, before the first row.
		return moveTo(knownTotal() + row);
	}

	public boolean relative(int rows) throws SQLException {
		checkScroll();
		return moveTo(curRow + rows);
	}

	public boolean first() throws SQLException {
		checkScroll();
		return moveTo(0);
	}

	public boolean last() throws SQLException {
		checkScroll();
		// With no rows this targets -1, so the cursor ends before the first row and the call
		// returns false.
		return moveTo(knownTotal() - 1);
	}

	public void beforeFirst() throws SQLException {
		checkScroll();
		moveTo(-1);
	}

	public void afterLast() throws SQLException {
		checkScroll();
		// Going through moveTo first clears the insert row and pending changes before the cursor
		// is parked at the end.
		moveTo(-1);
		curRow = knownTotal();
	}

	public boolean isBeforeFirst() throws SQLException {
		checkClosed();
		// An empty result is never before its first row, so this needs the real count.
		return curRow < 0 && knownTotal() > 0;
	}

	public boolean isAfterLast() throws SQLException {
		checkClosed();
		return curRow >= 0 && curRow >= total() && total() > 0;
	}

	public boolean isFirst() throws SQLException {
		checkClosed();
		return curRow == 0 && total() > 0;
	}

	public boolean isLast() throws SQLException {
		checkClosed();
		// Needs the real count, so it may ask the server while rowCount is unknown.
		return curRow >= 0 && curRow == knownTotal() - 1;
	}

	public int getRow() throws SQLException {
		checkClosed();
		// 0 when not on a row; otherwise the 1-based row number.
		return (curRow >= 0 && curRow < total()) ? (int) (curRow + 1) : 0;
	}

	// ------------------------------------------------------------------
	// column values
	// ------------------------------------------------------------------

	private boolean isBdta() {
		// True when the current cache is a DmdbResultSetCache_v; the flag is passed on to
		// CType2JType.
		return rsCache instanceof DmdbResultSetCache_v;
	}

	/**
	 * Raw bytes of a column of the current row, null for SQL NULL. With loadLob set, BLOB and CLOB
	 * locators are replaced by the whole LOB content.
	 */
	protected byte[] getColBytes(int col, boolean loadLob) throws SQLException {
		checkClosed();
		checkCol(col);
		checkRow();
		// Rows re-read after updateRow() or refreshRow(), and deleted rows, come from rowVals in
		// place of the cache; a deleted row's all-null entry makes every column read as SQL NULL.
		byte[][] vals = rowVals.get(curRow);
		byte[] val = vals != null ? vals[col - 1] : rsCache.getBytes((short) (col - 1));
		// wasNull reflects the stored value, set before any LOB content is loaded.
		wasNull = val == null;
		CommDesc desc = cols[col - 1].getDesc();
		if (val != null && loadLob
				&& (desc.getDTypeInfo().getDType() == 12 || desc.getDTypeInfo().getDType() == 19)) {
			// A LOB column without a LOB descriptor cannot be loaded and fails here.
			if (desc.getLobDesc() == null) {
				DBError.throwSQLException(6007);
			}
			val = Convertion.getBytesFrmLob(val, desc.getDTypeInfo(), desc.getLobDesc(), conn, stmt, m_fromStandby);
		}
		return val;
	}

	protected CommDesc getColDesc(int col) throws SQLException {
		return cols[col - 1].getDesc();
	}

	protected Object getColObject(int col, Map<String, Class<?>> map) throws SQLException {
		checkCol(col);
		int sqlType = cols[col - 1].getSqlType();
		// When conn.isCompatibleOracle() holds, numeric columns always come back as BigDecimal
		// whatever their exact type.
		if (conn.isCompatibleOracle() && DmdbType.isNUMERICtype(sqlType)) {
			return getBigDecimal(col);
		}
		// With the connection's clob-as-string setting, CLOB columns are converted as VARCHAR,
		// which also makes loadLob true below so the whole text is read.
		if (sqlType == Types.CLOB && conn.isClobAsString()) {
			sqlType = Types.VARCHAR;
		}
		// LOB, struct, array and Java object columns keep the locator bytes; the converter builds
		// the object from them, with the row's rowid.
		boolean loadLob = sqlType != Types.BLOB && sqlType != Types.CLOB && sqlType != Types.STRUCT
				&& sqlType != Types.ARRAY && sqlType != Types.JAVA_OBJECT;
		byte[] val = getColBytes(col, loadLob);
		if (val == null) {
			return null;
		}
		CommDesc desc = getColDesc(col);
		return CType2JType.getAllBySqlType(sqlType, val, desc, rsCache.rec_get_rowid(), conn, map,
				desc.getTypeName(), isBdta());
	}

	public boolean wasNull() throws SQLException {
		checkClosed();
		return wasNull;
	}

	public int findColumn(String columnLabel) throws SQLException {
		checkClosed();
		// Case-insensitive match on the column name; with duplicate names the first column wins.
		for (int i = 0; i < cols.length; i++) {
			if (columnLabel.equalsIgnoreCase(cols[i].getDesc().getName())) {
				return i + 1;
			}
		}
		DBError.throwSQLException(6017);
		// Never reached, since throwSQLException always throws; it only satisfies the compiler.
		return -1;
	}

	public String getString(int columnIndex) throws SQLException {
		// Text and scalar getters load whole LOB content, so a CLOB column can be read directly as
		// a String.
		byte[] val = getColBytes(columnIndex, true);
		return val == null ? null : CType2JType.getString(val, getColDesc(columnIndex), conn, isBdta());
	}

	public boolean getBoolean(int columnIndex) throws SQLException {
		byte[] val = getColBytes(columnIndex, true);
		// Primitive getters return false or 0 for SQL NULL; callers tell it apart with wasNull().
		return val == null ? false : CType2JType.getBoolean(val, getColDesc(columnIndex), conn);
	}

	public byte getByte(int columnIndex) throws SQLException {
		byte[] val = getColBytes(columnIndex, true);
		return val == null ? 0 : CType2JType.getByte(val, getColDesc(columnIndex), conn);
	}

	public short getShort(int columnIndex) throws SQLException {
		byte[] val = getColBytes(columnIndex, true);
		return val == null ? 0 : CType2JType.getShort(val, getColDesc(columnIndex), conn);
	}

	public int getInt(int columnIndex) throws SQLException {
		byte[] val = getColBytes(columnIndex, true);
		return val == null ? 0 : CType2JType.getInt(val, getColDesc(columnIndex), conn);
	}

	public long getLong(int columnIndex) throws SQLException {
		byte[] val = getColBytes(columnIndex, true);
		return val == null ? 0 : CType2JType.getLong(val, getColDesc(columnIndex), conn);
	}

	public float getFloat(int columnIndex) throws SQLException {
		byte[] val = getColBytes(columnIndex, true);
		return val == null ? 0 : CType2JType.getFloat(val, getColDesc(columnIndex), conn);
	}

	public double getDouble(int columnIndex) throws SQLException {
		byte[] val = getColBytes(columnIndex, true);
		return val == null ? 0 : CType2JType.getDouble(val, getColDesc(columnIndex), conn);
	}

	public BigDecimal getBigDecimal(int columnIndex) throws SQLException {
		byte[] val = getColBytes(columnIndex, true);
		return val == null ? null : CType2JType.getBigDecimal(val, getColDesc(columnIndex), conn);
	}

	/**
	 * Rounds half-up to the given scale.
	 */
	public BigDecimal getBigDecimal(int columnIndex, int scale) throws SQLException {
		BigDecimal bd = getBigDecimal(columnIndex);
		// Rounds half up, e.g. 2.345 with scale 2 gives 2.35.
		return bd == null ? null : bd.setScale(scale, BigDecimal.ROUND_HALF_UP);
	}

	public byte[] getBytes(int columnIndex) throws SQLException {
		byte[] val = getColBytes(columnIndex, true);
		return val == null ? null : CType2JType.getBytes(val, getColDesc(columnIndex), conn);
	}

	public Date getDate(int columnIndex) throws SQLException {
		byte[] val = getColBytes(columnIndex, true);
		return val == null ? null : CType2JType.getDate(val, getColDesc(columnIndex), conn);
	}

	public Time getTime(int columnIndex) throws SQLException {
		byte[] val = getColBytes(columnIndex, true);
		return val == null ? null : CType2JType.getTime(val, getColDesc(columnIndex), conn);
	}

	public Timestamp getTimestamp(int columnIndex) throws SQLException {
		byte[] val = getColBytes(columnIndex, true);
		return val == null ? null : CType2JType.getTimestamp(val, getColDesc(columnIndex), conn);
	}

	public InputStream getAsciiStream(int columnIndex) throws SQLException {
		// Stream, LOB and array getters pass loadLob false, so the converter works from the
		// locator.
		byte[] val = getColBytes(columnIndex, false);
		return val == null ? null : CType2JType.getAsciiStream(val, getColDesc(columnIndex), conn);
	}

	public InputStream getUnicodeStream(int columnIndex) throws SQLException {
		byte[] val = getColBytes(columnIndex, false);
		return val == null ? null : CType2JType.getUnicodeStream(val, getColDesc(columnIndex), conn);
	}

	public InputStream getBinaryStream(int columnIndex) throws SQLException {
		byte[] val = getColBytes(columnIndex, false);
		return val == null ? null : CType2JType.getBinaryStream(val, getColDesc(columnIndex), conn);
	}

	public Reader getCharacterStream(int columnIndex) throws SQLException {
		byte[] val = getColBytes(columnIndex, false);
		return val == null ? null : CType2JType.getCharacterStream(val, getColDesc(columnIndex), conn);
	}

	public Blob getBlob(int columnIndex) throws SQLException {
		byte[] val = getColBytes(columnIndex, false);
		return val == null ? null : CType2JType.getBlob(val, getColDesc(columnIndex), conn);
	}

	public Clob getClob(int columnIndex) throws SQLException {
		byte[] val = getColBytes(columnIndex, false);
		return val == null ? null : CType2JType.getClob(val, getColDesc(columnIndex), conn);
	}

	public Array getArray(int columnIndex) throws SQLException {
		byte[] val = getColBytes(columnIndex, false);
		return val == null ? null : CType2JType.getArray(val, getColDesc(columnIndex), conn);
	}

	public Object getObject(int columnIndex) throws SQLException {
		// Uses the connection's type map for user-defined types.
		return getColObject(columnIndex, conn.getTypeMap());
	}

	public Object getObject(int columnIndex, Map<String, Class<?>> map) throws SQLException {
		// A null map falls back to the connection's type map instead of failing.
		if (map == null) {
			return getObject(columnIndex);
		}
		return getColObject(columnIndex, map);
	}

	@SuppressWarnings("unchecked")
	public <T> T getObject(int columnIndex, Class<T> type) throws SQLException {
		Object val;
		// Each supported class goes through its own getter, so primitives arrive boxed; any other
		// class goes through getObject(int).
		if (type == String.class) {
			val = getString(columnIndex);
		} else if (type == BigDecimal.class) {
			val = getBigDecimal(columnIndex);
		} else if (type == Boolean.class) {
			val = getBoolean(columnIndex);
		} else if (type == Byte.class) {
			val = getByte(columnIndex);
		} else if (type == Short.class) {
			val = getShort(columnIndex);
		} else if (type == Integer.class) {
			val = getInt(columnIndex);
		} else if (type == Long.class) {
			val = getLong(columnIndex);
		} else if (type == Float.class) {
			val = getFloat(columnIndex);
		} else if (type == Double.class) {
			val = getDouble(columnIndex);
		} else if (type == Date.class) {
			val = getDate(columnIndex);
		} else if (type == Time.class) {
			val = getTime(columnIndex);
		} else if (type == Timestamp.class) {
			val = getTimestamp(columnIndex);
		} else if (type == byte[].class) {
			val = getBytes(columnIndex);
		} else {
			val = getObject(columnIndex);
		}
		// Catches SQL NULL even where a primitive getter returned 0 or false.
		if (wasNull) {
			return null;
		}
		// The converted value must fit the requested class, e.g. asking for UUID.class from a
		// VARCHAR column fails here.
		if (!type.isInstance(val)) {
			DBError.throwSQLException(6007);
		}
		return (T) val;
	}

	/**
	 * The Calendar is cleared and left holding the value, as for the callable statement getters.
	 */
	public Date getDate(int columnIndex, Calendar cal) throws SQLException {
		Date value = getDate(columnIndex);
		if (value == null) {
			return null;
		}
		if (cal == null) {
			cal = Calendar.getInstance();
		}
		cal.clear();
		// The result keeps the value's milliseconds unchanged; the calendar only ends up holding
		// them.
		cal.setTimeInMillis(value.getTime());
		return new Date(cal.getTime().getTime());
	}

	public Time getTime(int columnIndex, Calendar cal) throws SQLException {
		Time value = getTime(columnIndex);
		if (value == null) {
			return null;
		}
		if (cal == null) {
			cal = Calendar.getInstance();
		}
		cal.clear();
		cal.setTimeInMillis(value.getTime());
		return new Time(cal.getTime().getTime());
	}

	public Timestamp getTimestamp(int columnIndex, Calendar cal) throws SQLException {
		Timestamp value = getTimestamp(columnIndex);
		if (value == null) {
			return null;
		}
		if (cal == null) {
			cal = Calendar.getInstance();
		}
		cal.clear();
		// The new Timestamp keeps millisecond precision only, so the full nanoseconds are copied
		// back, e.g. nanos 123456789 instead of 123000000.
		cal.setTime(value);
		Timestamp ts = new Timestamp(cal.getTimeInMillis());
		if (value.getNanos() != 0) {
			ts.setNanos(value.getNanos());
		}
		return ts;
	}

	/**
	 * The value read as a long, with the schema and table of the column.
	 */
	public RowId getRowId(int columnIndex) throws SQLException {
		// Read through getLong(), so SQL NULL gives 0 with wasNull set, which is checked before
		// building the row id.
		long val = getLong(columnIndex);
		if (wasNull) {
			return null;
		}
		CommDesc desc = getColDesc(columnIndex);
		return new DmdbRowId(val, desc.getSchName(), desc.getTabName());
	}

	public Ref getRef(int columnIndex) throws SQLException {
		// The unsupported getters always throw; their null return only satisfies the compiler.
		DBError.throwUnsupportedSQLException();
		return null;
	}

	public URL getURL(int columnIndex) throws SQLException {
		DBError.throwUnsupportedSQLException();
		return null;
	}

	public NClob getNClob(int columnIndex) throws SQLException {
		DBError.throwUnsupportedSQLException();
		return null;
	}

	public SQLXML getSQLXML(int columnIndex) throws SQLException {
		DBError.throwUnsupportedSQLException();
		return null;
	}

	public String getNString(int columnIndex) throws SQLException {
		DBError.throwUnsupportedSQLException();
		return null;
	}

	public Reader getNCharacterStream(int columnIndex) throws SQLException {
		DBError.throwUnsupportedSQLException();
		return null;
	}

	public String getString(String columnLabel) throws SQLException {
		// Label overloads resolve the column with findColumn() and delegate, so an unknown label
		// fails before any row check.
		return getString(findColumn(columnLabel));
	}

	public boolean getBoolean(String columnLabel) throws SQLException {
		return getBoolean(findColumn(columnLabel));
	}

	public byte getByte(String columnLabel) throws SQLException {
		return getByte(findColumn(columnLabel));
	}

	public short getShort(String columnLabel) throws SQLException {
		return getShort(findColumn(columnLabel));
	}

	public int getInt(String columnLabel) throws SQLException {
		return getInt(findColumn(columnLabel));
	}

	public long getLong(String columnLabel) throws SQLException {
		return getLong(findColumn(columnLabel));
	}

	public float getFloat(String columnLabel) throws SQLException {
		return getFloat(findColumn(columnLabel));
	}

	public double getDouble(String columnLabel) throws SQLException {
		return getDouble(findColumn(columnLabel));
	}

	public BigDecimal getBigDecimal(String columnLabel) throws SQLException {
		return getBigDecimal(findColumn(columnLabel));
	}

	public BigDecimal getBigDecimal(String columnLabel, int scale) throws SQLException {
		return getBigDecimal(findColumn(columnLabel), scale);
	}

	public byte[] getBytes(String columnLabel) throws SQLException {
		return getBytes(findColumn(columnLabel));
	}

	public Date getDate(String columnLabel) throws SQLException {
		return getDate(findColumn(columnLabel));
	}

	public Time getTime(String columnLabel) throws SQLException {
		return getTime(findColumn(columnLabel));
	}

	public Timestamp getTimestamp(String columnLabel) throws SQLException {
		return getTimestamp(findColumn(columnLabel));
	}

	public InputStream getAsciiStream(String columnLabel) throws SQLException {
		return getAsciiStream(findColumn(columnLabel));
	}

	public InputStream getUnicodeStream(String columnLabel) throws SQLException {
		return getUnicodeStream(findColumn(columnLabel));
	}

	public InputStream getBinaryStream(String columnLabel) throws SQLException {
		return getBinaryStream(findColumn(columnLabel));
	}

	public Reader getCharacterStream(String columnLabel) throws SQLException {
		return getCharacterStream(findColumn(columnLabel));
	}

	public Blob getBlob(String columnLabel) throws SQLException {
		return getBlob(findColumn(columnLabel));
	}

	public Clob getClob(String columnLabel) throws SQLException {
		return getClob(findColumn(columnLabel));
	}

	public Array getArray(String columnLabel) throws SQLException {
		return getArray(findColumn(columnLabel));
	}

	public Object getObject(String columnLabel) throws SQLException {
		return getObject(findColumn(columnLabel));
	}

	public Object getObject(String columnLabel, Map<String, Class<?>> map) throws SQLException {
		return getObject(findColumn(columnLabel), map);
	}

	public <T> T getObject(String columnLabel, Class<T> type) throws SQLException {
		return getObject(findColumn(columnLabel), type);
	}

	public Date getDate(String columnLabel, Calendar cal) throws SQLException {
		return getDate(findColumn(columnLabel), cal);
	}

	public Time getTime(String columnLabel, Calendar cal) throws SQLException {
		return getTime(findColumn(columnLabel), cal);
	}

	public Timestamp getTimestamp(String columnLabel, Calendar cal) throws SQLException {
		return getTimestamp(findColumn(columnLabel), cal);
	}

	public RowId getRowId(String columnLabel) throws SQLException {
		return getRowId(findColumn(columnLabel));
	}

	public Ref getRef(String columnLabel) throws SQLException {
		return getRef(findColumn(columnLabel));
	}

	public URL getURL(String columnLabel) throws SQLException {
		return getURL(findColumn(columnLabel));
	}

	public NClob getNClob(String columnLabel) throws SQLException {
		return getNClob(findColumn(columnLabel));
	}

	public SQLXML getSQLXML(String columnLabel) throws SQLException {
		return getSQLXML(findColumn(columnLabel));
	}

	public String getNString(String columnLabel) throws SQLException {
		return getNString(findColumn(columnLabel));
	}

	public Reader getNCharacterStream(String columnLabel) throws SQLException {
		return getNCharacterStream(findColumn(columnLabel));
	}

	// ------------------------------------------------------------------
	// result set attributes
	// ------------------------------------------------------------------

	/**
	 * Closes the server cursor only while this is still the statement's live result.
	 */
	public void close() throws SQLException {
		if (closed) {
			return;
		}
		// Marked closed first, so a second call, or one made while closing the statement, returns
		// at once.
		closed = true;
		updVals = null;
		// The server cursor is closed only while the statement and connection are open, this is
		// still the statement's current result for the same dbInfo, and rows remain unfetched.
		if (stmt != null && !stmt.closed && stmt.getConnection_bs() != null && !stmt.getConnection_bs().closed
				&& stmt.getCurrentRs() == this && stmt.dbInfo == dbInfo && fetchedEnd < rowCount) {
			DmdbCSI.closeHandle(stmt);
		}
		if (closeStmtFlag) {
			// Cleared before closing, so the statement is closed at most once through this path.
			closeStmtFlag = false;
			stmt.close();
		}
	}

	public boolean isClosed() throws SQLException {
		return closed;
	}

	public ResultSetMetaData getMetaData() throws SQLException {
		checkClosed();
		// Built anew on each call from the columns and the concurrency decided at construction.
		return new DmdbResultSetMetaData_bs(stmt, cols, concurrency, conn.isCompatibleOracle(), conn.isClobAsString());
	}

	public Statement getStatement() throws SQLException {
		return stmt;
	}

	public SQLWarning getWarnings() throws SQLException {
		checkClosed();
		return warnings;
	}

	public void clearWarnings() throws SQLException {
		warnings = null;
	}

	public String getCursorName() throws SQLException {
		checkClosed();
		return stmt == null ? null : stmt.cursorName;
	}

	public void setFetchDirection(int direction) throws SQLException {
		// FETCH_UNKNOWN is accepted as forward with a warning; any other value outside the three
		// constants fails.
		if (direction == ResultSet.FETCH_FORWARD || direction == ResultSet.FETCH_REVERSE) {
			fetchDirection = direction;
		} else if (direction == ResultSet.FETCH_UNKNOWN) {
			fetchDirection = ResultSet.FETCH_FORWARD;
			warnings = DBError.addSQLWarning(warnings, 37);
		} else {
			DBError.throwSQLException(6036);
		}
	}

	public int getFetchDirection() throws SQLException {
		return fetchDirection;
	}

	public void setFetchSize(int rows) throws SQLException {
		checkClosed();
		// 0 is accepted; with maxRows 100, a size of 200 fails.
		if (rows < 0 || (maxRows > 0 && rows > maxRows)) {
			DBError.throwSQLException(6036);
		}
		fetchSize = rows;
	}

	public int getFetchSize() throws SQLException {
		return fetchSize;
	}

	public int getType() throws SQLException {
		return type;
	}

	public int getConcurrency() throws SQLException {
		return concurrency;
	}

	public int getHoldability() throws SQLException {
		return holdability;
	}

	public <T> T unwrap(Class<T> iface) throws SQLException {
		return iface.cast(this);
	}

	public boolean isWrapperFor(Class<?> iface) throws SQLException {
		return iface.isInstance(this);
	}

	// ------------------------------------------------------------------
	// updatable result sets: changes are sent as SQL on the row's rowid
	// ------------------------------------------------------------------

	private void checkUpdatable() throws SQLException {
		checkClosed();
		// Concurrency was set to read-only at construction whenever the server reported the query
		// not updatable.
		if (concurrency == ResultSet.CONCUR_READ_ONLY) {
			DBError.throwSQLException(6029);
		}
	}

	private void upd(int col, Object x) throws SQLException {
		checkUpdatable();
		checkCol(col);
		// Both arrays are allocated together, sized to the column count; a second change to one
		// column overwrites the first.
		if (updVals == null) {
			updVals = new Object[cols.length];
			updSet = new boolean[cols.length];
		}
		// Values are kept as given; conversion is left to PreparedStatement.setObject when the
		// statement runs.
		updVals[col - 1] = x;
		updSet[col - 1] = true;
	}

	private String tableName() throws SQLException {
		// Schema and table come from column 1's descriptor and are quoted; an empty or null schema
		// gives only the quoted table name.
		CommDesc desc = getColDesc(1);
		String sch = desc.getSchName();
		String tab = "\"" + desc.getTabName() + "\"";
		return (sch == null || sch.length() == 0) ? tab : "\"" + sch + "\"." + tab;
	}

	/**
	 * Runs sql with the changed values bound first, then the rowid if rowid is not null.
	 */
	private void execUpd(String sql, Long rowid) throws SQLException {
		PreparedStatement ps = conn.prepareStatement(sql);
		try {
			int n = 0;
			// Binds changed values in ascending column order, the same order changedCols() writes
			// them, e.g. columns 2 and 5 take parameters 1 and 2 and the rowid 3.
			for (int i = 0; updVals != null && i < updVals.length; i++) {
				if (updSet[i]) {
					ps.setObject(++n, updVals[i]);
				}
			}
			if (rowid != null) {
				ps.setLong(++n, rowid.longValue());
			}
			ps.executeUpdate();
		} finally {
			// Closed even when executing fails, so no statement stays open on error.
			ps.close();
		}
	}

	private String changedCols(String sep) throws SQLException {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < updVals.length; i++) {
			if (updSet[i]) {
				if (sb.length() > 0) {
					sb.append(',');
				}
				// sep "=?" gives "A"=?,"B"=? for SET, while an empty sep gives the name list
				// "A","B" for INSERT.
				sb.append('"').append(getColDesc(i + 1).getName()).append('"').append(sep);
			}
		}
		return sb.toString();
	}

	public void updateRow() throws SQLException {
		checkUpdatable();
		if (onInsertRow) {
			DBError.throwSQLException(6027);
		}
		checkRow();
		// With nothing changed, no SQL is sent.
		if (updVals == null) {
			return;
		}
		// The row is found by the rowid of the cache's current record, not by its column values.
		execUpd("UPDATE " + tableName() + " SET " + changedCols("=?") + " WHERE ROWID=?", rsCache.rec_get_rowid());
		updatedRows.add(curRow);
		// Pending values are dropped only after the update succeeds; if it throws they stay for a
		// retry.
		updVals = null;
		// Re-reading puts the stored values in rowVals, so getters show what the database now
		// holds.
		readRow();
	}

	public void insertRow() throws SQLException {
		checkUpdatable();
		if (!onInsertRow) {
			DBError.throwSQLException(6026);
		}
		StringBuilder marks = new StringBuilder();
		for (int i = 0; updVals != null && i < updVals.length; i++) {
			if (updSet[i]) {
				marks.append(marks.length() > 0 ? ",?" : "?");
			}
		}
		// Columns never set are left out of the INSERT, so the database supplies their values.
		String names = updVals == null ? "" : changedCols("");
		execUpd("INSERT INTO " + tableName() + "(" + names + ") VALUES(" + marks + ")", null);
		// The cursor stays on the insert row; the new row is not added to this result set.
		updVals = null;
	}

	public void deleteRow() throws SQLException {
		checkUpdatable();
		if (onInsertRow) {
			DBError.throwSQLException(6027);
		}
		checkRow();
		updVals = null;
		execUpd("DELETE FROM " + tableName() + " WHERE ROWID=?", rsCache.rec_get_rowid());
		// The row stays in the cache; the all-null rowVals entry makes its getters return NULL and
		// rowDeleted() true.
		deletedRows.add(curRow);
		rowVals.put(curRow, new byte[cols.length][]);
	}

	/**
	 * Reads the current row again from the database by its rowid and drops pending updates.
	 */
	public void refreshRow() throws SQLException {
		// Uses the scroll check, so forward-only results cannot refresh.
		checkScroll();
		if (onInsertRow) {
			DBError.throwSQLException(6027);
		}
		checkRow();
		updVals = null;
		readRow();
	}

	/**
	 * Reads the current row's columns from the database by its rowid into rowVals; a row that is
	 * gone reads as all nulls.
	 */
	private void readRow() throws SQLException {
		StringBuilder names = new StringBuilder();
		for (int i = 1; i <= cols.length; i++) {
			// Selects every column by quoted name in result order so the re-read bytes line up
			// with cols.
			names.append(i > 1 ? ",\"" : "\"").append(getColDesc(i).getName()).append('"');
		}
		PreparedStatement ps = conn.prepareStatement("SELECT " + names + " FROM " + tableName() + " WHERE ROWID=?");
		try {
			ps.setLong(1, rsCache.rec_get_rowid());
			// Cast to this class to read raw bytes; loadLob false keeps LOB locators as stored
			// elsewhere.
			DmdbResultSet_bs rs = (DmdbResultSet_bs) ps.executeQuery();
			// When the rowid matches no row, every entry stays null, so the row reads as all NULL.
			byte[][] vals = new byte[cols.length][];
			if (rs.next()) {
				for (int i = 0; i < cols.length; i++) {
					vals[i] = rs.getColBytes(i + 1, false);
				}
			}
			rowVals.put(curRow, vals);
		} finally {
			// Closing the prepared statement is the only cleanup for the inner query.
			ps.close();
		}
	}

	public void cancelRowUpdates() throws SQLException {
		checkClosed();
		if (onInsertRow) {
			DBError.throwSQLException(6027);
		}
		updVals = null;
	}

	public void moveToInsertRow() throws SQLException {
		// curRow is untouched, so moveToCurrentRow() returns to the same row.
		checkUpdatable();
		updVals = null;
		onInsertRow = true;
	}

	public void moveToCurrentRow() throws SQLException {
		checkUpdatable();
		updVals = null;
		onInsertRow = false;
	}

	public boolean rowUpdated() throws SQLException {
		checkClosed();
		// Keyed on the absolute 0-based row, so the flag survives moving away and back.
		return updatedRows.contains(curRow);
	}

	/**
	 * Inserted rows are not shown in the result set, so no row of it was inserted.
	 */
	public boolean rowInserted() throws SQLException {
		checkClosed();
		return false;
	}

	public boolean rowDeleted() throws SQLException {
		checkClosed();
		return deletedRows.contains(curRow);
	}

	private static Reader asciiReader(InputStream x) {
		// ASCII streams are wrapped as readers decoding US-ASCII, so they bind as character data.
		return x == null ? null : new InputStreamReader(x, StandardCharsets.US_ASCII);
	}

	public void updateNull(int columnIndex) throws SQLException {
		upd(columnIndex, null);
	}

	public void updateBoolean(int columnIndex, boolean x) throws SQLException {
		upd(columnIndex, x);
	}

	public void updateByte(int columnIndex, byte x) throws SQLException {
		upd(columnIndex, x);
	}

	public void updateShort(int columnIndex, short x) throws SQLException {
		upd(columnIndex, x);
	}

	public void updateInt(int columnIndex, int x) throws SQLException {
		upd(columnIndex, x);
	}

	public void updateLong(int columnIndex, long x) throws SQLException {
		upd(columnIndex, x);
	}

	public void updateFloat(int columnIndex, float x) throws SQLException {
		upd(columnIndex, x);
	}

	public void updateDouble(int columnIndex, double x) throws SQLException {
		upd(columnIndex, x);
	}

	public void updateBigDecimal(int columnIndex, BigDecimal x) throws SQLException {
		upd(columnIndex, x);
	}

	public void updateString(int columnIndex, String x) throws SQLException {
		upd(columnIndex, x);
	}

	public void updateBytes(int columnIndex, byte[] x) throws SQLException {
		upd(columnIndex, x);
	}

	public void updateDate(int columnIndex, Date x) throws SQLException {
		upd(columnIndex, x);
	}

	public void updateTime(int columnIndex, Time x) throws SQLException {
		upd(columnIndex, x);
	}

	public void updateTimestamp(int columnIndex, Timestamp x) throws SQLException {
		upd(columnIndex, x);
	}

	public void updateObject(int columnIndex, Object x) throws SQLException {
		upd(columnIndex, x);
	}

	public void updateObject(int columnIndex, Object x, int scaleOrLength) throws SQLException {
		// Only BigDecimal values are rescaled, half up; for other values scaleOrLength has no
		// effect.
		upd(columnIndex, x instanceof BigDecimal ? ((BigDecimal) x).setScale(scaleOrLength, BigDecimal.ROUND_HALF_UP) : x);
	}

	public void updateArray(int columnIndex, Array x) throws SQLException {
		upd(columnIndex, x);
	}

	public void updateBlob(int columnIndex, Blob x) throws SQLException {
		upd(columnIndex, x);
	}

	public void updateBlob(int columnIndex, InputStream x) throws SQLException {
		upd(columnIndex, x);
	}

	public void updateBlob(int columnIndex, InputStream x, long length) throws SQLException {
		// Stream lengths are not used; the whole stream object is bound as given.
		upd(columnIndex, x);
	}

	public void updateClob(int columnIndex, Clob x) throws SQLException {
		upd(columnIndex, x);
	}

	public void updateClob(int columnIndex, Reader x) throws SQLException {
		upd(columnIndex, x);
	}

	public void updateClob(int columnIndex, Reader x, long length) throws SQLException {
		upd(columnIndex, x);
	}

	public void updateAsciiStream(int columnIndex, InputStream x) throws SQLException {
		upd(columnIndex, asciiReader(x));
	}

	public void updateAsciiStream(int columnIndex, InputStream x, int length) throws SQLException {
		upd(columnIndex, asciiReader(x));
	}

	public void updateAsciiStream(int columnIndex, InputStream x, long length) throws SQLException {
		upd(columnIndex, asciiReader(x));
	}

	public void updateBinaryStream(int columnIndex, InputStream x) throws SQLException {
		upd(columnIndex, x);
	}

	public void updateBinaryStream(int columnIndex, InputStream x, int length) throws SQLException {
		upd(columnIndex, x);
	}

	public void updateBinaryStream(int columnIndex, InputStream x, long length) throws SQLException {
		upd(columnIndex, x);
	}

	public void updateCharacterStream(int columnIndex, Reader x) throws SQLException {
		upd(columnIndex, x);
	}

	public void updateCharacterStream(int columnIndex, Reader x, int length) throws SQLException {
		upd(columnIndex, x);
	}

	public void updateCharacterStream(int columnIndex, Reader x, long length) throws SQLException {
		upd(columnIndex, x);
	}

	public void updateRowId(int columnIndex, RowId x) throws SQLException {
		// Stores the DmdbRowId's numeric value so it binds as a plain number; any other RowId
		// class fails the cast.
		upd(columnIndex, x == null ? null : ((DmdbRowId) x).getValue());
	}

	public void updateRef(int columnIndex, Ref x) throws SQLException {
		// The unsupported update methods always throw and record nothing.
		DBError.throwUnsupportedSQLException();
	}

	public void updateSQLXML(int columnIndex, SQLXML xmlObject) throws SQLException {
		DBError.throwUnsupportedSQLException();
	}

	public void updateNString(int columnIndex, String nString) throws SQLException {
		DBError.throwUnsupportedSQLException();
	}

	public void updateNClob(int columnIndex, NClob nClob) throws SQLException {
		DBError.throwUnsupportedSQLException();
	}

	public void updateNClob(int columnIndex, Reader reader) throws SQLException {
		DBError.throwUnsupportedSQLException();
	}

	public void updateNClob(int columnIndex, Reader reader, long length) throws SQLException {
		DBError.throwUnsupportedSQLException();
	}

	public void updateNCharacterStream(int columnIndex, Reader x) throws SQLException {
		DBError.throwUnsupportedSQLException();
	}

	public void updateNCharacterStream(int columnIndex, Reader x, long length) throws SQLException {
		DBError.throwUnsupportedSQLException();
	}

	public void updateNull(String columnLabel) throws SQLException {
		// Label overloads resolve the column with findColumn() before any update check.
		updateNull(findColumn(columnLabel));
	}

	public void updateBoolean(String columnLabel, boolean x) throws SQLException {
		updateBoolean(findColumn(columnLabel), x);
	}

	public void updateByte(String columnLabel, byte x) throws SQLException {
		updateByte(findColumn(columnLabel), x);
	}

	public void updateShort(String columnLabel, short x) throws SQLException {
		updateShort(findColumn(columnLabel), x);
	}

	public void updateInt(String columnLabel, int x) throws SQLException {
		updateInt(findColumn(columnLabel), x);
	}

	public void updateLong(String columnLabel, long x) throws SQLException {
		updateLong(findColumn(columnLabel), x);
	}

	public void updateFloat(String columnLabel, float x) throws SQLException {
		updateFloat(findColumn(columnLabel), x);
	}

	public void updateDouble(String columnLabel, double x) throws SQLException {
		updateDouble(findColumn(columnLabel), x);
	}

	public void updateBigDecimal(String columnLabel, BigDecimal x) throws SQLException {
		updateBigDecimal(findColumn(columnLabel), x);
	}

	public void updateString(String columnLabel, String x) throws SQLException {
		updateString(findColumn(columnLabel), x);
	}

	public void updateBytes(String columnLabel, byte[] x) throws SQLException {
		updateBytes(findColumn(columnLabel), x);
	}

	public void updateDate(String columnLabel, Date x) throws SQLException {
		updateDate(findColumn(columnLabel), x);
	}

	public void updateTime(String columnLabel, Time x) throws SQLException {
		updateTime(findColumn(columnLabel), x);
	}

	public void updateTimestamp(String columnLabel, Timestamp x) throws SQLException {
		updateTimestamp(findColumn(columnLabel), x);
	}

	public void updateObject(String columnLabel, Object x) throws SQLException {
		updateObject(findColumn(columnLabel), x);
	}

	public void updateObject(String columnLabel, Object x, int scaleOrLength) throws SQLException {
		updateObject(findColumn(columnLabel), x, scaleOrLength);
	}

	public void updateArray(String columnLabel, Array x) throws SQLException {
		updateArray(findColumn(columnLabel), x);
	}

	public void updateBlob(String columnLabel, Blob x) throws SQLException {
		updateBlob(findColumn(columnLabel), x);
	}

	public void updateBlob(String columnLabel, InputStream x) throws SQLException {
		updateBlob(findColumn(columnLabel), x);
	}

	public void updateBlob(String columnLabel, InputStream x, long length) throws SQLException {
		updateBlob(findColumn(columnLabel), x, length);
	}

	public void updateClob(String columnLabel, Clob x) throws SQLException {
		updateClob(findColumn(columnLabel), x);
	}

	public void updateClob(String columnLabel, Reader x) throws SQLException {
		updateClob(findColumn(columnLabel), x);
	}

	public void updateClob(String columnLabel, Reader x, long length) throws SQLException {
		updateClob(findColumn(columnLabel), x, length);
	}

	public void updateAsciiStream(String columnLabel, InputStream x) throws SQLException {
		updateAsciiStream(findColumn(columnLabel), x);
	}

	public void updateAsciiStream(String columnLabel, InputStream x, int length) throws SQLException {
		updateAsciiStream(findColumn(columnLabel), x, length);
	}

	public void updateAsciiStream(String columnLabel, InputStream x, long length) throws SQLException {
		updateAsciiStream(findColumn(columnLabel), x, length);
	}

	public void updateBinaryStream(String columnLabel, InputStream x) throws SQLException {
		updateBinaryStream(findColumn(columnLabel), x);
	}

	public void updateBinaryStream(String columnLabel, InputStream x, int length) throws SQLException {
		updateBinaryStream(findColumn(columnLabel), x, length);
	}

	public void updateBinaryStream(String columnLabel, InputStream x, long length) throws SQLException {
		updateBinaryStream(findColumn(columnLabel), x, length);
	}

	public void updateCharacterStream(String columnLabel, Reader x) throws SQLException {
		updateCharacterStream(findColumn(columnLabel), x);
	}

	public void updateCharacterStream(String columnLabel, Reader x, int length) throws SQLException {
		updateCharacterStream(findColumn(columnLabel), x, length);
	}

	public void updateCharacterStream(String columnLabel, Reader x, long length) throws SQLException {
		updateCharacterStream(findColumn(columnLabel), x, length);
	}

	public void updateRowId(String columnLabel, RowId x) throws SQLException {
		updateRowId(findColumn(columnLabel), x);
	}

	public void updateRef(String columnLabel, Ref x) throws SQLException {
		updateRef(findColumn(columnLabel), x);
	}

	public void updateSQLXML(String columnLabel, SQLXML xmlObject) throws SQLException {
		updateSQLXML(findColumn(columnLabel), xmlObject);
	}

	public void updateNString(String columnLabel, String nString) throws SQLException {
		updateNString(findColumn(columnLabel), nString);
	}

	public void updateNClob(String columnLabel, NClob nClob) throws SQLException {
		updateNClob(findColumn(columnLabel), nClob);
	}

	public void updateNClob(String columnLabel, Reader reader) throws SQLException {
		updateNClob(findColumn(columnLabel), reader);
	}

	public void updateNClob(String columnLabel, Reader reader, long length) throws SQLException {
		updateNClob(findColumn(columnLabel), reader, length);
	}

	public void updateNCharacterStream(String columnLabel, Reader x) throws SQLException {
		updateNCharacterStream(findColumn(columnLabel), x);
	}

	public void updateNCharacterStream(String columnLabel, Reader x, long length) throws SQLException {
		updateNCharacterStream(findColumn(columnLabel), x, length);
	}
}
