/*
 * Implements a JDBC Connection over one server session. Construction resolves a host and port,
 * which may name a server group known to DmSvcConf, initializes the inherited client attributes,
 * opens the session through DmdbSwitch and registers the connection with the load-balance and
 * alive-check threads. Each statement handed out is built fresh or taken from a reusable
 * plain-statement pool, and all of them are tracked in stmtsVec; statements holding server cursors
 * are also indexed by handle in cursorStmt, and close, reset and pooled logical close walk these
 * collections. Values the server reports for the session live in the nested ConnServAttr record.
 * Client-info properties in m_clientInfoMapConnStr override the inherited values for lob mode,
 * batch type and similar getters. Transaction, savepoint, isolation and read-only calls check that
 * the connection is open and then go to the server through DmdbCSI or DmJdbcUtil.
 */
package dm7.jdbc.driver;

import dm7.jdbc.dbaccess.DBError;
import dm7.jdbc.dbaccess.DbAccess;
import dm7.jdbc.dbaccess.DmMsgSend;
import dm7.jdbc.dbaccess.DmdbCSI;
import dm7.jdbc.dbaccess.DmdbSwitch;
import dm7.jdbc.desc.ConnClientAttr;
import dm7.jdbc.desc.DmServerInfo;
import dm7.jdbc.desc.DmSvcConf;
import dm7.jdbc.desc.ServerGroup;
import dm7.jdbc.innerData.DmdbExecOpt;
import dm7.jdbc.pool.DmdbPooledConnection_bs;
import dm7.jdbc.processor.DBAliveCheckThread;
import dm7.jdbc.processor.LoadBalanceThread;
import dm7.jdbc.util.DmJdbcUtil;
import dm7.jdbc.util.EscapeProcessor;
import dm7.jdbc.util.ExecOptProcessor;
import dm7.jdbc.util.StringUtil;
import dm7.sql.ARRAY;
import dm7.sql.ArrayDescriptor;
import dm7.sql.STRUCT;
import dm7.sql.StructDescriptor;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverPropertyInfo;
import java.sql.NClob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Savepoint;
import java.sql.Statement;
import java.sql.Struct;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.concurrent.Executor;

/**
 * Settings taken from the URL and properties (user, host, auto-commit, lob mode and so on) come
 * from ConnClientAttr. Several getters below look in the client-info properties first and fall
 * back to the superclass only when the key is absent.
 */
public class DmdbConnection_bs extends ConnClientAttr implements Connection {

    /**
     * Plain holder for session values the server reports. Its fields are package-private and are
     * written through the connection's setters below, so the connection owns the only live
     * instance unless setConnServAttr swaps it.
     */
    public static class ConnServAttr {
        int tranAccessMode = 0; //0-读写，1-只读

        short maxRowSize;
        int maxSession; //最大会话数
        boolean ddlAutoCommit; //ddl自动提交
        /**
         * Stays -1 until setTransactionIsolation or setTransLevel assigns it, so
         * getTransactionIsolation can report -1 for a new connection.
         */
        int transLevel = -1; //事务级别
        boolean caseSensitive = true; //大小写敏感
        boolean backslashEscape; //转义
        int svrMode;
        int svrStat;
        /**
         * Becomes true only when setConstParaOpt receives exactly 1.
         */
        boolean constParaOpt = false; //常量替换 不优化
        short dbTz = 0; //数据库时区
        String instanceName; //实例名称
        String schema; //模式名
        String lastLoginIP; //最后一次登录IP
        String lastLoginTime; //最后一次登录时间
        int failedAttempts; //失败的登录次数
        int loginWarningID; //登录警告ID
        int gracetimeRemainder; //剩余的宽限登录次数
        String guid; //GUID

        /**
         * setNewLobFlag turns any nonzero byte into true.
         */
        boolean newLobFlag;
        int encryptMsg = 0; //报文加密
        public int comprMsg; //报文压缩

        //新建 连接时取得服务器的版本号
        String dmServerVersion = null;
        int globalServerSeries = 0;
        String serverEncoding = null;
        //包最大长度
        int networkPacketSize;

        @Override
        public ConnServAttr clone() {
            // Copies all twenty-six fields one by one; String fields share references, which is
            // harmless because strings are immutable. A field added to the class must also be
            // copied here, or the clone will carry that field's default value.
            ConnServAttr clone = new ConnServAttr();
            clone.tranAccessMode = tranAccessMode;
            clone.maxRowSize = maxRowSize;
            clone.maxSession = maxSession;
            clone.ddlAutoCommit = ddlAutoCommit;
            clone.transLevel = transLevel;
            clone.caseSensitive = caseSensitive;
            clone.backslashEscape = backslashEscape;
            clone.svrMode = svrMode;
            clone.svrStat = svrStat;
            clone.constParaOpt = constParaOpt;
            clone.dbTz = dbTz;
            clone.instanceName = instanceName;
            clone.schema = schema;
            clone.lastLoginIP = lastLoginIP;
            clone.lastLoginTime = lastLoginTime;
            clone.failedAttempts = failedAttempts;
            clone.loginWarningID = loginWarningID;
            clone.gracetimeRemainder = gracetimeRemainder;
            clone.guid = guid;
            clone.newLobFlag = newLobFlag;
            clone.encryptMsg = encryptMsg;
            clone.comprMsg = comprMsg;
            clone.dmServerVersion = dmServerVersion;
            clone.globalServerSeries = globalServerSeries;
            clone.serverEncoding = serverEncoding;
            clone.networkPacketSize = networkPacketSize;
            return clone;
        }
    }

    /**
     * Every server-attribute getter and setter of the connection reads and writes through this
     * reference, so replacing it with setConnServAttr redirects all of them at once.
     */
    private ConnServAttr m_connServAttr = new ConnServAttr();

    /**
     * initialize fills this with a clone of the caller's properties with "password" removed;
     * getProperties returns it.
     */
    private Properties m_connProps = new Properties();
    /**
     * Non-null only when the host string names a server group. When set, hasOneSvr and getHosts
     * use its list, and close releases the session slot at m_servPos.
     */
    private ServerGroup serverGroup; //存储简单连接地址串
    /**
     * Index of the group server this session uses, assigned from outside through setServPos and
     * passed to removeSession on close.
     */
    private int m_servPos = 0;

    /**
     * Derived in setDmServerVersion: true once the server version is not lower than 7.1.2.128.
     */
    private boolean m_isExecute2 = false;
    private boolean m_lobEmptyCompOrcl = false;


    /**
     * Keyed by statement handle through add_statement and remove_statement. close_statements
     * empties it on close, and getCurpos looks up cursor positions in it.
     */
    Hashtable<Long, Statement> cursorStmt; //保存所有创建的statement,用来保存所有的cursor

    /**
     * Starts true and becomes false only after DmdbSwitch.connect succeeds in openConnection.
     */
    protected boolean closed = true;

    DmdbDatabaseMetaData_bs m_dbMetaData;
    /**
     * True while this object is handed out by a pool through getLogicalConnection; close then
     * returns it to m_pc instead of ending the session.
     */
    private boolean logicalHandle;
    DmdbPooledConnection_bs m_pc;           //如果不是来源于连接池，为空
    /**
     * Used as the holdability for every statement created without an explicit holdability, and
     * passed to the server on commit and rollback.
     */
    private int connectionHoldability;          //该连接的holdability 非xa的holdability
    /**
     * Head of the warning chain; addWarningsExec appends the later warnings behind it.
     */
    private SQLWarning m_warning;
    /**
     * Cached read-only mode. setReadOnly compares against it to skip the server call when nothing
     * changes.
     */
    private boolean m_readOnly = false;
    private DbAccess m_dbaccess;
        /**
         * Null until resetMsg creates one. It is set back to null after a failed open and in
         * cleanup, and getMsg dereferences it without a check.
         */
        private DmMsgSend m_msg = null;
    private final ResourceBundle res = DmSvcConf.res;
    private String random;
    private boolean uKeyFlag = false;

    public void setUKeyFlag(boolean uKeyFlag) {
        this.uKeyFlag = uKeyFlag;
    }

    public boolean getUKeyFlag() {
        return uKeyFlag;
    }

    public void setRandom(String random) {
            this.random = random;
        }

    public String getRandom() {
            return random;
        }
    /**
     * Statements waiting for reuse; the createStatement variants take from the front when the pool
     * is not empty.
     */
    private Vector<DmdbStatement_bs> stmtPool = null;
    /**
     * Every statement returned by the create and prepare methods is added here. invalidAllStmt,
     * resetStatments, resetStandbyStatments and getActiveStmtCount iterate it.
     */
    private Vector<Statement> stmtsVec = null;//全部都是Statement

    /**
     * Prefix for generated names of unnamed savepoints. setSavepoint() and the fallback in
     * rollback(Savepoint) must build the same name from it.
     */
    private static final String svptPrefix = "DMDB_SVPT_";

    /**
     * Static, so these counters are shared by every connection in the JVM.
     */
    public static int execSqlNum = 0;
    public static int rsCachedNum = 0;

    /**
     * setTypeMap stores the caller's map itself, and getTypeMap returns that same map, so edits on
     * either side are seen by the other.
     */
    private Map<String, Class<?>> m_typeMap = new HashMap<String, Class<?>>();

    /**
     * Built lazily by initDefaultClientInfo and set back to null by cleanup.
     */
    private DriverPropertyInfo[] m_clientInfoArray = null;

