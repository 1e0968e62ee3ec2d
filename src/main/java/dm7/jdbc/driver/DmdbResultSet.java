/*
 * Wraps a driver result set (DmdbResultSet_bs) so that JDBC calls can be passed through a chain
 * and the rows and data read from it can be counted. Each public ResultSet method builds a chain
 * with createChain() and hands it this wrapper plus the caller's arguments. The do_ methods make
 * the matching call on baseObject, and for next, getString, getBytes and the stream and reader
 * getters they also raise a counter on this instance. Those counters, the construction time, the
 * close count and the attached SqlStat are read and set through plain accessors at the end of the
 * class. A shared static counter gives every wrapper a distinct ID, and the interval update
 * methods, unwrap and isWrapperFor are the only JDBC-facing calls that never touch the chain.
 */
package dm7.jdbc.driver;

import dm7.jdbc.stat.SqlStat;
import dm7.sql.DmdbIntervalDT;
import dm7.sql.DmdbIntervalYM;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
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
import java.util.Calendar;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * ResultSet handed to callers. The public JDBC methods pass through the chain from createChain();
 * the do_ methods act directly on baseObject and keep the read counters the statistics report.
 */
public class DmdbResultSet extends AbstractProxy<DmdbResultSet_bs> implements ResultSet {
	/**
	 * Shared by every instance of this class. The constructor's incrementAndGet hands 1 to the
	 * first wrapper, 2 to the second and so on, so IDs do not repeat even when wrappers are built
	 * on several threads at the same moment.
	 */
	private static AtomicLong index = new AtomicLong(0);

	/**
	 * Null when the one-argument constructor was used. do_getStatement returns it unchanged, and
	 * getLastExecuteTimeNano calls a method on it, so that getter needs a result set that was
	 * created with a statement.
	 */
	private DmdbStatement stmt;

	/**
	 * Set only through setSql and null until then.
	 */
	private String sql;
	/**
	 * Statistics record for the SQL behind this result set. setSqlStat stores it and getSqlStat
	 * returns it as given; nothing in this class updates the record itself.
	 */
	private SqlStat sqlStat;
	/**
	 * Stays zero until setConstructNano runs. It then holds a System.nanoTime reading, which has
	 * meaning only as a difference from another nanoTime reading taken in the same JVM.
	 */
	private long constructNano;
	/**
	 * Changed only by incrementCloseCount. Neither close nor do_close touches it, so it counts
	 * calls to incrementCloseCount and nothing else.
	 */
	private int closeCount;
	/**
	 * Rows reached by moving forward: it rises only when do_next returns true. Cursor moves
	 * through absolute, relative, first, last or previous leave it unchanged.
	 */
	private int fetchRowCount;
	/**
	 * Total of String.length() over every non-null value returned by do_getString, counted in
	 * UTF-16 code units. getNString and getObject do not add to it, even when they return text.
	 */
	private int readStringLength;
	/**
	 * Total of array lengths from non-null do_getBytes results. Blob and binary-stream reads are
	 * not included, because no length is measured when those objects are handed out.
	 */
	private int readBytesLength;
	/**
	 * Number of non-null InputStreams handed out by the ASCII, binary and Unicode stream getters.
	 * It only ever grows, so it counts streams that were opened, not streams that are still open.
	 */
	private int openInputStreamCount;
	/**
	 * Same kind of count as openInputStreamCount, but for the Readers returned by
	 * getCharacterStream and getNCharacterStream.
	 */
	private int openReaderCount;

	/**
	 * A result set with no statement behind it, such as a metadata result set.
	 */
	public DmdbResultSet(DmdbResultSet_bs rs) {
		// Delegates with a null statement, so stmt stays null for the whole life of this wrapper.
		this(rs, null);
	}

	/**
	 * Every call takes the next value from the shared counter for the inherited ID field, so two
	 * wrappers around the same DmdbResultSet_bs still get different IDs. All read counters start
	 * at zero.
	 */
	public DmdbResultSet(DmdbResultSet_bs rs, DmdbStatement stmt) {
		super(rs);
		this.stmt = stmt;
		this.ID = index.incrementAndGet();
	}

	public boolean absolute(int row) throws SQLException {
		// Like every public JDBC method below, this builds a fresh chain for the single call and
		// passes this wrapper as the first argument. That gives the chain access to baseObject and
		// to the counters; the row number is passed on without any check.
		return createChain().ResultSet_absolute(this, row);
	}

	public void afterLast() throws SQLException {
		// Moves no rows into fetchRowCount; only forward steps through do_next are counted.
		createChain().ResultSet_afterLast(this);
	}

	public void beforeFirst() throws SQLException {
		createChain().ResultSet_beforeFirst(this);
	}

	public void cancelRowUpdates() throws SQLException {
		createChain().ResultSet_cancelRowUpdates(this);
	}

	public void clearWarnings() throws SQLException {
		createChain().ResultSet_clearWarnings(this);
	}

	public void close() throws SQLException {
		// Closing goes through the chain like any other call. closeCount is not changed on this
		// path, so it has to be raised separately through incrementCloseCount.
		createChain().ResultSet_close(this);
	}

	public void deleteRow() throws SQLException {
		createChain().ResultSet_deleteRow(this);
	}

	public int findColumn(String columnLabel) throws SQLException {
		// Resolves a label to a column index through the chain; the label is passed on as given,
		// with no case folding or caching here.
		return createChain().ResultSet_findColumn(this, columnLabel);
	}

	public boolean first() throws SQLException {
		return createChain().ResultSet_first(this);
	}

	public Array getArray(String columnLabel) throws SQLException {
		return createChain().ResultSet_getArray(this, columnLabel);
	}

	public Array getArray(int columnIndex) throws SQLException {
		return createChain().ResultSet_getArray(this, columnIndex);
	}

	public InputStream getAsciiStream(String columnLabel) throws SQLException {
		return createChain().ResultSet_getAsciiStream(this, columnLabel);
	}

	public InputStream getAsciiStream(int columnIndex) throws SQLException {
		return createChain().ResultSet_getAsciiStream(this, columnIndex);
	}

	public BigDecimal getBigDecimal(String columnLabel) throws SQLException {
		return createChain().ResultSet_getBigDecimal(this, columnLabel);
	}

	public BigDecimal getBigDecimal(String columnLabel, int scale) throws SQLException {
		// This overload is deprecated in java.sql.ResultSet; it is still forwarded, with the scale
		// passed on unchanged.
		return createChain().ResultSet_getBigDecimal(this, columnLabel, scale);
	}

	public BigDecimal getBigDecimal(int columnIndex) throws SQLException {
		return createChain().ResultSet_getBigDecimal(this, columnIndex);
	}

	public BigDecimal getBigDecimal(int columnIndex, int scale) throws SQLException {
		return createChain().ResultSet_getBigDecimal(this, columnIndex, scale);
	}

	public InputStream getBinaryStream(String columnLabel) throws SQLException {
		return createChain().ResultSet_getBinaryStream(this, columnLabel);
	}

	public InputStream getBinaryStream(int columnIndex) throws SQLException {
		return createChain().ResultSet_getBinaryStream(this, columnIndex);
	}

	public Blob getBlob(String columnLabel) throws SQLException {
		return createChain().ResultSet_getBlob(this, columnLabel);
	}

	public Blob getBlob(int columnIndex) throws SQLException {
		return createChain().ResultSet_getBlob(this, columnIndex);
	}

	public boolean getBoolean(String columnLabel) throws SQLException {
		return createChain().ResultSet_getBoolean(this, columnLabel);
	}

	public boolean getBoolean(int columnIndex) throws SQLException {
		return createChain().ResultSet_getBoolean(this, columnIndex);
	}

	public byte getByte(String columnLabel) throws SQLException {
		return createChain().ResultSet_getByte(this, columnLabel);
	}

	public byte getByte(int columnIndex) throws SQLException {
		return createChain().ResultSet_getByte(this, columnIndex);
	}

	public byte[] getBytes(String columnLabel) throws SQLException {
		// The byte total is kept in do_getBytes, not here, so readBytesLength changes only when
		// the call actually reaches that method.
		return createChain().ResultSet_getBytes(this, columnLabel);
	}

	public byte[] getBytes(int columnIndex) throws SQLException {
		return createChain().ResultSet_getBytes(this, columnIndex);
	}

