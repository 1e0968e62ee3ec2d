/*
 * Checks the dm7.sql value classes directly, without a connection. It covers DmdbDateTime parsing
 * and validation, packed byte forms and date arithmetic, DmdbIntervalYM and DmdbIntervalDT
 * parsing, printing and byte round trips, and DmdbTime and TIMESTAMPTZ conversion through
 * Convertion. Most checks encode a value, decode it with given type and precision arguments and
 * compare the printed text. Failures are compared by SQLException error code through err.
 */
package dm7.jdbc;

import static org.junit.Assert.*;

import java.sql.Date;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.concurrent.Callable;

import org.junit.Test;

import dm7.jdbc.dataConvertion.Convertion;
import dm7.sql.DmdbDateTime;
import dm7.sql.DmdbIntervalDT;
import dm7.sql.DmdbIntervalYM;
import dm7.sql.DmdbTime;
import dm7.sql.TIMESTAMPTZ;

/**
 * Rules of the dm7.sql value classes: date/time parsing, packed forms, date arithmetic, intervals, time zones.
 */
public class SqlTypesRulesTest
{
	/** Error code the call fails with (0 for an invalid datetime format); fails if it does not. */
	private static int err(Callable<?> call) throws Exception
	{
		try
		{
			call.call();
		}
		catch (SQLException e)
		{
			return e.getErrorCode();
		}
		// fail throws AssertionError, so the return below is never reached.
		fail("no error");
		return 0;
	}

	private static String ts(byte[] unpacked) throws SQLException
	{
		// Reads an unpacked byte form with the arguments 16 and 6 used here for timestamps,
		// printing six fraction digits.
		return new DmdbDateTime(unpacked, 16, 6, (short) 0, (short) 0).getTimestampToString();
	}

	private static byte[] add(String ts, int fmt, int n) throws SQLException
	{
		// Builds a value from text, takes its unpacked bytes and shifts them n steps of the unit
		// chosen by fmt.
		return DmdbDateTime.dmdtAddByFmt(new DmdbDateTime(ts, 6, 2).getByteArrayValue(), fmt, n);
	}

	@Test
	public void dateTimeStrings() throws Exception
	{
		// Fraction digits beyond six are cut, so .1234567 becomes 123456, and a trailing offset is
		// accepted and ignored. A time alone gives zero date fields.
		assertArrayEquals(new int[] { 2020, 2, 29, 23, 59, 59, 123456 }, DmdbDateTime.parse("2020-02-29 23:59:59.1234567 +08:00"));
		assertArrayEquals(new int[] { 0, 0, 0, 12, 30, 45, 500000 }, DmdbDateTime.parse("12:30:45.5"));
		// '/' and '.' separators and single-digit fields are accepted.
		assertArrayEquals(new int[] { 2020, 1, 2, 1, 2, 3, 0 }, DmdbDateTime.parse("2020/1/2 1:2:3"));
		assertArrayEquals(new int[] { 2020, 1, 2, 0, 0, 0, 0 }, DmdbDateTime.parse("2020.1.2"));
		// February 29 in non-leap years (1900 included), month 13, hour 25 and a 'T' separator all
		// fail with code 0.
		for (final String bad : new String[] { "2019-02-29", "1900-02-29", "2020-13-01", "25:00:00", "2020-01-02T03:04:05" })
		{
			assertEquals(bad, 0, err(() -> DmdbDateTime.parse(bad)));
		}
		// Negative years are kept, and a time alone gets the date 1900-01-01.
		assertArrayEquals(new int[] { -44, 3, 15, 10, 0, 0, 0 }, DmdbDateTime.stringToDT("-0044-03-15 10:00:00", 16, 6, 0));
		assertArrayEquals(new int[] { 1900, 1, 1, 3, 4, 5, 0 }, DmdbDateTime.stringToDT("03:04:05", 16, 6, 0));
		// the zone counts only for a local time zone type, which moves the value to ltz
		String withZone = "2020-01-01 00:30:00 +08:00";
		assertArrayEquals(new int[] { 2020, 1, 1, 0, 30, 0, 0 }, DmdbDateTime.stringToDT(withZone, 16, 6, 0));
		// With 0x1006 the +08:00 offset is subtracted: 00:30 on 2020-01-01 becomes 16:30 on the
		// day before.
		assertArrayEquals(new int[] { 2019, 12, 31, 16, 30, 0, 0 }, DmdbDateTime.stringToDT(withZone, 16, 0x1006, 0));
		assertEquals(0, err(() -> DmdbDateTime.stringToDT("2020-02-30 01:02:03", 16, 6, 0)));
		assertEquals(Timestamp.valueOf("2020-01-02 03:04:05.5"), DmdbDateTime.getTimestampByString("2020-01-02 03:04:05.5", 0, 0, 0));
		// The time part is dropped, and '/' separators are accepted.
		assertEquals(Date.valueOf("2020-01-02"), DmdbDateTime.getDateByString("2020/01/02 03:04"));
		assertEquals(0, err(() -> DmdbDateTime.getDateByString("2021-02-29")));
		// The time part is printed with nanoseconds to nine digits.
		assertEquals("03:04:05.005000000", DmdbDateTime.getTimeFromTimestamp(Timestamp.valueOf("2020-01-02 03:04:05.005")));
	}

