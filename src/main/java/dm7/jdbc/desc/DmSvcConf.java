/*
 * Loads driver-wide and per-server-group settings from dm_svc.conf once, when the class is first
 * initialized, and keeps them in a global instance, a static map of server groups, and static
 * logging, statistics and load-balance fields. The static initializer builds the global instance,
 * parses the file line by line, then sets the JVM default locale from the parsed language and
 * loads the message bundle. Lines of the form NAME=(value) set known options; any other name
 * becomes a server group of comma-separated host[:port] entries. A later [name] line sends the
 * following per-instance options to a clone of the global instance attached to that group, while
 * static fields are written whatever the current section.
 */
package dm7.jdbc.desc;

import dm7.jdbc.dbaccess.Const;
import dm7.jdbc.util.StringUtil;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * 所有配置文件信息由此类存储
 */
public class DmSvcConf {
	/*
	 * 默认时区
	 */
	private short timeZone = Const.TIME_ZONE_DEFAULT;
	/*
	 * 默认语言设置
	 */
	private int language = getLanguage(Locale.getDefault());
	/*
	 * 字符集设置
	 */
	private String charCode;	
	/*
	 * 是否使能客户端结果集cache
	 */
	private boolean enRsCache=false; 
	/*
	 * 客户端结果集cache大小
	 */
	private int rsCacheSize=20; 
	/*
	 * 客户端结果集cache刷新频率
	 */
	private int rsRefreshFreq=10;
	/*
	 * 集群登录模式
	 */
	private int loginMode=0;
	/*
	 * 主备机切换登录主机尝试登录次数
	 */
	private long switchTimes=3;
	/*
	 * 主备机切换登录主机尝试间隔时间
	 */
	private long switchInterval=200;
	/*
	 * 关键词结果集优化关键词
	 */
	private String[] keyWords=null;
	/*
	 * 是否进行通讯压缩
	 */
	private boolean compressMsg = false;
	/*
	 * 是否登陆加密
	 */
	private boolean loginEncrypt = true;
	/*
	 * 是否直接执行
	 */
	private boolean direct = true;
	/*
	 * DEC类型数据是否转成Double类型
	 */
	private boolean dec2Double = false;
	
	/*
	 * 是否读写分离
	 */
	private boolean rwSeparate = false;
	
	/*
	 * 读写分离时读占的百分比
	 */
	private int rwPercent = 25;
	
	/*
	 * 是否自动分配读写任务
	 */
	private boolean rwAutoDistribute = true;
	
	/*
	 * 动态库路径
	 */
	private String cipherPath = null;
	
	/**
	 * 0 means no compatibility mode, 1 Oracle and 2 MySQL, as read by isCompatibleOracle,
	 * isCompatibleMysql and printProperties.
	 */
	private int compatibleMode = 0;
	
	/*
	 * 数据库存活检测频率
	 */
	public static int dbAliveCheckFreq = 0;
	
	/*
	 * 空值是否带类型信息
	 */
	public static boolean nullWithType = true;
	
	/*
	 * 是否分发读负载
	 */
	private boolean loadBalance = false;
	
	/*
	 * 负载分发百分比
	 */
	private int loadBalancePercent = 10;
	
	/**
	 * Set from LOAD_BALANCE_FREQ with no range check; shared by every instance, like the other
	 * static fields below.
	 */
	public static int loadBalanceFreq = 60000;
	
	/**
	 * Defaults to the JVM working directory, normalized by StringUtil.formatDir just as a
	 * configured LOG_DIR is.
	 */
	public static String logDir = StringUtil.formatDir(System.getProperty("user.dir"));
	
	/**
	 * The parser maps off to 0, error to 1, warn to 2, info to 4, debug to 5 and all to 9; no name
	 * yields 3.
	 */
	public static int logLevel = 0;
	
	/**
	 * The file may set this to zero, while the three buffer and queue sizes below accept only
	 * positive values.
	 */
	public static int logFlushFreq = 60;
	
	public static int logFlusherQueueSize = 100;
	
	public static int logBufferSize = 1000;
	
	public static int logBufferPoolSize = 3;
	
	// 是否开启sql监控
	public static boolean statEnable = false;
	
	// SQL监控文件存放位置
	public static String statDir = null;
	
	// SQL监控文件刷新频率
	public static int statFlushFreq = 10;
	
	// 应用慢sql数量，默认为100，最大为1000
	public static int statSlowSqlCount = 100;
	
	// 应用高频sql数量，默认为100，最大为1000
	public static int statHighFreqSqlCount = 100;
	
	// 应用sql最大数量，默认为10万
	public static int statSqlMaxCount = 100000;
	
	// 新sql达到最大容量时，移除最新加入的sql
	public static int STAT_SQL_REMOVE_LATEST  = 1;
	
