/*
 * Routes pooled connection events to a pool: a close returns the connection through
 * reusePooledConnection, and an error removes and closes it through closePooledConnection. Only a
 * DmdbConnectionCache_bs data source passes checkDataSource; with anything else, events are
 * ignored. Failures raised by the pool are swallowed silently.
 */
package dm7.jdbc.pool;

import java.sql.SQLException;

import javax.sql.ConnectionEvent;
import javax.sql.ConnectionEventListener;
import javax.sql.DataSource;
import javax.sql.PooledConnection;

//连接池连接事件监听类，实现了ConnectionEventListener接口，用户定义事件发生时执行的方法
public class DmdbConnectionEventListener_bs implements ConnectionEventListener {
	static final int CLOSED_EVENT = 1;
	static final int ERROROCCURED_EVENT = 2;
	private DataSource dataSource;
	
	//使用指定的数据源构造
	DmdbConnectionEventListener_bs(DataSource dataSource) {
		this.dataSource = dataSource;
	}
	
	public DmdbConnectionEventListener_bs() {
		this(null);
	}
	
	//连接关闭时执行
	public void connectionClosed(ConnectionEvent event) {
		if(checkDataSource()){
			DmdbConnectionCache_bs cache = (DmdbConnectionCache_bs) dataSource;
			try {
				// The event source is cast straight to PooledConnection and is not unwrapped here,
				// so it must be the object the pool itself handed out.
				cache.reusePooledConnection((PooledConnection)event.getSource());
			} catch (SQLException e) {
				
			}
		}
	}
	
	//连接发生错误时执行
	public void connectionErrorOccurred(ConnectionEvent event) {
		if(checkDataSource()){
			DmdbConnectionCache_bs cache = (DmdbConnectionCache_bs) dataSource;
			try {
				cache.closePooledConnection((PooledConnection)event.getSource());
			} catch (SQLException e) {
				
			}
		}
		
	}
	
	//设置数据源
	public void setDataSource(DataSource datasource) {
		this.dataSource = datasource;
	}
	
	//检查数据源是否为连接池
	public boolean checkDataSource() {
		if(dataSource == null || !(dataSource instanceof DmdbConnectionCache_bs)){
			return false;
		}else{
			return true;
		}
	}
	
	DataSource getDataSource(){
		return dataSource;
	}
	
}
