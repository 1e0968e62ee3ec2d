/*
 * Builds connections through DmDriver_bs. getConnection turns the user, password, database name
 * and login timeout into Properties and connects to getURL. getReference saves the settings as
 * string addresses so DmdbDataSourceFactory_bs can rebuild an equivalent source. The log writer is
 * transient and does not survive serialization.
 */
package dm7.jdbc.pool;

import dm7.jdbc.dbaccess.DBError;
import dm7.jdbc.driver.DmDriver_bs;

import java.io.PrintWriter;
import java.io.Serializable;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

import javax.naming.NamingException;
import javax.naming.Reference;
import javax.naming.Referenceable;
import javax.naming.StringRefAddr;
import javax.sql.DataSource;

/**
 * 数据源类。连接由DmDriver_bs按URL（未设置时由server、port拼成）及用户、密码创建。
 */
public class DmdbDataSource_bs implements DataSource, Serializable, Referenceable {
	private static final long serialVersionUID = 1L;

	private String url = null;
	private String server = "localhost";
	private int port = 5236;
	private String database = null;
	protected String user = null;
	protected String password = null;
	private transient PrintWriter logWriter = null;
	/**
	 * Seconds; zero or a negative value leaves connectTimeout unset.
	 */
	private int loginTimeout = 0;

	public DmdbDataSource_bs() {
	}

	// 未设置URL时由server和port拼成
	public String getURL() {
		if (url != null)
			return url;
		return "jdbc:dm://" + server + ":" + port;
	}

	public void setURL(String url) {
		this.url = url;
	}

	public String getServer() {
		return server;
	}

	public void setServer(String server) {
		this.server = server;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getDatabase() {
		return database;
	}

	public void setDatabase(String database) {
		this.database = database;
	}

	// 经getter读取：公开子类把属性存在被包装的对象中
	public Connection getConnection() throws SQLException {
		return getConnection(getUser(), getPassword());
	}

	/**
	 * Returns a DmdbConnection_bs. URL settings win over the given user and password; the login
	 * timeout becomes connectTimeout in milliseconds.
	 */
	public Connection getConnection(String user, String password) throws SQLException {
		Properties props = new Properties();
		// A null user or password is left out, because Properties.setProperty rejects null values.
		if (user != null)
			props.setProperty("user", user);
		if (password != null)
			props.setProperty("password", password);
		if (getDatabase() != null)
			props.setProperty("dbname", getDatabase());
		if (loginTimeout > 0)
			props.setProperty("connectTimeout", String.valueOf(loginTimeout * 1000));
		// Each call creates a new driver and a fresh connection; nothing here pools or reuses
		// connections.
		return new DmDriver_bs().connect(getURL(), props);
	}

	// JNDI引用，由DmdbDataSourceFactory_bs重建
	public Reference getReference() throws NamingException {
		Reference ref = new Reference(getClass().getName(), "dm7.jdbc.pool.DmdbDataSourceFactory_bs", null);
		// getURL is stored, so a URL built from server and port comes back as url; port and login
		// timeout are not carried over.
		ref.add(new StringRefAddr("url", getURL()));
		ref.add(new StringRefAddr("server", getServer()));
		ref.add(new StringRefAddr("user", getUser()));
		ref.add(new StringRefAddr("password", getPassword()));
		ref.add(new StringRefAddr("database", getDatabase()));
		return ref;
	}

	public PrintWriter getLogWriter() throws SQLException {
		return logWriter;
	}

	public void setLogWriter(PrintWriter out) throws SQLException {
		logWriter = out;
	}

	public void setLoginTimeout(int seconds) throws SQLException {
		loginTimeout = seconds;
	}

	public int getLoginTimeout() throws SQLException {
		return loginTimeout;
	}

	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		// Always fails, with the message and SQL state registered for code 6030.
		throw new SQLFeatureNotSupportedException(DBError.getErrorInfoByErrorCode(6030),
				DBError.getSQLStateByErrorCode(6030), 6030);
	}

	public <T> T unwrap(Class<T> iface) throws SQLException {
		// Class.cast throws ClassCastException, not SQLException, when this object is not an
		// instance of iface.
		return iface.cast(this);
	}

	public boolean isWrapperFor(Class<?> iface) throws SQLException {
		return iface.isInstance(this);
	}
}
