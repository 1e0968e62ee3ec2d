/*
 * Checks large object rules the driver must keep: one-based positions and bounds on server values,
 * writes and streams spanning several server fetches, and the error after free. It also covers
 * declared stream lengths when binding, empty against null values, and values made by createBlob
 * or createClob or copied into a DmdbCachedRowSet. Failures are checked by thrown and expect,
 * which take the failing call as a lambda and compare the message or error code.
 */
package dm7.jdbc;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Random;

import org.junit.Test;

import dm7.jdbc.rowset.DmdbCachedRowSet;

/** Rules and error paths of large objects: bounds, patterns, freed values, streams, declared lengths. */
public class LobRulesTest extends StandInTestBase
{
	/**
	 * 1000 copies of a 20-character piece, so TEXT is 20000 characters long.
	 */
	private static final String TEXT = String.join("", Collections.nCopies(1000, "abcdefghijklmnopqrs,"));

	interface Call
	{
		void run() throws Exception;
	}

	/**
	 * Returns whatever the call throws; only a call that throws nothing fails here, with an
	 * AssertionError that the Exception catch cannot swallow.
	 */
	private static Exception thrown(Call c)
	{
		try
		{
			c.run();
		}
		catch (Exception e)
		{
			return e;
		}
		throw new AssertionError("nothing thrown");
	}

	private static void expect(int code, Call c)
	{
		// A thrown exception that is not an SQLException makes the cast fail before the codes are
		// compared.
		assertEquals(code, ((SQLException) thrown(c)).getErrorCode());
	}

	private static byte[] bytes(int n)
	{
		byte[] b = new byte[n];
		// Seeding with n makes the same length always give the same bytes.
		new Random(n).nextBytes(b);
		return b;
	}

	@Test
	public void blobAndClobFromTheServer() throws Exception
	{
		Connection conn = connect();
		byte[] data = bytes(10000);
		// Two non-ASCII characters end the text, at positions 20001 and 20002.
		String text = TEXT + "\u00e9\u4e2d";
		exec(conn, "create table lb(b blob, c clob)");
		PreparedStatement ps = conn.prepareStatement("insert into lb values(?, ?)");
		ps.setBytes(1, data);
		ps.setString(2, text);
		ps.executeUpdate();
		ResultSet rs = conn.createStatement().executeQuery("select b, c from lb");
		assertTrue(rs.next());
		final Blob b = rs.getBlob(1);
		final Clob c = rs.getClob(2);
		// positions count from the start of the value, whatever the start of the search
		assertEquals(5001, b.position(Arrays.copyOfRange(data, 5000, 5010), 300));
		assertEquals(-1, b.position(new byte[] { 1, 3, 5, 7 }, 1));
		// The pattern starts at 9991, before the search start 9992, so it is not found.
		assertEquals(-1, b.position(Arrays.copyOfRange(data, 9990, 10000), 9992));
		assertEquals(text.indexOf("abc", 5000) + 1, c.position("abc", 5000));
		assertEquals(20002, c.position("\u4e2d", 3));
		expect(6057, () -> b.position(new byte[] { 1 }, 0));
		expect(6057, () -> b.getBytes(0, 1));
		expect(6057, () -> b.setBytes(0, new byte[1]));
		expect(6057, () -> b.truncate(-1));
		// Offset 5 plus length 6 is 11, past the 10-byte array, and 11 is the message.
		assertEquals("11", thrown(() -> b.setBytes(1, new byte[10], 5, 6)).getMessage());
		// writes across several server chunks, from an offset of the caller's data
		byte[] big = bytes(50000);
		// Writes big[7..40006] at positions 3 to 40002, so the length grows from 10000 to 40002
		// while the first two bytes keep the old data. Asking for 50000 bytes returns only the
		// 40002 there are.
		assertEquals(40000, b.setBytes(3, big, 7, 40000));
		assertEquals(40002, b.length());
		byte[] back = b.getBytes(1, 50000);
		assertArrayEquals(Arrays.copyOfRange(big, 7, 40007), Arrays.copyOfRange(back, 2, 40002));
		assertEquals(data[1], back[1]);
		String upper = TEXT.toUpperCase();
		assertEquals(17000, c.setString(5, upper, 3, 17000));
		// The write replaces characters 5 to 17004 inside the value, so the length stays 20002;
		// the expected text is rebuilt the same way.
		text = text.substring(0, 4) + upper.substring(3, 17003) + text.substring(17004);
		assertEquals(text, c.getSubString(1, 30000));
		// parts through streams, read across the 32000-byte and 8000-character fetches
		InputStream in = b.getBinaryStream(2, 39999);
		byte[] got = new byte[39999];
		new DataInputStream(in).readFully(got);
		assertArrayEquals(Arrays.copyOfRange(back, 1, 40000), got);
		assertEquals(-1, in.read());
		final Reader r = c.getCharacterStream(7001, 9000);
		final char[] buf = new char[9001];
		// Asking for 9001 characters gives the 9000 the stream was opened with, indexes 7000 to
		// 15999.
		assertEquals(9000, r.read(buf, 0, 9001));
		assertEquals(text.substring(7000, 16000), new String(buf, 0, 9000));
		assertEquals(-1, r.read(buf, 0, 1));
		r.close();
		assertEquals("Stream is closed", thrown(() -> r.read(buf, 0, 1)).getMessage());
		// a write of whole server chunks updates the length
		assertEquals(32000, b.setBytes(40003, big, 0, 32000));
		assertEquals(72002, b.length());
		assertEquals(text.length(), c.length());
		assertEquals(8000, c.setString(text.length() + 1, TEXT, 0, 8000));
		assertEquals(text.length() + 8000, c.length());
		b.free();
		c.free();
		expect(20003, () -> b.getBytes(1, 1));
		expect(20003, () -> b.position(new byte[] { 1 }, 1));
		expect(20003, () -> b.setBytes(1, new byte[1]));
		expect(20003, () -> b.getBinaryStream());
		expect(20003, () -> c.getCharacterStream());
		// a blob read as characters gives one character per byte
		rs = conn.createStatement().executeQuery("select cast(X'4180FF' as blob)");
		assertTrue(rs.next());
		char[] chars = new char[4];
		assertEquals(3, rs.getCharacterStream(1).read(chars));
		assertEquals("A\u0080\u00ff", new String(chars, 0, 3));
		conn.close();
	}

