/*
 * Provides a connected JdbcRowSet that holds a live connection, a callable statement and the
 * result set from that statement, and hands nearly every call to one of them. Setting the command
 * opens a connection on demand, either through a JNDI DataSource lookup or through DriverManager
 * with the URL and credentials held by the superclass. It then prepares a fresh statement using
 * the row set's type, concurrency and limits. Parameter setters bind into that statement, execute
 * runs it as a query, and cursor, getter and update methods then act on the resulting result set.
 * Cursor moves and row changes fire the superclass listener notifications, and close releases the
 * result set, statement and connection, committing first.
 */
package dm7.jdbc.rowset;

import dm7.jdbc.dbaccess.DBError;
import dm7.jdbc.driver.DmdbCallableStatement;
import dm7.jdbc.driver.DmdbConnection;
import dm7.jdbc.driver.DmdbResultSet;
import dm7.jdbc.driver.DmdbResultSetMetaData;
import dm7.sql.DmdbIntervalDT;
import dm7.sql.DmdbIntervalYM;
import dm7.sql.DmdbTime;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.NClob;
import java.sql.Ref;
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
import java.util.Map;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;
import javax.sql.rowset.JdbcRowSet;
import javax.sql.rowset.RowSetWarning;

/**
 * The row set keeps no row data itself. Every read, update and cursor move goes to the result set
 * from the last execute, so those methods need execute to have run. Every parameter setter needs
 * the statement that setCommand prepares.
 */
public class DmdbJdbcRowSet extends DmdbRowSetInner implements JdbcRowSet {

    /**
     * Takes a connection that preparedConn reuses for as long as it stays open, instead of opening
     * one from the DataSource name or URL. close later commits and closes this connection as well.
     */
    public DmdbJdbcRowSet(DmdbConnection Connection) {
        initialize(Connection);
    }

    /**
     * Starts with no connection. The first setCommand or execute opens one from the DataSource
     * name, or from the URL, user name and password set on the row set.
     */
    public DmdbJdbcRowSet() {
        initialize(null);
    }

    /**
     * Both constructors call this. Clearing the static driver flag here affects every instance:
     * after any new row set is built, the next DriverManager connection in the process loads the
     * driver class again before connecting. m_Closed starts false, so isClosed reports an open row
     * set even before anything is executed.
     */
    private void initialize(DmdbConnection Connection) {
        m_connection = Connection;
        m_driverManagerInitialized = false;
        m_Closed = false;
    }

    /**
     * Opens a connection only when none is held or the held one is closed. It then copies the row
     * set's isolation level, read-only flag and type map onto the connection, so these properties
     * must be set before the first setCommand or execute. Changing them later does not reach a
     * connection that is already open.
     */
    private void preparedConn() throws SQLException {
        if (m_connection != null && !m_connection.isClosed())
            return;
        // A DataSource name takes priority over the URL, so when both are set only the JNDI lookup
        // is used. The no-argument getConnection means the row set's user name and password are
        // not passed on this path.
        if (getDataSourceName() != null) {
            try {
                InitialContext initialcontext = new InitialContext();
                DataSource datasource = (DataSource) initialcontext.lookup(getDataSourceName());
                // The cast requires the DataSource to hand out the driver's own connection class;
                // any other Connection implementation raises ClassCastException here.
                m_connection = (DmdbConnection) datasource.getConnection();
            } catch (NamingException namingexception) {
                throw new SQLException((new StringBuilder()).append("Unable to connect through the DataSource\n").append(namingexception.getMessage()).toString());
            }
        } else if (!m_driverManagerInitialized) {
            try {
                // Loads the driver class by name before the first DriverManager lookup. A missing
                // class surfaces as an unchecked RuntimeException rather than as SQLException.
                Class.forName("dm7.jdbc.driver.DmDriver");
                m_connection = (DmdbConnection) DriverManager.getConnection(getUrl(), getUsername(), getPassword());
            } catch (ClassNotFoundException e) {
                throw new RuntimeException("Can not load Driver class dm.jdbc.driver.DmDriver");
            }
            // The flag is set only after getConnection succeeds, so a failed first attempt loads
            // the class again on the next try. Example: on the first call the flag is false, so
            // the class is loaded, the connection is made and the flag becomes true; a later
            // reconnect in any instance takes the else branch and goes straight to DriverManager.
            m_driverManagerInitialized = true;
        } else {
            // Uses the same URL, user name and password as the first branch, skipping the class
            // load because the flag shows it already happened since the flag was last cleared.
            m_connection = (DmdbConnection) DriverManager.getConnection(getUrl(), getUsername(), getPassword());
        }
        // Both connecting branches reach these calls, so a reconnect after the previous connection
        // was closed picks up the row set's current isolation, read-only and type map settings
        // again.
        m_connection.setTransactionIsolation(getTransactionIsolation());
        m_connection.setReadOnly(super.isReadOnly());
        m_connection.setTypeMap(getTypeMap());
    }

    // Reuses an open statement unless reset is requested
    private void preparedStmt(boolean reset) throws SQLException {
        // When reset is false, an open statement is kept as is; this is how execute reuses the
        // statement whose parameters were bound after setCommand. When reset is true, the old
        // statement is closed, which discards any parameters bound to it. A statement that exists
        // but is already closed falls through and is simply replaced.
        if (m_callableStmt != null && !m_callableStmt.isClosed()) {
            if (reset)
                m_callableStmt.close();
            else
                return;
            m_callableStmt = null;
        }
        // Ensures a usable connection before preparing; a row set built without a connection first
        // connects here.
        preparedConn();
        // Every command is prepared as a callable statement, whether it is a plain query or a
        // procedure call. The row set's scroll type and concurrency are applied here, and they
        // govern whether the result set later allows scrolling moves like previous or absolute and
        // the update methods.
        m_callableStmt = (DmdbCallableStatement) m_connection.prepareCall(getCommand(), getType(), getConcurrency());
        // Fetch size, direction, field size, row limit, timeout and escape processing are copied
        // only at prepare time. Changing them on the row set after setCommand has no effect until
        // the next setCommand prepares a new statement.
        m_callableStmt.setFetchSize(getFetchSize());
        m_callableStmt.setFetchDirection(getFetchDirection());
        m_callableStmt.setMaxFieldSize(getMaxFieldSize());
        m_callableStmt.setMaxRows(getMaxRows());
        m_callableStmt.setQueryTimeout(getQueryTimeout());
        m_callableStmt.setEscapeProcessing(getEscapeProcessing());
    }

