package dm7.jdbc;

import static org.junit.Assert.*;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import com.jcraft.jzlib.ZlibUtil;

import dm7.jdbc.dbaccess.DmMsgRecv;
import dm7.jdbc.dbaccess.DmMsgSend;
import stubs.Transport;

/** Rules of the message layer: building and reading messages, framing, compression, ciphers, error replies. */
public class WireRulesTest extends StandInTestBase
{
	/**
	 * Snapshot of the chain: one entry per node of getBufferList, in list order, each the node's
	 * getBufferLen; resetListPointer puts the walk back at the first node before getFirstNode and
	 * the getNextNode steps.
	 */
	private static int[] lens(DmMsgSend msg)
	{
		int[] r = new int[msg.getBufferList().size()];
		msg.resetListPointer();
		DmMsgSend.BufferNode node = msg.getFirstNode();
		for (int i = 0; i < r.length; i++, node = msg.getNextNode())
		{
			r[i] = node.getBufferLen();
		}
		return r;
	}

	/**
	 * Adds one URL setting, so connect("isCompress=true") opens url?isCompress=true with the base
	 * class's user and password.
	 */
	private static Connection connect(String setting) throws SQLException
	{
		return DriverManager.getConnection(url + "?" + setting, USER, PASSWORD);
	}

	@Test
	public void sendBufferChainGrowsCutsAndReplaces() throws Exception
	{
		DmMsgSend msg = new DmMsgSend();
		// a 2-byte length is clamped to 32767; a value that does not fit moves whole to a doubled node
		assertEquals(32769, msg.appendBytesWithLen2(new byte[40000], 0, 40000));
		assertEquals(32767, msg.getShort(64));
		assertEquals(70004, msg.appendBytesWithLen4(new byte[70000], 0, 70000));
		// 66 is the 64-byte header plus the 2-byte length 32767, 32771 is the 32767 clamped bytes
		// plus the next 4-byte length, and the 70000 bytes fill a third node alone; hence the
		// returns 32767 + 2 and 70000 + 4.
		assertArrayEquals(new int[] { 66, 32771, 70000 }, lens(msg));
		// addBufferNode(1) is expected to give 261120 and then 326400 bytes and to stay at 326400,
		// while a request of 500000 gets exactly that and leaves the next default at 326400.
		for (int size : new int[] { 261120, 326400, 326400, 500000, 326400 })
		{
			msg.addBufferNode(size == 500000 ? size : 1);
			assertEquals(size, msg.getBuffer().length);
		}
		// after a reset appends start at 64 and reuse the kept nodes
		msg.resetCurNode();
		msg.appendBytes(new byte[40000], 0, 40000);
		// Eight nodes remain (three from the appends, five added); the 40000 bytes do not fit
		// after the header in the first node, so they fill the second whole and every later node
		// reads as empty.
		assertArrayEquals(new int[] { 64, 40000, 0, 0, 0, 0, 0, 0 }, lens(msg));

		msg = new DmMsgSend();
		msg.appendBytes(new byte[30000], 0, 30000);
		msg.appendBytes(new byte[5000], 0, 5000);
		// After the header, 30000 + 5000 bytes bring the length to 35064; cutting 6000 leaves
		// 29064, where setInt puts 7 (29068), and the 10000 bytes that follow start a second node.
		msg.cutBufferLen(6000);
		msg.setInt(7);
		msg.appendBytes(new byte[10000], 0, 10000);
		assertArrayEquals(new int[] { 29068, 10000 }, lens(msg));
		assertEquals(7, msg.getInt(29064));
		// replacing from an offset drops every later node; data too big for the node wraps the array
		msg.replaceFromOffset(68, new byte[100]);
		assertArrayEquals(new int[] { 168 }, lens(msg));
		byte[] big = new byte[40000];
		// The 40000 bytes do not fit after offset 68, so the first node keeps 68 bytes and the
		// second node is the caller's array itself; later writes to big therefore change the
		// message.
		msg.replaceFromOffset(68, big);
		assertArrayEquals(new int[] { 68, 40000 }, lens(msg));
		assertSame(big, msg.getBuffer());
		// 5 is the 4 GB18030 bytes of the two characters plus the terminating zero; getShort reads
		// the first character's bytes D6 D0 little-endian as 0xd0d6.
		assertEquals(5, msg.setStringWithNTS("\u4e2d\u6587", "GB18030", 64));
		assertEquals(0xd0d6, msg.getShort(64));

		// the header check byte is the XOR of bytes 0 to 18
		msg.req_set_stmtid(0x01020304);
		msg.req_set_cmd((short) 5);
		msg.req_set_len(10);
		msg.req_set_compress((byte) 1);
		// 4 ^ 3 ^ 2 ^ 1 = 4 from the statement id, ^ 5 for the command gives 1, ^ 10 for the
		// length gives 11, ^ 1 for the compress flag gives 10.
		assertEquals(10, msg.calculateCRC());
		msg.setCRC(msg.calculateCRC());
		DmMsgRecv recv = new DmMsgRecv();
		// Only the 64-byte header is copied, since the check covers header bytes alone.
		recv.setBuffer(Arrays.copyOf(msg.getFirstBuffer(), 64));
		assertTrue(recv.checkCRC());
		// One changed byte inside bytes 0 to 18 is enough to make checkCRC fail.
		recv.getBuffer()[5] = 1;
		assertFalse(recv.checkCRC());
	}

