/*
 * Runs as a daemon singleton while dbAliveCheckFreq is positive, and after each wait tries a TCP
 * connection to the host and port of every registered connection. Connections found closed are
 * dropped from the list. Those whose server does not answer are dropped and then force-closed.
 * Other threads register and remove connections while run iterates.
 */
package dm7.jdbc.processor;

import dm7.jdbc.desc.DmSvcConf;
import dm7.jdbc.driver.DmdbConnection_bs;
import dm7.jdbc.log.ILogger;
import dm7.jdbc.log.LogFactory;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 数据库存活检测线程：每隔dbAliveCheckFreq毫秒探测各连接所连服务器的端口，
 * 服务器已不可达的连接被强制断开；dbAliveCheckFreq为0时不启用
 */
public class DBAliveCheckThread extends Thread {

	private static final ILogger LOG = LogFactory.getLog(DBAliveCheckThread.class);

	private static DBAliveCheckThread dbAliveCheckThread = null;

	/**
	 * A copy-on-write list lets run iterate over a snapshot while other threads add or remove;
	 * addIfAbsent keeps a connection from being listed twice.
	 */
	private final CopyOnWriteArrayList<DmdbConnection_bs> conns = new CopyOnWriteArrayList<DmdbConnection_bs>();

	private DBAliveCheckThread() {
		this.setName("DMJDBC-DB-ALIVE-CHECK-THREAD");
		this.setDaemon(true);
	}

	/**
	 * Returns null while dbAliveCheckFreq is 0 or less, so callers must check; the first call with
	 * a positive value creates and starts the only instance.
	 */
	public static synchronized DBAliveCheckThread getInstance() {
		if (dbAliveCheckThread == null && DmSvcConf.dbAliveCheckFreq > 0) {
			dbAliveCheckThread = new DBAliveCheckThread();
			dbAliveCheckThread.start();
		}
		return dbAliveCheckThread;
	}

	public void addConnection(DmdbConnection_bs conn) {
		conns.addIfAbsent(conn);
	}

	public void removeConnection(DmdbConnection_bs conn) {
		conns.remove(conn);
	}

	@Override
	public void run() {
		while (true) {
			try {
				// An interrupt only cuts the wait short; the loop goes on.
				Thread.sleep(DmSvcConf.dbAliveCheckFreq);
			} catch (InterruptedException e) {
				// ignore
			}
			for (DmdbConnection_bs conn : conns) {
				try {
					if (conn.isClosed()) {
						conns.remove(conn);
					} else if (!isAlive(conn)) {
						LOG.debug(conn, "DBAliveCheckThread.run()", "server not alive: " + conn.getHost() + ":" + conn.getPort());
						// The connection leaves the list before forceClose, so it is gone even if
						// forceClose throws.
						conns.remove(conn);
						conn.forceClose(1);
					}
				} catch (Exception e) {
					// 忽略所有异常
				}
			}
		}
	}

	private boolean isAlive(DmdbConnection_bs conn) {
		Socket socket = new Socket();
		try {
			// Any failure within the connect timeout counts as not alive, a refused connection
			// included; the socket is closed either way.
			socket.connect(new InetSocketAddress(conn.getHost(), conn.getPort()), conn.getConnectTimeout());
			return true;
		} catch (Exception e) {
			return false;
		} finally {
			try {
				socket.close();
			} catch (Exception e) {
				// ignore
			}
		}
	}
}
