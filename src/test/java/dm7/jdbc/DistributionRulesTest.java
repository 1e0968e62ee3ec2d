/*
 * Checks the driver's routing rules. These cover how RwCounter shares requests between primary and
 * standby, and which statements a read/write-separated connection runs on a standby StandInServer.
 * They also cover how DmdbSwitch and ServerGroup order servers and judge load balance, and when
 * the result set cache answers a query. Routing is observed through getExecFromStandby on the
 * statement's base object. Cache hits are observed through the static counter
 * DmdbConnection_bs.rsCachedNum, read before and after each run.
 */
package dm7.jdbc;

import static org.junit.Assert.*;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import dm7.jdbc.dbaccess.DmdbSwitch;
import dm7.jdbc.dbaccess.RwCounter;
import dm7.jdbc.desc.DmServerInfo;
import dm7.jdbc.desc.ServerGroup;
import dm7.jdbc.driver.DmdbConnection;
import dm7.jdbc.driver.DmdbConnection_bs;
import dm7.jdbc.driver.DmdbStatement;

import stubs.StandInServer;

/**
 * Rules of read/write distribution, server ordering, load balance and the result set cache.
 */
public class DistributionRulesTest extends StandInTestBase
{
	@Test
	public void rwCounterKeepsThePrimaryShare()
	{
		RwCounter c = new RwCounter(25);
		// With a 25 percent share, 25 of 100 free requests (-1) go to the primary; destination 1
		// sends all three there and 0 sends none.
		assertEquals(25, route(c, -1, 100));
		assertEquals(3, route(c, 1, 3));
		assertEquals(0, route(c, 0, 3));
		c = new RwCounter(50);
		// Four requests forced to the primary already fill the 50 percent share of eight, so the
		// next four free requests all go elsewhere.
		route(c, 1, 4);
		assertEquals(0, route(c, -1, 4));
		assertEquals(0, route(new RwCounter(0), -1, 10));
	}

	/** Counts n requests of dest, giving how many went to the primary. */
	private static int route(RwCounter c, int dest, int n)
	{
		int p = 0;
		for (int i = 0; i < n; i++)
		{
			p += c.count(dest);
		}
		return p;
	}

	@Test
	public void routesByStatementTransactionAndReadOnly() throws Exception
	{
		StandInServer standby = new StandInServer(0, USER, PASSWORD, server);
		standby.start();
		server.setStandby(standby);
		try
		{
			// rwPercent=0 sends no free read to the primary, so every read the rules allow lands
			// on the standby.
			String rw = url + "?rwSeparate=true&rwPercent=0&rwAutoDistribute=";
			Connection conn = DriverManager.getConnection(rw + "true", USER, PASSWORD);
			Statement st = conn.createStatement();
			st.execute("create table rr(x int)");
			// Case and leading spaces must not hide the statement kind: the update stays on the
			// primary and the select goes to the standby.
			assertFalse(onStandby(st, "  Update rr set x = 1"));
			assertTrue(onStandby(st, "  SeLeCt x from rr"));
			assertTrue(onStandby(conn.prepareStatement("select x from rr"), null));
			assertFalse(onStandby(conn.prepareStatement("delete from rr"), null));
			conn.setAutoCommit(false);
			// Inside a manual transaction that has written, a read stays on the primary; with
			// autocommit back on, reads go to the standby again.
			st.executeUpdate("insert into rr values (1)");
			assertFalse(onStandby(st, "select x from rr"));
			conn.setAutoCommit(true);
			st.executeUpdate("insert into rr values (2)");
			assertTrue(onStandby(st, "select x from rr"));
			// Serializable isolation keeps reads on the primary, and read committed releases them.
			conn.setTransactionIsolation(Connection.TRANSACTION_SERIALIZABLE);
			assertFalse(onStandby(st, "select x from rr"));
			conn.setTransactionIsolation(Connection.TRANSACTION_READ_COMMITTED);
			assertTrue(onStandby(st, "select x from rr"));
			conn.close();
			conn = DriverManager.getConnection(rw + "true&rwHA=true", USER, PASSWORD);
			st = conn.createStatement();
			// With rwHA, a select that finds no row is not reported as run on the standby, while
			// one that finds row 1 is.
			assertFalse(onStandby(st, "select x from rr where x = 99"));
			assertTrue(onStandby(st, "select x from rr where x = 1"));
			conn.close();
			conn = DriverManager.getConnection(rw + "false", USER, PASSWORD);
			st = conn.createStatement();
			// With automatic distribution off, only the read-only flag sends a read to the
			// standby.
			assertFalse(onStandby(st, "select x from rr"));
			conn.setReadOnly(true);
			assertTrue(onStandby(st, "select x from rr"));
			conn.setReadOnly(false);
			assertFalse(onStandby(st, "select x from rr"));
			conn.close();
		}
		finally
		{
			server.setStandby(null);
			standby.stop();
		}
	}

