/*
 * Writes a 300000-byte random blob and a clob of at least 300000 characters into five rows, each
 * by a different JDBC route: bare streams, streams with lengths, filled Blob and Clob objects,
 * objects written through their own streams, and plain bytes and strings. Every row is then read
 * back through getBlob and getClob and checked for length and content. The locators of the last
 * row are used for positioned reads, searches, truncation, overwrites and free. A second
 * connection with LobMode 2 and clobAsString checks the reported clob type and that its locators
 * still read after that connection closes.
 */
package dm7.jdbc;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Properties;
import java.util.Random;

import org.junit.Test;

/**
 * Large objects, written as parameters and read back through their locators.
 */
public class LobTest extends StandInTestBase
{
	/**
	 * Blob size in bytes and lower bound on the clob length; the offsets used below (100000,
	 * 200000, 250000) must stay under it.
	 */
	private static final int N = 300000;

	@Test
	public void largeObjects() throws Exception
	{
		byte[] bytes = new byte[N];
		// The fixed seed 7 gives the same bytes on every run, so a failure repeats.
		new Random(7).nextBytes(bytes);
		StringBuilder sb = new StringBuilder();
		// Appends whole lines until the length reaches N, so text can run a little past N; that is
		// why clob checks use text.length() rather than N.
		for (int i = 0; sb.length() < N; i++)
		{
			// Each line carries two non-ASCII characters, so the clob holds more than single-byte
			// text.
			sb.append("line ").append(i).append(" \u00e9\u4e2d\n");
		}
		String text = sb.toString();
		Connection conn = connect();
		exec(conn, "create table lobs(id int, b blob, c clob)");
		PreparedStatement ps = conn.prepareStatement("insert into lobs values(?, ?, ?)");
		ps.setInt(1, 1);
		ps.setBlob(2, new ByteArrayInputStream(bytes));
		ps.setClob(3, new StringReader(text));
		ps.executeUpdate();
		// The same statement is reused and only its parameters are rebound; row 2 passes explicit
		// lengths with its streams.
		ps.setInt(1, 2);
		ps.setBinaryStream(2, new ByteArrayInputStream(bytes), N);
		ps.setCharacterStream(3, new StringReader(text), text.length());
		ps.executeUpdate();
		// Row 3 binds driver-made Blob and Clob objects filled by setBytes and setString from
		// position 1.
		Blob b = conn.createBlob();
		b.setBytes(1, bytes);
		Clob c = conn.createClob();
		c.setString(1, text);
		ps.setInt(1, 3);
		ps.setBlob(2, b);
		ps.setClob(3, c);
		ps.executeUpdate();
		b = conn.createBlob();
		// Row 4 fills fresh objects through their writing streams, which are closed before the
		// objects are bound.
		OutputStream os = b.setBinaryStream(1);
		os.write(bytes);
		os.close();
		c = conn.createClob();
		Writer w = c.setCharacterStream(1);
		w.write(text);
		w.close();
		ps.setInt(1, 4);
		ps.setBlob(2, b);
		ps.setClob(3, c);
		ps.executeUpdate();
		ps.setInt(1, 5);
		ps.setBytes(2, bytes);
		ps.setString(3, text);
		ps.executeUpdate();

		ResultSet rs = conn.createStatement().executeQuery("select id, b, c from lobs order by id");
		Blob rb = null;
		Clob rc = null;
		// All five rows must read back identically; after the loop rb and rc hold the locators of
		// row 5, used for the rest of the test.
		for (int i = 1; i <= 5; i++)
		{
			assertTrue(rs.next());
			rb = rs.getBlob(2);
			rc = rs.getClob(3);
			assertEquals(N, rb.length());
			assertArrayEquals(bytes, rb.getBytes(1, N));
			assertEquals(text.length(), rc.length());
			assertEquals(text, rc.getSubString(1, text.length()));
		}
		// The cursor still sits on row 5, so getBytes and getString read the same columns as plain
		// values.
		assertArrayEquals(bytes, rs.getBytes(2));
		assertEquals(text, rs.getString(3));
		assertFalse(rs.next());
		assertArrayEquals(bytes, read(rb.getBinaryStream()));
		assertEquals(text, read(rc.getCharacterStream()));
		// LOB positions are 1-based: position 100001 is array index 100000, so ten bytes from
		// there equal copyOfRange(100000, 100010).
		assertArrayEquals(Arrays.copyOfRange(bytes, 100000, 100010), rb.getBytes(100001, 10));
		assertArrayEquals(Arrays.copyOfRange(bytes, 100000, 100010), read(rb.getBinaryStream(100001, 10)));
		assertEquals(text.substring(200000, 200010), rc.getSubString(200001, 10));
		// position returns the 1-based start of the first match searching from 1, so the 20 bytes
		// copied from index 250000 are expected at 250001.
		assertEquals(250001, rb.position(Arrays.copyOfRange(bytes, 250000, 250020), 1));
		assertEquals(text.indexOf("line 9999 ") + 1, rc.position("line 9999 ", 1));
		// After truncation, asking for N bytes returns only the 1000 left, and asking for 100
		// characters returns the 10 left.
		rb.truncate(1000);
		rc.truncate(10);
		assertArrayEquals(Arrays.copyOf(bytes, 1000), rb.getBytes(1, N));
		assertEquals(text.substring(0, 10), rc.getSubString(1, 100));
		// Writing 3 bytes at 999 overwrites positions 999 and 1000 and extends the blob to 1001,
		// so reading from 998 gives bytes[997] then 1, 2, 3.
		assertEquals(3, rb.setBytes(999, new byte[] { 1, 2, 3 }));
		assertEquals(1001, rb.length());
		assertArrayEquals(new byte[] { bytes[997], 1, 2, 3 }, rb.getBytes(998, 10));
		// Writing two characters at 9 replaces characters 9 and 10 of the 10-character clob,
		// keeping the first 8.
		assertEquals(2, rc.setString(9, "\u00c9\u00c9"));
		assertEquals(text.substring(0, 8) + "\u00c9\u00c9", rc.getSubString(1, 100));
		rb.free();
		try
		{
			rb.length();
			fail();
		}
		catch (SQLException e)
		{
			// freed
		}
		conn.close();

		Properties p = new Properties();
		p.setProperty("user", USER);
		p.setProperty("password", PASSWORD);
		// With LobMode 2 and clobAsString the clob column is reported as VARCHAR and getObject
		// returns the whole String.
		p.setProperty("LobMode", "2");
		p.setProperty("clobAsString", "true");
		conn = DriverManager.getConnection(url, p);
		rs = conn.createStatement().executeQuery("select b, c from lobs where id = 1");
		assertTrue(rs.next());
		assertEquals(Types.VARCHAR, rs.getMetaData().getColumnType(2));
		assertEquals(text, rs.getObject(2));
		rb = rs.getBlob(1);
		rc = rs.getClob(2);
		// The connection is closed before reading, so the locators taken here must still give full
		// content and accept truncate on their own.
		conn.close();
		assertArrayEquals(bytes, rb.getBytes(1, N));
		assertEquals(text, rc.getSubString(1, text.length()));
		rb.truncate(5);
		assertEquals(5, rb.length());
	}

	/**
	 * Copies the stream to memory in 7000-byte chunks; a read returning 0 or -1 ends the loop.
	 */
	private static byte[] read(InputStream in) throws Exception
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[7000];
		for (int n; (n = in.read(buf)) > 0;)
		{
			out.write(buf, 0, n);
		}
		return out.toByteArray();
	}

	/**
	 * Same as the byte version, for characters.
	 */
	private static String read(Reader in) throws Exception
	{
		StringBuilder sb = new StringBuilder();
		char[] buf = new char[7000];
		for (int n; (n = in.read(buf)) > 0;)
		{
			sb.append(buf, 0, n);
		}
		return sb.toString();
	}
}