    /**
     * Current client-info values. getLobMode, isContinueBatchOnError, isIgnoreCase,
     * isCompatibleOracle and getBatchType read it before their superclass values.
     */
    private Properties m_clientInfoMapConnStr = null;

    private String m_currentDBName = null;

    public void setCurrentDBName(String currentDBName) {
        m_currentDBName = currentDBName;
    }

    public String getCurrentDBName() {
        return m_currentDBName;
    }

	private int rwLatestDestType = 1;
    private String rwStandbyHost = null;
    private int rwStandbyPort = 0 ;
    /**
     * True when no transaction is open. Commit and rollback set it, and setTransFinish derives it
     * from execution flags.
     */
    private boolean transFinish = true;

    /**
     * Only the low twelve bits are tested. For example, flags 0x1040 mask to 0x040 = 64 and mark
     * the transaction finished, while 0x0001 leaves it open.
     */
    public void setTransFinish(int flags) throws SQLException {
        flags = flags & 0x0FFF;
        //这些执行标记表示事务已结束
        switch (flags) {
        case 0:
        case 32:
        case 64:
            transFinish = true;
            break;
        default:
            transFinish = false;
        }
    }
    public boolean getTransFinish() {
        return transFinish;
    }

    /**
     * Standby address for read-write separation; cleanup resets it to null and 0.
     */
    public void setStandbyInfo(String standbyHost, int standbyPort) {
        rwStandbyHost = standbyHost;
        rwStandbyPort = standbyPort;
    }

    public String getStandbyHost() {
        return rwStandbyHost;
    }

    public int getStandbyPort() {
        return rwStandbyPort;
    }

    private boolean pwd_encrypt = false;

    /**
     * Same numeric values as the java.sql.Connection constants; setTransactionIsolation switches
     * on the Connection ones.
     */
    public static final int TRANSACTION_NONE = 0;
    public static final int TRANSACTION_READ_UNCOMMITTED = 1;
    public static final int TRANSACTION_READ_COMMITTED = 2;
    public static final int TRANSACTION_REPEATABLE_READ = 4;
    public static final int TRANSACTION_SERIALIZABLE = 8;

    public boolean pwd_encrypt(){
        return pwd_encrypt;
    }

    public void setPwdEncrypt(boolean encrypt) {
        pwd_encrypt = encrypt;
    }

    /**
     * Null unless the connection was handed out by a pool through getLogicalConnection.
     */
    public DmdbPooledConnection_bs getMpc() {
        return this.m_pc;
    }
	
    //非连接池模式 下的连接方式
    public DmdbConnection_bs(String url, Properties properties) throws SQLException {
        // The URL is trimmed before use. initialize opens the session, so a constructed object is
        // already connected; a failed login throws out of the constructor.
        initialize(url.trim(), properties);
        logicalHandle = false;
    }

    public  DmdbConnection_bs() {
        // Builds an unconnected shell: collections are allocated and closed stays true, so every
        // checkClosed call fails until something opens the session. resetClientInfo here reads the
        // superclass getters without super.init having been called.
        resetClientInfo();
        connectionHoldability = (ResultSet.HOLD_CURSORS_OVER_COMMIT);
        m_dbMetaData = null;
        m_pc = null;
        m_warning = null;
        cursorStmt = new Hashtable<Long, Statement>(10);
        // getStmtPoolMaxSize sets only the Vector's initial capacity; the Vector still grows past
        // it when more statements are added.
        stmtPool = new Vector<DmdbStatement_bs>(getStmtPoolMaxSize());
        setStmtsVec(new Vector<Statement>());
        closed = true;//未真正连接时候设置成true
        logicalHandle = false;
    }

    public DmdbConnection_bs getLogicalConnection(DmdbPooledConnection_bs mpc) {
        // Marks this same physical object as a pooled handle and returns it, not a wrapper. From
        // then on close() goes through logicalClose and keeps the session open.
        logicalHandle = true;
        m_pc = mpc;
        connectionHoldability = (ResultSet.HOLD_CURSORS_OVER_COMMIT);
        return this;
    }

    private void initialize(String url, Properties props) throws SQLException {
        //初始化待连接的host地址
        String tempHost = props.getProperty("host", "localhost");
        String tempPort = props.getProperty("port", String.valueOf(5236));

        DmSvcConf dmSvcConf = null;
        DmServerInfo tempServ = null;
        // The host string is first looked up as a group name. When a group is found, its first
        // server and its own configuration are used; otherwise the host/port pair itself is used
        // with the global configuration.
        serverGroup = DmSvcConf.getServerGroup(tempHost);
        if (serverGroup != null) {
            List<DmServerInfo> servList ;
            servList = serverGroup.getSvrList();
            tempServ = servList.get(0);//默认取出第一个值
            dmSvcConf = serverGroup.getDmSvcConf();
        } else {
            // Integer.parseInt throws NumberFormatException for a non-numeric port property.
            tempServ = new DmServerInfo(tempHost,Integer.parseInt(tempPort));
            dmSvcConf = DmSvcConf.globalDmSvcConf;
        }

        tempHost = tempServ.getSvrName();
        // A port stored with the server entry replaces the port taken from the properties.
        if(tempServ.hasPort())
            tempPort = String.valueOf(tempServ.getSvrPort());

        // super.init must run before resetClientInfo, because resetClientInfo reads getUser,
        // getHost, getAppName and the other inherited values it sets up.
        super.init(url, tempHost, tempPort, props, dmSvcConf);

        resetClientInfo();
        connectionHoldability = (ResultSet.HOLD_CURSORS_OVER_COMMIT);
        m_dbMetaData = null;
        m_pc = null;
        m_warning = null;
        cursorStmt = new Hashtable<Long, Statement>(10);
        stmtPool = new Vector<DmdbStatement_bs>(getStmtPoolMaxSize());
        setStmtsVec(new Vector<Statement>());

        // The clone is taken before "password" is removed, so the caller's Properties keep the
        // password while the stored copy does not.
        m_connProps = (Properties)props.clone();
        m_connProps.remove("password");

        // The session is opened before any registration. A failed login throws here, so the
        // connection is never added to the background threads.
        openConnection();
        // Only groups with more than one server, and only when load balancing is on, are given to
        // LoadBalanceThread.
        if (!hasOneSvr() && isLoadBalance()) {
            LoadBalanceThread.addServerGroup(this);//轮循环时使用
        }

        // Registers with the alive-check thread only when its singleton exists; close removes the
        // connection again.
        if (DBAliveCheckThread.getInstance() != null) {
        	DBAliveCheckThread.getInstance().addConnection(this);
        }
    }


    private void initDefaultClientInfo() {
        // Built once and reused until cleanup clears the array.
        if (m_clientInfoArray != null) {
            return;
        }
        DriverPropertyInfo continueBatchOnError = new DriverPropertyInfo("continueBatchOnError", "false");
        continueBatchOnError.description = res.getString("desciption.execute.continue");
        DriverPropertyInfo LobMode = new DriverPropertyInfo("LobMode", "1");
        LobMode.description = res.getString("desciption.lob.mode");
        DriverPropertyInfo ignoreCase = new DriverPropertyInfo("ignoreCase", "true");
        ignoreCase.description = res.getString("description.ignoreCase");
        DriverPropertyInfo batchType = new DriverPropertyInfo("batchType", "1");
        batchType.description = res.getString("description.batchType");

        DriverPropertyInfo appName = new DriverPropertyInfo("ApplicationName", "");
        appName.description = res.getString("description.appName");
        DriverPropertyInfo clientUser = new DriverPropertyInfo("ClientUser", "");
        clientUser.description = res.getString("description.clientUser");

        String defaultHost = "localhost";
        DriverPropertyInfo clientHost = new DriverPropertyInfo("ClientHostname", defaultHost);
        clientHost.description = res.getString("description.clientHostname");

        // The order of this array sets the row order returned by getDefaultClientInfo.
        m_clientInfoArray = new DriverPropertyInfo[]{continueBatchOnError, LobMode, ignoreCase,
                                 batchType, appName , clientUser, clientHost};
    }

    public ResultSet getDefaultClientInfo() throws SQLException {
        // Builds a procedural block that declares a record array, fills one row per default entry
        // and selects from it, so the defaults come back as a server ResultSet with the columns
        // NAME, MAX_LEN, DEFAULT_VALUE and DESCRIPTION.
        initDefaultClientInfo();
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("declare \n");
        stringBuffer.append("type RowVal is record (NAME varchar(128), MAX_LEN int, DEFAULT_VALUE varchar(50), DESCRIPTION varchar(512)); \n");
        stringBuffer.append("type RowVals is array RowVal[];\n");
        stringBuffer.append("r RowVal; \n");
        stringBuffer.append("rs RowVals;\n");
        stringBuffer.append("begin \n");
        int length = m_clientInfoArray.length;
        // The array is indexed from 1. With the seven entries it allocates RowVal[7] and assigns
        // rs[1] through rs[7]; MAX_LEN is 128 in every row.
        stringBuffer.append("rs = new RowVal[" + length + "]; \n");
        for (int i = 0;i < length ; i++) {
            stringBuffer.append("r.name = '" + m_clientInfoArray[i].name + "';\n");
            stringBuffer.append("r.max_len = 128;\n");
            stringBuffer.append("r.default_value = '" + m_clientInfoArray[i].value + "';\n");
            stringBuffer.append("r.description = '" + m_clientInfoArray[i].description + "';\n");
            stringBuffer.append("rs[" + (i + 1) + "] = r;\n");
        }
        stringBuffer.append("select * from array rs;\n");
        stringBuffer.append("end;");
        return DmJdbcUtil.executeQuery(this, stringBuffer.toString());
    }