	// 新sql达到最大容量时，移除最老的sql
	public static int STAT_SQL_REMOVE_OLDEST  = 2;
	
	/**
	 * Chosen by the STAT_SQL_REMOVE_LATEST key: a value of "0" selects the oldest-removal mode,
	 * any other value the latest-removal mode.
	 */
	public static int statSqlRemoveMode = STAT_SQL_REMOVE_LATEST;
	
	/*
	 * 国际化接口
	 */
	public static ResourceBundle res;
	/*
	 * 存放从dm_svc.conf中读取到的ServerGroup
	 */
	private static HashMap<String, ServerGroup> serverGroupMap = new HashMap<String, ServerGroup>();
	/*
	 * 所有配置文件信息由此类存储
	 */
	public static DmSvcConf globalDmSvcConf;

	static {
		// The global instance must exist before parsing, because readDmSvcConf writes options into
		// it until the first known section header.
		globalDmSvcConf = new DmSvcConf();
		readDmSvcConf();
		// Runs after parsing so a LANGUAGE option from the file decides the locale; language 0
		// maps to Locale.CHINA and anything else but 2 to Locale.US.
		Locale.setDefault(getLocale(globalDmSvcConf.getLanguage()));
		// Loaded after the default locale is set, since getBundle without a locale argument uses
		// the default locale.
		res = ResourceBundle.getBundle("resource.ResJDBC56");
	}
		
	
	/**
	 * Copies every per-instance option through its setter; static fields need no copying because
	 * all instances share them.
	 */
	protected Object clone() {
		// The keyWords array is shared with the copy, not duplicated. compatibleMode is carried
		// over as well.
		DmSvcConf ret= new DmSvcConf();
		ret.setTimeZone(timeZone);
		ret.setLanguage(language);
		ret.setCharCode(charCode);
		ret.setEnRsCache(enRsCache);
		ret.setRsCacheSize(rsCacheSize);
		ret.setRsRefreshFreq(rsRefreshFreq);
		ret.setLoginMode(loginMode);
		ret.setSwitchTimes(switchTimes);
		ret.setSwitchInterval(switchInterval);
		ret.setKeyWords(keyWords);
		ret.setCompressMsg(compressMsg);
		ret.setLoginEncrypt(loginEncrypt);
		ret.setDirect(direct);
		ret.setDec2Double(dec2Double);
		ret.setRwSeparate(rwSeparate);
		ret.setRwPercent(rwPercent);
		ret.setRwAutoDistribute(rwAutoDistribute);
		ret.setCipherPath(cipherPath);
		ret.setLoadBalance(loadBalance);
		ret.setLoadBalancePercent(loadBalancePercent);
		ret.setCompatibleMode(compatibleMode);
		return ret;
	}
	
