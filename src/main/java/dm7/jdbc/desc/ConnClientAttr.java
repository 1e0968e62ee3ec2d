/*
 * Collects the client-side settings for one database connection. init takes its own copy of a
 * DmSvcConf (the one passed in, or DmSvcConf.globalDmSvcConf), stores the URL, host and port, then
 * reads each known key from a Properties object into one of three places: a field here, that
 * per-connection DmSvcConf, or static fields of DmSvcConf that are class-wide. Small private
 * parsers turn named options such as osAuthType, compatibleMode, logLevel and statSqlRemoveMode
 * into integer codes. Accessors return the stored values, many by delegating to the DmSvcConf, and
 * printProperties renders everything with secrets masked. init must run before any accessor that
 * touches dmSvcConf.
 */
package dm7.jdbc.desc;

import dm7.jdbc.dbaccess.DBError;
import dm7.jdbc.util.StringUtil;

import java.sql.SQLException;
import java.util.Properties;

public class ConnClientAttr {

	String  url;
	/**
	 * Filled from the user and password properties, then possibly rewritten by parseOsAuthType; if
	 * init receives null props, user stays null.
	 */
	String  user;
	String  password;
	/**
	 * init overwrites host and port unconditionally, so these defaults only matter for an instance
	 * that is never initialised.
	 */
	String  host = "localhost";
	int	    port = 5236;

	String 	appName = "";
	/**
	 * Read once, when the instance is created, from the os.name system property; it falls back to
	 * "" if that property is absent.
	 */
	String	osName = System.getProperty("os.name", "");

	boolean mppLocal = false;

	/*
	 * default 0 means no limit in the time of waiting.
	 * */
	int     socketTimeout = 0;

	/*
	 * default 5 seconds for a TCP EP connect to the server
	 * */
	int		connectTimeout = 5000;

	/*
	 * default 0 means no limit for a dm session.
	 * */
	int		sessionTimeout = 0;

	boolean wellDistributed = false;

	boolean doSwitch = false;		//参与切换

	/**
	 * 0 keeps the supplied user name, defaulting it to SYSDBA when absent; 1 to 4 make
	 * parseOsAuthType take the account name from the user.name system property instead.
	 */
	int		osAuthType = 0;

	int		rwStandbyRecoverTime = 300;

	boolean rwHA = false;

	boolean continueBatchOnError = false;				//某条出错后，是否继续执行batch中余下的DML
	boolean escapeProcess = true;
	boolean autoCommit = true;
	int		maxRows = 0;
	int		rowPrefetch = 10;
	/**
	 * init bounds this between 1 and 2 when reading the LobMode key; the setter applies no bound.
	 */
	int		LobMode = 1;
	int		stmtPoolMaxSize = 15;
	boolean ignoreCase = true;		//忽略大小写
	boolean alwayseAllowCommit = true;
	int		batchType = 1;
	/**
	 * Has no initializer, so it starts at 0 unless the maxCachedPstmtSize property or the setter
	 * changes it.
	 */
	int maxCachedPstmtSize;
	/**
	 * 1003 is the value of java.sql.ResultSet.TYPE_FORWARD_ONLY; init reads this with no lower or
	 * upper bound.
	 */
	int		resultSetType = 1003;

	boolean dbmdChkPrv = false;		//DatabaseMetaData 方法过滤

	boolean isBdtaRS = true;

	boolean clobAsString = false;

	String sslFilesPath = "";

	String sslKeystorePass = "";

	String kerberosLoginConfPath = "";

	String uKeyName = "";

	String uKeyPin = "";

	boolean columnNameUpperCase = false;
	
	String databaseProductName = "";

	int rsCacheCount = 2;

	boolean multiRsCaches = false;

	/**
	 * Null until init assigns the object returned by clone; accessors that delegate to it would
	 * throw NullPointerException before then.
	 */
	DmSvcConf dmSvcConf;