    private void resetClientInfo() {
        // Clearing comes first, so the overridden getLobMode, isContinueBatchOnError, isIgnoreCase
        // and getBatchType find no entry while the map is refilled and return their superclass
        // values. Anything set through setClientInfo is discarded, and String.valueOf stores a
        // null user or host as the text "null".
        if (m_clientInfoMapConnStr == null) {
            m_clientInfoMapConnStr = new Properties();
        }
        m_clientInfoMapConnStr.clear();
        m_clientInfoMapConnStr.setProperty("ClientUser", String.valueOf(this.getUser()));
        m_clientInfoMapConnStr.setProperty("ClientHostname", String.valueOf(this.getHost()));
        m_clientInfoMapConnStr.setProperty("continueBatchOnError", String.valueOf(this.isContinueBatchOnError()));
        m_clientInfoMapConnStr.setProperty("LobMode", String.valueOf(this.getLobMode()));
        m_clientInfoMapConnStr.setProperty("ignoreCase", String.valueOf(this.isIgnoreCase()));
        m_clientInfoMapConnStr.setProperty("batchType", String.valueOf(this.getBatchType()));
        m_clientInfoMapConnStr.setProperty("ApplicationName", String.valueOf(this.getAppName()));
    }

    private void openConnection() throws SQLException {
        try {
        	// DmdbSwitch.connect does the actual login. closed becomes false only when connect
        	// returns normally.
        	DmdbSwitch.connect(this);
            closed = false;
        } catch (IOException ioE) {
            m_msg = null;
            closeDbAccess();
            DBError.throwSQLException(6001);
        } catch (SQLException sqlE) {
            m_msg = null;
    		closeDbAccess();
    		throw sqlE;
    	}
    }
    /**
     * 设置客户端属性。
     * @param name 客户端属性名称。
     * @param value 客户端属性值。
     */
    public void setClientInfo(String name, String value) {
        // A null name or value is ignored silently, so a property cannot be removed by passing
        // null.
        if (name == null || value == null) {
            return;
        }
        m_clientInfoMapConnStr.setProperty(name, value);
        return;
    }


    /**
     * 设置客户端属性。
     * @param props 客户端属性集合
     */
    public void setClientInfo(Properties props){
        // A null or empty set clears all client info, which makes the overriding getters fall back
        // to the superclass values.
        if (props == null || props.size() == 0) {
            m_clientInfoMapConnStr.clear();
            return;
        }
        // Replaces the map rather than merging into it, so keys absent from props are dropped.
        // Because the map is cloned, later edits to the caller's object do not reach the
        // connection.
        m_clientInfoMapConnStr = (Properties) props.clone();
    }

    /**
     * 得到客户端属性。
     * @param name 客户端属性名称。
     */
    public String getClientInfo(String name) {
        // Aliases are matched ignoring case, so "USER" reads ClientUser. A null name fails on this
        // first comparison with a NullPointerException.
        if (name.equalsIgnoreCase("appName")) {
            name = "ApplicationName";
        }
        if (name.equalsIgnoreCase("user")) {
            name = "ClientUser";
        }
        if (name.equalsIgnoreCase("host")) {
            name = "ClientHostname";
        }
        return m_clientInfoMapConnStr.getProperty(name);
    }

    /**
     * 得到所有客户端属性。
     * @return 返回客户端属性集。
     */
    public Properties getClientInfo() {
        // Returns a copy, so callers cannot change the connection's client info through it.
        return (Properties) m_clientInfoMapConnStr.clone();
    }

        /** 取得连接信息，是否用于连接池 */
    public boolean isLogicalConnection() {
        return logicalHandle;
    }

        /*将逻辑连接断开*/
    public void unLogicalConnection() {
        // Clears only the flag; m_pc keeps its reference.
        logicalHandle = false;
    }

        /** Creates a Statement for talking to the DBMS */
    @Override
    public synchronized Statement createStatement() throws SQLException {
        clearWarnings(); // Warning is per-method call basis
        checkClosed();
        DmdbStatement_bs statement = null;
        // A pooled statement is rebound to this connection by initializeReuseStmt, and its type
        // and holdability are reassigned to the connection defaults.
        if (stmtPool.size() > 0) {
            statement = getFromStmtPool();
            statement.initializeReuseStmt(this);
            statement.resultSetType = getResultSetType();
            statement.resultSetHoldability = connectionHoldability;
        } else {
                statement = new DmdbStatement_bs(this, getResultSetType(), ResultSet.CONCUR_READ_ONLY,
                                          connectionHoldability);
        }
        // Pooled and new statements alike are recorded, so invalidAllStmt and resetStatments can
        // reach them later.
        addStmt(statement);
        return statement;
    }

    /** Creates a PreparedStatement for talking to the DBMS */
    @Override
    public synchronized PreparedStatement prepareStatement(String sql)
        throws SQLException {
        // Uses the connection defaults: getResultSetType(), CONCUR_READ_ONLY and
        // connectionHoldability.
        return prepareStatement(sql, getResultSetType(), ResultSet.CONCUR_READ_ONLY, connectionHoldability);
    }

    @Override
    public synchronized CallableStatement prepareCall(String s) throws SQLException {
        return prepareCall(s, getResultSetType(), ResultSet.CONCUR_READ_ONLY, connectionHoldability);
    }

    /**
     * Pre-processes the SQL string, handling JDBC escape syntax.
     * */
    @Override
    public String nativeSQL(String sql) throws SQLException {
        // This public form checks the closed state, makes the escape processor throw on errors and
        // follows the isEscapeProcess setting. The package-private form below does neither check
        // and takes the escape flag from its caller.
        checkClosed();
        EscapeProcessor escPro = new EscapeProcessor();
        escPro.setExcpThrow(true);
        return escPro.escapeSQL(sql, isEscapeProcess(), false,getKeyWords());
    }

    String nativeSQL(String sql, boolean escProcess) throws SQLException {
        EscapeProcessor escPro = new EscapeProcessor();
        return escPro.escapeSQL(sql, escProcess, false,getKeyWords());
    }

    //参照jdbc规范中的sql-escape处理后取得执行选项
    DmdbExecOpt nativeSQL_ExecOpt(String sql, boolean escProcess) throws SQLException {
        EscapeProcessor escPro = new EscapeProcessor();
        // escapeSQL must run before the ExecOptProcessor is built, because the processor is given
        // the error flag and word list that escaping produced, together with the server encoding.
        String escSql = escPro.escapeSQL(sql, escProcess, true,getKeyWords());
        ExecOptProcessor execPro = new ExecOptProcessor(getServerEncoding(), escPro.hasError(), escPro.getWordList());
        return execPro.getExecOpt(escSql);
    }

    @Override
    public synchronized void setAutoCommit(boolean autoCommit) throws SQLException {
        // The closed check comes first, so the superclass never records an auto-commit change on a
        // closed connection.
        checkClosed();
        super.setAutoCommit(autoCommit);
    }

    @Override
    public boolean getAutoCommit() throws SQLException {
        return super.getAutoCommit();
    }

    @Override
    public synchronized void commit() throws SQLException {
        checkClosed();
        // With auto-commit on there is nothing to commit: transFinish is set, and the call either
        // returns quietly when isAlwayseAllowCommit allows it or throws 6042.
        if (getAutoCommit()) {
            transFinish = true;
            if (isAlwayseAllowCommit()) {
                return;
            }
            else {
                DBError.throwSQLException(6042);
            }
        }
        // The commit goes out with the connection holdability. transFinish is set only after
        // commitWork returns, so a failed commit leaves it unchanged.
        DmdbCSI.commitWork(this, connectionHoldability);
        transFinish = true;
    }

    @Override
    public synchronized void rollback() throws SQLException {
        checkClosed();
        // Same rule as commit: under auto-commit it returns or throws 6043.
        if (getAutoCommit()) {
            transFinish = true;
            if (isAlwayseAllowCommit()) {
                return;
            }
            else {
                DBError.throwSQLException(6043);
            }
        }
        // transFinish is set only after rollbackWork returns.
        DmdbCSI.rollbackWork(this, connectionHoldability);
        transFinish = true;
    }

    void checkClosed() throws SQLException {
        if (isClosed()) {
            DBError.throwSQLException(6060);
        }
    }

    /** 关闭一个连接(把该连接归还到连接池) */
    synchronized public void close() throws SQLException {
        // A second close is a no-op because of this check.
        if (closed) {
            return;
        }
        // Cursor statements are closed first. A pooled handle then only invalidates and forgets
        // its statements and hands itself back; its session stays open and closed stays false.
        close_statements();
        if (logicalHandle == true) {
            invalidAllStmt();
            getStmtsVec().clear();
            logicalClose();
            return;
        }
        // A physical connection first gives up its group slot and its alive-check registration,
        // then closes the network access, and finally cleanup nulls the fields, leaving every
        // collection null.
        if (serverGroup != null) {
            serverGroup.removeSession(m_servPos);  //对server 的从负载均衡中剔除
        }
        if (DBAliveCheckThread.getInstance() != null) {
            DBAliveCheckThread.getInstance().removeConnection(this);
        }
        closeDbAccess();
        cleanup();
        closed = true;
    }

