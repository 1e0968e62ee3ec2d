/*
 * Wraps a DmdbConnection_bs as a java.sql.Connection. Each public JDBC method passes the call and
 * this wrapper to the object returned by createChain(). A matching do_ method does the work
 * directly on rConn, and wraps any new statement in a Dmdb wrapper that points back to this
 * connection. The do_ methods that create statements, commit, roll back, close, or set
 * auto-commit, isolation, holdability, the type map or savepoints are synchronized on this
 * wrapper, so these calls run one at a time per connection; getters and the read-only, catalog,
 * schema and client-info setters are not synchronized. Beyond JDBC, the class reads vendor session
 * details from rConn, caches a metadata wrapper, builds statistics lazily and can record a
 * nanosecond timestamp.
 */
package dm7.jdbc.driver;

import dm7.jdbc.dbaccess.DBError;
import dm7.jdbc.stat.ConnectionStat;
import dm7.jdbc.stat.StatService;
import dm7.sql.ARRAY;
import dm7.sql.ArrayDescriptor;
import dm7.sql.STRUCT;
import dm7.sql.StructDescriptor;

import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.NClob;
import java.sql.PreparedStatement;
import java.sql.SQLClientInfoException;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Savepoint;
import java.sql.Statement;
import java.sql.Struct;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;

public class DmdbConnection extends AbstractProxy<DmdbConnection_bs> implements Connection {

    /**
     * Cached metadata wrapper, set on the first do_getMetaData call that gets metadata from rConn;
     * it stays null while rConn returns none.
     */
    DmdbDatabaseMetaData m_dbMetaData = null;
    /**
     * Built on the first getConnStat call and reused on every later call.
     */
    private ConnectionStat connStat;
    /**
     * Holds a System.nanoTime reading taken by setConstructNano; it is zero until that method
     * runs, and it means something only as a difference from another nanoTime reading.
     */
    private long constructNano;

    /**
     * The real connection behind every do_ method and vendor getter; the constructor also hands
     * the same object to the superclass.
     */
    protected DmdbConnection_bs rConn = null;
    /**
     * One counter for all instances; incrementAndGet is atomic, so constructors running at the
     * same time still get distinct IDs.
     */
    private static AtomicLong index = new AtomicLong(0);

    public DmdbConnection(DmdbConnection_bs conn) {
        super(conn);
        rConn = conn;
        // The first connection built gets ID 1, the next gets 2, and so on; nothing in the class
        // resets the counter.
        this.ID = index.incrementAndGet();
        // This runs after rConn and ID are assigned, so the chain sees a fully set wrapper.
        this.createChain().Connection_create(this);
    }

    /**
     * Returns the unwrapped connection; getConnStat also uses it to key its statistics.
     */
    public DmdbConnection_bs getRealConn() {
        return this.rConn;
    }

    /**
     * Like every public Connection method below, this hands the call and this wrapper to a newly
     * obtained chain rather than touching rConn; the do_ method of the same name holds the direct
     * implementation.
     */
    public Statement createStatement() throws SQLException {
        return this.createChain().Connection_createStatement(this);
    }

    public PreparedStatement prepareStatement(String sql) throws SQLException {
        return this.createChain().Connection_prepareStatement(this, sql);

    }

    public CallableStatement prepareCall(String sql) throws SQLException {
        return this.createChain().Connection_prepareCall(this, sql);
    }

    public String nativeSQL(String sql) throws SQLException {
        return this.createChain().Connection_nativeSQL(this, sql);
    }

    public void setAutoCommit(boolean autoCommit) throws SQLException {
        this.createChain().Connection_setAutoCommit(this, autoCommit);
    }

    public boolean getAutoCommit() throws SQLException {
        return this.createChain().Connection_getAutoCommit(this);
    }

    public void commit() throws SQLException {
        this.createChain().Connection_commit(this);
    }

    public void rollback() throws SQLException {
        this.createChain().Connection_rollback(this);
    }

    /**
     * Goes through the chain, unlike closeForAgent and logicalClose further down, which act on
     * rConn directly.
     */
    public void close() throws SQLException {
        this.createChain().Connection_close(this);
    }

    public boolean isClosed() throws SQLException {
        return this.createChain().Connection_isClosed(this);
    }

    public DatabaseMetaData getMetaData() throws SQLException {
        return this.createChain().Connection_getMetaData(this);
    }