	/**
	 * Emits one "name = value" line per setting, each ended by StringUtil.LINE_SEPARATOR, in field
	 * order, so the output can be logged without exposing credentials.
	 */
	public String printProperties() {
		StringBuilder str = new StringBuilder();

		str.append("url = " + this.url).append(StringUtil.LINE_SEPARATOR);
		str.append("user = " + this.user).append(StringUtil.LINE_SEPARATOR);
		// A non-empty password prints as six asterisks; a null or empty one prints the literal
		// text null, so the two cannot be told apart.
		str.append("password = " + (StringUtil.isNotEmpty(this.password) ? "******" : "null"))
				.append(StringUtil.LINE_SEPARATOR);
		str.append("host = " + this.host).append(StringUtil.LINE_SEPARATOR);
		str.append("port = " + this.port).append(StringUtil.LINE_SEPARATOR);
		str.append("appName = " + this.appName).append(StringUtil.LINE_SEPARATOR);
		str.append("osName = " + this.osName).append(StringUtil.LINE_SEPARATOR);
		str.append("mppLocal = " + this.mppLocal).append(StringUtil.LINE_SEPARATOR);
		str.append("socketTimeout = " + this.socketTimeout).append(StringUtil.LINE_SEPARATOR);
		str.append("connectTimeout = " + this.connectTimeout).append(StringUtil.LINE_SEPARATOR);
		str.append("sessionTimeout = " + this.sessionTimeout).append(StringUtil.LINE_SEPARATOR);
		str.append("wellDistributed = " + this.wellDistributed).append(StringUtil.LINE_SEPARATOR);
		str.append("doSwitch = " + this.doSwitch).append(StringUtil.LINE_SEPARATOR);
		str.append("osAuthType = " + this.osAuthType).append(StringUtil.LINE_SEPARATOR);
		str.append("rwStandbyRecoverTime = " + this.rwStandbyRecoverTime).append(StringUtil.LINE_SEPARATOR);
		str.append("rwHA = " + this.rwHA).append(StringUtil.LINE_SEPARATOR);
		str.append("continueBatchOnError = " + this.continueBatchOnError).append(StringUtil.LINE_SEPARATOR);
		str.append("escapeProcess = " + this.escapeProcess).append(StringUtil.LINE_SEPARATOR);
		str.append("autoCommit = " + this.autoCommit).append(StringUtil.LINE_SEPARATOR);
		str.append("maxRows = " + this.maxRows).append(StringUtil.LINE_SEPARATOR);
		str.append("rowPrefetch = " + this.rowPrefetch).append(StringUtil.LINE_SEPARATOR);
		str.append("LobMode = " + this.LobMode).append(StringUtil.LINE_SEPARATOR);
		str.append("stmtPoolMaxSize = " + this.stmtPoolMaxSize).append(StringUtil.LINE_SEPARATOR);
		str.append("ignoreCase = " + this.ignoreCase).append(StringUtil.LINE_SEPARATOR);
		str.append("alwayseAllowCommit = " + this.alwayseAllowCommit).append(StringUtil.LINE_SEPARATOR);
		str.append("batchType = " + this.batchType).append(StringUtil.LINE_SEPARATOR);
		str.append("maxCachedPstmtSize = " + this.maxCachedPstmtSize).append(StringUtil.LINE_SEPARATOR);
		str.append("resultSetType = " + this.resultSetType).append(StringUtil.LINE_SEPARATOR);
		str.append("dbmdChkPrv = " + this.dbmdChkPrv).append(StringUtil.LINE_SEPARATOR);
		str.append("isBdtaRS = " + this.isBdtaRS).append(StringUtil.LINE_SEPARATOR);
		str.append("clobAsString = " + this.clobAsString).append(StringUtil.LINE_SEPARATOR);
		str.append("sslFilesPath = " + this.sslFilesPath).append(StringUtil.LINE_SEPARATOR);
		// Unlike the password line, an empty or null keystore password prints nothing after the
		// equals sign.
		str.append("sslKeystorePass = " + (StringUtil.isNotEmpty(this.sslKeystorePass) ? "******" : ""))
				.append(StringUtil.LINE_SEPARATOR);
		str.append("kerberosLoginConfPath = " + this.kerberosLoginConfPath).append(StringUtil.LINE_SEPARATOR);
		// uKeyName and uKeyPin are masked the same way: six asterisks when set, nothing when
		// empty.
		String uKeyName = this.uKeyName;
		if (StringUtil.isNotEmpty(uKeyName)) {
			str.append("uKeyName = ******").append(StringUtil.LINE_SEPARATOR);
		}else {
			str.append("uKeyName = ").append(StringUtil.LINE_SEPARATOR);
		}
		String uKeyPin = this.uKeyPin;
		if (StringUtil.isNotEmpty(uKeyPin)) {
			str.append("uKeyPin = ******").append(StringUtil.LINE_SEPARATOR);
		}else {
			str.append("uKeyPin = ").append(StringUtil.LINE_SEPARATOR);
		}
		str.append("columnNameUpperCase = " + this.columnNameUpperCase).append(StringUtil.LINE_SEPARATOR);
		str.append("databaseProductName = " + this.databaseProductName).append(StringUtil.LINE_SEPARATOR);
		str.append("rsCacheCount = " + this.rsCacheCount).append(StringUtil.LINE_SEPARATOR);
		str.append("multiRsCaches = " + this.multiRsCaches).append(StringUtil.LINE_SEPARATOR);
		// The DmSvcConf section is appended last and skipped entirely when init has not yet run.
		if (this.dmSvcConf != null) {
			str.append(this.dmSvcConf.printProperties());
		}

		return str.toString();
	}