	@Test
	public void packedFormsAndArithmetic() throws Exception
	{
		// Packed, then read with 3, the fraction is cut to .123, which is 123000000 nanoseconds.
		byte[] packed = DmdbDateTime.dmdtEncodeFast(new DmdbDateTime("2024-03-15 13:45:59.123456", 6, 2).getByteArrayValue());
		DmdbDateTime dt = new DmdbDateTime(packed, 16, 3, (short) 0, (short) 0);
		assertEquals("2024-03-15 13:45:59.123", dt.getTimestampToString());
		assertEquals(123000000, dt.getTimestamp().getNanos());
		// Read with 0x1006 and 90, the time moves 90 minutes forward, 13:45:59 becoming 15:15:59.
		assertEquals("2024-03-15 15:15:59.123456", new DmdbDateTime(packed, 16, 0x1006, (short) 0, (short) 90).getTimestampToString());
		byte[] time = DmdbTime.TimeEncodeFast(new DmdbDateTime("13:45:59.5", 3, 1).getByteArrayValue());
		assertEquals("13:45:59.500", new DmdbDateTime(time, 15, 3, (short) 0, (short) 0).getTimeToString());
		// a negative year keeps the month bit packed next to it
		byte[] bc = new DmdbDateTime(DmdbDateTime.stringToDT("-0044-12-31 10:00:00", 16, 0, 0), 0, 2).getByteArrayValue();
		// The date-only form and the full packed form must both give back year -44 and December.
		assertEquals("-0044-12-31", new DmdbDateTime(DmdbDateTime.dateEncodeFast(bc), 14, 0, (short) 0, (short) 0).getDateToString());
		assertEquals("-0044-12-31 10:00:00", new DmdbDateTime(DmdbDateTime.dmdtEncodeFast(bc), 16, 0, (short) 0, (short) 0).getTimestampToString());
		// Year 10000 fails with 6007.
		assertEquals(6007, err(() -> new DmdbDateTime(new int[] { 10000, 1, 1, 0, 0, 0, 0 }, 6, 2)));

		// One step from January 31 clamps to the month's end: 2020-02-29 in a leap year,
		// 2019-02-28 otherwise.
		assertEquals("2020-02-29 10:00:00.000000", ts(add("2020-01-31 10:00:00", 2, 1)));
		assertEquals("2019-02-28 10:00:00.000000", ts(add("2019-01-31 10:00:00", 2, 1)));
		// Minus 12 of the same unit goes back exactly one year.
		assertEquals("2019-12-15 10:00:00.000000", ts(add("2020-12-15 10:00:00", 2, -12)));
		// With fmt 8, one step moves 2020-05-31 to 2020-08-31.
		assertEquals("2020-08-31 00:00:00.000000", ts(add("2020-05-31 00:00:00", 8, 1)));
		// With fmt 6, one step carries across midnight into the new year and keeps .999999.
		assertEquals("2021-01-01 00:00:00.999999", ts(add("2020-12-31 23:59:59.999999", 6, 1)));
		assertEquals("2020-02-29 23:59:00.000000", ts(add("2020-03-01 00:00:00", 5, -1)));
		assertEquals("2020-01-01 00:00:01.000000", ts(add("2020-01-01 00:00:00.9995", 7, 1)));
		// With fmt 10, one step passes leap day 2000-02-29, reaching March 6.
		assertEquals("2000-03-06 00:00:00.000000", ts(add("2000-02-28 00:00:00", 10, 1)));
		// 1900 is not a leap year, so one step back from March 1 gives February 28.
		assertEquals("1900-02-28 00:00:00.000000", ts(add("1900-03-01 00:00:00", 3, -1)));
		// Results past year 9999 fail with -2512.
		assertEquals(-2512, err(() -> add("9999-12-31 23:00:00", 4, 1)));
		assertEquals(-2512, err(() -> add("9999-06-01 00:00:00", 1, 1)));
	}