    /**
     * Indexed parameter setters like this one bind straight into the prepared statement. They need
     * setCommand to have run, because until then the statement field is null and the call raises
     * NullPointerException. A later setCommand replaces the statement and drops the values.
     */
    public void setNull(int parameterIndex, int sqlType) throws SQLException {
        m_callableStmt.setNull(parameterIndex, sqlType);
    }

    public void setNull(int parameterIndex, int sqlType, String typeName) throws SQLException {
        m_callableStmt.setNull(parameterIndex, sqlType, typeName);
    }

    public void setBoolean(int parameterIndex, boolean value) throws SQLException {
        m_callableStmt.setBoolean(parameterIndex, value);
    }

    public void setByte(int parameterIndex, byte value) throws SQLException {
        m_callableStmt.setByte(parameterIndex, value);
    }

    public void setShort(int parameterIndex, short value) throws SQLException {
        m_callableStmt.setShort(parameterIndex, value);
    }

    public void setInt(int parameterIndex, int value) throws SQLException {
        m_callableStmt.setInt(parameterIndex, value);
    }

    public void setLong(int parameterIndex, long value) throws SQLException {
        m_callableStmt.setLong(parameterIndex, value);
    }

    public void setFloat(int parameterIndex, float value) throws SQLException {
        m_callableStmt.setFloat(parameterIndex, value);
    }

    public void setDouble(int parameterIndex, double value) throws SQLException {
        m_callableStmt.setDouble(parameterIndex, value);
    }

    public void setBigDecimal(int parameterIndex, BigDecimal bigdecimal) throws SQLException {
        m_callableStmt.setBigDecimal(parameterIndex, bigdecimal);
    }

    public void setString(int parameterIndex, String value) throws SQLException {
        m_callableStmt.setString(parameterIndex, value);
    }

    public void setBytes(int parameterIndex, byte bytes[]) throws SQLException {
        m_callableStmt.setBytes(parameterIndex, bytes);
    }

    public void setDate(int parameterIndex, Date sd) throws SQLException {
        m_callableStmt.setDate(parameterIndex, sd);
    }

    public void setTime(int parameterIndex, Time time) throws SQLException {
        m_callableStmt.setTime(parameterIndex, time);
    }

    public void setTimestamp(int parameterIndex, Timestamp timestamp) throws SQLException {
        m_callableStmt.setTimestamp(parameterIndex, timestamp);
    }

    public void setAsciiStream(int parameterIndex, InputStream inputstream, int length) throws SQLException {
        m_callableStmt.setAsciiStream(parameterIndex, inputstream, length);
    }

    public void setBinaryStream(int parameterIndex, InputStream inputstream, int length) throws SQLException {
        m_callableStmt.setBinaryStream(parameterIndex, inputstream, length);
    }

    public void setCharacterStream(int parameterIndex, Reader reader, int length) throws SQLException {
        m_callableStmt.setCharacterStream(parameterIndex, reader, length);
    }

    /**
     * The target type and scale go to the statement unchanged; any conversion of the object to
     * that SQL type is done by the statement.
     */
    public void setObject(int parameterIndex, Object obj, int targetSqlType, int scale) throws SQLException {
        m_callableStmt.setObject(parameterIndex, obj, targetSqlType, scale);
    }

    public void setObject(int parameterIndex, Object obj, int targetSqlType) throws SQLException {
        m_callableStmt.setObject(parameterIndex, obj, targetSqlType);
    }

    public void setObject(int parameterIndex, Object obj) throws SQLException {
        m_callableStmt.setObject(parameterIndex, obj);
    }

    public void setRef(int parameterIndex, Ref ref) throws SQLException {
        m_callableStmt.setRef(parameterIndex, ref);
    }

    public void setBlob(int parameterIndex, Blob blob) throws SQLException {
        m_callableStmt.setBlob(parameterIndex, blob);
    }

    public void setClob(int parameterIndex, Clob clob) throws SQLException {
        m_callableStmt.setClob(parameterIndex, clob);
    }

    public void setArray(int parameterIndex, Array array) throws SQLException {
        m_callableStmt.setArray(parameterIndex, array);
    }

    public void setDate(int parameterIndex, Date sd, Calendar calendar) throws SQLException {
        m_callableStmt.setDate(parameterIndex, sd, calendar);
    }

    public void setTime(int parameterIndex, Time time, Calendar calendar) throws SQLException {
        m_callableStmt.setTime(parameterIndex, time, calendar);
    }

    public void setTimestamp(int parameterIndex, Timestamp timestamp, Calendar calendar) throws SQLException {
        m_callableStmt.setTimestamp(parameterIndex, timestamp, calendar);
    }

    /**
     * Clears the bound values on the current statement without replacing it, so the same command
     * can be executed again with new parameters. Like the setters, it needs the statement from
     * setCommand.
     */
    public void clearParameters() throws SQLException {
        m_callableStmt.clearParameters();
    }

    /**
     * Runs the command as a query on the statement prepared by setCommand, preparing one first if
     * there is none, and stores the new result set in place of the old one. Only the result-set
     * path of the statement is used; no update count is kept.
     */
    public void execute() throws SQLException {
        preparedStmt(false);
        m_resultSet = (DmdbResultSet) m_callableStmt.executeQuery();
    }

    /**
     * Listeners are notified only when the cursor actually lands on a row; stepping past the last
     * row returns false and fires nothing. first, last, absolute, relative and previous follow the
     * same pattern.
     */
    public boolean next() throws SQLException {
        boolean moved = m_resultSet.next();
        if (moved)
            notifyCursorMovement();
        return moved;
    }

    /**
     * Once m_Closed is set, repeated calls return at once. Resources are released in order: result
     * set, then statement, then connection. The connection is committed before it is closed, so
     * pending changes are made permanent even with auto-commit off. This also applies to a
     * connection passed into the constructor, which the row set closes like one it opened itself.
     */
    public void close() throws SQLException {
        if (m_Closed)
            return;
        if (m_resultSet != null)
            m_resultSet.close();
        m_resultSet = null;
        if (m_callableStmt != null)
            m_callableStmt.close();
        m_callableStmt = null;
        if (m_connection != null && !m_connection.isClosed()) {
            m_connection.commit();
            m_connection.close();
            // Cleared only when the connection was still open. A connection that was already
            // closed stays referenced, and preparedConn replaces it on the next connect.
            m_connection = null;
        }
        // Set only after all resources are released. If a close or the commit throws, the flag
        // stays false and a later close starts again, skipping the fields that were nulled before
        // the failure.
        m_Closed = true;
        // Listeners hear of the close as a row-set change, sent after the flag is set.
        notifyRowSetChanged();
    }

    /**
     * Refers to the last getter called on the current result set, so it must follow a getter on
     * this row set.
     */
    public boolean wasNull() throws SQLException {
        return m_resultSet.wasNull();
    }

