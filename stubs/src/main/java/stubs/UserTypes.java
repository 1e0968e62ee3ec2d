/* Part of the stand-in for the database server (see StandInServer), not the real host: catalogue of user ARRAY and STRUCT types. */
package stubs;

import java.math.BigInteger;
import java.sql.Types;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.List;

import org.h2.api.Interval;

import stubs.Codec.Buf;
import stubs.Codec.Col;

/**
 * Intervals (20 YM, 21 DT) and values with a time zone (22 TIME, 23 DATETIME) as H2's
 * INTERVAL and WITH TIME ZONE types.
 */
final class UserTypes
{
	/** Interval qualifiers in the order of the driver's codes 0..12. */
	private static final List<String> QUALIFIERS = Arrays.asList("YEAR", "YEAR TO MONTH", "MONTH", "DAY", "DAY TO HOUR", "DAY TO MINUTE",
			"DAY TO SECOND", "HOUR", "HOUR TO MINUTE", "HOUR TO SECOND", "MINUTE", "MINUTE TO SECOND", "SECOND");

	/** The column of an H2 interval or time zone type, else null. */
	static Col map(int sqlType, String h2Name, long prec, int scale)
	{
		Col c = new Col();
		c.typeName = h2Name;
		if (sqlType == Types.TIME_WITH_TIMEZONE || sqlType == Types.TIMESTAMP_WITH_TIMEZONE)
		{
			c.dtype = sqlType == Types.TIME_WITH_TIMEZONE ? 22 : 23;
			c.prec = c.dtype == 22 ? 7 : 10;
			c.scale = Math.min(Math.max(scale, 0), 6);
			return c;
		}
		if (sqlType != Types.OTHER || !h2Name.startsWith("INTERVAL "))
		{
			return null;
		}
		int q = QUALIFIERS.indexOf(h2Name.substring(9));
		c.dtype = q < 3 ? 20 : 21;
		c.prec = c.dtype == 20 ? 12 : 24;
		c.scale = (int) Math.min(prec, 9) << 4 | (q < 3 ? 0 : scale);
		return c;
	}

	/** Value bytes of an Interval, OffsetTime or OffsetDateTime; bdta uses the unpacked 12-byte form for 22 and 23. */
	static byte[] encode(Object v, int dtype, boolean bdta)
	{
		Buf r = new Buf();
		if (dtype == 22)
		{
			OffsetTime t = (OffsetTime) v;
			int tz = t.getOffset().getTotalSeconds() / 60;
			LocalTime lt = t.toLocalTime();
			return bdta ? tz(Codec.unpacked(0, 0, 0, lt.getHour(), lt.getMinute(), lt.getSecond(), lt.getNano() / 1000), tz)
					: r.le(Codec.packTime(lt), 5).le(tz, 2).trim();
		}
		if (dtype == 23)
		{
			OffsetDateTime t = (OffsetDateTime) v;
			int tz = t.getOffset().getTotalSeconds() / 60;
			LocalDateTime lt = t.toLocalDateTime();
			return bdta ? tz(Codec.unpacked(lt.getYear(), lt.getMonthValue(), lt.getDayOfMonth(), lt.getHour(), lt.getMinute(), lt.getSecond(), lt.getNano() / 1000), tz)
					: r.le(Codec.packDate(lt.toLocalDate()) | Codec.packTime(lt.toLocalTime()) << 24, 8).le(tz, 2).trim();
		}
		Interval i = (Interval) v;
		int q = QUALIFIERS.indexOf(i.getQualifier().toString());
		int lead = (int) Math.min(Long.toString(i.getLeading()).length(), 9);
		if (dtype == 20)
		{
			return r.le(i.getYears(), 4).le(i.getMonths(), 4).le(q << 8 | lead << 4, 4).trim();
		}
		r.le(i.getDays(), 4).le(i.getHours(), 4).le(i.getMinutes(), 4).le(i.getSeconds(), 4).le(i.getNanosOfSecond() / 1000, 4);
		return r.le(q << 8 | lead << 4 | 6, 4).trim();
	}

	private static byte[] tz(byte[] unpacked, int tz)
	{
		unpacked[10] = (byte) tz;
		unpacked[11] = (byte) (tz >> 8);
		return unpacked;
	}

	/** A parameter value of type 20..23 as the driver's binders encode it. */
	static Object decode(byte[] b, int dtype)
	{
		if (dtype == 22)
		{
			return OffsetTime.of(Codec.time(Codec.get(b, 0, 5)), offset((short) Codec.get(b, 5, 2)));
		}
		if (dtype == 23)
		{
			long x = Codec.get(b, 0, 8);
			return OffsetDateTime.of(LocalDateTime.of(Codec.date(x & 0xFFFFFF), Codec.time(x >>> 24)), offset((short) Codec.get(b, 8, 2)));
		}
		if (dtype == 20)
		{
			return Interval.ofMonths((int) Codec.get(b, 0, 4) * 12L + (int) Codec.get(b, 4, 4));
		}
		BigInteger nanos = BigInteger.ZERO;
		for (int k = 0; k < 4; k++)
		{
			nanos = nanos.multiply(BigInteger.valueOf(k == 1 ? 24 : 60)).add(BigInteger.valueOf((int) Codec.get(b, 4 * k, 4)));
		}
		nanos = nanos.multiply(BigInteger.valueOf(1000000000L)).add(BigInteger.valueOf((int) Codec.get(b, 16, 4) * 1000L));
		return Interval.ofNanos(nanos.longValue());
	}

	private static ZoneOffset offset(int minutes)
	{
		return ZoneOffset.ofTotalSeconds(minutes * 60);
	}
}
