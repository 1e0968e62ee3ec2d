/*
 * Parses jdbc:dm: URLs into Properties, opens raw connections from them and describes the
 * supported connection properties. parseURL decides what is accepted: connect and acceptsURL
 * reject a URL whenever it returns null, and getPropertyInfo reads host, port and the other keys
 * from its result. The major and minor version numbers are cut out of a literal version string at
 * its dots.
 */
package dm7.jdbc.driver;

import dm7.jdbc.dbaccess.DBError;
import dm7.jdbc.desc.DmSvcConf;

import java.net.InetAddress;
import java.sql.Connection;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

public class DmDriver_bs {
	/**
	 * Localized bundle that getPropertyInfo uses to look up most property descriptions.
	 */
	private final ResourceBundle res = DmSvcConf.res;

	/**
	 * Unlike DmDriver.connect, this builds the raw DmdbConnection_bs directly, with no filter
	 * chain and no connection grouping.
	 */
	public Connection connect(String url, Properties info) throws SQLException {
		Properties props = null;
		if ((props = parseURL(url, info)) == null) {
			DBError.throwSQLException(20018);
		}
		return createConnection(url, props);
	}

	/**
	 * Static so that DmDriver.do_connect can wrap its result; the original URL is passed on
	 * together with the parsed properties.
	 */
	public static DmdbConnection_bs createConnection(String url,
			Properties props) throws SQLException {
		DmdbConnection_bs conn = new DmdbConnection_bs(url, props);
		return conn;
	}

