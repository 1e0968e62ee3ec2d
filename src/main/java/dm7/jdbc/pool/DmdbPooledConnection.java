/*
 * Public face over a DmdbPooledConnection_bs. Work is forwarded to rPConn, and connections come
 * back wrapped in DmdbConnection. Connection listeners are registered in wrapped form, so their
 * events name this object as the source rather than the inner one. listenerMap pairs each caller
 * listener with its wrapper so removal can find that same wrapper.
 */
package dm7.jdbc.pool;

import dm7.jdbc.driver.DmdbConnection;
import dm7.jdbc.driver.DmdbConnection_bs;
import dm7.jdbc.driver.DmdbPreparedStatement;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.sql.ConnectionEvent;
import javax.sql.ConnectionEventListener;
import javax.sql.PooledConnection;
import javax.sql.StatementEventListener;

/**
 * Public wrapper: listeners and state live in rPConn, connections are handed out as DmdbConnection.
 */
public class DmdbPooledConnection implements PooledConnection {
	private DmdbPooledConnection_bs rPConn = null;

	/**
	 * Keyed by the caller's listener and guarded by synchronizing on the map itself.
	 */
	private final Map<ConnectionEventListener, ConnectionEventListener> listenerMap = new HashMap<ConnectionEventListener, ConnectionEventListener>();

	private ConnectionEventListener wrapListener(final ConnectionEventListener listener) {
		return new ConnectionEventListener() {
			public void connectionClosed(ConnectionEvent event) {
				// Only the source is replaced; the SQLException from the inner event is passed on
				// unchanged.
				listener.connectionClosed(new ConnectionEvent(DmdbPooledConnection.this, event.getSQLException()));
			}

			public void connectionErrorOccurred(ConnectionEvent event) {
				listener.connectionErrorOccurred(new ConnectionEvent(DmdbPooledConnection.this, event.getSQLException()));
			}
		};
	}

	public DmdbPooledConnection(DmdbPooledConnection_bs pconn) {
		rPConn = pconn;
	}

	DmdbPooledConnection_bs getRealPConn() {
		return rPConn;
	}

	public Connection getConnection() throws SQLException {
		// The cast fails with ClassCastException if rPConn hands out any other Connection type.
		return new DmdbConnection((DmdbConnection_bs) rPConn.getConnection());
	}

	public void close() throws SQLException {
		rPConn.close();
	}

	public void notifyStatementChanged(DmdbPreparedStatement stmt, int code) {
		rPConn.notifyStatementChanged(stmt, code);
	}

	public void addConnectionEventListener(ConnectionEventListener listener) {
		synchronized (listenerMap) {
			ConnectionEventListener wrapped = listenerMap.get(listener);
			// A repeat add reuses the stored wrapper, so one listener always maps to a single
			// wrapper.
			if (wrapped == null) {
				wrapped = wrapListener(listener);
				listenerMap.put(listener, wrapped);
			}
			rPConn.addConnectionEventListener(wrapped);
		}
	}

	public void removeConnectionEventListener(ConnectionEventListener listener) {
		ConnectionEventListener wrapped;
		synchronized (listenerMap) {
			wrapped = listenerMap.remove(listener);
		}
		// Falls back to the raw listener when it was never added through this object.
		rPConn.removeConnectionEventListener(wrapped != null ? wrapped : listener);
	}

	public void addStatementEventListener(StatementEventListener listener) {
		// Statement listeners are passed through unwrapped, so their events carry whatever source
		// rPConn sets.
		rPConn.addStatementEventListener(listener);
	}

	public void removeStatementEventListener(StatementEventListener listener) {
		rPConn.removeStatementEventListener(listener);
	}
}
