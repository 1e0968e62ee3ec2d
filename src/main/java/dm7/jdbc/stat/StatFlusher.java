/*
 * A single background flusher built on BaseFlusher. doFlush gathers three timestamped sections
 * from one StatReader into a list and writes them in a single writeAndFlush call to a file named
 * from the base's date under getFilePath. The holder class creates the instance lazily on the
 * first getInstance call, and statFlushFreq is copied into flushFreq at that moment.
 */
package dm7.jdbc.stat;

import dm7.jdbc.desc.DmSvcConf;
import dm7.jdbc.processor.BaseFlusher;
import dm7.jdbc.util.DmJdbcUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes the connection, high-frequency SQL and slow SQL tables under statDir every statFlushFreq
 * seconds. Without a statDir the thread ends at once.
 */
public class StatFlusher extends BaseFlusher {
	/**
	 * One reader, reused for every flush.
	 */
	private final StatReader reader = new StatReader();

	private StatFlusher() {
		super("DMJDBC-StatFlusher");
		flushFreq = DmSvcConf.statFlushFreq;
	}

	public static StatFlusher getInstance() {
		return StatFlusherHolder.instance;
	}

	/**
	 * Initialization-on-demand holder: the JVM builds the instance once, on first access, with no
	 * explicit locking.
	 */
	private static class StatFlusherHolder {
		private static final StatFlusher instance = new StatFlusher();
	}

	@Override
	protected String getFileName() {
		return new StringBuilder("dm_jdbc_stat.").append(date).append(".log").toString();
	}

	@Override
	protected String getFilePath() {
		return DmSvcConf.statDir;
	}

	@Override
	protected void doFlush() throws Exception {
		List<String> lines = new ArrayList<String>();
		// Each section header takes the time when it is written, so the three headers can differ
		// slightly.
		lines.add(DmJdbcUtil.formatTime("[CONNECTION - ", "]"));
		reader.readConnStat(lines, 0);
		lines.add(DmJdbcUtil.formatTime("[HIGH FREQ SQL - ", "]"));
		reader.readHighFreqSqlStat(lines, 0);
		lines.add(DmJdbcUtil.formatTime("[SLOW SQL - ", "]"));
		reader.readSlowSqlStat(lines, 0);
		writeAndFlush(lines.toArray(new String[lines.size()]), 0, lines.size());
	}

	@Override
	protected void flushAllBeforeExit() throws Exception {
		// With no statDir the final flush on exit is skipped, so nothing is written.
		if (getFilePath() != null) {
			doFlush();
		}
	}
}
