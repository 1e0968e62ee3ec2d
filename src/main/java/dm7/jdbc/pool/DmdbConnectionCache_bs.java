/*
 * Keeps a pool of pooled database connections: idle ones sit on a stack, and ones handed out sit
 * in activeCache with the shared event listener attached, while cacheSize counts both together.
 * getConnection pops an idle connection or creates one through the connection pool data source.
 * Once cacheSize reaches MAX_LIMIT under a fixed scheme, it instead returns null or waits for a
 * connection to come back. When a handed-out connection is closed or fails, the listener calls
 * reusePooledConnection or closePooledConnection, which detach it and either push it back or close
 * it. The pool-changing methods synchronize on this object, the same monitor getConnection waits
 * on.
 */
package dm7.jdbc.pool;

import dm7.jdbc.dbaccess.DBError;
import dm7.jdbc.desc.DmSvcConf;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;

import javax.naming.NamingException;
import javax.naming.Reference;
import javax.naming.Referenceable;
import javax.naming.StringRefAddr;
import javax.sql.ConnectionPoolDataSource;
import javax.sql.PooledConnection;

/**
 * 连接池类。实现了连接池的管理。
 *
 * 如果连接出错，PooledConnection监听器的connectionErrorOccurred方法就会被调用，连接池
 * 就会把这个connection从活跃连接集合中移除并关闭
 *
 */
public class DmdbConnectionCache_bs extends DmdbDataSource_bs implements Serializable, Referenceable {
	private static final long serialVersionUID = -7503863927581289230L;
	// 用户定义的被缓存的PooledConnection 对象的类的引用

	private ConnectionPoolDataSource connectionPoolDataSource;
	// 连接池中最小的连接数,默认为0
	private static final int DEFAULT_MIN_LIMIT = 0;

	// 连接池中最大的连接数，默认为10
	private static final int DEFAULT_MAX_LIMIT = 10;

	private int MIN_LIMIT = DEFAULT_MIN_LIMIT;

	/**
	 * Under fixed schemes getConnection creates a connection only while cacheSize is below this;
	 * the dynamic scheme may go past it and trims back on return. setMaxLimit keeps it at or above
	 * both 0 and MIN_LIMIT.
	 */
	private int MAX_LIMIT = DEFAULT_MAX_LIMIT;

	// 缓存对象, 使用堆栈来缓存PooledConnection
	private Stack<PooledConnection> cache;

	// 正在使用的已连接连接池对象
	private Hashtable<DmdbPooledConnection_bs, DmdbPooledConnection_bs> activeCache;

	// 缓存的连接大小
	private int cacheSize = 0;

	/**
	 * Number of connections handed out and not yet detached, raised in getConnection and lowered
	 * in detachSingleConnection; cacheSize instead counts every open pooled connection, idle or
	 * active.
	 */
	private int activeSize = 0;

	// 缓存使用的方案 1动态方案
	private int cacheScheme = DYNAMIC_SCHEME;

	// Cache Scheme 1 动态方案，可超出最大连接数新建连接
	public static final int DYNAMIC_SCHEME = 1;

	// Cache Scheme 2 等待方案，等待池中被释放
	public static final int FIXED_WAIT_SCHEME = 2;

	// Cache Scheme 3 返回空
	public static final int FIXED_RETURN_NULL_SCHEME = 3;

	// 连接池的事件监听器,用于监听连接是否关闭或者出错
	private DmdbConnectionEventListener_bs connectionEventListener;

	// 构建对象，不指定连接池数据源
	public DmdbConnectionCache_bs() throws SQLException {
		this(null);
	}

	public DmdbConnectionCache_bs(ConnectionPoolDataSource ConnectionPoolDataSource) throws SQLException {
		cache = new Stack<PooledConnection>();

		activeCache = new Hashtable<>();

		connectionPoolDataSource = ConnectionPoolDataSource;

		// The listener gets this pool as its data source, so its checkDataSource passes and close
		// or error events on handed-out connections come back to reusePooledConnection or
		// closePooledConnection.
		connectionEventListener = new DmdbConnectionEventListener_bs(this);
	}

