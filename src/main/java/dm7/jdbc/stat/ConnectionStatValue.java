/*
 * Plain holder filled field by field by ConnectionStat.getValue while that stat's lock is held, so
 * all its counters come from the same moment. It offers only getters, and its package-private
 * fields can be written only from inside the package.
 */
package dm7.jdbc.stat;

/**
 * Snapshot of a ConnectionStat's counters, taken by ConnectionStat.getValue.
 */
public class ConnectionStatValue {
	String url;
	/**
	 * The properties text exactly as ConnectionStat built it, one key = value line per entry.
	 */
	String properties;
	long connCount;
	long activeConnCount;
	long maxActiveConnCount;
	long stmtCount;
	long activeStmtCount;
	long maxActiveStmtCount;
	long executeCount;
	long errorCount;
	long commitCount;
	long rollbackCount;

	public String getUrl() {
		return url;
	}

	public String getProperties() {
		return properties;
	}

	public long getConnCount() {
		return connCount;
	}

	public long getActiveConnCount() {
		return activeConnCount;
	}

	public long getMaxActiveConnCount() {
		return maxActiveConnCount;
	}

	public long getStmtCount() {
		return stmtCount;
	}

	public long getActiveStmtCount() {
		return activeStmtCount;
	}

	public long getMaxActiveStmtCount() {
		return maxActiveStmtCount;
	}

	public long getExecuteCount() {
		return executeCount;
	}

	public long getErrorCount() {
		return errorCount;
	}

	public long getCommitCount() {
		return commitCount;
	}

	public long getRollbackCount() {
		return rollbackCount;
	}
}
