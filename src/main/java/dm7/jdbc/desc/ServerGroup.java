/*
 * Tracks a group of servers and the session count of each for load balancing. checkLoadBalance
 * orders the candidates by count and books a session on the first one. addSession and
 * removeSession adjust the counts later, and resetSessions swaps in a new count array under a new
 * version stamp. Each adjustment carries the stamp it was issued under, so adjustments from before
 * a reset are dropped rather than applied to the new counts. All access to the counts is
 * synchronized on the group.
 */
package dm7.jdbc.desc;

import dm7.jdbc.dbaccess.DmdbSwitch;
import dm7.jdbc.driver.DmdbConnection_bs;

import java.util.ArrayList;
import java.util.List;

/**
 * dm_svc.conf中配置的服务器组，并记录各服务器的会话数用于负载均衡
 */
public class ServerGroup {

	private ArrayList<DmServerInfo> svrList;

	private DmSvcConf dmSvcConf = null;

	private long connSuccRefreshTs = 0;

	/**
	 * 各服务器的会话数，下标与svrList一致
	 */
	private int[] sessCounts;

	/**
	 * 会话数的版本时间戳，会话数重新统计后变化；旧版本上的增减被忽略
	 */
	private long plbTs = 0;

	public ServerGroup(String name, ArrayList<DmServerInfo> svrList) {
		this.svrList = svrList;
		// Holds one counter per server, indexed like svrList. A replacement array passed to
		// resetSessions must keep the same length.
		this.sessCounts = new int[svrList.size()];
	}

	public List<DmServerInfo> getSvrList() {
		return svrList;
	}

	public DmSvcConf getDmSvcConf() {
		return dmSvcConf;
	}

	public void setDmSvcConf(DmSvcConf dmSvcConf) {
		this.dmSvcConf = dmSvcConf;
	}

	public long getConnSuccRefreshTs() {
		return connSuccRefreshTs;
	}

	public void setConnSuccRefreshTs(long connSuccRefreshTs) {
		this.connSuccRefreshTs = connSuccRefreshTs;
	}

	/**
	 * 按会话数由少到多排出候选服务器，并为第一个候选计入一个会话。
	 * isSwitch为真时不含当前服务器，当前服务器的会话数与最少者相差不超过1个
	 * 或不超过其loadBalancePercent%时视为已均衡。
	 */
	public synchronized LBResult checkLoadBalance(DmdbConnection_bs conn, boolean isSwitch) {
		List<Integer> svrArr = DmdbSwitch.serverOrderBySessCount(svrList, sessCounts, conn.getLoginMode());
		if (isSwitch) {
			int cur = conn.getServPos();
			svrArr.remove(Integer.valueOf(cur));
			if (svrArr.isEmpty()) {
				return new LBResult(svrArr, plbTs, true);
			}
			// Example: the current server has 10 sessions, the fewest is 8 and loadBalancePercent
			// is 20, so diff is 2 and 200 <= 200; the connection stays where it is. With a percent
			// of 10, 200 > 100, so the first candidate is booked.
			int diff = sessCounts[cur] - sessCounts[svrArr.get(0)];
			if (diff <= 1 || diff * 100 <= sessCounts[cur] * conn.getLoadBalancePercent()) {
				return new LBResult(svrArr, plbTs, true);
			}
		}
		if (!svrArr.isEmpty()) {
			// The session is booked before any connection is made, under the current stamp, which
			// LBResult returns to the caller.
			sessCounts[svrArr.get(0)]++;
		}
		return new LBResult(svrArr, plbTs, false);
	}

	public synchronized void addSession(int svrIdx, long plbTs) {
		if (plbTs == this.plbTs) {
			sessCounts[svrIdx]++;
		}
	}

	public synchronized void removeSession(int svrIdx, long plbTs) {
		if (plbTs == this.plbTs) {
			removeSession(svrIdx);
		}
	}

	public synchronized void removeSession(int svrIdx) {
		// The count never goes below zero, so an extra remove is absorbed.
		if (sessCounts[svrIdx] > 0) {
			sessCounts[svrIdx]--;
		}
	}

	/**
	 * 用重新统计的会话数替换当前值，并开始新的版本
	 */
	public synchronized void resetSessions(int[] counts) {
		sessCounts = counts;
		// Taking the larger value keeps the stamp strictly increasing even if the clock stands
		// still or moves back. An old stamp can therefore never equal the new one.
		plbTs = Math.max(System.currentTimeMillis(), plbTs + 1);
	}

	public static class LBResult {

		private List<Integer> svrArr;

		private long plbTs;

		private boolean balance;

		LBResult(List<Integer> svrArr, long plbTs, boolean balance) {
			this.svrArr = svrArr;
			this.plbTs = plbTs;
			this.balance = balance;
		}

		public List<Integer> getSvrArr() {
			return svrArr;
		}

		public long getPlbTs() {
			return plbTs;
		}

		public boolean isBalance() {
			return balance;
		}
	}
}
