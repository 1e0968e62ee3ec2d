/*
 * Checks transaction control with two connections, where other sees only what conn has committed:
 * commit and rollback, named and unnamed savepoints, isolation levels, read-only mode and
 * holdability.
 */
package dm7.jdbc;

import static org.junit.Assert.*;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Savepoint;

import org.junit.Test;

/**
 * Transactions.
 */
public class TransactionTest extends StandInTestBase
{
	/**
	 * Joins the ids in ascending order with no separator, so rows 2 and 3 give "23" and an empty
	 * table gives "".
	 */
	private static String ids(Connection conn, String table) throws SQLException
	{
		ResultSet rs = conn.createStatement().executeQuery("select id from " + table + " order by id");
		StringBuilder sb = new StringBuilder();
		while (rs.next())
		{
			sb.append(rs.getInt(1));
		}
		rs.close();
		return sb.toString();
	}

	@Test
	public void commitRollbackAndSavepoints() throws Exception
	{
		Connection conn = connect();
		Connection other = connect();
		exec(conn, "create table tx(id int)");
		conn.setAutoCommit(false);
		exec(conn, "insert into tx values(1)");
		conn.rollback();
		exec(conn, "insert into tx values(2)");
		assertEquals("", ids(other, "tx"));
		conn.commit();
		assertEquals("2", ids(other, "tx"));

		exec(conn, "insert into tx values(3)");
		Savepoint unnamed = conn.setSavepoint();
		exec(conn, "insert into tx values(4)");
		Savepoint named = conn.setSavepoint("sp b");
		exec(conn, "insert into tx values(5)");
		// Rolling back to named drops only 5; rolling back to unnamed, set earlier, also drops 4,
		// and releasing named afterwards makes it unusable.
		conn.rollback(named);
		assertEquals("234", ids(conn, "tx"));
		conn.rollback(unnamed);
		assertEquals("23", ids(conn, "tx"));
		conn.releaseSavepoint(named);
		try
		{
			conn.rollback(named);
			fail();
		}
		catch (SQLException e)
		{
			// released
		}
		conn.commit();
		assertEquals("23", ids(other, "tx"));
		conn.close();
		other.close();
	}

	@Test
	public void isolationReadOnlyAndHoldability() throws Exception
	{
		Connection conn = connect();
		Connection other = connect();
		exec(conn, "create table tx_ro(id int)");
		conn.setAutoCommit(false);
		exec(conn, "insert into tx_ro values(1)");
		// READ_UNCOMMITTED lets other see conn's uncommitted row 1; SERIALIZABLE hides it again.
		other.setTransactionIsolation(Connection.TRANSACTION_READ_UNCOMMITTED);
		assertEquals("1", ids(other, "tx_ro"));
		other.setTransactionIsolation(Connection.TRANSACTION_SERIALIZABLE);
		assertEquals(Connection.TRANSACTION_SERIALIZABLE, other.getTransactionIsolation());
		assertEquals("", ids(other, "tx_ro"));
		try
		{
			// REPEATABLE_READ is refused and the level stays SERIALIZABLE.
			other.setTransactionIsolation(Connection.TRANSACTION_REPEATABLE_READ);
			fail();
		}
		catch (SQLException e)
		{
			assertEquals(Connection.TRANSACTION_SERIALIZABLE, other.getTransactionIsolation());
		}
		conn.rollback();
		conn.setAutoCommit(true);
		conn.setHoldability(ResultSet.CLOSE_CURSORS_AT_COMMIT);
		assertEquals(ResultSet.CLOSE_CURSORS_AT_COMMIT, conn.getHoldability());
		conn.setReadOnly(true);
		assertTrue(conn.isReadOnly());
		try
		{
			exec(conn, "insert into tx_ro values(1)");
			fail();
		}
		catch (SQLException e)
		{
			// read-only session
		}
		conn.setReadOnly(false);
		exec(conn, "insert into tx_ro values(2)", "insert into tx_ro values(3)");
		assertEquals("23", ids(other, "tx_ro"));
		// CLOSE_CURSORS_AT_COMMIT, set above, closes the open result set when commit runs.
		conn.setAutoCommit(false);
		ResultSet rs = conn.createStatement().executeQuery("select id from tx_ro order by id");
		assertTrue(rs.next());
		conn.commit();
		assertTrue(rs.isClosed());
		conn.close();
		other.close();
	}
}