	// 在使用之前进行凭证检查
	private void checkCredentials(String user, String password) throws SQLException {
		// A null user or password is not checked; a non-null one must equal the data source's
		// value, so with no data source yet any non-null value fails, because equals(null) is
		// false.
		String l_user = null;
		String l_password = null;
		if (connectionPoolDataSource != null) {
			l_user = ((DmdbConnectionPoolDataSource_bs) connectionPoolDataSource).getUser();
			l_password = ((DmdbConnectionPoolDataSource_bs) connectionPoolDataSource).getPassword();
		}

		// 判断用户和密码是否正确
		if ((user != null && !user.equals(l_user)) || (password != null && !password.equals(l_password)))
			throw new SQLException("Cannot create a connection with user as " + user + " as it is doesnt match the "
							+ "existing user " + this.user + " Or the Password");
	}

	// 关闭连接池,关闭连接池中的所有连接
	public synchronized void close() throws SQLException {
		// Each active connection is first returned through reusePooledConnection, which detaches
		// the listener and pushes it onto the stack or, under the dynamic scheme above MAX_LIMIT,
		// closes it, so the loop below closes the pushed ones with the idle ones.
		Enumeration<DmdbPooledConnection_bs> enumeration = activeCache.keys();

		while (enumeration.hasMoreElements()) {
			DmdbPooledConnection_bs key = enumeration.nextElement();
			DmdbPooledConnection_bs pooled = activeCache.get(key);

			// 将活跃连接解除事件监听器后放回缓存池
			reusePooledConnection(pooled);
		}

		// 将缓存池中的连接全部pop出来关闭，同时设置其为null

		while (!cache.empty())
			closeSingleConnection((DmdbPooledConnection_bs) cache.pop());

		cache = null;

		activeCache = null;
	}

	// 连接出错时调用，将连接从活跃池中分离并关闭
	public synchronized void closePooledConnection(PooledConnection pooledConnection) throws SQLException {
		// Detaching lowers activeSize and drops the activeCache entry and listener; closing then
		// lowers cacheSize, keeping both counters in step.
		detachSingleConnection(pooledConnection);
		closeSingleConnection(pooledConnection);
	}

	// 关闭连接池中单一连接,该连接可以来源于缓存池中和活跃活跃池中,将其关闭同时设置为null
	private void closeSingleConnection(PooledConnection pooledConnection) throws SQLException {
		// The count drops before close is attempted, so it is lowered even if close throws.
		cacheSize--;
		pooledConnection.close();
		pooledConnection = null;
	}

	// 将池中单一连接和活跃连接Cache分离
	private void detachSingleConnection(PooledConnection pooledConnection) {
		// activeSize is lowered without checking membership, so each handed-out connection must be
		// detached exactly once to keep the count right.
		activeSize--;
		pooledConnection.removeConnectionEventListener(connectionEventListener);

		activeCache.remove(pooledConnection);
	}

	public int getActiveSize() {
		return activeSize;
	}

	// 获取缓存使用方案
	public synchronized int getCacheScheme() {
		return cacheScheme;
	}

	// 获取缓存池大小
	public int getCacheSize() {
		return cacheSize;
	}

	// 获取连接,用户和密码和连接池中的一致
	public synchronized Connection getConnection() throws SQLException {
		return getConnection(user, password);
	}

	// 获取连接，不同缓存方案的不同实现使用用户和密码进行凭证检查

