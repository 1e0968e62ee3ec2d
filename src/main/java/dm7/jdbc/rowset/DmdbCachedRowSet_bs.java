/*
 * Rows are held as DmdbRow objects in m_rows, each flagged as inserted, updated or deleted,
 * together with a cursor index and a separate insert row. Every getter goes through getValue and
 * every update method through setValue, and both act on getCurrentRow. Navigation uses seek, which
 * skips deleted rows unless getShowDeleted() is set. execute and acceptChanges settle m_conn and
 * m_keepConn before they run the reader or writer, which read this state back through the
 * package-private accessors. setOriginal folds pending changes into the originals.
 */
package dm7.jdbc.rowset;

import dm7.jdbc.dataConvertion.CType2JType;
import dm7.jdbc.dbaccess.DBError;
import dm7.jdbc.driver.DmdbConnection_bs;
import dm7.jdbc.driver.DmdbResultSet;
import dm7.jdbc.driver.DmdbResultSetMetaData;
import dm7.jdbc.driver.DmdbResultSetMetaData_bs;
import dm7.jdbc.driver.DmdbResultSet_bs;
import dm7.jdbc.util.DmJdbcUtil;
import dm7.sql.STRUCT;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Savepoint;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Collection;
import java.util.Map;
import java.util.Vector;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;
import javax.sql.RowSet;
import javax.sql.RowSetEvent;
import javax.sql.RowSetInternal;
import javax.sql.RowSetMetaData;
import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetWarning;
import javax.sql.rowset.spi.SyncProvider;
import javax.sql.rowset.spi.SyncProviderException;

/**
 * The disconnected row set: DmdbCachedRowSetReader fills the rows, they are changed in memory and
 * DmdbCachedRowSetWriter writes the changes back. Column values are those of getObject, with LOBs
 * copied into DmdbSerialBlob/DmdbSerialClob.
 */
public abstract class DmdbCachedRowSet_bs extends DmdbRowSetInner {
	private Vector<DmdbRow> m_rows = new Vector<DmdbRow>();
	// index of the current row in m_rows: -1 before the first, m_rows.size() after the last
	private int m_cursor = -1;
	// not null while the cursor is on the insert row
	private DmdbRow m_insertRow = null;
	/**
	 * Set by populate or setMetaData; column index checks, findColumn and the size of each new
	 * insert row all depend on it.
	 */
	private int m_colCount = 0;
	private String[] m_colLabels = new String[0];
	/**
	 * Set by populate and handed to the reader and writer through getMetaDataInner; acceptChanges
	 * refuses to run while it is null.
	 */
	private transient DmdbResultSetMetaData_bs m_rsmd = null;
	/**
	 * Either given by setMetaData or built lazily by getMetaData from m_rsmd; populate clears it
	 * so that it is rebuilt.
	 */
	private RowSetMetaData m_rowSetMD = null;
	/**
	 * Transient like m_rsmd, so a serialized row set arrives without a connection or result set
	 * metadata.
	 */
	private transient DmdbConnection_bs m_conn = null;
	// true when the connection came from the caller; the reader and writer close it otherwise
	private boolean m_keepConn = false;
	/**
	 * populate fills this from the first column's table only when nothing has set it already.
	 */
	private String m_tableName = null;
	/**
	 * The getter and setter clone the array, so no caller holds the stored one.
	 */
	private int[] m_keyCols = null;
	/**
	 * 0 means no page limit; otherwise populate reads at most this many rows.
	 */
	private int m_pageSize = 0;
	/**
	 * Set by every getValue, so wasNull reports on the last getter called.
	 */
	private boolean m_wasNull = false;
	/**
	 * Set by close and cleared again by populate.
	 */
	private boolean m_closed = false;

	DmdbConnection_bs getConnectionInner() {
		return m_conn;
	}

	boolean keepConnecting() {
		return m_keepConn;
	}

	DmdbResultSetMetaData_bs getMetaDataInner() {
		return m_rsmd;
	}

	/**
	 * The parameters set through BaseRowSet, 1-based. A stream is stored with its length and a
	 * stream type; the reader takes the stream and the length.
	 */
	Vector<DmdbParameter> getParamsInner() throws SQLException {
		// getParams() is indexed from 0, and entry i becomes parameter i + 1. A value that is not
		// an array is wrapped in a one-element array, so every parameter has the same shape.
		Object[] params = getParams();
		Vector<DmdbParameter> ret = new Vector<DmdbParameter>(params.length);
		for (int i = 0; i < params.length; i++) {
			Object[] values = params[i] instanceof Object[] ? (Object[]) params[i] : new Object[] { params[i] };
			if (values.length == 3 && values[0] instanceof InputStream)
				values = new Object[] { values[0], values[1] };
			ret.add(new DmdbParameter(Integer.valueOf(i + 1), values));
		}
		return ret;
	}

	DmdbRow getCurrentRow() throws SQLException {
		// The insert row takes precedence over the cursor, so getters and updates act on it until
		// a move or moveToCurrentRow clears it.
		if (m_insertRow != null)
			return m_insertRow;
		// When the cursor is off the rows, for example after next() has passed the last one, there
		// is no current row and 6020 is raised.
		if (m_cursor < 0 || m_cursor >= m_rows.size())
			DBError.throwSQLException(6020);
		return m_rows.get(m_cursor);
	}

	// after a commit: deleted rows go, current values become the original ones
	void setOriginal() throws SQLException {
		// Walks backward so that removing a deleted row does not shift the rows still to be
		// visited.
		for (int i = m_rows.size() - 1; i >= 0; i--) {
			if (m_rows.get(i).isDeleted())
				m_rows.remove(i);
			else
				m_rows.get(i).setOriginal();
		}
		// The cursor goes before the first row because removed rows may have held its position.
		m_cursor = -1;
		notifyRowSetChanged();
	}

	public Connection getConnection() throws SQLException {
		return m_conn;
	}

	public void populate(ResultSet data) throws SQLException {
		populate(data, 1);
	}