	public Reader getCharacterStream(String columnLabel) throws SQLException {
		// Reader counting happens in do_getCharacterStream; this method only hands the label to
		// the chain.
		return createChain().ResultSet_getCharacterStream(this, columnLabel);
	}

	public Reader getCharacterStream(int columnIndex) throws SQLException {
		return createChain().ResultSet_getCharacterStream(this, columnIndex);
	}

	public Clob getClob(String columnLabel) throws SQLException {
		return createChain().ResultSet_getClob(this, columnLabel);
	}

	public Clob getClob(int columnIndex) throws SQLException {
		return createChain().ResultSet_getClob(this, columnIndex);
	}

	public int getConcurrency() throws SQLException {
		return createChain().ResultSet_getConcurrency(this);
	}

	public String getCursorName() throws SQLException {
		return createChain().ResultSet_getCursorName(this);
	}

	public Date getDate(String columnLabel) throws SQLException {
		return createChain().ResultSet_getDate(this, columnLabel);
	}

	public Date getDate(String columnLabel, Calendar cal) throws SQLException {
		return createChain().ResultSet_getDate(this, columnLabel, cal);
	}

	public Date getDate(int columnIndex) throws SQLException {
		return createChain().ResultSet_getDate(this, columnIndex);
	}

	public Date getDate(int columnIndex, Calendar cal) throws SQLException {
		return createChain().ResultSet_getDate(this, columnIndex, cal);
	}

	public double getDouble(String columnLabel) throws SQLException {
		return createChain().ResultSet_getDouble(this, columnLabel);
	}

	public double getDouble(int columnIndex) throws SQLException {
		return createChain().ResultSet_getDouble(this, columnIndex);
	}

	public int getFetchDirection() throws SQLException {
		return createChain().ResultSet_getFetchDirection(this);
	}

	public int getFetchSize() throws SQLException {
		return createChain().ResultSet_getFetchSize(this);
	}

	public float getFloat(String columnLabel) throws SQLException {
		return createChain().ResultSet_getFloat(this, columnLabel);
	}

	public float getFloat(int columnIndex) throws SQLException {
		return createChain().ResultSet_getFloat(this, columnIndex);
	}

	public int getHoldability() throws SQLException {
		return createChain().ResultSet_getHoldability(this);
	}

	public int getInt(String columnLabel) throws SQLException {
		return createChain().ResultSet_getInt(this, columnLabel);
	}

	public int getInt(int columnIndex) throws SQLException {
		return createChain().ResultSet_getInt(this, columnIndex);
	}

	public long getLong(String columnLabel) throws SQLException {
		return createChain().ResultSet_getLong(this, columnLabel);
	}

	public long getLong(int columnIndex) throws SQLException {
		return createChain().ResultSet_getLong(this, columnIndex);
	}

	public ResultSetMetaData getMetaData() throws SQLException {
		// When the call reaches do_getMetaData, the caller gets a DmdbResultSetMetaData wrapper
		// tied to this result set, not the driver's own metadata object.
		return createChain().ResultSet_getMetaData(this);
	}

	public Reader getNCharacterStream(String columnLabel) throws SQLException {
		return createChain().ResultSet_getNCharacterStream(this, columnLabel);
	}

	public Reader getNCharacterStream(int columnIndex) throws SQLException {
		return createChain().ResultSet_getNCharacterStream(this, columnIndex);
	}

	public NClob getNClob(String columnLabel) throws SQLException {
		return createChain().ResultSet_getNClob(this, columnLabel);
	}

	public NClob getNClob(int columnIndex) throws SQLException {
		return createChain().ResultSet_getNClob(this, columnIndex);
	}

	public String getNString(String columnLabel) throws SQLException {
		return createChain().ResultSet_getNString(this, columnLabel);
	}

	public String getNString(int columnIndex) throws SQLException {
		return createChain().ResultSet_getNString(this, columnIndex);
	}

	public Object getObject(String columnLabel) throws SQLException {
		return createChain().ResultSet_getObject(this, columnLabel);
	}

	public <T> T getObject(String columnLabel, Class<T> type) throws SQLException {
		// The target class is forwarded unchanged; how a column is converted to that class is left
		// to the driver result set.
		return createChain().ResultSet_getObject(this, columnLabel, type);
	}

	public Object getObject(String columnLabel, Map<String, Class<?>> map) throws SQLException {
		return createChain().ResultSet_getObject(this, columnLabel, map);
	}

	public Object getObject(int columnIndex) throws SQLException {
		return createChain().ResultSet_getObject(this, columnIndex);
	}

	public <T> T getObject(int columnIndex, Class<T> type) throws SQLException {
		return createChain().ResultSet_getObject(this, columnIndex, type);
	}

	public Object getObject(int columnIndex, Map<String, Class<?>> map) throws SQLException {
		return createChain().ResultSet_getObject(this, columnIndex, map);
	}

	public Ref getRef(String columnLabel) throws SQLException {
		return createChain().ResultSet_getRef(this, columnLabel);
	}

	public Ref getRef(int columnIndex) throws SQLException {
		return createChain().ResultSet_getRef(this, columnIndex);
	}

	public int getRow() throws SQLException {
		return createChain().ResultSet_getRow(this);
	}

	public RowId getRowId(String columnLabel) throws SQLException {
		return createChain().ResultSet_getRowId(this, columnLabel);
	}

	public RowId getRowId(int columnIndex) throws SQLException {
		return createChain().ResultSet_getRowId(this, columnIndex);
	}

	public SQLXML getSQLXML(String columnLabel) throws SQLException {
		return createChain().ResultSet_getSQLXML(this, columnLabel);
	}

	public SQLXML getSQLXML(int columnIndex) throws SQLException {
		return createChain().ResultSet_getSQLXML(this, columnIndex);
	}

	public short getShort(String columnLabel) throws SQLException {
		return createChain().ResultSet_getShort(this, columnLabel);
	}

	public short getShort(int columnIndex) throws SQLException {
		return createChain().ResultSet_getShort(this, columnIndex);
	}

	public Statement getStatement() throws SQLException {
		// Declared to return java.sql.Statement. do_getStatement supplies the DmdbStatement
		// wrapper held in stmt, which is null for result sets made without a statement.
		return createChain().ResultSet_getStatement(this);
	}

	public String getString(String columnLabel) throws SQLException {
		// Text length is added up in do_getString; the chain receives only the label and this
		// wrapper.
		return createChain().ResultSet_getString(this, columnLabel);
	}

	public String getString(int columnIndex) throws SQLException {
		return createChain().ResultSet_getString(this, columnIndex);
	}

	public Time getTime(String columnLabel) throws SQLException {
		return createChain().ResultSet_getTime(this, columnLabel);
	}

	public Time getTime(String columnLabel, Calendar cal) throws SQLException {
		return createChain().ResultSet_getTime(this, columnLabel, cal);
	}

	public Time getTime(int columnIndex) throws SQLException {
		return createChain().ResultSet_getTime(this, columnIndex);
	}

	public Time getTime(int columnIndex, Calendar cal) throws SQLException {
		return createChain().ResultSet_getTime(this, columnIndex, cal);
	}

	public Timestamp getTimestamp(String columnLabel) throws SQLException {
		return createChain().ResultSet_getTimestamp(this, columnLabel);
	}

	public Timestamp getTimestamp(String columnLabel, Calendar cal) throws SQLException {
		return createChain().ResultSet_getTimestamp(this, columnLabel, cal);
	}

	public Timestamp getTimestamp(int columnIndex) throws SQLException {
		return createChain().ResultSet_getTimestamp(this, columnIndex);
	}

	public Timestamp getTimestamp(int columnIndex, Calendar cal) throws SQLException {
		return createChain().ResultSet_getTimestamp(this, columnIndex, cal);
	}

	public int getType() throws SQLException {
		return createChain().ResultSet_getType(this);
	}

	public URL getURL(String columnLabel) throws SQLException {
		return createChain().ResultSet_getURL(this, columnLabel);
	}

	public URL getURL(int columnIndex) throws SQLException {
		return createChain().ResultSet_getURL(this, columnIndex);
	}