	public synchronized Connection getConnection(String user, String password) throws SQLException {
		// Example with MAX_LIMIT 2, two connections out and none idle: the wait scheme blocks
		// until one is returned, the return-null scheme gives null, and the dynamic scheme opens a
		// third so cacheSize becomes 3.
		DmdbPooledConnection_bs pooled = null;

		// 缓存有直接查询缓存
		if (!cache.empty()) {
			checkCredentials(user, password);
			pooled = (DmdbPooledConnection_bs) cache.pop();
		} else if ((cacheSize >= MAX_LIMIT) && (cacheScheme != DYNAMIC_SCHEME)) {
			// 选择非动态且不能生成新的连接方案
			// 固定返回null
			if (cacheScheme == FIXED_RETURN_NULL_SCHEME) {
				return null;
			}
			// 固定等待方案 检查凭证
			checkCredentials(user, password);

			// 等待直到缓存连接池中有数据
			while (cache.empty()) {
				// 线程等待同步
				synchronized (this) {
					try {
						// wait releases this monitor so reusePooledConnection can push a returned
						// connection meanwhile; the one-second limit rechecks the stack, and an
						// interrupt is swallowed so the loop keeps waiting.
						wait(1000L);
					} catch (InterruptedException e) {
					}
				}
			}
			pooled = (DmdbPooledConnection_bs) cache.pop();
		} else {
			// 新建连接

			String l_user = null;
			String l_password = null;
			// The data source's credentials are read before any update below: once a connection
			// exists, new values must match them; for the first connection, non-null values
			// replace the credentials of both this pool and the data source.
			if (connectionPoolDataSource != null) {
				l_user = ((DmdbConnectionPoolDataSource_bs) connectionPoolDataSource).getUser();
				l_password = ((DmdbConnectionPoolDataSource_bs) connectionPoolDataSource).getPassword();
			}
			// 当 缓存池连接已经创建,用户名和指定的不一致
			if ((cacheSize > 0) && (user != null) && (!user.equals(l_user))) {
				DBError.throwSQLException(DmSvcConf.res.getString("error.username.differ"));
			} else if (user != null) {
				// 设置新的连接池的用户名和密码
				this.user = user;
				if (connectionPoolDataSource != null)
					((DmdbConnectionPoolDataSource_bs) connectionPoolDataSource).setUser(user);
			}

			// 当 缓存池连接已经创建,密码和指定的不一致
			if ((cacheSize > 0) && (password != null) && (!password.equals(l_password))) {
				DBError.throwSQLException(DmSvcConf.res.getString("error.password.differ"));
			} else if (password != null) {
				this.password = password;
				if (connectionPoolDataSource != null)
					((DmdbConnectionPoolDataSource_bs) connectionPoolDataSource).setPassword(password);
			}

			// 最后获取新生成的缓存连接
			pooled = getNewPoolConnection();
			// Counted only after creation succeeds, so a failed open leaves cacheSize unchanged.
			cacheSize++;
		}
		if (pooled != null) {
			// 添加事件监听器
			pooled.addConnectionEventListener(connectionEventListener);
			activeCache.put(pooled, pooled);
			activeSize++;
			return pooled.getConnection();
		} else {
			return null;
		}
	}

	// 获取最大连接池大小
	public synchronized int getMaxLimit() {
		return MAX_LIMIT;
	}

	// 获取最小连接池大小
	public synchronized int getMinLimit() {
		return MIN_LIMIT;
	}

	// 创建Connection
	private synchronized DmdbPooledConnection_bs getNewPoolConnection() throws SQLException {
		// 如果连接池的dataSource 未初始化，先初始化dataSource
		if (connectionPoolDataSource == null) {
			// 判断 连接池初始化时的用户名和密码存在否,没有则抛出异常
			if (user == null || password == null) {
				// Only when no data source exists yet is one built from this pool's user, password
				// and URL, so both credentials must be set by then.
				DBError.throwSQLException(DmSvcConf.res.getString("error.UserOrPwd.null"));
			}

			// 初始化ConnectionPoolDataSource
			connectionPoolDataSource = new DmdbConnectionPoolDataSource_bs();

			((DmdbConnectionPoolDataSource_bs) connectionPoolDataSource).setUser(user);
			((DmdbConnectionPoolDataSource_bs) connectionPoolDataSource).setPassword(password);
			((DmdbConnectionPoolDataSource_bs) connectionPoolDataSource).setURL(super.getURL());

		}
		// 返回连接池连接
		return (DmdbPooledConnection_bs) connectionPoolDataSource.getPooledConnection();
	}

	// 连接池引用 通过JNDI隐藏了具体连接池的驱动
	public Reference getReference() throws NamingException {
		String factoryName = "dm7.jdbc.pool.DmdbDataSourceFactory_bs";
		// The reference names the _bs factory and carries the connection settings, the password as
		// plain text, and the limits and scheme as decimal strings.
		Reference ref = new Reference(getClass().getName(), factoryName, null);

		// 连接url路径
		ref.add(new StringRefAddr("url", getURL()));

		// 连接服务器
		ref.add(new StringRefAddr("server", getServer()));

		// 连接user
		ref.add(new StringRefAddr("user", getUser()));

		// 连接password
		ref.add(new StringRefAddr("password", password));

		// 连接database
		ref.add(new StringRefAddr("database", getDatabase()));

		// 连接池属性
		ref.add(new StringRefAddr("minLimit", Integer.toString(MIN_LIMIT)));
		ref.add(new StringRefAddr("maxLimit", Integer.toString(MAX_LIMIT)));
		ref.add(new StringRefAddr("cacheScheme", Integer.toString(cacheScheme)));
		return ref;
	}