    public synchronized void closeDbAccess() {
        // Open statements are marked closed through closeSimple before the DbAccess is closed and
        // dropped. Repeated calls only close statements again and set closed, since m_dbaccess is
        // checked for null.
        invalidAllStmt();
        if(m_dbaccess != null){
            m_dbaccess.close();
            m_dbaccess = null;
        }
        closed = true;
    }

    /*强制断开连接,destType为0时只断开备库*/
    public void forceClose(int destType) {
        // destType 0 shuts only the standby side and marks it not alive, while the connection
        // stays open. Any other value closes the whole DbAccess and sets closed without cleanup or
        // deregistration. m_dbaccess must be non-null on either path.
        if (destType == 0) {
            m_dbaccess.setStandbyAlive(false);
            m_dbaccess.getAccessStandby().close();
        }
        else {
            m_dbaccess.close();
            closed = true;
        }
    }


    public void setClosed(boolean closed) {
        this.closed = closed;
    }

    //用于Agent远程连接, 在可重用连接忽略的情况下, 连接可重用的判断只能有Agent端来通知
    synchronized public void closeForAgent() throws SQLException {
        // Like close, but it does not close cursor statements, does not handle pooled handles and
        // does not leave the server group or the alive-check list.
        if (closed) {
            return;
        }
        closeDbAccess();
        cleanup();
        closed = true;
    }

    //从连接池中的得到的连接
    synchronized public void logicalClose() {
        // Hands the connection back to m_pc and rebuilds client info from the superclass values.
        // Any exception is swallowed, so closing a pooled handle does not fail here.
        try {
            if (m_pc != null) {
                m_pc.logicalClose();
            }
            resetClientInfo();
        }
        catch(Exception ex) {
        }
    }

    private void cleanup() {
        // Runs after the DbAccess is closed. stmtsVec, cursorStmt and stmtPool become null, so the
        // connection must not be used afterwards; the public entry points reject it through
        // checkClosed.
        if(m_msg != null){
            m_msg.clear();
            m_msg = null;
        }
        rwStandbyHost = null;
        rwStandbyPort = 0;
        if(getStmtsVec() != null){
            getStmtsVec().clear();
        }
        setStmtsVec(null);
        if(cursorStmt != null){
            cursorStmt.clear();
        }
        cursorStmt = null;

        if(stmtPool != null){
            stmtPool.clear();
        }
        stmtPool = null;

        serverGroup = null;
        m_pc = null;
        m_dbMetaData = null;
        m_clientInfoArray = null;
        m_dbaccess = null;
        m_warning = null;
    }

    public boolean isClosed() throws SQLException {
        return (closed);
    }

    @Override
    public synchronized DatabaseMetaData getMetaData() throws SQLException {
        checkClosed();
        // Created on first use and then reused until cleanup sets it back to null.
        if (m_dbMetaData == null) {
            m_dbMetaData = new DmdbDatabaseMetaData_bs(this);
        }
        return m_dbMetaData;
    }

    /**
     * 覆盖 Connection 类的 setReadOnly 方法，默认模式是读写模式。
     */
    @Override
    public void setReadOnly(boolean readOnly) throws SQLException {
        checkClosed();
        // No server round trip is made when the mode is unchanged.
        if (m_readOnly == readOnly)
            return;
            // Outside auto-commit the open transaction is committed both before and after
            // SP_SET_SESSION_READONLY, so this call also commits any pending work.
            if (!getAutoCommit()) {
                commit();
            }
        if (readOnly) {
            DmJdbcUtil.executeForRw(this, "SP_SET_SESSION_READONLY (1)", 1);
        } else {
            DmJdbcUtil.executeForRw(this, "SP_SET_SESSION_READONLY (0)", 1);
        }
                if (!getAutoCommit()) {
                        commit();
                }

        // The cached flag changes only after the server calls succeed.
        m_readOnly = readOnly;
    }

    @Override
    public boolean isReadOnly() {
        return m_readOnly;
    }

    /**
     * Catalogs are not used: setting one does nothing and getCatalog always returns null.
     */
    @Override
            public void setCatalog(String catalog) throws SQLException {
    }

    @Override
            public String getCatalog() throws SQLException {
        return null;
    }

    /** 获得用户名 */
    public final String getCurrentUserName() throws SQLException {
        ResultSet rs = null;
        try {
            // Runs select user() and reads column 1 after moving to the first row.
            rs = DmJdbcUtil.executeQuery(this, "select user()");
            rs.next();
            return rs.getString(1);
        } finally {
            // Errors while closing the result set are swallowed, so they cannot replace the result
            // or an earlier exception.
            if (rs != null) {
                try {
                    rs.close();
                } catch (Exception ignore) {
                }
            }
        }
    }


    public void setComprMsg(int comprMsg) {
        m_connServAttr.comprMsg = comprMsg;
    }


    public int getComprMsg() {
        return m_connServAttr.comprMsg;
    }


        /** 改变事务级别 */
    @Override
            public synchronized void setTransactionIsolation(int level) throws SQLException {
        // The inline note gives the server codes. TRANSACTION_NONE is accepted with no effect, and
        // the cached level changes only after setSessionIsoLevel returns.
        checkClosed();
        //传给服务器的隔离级别: 0-读未提交, 1-读提交, 3-串行化
        switch (level) {
        case Connection.TRANSACTION_NONE:
            break;
        case Connection.TRANSACTION_READ_UNCOMMITTED:
            DmdbCSI.setSessionIsoLevel(0, this);
            m_connServAttr.transLevel = Connection.TRANSACTION_READ_UNCOMMITTED;
            break;
        case Connection.TRANSACTION_READ_COMMITTED:
            DmdbCSI.setSessionIsoLevel(1, this);
            m_connServAttr.transLevel = Connection.TRANSACTION_READ_COMMITTED;
            break;
	case Connection.TRANSACTION_REPEATABLE_READ:
	    // REPEATABLE_READ is accepted only in MySQL-compatible mode, where the server gets read
	    // committed and getTransactionIsolation then reports 2 rather than 4. In any other mode it
	    // fails with 6038, as every unknown level does.
	    if(isCompatibleMysql()){
		DmdbCSI.setSessionIsoLevel(1, this);
		m_connServAttr.transLevel = Connection.TRANSACTION_READ_COMMITTED;
		break;
	    }
	    DBError.throwSQLException(6038);
	    break;
        case Connection.TRANSACTION_SERIALIZABLE:
            DmdbCSI.setSessionIsoLevel(3, this);
            m_connServAttr.transLevel = Connection.TRANSACTION_SERIALIZABLE;
            break;
        default:
            DBError.throwSQLException(6038);
        } // switch

    }

    /** 获得事务级别 */
    @Override
            public int getTransactionIsolation() throws SQLException {
        // Returns the cached value without asking the server; it stays -1 until something sets it.
        return m_connServAttr.transLevel;
    }

    /**
     * 返回该连接的第一个warning对象。其余warning对象可调用之前的返回的warning对象的getNextWarning 方法得到。<br>
     * 如果没有产生warning返回null。
     */
    @Override
    public SQLWarning getWarnings() throws SQLException {

        // Unlike clearWarnings, this checks the closed state first.
        checkClosed();
        if (m_warning != null) {
            synchronized (m_warning) {
                return this.m_warning;
            }
        }
        else {  //m_warning为null
            return null;
        }
    }

    /** 清除该连接上的全部warning */
    @Override
    public void clearWarnings() throws SQLException {
        // Does not check the closed state, so it also works on a closed connection.
        if (m_warning != null) {
            synchronized (m_warning) {
                m_warning = null;
            }
        }
    }

    private void addWarningsExec(SQLWarning w) {
        // The first warning becomes the head; setNextWarning appends each later one at the end of
        // the chain.
        if (m_warning == null) {
            m_warning = w;
        } else {
            m_warning.setNextWarning(w);
        }
    }

    public void addWarnings(SQLWarning w) {
        // A null warning is ignored, so the chain never gains null links.
        if (w != null) {
            addWarningsExec(w);
        }
    }


    void add_statement(long handle, Statement statement) {
        // A second statement with the same handle replaces the first in the table.
        cursorStmt.put(new Long(handle), statement);

    }

    void remove_statement(long handle) {
        cursorStmt.remove(new Long(handle));

    }

    //连接池在回收连接时需要关闭所有的resultSet
    public void close_all_resultSet() throws SQLException{
        // Closes only each cursor statement's current result set; the statements stay open and
        // stay in the table.
        Enumeration<Statement> e = cursorStmt.elements();
        while (e.hasMoreElements()) {
            DmdbStatement_bs t1 = (DmdbStatement_bs) e.nextElement();
        	if(t1.getCurrentRs() != null)
        		t1.getCurrentRs().close();
        }
    }

    public long getCurpos(long handle) throws SQLException {
        long curr_pos = 0;
        // Returns 0 when the handle is unknown or when the statement or its result set is missing.
        // Otherwise it returns the current row number of the statement's result set, which must be
        // a DmdbResultSet_bs.
        if (cursorStmt.containsKey(new Long(handle))) {
            DmdbStatement_bs t = (DmdbStatement_bs) cursorStmt.get(new Long(handle));
            if (t == null) {
                return curr_pos;
            }
            DmdbResultSet_bs r = (DmdbResultSet_bs) t.getResultSet();
            if (r == null) {
                return curr_pos;
            }
            curr_pos = r.getCurrentRowNum();
        }
        return curr_pos;
    }