	public InputStream getUnicodeStream(String columnLabel) throws SQLException {
		// getUnicodeStream is deprecated in java.sql.ResultSet, but it is forwarded like the other
		// stream getters and counted in openInputStreamCount by its do_ method.
		return createChain().ResultSet_getUnicodeStream(this, columnLabel);
	}

	public InputStream getUnicodeStream(int columnIndex) throws SQLException {
		return createChain().ResultSet_getUnicodeStream(this, columnIndex);
	}

	public SQLWarning getWarnings() throws SQLException {
		return createChain().ResultSet_getWarnings(this);
	}

	public void insertRow() throws SQLException {
		createChain().ResultSet_insertRow(this);
	}

	public boolean isAfterLast() throws SQLException {
		return createChain().ResultSet_isAfterLast(this);
	}

	public boolean isBeforeFirst() throws SQLException {
		return createChain().ResultSet_isBeforeFirst(this);
	}

	public boolean isClosed() throws SQLException {
		return createChain().ResultSet_isClosed(this);
	}

	public boolean isFirst() throws SQLException {
		return createChain().ResultSet_isFirst(this);
	}

	public boolean isLast() throws SQLException {
		return createChain().ResultSet_isLast(this);
	}

	public boolean last() throws SQLException {
		return createChain().ResultSet_last(this);
	}

	public void moveToCurrentRow() throws SQLException {
		createChain().ResultSet_moveToCurrentRow(this);
	}

	public void moveToInsertRow() throws SQLException {
		createChain().ResultSet_moveToInsertRow(this);
	}

	public boolean next() throws SQLException {
		// Rows are counted in do_next, so fetchRowCount rises only for next calls that reach it
		// and return true.
		return createChain().ResultSet_next(this);
	}

	public boolean previous() throws SQLException {
		// Moving backwards is never counted, so stepping back and then calling next again counts
		// the same row a second time.
		return createChain().ResultSet_previous(this);
	}

	public void refreshRow() throws SQLException {
		createChain().ResultSet_refreshRow(this);
	}

	public boolean relative(int rows) throws SQLException {
		// Negative and positive offsets are both passed through unchanged; neither direction
		// changes fetchRowCount.
		return createChain().ResultSet_relative(this, rows);
	}

	public boolean rowDeleted() throws SQLException {
		return createChain().ResultSet_rowDeleted(this);
	}

	public boolean rowInserted() throws SQLException {
		return createChain().ResultSet_rowInserted(this);
	}

	public boolean rowUpdated() throws SQLException {
		return createChain().ResultSet_rowUpdated(this);
	}

	public void setFetchDirection(int direction) throws SQLException {
		createChain().ResultSet_setFetchDirection(this, direction);
	}

	public void setFetchSize(int rows) throws SQLException {
		// The fetch-size hint is passed straight on; this wrapper does not store it and does not
		// use it when counting rows.
		createChain().ResultSet_setFetchSize(this, rows);
	}

	public void updateArray(String columnLabel, Array x) throws SQLException {
		createChain().ResultSet_updateArray(this, columnLabel, x);
	}

	public void updateArray(int columnIndex, Array x) throws SQLException {
		createChain().ResultSet_updateArray(this, columnIndex, x);
	}

	public void updateAsciiStream(String columnLabel, InputStream x) throws SQLException {
		createChain().ResultSet_updateAsciiStream(this, columnLabel, x);
	}

	public void updateAsciiStream(String columnLabel, InputStream x, int length) throws SQLException {
		createChain().ResultSet_updateAsciiStream(this, columnLabel, x, length);
	}

	public void updateAsciiStream(String columnLabel, InputStream x, long length) throws SQLException {
		createChain().ResultSet_updateAsciiStream(this, columnLabel, x, length);
	}

	public void updateAsciiStream(int columnIndex, InputStream x) throws SQLException {
		createChain().ResultSet_updateAsciiStream(this, columnIndex, x);
	}

	public void updateAsciiStream(int columnIndex, InputStream x, int length) throws SQLException {
		createChain().ResultSet_updateAsciiStream(this, columnIndex, x, length);
	}

	public void updateAsciiStream(int columnIndex, InputStream x, long length) throws SQLException {
		createChain().ResultSet_updateAsciiStream(this, columnIndex, x, length);
	}

	public void updateBigDecimal(String columnLabel, BigDecimal x) throws SQLException {
		createChain().ResultSet_updateBigDecimal(this, columnLabel, x);
	}

	public void updateBigDecimal(int columnIndex, BigDecimal x) throws SQLException {
		createChain().ResultSet_updateBigDecimal(this, columnIndex, x);
	}

	public void updateBinaryStream(String columnLabel, InputStream x) throws SQLException {
		createChain().ResultSet_updateBinaryStream(this, columnLabel, x);
	}

	public void updateBinaryStream(String columnLabel, InputStream x, int length) throws SQLException {
		createChain().ResultSet_updateBinaryStream(this, columnLabel, x, length);
	}

	public void updateBinaryStream(String columnLabel, InputStream x, long length) throws SQLException {
		createChain().ResultSet_updateBinaryStream(this, columnLabel, x, length);
	}

	public void updateBinaryStream(int columnIndex, InputStream x) throws SQLException {
		createChain().ResultSet_updateBinaryStream(this, columnIndex, x);
	}

	public void updateBinaryStream(int columnIndex, InputStream x, int length) throws SQLException {
		createChain().ResultSet_updateBinaryStream(this, columnIndex, x, length);
	}

	public void updateBinaryStream(int columnIndex, InputStream x, long length) throws SQLException {
		createChain().ResultSet_updateBinaryStream(this, columnIndex, x, length);
	}

	public void updateBlob(String columnLabel, InputStream inputStream) throws SQLException {
		createChain().ResultSet_updateBlob(this, columnLabel, inputStream);
	}

	public void updateBlob(String columnLabel, InputStream inputStream, long length) throws SQLException {
		createChain().ResultSet_updateBlob(this, columnLabel, inputStream, length);
	}

	public void updateBlob(String columnLabel, Blob x) throws SQLException {
		createChain().ResultSet_updateBlob(this, columnLabel, x);
	}

	public void updateBlob(int columnIndex, InputStream inputStream) throws SQLException {
		createChain().ResultSet_updateBlob(this, columnIndex, inputStream);
	}

	public void updateBlob(int columnIndex, InputStream inputStream, long length) throws SQLException {
		createChain().ResultSet_updateBlob(this, columnIndex, inputStream, length);
	}

	public void updateBlob(int columnIndex, Blob x) throws SQLException {
		createChain().ResultSet_updateBlob(this, columnIndex, x);
	}

	public void updateBoolean(String columnLabel, boolean x) throws SQLException {
		createChain().ResultSet_updateBoolean(this, columnLabel, x);
	}

	public void updateBoolean(int columnIndex, boolean x) throws SQLException {
		createChain().ResultSet_updateBoolean(this, columnIndex, x);
	}

	public void updateByte(String columnLabel, byte x) throws SQLException {
		createChain().ResultSet_updateByte(this, columnLabel, x);
	}

	public void updateByte(int columnIndex, byte x) throws SQLException {
		createChain().ResultSet_updateByte(this, columnIndex, x);
	}

	public void updateBytes(String columnLabel, byte[] x) throws SQLException {
		createChain().ResultSet_updateBytes(this, columnLabel, x);
	}

	public void updateBytes(int columnIndex, byte[] x) throws SQLException {
		createChain().ResultSet_updateBytes(this, columnIndex, x);
	}

	public void updateCharacterStream(String columnLabel, Reader reader) throws SQLException {
		createChain().ResultSet_updateCharacterStream(this, columnLabel, reader);
	}

	public void updateCharacterStream(String columnLabel, Reader reader, int length) throws SQLException {
		createChain().ResultSet_updateCharacterStream(this, columnLabel, reader, length);
	}

	public void updateCharacterStream(String columnLabel, Reader reader, long length) throws SQLException {
		createChain().ResultSet_updateCharacterStream(this, columnLabel, reader, length);
	}

	public void updateCharacterStream(int columnIndex, Reader x) throws SQLException {
		createChain().ResultSet_updateCharacterStream(this, columnIndex, x);
	}

	public void updateCharacterStream(int columnIndex, Reader x, int length) throws SQLException {
		createChain().ResultSet_updateCharacterStream(this, columnIndex, x, length);
	}