	/**
	 * Reads the rows of data from row startRow (1-based) on, at most getMaxRows() or the page size
	 * of them. data must be a result set of this driver.
	 */
	public void populate(ResultSet data, int startRow) throws SQLException {
		if (data == null)
			DBError.throwSQLException(20025);
		if (startRow < 0)
			DBError.throwSQLException(20024);
		DmdbResultSet_bs rs = null;
		// A DmdbResultSet is unwrapped to its base object; any other ResultSet implementation is
		// refused with 20021.
		if (data instanceof DmdbResultSet)
			rs = ((DmdbResultSet) data).getBaseObject();
		else if (data instanceof DmdbResultSet_bs)
			rs = (DmdbResultSet_bs) data;
		else
			DBError.throwSQLException(20021);
		// startRow 3 calls next() twice, so reading starts at the third row; 0 and 1 skip nothing.
		// A result set with fewer than startRow - 1 rows raises 20026.
		for (int i = 1; i < startRow; i++) {
			if (!rs.next())
				DBError.throwSQLException(20026);
		}

		// The cast needs this driver's metadata; clearing m_rowSetMD makes getMetaData rebuild
		// from the new metadata.
		m_rsmd = (DmdbResultSetMetaData_bs) rs.getMetaData();
		m_rowSetMD = null;
		m_colCount = m_rsmd.getColumnCount();
		m_colLabels = new String[m_colCount];
		for (int i = 0; i < m_colCount; i++)
			m_colLabels[i] = m_rsmd.getColumnLabel(i + 1);
		if (m_tableName == null && m_colCount > 0)
			m_tableName = m_rsmd.getTableName(1);

		// Example: getMaxRows() 100 with page size 20 gives 20. getMaxRows() 0 with page size 20
		// also gives 20. Page size 0 leaves getMaxRows(), and 0 for both reads every row.
		int limit = getMaxRows();
		if (m_pageSize > 0 && (limit == 0 || m_pageSize < limit))
			limit = m_pageSize;
		Vector<DmdbRow> rows = new Vector<DmdbRow>();
		// The limit is tested before rs.next(), so no row past it is consumed from the result set.
		while ((limit == 0 || rows.size() < limit) && rs.next()) {
			Object[] values = new Object[m_colCount];
			for (int i = 0; i < m_colCount; i++) {
				Object value = rs.getObject(i + 1);
				// Blob is tested before Clob; every other value is kept as getObject returned it.
				if (value instanceof Blob)
					value = new DmdbSerialBlob((Blob) value);
				else if (value instanceof Clob)
					value = new DmdbSerialClob((Clob) value);
				values[i] = value;
			}
			rows.add(new DmdbRow(values));
		}
		// The old rows are replaced only after every new row is read, so an exception while
		// reading leaves the previous rows and cursor in place.
		m_rows = rows;
		m_cursor = -1;
		m_insertRow = null;
		m_closed = false;
		notifyRowSetChanged();
	}

	// a null conn means a connection from the data source name or the URL
	public void execute(Connection conn) throws SQLException {
		// Set before the reader runs so that keepConnecting() tells it whether this connection
		// belongs to the caller.
		m_keepConn = conn != null;
		// A caller's connection is reduced to the driver's DmdbConnection_bs with
		// getBaseConnection, the type getConnectionInner hands to the reader and writer.
		m_conn = m_keepConn ? DmJdbcUtil.getBaseConnection(conn) : openConnection();
		new DmdbCachedRowSetReader().readData((RowSetInternal) this);
	}

	public void execute() throws SQLException {
		execute(null);
	}

	public void acceptChanges() throws SyncProviderException {
		acceptChanges(null);
	}

	public void acceptChanges(Connection con) throws SyncProviderException {
		try {
			// acceptChanges needs populate or execute to have run first; otherwise it raises
			// 20023.
			if (m_rsmd == null)
				DBError.throwSQLException(20023);
			// A connection passed in always wins and is marked as the caller's. Without one, an
			// open m_conn is reused and keeps its m_keepConn, and a new connection is opened only
			// when there is none or it is closed.
			if (con != null) {
				m_conn = DmJdbcUtil.getBaseConnection(con);
				m_keepConn = true;
			} else if (m_conn == null || m_conn.isClosed()) {
				m_conn = openConnection();
				m_keepConn = false;
			}
			new DmdbCachedRowSetWriter().writeData((RowSetInternal) this);
		} catch (SQLException e) {
			// Every SQLException, the writer's included, is rethrown as a SyncProviderException
			// that copies its message and keeps it as the cause.
			SyncProviderException ex = new SyncProviderException(e.getMessage());
			ex.initCause(e);
			throw ex;
		}
	}

	private DmdbConnection_bs openConnection() throws SQLException {
		Connection conn = null;
		// The data source name is looked up through JNDI and wins over the URL; getUrl(),
		// getUsername() and getPassword() are used only when it is null.
		if (getDataSourceName() != null) {
			try {
				conn = ((DataSource) new InitialContext().lookup(getDataSourceName())).getConnection();
			} catch (NamingException e) {
				// A failed lookup becomes an SQLException carrying the naming error's message.
				DBError.throwSQLException(e.getMessage());
			}
		} else {
			conn = DriverManager.getConnection(getUrl(), getUsername(), getPassword());
		}
		return DmJdbcUtil.getBaseConnection(conn);
	}

	public void commit() throws SQLException {
		checkConn().commit();
	}

	public void rollback() throws SQLException {
		checkConn().rollback();
	}

	public void rollback(Savepoint s) throws SQLException {
		checkConn().rollback(s);
	}

	private DmdbConnection_bs checkConn() throws SQLException {
		// commit and rollback act only on m_conn; without an open connection they fail with 6060.
		if (m_conn == null || m_conn.isClosed())
			DBError.throwSQLException(6060);
		return m_conn;
	}

	// ---- navigation over the rows shown (deleted rows only with getShowDeleted) ----

	private boolean isVisible(int index) throws SQLException {
		// Deleted rows stay in m_rows until setOriginal or setOriginalRow drops them, so every
		// walk over the rows asks this.
		return getShowDeleted() || !m_rows.get(index).isDeleted();
	}

	// next shown row from index on in direction dir; -1 or m_rows.size() when there is none
	private int seek(int index, int dir) throws SQLException {
		// Example: rows A, B and C with B deleted and getShowDeleted() false. seek(0, 1) passes
		// index 1 and returns 2. seek(2, 1) reaches 3, which equals m_rows.size(). seek(-1, -1)
		// gives -2, which is clamped to -1.
		int i = index + dir;
		while (i >= 0 && i < m_rows.size() && !isVisible(i))
			i += dir;
		// The clamp keeps a position past either end at exactly -1 or m_rows.size(), the values
		// onRow, isBeforeFirst and isAfterLast test for.
		return Math.max(-1, Math.min(i, m_rows.size()));
	}