	/**
	 * 返回dm_svc.conf配置内容
	 * @return
	 */
	public String printProperties(){
		// Mixes this instance's options with the shared static ones; keyWords is appended through
		// string concatenation of the array itself.
		StringBuilder str = new StringBuilder();
		str.append("TIME_ZONE = " + this.getTimeZone()).append(StringUtil.LINE_SEPARATOR);
		str.append("LANGUAGE = " + getLanguageName(this.getLanguage())).append(StringUtil.LINE_SEPARATOR);
		str.append("CHAR_CODE = " + this.getCharCode()).append(StringUtil.LINE_SEPARATOR);
		str.append("ENABLE_RS_CACHE = " + this.isEnRsCache()).append(StringUtil.LINE_SEPARATOR);
		str.append("RS_CACHE_SIZE = " + this.getRsCacheSize()).append(StringUtil.LINE_SEPARATOR);
		str.append("RS_REFRESH_FREQ = " + this.getRsRefreshFreq()).append(StringUtil.LINE_SEPARATOR);
		str.append("LOGIN_MODE = " + this.getLoginMode()).append(StringUtil.LINE_SEPARATOR);
		str.append("SWITCH_TIME = " + this.getSwitchTimes()).append(StringUtil.LINE_SEPARATOR);
		str.append("SWITCH_INTERVAL = " + this.getSwitchInterval()).append(StringUtil.LINE_SEPARATOR);
		str.append("PRIMARY_KEY = " + this.getKeyWords()).append(StringUtil.LINE_SEPARATOR);
		str.append("COMPRESS_MSG = " + this.isCompressMsg()).append(StringUtil.LINE_SEPARATOR);
		str.append("LOGIN_ENCRYPT = " + this.isLoginEncrypt()).append(StringUtil.LINE_SEPARATOR);
		str.append("DIRECT = " + this.isDirect()).append(StringUtil.LINE_SEPARATOR);
		str.append("DEC2DOUB = " + this.isDec2Double()).append(StringUtil.LINE_SEPARATOR);
		str.append("RW_SEPARATE = " + this.isRwSeparate()).append(StringUtil.LINE_SEPARATOR);
		str.append("RW_PERCENT = " + this.getRwPercent()).append(StringUtil.LINE_SEPARATOR);
		str.append("RW_AUTO_DISTRIBUTE = " + this.isRwAutoDistribute()).append(StringUtil.LINE_SEPARATOR);
		str.append("CIPHER_PATH = " + this.getCipherPath()).append(StringUtil.LINE_SEPARATOR);
		// Mode 0 prints an empty string after the equals sign.
		str.append("COMPATIBLE_MODE = " + (compatibleMode==1?"oracle":(compatibleMode==2?"mysql":""))).append(StringUtil.LINE_SEPARATOR);
		str.append("DB_ALIVE_CHECK_FREQ = " + dbAliveCheckFreq).append(StringUtil.LINE_SEPARATOR);
		str.append("NULL_WITH_TYPE = " + nullWithType).append(StringUtil.LINE_SEPARATOR);
		str.append("LOAD_BALANCE = " + loadBalance).append(StringUtil.LINE_SEPARATOR);
		str.append("LOAD_BALANCE_PERCENT = " + loadBalancePercent).append(StringUtil.LINE_SEPARATOR);
		str.append("LOAD_BALANCE_FREQ = " + loadBalanceFreq).append(StringUtil.LINE_SEPARATOR);
		str.append("LOG_DIR = " + logDir).append(StringUtil.LINE_SEPARATOR);
		str.append("LOG_LEVEL = " + logLevel).append(StringUtil.LINE_SEPARATOR);
		str.append("LOG_BUFFER_POOL_SIZE = " + logBufferPoolSize).append(StringUtil.LINE_SEPARATOR);
		str.append("LOG_BUFFER_SIZE = " + logBufferSize).append(StringUtil.LINE_SEPARATOR);
		str.append("LOG_FLUSHER_QUEUE_SIZE = " + logFlusherQueueSize).append(StringUtil.LINE_SEPARATOR);
		str.append("LOG_FLUSH_FREQ = " + logFlushFreq).append(StringUtil.LINE_SEPARATOR);
		str.append("STAT_ENABLE = " + statEnable).append(StringUtil.LINE_SEPARATOR);
		str.append("STAT_DIR = " + statDir).append(StringUtil.LINE_SEPARATOR);
		str.append("STAT_FLUSH_FREQ = " + statFlushFreq).append(StringUtil.LINE_SEPARATOR);
		str.append("STAT_HIGH_FREQ_SQL_COUNT = " + statHighFreqSqlCount).append(StringUtil.LINE_SEPARATOR);
		str.append("STAT_SLOW_SQL_COUNT = " + statSlowSqlCount).append(StringUtil.LINE_SEPARATOR);
		str.append("STAT_SQL_REMOVE_MODE = " + statSqlRemoveMode).append(StringUtil.LINE_SEPARATOR);
		str.append("STAT_SQL_MAX_COUNT = " + statSqlMaxCount).append(StringUtil.LINE_SEPARATOR);
		return str.toString();
	}
	
	/**
	 * 根据group名称，返回ServerGroup
	 * @param svrGroupName
	 * @return
	 */
	public static synchronized ServerGroup getServerGroup(String svrGroupName){
		// Keys are stored lowercased, so lookup ignores case; a null name throws
		// NullPointerException from toLowerCase.
		if (!serverGroupMap.containsKey(svrGroupName.toLowerCase())) {
			return null;
		} 
		
		ServerGroup serverGroup = serverGroupMap.get(svrGroupName.toLowerCase());
		long currTime = System.currentTimeMillis();
		// More than 20 seconds after the last refresh, every server in the group is marked as last
		// connecting successfully again; e.g. after a refresh at 0 ms, a call at 25000 ms resets
		// the flags and one at 30000 ms does not.
		if(currTime - serverGroup.getConnSuccRefreshTs() > 20000L) {
			// 重置所有的lastConnSucc的值
			for(DmServerInfo svrInfo : serverGroup.getSvrList()) {
				svrInfo.setLastConnSucc(true);
			}
			serverGroup.setConnSuccRefreshTs(currTime);
			return serverGroup;
		}
		return serverGroup;		
	}
	
