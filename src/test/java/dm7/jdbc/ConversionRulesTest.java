/*
 * Reads one table of mixed types through every getter, then writes values through batched
 * setObject calls and checks what was stored. Expected failures go through err, which turns an
 * SQLException into its vendor code and a call that does not fail into 0. The batch tests rely on
 * the first row of a batch fixing each column's binder, with later rows converted to it.
 */
package dm7.jdbc;

import static org.junit.Assert.*;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.concurrent.Callable;

import org.junit.Test;

/**
 * Value conversion rules: binders for each Java value, getters for each column type, DECIMAL bytes.
 */
public class ConversionRulesTest extends StandInTestBase
{
	/** Error code the call fails with, or 0. */
	private static int err(Callable<?> call) throws Exception
	{
		try
		{
			call.call();
			return 0;
		}
		catch (SQLException e)
		{
			return e.getErrorCode();
		}
	}

	/**
	 * Binds values to parameters 1..n in order with setObject, then queues the row.
	 */
	private static void addRow(PreparedStatement ps, Object... values) throws SQLException
	{
		for (int i = 0; i < values.length; i++)
		{
			ps.setObject(i + 1, values[i]);
		}
		ps.addBatch();
	}

	@Test
	public void gettersConvertStringsAndNumbers() throws Exception
	{
		Connection conn = connect();
		exec(conn, "create table cv_num(v varchar(20), i int, b bigint, d decimal(10,2), r real, dd double, t tinyint, bin varbinary(2))",
				"insert into cv_num values(' 12.7 ', 200, 40000, 256, -0.0, 2.5, -5, X'0AFF'), ('0.5', 0, 3000000000, -12.7, 1.5, 0, 0, null),"
						+ " ('abc', -1, 1, 0.5, 0, 1e300, 0, null), ('1e39', 1, 1, 1, 1, 1, 0, null)");
		final ResultSet rs = conn.createStatement().executeQuery("select * from cv_num");
		assertTrue(rs.next());
		// The string ' 12.7 ' is trimmed and truncated to 12 for int, kept whole for BigDecimal,
		// and counts as true.
		assertEquals(12, rs.getInt(1));
		byte[] got = new byte[7];
		assertEquals(6, rs.getBinaryStream(1).read(got));
		assertEquals(" 12.7 ", new String(got, 0, 6));
		assertEquals(new BigDecimal("12.7"), rs.getBigDecimal(1));
		assertTrue(rs.getBoolean(1));
		// getObject follows the column type: int as Integer, bigint as Long, decimal with its
		// column scale, double as Double and tinyint as Integer.
		assertArrayEquals(new Object[] { 200, 40000L, new BigDecimal("256.00"), 2.5, -5 },
				new Object[] { rs.getObject(2), rs.getObject(3), rs.getObject(4), rs.getObject(6), rs.getObject(7) });
		assertArrayEquals(new byte[] { 10, -1 }, (byte[]) rs.getObject(8));
		assertEquals("0AFF", rs.getString(8));
		// 200 and 256.00 lie outside the byte range and fail with 6004.
		assertEquals(6004, err(() -> rs.getByte(2)));
		assertEquals("256.00", rs.getString(4));
		assertEquals(6004, err(() -> rs.getByte(4)));
		assertTrue(rs.getBoolean(4));
		assertFalse(rs.getBoolean(5));
		assertEquals("2.5", rs.getString(6));
		// 2.5 read as int drops the fraction, giving 2; row 2 likewise reads -12.7 as byte -12 and
		// real 1.5 as int 1.
		assertEquals(2, rs.getInt(6));
		assertTrue(rs.next());
		assertFalse(rs.getBoolean(1));
		// 3000000000 exceeds the int range and fails with 6004, while the non-numeric abc in the
		// next row gives 6007.
		assertEquals(6004, err(() -> rs.getInt(3)));
		assertEquals(-12, rs.getByte(4));
		assertEquals(1, rs.getInt(5));
		assertEquals(1.5f, rs.getObject(5));
		assertTrue(rs.next());
		assertEquals(6007, err(() -> rs.getInt(1)));
		assertEquals(6007, err(() -> rs.getBigDecimal(1)));
		// 1e300 fails as int yet reads as Long.MAX_VALUE through getLong.
		assertEquals(6004, err(() -> rs.getInt(6)));
		assertEquals(Long.MAX_VALUE, rs.getLong(6));
		assertTrue(rs.next());
		assertEquals(6004, err(() -> rs.getFloat(1)));
		// binary values read as numbers: the trailing bytes hold the value, leading ones must be 0
		final ResultSet bin = conn.createStatement().executeQuery("select X'0000000102', X'0100000000'");
		assertTrue(bin.next());
		// The trailing bytes 01 02 give 1 * 256 + 2 = 258.
		assertEquals(258, bin.getInt(1));
		assertEquals(258, bin.getLong(1));
		// All five bytes fit a long, giving 2^32; for an int the leading 01 would have to be 0, so
		// it fails with 6007.
		assertEquals(4294967296L, bin.getLong(2));
		assertEquals(6007, err(() -> bin.getInt(2)));
		conn.close();
	}

