package dm7.jdbc;

import static org.junit.Assert.*;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.Test;

import dm7.sql.DmdbIntervalDT;
import dm7.sql.DmdbIntervalYM;

/**
 * Job 18: object and special types through the stand-in.
 */
public class SpecialTypesTest extends StandInTestBase
{
	@Test
	public void intervalsAndTimeZones() throws Exception
	{
		Connection conn = connect();
		exec(conn, "create table tz(ym interval year to month, dt interval day to second, t time with time zone, ts timestamp with time zone)");
		PreparedStatement ps = conn.prepareStatement("insert into tz values(?, ?, ?, ?)");
		DmdbIntervalYM ym = new DmdbIntervalYM("INTERVAL '3-7' YEAR TO MONTH");
		DmdbIntervalDT dt = new DmdbIntervalDT("INTERVAL '2 04:05:06.5' DAY TO SECOND");
		ps.setObject(1, ym);
		ps.setObject(2, dt);
		ps.setString(3, "10:11:12+02:00");
		ps.setString(4, "2020-01-02 03:04:05.123+05:30");
		assertEquals(1, ps.executeUpdate());
		ResultSet rs = conn.createStatement().executeQuery("select ym, dt, t, ts, ym + interval '1' year from tz");
		assertTrue(rs.next());
		System.out.println(rs.getObject(1) + " | " + rs.getString(1) + " | " + rs.getString(2) + " | " + rs.getString(3) + " | " + rs.getString(4) + " | " + rs.getString(5));
		System.out.println(rs.getObject(2) + " | " + rs.getObject(3) + " | " + rs.getObject(4) + " | " + rs.getTimestamp(4));
		assertEquals(ym, rs.getObject(1));
		conn.close();
	}
}