	/**
	 * 读取配置文件
	 * 采用一行一行读取的方式解析配置文件
	 * 每解析一行配置文件，判断是否是配置文件配置项
	 * 如果是则将配置值赋给当前的配置节点
	 * 其余配置项按ServerGroup解析，并加入到列表中。
	 */
	private static void readDmSvcConf() {
		// With no readable file every option keeps its field default.
		BufferedReader m_bufdReader = openFile();
		if (m_bufdReader == null)
			return;
		String line = null;
		// Options go to the global instance until a header naming an already defined group
		// redirects them; nothing in the loop redirects back to the global instance.
		DmSvcConf dmSvcConf = globalDmSvcConf;
		
		try 
		{
			while ((line = m_bufdReader.readLine()) != null)
			{					
				// A '#' anywhere starts a comment, even inside a value: "A=(x#y)" becomes "A=(x",
				// which then fails the parenthesis check and is skipped.
				int notesIndex = line.indexOf("#");
				if (notesIndex != -1)
					line = line.substring(0,notesIndex);
				line = StringUtil.trimToEmpty(line);
				if (StringUtil.isEmpty(line)) {
					continue;	
				}
				// Only a group defined on an earlier line can be selected; an empty or unknown
				// header leaves the current target unchanged, and a repeated header reuses the
				// group's existing settings.
				if (line.startsWith("[") && line.endsWith("]")) {
					String groupName = StringUtil.trimToEmpty(line.substring(1, line.length() - 1)).toLowerCase();
					if (!StringUtil.isEmpty(groupName) &&  serverGroupMap.containsKey(groupName)) {
						dmSvcConf = serverGroupMap.get(groupName).getDmSvcConf();
						if (dmSvcConf == null) {
							// The clone copies the global options as they stand at this header.
							dmSvcConf = (DmSvcConf) globalDmSvcConf.clone();
							serverGroupMap.get(groupName).setDmSvcConf(dmSvcConf);
						}
					}
					continue;	
				}
				
				try {
					/** 获取'='号右边的属性值 **/
					String[] cfgInfo = line.split("=");
					if (cfgInfo.length < 2) { 
						continue;
					}
					String name = StringUtil.trimToEmpty(cfgInfo[0]);
					String value = StringUtil.trimToEmpty(cfgInfo[1]);
					
					// Values must be wrapped in parentheses; a bare value such as "K=5" skips the
					// whole line.
					if (value.startsWith("(") && value.endsWith(")")) {
						value = value.substring(1,value.length()-1);
						value = StringUtil.trimToEmpty(value);
					} else {
						continue;
					}

					if (StringUtil.isEmpty(name) || StringUtil.isEmpty(value)){
						continue;
					}
					if (name.equalsIgnoreCase("TIME_ZONE")) {
						// BigDecimal accepts a fractional value and shortValue drops the fraction,
						// so "480.9" stores 480; results outside -779..780 are ignored.
						BigDecimal tmp = new BigDecimal(value);
						short tz = tmp.shortValue();
						if(tz > -780 && tz <= 780) {
							dmSvcConf.setTimeZone(tz) ;
						}
						continue;				
					}
					if (name.equalsIgnoreCase("LANGUAGE")) {
						// Sets the JVM default locale immediately, even inside a group section; cn
						// and tw both store language 0, en stores 1, other values are ignored.
						if (value.equalsIgnoreCase("cn")) {
							Locale.setDefault(Locale.CHINA);
							dmSvcConf.setLanguage(0);
						} else if (value.equalsIgnoreCase("tw")) {
							Locale.setDefault(Locale.TAIWAN);
							dmSvcConf.setLanguage(0);
						} else if (value.equalsIgnoreCase("en")) {
							Locale.setDefault(Locale.US);
							dmSvcConf.setLanguage(1);
						}
						continue;						
					}
					if (name.equalsIgnoreCase("CHAR_CODE")) {
						dmSvcConf.setCharCode(value);
						continue;						
					}
					if (name.equalsIgnoreCase("ENABLE_RS_CACHE")) {
						// Any value except "0" enables the flag, so "false" or "no" turns it on;
						// the other flag options below use the same rule.
						boolean enable = !value.equals("0");
						dmSvcConf.setEnRsCache(enable);
						continue;
					}
					if (name.equalsIgnoreCase("RS_CACHE_SIZE")) {
						// A value out of range is ignored; a non-numeric one throws
						// NumberFormatException, which the per-line catch swallows, skipping the
						// line.
						int size = Integer.parseInt(value);
						if (size >= 1 && size <= 65535) {
							dmSvcConf.setRsCacheSize(size);
						}
						continue;
					}	
					if (name.equalsIgnoreCase("RS_REFRESH_FREQ")) {
						int freq = Integer.parseInt(value);
						if (freq >= 0 && freq <= 10000) {
							dmSvcConf.setRsRefreshFreq(freq);
						}
						continue;
					}
					// LOGIN_PRIMARY and LOGIN_MODE both write loginMode, so whichever comes later
					// in the file wins; this key can only yield 0 or 1.
					if (name.equalsIgnoreCase("LOGIN_PRIMARY")){
						if (value.equals("1")){
							dmSvcConf.setLoginMode(1);
						}else{
							dmSvcConf.setLoginMode(0);
						}
						
						continue;
					}
					if (name.equalsIgnoreCase("LOGIN_MODE")){						
						if (value.equals("1"))
						{
							dmSvcConf.setLoginMode(1);							
						}
						else if(value.equals("2"))
						{
							dmSvcConf.setLoginMode(2);							
						}
						else
						{
							dmSvcConf.setLoginMode(0);
						}						
						continue;
					}
					if (name.equalsIgnoreCase("SWITCH_TIME")){
						// Zero and negative values are ignored, leaving the previous count.
						long times = Long.parseLong(value);
						if(times > 0){
							dmSvcConf.setSwitchTimes(times);
						}						
						continue;
					}
					if (name.equalsIgnoreCase("SWITCH_INTERVAL")){
						long interv = Long.parseLong(value);
						if(interv > 0){
							dmSvcConf.setSwitchInterval(interv);
						}
						continue;
					}
					// PRIMARY_KEY and KEYWORDS are aliases; a value of only commas splits to an
					// empty array, which the length check rejects, and entries are not trimmed, so
					// "a, b" stores " b".
					if (name.equalsIgnoreCase("PRIMARY_KEY")){
						String[] pkeys = value.split(",");
						if(pkeys != null && pkeys.length > 0){
							dmSvcConf.setKeyWords(pkeys);
						}
						continue;
					}
					if (name.equalsIgnoreCase("KEYWORDS")){
						String[] pkeys = value.split(",");
						if(pkeys != null && pkeys.length > 0){
							dmSvcConf.setKeyWords(pkeys);
						}
						continue;
					}
					if (name.equalsIgnoreCase("COMPRESS_MSG")){
						boolean enable = !value.equals("0");
						dmSvcConf.setCompressMsg(enable);
						continue;
					}
					if (name.equalsIgnoreCase("LOGIN_ENCRYPT")){
						boolean enable = !value.equals("0");
						dmSvcConf.setLoginEncrypt(enable);
						continue;
					}
					// Alias of LOGIN_ENCRYPT that writes the same flag.
					if (name.equalsIgnoreCase("COMMUNICATION_ENCRYPT")){
						boolean enable = !value.equals("0");
						dmSvcConf.setLoginEncrypt(enable);
						continue;
					}
					if (name.equalsIgnoreCase("DIRECT")){
						// N and NO match in any case; every other value, including "false", keeps
						// direct execution on.
						if (value.equalsIgnoreCase("N") || value.equalsIgnoreCase("NO") || value.equals("0")){
							dmSvcConf.setDirect(false);
						}else{
							dmSvcConf.setDirect(true);
						}
						continue;
					}
					if (name.equalsIgnoreCase("DEC2DOUB")){
						boolean enable = !value.equals("0");
						dmSvcConf.setDec2Double(enable);
						continue;
					}
					if (name.equalsIgnoreCase("RW_SEPARATE")){
						boolean enable = !value.equals("0");
						dmSvcConf.setRwSeparate(enable);
						continue;
					}
					if (name.equalsIgnoreCase("RW_PERCENT")){
						// Integer.valueOf is unboxed in the comparison, and out-of-range
						// percentages are ignored.
						Integer percent = Integer.valueOf(value);
						//0~100
						if(percent >= 0 && percent <= 100){
							dmSvcConf.setRwPercent(percent);
						}
						continue;
					}
					
					if (name.equalsIgnoreCase("RW_AUTO_DISTRIBUTE")){
						// This key can only switch the option off; any value but "0" leaves the
						// current setting.
						if(value.equals("0"))
						{
							dmSvcConf.setRwAutoDistribute(false);
						}
						continue;
					}
					
					if (name.equalsIgnoreCase("COMPATIBLE_MODE")){
						// An unrecognized mode leaves the current compatibleMode in place.
						if(value.equalsIgnoreCase("oracle"))
						{
							dmSvcConf.compatibleMode = 1;
						}
						else if (value.equalsIgnoreCase("mysql"))
						{
							dmSvcConf.compatibleMode = 2;
						}
						continue;
					}
					
					if(name.equalsIgnoreCase("CIPHER_PATH")){
						dmSvcConf.setCipherPath(value);
						continue;
					}				
					if(name.equalsIgnoreCase("LOAD_BALANCE")){
						// This key can only switch load balancing on; values other than "1" leave
						// the current setting.
						if(value.equals("1"))
						{
							dmSvcConf.setLoadBalance(true);
						}
						continue;
					}			
					if(name.equalsIgnoreCase("LOAD_BALANCE_FREQ")) {
						// Static and unchecked, so the last occurrence in the file wins regardless
						// of section.
						DmSvcConf.loadBalanceFreq = Integer.valueOf(value);
						continue;
					}
					if(name.equalsIgnoreCase("LOAD_BALANCE_PERCENT")) {
						// Unlike RW_PERCENT, this percentage is stored without a range check.
						dmSvcConf.setLoadBalancePercent(Integer.valueOf(value));
						continue;
					}
					if(name.equalsIgnoreCase("DB_ALIVE_CHECK_FREQ")) {
						DmSvcConf.dbAliveCheckFreq = Integer.valueOf(value);
						continue;
					}
					if(name.equalsIgnoreCase("LOG_LEVEL")) {
						if("DEBUG".equalsIgnoreCase(value)) {
							// An unrecognized level name leaves logLevel unchanged.
							logLevel = 5;
						} else if("INFO".equalsIgnoreCase(value)) {
							logLevel = 4;
						} else if("warn".equalsIgnoreCase(value)) {
							logLevel = 2;
						} else if("error".equalsIgnoreCase(value)) {
							logLevel = 1;
						} else if("off".equalsIgnoreCase(value)) {
							logLevel = 0;
						} else if("all".equalsIgnoreCase(value)) {
							logLevel = 9;
						}
						continue;
					}
					
					if(name.equalsIgnoreCase("LOG_DIR")) {
						logDir = StringUtil.formatDir(value);
						continue;
					}
					
					if(name.equalsIgnoreCase("LOG_BUFFER_POOL_SIZE")) {
						int num = Integer.parseInt(value);
						if(num > 0) {
							logBufferPoolSize = num;
						}
						continue;
					}
					
					// The file key is LOG_BUF_SIZE, while printProperties labels the same value
					// LOG_BUFFER_SIZE.
					if(name.equalsIgnoreCase("LOG_BUF_SIZE")) {
						int num = Integer.parseInt(value);
						if(num > 0) {
							logBufferSize = num;
						}
						continue;
					}
					
					if(name.equalsIgnoreCase("LOG_FLUSHER_QUEUE_SIZE")) {
						int num = Integer.parseInt(value);
						if(num > 0) {
							logFlusherQueueSize = num;
						}
						continue;
					}
					
					if(name.equalsIgnoreCase("LOG_FLUSH_FREQ")) {
						int freq = Integer.valueOf(value);
						if(freq >= 0) {
							logFlushFreq = freq;
						}
						continue;
					}
					
					if(name.equalsIgnoreCase("STAT_ENABLE")) {
						statEnable = !value.equals("0");
						continue;
					}
					
					if(name.equalsIgnoreCase("STAT_DIR")) {
						statDir = StringUtil.formatDir(value);
						continue;
					}
					
					if(name.equalsIgnoreCase("STAT_FLUSH_FREQ")) {
						int freq = Integer.valueOf(value);
						if(freq >= 0) {
							statFlushFreq = freq;
						}
						continue;
					}
					
					if(name.equalsIgnoreCase("STAT_HIGH_FREQ_SQL_COUNT")) {
						int count = Integer.valueOf(value);
						if(count >= 0 && count <= 1000) {
							statHighFreqSqlCount = count;
						}
						continue;
					}
					
					if(name.equalsIgnoreCase("STAT_SLOW_SQL_COUNT")) {
						int count = Integer.valueOf(value);
						if(count >= 0 && count <= 1000) {
							statSlowSqlCount = count;
						}
						continue;
					}
					
					// The file key is STAT_MAX_SQL_COUNT, while printProperties labels it
					// STAT_SQL_MAX_COUNT.
					if (name.equalsIgnoreCase("STAT_MAX_SQL_COUNT")){
						int count = Integer.valueOf(value);
						//0~100000
						if(count >= 0 && count <= 100000){
							statSqlMaxCount = count;
						}
						continue;
					}
					
					if(name.equalsIgnoreCase("STAT_SQL_REMOVE_LATEST")) {
						statSqlRemoveMode = value.equals("0") ? STAT_SQL_REMOVE_OLDEST : STAT_SQL_REMOVE_LATEST;
						continue;
					}
											
					// Every unknown name falls through here; a malformed port throws
					// NumberFormatException and the line is skipped, and defining a name again
					// replaces the earlier group along with any settings attached to it.
					ServerGroup serverGroup = readServerGroup(name, value);
					if (serverGroup != null){
						serverGroupMap.put(name.toLowerCase(),serverGroup);
					}
					
				}
				catch(Exception e){ 
				}
			}
										
		}
		catch(IOException e){
		}
		finally{
			try {
				// A read error ends the loop early but keeps every option parsed so far; the
				// reader is closed on every path.
				m_bufdReader.close();
			} catch (IOException e) {
			}
		}
	}
	/**
	 * 逗号分隔ServerGroup列表，
	 * 每个Server节点以冒号与地址分隔，冒号后面的数字作为该Server端口号。
	 * 没端口号的Server，以缺省端口号（5236）连接。
	 * @param name
	 * @param value
	 * @return 
	 */
	private static ServerGroup readServerGroup(String name, String value){
		// E.g. "hostA:5237,[h1]:5238,hostB" gives hostA on 5237, h1 on 5238, and hostB through the
		// single-argument DmServerInfo constructor.
		String[] values = value.split(",");
		if(values == null){
			return null;
		}
		
		String[] tmpVals = null;
		String tmpName = null;
		int tmpPort = 5236;
		ArrayList<DmServerInfo> svrList = new ArrayList<DmServerInfo>();
		
		for(int i=0; i<values.length; i++){
			DmServerInfo tmp = null;
			int begin = values[i].indexOf("[");
			int end = -1;
			// A '[' with no later ']' falls back to the colon-split form below.
			if(begin != -1){
				end = values[i].indexOf("]", begin);
			}
			if(end != -1){
				// The bracketed name is not trimmed; the port is taken from text after the first
				// ':' that follows ']'.
				tmpName = values[i].substring(begin+1, end);
				int portIndex = values[i].indexOf(":", end);
				if(portIndex != -1) {
					tmpPort = Integer.parseInt(values[i].substring(portIndex+1).trim());
					tmp = new DmServerInfo(tmpName,tmpPort);
				} else {
					tmp = new DmServerInfo(tmpName);
				}
				svrList.add(tmp);
			}
			else{
				// Only the first two colon pieces are used, and the port text is not trimmed, so
				// "host: 5237" throws and skips the whole line.
				tmpVals = values[i].split(":");
				if(tmpVals != null){
					tmpName = tmpVals[0].trim();
					if(tmpVals.length >= 2){
						tmpPort = Integer.parseInt(tmpVals[1]);
						tmp = new DmServerInfo(tmpName,tmpPort);
					}
					else{
						tmp = new DmServerInfo(tmpName);
					}
					svrList.add(tmp);
				}
			}
		}
		// An empty list yields no group, so the caller stores nothing for this name.
		if(svrList.size() > 0){
			ServerGroup sg = new ServerGroup(name,svrList);
			return sg;
		}
		else{
			return null;
		}
	}

