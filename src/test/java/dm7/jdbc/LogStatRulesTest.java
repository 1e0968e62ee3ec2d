/*
 * Checks the driver's tracing and statistics. One test sends messages of every kind at each log
 * level 1 to 5 into a temporary log folder and polls the file filled by the background writer
 * until the last line appears. It then checks which kinds came out, header and exception formats,
 * and that 2500 buffered lines arrive once and in order. Others check LogRecord owner chains,
 * paging, sorting and filtering through StatService, and TableFormator widths. Static DmSvcConf
 * settings are changed and put back in finally blocks because every test in the run shares them.
 */
package dm7.jdbc;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import dm7.jdbc.desc.DmSvcConf;
import dm7.jdbc.driver.DmdbConnection;
import dm7.jdbc.driver.DmdbDatabaseMetaData;
import dm7.jdbc.driver.DmdbParameterMetaData;
import dm7.jdbc.driver.DmdbPreparedStatement;
import dm7.jdbc.driver.DmdbResultSet;
import dm7.jdbc.driver.DmdbStatement;
import dm7.jdbc.filter.LogRecord;
import dm7.jdbc.log.Logger;
import dm7.jdbc.stat.StatReader;
import dm7.jdbc.stat.StatService;
import dm7.jdbc.stat.output.TableFormator;
import dm7.jdbc.stat.support.StatViewServlet;
import dm7.jdbc.stat.support.json.JSONObject;
import dm7.jdbc.util.StringUtil;

/**
 * Trace log levels, buffers and record formats; statistics sorting, paging, filters and tables.
 */
public class LogStatRulesTest extends StandInTestBase
{
	/**
	 * Every line the logger and formatter write ends with this separator, so expected text is
	 * built with it.
	 */
	private static final String NL = StringUtil.LINE_SEPARATOR;

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void levelsAndBufferedLines() throws Exception
	{
		// The old folder is kept so finally can restore it; DmSvcConf fields are static.
		String dir = DmSvcConf.logDir;
		File folder = tmp.newFolder();
		DmSvcConf.logDir = StringUtil.formatDir(folder.getPath());
		DmSvcConf.logFlushFreq = 1;
		try
		{
			Logger log = new Logger("lsr");
			// Message names encode level and kind as lsr-<level><kind>, kind 0 for error through 4
			// for debug; the check below decodes the same pair.
			for (int level = 1; level <= 5; level++)
			{
				DmSvcConf.logLevel = level;
				log.error("lsr-" + level + "0");
				log.warn("lsr-" + level + "1");
				log.sql("lsr-" + level + "2");
				log.info("lsr-" + level + "3");
				log.debug("lsr-" + level + "4");
			}
			// An error with a cause writes the exception's class name and message on the following
			// line.
			log.error("lsr-error", new IllegalStateException("lsr-cause"));
			// Source, method and arguments give the { src } m(String, Integer); [PARAMS] form
			// checked below.
			log.debug("src", "m", "a", 1);
			// more lines than one buffer holds
			for (int i = 0; i < 2500; i++)
				log.info("lsr-line-" + i);
			log.info("lsr-end");
			String text = "";
			// Polls up to 50 times at 200 ms, 10 s in all, until the last message shows in the
			// single log file, since writing happens on another thread.
			for (int i = 0; i < 50 && !text.contains("lsr-end"); i++)
			{
				Thread.sleep(200);
				File[] files = folder.listFiles();
				text = files.length == 1 ? new String(Files.readAllBytes(files[0].toPath()), "UTF-8") : "";
			}
			// error, warn, sql, info, debug go out from level 1, 2, 3, 4, 5 on
			for (int level = 1; level <= 5; level++)
				for (int kind = 0; kind < 5; kind++)
					assertEquals(level + "/" + kind, level > kind, text.contains("] lsr-" + level + kind + NL));
			// The sql message carries an INFO header: the text from the preceding line break up to
			// it begins with [INFO  - .
			int sql = text.indexOf("] lsr-32");
			assertTrue(text.substring(text.lastIndexOf(NL, sql), sql).startsWith(NL + "[INFO  - "));
			assertTrue(text.contains("] lsr-error" + NL + IllegalStateException.class.getName() + ": lsr-cause"));
			assertTrue(text.contains("[DEBUG - ") && text.contains("] { src } m(String, Integer);  [PARAMS]: \"a\", 1; " + NL));
			// at moves past each match, so every line must come after the one before it, keeping
			// order across buffers.
			int at = 0;
			for (int i = 0; i < 2500; i++)
				assertTrue("line " + i, (at = text.indexOf("] lsr-line-" + i + NL, at)) > 0);
			// Splitting on the marker gives one piece more than there are matches, so 2501 means
			// each line appears exactly once.
			assertEquals(2501, text.split("lsr-line-").length);
		}
		finally
		{
			// logFlushFreq stays 1: the flusher thread would wait out a longer poll before later tests
			DmSvcConf.logLevel = 0;
			DmSvcConf.logDir = dir;
		}
	}