	public void updateCharacterStream(int columnIndex, Reader x, long length) throws SQLException {
		createChain().ResultSet_updateCharacterStream(this, columnIndex, x, length);
	}

	public void updateClob(String columnLabel, Reader reader) throws SQLException {
		createChain().ResultSet_updateClob(this, columnLabel, reader);
	}

	public void updateClob(String columnLabel, Reader reader, long length) throws SQLException {
		createChain().ResultSet_updateClob(this, columnLabel, reader, length);
	}

	public void updateClob(String columnLabel, Clob x) throws SQLException {
		createChain().ResultSet_updateClob(this, columnLabel, x);
	}

	public void updateClob(int columnIndex, Reader reader) throws SQLException {
		createChain().ResultSet_updateClob(this, columnIndex, reader);
	}

	public void updateClob(int columnIndex, Reader reader, long length) throws SQLException {
		createChain().ResultSet_updateClob(this, columnIndex, reader, length);
	}

	public void updateClob(int columnIndex, Clob x) throws SQLException {
		createChain().ResultSet_updateClob(this, columnIndex, x);
	}

	public void updateDate(String columnLabel, Date x) throws SQLException {
		createChain().ResultSet_updateDate(this, columnLabel, x);
	}

	public void updateDate(int columnIndex, Date x) throws SQLException {
		createChain().ResultSet_updateDate(this, columnIndex, x);
	}

	public void updateDouble(String columnLabel, double x) throws SQLException {
		createChain().ResultSet_updateDouble(this, columnLabel, x);
	}

	public void updateDouble(int columnIndex, double x) throws SQLException {
		createChain().ResultSet_updateDouble(this, columnIndex, x);
	}

	public void updateFloat(String columnLabel, float x) throws SQLException {
		createChain().ResultSet_updateFloat(this, columnLabel, x);
	}

	public void updateFloat(int columnIndex, float x) throws SQLException {
		createChain().ResultSet_updateFloat(this, columnIndex, x);
	}

	public void updateInt(String columnLabel, int x) throws SQLException {
		createChain().ResultSet_updateInt(this, columnLabel, x);
	}

	public void updateInt(int columnIndex, int x) throws SQLException {
		createChain().ResultSet_updateInt(this, columnIndex, x);
	}

	public void updateLong(String columnLabel, long x) throws SQLException {
		createChain().ResultSet_updateLong(this, columnLabel, x);
	}

	public void updateLong(int columnIndex, long x) throws SQLException {
		createChain().ResultSet_updateLong(this, columnIndex, x);
	}

	public void updateNCharacterStream(String columnLabel, Reader reader) throws SQLException {
		createChain().ResultSet_updateNCharacterStream(this, columnLabel, reader);
	}

	public void updateNCharacterStream(String columnLabel, Reader reader, long length) throws SQLException {
		createChain().ResultSet_updateNCharacterStream(this, columnLabel, reader, length);
	}

	public void updateNCharacterStream(int columnIndex, Reader x) throws SQLException {
		createChain().ResultSet_updateNCharacterStream(this, columnIndex, x);
	}

	public void updateNCharacterStream(int columnIndex, Reader x, long length) throws SQLException {
		createChain().ResultSet_updateNCharacterStream(this, columnIndex, x, length);
	}

	public void updateNClob(String columnLabel, NClob nClob) throws SQLException {
		createChain().ResultSet_updateNClob(this, columnLabel, nClob);
	}

	public void updateNClob(String columnLabel, Reader reader) throws SQLException {
		createChain().ResultSet_updateNClob(this, columnLabel, reader);
	}

	public void updateNClob(String columnLabel, Reader reader, long length) throws SQLException {
		createChain().ResultSet_updateNClob(this, columnLabel, reader, length);
	}

	public void updateNClob(int columnIndex, NClob nClob) throws SQLException {
		createChain().ResultSet_updateNClob(this, columnIndex, nClob);
	}

	public void updateNClob(int columnIndex, Reader reader) throws SQLException {
		createChain().ResultSet_updateNClob(this, columnIndex, reader);
	}

	public void updateNClob(int columnIndex, Reader reader, long length) throws SQLException {
		createChain().ResultSet_updateNClob(this, columnIndex, reader, length);
	}

	public void updateNString(String columnLabel, String nString) throws SQLException {
		createChain().ResultSet_updateNString(this, columnLabel, nString);
	}

	public void updateNString(int columnIndex, String nString) throws SQLException {
		createChain().ResultSet_updateNString(this, columnIndex, nString);
	}

	public void updateNull(String columnLabel) throws SQLException {
		createChain().ResultSet_updateNull(this, columnLabel);
	}

	public void updateNull(int columnIndex) throws SQLException {
		createChain().ResultSet_updateNull(this, columnIndex);
	}

	public void updateObject(String columnLabel, Object x) throws SQLException {
		createChain().ResultSet_updateObject(this, columnLabel, x);
	}

	public void updateObject(String columnLabel, Object x, int scaleOrLength) throws SQLException {
		createChain().ResultSet_updateObject(this, columnLabel, x, scaleOrLength);
	}

	public void updateObject(int columnIndex, Object x) throws SQLException {
		createChain().ResultSet_updateObject(this, columnIndex, x);
	}

	public void updateObject(int columnIndex, Object x, int scaleOrLength) throws SQLException {
		createChain().ResultSet_updateObject(this, columnIndex, x, scaleOrLength);
	}

	public void updateRef(String columnLabel, Ref x) throws SQLException {
		createChain().ResultSet_updateRef(this, columnLabel, x);
	}

	public void updateRef(int parameterIndex, java.sql.Ref x) throws SQLException {
		createChain().ResultSet_updateRef(this, parameterIndex, x);
	}

	public void updateRow() throws SQLException {
		// Under java.sql.ResultSet, the pending column updates made by the update methods are
		// written to the database only by this call (or by insertRow on the insert row).
		createChain().ResultSet_updateRow(this);
	}

	public void updateRowId(String columnLabel, java.sql.RowId x) throws SQLException {
		createChain().ResultSet_updateRowId(this, columnLabel, x);
	}

	public void updateRowId(int columnIndex, java.sql.RowId x) throws SQLException {
		createChain().ResultSet_updateRowId(this, columnIndex, x);
	}

	public void updateSQLXML(String columnLabel, java.sql.SQLXML xmlObject) throws SQLException {
		createChain().ResultSet_updateSQLXML(this, columnLabel, xmlObject);
	}

	public void updateSQLXML(int columnIndex, java.sql.SQLXML xmlObject) throws SQLException {
		createChain().ResultSet_updateSQLXML(this, columnIndex, xmlObject);
	}

	public void updateShort(String columnLabel, short x) throws SQLException {
		createChain().ResultSet_updateShort(this, columnLabel, x);
	}

	public void updateShort(int columnIndex, short x) throws SQLException {
		createChain().ResultSet_updateShort(this, columnIndex, x);
	}

	public void updateString(String columnLabel, String x) throws SQLException {
		createChain().ResultSet_updateString(this, columnLabel, x);
	}

	public void updateString(int columnIndex, String x) throws SQLException {
		createChain().ResultSet_updateString(this, columnIndex, x);
	}

	public void updateTime(String columnLabel, Time x) throws SQLException {
		createChain().ResultSet_updateTime(this, columnLabel, x);
	}

	public void updateTime(int columnIndex, Time x) throws SQLException {
		createChain().ResultSet_updateTime(this, columnIndex, x);
	}

	public void updateTimestamp(String columnLabel, Timestamp x) throws SQLException {
		createChain().ResultSet_updateTimestamp(this, columnLabel, x);
	}

	public void updateTimestamp(int columnIndex, Timestamp x) throws SQLException {
		createChain().ResultSet_updateTimestamp(this, columnIndex, x);
	}

	public boolean wasNull() throws SQLException {
		// Answers for the column most recently read from baseObject, so it must follow the getter
		// it refers to.
		return createChain().ResultSet_wasNull(this);
	}

	public <T> T unwrap(Class<T> iface) throws SQLException {
		// iface.cast(this) succeeds only for types this wrapper itself implements, such as
		// ResultSet or DmdbResultSet. The wrapped DmdbResultSet_bs is never returned, and any
		// other class makes cast throw ClassCastException instead of SQLException.
		return iface.cast(this);
	}