    /**
     * Column getters from here on read the current row of the result set from the last execute.
     * Before any execute, and again after close, the field is null and they raise
     * NullPointerException.
     */
    public String getString(int columnIndex) throws SQLException {
        return m_resultSet.getString(columnIndex);
    }

    public boolean getBoolean(int columnIndex) throws SQLException {
        return m_resultSet.getBoolean(columnIndex);
    }

    public byte getByte(int columnIndex) throws SQLException {
        return m_resultSet.getByte(columnIndex);
    }

    public short getShort(int columnIndex) throws SQLException {
        return m_resultSet.getShort(columnIndex);
    }

    public int getInt(int columnIndex) throws SQLException {
        return m_resultSet.getInt(columnIndex);
    }

    public long getLong(int columnIndex) throws SQLException {
        return m_resultSet.getLong(columnIndex);
    }

    public float getFloat(int columnIndex) throws SQLException {
        return m_resultSet.getFloat(columnIndex);
    }

    public double getDouble(int columnIndex) throws SQLException {
        return m_resultSet.getDouble(columnIndex);
    }

    public BigDecimal getBigDecimal(int columnIndex, int scale) throws SQLException {
        return m_resultSet.getBigDecimal(columnIndex, scale);
    }

    public byte[] getBytes(int columnIndex) throws SQLException {
        return m_resultSet.getBytes(columnIndex);
    }

    public Date getDate(int columnIndex) throws SQLException {
        return m_resultSet.getDate(columnIndex);
    }

    public Time getTime(int columnIndex) throws SQLException {
        return m_resultSet.getTime(columnIndex);
    }

    public Timestamp getTimestamp(int columnIndex) throws SQLException {
        return m_resultSet.getTimestamp(columnIndex);
    }

    public InputStream getAsciiStream(int columnIndex) throws SQLException {
        return m_resultSet.getAsciiStream(columnIndex);
    }

    public InputStream getUnicodeStream(int columnIndex) throws SQLException {
        return m_resultSet.getUnicodeStream(columnIndex);
    }

    public InputStream getBinaryStream(int columnIndex) throws SQLException {
        return m_resultSet.getBinaryStream(columnIndex);
    }

    /**
     * Name-based getters pass the name unchanged to the result set, which resolves it to a column
     * by its own rules.
     */
    public String getString(String columnName) throws SQLException {
        return m_resultSet.getString(columnName);
    }

    public boolean getBoolean(String columnName) throws SQLException {
        return m_resultSet.getBoolean(columnName);
    }

    public byte getByte(String columnName) throws SQLException {
        return m_resultSet.getByte(columnName);
    }

    public short getShort(String columnName) throws SQLException {
        return m_resultSet.getShort(columnName);
    }

    public int getInt(String columnName) throws SQLException {
        return m_resultSet.getInt(columnName);
    }

    public long getLong(String columnName) throws SQLException {
        return m_resultSet.getLong(columnName);
    }

    public float getFloat(String columnName) throws SQLException {
        return m_resultSet.getFloat(columnName);
    }

    public double getDouble(String columnName) throws SQLException {
        return m_resultSet.getDouble(columnName);
    }

    public BigDecimal getBigDecimal(String columnName, int scale) throws SQLException {
        return m_resultSet.getBigDecimal(columnName, scale);
    }

    public byte[] getBytes(String columnName) throws SQLException {
        return m_resultSet.getBytes(columnName);
    }

    public Date getDate(String columnName) throws SQLException {
        return m_resultSet.getDate(columnName);
    }

    public Time getTime(String columnName) throws SQLException {
        return m_resultSet.getTime(columnName);
    }

    public Timestamp getTimestamp(String columnName) throws SQLException {
        return m_resultSet.getTimestamp(columnName);
    }

    public InputStream getAsciiStream(String columnName) throws SQLException {
        return m_resultSet.getAsciiStream(columnName);
    }

    public InputStream getUnicodeStream(String columnName) throws SQLException {
        return m_resultSet.getUnicodeStream(columnName);
    }

    public InputStream getBinaryStream(String columnName) throws SQLException {
        return m_resultSet.getBinaryStream(columnName);
    }

    /**
     * Reads only the result set's warnings; warnings on the statement or the connection are not
     * merged in.
     */
    public SQLWarning getWarnings() throws SQLException {
        return m_resultSet.getWarnings();
    }

    public void clearWarnings() throws SQLException {
        m_resultSet.clearWarnings();
    }

    public String getCursorName() throws SQLException {
        return m_resultSet.getCursorName();
    }

    /**
     * Wraps the driver metadata in the row set's own metadata class, creating a new wrapper on
     * every call. The cast assumes the result set returns the driver's metadata class.
     */
    public ResultSetMetaData getMetaData() throws SQLException {
        return new DmdbRowSetMetaData((DmdbResultSetMetaData) m_resultSet.getMetaData());
    }

    /**
     * Plain getObject applies the row set's type map, so user-defined type mappings set on the row
     * set take effect without passing a map on each call.
     */
    public Object getObject(int columnIndex) throws SQLException {
        return m_resultSet.getObject(columnIndex, getTypeMap());
    }

    public Object getObject(String columnName) throws SQLException {
        return m_resultSet.getObject(columnName, getTypeMap());
    }

    public Reader getCharacterStream(int columnIndex) throws SQLException {
        return m_resultSet.getCharacterStream(columnIndex);
    }

    public Reader getCharacterStream(String columnName) throws SQLException {
        return m_resultSet.getCharacterStream(columnName);
    }

    public BigDecimal getBigDecimal(int columnIndex) throws SQLException {
        return m_resultSet.getBigDecimal(columnIndex);
    }

    public BigDecimal getBigDecimal(String columnName) throws SQLException {
        return m_resultSet.getBigDecimal(columnName);
    }

    public boolean isBeforeFirst() throws SQLException {
        return m_resultSet.isBeforeFirst();
    }

    public boolean isAfterLast() throws SQLException {
        return m_resultSet.isAfterLast();
    }

    public boolean isFirst() throws SQLException {
        return m_resultSet.isFirst();
    }

    public boolean isLast() throws SQLException {
        return m_resultSet.isLast();
    }

    /**
     * Returns without moving or notifying when the cursor is already before the first row, so
     * listeners only hear about real position changes. afterLast does the same at the other end.
     */
    public void beforeFirst() throws SQLException {
        if (isBeforeFirst())
            return;
        m_resultSet.beforeFirst();
        notifyCursorMovement();
    }

    public void afterLast() throws SQLException {
        if (isAfterLast())
            return;
        m_resultSet.afterLast();
        notifyCursorMovement();
    }