	@Test
	public void recvReadsErrorBlockFlagsAndGrows() throws Exception
	{
		DmMsgRecv recv = new DmMsgRecv();
		byte[] b = new byte[40000];
		recv.setBuffer(b);
		assertSame(b, recv.getBuffer());
		// A 40000-byte array is taken as is, but a 200-byte one is swapped for a new 32640-byte
		// buffer, so writes through the old reference b would not reach recv.
		b = new byte[200];
		recv.setBuffer(b);
		assertNotSame(b, recv.getBuffer());
		assertEquals(32640, recv.getBufLength());
		int off = 64;
		// Four length-prefixed sections from offset 64 take 6, 4, 9 and 14 bytes, 33 in all, so
		// "cdefg" starts at 64 + 6 + 4 + 4 = 78.
		for (String part : new String[] { "ab", "", "cdefg", "0123456789" })
		{
			recv.setInt(part.length(), off);
			recv.setBytes(part.getBytes("UTF-8"), 0, off + 4, part.length());
			off += 4 + part.length();
		}
		// the fourth section is the text; errlen covers the whole block
		assertEquals("0123456789", recv.respErrorInfo("UTF-8"));
		assertEquals(33, recv.getErrlen());
		recv.resetErrlen();
		// With a null encoding respErrorInfo gives null, and getErrlen still reads 33 after
		// resetErrlen and that call.
		assertNull(recv.respErrorInfo(null));
		assertEquals(33, recv.getErrlen());
		// Byte 59 carries the execute reply's flags: 1 sets only the row-count flag, 4 only the
		// returned-id flag.
		recv.getBuffer()[59] = 1;
		assertTrue(recv.res_execute_rowcnt_flag() && !recv.res_execute_retid_flag());
		recv.getBuffer()[59] = 4;
		assertTrue(!recv.res_execute_rowcnt_flag() && recv.res_execute_retid_flag());
		// growing keeps the contents
		recv.setBuffer(50000);
		assertEquals(50000, recv.getBufLength());
		assertEquals("cdefg", recv.getString(78, 5, "UTF-8"));
	}

	@Test
	public void zlibRoundTripAndCorruptData() throws Exception
	{
		byte[] data = new byte[100000];
		for (int i = 0; i < data.length; i++)
		{
			data[i] = (byte) (i * i >> 7);
		}
		byte[] z = ZlibUtil.compress(data);
		assertTrue(z.length < data.length);
		assertArrayEquals(data, ZlibUtil.uncompress(z));
		// Extra bytes after the stream are ignored, and an empty input comes back as an empty
		// array.
		assertArrayEquals(data, ZlibUtil.uncompress(Arrays.copyOf(z, z.length + 3)));
		assertEquals(0, ZlibUtil.uncompress(ZlibUtil.compress(new byte[0])).length);
		byte[] bad = z.clone();
		bad[bad.length - 1] ^= 1;
		// A flipped last byte, a stream cut in half and three bytes that are no zlib stream all
		// end as SQLException 6002.
		for (byte[] x : new byte[][] { bad, Arrays.copyOf(z, z.length / 2), new byte[] { 1, 2, 3 } })
		{
			assertEquals(6002, assertThrows(SQLException.class, () -> ZlibUtil.uncompress(x)).getErrorCode());
		}
	}