	public boolean isWrapperFor(Class<?> iface) throws SQLException {
		// Returns true exactly when unwrap with the same class would succeed, so it reports only
		// the types of this wrapper, never the driver result set inside it.
		return iface.isInstance(this);
	}

	public void updateINTERVALYM(int columnIndex, DmdbIntervalYM x) throws SQLException {
		// Skips the chain and calls baseObject directly, so no chain step sees interval updates.
		// The value goes through the generic updateObject, which leaves any conversion of the
		// interval to the driver result set.
		baseObject.updateObject(columnIndex, x);
	}

	public void updateINTERVALYM(String columnLabel, DmdbIntervalYM x) throws SQLException {
		// Same direct path as the index form, with the column chosen by label.
		baseObject.updateObject(columnLabel, x);
	}

	public void updateINTERVALDT(int columnIndex, DmdbIntervalDT x) throws SQLException {
		// Day-to-second intervals use the same updateObject route as the year-month ones; no chain
		// is involved.
		baseObject.updateObject(columnIndex, x);
	}

	public void updateINTERVALDT(String columnLabel, DmdbIntervalDT x) throws SQLException {
		// Label-based form of the day-to-second update, again straight to baseObject.
		baseObject.updateObject(columnLabel, x);
	}

	public boolean do_absolute(int row) throws SQLException {
		// Plain cursor move with no counting. Even when it lands on a row, fetchRowCount stays as
		// it was.
		return baseObject.absolute(row);
	}

	public void do_afterLast() throws SQLException {
		baseObject.afterLast();
	}

	public void do_beforeFirst() throws SQLException {
		baseObject.beforeFirst();
	}

	public void do_cancelRowUpdates() throws SQLException {
		baseObject.cancelRowUpdates();
	}

	public void do_clearWarnings() throws SQLException {
		baseObject.clearWarnings();
	}

	public void do_close() throws SQLException {
		// Closes the driver result set directly. The counters and closeCount keep their values, so
		// the statistics can still be read after the close.
		baseObject.close();
	}

	public void do_deleteRow() throws SQLException {
		// Row changes made through the wrapper are not counted anywhere; the counters track reads
		// only.
		baseObject.deleteRow();
	}

	public int do_findColumn(String columnLabel) throws SQLException {
		return baseObject.findColumn(columnLabel);
	}

	public boolean do_first() throws SQLException {
		return baseObject.first();
	}

	public Array do_getArray(String columnLabel) throws SQLException {
		return baseObject.getArray(columnLabel);
	}

	public Array do_getArray(int columnIndex) throws SQLException {
		return baseObject.getArray(columnIndex);
	}

	public InputStream do_getAsciiStream(String columnLabel) throws SQLException {
		// Counted only when a stream comes back. Under JDBC a SQL NULL column gives null, and that
		// leaves openInputStreamCount unchanged.
		InputStream value = baseObject.getAsciiStream(columnLabel);
		if (value != null) {
			openInputStreamCount++;
		}
		return value;
	}

	public InputStream do_getAsciiStream(int columnIndex) throws SQLException {
		// Index form of the ASCII stream getter with the same null rule: only non-null streams
		// raise openInputStreamCount.
		InputStream value = baseObject.getAsciiStream(columnIndex);
		if (value != null) {
			openInputStreamCount++;
		}
		return value;
	}

	public BigDecimal do_getBigDecimal(String columnLabel) throws SQLException {
		// Numeric getters are passed through without counting; none of them changes
		// readStringLength or readBytesLength.
		return baseObject.getBigDecimal(columnLabel);
	}

	public BigDecimal do_getBigDecimal(String columnLabel, int scale) throws SQLException {
		return baseObject.getBigDecimal(columnLabel, scale);
	}

	public BigDecimal do_getBigDecimal(int columnIndex) throws SQLException {
		return baseObject.getBigDecimal(columnIndex);
	}

	public BigDecimal do_getBigDecimal(int columnIndex, int scale) throws SQLException {
		return baseObject.getBigDecimal(columnIndex, scale);
	}

	public InputStream do_getBinaryStream(String columnLabel) throws SQLException {
		// Binary streams share openInputStreamCount with the ASCII and Unicode getters, so the
		// count alone does not tell which kind was opened.
		InputStream value = baseObject.getBinaryStream(columnLabel);
		if (value != null) {
			openInputStreamCount++;
		}
		return value;
	}

	public InputStream do_getBinaryStream(int columnIndex) throws SQLException {
		// Index form of the binary stream getter; a null result is returned as is and not counted.
		InputStream value = baseObject.getBinaryStream(columnIndex);
		if (value != null) {
			openInputStreamCount++;
		}
		return value;
	}

	public Blob do_getBlob(String columnLabel) throws SQLException {
		// A Blob is handed out without adding anything to readBytesLength, because its contents
		// are not read here.
		return baseObject.getBlob(columnLabel);
	}

	public Blob do_getBlob(int columnIndex) throws SQLException {
		return baseObject.getBlob(columnIndex);
	}

	public boolean do_getBoolean(String columnLabel) throws SQLException {
		return baseObject.getBoolean(columnLabel);
	}

	public boolean do_getBoolean(int columnIndex) throws SQLException {
		return baseObject.getBoolean(columnIndex);
	}

	public byte do_getByte(String columnLabel) throws SQLException {
		return baseObject.getByte(columnLabel);
	}

	public byte do_getByte(int columnIndex) throws SQLException {
		return baseObject.getByte(columnIndex);
	}

	public byte[] do_getBytes(String columnLabel) throws SQLException {
		// Example: a 16-byte value adds 16 and a SQL NULL adds nothing. Reading the same column
		// twice on one row adds its length twice, since there is no per-row bookkeeping.
		byte[] value = baseObject.getBytes(columnLabel);
		if (value != null) {
			readBytesLength += value.length;
		}
		return value;
	}

	public byte[] do_getBytes(int columnIndex) throws SQLException {
		// Index form of getBytes; a non-null array adds its full length to readBytesLength before
		// it is returned.
		byte[] value = baseObject.getBytes(columnIndex);
		if (value != null) {
			readBytesLength += value.length;
		}
		return value;
	}

	public Reader do_getCharacterStream(String columnLabel) throws SQLException {
		// Counted only when a Reader comes back; the count goes up when the Reader is handed out
		// and is never lowered, even if the caller closes it.
		Reader value = baseObject.getCharacterStream(columnLabel);
		if (value != null) {
			openReaderCount++;
		}
		return value;
	}

	public Reader do_getCharacterStream(int columnIndex) throws SQLException {
		// Index form of the character stream getter, feeding the same openReaderCount as the
		// national-character variants.
		Reader value = baseObject.getCharacterStream(columnIndex);
		if (value != null) {
			openReaderCount++;
		}
		return value;
	}

	public Clob do_getClob(String columnLabel) throws SQLException {
		// A Clob is returned without any length being added to readStringLength.
		return baseObject.getClob(columnLabel);
	}

	public Clob do_getClob(int columnIndex) throws SQLException {
		return baseObject.getClob(columnIndex);
	}

	public int do_getConcurrency() throws SQLException {
		return baseObject.getConcurrency();
	}

	public String do_getCursorName() throws SQLException {
		return baseObject.getCursorName();
	}

	public Date do_getDate(String columnLabel) throws SQLException {
		return baseObject.getDate(columnLabel);
	}

	public Date do_getDate(String columnLabel, Calendar cal) throws SQLException {
		return baseObject.getDate(columnLabel, cal);
	}

	public Date do_getDate(int columnIndex) throws SQLException {
		return baseObject.getDate(columnIndex);
	}

	public Date do_getDate(int columnIndex, Calendar cal) throws SQLException {
		return baseObject.getDate(columnIndex, cal);
	}

	public double do_getDouble(String columnLabel) throws SQLException {
		return baseObject.getDouble(columnLabel);
	}

	public double do_getDouble(int columnIndex) throws SQLException {
		return baseObject.getDouble(columnIndex);
	}

	public int do_getFetchDirection() throws SQLException {
		return baseObject.getFetchDirection();
	}

	public int do_getFetchSize() throws SQLException {
		return baseObject.getFetchSize();
	}

	public float do_getFloat(String columnLabel) throws SQLException {
		return baseObject.getFloat(columnLabel);
	}

