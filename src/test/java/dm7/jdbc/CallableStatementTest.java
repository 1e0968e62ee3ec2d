/*
 * Registers calc and twice as aliases and checks that the OUT and INOUT values set by the call can
 * be read by index or by name through every typed getter, and that a function's return value fills
 * slot 1.
 */
package dm7.jdbc;

import static org.junit.Assert.*;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;

import org.junit.Test;

/**
 * Stored procedures. The stand-in fills OUT slots from the row the H2 alias returns.
 */
public class CallableStatementTest extends StandInTestBase
{
	/** IN A, INOUT B, OUT S..Z: B doubled, S = A + B, and a value of each kind from them. */
	public static ResultSet calc(Connection c, int a, int b) throws SQLException
	{
		// One row of eight columns fills the INOUT and OUT slots in order; with a = 3 and b = 5 it
		// gives b = 10, s = 8, t = a3, n = 0.75, d = 0.375, the bytes 1, 2 and a null z.
		PreparedStatement ps = c.prepareStatement("select cast(? * 2 as int) b, cast(? + ? as bigint) s,"
				+ " cast(? as varchar(10)) t, cast(? / 4.0 as decimal(10,2)) n, cast(? as double) / 8 d,"
				+ " dateadd(day, cast(? as int), timestamp '2020-01-02 03:04:05') ts, cast(x'0102' as varbinary(4)) by,"
				+ " cast(null as int) z");
		// The bind order follows the placeholders: b first for the doubling, then a and b for the
		// sum, then a for each remaining column.
		ps.setInt(1, b);
		ps.setInt(2, a);
		ps.setInt(3, b);
		ps.setString(4, "a" + a);
		ps.setInt(5, a);
		ps.setInt(6, a);
		ps.setInt(7, a);
		return ps.executeQuery();
	}

	public static int twice(int x)
	{
		return 2 * x;
	}

	@Test
	public void outAndInOutParametersByIndexAndName() throws Exception
	{
		Connection conn = connect();
		exec(conn, "create alias calc for \"dm7.jdbc.CallableStatementTest.calc\"",
				"comment on alias calc is 'IN A, INOUT B, OUT S, OUT T, OUT N, OUT D, OUT TS, OUT BY, OUT Z'",
				"create alias twice for \"dm7.jdbc.CallableStatementTest.twice\"");
		CallableStatement cs = conn.prepareCall("{call calc(?, ?, ?, ?, ?, ?, ?, ?, ?)}");
		cs.setInt(1, 3);
		cs.setInt("B", 5);
		cs.registerOutParameter(2, Types.INTEGER);
		cs.registerOutParameter(3, Types.BIGINT);
		for (String name : new String[] { "T", "N", "D", "TS", "BY", "Z" })
		{
			// They are registered as VARCHAR, yet the typed getters below still convert, so n
			// reads as BigDecimal 0.75 and ts as a Timestamp.
			cs.registerOutParameter(name, Types.VARCHAR);
		}
		try
		{
			cs.registerOutParameter(1, Types.INTEGER);
			fail();
		}
		catch (SQLException e)
		{
			// A is an IN parameter
		}
		cs.execute();
		// The INOUT value 10 reads the same as int, short or byte, and getBoolean treats it as
		// true.
		assertEquals(10, cs.getInt(2));
		assertEquals(10, cs.getShort("B"));
		assertEquals(10, cs.getByte(2));
		assertEquals(8L, cs.getLong("S"));
		assertEquals("a3", cs.getString(4));
		assertEquals(new BigDecimal("0.75"), cs.getBigDecimal("N"));
		assertEquals(0.375, cs.getDouble(6), 0);
		assertEquals(0.375f, cs.getFloat("D"), 0);
		assertEquals(Timestamp.valueOf("2020-01-05 03:04:05"), cs.getTimestamp("TS"));
		assertEquals("2020-01-05", cs.getDate(7).toString());
		assertEquals("03:04:05", cs.getTime(7).toString());
		assertArrayEquals(new byte[] { 1, 2 }, cs.getBytes("BY"));
		assertEquals(8L, cs.getObject(3));
		assertTrue(cs.getBoolean(2));
		assertFalse(cs.wasNull());
		// The null z reads as 0 through getInt, so only wasNull tells it apart from a real zero.
		assertEquals(0, cs.getInt("Z"));
		assertTrue(cs.wasNull());
		assertNull(cs.getObject(9));

		CallableStatement fn = conn.prepareCall("{? = call twice(?)}");
		fn.registerOutParameter(1, Types.INTEGER);
		fn.setInt(2, 21);
		fn.execute();
		assertEquals(42, fn.getInt(1));
		conn.close();
	}
}