	@Test
	public void dateTimeCrossConversions() throws Exception
	{
		Connection conn = connect();
		exec(conn, "create table cv_dt(dt date, tm time(3), ts timestamp(3), v varchar(30), i int)",
				"insert into cv_dt values(DATE '2021-02-03', TIME '04:05:06.5', TIMESTAMP '2021-02-03 04:05:06.789',"
						+ " '2020-01-02 03:04:05', 7)");
		long ts = Timestamp.valueOf("2021-02-03 04:05:06.789").getTime();
		// bdta blocks carry date/time values unpacked, record rows packed
		for (Connection c : new Connection[] { conn, DriverManager.getConnection(url + "?isBdtaRS=false", USER, PASSWORD) })
		{
			final ResultSet rs = c.createStatement().executeQuery("select * from cv_dt");
			assertTrue(rs.next());
			assertEquals("2021-02-03", rs.getString(1));
			assertEquals("04:05:06.500", rs.getString(2));
			assertEquals(Timestamp.valueOf("2021-02-03 00:00:00"), rs.getTimestamp(1));
			// A date reads as a timestamp at midnight, and a time as a timestamp on the epoch day.
			assertEquals(Timestamp.valueOf("1970-01-01 04:05:06.5"), rs.getTimestamp(2));
			// getDate and getTime on a timestamp keep all of its milliseconds rather than cutting
			// it to a day or a time of day.
			assertEquals(ts, rs.getDate(3).getTime());
			assertEquals(ts, rs.getTime(3).getTime());
			assertEquals(Date.valueOf("2020-01-02"), rs.getDate(4));
			assertEquals(Timestamp.valueOf("2020-01-02 03:04:05"), rs.getTimestamp(4));
			// An int read as a date, a date read as a time and a timestamp read as a boolean all
			// fail with 6007.
			assertEquals(6007, err(() -> rs.getDate(5)));
			assertEquals(6007, err(() -> rs.getTime(1)));
			assertEquals(6007, err(() -> rs.getBoolean(3)));
			c.close();
		}
	}

	@Test
	public void batchRowsConvertToTheFirstRowsBinderType() throws Exception
	{
		Connection conn = connect();
		exec(conn, "create table cv_batch(k int, v varchar(40), i int, t tinyint, n decimal(20,6), dt date, tm time, ts timestamp(3))");
		PreparedStatement ps = conn.prepareStatement("insert into cv_batch values(?, ?, ?, ?, ?, ?, ?, ?)");
		Date d = Date.valueOf("2021-02-03");
		Timestamp ts = Timestamp.valueOf("2021-02-03 04:05:06.5");
		Timestamp ts2 = Timestamp.valueOf("2022-03-04 23:59:58");
		// This first row fixes each binder: String, Integer, Byte, BigDecimal, Date, Time and
		// Timestamp.
		addRow(ps, 1, "s", 1, (byte) 1, new BigDecimal("1.5"), d, Time.valueOf("04:05:06"), ts);
		// Later rows are converted to those types, for example true to 1, -1500 to -1500.000000, a
		// timestamp to its date or time part and a date to a midnight timestamp.
		addRow(ps, 2, 42, true, true, -1500, ts2, ts2, Date.valueOf("2022-03-04"));
		// Fractions are truncated toward zero, so -2.9 gives -2 and, in row 6, -3.5 gives -3.
		addRow(ps, 3, false, -2.9, (short) 100, 1.0E10, null, null, null);
		addRow(ps, 4, d, 7.9f, -128, 1.0E-5f, null, null, null);
		addRow(ps, 5, ts, (long) Integer.MIN_VALUE, 127L, true, null, null, null);
		addRow(ps, 6, 2.5, null, -3.5, 0, null, null, null);
		ps.executeBatch();
		ResultSet rs = conn.createStatement().executeQuery("select v, i, t, n, dt, tm, ts from cv_batch order by k");
		// Rows 4 to 6 list only four values, so their date and time columns are not checked.
		for (String[] row : new String[][] {
				{ "s", "1", "1", "1.500000", "2021-02-03", "04:05:06", "2021-02-03 04:05:06.500" },
				{ "42", "1", "1", "-1500.000000", "2022-03-04", "23:59:58", "2022-03-04 00:00:00.000" },
				{ "0", "-2", "100", "10000000000.000000", null, null, null },
				{ "2021-02-03", "7", "-128", "0.000010" },
				{ "2021-02-03 04:05:06.5", String.valueOf(Integer.MIN_VALUE), "127", "1.000000" },
				{ "2.5", null, "-3", "0" } })
		{
			assertTrue(rs.next());
			for (int c = 0; c < row.length; c++)
			{
				assertEquals(row[c], rs.getString(c + 1));
			}
		}
		conn.close();
	}

