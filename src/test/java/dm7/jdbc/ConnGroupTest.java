/*
 * Opens delay connections with connCompressRatio=2. It checks that group members see each other's
 * work over one real connection and that the real connection closes with its last member. It also
 * checks how auto-commit and rollback reach that connection.
 */
package dm7.jdbc;

import static org.junit.Assert.*;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.junit.Test;

import dm7.jdbc.driver.DmdbDelayConnection;

/**
 * A connCompressRatio above 1 shares one real connection among delay connections.
 */
public class ConnGroupTest extends StandInTestBase
{
	@Test
	public void delayConnectionsShareTheGroupConnection() throws Exception
	{
		String u = url + "?connCompressRatio=2";
		DmdbDelayConnection a = (DmdbDelayConnection) DriverManager.getConnection(u, USER, PASSWORD);
		// a wrong password gets no share of the open group
		assertThrows(SQLException.class, () -> DriverManager.getConnection(u, USER, "wrong"));
		DmdbDelayConnection b = (DmdbDelayConnection) DriverManager.getConnection(u, USER, PASSWORD);
		// a commits so the row is visible; b then reads it over the same real connection after a
		// is closed.
		exec(a, "create table grp(x int)", "insert into grp values (7)");
		a.commit();
		Connection real = a.getRealConn();
		a.close();
		ResultSet rs = b.createStatement().executeQuery("select x from grp");
		assertTrue(rs.next());
		assertEquals(7, rs.getInt(1));
		assertSame(real, b.getRealConn());
		assertFalse(real.isClosed());
		// Closing the last member closes the shared connection.
		b.close();
		assertTrue(real.isClosed());

		// auto-commit is on until turned off, and turning it off reaches the fetched connection
		Connection c = DriverManager.getConnection(u, USER, PASSWORD);
		exec(c, "insert into grp values (8)");
		c.setAutoCommit(false);
		exec(c, "insert into grp values (9)");
		c.rollback();
		c.close();
		Connection other = connect();
		rs = other.createStatement().executeQuery("select sum(x) from grp");
		assertTrue(rs.next());
		// 7 and the auto-committed 8 remain and the rolled-back 9 is gone, so the sum is 15.
		assertEquals(15, rs.getInt(1));
		other.close();
	}
}
