/*
 * Keeps, for each server group, the connections registered through addServerGroup. Every
 * loadBalanceFreq milliseconds it recounts the open connections on each server of each group.
 * Registration and the recount both lock the groups map, so a new connection never lands in a list
 * that is being recounted. Closed connections are dropped from the lists, and a group whose list
 * empties is forgotten.
 */
package dm7.jdbc.processor;

import dm7.jdbc.desc.DmServerInfo;
import dm7.jdbc.desc.DmSvcConf;
import dm7.jdbc.desc.ServerGroup;
import dm7.jdbc.driver.DmdbConnection_bs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 负载均衡线程：每隔loadBalanceFreq毫秒按仍打开的连接重新统计各服务器组的会话数，
 * 并为每个服务器记下一个连到它的连接
 */
public class LoadBalanceThread extends Thread {

	private static LoadBalanceThread loadBalanceThread = null;

	private final Map<ServerGroup, List<DmdbConnection_bs>> groups = new HashMap<ServerGroup, List<DmdbConnection_bs>>();

	private LoadBalanceThread() {
		this.setName("DMJDBC-LOAD-BALANCE-THREAD");
		this.setDaemon(true);
	}

	public static synchronized void addServerGroup(DmdbConnection_bs conn) {
		// The first registration creates and starts the thread under the class lock, so only one
		// instance ever runs.
		if (loadBalanceThread == null) {
			loadBalanceThread = new LoadBalanceThread();
			loadBalanceThread.start();
		}
		synchronized (loadBalanceThread.groups) {
			List<DmdbConnection_bs> conns = loadBalanceThread.groups.get(conn.getServerGroup());
			if (conns == null) {
				conns = new ArrayList<DmdbConnection_bs>();
				loadBalanceThread.groups.put(conn.getServerGroup(), conns);
			}
			conns.add(conn);
		}
	}

	@Override
	public void run() {
		while (true) {
			try {
				Thread.sleep(DmSvcConf.loadBalanceFreq);
				synchronized (groups) {
					Iterator<Map.Entry<ServerGroup, List<DmdbConnection_bs>>> it = groups.entrySet().iterator();
					while (it.hasNext()) {
						Map.Entry<ServerGroup, List<DmdbConnection_bs>> entry = it.next();
						// An exception ends the whole round, so later groups wait for the next
						// one.
						recount(entry.getKey(), entry.getValue());
						if (entry.getValue().isEmpty()) {
							it.remove();
						}
					}
				}
			} catch (Exception e) {
				// 忽略所有异常
			}
		}
	}

	private void recount(ServerGroup group, List<DmdbConnection_bs> conns) throws Exception {
		List<DmServerInfo> svrList = group.getSvrList();
		// Holds one slot per server in svrList, indexed by each connection's getServPos().
		int[] counts = new int[svrList.size()];
		for (DmServerInfo svr : svrList) {
			// Every server first loses its connection, so a server with no open connection ends
			// with null.
			svr.setConn(null);
		}
		Iterator<DmdbConnection_bs> it = conns.iterator();
		while (it.hasNext()) {
			DmdbConnection_bs conn = it.next();
			if (conn.isClosed()) {
				it.remove();
				continue;
			}
			int pos = conn.getServPos();
			counts[pos]++;
			// Example: three servers and open connections at positions 0, 0 and 2 give counts [2,
			// 0, 1]; server 0 keeps the later of its two connections and server 1 keeps null.
			svrList.get(pos).setConn(conn);
		}
		group.resetSessions(counts);
	}
}
