/*
 * Adapts the public listener to the pool: it holds the real DmdbConnectionEventListener_bs and, on
 * a close or error event, unwraps a DmdbPooledConnection source with getRealPConn. It then calls
 * the pool's reusePooledConnection or closePooledConnection. Events are acted on only when the
 * real listener's data source is a DmdbConnectionCache_bs, and any SQLException is printed rather
 * than thrown.
 */
package dm7.jdbc.pool;

import java.sql.SQLException;

import javax.sql.ConnectionEvent;
import javax.sql.ConnectionEventListener;
import javax.sql.DataSource;
import javax.sql.PooledConnection;

//连接池连接事件监听类，实现了ConnectionEventListener接口，用户定义事件发生时执行的方法
public class DmdbConnectionEventListener implements ConnectionEventListener {
	//连接池连接事件监听器
	private DmdbConnectionEventListener_bs rCEvnt = null;
	
	//使用指定的监听器构造
	DmdbConnectionEventListener(DmdbConnectionEventListener_bs cevent) {
		rCEvnt = cevent;
	}
	
	public DmdbConnectionEventListener() {
		rCEvnt = new DmdbConnectionEventListener_bs();
	}
	
	DmdbConnectionEventListener_bs getRealCEvnt(){ return rCEvnt;}
	
	//连接关闭时执行
	public synchronized void connectionClosed(ConnectionEvent event) {
		try {
			if (rCEvnt.checkDataSource()) {
				Object src = event.getSource();
				PooledConnection pc = null;
				// Sources that are not DmdbPooledConnection are cast directly, so they must
				// implement PooledConnection.
				if (src instanceof DmdbPooledConnection){
					pc = ((DmdbPooledConnection)src).getRealPConn();					
				} else {
					pc = (PooledConnection)src;
				}
				((DmdbConnectionCache_bs)(rCEvnt.getDataSource())).reusePooledConnection(pc);
			}
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
	}
	
	//连接发生错误时执行
	public synchronized void connectionErrorOccurred(ConnectionEvent event) {
		try {
			if (rCEvnt.checkDataSource()) {
				Object src = event.getSource();
				PooledConnection pc = null;
				if (src instanceof DmdbPooledConnection){
					pc = ((DmdbPooledConnection)src).getRealPConn();					
				} else {
					pc = (PooledConnection)src;
				}
				((DmdbConnectionCache_bs)(rCEvnt.getDataSource())).closePooledConnection(pc);
			}
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
	}
	
	//设置数据源
	public void setDataSource(DataSource datasource) {
		// Public wrappers are unwrapped to their real objects; the checks are independent, so a
		// later match overrides an earlier one, and an unmatched type leaves the data source
		// unchanged.
		if (datasource instanceof DmdbConnectionCache) {
			rCEvnt.setDataSource(((DmdbConnectionCache)datasource).getRealConnCache());
		
		}
		if (datasource instanceof DmdbConnectionPoolDataSource) {
			rCEvnt.setDataSource(((DmdbConnectionPoolDataSource)datasource).getRealPds());
		}
		if (datasource instanceof DmdbDataSource) {
			rCEvnt.setDataSource(((DmdbDataSource)datasource).getRealDbSrc());
		}
	}
}