	public float do_getFloat(int columnIndex) throws SQLException {
		return baseObject.getFloat(columnIndex);
	}

	public int do_getHoldability() throws SQLException {
		return baseObject.getHoldability();
	}

	public int do_getInt(String columnLabel) throws SQLException {
		return baseObject.getInt(columnLabel);
	}

	public int do_getInt(int columnIndex) throws SQLException {
		return baseObject.getInt(columnIndex);
	}

	public long do_getLong(String columnLabel) throws SQLException {
		return baseObject.getLong(columnLabel);
	}

	public long do_getLong(int columnIndex) throws SQLException {
		return baseObject.getLong(columnIndex);
	}

	public ResultSetMetaData do_getMetaData() throws SQLException {
		// The cast requires baseObject.getMetaData() to return a DmdbResultSetMetaData_bs. Any
		// other ResultSetMetaData would throw ClassCastException here, before the null check runs.
		DmdbResultSetMetaData_bs bs = (DmdbResultSetMetaData_bs) baseObject.getMetaData();
		// A null from the driver is passed back as null rather than wrapped, so callers see the
		// same answer the driver gave.
		if (bs == null) {
			return null;
		}
		// A new wrapper is built on every call, so two getMetaData calls return two distinct
		// objects. Each one is given this result set.
		return new DmdbResultSetMetaData(bs, this);
	}

	public Reader do_getNCharacterStream(String columnLabel) throws SQLException {
		// National-character Readers are counted in openReaderCount together with ordinary
		// character streams.
		Reader value = baseObject.getNCharacterStream(columnLabel);
		if (value != null) {
			openReaderCount++;
		}
		return value;
	}

	public Reader do_getNCharacterStream(int columnIndex) throws SQLException {
		// Index form; only a non-null Reader raises openReaderCount.
		Reader value = baseObject.getNCharacterStream(columnIndex);
		if (value != null) {
			openReaderCount++;
		}
		return value;
	}

	public NClob do_getNClob(String columnLabel) throws SQLException {
		return baseObject.getNClob(columnLabel);
	}

	public NClob do_getNClob(int columnIndex) throws SQLException {
		return baseObject.getNClob(columnIndex);
	}

	public String do_getNString(String columnLabel) throws SQLException {
		// Unlike do_getString, this does not add to readStringLength, so text read through
		// getNString is missing from that total.
		return baseObject.getNString(columnLabel);
	}

	public String do_getNString(int columnIndex) throws SQLException {
		return baseObject.getNString(columnIndex);
	}

	public Object do_getObject(String columnLabel) throws SQLException {
		// Object reads are never counted, even when the column holds text or binary data, because
		// the returned type is not inspected.
		return baseObject.getObject(columnLabel);
	}

	public <T> T do_getObject(String columnLabel, Class<T> type) throws SQLException {
		return baseObject.getObject(columnLabel, type);
	}

	public Object do_getObject(String columnLabel, Map<String, Class<?>> map) throws SQLException {
		return baseObject.getObject(columnLabel, map);
	}

	public Object do_getObject(int columnIndex) throws SQLException {
		return baseObject.getObject(columnIndex);
	}

	public <T> T do_getObject(int columnIndex, Class<T> type) throws SQLException {
		return baseObject.getObject(columnIndex, type);
	}

	public Object do_getObject(int columnIndex, Map<String, Class<?>> map) throws SQLException {
		return baseObject.getObject(columnIndex, map);
	}

	public Ref do_getRef(String columnLabel) throws SQLException {
		return baseObject.getRef(columnLabel);
	}

	public Ref do_getRef(int columnIndex) throws SQLException {
		return baseObject.getRef(columnIndex);
	}

	public int do_getRow() throws SQLException {
		// Reports the driver's current row number; fetchRowCount is kept separately and can differ
		// after scrolling.
		return baseObject.getRow();
	}

	public RowId do_getRowId(String columnLabel) throws SQLException {
		return baseObject.getRowId(columnLabel);
	}

	public RowId do_getRowId(int columnIndex) throws SQLException {
		return baseObject.getRowId(columnIndex);
	}

	public SQLXML do_getSQLXML(String columnLabel) throws SQLException {
		return baseObject.getSQLXML(columnLabel);
	}

	public SQLXML do_getSQLXML(int columnIndex) throws SQLException {
		return baseObject.getSQLXML(columnIndex);
	}

	public short do_getShort(String columnLabel) throws SQLException {
		return baseObject.getShort(columnLabel);
	}

	public short do_getShort(int columnIndex) throws SQLException {
		return baseObject.getShort(columnIndex);
	}

	/**
	 * The wrapper that produced this result set, null for metadata result sets; cannot throw.
	 */
	public DmdbStatement do_getStatement() {
		return stmt;
	}

	public String do_getString(String columnLabel) throws SQLException {
		// Example: reading "abc" and then "de" leaves readStringLength at 5. A character outside
		// the Basic Multilingual Plane counts as 2, because length() counts UTF-16 units.
		String value = baseObject.getString(columnLabel);
		if (value != null) {
			readStringLength += value.length();
		}
		return value;
	}

	public String do_getString(int columnIndex) throws SQLException {
		// Index form of the string getter, with the same rule: null adds nothing and a non-null
		// value adds its length().
		String value = baseObject.getString(columnIndex);
		if (value != null) {
			readStringLength += value.length();
		}
		return value;
	}

	public Time do_getTime(String columnLabel) throws SQLException {
		return baseObject.getTime(columnLabel);
	}

	public Time do_getTime(String columnLabel, Calendar cal) throws SQLException {
		return baseObject.getTime(columnLabel, cal);
	}

	public Time do_getTime(int columnIndex) throws SQLException {
		return baseObject.getTime(columnIndex);
	}

	public Time do_getTime(int columnIndex, Calendar cal) throws SQLException {
		return baseObject.getTime(columnIndex, cal);
	}

	public Timestamp do_getTimestamp(String columnLabel) throws SQLException {
		return baseObject.getTimestamp(columnLabel);
	}

	public Timestamp do_getTimestamp(String columnLabel, Calendar cal) throws SQLException {
		return baseObject.getTimestamp(columnLabel, cal);
	}

	public Timestamp do_getTimestamp(int columnIndex) throws SQLException {
		return baseObject.getTimestamp(columnIndex);
	}

	public Timestamp do_getTimestamp(int columnIndex, Calendar cal) throws SQLException {
		return baseObject.getTimestamp(columnIndex, cal);
	}

	public int do_getType() throws SQLException {
		return baseObject.getType();
	}

	public URL do_getURL(String columnLabel) throws SQLException {
		return baseObject.getURL(columnLabel);
	}

	public URL do_getURL(int columnIndex) throws SQLException {
		return baseObject.getURL(columnIndex);
	}

	public InputStream do_getUnicodeStream(String columnLabel) throws SQLException {
		// Deprecated in java.sql.ResultSet, but still counted like the other stream getters
		// whenever a non-null stream is returned.
		InputStream value = baseObject.getUnicodeStream(columnLabel);
		if (value != null) {
			openInputStreamCount++;
		}
		return value;
	}

	public InputStream do_getUnicodeStream(int columnIndex) throws SQLException {
		// Index form of the Unicode stream getter, adding to the shared openInputStreamCount.
		InputStream value = baseObject.getUnicodeStream(columnIndex);
		if (value != null) {
			openInputStreamCount++;
		}
		return value;
	}

	public SQLWarning do_getWarnings() throws SQLException {
		return baseObject.getWarnings();
	}

	public void do_insertRow() throws SQLException {
		// Inserts the row built after moveToInsertRow; nothing is counted for it.
		baseObject.insertRow();
	}

	public boolean do_isAfterLast() throws SQLException {
		return baseObject.isAfterLast();
	}

	public boolean do_isBeforeFirst() throws SQLException {
		return baseObject.isBeforeFirst();
	}

	public boolean do_isClosed() throws SQLException {
		// Asks the driver result set directly, so the answer does not depend on closeCount.
		return baseObject.isClosed();
	}

	public boolean do_isFirst() throws SQLException {
		return baseObject.isFirst();
	}

	public boolean do_isLast() throws SQLException {
		return baseObject.isLast();
	}

	public boolean do_last() throws SQLException {
		// Jumping to the last row reads no rows into fetchRowCount, even though it may pass over
		// many rows.
		return baseObject.last();
	}