	/**
	 * 判断是否是jdk14版本
	 * @return
	 */
	private static boolean isJavaVersion14(){
		String strVersion = System.getProperty("java.version");
		// Matches "1.4" anywhere in the version string, e.g. "1.4.2_19".
		if(strVersion.indexOf("1.4") != -1){
			return true;
		}
		return false;
	}
	
	/**
	 * 返回dm_svc.conf的路径
	 * @return
	 */
	private static String getFilePath(){
		String filePath = null;
		// On Windows the file lives under the SystemRoot directory's system32, or under a fixed
		// C:\WINDOWS path when the version check matches; elsewhere it is always /etc/dm_svc.conf.
		if (System.getProperty("os.name").startsWith("Win")) {
			if(!isJavaVersion14()){
				filePath = System.getenv("SystemRoot");
			}else{
				filePath = "C:\\WINDOWS";
			}
			filePath += "\\system32\\dm_svc.conf";
		} else {
			filePath = "/etc/dm_svc.conf";
		}
		return filePath;
	}
	
	private static BufferedReader openFile() {
		String filePath = getFilePath();
		try {
			if (filePath == null) {
				return null;
			}
			// A missing file raises FileNotFoundException, an IOException, so the method returns
			// null and the caller keeps the defaults.
			return new BufferedReader(new FileReader(filePath));
		} catch (IOException e) {
			return null;
		}
	}
	
