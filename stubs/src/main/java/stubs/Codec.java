/* Part of the stand-in for the database server (see StandInServer), not the real host: byte layouts of the wire protocol. */
package stubs;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.nio.charset.StandardCharsets;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.Arrays;
import java.util.List;

/**
 * Byte layouts of the wire protocol: a little-endian buffer, type codes mapped from H2's
 * metadata, value bytes per type (XDEC numbers, packed and unpacked date/time), column and
 * parameter descriptors, and rows in record and bdta form.
 */
final class Codec
{
	/** Growable little-endian buffer; replies start with a 64-byte header. */
	static final class Buf
	{
		byte[] b = new byte[256];
		int n;

		void room(int k)
		{
			if (n + k > b.length)
			{
				b = Arrays.copyOf(b, Math.max(b.length * 2, n + k));
			}
		}

		Buf le(long v, int width)
		{
			room(width);
			for (int i = 0; i < width; i++)
			{
				b[n++] = (byte) (v >> (8 * i));
			}
			return this;
		}

		Buf bytes(byte[] x)
		{
			room(x.length);
			System.arraycopy(x, 0, b, n, x.length);
			n += x.length;
			return this;
		}

		Buf len4(byte[] x)
		{
			return le(x.length, 4).bytes(x);
		}

		byte[] trim()
		{
			return Arrays.copyOf(b, n);
		}

		void set(int off, long v, int width)
		{
			for (int i = 0; i < width; i++)
			{
				b[off + i] = (byte) (v >> (8 * i));
			}
		}
	}

	static long get(byte[] b, int off, int width)
	{
		long v = 0;
		for (int i = width - 1; i >= 0; i--)
		{
			v = (v << 8) | (b[off + i] & 0xFF);
		}
		return v;
	}

	static byte[] utf8(String s)
	{
		return s == null ? new byte[0] : s.getBytes(StandardCharsets.UTF_8);
	}

	/** Column description in the driver's terms: type code, precision, scale, names. */
	static final class Col
	{
		int dtype, prec, scale, io;
		boolean nullable, identity;
		String name = "", typeName = "", table = "", schema = "", baseName = "";
		/** Packed description of a user type (UserTypes), sent after the descriptors. */
		byte[] typeDesc;
	}

	private static final String[] NAMES = { "CHAR", "VARCHAR2", "VARCHAR", "BIT", "VARBIT", "TINYINT", "SMALLINT", "INT",
			"BIGINT", "DECIMAL", "REAL", "DOUBLE", "BLOB", "BOOLEAN", "DATE", "TIME", "TIMESTAMP", "BINARY", "VARBINARY", "CLOB" };

	/** Type code, precision and scale of an H2 type (java.sql.Types). */
	static Col map(int sqlType, String h2Name, long prec, int scale)
	{
		Col c = UserTypes.map(sqlType, h2Name, prec, scale);
		if (c != null)
		{
			return c;
		}
		c = new Col();
		int t;
		int p;
		switch (sqlType)
		{
		case Types.CHAR:
		case Types.NCHAR:
			t = 0;
			p = (int) Math.min(prec, Integer.MAX_VALUE);
			break;
		case Types.BIT:
		case Types.BOOLEAN:
			t = 3;
			p = 1;
			break;
		case Types.TINYINT:
			t = 5;
			p = 1;
			break;
		case Types.SMALLINT:
			t = 6;
			p = 2;
			break;
		case Types.INTEGER:
			t = 7;
			p = 4;
			break;
		case Types.BIGINT:
			t = 8;
			p = 8;
			break;
		case Types.DECIMAL:
		case Types.NUMERIC:
			t = 9;
			p = (int) Math.min(prec, Integer.MAX_VALUE);
			break;
		case Types.REAL:
			t = 10;
			p = 4;
			break;
		case Types.FLOAT:
		case Types.DOUBLE:
			t = 11;
			p = 8;
			break;
		case Types.BLOB:
			t = 12;
			p = Integer.MAX_VALUE;
			break;
		case Types.DATE:
			t = 14;
			p = 3;
			break;
		case Types.TIME:
			t = 15;
			p = 5;
			break;
		case Types.TIMESTAMP:
			t = 16;
			p = 8;
			break;
		case Types.BINARY:
			t = 17;
			p = (int) Math.min(prec, Integer.MAX_VALUE);
			break;
		case Types.VARBINARY:
		case Types.LONGVARBINARY:
			t = 18;
			p = (int) Math.min(prec, Integer.MAX_VALUE);
			break;
		case Types.CLOB:
		case Types.NCLOB:
			t = 19;
			p = Integer.MAX_VALUE;
			break;
		default:
			t = 2;
			p = (int) Math.min(Math.max(prec, 1), Integer.MAX_VALUE);
			break;
		}
		c.dtype = t;
		c.prec = p;
		c.scale = t == 9 ? scale : (t >= 14 && t <= 16 ? Math.min(Math.max(scale, 0), 6) : 0);
		c.typeName = (t == 3 || t == 9) ? h2Name : NAMES[t];
		return c;
	}