	private boolean moveTo(int index) throws SQLException {
		// Any move leaves the insert row and notifies listeners, even when the new position is off
		// the rows.
		m_insertRow = null;
		m_cursor = index;
		notifyCursorMovement();
		return onRow();
	}

	private boolean onRow() {
		return m_insertRow == null && m_cursor >= 0 && m_cursor < m_rows.size();
	}

	public boolean next() throws SQLException {
		return moveTo(seek(m_cursor, 1));
	}

	public boolean previous() throws SQLException {
		return moveTo(seek(m_cursor, -1));
	}

	public boolean first() throws SQLException {
		return moveTo(seek(-1, 1));
	}

	public boolean last() throws SQLException {
		return moveTo(seek(m_rows.size(), -1));
	}

	public void beforeFirst() throws SQLException {
		moveTo(-1);
	}

	public void afterLast() throws SQLException {
		moveTo(m_rows.size());
	}

	public boolean absolute(int row) throws SQLException {
		// Example: absolute(2) starts before the first row and seeks forward twice, landing on the
		// second shown row. absolute(-1) starts after the last row and seeks back once.
		// absolute(0) stays at -1 and returns false. A row number past the end saturates at
		// m_rows.size().
		int i = row >= 0 ? -1 : m_rows.size();
		for (int k = Math.abs(row); k > 0; k--)
			i = seek(i, row > 0 ? 1 : -1);
		return moveTo(i);
	}

	public boolean relative(int rows) throws SQLException {
		// Starts from the cursor, which the insert row leaves unchanged, and steps over shown rows
		// only; relative(0) moves onto the same position again.
		int i = m_cursor;
		for (int k = Math.abs(rows); k > 0; k--)
			i = seek(i, rows > 0 ? 1 : -1);
		return moveTo(i);
	}

	public int getRow() throws SQLException {
		if (!onRow())
			return 0;
		// Counts the shown rows up to the cursor: with three rows and the second deleted and
		// hidden, a cursor at index 2 gives 2.
		int row = 0;
		for (int i = 0; i <= m_cursor; i++) {
			if (isVisible(i))
				row++;
		}
		return row;
	}

	public boolean isBeforeFirst() throws SQLException {
		// False for a row set with no shown rows even with the cursor at -1; isAfterLast follows
		// the same rule at the other end.
		return m_cursor < 0 && seek(-1, 1) < m_rows.size();
	}

	public boolean isAfterLast() throws SQLException {
		return m_cursor >= m_rows.size() && seek(m_rows.size(), -1) >= 0;
	}

	public boolean isFirst() throws SQLException {
		return onRow() && seek(m_cursor, -1) < 0;
	}

	public boolean isLast() throws SQLException {
		return onRow() && seek(m_cursor, 1) >= m_rows.size();
	}

	/**
	 * Counts every stored row, deleted ones included, whatever getShowDeleted() says.
	 */
	public int size() {
		return m_rows.size();
	}

	// ---- row changes ----

	public void moveToInsertRow() throws SQLException {
		// Each call starts a blank row of nulls, one per column, and discards any earlier insert
		// row; m_cursor is kept so that moveToCurrentRow returns to the same row.
		m_insertRow = new DmdbRow(new Object[m_colCount]);
	}

	public void moveToCurrentRow() throws SQLException {
		m_insertRow = null;
	}

	// the new row goes after the current row, or last when the cursor is on no row
	public void insertRow() throws SQLException {
		if (m_insertRow == null)
			DBError.throwSQLException(6026);
		// Example: with the cursor at index 1 the new row goes to index 2. With the cursor after
		// the last row at n, it goes to n and the cursor moves to n + 1, so it stays after the
		// last row. With the cursor before the first row, it is appended and the cursor stays at
		// -1.
		int pos = (m_cursor >= 0 && m_cursor < m_rows.size()) ? m_cursor + 1 : m_rows.size();
		m_insertRow.setInserted(true);
		m_rows.add(pos, m_insertRow);
		if (m_cursor >= pos)
			m_cursor++;
		// A fresh blank row keeps the cursor on the insert row, ready for the next insert.
		m_insertRow = new DmdbRow(new Object[m_colCount]);
		notifyRowChanged();
	}

	public void updateRow() throws SQLException {
		if (m_insertRow != null)
			DBError.throwSQLException(6027);
		// The update methods have already stored the values; this call only flags the row, and it
		// refuses the insert row with 6027.
		getCurrentRow().setUpdated(true);
		notifyRowChanged();
	}

	public void deleteRow() throws SQLException {
		if (m_insertRow != null)
			DBError.throwSQLException(6027);
		// The row is only flagged: it stays in m_rows and is hidden from navigation unless
		// getShowDeleted() is set.
		getCurrentRow().setDeleted(true);
		notifyRowChanged();
	}

	// changes are dropped only while updateRow has not taken them
	public void cancelRowUpdates() throws SQLException {
		DmdbRow row = getCurrentRow();
		if (row != m_insertRow && !row.isUpdated())
			row.clearChanges();
		notifyRowChanged();
	}

	public void refreshRow() throws SQLException {
		// Nothing is read again from the database; pending changes are dropped exactly as
		// cancelRowUpdates drops them.
		cancelRowUpdates();
	}

	public boolean rowUpdated() throws SQLException {
		return getCurrentRow().isUpdated();
	}

	public boolean rowInserted() throws SQLException {
		return getCurrentRow().isInserted();
	}

	public boolean rowDeleted() throws SQLException {
		return getCurrentRow().isDeleted();
	}

	public void undoDelete() throws SQLException {
		getCurrentRow().setDeleted(false);
		notifyRowChanged();
	}

	public void undoInsert() throws SQLException {
		// Requires the cursor to be on an inserted row, not on the insert row; otherwise it raises
		// 6020.
		if (!getCurrentRow().isInserted() || m_insertRow != null)
			DBError.throwSQLException(6020);
		// After the removal the cursor index points at the row that followed the removed one.
		m_rows.remove(m_cursor);
		notifyRowChanged();
	}

	public void undoUpdate() throws SQLException {
		// Clears the changes even after updateRow has taken them, unlike cancelRowUpdates.
		getCurrentRow().clearChanges();
		notifyRowChanged();
	}

