/*
 * Opens and reopens the driver's connection to one of several configured database servers. connect
 * chooses an order of hosts: a single host, an order from the ServerGroup's load-balance check, or
 * a round-robin start. It walks that order through the traverse methods, each calling
 * tryConnectOneServer until a server accepts the socket and fits the login mode.
 * doSwitchForConnError repeats the walk after a lost connection, and doSwitchForLoadBalance moves
 * an idle connection to another server. curServerPos and each host's last-success flag are shared
 * by all connections and steer the order of later attempts.
 */
package dm7.jdbc.dbaccess;

import dm7.jdbc.desc.DmServerInfo;
import dm7.jdbc.desc.DmSvcConf;
import dm7.jdbc.desc.ServerGroup;
import dm7.jdbc.desc.ServerGroup.LBResult;
import dm7.jdbc.driver.DmdbConnection_bs;
import dm7.jdbc.driver.DmdbConnection_bs.ConnServAttr;
import dm7.jdbc.log.ILogger;
import dm7.jdbc.log.LogFactory;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class DmdbSwitch {
	static ILogger LOG = LogFactory.getLog(DmdbSwitch.class);


	/**
	 * Round-robin cursor shared by every connection in the JVM and guarded by lock; starting at -1
	 * makes the first connectWellDistribute call begin at host 0.
	 */
	private static int curServerPos = -1;
	private static ReentrantLock lock = new ReentrantLock();

	/**
	 * 连接数据库
	 * 
	 * @param conn
	 * @throws IOException
	 * @throws SQLException
	 */
	public static void connect(DmdbConnection_bs conn) throws IOException, SQLException {
		conn.resetMsg();
		// A single host is tried once with the connection's own login mode; failure throws a bare
		// IOException without retry.
		if(conn.hasOneSvr()) {
			if(!tryConnectOneServer(conn, conn.getHosts().get(0), conn.getLoginMode())) {
				throw new IOException();
			}
		} else {
			if(conn.isLoadBalance()) {
				connectLoadBalance(conn);
			} else {
				connectWellDistribute(conn);
			}
		}
		// The standby link is opened only after the main connection succeeded, and its outcome is
		// stored as the standby-alive flag.
		if(conn.getRwSeparate()){			
			conn.getDbAccess().setStandbyAlive(DmdbCSI.connToStandby(conn));
		}
	}
	
	private static void connectLoadBalance(DmdbConnection_bs conn) throws IOException {
		ServerGroup serverGroup = conn.getServerGroup();
		LBResult result = serverGroup.checkLoadBalance(conn,false);
		// Switch interval 0, so load-balance candidates are tried back to back.
		if(!tryConnectServerListLoadBalance(conn, result, 0)) {
			throw new IOException();
		}
	}

	private static void connectWellDistribute(DmdbConnection_bs conn) throws IOException {
		List<Integer> serverArr;
		int serverCount = conn.getHosts().size();
		int startPos = 0;
		try {
			lock.lock();
			// With 3 hosts, successive connections start at 0, 1, 2, 0; the lock keeps concurrent
			// connects from taking the same position.
			curServerPos = (curServerPos + 1)%serverCount;
			startPos = curServerPos;
		} finally {
			lock.unlock();
		}
		conn.setServPos(startPos);
		serverArr = DmdbSwitch.serverOrderByLastConnSucc(conn.getHosts(), conn.getServPos());
		if(!tryConnectServerList(conn, serverArr, 0)) {
			throw new IOException();
		}
	}

	public static void doSwitchForConnError(DmdbConnection_bs conn) throws SQLException {
		conn.resetMsg();
		long times = conn.getSwitchTimes();
		// Each round rebuilds the order from the last successful position, walks every host with
		// getSwitchInterval pauses between them, and at most getSwitchTimes rounds run.
		for (int i = 0; i < times; i++) {
			List<Integer> serverArr = DmdbSwitch.serverOrderByLastConnSucc(conn.getHosts(), conn.getServPos());
			if (tryConnectServerList(conn, serverArr, conn.getSwitchInterval())) {
				if(conn.getRwSeparate()){		
					conn.getDbAccess().setStandbyAlive(DmdbCSI.connToStandby(conn));
				}
				conn.resetStatments();
				conn.setClosed(false);
				// Even a successful switch ends by throwing code 20000, after statements are reset
				// and the connection reopened; running out of rounds throws 20001.
				DBError.throwSQLException(20000);
				return;
			}
		}
		DBError.throwSQLException(20001);
	}

	private static boolean tryConnectServerList(DmdbConnection_bs conn, List<Integer> serverArr, long switchInterval) {
		// Mode 1 or 2 limits the walk to matching servers; any other value walks the list twice,
		// mode 1 first, so a server whose svrMode is not 2 is preferred.
		if (conn.getLoginMode() == 1) {
			if (traverseServerList(conn, serverArr, switchInterval, 1)) {
				return true;
			}
		} else if (conn.getLoginMode() == 2) {
			if (traverseServerList(conn, serverArr, switchInterval, 2)) {
				return true;
			}
		} else {
			if (traverseServerList(conn, serverArr, switchInterval, 1)) {
				return true;
			}
			if (traverseServerList(conn, serverArr, switchInterval, 2)) {
				return true;
			}
		}
		return false;
	}

	private static boolean traverseServerList(DmdbConnection_bs conn, List<Integer> serverArr, long switchInterval, int loginMode) {
		int curSvrIndex = 0;
		if (serverArr != null && serverArr.size() > 0) {
			for (int i = 0; i < serverArr.size(); i++) {
				curSvrIndex = serverArr.get(i);
				try {
					// No pause before the first candidate; an interrupt during the pause is
					// dropped and the attempt goes ahead.
					if (i != 0 && switchInterval > 0){
						Thread.sleep(switchInterval);
					}
				} catch (InterruptedException e) {
					//ignore exception
				}
				try {
					if (tryConnectOneServer(conn, conn.getHosts().get(curSvrIndex), loginMode)) {
						// The position reached becomes the start of the next retry order.
						conn.setServPos(curSvrIndex);
						return true;
					}
				} catch (Exception e) {
					// Any failure on one server closes its access object and moves on, so only
					// exhausting the list yields false.
					conn.closeDbAccess();
				}
			}
			return false;
		}
		return false;
	}

	private static boolean tryConnectOneServer(DmdbConnection_bs conn, DmServerInfo tmp, int loginMode) throws IOException, SQLException {
		String host = tmp.getSvrName();
		int port = 0;
		if(tmp.hasPort()){
			port = tmp.getSvrPort();
		} else {
			// Without a host-specific port the "port" property is used, defaulting to 5236.
			port = Integer.valueOf(conn.getProperties().getProperty("port", "5236"));
		}
		try {
			DbAccess m_dbaccess = new DbAccess(host, port, conn.getProperties(), conn.getConnectTimeout());
			m_dbaccess.setSoTimeout(conn.getSocketTimeout());
			conn.setDbAccess(m_dbaccess);
			// Set as soon as the socket opens, before the mode check, so a reachable server of the
			// wrong mode still ranks first in later orderings.
			tmp.setLastConnSucc(true);
			conn.setStandbyInfo(null, 0);
			DmdbCSI.connToPrimary(conn);
			// A mode mismatch closes the access and returns false rather than throwing.
			if(validServerMode(loginMode, conn)){
				conn.setNetworkPacketSize(m_dbaccess.getNetPacketSize());
				conn.setHost(host);
				conn.setPort(port);
				return true;
			}
		} catch (IOException e) {
			// Only an IOException clears the last-success flag; it is rethrown after closing.
			conn.closeDbAccess();
			tmp.setLastConnSucc(false);
			throw e;
		}
		conn.closeDbAccess();
		return false;
	}

	/**
	 * 上次连接成功优先
	 */
	public static List<Integer> serverOrderByLastConnSucc(List<DmServerInfo> hosts, int startPos) {
		// Two passes from startPos, first hosts whose last attempt succeeded, then the rest, each
		// in circular order; with 3 hosts, startPos 1 and only host 2 failed, the result is [1, 0,
		// 2].
		List<Integer> arr = new ArrayList<Integer>(hosts.size());
		int serverIndex = startPos;
		for (int i = 0; i < hosts.size(); i++) {
			if (hosts.get(serverIndex).isLastConnSucc()) {
				arr.add(serverIndex);
			}
			serverIndex = (serverIndex + 1) % hosts.size();
		}
		for (int i = 0; i < hosts.size(); i++) {
			if (!hosts.get(serverIndex).isLastConnSucc()) {
				arr.add(serverIndex);
			}
			serverIndex = (serverIndex + 1) % hosts.size();
		}
		return arr;
	}

	/**
	 * Mode 0 accepts any server, 1 any svrMode except 2, 2 only svrMode 2.
	 */
	public static boolean validServerMode(int loginMode, DmdbConnection_bs conn) {
		if (loginMode == 0 || (loginMode == 1 && conn.getSvrMode() != 2)
				|| (loginMode == 2 && conn.getSvrMode() == 2)) {
			return true;
		}
		return false;
	}
	
	private static boolean tryConnectServerListLoadBalance(DmdbConnection_bs conn, LBResult sgCopy, long switchInterval) {
		if (conn.getLoginMode() == 1) {
			if (traverseServerListLoadBalance(conn, sgCopy, switchInterval, 1)) {
				return true;
			}
		} else if (conn.getLoginMode() == 2) {
			if (traverseServerListLoadBalance(conn, sgCopy, switchInterval, 2)) {
				return true;
			}
		} else {
			if (traverseServerListLoadBalance(conn, sgCopy, switchInterval, 1)) {
				return true;
			}
			if (traverseServerListLoadBalance(conn, sgCopy, switchInterval, 2)) {
				return true;
			}
		}
		return false;
	}

	private static boolean traverseServerListLoadBalance(DmdbConnection_bs conn, LBResult result, long switchInterval, int loginMode) {
		int curSvrIndex = 0;
		List<Integer> serverArr = result.getSvrArr();
		if (serverArr != null && serverArr.size() > 0) {
			for (int i = 0; i < serverArr.size(); i++) {
				curSvrIndex = serverArr.get(i);
				try {
					if (i != 0 && switchInterval > 0){
						Thread.sleep(switchInterval);
					}
				} catch (InterruptedException e) {
					//ignore exception
				}
				try {
					// Every candidate after the first has a session added to the server group
					// under the result's timestamp before the attempt; any candidate, the first
					// included, has one removed when its attempt returns false.
					if (i != 0) {
						conn.getServerGroup().addSession(curSvrIndex, result.getPlbTs());
					}
					if (tryConnectOneServer(conn, conn.getHosts().get(curSvrIndex), loginMode)) {
						conn.setServPos(curSvrIndex);
						return true;
					}
					conn.getServerGroup().removeSession(curSvrIndex, result.getPlbTs());
				} catch (Exception e) {
					conn.closeDbAccess();
				}
			}
			return false;
		}
		return false;
	}

	public static void doSwitchForLoadBalance(DmdbConnection_bs conn) {
		if(conn.isLoadBalance() && !conn.hasOneSvr()) {
			// Runs only between transactions and no sooner than DmSvcConf.loadBalanceFreq
			// milliseconds after the last check.
			if(conn.getTransFinish() && (System.currentTimeMillis() - conn.getCheckLoadBalanceTs()) >= DmSvcConf.loadBalanceFreq) {
				conn.setCheckLoadBalanceTs(System.currentTimeMillis());
				ServerGroup serverGroup = conn.getServerGroup();
				LBResult result = serverGroup.checkLoadBalance(conn,true);
				if(result.isBalance()) {
					return;
				}
				List<Integer> serverArr = result.getSvrArr();
				if (serverArr != null && serverArr.size() > 0) {
					int oldSvrPos = conn.getServPos();
					// Old access, position and a clone of the server attributes are kept so the
					// connection can be restored if no other server takes it.
					DbAccess oldDBAccess = conn.getDbAccess();
					ConnServAttr oldConnServAttr = conn.getConnServAttr().clone();
					conn.setDbAccess(null);
					if(tryConnectServerListLoadBalance(conn, result, 0)) {
						LOG.debug("DmdbSwitch", "doSwitchForLoadBalance()", 
								"from " + oldDBAccess.getAccessPrimary() + " to " + conn);
						// After the switch the old access is closed and its session removed from
						// the group.
						oldDBAccess.close();
						conn.resetStatments();
						conn.setClosed(false);
						serverGroup.removeSession(oldSvrPos, result.getPlbTs());
					} else {
						conn.setDbAccess(oldDBAccess);
						conn.setConnServAttr(oldConnServAttr);
						conn.setClosed(false);
					}
				}
			}
		}
	}

	public static List<Integer> serverOrderBySessCount(List<DmServerInfo> hosts, int[] sessCounts, int loginMode) {
		// Insertion sort by session count, with ties kept in host order; counts [5, 2, 5] give [1,
		// 0, 2].
		List<Integer> arr = new LinkedList<Integer>();
		for (int i = 0; i < hosts.size(); i++) {
			int currentSessCount = sessCounts[i];
			DmdbConnection_bs conn = hosts.get(i).getConn();
			// Hosts with no connection are always included; others only if their connection fits
			// the login mode.
			if(conn == null || validServerMode(loginMode, conn)) {
				boolean succ = false;
				for(int j = 0; j < arr.size(); j++) {
					if(currentSessCount < sessCounts[arr.get(j)]) {
						arr.add(j, i);
						succ = true;
						break;
					}
				}
				if(!succ) {
					arr.add(i);
				}
			}
		}
		return arr;
	}

}