	@Test
	public void streamParametersEmptyAndNull() throws Exception
	{
		Connection conn = connect();
		exec(conn, "create table ls(id int, b blob, c clob)");
		final PreparedStatement ps = conn.prepareStatement("insert into ls values(?, ?, ?)");
		// A negative declared length is refused as soon as the stream is bound.
		assertTrue(thrown(() -> ps.setBinaryStream(2, new ByteArrayInputStream(new byte[1]), -1)) instanceof SQLException);
		assertTrue(thrown(() -> ps.setCharacterStream(3, new StringReader("a"), -1L)) instanceof SQLException);
		byte[] data = bytes(100000);
		// declared lengths: shorter inline, shorter across chunks, longer than the data, long
		long[] blens = { 100, 20000, 5000, 1L << 33 };
		int[] bdata = { 1000, 100000, 3000, 3000 };
		long[] clens = { 10, 10000, 30000, 1L << 33 };
		int[] cdata = { 100, 20000, 20000, 3000 };
		// What is stored is the shorter of declared length and supplied data. 100 of 1000 bytes
		// are kept, and 5000 declared over 3000 supplied gives 3000. 2^33, past the int range,
		// still stores the 3000 given.
		for (int i = 0; i < 4; i++)
		{
			ps.setInt(1, i);
			ps.setBinaryStream(2, new ByteArrayInputStream(data, 0, bdata[i]), blens[i]);
			ps.setCharacterStream(3, new StringReader(TEXT.substring(0, cdata[i])), clens[i]);
			ps.executeUpdate();
		}
		ps.setInt(1, 4);
		ps.setBinaryStream(2, new ByteArrayInputStream(new byte[0]));
		ps.setCharacterStream(3, new StringReader(""));
		// Empty streams give empty values that read -1 at once, while the null bindings give SQL
		// NULL.
		ps.executeUpdate();
		ps.setInt(1, 5);
		ps.setBinaryStream(2, null);
		ps.setClob(3, (Clob) null);
		ps.executeUpdate();
		ResultSet rs = conn.createStatement().executeQuery("select b, c from ls order by id");
		for (int i = 0; i < 4; i++)
		{
			assertTrue(rs.next());
			assertArrayEquals(Arrays.copyOf(data, (int) Math.min(blens[i], bdata[i])), rs.getBytes(1));
			assertEquals(TEXT.substring(0, (int) Math.min(clens[i], cdata[i])), rs.getString(2));
		}
		assertTrue(rs.next());
		assertEquals(-1, rs.getBlob(1).getBinaryStream().read());
		assertEquals(-1, rs.getClob(2).getCharacterStream().read());
		assertTrue(rs.next());
		assertNull(rs.getBlob(1));
		assertNull(rs.getClob(2));
		// a declared length longer than the data, for a column that is not a large object
		exec(conn, "create table lv(v varbinary(40000))");
		PreparedStatement pv = conn.prepareStatement("insert into lv values(?)");
		// Here too the 20000 supplied bytes are stored, not the 30000 declared.
		pv.setBinaryStream(1, new ByteArrayInputStream(data, 0, 20000), 30000);
		pv.executeUpdate();
		rs = conn.createStatement().executeQuery("select v from lv");
		assertTrue(rs.next());
		assertArrayEquals(Arrays.copyOf(data, 20000), rs.getBytes(1));
		conn.close();
	}