	/**
	 * Order matters throughout: the DmSvcConf copy is made first so the setters below change only
	 * this connection's object, never the argument or the global one; user and password are read
	 * before the OS-auth check that depends on them.
	 */
	public void init(String url, String host, String port, Properties props, DmSvcConf dmSvcConf)
			throws SQLException{
		if (dmSvcConf != null) {
			// Setters below act on the object clone returned, so two connections built from the
			// same DmSvcConf can hold different compress, rw and load-balance settings.
			this.dmSvcConf = (DmSvcConf) dmSvcConf.clone();
		} else {
			this.dmSvcConf = (DmSvcConf) DmSvcConf.globalDmSvcConf.clone();
		}
		this.url = url;
		this.host = host;
		// Integer.parseInt throws NumberFormatException for a null or non-numeric port, before any
		// property is read.
		this.port = Integer.parseInt(port);

		// With null props only url, host, port and dmSvcConf are set; user stays null and is not
		// defaulted to SYSDBA.
		if (props != null) {
			user = props.getProperty("user");
			password = props.getProperty("password", "");
			// Must run after user and password are read: it inspects user and may replace both,
			// and if it ran earlier these two reads would overwrite its result.
			parseOsAuthType(props.getProperty("osAuthType"));
			// Each call passes the property text, the field's current value and lower and upper
			// bounds (null where open), so defaults come from the field initializers; example:
			// socketTimeout is bounded below by 0 only.
			socketTimeout = DmSvcConf.parseInt(props.getProperty("socketTimeout"), socketTimeout, 0, null);
			continueBatchOnError = DmSvcConf.parseBoolean(props.getProperty("continueBatchOnError"), continueBatchOnError);
			escapeProcess = DmSvcConf.parseBoolean(props.getProperty("escapeProcess"), escapeProcess);
			maxRows = DmSvcConf.parseInt(props.getProperty("maxRows"), maxRows, 0, null);
			rowPrefetch = DmSvcConf.parseInt(props.getProperty("rowPrefetch"), rowPrefetch, 0, null);
			autoCommit = DmSvcConf.parseBoolean(props.getProperty("autoCommit"), autoCommit);
			maxCachedPstmtSize = DmSvcConf.parseInt(props.getProperty("maxCachedPstmtSize"), maxCachedPstmtSize, 0, null);
			LobMode = DmSvcConf.parseInt(props.getProperty("LobMode"), LobMode, 1, 2);
			// The property key is StmtPoolSize, not the field name stmtPoolMaxSize.
			stmtPoolMaxSize = DmSvcConf.parseInt(props.getProperty("StmtPoolSize"), stmtPoolMaxSize, 0, null);
			ignoreCase = DmSvcConf.parseBoolean(props.getProperty("ignoreCase"), ignoreCase);
			alwayseAllowCommit = DmSvcConf.parseBoolean(props.getProperty("alwayseAllowCommit"), alwayseAllowCommit);
			batchType = DmSvcConf.parseInt(props.getProperty("batchType"), batchType, 1, 2);

			// Read without a fallback, so an absent appName key replaces the "" default with null;
			// sslKeystorePass and kerberosLoginConfPath below behave the same way.
			appName = props.getProperty("appName");
			// The key is isCompress, and the value goes into the per-connection DmSvcConf rather
			// than a field here.
			this.dmSvcConf.setCompressMsg(DmSvcConf.parseBoolean(props.getProperty("isCompress"), this.dmSvcConf.isCompressMsg()));
			sessionTimeout = DmSvcConf.parseInt(props.getProperty("sessionTimeout"), sessionTimeout, 0, null);
			connectTimeout = DmSvcConf.parseInt(props.getProperty("connectTimeout"), connectTimeout, 0, null);
			sslFilesPath = DmSvcConf.parseString(props.getProperty("sslFilesPath"), sslFilesPath);
			//如开启ssl，则sslKeystorePass为ssl所需的信任管理器密码
			sslKeystorePass = props.getProperty("sslKeystorePass");
			resultSetType = DmSvcConf.parseInt(props.getProperty("resultSetType"), resultSetType, null, null);
			kerberosLoginConfPath = props.getProperty("kerberosLoginConfPath");
			mppLocal = DmSvcConf.parseBoolean(props.getProperty("mppLocal"), mppLocal);
			// The rw settings live in the cloned DmSvcConf; rwPercent is bounded to 0 through 100.
			this.dmSvcConf.setRwSeparate(DmSvcConf.parseBoolean(props.getProperty("rwSeparate"), this.dmSvcConf.isRwSeparate()));
			this.dmSvcConf.setRwAutoDistribute(DmSvcConf.parseBoolean(props.getProperty("rwAutoDistribute"), this.dmSvcConf.isRwAutoDistribute()));
			this.dmSvcConf.setRwPercent(DmSvcConf.parseInt(props.getProperty("rwPercent"), this.dmSvcConf.getRwPercent(), 0, 100));
			rwStandbyRecoverTime = DmSvcConf.parseInt(props.getProperty("rwStandbyRecoverTime"), rwStandbyRecoverTime, 0, null);
			rwHA = DmSvcConf.parseBoolean(props.getProperty("rwHA"), rwHA);
			dbmdChkPrv = DmSvcConf.parseBoolean(props.getProperty("dbmdChkPrv"), dbmdChkPrv);
			uKeyName = DmSvcConf.parseString(props.getProperty("uKeyName"), uKeyName);
			uKeyPin = DmSvcConf.parseString(props.getProperty("uKeyPin"), uKeyPin);
			wellDistributed = DmSvcConf.parseBoolean(props.getProperty("wellDistributed"), wellDistributed);
			isBdtaRS = DmSvcConf.parseBoolean(props.getProperty("isBdtaRS"), isBdtaRS);
			columnNameUpperCase = DmSvcConf.parseBoolean(props.getProperty("columnNameUpperCase"), columnNameUpperCase);
			doSwitch = DmSvcConf.parseBoolean(props.getProperty("doSwitch"), doSwitch);
			clobAsString = DmSvcConf.parseBoolean(props.getProperty("clobAsString"), clobAsString);
			databaseProductName = DmSvcConf.parseString(props.getProperty("databaseProductName"), databaseProductName);

			this.dmSvcConf.setLoadBalance(DmSvcConf.parseBoolean(props.getProperty("loadBalance"), this.dmSvcConf.isLoadBalance()));
			// loadBalanceFreq, dbAliveCheckFreq and the log and stat settings below are static on
			// DmSvcConf, so a value set while opening one connection also applies to every other
			// user of that class.
			DmSvcConf.loadBalanceFreq = DmSvcConf.parseInt(props.getProperty("loadBalanceFreq"), DmSvcConf.loadBalanceFreq, 0, null);
			this.dmSvcConf.setLoadBalancePercent(DmSvcConf.parseInt(props.getProperty("loadBalancePercent"), this.dmSvcConf.getLoadBalancePercent(), 0, 100));

			this.multiRsCaches = DmSvcConf.parseBoolean(props.getProperty("multiRsCaches"), this.multiRsCaches);
			// Bounded to 0 through 5.
			this.rsCacheCount = DmSvcConf.parseInt(props.getProperty("rsCacheCount"), this.rsCacheCount, 0, 5);

			DmSvcConf.dbAliveCheckFreq = DmSvcConf.parseInt(props.getProperty("dbAliveCheckFreq"), DmSvcConf.dbAliveCheckFreq, 0, null);

			// comOra is applied before compatibleMode so that a recognised compatibleMode wins;
			// example: comOra=true with compatibleMode=mysql ends at mode 2.
			if (DmSvcConf.parseBoolean(props.getProperty("comOra"), false)) {
				this.dmSvcConf.setCompatibleMode(1); //oracle
			}
			parseCompatibleMode(props.getProperty("compatibleMode"));
			
			// traceLevel runs before logLevel, so a recognised logLevel name overrides it;
			// example: traceLevel=3 sets 4, then logLevel=warn sets 2.
			parseTraceLevel(props.getProperty("traceLevel"));
			
			parseLogLevel(props.getProperty("logLevel"));
			// The parsed directory text is passed through StringUtil.formatDir before storing;
			// statDir below is handled the same way.
			DmSvcConf.logDir = StringUtil.formatDir(DmSvcConf.parseString(props.getProperty("logDir"), DmSvcConf.logDir));
			DmSvcConf.logBufferPoolSize = DmSvcConf.parseInt(props.getProperty("logBufferPoolSize"), DmSvcConf.logBufferPoolSize, 1, null);
			DmSvcConf.logBufferSize = DmSvcConf.parseInt(props.getProperty("logBufferSize"), DmSvcConf.logBufferSize, 1, null);
			DmSvcConf.logFlusherQueueSize = DmSvcConf.parseInt(props.getProperty("logFlusherQueueSize"), DmSvcConf.logFlusherQueueSize, 1, null);
			DmSvcConf.logFlushFreq = DmSvcConf.parseInt(props.getProperty("logFlushFreq"), DmSvcConf.logFlushFreq, 0, null);

			DmSvcConf.statEnable = DmSvcConf.parseBoolean(props.getProperty("statEnable"), DmSvcConf.statEnable);
			DmSvcConf.statDir = StringUtil.formatDir(DmSvcConf.parseString(props.getProperty("statDir"), DmSvcConf.statDir));
			DmSvcConf.statFlushFreq = DmSvcConf.parseInt(props.getProperty("statFlushFreq"), DmSvcConf.statFlushFreq, 0, null);
			// The high-frequency and slow SQL counts are bounded to 0 through 1000, and the
			// maximum SQL count to 0 through 100000.
			DmSvcConf.statHighFreqSqlCount = DmSvcConf.parseInt(props.getProperty("statHighFreqSqlCount"), DmSvcConf.statHighFreqSqlCount, 0, 1000);
			DmSvcConf.statSlowSqlCount = DmSvcConf.parseInt(props.getProperty("statSlowSqlCount"), DmSvcConf.statSlowSqlCount, 0, 1000);
			DmSvcConf.statSqlMaxCount = DmSvcConf.parseInt(props.getProperty("statSqlMaxCount"), DmSvcConf.statSqlMaxCount, 0, 100000);
			parseStatSqlRemoveMode(props.getProperty("statSqlRemoveMode"));
			DmSvcConf.nullWithType = DmSvcConf.parseBoolean(props.getProperty("nullWithType"), DmSvcConf.nullWithType);
		}
	}

