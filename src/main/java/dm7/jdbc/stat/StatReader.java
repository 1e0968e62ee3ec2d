/*
 * Fetches connection and SQL statistics from the StatService singleton and turns them into text
 * tables, one page per call. Each read method takes a fresh snapshot only when its pending field
 * is null. It then works out the column widths once for the whole snapshot and returns at most
 * maxCount rows per call, keeping the rest for the next call. A true result means rows are still
 * pending; once a call returns false, the next call takes a new snapshot. isAppend is false for
 * the first page of a snapshot and true for each later page.
 */
package dm7.jdbc.stat;

import dm7.jdbc.desc.DmSvcConf;
import dm7.jdbc.stat.output.TableFormator;
import dm7.jdbc.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class StatReader {
	/**
	 * Titles and field keys are paired by position when passed to addTitles, so both arrays must
	 * keep the same length and order (16 entries each).
	 */
	private static final String[] sqlRowTitle = { "ID", "Connection", "SQL", "ExecCount", "ExecTime", "ExecMax", "Txn",
			"Error", "Update", "FetchRow", "Running", "Concurrent", "ExecHisto", "ExecRsHisto", "FetchRowHisto",
			"UpdateHisto" };
	private static final String[] sqlRowField = { "ID", "Connection", "SQL", "ExecuteCount", "TotalTime",
			"MaxTimespan", "InTransactionCount", "ErrorCount", "EffectedRowCount", "FetchRowCount", "RunningCount",
			"ConcurrentMax", "ExecuteHoldTimeHistogram", "ExecuteAndResultHoldTimeHistogram", "FetchRowCountHistogram",
			"EffectedRowCountHistogram" };
	private static final String[] sqlColField = { "ID", "DataSource", "SQL", "ExecuteCount", "ErrorCount", "TotalTime",
			"LastTime", "MaxTimespan", "LastError", "EffectedRowCount", "FetchRowCount", "MaxTimespanOccurTime",
			"BatchSizeMax", "BatchSizeTotal", "ConcurrentMax", "RunningCount", "Name", "File", "LastErrorMessage",
			"LastErrorClass", "LastErrorStackTrace", "LastErrorTime", "DbType", "URL", "InTransactionCount",
			"Histogram", "LastSlowParameters", "ResultSetHoldTime", "ExecuteAndResultSetHoldTime",
			"FetchRowCountHistogram", "EffectedRowCountHistogram", "ExecuteAndResultHoldTimeHistogram",
			"EffectedRowCountMax", "FetchRowCountMax", "ClobOpenCount" };
	private static final String[] dsRowTitle = { "ID", "ActiveConnCount", "MaxActiveConnCount", "ActiveStmtCount",
			"MaxActiveStmtCount", "ExecuteCount", "ErrorCount", "CommitCount", "RollbackCount" };
	private static final String[] dsRowField = { "ID", "ActiveConnCount", "MaxActiveConnCount", "ActiveStmtCount",
			"MaxActiveStmtCount", "ExecuteCount", "ErrorCount", "CommitCount", "RollbackCount" };
	private static final String[] dsColField = { "ID", "ConnCount", "ActiveConnCount", "MaxActiveConnCount",
			"StmtCount", "ActiveStmtCount", "MaxActiveStmtCount", "ExecuteCount", "ErrorCount", "CommitCount",
			"RollbackCount", "ClobOpenCount", "BlobOpenCount" };

	/**
	 * Rows of the current snapshot not yet handed out; null means no snapshot is pending. The
	 * widths in connStatColLens come from the full snapshot, so every page lines up.
	 */
	private List<Map<String, Object>> connStat;
	private int[] connStatColLens;

	private List<Map<String, Object>> highFreqSqlStat;
	private int[] highFreqSqlStatColLens;

	private List<Map<String, Object>> slowSqlStat;
	private int[] slowSqlStatColLens;

	/**
	 * Example: a snapshot of 25 entries with maxCount 10 returns 10 entries and true, then 10 and
	 * true, then 5 and false. A maxCount of zero or less returns the whole snapshot in one call.
	 */
	public boolean readConnStat(List<String> retList, int maxCount) {
		String[] titles = dsRowTitle;
		String[] fields = dsRowField;
		boolean isAppend = false;
		if (connStat == null) {
			// A null connId skips the Identity filter, so all data sources are listed.
			connStat = getConnStat(null, titles, fields);
			// Widths are computed before any rows are split off, so later pages reuse widths that
			// fit the widest value of the whole snapshot.
			connStatColLens = TableFormator.calcColLens(connStat, fields, 32);
			isAppend = false;
		} else {
			isAppend = true;
		}

		List<Map<String, Object>> retContent = null;
		if (maxCount > 0 && connStat.size() > maxCount) {
			// subList gives views over the snapshot list, so each remainder is a view of the
			// previous one rather than a new list.
			retContent = connStat.subList(0, maxCount);
			connStat = connStat.subList(maxCount, connStat.size());
		} else {
			retContent = connStat;
			// Clearing the field ends this snapshot, so the following call fetches new data.
			connStat = null;
		}

		retList.add(getFormattedOutput(retContent, fields, connStatColLens, isAppend));
		if (connStat != null) {
			return true;
		}
		return false;
	}

	public boolean readHighFreqSqlStat(List<String> retList, int maxCount) {
		boolean isAppend = false;
		if (highFreqSqlStat == null) {
			// sqlId -1 disables the single-ID filter; the configured count caps how many SQL
			// entries the service returns.
			highFreqSqlStat = getHighFreqSqlStat(DmSvcConf.statHighFreqSqlCount, -1, sqlRowTitle, sqlRowField);
			highFreqSqlStatColLens = TableFormator.calcColLens(highFreqSqlStat, sqlRowField, 32);
			isAppend = false;
		} else {
			isAppend = true;
		}

		List<Map<String, Object>> retContent = null;
		if (maxCount > 0 && highFreqSqlStat.size() > maxCount) {
			retContent = highFreqSqlStat.subList(0, maxCount);
			highFreqSqlStat = highFreqSqlStat.subList(maxCount, highFreqSqlStat.size());
		} else {
			retContent = highFreqSqlStat;
			highFreqSqlStat = null;
		}

		retList.add(getFormattedOutput(retContent, sqlRowField, highFreqSqlStatColLens, isAppend));
		if (highFreqSqlStat != null) {
			return true;
		}
		return false;
	}

	/**
	 * Asks for page 1 of the /sql.json results sorted by ExecuteCount, highest first, with
	 * pageSize set to topCount. Any sqlId other than -1 keeps only the first row whose Integer ID
	 * equals it.
	 */
	public List<Map<String, Object>> getHighFreqSqlStat(int topCount, int sqlId, String[] titles, String[] fields) {
		Properties parameters = new Properties();
		parameters.put("field", "ExecuteCount");
		parameters.put("direction", "desc");
		parameters.put("pageNum", "1");
		parameters.put("pageSize", String.valueOf(topCount));

		List<Map<String, Object>> content = StatService.getInstance().service("/sql.json", parameters);

		if (sqlId != -1) {
			List<Map<String, Object>> matchedContent = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> sqlStat : content) {
				Integer idStr = (Integer) sqlStat.get("ID");
				if (idStr.intValue() == sqlId) {
					matchedContent.add(sqlStat);
					// IDs are treated as unique, so the search stops at the first match.
					break;
				}
			}
			content = matchedContent;
		}

		// A null service result becomes an empty list, so addTitles and the paging logic always
		// get a list.
		if (content == null) {
			content = new ArrayList<Map<String, Object>>();
		}

		TableFormator.addTitles(content, titles, fields);
		return content;
	}

	public boolean readSlowSqlStat(List<String> retList, int maxCount) {
		boolean isAppend = false;
		if (slowSqlStat == null) {
			// Uses the same columns as the high-frequency table, but fetches with a separate
			// configured count.
			slowSqlStat = getSlowSqlStat(DmSvcConf.statSlowSqlCount, -1, sqlRowTitle, sqlRowField);
			slowSqlStatColLens = TableFormator.calcColLens(slowSqlStat, sqlRowField, 32);
			isAppend = false;
		} else {
			isAppend = true;
		}

		List<Map<String, Object>> retContent = null;
		if (maxCount > 0 && slowSqlStat.size() > maxCount) {
			retContent = slowSqlStat.subList(0, maxCount);
			slowSqlStat = slowSqlStat.subList(maxCount, slowSqlStat.size());
		} else {
			retContent = slowSqlStat;
			slowSqlStat = null;
		}

		retList.add(getFormattedOutput(retContent, sqlRowField, slowSqlStatColLens, isAppend));
		if (slowSqlStat != null) {
			return true;
		}
		return false;
	}

	/**
	 * Same request and filtering as getHighFreqSqlStat, except rows are sorted by MaxTimespan
	 * descending, so the SQL with the longest single run comes first.
	 */
	private List<Map<String, Object>> getSlowSqlStat(int topCount, int sqlId, String[] titles, String[] fields) {
		Properties parameters = new Properties();
		parameters.put("field", "MaxTimespan");
		parameters.put("direction", "desc");
		parameters.put("pageNum", "1");
		parameters.put("pageSize", String.valueOf(topCount));

		List<Map<String, Object>> content = StatService.getInstance().service("/sql.json", parameters);

		if (sqlId != -1) {
			List<Map<String, Object>> matchedContent = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> sqlStat : content) {
				Integer idStr = (Integer) sqlStat.get("ID");
				if (idStr.intValue() == sqlId) {
					matchedContent.add(sqlStat);
					break;
				}
			}
			content = matchedContent;
		}

		if (content == null) {
			content = new ArrayList<Map<String, Object>>();
		}

		TableFormator.addTitles(content, titles, fields);
		return content;
	}

	/**
	 * The data-source request sends no sorting or paging parameters. A non-empty connId is
	 * compared with each row's Identity value as text and keeps at most one row.
	 */
	private List<Map<String, Object>> getConnStat(String connId, String[] titles, String[] fileds) {
		List<Map<String, Object>> content = StatService.getInstance().service("/dataSource.json");

		if (StringUtil.isNotEmpty(connId)) {
			List<Map<String, Object>> matchedContent = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> dsStat : content) {
				String idStr = dsStat.get("Identity").toString();
				if (connId.equals(idStr)) {
					matchedContent.add(dsStat);
					break;
				}
			}
			content = matchedContent;
		}

		if (content == null) {
			content = new ArrayList<Map<String, Object>>();
		}

		TableFormator.addTitles(content, titles, fileds);
		return content;
	}

	/**
	 * Widths calculated from the full snapshot are passed in, so each page of a multi-call read
	 * keeps the same column layout.
	 */
	private String getFormattedOutput(List<Map<String, Object>> content, String[] fields, int[] colLens,
			boolean isAppend) {
		return TableFormator.toTable(content, fields, colLens, true, isAppend);
	}
}
