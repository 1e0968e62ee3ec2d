/*
 * Tests the driver's result set cache inside a child JVM. The JUnit test only forks. main writes a
 * temporary dm_svc.conf, loads the driver's settings class so that it reads the file, starts the
 * server, runs the checks and exits. The checks compare the static counter
 * DmdbConnection_bs.rsCachedNum before and after each query.
 */
package dm7.jdbc;

import static org.junit.Assert.*;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Scanner;

import org.junit.Test;

import dm7.jdbc.driver.DmdbConnection_bs;

/**
 * With ENABLE_RS_CACHE a repeated query comes from the cache until its table changes.
 * dm_svc.conf has a fixed path and is read once per JVM, so the work runs in a child JVM.
 */
public class RsCacheTest extends StandInTestBase
{
	@Test
	public void repeatedQueryIsCachedUntilTheTableChanges() throws Exception
	{
		fork(RsCacheTest.class);
	}

	public static void main(String[] args) throws Exception
	{
		// Has to run before anything else loads the settings class, since the file is only read
		// while that class loads.
		readSvcConf("ENABLE_RS_CACHE=(1)\nRS_REFRESH_FREQ=(1)\n");
		startServer();
		try
		{
			cachedUntilChanged();
		}
		finally
		{
			stopServer();
		}
		// fork counts exit code 0 as success; a failed assertion instead leaves main with an
		// exception and a nonzero exit.
		System.exit(0);
	}

	private static void cachedUntilChanged() throws Exception
	{
		Connection a = connect();
		Connection b = connect();
		exec(a, "create table rc(x int)", "insert into rc values (1)");
		Statement st = a.createStatement();
		assertEquals(1, rows(st));
		// Counter after the first query; repeating the identical query must add exactly one.
		int cached = DmdbConnection_bs.rsCachedNum;
		assertEquals(1, rows(st));
		assertEquals(cached + 1, DmdbConnection_bs.rsCachedNum);
		exec(b, "insert into rc values (2)");
		// Waits just over one second, matching RS_REFRESH_FREQ=(1), before querying again.
		Thread.sleep(1100);
		assertEquals(2, rows(st));
		// The query after the insert through b sees 2 rows and does not add to the counter.
		assertEquals(cached + 1, DmdbConnection_bs.rsCachedNum);
		// two result sets from the cache move apart
		exec(b, "insert into rc values (3)");
		Thread.sleep(1100);
		assertEquals(3, rows(st));
		ResultSet r1 = a.createStatement().executeQuery("select x from rc");
		ResultSet r2 = a.createStatement().executeQuery("select x from rc");
		// Counting from cached + 1, the rows query above adds nothing, and r1 and r2 add one each,
		// giving cached + 3.
		assertEquals(cached + 3, DmdbConnection_bs.rsCachedNum);
		// The two result sets are read in turn, row by row, so each must keep its own position and
		// values.
		for (int x = 1; x <= 3; x++)
		{
			assertTrue(r1.next());
			assertTrue(r2.next());
			assertEquals(x, r1.getInt(1));
			assertEquals(x, r2.getInt(1));
		}
		a.close();
		b.close();
	}

	private static int rows(Statement st) throws Exception
	{
		ResultSet rs = st.executeQuery("select x from rc");
		int n = 0;
		while (rs.next())
		{
			n++;
		}
		return n;
	}

	/** Runs main of c in a child JVM; fails with its output unless it exits with 0. */
	static void fork(Class<?> c) throws Exception
	{
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), c.getName()).redirectErrorStream(true).start();
		// With the \A delimiter, next returns all the output at once; reading it before waitFor
		// keeps the child from blocking on a full pipe.
		Scanner out = new Scanner(p.getInputStream(), "UTF-8").useDelimiter("\\A");
		String text = out.hasNext() ? out.next() : "";
		// The child's combined output becomes the failure message.
		assertEquals(text, 0, p.waitFor());
	}

	/** Lets the driver read conf as /etc/dm_svc.conf; never replaces a file that is there. */
	static void readSvcConf(String conf) throws Exception
	{
		Path path = Paths.get("/etc/dm_svc.conf");
		// CREATE_NEW throws if the file exists, so an existing file is never overwritten.
		Files.write(path, conf.getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE_NEW);
		try
		{
			// Loading the class makes the driver read the file; the finally block deletes the file
			// whether or not loading succeeds.
			Class.forName("dm7.jdbc.desc.DmSvcConf");
		}
		finally
		{
			Files.delete(path);
		}
	}
}
