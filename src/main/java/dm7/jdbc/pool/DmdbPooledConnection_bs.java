/*
 * Wraps one physical database connection for a pool. getConnection hands out a logical connection
 * obtained from the physical DmdbConnection_bs. Listeners registered through the add and remove
 * methods hear of closes, connection errors and statement events. Connection listeners and
 * statement listeners are kept in two separate Vectors, and every notification loops over an array
 * copy of one of them. close lets go of the logical connection before it closes the physical one.
 */
package dm7.jdbc.pool;

import dm7.jdbc.dbaccess.DBError;
import dm7.jdbc.driver.DmdbConnection;
import dm7.jdbc.driver.DmdbConnection_bs;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Vector;

import javax.sql.ConnectionEvent;
import javax.sql.ConnectionEventListener;
import javax.sql.PooledConnection;
import javax.sql.StatementEvent;
import javax.sql.StatementEventListener;

/**
 * 连接池连接。物理连接（DmdbConnection_bs）本身作为逻辑连接交出，关闭逻辑连接时通知监听器。
 */
public class DmdbPooledConnection_bs implements PooledConnection {
	/**
	 * Holds getRealConn() when a DmdbConnection is passed in, and the argument itself otherwise;
	 * getConnection and close cast it to DmdbConnection_bs.
	 */
	protected Connection physicalConn;
	private Vector<ConnectionEventListener> connListeners = new Vector<ConnectionEventListener>();
	private Vector<StatementEventListener> stmtListeners = new Vector<StatementEventListener>();

	public DmdbPooledConnection_bs(Connection physical) {
		// a caller's DmdbConnection stands for its physical connection
		physicalConn = physical instanceof DmdbConnection ? ((DmdbConnection) physical).getRealConn() : physical;
	}

	/**
	 * A closed physical connection is a fatal error: the listeners hear of it before it is thrown.
	 */
	public synchronized Connection getConnection() throws SQLException {
		if (physicalConn == null || physicalConn.isClosed()) {
			try {
				// The error is raised only to be caught at once, so the listeners receive in their
				// ConnectionEvent the same SQLException that the caller then gets.
				DBError.throwSQLException(6060);
			} catch (SQLException e) {
				ConnectionEvent event = new ConnectionEvent(this, e);
				for (ConnectionEventListener l : connListeners.toArray(new ConnectionEventListener[0]))
					l.connectionErrorOccurred(event);
				throw e;
			}
		}
		// A physical connection that is not a DmdbConnection_bs fails this cast with
		// ClassCastException; this pooled connection goes along with the request.
		return ((DmdbConnection_bs) physicalConn).getLogicalConnection(this);
	}

	// 逻辑连接关闭时调用；监听器可能在回调中移除自己，故遍历副本
	public void logicalClose() {
		ConnectionEvent event = new ConnectionEvent(this);
		for (ConnectionEventListener l : connListeners.toArray(new ConnectionEventListener[0]))
			l.connectionClosed(event);
	}

	// 关闭物理连接
	public synchronized void close() throws SQLException {
		// Returns at once only when the constructor was given null; otherwise unLogicalConnection
		// runs before the physical connection is closed.
		if (physicalConn == null)
			return;
		((DmdbConnection_bs) physicalConn).unLogicalConnection();
		physicalConn.close();
	}

	// code为DmdbConnectionEventListener_bs.CLOSED_EVENT时通知语句关闭，否则通知语句出错
	public void notifyStatementChanged(PreparedStatement stmt, int code) {
		// One event, carrying the statement, is shared by every listener in the snapshot.
		StatementEvent event = new StatementEvent(this, stmt);
		for (StatementEventListener l : stmtListeners.toArray(new StatementEventListener[0])) {
			if (code == DmdbConnectionEventListener_bs.CLOSED_EVENT)
				l.statementClosed(event);
			else
				l.statementErrorOccurred(event);
		}
	}

	public void addConnectionEventListener(ConnectionEventListener listener) {
		connListeners.add(listener);
	}

	public void removeConnectionEventListener(ConnectionEventListener listener) {
		connListeners.remove(listener);
	}

	public void addStatementEventListener(StatementEventListener listener) {
		stmtListeners.add(listener);
	}

	public void removeStatementEventListener(StatementEventListener listener) {
		stmtListeners.remove(listener);
	}
}