	public void restoreOriginal() throws SQLException {
		// Walks backward so removals do not shift unvisited rows. Inserted rows go entirely; the
		// others lose their changes and their deleted flag.
		for (int i = m_rows.size() - 1; i >= 0; i--) {
			DmdbRow row = m_rows.get(i);
			if (row.isInserted()) {
				m_rows.remove(i);
			} else {
				row.clearChanges();
				row.setDeleted(false);
			}
		}
		m_cursor = -1;
		m_insertRow = null;
		notifyRowSetChanged();
	}

	public void setOriginalRow() throws SQLException {
		DmdbRow row = getCurrentRow();
		// A deleted current row is removed outright, which leaves the cursor on the row that
		// followed it.
		if (row.isDeleted())
			m_rows.remove(m_cursor);
		else
			row.setOriginal();
	}

	public boolean columnUpdated(int idx) throws SQLException {
		checkColumn(idx);
		// idx is 1-based here and 0-based inside DmdbRow.
		return getCurrentRow().isColumnChanged(idx - 1);
	}

	public boolean columnUpdated(String columnName) throws SQLException {
		return columnUpdated(findColumn(columnName));
	}

	public void release() throws SQLException {
		// Only the rows go; column count, labels and metadata stay, so populate or setMetaData is
		// not needed before the next insert row.
		m_rows = new Vector<DmdbRow>();
		m_cursor = -1;
		m_insertRow = null;
		notifyRowSetChanged();
	}

	public void close() throws SQLException {
		release();
		// A later populate clears this flag again.
		m_closed = true;
	}

	public boolean isClosed() throws SQLException {
		return m_closed;
	}

	// ---- copies ----

	public RowSet createShared() throws SQLException {
		try {
			return (RowSet) clone();
		} catch (CloneNotSupportedException e) {
			DBError.throwSQLException(e.getMessage());
			return null;
		}
	}

	private DmdbCachedRowSet_bs copy(Vector<DmdbRow> rows) throws SQLException {
		// The clone gets its own row list and starts before the first row with no insert row, so
		// moves in one copy do not move the other.
		DmdbCachedRowSet_bs crs = (DmdbCachedRowSet_bs) createShared();
		crs.m_rows = rows;
		crs.m_cursor = -1;
		crs.m_insertRow = null;
		return crs;
	}

	public CachedRowSet createCopy() throws SQLException {
		Vector<DmdbRow> rows = new Vector<DmdbRow>();
		// Each row is passed through new DmdbRow(row) rather than being shared with the copy.
		for (DmdbRow row : m_rows)
			rows.add(new DmdbRow(row));
		return (CachedRowSet) copy(rows);
	}

	public CachedRowSet createCopySchema() throws SQLException {
		// Same columns and properties, no rows.
		return (CachedRowSet) copy(new Vector<DmdbRow>());
	}

	public CachedRowSet createCopyNoConstraints() throws SQLException {
		DmdbCachedRowSet_bs crs = (DmdbCachedRowSet_bs) createCopy();
		// Clears the match column settings the copy would otherwise carry; the rows are still
		// copied.
		crs.m_matchColIndexes = null;
		crs.m_matchColNames = null;
		return (CachedRowSet) crs;
	}

	// the original values of the rows read (inserted rows have none)
	public ResultSet getOriginal() throws SQLException {
		Vector<DmdbRow> rows = new Vector<DmdbRow>();
		// Inserted rows have no original values and are left out, so the result may hold fewer
		// rows than size().
		for (DmdbRow row : m_rows) {
			if (!row.isInserted())
				rows.add(new DmdbRow(row.getOriginalValues()));
		}
		return copy(rows);
	}

	public ResultSet getOriginalRow() throws SQLException {
		// The insert row has no original values, so asking for them raises 20020.
		if (m_insertRow != null)
			DBError.throwSQLException(20020);
		Vector<DmdbRow> rows = new Vector<DmdbRow>();
		rows.add(new DmdbRow(getCurrentRow().getOriginalValues()));
		return copy(rows);
	}

	public Collection<?> toCollection() throws SQLException {
		Vector<Object[]> ret = new Vector<Object[]>();
		// Only shown rows are collected, one Object[] per row holding every column's value.
		for (int i = 0; i < m_rows.size(); i++) {
			if (!isVisible(i))
				continue;
			Object[] values = new Object[m_colCount];
			for (int j = 0; j < m_colCount; j++)
				values[j] = m_rows.get(i).getValue(j);
			ret.add(values);
		}
		return ret;
	}

	public Collection<?> toCollection(int column) throws SQLException {
		checkColumn(column);
		Vector<Object> ret = new Vector<Object>();
		for (int i = 0; i < m_rows.size(); i++) {
			if (isVisible(i))
				ret.add(m_rows.get(i).getValue(column - 1));
		}
		return ret;
	}

	public Collection<?> toCollection(String column) throws SQLException {
		return toCollection(findColumn(column));
	}

	// ---- properties ----

	public void setMetaData(RowSetMetaData md) throws SQLException {
		m_rowSetMD = md;
		// Changes the column count and labels but leaves the stored rows as they are; only new
		// insert rows take the new count.
		m_colCount = md.getColumnCount();
		m_colLabels = new String[m_colCount];
		for (int i = 0; i < m_colCount; i++)
			m_colLabels[i] = md.getColumnLabel(i + 1);
	}

	public ResultSetMetaData getMetaData() throws SQLException {
		// Built once from the populated metadata and cached until populate or setMetaData replaces
		// it; null when neither has run.
		if (m_rowSetMD == null && m_rsmd != null)
			m_rowSetMD = new DmdbRowSetMetaData(new DmdbResultSetMetaData(m_rsmd, null));
		return m_rowSetMD;
	}

	public String getTableName() throws SQLException {
		return m_tableName;
	}

	public void setTableName(String tabName) throws SQLException {
		m_tableName = tabName;
	}

	public int[] getKeyColumns() throws SQLException {
		// Both directions clone the array, so a caller cannot change the stored key columns
		// afterwards.
		return m_keyCols == null ? null : m_keyCols.clone();
	}

	public void setKeyColumns(int[] keys) throws SQLException {
		m_keyCols = keys == null ? null : keys.clone();
	}

	public void setPageSize(int size) throws SQLException {
		m_pageSize = size;
	}

	public int getPageSize() {
		return m_pageSize;
	}

	public boolean nextPage() throws SQLException {
		// Paging is not supported; the page size only caps how many rows populate reads.
		DBError.throwUnsupportedSQLException();
		return false;
	}

	public boolean previousPage() throws SQLException {
		DBError.throwUnsupportedSQLException();
		return false;
	}

