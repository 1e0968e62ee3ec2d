/* Part of the stand-in for the database server (see StandInServer), not the real host: catalogue of user ARRAY and STRUCT types. */
package stubs;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.h2.api.Interval;

import stubs.Codec.Buf;
import stubs.Codec.Col;

/**
 * Intervals (20 YM, 21 DT) and values with a time zone (22 TIME, 23 DATETIME) as H2's
 * INTERVAL and WITH TIME ZONE types; BFILE and declared user types (117 array, 119 object) as H2
 * domains over VARCHAR / VARBINARY whose precision 1000000000 - id names them. A user type's
 * packed description sits in SYS.SYSOBJECTS (row 1 is the schema), its values are the bytes the
 * driver sent.
 */
final class UserTypes
{
	private static final Pattern DESCRIBE = Pattern.compile("(?is)\\s*BEGIN\\s+\\?\\s*=\\s*SF_DESCRIBE_TYPE\\s*\\(\\s*\\?\\s*\\)\\s*;\\s*END\\s*;?\\s*");
	private static final Pattern SELECT_INTO = Pattern.compile("(?is)\\s*SELECT\\s+(.+?)\\s+INTO\\s+\\?\\s+(FROM\\s.*?);?\\s*");
	/** Interval qualifiers in the order of the driver's codes 0..12. */
	private static final List<String> QUALIFIERS = Arrays.asList("YEAR", "YEAR TO MONTH", "MONTH", "DAY", "DAY TO HOUR", "DAY TO MINUTE",
			"DAY TO SECOND", "HOUR", "HOUR TO MINUTE", "HOUR TO SECOND", "MINUTE", "MINUTE TO SECOND", "SECOND");
	private static final long TOP = 1000000000L;
	private static final Map<Long, Col> DOMAINS = new ConcurrentHashMap<Long, Col>();
	private static final AtomicInteger IDS = new AtomicInteger(100);

	static
	{
		Col c = new Col();
		c.dtype = 2;
		c.prec = 512;
		c.scale = 6;
		c.typeName = "BFILE";
		DOMAINS.put(TOP - 1, c);
	}

	/** The column of a domain named above, an H2 interval or time zone type, else null. */
	static Col map(int sqlType, String h2Name, long prec, int scale)
	{
		Col c = new Col();
		c.typeName = h2Name;
		Col u = sqlType == Types.VARCHAR || sqlType == Types.VARBINARY ? DOMAINS.get(prec) : null;
		if (u != null)
		{
			c.dtype = u.dtype;
			c.prec = u.prec;
			c.scale = u.scale;
			c.typeName = u.typeName;
			c.typeDesc = u.typeDesc;
			return c;
		}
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
		if (dtype == 22 || dtype == 23)
		{
			boolean time = dtype == 22;
			Object local = time ? ((OffsetTime) v).toLocalTime() : ((OffsetDateTime) v).toLocalDateTime();
			int tz = (time ? ((OffsetTime) v).getOffset() : ((OffsetDateTime) v).getOffset()).getTotalSeconds() / 60;
			// the TIME / DATETIME bytes, then the zone; the unpacked form keeps it in its last two bytes
			r.bytes(Codec.encode(local, dtype - 7, bdta));
			r.n -= bdta ? 2 : 0;
			return r.le(tz, 2).trim();
		}
		Interval i = (Interval) v;
		int q = QUALIFIERS.indexOf(i.getQualifier().toString());
		int prec = (int) Math.min(Math.max(Long.toString(i.getLeading()).length(), 2), 9);
		long[] f = dtype == 20 ? new long[] { i.getYears(), i.getMonths() }
				: new long[] { i.getDays(), i.getHours(), i.getMinutes(), i.getSeconds(), i.getNanosOfSecond() / 1000 };
		// as the driver keeps them: the first field that is not 0 carries the sign, the others are magnitudes
		boolean neg = i.isNegative();
		for (int k = 0; k < f.length; k++)
		{
			r.le(neg && f[k] != 0 ? -Math.abs(f[k]) : Math.abs(f[k]), 4);
			neg &= f[k] == 0;
		}
		return r.le(q << 8 | prec << 4 | (dtype == 20 ? 0 : 6), 4).trim();
	}