	@Test
	public void batchOverflowIsRejected() throws Exception
	{
		Connection conn = connect();
		exec(conn, "create table cv_ovf(i int, t tinyint, s smallint)");
		final PreparedStatement ps = conn.prepareStatement("insert into cv_ovf values(?, ?, ?)");
		// Each second row holds a value beyond the range fixed by the first row: 2^40 for int,
		// 200, -129 and 300 for byte, and 40000 for short.
		Object[][] second = { { 1L << 40, (byte) 1, (short) 1 }, { 1, 200, (short) 1 }, { 1, -129L, (short) 1 },
				{ 1, (short) 300, (short) 1 }, { 1, (byte) 1, 40000 } };
		for (Object[] row : second)
		{
			addRow(ps, 1, (byte) 1, (short) 1);
			addRow(ps, row);
			assertEquals(6004, err(() -> ps.executeBatch()));
			ps.clearBatch();
		}
		conn.close();
	}

	@Test
	public void decimalEncoding() throws Exception
	{
		Connection conn = connect();
		exec(conn, "create table cv_dec(k int, n decimal(38,10))");
		final PreparedStatement ps = conn.prepareStatement("insert into cv_dec values(?, ?)");
		// The values cover zero, negative zero, negatives, a long integer part, trailing zeros, an
		// exponent and the largest 38-digit magnitude with 10 fraction digits.
		String[] values = { "0", "-0.000", "-123.45", "-5", "12345678901234567890123456.789", "0.0000012300",
				"1.5E+3", "-9999999999999999999999999999.9999999999", "100", "-0.05" };
		for (int k = 0; k < values.length; k++)
		{
			addRow(ps, k, new BigDecimal(values[k]));
		}
		ps.setInt(1, values.length);
		// setObject with DECIMAL and scale 2 turns 2.345 into 2.35, which reads back as
		// 2.3500000000.
		ps.setObject(2, 2.345, Types.DECIMAL, 2);
		ps.addBatch();
		ps.executeBatch();
		ResultSet rs = conn.createStatement().executeQuery("select n, cast(n as varchar(60)) from cv_dec order by k");
		for (String v : values)
		{
			assertTrue(rs.next());
			// The string form carries the column scale, so 1.5E+3 reads back as 1500.0000000000.
			BigDecimal expected = new BigDecimal(v).setScale(10);
			assertEquals(expected.toPlainString(), rs.getString(2));
			// a zero comes back as a plain 0, without the column scale
			assertEquals(expected.signum() == 0 ? BigDecimal.ZERO : expected, rs.getBigDecimal(1));
		}
		assertTrue(rs.next());
		assertEquals(new BigDecimal("2.3500000000"), rs.getBigDecimal(1));
		ps.setInt(1, 0);
		// A value of 1E+130 and a 40-digit integer are both rejected with -2502.
		assertEquals(-2502, err(() -> { ps.setBigDecimal(2, new BigDecimal("1E+130")); return ps.executeUpdate(); }));
		assertEquals(-2502, err(() -> { ps.setBigDecimal(2, new BigDecimal("1234567890123456789012345678901234567890")); return ps.executeUpdate(); }));
		conn.close();
	}
}