	public short getTimeZone() {
		return timeZone;
	}

	public void setTimeZone(short timeZone) {
		this.timeZone = timeZone;
	}

	public int getLanguage() {
		return language;
	}

	public void setLanguage(int language) {
		this.language = language;
	}

	public String getCharCode() {
		return charCode;
	}

	public void setCharCode(String charCode) {
		this.charCode = charCode;
	}

	public boolean isEnRsCache() {
		return enRsCache;
	}

	public void setEnRsCache(boolean enRsCache) {
		this.enRsCache = enRsCache;
	}

	public int getRsCacheSize() {
		return rsCacheSize;
	}

	public void setRsCacheSize(int rsCacheSize) {
		this.rsCacheSize = rsCacheSize;
	}

	public int getRsRefreshFreq() {
		return rsRefreshFreq;
	}

	public void setRsRefreshFreq(int rsRefreshFreq) {
		this.rsRefreshFreq = rsRefreshFreq;
	}

	public int getLoginMode() {
		return loginMode;
	}

	public void setLoginMode(int loginMode) {
		this.loginMode = loginMode;
	}

	public long getSwitchTimes() {
		return switchTimes;
	}

	public void setSwitchTimes(long switchTimes) {
		this.switchTimes = switchTimes;
	}

	public long getSwitchInterval() {
		return switchInterval;
	}

