/*
 * Checks connections made through service names read from dm_svc.conf text. It covers switching to
 * another instance when one stops, spreading sessions by live count, and closing a connection when
 * its server dies under an alive check. Two extra StandInServer instances built over the main
 * server supply the other ports. The work runs in main, in a child JVM, and System.exit(0) ends it
 * once every step has passed.
 */
package dm7.jdbc;

import static org.junit.Assert.*;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.junit.Test;

import dm7.jdbc.driver.DmdbConnection;

import stubs.StandInServer;

/**
 * A dm_svc.conf service name over several instances of one database; switch on a lost
 * connection, load balancing and the alive check. Runs in a child JVM (see RsCacheTest).
 */
public class FailoverTest extends StandInTestBase
{
	@Test
	public void serviceNameSwitchesAndBalances() throws Exception
	{
		RsCacheTest.fork(FailoverTest.class);
	}

	public static void main(String[] args) throws Exception
	{
		startServer();
		StandInServer b = new StandInServer(0, USER, PASSWORD, server);
		StandInServer c = new StandInServer(0, USER, PASSWORD, server);
		b.start();
		c.start();
		int pa = server.getPort(), pb = b.getPort(), pc = c.getPort();
		try
		{
			// SW puts b first, so a switch must land on the main server; LB pairs the main server
			// with c for balancing.
			RsCacheTest.readSvcConf("SW=(127.0.0.1:" + pb + ",127.0.0.1:" + pa + ")\nLB=(127.0.0.1:" + pa + ",127.0.0.1:"
					+ pc + ")\nLOAD_BALANCE_FREQ=(100)\n");
			switchesOnLostConnection(b, pa, pb);
			balancesByLiveSessions(pa, pc);
			Connection d = DriverManager.getConnection("jdbc:dm://127.0.0.1:" + pc + "?dbAliveCheckFreq=100", USER, PASSWORD);
			c.stop();
			// Waits up to 50 rounds of 100 ms, about five seconds, for the alive check to close d.
			for (int i = 0; i < 50 && !d.isClosed(); i++)
			{
				Thread.sleep(100);
			}
			assertTrue(d.isClosed());
		}
		finally
		{
			c.stop();
			b.stop();
			stopServer();
		}
		System.exit(0);
	}

	private static void switchesOnLostConnection(StandInServer b, int pa, int pb) throws Exception
	{
		Connection conn = DriverManager.getConnection("jdbc:dm://SW?doSwitch=true", USER, PASSWORD);
		assertEquals(pb, port(conn));
		Statement st = conn.createStatement();
		st.execute("create table sw(x int)");
		st.execute("insert into sw values (1)");
		b.stop();
		try
		{
			st.executeQuery("select x from sw");
			fail();
		}
		catch (SQLException e)
		{
			// The statement in flight fails with error code 20000 of either sign. The connection
			// then sits on the main server, where the row written through b must still be found.
			assertEquals(20000, Math.abs(e.getErrorCode()));
		}
		assertEquals(pa, port(conn));
		ResultSet rs = st.executeQuery("select x from sw");
		assertTrue(rs.next());
		assertEquals(1, rs.getInt(1));
		conn.close();
	}

	private static void balancesByLiveSessions(int pa, int pc) throws Exception
	{
		String u = "jdbc:dm://LB?loadBalance=true";
		Connection c1 = DriverManager.getConnection(u, USER, PASSWORD);
		Connection c2 = DriverManager.getConnection(u, USER, PASSWORD);
		Connection c3 = DriverManager.getConnection(u, USER, PASSWORD);
		// Sessions alternate a, c, a. After c1 and c3 close and 400 ms (four LOAD_BALANCE_FREQ
		// periods) pass, the main server holds none and c holds c2, so c4 goes to the main server.
		assertEquals(pa, port(c1));
		assertEquals(pc, port(c2));
		assertEquals(pa, port(c3));
		c1.close();
		c3.close();
		Thread.sleep(400);
		Connection c4 = DriverManager.getConnection(u, USER, PASSWORD);
		assertEquals(pa, port(c4));
		c2.close();
		c4.close();
	}

	private static int port(Connection conn)
	{
		return ((DmdbConnection) conn).getRealConn().getPort();
	}
}
