package dm7.jdbc;

import static org.junit.Assert.*;

import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.Test;

import dm7.jdbc.dbaccess.DbAccess;
import dm7.jdbc.driver.DmdbConnection;
import dm7.jdbc.driver.DmdbStatement;
import dm7.jdbc.driver.DmdbStatement_bs;

import stubs.StandInServer;

/**
 * Reads on the standby the primary names, writes on the primary, standby recovery.
 */
public class RwSeparateTest extends StandInTestBase
{
	@Test
	public void readsGoToStandbyWritesToPrimary() throws Exception
	{
		StandInServer standby = new StandInServer(0, USER, PASSWORD, server);
		standby.start();
		// Kept so that the restarted standby can listen on the same port the connection already
		// knows.
		int port = standby.getPort();
		server.setStandby(standby);
		DmdbConnection conn = (DmdbConnection) DriverManager.getConnection(url
				+ "?rwSeparate=true&rwPercent=0&rwAutoDistribute=true&rwStandbyRecoverTime=1", USER, PASSWORD);
		DbAccess access = conn.getRealConn().getDbAccess();
		assertTrue(access.isStandbyAlive());
		DmdbStatement stmt = (DmdbStatement) conn.createStatement();
		DmdbStatement_bs bs = stmt.getBaseObject();
		stmt.execute("create table rw(x int)");
		stmt.executeUpdate("insert into rw values (1)");
		assertFalse(bs.getExecFromStandby());
		assertEquals(1, count(stmt));
		assertTrue(bs.getExecFromStandby());

		standby.stop();
		stmt.executeUpdate("insert into rw values (2)");
		// With the standby stopped, the read still counts 2 rows, now from the primary.
		assertEquals(2, count(stmt));
		assertFalse(bs.getExecFromStandby());
		assertFalse(access.isStandbyAlive());

		standby = new StandInServer(port, USER, PASSWORD, server);
		standby.start();
		// Waits just over one second, matching rwStandbyRecoverTime=1, before the next read.
		Thread.sleep(1100);
		assertEquals(2, count(stmt));
		// Polls up to 50 times at 100 ms each until the driver sees the standby alive again.
		for (int i = 0; i < 50 && !access.isStandbyAlive(); i++)
		{
			Thread.sleep(100);
		}
		assertEquals(2, count(stmt));
		assertTrue(bs.getExecFromStandby());
		conn.close();
		server.setStandby(null);
		standby.stop();
	}

	private static int count(DmdbStatement stmt) throws Exception
	{
		ResultSet rs = stmt.executeQuery("select count(*) from rw");
		rs.next();
		return rs.getInt(1);
	}
}