	public boolean acceptsURL(String url) throws SQLException {
		if (parseURL(url, null) != null) {
			return true;
		} else {
			return false;
		}
	}

	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info)
			throws SQLException {
		// The URL must be one that parseURL accepts, because every value below is read from the
		// returned Properties, which fall back to info for missing keys.
		info = parseURL(url, info);
		// Host and port come from the URL authority when present, because parseURL stores them
		// directly in the returned Properties.
		DriverPropertyInfo hostProp = new DriverPropertyInfo("host", info
				.getProperty("host"));
		hostProp.required = true;
		// Every res.getString key must exist in the bundle, otherwise ResourceBundle throws
		// MissingResourceException and no array is returned.
		hostProp.description = res.getString("description.host");
		
		// 5236 is used only when neither the URL nor info gives a port.
		DriverPropertyInfo portProp = new DriverPropertyInfo("port", info
				.getProperty("port",String.valueOf(5236)));
		portProp.required=false;
		portProp.description=res.getString("desciption.port");
		
		DriverPropertyInfo dbProp=new DriverPropertyInfo("dbname",info.getProperty("dbname"));
		dbProp.required=false;
		dbProp.description=res.getString("desciption.dbname");
		
		// User and password are marked required, but their values are null when info does not
		// supply them.
		DriverPropertyInfo userProp = new DriverPropertyInfo("user", info.getProperty("user"));
		userProp.required = true;
		userProp.description = res.getString("desciption.user");
		
		DriverPropertyInfo passwordProp=new DriverPropertyInfo("password",info.getProperty("password"));
		passwordProp.required = true;
		passwordProp.description = res.getString("desciption.pwd");
		
		DriverPropertyInfo socketTimeout=new DriverPropertyInfo("socketTimeout",info.getProperty("socketTimeout","0"));
		socketTimeout.required=false;
		socketTimeout.description = res.getString("desciption.time.socket");
		
		DriverPropertyInfo continueBatchOnError=new DriverPropertyInfo("continueBatchOnError",info.getProperty("continueBatchOnError","false"));
		continueBatchOnError.required=false;
		continueBatchOnError.description=res.getString("desciption.execute.continue");
		
		DriverPropertyInfo escapeProcess = new DriverPropertyInfo("escapeProcess", info.getProperty("escapeProcess","true"));
		escapeProcess.required = false;
		escapeProcess.description = res.getString("desciption.esscape.process");
		
		DriverPropertyInfo autoCommit = new DriverPropertyInfo("autoCommit", info.getProperty("autoCommit","true"));
		autoCommit.required = false;
		autoCommit.description = res.getString("desciption.commit.auto");
		
		DriverPropertyInfo maxRows = new DriverPropertyInfo("maxRows", info.getProperty("maxRows","0"));
		maxRows.required = false;
		maxRows.description = res.getString("desciption.rows.max");
		
		// Unless the caller overrides it, rowPrefetch reports 10.
		DriverPropertyInfo RowPrefetch = new DriverPropertyInfo("rowPrefetch", info.getProperty("rowPrefetch","10"));
		RowPrefetch.required = false;
		RowPrefetch.description = res.getString("desciption.fetch.rowNum");
		
		DriverPropertyInfo LobMode = new DriverPropertyInfo("LobMode", info.getProperty("LobMode","1"));
		LobMode.required = false;
		LobMode.description = res.getString("desciption.lob.mode");
		
		DriverPropertyInfo StmtPoolSize = new DriverPropertyInfo("StmtPoolSize", info.getProperty("StmtPoolSize","0"));
		StmtPoolSize.required = false;
		StmtPoolSize.description = res.getString("desciption.stmtPool.size");
		
		DriverPropertyInfo ignoreCase = new DriverPropertyInfo("ignoreCase", info.getProperty("ignoreCase","true"));
		ignoreCase.required = false;
		ignoreCase.description = res.getString("description.ignoreCase");
		
		DriverPropertyInfo comOra = new DriverPropertyInfo("comOra", info.getProperty("comOra","false"));
		comOra.required = false;
		comOra.description = res.getString("description.comOra");
		
		DriverPropertyInfo infoLevel = new DriverPropertyInfo("infoLevel",info.getProperty("infoLevel", "1"));
		infoLevel.required = false;
		infoLevel.description = res.getString("description.infoLevel");
		
		DriverPropertyInfo alwayseAllowCommit = new DriverPropertyInfo(
				"alwayseAllowCommit", info.getProperty("alwayseAllowCommit","true"));
		alwayseAllowCommit.required = false;
		// This description is a fixed English text rather than a bundle entry.
		alwayseAllowCommit.description = "Allow commit even if autocommit is true";
		
		DriverPropertyInfo batchType = new DriverPropertyInfo("batchType",
				info.getProperty("batchType", "1"));
		batchType.required = false;
		batchType.description = res.getString("description.batchType");
		
		DriverPropertyInfo maxCachedPstmtSize = new DriverPropertyInfo(
				"maxCachedPstmtSize", info.getProperty("maxCachedPstmtSize",
						"0"));
		maxCachedPstmtSize.required = false;
		// Several entries below carry an empty or placeholder description instead of bundle text.
		maxCachedPstmtSize.description = "";
		
		DriverPropertyInfo maxCachedResultSet = new DriverPropertyInfo(
				"maxCachedResultSet", info
						.getProperty("maxCachedResultSet", "0"));
		maxCachedResultSet.required = false;
		maxCachedResultSet.description = "";
		
		DriverPropertyInfo traceLevel = new DriverPropertyInfo("traceLevel",
				info.getProperty("traceLevel", "0"));
		traceLevel.required = false;
		traceLevel.description = res.getString("description.traceLevel");
	
		DriverPropertyInfo appName = new DriverPropertyInfo("appName",
				info.getProperty("appName", ""));
		appName.required = false;
		appName.description = res.getString("description.appName");
		
		DriverPropertyInfo sessionTimeout = new DriverPropertyInfo(
				"sessionTimeout", info.getProperty("sessionTimeout", "0"));
		sessionTimeout.required = false;
		sessionTimeout.description = "0";
		
		DriverPropertyInfo isCompress = new DriverPropertyInfo("isCompress",
				info.getProperty("isCompress", "false"));
		isCompress.required = false;
		isCompress.description = "0";
		
		DriverPropertyInfo sslFilesPath = new DriverPropertyInfo(
				"sslFilesPath", info.getProperty("sslFilesPath", ""));
		sslFilesPath.required = false;
		sslFilesPath.description = "";
		
		DriverPropertyInfo sslKeystorePass = new DriverPropertyInfo(
				"sslKeystorePass", info.getProperty("sslKeystorePass", ""));
		sslKeystorePass.required = false;
		sslKeystorePass.description = "";
		
		// 1003 is the JDBC constant ResultSet.TYPE_FORWARD_ONLY.
		DriverPropertyInfo resultSetType = new DriverPropertyInfo(
				"resultSetType", info.getProperty("resultSetType", "1003"));
		resultSetType.required = false;
		resultSetType.description = "";
		
		// Entries read with no default report a null value when the key is absent.
		DriverPropertyInfo kerberosLoginConfPath = new DriverPropertyInfo("kerberosLoginConfPath", info
				.getProperty("kerberosLoginConfPath"));
		kerberosLoginConfPath.required = false;
		kerberosLoginConfPath.description = "";
		
		DriverPropertyInfo mppLocal = new DriverPropertyInfo("mppLocal", info
				.getProperty("mppLocal"));
		mppLocal.required = false;
		mppLocal.description = "";
		
		DriverPropertyInfo rwSeparate = new DriverPropertyInfo("rwSeparate", info
				.getProperty("rwSeparate"));
		rwSeparate.required = false;
		rwSeparate.description = "";
		
		DriverPropertyInfo rwPercent = new DriverPropertyInfo("rwPercent", info
				.getProperty("rwPercent"));
		rwPercent.required = false;
		rwPercent.description = "";
		
		DriverPropertyInfo dbmdChkPrv = new DriverPropertyInfo("dbmdChkPrv", info
				.getProperty("dbmdChkPrv"));
		dbmdChkPrv.required = false;
		dbmdChkPrv.description = "Whether the privilege should be checked when getting database metadata information,false in default";
		
		DriverPropertyInfo uKeyName = new DriverPropertyInfo("uKeyName", info
				.getProperty("uKeyName"));
		uKeyName.required = false;
		uKeyName.description = "";
		
		DriverPropertyInfo uKeyPin = new DriverPropertyInfo("uKeyPin", info
				.getProperty("uKeyPin"));
		uKeyPin.required = false;
		uKeyPin.description = "";
		
		

		// Callers see the entries in this array's order, with host, port and dbname first.
		DriverPropertyInfo[] dpi = { hostProp, portProp, dbProp,
				continueBatchOnError, maxRows, autoCommit, 
				RowPrefetch, LobMode, StmtPoolSize, ignoreCase, comOra,
				infoLevel, alwayseAllowCommit, batchType, maxCachedPstmtSize,
				maxCachedResultSet, traceLevel,appName, sessionTimeout, isCompress,sslFilesPath,sslKeystorePass,resultSetType
				,kerberosLoginConfPath,mppLocal,rwSeparate,rwPercent,dbmdChkPrv,uKeyName,uKeyPin};
		return dpi;
	}

	public int getMajorVersion() {
		int index = "7.1.5.170".indexOf(".");
		String iStr = "7";
		if (index != -1) {
			iStr = "7.1.5.170".substring(0, index);
		}
		return Integer.parseInt(iStr);
	}

	public int getMinorVersion() {
		String str = "7.1.5.170";
		int index = str.indexOf(".");
		int indexTail = -1;
		if (index != -1) {
			indexTail = str.indexOf(".", index + 1);
		}
		String minorVersion = "0";
		if (index != -1 && indexTail != -1) {
			minorVersion = str.substring(index + 1, indexTail);
		}
		return Integer.parseInt(minorVersion);
	}

	public boolean jdbcCompliant() {
		return true;
	}
	
	public Properties parseURL(String url, Properties defaults) {
		// Using defaults as the backing defaults makes getProperty fall back to the caller's
		// properties, while put only changes urlProps and leaves defaults untouched.
		Properties urlProps = new Properties(defaults);
		if (url == null) {
			return null;
		}
		if (!url.toLowerCase().startsWith("jdbc:dm:")) {
			return null;
		}
		// Everything after the first '?' is the query. It is cut off before the authority is
		// tokenized, so the later '['/']' search only sees the part before the query.
		int index = url.indexOf("?");
		if (index != -1) {
			String paramString = url.substring(index + 1, url.length());
			url = url.substring(0, index);
			// Pairs are split on '&', and each pair on '='. "a=1&b=&c" stores only a=1, and
			// "k=v=w" stores k=v because only the first two tokens are read.
			StringTokenizer queryParams = new StringTokenizer(paramString, "&");
			while (queryParams.hasMoreTokens()) {
				StringTokenizer vp = new StringTokenizer(queryParams
						.nextToken(), "=");
				String param = "";
				if (vp.hasMoreTokens()) {
					param = vp.nextToken();
				}
				String value = "";
				if (vp.hasMoreTokens()) {
					value = vp.nextToken();
				}
				if (value.length() > 0 && param.length() > 0) {
					urlProps.put(param.trim(), value.trim());
				}
			}
		}
		StringTokenizer st = new StringTokenizer(url, ":/[]", true);
		if (st.hasMoreTokens()) {
			String protocol = st.nextToken();
			if (protocol != null) {
				// Each nested level requires the next expected token in turn, and any mismatch or
				// early end returns null.
				if (!protocol.equalsIgnoreCase("jdbc")) {
					return null;
				}
				if (st.hasMoreTokens()) {
					String colon = st.nextToken();
					if (colon != null) {
						if (!colon.equals(":")) {
							return null;
						}
						if (st.hasMoreTokens()) {
							String subProto = st.nextToken();
							if (subProto != null) {
								if (!subProto.equalsIgnoreCase("dm")) {
									return null;
								}

								if (st.hasMoreTokens()) {
									String colon1 = st.nextToken();
									if (colon1 != null) {
										if (!colon1.equals(":")) {
											return null;
										} else {
											// "jdbc:dm:" with nothing after it returns null here,
											// even though it passed the prefix check.
											if (st.hasMoreTokens()) {
												String slash = st.nextToken();
												String slash2 = "";
												if (st.hasMoreTokens()) {
													// A missing second token leaves slash2 empty, so the
													// check below fails.
													slash2 = st.nextToken();
												}//dm://192.168.1.99:8887
												if (slash != null
														&& slash2 != null) {
													// Both tokens must be "/", so "jdbc:dm:host" returns
													// null.
													if (slash.equals("/")
															&& slash2
																	.equals("/")) {
														if (st.hasMoreTokens()) {
															String token = st
																	.nextToken();
															if (token == null) {
																return null;
															} else {
																if (token
																		.equals("[")) {
																   //dm://[aaaa]
																	int begin = url
																			.indexOf("[");
																	// The first '[' and ']' of the URL, after the query
																	// has been removed, delimit the IPv6 text.
																	int end = url
																			.indexOf("]");
																	String ipv6 = url
																			.substring(
																					begin + 1,
																					end);
																	try {
																		// An IPv6 literal is parsed without a lookup, and
																		// getHostAddress stores its expanded form; for
																		// example "[::1]" becomes "0:0:0:0:0:0:0:1".
																		InetAddress inetAddress = InetAddress
																				.getByName(ipv6);
																		ipv6 = inetAddress
																				.getHostAddress();
																		// Properties.put replaces any host given as a query
																		// parameter, so the authority host wins.
																		urlProps
																				.put(
																						"host",
																						ipv6
																								.trim());
																		// Tokens are skipped up to the closing ']', so the
																		// tokenizer ends up just past the bracketed address.
																		while (st
																				.hasMoreTokens()) {
																			token = st
																					.nextToken();
																			if (token
																					.equals("]")) {
																				break;
																			}
																		}
																		if (!st
																				.hasMoreTokens()) {
																			return urlProps;
																		}
																		// This token is normally the ":" before the port and
																		// is handled by the port check below.
																		token = st
																				.nextToken();
																	} catch (Exception e) {
																		e
																				.printStackTrace();
																	}
																} else if (!token
																		.equals(":")
																		&& !token
																				.equals("/")) {
																	//dm://192.168.1.99:8887
																	urlProps
																			.put(
																					"host",
																					token
																							.trim());
																	if (!st
																			.hasMoreTokens()) {
																		return urlProps;
																	}
																	token = st
																			.nextToken();
																}
																if (token
																		.equals(":")
																		&& st
																				.hasMoreTokens()) {
																	token = st
																			.nextToken();
																	urlProps
																			.put(
																					"port",
																					token
																							.trim());
																	if (st
																			.hasMoreTokens()) {
																		token = st
																				.nextToken();
																	}
																}
																
																return urlProps;
															}
														} else {
															return urlProps;
														}
													} else {
														return null;
													}
												} else {
													return null;
												}
											} else {
												return null;
											}
										}
									} else {
										return null;
									}
								} else {
									return null;
								}
							} else {
								return null;
							}
						} else {
							return null;
						}
					} else {
						return null;
					}
				} else {
					return null;
				}
			} else {
				return null;
			}
		} else {
			return null;
		}
	}
}
