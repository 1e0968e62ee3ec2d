/*
 * Makes pooled connections: each call opens a new physical connection through the inherited
 * DmdbDataSource_bs.getConnection and wraps it in a new DmdbPooledConnection_bs. The no-argument
 * form uses the stored user and password. Log and timeout settings go straight to the superclass.
 */
package dm7.jdbc.pool;

import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.SQLException;

import javax.sql.ConnectionPoolDataSource;
import javax.sql.PooledConnection;

public class DmdbConnectionPoolDataSource_bs extends DmdbDataSource_bs implements ConnectionPoolDataSource {
	private static final long serialVersionUID = 1L;

	/**
	 * Overriding this changes how physical connections are opened, while getPooledConnection still
	 * wraps whatever it returns.
	 */
	protected Connection getPhysicalConnection(String user, String password) throws SQLException {
		return super.getConnection(user, password);
	}
	
	//获取连接
	public PooledConnection getPooledConnection() throws SQLException {
		return getPooledConnection(this.user, this.password);
	}
	
	//通过用户和密码创建物理连接并包装为池连接
	public PooledConnection getPooledConnection(String user, String password) throws SQLException {
		Connection connection = getPhysicalConnection(user, password);
		DmdbPooledConnection_bs pooled = new DmdbPooledConnection_bs(connection);
		return pooled;
	}
	
	//Get the log writer for this data source.
	public PrintWriter getLogWriter() throws SQLException{
		return super.getLogWriter();
	}
	
	//Set the log writer for this data source.
	public void setLogWriter(java.io.PrintWriter out)throws SQLException{
		super.setLogWriter(out);
	}
	
	//设置数据库连接登陆超时时间
	public void setLoginTimeout(int seconds)throws SQLException {
		super.setLoginTimeout(seconds);
	}
	
	//获取数据库连接登陆超时时间
	public int getLoginTimeout()throws SQLException {
		return super.getLoginTimeout();
	}
}