	@Test
	public void intervals() throws Exception
	{
		DmdbIntervalYM ym = new DmdbIntervalYM("interval -'12-3' year(3) to month");
		// The year pads to its precision 3 and the month to two digits, with the sign outside the
		// quotes.
		assertEquals("INTERVAL -'012-03' YEAR(3) TO MONTH", ym.toString());
		assertEquals(0x130, ym.getPrecForSvr());
		// Converting to bytes with getPrecForSvr and back prints the same text.
		assertEquals(ym.toString(), new DmdbIntervalYM(ym.convertStrToBs(ym.getPrecForSvr())).toString());
		// A sign inside the quotes moves outside, and a lone MONTH field pads to precision 4.
		assertEquals("INTERVAL -'0005' MONTH(4)", new DmdbIntervalYM("INTERVAL '-5' MONTH(4)").toString());
		// With the extra argument 3, the value 123 is accepted despite YEAR(2) and prints as
		// YEAR(3).
		assertEquals("INTERVAL '123-01' YEAR(3) TO MONTH", new DmdbIntervalYM("INTERVAL '123-1' YEAR(2) TO MONTH", 3).toString());
		assertEquals("INTERVAL '05' YEAR(2)", new DmdbIntervalYM(Convertion.String_javaObj_2CType("INTERVAL '5' YEAR", 20, 0x020, 0, (short) 0)).toString());
		// 100 exceeds the default precision 2, month 13 is invalid, and DAY, an empty precision
		// and a missing unit are rejected, all with 6005.
		for (final String bad : new String[] { "INTERVAL '100' YEAR", "INTERVAL '1-13' YEAR TO MONTH", "INTERVAL '5' DAY", "INTERVAL '5' YEAR()", "INTERVAL '5'" })
		{
			assertEquals(bad, 6005, err(() -> new DmdbIntervalYM(bad)));
		}
		// The text parses, but converting with 0x120 instead of its own precision fails with 6005.
		assertEquals(6005, err(() -> new DmdbIntervalYM("INTERVAL '123-1' YEAR(3) TO MONTH").convertStrToBs(0x120)));
		// equal values of other leading precision hash alike
		assertEquals(new DmdbIntervalYM("INTERVAL '5' YEAR(2)").hashCode(), new DmdbIntervalYM("INTERVAL '5' YEAR(3)").hashCode());

		String[][] dts = { { "INTERVAL -'2 4:5:6.5' DAY TO SECOND", "INTERVAL -'02 04:05:06.500000' DAY(2) TO SECOND(6)" },
				{ "INTERVAL '3' DAY(3)", "INTERVAL '003' DAY(3)" }, { "INTERVAL '1 2' DAY TO HOUR", "INTERVAL '01 02' DAY(2) TO HOUR" },
				{ "INTERVAL '1 2:3' DAY TO MINUTE", "INTERVAL '01 02:03' DAY(2) TO MINUTE" }, { "INTERVAL +'5' HOUR", "INTERVAL '05' HOUR(2)" },
				{ "INTERVAL '5:30' HOUR TO MINUTE", "INTERVAL '05:30' HOUR(2) TO MINUTE" },
				{ "INTERVAL '5:30:15.25' HOUR TO SECOND(3)", "INTERVAL '05:30:15.250' HOUR(2) TO SECOND(3)" },
				{ "INTERVAL '7' MINUTE", "INTERVAL '07' MINUTE(2)" }, { "INTERVAL '7:08.9' MINUTE TO SECOND", "INTERVAL '07:08.900000' MINUTE(2) TO SECOND(6)" },
				{ "INTERVAL '12.345' SECOND(2,3)", "INTERVAL '12.345' SECOND(2,3)" }, { "INTERVAL '1 2:3:4' DAY TO SECOND(0)", "INTERVAL '01 02:03:04' DAY(2) TO SECOND(0)" } };
		// For each pair, the parsed text, the byte round trip's text and equals must all match.
		for (String[] d : dts)
		{
			DmdbIntervalDT dt = new DmdbIntervalDT(d[0]);
			assertEquals(d[1], dt.toString());
			DmdbIntervalDT back = Convertion.bytesToInterDT(Convertion.InterDtToByteArray(dt), dt.getPrecForSvr());
			assertEquals(d[1], back.toString());
			assertEquals(dt, back);
		}
		assertEquals(new DmdbIntervalDT("INTERVAL '5' DAY(2)").hashCode(), new DmdbIntervalDT("INTERVAL '5' DAY(3)").hashCode());
		// SECOND alone prints as SECOND(2,6) and keeps .000249 exactly.
		assertEquals("INTERVAL '01.000249' SECOND(2,6)", new DmdbIntervalDT("INTERVAL '1.000249' SECOND").toString());
		// a column's fraction precision given to the parser: digits beyond it are cut
		byte[] col = Convertion.String_javaObj_2CType("INTERVAL '1 2:3:4.123456' DAY TO SECOND", 21, 0x623, 0, (short) 0);
		assertEquals("INTERVAL '01 02:03:04.123' DAY(2) TO SECOND(3)", Convertion.bytesToInterDT(col, 0x623).toString());
		// Hour 24, day 100, minute 60, second 123, a double sign, an unquoted value, reversed
		// units and an unknown unit all fail with 6005.
		for (final String bad : new String[] { "INTERVAL '1 24' DAY TO HOUR", "INTERVAL '100' DAY", "INTERVAL '5:60' HOUR TO MINUTE",
				"INTERVAL '123' SECOND", "INTERVAL -+'5' HOUR", "INTERVAL 5 HOUR", "INTERVAL '5' DAY TO YEAR", "INTERVAL '5' WEEK" })
		{
			assertEquals(bad, 6005, err(() -> new DmdbIntervalDT(bad)));
		}
		// Day 12 parses, but converting with 0x16 fails with 6005.
		assertEquals(6005, err(() -> new DmdbIntervalDT("INTERVAL '12 2:3:4' DAY TO SECOND").convertStrToBs(0x16)));
	}