    public void setReadOnly(boolean readOnly) throws SQLException {
        this.createChain().Connection_setReadOnly(this, readOnly);
    }

    public boolean isReadOnly() throws SQLException {
        return this.createChain().Connection_isReadOnly(this);
    }

    public void setCatalog(String catalog) throws SQLException {
        this.createChain().Connection_setCatalog(this, catalog);
    }

    public String getCatalog() throws SQLException {
        return this.createChain().Connection_getCatalog(this);
    }

    public void setTransactionIsolation(int level) throws SQLException {
        this.createChain().Connection_setTransactionIsolation(this, level);
    }

    public int getTransactionIsolation() throws SQLException {
        return this.createChain().Connection_getTransactionIsolation(this);
    }

    public SQLWarning getWarnings() throws SQLException {
        return this.createChain().Connection_getWarnings(this);
    }

    public void clearWarnings() throws SQLException {
        this.createChain().Connection_clearWarnings(this);
    }

    public Statement createStatement(int resultSetType, int resultSetConcurrency) throws SQLException {
        return this.createChain().Connection_createStatement(this, resultSetType, resultSetConcurrency);
    }

    public PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency)
            throws SQLException {
        return this.createChain().Connection_prepareStatement(this, sql, resultSetType, resultSetConcurrency);
    }

    public CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency) throws SQLException {
        return this.createChain().Connection_prepareCall(this, sql, resultSetType, resultSetConcurrency);
    }

    public Map<String, Class<?>> getTypeMap() throws SQLException {
        return this.createChain().Connection_getTypeMap(this);
    }

    public void setTypeMap(Map<String, Class<?>> map) throws SQLException {
        this.createChain().Connection_setTypeMap(this, map);
    }

    public void setHoldability(int holdability) throws SQLException {
        this.createChain().Connection_setHoldability(this, holdability);
    }

    public int getHoldability() throws SQLException {
        return this.createChain().Connection_getHoldability(this);
    }

    public Savepoint setSavepoint() throws SQLException {
        return this.createChain().Connection_setSavepoint(this);
    }

    public Savepoint setSavepoint(String name) throws SQLException {
        return this.createChain().Connection_setSavepoint(this, name);
    }

    public void rollback(Savepoint savepoint) throws SQLException {
        this.createChain().Connection_rollback(this, savepoint);
    }

    public void releaseSavepoint(Savepoint savepoint) throws SQLException {
        this.createChain().Connection_releaseSavepoint(this, savepoint);
    }

    public Statement createStatement(int resultSetType, int resultSetConcurrency, int resultSetHoldability)
            throws SQLException {
        return this.createChain().Connection_createStatement(this, resultSetType, resultSetConcurrency,
                resultSetHoldability);
    }

    public PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency,
            int resultSetHoldability) throws SQLException {
        return this.createChain().Connection_prepareStatement(this, sql, resultSetType, resultSetConcurrency,
                resultSetHoldability);
    }

    public CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability)
            throws SQLException {
        return this.createChain().Connection_prepareCall(this, sql, resultSetType, resultSetConcurrency,
                resultSetHoldability);
    }

    public PreparedStatement prepareStatement(String sql, int autoGeneratedKeys) throws SQLException {
        return this.createChain().Connection_prepareStatement(this, sql, autoGeneratedKeys);
    }

    public PreparedStatement prepareStatement(String sql, int[] columnIndexes) throws SQLException {
        return this.createChain().Connection_prepareStatement(this, sql, columnIndexes);
    }

    public PreparedStatement prepareStatement(String sql, String[] columnNames) throws SQLException {
        return this.createChain().Connection_prepareStatement(this, sql, columnNames);
    }

    public Clob createClob() throws SQLException {
        return this.createChain().Connection_createClob(this);
    }

    public Blob createBlob() throws SQLException {
        return this.createChain().Connection_createBlob(this);
    }

    public NClob createNClob() throws SQLException {
        return this.createChain().Connection_createNClob(this);
    }

    public SQLXML createSQLXML() throws SQLException {
        return this.createChain().Connection_createSQLXML(this);
    }

    public boolean isValid(int timeout) throws SQLException {
        return this.createChain().Connection_isValid(this, timeout);
    }

    /**
     * Only SQLClientInfoException may leave, as the interface declares; do_setClientInfo raises
     * that type for a null name or value.
     */
    public void setClientInfo(String name, String value) throws SQLClientInfoException {
        this.createChain().Connection_setClientInfo(this, name, value);
    }

    public void setClientInfo(Properties properties) throws SQLClientInfoException {
        this.createChain().Connection_setClientInfo(this, properties);
    }

    public String getClientInfo(String name) throws SQLException {
        return this.createChain().Connection_getClientInfo(this, name);
    }

    public Properties getClientInfo() throws SQLException {
        return this.createChain().Connection_getClientInfo(this);
    }

    public Array createArrayOf(String typeName, Object[] elements) throws SQLException {
        return this.createChain().Connection_createArrayOf(this, typeName, elements);
    }

    public Struct createStruct(String typeName, Object[] attributes) throws SQLException {
        return this.createChain().Connection_createStruct(this, typeName, attributes);
    }

    public void setSchema(String schema) throws SQLException {
        this.createChain().Connection_setSchema(this, schema);
    }

    public String getSchema() throws SQLException {
        return this.createChain().Connection_getSchema(this);
    }

    public void abort(Executor executor) throws SQLException {
        this.createChain().Connection_abort(this, executor);
    }

    public void setNetworkTimeout(Executor executor, int milliseconds) throws SQLException {
        this.createChain().Connection_setNetworkTimeout(this, executor, milliseconds);
    }

    public int getNetworkTimeout() throws SQLException {
        return this.createChain().Connection_getNetworkTimeout(this);
    }

    /**
     * Does not look at rConn: Class.cast throws ClassCastException when this wrapper is not an
     * instance of iface, so callers who want the underlying object use getRealConn.
     */
    public <T> T unwrap(Class<T> iface) throws SQLException {
        return iface.cast(this);
    }

    /**
     * Agrees with unwrap: it is true exactly when unwrap would return without throwing.
     */
    public boolean isWrapperFor(Class<?> iface) throws SQLException {
        return iface.isInstance(this);
    }


    /**
     * Answered by rConn; the wrapper keeps no flag of its own.
     */
    public boolean isLogicalConnection() {
        return rConn.isLogicalConnection();
    }

    public synchronized java.sql.Statement do_createStatement() throws java.sql.SQLException {
        // The cast requires rConn to return a DmdbStatement_bs, or a ClassCastException follows;
        // the new wrapper gets this connection, not rConn, as its owner, and the prepare methods
        // below follow the same pattern.
        DmdbStatement stmt = new DmdbStatement((DmdbStatement_bs) rConn.createStatement(), this);
        return stmt;
    }

    public synchronized java.sql.PreparedStatement do_prepareStatement(String sql) throws java.sql.SQLException {
        DmdbPreparedStatement pstmt = new DmdbPreparedStatement((DmdbPreparedStatement_bs) rConn.prepareStatement(sql),
                this);
        return pstmt;
    }

    public synchronized java.sql.CallableStatement do_prepareCall(String sql) throws java.sql.SQLException {
        DmdbCallableStatement cstmt = new DmdbCallableStatement((DmdbCallableStatement_bs) rConn.prepareCall(sql), this);
        return cstmt;
    }

    public String do_nativeSQL(String sql) throws java.sql.SQLException {
        return rConn.nativeSQL(sql);
    }

    /**
     * Synchronized with commit and rollback, so a mode switch cannot interleave with them on this
     * wrapper.
     */
    public synchronized void do_setAutoCommit(boolean autoCommit) throws java.sql.SQLException {
        rConn.setAutoCommit(autoCommit);
    }

    public boolean do_getAutoCommit() throws java.sql.SQLException {
        return rConn.getAutoCommit();
    }

    public synchronized void do_commit() throws java.sql.SQLException {
        rConn.commit();
    }

    public synchronized void do_rollback() throws java.sql.SQLException {
        rConn.rollback();
    }

    /**
     * Closes rConn only; the cached metadata wrapper and the statistics object stay referenced by
     * this wrapper.
     */
    public synchronized void do_close() throws java.sql.SQLException {
        rConn.close();
    }

    /**
     * Called without the chain, so it acts on rConn at once.
     */
    public synchronized void closeForAgent() throws java.sql.SQLException {
        rConn.closeForAgent();
    }

    public synchronized void logicalClose() throws java.sql.SQLException {
        rConn.logicalClose();
    }

    public boolean do_isClosed() throws java.sql.SQLException {
        return rConn.isClosed();
    }

    /**
     * Synchronized, so concurrent first calls build only one wrapper.
     */
    public synchronized java.sql.DatabaseMetaData do_getMetaData() throws java.sql.SQLException {

        if (m_dbMetaData == null) {

            DmdbDatabaseMetaData_bs bs = (DmdbDatabaseMetaData_bs) rConn.getMetaData();
            // A null from rConn is returned as it is and not cached, so the next call asks rConn
            // again.
            if (bs == null)
                return null;
            m_dbMetaData = new DmdbDatabaseMetaData(bs);
        }
        return m_dbMetaData;
    }

    public void do_setReadOnly(boolean readOnly) throws java.sql.SQLException {
        rConn.setReadOnly(readOnly);
    }

    public boolean do_isReadOnly() throws java.sql.SQLException {
        return rConn.isReadOnly();
    }

    public void do_setCatalog(String catalog) throws java.sql.SQLException {
        rConn.setCatalog(catalog);
    }

    public String do_getCatalog() throws java.sql.SQLException {
        return rConn.getCatalog();
    }

    public final String getUserName() throws java.sql.SQLException {
        return rConn.getCurrentUserName();
    }

    public final boolean isCompress() {
        return rConn.isCompress();
    }

    public synchronized void do_setTransactionIsolation(int level) throws java.sql.SQLException {
        rConn.setTransactionIsolation(level);
    }

    public int do_getTransactionIsolation() throws java.sql.SQLException {
        return rConn.getTransactionIsolation();
    }

    public java.sql.SQLWarning do_getWarnings() throws java.sql.SQLException {
        return rConn.getWarnings();
    }

    public void do_clearWarnings() throws java.sql.SQLException {
        rConn.clearWarnings();
    }

    public synchronized java.sql.Statement do_createStatement(int resultSetType, int resultSetConcurrency)
            throws java.sql.SQLException {
        DmdbStatement stmt = new DmdbStatement(
                (DmdbStatement_bs) rConn.createStatement(resultSetType, resultSetConcurrency), this);
        return stmt;
    }

    public synchronized java.sql.PreparedStatement do_prepareStatement(String sql, int resultSetType,
            int resultSetConcurrency) throws java.sql.SQLException {
        DmdbPreparedStatement pstmt = new DmdbPreparedStatement(
                (DmdbPreparedStatement_bs) rConn.prepareStatement(sql, resultSetType, resultSetConcurrency), this);
        return pstmt;
    }

    public synchronized java.sql.CallableStatement do_prepareCall(String sql, int resultSetType, int resultSetConcurrency)
            throws java.sql.SQLException {
        DmdbCallableStatement cstmt = new DmdbCallableStatement(
                (DmdbCallableStatement_bs) rConn.prepareCall(sql, resultSetType, resultSetConcurrency), this);
        return cstmt;
    }

    public java.util.Map<String, Class<?>> do_getTypeMap() throws java.sql.SQLException {
        return rConn.getTypeMap();
    }

    public synchronized void do_setTypeMap(java.util.Map<String, Class<?>> map) throws java.sql.SQLException {
        rConn.setTypeMap(map);
    }

    public synchronized void do_setHoldability(int holdability) throws java.sql.SQLException {
        rConn.setHoldability(holdability);
    }

    public int do_getHoldability() throws java.sql.SQLException {
        return rConn.getHoldability();
    }

    /**
     * The Savepoint comes back from rConn as it is, with no wrapper around it.
     */
    public synchronized java.sql.Savepoint do_setSavepoint() throws java.sql.SQLException {
        return rConn.setSavepoint();
    }

    public synchronized java.sql.Savepoint do_setSavepoint(String name) throws java.sql.SQLException {
        return rConn.setSavepoint(name);
    }

    public synchronized void do_rollback(java.sql.Savepoint savepoint) throws java.sql.SQLException {
        rConn.rollback(savepoint);
    }

    public synchronized void do_releaseSavepoint(java.sql.Savepoint savepoint) throws java.sql.SQLException {
        rConn.releaseSavepoint(savepoint);
    }

    public synchronized java.sql.Statement do_createStatement(int resultSetType, int resultSetConcurrency,
            int resultSetHoldability) throws java.sql.SQLException {
        DmdbStatement stmt = new DmdbStatement(
                (DmdbStatement_bs) rConn.createStatement(resultSetType, resultSetConcurrency, resultSetHoldability),
                this);
        return stmt;
    }

    public synchronized java.sql.PreparedStatement do_prepareStatement(String sql, int resultSetType,
            int resultSetConcurrency, int resultSetHoldability) throws java.sql.SQLException {
        DmdbPreparedStatement pstmt = new DmdbPreparedStatement((DmdbPreparedStatement_bs) rConn
                .prepareStatement(sql, resultSetType, resultSetConcurrency, resultSetHoldability), this);
        return pstmt;
    }

    public synchronized java.sql.CallableStatement do_prepareCall(String sql, int resultSetType,
            int resultSetConcurrency, int resultSetHoldability) throws java.sql.SQLException {
        DmdbCallableStatement cstmt = new DmdbCallableStatement(
                (DmdbCallableStatement_bs) rConn.prepareCall(sql, resultSetType, resultSetConcurrency,
                        resultSetHoldability),
                this);
        return cstmt;
    }

    public synchronized java.sql.PreparedStatement do_prepareStatement(String sql, int autoGeneratedKeys)
            throws java.sql.SQLException {
        DmdbPreparedStatement pstmt = new DmdbPreparedStatement(
                (DmdbPreparedStatement_bs) rConn.prepareStatement(sql, autoGeneratedKeys), this);
        return pstmt;
    }

    public synchronized PreparedStatement do_prepareStatement(String sql, int[] columnIndexes) throws SQLException {
        DmdbPreparedStatement pstmt = new DmdbPreparedStatement(
                (DmdbPreparedStatement_bs) rConn.prepareStatement(sql, columnIndexes), this);
        return pstmt;
    }

    public synchronized PreparedStatement do_prepareStatement(String sql, String[] columnNames) throws SQLException {
        DmdbPreparedStatement pstmt = new DmdbPreparedStatement(
                (DmdbPreparedStatement_bs) rConn.prepareStatement(sql, columnNames), this);
        return pstmt;
    }

    public String getExplainInfo(String sql) throws SQLException {
        return rConn.getExplainInfo(sql);
    }

    public String getSessionTrace(String sql) throws SQLException {
        return rConn.getSessionTrace(sql);
    }

    public int getGlobalServerSeries() {
        return rConn.getGlobalServerSeries();
    }

    public String getLastLoginIP() {
        return rConn.getLastLoginIP();
    }

    public String getLastLoginTime() {
        return rConn.getLastLoginTime();
    }

    public int getLoginWarningID() {
        return rConn.getLoginWarningID();
    }

    public int getGraceTimeRemainder() {
        return rConn.getGraceTimeRemainder();
    }

    public int getFailedAttempt() {
        return rConn.getFailedAttempt();
    }

    /**
     * True only when the encryption flag is exactly 1; 0 or any other value gives false. The
     * result is autoboxed, so it is never null.
     */
    public Boolean getNetworkEncypted() {
        return rConn.getEncryptMsg() == 1;
    }

    public int getNetworkPacketSize() {
        return rConn.getNetworkPacketSize();
    }

    public int getConnectTimeout() {
        return rConn.getConnectTimeout();
    }

    public int getEncryptMsg() {
        return rConn.getEncryptMsg();
    }

    public String getHostName() {
        return rConn.getHost();
    }

    public String getHostPort() {
        // The numeric port becomes its decimal text, so port 1234 returns "1234".
        return String.valueOf(rConn.getPort());
    }

    public Boolean getEscape() {
        return rConn.isEscapeProcess();
    }

    public void setEscape(Boolean escapeFlag) {
        rConn.setEscapeProcess(escapeFlag);
    }

    public void setDbmdChkPrivileges(boolean chk) {
        rConn.setDbmdChkPrv(chk);
    }

    public boolean getDbmdChkPrivileges() {
        return rConn.isDbmdChkPrv();
    }

    public int getLanguage() {
        return rConn.getLanguage();
    }

    /**
     * Builds a LOB bound to this wrapper without any call to rConn.
     */
    public java.sql.Clob do_createClob() throws java.sql.SQLException {
        return new DmdbClob(this);
    }

    public java.sql.Blob do_createBlob() throws java.sql.SQLException {
        return new DmdbBlob(this);
    }

    public java.sql.NClob do_createNClob() throws java.sql.SQLException {
        // Hands the refusal to DBError's unsupported-operation helper; the null return only fills
        // the declared return type.
        DBError.throwUnsupportedSQLException();
        return null;
    }

    public java.sql.SQLXML do_createSQLXML() throws java.sql.SQLException {
        DBError.throwUnsupportedSQLException();
        return null;
    }

    /**
     * A connection counts as valid only if rConn passes its closed check and a fresh statement
     * runs a trivial query; any exception, including an SQLException from the closed check,
     * becomes false instead of being thrown.
     */
    public boolean do_isValid(int timeout) throws java.sql.SQLException {
        try {
            rConn.checkClosed();
            Statement stmt = rConn.createStatement();
            stmt.execute("select 1 from dual");
            stmt.close();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public void do_setClientInfo(String name, String value) throws java.sql.SQLClientInfoException {
        // Null input is rejected before rConn is reached; the null second argument means no
        // per-property failure map is supplied.
        if (name == null || value == null) {
            String reason = "Invalid Parameters\uff0cProperty name or value is null";
            throw new java.sql.SQLClientInfoException(reason, null);
        }
        rConn.setClientInfo(name, value);
    }

    public void do_setClientInfo(java.util.Properties properties) throws java.sql.SQLClientInfoException {
        // Unlike the two-argument form, this does no null check; rConn receives the Properties as
        // given.
        rConn.setClientInfo(properties);
    }

    public String do_getClientInfo(String name) throws java.sql.SQLException {
        // A null name is reported through DBError and not passed on to rConn.
        if (name == null)
            DBError.throwSQLException("Invalid Property Name which is null");
        return rConn.getClientInfo(name);
    }

    public Properties do_getClientInfo() throws java.sql.SQLException {
        return rConn.getClientInfo();
    }

    public java.sql.Array do_createArrayOf(String typeName, Object[] elements) throws java.sql.SQLException {
        // The descriptor is resolved by type name with this wrapper as its connection, and the
        // elements are then bound to that descriptor.
        ArrayDescriptor arr_desc = ArrayDescriptor.createDescriptor(typeName, this);
        return new ARRAY(arr_desc, this, elements);
    }

    public java.sql.Struct do_createStruct(String typeName, Object[] attributes) throws java.sql.SQLException {
        StructDescriptor struct_desc = StructDescriptor.createDescriptor(typeName, this);
        return new STRUCT(struct_desc, this, attributes);
    }

    /**
     * Delegates wholly to rConn; wrapper fields such as the metadata cache are not cleared here.
     */
    public void reset() throws java.sql.SQLException {
        rConn.reset();
    }

    public boolean getRwSeparate() {
        return rConn.getRwSeparate();
    }

    public double getRwPercent() {
        return rConn.getRwPercent();
    }

    public void do_setSchema(String schema) throws SQLException {

        Statement stmt = null;
        try {
            // A null or empty schema does nothing: no statement runs and rConn's schema stays as
            // it was.
            if (schema != null && schema.length() > 0) {
                stmt = rConn.createStatement();
                // Runs on the server before the name is recorded locally, so if the statement
                // fails the exception skips setSchema and rConn keeps the old name; for schema HR
                // the text sent is set schema HR.
                stmt.execute(new StringBuilder("set schema ").append(schema).toString());
                rConn.setSchema(schema);
            }
        } finally {
            // Runs in finally, so the helper statement is closed on success and on failure alike.
            if (stmt != null) {
                stmt.close();
            }
        }

    }

    public String do_getSchema() throws SQLException {
        return rConn.getSchema();
    }

    public void do_abort(Executor executor) throws SQLException {
        // Reported as unsupported; abort has no working path in this class.
        DBError.throwUnsupportedSQLException();
    }

    public void do_setNetworkTimeout(Executor executor, int milliseconds) throws SQLException {
        // Changes are refused, while do_getNetworkTimeout still reports rConn's socket timeout.
        DBError.throwUnsupportedSQLException();
    }

    public int do_getNetworkTimeout() throws SQLException {
        return rConn.getSocketTimeout();
    }

    public ConnectionStat getConnStat() {
        // Lazy: the first call builds statistics for the real connection through
        // StatService.jdbcStat, and later calls return that same object.
        if (this.connStat == null) {
            this.connStat = StatService.jdbcStat.createConnStat(this.getRealConn());
        }

        return this.connStat;
    }

    public void setConstructNano() {
        // The reading is taken when this is called, not in the constructor, and it replaces any
        // earlier one.
        this.constructNano = System.nanoTime();
    }

    public long getConstructNano() {
        return this.constructNano;
    }

}
