package dm7.jdbc;

import static org.junit.Assert.*;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.Test;

import dm7.jdbc.driver.DmdbDelayConnection;

/**
 * Job 16: connCompressRatio > 1 shares one real connection among delay connections.
 */
public class ConnGroupTest extends StandInTestBase
{
	@Test
	public void delayConnectionsShareTheGroupConnection() throws Exception
	{
		String u = url + "?connCompressRatio=2";
		DmdbDelayConnection a = (DmdbDelayConnection) DriverManager.getConnection(u, USER, PASSWORD);
		DmdbDelayConnection b = (DmdbDelayConnection) DriverManager.getConnection(u, USER, PASSWORD);
		exec(a, "create table grp(x int)", "insert into grp values (7)");
		a.commit();
		Connection real = a.getRealConn();
		a.close();
		ResultSet rs = b.createStatement().executeQuery("select x from grp");
		assertTrue(rs.next());
		assertEquals(7, rs.getInt(1));
		assertSame(real, b.getRealConn());
		assertFalse(real.isClosed());
		b.close();
		assertTrue(real.isClosed());
	}
}