	private static String tz(String s, int dtype, int prec) throws SQLException
	{
		// Encodes with 480 as the last argument, then decodes; input without an offset comes back
		// as +08:00, which is 480 minutes.
		byte[] b = Convertion.String_javaObj_2CType(s, dtype, prec, 0, (short) 480);
		return Convertion.bytesToTIMESTAMPTZ(b, dtype, prec, false).toString();
	}

	@Test
	public void timesAndTimeZones() throws Exception
	{
		// .05 at scale 3, printed at scale 6, is .050000, or 50000000 nanoseconds.
		DmdbTime t = new DmdbTime(Convertion.TimeToByteArray(new DmdbTime("12:00:00.05", 3)), 6);
		assertEquals("12:00:00.050000", t.toString());
		assertEquals(50000000, t.getTimestamp().getNanos());
		assertEquals("12:00:00.000249", new DmdbTime(Convertion.TimeToByteArray(new DmdbTime("12:00:00.000249", 6)), 6).toString());
		// A full timestamp string is accepted, only the time is kept, and scale 0 drops the
		// fraction.
		assertEquals("23:59:59", new DmdbTime(Convertion.TimeToByteArray(new DmdbTime("2020-01-02 23:59:59.123456", 0)), 0).toString());
		// Missing seconds fail with 6007 in the constructor, while hour 25 only fails, with code
		// 0, in getByteArrayValue.
		assertEquals(6007, err(() -> new DmdbTime("12:30", 0)));
		assertEquals(0, err(() -> new DmdbTime("25:00:00", 0).getByteArrayValue()));

		assertEquals("10:11:12 +08:00", tz("10:11:12", 22, 0));
		assertEquals("10:11:12.500 -05:30", tz("10:11:12.5 -05:30", 22, 3));
		// the driver's own text form, with a space before the offset, reads back the same
		assertEquals("10:11:12 -00:30", tz("10:11:12 -00:30", 22, 0));
		assertEquals("-100-12-31 23:59:59 -08:00", tz("-100-12-31 23:59:59 -08:00", 23, 0));
		assertEquals("2020-01-02 03:04:05.123000 +05:30", tz("2020-01-02 03:04:05.123+05:30", 23, 6));
		assertEquals("10:11:12.000249 +08:00", tz("10:11:12.000249", 22, 6));
		assertEquals("2020-01-02 03:04:05 +05:30", new TIMESTAMPTZ("2020-01-02 03:04:05 +05:30", 2, (short) 0).toString());
		// Offsets of +14:00 and -12:01 both fail with 6014.
		assertEquals(6014, err(() -> tz("10:11:12 +14:00", 22, 0)));
		assertEquals(6014, err(() -> tz("2020-01-02 03:04:05 -12:01", 23, 0)));
		byte[] unpacked = new TIMESTAMPTZ("-100-12-31 23:59:59.25 -08:00", 2, (short) 0).getValueBytes();
		// Read back with 1 as the second argument, the fraction .25 prints as .2.
		assertEquals("-100-12-31 23:59:59.2 -08:00", new TIMESTAMPTZ(unpacked, 1, 2, true).toString());
	}
}
