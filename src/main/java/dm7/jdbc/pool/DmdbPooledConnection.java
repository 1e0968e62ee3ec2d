package dm7.jdbc.pool;

import dm7.jdbc.driver.DmdbConnection;
import dm7.jdbc.driver.DmdbConnection_bs;
import dm7.jdbc.driver.DmdbPreparedStatement;

import java.sql.Connection;
import java.sql.SQLException;

import javax.sql.ConnectionEventListener;
import javax.sql.PooledConnection;
import javax.sql.StatementEventListener;

/**
 * Public wrapper: listeners and state live in rPConn, connections are handed out as DmdbConnection.
 */
public class DmdbPooledConnection implements PooledConnection {
	private DmdbPooledConnection_bs rPConn = null;

	public DmdbPooledConnection(DmdbPooledConnection_bs pconn) {
		rPConn = pconn;
	}

	DmdbPooledConnection_bs getRealPConn() {
		return rPConn;
	}

	public Connection getConnection() throws SQLException {
		return new DmdbConnection((DmdbConnection_bs) rPConn.getConnection());
	}

	public void close() throws SQLException {
		rPConn.close();
	}

	public void notifyStatementChanged(DmdbPreparedStatement stmt, int code) {
		rPConn.notifyStatementChanged(stmt, code);
	}

	public void addConnectionEventListener(ConnectionEventListener listener) {
		rPConn.addConnectionEventListener(listener);
	}

	public void removeConnectionEventListener(ConnectionEventListener listener) {
		rPConn.removeConnectionEventListener(listener);
	}

	public void addStatementEventListener(StatementEventListener listener) {
		rPConn.addStatementEventListener(listener);
	}

	public void removeStatementEventListener(StatementEventListener listener) {
		rPConn.removeStatementEventListener(listener);
	}
}
