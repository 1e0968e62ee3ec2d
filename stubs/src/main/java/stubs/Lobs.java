/* Part of the stand-in for the database server (see StandInServer), not the real host: LOB locators and commands. */
package stubs;

import java.nio.charset.StandardCharsets;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import stubs.Codec.Buf;

/**
 * BLOB and CLOB values handed out off row: the blob id of each locator keys an H2 BLOB or CLOB,
 * which the LOB commands (15 get data, 29 length, 30 write, 31 truncate, 32 read) serve and change.
 * CLOB positions and lengths count characters, CLOB data travels as UTF-8.
 */
final class Lobs
{
	/** Bytes one get data reply carries at most. */
	private static final int BLOCK = 32000;

	/** An off-row locator as a row value; Codec.encode sends its bytes as they are. */
	static final class Ref
	{
		final byte[] loc;

		Ref(byte[] loc)
		{
			this.loc = loc;
		}
	}

	private final Supplier<Connection> h2;
	private final Map<Long, Object> vals = new HashMap<Long, Object>();
	private long nextId = 1;

	Lobs(Supplier<Connection> h2, Map<Integer, Session.Cmd> cmds)
	{
		this.h2 = h2;
		cmds.put(15, this::getData);
		cmds.put(29, (q, r) -> r.le(len(lob(q, 65)), 4));
		cmds.put(30, this::write);
		cmds.put(31, this::truncate);
		cmds.put(32, this::read);
	}

	/** A column value as Codec.read gives it, but a BLOB or CLOB as the locator of its H2 value. */
	Object read(ResultSet rs, int i, int dtype) throws SQLException
	{
		if (dtype != 12 && dtype != 19)
		{
			return Codec.read(rs, i, dtype);
		}
		Object v = dtype == 12 ? rs.getBlob(i) : rs.getClob(i);
		if (v == null)
		{
			return null;
		}
		long id = nextId++;
		vals.put(id, v);
		int n = dtype == 12 ? (int) len(v) : part(v, 0, len(v)).length;
		return new Ref(new Buf().le(2, 1).le(id, 8).le(n, 4).le(0, 8).trim());
	}

	private Object lob(byte[] q, int off) throws SQLException
	{
		Object v = vals.get(Codec.get(q, off, 8));
		if (v == null)
		{
			throw new SQLException("no LOB for this locator", "HY000", 6);
		}
		return v;
	}

	private static long len(Object v) throws SQLException
	{
		return v instanceof Blob ? ((Blob) v).length() : ((Clob) v).length();
	}

	/** Bytes from..from+n of a BLOB, or characters from..from+n of a CLOB as UTF-8. */
	private static byte[] part(Object v, long from, long n) throws SQLException
	{
		if (v instanceof Blob)
		{
			return ((Blob) v).getBytes(from + 1, (int) n);
		}
		return Codec.utf8(((Clob) v).getSubString(from + 1, (int) n));
	}

	/** Puts a new H2 value with the given content under the locator id at q[off]. */
	private void store(byte[] q, int off, Object v, byte[] content) throws SQLException
	{
		Connection c = h2.get();
		Object nv;
		if (v instanceof Blob)
		{
			Blob b = c.createBlob();
			b.setBytes(1, content);
			nv = b;
		}
		else
		{
			Clob b = c.createClob();
			b.setString(1, new String(content, StandardCharsets.UTF_8));
			nv = b;
		}
		vals.put(Codec.get(q, off, 8), nv);
	}

	/** 32: a piece from a start position; the cursor fields go back unchanged. */
	private void read(byte[] q, Buf r) throws SQLException
	{
		Object v = lob(q, 71);
		long start = Codec.get(q, 97, 4);
		long total = len(v);
		long end = Math.min(total, start + Codec.get(q, 101, 4));
		byte[] d = start < end ? part(v, start, end - start) : new byte[0];
		r.le(end >= total ? 1 : 0, 1).le(d.length, 4).bytes(Arrays.copyOfRange(q, 87, 97)).bytes(d);
	}

	/** 15: the whole value in blocks; the current page field carries the byte offset reached. */
	private void getData(byte[] q, Buf r) throws SQLException
	{
		Object v = lob(q, 71);
		byte[] all = part(v, 0, len(v));
		int off = (int) Codec.get(q, 89, 4);
		int n = Math.min(BLOCK, all.length - off);
		r.le(off + n >= all.length ? 1 : 0, 1).le(n, 4).le(0, 2).le(off + n, 4).le(0, 2).bytes(Arrays.copyOfRange(all, off, off + n));
	}

	/** 30: writes bytes (BLOB) or UTF-8 text (CLOB) over the value from a start position. */
	private void write(byte[] q, Buf r) throws SQLException
	{
		Object v = lob(q, 66);
		int start = (int) Codec.get(q, 106, 4);
		int n = (int) Codec.get(q, 110, 4);
		byte[] d = Arrays.copyOfRange(q, 114, 114 + n);
		if (v instanceof Blob)
		{
			byte[] b = Arrays.copyOf(part(v, 0, len(v)), (int) Math.max(len(v), start + n));
			System.arraycopy(d, 0, b, start, n);
			store(q, 66, v, b);
		}
		else
		{
			String old = ((Clob) v).getSubString(1, (int) len(v));
			String s = new String(d, StandardCharsets.UTF_8);
			int tail = Math.min(old.length(), start + s.length());
			store(q, 66, v, Codec.utf8(old.substring(0, Math.min(start, old.length())) + s + old.substring(tail)));
		}
		r.le(n, 4).bytes(Arrays.copyOfRange(q, 66, 92));
	}

	/** 31: cuts the value to a length in bytes (BLOB) or characters (CLOB). */
	private void truncate(byte[] q, Buf r) throws SQLException
	{
		Object v = lob(q, 65);
		long n = Codec.get(q, 95, 4);
		store(q, 65, v, part(v, 0, n));
		r.le(n, 4).bytes(Arrays.copyOfRange(q, 65, 73));
	}
}
