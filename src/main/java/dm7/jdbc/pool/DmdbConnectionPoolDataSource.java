/*
 * Public connection pool data source that forwards each shown property, log, timeout and reference
 * call to a wrapped DmdbConnectionPoolDataSource_bs. The settings therefore live in that object,
 * not in the fields this class inherits. The pooled connections it returns are
 * DmdbPooledConnection wrappers around the real DmdbPooledConnection_bs, which
 * DmdbConnectionEventListener unwraps again with getRealPConn.
 */
package dm7.jdbc.pool;

import java.sql.SQLException;

import javax.naming.NamingException;
import javax.naming.Reference;
import javax.sql.ConnectionPoolDataSource;
import javax.sql.PooledConnection;

public class DmdbConnectionPoolDataSource extends DmdbDataSource_bs implements ConnectionPoolDataSource {
	//连接池数据源类，代理DmdbConnectionPoolDataSource_bs类
	private DmdbConnectionPoolDataSource_bs rPDS = null;
	
	//使用指定的DataSource构造
	DmdbConnectionPoolDataSource(DmdbConnectionPoolDataSource_bs dbsrc) {
		// Used to wrap an existing real data source, such as one DmdbDataSourceFactory rebuilt
		// from a reference.
		rPDS = dbsrc;		
	}
	
	public DmdbConnectionPoolDataSource() {
		this.rPDS = new DmdbConnectionPoolDataSource_bs();		
	}
	
	DmdbConnectionPoolDataSource_bs getRealPds() {
		return rPDS;
	}
		
	public void setUser(String user) {
		this.rPDS.setUser(user);
	}
	
	public String getUser() {
		return this.rPDS.getUser();
	}
	
	public void setPassword(String password) {
		this.rPDS.setPassword(password);
	}
	public String getPassword() {
		return this.rPDS.getPassword();
	}
	
	public void setDatabase(String database) {
		this.rPDS.setDatabase(database);
	}
	
	public String getDatabase() {
		return this.rPDS.getDatabase();
	}
	
	public void setURL(String url) {
		this.rPDS.setURL(url);
	}
	
	public String getURL() {
		return this.rPDS.getURL();
	}
	
	public void setServer(String server) {
		this.rPDS.setServer(server);		
	}
	
	public String getServer() {
		return this.rPDS.getServer();
	}
	
	public void setPort(int port) {
		this.rPDS.setPort(port);
	}
	
	public int getPort() {
		return this.rPDS.getPort();		
	}
	
	public Reference getReference() throws NamingException {
		return this.rPDS.getReference();
	}
	
	public PooledConnection getPooledConnection() throws SQLException {
		// The real data source builds a DmdbPooledConnection_bs, so the cast holds; callers see
		// only the new wrapper.
		return new DmdbPooledConnection((DmdbPooledConnection_bs)(this.rPDS.getPooledConnection()));
	}
	
	public PooledConnection getPooledConnection(String user, String password) throws SQLException {
		return new DmdbPooledConnection((DmdbPooledConnection_bs)(this.rPDS.getPooledConnection(user, password)));
	}
	
	public java.io.PrintWriter getLogWriter() throws SQLException {
		return this.rPDS.getLogWriter();
	}
	
	public void setLogWriter(java.io.PrintWriter out) throws SQLException {
		this.rPDS.setLogWriter(out);
	}
	
	public void setLoginTimeout(int seconds) throws SQLException {
		this.rPDS.setLoginTimeout(seconds);
	}
	public int getLoginTimeout() throws SQLException {
		return this.rPDS.getLoginTimeout();
	}
}