	/** A parameter value of type 20 or 21 as the driver's binders encode it. */
	static Object decode(byte[] b, int dtype)
	{
		// the sign of any field is the sign of the whole interval, the fields count as magnitudes
		int n = dtype == 20 ? 2 : 5;
		boolean neg = false;
		long v = 0;
		for (int k = 0; k < n; k++)
		{
			int f = (int) Codec.get(b, 4 * k, 4);
			neg |= f < 0;
			v = v * (dtype == 20 ? 12 : (k == 1 ? 24 : (k == 4 ? 1000000 : 60))) + Math.abs(f);
		}
		v = neg ? -v : v;
		return dtype == 20 ? Interval.ofMonths(v) : Interval.ofNanos(v * 1000);
	}

	/** The catalogue table and the BFILE domain. */
	static void init(Connection h2) throws SQLException
	{
		Statement st = h2.createStatement();
		st.execute("CREATE SCHEMA IF NOT EXISTS SYS");
		st.execute("CREATE TABLE IF NOT EXISTS SYS.SYSOBJECTS(ID INT PRIMARY KEY, NAME VARCHAR, DESCR BLOB)");
		st.execute("MERGE INTO SYS.SYSOBJECTS VALUES (1, CURRENT_SCHEMA, NULL)");
		st.execute("CREATE DOMAIN IF NOT EXISTS BFILE AS VARCHAR(" + (TOP - 1) + ")");
		st.close();
	}

	/** See StandInServer.declareType. */
	static void declare(Connection h2, String name, int dtype, String... types) throws SQLException
	{
		int id = IDS.incrementAndGet();
		byte[] n = Codec.utf8(name);
		Buf d = new Buf().le(dtype, 4).le(n.length, 2).bytes(n).le(1, 4).le(0, 4).le(id, 4).le(0, 4);
		d.le(dtype == 117 ? 0 : types.length, dtype == 117 ? 4 : 2);
		for (String t : types)
		{
			d.bytes(member(h2, t));
		}
		PreparedStatement ps = h2.prepareStatement("INSERT INTO SYS.SYSOBJECTS VALUES (?, ?, ?)");
		ps.setInt(1, id);
		ps.setString(2, name);
		ps.setBytes(3, d.trim());
		ps.execute();
		ps.close();
		h2.createStatement().execute("CREATE DOMAIN " + name + " AS VARBINARY(" + (TOP - id) + ")");
		Col c = new Col();
		c.dtype = dtype;
		c.typeName = name;
		c.typeDesc = d.trim();
		DOMAINS.put(TOP - id, c);
	}

	/** The packed description of a declared type, or dtype, prec and scale of an H2 type. */
	private static byte[] member(Connection h2, String type) throws SQLException
	{
		PreparedStatement ps = h2.prepareStatement("SELECT DESCR FROM SYS.SYSOBJECTS WHERE NAME = ?");
		ps.setString(1, type);
		ResultSet rs = ps.executeQuery();
		byte[] d = rs.next() ? rs.getBytes(1) : null;
		ps.close();
		if (d != null)
		{
			return d;
		}
		Col c = Codec.columns(h2.prepareStatement("SELECT CAST(NULL AS " + type + ")").getMetaData())[0];
		return new Buf().le(c.dtype, 4).le(c.prec, 4).le(c.scale, 4).trim();
	}

	/** Appends the packed description of each user-typed column or parameter; true if any. */
	static boolean typeDescs(Buf r, Col[] cols)
	{
		boolean any = false;
		for (Col c : cols)
		{
			if (c.typeDesc != null)
			{
				r.bytes(c.typeDesc);
				any = true;
			}
		}
		return any;
	}

	/**
	 * The call of sql (Calls.of), where SF_DESCRIBE_TYPE reads the catalogue and SELECT ... INTO ?
	 * FROM ... gives its first row as the out value.
	 */
	static Calls call(Connection h2, String sql) throws SQLException
	{
		Matcher m = SELECT_INTO.matcher(DESCRIBE.matcher(sql).matches()
				? "SELECT DESCR INTO ? FROM SYS.SYSOBJECTS WHERE NAME = REGEXP_REPLACE(?, '.*[.]', '')" : sql);
		if (!m.matches())
		{
			return Calls.of(h2, sql);
		}
		StringBuilder args = new StringBuilder();
		for (int i = m.group(2).indexOf('?'); i >= 0; i = m.group(2).indexOf('?', i + 1))
		{
			args.append(args.length() == 0 ? "?" : ", ?");
		}
		Calls c = Calls.of(h2, "? = CALL INTO(" + args + ")");
		c.sql = "SELECT " + m.group(1) + " " + m.group(2);
		return c;
	}
}
