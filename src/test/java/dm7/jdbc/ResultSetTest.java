/*
 * Reads every column type from one full row and one row of nulls, checks metadata and the error
 * past the last row. Ten rows are then read with rowPrefetch=3 and scrolled in a
 * scroll-insensitive result. Last, rows are updated, deleted, refreshed and inserted through an
 * updatable result, with isBdtaRS=false on that connection.
 */
package dm7.jdbc;

import static org.junit.Assert.*;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;

import org.junit.Test;

/**
 * Result sets.
 */
public class ResultSetTest extends StandInTestBase
{
	@Test
	public void readsEveryColumnType() throws Exception
	{
		Connection conn = connect();
		exec(conn, "create table rt(i int, b bigint, s smallint, t tinyint, f boolean, d decimal(10,2),"
				+ " r real, dd double, c char(3), v varchar(10), bin varbinary(4), dt date, tm time, ts timestamp)",
				"insert into rt values(1, 2, 3, 4, true, 5.25, 1.5, 2.5, 'ab', 'xyz', X'0102', DATE '2021-02-03',"
						+ " TIME '04:05:06', TIMESTAMP '2021-02-03 04:05:06.789')",
				"insert into rt(i) values(null)");
		// nulls last puts the row of nulls second.
		ResultSet rs = conn.createStatement().executeQuery("select * from rt order by i nulls last");
		assertTrue(rs.next());
		assertEquals(1, rs.getInt("I"));
		assertEquals(2L, rs.getLong(2));
		assertEquals(3, rs.getShort(3));
		assertEquals(4, rs.getByte(4));
		assertTrue(rs.getBoolean(5));
		assertEquals(new BigDecimal("5.25"), rs.getBigDecimal(6));
		assertEquals(1.5f, rs.getFloat(7), 0);
		assertEquals(2.5, rs.getDouble(8), 0);
		// char(3) pads ab to three characters, hence the trim.
		assertEquals("ab", rs.getString(9).trim());
		// Column labels match without case: v finds V.
		assertEquals("xyz", rs.getString("v"));
		assertArrayEquals(new byte[] { 1, 2 }, rs.getBytes(11));
		assertEquals(java.sql.Date.valueOf("2021-02-03"), rs.getDate(12));
		assertEquals(java.sql.Time.valueOf("04:05:06"), rs.getTime(13));
		assertEquals(java.sql.Timestamp.valueOf("2021-02-03 04:05:06.789"), rs.getTimestamp(14));
		assertEquals("1", rs.getString(1));
		assertFalse(rs.wasNull());
		assertEquals(14, rs.findColumn("ts"));

		ResultSetMetaData md = rs.getMetaData();
		assertEquals(14, md.getColumnCount());
		assertEquals("V", md.getColumnName(10).toUpperCase());
		assertEquals(Types.INTEGER, md.getColumnType(1));
		assertEquals(Types.VARCHAR, md.getColumnType(10));

		assertTrue(rs.next());
		// SQL NULL reads as 0 from getInt and null from getString, and wasNull reports it.
		assertEquals(0, rs.getInt(1));
		assertTrue(rs.wasNull());
		assertNull(rs.getString(10));
		assertFalse(rs.next());
		try
		{
			// After next returns false there is no current row, so a getter throws.
			rs.getInt(1);
			fail();
		}
		catch (SQLException e)
		{
			// no current row
		}
		conn.close();
	}

	@Test
	public void fetchesInSeveralRoundTripsAndScrolls() throws Exception
	{
		// rowPrefetch=3 asks for three rows at a time; the sum 1 + ... + 10 = 55 shows no row is
		// lost or repeated across fetches.
		Connection conn = DriverManager.getConnection(url + "?rowPrefetch=3", USER, PASSWORD);
		exec(conn, "create table rn(id int primary key, v varchar(10))",
				"insert into rn select x, 'v' || x from system_range(1, 10)");
		ResultSet rs = conn.createStatement().executeQuery("select id from rn order by id");
		int sum = 0;
		while (rs.next())
		{
			sum += rs.getInt(1);
		}
		assertEquals(55, sum);

		Statement st = conn.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
		rs = st.executeQuery("select id from rn order by id");
		assertTrue(rs.last());
		assertEquals(10, rs.getInt(1));
		assertEquals(10, rs.getRow());
		assertTrue(rs.absolute(4));
		assertEquals(4, rs.getInt(1));
		// relative(-2) from row 4 lands on row 2; previous then reaches row 1, and one more step
		// goes before the first row and returns false.
		assertTrue(rs.relative(-2));
		assertEquals(2, rs.getInt(1));
		assertTrue(rs.previous());
		assertTrue(rs.isFirst());
		assertFalse(rs.previous());
		assertTrue(rs.isBeforeFirst());
		rs.afterLast();
		assertTrue(rs.isAfterLast());
		assertTrue(rs.first());
		assertEquals(1, rs.getInt(1));

		// The default type is forward only, so previous throws.
		rs = conn.createStatement().executeQuery("select id from rn");
		try
		{
			rs.previous();
			fail();
		}
		catch (SQLException e)
		{
			// forward only
		}
		conn.close();
	}

	@Test
	public void updatesThroughTheResultSet() throws Exception
	{
		Connection conn = DriverManager.getConnection(url + "?isBdtaRS=false", USER, PASSWORD);
		exec(conn, "create table ru(id int primary key, v varchar(10))",
				"insert into ru values(1, 'a'), (2, 'b'), (3, 'c')");
		Statement st = conn.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
		ResultSet rs = st.executeQuery("select id, v from ru order by id");
		assertEquals(ResultSet.CONCUR_UPDATABLE, rs.getConcurrency());
		assertTrue(rs.next());
		rs.updateString(2, "z");
		rs.updateRow();
		assertEquals("z", rs.getString(2));
		assertTrue(rs.next());
		rs.deleteRow();
		// a deleted row stays as a hole
		assertTrue(rs.rowDeleted());
		assertNull(rs.getString(2));
		assertTrue(conn.getMetaData().ownDeletesAreVisible(ResultSet.TYPE_SCROLL_INSENSITIVE));
		assertTrue(conn.getMetaData().deletesAreDetected(ResultSet.TYPE_SCROLL_INSENSITIVE));
		Connection other = connect();
		// Another connection changes row 3; the result still shows c until refreshRow fetches the
		// current value.
		exec(other, "update ru set v = 'C' where id = 3");
		other.close();
		assertTrue(rs.next());
		assertEquals("c", rs.getString(2));
		rs.refreshRow();
		assertEquals("C", rs.getString(2));
		// insertRow writes the values built on the insert row, and moveToCurrentRow returns to the
		// row the cursor was on.
		rs.moveToInsertRow();
		rs.updateInt(1, 4);
		rs.updateString("v", "d");
		rs.insertRow();
		rs.moveToCurrentRow();

		ResultSet check = conn.createStatement().executeQuery("select id, v from ru order by id");
		StringBuilder sb = new StringBuilder();
		while (check.next())
		{
			sb.append(check.getInt(1)).append(check.getString(2));
		}
		// Row 1 updated to z, row 2 deleted, row 3 changed by the other connection, row 4
		// inserted: 1z3C4d.
		assertEquals("1z3C4d", sb.toString());
		conn.close();
	}
}