	static Col[] columns(ResultSetMetaData m) throws SQLException
	{
		if (m == null)
		{
			return new Col[0];
		}
		Col[] cols = new Col[m.getColumnCount()];
		for (int i = 1; i <= cols.length; i++)
		{
			Col c = map(m.getColumnType(i), m.getColumnTypeName(i), m.getPrecision(i), m.getScale(i));
			c.nullable = m.isNullable(i) != ResultSetMetaData.columnNoNulls;
			c.identity = m.isAutoIncrement(i);
			c.name = m.getColumnLabel(i);
			c.baseName = m.getColumnName(i);
			c.table = m.getTableName(i);
			c.schema = m.getSchemaName(i);
			cols[i - 1] = c;
		}
		return cols;
	}

	/** Descriptor: 32 fixed bytes, the four names, then the base name when asked (columns only). */
	static void desc(Buf r, Col c, int ioType, boolean baseName, boolean param)
	{
		byte[][] names = { utf8(c.name), utf8(c.typeName), utf8(c.table), utf8(c.schema) };
		r.le(c.dtype, 4).le(c.prec, 4).le(c.scale, 4).le(c.nullable ? 1 : 0, 4);
		boolean lob = c.dtype == 12 || c.dtype == 19;
		// bit 8 lets the driver keep its own type; a LOB or BFILE parameter takes the described type
		boolean own = param && !lob && !"BFILE".equals(c.typeName);
		r.le((c.identity ? 1 : 0) | (lob ? 2 : 0) | (own ? 8 : 0), 2).le(0, 4).le(ioType, 2);
		for (byte[] x : names)
		{
			r.le(x.length, 2);
		}
		for (byte[] x : names)
		{
			r.bytes(x);
		}
		if (baseName)
		{
			byte[] x = utf8(c.baseName);
			r.le(x.length, 2).bytes(x);
		}
		if (lob)
		{
			r.le(0, 4).le(0, 2);
		}
	}

	/** Reads a column as the Java value the encoder takes, or null. */
	static Object read(ResultSet rs, int i, int dtype) throws SQLException
	{
		Object v;
		switch (dtype)
		{
		case 3:
			v = rs.getBoolean(i) ? 1L : 0L;
			break;
		case 5:
		case 6:
		case 7:
		case 8:
			v = rs.getLong(i);
			break;
		case 9:
			v = rs.getBigDecimal(i);
			break;
		case 10:
			v = rs.getFloat(i);
			break;
		case 11:
			v = rs.getDouble(i);
			break;
		case 14:
			v = rs.getObject(i, LocalDate.class);
			break;
		case 15:
			v = rs.getObject(i, LocalTime.class);
			break;
		case 16:
			v = rs.getObject(i, LocalDateTime.class);
			break;
		case 12:
		case 17:
		case 18:
		case 117:
		case 119:
			v = rs.getBytes(i);
			break;
		case 20:
		case 21:
		case 22:
		case 23:
			v = rs.getObject(i);
			break;
		default:
			v = rs.getString(i);
			break;
		}
		return rs.wasNull() ? null : v;
	}

	/** Value bytes of a non-null value; bdta uses 4-byte small integers and 12-byte date/time. */
	static byte[] encode(Object v, int dtype, boolean bdta)
	{
		if (v instanceof Lobs.Ref)
		{
			return ((Lobs.Ref) v).loc;
		}
		if (dtype >= 20 && dtype <= 23)
		{
			return UserTypes.encode(v, dtype, bdta);
		}
		Buf r = new Buf();
		switch (dtype)
		{
		case 3:
		case 5:
			return r.le((Long) v, bdta ? 4 : 1).trim();
		case 6:
			return r.le((Long) v, bdta ? 4 : 2).trim();
		case 7:
			return r.le((Long) v, 4).trim();
		case 8:
			return r.le((Long) v, 8).trim();
		case 9:
			return xdec((BigDecimal) v);
		case 10:
			return r.le(Float.floatToIntBits((Float) v), 4).trim();
		case 11:
			return r.le(Double.doubleToLongBits((Double) v), 8).trim();
		case 14:
		{
			LocalDate d = (LocalDate) v;
			return bdta ? unpacked(d.getYear(), d.getMonthValue(), d.getDayOfMonth(), 0, 0, 0, 0) : r.le(packDate(d), 3).trim();
		}
		case 15:
		{
			LocalTime t = (LocalTime) v;
			return bdta ? unpacked(0, 0, 0, t.getHour(), t.getMinute(), t.getSecond(), t.getNano() / 1000) : r.le(packTime(t), 5).trim();
		}
		case 16:
		{
			LocalDateTime t = (LocalDateTime) v;
			if (bdta)
			{
				return unpacked(t.getYear(), t.getMonthValue(), t.getDayOfMonth(), t.getHour(), t.getMinute(), t.getSecond(), t.getNano() / 1000);
			}
			return r.le(packDate(t.toLocalDate()) | packTime(t.toLocalTime()) << 24, 8).trim();
		}
		case 12:
			return lob((byte[]) v);
		case 17:
		case 18:
		case 117:
		case 119:
			return (byte[]) v;
		case 19:
			return lob(utf8((String) v));
		default:
			return utf8((String) v);
		}
	}

