/*
 * Counts connections, statements, executions, errors, commits and rollbacks for one data source,
 * and keeps a bounded map from SQL text to its SqlStat. Active counts rise with each increment and
 * fall with each decrement, and the peaks track the highest active count seen. All counters share
 * the object's monitor, while the SQL map is guarded by its own lock, so counting and SQL lookups
 * do not block each other. getValue copies the counters into a ConnectionStatValue, and getData
 * turns that copy into a name-to-value map.
 */
package dm7.jdbc.stat;

import dm7.jdbc.desc.DmSvcConf;
import dm7.jdbc.util.StringUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Connection, statement and execution counters of one data source, with its per-SQL stats.
 */
public class ConnectionStat {
	/**
	 * Shared by all instances, so each stat gets a distinct id within the process, starting at 1.
	 */
	private static final AtomicInteger idSeq = new AtomicInteger();

	private final String id = String.valueOf(idSeq.incrementAndGet());
	private final String url;
	/**
	 * Built once in the constructor as one "key = value" line per property, in the order
	 * Properties iterates its entries.
	 */
	private final String properties;

	private long connCount;
	private long activeConnCount;
	private long maxActiveConnCount;
	private long stmtCount;
	private long activeStmtCount;
	private long maxActiveStmtCount;
	private long executeCount;
	private long errorCount;
	private long commitCount;
	private long rollbackCount;

	/** Kept in insertion order, so the first entry is the oldest. */
	private final LinkedHashMap<String, SqlStat> sqlStatMap = new LinkedHashMap<String, SqlStat>();

	public ConnectionStat(String url, Properties props) {
		this.url = url;
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<Object, Object> e : props.entrySet()) {
			sb.append(e.getKey()).append(" = ").append(e.getValue()).append(StringUtil.LINE_SEPARATOR);
		}
		this.properties = sb.toString();
	}

	public String getId() {
		return id;
	}

	public String getUrl() {
		return url;
	}

	public synchronized void incrementConn() {
		connCount++;
		// The pre-increment compares the new active count: opening a third concurrent connection
		// after a peak of 2 raises the peak to 3.
		if (++activeConnCount > maxActiveConnCount) {
			maxActiveConnCount = activeConnCount;
		}
	}

	public synchronized void decrementConn() {
		activeConnCount--;
	}

	public synchronized void incrementStmt() {
		stmtCount++;
		if (++activeStmtCount > maxActiveStmtCount) {
			maxActiveStmtCount = activeStmtCount;
		}
	}

	/**
	 * Delegates so that the synchronized decrementStmt(int) does the update.
	 */
	public void decrementStmt() {
		decrementStmt(1);
	}

	public synchronized void decrementStmt(int n) {
		activeStmtCount -= n;
	}

	public synchronized void incrementCommitCount() {
		commitCount++;
	}

	public synchronized void incrementRollbackCount() {
		rollbackCount++;
	}

	public synchronized void incrementExecuteCount() {
		executeCount++;
	}

	public synchronized void incrementErrorCount() {
		errorCount++;
	}

	/**
	 * Returns the stat of this SQL text, creating it if needed. At statSqlMaxCount entries the
	 * remove mode decides: LATEST refuses the new SQL and returns null, OLDEST evicts the oldest.
	 */
	public SqlStat createSqlStat(String sql) {
		synchronized (sqlStatMap) {
			SqlStat sqlStat = sqlStatMap.get(sql);
			if (sqlStat != null) {
				return sqlStat;
			}
			if (sqlStatMap.size() >= DmSvcConf.statSqlMaxCount) {
				// With any other mode, or when the cap is zero or less so that the map is still
				// empty, the SQL is not tracked and the caller gets null.
				if (DmSvcConf.statSqlRemoveMode != DmSvcConf.STAT_SQL_REMOVE_OLDEST || sqlStatMap.isEmpty()) {
					return null;
				}
				Iterator<SqlStat> it = sqlStatMap.values().iterator();
				// The iterator's first value is the oldest insertion; it is marked removed before
				// it leaves the map.
				it.next().setRemoved(true);
				it.remove();
			}
			sqlStat = new SqlStat(this, sql);
			sqlStatMap.put(sql, sqlStat);
			return sqlStat;
		}
	}

	/**
	 * A copy, so callers can iterate while statements keep adding entries.
	 */
	public Map<String, SqlStat> getSqlStatMap() {
		synchronized (sqlStatMap) {
			return new LinkedHashMap<String, SqlStat>(sqlStatMap);
		}
	}

	/**
	 * With reset the cumulative counters restart from zero and the peaks from the current active
	 * counts.
	 */
	public synchronized ConnectionStatValue getValue(boolean reset) {
		ConnectionStatValue v = new ConnectionStatValue();
		v.url = url;
		v.properties = properties;
		v.connCount = connCount;
		v.activeConnCount = activeConnCount;
		v.maxActiveConnCount = maxActiveConnCount;
		v.stmtCount = stmtCount;
		v.activeStmtCount = activeStmtCount;
		v.maxActiveStmtCount = maxActiveStmtCount;
		v.executeCount = executeCount;
		v.errorCount = errorCount;
		v.commitCount = commitCount;
		v.rollbackCount = rollbackCount;
		if (reset) {
			// Example: with 2 open connections and a peak of 5, a reset returns 5 and then
			// restarts the peak from 2.
			connCount = stmtCount = executeCount = errorCount = commitCount = rollbackCount = 0;
			maxActiveConnCount = activeConnCount;
			maxActiveStmtCount = activeStmtCount;
		}
		return v;
	}

	public Map<String, Object> getData() {
		// Reads without reset, so building this map leaves the counters as they are.
		ConnectionStatValue v = getValue(false);
		Map<String, Object> data = new HashMap<String, Object>();
		data.put("ID", id);
		data.put("Identity", id);
		data.put("URL", url);
		data.put("ConnCount", v.getConnCount());
		data.put("ActiveConnCount", v.getActiveConnCount());
		data.put("MaxActiveConnCount", v.getMaxActiveConnCount());
		data.put("StmtCount", v.getStmtCount());
		data.put("ActiveStmtCount", v.getActiveStmtCount());
		data.put("MaxActiveStmtCount", v.getMaxActiveStmtCount());
		data.put("ExecuteCount", v.getExecuteCount());
		data.put("ErrorCount", v.getErrorCount());
		data.put("CommitCount", v.getCommitCount());
		data.put("RollbackCount", v.getRollbackCount());
		return data;
	}
}
