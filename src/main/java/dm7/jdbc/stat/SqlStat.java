/*
 * Accumulates execution counters for one SQL text and hands them out as a map for display. Every
 * mutator and getData lock the same monitor, so a snapshot never mixes half-applied updates. The
 * removed flag is volatile and is read without the lock. Nanosecond totals are kept exact and only
 * converted to milliseconds, by integer division, in getData and when a histogram slot is chosen.
 * runningCount stays meaningful only if each incrementRunningCount is paired with a
 * decrementRunningCount.
 */
package dm7.jdbc.stat;

import dm7.jdbc.stat.annotation.StatementExecuteType;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.management.JMException;

/**
 * Execution statistics of one SQL text on one data source. Times are kept in nanoseconds and
 * reported in milliseconds. Histogram slot i counts values with i decimal digits (slot 0 holds 0),
 * the last slot taking everything larger.
 */
public class SqlStat {
	/**
	 * Shared by all instances, so ids are distinct across every SqlStat in the class loader and
	 * start at 1.
	 */
	private static final AtomicInteger idSeq = new AtomicInteger();

	private final int id = idSeq.incrementAndGet();
	private final ConnectionStat connStat;
	private final String sql;
	/**
	 * Volatile so isRemoved can be read without taking the monitor that guards the counters.
	 */
	private volatile boolean removed;

	/**
	 * getData reports ExecuteCount as this plus errorCount, so each execution should be reported
	 * through exactly one of incrementExecuteSuccessCount or error.
	 */
	private long executeSuccessCount;
	private long errorCount;
	private long runningCount;
	private long concurrentMax;
	private long inTransactionCount;
	private long totalNanos;
	private long maxNanos;
	private Date maxTimespanOccurTime;
	private Date lastTime;
	private String lastSlowParameters;
	private long effectedRowCount;
	private long effectedRowCountMax;
	private long fetchRowCount;
	private long fetchRowCountMax;
	private long batchSizeTotal;
	private long batchSizeMax;
	private long resultSetHoldNanos;
	/**
	 * Fed by addExecuteTime when no result set was returned, and by addResultSetHoldTimeNano
	 * otherwise, so each execution is added once.
	 */
	private long executeAndResultSetHoldNanos;
	private long readStringLength;
	private long readBytesLength;
	private long inputStreamOpenCount;
	private long readerOpenCount;
	private Throwable lastError;
	private Date lastErrorTime;

	/**
	 * Eight slots, so slot 7 takes every execution of 1,000,000 ms or more; the two row histograms
	 * have six slots, so their slot 5 takes 10,000 rows or more.
	 */
	private final long[] executeHistogram = new long[8];
	private final long[] executeAndResultHistogram = new long[8];
	private final long[] fetchRowHistogram = new long[6];
	private final long[] effectedRowHistogram = new long[6];

	public SqlStat(ConnectionStat connStat, String sql) {
		this.connStat = connStat;
		this.sql = sql;
	}

	public String getId() {
		return String.valueOf(id);
	}

	public String getSql() {
		return sql;
	}

	public boolean isRemoved() {
		return removed;
	}

	void setRemoved(boolean removed) {
		this.removed = removed;
	}

	private static void record(long[] histogram, long value) {
		int i = 0;
		// Counts decimal digits by dividing by 10 until the value is 0 or the last slot is
		// reached. Zero and negative values stay in slot 0. Example: 345 goes 34, 3, 0, so i = 3.
		for (long v = value; v > 0 && i < histogram.length - 1; v /= 10) {
			i++;
		}
		histogram[i]++;
	}

	public synchronized void addExecuteBatchCount(int batchSize) {
		batchSizeTotal += batchSize;
		if (batchSize > batchSizeMax) {
			batchSizeMax = batchSize;
		}
	}

	public synchronized void setExecuteLastStartTime(long millis) {
		lastTime = new Date(millis);
	}

	public synchronized void incrementRunningCount() {
		// The count is incremented before the comparison, so the new level is what is tested;
		// going from 2 to 3 running raises a concurrentMax of 2 to 3.
		if (++runningCount > concurrentMax) {
			concurrentMax = runningCount;
		}
	}

	/**
	 * concurrentMax is a peak and is not lowered here.
	 */
	public synchronized void decrementRunningCount() {
		runningCount--;
	}

	public synchronized void incrementInTransactionCount() {
		inTransactionCount++;
	}

	public synchronized void incrementExecuteSuccessCount() {
		executeSuccessCount++;
	}