	public SyncProvider getSyncProvider() throws SQLException {
		DBError.throwUnsupportedSQLException();
		return null;
	}

	public void setSyncProvider(String provider) throws SQLException {
		DBError.throwUnsupportedSQLException();
	}

	// listeners hear of every numRows rows read
	public void rowSetPopulated(RowSetEvent event, int numRows) throws SQLException {
		// Example: numRows 50 notifies when the row count is 50, 100, 150 and so on; numRows 0 or
		// less never notifies.
		if (numRows > 0 && m_rows.size() % numRows == 0)
			notifyRowSetChanged();
	}

	public RowSetWarning getRowSetWarnings() throws SQLException {
		return null;
	}

	public SQLWarning getWarnings() throws SQLException {
		return null;
	}

	public void clearWarnings() throws SQLException {
	}

	public String getCursorName() throws SQLException {
		DBError.throwUnsupportedSQLException();
		return null;
	}

	public Statement getStatement() throws SQLException {
		return null;
	}

	public int getHoldability() throws SQLException {
		return ResultSet.HOLD_CURSORS_OVER_COMMIT;
	}

	public boolean wasNull() throws SQLException {
		return m_wasNull;
	}

	public int findColumn(String columnLabel) throws SQLException {
		for (int i = 0; i < m_colCount; i++) {
			// Labels are matched without regard to case and the first match wins; a null label
			// raises NullPointerException, and no match raises 6017.
			if (columnLabel.equalsIgnoreCase(m_colLabels[i]))
				return i + 1;
		}
		DBError.throwSQLException(6017);
		return 0;
	}

	public <T> T unwrap(Class<T> iface) throws SQLException {
		// Class.cast raises ClassCastException when this row set is not an instance of iface.
		return iface.cast(this);
	}

	public boolean isWrapperFor(Class<?> iface) throws SQLException {
		return iface.isInstance(this);
	}

	// ---- column values ----

	private void checkColumn(int columnIndex) throws SQLException {
		// Indexes are 1-based: with 3 columns, 0 and 4 both fail with 6010.
		if (columnIndex < 1 || columnIndex > m_colCount)
			DBError.throwSQLException(6010);
	}

	private Object getValue(int columnIndex) throws SQLException {
		checkColumn(columnIndex);
		Object value = getCurrentRow().getValue(columnIndex - 1);
		m_wasNull = value == null;
		return value;
	}

	// the insert row and inserted rows have no database values, so theirs are set directly
	private void setValue(int columnIndex, Object x) throws SQLException {
		checkColumn(columnIndex);
		DmdbRow row = getCurrentRow();
		if (row == m_insertRow || row.isInserted())
			row.setColumn(columnIndex - 1, x);
		else
			row.setChangedColumn(columnIndex - 1, x);
	}

	private Number getNumber(int columnIndex) throws SQLException {
		Object value = getValue(columnIndex);
		// null and Number values come back as they are, and a Boolean becomes 1 or 0. Anything
		// else is parsed from its trimmed text: " 12.5 " gives 12.5, and "abc" raises 6007.
		if (value == null || value instanceof Number)
			return (Number) value;
		if (value instanceof Boolean)
			return ((Boolean) value).booleanValue() ? 1 : 0;
		try {
			return new BigDecimal(value.toString().trim());
		} catch (NumberFormatException e) {
			DBError.throwSQLException(6007);
			return null;
		}
	}

	private java.util.Date getDateTime(int columnIndex) throws SQLException {
		Object value = getValue(columnIndex);
		// Only values already stored as java.util.Date or a subclass are accepted; text is not
		// parsed and raises 6007.
		if (value != null && !(value instanceof java.util.Date))
			DBError.throwSQLException(6007);
		return (java.util.Date) value;
	}

