package dm7.jdbc;

import static org.junit.Assert.*;

import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Types;

import javax.sql.RowSetEvent;
import javax.sql.RowSetListener;
import javax.sql.rowset.spi.SyncProviderException;

import org.junit.Test;

import dm7.jdbc.rowset.DmdbCachedRowSet;
import dm7.jdbc.rowset.DmdbJdbcRowSet;

/**
 * Row sets.
 */
public class RowSetTest extends StandInTestBase
{
	/**
	 * Joins the first column of every row, each followed by ';', so rows 'a' and 'b' give "a;b;"
	 * and an empty result gives an empty string.
	 */
	private static String query(Connection conn, String sql) throws Exception
	{
		ResultSet rs = conn.createStatement().executeQuery(sql);
		StringBuilder sb = new StringBuilder();
		while (rs.next())
		{
			sb.append(rs.getString(1)).append(';');
		}
		return sb.toString();
	}

	@Test
	public void jdbcRowSetReadsAndUpdatesWithListeners() throws Exception
	{
		Connection conn = connect();
		exec(conn, "create table rsj(id int primary key, name varchar(20))",
				"insert into rsj values(1, 'a'), (2, 'b'), (3, 'c')");
		// Each listener callback appends one letter: S for rowSetChanged, R for rowChanged and C
		// for cursorMoved, so the final string records which events fired and in what order.
		final StringBuilder events = new StringBuilder();
		DmdbJdbcRowSet rs = new DmdbJdbcRowSet();
		rs.addRowSetListener(new RowSetListener()
		{
			public void rowSetChanged(RowSetEvent e)
			{
				events.append('S');
			}

			public void rowChanged(RowSetEvent e)
			{
				events.append('R');
			}

			public void cursorMoved(RowSetEvent e)
			{
				events.append('C');
			}
		});
		rs.setUrl(url);
		rs.setUsername(USER);
		rs.setPassword(PASSWORD);
		// Scroll-insensitive and updatable are set before execute because last, previous and the
		// update and insert calls below depend on them.
		rs.setType(ResultSet.TYPE_SCROLL_INSENSITIVE);
		rs.setConcurrency(ResultSet.CONCUR_UPDATABLE);
		rs.setCommand("select id, name from rsj where id >= ? order by id");
		// With the parameter 2, row 1 is filtered out, so the cursor sees only ids 2 and 3.
		rs.setInt(1, 2);
		rs.execute();
		assertTrue(rs.next());
		assertEquals(2, rs.getInt(1));
		assertEquals("b", rs.getString("name"));
		assertTrue(rs.last());
		assertEquals(3, rs.getInt("id"));
		assertFalse(rs.next());
		assertTrue(rs.previous());
		rs.updateString("name", "cc");
		rs.updateRow();
		rs.moveToInsertRow();
		rs.updateInt(1, 4);
		rs.updateString(2, "d");
		rs.insertRow();
		rs.moveToCurrentRow();
		rs.close();
		// The expected string fixes which calls notify listeners and in what order, so changing
		// when the row set fires events changes this value.
		assertEquals("CCCSRSS", events.toString());
		// Row 3 was renamed and row 4 inserted, while row 1, which the command's filter left out,
		// is untouched.
		assertEquals("a;b;cc;d;", query(conn, "select name from rsj order by id"));
		conn.close();
	}

	@Test
	public void cachedRowSetWritesOfflineChangesBack() throws Exception
	{
		Connection conn = connect();
		exec(conn, "create table rsc(id int primary key, name varchar(20), doc clob, pic blob)",
				"insert into rsc values(1, 'a', 'text one', X'0102'), (2, 'b', null, null), (3, 'c', null, null)");
		DmdbCachedRowSet crs = new DmdbCachedRowSet();
		crs.setUrl(url);
		crs.setUsername(USER);
		crs.setPassword(PASSWORD);
		crs.setCommand("select id, name, doc, pic from rsc where id < ? order by id");
		crs.setInt(1, 3);
		crs.execute();
		// The connection is already closed after execute, so every edit below stays in memory
		// until acceptChanges opens a new one.
		assertTrue(crs.getConnection().isClosed());
		// Only ids 1 and 2 pass id < 3, so row 3 is never loaded.
		assertEquals(2, crs.size());

		ResultSetMetaData md = crs.getMetaData();
		assertEquals(4, md.getColumnCount());
		assertEquals("NAME", md.getColumnName(2).toUpperCase());
		assertEquals(Types.CLOB, md.getColumnType(3));

		assertTrue(crs.next());
		Clob doc = crs.getClob(3);
		// Clob positions are 1-based: in 'text one', 'one' starts at 6.
		assertEquals("one", doc.getSubString(6, 3));
		assertEquals(6, doc.position("one", 1));
		Blob pic = crs.getBlob("pic");
		// Blob positions are also 1-based, so position 2 with length 1 picks the second byte.
		assertArrayEquals(new byte[] { 2 }, pic.getBytes(2, 1));
		crs.updateString(2, "aa");
		crs.updateRow();
		assertTrue(crs.next());
		crs.deleteRow();
		crs.moveToInsertRow();
		crs.updateInt(1, 5);
		crs.updateString(2, "e");
		crs.insertRow();
		crs.moveToCurrentRow();
		// Writes the update of row 1, the delete of row 2 and the insert of row 5 in one call,
		// while row 3, never loaded, keeps its value.
		crs.acceptChanges();
		assertEquals("aa;c;e;", query(conn, "select name from rsc order by id"));

		// a row changed in the database meanwhile: nothing is written
		crs.first();
		crs.updateString(2, "x");
		crs.updateRow();
		crs.last();
		crs.deleteRow();
		exec(conn, "update rsc set name = 'y' where id = 1");
		crs.acceptChanges();
		// Neither the update of row 1 nor the delete of row 5 reached the table, so one
		// conflicting row drops the whole batch.
		assertEquals("y;c;e;", query(conn, "select name from rsc order by id"));
		crs.first();
		// Row 1 still reports itself updated, so the unwritten change stays in the cache after the
		// conflict.
		assertTrue(crs.rowUpdated());

		// a write that fails throws and still ends the work on the connection
		crs.moveToInsertRow();
		// Id 3 already exists in the table, so writing this insert breaks the primary key and
		// acceptChanges fails.
		crs.updateInt(1, 3);
		crs.updateString(2, "z");
		crs.insertRow();
		crs.moveToCurrentRow();
		assertThrows(SyncProviderException.class, () -> crs.acceptChanges());
		assertTrue(crs.getConnection().isClosed());
		assertFalse(crs.getShowDeleted());
		conn.close();
	}
}