	/** LOB locator holding the data in row: flag 1, blob id 0, length, data. */
	static byte[] lob(byte[] data)
	{
		Buf r = new Buf();
		return r.le(1, 1).le(0, 8).le(data.length, 4).bytes(data).trim();
	}

	static long packDate(LocalDate d)
	{
		return (d.getYear() & 0x7FFFL) | (long) d.getMonthValue() << 15 | (long) d.getDayOfMonth() << 19;
	}

	static long packTime(LocalTime t)
	{
		return t.getHour() | t.getMinute() << 5 | t.getSecond() << 11 | (long) (t.getNano() / 1000) << 17;
	}

	static byte[] unpacked(int y, int mo, int d, int h, int mi, int s, int us)
	{
		Buf r = new Buf();
		r.le(y, 2).le(mo, 1).le(d, 1).le(h, 1).le(mi, 1).le(s, 1).le(us, 3).le(0, 2);
		return r.trim();
	}

	/** XDEC: flag byte (sign and base-100 exponent), then digit pairs; zero is 0x80. */
	static byte[] xdec(BigDecimal v)
	{
		if (v.signum() == 0)
		{
			return new byte[] { (byte) 0x80 };
		}
		BigDecimal a = v.abs().stripTrailingZeros();
		if (a.precision() > 38)
		{
			a = a.round(new MathContext(38)).stripTrailingZeros();
		}
		BigInteger u = a.unscaledValue();
		int s = a.scale();
		if ((s & 1) != 0)
		{
			u = u.multiply(BigInteger.TEN);
			s++;
		}
		String digits = u.toString();
		if ((digits.length() & 1) != 0)
		{
			digits = "0" + digits;
		}
		int m = digits.length() / 2;
		int e = m - 1 - s / 2;
		while (digits.endsWith("00"))
		{
			digits = digits.substring(0, digits.length() - 2);
		}
		m = digits.length() / 2;
		boolean neg = v.signum() < 0;
		Buf r = new Buf();
		r.le(neg ? 62 - e : 193 + e, 1);
		for (int i = 0; i < m; i++)
		{
			int d = Integer.parseInt(digits.substring(2 * i, 2 * i + 2));
			r.le(neg ? 101 - d : d + 1, 1);
		}
		if (neg && r.n < 20)
		{
			r.le(102, 1);
		}
		return r.trim();
	}

	static BigDecimal unxdec(byte[] b)
	{
		int f = b[0] & 0xFF;
		if (b.length == 1 || f == 0x80)
		{
			return BigDecimal.ZERO;
		}
		boolean pos = (f & 0x80) != 0;
		int e = pos ? f - 193 : 62 - f;
		BigInteger u = BigInteger.ZERO;
		int m = 0;
		for (int i = 1; i < b.length; i++)
		{
			int x = b[i] & 0xFF;
			if (x == 0 || (!pos && x == 102))
			{
				break;
			}
			u = u.multiply(BigInteger.valueOf(100)).add(BigInteger.valueOf(pos ? x - 1 : 101 - x));
			m++;
		}
		BigDecimal r = new BigDecimal(u).scaleByPowerOfTen(2 * (e - m + 1));
		r = r.scale() < 0 ? r.setScale(0) : r;
		return pos ? r : r.negate();
	}