	// the same wall-clock time taken in the time zone of cal
	private static long inZone(java.util.Date d, Calendar cal) {
		// Example: with a default zone of UTC+8, a cal in UTC and a stored value showing 10:00
		// locally, the fields 10:00 are set in UTC, giving an instant shown as 18:00 in UTC+8.
		Calendar local = Calendar.getInstance();
		local.setTime(d);
		// cal is cloned so the caller's calendar keeps its fields, and clear() zeroes every field
		// not set below.
		Calendar c = (Calendar) cal.clone();
		c.clear();
		c.set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH),
				local.get(Calendar.HOUR_OF_DAY), local.get(Calendar.MINUTE), local.get(Calendar.SECOND));
		c.set(Calendar.MILLISECOND, local.get(Calendar.MILLISECOND));
		return c.getTimeInMillis();
	}

	private static byte[] readBytes(InputStream in, long length) throws SQLException {
		if (in == null)
			return null;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		try {
			int n;
			// A negative length reads to the end of the stream. Otherwise each read asks for at
			// most what is still missing: a length of 10000 gives reads of 4096, 4096 and 1808.
			// Length 0 gives an empty array, and a stream that ends early gives fewer bytes
			// without error.
			while ((length < 0 || out.size() < length)
					&& (n = in.read(buf, 0, (int) (length < 0 ? buf.length : Math.min(buf.length, length - out.size())))) != -1)
				out.write(buf, 0, n);
		} catch (IOException e) {
			// An IOException from the stream becomes 20017.
			DBError.throwSQLException(20017);
		}
		return out.toByteArray();
	}

	private static String readChars(Reader in, long length) throws SQLException {
		if (in == null)
			return null;
		StringBuilder out = new StringBuilder();
		char[] buf = new char[4096];
		try {
			int n;
			// Same rule as readBytes, counted in chars instead of bytes.
			while ((length < 0 || out.length() < length)
					&& (n = in.read(buf, 0, (int) (length < 0 ? buf.length : Math.min(buf.length, length - out.length())))) != -1)
				out.append(buf, 0, n);
		} catch (IOException e) {
			DBError.throwSQLException(20017);
		}
		return out.toString();
	}

	private static String ascii(InputStream in, long length) throws SQLException {
		byte[] b = readBytes(in, length);
		// Each byte is decoded as US-ASCII; bytes above 127 become the replacement character.
		return b == null ? null : new String(b, StandardCharsets.US_ASCII);
	}

	public Object getObject(int columnIndex) throws SQLException {
		// Uses the type map the row set holds, getTypeMap().
		return getObject(columnIndex, getTypeMap());
	}

	// a STRUCT is mapped through map; other values are returned as stored
	public Object getObject(int columnIndex, Map<String, Class<?>> map) throws SQLException {
		Object value = getValue(columnIndex);
		// A STRUCT is mapped through CType2JType, with its own SQL type name as the key into map.
		if (value instanceof STRUCT)
			return CType2JType.getStruct_SQLData(map, (STRUCT) value, ((STRUCT) value).getSQLTypeName());
		return value;
	}

	public String getString(int columnIndex) throws SQLException {
		Object value = getValue(columnIndex);
		// A Clob is read whole from position 1, with its length cast to int.
		if (value instanceof Clob)
			return ((Clob) value).getSubString(1, (int) ((Clob) value).length());
		return value == null ? null : value.toString();
	}

	public boolean getBoolean(int columnIndex) throws SQLException {
		Object value = getValue(columnIndex);
		// Example: 0.5 gives intValue 0 and so false. "TRUE" and "1" give true, and "yes" gives
		// false. SQL NULL gives false.
		if (value == null)
			return false;
		if (value instanceof Boolean)
			return ((Boolean) value).booleanValue();
		if (value instanceof Number)
			return ((Number) value).intValue() != 0;
		String s = value.toString().trim();
		return s.equalsIgnoreCase("true") || s.equals("1");
	}

	public byte getByte(int columnIndex) throws SQLException {
		Number n = getNumber(columnIndex);
		// Narrowing follows Number: a BigDecimal 12.5 gives 12 from getInt, and 300 gives 44 from
		// getByte. SQL NULL gives 0 here and in the other numeric getters, and wasNull() tells the
		// two apart.
		return n == null ? 0 : n.byteValue();
	}

	public short getShort(int columnIndex) throws SQLException {
		Number n = getNumber(columnIndex);
		return n == null ? 0 : n.shortValue();
	}

	public int getInt(int columnIndex) throws SQLException {
		Number n = getNumber(columnIndex);
		return n == null ? 0 : n.intValue();
	}

	public long getLong(int columnIndex) throws SQLException {
		Number n = getNumber(columnIndex);
		return n == null ? 0 : n.longValue();
	}

	public float getFloat(int columnIndex) throws SQLException {
		Number n = getNumber(columnIndex);
		return n == null ? 0 : n.floatValue();
	}

	public double getDouble(int columnIndex) throws SQLException {
		Number n = getNumber(columnIndex);
		return n == null ? 0 : n.doubleValue();
	}

	public BigDecimal getBigDecimal(int columnIndex) throws SQLException {
		Number n = getNumber(columnIndex);
		if (n == null || n instanceof BigDecimal)
			return (BigDecimal) n;
		// Other numbers go through toString, so a Double 0.1 gives BigDecimal 0.1 rather than the
		// double's binary expansion.
		return new BigDecimal(n.toString());
	}

	@Deprecated
	public BigDecimal getBigDecimal(int columnIndex, int scale) throws SQLException {
		BigDecimal d = getBigDecimal(columnIndex);
		// HALF_UP rounding: 2.345 at scale 2 gives 2.35.
		return d == null ? null : d.setScale(scale, RoundingMode.HALF_UP);
	}

	public byte[] getBytes(int columnIndex) throws SQLException {
		Object value = getValue(columnIndex);
		// A Blob is read whole from position 1, with its length cast to int.
		if (value instanceof Blob)
			return ((Blob) value).getBytes(1, (int) ((Blob) value).length());
		if (value != null && !(value instanceof byte[]))
			DBError.throwSQLException(6007);
		return (byte[]) value;
	}

	public Date getDate(int columnIndex) throws SQLException {
		java.util.Date d = getDateTime(columnIndex);
		// The full millisecond value of the stored date is kept; nothing is cut to the day or to
		// the time of day.
		return d == null ? null : new Date(d.getTime());
	}

	public Time getTime(int columnIndex) throws SQLException {
		java.util.Date d = getDateTime(columnIndex);
		return d == null ? null : new Time(d.getTime());
	}

	public Timestamp getTimestamp(int columnIndex) throws SQLException {
		java.util.Date d = getDateTime(columnIndex);
		if (d == null || d instanceof Timestamp)
			return (Timestamp) d;
		return new Timestamp(d.getTime());
	}

	public Date getDate(int columnIndex, Calendar cal) throws SQLException {
		Date d = getDate(columnIndex);
		// A null cal returns the value unchanged, as getTime and getTimestamp do below.
		return d == null || cal == null ? d : new Date(inZone(d, cal));
	}

	public Time getTime(int columnIndex, Calendar cal) throws SQLException {
		Time t = getTime(columnIndex);
		return t == null || cal == null ? t : new Time(inZone(t, cal));
	}

	public Timestamp getTimestamp(int columnIndex, Calendar cal) throws SQLException {
		Timestamp ts = getTimestamp(columnIndex);
		if (ts == null || cal == null)
			return ts;
		Timestamp ret = new Timestamp(inZone(ts, cal));
		// Timestamp(long) keeps only milliseconds, so the stored nanoseconds are put back.
		ret.setNanos(ts.getNanos());
		return ret;
	}

	public InputStream getAsciiStream(int columnIndex) throws SQLException {
		String s = getString(columnIndex);
		// Characters outside US-ASCII are encoded as '?'.
		return s == null ? null : new ByteArrayInputStream(s.getBytes(StandardCharsets.US_ASCII));
	}

	@Deprecated
	public InputStream getUnicodeStream(int columnIndex) throws SQLException {
		DBError.throwUnsupportedSQLException();
		return null;
	}

	public InputStream getBinaryStream(int columnIndex) throws SQLException {
		byte[] b = getBytes(columnIndex);
		return b == null ? null : new ByteArrayInputStream(b);
	}

	public Reader getCharacterStream(int columnIndex) throws SQLException {
		String s = getString(columnIndex);
		return s == null ? null : new StringReader(s);
	}

	public Reader getNCharacterStream(int columnIndex) throws SQLException {
		return getCharacterStream(columnIndex);
	}

	public String getNString(int columnIndex) throws SQLException {
		return getString(columnIndex);
	}

	public Blob getBlob(int columnIndex) throws SQLException {
		// These are plain casts of the stored value; a value of another type raises
		// ClassCastException.
		return (Blob) getValue(columnIndex);
	}

	public Clob getClob(int columnIndex) throws SQLException {
		return (Clob) getValue(columnIndex);
	}

	public NClob getNClob(int columnIndex) throws SQLException {
		return (NClob) getValue(columnIndex);
	}

	public Array getArray(int columnIndex) throws SQLException {
		return (Array) getValue(columnIndex);
	}

	public Ref getRef(int columnIndex) throws SQLException {
		return (Ref) getValue(columnIndex);
	}

	public RowId getRowId(int columnIndex) throws SQLException {
		return (RowId) getValue(columnIndex);
	}

	public SQLXML getSQLXML(int columnIndex) throws SQLException {
		return (SQLXML) getValue(columnIndex);
	}

	public URL getURL(int columnIndex) throws SQLException {
		return (URL) getValue(columnIndex);
	}

	/**
	 * Label-based getters resolve the label through findColumn and then call the indexed form, so
	 * an unknown label raises 6017.
	 */
	public Object getObject(String columnLabel) throws SQLException {
		return getObject(findColumn(columnLabel));
	}

	public Object getObject(String columnLabel, Map<String, Class<?>> map) throws SQLException {
		return getObject(findColumn(columnLabel), map);
	}

	public String getString(String columnLabel) throws SQLException {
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

	@Deprecated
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

	public Date getDate(String columnLabel, Calendar cal) throws SQLException {
		return getDate(findColumn(columnLabel), cal);
	}

	public Time getTime(String columnLabel, Calendar cal) throws SQLException {
		return getTime(findColumn(columnLabel), cal);
	}

	public Timestamp getTimestamp(String columnLabel, Calendar cal) throws SQLException {
		return getTimestamp(findColumn(columnLabel), cal);
	}

	public InputStream getAsciiStream(String columnLabel) throws SQLException {
		return getAsciiStream(findColumn(columnLabel));
	}

	@Deprecated
	public InputStream getUnicodeStream(String columnLabel) throws SQLException {
		return getUnicodeStream(findColumn(columnLabel));
	}

	public InputStream getBinaryStream(String columnLabel) throws SQLException {
		return getBinaryStream(findColumn(columnLabel));
	}

	public Reader getCharacterStream(String columnLabel) throws SQLException {
		return getCharacterStream(findColumn(columnLabel));
	}

	public Reader getNCharacterStream(String columnLabel) throws SQLException {
		return getNCharacterStream(findColumn(columnLabel));
	}

	public String getNString(String columnLabel) throws SQLException {
		return getNString(findColumn(columnLabel));
	}

	public Blob getBlob(String columnLabel) throws SQLException {
		return getBlob(findColumn(columnLabel));
	}

	public Clob getClob(String columnLabel) throws SQLException {
		return getClob(findColumn(columnLabel));
	}

	public NClob getNClob(String columnLabel) throws SQLException {
		return getNClob(findColumn(columnLabel));
	}

	public Array getArray(String columnLabel) throws SQLException {
		return getArray(findColumn(columnLabel));
	}

	public Ref getRef(String columnLabel) throws SQLException {
		return getRef(findColumn(columnLabel));
	}

	public RowId getRowId(String columnLabel) throws SQLException {
		return getRowId(findColumn(columnLabel));
	}

	public SQLXML getSQLXML(String columnLabel) throws SQLException {
		return getSQLXML(findColumn(columnLabel));
	}

	public URL getURL(String columnLabel) throws SQLException {
		return getURL(findColumn(columnLabel));
	}

	// ---- updates of the current row or the insert row ----

	public void updateNull(int columnIndex) throws SQLException {
		// Stores null, which the getters then report through wasNull().
		setValue(columnIndex, null);
	}

	public void updateBoolean(int columnIndex, boolean x) throws SQLException {
		setValue(columnIndex, x);
	}

	public void updateByte(int columnIndex, byte x) throws SQLException {
		setValue(columnIndex, x);
	}

	public void updateShort(int columnIndex, short x) throws SQLException {
		setValue(columnIndex, x);
	}

	public void updateInt(int columnIndex, int x) throws SQLException {
		setValue(columnIndex, x);
	}

	public void updateLong(int columnIndex, long x) throws SQLException {
		setValue(columnIndex, x);
	}

	public void updateFloat(int columnIndex, float x) throws SQLException {
		setValue(columnIndex, x);
	}

	public void updateDouble(int columnIndex, double x) throws SQLException {
		setValue(columnIndex, x);
	}

	public void updateBigDecimal(int columnIndex, BigDecimal x) throws SQLException {
		setValue(columnIndex, x);
	}

	public void updateString(int columnIndex, String x) throws SQLException {
		setValue(columnIndex, x);
	}

	public void updateNString(int columnIndex, String x) throws SQLException {
		setValue(columnIndex, x);
	}

	public void updateBytes(int columnIndex, byte[] x) throws SQLException {
		setValue(columnIndex, x);
	}

	public void updateDate(int columnIndex, Date x) throws SQLException {
		setValue(columnIndex, x);
	}

	public void updateTime(int columnIndex, Time x) throws SQLException {
		setValue(columnIndex, x);
	}

	public void updateTimestamp(int columnIndex, Timestamp x) throws SQLException {
		setValue(columnIndex, x);
	}

	public void updateObject(int columnIndex, Object x) throws SQLException {
		setValue(columnIndex, x);
	}

	public void updateObject(int columnIndex, Object x, int scaleOrLength) throws SQLException {
		// Only BigDecimal values are rescaled, with HALF_UP (1.005 at scale 2 gives 1.01); other
		// types ignore scaleOrLength.
		if (x instanceof BigDecimal)
			x = ((BigDecimal) x).setScale(scaleOrLength, RoundingMode.HALF_UP);
		setValue(columnIndex, x);
	}

	public void updateRef(int columnIndex, Ref x) throws SQLException {
		setValue(columnIndex, x);
	}

	public void updateBlob(int columnIndex, Blob x) throws SQLException {
		setValue(columnIndex, x);
	}

	public void updateClob(int columnIndex, Clob x) throws SQLException {
		setValue(columnIndex, x);
	}

	public void updateNClob(int columnIndex, NClob x) throws SQLException {
		setValue(columnIndex, x);
	}

	public void updateArray(int columnIndex, Array x) throws SQLException {
		setValue(columnIndex, x);
	}

	public void updateRowId(int columnIndex, RowId x) throws SQLException {
		setValue(columnIndex, x);
	}

	public void updateSQLXML(int columnIndex, SQLXML x) throws SQLException {
		setValue(columnIndex, x);
	}

	public void updateAsciiStream(int columnIndex, InputStream x, int length) throws SQLException {
		// Stream updates read the whole stream during the call and store the result. The ascii
		// forms store a String, the binary and Blob forms a byte[], and the character, Clob and
		// NClob forms a String. A null stream stores null.
		setValue(columnIndex, ascii(x, length));
	}

	public void updateAsciiStream(int columnIndex, InputStream x, long length) throws SQLException {
		setValue(columnIndex, ascii(x, length));
	}

	public void updateAsciiStream(int columnIndex, InputStream x) throws SQLException {
		// A length of -1 reads to the end of the stream.
		setValue(columnIndex, ascii(x, -1));
	}

	public void updateBinaryStream(int columnIndex, InputStream x, int length) throws SQLException {
		setValue(columnIndex, readBytes(x, length));
	}

	public void updateBinaryStream(int columnIndex, InputStream x, long length) throws SQLException {
		setValue(columnIndex, readBytes(x, length));
	}

	public void updateBinaryStream(int columnIndex, InputStream x) throws SQLException {
		setValue(columnIndex, readBytes(x, -1));
	}

	public void updateBlob(int columnIndex, InputStream x, long length) throws SQLException {
		setValue(columnIndex, readBytes(x, length));
	}

	public void updateBlob(int columnIndex, InputStream x) throws SQLException {
		setValue(columnIndex, readBytes(x, -1));
	}

	public void updateCharacterStream(int columnIndex, Reader x, int length) throws SQLException {
		setValue(columnIndex, readChars(x, length));
	}

	public void updateCharacterStream(int columnIndex, Reader x, long length) throws SQLException {
		setValue(columnIndex, readChars(x, length));
	}

	public void updateCharacterStream(int columnIndex, Reader x) throws SQLException {
		setValue(columnIndex, readChars(x, -1));
	}

	public void updateNCharacterStream(int columnIndex, Reader x, long length) throws SQLException {
		setValue(columnIndex, readChars(x, length));
	}

	public void updateNCharacterStream(int columnIndex, Reader x) throws SQLException {
		setValue(columnIndex, readChars(x, -1));
	}

	public void updateClob(int columnIndex, Reader x, long length) throws SQLException {
		setValue(columnIndex, readChars(x, length));
	}

	public void updateClob(int columnIndex, Reader x) throws SQLException {
		setValue(columnIndex, readChars(x, -1));
	}

	public void updateNClob(int columnIndex, Reader x, long length) throws SQLException {
		setValue(columnIndex, readChars(x, length));
	}

	public void updateNClob(int columnIndex, Reader x) throws SQLException {
		setValue(columnIndex, readChars(x, -1));
	}

	/**
	 * Label-based updates resolve the column with findColumn first, so an unknown label raises
	 * 6017 before anything is read or stored.
	 */
	public void updateNull(String columnLabel) throws SQLException {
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

	public void updateNString(String columnLabel, String x) throws SQLException {
		updateNString(findColumn(columnLabel), x);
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

	public void updateRef(String columnLabel, Ref x) throws SQLException {
		updateRef(findColumn(columnLabel), x);
	}

	public void updateBlob(String columnLabel, Blob x) throws SQLException {
		updateBlob(findColumn(columnLabel), x);
	}

	public void updateClob(String columnLabel, Clob x) throws SQLException {
		updateClob(findColumn(columnLabel), x);
	}

	public void updateNClob(String columnLabel, NClob x) throws SQLException {
		updateNClob(findColumn(columnLabel), x);
	}

	public void updateArray(String columnLabel, Array x) throws SQLException {
		updateArray(findColumn(columnLabel), x);
	}

	public void updateRowId(String columnLabel, RowId x) throws SQLException {
		updateRowId(findColumn(columnLabel), x);
	}

	public void updateSQLXML(String columnLabel, SQLXML x) throws SQLException {
		updateSQLXML(findColumn(columnLabel), x);
	}

	public void updateAsciiStream(String columnLabel, InputStream x, int length) throws SQLException {
		updateAsciiStream(findColumn(columnLabel), x, length);
	}

	public void updateAsciiStream(String columnLabel, InputStream x, long length) throws SQLException {
		updateAsciiStream(findColumn(columnLabel), x, length);
	}

	public void updateAsciiStream(String columnLabel, InputStream x) throws SQLException {
		updateAsciiStream(findColumn(columnLabel), x);
	}

	public void updateBinaryStream(String columnLabel, InputStream x, int length) throws SQLException {
		updateBinaryStream(findColumn(columnLabel), x, length);
	}

	public void updateBinaryStream(String columnLabel, InputStream x, long length) throws SQLException {
		updateBinaryStream(findColumn(columnLabel), x, length);
	}

	public void updateBinaryStream(String columnLabel, InputStream x) throws SQLException {
		updateBinaryStream(findColumn(columnLabel), x);
	}

	public void updateBlob(String columnLabel, InputStream x, long length) throws SQLException {
		updateBlob(findColumn(columnLabel), x, length);
	}

	public void updateBlob(String columnLabel, InputStream x) throws SQLException {
		updateBlob(findColumn(columnLabel), x);
	}

	public void updateCharacterStream(String columnLabel, Reader x, int length) throws SQLException {
		updateCharacterStream(findColumn(columnLabel), x, length);
	}

	public void updateCharacterStream(String columnLabel, Reader x, long length) throws SQLException {
		updateCharacterStream(findColumn(columnLabel), x, length);
	}

	public void updateCharacterStream(String columnLabel, Reader x) throws SQLException {
		updateCharacterStream(findColumn(columnLabel), x);
	}

	public void updateNCharacterStream(String columnLabel, Reader x, long length) throws SQLException {
		updateNCharacterStream(findColumn(columnLabel), x, length);
	}

	public void updateNCharacterStream(String columnLabel, Reader x) throws SQLException {
		updateNCharacterStream(findColumn(columnLabel), x);
	}

	public void updateClob(String columnLabel, Reader x, long length) throws SQLException {
		updateClob(findColumn(columnLabel), x, length);
	}

	public void updateClob(String columnLabel, Reader x) throws SQLException {
		updateClob(findColumn(columnLabel), x);
	}

	public void updateNClob(String columnLabel, Reader x, long length) throws SQLException {
		updateNClob(findColumn(columnLabel), x, length);
	}

	public void updateNClob(String columnLabel, Reader x) throws SQLException {
		updateNClob(findColumn(columnLabel), x);
	}
}