    /*关闭该连接上所有带游标的statement*/
    private void close_statements() {
        // Errors from innerClose are swallowed so that the remaining statements are still closed.
        // Removing entries while walking Hashtable.elements() does not throw
        // ConcurrentModificationException, because that Enumeration is not fail-fast.
        Enumeration<Statement> e = cursorStmt.elements();
        while (e.hasMoreElements()) {
            DmdbStatement_bs t1 = (DmdbStatement_bs) e.nextElement();
            if (t1 == null) {
                continue;
            }
            try {
                t1.innerClose();
            } catch (Exception ex) {
            }
            remove_statement(t1.handle);
            t1 = null;
        }
    }


    /** 加入了对结果集类型的处理检查 */
    @Override
    public synchronized Statement createStatement(int resultSetType, int resultSetConcurrency) throws SQLException {
        DmdbStatement_bs statement = null;
        clearWarnings(); // Warning is per-method call basis
        checkClosed();
        // The combination is validated first. TYPE_SCROLL_SENSITIVE then becomes
        // TYPE_SCROLL_INSENSITIVE, with a warning attached to the connection rather than to the
        // statement.
        if (!checkResultSetType(resultSetType, resultSetConcurrency, connectionHoldability)) {
            DBError.throwSQLException(6065);
        }
        if (resultSetType == ResultSet.TYPE_SCROLL_SENSITIVE) {
            // The warning is added after clearWarnings, so it survives this call and getWarnings
            // can see it.
            addWarnings(new SQLWarning(res.getString("warn.notSupportedResultType")));
            resultSetType = ResultSet.TYPE_SCROLL_INSENSITIVE;
        }
        if (stmtPool.size() > 0) {
            statement = getFromStmtPool();
            statement.initializeReuseStmt(this);
            statement.resultSetType = resultSetType;             // 加入了对结果集类型的处理
            statement.resultSetConcurrency = resultSetConcurrency; //加入并发类型的处理
            // Holdability always comes from the connection in this form.
            statement.resultSetHoldability = connectionHoldability;

        } else {
                statement = new DmdbStatement_bs(this, resultSetType, resultSetConcurrency,
                                           connectionHoldability);
        }

        addStmt(statement);
        return statement;
    }