	/** Runs sql on st, or executes st when sql is null; tells whether it ran on the standby. */
	private static boolean onStandby(Statement st, String sql) throws Exception
	{
		boolean rs = sql == null ? ((PreparedStatement) st).execute() : st.execute(sql);
		return ((DmdbStatement) st).getBaseObject().getExecFromStandby();
	}

	@Test
	public void ordersServersAndBalancesSessions() throws Exception
	{
		List<DmServerInfo> hosts = Arrays.asList(new DmServerInfo("h0", 1), new DmServerInfo("h1", 2), new DmServerInfo("h2", 3),
				new DmServerInfo("h3", 4));
		hosts.get(0).setLastConnSucc(false);
		hosts.get(3).setLastConnSucc(false);
		// From start 2 the rotation is 2, 3, 0, 1. Servers whose last connection succeeded come
		// first in that order (2, 1), then the failed ones (3, 0).
		assertEquals(Arrays.asList(2, 1, 3, 0), DmdbSwitch.serverOrderByLastConnSucc(hosts, 2));
		int[] sess = { 3, 1, 2, 1 };
		// Ascending session counts 1, 1, 2, 3; the tie between hosts 1 and 3 keeps index order.
		assertEquals(Arrays.asList(1, 3, 2, 0), DmdbSwitch.serverOrderBySessCount(hosts, sess, 0));
		Connection conn = DriverManager.getConnection(url + "?loadBalancePercent=50", USER, PASSWORD);
		DmdbConnection_bs bs = ((DmdbConnection) conn).getRealConn();
		hosts.get(1).setConn(bs);
		// Once host 1 holds a connection it is left out, and the rest keep ascending count order:
		// 3, 2, 0.
		assertEquals(Arrays.asList(3, 2, 0), DmdbSwitch.serverOrderBySessCount(hosts, sess, 2));
		hosts.get(1).setConn(null);
		ServerGroup g = new ServerGroup("G", new ArrayList<DmServerInfo>(hosts.subList(0, 3)));
		g.resetSessions(new int[] { 5, 3, 4 });
		assertEquals(Arrays.asList(1, 2, 0), g.checkLoadBalance(bs, false).getSvrArr());
		bs.setServPos(0);
		assertTrue(g.checkLoadBalance(bs, true).isBalance());
		g.resetSessions(new int[] { 10, 6, 7 });
		assertTrue(g.checkLoadBalance(bs, true).isBalance());
		// With loadBalancePercent=50 and the connection on server 0, counts 5, 3, 4 and 10, 6, 7
		// pass as balanced. Counts 10, 3, 7 do not, and name servers 1 and 2 as targets.
		g.resetSessions(new int[] { 10, 3, 7 });
		ServerGroup.LBResult r = g.checkLoadBalance(bs, true);
		assertFalse(r.isBalance());
		assertEquals(Arrays.asList(1, 2), r.getSvrArr());
		// Four sessions leave server 0 at getPlbTs(), and four join server 1 stamped just before
		// it. The expected order 1, 0, 2 fits counts 6, 3 and 7, so those earlier-stamped
		// additions are not counted.
		for (int i = 0; i < 4; i++)
		{
			g.addSession(1, r.getPlbTs() - 1);
			g.removeSession(0, r.getPlbTs());
		}
		assertEquals(Arrays.asList(1, 0, 2), g.checkLoadBalance(bs, false).getSvrArr());
		conn.close();
	}