    /**
     * first, last, absolute, relative and previous need a scrollable result set. Whether the
     * result set scrolls depends on the type applied when the statement was prepared.
     */
    public boolean first() throws SQLException {
        boolean moved = m_resultSet.first();
        if (moved)
            notifyCursorMovement();
        return moved;
    }

    public boolean last() throws SQLException {
        boolean moved = m_resultSet.last();
        if (moved)
            notifyCursorMovement();
        return moved;
    }

    public int getRow() throws SQLException {
        return m_resultSet.getRow();
    }

    /**
     * In JDBC a negative row counts from the end, so -1 means the last row. Whatever the result
     * set decides, listeners are told only when it reports landing on a row.
     */
    public boolean absolute(int row) throws SQLException {
        boolean moved = m_resultSet.absolute(row);
        if (moved)
            notifyCursorMovement();
        return moved;
    }

    public boolean relative(int rows) throws SQLException {
        boolean moved = m_resultSet.relative(rows);
        if (moved)
            notifyCursorMovement();
        return moved;
    }

    public boolean previous() throws SQLException {
        boolean moved = m_resultSet.previous();
        if (moved)
            notifyCursorMovement();
        return moved;
    }

    public boolean rowUpdated() throws SQLException {
        return m_resultSet.rowUpdated();
    }

    public boolean rowInserted() throws SQLException {
        return m_resultSet.rowInserted();
    }

    public boolean rowDeleted() throws SQLException {
        return m_resultSet.rowDeleted();
    }

    /**
     * Update methods change only the current row buffer of the result set. Nothing is written to
     * the database, and no listener is told, until updateRow or insertRow is called.
     */
    public void updateNull(int columnIndex) throws SQLException {
        m_resultSet.updateNull(columnIndex);
    }

    public void updateBoolean(int columnIndex, boolean value) throws SQLException {
        m_resultSet.updateBoolean(columnIndex, value);
    }

    public void updateByte(int columnIndex, byte value) throws SQLException {
        m_resultSet.updateByte(columnIndex, value);
    }

    public void updateShort(int columnIndex, short value) throws SQLException {
        m_resultSet.updateShort(columnIndex, value);
    }

    public void updateInt(int columnIndex, int value) throws SQLException {
        m_resultSet.updateInt(columnIndex, value);
    }

    public void updateLong(int columnIndex, long value) throws SQLException {
        m_resultSet.updateLong(columnIndex, value);
    }

    public void updateFloat(int columnIndex, float value) throws SQLException {
        m_resultSet.updateFloat(columnIndex, value);
    }

    public void updateDouble(int columnIndex, double value) throws SQLException {
        m_resultSet.updateDouble(columnIndex, value);
    }

    public void updateBigDecimal(int columnIndex, BigDecimal bigdecimal) throws SQLException {
        m_resultSet.updateBigDecimal(columnIndex, bigdecimal);
    }

    public void updateString(int columnIndex, String value) throws SQLException {
        m_resultSet.updateString(columnIndex, value);
    }

    public void updateBytes(int columnIndex, byte bytes[]) throws SQLException {
        m_resultSet.updateBytes(columnIndex, bytes);
    }

    public void updateDate(int columnIndex, Date sd) throws SQLException {
        m_resultSet.updateDate(columnIndex, sd);
    }

    public void updateTime(int columnIndex, Time time) throws SQLException {
        m_resultSet.updateTime(columnIndex, time);
    }

    public void updateTimestamp(int columnIndex, Timestamp timestamp) throws SQLException {
        m_resultSet.updateTimestamp(columnIndex, timestamp);
    }

    public void updateAsciiStream(int columnIndex, InputStream inputstream, int length) throws SQLException {
        m_resultSet.updateAsciiStream(columnIndex, inputstream, length);
    }

    public void updateBinaryStream(int columnIndex, InputStream inputstream, int length) throws SQLException {
        m_resultSet.updateBinaryStream(columnIndex, inputstream, length);
    }

    public void updateCharacterStream(int columnIndex, Reader reader, int length) throws SQLException {
        m_resultSet.updateCharacterStream(columnIndex, reader, length);
    }

    public void updateObject(int columnIndex, Object obj, int scale) throws SQLException {
        m_resultSet.updateObject(columnIndex, obj, scale);
    }

    public void updateObject(int columnIndex, Object obj) throws SQLException {
        m_resultSet.updateObject(columnIndex, obj);
    }

    public void updateNull(String columnName) throws SQLException {
        m_resultSet.updateNull(columnName);
    }

    public void updateBoolean(String columnName, boolean value) throws SQLException {
        m_resultSet.updateBoolean(columnName, value);
    }

    public void updateByte(String columnName, byte value) throws SQLException {
        m_resultSet.updateByte(columnName, value);
    }

    public void updateShort(String columnName, short value) throws SQLException {
        m_resultSet.updateShort(columnName, value);
    }

    public void updateInt(String columnName, int value) throws SQLException {
        m_resultSet.updateInt(columnName, value);
    }

    public void updateLong(String columnName, long value) throws SQLException {
        m_resultSet.updateLong(columnName, value);
    }

    public void updateFloat(String columnName, float value) throws SQLException {
        m_resultSet.updateFloat(columnName, value);
    }

    public void updateDouble(String columnName, double value) throws SQLException {
        m_resultSet.updateDouble(columnName, value);
    }

    public void updateBigDecimal(String columnName, BigDecimal bigdecimal) throws SQLException {
        m_resultSet.updateBigDecimal(columnName, bigdecimal);
    }

    public void updateString(String columnName, String value) throws SQLException {
        m_resultSet.updateString(columnName, value);
    }

    public void updateBytes(String columnName, byte bytes[]) throws SQLException {
        m_resultSet.updateBytes(columnName, bytes);
    }

    public void updateDate(String columnName, Date sd) throws SQLException {
        m_resultSet.updateDate(columnName, sd);
    }

    public void updateTime(String columnName, Time time) throws SQLException {
        m_resultSet.updateTime(columnName, time);
    }

    public void updateTimestamp(String columnName, Timestamp timestamp) throws SQLException {
        m_resultSet.updateTimestamp(columnName, timestamp);
    }

    public void updateAsciiStream(String columnName, InputStream inputstream, int length) throws SQLException {
        m_resultSet.updateAsciiStream(columnName, inputstream, length);
    }

    public void updateBinaryStream(String columnName, InputStream inputstream, int length) throws SQLException {
        m_resultSet.updateBinaryStream(columnName, inputstream, length);
    }

    public void updateCharacterStream(String columnName, Reader reader, int length) throws SQLException {
        m_resultSet.updateCharacterStream(columnName, reader, length);
    }

    public void updateObject(String columnName, Object obj, int scale) throws SQLException {
        m_resultSet.updateObject(columnName, obj, scale);
    }

