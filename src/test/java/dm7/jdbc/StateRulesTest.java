package dm7.jdbc;

import static org.junit.Assert.*;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Savepoint;
import java.sql.Statement;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

import dm7.jdbc.driver.DmdbStatement;

/**
 * State rules and error paths of connections, statements, prepared statements and result sets.
 */
public class StateRulesTest extends StandInTestBase
{
	/**
	 * Runs call, requires it to throw SQLException, and compares its getErrorCode with code. A
	 * call that returns normally, or throws another type, fails the test inside assertThrows. Code
	 * 0 is passed below where a zero error code is expected.
	 */
	private static void fails(int code, ThrowingRunnable call)
	{
		assertEquals(code, assertThrows(SQLException.class, call).getErrorCode());
	}

	@Test
	public void connectionRules() throws Exception
	{
		// The URL option is passed exactly as spelled. Auto-commit is left at its default, so the
		// commit, rollback and savepoint calls that follow are all expected to fail.
		Connection conn = DriverManager.getConnection(url + "?alwayseAllowCommit=false", USER, PASSWORD);
		fails(6042, () -> conn.commit());
		fails(6043, () -> conn.rollback());
		fails(6039, () -> conn.setSavepoint("a"));
		fails(6041, () -> conn.releaseSavepoint(null));
		// Out-of-range result set type, concurrency or holdability arguments all give the same
		// code.
		fails(6065, () -> conn.createStatement(0, ResultSet.CONCUR_READ_ONLY));
		fails(6065, () -> conn.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY, 3));
		fails(6065, () -> conn.prepareStatement("select 1 from dual", ResultSet.TYPE_FORWARD_ONLY, 0));
		fails(6003, () -> conn.prepareStatement(""));
		fails(6055, () -> conn.setHoldability(0));
		// The value 3 is not one of the Connection isolation constants, so it is rejected. The
		// next two calls show that TRANSACTION_NONE is accepted but leaves SERIALIZABLE in place.
		fails(6038, () -> conn.setTransactionIsolation(3));
		conn.setTransactionIsolation(Connection.TRANSACTION_SERIALIZABLE);
		conn.setTransactionIsolation(Connection.TRANSACTION_NONE);
		assertEquals(Connection.TRANSACTION_SERIALIZABLE, conn.getTransactionIsolation());
		// A scroll-sensitive request is downgraded to scroll-insensitive and leaves a warning on
		// the connection. The next createStatement clears that warning.
		Statement st = conn.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_READ_ONLY);
		assertEquals(ResultSet.TYPE_SCROLL_INSENSITIVE, st.getResultSetType());
		assertNotNull(conn.getWarnings());
		conn.createStatement();
		assertNull(conn.getWarnings());
		conn.setAutoCommit(false);
		// With auto-commit off, savepoint arguments are checked, and a blank name and a null
		// savepoint each get their own code.
		fails(6051, () -> conn.setSavepoint(" "));
		fails(6064, () -> conn.rollback((Savepoint) null));
		conn.commit();
		// a statement taken from the pool takes the holdability set since it was pooled
		conn.createStatement().close();
		conn.setHoldability(ResultSet.CLOSE_CURSORS_AT_COMMIT);
		assertEquals(ResultSet.CLOSE_CURSORS_AT_COMMIT, conn.createStatement().getResultSetHoldability());
		// an expression column has no schema, so the current user stands for it
		ResultSetMetaData md = conn.createStatement().executeQuery("select 1 + 1 from dual").getMetaData();
		assertEquals(USER, md.getSchemaName(1).toUpperCase());
		// Closing the connection twice must not throw. That close also closes both the plain and
		// the prepared statement made from it, and any later use of the connection fails.
		PreparedStatement ps = conn.prepareStatement("select 1 from dual");
		conn.close();
		conn.close();
		assertTrue(st.isClosed());
		assertTrue(ps.isClosed());
		fails(6060, () -> conn.createStatement());
	}

	@Test
	public void statementRules() throws Exception
	{
		Connection conn = connect();
		exec(conn, "create table sr(id int)", "insert into sr values(1), (2)");
		Statement st = conn.createStatement();
		// Negative limits and a direction that is not a FETCH_ constant share one code.
		fails(6036, () -> st.setMaxRows(-1));
		fails(6036, () -> st.setQueryTimeout(-1));
		fails(6036, () -> st.setFetchSize(-1));
		fails(6036, () -> st.setFetchDirection(0));
		// Fetch size may not exceed max rows. With max rows at 5, a fetch size of 6 is rejected
		// and 5 is accepted.
		st.setMaxRows(5);
		fails(6036, () -> st.setFetchSize(6));
		st.setFetchSize(5);
		// FETCH_UNKNOWN is accepted, but each call adds a warning with error code 37. Two calls
		// therefore leave a chain of two, and the next execute clears the chain.
		st.setFetchDirection(ResultSet.FETCH_UNKNOWN);
		st.setFetchDirection(ResultSet.FETCH_UNKNOWN);
		assertEquals(37, st.getWarnings().getErrorCode());
		assertNotNull(st.getWarnings().getNextWarning());
		assertEquals(0, st.executeUpdate("update sr set id = id where id = 0"));
		assertNull(st.getWarnings());
		assertEquals(0, st.getUpdateCount());
		// The update count is reported once: the first getUpdateCount gives 2, and the second
		// gives -1.
		assertEquals(2, st.executeUpdate("update sr set id = id"));
		assertEquals(2, st.getUpdateCount());
		assertEquals(-1, st.getUpdateCount());
		// An invalid flag such as 9 goes unchecked while no result set is open, so this returns
		// false. Once a query has left a result open, the same flag fails with code 0.
		assertFalse(st.getMoreResults(9));
		ResultSet kept = st.executeQuery("select id from sr order by id");
		assertTrue(kept.getCursorName().startsWith("DM7CUR"));
		assertSame(kept, st.getResultSet());
		assertSame(st, kept.getStatement());
		fails(0, () -> st.getMoreResults(9));
		// KEEP_CURRENT_RESULT leaves kept readable. A later executeQuery does not close it either,
		// but CLOSE_ALL_RESULTS does, and reading from it afterwards fails.
		assertFalse(st.getMoreResults(Statement.KEEP_CURRENT_RESULT));
		assertTrue(kept.next());
		st.executeQuery("select id from sr");
		assertFalse(st.getMoreResults(Statement.CLOSE_ALL_RESULTS));
		assertTrue(kept.isClosed());
		fails(6034, () -> kept.next());
		// A name set with setCursorName replaces the generated DM7CUR-prefixed cursor name.
		st.setCursorName("SR_CUR");
		assertEquals("SR_CUR", st.executeQuery("select id from sr").getCursorName());
		conn.commit();
		conn.rollback();
		// The batch is queued before the connection turns read-only, so the check happens at
		// executeBatch rather than at addBatch.
		st.addBatch("delete from sr");
		conn.setReadOnly(true);
		fails(6008, () -> st.executeBatch());
		conn.setReadOnly(false);
		st.close();
		fails(6035, () -> st.executeUpdate("delete from sr"));
		conn.close();
	}

	@Test
	public void statementPoolResetsReusedStatements() throws Exception
	{
		// With StmtPoolSize=1, only one closed statement's base is kept. Because a is closed
		// first, c receives a's base, and the statement created after c does not receive b's.
		Connection conn = DriverManager.getConnection(url + "?StmtPoolSize=1", USER, PASSWORD);
		DmdbStatement a = (DmdbStatement) conn.createStatement();
		DmdbStatement b = (DmdbStatement) conn.createStatement();
		a.setMaxRows(1);
		a.setCursorName("A_CUR");
		a.close();
		b.close();
		// The reused base must not carry a's settings: max rows returns to 0, the requested scroll
		// type applies, and the cursor name is generated again instead of A_CUR.
		DmdbStatement c = (DmdbStatement) conn.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
				ResultSet.CONCUR_READ_ONLY);
		assertSame(a.getBaseObject(), c.getBaseObject());
		assertEquals(0, c.getMaxRows());
		assertEquals(ResultSet.TYPE_SCROLL_INSENSITIVE, c.getResultSetType());
		assertTrue(c.executeQuery("select 1 from dual").getCursorName().startsWith("DM7CUR"));
		assertNotSame(b.getBaseObject(), ((DmdbStatement) conn.createStatement()).getBaseObject());
		conn.close();
	}

	@Test
	public void preparedParametersAndResultSetErrors() throws Exception
	{
		Connection conn = connect();
		exec(conn, "create table pr(id int not null, name varchar(10))", "insert into pr values(1, 'a')",
				"create alias sr_twice for \"dm7.jdbc.CallableStatementTest.twice\"");
		// Executing with only parameter 1 bound fails, and an index beyond the two markers fails.
		// Calling executeUpdate on this query also fails, even once both parameters are bound.
		PreparedStatement ps = conn.prepareStatement("select id, name from pr where id = ? and name = ?");
		ps.setInt(1, 1);
		fails(6054, () -> ps.executeQuery());
		fails(6010, () -> ps.setString(3, "a"));
		ps.setString(2, "a");
		fails(6009, () -> ps.executeUpdate());
		assertTrue(ps.executeQuery().next());
		// clearParameters unbinds both values, so addBatch fails with the same code executeQuery
		// got when a parameter was missing.
		ps.clearParameters();
		fails(6054, () -> ps.addBatch());
		// executeQuery on an insert fails with the same code that executeUpdate gets on a select.
		fails(6009, () -> conn.prepareStatement("insert into pr values(2, 'b')").executeQuery());
		// An unknown parameter name is rejected. Reading parameter 2 before any execution fails
		// with code 0, and index 3 lies past the two markers.
		CallableStatement cs = conn.prepareCall("{? = call sr_twice(?)}");
		fails(6050, () -> cs.setInt("NOPE", 1));
		fails(0, () -> cs.getInt(2));
		fails(6010, () -> cs.getInt(3));
		ps.setInt(1, 1);
		ps.setString(2, "a");
		ResultSet rs = ps.executeQuery();
		assertTrue(rs.next());
		// Index 3 is past the two selected columns, and the label nope matches no column.
		// updateInt is refused on this result set, which has the default read-only concurrency.
		fails(6032, () -> rs.getInt(3));
		fails(6017, () -> rs.getInt("nope"));
		fails(6036, () -> rs.setFetchSize(-1));
		fails(6029, () -> rs.updateInt(1, 2));
		rs.setFetchDirection(ResultSet.FETCH_UNKNOWN);
		assertEquals(37, rs.getWarnings().getErrorCode());
		// Closing the prepared statement also closes its open result set.
		ps.close();
		assertTrue(rs.isClosed());
		fails(6034, () -> rs.getMetaData());
		fails(6035, () -> ps.getParameterMetaData());
		conn.close();
	}

	@Test
	public void metaDataPerColumn() throws Exception
	{
		Connection conn = connect();
		exec(conn, "create table md(id int auto_increment primary key, amount decimal(12,3) not null,"
				+ " note varchar(15), price decimal(19,4))");
		// The marker's metadata matches amount's decimal(12,3), giving precision 12 and
		// BigDecimal. Index 2 fails because the query has only one marker.
		PreparedStatement ps = conn.prepareStatement("select id, amount, note, price from md where amount > ?");
		ParameterMetaData pm = ps.getParameterMetaData();
		assertEquals(12, pm.getPrecision(1));
		assertEquals("java.math.BigDecimal", pm.getParameterClassName(1));
		fails(6032, () -> pm.getParameterType(2));
		ps.setInt(1, 0);
		ResultSetMetaData md = ps.executeQuery().getMetaData();
		// Column metadata follows the DDL. id is auto_increment, amount is not null with precision
		// 12 and scale 3, and note is nullable. price, a decimal(19,4), counts as currency, while
		// amount does not.
		assertTrue(md.isAutoIncrement(1));
		assertFalse(md.isAutoIncrement(3));
		assertEquals(ResultSetMetaData.columnNoNulls, md.isNullable(2));
		assertEquals(ResultSetMetaData.columnNullable, md.isNullable(3));
		assertEquals(12, md.getPrecision(2));
		assertEquals(3, md.getScale(2));
		assertEquals("java.lang.Integer", md.getColumnClassName(1));
		assertEquals("java.math.BigDecimal", md.getColumnClassName(2));
		// Table and schema names are compared upper-cased, so the case the server returns does not
		// matter.
		assertEquals("MD", md.getTableName(3).toUpperCase());
		assertEquals("PUBLIC", md.getSchemaName(3).toUpperCase());
		assertFalse(md.isCurrency(2));
		assertTrue(md.isCurrency(4));
		fails(6032, () -> md.getScale(5));
		conn.close();
	}
}