	/**
	 * Only oracle (code 1) and mysql (code 2), matched case-insensitively, change the mode; empty
	 * or unknown text leaves whatever comOra or the copied DmSvcConf already set.
	 */
	private void parseCompatibleMode(String strCompatibleMode) {
		strCompatibleMode = DmSvcConf.parseString(strCompatibleMode, "");
		if (StringUtil.isNotEmpty(strCompatibleMode)) {
			if (strCompatibleMode.equalsIgnoreCase("oracle")) {
				this.dmSvcConf.setCompatibleMode(1);
			} else if (strCompatibleMode.equalsIgnoreCase("mysql")) {
				this.dmSvcConf.setCompatibleMode(2);
			}
		}
	}
	
	/**
	 * Non-numeric text is matched against oldest and latest, case-insensitively, and any other
	 * word is ignored; numeric or empty text goes through parseInt bounded to 1 through 2.
	 */
	private void parseStatSqlRemoveMode(String sqlRemoveMode) {
		sqlRemoveMode = DmSvcConf.parseString(sqlRemoveMode, "");
		if (StringUtil.isNotEmpty(sqlRemoveMode) && !StringUtil.isDigit(sqlRemoveMode)) {
			if ("oldest".equalsIgnoreCase(sqlRemoveMode)) {
				DmSvcConf.statSqlRemoveMode = DmSvcConf.STAT_SQL_REMOVE_OLDEST;
			} else if ("latest".equalsIgnoreCase(sqlRemoveMode)) {
				DmSvcConf.statSqlRemoveMode = DmSvcConf.STAT_SQL_REMOVE_LATEST;
			}
		} else {
			DmSvcConf.statSqlRemoveMode = DmSvcConf.parseInt(sqlRemoveMode, DmSvcConf.statSqlRemoveMode, 1, 2);
		}
	}