	@Test
	public void lobsHeldByTheCaller() throws Exception
	{
		Connection conn = connect();
		// values made by the caller are edited in place: a write may append, not leave a gap
		final Blob lb = conn.createBlob();
		lb.setBytes(1, new byte[] { 1, 2, 3 });
		// The value holds 3 bytes, so the furthest start is 4; position 5 would leave a gap and
		// fails with message "5".
		assertEquals("5", thrown(() -> lb.setBytes(5, new byte[] { 5 })).getMessage());
		// Bytes 9, 9, 4 from offset 1 land on positions 2 to 4, giving 1, 9, 9, 4. A read from 3
		// is cut to the two bytes left, and one from 5, past the end, gives null.
		lb.setBinaryStream(2).write(new byte[] { 0, 9, 9, 4 }, 1, 3);
		assertArrayEquals(new byte[] { 9, 4 }, lb.getBytes(3, 10));
		assertNull(lb.getBytes(5, 1));
		// bytes of one character written apart are decoded together, in the platform's charset
		String word = new String("\u00e9\u4e2dz".getBytes());
		Clob lc = conn.createClob();
		OutputStream os = lc.setAsciiStream(1);
		for (byte x : word.getBytes())
		{
			os.write(x);
		}
		assertEquals(word, lc.getSubString(1, 10));
		// copies in a cached row set: bounds are checked, changes refused
		exec(conn, "create table lr(b blob, c clob)", "insert into lr values(X'0102030102', 'abcab')");
		DmdbCachedRowSet crs = new DmdbCachedRowSet();
		crs.populate(conn.createStatement().executeQuery("select b, c from lr"));
		assertTrue(crs.next());
		final Blob b = crs.getBlob(1);
		final Clob c = crs.getClob(2);
		// The copy holds 01 02 03 01 02, so searching {1, 2} from position 2 finds 4. A read
		// reaching past byte 5, such as 3 to 3 + 4 - 1 = 6, fails.
		assertEquals(4, b.position(new byte[] { 1, 2 }, 2));
		assertArrayEquals(new byte[] { 3, 1, 2 }, b.getBytes(3, 3));
		expect(6057, () -> b.getBytes(3, 4));
		expect(6057, () -> b.getBinaryStream(5, 2));
		assertEquals("cab", c.getSubString(3, 3));
		expect(6057, () -> c.getSubString(3, 4));
		expect(6030, () -> b.setBytes(1, new byte[1]));
		expect(6030, () -> c.truncate(1));
		conn.close();
	}
}
