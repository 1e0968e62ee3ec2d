/*
 * Logs in through DriverManager with a user and password, with a Properties object plus a URL
 * setting, and as a newly created user. It checks that a wrong password fails with a nonzero
 * vendor error code and exercises the driver's URL parsing.
 */
package dm7.jdbc;

import static org.junit.Assert.*;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

import org.junit.Test;

import dm7.jdbc.driver.DmDriver;
import dm7.jdbc.driver.DmdbConnection;

/**
 * Connect and log in.
 */
public class ConnectTest extends StandInTestBase
{
	@Test
	public void connectsWithUserAndPassword() throws Exception
	{
		Connection conn = connect();
		assertTrue(conn.isValid(1));
		ResultSet rs = conn.createStatement().executeQuery("select 1 from dual");
		assertTrue(rs.next());
		assertEquals(1, rs.getInt(1));
		DmdbConnection dm = conn.unwrap(DmdbConnection.class);
		// A fresh login reports no failed attempts and some last login address.
		assertEquals(0, dm.getFailedAttempt());
		assertNotNull(dm.getLastLoginIP());
		conn.close();
		assertTrue(conn.isClosed());
	}

	@Test
	public void connectsWithPropertiesAndUrlSettings() throws Exception
	{
		Properties props = new Properties();
		props.setProperty("user", USER);
		props.setProperty("password", PASSWORD);
		// The autoCommit setting in the URL query turns auto-commit off for this connection, while
		// user and password come from the Properties.
		Connection conn = DriverManager.getConnection(url + "?autoCommit=false", props);
		assertFalse(conn.getAutoCommit());
		conn.close();
	}

	@Test
	public void connectsAsCreatedUser() throws Exception
	{
		Connection conn = connect();
		exec(conn, "create user ANN password 'annpw123'", "create table t1(a int)", "insert into t1 values(5)",
				"grant select on t1 to ANN");
		conn.close();
		conn = DriverManager.getConnection(url, "ANN", "annpw123");
		ResultSet rs = conn.createStatement().executeQuery("select a from t1");
		assertTrue(rs.next());
		assertEquals(5, rs.getInt(1));
		conn.close();
	}

	@Test
	public void wrongPasswordRaisesServerError()
	{
		try
		{
			DriverManager.getConnection(url, USER, "wrong");
			fail();
		}
		catch (SQLException e)
		{
			assertTrue(e.getErrorCode() != 0);
		}
	}

	@Test
	public void driverParsesUrls() throws Exception
	{
		DmDriver driver = (DmDriver) DriverManager.getDriver(url);
		assertTrue(driver.acceptsURL("jdbc:dm://h:5236?a=b"));
		assertFalse(driver.acceptsURL("jdbc:other://h:5236"));
		// The bracketed IPv6 host comes back in full form. A value holding '=' keeps only the part
		// before it, so k=a=b gives a, and e with an empty value is not set.
		Properties p = driver.parseURL("jdbc:dm://[::1]:5237?k=a=b&&e=", null);
		assertEquals("0:0:0:0:0:0:0:1", p.getProperty("host"));
		assertEquals("5237", p.getProperty("port"));
		assertEquals("a", p.getProperty("k"));
		assertNull(p.getProperty("e"));
		DriverPropertyInfo[] info = driver.getPropertyInfo(url, new Properties());
		assertTrue(info.length > 0);
	}
}