	public void setSwitchInterval(long switchInterval) {
		this.switchInterval = switchInterval;
	}

	public String[] getKeyWords() {
		return keyWords;
	}

	public void setKeyWords(String[] keyWords) {
		this.keyWords = keyWords;
	}

	public boolean isCompressMsg() {
		return compressMsg;
	}

	public void setCompressMsg(boolean compressMsg) {
		this.compressMsg = compressMsg;
	}

	public boolean isLoginEncrypt() {
		return loginEncrypt;
	}

	public void setLoginEncrypt(boolean loginEncrypt) {
		this.loginEncrypt = loginEncrypt;
	}
	
	
	public boolean isDirect() {
		return direct;
	}

	public void setDirect(boolean direct) {
		this.direct = direct;
	}
	
	public boolean isDec2Double() {
		return dec2Double;
	}

	public void setDec2Double(boolean dec2Double) {
		this.dec2Double = dec2Double;
	}
	
	public boolean isRwSeparate() {
		return rwSeparate;
	}

	public void setRwSeparate(boolean rwSeparate) {
		this.rwSeparate = rwSeparate;
	}

	public int getRwPercent() {
		return rwPercent;
	}

	public void setRwPercent(int rwPercent) {
		this.rwPercent = rwPercent;
	}
	
	public String getCipherPath() {
		return cipherPath;
	}