	/**
	 * Without a result set the execution is also its execute-and-result hold time; otherwise that
	 * is added when the result set closes. The parameters of the slowest execution are kept.
	 */
	public synchronized void addExecuteTime(StatementExecuteType executeType, boolean firstResultSet, long nanos,
			String slowParametersJson) {
		totalNanos += nanos;
		if (nanos > maxNanos) {
			maxNanos = nanos;
			// Stamped when the slow time is recorded, that is after the execution ended, not when
			// it started.
			maxTimespanOccurTime = new Date();
			lastSlowParameters = slowParametersJson;
		}
		// Integer division to milliseconds, so a 999,999 ns execution counts in slot 0 and
		// 12,000,000 ns (12 ms) in slot 2.
		record(executeHistogram, nanos / 1000000);
		if (!firstResultSet) {
			executeAndResultSetHoldNanos += nanos;
			record(executeAndResultHistogram, nanos / 1000000);
		}
	}

	public synchronized void addUpdateCount(int updateCount) {
		// The total follows the sign of updateCount, and a zero or negative count goes to
		// histogram slot 0.
		effectedRowCount += updateCount;
		if (updateCount > effectedRowCountMax) {
			effectedRowCountMax = updateCount;
		}
		record(effectedRowHistogram, updateCount);
	}

	public synchronized void addFetchRowCount(long count) {
		fetchRowCount += count;
		// Histogram example: 1 row goes to slot 1, 10 to 99 rows to slot 2, and 10,000 rows or
		// more to slot 5.
		if (count > fetchRowCountMax) {
			fetchRowCountMax = count;
		}
		record(fetchRowHistogram, count);
	}

	public synchronized void error(Throwable error) {
		errorCount++;
		// Only the latest error is kept; getData reads its message and class name.
		lastError = error;
		lastErrorTime = new Date();
	}

	public synchronized void addResultSetHoldTimeNano(long stmtExecuteNano, long holdNano) {
		resultSetHoldNanos += holdNano;
		// The execute time is added here together with the hold time, because addExecuteTime left
		// it out of this total when a result set was returned.
		executeAndResultSetHoldNanos += stmtExecuteNano + holdNano;
		record(executeAndResultHistogram, (stmtExecuteNano + holdNano) / 1000000);
	}

	public synchronized void addStringReadLength(long length) {
		readStringLength += length;
	}

	public synchronized void addReadBytesLength(long length) {
		readBytesLength += length;
	}

	public synchronized void addInputStreamOpenCount(int count) {
		inputStreamOpenCount += count;
	}

	public synchronized void addReaderOpenCount(int count) {
		readerOpenCount += count;
	}

	/**
	 * Times are truncated milliseconds, so a totalNanos of 2,500,000 is reported as 2.
	 */
	public synchronized Map<String, Object> getData() throws JMException {
		Map<String, Object> data = new HashMap<String, Object>();
		data.put("ID", id);
		// connStat is dereferenced here, so a SqlStat built with a null ConnectionStat fails on
		// its first getData.
		data.put("Connection", connStat.getId());
		data.put("DataSource", connStat.getUrl());
		data.put("SQL", sql);
		data.put("ExecuteCount", executeSuccessCount + errorCount);
		data.put("ErrorCount", errorCount);
		data.put("RunningCount", runningCount);
		data.put("ConcurrentMax", concurrentMax);
		data.put("InTransactionCount", inTransactionCount);
		data.put("TotalTime", totalNanos / 1000000);
		data.put("MaxTimespan", maxNanos / 1000000);
		data.put("MaxTimespanOccurTime", maxTimespanOccurTime);
		data.put("LastTime", lastTime);
		data.put("LastSlowParameters", lastSlowParameters);
		data.put("EffectedRowCount", effectedRowCount);
		data.put("EffectedRowCountMax", effectedRowCountMax);
		data.put("FetchRowCount", fetchRowCount);
		data.put("FetchRowCountMax", fetchRowCountMax);
		data.put("BatchSizeTotal", batchSizeTotal);
		data.put("BatchSizeMax", batchSizeMax);
		data.put("ResultSetHoldTime", resultSetHoldNanos / 1000000);
		data.put("ExecuteAndResultSetHoldTime", executeAndResultSetHoldNanos / 1000000);
		data.put("ReadStringLength", readStringLength);
		data.put("ReadBytesLength", readBytesLength);
		data.put("InputStreamOpenCount", inputStreamOpenCount);
		data.put("ReaderOpenCount", readerOpenCount);
		data.put("LastErrorMessage", lastError == null ? null : lastError.getMessage());
		data.put("LastErrorClass", lastError == null ? null : lastError.getClass().getName());
		data.put("LastErrorTime", lastErrorTime);
		// The histograms are cloned, so the returned arrays do not change as later executions are
		// recorded.
		data.put("ExecuteHoldTimeHistogram", executeHistogram.clone());
		data.put("ExecuteAndResultHoldTimeHistogram", executeAndResultHistogram.clone());
		data.put("FetchRowCountHistogram", fetchRowHistogram.clone());
		data.put("EffectedRowCountHistogram", effectedRowHistogram.clone());
		return data;
	}
}