	@Test
	public void resultSetCacheKeysAndEviction() throws Exception
	{
		Connection conn = connect();
		DmdbConnection_bs bs = ((DmdbConnection) conn).getRealConn();
		bs.setEnRsCache(true);
		bs.setRsRefreshFreq(0);
		bs.setRsCacheSize(1);
		exec(conn, "create table rk(x int, b varbinary(8), s varchar(30000))");
		PreparedStatement ps = conn.prepareStatement("select x from rk where x = ? or b = ?");
		// The key uses parameter values, byte arrays by content. A fresh array {1, 2} with x = 1
		// hits the first run's entry, while x = 2 or bytes {1, 3} miss.
		assertEquals(Arrays.asList(false, false, true, false, true), hits(ps, new Object[][] { { 1, new byte[] { 1, 2 } },
				{ 2, new byte[] { 1, 2 } }, { 1, new byte[] { 1, 2 } }, { 1, new byte[] { 1, 3 } }, { 1, new byte[] { 1, 3 } } }));
		Statement st = conn.createStatement();
		st.executeQuery("select x from rk where x = 1");
		exec(conn, "insert into rk values (1, null, null)");
		int cached = DmdbConnection_bs.rsCachedNum;
		// The new row is not seen: with refresh frequency 0, the cached empty result answers.
		assertFalse(st.executeQuery("select x from rk where x = 1").next());
		assertEquals(cached + 1, DmdbConnection_bs.rsCachedNum);
		String big = new String(new char[30000]).replace('\0', 'a');
		PreparedStatement ins = conn.prepareStatement("insert into rk values (?, null, ?)");
		for (int i = 10; i < 50; i++)
		{
			ins.setInt(1, i);
			ins.setString(2, big);
			ins.executeUpdate();
		}
		ps = conn.prepareStatement("select s from rk where x = ?");
		for (int i = 10; i < 50; i++)
		{
			// Each new x misses, and x = 10 is asked after each one, so its entry stays the most
			// recently used and outlives the 40 large results.
			assertEquals(Arrays.asList(false, true), hits(ps, new Object[][] { { i }, { 10 } }));
		}
		// x = 11 was cached early and then pushed out by later large results, while x = 49, the
		// last one added, is still held.
		assertEquals(Arrays.asList(false, true), hits(ps, new Object[][] { { 11 }, { 49 } }));
		bs.setRsRefreshFreq(1);
		exec(conn, "update rk set b = X'01'");
		// Waits past the one-second refresh period set above, after the update, before the re-runs
		// from 49 down to 10.
		Thread.sleep(1100);
		for (int i = 49; i >= 10; i--)
		{
			hits(ps, new Object[][] { { i } });
		}
		assertEquals(Arrays.asList(true, true), hits(ps, new Object[][] { { 30 }, { 10 } }));
		// a cached result larger than one reply keeps all its rows
		ps = conn.prepareStatement("select s from rk where x >= ?");
		for (boolean hit : new boolean[] { false, true })
		{
			ps.setInt(1, 30);
			int n = DmdbConnection_bs.rsCachedNum;
			ResultSet rs = ps.executeQuery();
			assertEquals(hit, DmdbConnection_bs.rsCachedNum == n + 1);
			int rows = 0;
			while (rs.next())
			{
				rows++;
			}
			assertEquals(20, rows);
		}
		conn.close();
	}

	/** Runs ps with each row of values and tells for each run whether it came from the cache. */
	private static List<Boolean> hits(PreparedStatement ps, Object[][] runs) throws Exception
	{
		List<Boolean> hit = new ArrayList<Boolean>();
		for (Object[] run : runs)
		{
			for (int i = 0; i < run.length; i++)
			{
				ps.setObject(i + 1, run[i]);
			}
			int n = DmdbConnection_bs.rsCachedNum;
			ps.executeQuery();
			hit.add(DmdbConnection_bs.rsCachedNum == n + 1);
		}
		return hit;
	}
}
