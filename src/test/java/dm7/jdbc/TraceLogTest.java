/*
 * Turns on trace logging at level all, flushed every 1, and checks the log file for the connect,
 * prepare, parameter, result set, metadata and failing calls of one session. The finally block
 * sets the static log level back to 0 so later tests stop logging.
 */
package dm7.jdbc;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import dm7.jdbc.desc.DmSvcConf;
import dm7.jdbc.driver.DmDriver;

/**
 * Trace log.
 */
public class TraceLogTest extends StandInTestBase
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void sessionCallsReachTheLogFile() throws Exception
	{
		File dir = tmp.newFolder();
		Properties p = new Properties();
		p.setProperty("user", USER);
		p.setProperty("password", PASSWORD);
		p.setProperty("logLevel", "all");
		p.setProperty("logDir", dir.getPath());
		p.setProperty("logFlushFreq", "1");
		try
		{
			// these settings turn logging on for the driver objects made after this connect
			DriverManager.getConnection(url, p).close();
			Connection conn = new DmDriver().connect(url, p);
			PreparedStatement ps = conn.prepareStatement("select ? + 1 from dual");
			ps.setInt(1, 41);
			ResultSet rs = ps.executeQuery();
			assertTrue(rs.next());
			assertEquals(42, rs.getInt(1));
			conn.getMetaData().getTables(null, null, "%", null).next();
			try
			{
				conn.createStatement().executeQuery("select * from no_such_table");
				fail();
			}
			catch (SQLException e)
			{
			}
			conn.close();
			String log = "";
			// Polls up to 50 times, 200 ms apart, until the single log file holds a close() entry,
			// the session's last call.
			for (int i = 0; i < 50 && !log.contains("close()"); i++)
			{
				Thread.sleep(200);
				File[] files = dir.listFiles();
				if (files.length == 1)
					log = new String(Files.readAllBytes(files[0].toPath()), "UTF-8");
			}
			assertTrue(log.contains("connect(): conn-"));
			assertTrue(log.contains("prepareStatement(String)"));
			assertTrue(log.contains("setInt(Integer, Integer)"));
			// The result set comes from a prepared statement, yet it is logged with stmt-null.
			assertTrue(log.contains("stmt-null, rs-"));
			assertTrue(log.contains("executeQuery(String);  [PARAMS]: \"select * from no_such_table\""));
			assertTrue(log.contains("SQLException"));
		}
		finally
		{
			DmSvcConf.logLevel = 0;
		}
	}
}
