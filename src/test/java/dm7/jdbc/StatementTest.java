package dm7.jdbc;

import static org.junit.Assert.*;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.junit.Test;

import dm7.jdbc.driver.DmdbConnection;
import dm7.jdbc.util.DmJdbcUtil;

/**
 * Run SQL with a Statement.
 */
public class StatementTest extends StandInTestBase
{
	@Test
	public void runsDdlUpdatesQueriesAndBatches() throws Exception
	{
		Connection conn = connect();
		Statement stmt = conn.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY,
				ResultSet.HOLD_CURSORS_OVER_COMMIT);
		assertFalse(stmt.execute("create table st(id int primary key, name varchar(20))"));
		assertEquals(1, stmt.executeUpdate("insert into st values(1, 'a')"));
		stmt.addBatch("insert into st values(2, 'b')");
		stmt.addBatch("insert into st values(3, 'c')");
		// executeBatch returns one update count per queued statement, in queue order, and each
		// insert adds one row.
		assertArrayEquals(new int[] { 1, 1 }, stmt.executeBatch());
		// Three rows exist by now, one from executeUpdate and two from the batch. The update
		// therefore reports 3 and appends x, turning row 1's name into ax.
		assertEquals(3, stmt.executeUpdate("update st set name = name || 'x'"));
		assertFalse(stmt.execute("delete from st where id = 0"));
		assertEquals(0, stmt.getUpdateCount());

		// After a query, getUpdateCount is -1. getMoreResults then finds no further result, and
		// the count stays -1.
		assertTrue(stmt.execute("select name from st order by id"));
		assertEquals(-1, stmt.getUpdateCount());
		ResultSet rs = stmt.getResultSet();
		assertTrue(rs.next());
		assertEquals("ax", rs.getString(1));
		assertFalse(stmt.getMoreResults());
		assertEquals(-1, stmt.getUpdateCount());

		// With max rows set to 2, the three-row table yields only two rows.
		stmt.setMaxRows(2);
		rs = stmt.executeQuery("select id from st order by id");
		int n = 0;
		while (rs.next())
		{
			n++;
		}
		assertEquals(2, n);
		conn.close();
	}

	@Test
	public void translatesEscapeSyntax() throws Exception
	{
		Connection conn = connect();
		String sql = "select {fn ucase('ab')}, {d '2020-01-02'}, {ts '2020-01-02 03:04:05'} from dual";
		// nativeSQL rewrites every brace escape, so no brace reaches the server. The function,
		// date and timestamp escapes then read back as their values.
		assertFalse(conn.nativeSQL(sql).contains("{"));
		ResultSet rs = conn.createStatement().executeQuery(sql);
		assertTrue(rs.next());
		assertEquals("AB", rs.getString(1));
		assertEquals(java.sql.Date.valueOf("2020-01-02"), rs.getDate(2));
		assertEquals(java.sql.Timestamp.valueOf("2020-01-02 03:04:05"), rs.getTimestamp(3));
		conn.close();
	}

	@Test
	public void reportsServerErrorsAndClosedStatements() throws Exception
	{
		Connection conn = connect();
		Statement stmt = conn.createStatement();
		try
		{
			stmt.executeQuery("select * from no_such_table");
			fail();
		}
		catch (SQLException e)
		{
			assertTrue(e.getErrorCode() != 0);
		}
		stmt.close();
		// the statement pool hands stmt's base to the next statement
		Statement next = conn.createStatement();
		try
		{
			// The closed statement still fails, even though its base now serves next. A second
			// close is ignored and leaves next open.
			stmt.executeQuery("select 1 from dual");
			fail();
		}
		catch (SQLException e)
		{
			assertEquals(6035, e.getErrorCode());
			assertTrue(stmt.isClosed());
		}
		stmt.close();
		assertFalse(next.isClosed());
		// the user name query closes the statement it opens
		int open = ((DmdbConnection) conn).getRealConn().getStmtsVec().size();
		assertEquals(USER, ((DmdbConnection) conn).getUserName());
		assertEquals(open, ((DmdbConnection) conn).getRealConn().getStmtsVec().size());
		// as does a query that fails
		assertThrows(SQLException.class, () -> DmJdbcUtil.executeQuery(((DmdbConnection) conn).getRealConn(), "select * from no_such_table"));
		assertEquals(open, ((DmdbConnection) conn).getRealConn().getStmtsVec().size());
		assertNotNull(((DmdbConnection) conn).getExplainInfo("select 1 from dual"));
		conn.close();
	}
}