    @Override
    public synchronized PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency)
        throws SQLException {
        return prepareStatement(sql, resultSetType, resultSetConcurrency, connectionHoldability);
    }

    @Override
    public synchronized CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency) throws SQLException {
        return prepareCall(sql, resultSetType, resultSetConcurrency,  connectionHoldability);
    }

        /** Overrides Connection.getTypeMap() */
    @Override
    public Map<String, Class<?>> getTypeMap() throws SQLException {
        // Returns the live map, not a copy.
        return  m_typeMap;
    }

        /** Overrides Connection.setTypeMap(Map map) */
    @Override
    public synchronized void setTypeMap(Map<String, Class<?>> map) throws SQLException {
        m_typeMap = map;
    }

        /** Overrides Connection.setHoldability(int) */
    @Override
    public synchronized void setHoldability(int holdability) throws SQLException {
        // Accepts only the two ResultSet holdability constants and throws 6055 for anything else.
        // The closed state is not checked.
        if (holdability != ResultSet.HOLD_CURSORS_OVER_COMMIT &&
            holdability != ResultSet.CLOSE_CURSORS_AT_COMMIT) {
            DBError.throwSQLException(6055);
        } else {
            connectionHoldability = holdability;
        }
    }

    /** Overrides Connection.getHoldability() */
    @Override
    public int getHoldability() throws SQLException {
        return connectionHoldability;
    }

    @Override
    public synchronized Savepoint setSavepoint() throws SQLException {
        checkClosed();
        // Savepoints need manual commit mode; auto-commit fails with 6039.
        if (getAutoCommit()) {
            DBError.throwSQLException(6039);
        }
        DmdbSavepoint t = new DmdbSavepoint();
        // The name is the prefix plus the savepoint id and is left unquoted; for id 3 the
        // statement is SAVEPOINT DMDB_SVPT_3. rollback(Savepoint) later refers to the same name
        // inside double quotes.
        String tmp = "SAVEPOINT " + svptPrefix + t.getSavepointId();
        DmJdbcUtil.executeUpdate(this, tmp);
        return t;
    }
    /** Overrides Connection.setSavepoint(String name) ,使用双引号包裹保存点名*/
    @Override
    public synchronized Savepoint setSavepoint(String name) throws SQLException {
        checkClosed();
        if (getAutoCommit()) {
            DBError.throwSQLException(6039);
        }
        // Null or blank names fail with 6051. A valid name is escaped and double-quoted, so sp1
        // becomes SAVEPOINT "sp1".
        if (name == null || name.trim().length() == 0) {
            DBError.throwSQLException(6051);
        }
        DmdbSavepoint t = new DmdbSavepoint(name);

        String tmp = "SAVEPOINT " + '"'+StringUtil.getEscObjName(name)+'"';	/*保存点名字用双引号*/
        DmJdbcUtil.executeUpdate(this, tmp);
        return t;
    }


    @Override
    public synchronized void rollback(Savepoint t) throws SQLException {
        checkClosed();
        // Under auto-commit this returns or throws 6043 like rollback(), but it leaves transFinish
        // unchanged.
        if (getAutoCommit()) {
            if (isAlwayseAllowCommit()) {
                return;
            }
            else {
                DBError.throwSQLException(6043);
            }
        }
        if (t == null) {
            DBError.throwSQLException(6064);
        }

        // The savepoint must be a DmdbSavepoint. A release is tracked only in that object, and a
        // released savepoint fails here with 6053.
        if (((DmdbSavepoint) t).getReleasedFlag() == true) {
            DBError.throwSQLException(6053);
        }

        String tmp = "ROLLBACK TO SAVEPOINT \"";
        try {
            tmp += StringUtil.getEscObjName(t.getSavepointName());
            tmp += "\"";
        }
        catch (SQLException e) { //当前保存点是不具名保存点
            tmp += svptPrefix + t.getSavepointId();
            tmp += "\"";
        }
        DmJdbcUtil.executeUpdate(this, tmp);
    }

    @Override
    public synchronized void releaseSavepoint(Savepoint t) throws SQLException {
        checkClosed();
        // Only marks the savepoint object as released; nothing is sent to the server here.
        // Auto-commit fails with 6041 and a null savepoint with 6064.
        if (getAutoCommit()) {
            DBError.throwSQLException(6041);
        }
        if (t == null) {
            DBError.throwSQLException(6064);
        }
        ((DmdbSavepoint) t).setReleasedFlagTrue(); //设置该保存点已经被释放了
    }


    //创建statement和preparedstatement时检查参数组合是否合法
    //ResultSet.CONCUR_READ_ONLY=1007   //只读
    //ResultSet.CONCUR_UPDATABLE=1008   //可更新
    //ResultSet.HOLD_CURSORS_OVER_COMMIT=1 //holdability, hold_cursors
    //ResultSet.CLOSE_CURSORS_AT_COMMIT=2 //holdability, flush cursors
    // @return  true if the resultSetType, resultSetConcurrency, resultSetHoldability
    //combination is valid
    private boolean checkResultSetType(int resultSetType, int resultSetConcurrency,
                                       int resultSetHoldability) {
        // Accepts only the three ResultSet types, two concurrencies and two holdabilities; any
        // other value at any level gives false. For example, (TYPE_FORWARD_ONLY, CONCUR_READ_ONLY,
        // 3) is rejected by the innermost switch. TYPE_SCROLL_SENSITIVE passes here and is
        // downgraded afterwards by the callers.
        boolean flag = true;
        switch (resultSetType) {
            case ResultSet.TYPE_FORWARD_ONLY:
            case ResultSet.TYPE_SCROLL_INSENSITIVE:
            case ResultSet.TYPE_SCROLL_SENSITIVE:
                switch (resultSetConcurrency) {
                case ResultSet.CONCUR_READ_ONLY:
                case ResultSet.CONCUR_UPDATABLE:
                    switch (resultSetHoldability) {
                        case ResultSet.HOLD_CURSORS_OVER_COMMIT:
                        case ResultSet.CLOSE_CURSORS_AT_COMMIT:
                            break;
                        default:
                            flag = false;
                            break;
                    }
                    break;
                default:
                    flag = false;
                    break;
                }
                break;
            default:
                flag = false;
                break;
        }
        return flag;
    }

    @Override
    public synchronized Statement createStatement(int resultSetType, int resultSetConcurrency, int resultSetHoldability)
        throws SQLException {
        DmdbStatement_bs statement = null;
        clearWarnings(); // Warning is per-method call basis
        checkClosed();
        if (!checkResultSetType(resultSetType, resultSetConcurrency, resultSetHoldability)) {
            DBError.throwSQLException(6065);
        }
        if (resultSetType == ResultSet.TYPE_SCROLL_SENSITIVE) {
            addWarnings(new SQLWarning(res.getString("warn.notSupportedResultType")));
            resultSetType = ResultSet.TYPE_SCROLL_INSENSITIVE;
        }
        if (stmtPool.size() > 0) {
            statement = getFromStmtPool();
            statement.initializeReuseStmt(this);
            statement.resultSetType = resultSetType;             // 加入了对结果集类型的处理
            statement.resultSetConcurrency = resultSetConcurrency; //加入并发类型的处理
            // Here the holdability comes from the caller instead of the connection.
            statement.resultSetHoldability = resultSetHoldability;

        } else {
                statement = new DmdbStatement_bs(this, resultSetType, resultSetConcurrency, resultSetHoldability);
        }
		addStmt(statement);
		return statement;
	}

	@Override
    public synchronized PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency,
            int resultSetHoldability) throws SQLException {
        DmdbPreparedStatement_bs statement = null;

        // SQL and argument checks run before checkClosed, so on a closed connection bad arguments
        // report 6003 or 6065 first. This method does not clear warnings, so downgrade warnings
        // pile up on the connection.
        if (sql == null || sql.length() == 0) {
            DBError.throwSQLException(6003);
        }
        if (!checkResultSetType(resultSetType, resultSetConcurrency, resultSetHoldability)) {
            DBError.throwSQLException(6065);
        }
        if (resultSetType == ResultSet.TYPE_SCROLL_SENSITIVE) {
            addWarnings(new SQLWarning(res.getString("warn.notSupportedResultType")));
            resultSetType = ResultSet.TYPE_SCROLL_INSENSITIVE;
        }

        checkClosed();

        // getFromPreparedStmtPool returns null, so a new prepared statement is built each time.
        if ( (statement = getFromPreparedStmtPool(sql)) != null) {
            statement.initializeReusePreparedStmt(this, sql);
            statement.resultSetType = resultSetType;             // 加入了对结果集类型的处理
            statement.resultSetConcurrency = resultSetConcurrency; //加入并发类型的处理
            statement.resultSetHoldability = resultSetHoldability;
        } else {
            statement = new DmdbPreparedStatement_bs(this, sql, resultSetType, resultSetConcurrency, resultSetHoldability);
        }

        addStmt(statement);
        return (statement);
    }

    public synchronized CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency,
                                                      int resultSetHoldability) throws SQLException {
        DmdbCallableStatement_bs statement = null;

        // Same checks and downgrade as prepareStatement; a new callable statement is built because
        // getFromCallableStmtPool returns null.
        if (sql == null || sql.length() == 0) {
            DBError.throwSQLException(6003);
        }
        if (!checkResultSetType(resultSetType, resultSetConcurrency, resultSetHoldability)) {
            DBError.throwSQLException(6065);
        }

        if (resultSetType == ResultSet.TYPE_SCROLL_SENSITIVE) {
            addWarnings(new SQLWarning(res.getString("warn.notSupportedResultType")));
            resultSetType = ResultSet.TYPE_SCROLL_INSENSITIVE;
        }
        if ( (statement = getFromCallableStmtPool(sql)) != null) {
            statement.initializeReuseCallableStmt(this, sql);
            statement.resultSetType = resultSetType;
            statement.resultSetConcurrency = resultSetConcurrency;
            statement.resultSetHoldability = resultSetHoldability;
        } else {
            statement = new DmdbCallableStatement_bs(this, sql, resultSetType, resultSetConcurrency, resultSetHoldability);
        }
        addStmt(statement);
        return (statement);
    }

              public synchronized PreparedStatement prepareStatement(String sql, int autoGeneratedKeys)
              throws SQLException {
	  	  if (sql == null || sql.length() == 0) {
	          DBError.throwSQLException(6003);
	      }
	      checkClosed();

	      DmdbPreparedStatement_bs statement = getFromPreparedStmtPool(sql);
	      if (statement != null) {
	    	  statement.initializeReusePreparedStmt(this, sql);
	    	  statement.resultSetType = getResultSetType();             
	    	  statement.resultSetConcurrency = ResultSet.CONCUR_READ_ONLY; 
	    	  statement.resultSetHoldability = connectionHoldability; 
	      } else {
	                  statement = new DmdbPreparedStatement_bs(this, sql, getResultSetType(), ResultSet.CONCUR_READ_ONLY, connectionHoldability,
	                                               autoGeneratedKeys);
	      }
	      addStmt(statement);
	      return statement;
          }

    @Override
            public synchronized PreparedStatement prepareStatement(String sql, int [] columnIndexes)
    throws SQLException {
        if (sql == null || sql.length() == 0) {
            DBError.throwSQLException(6003);
        }

        StringBuffer sb = new StringBuffer("sql = " + sql);
        sb.append(", columnIndexes = ");
        if(columnIndexes != null && columnIndexes.length > 0){
            for (int i=0; i<columnIndexes.length; i++) {
                if (i!=0) {
                    sb.append(", ");
                }
                sb.append(columnIndexes[i]);
            }
        }
        else{
            sb.append("");
        }
        DmdbPreparedStatement_bs statement = null;
        checkClosed();

        if ( (statement = getFromPreparedStmtPool(sql)) != null) {
            statement.initializeReusePreparedStmt(this, sql);
            statement.resultSetType = getResultSetType();             // 加入了对结果集类型的处理
            statement.resultSetConcurrency = ResultSet.CONCUR_READ_ONLY; //加入并发类型的处理
            statement.resultSetHoldability = connectionHoldability;
        } else {
                    // The column indexes are handed to the constructor together with the
                    // connection defaults.
                    statement = new DmdbPreparedStatement_bs(this, sql, getResultSetType(), ResultSet.CONCUR_READ_ONLY, connectionHoldability,
                                                 columnIndexes);
        }
        addStmt(statement);
        return (statement);

    }

    @Override
            public synchronized PreparedStatement prepareStatement(String sql, String []columnNames)
    throws SQLException {
        if (sql == null || sql.length() == 0) {
            DBError.throwSQLException(6003);
        }
        StringBuffer sb = new StringBuffer("sql = " + sql);
        sb.append(", columnIndexes = ");
        if(columnNames != null && columnNames.length > 0){
            for (int i=0; i<columnNames.length; i++) {
                if (i!=0) {
                    sb.append(", ");
                }
                if (columnNames[i] == null) {
                    sb.append("null");
                } else {
                    sb.append(columnNames[i]);
                }
            }
        }
        else{
            sb.append("");
        }
        DmdbPreparedStatement_bs statement = null;
        checkClosed();

        if ( (statement = getFromPreparedStmtPool(sql)) != null) {
            statement.initializeReusePreparedStmt(this, sql);
            statement.resultSetType = getResultSetType();             // 加入了对结果集类型的处理
            statement.resultSetConcurrency = ResultSet.CONCUR_READ_ONLY; //加入并发类型的处理
            statement.resultSetHoldability = connectionHoldability;
        } else {
                    // The column names are handed to the constructor together with the connection
                    // defaults.
                    statement = new DmdbPreparedStatement_bs(this, sql, getResultSetType(), ResultSet.CONCUR_READ_ONLY, connectionHoldability,
                                                 columnNames);
        }
        addStmt(statement);
        return (statement);

    }

    public String getExplainInfo(String sqlToExplain) throws SQLException {
        // Blank input fails with 6003.
        if (sqlToExplain == null || sqlToExplain.trim().length() == 0) {
            DBError.throwSQLException(6003);
        }
        // The text show_pln_stat, in any case, is sent as is; anything else gets EXPLAIN in front,
        // so "select 1" becomes "EXPLAIN select 1".
        if(!sqlToExplain.equalsIgnoreCase("show_pln_stat"))
            sqlToExplain = "EXPLAIN " + sqlToExplain;
        return DmJdbcUtil.executeAndGetExplain(this, sqlToExplain);
    }

    public String  getSessionTrace(String sqlToTrace) throws SQLException {
    	// Sends the text unchanged and returns what executeAndGetExplain collects.
    	return DmJdbcUtil.executeAndGetExplain(this, sqlToTrace);
	}

    public final boolean getDDL_Autocommit() throws SQLException {
        // Returns the cached flag without asking the server.
        return m_connServAttr.ddlAutoCommit;
    }

    public final void setDDL_Autocommit(boolean ddLautocommit) throws SQLException {
        // Tells the server through DM_SET_SESSION_AUTOCMT and closes the result at once. The cache
        // changes only after the query succeeds, unlike setDDL_Auto_commit, which only updates the
        // cache.
        if (ddLautocommit == true) {
            DmJdbcUtil.executeQuery(this, "SELECT DM_SET_SESSION_AUTOCMT(1)").close();
            m_connServAttr.ddlAutoCommit = true;
        } else {
            DmJdbcUtil.executeQuery(this, "SELECT DM_SET_SESSION_AUTOCMT(0)").close();
            m_connServAttr.ddlAutoCommit = false;
        }

    }
    public DbAccess getDbAccess(){
            return m_dbaccess;
    }

    public void setDbAccess(DbAccess db){
            m_dbaccess = db;
    }

    public DmMsgSend getMsg() throws SQLException {
        // m_msg must already be set, for example by resetMsg. After a failed open or after cleanup
        // it is null and this call throws NullPointerException.
        return m_msg.lockMsg();
    }
