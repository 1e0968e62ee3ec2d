/*
 * Checks the driver's statistics end to end: one connection with statistics on runs a prepared
 * query three times, a table creation and a failing query. The counters are then read through
 * StatService, through the HTTP console and from the file the flusher writes. The finally block
 * restores the static DmSvcConf settings, which otherwise outlive this test.
 */
package dm7.jdbc;

import static org.junit.Assert.*;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Scanner;

import org.eclipse.jetty.server.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import dm7.jdbc.desc.DmSvcConf;
import dm7.jdbc.stat.StatService;
import stubs.StatConsole;

/**
 * Statistics.
 */
public class StatTest extends StandInTestBase
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void statisticsOfWhatRan() throws Exception
	{
		File dir = tmp.newFolder();
		Properties p = new Properties();
		p.setProperty("user", USER);
		p.setProperty("password", PASSWORD);
		p.setProperty("statEnable", "true");
		p.setProperty("statDir", dir.getPath());
		p.setProperty("statFlushFreq", "1");
		p.setProperty("statSlowSqlCount", "1");
		p.setProperty("statHighFreqSqlCount", "2");
		try
		{
			Connection conn = DriverManager.getConnection(url, p);
			PreparedStatement ps = conn.prepareStatement("select ? + 1 from dual");
			for (int i = 0; i < 3; i++)
			{
				ps.setInt(1, i);
				ResultSet rs = ps.executeQuery();
				assertTrue(rs.next());
				rs.close();
			}
			Statement st = conn.createStatement();
			st.executeUpdate("create table stat_t(a int)");
			try
			{
				st.executeQuery("select * from no_such_table");
				fail();
			}
			catch (SQLException e)
			{
			}
			// closing a statement twice counts it closed once
			ps.close();
			ps.close();
			StatService service = StatService.getInstance();
			Map<String, Object> ds = service.service("/dataSource.json").get(0);
			assertEquals(url, ds.get("URL"));
			assertEquals(1L, ds.get("ConnCount"));
			// Five executions are the three prepared runs, the create table and the failing query;
			// of the two statements, only st is still active once ps has been closed.
			assertEquals(2L, ds.get("StmtCount"));
			assertEquals(5L, ds.get("ExecuteCount"));
			assertEquals(1L, ds.get("ErrorCount"));
			assertEquals(1L, ds.get("ActiveStmtCount"));
			List<Map<String, Object>> sql = service.service("/sql.json?field=ExecuteCount&direction=desc&pageNum=1&pageSize=1");
			assertEquals(1, sql.size());
			assertEquals("select ? + 1 from dual", sql.get(0).get("SQL"));
			assertEquals(3L, sql.get(0).get("ExecuteCount"));
			assertEquals(3L, sql.get(0).get("FetchRowCount"));
			// Sorted by SQL text, the three statements run create table, select *, select ?, so a
			// page size of 2 leaves only the prepared query on page 2.
			sql = service.service("/sql.json?field=SQL&pageNum=2&pageSize=2");
			assertEquals(1, sql.size());
			assertEquals("select ? + 1 from dual", sql.get(0).get("SQL"));
			sql = service.service("/sql.json?field=ErrorCount&direction=desc&pageNum=1&pageSize=1");
			Map<String, Object> failed = service.service("/sqlDetail.json?sqlId=" + sql.get(0).get("ID")
					+ "&dataSourceId=" + ds.get("ID")).get(0);
			assertEquals("select * from no_such_table", failed.get("SQL"));
			assertEquals(1L, failed.get("ErrorCount"));
			assertEquals(SQLException.class.getName(), failed.get("LastErrorClass"));
			// The eighth detail entry, with the data source addressed by its URL, holds the
			// execute count of 5.
			assertEquals(5L, service.service("/dataSourceDetail.json?dataSourceId=" + url).get(7).get("value"));
			assertEquals("dm7.jdbc.driver.DmDriver", service.service("/driverInfo.json").get(0).get("value"));

			Server http = StatConsole.start(0);
			String console = "http://127.0.0.1:" + StatConsole.port(http) + "/dmjdbc/";
			assertTrue(read(console).contains("<title>JDBC Stat</title>"));
			// The console takes sort and paging as URL-encoded JSON and returns the one record
			// with ResultCode 1 and totalRowCount 3, counting all statements.
			String json = read(console + "sql.json?request="
					+ URLEncoder.encode("{\"sort\":[{\"field\":\"ExecuteCount\",\"direction\":\"desc\"}],\"pageNum\":1,\"pageSize\":1}", "UTF-8"));
			http.stop();
			assertTrue(json, json.startsWith("{\"ResultCode\":1,\"records\":[{") && json.contains("select ? + 1 from dual")
					&& json.contains("\"totalRowCount\":3"));

			conn.close();
			// the flusher writes the connection, high frequency (top 2) and slow (top 1) SQL tables
			String text = "", freq = "", slow = "";
			// Polls up to 50 times, 200 ms apart, until a single file holds a high frequency table
			// with at least three row lines. Each pass cuts the last section, from the last
			// CONNECTION header back to the SLOW SQL header before it and the HIGH FREQ SQL header
			// before that.
			for (int i = 0; i < 50 && freq.split("\n\\|").length < 4; i++)
			{
				Thread.sleep(200);
				File[] files = dir.listFiles();
				text = files.length == 1 ? new String(Files.readAllBytes(files[0].toPath()), "UTF-8") : "";
				int next = text.lastIndexOf("[CONNECTION");
				int s = text.lastIndexOf("[SLOW SQL", next);
				int f = text.lastIndexOf("[HIGH FREQ SQL", s);
				if (f >= 0 && next >= 0)
				{
					freq = text.substring(f, s);
					slow = text.substring(s, next);
				}
			}
			assertEquals(3, freq.split("\n\\|").length - 1);
			assertTrue(freq.contains("|select ? + 1 from dual    |3        |"));
			assertEquals(2, slow.split("\n\\|").length - 1);
		}
		finally
		{
			DmSvcConf.statEnable = false;
			DmSvcConf.statDir = null;
		}
	}

	/**
	 * The \\A delimiter matches only at the start of input, so next() returns the whole response.
	 */
	private static String read(String url) throws Exception
	{
		InputStream in = new URL(url).openStream();
		String text = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
		in.close();
		return text;
	}
}