	// 通过PooledConnection压入栈，使其可重复使用
	public synchronized void reusePooledConnection(PooledConnection pooledConnection) throws SQLException {
		detachSingleConnection(pooledConnection);
		// Example: with MAX_LIMIT 10 and cacheSize 12 under the dynamic scheme, the next two
		// returns are closed, lowering cacheSize to 10, and later returns go back on the stack;
		// fixed schemes always push.
		if ((cacheSize > MAX_LIMIT) && (cacheScheme == DYNAMIC_SCHEME)) {
			closeSingleConnection(pooledConnection);
		} else {
			cache.push(pooledConnection);
		}
	}

	// 设置缓存使用方案
	public synchronized void setCacheScheme(int scheme) throws SQLException {
		if (scheme != DYNAMIC_SCHEME && scheme != FIXED_RETURN_NULL_SCHEME && scheme != FIXED_WAIT_SCHEME) {
			DBError.throwSQLException(DmSvcConf.res.getString("error.pooled.inexistence"));
		} else {
			cacheScheme = scheme;
		}
	}

	// 设置新连接资源
	public synchronized void setConnectionPoolDataSource(ConnectionPoolDataSource ConnectionPoolDataSource)
					throws SQLException {
		// Existing connections came from the current data source, so it can be replaced only while
		// none are open.
		if (cacheSize > 0) {
			// 缓存池中不为空时无法设置连接源
			DBError.throwSQLException(DmSvcConf.res.getString("error.cachesize.overload"));
		}
		this.connectionPoolDataSource = ConnectionPoolDataSource;
	}

	// 设置最大连接池数量
	public synchronized void setMaxLimit(int maxLimit) throws SQLException {
		// Example: cacheSize 8, new limit 5, fixed scheme: three idle connections are popped and
		// closed and cacheSize becomes 5; if fewer than three are idle, an error is raised once
		// the stack runs empty.
		if ((maxLimit < 0) || (maxLimit < MIN_LIMIT)) {
			// 当最大连接池数量小于最小连接池数量时,触发异常
			DBError.throwSQLException(DmSvcConf.res.getString("error.pooled.limit"));
		}
		MAX_LIMIT = maxLimit;

		// 如果连接池大小大于最大连接池数量同时，缓存方案不为动态方案
		if (cacheSize > MAX_LIMIT && cacheScheme != DYNAMIC_SCHEME) {
			for (int j = MAX_LIMIT; j < cacheSize; j++) {
				if (!cache.empty()) {
					((DmdbPooledConnection_bs) cache.pop()).close();
				} else {
					DBError.throwSQLException(DmSvcConf.res.getString("error.pooled.overflow"));
				}
			}
			cacheSize = MAX_LIMIT;
		}
	}

	// 设置最小连接池数量
	public synchronized void setMinLimit(int minLimit) throws SQLException {
		// 设置最小连接池大于最大连接池数｜小于0，触发异常
		if ((minLimit < 0) || (minLimit > MAX_LIMIT)) {
			DBError.throwSQLException(DmSvcConf.res.getString("error.pooled.minOverflow"));
		}

		this.MIN_LIMIT = minLimit;

		// 如果连接池中实际数量小于最小数量,那么需要连接补充至最小连接数量
		if (cacheSize < MIN_LIMIT) {
			// Example: cacheSize 2 and new minimum 5 open three connections straight onto the idle
			// stack, then cacheSize becomes 5; each goes through getNewPoolConnection, so
			// credentials must already be set.
			for (int j = cacheSize; j < MIN_LIMIT; j++) {
				DmdbPooledConnection_bs pooled = getNewPoolConnection();

				cache.push(pooled);
			}

			cacheSize = MIN_LIMIT;
		}
	}
}