	/**
	 * Names map case-insensitively: all is 9, DEBUG 5, INFO 4, warn 2, error 1, off 0. No name
	 * yields 3, and unknown text leaves the current level unchanged.
	 */
	private void parseLogLevel(String logLevel) {
		logLevel = DmSvcConf.parseString(logLevel, "");
		if (StringUtil.isNotEmpty(logLevel)) {
			if ("DEBUG".equalsIgnoreCase(logLevel)) {
				DmSvcConf.logLevel = 5;
			} else if ("INFO".equalsIgnoreCase(logLevel)) {
				DmSvcConf.logLevel = 4;
			} else if ("warn".equalsIgnoreCase(logLevel)) {
				DmSvcConf.logLevel = 2;
			} else if ("error".equalsIgnoreCase(logLevel)) {
				DmSvcConf.logLevel = 1;
			} else if ("off".equalsIgnoreCase(logLevel)) {
				DmSvcConf.logLevel = 0;
			} else if ("all".equalsIgnoreCase(logLevel)) {
				DmSvcConf.logLevel = 9;
			}
		}
	}
	
	/**
	 * Numeric trace levels map 1 to 2, 2 to 3, 3 to 4 and 4 to 9; 0 (also used when the property
	 * is absent) and every other value leave DmSvcConf.logLevel as it was.
	 */
	private void parseTraceLevel(String traceLevel) {
		int logLevel = DmSvcConf.parseInt(traceLevel, 0, 0, null);
		switch (logLevel) {
		case 1:
			DmSvcConf.logLevel = 2;
			break;
		case 2:
			DmSvcConf.logLevel = 3;
			break;
		case 3:
			DmSvcConf.logLevel = 4;
			break;
		case 4:
			DmSvcConf.logLevel = 9;
			break;
		default:
			break;
		}
	}