	public void do_moveToCurrentRow() throws SQLException {
		baseObject.moveToCurrentRow();
	}

	public void do_moveToInsertRow() throws SQLException {
		baseObject.moveToInsertRow();
	}

	/**
	 * Counts the rows read for the statistics.
	 */
	public boolean do_next() throws SQLException {
		// Example: on a three-row result, a loop that calls next until it returns false makes four
		// calls, three of them true, so fetchRowCount ends at 3. Further calls past the end add
		// nothing.
		boolean hasNext = baseObject.next();
		if (hasNext) {
			fetchRowCount++;
		}
		return hasNext;
	}

	public boolean do_previous() throws SQLException {
		// Returns the driver's answer unchanged; moving back does not lower fetchRowCount.
		return baseObject.previous();
	}

	public void do_refreshRow() throws SQLException {
		baseObject.refreshRow();
	}

	public boolean do_relative(int rows) throws SQLException {
		// Relative moves of any size are passed straight through and never counted.
		return baseObject.relative(rows);
	}

	public boolean do_rowDeleted() throws SQLException {
		return baseObject.rowDeleted();
	}

	public boolean do_rowInserted() throws SQLException {
		return baseObject.rowInserted();
	}

	public boolean do_rowUpdated() throws SQLException {
		return baseObject.rowUpdated();
	}

	public void do_setFetchDirection(int direction) throws SQLException {
		// The direction is passed on unchecked; any validation is left to the driver result set.
		baseObject.setFetchDirection(direction);
	}

	public void do_setFetchSize(int rows) throws SQLException {
		baseObject.setFetchSize(rows);
	}

	public void do_updateArray(String columnLabel, Array x) throws SQLException {
		baseObject.updateArray(columnLabel, x);
	}

	public void do_updateArray(int columnIndex, Array x) throws SQLException {
		baseObject.updateArray(columnIndex, x);
	}

	public void do_updateAsciiStream(String columnLabel, InputStream x) throws SQLException {
		// Updates that take a stream do not touch openInputStreamCount, which counts only streams
		// this result set hands out.
		baseObject.updateAsciiStream(columnLabel, x);
	}

	public void do_updateAsciiStream(String columnLabel, InputStream x, int length) throws SQLException {
		// The int and long length overloads each map one-to-one onto the same overload of the
		// driver result set; no length conversion happens here.
		baseObject.updateAsciiStream(columnLabel, x, length);
	}

	public void do_updateAsciiStream(String columnLabel, InputStream x, long length) throws SQLException {
		baseObject.updateAsciiStream(columnLabel, x, length);
	}

	public void do_updateAsciiStream(int columnIndex, InputStream x) throws SQLException {
		baseObject.updateAsciiStream(columnIndex, x);
	}

	public void do_updateAsciiStream(int columnIndex, InputStream x, int length) throws SQLException {
		baseObject.updateAsciiStream(columnIndex, x, length);
	}

	public void do_updateAsciiStream(int columnIndex, InputStream x, long length) throws SQLException {
		baseObject.updateAsciiStream(columnIndex, x, length);
	}

	public void do_updateBigDecimal(String columnLabel, BigDecimal x) throws SQLException {
		baseObject.updateBigDecimal(columnLabel, x);
	}

	public void do_updateBigDecimal(int columnIndex, BigDecimal x) throws SQLException {
		baseObject.updateBigDecimal(columnIndex, x);
	}

	public void do_updateBinaryStream(String columnLabel, InputStream x) throws SQLException {
		baseObject.updateBinaryStream(columnLabel, x);
	}

	public void do_updateBinaryStream(String columnLabel, InputStream x, int length) throws SQLException {
		baseObject.updateBinaryStream(columnLabel, x, length);
	}

	public void do_updateBinaryStream(String columnLabel, InputStream x, long length) throws SQLException {
		baseObject.updateBinaryStream(columnLabel, x, length);
	}

	public void do_updateBinaryStream(int columnIndex, InputStream x) throws SQLException {
		baseObject.updateBinaryStream(columnIndex, x);
	}

	public void do_updateBinaryStream(int columnIndex, InputStream x, int length) throws SQLException {
		baseObject.updateBinaryStream(columnIndex, x, length);
	}

	public void do_updateBinaryStream(int columnIndex, InputStream x, long length) throws SQLException {
		baseObject.updateBinaryStream(columnIndex, x, length);
	}

	public void do_updateBlob(String columnLabel, InputStream inputStream) throws SQLException {
		// Blob content supplied as a stream goes to the driver as is; readBytesLength tracks reads
		// only.
		baseObject.updateBlob(columnLabel, inputStream);
	}

	public void do_updateBlob(String columnLabel, InputStream inputStream, long length) throws SQLException {
		baseObject.updateBlob(columnLabel, inputStream, length);
	}

	public void do_updateBlob(String columnLabel, Blob x) throws SQLException {
		baseObject.updateBlob(columnLabel, x);
	}

	public void do_updateBlob(int columnIndex, InputStream inputStream) throws SQLException {
		baseObject.updateBlob(columnIndex, inputStream);
	}

	public void do_updateBlob(int columnIndex, InputStream inputStream, long length) throws SQLException {
		baseObject.updateBlob(columnIndex, inputStream, length);
	}

	public void do_updateBlob(int columnIndex, Blob x) throws SQLException {
		baseObject.updateBlob(columnIndex, x);
	}

	public void do_updateBoolean(String columnLabel, boolean x) throws SQLException {
		baseObject.updateBoolean(columnLabel, x);
	}

	public void do_updateBoolean(int columnIndex, boolean x) throws SQLException {
		baseObject.updateBoolean(columnIndex, x);
	}

	public void do_updateByte(String columnLabel, byte x) throws SQLException {
		baseObject.updateByte(columnLabel, x);
	}

	public void do_updateByte(int columnIndex, byte x) throws SQLException {
		baseObject.updateByte(columnIndex, x);
	}

	public void do_updateBytes(String columnLabel, byte[] x) throws SQLException {
		// Byte arrays written through updates are not added to readBytesLength.
		baseObject.updateBytes(columnLabel, x);
	}

	public void do_updateBytes(int columnIndex, byte[] x) throws SQLException {
		baseObject.updateBytes(columnIndex, x);
	}

	public void do_updateCharacterStream(String columnLabel, Reader reader) throws SQLException {
		// Readers passed in for updates are not counted in openReaderCount.
		baseObject.updateCharacterStream(columnLabel, reader);
	}

	public void do_updateCharacterStream(String columnLabel, Reader reader, int length) throws SQLException {
		baseObject.updateCharacterStream(columnLabel, reader, length);
	}

	public void do_updateCharacterStream(String columnLabel, Reader reader, long length) throws SQLException {
		baseObject.updateCharacterStream(columnLabel, reader, length);
	}

	public void do_updateCharacterStream(int columnIndex, Reader x) throws SQLException {
		baseObject.updateCharacterStream(columnIndex, x);
	}

	public void do_updateCharacterStream(int columnIndex, Reader x, int length) throws SQLException {
		baseObject.updateCharacterStream(columnIndex, x, length);
	}

	public void do_updateCharacterStream(int columnIndex, Reader x, long length) throws SQLException {
		baseObject.updateCharacterStream(columnIndex, x, length);
	}

	public void do_updateClob(String columnLabel, Reader reader) throws SQLException {
		baseObject.updateClob(columnLabel, reader);
	}

	public void do_updateClob(String columnLabel, Reader reader, long length) throws SQLException {
		baseObject.updateClob(columnLabel, reader, length);
	}

	public void do_updateClob(String columnLabel, Clob x) throws SQLException {
		baseObject.updateClob(columnLabel, x);
	}

	public void do_updateClob(int columnIndex, Reader reader) throws SQLException {
		baseObject.updateClob(columnIndex, reader);
	}

	public void do_updateClob(int columnIndex, Reader reader, long length) throws SQLException {
		baseObject.updateClob(columnIndex, reader, length);
	}

	public void do_updateClob(int columnIndex, Clob x) throws SQLException {
		baseObject.updateClob(columnIndex, x);
	}

	public void do_updateDate(String columnLabel, Date x) throws SQLException {
		baseObject.updateDate(columnLabel, x);
	}