	public void setCipherPath(String cipherPath) {
		this.cipherPath = cipherPath;
	}
	
	/**
	 * True only when at least one keyword was configured.
	 */
	public boolean getKeywordOpen() {
		if (keyWords != null && keyWords.length > 0) {
			return true;
		}
		return false;
	}
	
	public static int getLanguage(Locale local) {
		// Any language other than Chinese maps to 1, the English code used by getLanguageName and
		// getLocale.
		if(local.getLanguage().equalsIgnoreCase("zh")) {
			return 0;
		} else {
			return 1;
		}
	}
	
	/**
	 * 根据语言返回字符串信息
	 * @param language
	 * @return
	 */
	public static String getLanguageName(int language) {
		// The parser stores only 0 or 1, so "TW" appears only when language 2 is set through
		// setLanguage.
		switch(language) {
		case 0:
			return "CN";
						
		case 2:
			return "TW";
			
		default:
			return "EN";
		}
	}
	
	public static Locale getLocale(int language) {
		switch(language) {
		case 0:
			return Locale.CHINA;
						
		case 2:
			return Locale.TAIWAN;
			
		default:
			return Locale.US;
		}
	}

	public void setRwAutoDistribute(boolean rwAutoDistribute) {
		this.rwAutoDistribute = rwAutoDistribute;
	}

	public boolean isRwAutoDistribute() {
		return rwAutoDistribute;
	}
	
	public boolean isCompatibleMysql() {
		if(this.compatibleMode ==  2)
			return true;
		return false;
	}
	
	public boolean isCompatibleOracle() {
		if(this.compatibleMode ==  1)
			return true;
		return false;
	}
	
	public void setCompatibleMode(int compatibleMode) {
		this.compatibleMode = compatibleMode;
	}

	public boolean isLoadBalance() {
		return loadBalance;
	}

	public void setLoadBalance(boolean loadBalance) {
		this.loadBalance = loadBalance;
	}

	public int getLoadBalancePercent() {
		return loadBalancePercent;
	}

	public void setLoadBalancePercent(int percent) {
		this.loadBalancePercent = percent;
	}

	/**
	 * Empty input returns the default; other text goes to Boolean.valueOf, so "true" in any case
	 * gives true and "yes" gives false.
	 */
	public static  boolean parseBoolean(String value, boolean def) {
		if(StringUtil.isEmpty(value)) {
			return def;
		}
		
		if(value.equals("0")) {
			return false;
		} else if(value.equals("1")) {
			return true;
		}
		
		return Boolean.valueOf(value);
	}
	
	/**
	 * Out-of-range values fall back to the default rather than being clamped, e.g. parseInt("150",
	 * 25, 0, 100) returns 25; a null bound skips that check, and unparseable text also returns the
	 * default.
	 */
	public static  int parseInt(String value, int def, Integer min, Integer max) {
		if(StringUtil.isEmpty(value)) {
			return def;
		}
		
		try {
			int intValue = Integer.parseInt(value);
			if(max != null && intValue > max.intValue()) {
				return def;
			}
			
			if(min != null && intValue < min.intValue()) {
				return def;
			}
			
			return intValue;
		} catch(Exception e) {
			return def;
		}
	}
	
	/**
	 * Non-empty input is returned trimmed; empty input returns the default untouched.
	 */
	public static  String parseString(String value, String def) {
		if(StringUtil.isEmpty(value)) {
			return def;
		}
		
		return StringUtil.trimToEmpty(value);
	}
	
	
}
