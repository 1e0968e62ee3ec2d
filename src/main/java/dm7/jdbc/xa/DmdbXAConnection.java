/*
 * Wraps a physical connection as an XA-capable pooled connection. Auto-commit is turned off in the
 * constructor and again on each getConnection call. Each getXAResource call builds a new resource
 * over the inherited physicalConn.
 */
package dm7.jdbc.xa;

import dm7.jdbc.pool.DmdbPooledConnection_bs;

import java.sql.Connection;
import java.sql.SQLException;

import javax.sql.XAConnection;
import javax.transaction.xa.XAResource;

public class DmdbXAConnection extends DmdbPooledConnection_bs  implements XAConnection {

	public DmdbXAConnection(Connection conn) {
		super(conn);
		// A SQLException while disabling auto-commit is dropped here. getConnection turns
		// auto-commit off again on every checkout.
		try {
			if(conn != null){
				conn.setAutoCommit(false);
			}
		} catch (SQLException e) {
		}
	}
	
	public XAResource getXAResource() throws SQLException {
		DmdbXAResource dmXARes = new DmdbXAResource(physicalConn);
		return  dmXARes; 
	}

	public synchronized Connection getConnection() throws SQLException {
		Connection con = super.getConnection();
		con.setAutoCommit(false);
		return con;
	}

}