    public void updateObject(String columnName, Object obj) throws SQLException {
        m_resultSet.updateObject(columnName, obj);
    }

    /**
     * Insert, delete and refresh each fire a row-set change only after the result set call
     * returns; if the result set throws, no notification is sent.
     */
    public void insertRow() throws SQLException {
        m_resultSet.insertRow();
        notifyRowSetChanged();
    }

    /**
     * Fires three notifications in a fixed order after the row has been written: the update
     * listeners first, then row-set changed, then row changed.
     */
    public void updateRow() throws SQLException {
        m_resultSet.updateRow();
        notifyUpdateListeners();
        notifyRowSetChanged();
        notifyRowChanged();
    }

    public void deleteRow() throws SQLException {
        m_resultSet.deleteRow();
        notifyRowSetChanged();
    }

    public void refreshRow() throws SQLException {
        m_resultSet.refreshRow();
        notifyRowSetChanged();
    }

    /**
     * Discarding pending updates fires only the row-changed notification, not the row-set one.
     */
    public void cancelRowUpdates() throws SQLException {
        m_resultSet.cancelRowUpdates();
        notifyRowChanged();
    }

    /**
     * Moving to or from the insert row fires no cursor notification, unlike the other positioning
     * methods.
     */
    public void moveToInsertRow() throws SQLException {
        m_resultSet.moveToInsertRow();
    }

    public void moveToCurrentRow() throws SQLException {
        m_resultSet.moveToCurrentRow();
    }

    /**
     * Returns whatever statement the result set reports, not the row set itself.
     */
    public Statement getStatement() throws SQLException {
        return m_resultSet.getStatement();
    }

    /**
     * A null map falls back to the row set's type map, so passing null behaves like
     * getObject(columnIndex). A non-null map is used on its own, without the row set's map.
     */
    public Object getObject(int columnIndex, Map<String, Class<?>> map) throws SQLException {
        if (map != null)
            return m_resultSet.getObject(columnIndex, map);
        else
            return m_resultSet.getObject(columnIndex, getTypeMap());
    }

    public Ref getRef(int columnIndex) throws SQLException {
        return m_resultSet.getRef(columnIndex);
    }

    public Blob getBlob(int columnIndex) throws SQLException {
        return m_resultSet.getBlob(columnIndex);
    }

    public Clob getClob(int columnIndex) throws SQLException {
        return m_resultSet.getClob(columnIndex);
    }

    public Array getArray(int columnIndex) throws SQLException {
        return m_resultSet.getArray(columnIndex);
    }

    public Object getObject(String columnName, Map<String, Class<?>> map) throws SQLException {
        if (map != null)
            return m_resultSet.getObject(columnName, map);
        else
            return m_resultSet.getObject(columnName, getTypeMap());
    }

    public Ref getRef(String columnName) throws SQLException {
        return m_resultSet.getRef(columnName);
    }

    public Blob getBlob(String columnName) throws SQLException {
        return m_resultSet.getBlob(columnName);
    }

    public Clob getClob(String columnName) throws SQLException {
        return m_resultSet.getClob(columnName);
    }

    public Array getArray(String columnName) throws SQLException {
        return m_resultSet.getArray(columnName);
    }

    public Date getDate(int columnIndex, Calendar calendar) throws SQLException {
        return m_resultSet.getDate(columnIndex, calendar);
    }

    public Date getDate(String columnName, Calendar calendar) throws SQLException {
        return m_resultSet.getDate(columnName, calendar);
    }

    public Time getTime(int columnIndex, Calendar calendar) throws SQLException {
        return m_resultSet.getTime(columnIndex, calendar);
    }

    public Time getTime(String columnName, Calendar calendar) throws SQLException {
        return m_resultSet.getTime(columnName, calendar);
    }

    public Timestamp getTimestamp(int columnIndex, Calendar calendar) throws SQLException {
        return m_resultSet.getTimestamp(columnIndex, calendar);
    }

    public Timestamp getTimestamp(String columnName, Calendar calendar) throws SQLException {
        return m_resultSet.getTimestamp(columnName, calendar);
    }

    public URL getURL(int columnIndex) throws SQLException {
        return m_resultSet.getURL(columnIndex);
    }

    public URL getURL(String columnName) throws SQLException {
        return m_resultSet.getURL(columnName);
    }

    public void updateRef(int columnIndex, Ref ref) throws SQLException {
        m_resultSet.updateRef(columnIndex, ref);
    }

    public void updateRef(String columnName, Ref ref) throws SQLException {
        m_resultSet.updateRef(columnName, ref);
    }

    public void updateBlob(int columnIndex, Blob blob) throws SQLException {
        m_resultSet.updateBlob(columnIndex, blob);
    }

    public void updateBlob(String columnName, Blob blob) throws SQLException {
        m_resultSet.updateBlob(columnName, blob);
    }

    public void updateClob(int columnIndex, Clob clob) throws SQLException {
        m_resultSet.updateClob(columnIndex, clob);
    }

    public void updateClob(String columnName, Clob clob) throws SQLException {
        m_resultSet.updateClob(columnName, clob);
    }

    public void updateArray(int columnIndex, Array array) throws SQLException {
        m_resultSet.updateArray(columnIndex, array);
    }

    public void updateArray(String columnName, Array array) throws SQLException {
        m_resultSet.updateArray(columnName, array);
    }

    /**
     * A value of true is reported as an error through DBError before the superclass setter is
     * reached. A value of false is simply stored by the superclass.
     */
    public void setShowDeleted(boolean showDeleted) throws SQLException {
        if (showDeleted)
            DBError.throwSQLException(20016);
        super.setShowDeleted(showDeleted);
    }

    /**
     * Always returns null; this class collects no row set warnings.
     */
    public RowSetWarning getRowSetWarnings() throws SQLException {
        return null;
    }

    /**
     * Transaction calls act on the held connection only while it is open. With no connection yet,
     * or after close, an error is reported through DBError instead. No connection exists yet when
     * the row set was built without one and no setCommand or execute has run.
     */
    public void commit() throws SQLException {
        if (m_connection != null && !m_connection.isClosed())
            m_connection.commit();
        else
            DBError.throwSQLException(6060);
    }

    public boolean getAutoCommit() throws SQLException {
        if (m_connection != null && !m_connection.isClosed())
            return m_connection.getAutoCommit();
        DBError.throwSQLException(6060);
        // This return is reached only if the DBError call returns instead of throwing, in which
        // case false is reported.
        return false;
    }

