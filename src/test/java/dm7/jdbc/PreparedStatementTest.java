/*
 * Binds a value of each kind through one prepared insert and reads each back unchanged. A batch
 * with a duplicate key runs under both continueBatchOnError settings; batchWithDuplicate opens its
 * own connection with that property and returns how many rows stayed. The last test checks
 * parameter metadata and that, with a statement pool, a closed statement's base object is handed
 * out again.
 */
package dm7.jdbc;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.math.BigDecimal;
import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Calendar;
import java.util.Properties;
import java.util.TimeZone;

import org.junit.Test;

import dm7.jdbc.driver.DmdbStatement;

/**
 * Prepared statements.
 */
public class PreparedStatementTest extends StandInTestBase
{
	@Test
	public void settersRoundTrip() throws Exception
	{
		Connection conn = connect();
		exec(conn, "create table ps_all(i int, l bigint, s smallint, b tinyint, bo boolean, f real, d double,"
				+ " n decimal(10,2), v varchar(20), by varbinary(10), dt date, tm time, ts timestamp, tc timestamp,"
				+ " cs varchar(20), bs varbinary(10), nl int, o1 varchar(20), o2 int, dc date, tmc time)");
		PreparedStatement ps = conn.prepareStatement("insert into ps_all values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		// Setters and getters that take a calendar get the same UTC one, so the value read equals
		// the value written whatever the default zone.
		Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		Timestamp ts = Timestamp.valueOf("2021-03-04 05:06:07.123");
		ps.setInt(1, -7);
		ps.setLong(2, 1L << 40);
		ps.setShort(3, (short) 300);
		ps.setByte(4, (byte) -5);
		ps.setBoolean(5, true);
		ps.setFloat(6, 1.5f);
		ps.setDouble(7, -2.25);
		ps.setBigDecimal(8, new BigDecimal("123.45"));
		ps.setString(9, "abc");
		ps.setBytes(10, new byte[] { 1, 2, 3 });
		ps.setDate(11, Date.valueOf("2020-02-29"));
		ps.setTime(12, Time.valueOf("13:14:15"));
		ps.setTimestamp(13, ts);
		ps.setTimestamp(14, ts, utc);
		ps.setCharacterStream(15, new StringReader("reader"), 6);
		ps.setBinaryStream(16, new ByteArrayInputStream(new byte[] { 9, 8 }), 2);
		ps.setNull(17, Types.INTEGER);
		// With a target type, 42 is stored as the string 42; the untyped string 17 goes into an
		// int column and reads as 17.
		ps.setObject(18, 42, Types.VARCHAR);
		ps.setObject(19, "17");
		ps.setDate(20, Date.valueOf("1999-12-31"), utc);
		ps.setTime(21, Time.valueOf("23:59:58"), utc);
		assertEquals(1, ps.executeUpdate());
		ResultSet rs = conn.createStatement().executeQuery("select * from ps_all");
		assertTrue(rs.next());
		assertEquals(-7, rs.getInt(1));
		assertEquals(1L << 40, rs.getLong(2));
		assertEquals(300, rs.getShort(3));
		assertEquals(-5, rs.getByte(4));
		assertTrue(rs.getBoolean(5));
		assertEquals(1.5f, rs.getFloat(6), 0);
		assertEquals(-2.25, rs.getDouble(7), 0);
		assertEquals(new BigDecimal("123.45"), rs.getBigDecimal(8));
		assertEquals("abc", rs.getString(9));
		assertArrayEquals(new byte[] { 1, 2, 3 }, rs.getBytes(10));
		assertEquals(Date.valueOf("2020-02-29"), rs.getDate(11));
		assertEquals(Time.valueOf("13:14:15"), rs.getTime(12));
		assertEquals(ts, rs.getTimestamp(13));
		assertEquals(ts, rs.getTimestamp(14, utc));
		assertEquals("reader", rs.getString(15));
		assertArrayEquals(new byte[] { 9, 8 }, rs.getBytes(16));
		// A NULL int reads as 0; only wasNull tells it apart.
		rs.getInt(17);
		assertTrue(rs.wasNull());
		assertEquals("42", rs.getString(18));
		assertEquals(17, rs.getInt(19));
		assertEquals(Date.valueOf("1999-12-31"), rs.getDate(20, utc));
		assertEquals(Time.valueOf("23:59:58"), rs.getTime(21, utc));
		conn.close();
	}

	@Test
	public void batchStopsAtFailingRowUnlessContinueBatchOnError() throws Exception
	{
		// Stopping at the failing third row leaves ids 1 and 2; continuing also adds 3, giving 3
		// rows.
		assertEquals(2, batchWithDuplicate("false", "ps_stop"));
		assertEquals(3, batchWithDuplicate("true", "ps_cont"));
	}

	/** Inserts ids 1, 2, 1, 3 in one batch; returns the rows that made it. */
	private static int batchWithDuplicate(String continueOnError, String table) throws Exception
	{
		Properties props = new Properties();
		props.setProperty("user", USER);
		props.setProperty("password", PASSWORD);
		props.setProperty("continueBatchOnError", continueOnError);
		Connection conn = DriverManager.getConnection(url, props);
		exec(conn, "create table " + table + "(id int primary key)");
		PreparedStatement ps = conn.prepareStatement("insert into " + table + " values(?)");
		// The third id repeats the first and breaks the primary key.
		for (int id : new int[] { 1, 2, 1, 3 })
		{
			ps.setInt(1, id);
			ps.addBatch();
		}
		try
		{
			ps.executeBatch();
			fail();
		}
		catch (BatchUpdateException e)
		{
			// Either way the counts array holds one entry per batched row.
			assertEquals(4, e.getUpdateCounts().length);
		}
		ResultSet rs = conn.createStatement().executeQuery("select count(*) from " + table);
		rs.next();
		int n = rs.getInt(1);
		conn.close();
		return n;
	}

	@Test
	public void parameterMetaDataAndStatementPool() throws Exception
	{
		Properties props = new Properties();
		props.setProperty("user", USER);
		props.setProperty("password", PASSWORD);
		// A pool of size 2 lets the next createStatement reuse a closed statement's base object.
		props.setProperty("StmtPoolSize", "2");
		Connection conn = DriverManager.getConnection(url, props);
		exec(conn, "create table ps_meta(id int, name varchar(30))");
		PreparedStatement ps = conn.prepareStatement("insert into ps_meta values(?, ?)");
		ParameterMetaData pm = ps.getParameterMetaData();
		assertEquals(2, pm.getParameterCount());
		assertEquals(Types.INTEGER, pm.getParameterType(1));
		assertEquals(Types.VARCHAR, pm.getParameterType(2));
		// The precision of a varchar parameter is its declared length, 30.
		assertEquals(30, pm.getPrecision(2));
		DmdbStatement st = (DmdbStatement) conn.createStatement();
		st.close();
		assertSame(st.getBaseObject(), ((DmdbStatement) conn.createStatement()).getBaseObject());
		conn.close();
	}
}