	@Test
	public void recordNamesOwnersAndValues() throws Exception
	{
		Connection conn = connect();
		// The IDs are read so the expected record text can name each object.
		long c = ((DmdbConnection) conn).getID();
		DmdbStatement st = (DmdbStatement) conn.createStatement();
		DmdbResultSet rs = (DmdbResultSet) st.executeQuery("select 1 from dual");
		DmdbPreparedStatement ps = (DmdbPreparedStatement) conn.prepareStatement("select ? + 1 from dual");
		// A record reads { owner chain } method(argument types): return;  with [PARAMS] only when
		// there are arguments and [USED TIME] only when the time is nonzero.
		LogRecord r = new LogRecord(conn, "createStatement");
		r.setReturnValue(st);
		assertEquals("{ conn-" + c + " } createStatement(): stmt-" + st.getID() + ";  ", r.toString());
		// A null argument is typed and printed as null, and a null return prints null.
		r = new LogRecord(ps, "setString", 1, null);
		r.setReturnValue(null);
		assertEquals("{ conn-" + c + ", pstmt-" + ps.getID() + " } setString(Integer, null): null;  [PARAMS]: 1, null; ",
				r.toString());
		r = new LogRecord(rs, "getString", "A");
		r.setReturnValue("x");
		// Used time is given in nanoseconds: 1500000 prints as 1.5ms; strings are quoted, and a
		// result set's chain runs conn, stmt, rs.
		r.setUsedTime(1500000);
		assertEquals("{ conn-" + c + ", stmt-" + st.getID() + ", rs-" + rs.getID()
				+ " } getString(String): \"x\";  [PARAMS]: \"A\"; [USED TIME]: 1.5ms;", r.toString());
		DmdbParameterMetaData pmd = (DmdbParameterMetaData) ps.getParameterMetaData();
		// Parameter metadata hangs from its prepared statement, so its chain is pstmt then pmd,
		// with no connection.
		assertEquals("{ pstmt-" + ps.getID() + ", pmd-" + pmd.getID() + " } m();  ", new LogRecord(pmd, "m").toString());
		DmdbDatabaseMetaData md = (DmdbDatabaseMetaData) conn.getMetaData();
		r = new LogRecord(md, "getTables");
		r.setReturnValue(rs);
		r.setUsedTime(0);
		assertEquals("{ conn-" + ((DmdbConnection) md.getConnection()).getID() + ", dbmd-" + md.getID()
				+ " } getTables(): rs-" + rs.getID() + ";  ", r.toString());
		DmdbStatement cs = (DmdbStatement) conn.prepareCall("select 1 from dual");
		// A callable statement prints with the cstmt prefix.
		assertEquals("cstmt-" + cs.getID(), r.formatReturn(cs));
		conn.close();
	}