    /**
     * Affects only the current connection. The setting is not stored on the row set, so a
     * connection opened later by preparedConn does not inherit it.
     */
    public void setAutoCommit(boolean autoCommit) throws SQLException {
        if (m_connection != null && !m_connection.isClosed())
            m_connection.setAutoCommit(autoCommit);
        else
            DBError.throwSQLException(6060);
    }

    public void rollback() throws SQLException {
        if (m_connection != null && !m_connection.isClosed())
            m_connection.rollback();
        else
            DBError.throwSQLException(6060);
    }

    /**
     * Rolls back to the given savepoint on the current connection. This class has no method that
     * creates savepoints.
     */
    public void rollback(Savepoint savepoint) throws SQLException {
        if (m_connection != null && !m_connection.isClosed())
            m_connection.rollback(savepoint);
        else
            DBError.throwSQLException(6060);
    }

    /**
     * Looks the column up by name in the current result set, so it also needs execute to have run.
     */
    public int findColumn(String columnName) throws SQLException {
        return m_resultSet.findColumn(columnName);
    }

    /**
     * Stores the command in the superclass first, because preparedStmt reads it back through
     * getCommand. It then connects if needed and replaces any open statement, so parameters must
     * be bound after this call and before execute. Example: setCommand, then setInt(1, 5), then
     * execute runs with 5; but with a statement already present, setInt(1, 5) followed by
     * setCommand and execute loses the value.
     */
    public void setCommand(String command) throws SQLException {
        super.setCommand(command);
        preparedStmt(true);
    }

    /**
     * Named-parameter setters follow the same rule as the indexed ones: they bind on the current
     * statement and need setCommand first. Matching the name to a parameter is left to the
     * callable statement.
     */
    public void setNull(String parameterName, int sqlType) throws SQLException {
        m_callableStmt.setNull(parameterName, sqlType);
    }

    public void setNull(String parameterName, int sqlType, String typeName) throws SQLException {
        m_callableStmt.setNull(parameterName, sqlType, typeName);
    }

    public void setBoolean(String parameterName, boolean x) throws SQLException {
        m_callableStmt.setBoolean(parameterName, x);
    }

    public void setByte(String parameterName, byte x) throws SQLException {
        m_callableStmt.setByte(parameterName, x);
    }

    public void setShort(String parameterName, short x) throws SQLException {
        m_callableStmt.setShort(parameterName, x);
    }

    public void setInt(String parameterName, int x) throws SQLException {
        m_callableStmt.setInt(parameterName, x);
    }

    public void setLong(String parameterName, long x) throws SQLException {
        m_callableStmt.setLong(parameterName, x);
    }

    public void setFloat(String parameterName, float x) throws SQLException {
        m_callableStmt.setFloat(parameterName, x);
    }

    public void setDouble(String parameterName, double x) throws SQLException {
        m_callableStmt.setDouble(parameterName, x);
    }

    public void setBigDecimal(String parameterName, BigDecimal x) throws SQLException {
        m_callableStmt.setBigDecimal(parameterName, x);
    }

    public void setString(String parameterName, String x) throws SQLException {
        m_callableStmt.setString(parameterName, x);
    }

    public void setBytes(String parameterName, byte x[]) throws SQLException {
        m_callableStmt.setBytes(parameterName, x);
    }

    public void setTimestamp(String parameterName, Timestamp x) throws SQLException {
        m_callableStmt.setTimestamp(parameterName, x);
    }

    public void setAsciiStream(String parameterName, InputStream x, int length) throws SQLException {
        m_callableStmt.setAsciiStream(parameterName, x, length);
    }

    public void setBinaryStream(String parameterName, InputStream x, int length) throws SQLException {
        m_callableStmt.setBinaryStream(parameterName, x, length);
    }

    public void setCharacterStream(String parameterName, Reader reader, int length) throws SQLException {
        m_callableStmt.setCharacterStream(parameterName, reader, length);
    }

    /**
     * Stream setters without a length hand the stream to the statement unchanged; this class never
     * reads it.
     */
    public void setAsciiStream(int parameterIndex, InputStream x) throws SQLException {
        m_callableStmt.setAsciiStream(parameterIndex, x);
    }

    public void setAsciiStream(String parameterName, InputStream x) throws SQLException {
        m_callableStmt.setAsciiStream(parameterName, x);
    }

    public void setBinaryStream(int parameterIndex, InputStream x) throws SQLException {
        m_callableStmt.setBinaryStream(parameterIndex, x);
    }

    public void setBinaryStream(String parameterName, InputStream x) throws SQLException {
        m_callableStmt.setBinaryStream(parameterName, x);
    }

    public void setCharacterStream(int parameterIndex, Reader reader) throws SQLException {
        m_callableStmt.setCharacterStream(parameterIndex, reader);
    }

    public void setCharacterStream(String parameterName, Reader reader) throws SQLException {
        m_callableStmt.setCharacterStream(parameterName, reader);
    }

    public void setNCharacterStream(int parameterIndex, Reader value) throws SQLException {
        m_callableStmt.setNCharacterStream(parameterIndex, value);
    }

    public void setObject(String parameterName, Object x, int targetSqlType, int scale) throws SQLException {
        m_callableStmt.setObject(parameterName, x, targetSqlType, scale);
    }

    public void setObject(String parameterName, Object x, int targetSqlType) throws SQLException {
        m_callableStmt.setObject(parameterName, x, targetSqlType);
    }

    public void setObject(String parameterName, Object x) throws SQLException {
        m_callableStmt.setObject(parameterName, x);
    }

    public void setBlob(int parameterIndex, InputStream inputStream, long length) throws SQLException {
        m_callableStmt.setBlob(parameterIndex, inputStream, length);
    }

    public void setBlob(int parameterIndex, InputStream inputStream) throws SQLException {
        m_callableStmt.setBlob(parameterIndex, inputStream);
    }

    public void setBlob(String parameterName, InputStream inputStream, long length) throws SQLException {
        m_callableStmt.setBlob(parameterName, inputStream, length);
    }

    public void setBlob(String parameterName, Blob x) throws SQLException {
        m_callableStmt.setBlob(parameterName, x);
    }

    public void setBlob(String parameterName, InputStream inputStream) throws SQLException {
        m_callableStmt.setBlob(parameterName, inputStream);
    }

    public void setClob(int parameterIndex, Reader reader, long length) throws SQLException {
        m_callableStmt.setClob(parameterIndex, reader, length);
    }

    public void setClob(int parameterIndex, Reader reader) throws SQLException {
        m_callableStmt.setClob(parameterIndex, reader);
    }

    public void setClob(String parameterName, Reader reader, long length) throws SQLException {
        m_callableStmt.setClob(parameterName, reader, length);
    }

    public void setClob(String parameterName, Clob x) throws SQLException {
        m_callableStmt.setClob(parameterName, x);
    }

