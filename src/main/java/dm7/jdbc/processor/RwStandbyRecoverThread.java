/*
 * Runs one background daemon thread that brings failed standbys of read/write-separated
 * connections back into use. The first addStandby call creates and starts the thread, and each
 * call then offers a connection to a shared blocking queue. The thread takes connections one at a
 * time and reconnects through DmdbCSI any open, read/write-separated connection whose standby is
 * marked not alive. It marks the standby alive again only after checkStandbyValid passes. All
 * exceptions in the loop are swallowed, so the thread keeps running.
 */
package dm7.jdbc.processor;

import dm7.jdbc.dbaccess.DmdbCSI;
import dm7.jdbc.driver.DmdbConnection_bs;
import dm7.jdbc.driver.DmdbStatement_bs;

import java.net.SocketException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 监控主备集群备机状态，标记不可用备机，
 * 并在备机恢复后，自动加入备机队列
 *
 */
public class RwStandbyRecoverThread extends Thread {
	
	private static RwStandbyRecoverThread rwStandbyRecoverThread = null;
	
	private boolean stop = false;
	
	/**
	 * Created by the constructor, so the queue exists only after the first addStandby call.
	 */
	private static LinkedBlockingQueue<DmdbConnection_bs> queue;

	
	private RwStandbyRecoverThread() {
		this.setName("DMJDBC-RW-S-RECOVER-THREAD");// -rw-S = rw-standby
													// recover
		this.setDaemon(true);
		queue = new LinkedBlockingQueue<>();
	}

	public static void addStandby(DmdbConnection_bs conn) {
		if (rwStandbyRecoverThread == null) {
			rwStandbyRecoverThread = new RwStandbyRecoverThread();
			rwStandbyRecoverThread.start();
		}
		queue.offer(conn);
	}
	
	public static void removeStandby(DmdbConnection_bs conn) {
		queue.remove(conn);
	}
	
	@Override
	public void run() {
		while (!stop) {
			try {
				// Blocks until a connection is offered. The taken connection leaves the queue
				// whether or not recovery succeeds, so it is checked again only if it is offered
				// again.
				DmdbConnection_bs conn = queue.take();
				if (!conn.isClosed() && conn.getRwSeparate() && !conn.getDbAccess().isStandbyAlive()) {
					boolean flag = DmdbCSI.connToStandby(conn);
					// Statements are reset before the alive flag is set, so they are ready before
					// the standby counts as available.
					if (flag && checkStandbyValid(conn)) {
						conn.resetStandbyStatments();
						conn.getDbAccess().setStandbyAlive(true);
					}
				}
			} catch (Exception e) {
				// 忽略所有异常
			}
		}
	}
	
	/**
	 * Runs the same oguid query with second argument 1 and then 0, and reports the standby valid
	 * only if both return the same value; any exception yields false.
	 */
	private boolean checkStandbyValid(DmdbConnection_bs conn) throws SQLException {
		DmdbStatement_bs stmt = null;
		int oguidPrimary = 0;
		int oldSoTimeout = -1;
		try {
			stmt = (DmdbStatement_bs)conn.createStatement();
			ResultSet rs = stmt.executeQuery("select oguid from v$instance", 1);
			rs.next();
			oguidPrimary = rs.getInt(1);
			oldSoTimeout = conn.getDbAccess().getAccessStandby().getSocket().getSoTimeout();
			// Gives the second query a 10-second socket read timeout, so an unresponsive standby
			// fails the check instead of blocking the thread.
			conn.getDbAccess().getAccessStandby().getSocket().setSoTimeout(10 * 1000);
			rs = stmt.executeQuery("select oguid from v$instance", 0);
			rs.next();
			if (oguidPrimary == rs.getInt(1)) {
				return true;
			} else {
				return false;
			}
		} catch (Exception e) {
			return false;
		} finally {
			// The saved value, including 0, is restored; nothing is restored on a failure before
			// the old timeout was read.
			if (oldSoTimeout >= 0) {
				try {
					conn.getDbAccess().getAccessStandby().getSocket().setSoTimeout(oldSoTimeout);
				} catch (SocketException e) {
					// ignore this
				}
			}
			if (stmt != null) {
				try {
					stmt.close();
					stmt = null;
				} catch (Exception e) {
					// ignore this
				}
			}
		}
	}
	
	public void setStop(boolean stop) {
		this.stop = stop;
	}
	
	public boolean isStop() {
		return stop;
	}
}