	@Test
	public void statisticsSortPageFilterAndLookUp() throws Exception
	{
		// Statistics are on for this test only; finally turns them off and drops this url's entry
		// so other tests start empty.
		DmSvcConf.statEnable = true;
		try
		{
			Connection conn = connect();
			Statement st = conn.createStatement();
			// Runs lsr_a once, lsr_b twice and lsr_c three times, giving execute counts 1, 2, 3
			// for sorting and filters.
			for (int i = 0; i < 3; i++)
				for (int j = 0; j <= i; j++)
					st.executeQuery("select 'lsr_" + (char) ('a' + i) + "' from dual").close();
			String a = "select 'lsr_a' from dual", b = "select 'lsr_b' from dual", c = "select 'lsr_c' from dual";
			// This contains filter keeps every listing to the three statements; matching LSR_
			// against lower-case text shows text filters ignore case.
			String mine = "{\"field\":\"SQL\",\"operator\":\"contains\",\"type\":\"text\",\"value\":\"LSR_\"}";
			String top = "/sql.json?field=ExecuteCount&direction=desc&pageSize=2&pageNum=";
			Properties p = new Properties();
			// Sorted by execute count descending, two per page: page 1 is c (3) then b (2), and p
			// receives pageCount 2 and totalRowCount 3.
			assertEquals(Arrays.asList(c, b), sqls(top + 1, mine, p));
			assertEquals("2 3", p.get("pageCount") + " " + p.get("totalRowCount"));
			assertEquals(Arrays.asList(a), sqls(top + 2, mine, new Properties()));
			// a page past the last one
			assertEquals(Arrays.asList(), sqls(top + 3, mine, new Properties()));
			// page 2 with no page size, and page 0
			assertEquals(Arrays.asList(), sqls("/sql.json?field=SQL&pageNum=2", mine, new Properties()));
			assertEquals(Arrays.asList(), sqls("/sql.json?field=SQL&pageNum=0", mine, new Properties()));
			// Without paging parameters all three come back sorted by SQL text.
			assertEquals(Arrays.asList(a, b, c), sql(mine));
			String count = ",{\"field\":\"ExecuteCount\",\"type\":\"int\",\"operator\":";
			// between includes both ends, so counts 2 and 3 match; less and more are strict and is
			// means equal.
			assertEquals(Arrays.asList(b, c), sql(mine + count + "\"between\",\"value\":[2,3]}"));
			assertEquals(Arrays.asList(a), sql(mine + count + "\"less\",\"value\":2}"));
			assertEquals(Arrays.asList(c), sql(mine + count + "\"more\",\"value\":2}"));
			assertEquals(Arrays.asList(b), sql(mine + count + "\"is\",\"value\":2}"));
			String text = ",{\"field\":\"SQL\",\"type\":\"text\",\"operator\":";
			// is, begins and ends also compare without case.
			assertEquals(Arrays.asList(a), sql(mine + text + "\"is\",\"value\":\"SELECT 'LSR_A' FROM DUAL\"}"));
			assertEquals(Arrays.asList(b), sql(mine + text + "\"begins\",\"value\":\"Select 'lsr_b\"}"));
			assertEquals(Arrays.asList(c), sql(mine + text + "\"ends\",\"value\":\"_C' from dual\"}"));
			StatService service = StatService.getInstance();
			// The data-source id listed for this url is needed to ask for an unknown SQL's detail.
			Object ds = service.service("/dataSource.json?dataSourceId=" + url).get(0).get("ID");
			// Unknown ids in detail lookups give empty lists, while an unknown data source or path
			// gives null and the servlet answers an unknown path with ResultCode -1.
			assertTrue(service.service("/sqlDetail.json?sqlId=nope&dataSourceId=" + ds).isEmpty()
					&& service.service("/dataSourceDetail.json?dataSourceId=nope").isEmpty());
			assertNull(service.service("/dataSource.json?dataSourceId=nope"));
			assertNull(service.service("/nope.json"));
			assertTrue(new StatViewServlet() { String call() { return process("/nope.json", null); } }.call()
					.startsWith("{\"ResultCode\":-1,"));
			// an update's time counts in its execute and result set hold time
			st.executeUpdate("create table big(x int)");
			st.executeUpdate("insert into big select x from system_range(1, 1000)");
			// Sorting by affected rows puts the 1000-row insert first.
			Map<String, Object> big = service.service("/sql.json?field=EffectedRowCount&direction=desc&pageNum=1&pageSize=1").get(0);
			assertEquals(big.get("TotalTime"), big.get("ExecuteAndResultSetHoldTime"));

			StatReader reader = new StatReader();
			List<String> pages = new ArrayList<String>();
			while (reader.readConnStat(pages, 1));
			assertEquals(service.service("/dataSource.json").size() + 1, pages.size());
			assertTrue(pages.get(0).startsWith("+-") && pages.get(1).startsWith("|"));
			// The second line of the first page and the first line of the next have equal length,
			// so columns line up across pages.
			assertEquals(pages.get(0).split(NL)[1].length(), pages.get(1).split(NL)[0].length());
			pages.clear();
			// Page size 0 puts everything in one page and returns false.
			assertFalse(reader.readConnStat(pages, 0));
			assertTrue(pages.get(0).startsWith("+-"));
			conn.close();
		}
		finally
		{
			DmSvcConf.statEnable = false;
			StatService.jdbcStat.getConnStatMap().remove(url);
		}
	}

	@Test
	public void tableWidthsAndWrapping() throws Exception
	{
		String[] fields = { "ID", "SQL" };
		Map<String, Object> r1 = new HashMap<String, Object>(), r2 = new HashMap<String, Object>();
		r1.put("ID", 7);
		r1.put("SQL", "select 1 from dual");
		r2.put("SQL", "a\tb\nc");
		List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>(Arrays.asList(r1, r2));
		// Widths count the title row: ID gets 4 because the missing value prints as null, and SQL
		// gets 18 from select 1 from dual.
		TableFormator.addTitles(rows, new String[] { "Id", "Text" }, fields);
		assertArrayEquals(new int[] { 4, 18 }, TableFormator.calcColLens(rows, fields, 0));
		// A limit of 8 caps the SQL column, and longer values wrap in pieces of 8: select 1, from
		// du, al.
		int[] lens = TableFormator.calcColLens(rows, fields, 8);
		assertArrayEquals(new int[] { 4, 8 }, lens);
		String line = "+----+--------+" + NL;
		// Tabs and line breaks inside a value print as spaces, and a missing key prints null.
		assertEquals(line + "|Id  |Text    |" + NL + line + "|7   |select 1|" + NL + "|    | from du|" + NL + "|    |al      |" + NL
				+ line + "|null|a b c   |" + NL + line, TableFormator.toTable(rows, fields, lens, true, false));
	}

	private static List<Object> sql(String conditions)
	{
		// Lists every matching statement sorted by SQL text, without paging.
		return sqls("/sql.json?field=SQL", conditions, new Properties());
	}

	/** The SQL texts the statistics list for url, with conditions as search. */
	private static List<Object> sqls(String url, String conditions, Properties p)
	{
		// The conditions are wrapped in a JSON array so the search parameter receives a parsed
		// list.
		p.put("search", new JSONObject("{\"s\":[" + conditions + "]}").get("s"));
		List<Object> list = new ArrayList<Object>();
		for (Map<String, Object> row : StatService.getInstance().service(url, p))
			list.add(row.get("SQL"));
		return list;
	}
}