    public void setClob(String parameterName, Reader reader) throws SQLException {
        m_callableStmt.setClob(parameterName, reader);
    }

    public void setDate(String parameterName, Date x) throws SQLException {
        m_callableStmt.setDate(parameterName, x);
    }

    public void setDate(String parameterName, Date x, Calendar cal) throws SQLException {
        m_callableStmt.setDate(parameterName, x, cal);
    }

    public void setTime(String parameterName, Time x) throws SQLException {
        m_callableStmt.setTime(parameterName, x);
    }

    public void setTime(String parameterName, Time x, Calendar cal) throws SQLException {
        m_callableStmt.setTime(parameterName, x, cal);
    }

    public void setTimestamp(String parameterName, Timestamp x, Calendar cal) throws SQLException {
        m_callableStmt.setTimestamp(parameterName, x, cal);
    }

    public void setSQLXML(int parameterIndex, SQLXML xmlObject) throws SQLException {
        m_callableStmt.setSQLXML(parameterIndex, xmlObject);
    }

    public void setSQLXML(String parameterName, SQLXML xmlObject) throws SQLException {
        m_callableStmt.setSQLXML(parameterName, xmlObject);
    }

    public void setRowId(int parameterIndex, RowId x) throws SQLException {
        m_callableStmt.setRowId(parameterIndex, x);
    }

    public void setRowId(String parameterName, RowId x) throws SQLException {
        m_callableStmt.setRowId(parameterName, x);
    }

    public void setNString(int parameterIndex, String value) throws SQLException {
        m_callableStmt.setNString(parameterIndex, value);
    }

    public void setNString(String parameterName, String value) throws SQLException {
        m_callableStmt.setNString(parameterName, value);
    }

    public void setNCharacterStream(int parameterIndex, Reader value, long length) throws SQLException {
        m_callableStmt.setNCharacterStream(parameterIndex, value, length);
    }

    public void setNCharacterStream(String parameterName, Reader value, long length) throws SQLException {
        m_callableStmt.setNCharacterStream(parameterName, value, length);
    }

    public void setNCharacterStream(String parameterName, Reader value) throws SQLException {
        m_callableStmt.setNCharacterStream(parameterName, value);
    }

    public void setNClob(String parameterName, NClob value) throws SQLException {
        m_callableStmt.setNClob(parameterName, value);
    }

    public void setNClob(String parameterName, Reader reader, long length) throws SQLException {
        m_callableStmt.setNClob(parameterName, reader, length);
    }

    public void setNClob(String parameterName, Reader reader) throws SQLException {
        m_callableStmt.setNClob(parameterName, reader);
    }

    public void setNClob(int parameterIndex, Reader reader, long length) throws SQLException {
        m_callableStmt.setNClob(parameterIndex, reader, length);
    }

    public void setNClob(int parameterIndex, NClob value) throws SQLException {
        m_callableStmt.setNClob(parameterIndex, value);
    }

    public void setNClob(int parameterIndex, Reader reader) throws SQLException {
        m_callableStmt.setNClob(parameterIndex, reader);
    }

    public void setURL(int parameterIndex, URL x) throws SQLException {
        m_callableStmt.setURL(parameterIndex, x);
    }

    /**
     * RowId getters and updaters, like the other column-label overloads below, pass the label
     * unchanged to the current result set.
     */
    public RowId getRowId(int columnIndex) throws SQLException {
        return m_resultSet.getRowId(columnIndex);
    }

    public RowId getRowId(String columnLabel) throws SQLException {
        return m_resultSet.getRowId(columnLabel);
    }

    public void updateRowId(int columnIndex, RowId x) throws SQLException {
        m_resultSet.updateRowId(columnIndex, x);
    }

    public void updateRowId(String columnLabel, RowId x) throws SQLException {
        m_resultSet.updateRowId(columnLabel, x);
    }

    /**
     * Read from the result set, so it needs execute to have run.
     */
    public int getHoldability() throws SQLException {
        return m_resultSet.getHoldability();
    }

    /**
     * Reports only the flag set by close; it does not check the connection, statement or result
     * set. A row set that was closed once keeps reporting closed, even if execute later
     * reconnects, because only the constructors clear the flag.
     */
    public boolean isClosed() throws SQLException {
        return m_Closed;
    }

    public void updateNString(int columnIndex, String nString) throws SQLException {
        m_resultSet.updateNString(columnIndex, nString);
    }

    public void updateNString(String columnLabel, String nString) throws SQLException {
        m_resultSet.updateNString(columnLabel, nString);
    }

    public void updateNClob(int columnIndex, NClob nClob) throws SQLException {
        m_resultSet.updateNClob(columnIndex, nClob);
    }

    public void updateNClob(String columnLabel, NClob nClob) throws SQLException {
        m_resultSet.updateNClob(columnLabel, nClob);
    }

    public NClob getNClob(int columnIndex) throws SQLException {
        return m_resultSet.getNClob(columnIndex);
    }

    public NClob getNClob(String columnLabel) throws SQLException {
        return m_resultSet.getNClob(columnLabel);
    }

    public SQLXML getSQLXML(int columnIndex) throws SQLException {
        return m_resultSet.getSQLXML(columnIndex);
    }

    public SQLXML getSQLXML(String columnLabel) throws SQLException {
        return m_resultSet.getSQLXML(columnLabel);
    }

    public void updateSQLXML(int columnIndex, SQLXML xmlObject) throws SQLException {
        m_resultSet.updateSQLXML(columnIndex, xmlObject);
    }

    public void updateSQLXML(String columnLabel, SQLXML xmlObject) throws SQLException {
        m_resultSet.updateSQLXML(columnLabel, xmlObject);
    }

    public String getNString(int columnIndex) throws SQLException {
        return m_resultSet.getNString(columnIndex);
    }

    public String getNString(String columnLabel) throws SQLException {
        return m_resultSet.getNString(columnLabel);
    }

    public Reader getNCharacterStream(int columnIndex) throws SQLException {
        return m_resultSet.getNCharacterStream(columnIndex);
    }

    public Reader getNCharacterStream(String columnLabel) throws SQLException {
        return m_resultSet.getNCharacterStream(columnLabel);
    }

    public void updateNCharacterStream(int columnIndex, Reader x, long length) throws SQLException {
        m_resultSet.updateNCharacterStream(columnIndex, x, length);
    }

    public void updateNCharacterStream(String columnLabel, Reader reader, long length) throws SQLException {
        m_resultSet.updateNCharacterStream(columnLabel, reader, length);
    }

    public void updateAsciiStream(int columnIndex, InputStream x, long length) throws SQLException {
        m_resultSet.updateAsciiStream(columnIndex, x, length);
    }