	public void do_updateDate(int columnIndex, Date x) throws SQLException {
		baseObject.updateDate(columnIndex, x);
	}

	public void do_updateDouble(String columnLabel, double x) throws SQLException {
		baseObject.updateDouble(columnLabel, x);
	}

	public void do_updateDouble(int columnIndex, double x) throws SQLException {
		baseObject.updateDouble(columnIndex, x);
	}

	public void do_updateFloat(String columnLabel, float x) throws SQLException {
		baseObject.updateFloat(columnLabel, x);
	}

	public void do_updateFloat(int columnIndex, float x) throws SQLException {
		baseObject.updateFloat(columnIndex, x);
	}

	public void do_updateInt(String columnLabel, int x) throws SQLException {
		baseObject.updateInt(columnLabel, x);
	}

	public void do_updateInt(int columnIndex, int x) throws SQLException {
		baseObject.updateInt(columnIndex, x);
	}

	public void do_updateLong(String columnLabel, long x) throws SQLException {
		baseObject.updateLong(columnLabel, x);
	}

	public void do_updateLong(int columnIndex, long x) throws SQLException {
		baseObject.updateLong(columnIndex, x);
	}

	public void do_updateNCharacterStream(String columnLabel, Reader reader) throws SQLException {
		baseObject.updateNCharacterStream(columnLabel, reader);
	}

	public void do_updateNCharacterStream(String columnLabel, Reader reader, long length) throws SQLException {
		baseObject.updateNCharacterStream(columnLabel, reader, length);
	}

	public void do_updateNCharacterStream(int columnIndex, Reader x) throws SQLException {
		baseObject.updateNCharacterStream(columnIndex, x);
	}

	public void do_updateNCharacterStream(int columnIndex, Reader x, long length) throws SQLException {
		baseObject.updateNCharacterStream(columnIndex, x, length);
	}

	public void do_updateNClob(String columnLabel, NClob nClob) throws SQLException {
		baseObject.updateNClob(columnLabel, nClob);
	}

	public void do_updateNClob(String columnLabel, Reader reader) throws SQLException {
		baseObject.updateNClob(columnLabel, reader);
	}

	public void do_updateNClob(String columnLabel, Reader reader, long length) throws SQLException {
		baseObject.updateNClob(columnLabel, reader, length);
	}

	public void do_updateNClob(int columnIndex, NClob nClob) throws SQLException {
		baseObject.updateNClob(columnIndex, nClob);
	}

	public void do_updateNClob(int columnIndex, Reader reader) throws SQLException {
		baseObject.updateNClob(columnIndex, reader);
	}

	public void do_updateNClob(int columnIndex, Reader reader, long length) throws SQLException {
		baseObject.updateNClob(columnIndex, reader, length);
	}

	public void do_updateNString(String columnLabel, String nString) throws SQLException {
		baseObject.updateNString(columnLabel, nString);
	}

	public void do_updateNString(int columnIndex, String nString) throws SQLException {
		baseObject.updateNString(columnIndex, nString);
	}

	public void do_updateNull(String columnLabel) throws SQLException {
		// Marks the column as SQL NULL in the pending row; it takes effect in the database only
		// after updateRow or insertRow.
		baseObject.updateNull(columnLabel);
	}

	public void do_updateNull(int columnIndex) throws SQLException {
		baseObject.updateNull(columnIndex);
	}

	public void do_updateObject(String columnLabel, Object x) throws SQLException {
		// Same generic entry point that the interval update methods use directly.
		baseObject.updateObject(columnLabel, x);
	}

	public void do_updateObject(String columnLabel, Object x, int scaleOrLength) throws SQLException {
		baseObject.updateObject(columnLabel, x, scaleOrLength);
	}

	public void do_updateObject(int columnIndex, Object x) throws SQLException {
		baseObject.updateObject(columnIndex, x);
	}

	public void do_updateObject(int columnIndex, Object x, int scaleOrLength) throws SQLException {
		baseObject.updateObject(columnIndex, x, scaleOrLength);
	}

	public void do_updateRef(String columnLabel, Ref x) throws SQLException {
		baseObject.updateRef(columnLabel, x);
	}

	public void do_updateRef(int parameterIndex, java.sql.Ref x) throws SQLException {
		baseObject.updateRef(parameterIndex, x);
	}

	public void do_updateRow() throws SQLException {
		// Writes the pending updates through the driver result set. No counter changes, so the
		// statistics describe reads only.
		baseObject.updateRow();
	}

	public void do_updateRowId(String columnLabel, java.sql.RowId x) throws SQLException {
		baseObject.updateRowId(columnLabel, x);
	}

	public void do_updateRowId(int columnIndex, java.sql.RowId x) throws SQLException {
		baseObject.updateRowId(columnIndex, x);
	}

	public void do_updateSQLXML(String columnLabel, java.sql.SQLXML xmlObject) throws SQLException {
		baseObject.updateSQLXML(columnLabel, xmlObject);
	}

	public void do_updateSQLXML(int columnIndex, java.sql.SQLXML xmlObject) throws SQLException {
		baseObject.updateSQLXML(columnIndex, xmlObject);
	}

	public void do_updateShort(String columnLabel, short x) throws SQLException {
		baseObject.updateShort(columnLabel, x);
	}

	public void do_updateShort(int columnIndex, short x) throws SQLException {
		baseObject.updateShort(columnIndex, x);
	}

	public void do_updateString(String columnLabel, String x) throws SQLException {
		// Written strings are not added to readStringLength.
		baseObject.updateString(columnLabel, x);
	}

	public void do_updateString(int columnIndex, String x) throws SQLException {
		baseObject.updateString(columnIndex, x);
	}

	public void do_updateTime(String columnLabel, Time x) throws SQLException {
		baseObject.updateTime(columnLabel, x);
	}

	public void do_updateTime(int columnIndex, Time x) throws SQLException {
		baseObject.updateTime(columnIndex, x);
	}

	public void do_updateTimestamp(String columnLabel, Timestamp x) throws SQLException {
		baseObject.updateTimestamp(columnLabel, x);
	}

	public void do_updateTimestamp(int columnIndex, Timestamp x) throws SQLException {
		baseObject.updateTimestamp(columnIndex, x);
	}

	public boolean do_wasNull() throws SQLException {
		// Reports on the last column read from baseObject, whichever getter was used.
		return baseObject.wasNull();
	}

	public void setSql(String sql) {
		// Stores the text as given; null is accepted and simply replaces the earlier value.
		this.sql = sql;
	}

	public SqlStat getSqlStat() {
		return sqlStat;
	}

	public void setSqlStat(SqlStat sqlStat) {
		// Replaces any earlier record. Passing null detaches the result set from statistics, and
		// getSqlStat then returns null.
		this.sqlStat = sqlStat;
	}

	public void setConstructNano() {
		// Call this when the wrapper is handed out; calling it again overwrites the earlier
		// reading.
		this.constructNano = System.nanoTime();
	}

	public long getConstructNano() {
		// Zero means setConstructNano was never called. Otherwise subtract this from a later
		// System.nanoTime to get the elapsed time.
		return constructNano;
	}

	public int getCloseCount() {
		return closeCount;
	}

	public void incrementCloseCount() {
		// Each call adds one, so repeated close calls that each report here give a count above 1.
		closeCount++;
	}

	/**
	 * Execute time of the statement that produced this result set.
	 */
	public long getLastExecuteTimeNano() {
		// Reads from stmt, so this needs a result set that was built with a statement. With the
		// one-argument constructor, stmt is null and the call throws NullPointerException.
		return stmt.getLastExecuteTimeNano();
	}

	public int getFetchRowCount() {
		// Counts only successful forward steps made through do_next since construction; it is
		// never reset.
		return fetchRowCount;
	}

	public int getReadStringLength() {
		// Running total since construction, counted in UTF-16 code units, not bytes.
		return readStringLength;
	}

	public int getReadBytesLength() {
		// Running total of byte-array lengths from getBytes only; it never goes down.
		return readBytesLength;
	}

	public int getOpenInputStreamCount() {
		// Streams handed out so far, whether or not they were read or closed.
		return openInputStreamCount;
	}

	public int getOpenReaderCount() {
		// Readers handed out so far by both the character and national-character stream getters.
		return openReaderCount;
	}
}