	/** Parameter value as sent by the binders, decoded by its execute-time type. */
	static Object decode(byte[] b, int dtype)
	{
		switch (dtype)
		{
		case 3:
		case 4:
		case 13:
			return b.length > 0 && b[0] != 0;
		case 5:
			return b[0];
		case 6:
			return (short) get(b, 0, 2);
		case 7:
			return (int) get(b, 0, 4);
		case 8:
			return get(b, 0, 8);
		case 9:
		case 24:
			return unxdec(b);
		case 10:
			return Float.intBitsToFloat((int) get(b, 0, 4));
		case 11:
			return Double.longBitsToDouble(get(b, 0, 8));
		case 12:
		case 17:
		case 18:
		case 117:
		case 119:
			return b;
		case 14:
			return b.length == 12 ? LocalDate.of((short) get(b, 0, 2), b[2], b[3]) : date(get(b, 0, 3));
		case 15:
			return b.length == 12 ? LocalTime.of(b[4], b[5], b[6], (int) get(b, 7, 3) * 1000) : time(get(b, 0, 5));
		case 16:
			if (b.length == 12)
			{
				return LocalDateTime.of((short) get(b, 0, 2), b[2], b[3], b[4], b[5], b[6], (int) get(b, 7, 3) * 1000);
			}
			long x = get(b, 0, 8);
			return LocalDateTime.of(date(x & 0xFFFFFF), time(x >>> 24));
		case 20:
		case 21:
			return UserTypes.decode(b, dtype);
		default:
			return new String(b, StandardCharsets.UTF_8);
		}
	}

	static LocalDate date(long x)
	{
		int y = (int) (x & 0x7FFF);
		if ((y & 0x4000) != 0)
		{
			y -= 0x8000;
		}
		return LocalDate.of(y, (int) (x >> 15) & 0xF, (int) (x >> 19) & 0x1F);
	}

	static LocalTime time(long x)
	{
		return LocalTime.of((int) x & 0x1F, (int) (x >> 5) & 0x3F, (int) (x >> 11) & 0x3F, (int) ((x >> 17) & 0xFFFFF) * 1000);
	}

	/** Rows from..from+count in record form: length, rowid, field offsets, fields. */
	static void records(Buf r, Col[] cols, List<Object[]> rows, int from, int count)
	{
		for (int k = from; k < from + count; k++)
		{
			Object[] row = rows.get(k);
			int start = r.n;
			r.le(0, 2).le(row.length > cols.length ? (Long) row[cols.length] : k + 1, 8);
			int offs = r.n;
			r.le(0, 2 * cols.length);
			for (int i = 0; i < cols.length; i++)
			{
				r.set(offs + 2 * i, r.n - start, 2);
				field(r, row[i], cols[i].dtype);
			}
			r.set(start, r.n - start, 2);
		}
	}

	/** A value in row form: 0xFFFE for null, else its length (2 bytes, or 0xFFFF and 4 bytes) and bytes. */
	static void field(Buf r, Object v, int dtype)
	{
		if (v == null)
		{
			r.le(0xFFFE, 2);
			return;
		}
		byte[] b = encode(v, dtype, false);
		(b.length >= 0xFFFE ? r.le(0xFFFF, 2).le(b.length, 4) : r.le(b.length, 2)).bytes(b);
	}

	/** Rows from..from+count as one bdta block, column by column. */
	static void bdta(Buf r, Col[] cols, List<Object[]> rows, int from, int count)
	{
		int start = r.n;
		int nc = rows.get(from).length;
		r.le(count, 4).le(nc, 2).le(0, 4).le(0, 4).le(0, 1);
		for (int i = 0; i < nc; i++)
		{
			r.le(i < cols.length ? cols[i].dtype : 8, 2);
		}
		int offs = r.n;
		r.le(0, 4 * nc);
		for (int i = 0; i < nc; i++)
		{
			r.set(offs + 4 * i, r.n - start, 4);
			boolean allNotNull = true;
			for (int k = from; k < from + count; k++)
			{
				allNotNull &= rows.get(k)[i] != null;
			}
			r.le(allNotNull ? 1 : 0, 4);
			if (!allNotNull)
			{
				for (int k = from; k < from + count; k++)
				{
					r.le(rows.get(k)[i] != null ? 1 : 0, 1);
				}
			}
			int t = i < cols.length ? cols[i].dtype : 8;
			for (int k = from; k < from + count; k++)
			{
				Object v = rows.get(k)[i];
				if (v == null)
				{
					continue;
				}
				byte[] x = i < cols.length ? encode(v, t, true) : java.nio.ByteBuffer.allocate(8).putLong((Long) v).array();
				if (t == 9)
				{
					r.le(x.length, 4);
				}
				else if (t <= 2 || t == 12 || (t >= 17 && t <= 19))
				{
					r.le(0, 4).le(x.length, 4);
				}
				r.bytes(x);
			}
		}
		r.set(start + 6, r.n - start, 4);
		r.set(start + 10, r.n - start, 4);
	}
}