    public void updateBinaryStream(int columnIndex, InputStream x, long length) throws SQLException {
        m_resultSet.updateBinaryStream(columnIndex, x, length);
    }

    public void updateCharacterStream(int columnIndex, Reader x, long length) throws SQLException {
        m_resultSet.updateCharacterStream(columnIndex, x, length);
    }

    public void updateAsciiStream(String columnLabel, InputStream x, long length) throws SQLException {
        m_resultSet.updateAsciiStream(columnLabel, x, length);
    }

    public void updateBinaryStream(String columnLabel, InputStream x, long length) throws SQLException {
        m_resultSet.updateBinaryStream(columnLabel, x, length);
    }

    public void updateCharacterStream(String columnLabel, Reader reader, long length) throws SQLException {
        m_resultSet.updateCharacterStream(columnLabel, reader, length);
    }

    public void updateBlob(int columnIndex, InputStream inputStream, long length) throws SQLException {
        m_resultSet.updateBlob(columnIndex, inputStream, length);
    }

    public void updateBlob(String columnLabel, InputStream inputStream, long length) throws SQLException {
        m_resultSet.updateBlob(columnLabel, inputStream, length);
    }

    public void updateClob(int columnIndex, Reader reader, long length) throws SQLException {
        m_resultSet.updateClob(columnIndex, reader, length);
    }

    public void updateClob(String columnLabel, Reader reader, long length) throws SQLException {
        m_resultSet.updateClob(columnLabel, reader, length);
    }

    public void updateNClob(int columnIndex, Reader reader, long length) throws SQLException {
        m_resultSet.updateNClob(columnIndex, reader, length);
    }

    public void updateNClob(String columnLabel, Reader reader, long length) throws SQLException {
        m_resultSet.updateNClob(columnLabel, reader, length);
    }

    public void updateNCharacterStream(int columnIndex, Reader x) throws SQLException {
        m_resultSet.updateNCharacterStream(columnIndex, x);
    }

    public void updateNCharacterStream(String columnLabel, Reader reader) throws SQLException {
        m_resultSet.updateNCharacterStream(columnLabel, reader);
    }

    public void updateAsciiStream(int columnIndex, InputStream x) throws SQLException {
        m_resultSet.updateAsciiStream(columnIndex, x);
    }

    public void updateBinaryStream(int columnIndex, InputStream x) throws SQLException {
        m_resultSet.updateBinaryStream(columnIndex, x);
    }

    public void updateCharacterStream(int columnIndex, Reader x) throws SQLException {
        m_resultSet.updateCharacterStream(columnIndex, x);
    }

    public void updateAsciiStream(String columnLabel, InputStream x) throws SQLException {
        m_resultSet.updateAsciiStream(columnLabel, x);
    }

    public void updateBinaryStream(String columnLabel, InputStream x) throws SQLException {
        m_resultSet.updateBinaryStream(columnLabel, x);
    }

    public void updateCharacterStream(String columnLabel, Reader reader) throws SQLException {
        m_resultSet.updateCharacterStream(columnLabel, reader);
    }

    public void updateBlob(int columnIndex, InputStream inputStream) throws SQLException {
        m_resultSet.updateBlob(columnIndex, inputStream);
    }

    public void updateBlob(String columnLabel, InputStream inputStream) throws SQLException {
        m_resultSet.updateBlob(columnLabel, inputStream);
    }

    public void updateClob(int columnIndex, Reader reader) throws SQLException {
        m_resultSet.updateClob(columnIndex, reader);
    }

    public void updateClob(String columnLabel, Reader reader) throws SQLException {
        m_resultSet.updateClob(columnLabel, reader);
    }

    public void updateNClob(int columnIndex, Reader reader) throws SQLException {
        m_resultSet.updateNClob(columnIndex, reader);
    }

    public void updateNClob(String columnLabel, Reader reader) throws SQLException {
        m_resultSet.updateNClob(columnLabel, reader);
    }

    /**
     * Unwrapping is delegated to the result set, so the answer is the result set's rather than
     * this object's, and it needs execute to have run.
     */
    public <T> T unwrap(Class<T> iface) throws SQLException {
        return m_resultSet.unwrap(iface);
    }

    public boolean isWrapperFor(Class<?> iface) throws SQLException {
        return m_resultSet.isWrapperFor(iface);
    }

    /**
     * Driver-specific interval and time setters bind on the callable statement like the standard
     * ones, and likewise need setCommand first.
     */
    public void setINTERVALYM(int parameterIndex, DmdbIntervalYM intervalYM) throws SQLException {
        m_callableStmt.setINTERVALYM(parameterIndex, intervalYM);
    }

    public void setINTERVALDT(int parameterIndex, DmdbIntervalDT intervalDT) throws SQLException {
        m_callableStmt.setINTERVALDT(parameterIndex, intervalDT);
    }

    public void setTIME(int parameterIndex, DmdbTime time) throws SQLException {
        m_callableStmt.setTIME(parameterIndex, time);
    }

    /**
     * The matching driver-specific update methods change the current row buffer of the result set,
     * as the standard update methods do.
     */
    public void updateINTERVALYM(int columnIndex, DmdbIntervalYM intervalYM) throws SQLException {
        m_resultSet.updateINTERVALYM(columnIndex, intervalYM);
    }

    public void updateINTERVALYM(String columnName, DmdbIntervalYM intervalYM) throws SQLException {
        m_resultSet.updateINTERVALYM(columnName, intervalYM);
    }

    public void updateINTERVALDT(int columnIndex, DmdbIntervalDT intervalDT) throws SQLException {
        m_resultSet.updateINTERVALDT(columnIndex, intervalDT);
    }

    public void updateINTERVALDT(String columnName, DmdbIntervalDT intervalDT) throws SQLException {
        m_resultSet.updateINTERVALDT(columnName, intervalDT);
    }

    /**
     * Result set from the most recent execute; null before the first execute and after close.
     */
    private DmdbResultSet m_resultSet;

    /**
     * Connection supplied to the constructor or opened by preparedConn. close commits and closes
     * it and then clears this field.
     */
    private DmdbConnection m_connection;

    /**
     * Statement prepared from the current command. It is created by setCommand or execute,
     * replaced on each setCommand, and closed and cleared by close.
     */
    private DmdbCallableStatement m_callableStmt;

    /**
     * Static, so every instance in the class loader shares it. It records whether the driver class
     * has been loaded for DriverManager use, is cleared by every constructor call, and is set
     * after the first successful DriverManager connection.
     */
    private static boolean m_driverManagerInitialized;

    /**
     * Set by close and read by isClosed and close; only initialize clears it.
     */
    private boolean m_Closed;
}