	@Test
	public void largeRequestsAndManyParameters() throws Exception
	{
		server.transport = new Transport();
		// 40000 copies of a 10-character piece make 400000 characters, each piece with a non-ASCII
		// character.
		String text = String.join("", Collections.nCopies(40000, "abcdefg\u00e4hi"));
		String in = "select count(*) from system_range(1, 5000) where x in (" + String.join(", ", Collections.nCopies(6000, "?")) + ")";
		for (int round = 0; round < 2; round++)
		{
			// the second round compresses and encrypts the requests
			Connection conn = connect("isCompress=" + (round == 1));
			ResultSet rs = conn.createStatement().executeQuery("select length(c), c from (select '" + text + "' c) t");
			assertTrue(rs.next());
			assertEquals(text.length(), rs.getInt(1));
			assertEquals(text, rs.getString(2));
			PreparedStatement ps = conn.prepareStatement(in);
			for (int i = 1; i <= 6000; i++)
			{
				ps.setInt(i, 2 * i);
			}
			rs = ps.executeQuery();
			assertTrue(rs.next());
			// The parameters are 2, 4, ..., 12000; those inside system_range(1, 5000) are the 2500
			// even numbers from 2 to 5000.
			assertEquals(2500, rs.getInt(1));
			conn.close();
			// Set after round 0's connection is closed, so they apply to round 1's connection
			// only.
			server.transport.compress = 1;
			server.transport.keyExchange = true;
			server.transport.cipher = 512 | 2;
		}
	}

	@Test
	public void serverErrorsAndBrokenReplies() throws Exception
	{
		server.transport = new Transport();
		Connection conn = connect("continueBatchOnError=true");
		exec(conn, "create table wr(id int primary key)");
		Statement st = conn.createStatement();
		SQLException e = assertThrows(SQLException.class, () -> st.executeQuery("select * from no_such_tab"));
		assertEquals(-42102, e.getErrorCode());
		assertEquals("22000", e.getSQLState());
		assertTrue(e.getMessage().contains("NO_SUCH_TAB"));
		// sqlcode 121: each failed batch row comes back as a warning and in the error text
		PreparedStatement ps = conn.prepareStatement("insert into wr values(?)");
		// The third row (index 2) repeats key 1, which is why the error text names row[2].
		for (int id : new int[] { 1, 2, 1, 3 })
		{
			ps.setInt(1, id);
			ps.addBatch();
		}
		e = assertThrows(SQLException.class, () -> ps.executeBatch());
		assertEquals(121, e.getErrorCode());
		assertEquals("01000", e.getSQLState());
		assertTrue(e.getMessage().contains("row[2]:-23505, "));
		// The row's text is the second warning in the connection's chain, not the first.
		assertTrue(conn.getWarnings().getNextWarning().getMessage().startsWith("row[2]:-23505, "));
		// a wrong header check byte, then the connection goes on
		server.transport.flip = 19;
		// Byte 19 is the one just past the XORed range 0 to 18.
		assertEquals(6002, assertThrows(SQLException.class, () -> st.executeQuery("select 1 from dual")).getErrorCode());
		assertTrue(st.executeQuery("select 1 from dual").next());
		// a reply whose header comes in two parts
		server.transport.split = 5;
		assertTrue(st.executeQuery("select 1 from dual").next());
		server.transport.split = 0;
		conn.close();
		// a broken compressed body, a wrong digest of an encrypted one
		server.transport.compress = 1;
		// First pass: compression only, so the flipped body fails with 6002; the settings at the
		// end of the pass add key exchange and cipher 512 | 2, so the second pass fails the digest
		// with 6072.
		for (int code : new int[] { 6002, 6072 })
		{
			Statement st2 = connect("isCompress=true").createStatement();
			server.transport.flip = -1;
			assertEquals(code, assertThrows(SQLException.class, () -> st2.executeQuery("select 1 from dual")).getErrorCode());
			server.transport.keyExchange = true;
			server.transport.cipher = 512 | 2;
		}
		// cipher ids whose work mode or type the driver does not know; ids from 5000 need the cipher library
		for (int id : new int[] { 128 | 3, 1, 8192 | 1 })
		{
			server.transport.cipher = id;
			// 128 | 3 = 131 and 1 are below 5000 and give 6069; 8192 | 1 = 8193 is at least 5000
			// and gives 6061.
			assertEquals(id < 5000 ? 6069 : 6061, assertThrows(SQLException.class, () -> connect()).getErrorCode());
		}
		// A fresh Transport drops the cipher and compression settings before the timeout check.
		server.transport = new Transport();
		Connection slow = connect("socketTimeout=300");
		exec(slow, "create alias wr_sleep for 'java.lang.Thread.sleep'");
		// Thread.sleep(2000) holds the reply longer than socketTimeout=300 allows, so the call
		// fails with 6001.
		assertEquals(6001, assertThrows(SQLException.class, () -> slow.createStatement().execute("call wr_sleep(2000)")).getErrorCode());
	}
}