	/**
	 * Accepts either a name or a number from 0 to 4, then reconciles user and password with the
	 * chosen type.
	 */
	private void parseOsAuthType(String osAuth) throws SQLException {
		osAuth = StringUtil.trimToEmpty(osAuth);
		// ON and OFF both give 0, SYSDBA 1, SYSSSO 2, SYSAUDITOR 3, AUTO 4; an unknown word keeps
		// the previous type, and digits go through parseInt instead.
		if(StringUtil.isNotEmpty(osAuth) && !StringUtil.isDigit(osAuth))
		{	
			if("ON".equalsIgnoreCase(osAuth))
				osAuthType = 0;
			else if("SYSDBA".equalsIgnoreCase(osAuth))
				osAuthType = 1;
			else if("SYSAUDITOR".equalsIgnoreCase(osAuth))
				osAuthType = 3;
			else if("SYSSSO".equalsIgnoreCase(osAuth))
				osAuthType = 2;
			else if("AUTO".equalsIgnoreCase(osAuth))
				osAuthType = 4;
			else if("OFF".equalsIgnoreCase(osAuth))
				osAuthType = 0;
		} else {
			osAuthType = DmSvcConf.parseInt(osAuth, osAuthType, 0, 4);
		}
		// Example: no user property and no osAuthType gives user SYSDBA. osAuthType=SYSDBA with a
		// non-empty user raises error 6073 through DBError. osAuthType=AUTO with an empty user
		// takes the user.name system property and clears the password.
		if(user == null && osAuthType == 0)
		{
			user = "SYSDBA";
		}else if(osAuthType != 0 && StringUtil.isNotEmpty(user))
		{
			DBError.throwSQLException(6073);
		}else if(osAuthType != 0) {
			user = System.getProperty("user.name", "");
			password = "";
		}
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getUser() {
		return this.user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getPassword() {
		return this.password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getHost() {
		return this.host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public int getPort() {
		return this.port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public String getAppName() {
		return this.appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	/**
	 * Accessors that read or write this.dmSvcConf operate on the per-connection copy made in init,
	 * not on the global DmSvcConf.
	 */
	public boolean isCompress() {
		return this.dmSvcConf.isCompressMsg();
	}

	public void setCompress(boolean isCompress) {
		this.dmSvcConf.setCompressMsg(isCompress);
	}

	public boolean isMppLocal() {
		return mppLocal;
	}

	public void setMppLocal(boolean mppLocal) {
		this.mppLocal = mppLocal;
	}

	public int getSocketTimeout() {
		return socketTimeout;
	}

	public void setSocketTimeout(int socketTimeout) {
		this.socketTimeout = socketTimeout;
	}

	public int getConnectTimeout() {
		return connectTimeout;
	}

	public void setConnectTimeout(int connectTimeout) {
		this.connectTimeout = connectTimeout;
	}

	public int getSessionTimeout() {
		return sessionTimeout;
	}

	public void setSessionTimeout(int sessionTimeout) {
		this.sessionTimeout = sessionTimeout;
	}

	public boolean isWellDistributed() {
		return wellDistributed;
	}

	public void setWellDistributed(boolean wellDistributed) {
		this.wellDistributed = wellDistributed;
	}

	public boolean isDoSwitch() {
		return doSwitch;
	}

	public void setDoSwitch(boolean doSwitch) {
		this.doSwitch = doSwitch;
	}

	public boolean getRwSeparate() {
		return this.dmSvcConf.isRwSeparate();
	}

	public void setRwSeparate(boolean rwSeparate) {
		this.dmSvcConf.setRwSeparate(rwSeparate);
	}

	public int getRwPercent() {
		return this.dmSvcConf.getRwPercent();
	}

	public void setRwPercent(int rwPercent) {
		this.dmSvcConf.setRwPercent(rwPercent);
	}

	public int getRwStandbyRecoverTime() {
		return rwStandbyRecoverTime;
	}

	public void setRwStandbyRecoverTime(int rwStandbyRecoverTime) {
		this.rwStandbyRecoverTime = rwStandbyRecoverTime;
	}

	public boolean isContinueBatchOnError() {
		return continueBatchOnError;
	}

	public void setContinueBatchOnError(boolean continueBatchOnError) {
		this.continueBatchOnError = continueBatchOnError;
	}

	public boolean isEscapeProcess() {
		return escapeProcess;
	}

	public void setEscapeProcess(boolean escapeProcess) {
		this.escapeProcess = escapeProcess;
	}

	/**
	 * Declares SQLException yet only returns the field; the setter below does the same.
	 */
	public boolean getAutoCommit() throws SQLException {
		return autoCommit;
	}

	public void setAutoCommit(boolean autoCommit) throws SQLException {
		this.autoCommit = autoCommit;
	}

	public int getMaxRows() {
		return maxRows;
	}

	public void setMaxRows(int maxRows) {
		this.maxRows = maxRows;
	}

	public int getRowPrefetch() {
		return rowPrefetch;
	}

	public void setRowPrefetch(int rowPrefetch) {
		this.rowPrefetch = rowPrefetch;
	}

	public int getLobMode() {
		return LobMode;
	}

	/**
	 * Setters store the value as given: the ranges init passes to parseInt, such as 1 to 2 here,
	 * are not applied.
	 */
	public void setLobMode(int lobMode) {
		LobMode = lobMode;
	}

	public int getStmtPoolMaxSize() {
		return stmtPoolMaxSize;
	}

	public void setStmtPoolMaxSize(int stmtPoolSize) {
		this.stmtPoolMaxSize = stmtPoolSize;
	}

	public boolean isIgnoreCase() {
		return ignoreCase;
	}

	public void setIgnoreCase(boolean ignoreCase) {
		this.ignoreCase = ignoreCase;
	}

	public boolean isAlwayseAllowCommit() {
		return alwayseAllowCommit;
	}

	public void setAlwayseAllowCommit(boolean alwayseAllowCommit) {
		this.alwayseAllowCommit = alwayseAllowCommit;
	}

	public int getBatchType() {
		return this.batchType;
	}

	public void setBatchType(int batchType) {
		this.batchType = batchType;
	}

	public int getMaxCachedPstmtSize() {
		return this.maxCachedPstmtSize;
	}

	public void setMaxCachedPstmtSize(int maxCachedPstmtSize) {
		this.maxCachedPstmtSize = maxCachedPstmtSize;
	}

	public int getResultSetType() {
		return this.resultSetType;
	}

	public void setResultSetType(int resultSetType) {
		this.resultSetType = resultSetType;
	}

	public boolean isDbmdChkPrv() {
		return this.dbmdChkPrv;
	}

	public void setDbmdChkPrv(boolean dbmdChkPrv) {
		this.dbmdChkPrv = dbmdChkPrv;
	}

	public boolean isBdtaRS() {
		return this.isBdtaRS;
	}

	public void setBdtaRS(boolean isBdtaRS) {
		this.isBdtaRS = isBdtaRS;
	}

	public boolean isClobAsString() {
		return this.clobAsString;
	}

	public void setClobAsString(boolean clobAsString) {
		this.clobAsString = clobAsString;
	}

	public String getSslFilesPath() {
		return this.sslFilesPath;
	}

	public void setSslFilesPath(String sslFilesPath) {
		this.sslFilesPath = sslFilesPath;
	}

	public String getSslKeystorePass() {
		return this.sslKeystorePass;
	}

	public void setSslKeystorePass(String sslKeystorePass) {
		this.sslKeystorePass = sslKeystorePass;
	}

	public String getKerberosLoginConfPath() {
		return this.kerberosLoginConfPath;
	}

	public void setKerberosLoginConfPath(String kerberosLoginConfPath) {
		this.kerberosLoginConfPath = kerberosLoginConfPath;
	}

	public String getUKeyName() {
		return this.uKeyName;
	}

	public void setUKeyName(String uKeyName) {
		this.uKeyName = uKeyName;
	}

	public String getUKeyPin() {
		return this.uKeyPin;
	}

	public void setUKeyPin(String uKeyPin) {
		this.uKeyPin = uKeyPin;
	}

	public boolean isColumnNameUpperCase() {
		return this.columnNameUpperCase;
	}

	public void setColumnNameUpperCase(boolean columnNameUpperCase) {
		this.columnNameUpperCase = columnNameUpperCase;
	}

	public String getDatabaseProductName() {
		return databaseProductName;
	}

	public void setDatabaseProductName(String databaseProductName) {
		this.databaseProductName = databaseProductName;
	}

	public int getRsCacheCount() {
		return this.rsCacheCount;
	}

	public void setRsCacheCount(int rsCacheCount) {
		this.rsCacheCount = rsCacheCount;
	}

	public boolean isMultiRsCaches() {
		return this.multiRsCaches;
	}

	public void setMultiRsCaches(boolean multiRsCaches) {
		this.multiRsCaches = multiRsCaches;
	}

	public boolean isLoginEncrypt() {
		return this.dmSvcConf.isLoginEncrypt();
	}

	public void setLoginEncrypt(boolean loginEncrypt) {
		this.dmSvcConf.setLoginEncrypt(loginEncrypt);
	}

	public int getLoginMode() {
		return this.dmSvcConf.getLoginMode();
	}

	public void setLoginMode(int loginMode) {
		this.dmSvcConf.setLoginMode(loginMode);
	}

	public String getCipherPath() {
		return this.dmSvcConf.getCipherPath();
	}

	public void setCipherPath(String cipherPath) {
		this.dmSvcConf.setCipherPath(cipherPath);
	}

	public long getSwitchTimes() {
		return this.dmSvcConf.getSwitchTimes();
	}

	public void setSwitchTimes(long switchTimes) {
		this.dmSvcConf.setSwitchTimes(switchTimes);
	}

	public long getSwitchInterval() {
		return this.dmSvcConf.getSwitchInterval();
	}

	public void setSwitchInterval(long switchInterval) {
		this.dmSvcConf.setSwitchInterval(switchInterval);
	}

	public boolean isEnRsCache() {
		return this.dmSvcConf.isEnRsCache();
	}

	public void setEnRsCache(boolean enRsCache) {
		this.dmSvcConf.setEnRsCache(enRsCache);
	}

	public int getRsRefreshFreq() {
		return this.dmSvcConf.getRsRefreshFreq();
	}

	public void setRsRefreshFreq(int rsRefreshFreq) {
		this.dmSvcConf.setRsRefreshFreq(rsRefreshFreq);
	}

	public int getRsCacheSize() {
		return this.dmSvcConf.getRsCacheSize();
	}

	public void setRsCacheSize(int rsCacheSize) {
		this.dmSvcConf.setRsCacheSize(rsCacheSize);
	}

	public String getOsName() {
		return osName;
	}

	public void setOsName(String osName) {
		this.osName = osName;
	}

	public int getLanguage() {
		return dmSvcConf.getLanguage();
	}

	/**
	 * The client time zone is kept as a short inside the DmSvcConf, not as a field here.
	 */
	public short getClientTz() {
		return dmSvcConf.getTimeZone();
	}

	public void setClientTz(short tz) {
		this.dmSvcConf.setTimeZone(tz);
	}

	public String[] getKeyWords() {
		return this.dmSvcConf.getKeyWords();
	}

	public void setRwAutoDistribute(boolean rwAutoDistribute) {
		this.dmSvcConf.setRwAutoDistribute(rwAutoDistribute);
	}

	public boolean isRwAutoDistribute() {
		return this.dmSvcConf.isRwAutoDistribute();
	}

	/**
	 * Load balancing is reported only when it is enabled and read/write separation is not;
	 * example: loadBalance=true with rwSeparate=true returns false.
	 */
	public boolean isLoadBalance() {
		if( this.dmSvcConf.isLoadBalance() && !this.dmSvcConf.isRwSeparate() ) {
			return true;
		}
		return false;
	}

	public int getLoadBalancePercent() {
		return this.dmSvcConf.getLoadBalancePercent();
	}

	public boolean isRwHA() {
		return rwHA;
	}

	public void setRwHA(boolean rwHA) {
		this.rwHA = rwHA;
	}
	
	public boolean isCompatibleOracle() {
		return this.dmSvcConf.isCompatibleOracle();
	}
	
	public boolean isCompatibleMysql() {
		return this.dmSvcConf.isCompatibleMysql();
	}

	public int getOsAuthType() {
		return osAuthType;
	}

	/**
	 * Setting the type here does not repeat parseOsAuthType's adjustment of user and password;
	 * that happens only during init.
	 */
	public void setOsAuthType(int osAuthType) {
		this.osAuthType = osAuthType;
	}

}
