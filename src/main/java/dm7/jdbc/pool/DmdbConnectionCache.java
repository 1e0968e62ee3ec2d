package dm7.jdbc.pool;

import dm7.jdbc.driver.DmdbConnection;
import dm7.jdbc.driver.DmdbConnection_bs;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.SQLException;

import javax.naming.NamingException;
import javax.naming.Reference;
import javax.naming.Referenceable;
import javax.sql.ConnectionPoolDataSource;
import javax.sql.PooledConnection;

/**
 * 说明：达梦连接缓存类
 * 
 */
public class DmdbConnectionCache extends DmdbDataSource_bs implements
		Serializable, Referenceable {

	/**
	 * All state lives in rCnnCache; this class only delegates and unwraps the wrapper types it is
	 * given.
	 */
	private DmdbConnectionCache_bs rCnnCache = null;

	/**
	 * Wraps an existing cache without copying, so several wrappers can share one rCnnCache. Their
	 * synchronized methods lock different objects and do not serialize against each other.
	 */
	DmdbConnectionCache(DmdbConnectionCache_bs cache) {
		rCnnCache = cache;
	}

	DmdbConnectionCache_bs getRealConnCache() {
		return rCnnCache;
	}   

	/**
	 * 说明：设置连接的目标用户名
	 * 
	 * @param user：用户名
	 */
	@Override
	public void setUser(String user) {
		rCnnCache.setUser(user);
	}

	/**
	 * 说明：获取连接的目标用户名称
	 * 
	 * @return 用户名
	 */
	@Override
	public String getUser() {
		return rCnnCache.getUser();
	}

	/**
	 * 说明：设置目标用户的密码
	 * 
	 * @param password：用户密码
	 */
	@Override
	public void setPassword(String password) {
		rCnnCache.setPassword(password);
	}

	/**
	 * 说明：获取目标用户的密码
	 * 
	 * @return 用户密码
	 */
	@Override
	public String getPassword() {
		return rCnnCache.getPassword();
	}

	/**
	 * 说明：设置目标数据库
	 * 
	 * @param database：目标数据库
	 */
	@Override
	public void setDatabase(String database) {
		rCnnCache.setDatabase(database);
	}

	/**
	 * 说明：获取目标数据库
	 * 
	 * @return 目标数据库
	 */
	@Override
	public String getDatabase() {
		return rCnnCache.getDatabase();
	}

	/**
	 * 说明：设置目标数据库URL
	 * 
	 * @param url：目标数据库URL
	 */
	@Override
	public void setURL(String url) {
		rCnnCache.setURL(url);
	}

	/**
	 * 说明：获取目标数据库URL
	 * 
	 * @return 目标数据库URL
	 */
	@Override
	public String getURL() {
		return rCnnCache.getURL();
	}

	/**
	 * 说明：设置要连接的目标服务器
	 * 
	 * @param server：目标服务器
	 */
	@Override
	public void setServer(String server) {
		rCnnCache.setServer(server);
	}

	/**
	 * 说明：获取要连接的目标服务器
	 * 
	 * @return 目标服务器
	 */
	@Override
	public String getServer() {
		return rCnnCache.getServer();
	}

	/**
	 * 说明：设置要连接的目标端口
	 * 
	 * @param port：目标端口
	 */
	@Override
	public void setPort(int port) {
		rCnnCache.setPort(port);
	}

	/**
	 * 说明：获取要连接的目标端口
	 * 
	 * @return 目标端口
	 */
	@Override
	public int getPort() {
		return rCnnCache.getPort();
	}	

	/**
	 * 说明：达梦连接缓存类的构造函数
	 * 
	 * @throws SQLException
	 */
	public DmdbConnectionCache() throws SQLException {
		rCnnCache = new DmdbConnectionCache_bs();
	}

	/**
	 * 说明：使用给定的ConnectionPoolDataSource参数来实例化DmdbConnectionCache
	 * 
	 * @param connectionpooldatasource：连接池数据源
	 * @throws SQLException
	 */
	public DmdbConnectionCache(ConnectionPoolDataSource connectionpooldatasource)
			throws SQLException {
		// Only DmdbConnectionPoolDataSource is accepted; any other implementation throws
		// ClassCastException before a cache is built, and null throws NullPointerException.
		DmdbConnectionPoolDataSource ps = (DmdbConnectionPoolDataSource) connectionpooldatasource;
		rCnnCache = new DmdbConnectionCache_bs(ps.getRealPds());
	}	

	/**
	 * 说明：关闭连接缓存
	 * 
	 * @throws SQLException
	 */
	public synchronized void close() throws SQLException {
		rCnnCache.close();
	}

	/**
	 * 说明：关闭给定的连接池连接
	 * 
	 * @param pooledconnection
	 *            连接池连接
	 * @throws SQLException
	 */
	public synchronized void closePooledConnection(
			PooledConnection pooledconnection) throws SQLException {
		// The argument must be a DmdbPooledConnection; its inner connection is what the cache
		// closes.
		DmdbPooledConnection ps = (DmdbPooledConnection) pooledconnection;
		rCnnCache.closePooledConnection(ps.getRealPConn());
	}

	/**
	 * 说明：获取当前使用的连接数
	 * 
	 * @return 连接数
	 */
	public int getActiveSize() {
		// Not synchronized; the count may change as soon as it is returned.
		return rCnnCache.getActiveSize();
	}

	/**
	 * 说明：获取缓存方案
	 * 
	 * @return 缓存方案
	 */
	public synchronized int getCacheScheme() {
		return rCnnCache.getCacheScheme();
	}

	/**
	 * 说明：获取空闲及正使用的总连接数
	 * 
	 * @return 连接数
	 */
	public int getCacheSize() {
		return rCnnCache.getCacheSize();
	}

	/**
	 * 说明：获取Connection对象
	 * 
	 * @return Connection对象
	 * @throws SQLException
	 */
	@Override
	public synchronized Connection getConnection() throws SQLException {
		// Each call makes a new DmdbConnection wrapper, so two calls never return the same
		// Connection object even if the inner connection is reused.
		Connection conn = rCnnCache.getConnection();
		return conn == null ? null : new DmdbConnection((DmdbConnection_bs) conn);
	}

	/**
	 * 说明：获取Connection对象
	 * @param user 用户
	 * @param password 用户密码
	 * @return Connection对象
	 * @throws SQLException
	 */
	@Override
	public synchronized Connection getConnection(String user, String password) throws SQLException {
		Connection conn = rCnnCache.getConnection(user, password);
		return conn == null ? null : new DmdbConnection((DmdbConnection_bs) conn);
	}	

	/**
	 * 说明：获取最大连接数量
	 * 
	 * @return 最大连接数量
	 */
	public synchronized int getMaxLimit() {
		return rCnnCache.getMaxLimit();
	}

	/**
	 * 说明：获取最小连接数量
	 * 
	 * @return 最小连接数量
	 */
	public synchronized int getMinLimit() {
		return rCnnCache.getMinLimit();
	}

	/**
	 * 说明：获取此DataSource的连接引用
	 */
	@Override
	public Reference getReference() throws NamingException {
		return rCnnCache.getReference();
	}

	/**
	 * 说明：重用给定的连接
	 * 
	 * @param pooledconnection
	 *            连接池连接
	 */
	public void reusePooledConnection(PooledConnection pooledconnection)
			throws SQLException {
		// Not synchronized, unlike closePooledConnection; it can run alongside other calls on this
		// wrapper.
		DmdbPooledConnection pcnn = (DmdbPooledConnection) pooledconnection;
		rCnnCache.reusePooledConnection(pcnn.getRealPConn());
	}

	/**
	 * 说明：设置缓存方案
	 * 
	 * @param i
	 *            缓存方案
	 * @throws SQLException
	 */
	public synchronized void setCacheScheme(int i) throws SQLException {
		rCnnCache.setCacheScheme(i);
	}

	/**
	 * 说明：设置连接池数据源
	 * 
	 * @param connectionpooldatasource
	 *            连接池数据源
	 * @throws SQLException
	 */		
	public synchronized void setConnectionPoolDataSource(
			ConnectionPoolDataSource connectionpooldatasource)
			throws SQLException {
		DmdbConnectionPoolDataSource ps = (DmdbConnectionPoolDataSource) connectionpooldatasource;
		// The inner data source, not the wrapper, is handed to the cache.
		rCnnCache.setConnectionPoolDataSource(ps.getRealPds());
	}

	/**
	 * 说明：设定最大连接数量
	 * 
	 * @param i
	 *            最大连接数量
	 * @throws SQLException
	 */
	public synchronized void setMaxLimit(int i) throws SQLException {
		rCnnCache.setMaxLimit(i);
	}

	/**
	 * 说明：设定最小连接数量
	 * 
	 * @param i
	 *            最小连接数量
	 * @throws SQLException
	 */
	public synchronized void setMinLimit(int i) throws SQLException {
		rCnnCache.setMinLimit(i);
	}
}
