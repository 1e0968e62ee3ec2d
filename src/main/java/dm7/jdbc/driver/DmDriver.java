/*
 * JDBC entry point that registers itself with DriverManager when the class loads. connect sends
 * each request through a newly built filter chain, and do_connect parses the URL with the
 * inherited parser. do_connect then picks between a grouped delayed connection and a direct one;
 * the remaining Driver methods defer to DmDriver_bs.
 */
package dm7.jdbc.driver;

import dm7.jdbc.dbaccess.DBError;
import dm7.jdbc.desc.DmSvcConf;
import dm7.jdbc.filter.FilterChain;
import dm7.jdbc.innerData.DmdbConnGroup;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.logging.Logger;

public class DmDriver extends DmDriver_bs implements Driver {
	private final ResourceBundle res = DmSvcConf.res;
	
	static {
		try {
			// The version flag is set before registration, so it is in place before DriverManager
			// can hand out this driver.
			DmdbType.JDBC_VERSION = 4;
			// Because registration happens in the static initializer, loading this class (for
			// example with Class.forName) is enough to make the driver available.
			DriverManager.registerDriver(new DmDriver());
		} catch (Exception e) {
			// Any registration failure is turned into a RuntimeException, so initialization of
			// this class fails.
			throw new RuntimeException("Can not load Driver class dm.jdbc.driver.DmDriver");
		}
	}

	/**
	 * A fresh chain is created and reset for each call.
	 */
	public FilterChain createChain(){
		return new FilterChain().reset();
	}

	@Override
	public Connection connect(String url, Properties info) throws SQLException {
		return createChain().Connection_connect(this, url, info);
	}
	
	public Connection do_connect(String url, Properties info) throws SQLException {
		Properties props = null;
		// parseURL returns null for anything that is not a jdbc:dm: URL it can read, and that case
		// is reported through DBError with code 20018.
		if ((props = parseURL(url, info)) == null) {
			DBError.throwSQLException(20018);
		}
		int connGroupSize = 0;
		// A missing connCompressRatio defaults to 0, and a non-numeric value is swallowed, which
		// leaves 0.
		try {
			connGroupSize = Integer.parseInt(props.getProperty("connCompressRatio", "0"));
		} catch (Exception e) {
		}
		// Only a ratio above 1 goes through DmdbConnGroup. For example, connCompressRatio=4 gives
		// a DmdbDelayConnection, while 0, 1 or "abc" give a DmdbConnection over a new
		// DmdbConnection_bs.
		if (connGroupSize > 1) {
			return new DmdbDelayConnection(DmdbConnGroup.getInstance(url, props,
					connGroupSize));
		}

		return new DmdbConnection(createConnection(url, props));
	}
	

	public boolean acceptsURL(String url) throws SQLException {
		// Accepts exactly the URLs that parseURL can turn into properties, with no default
		// properties supplied.
		if (super.parseURL(url, null) != null) {
			return true;
		} else {
			return false;
		}
	}

	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info)
			throws SQLException {
		return super.getPropertyInfo(url, info);
	}

	public int getMajorVersion() {
		return super.getMajorVersion();
	}

	public int getMinorVersion() {
		return super.getMinorVersion();
	}

	public boolean jdbcCompliant() {
		return true;
	}

	public Properties parseURL(String url, Properties defaults) {
		return super.parseURL(url, defaults);
	}

	/**
	 * The driver logs through its own logger, not java.util.logging.
	 */
	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException(DBError.getErrorInfoByErrorCode(6030),
				DBError.getSQLStateByErrorCode(6030), 6030);
	}
}