//m_msg不是单例模式
       public void resetMsg(){
               m_msg = new DmMsgSend();
       }

    public void reset() throws SQLException {
            // Does nothing without a DbAccess. Statements are invalidated before reconnecting, and
            // resetStatments runs after openConnection so their handles are allocated on the new
            // session. If openConnection throws, the statements stay closed and closed is true.
            if (m_dbaccess != null) {
        	m_dbaccess.reset();
	    	invalidAllStmt();
        	openConnection();
        	resetStatments();
            }
    }

    private void addStmt(Statement stmt){

        // Duplicates are not checked; the Vector can hold the same statement twice.
        getStmtsVec().add(stmt);
    }

    public void delStmt(Statement stmt){
            // Removes only the first occurrence, and is a no-op after cleanup or when nothing is
            // tracked.
            if (getStmtsVec() == null || getStmtsVec().isEmpty()) {
                    return;
            }
            getStmtsVec().remove(stmt);
    }

    void invalidAllStmt(){
            DmdbStatement_bs stmt = null;
            if (getStmtsVec() == null || getStmtsVec().isEmpty()) {
                    return;
            }
        try{
            // Open statements are closed with closeSimple but stay in stmtsVec, so resetStatments
            // can reopen them later. Every entry must be a DmdbStatement_bs.
            for(int i = 0;i < getStmtsVec().size();i++) {
                stmt = (DmdbStatement_bs)getStmtsVec().get(i);
                if (stmt != null && !stmt.closed) {
                    stmt.closeSimple();
                }
            }
        }catch(NoSuchElementException e){
        }
    }

    public final List<DmServerInfo> getHosts(){
        // Without a group the result is a one-element, fixed-size list built from getHost and
        // getPort.
        if (serverGroup != null) {
            return serverGroup.getSvrList();
        }
        return Arrays.asList(new DmServerInfo(getHost(),getPort()));
    }

    public void setServPos(int pos){
        m_servPos = pos;
    }

    public int getServPos(){
        return m_servPos;
    }
    //连接通过URl 获取到的服务器个数
    public boolean hasOneSvr(){
        // A connection without a server group counts as having one server.
        if (serverGroup != null) {
            return serverGroup.getSvrList().size() == 1;
        } else {
            return true;
        }
    }


        /*取得stmt池的大小*/
    public int getStmtPoolSize() {
        return stmtPool.size();
    }


        /*像池中加入一个stmt*/
    public void addToStmtPool(DmdbStatement_bs stmt) {
        stmtPool.add(stmt);
    }

        /*从池中得到一个stmt*/
    public DmdbStatement_bs getFromStmtPool() {
        // Takes from the front, so the pool is first in, first out. firstElement throws
        // NoSuchElementException on an empty pool, which is why the callers check its size first.
        DmdbStatement_bs stmt = stmtPool.firstElement();
        stmtPool.remove(0);
        return stmt;
    }


    public void addToPreparedStmtPool(DmdbPreparedStatement_bs ps) {
    }

    public DmdbPreparedStatement_bs getFromPreparedStmtPool(String sql) {
        return null;
    }

    public void addToCallableStmtPool(DmdbCallableStatement_bs cs) {
    }

    public DmdbCallableStatement_bs getFromCallableStmtPool(String sql) {
        return null;
    }

    public boolean getIsExecute2(){
        return m_isExecute2;
    }


    public void setDmServerVersion(String dmServerVersion) {
        m_connServAttr.dmServerVersion = dmServerVersion;
        m_isExecute2 = !isLower(dmServerVersion, "7.1.2.128");
        setLobEmptyCompOrcl(!isLower(dmServerVersion, "7.1.5.144"));
    }

    /**
     * 比较两个dmdb的版本号
     * @param newVersion 新的版本号
     * @param oldVersion 老的版本号
     * @return 如果新的版本低于老的版本则返回true，否则返回false
     */
    private static boolean isLower(String newVersion, String oldVersion) {
        String[] newVersionArray = newVersion.split("\\.");
        String[] oldVersionArray = oldVersion.split("\\.");
        Integer nv;
        Integer ov;

        for (int i = 0; i < newVersionArray.length; i++) {
            nv = Integer.valueOf(newVersionArray[i]);
            ov = Integer.valueOf(oldVersionArray[i]);
            if (nv.intValue() < ov.intValue()) {
                return true;
            }
            else if (nv.intValue() == ov.intValue()) {
                continue;
            }
            else {
                return false;
            }
        }
        return false;
    }

    public String getHostMchName() {
        InetAddress ia;
        String hostName = "";
        try{
            // Returns the local machine's host name, or an empty string when the lookup fails.
            ia = InetAddress.getLocalHost();
            if(ia!= null){
                hostName = ia.getHostName();
            }
        } catch (UnknownHostException ex) {
        }
        return hostName;
    }

    //重连后为所有statement重新分配句柄,失败的statement被移除
    public void resetStatments() {
        // Statements from stmtsVec and stmtPool get new server handles, and prepared and callable
        // ones re-prepare their original SQL. A callable statement is also given type 2 and the
        // current server encoding.
        Vector<Statement> removeVec = new Vector<Statement>();
        List<Statement> list = new ArrayList<Statement>();
        if (stmtsVec != null) {
            list.addAll(stmtsVec);
        }
        if (stmtPool != null) {
            list.addAll(stmtPool);
        }
        if (list.size() == 0) {
            return;
        }
        for (Statement stmt : list) {
            try {
                if (stmt instanceof DmdbCallableStatement_bs) {
                    ((DmdbCallableStatement_bs) stmt).allocHandle();
                    //在新连接上重新准备sql
                    ((DmdbCallableStatement_bs) stmt).initialize(((DmdbCallableStatement_bs) stmt).getOriginalSql());
                    ((DmdbCallableStatement_bs) stmt).type = 2;
                    ((DmdbCallableStatement_bs) stmt).m_serverEncoding = getServerEncoding();
                } else if (stmt instanceof DmdbPreparedStatement_bs) {
                    ((DmdbPreparedStatement_bs) stmt).allocHandle();
                    //在新连接上重新准备sql
                    ((DmdbPreparedStatement_bs) stmt).initialize(((DmdbPreparedStatement_bs) stmt).getOriginalSql());
                } else if (stmt instanceof DmdbStatement_bs) {
                    ((DmdbStatement_bs) stmt).allocHandle();
                }
                ((DmdbStatement_bs) stmt).closed = false;
            } catch (SQLException e) {
                ((DmdbStatement_bs) stmt).closed = true;
                removeVec.add((DmdbStatement_bs)stmt);
            }
        }
        if (removeVec.size() > 0) {
            stmtsVec.removeAll(removeVec);
            stmtPool.removeAll(removeVec);
        }

    }

    public void resetStandbyStatments() throws SQLException {
        // Acts only under read-write separation. Each statement gets a standby handle from
        // DmdbCSI; the first failure propagates and leaves the remaining statements without one.
        if(getRwSeparate()){
            List<Statement> list = new ArrayList<Statement>();
            if (stmtsVec != null) {
                list.addAll(stmtsVec);
            }
            if (stmtPool != null) {
                list.addAll(stmtPool);
            }
            if (list.size() == 0) {
                return;
            }
            for (Statement stmt : list) {
                ((DmdbStatement_bs) stmt).setHandleForStandby(DmdbCSI.allocStmtHandleOnStandby((DmdbStatement_bs) stmt));
            }
        }
    }

    public Properties getProperties() {
        // Returns the stored copy itself, so changes made by the caller change the connection's
        // copy.
        return this.m_connProps;
    }

    public void setNewLobFlag(byte b) {
        if (b != 0) {
            m_connServAttr.newLobFlag = true;
        } else {
            m_connServAttr.newLobFlag = false;
        }
    }

    public boolean getNewLobFlag() {
        return m_connServAttr.newLobFlag;
    }

    public String getGUID() {
        return m_connServAttr.guid;
    }

    public void setGUID(String guid) {
        m_connServAttr.guid = guid;
    }

	public final String getDmServerVersion() {
		return m_connServAttr.dmServerVersion;
	}

    public void setGlobalServerSeries(int globalServerSeries) {
        m_connServAttr.globalServerSeries = globalServerSeries;
    }

    public int getGlobalServerSeries() {
        return m_connServAttr.globalServerSeries;
    }

	public void setServerEncoding(String serverEncoding) {
		m_connServAttr.serverEncoding = serverEncoding;
	}

    public String getServerEncoding() {
        return m_connServAttr.serverEncoding;
    }


    public void setNetworkPacketSize(int networkPacketSize) {
        m_connServAttr.networkPacketSize = networkPacketSize;
    }

    public int getNetworkPacketSize() {
        return m_connServAttr.networkPacketSize;
    }

    public void setMaxRowSize(short s) {
        m_connServAttr.maxRowSize = s;
    }

    public short getMaxRowSize() {
        return m_connServAttr.maxRowSize;
    }

    public void setMaxSession(int maxSession) {
        m_connServAttr.maxSession = maxSession;
    }

    public int getMaxSession() {
        return m_connServAttr.maxSession;
    }

    public void setDDL_Auto_commit(boolean ddlAutoCommit) {
    	// Updates only the cached flag; the server is not told, unlike setDDL_Autocommit.
    	m_connServAttr.ddlAutoCommit = ddlAutoCommit;
    }

    public boolean getDDL_Auto_Commit() {
        return m_connServAttr.ddlAutoCommit;
    }

    public void setTransLevel(int level) {
        // Updates only the cached level and sends nothing to the server.
        m_connServAttr.transLevel = level;
    }

    public int getTransLevel() {
        return m_connServAttr.transLevel;
    }

    public void setCaseSensitive(boolean caseSensitive) {
        m_connServAttr.caseSensitive = caseSensitive;
    }

    public boolean getCaseSensitive() {
        return m_connServAttr.caseSensitive;
    }

    public void setBackslashEscape(boolean backslashEscape) {
        m_connServAttr.backslashEscape = backslashEscape;
    }

    public boolean getBackslashEscape() {
        return m_connServAttr.backslashEscape;
    }

    public void setSvrMode(int svrMode) {
        m_connServAttr.svrMode = svrMode;
    }

    public int getSvrMode() {
        return m_connServAttr.svrMode;
    }

    public void setSvrStat(int svrStat) {
        m_connServAttr.svrStat = svrStat;
    }

    public int getSvrStat() {
        return m_connServAttr.svrStat;
    }

    public void setConstParaOpt(byte opt) {
        // Only exactly 1 enables it; 2, for example, gives false.
        if (1 == opt) {
            m_connServAttr.constParaOpt = true;
        } else {
            m_connServAttr.constParaOpt = false;
        }
    }

    public boolean getConstParaOpt() {
        return m_connServAttr.constParaOpt;
    }

    public void setInstanceName(String instanceName) {
        m_connServAttr.instanceName = instanceName;
    }

    public String getInstanceName() {
        return m_connServAttr.instanceName;
    }

    public void setSchema(String schema) {
        m_connServAttr.schema = schema;
    }

    public String getSchema() {
        return m_connServAttr.schema;
    }

    public void setLastLoginIP(String lastLoginIP) {
        m_connServAttr.lastLoginIP = lastLoginIP;
    }

    public String getLastLoginIP() {
        return m_connServAttr.lastLoginIP;
    }

    public void setLastLoginTime(String lastLoginTime) {
        m_connServAttr.lastLoginTime = lastLoginTime;
    }

    public String getLastLoginTime() {
        return m_connServAttr.lastLoginTime;
    }

    public void setFailedAttempt(int failedAttempt) {
        m_connServAttr.failedAttempts = failedAttempt;
    }

    public int getFailedAttempt() {
        return m_connServAttr.failedAttempts;
    }

    public void setLoginWarningID(int loginWarningID) {
        m_connServAttr.loginWarningID = loginWarningID;
    }

    public int getLoginWarningID() {
        return m_connServAttr.loginWarningID;
    }

    public void setGraceTimeRemainder(int gracetimeRemainder) {
        m_connServAttr.gracetimeRemainder = gracetimeRemainder;
    }

    public int getGraceTimeRemainder() {
        return m_connServAttr.gracetimeRemainder;
    }

    public void setEncryptMsg(int encryptMsg) {
        m_connServAttr.encryptMsg = encryptMsg;
    }

    public int getEncryptMsg() {
        return m_connServAttr.encryptMsg;
    }

    public final void setTransAccessMode(int tranAccessMode) {
        this.m_connServAttr.tranAccessMode = tranAccessMode;
    }

    public final int getTransAccessMode() {
        return this.m_connServAttr.tranAccessMode;
    }

    public void setDbTz(short dbTz) {
        m_connServAttr.dbTz = dbTz;
    }

    public short getDbTz() {
        return m_connServAttr.dbTz;
    }

    @Override
    public boolean getRwSeparate() {
        //登录模式为2时不做读写分离
        if(super.getRwSeparate() && super.getLoginMode() != 2 )
            return true;
        else
            return false;
    }

    @Override
    public int getLobMode(){
        // A client-info value overrides the superclass, so setClientInfo("LobMode", "2") makes
        // this return 2. A non-numeric value throws NumberFormatException.
        String lobModeStr = m_clientInfoMapConnStr.getProperty("LobMode");
        if(lobModeStr == null)
            return super.getLobMode();

        return Integer.parseInt(lobModeStr);
    }

    @Override
    public boolean isContinueBatchOnError(){
        // Boolean.valueOf yields true only for "true" in any case, so a value such as "yes" reads
        // as false.
        String continueBatchStr = m_clientInfoMapConnStr.getProperty("continueBatchOnError");
        if(continueBatchStr == null)
            return  super.isContinueBatchOnError();

        return Boolean.valueOf(continueBatchStr).booleanValue();

    }

    @Override
    public boolean isIgnoreCase(){
        String ignoreCaseStr = m_clientInfoMapConnStr.getProperty("ignoreCase");
        if(ignoreCaseStr == null)
            return super.isIgnoreCase();

        return Boolean.valueOf(ignoreCaseStr).booleanValue();
    }
    @Override
    public boolean isCompatibleOracle(){
        // resetClientInfo never sets "comOra", so only setClientInfo can supply this override.
        String oraCompatibilityStr = m_clientInfoMapConnStr.getProperty("comOra");
        if(oraCompatibilityStr == null)
            return super.isCompatibleOracle();

        return Boolean.valueOf(oraCompatibilityStr).booleanValue();
    }

	@Override
	public int getBatchType(){
        // Same override rule as getLobMode; a non-numeric value throws NumberFormatException.
        String batchTypeStr = m_clientInfoMapConnStr.getProperty("batchType");
        if(batchTypeStr == null)
            return super.getBatchType();

        return Integer.parseInt(batchTypeStr);
    }

    public boolean needSwitchForConnError() {
        // True only when switching is enabled and the connection has more than one server to
        // switch to.
        return (super.isDoSwitch() && !(hasOneSvr()))?true:false;
    }

    /**
     * Stored for callers through its setter and getter; it starts at 0.
     */
    private long checkLoadBalanceTs = 0;

    public ServerGroup getServerGroup() {
        return this.serverGroup;
    }

    public void setCheckLoadBalanceTs(long checkLoadBalanceTs) {
        this.checkLoadBalanceTs = checkLoadBalanceTs;
    }

    public long getCheckLoadBalanceTs() {
        return checkLoadBalanceTs;
    }

    public void setStmtsVec(Vector<Statement> stmtsVec) {
        this.stmtsVec = stmtsVec;
    }

    public Vector<Statement> getStmtsVec() {
        return stmtsVec;
    }

    public ConnServAttr getConnServAttr(){
        // Returns the live record, so changes made through it reach the connection.
        // setConnServAttr replaces it, and later setters then write into the new record.
        return m_connServAttr;
    }

    public void setConnServAttr(ConnServAttr connServAttr) {
           m_connServAttr = connServAttr;
    }

    public int getActiveStmtCount() {
        // Counts the statements in stmtsVec that are not marked closed; after cleanup the count is
        // 0.
        if(stmtsVec == null) {
            return 0;
        }
        int count = 0;
        for(Statement stmt : stmtsVec) {
            if(!(((DmdbStatement_bs)stmt).closed)) {
                count++;
            }
        }
        return count;
    }

    public void setLobEmptyCompOrcl(boolean lobEmptyCompOrcl) {
        m_lobEmptyCompOrcl = lobEmptyCompOrcl;
    }

    public boolean isLobEmptyCompOrcl() {
        return m_lobEmptyCompOrcl;
    }

    public void setRwLatestDestType(int destType) {
        this.rwLatestDestType = destType;
    }

    public int getRwLatestDestType() {
        return this.rwLatestDestType;
    }

    public Clob createClob() throws SQLException {
        return new DmdbClob(this);
    }

    public Blob createBlob() throws SQLException {
        return new DmdbBlob(this);
    }

    public NClob createNClob() throws SQLException {
        DBError.throwUnsupportedSQLException();
        return null;
    }

    public SQLXML createSQLXML() throws SQLException {
        DBError.throwUnsupportedSQLException();
        return null;
    }

    public Array createArrayOf(String typeName, Object[] elements) throws SQLException {
        // The type name is resolved to a descriptor through this connection before the array is
        // built.
        return new ARRAY(ArrayDescriptor.createDescriptor(typeName, this), this, elements);
    }

    public Struct createStruct(String typeName, Object[] attributes) throws SQLException {
        // The type name is resolved to a descriptor through this connection before the struct is
        // built.
        return new STRUCT(StructDescriptor.createDescriptor(typeName, this), this, attributes);
    }

    /**
     * Same probe as DmdbConnection.do_isValid; the timeout is not used.
     */
    public boolean isValid(int timeout) throws SQLException {
        // Any exception, a closed connection included, gives false. The probe statement comes from
        // createStatement, so it may be taken from stmtPool and is recorded in stmtsVec.
        try {
            checkClosed();
            Statement stmt = createStatement();
            stmt.execute("select 1 from dual");
            stmt.close();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public void abort(Executor executor) throws SQLException {
        DBError.throwUnsupportedSQLException();
    }

    public void setNetworkTimeout(Executor executor, int milliseconds) throws SQLException {
        DBError.throwUnsupportedSQLException();
    }

    public int getNetworkTimeout() throws SQLException {
        // Reports the socket timeout from the superclass settings, although setNetworkTimeout is
        // not supported.
        return getSocketTimeout();
    }

    public <T> T unwrap(Class<T> iface) throws SQLException {
        // Class.cast throws ClassCastException, not SQLException, when this object does not
        // implement iface.
        return iface.cast(this);
    }

    public boolean isWrapperFor(Class<?> iface) throws SQLException {
        return iface.isInstance(this);
    }

}
