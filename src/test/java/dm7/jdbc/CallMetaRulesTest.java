/*
 * Checks driver rules that span several features: OUT parameter registration and getters, a
 * function's return slot, a procedure returning a result set, metadata patterns and sort order,
 * delay connections sharing one real connection, and the filter chain. Each test registers aliases
 * to static methods before calling them, and expected errors go through fails, which compares the
 * vendor code.
 */
package dm7.jdbc;

import static org.junit.Assert.*;

import java.math.BigDecimal;
import java.sql.*;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

import dm7.jdbc.desc.DmSvcConf;
import dm7.jdbc.driver.DmdbCallableStatement;
import dm7.jdbc.driver.DmdbConnection;
import dm7.jdbc.driver.DmdbDelayConnection;
import dm7.jdbc.driver.DmdbResultSet;
import dm7.jdbc.filter.FilterChain;
import dm7.jdbc.filter.LogFilter;
import dm7.jdbc.filter.StatFilter;

/** Rules of calls, metadata result sets and patterns, delay connections and the filter chain. */
public class CallMetaRulesTest extends StandInTestBase
{
	/**
	 * Passes only if the call throws an SQLException whose getErrorCode equals code.
	 */
	private static void fails(int code, ThrowingRunnable call)
	{
		assertEquals(code, assertThrows(SQLException.class, call).getErrorCode());
	}

	/**
	 * Joins each row's col value, with col2 after a colon, in row order, so one string comparison
	 * checks both content and order; no rows give an empty string. Metadata result sets must be
	 * DmdbResultSet instances with no owning statement.
	 */
	private static String col(ResultSet rs, String col, String col2) throws SQLException
	{
		assertTrue(rs instanceof DmdbResultSet);
		assertNull(rs.getStatement());
		String out = "";
		while (rs.next())
			out += (out.isEmpty() ? "" : " ") + rs.getString(col) + (col2 == null ? "" : ":" + rs.getString(col2));
		return out;
	}

	/** rows_p: a procedure that returns a result set. */
	public static ResultSet rows(Connection c, int n) throws SQLException
	{
		// For n = 3 it gives rows x = 1..3 with y = 1.5, 3.0, 4.5 as decimal(6,1).
		PreparedStatement ps = c.prepareStatement("select x, cast(x * 1.5 as decimal(6,1)) y from system_range(1, ?)");
		ps.setInt(1, n);
		return ps.executeQuery();
	}

	@Test
	public void outParameterRules() throws Exception
	{
		Connection conn = connect();
		// The comment gives the parameter modes; here the IN and INOUT parameters share a name
		// that differs only in case.
		exec(conn, "create alias calc for \"dm7.jdbc.CallableStatementTest.calc\"",
				"comment on alias calc is 'IN X, INOUT x, OUT S, OUT T, OUT N, OUT D, OUT TS, OUT BY, OUT Z'");
		CallableStatement cs = conn.prepareCall("{call calc(?, ?, ?, ?, ?, ?, ?, ?, ?)}");
		// a setter by name writes every parameter of that name, case-insensitively; an index then overrides one
		cs.setInt("X", 3);
		// Parameter 1 keeps 3 from the named setter and parameter 2 becomes 5, so calc gives b =
		// 10, s = 8, t = a3, n = 0.75 and d = 0.375.
		cs.setInt(2, 5);
		// Registering by a name shared with the IN parameter throws; an unknown name fails with
		// 6050.
		assertThrows(SQLException.class, () -> cs.registerOutParameter("x", Types.INTEGER));
		fails(6050, () -> cs.registerOutParameter("nope", Types.INTEGER));
		// Registered as SMALLINT, yet getObject below returns an Integer, so the registered type
		// does not choose the Java class here.
		cs.registerOutParameter(2, Types.SMALLINT);
		cs.registerOutParameter(3, Types.INTEGER);
		cs.registerOutParameter(4, Types.VARCHAR, "IGNORED");
		// Scale 1 rounds n = 0.75 to 0.8 for getObject, while getBigDecimal with scale 3 gives
		// 0.750.
		cs.registerOutParameter("N", Types.DECIMAL, 1);
		cs.registerOutParameter(6, Types.FLOAT);
		cs.registerOutParameter(9, Types.INTEGER);
		cs.execute();
		assertEquals(Integer.valueOf(10), cs.getObject(2));
		assertEquals(Integer.valueOf(8), cs.getObject("S"));
		assertEquals("a3", cs.getObject(4));
		assertEquals(new BigDecimal("0.8"), cs.getObject(5));
		assertEquals(new BigDecimal("0.750"), cs.getBigDecimal(5, 3));
		assertEquals(Float.valueOf(0.375f), cs.getObject(6));
		// a getter by name reads the first parameter of that name, here the IN one
		assertThrows(SQLException.class, () -> cs.getInt("x"));
		// Type mismatches fail with 6007: an integer read as a date, and the string a3 read as an
		// int.
		fails(6007, () -> cs.getDate(3));
		fails(6007, () -> cs.getInt(4));
		// Unregistered parameters 7 and 8 give 6048 for getCursor and 6016 for getBlob, and a
		// registered integer gives 20006 for getCursor.
		fails(6016, () -> cs.getBlob(8));
		fails(6030, () -> cs.getNString(4));
		fails(20006, () -> ((DmdbCallableStatement) cs).getCursor(3));
		fails(6048, () -> ((DmdbCallableStatement) cs).getCursor(7));
		// Parameter 9 holds z, which is always null, so each getter returns null and sets wasNull.
		assertNull(cs.getString(9));
		assertTrue(cs.wasNull());
		assertEquals(10, cs.getInt(2));
		assertFalse(cs.wasNull());
		assertNull(cs.getBigDecimal(9));
		assertTrue(cs.wasNull());
		// a getter that throws leaves the flag of the last value read
		assertThrows(SQLException.class, () -> cs.getInt(1));
		assertTrue(cs.wasNull());
		cs.close();
		// Closing the statement clears the wasNull flag.
		assertFalse(cs.wasNull());
		conn.close();
	}

	@Test
	public void returnSlotAndProcedureResults() throws Exception
	{
		Connection conn = connect();
		exec(conn, "create alias twice for \"dm7.jdbc.CallableStatementTest.twice\"",
				"create alias rows_p for \"dm7.jdbc.CallMetaRulesTest.rows\"");
		// The return slot is parameter 1, so the function's argument is parameter 2.
		CallableStatement fn = conn.prepareCall("{? = call twice(?)}");
		fn.registerOutParameter(1, Types.VARCHAR);
		fn.setInt(2, 4);
		assertFalse(fn.execute());
		// Registered as VARCHAR, the return value 8 reads back as a String; a later execute with 5
		// replaces it with 10.
		assertEquals("8", fn.getObject(1));
		fn.setInt(2, 5);
		fn.execute();
		assertEquals(10, fn.getInt(1));

		CallableStatement cs = conn.prepareCall("{call rows_p(?)}");
		cs.setInt(1, 3);
		assertTrue(cs.execute());
		ResultSet rs = cs.getResultSet();
		ResultSetMetaData md = rs.getMetaData();
		// decimal(6,1) is reported as NUMERIC with precision 6 and scale 1; the first row has y =
		// 1 * 1.5.
		assertEquals(Types.NUMERIC, md.getColumnType(2));
		assertEquals(6, md.getPrecision(2));
		assertEquals(1, md.getScale(2));
		assertTrue(rs.next());
		assertEquals(new BigDecimal("1.5"), rs.getBigDecimal(2));
		assertFalse(cs.getMoreResults());
		assertEquals(-1, cs.getUpdateCount());
		assertTrue(rs.isClosed());
		conn.close();
	}

	@Test
	public void metaDataPatternsAndOrder() throws Exception
	{
		Connection conn = connect();
		// The names are chosen so that an unescaped underscore in a pattern also matches the X of
		// CMX1.
		exec(conn, "create table CM_1(B int, A int, primary key(B, A))", "create table CMX1(Z int)",
				"create table CM_22(AA int, C int)", "create view CM_0V as select B from CM_1",
				"create index CM_A on CM_22(AA)", "create unique index CM_Z on CM_22(C, AA)");
		DatabaseMetaData md = conn.getMetaData();
		assertSame(((DmdbConnection) conn).getRealConn(), ((DmdbConnection) md.getConnection()).getRealConn());
		// tables by type, then name; views after tables
		assertEquals("CMX1 CM_1 CM_22 CM_0V", col(md.getTables(null, null, "CM%", null), "TABLE_NAME", null));
		assertEquals("CMX1 CM_1", col(md.getTables(null, "PUBLIC", "CM_1", null), "TABLE_NAME", null));
		assertEquals("CM_1", col(md.getTables(null, null, "CM\\_1", null), "TABLE_NAME", null));
		// An empty catalog or schema matches nothing, whereas null matches any.
		assertEquals("", col(md.getTables("", null, "CM%", null), "TABLE_NAME", null));
		assertEquals("", col(md.getTables(null, "", "CM%", null), "TABLE_NAME", null));
		// columns by table name, then ordinal position
		assertEquals("CMX1:Z CM_0V:B CM_1:B CM_1:A CM_22:C",
				col(md.getColumns(null, null, "CM%", "_"), "TABLE_NAME", "COLUMN_NAME"));
		// primary keys by column name; the table is a name, not a pattern
		assertEquals("A:2 B:1", col(md.getPrimaryKeys(null, null, "CM_1"), "COLUMN_NAME", "KEY_SEQ"));
		assertEquals("", col(md.getPrimaryKeys(null, null, "CM%"), "COLUMN_NAME", null));
		// indexes: unique first, then by name and position
		assertEquals("CM_Z:C CM_Z:AA CM_A:AA", col(md.getIndexInfo(null, null, "CM_22", false, false), "INDEX_NAME", "COLUMN_NAME"));
		assertEquals("", col(md.getIndexInfo(null, null, "CM%", false, false), "INDEX_NAME", null));
		conn.close();
	}

	@Test(timeout = 20000)
	public void delayConnectionsAndGroups() throws Exception
	{
		// The ratio is appended per connection: a and b fill a group of 2, c starts another group,
		// and d with ratio 3 gets yet another.
		String u = url + "?connCompressRatio=";
		DmdbDelayConnection a = (DmdbDelayConnection) DriverManager.getConnection(u + 2, USER, PASSWORD);
		DmdbDelayConnection b = (DmdbDelayConnection) DriverManager.getConnection(u + 2, USER, PASSWORD);
		DmdbDelayConnection c = (DmdbDelayConnection) DriverManager.getConnection(u + 2, USER, PASSWORD);
		DmdbDelayConnection d = (DmdbDelayConnection) DriverManager.getConnection(u + 3, USER, PASSWORD);
		// REPEATABLE_READ is refused with 6038 and holdability 0 with 6055, while SERIALIZABLE and
		// CLOSE_CURSORS_AT_COMMIT are kept.
		fails(6038, () -> a.setTransactionIsolation(Connection.TRANSACTION_REPEATABLE_READ));
		fails(6055, () -> a.setHoldability(0));
		a.setTransactionIsolation(Connection.TRANSACTION_SERIALIZABLE);
		a.setAutoCommit(true);
		a.setHoldability(ResultSet.CLOSE_CURSORS_AT_COMMIT);
		a.setReadOnly(true);
		// settings kept on the delay connection reach the real one when a statement needs it
		a.createStatement().close();
		Connection real = a.getRealConn();
		assertTrue(real.getAutoCommit());
		assertTrue(real.isReadOnly());
		assertEquals(Connection.TRANSACTION_SERIALIZABLE, real.getTransactionIsolation());
		assertEquals(ResultSet.CLOSE_CURSORS_AT_COMMIT, real.getHoldability());
		// a full group and another ratio each give another shared connection
		assertNotSame(a.getRealConn(), c.getRealConn());
		assertNotSame(a.getRealConn(), d.getRealConn());
		a.close();
		// A closed delay connection fails with 6060, while b still holds the shared connection,
		// whose read-only flag is off again after a closed.
		fails(6060, () -> a.createStatement());
		fails(6060, () -> a.getAutoCommit());
		assertSame(real, b.getRealConn());
		assertFalse(real.isReadOnly());
		for (Connection x : new Connection[] { b, c, d })
			x.close();
	}

	@Test
	public void filterOrder()
	{
		// The flags are read when the chain is built, then switched off at once, so the second
		// chain below is built with both off.
		DmSvcConf.logLevel = 1;
		DmSvcConf.statEnable = true;
		FilterChain chain = new FilterChain();
		DmSvcConf.logLevel = 0;
		DmSvcConf.statEnable = false;
		// LogFilter wraps StatFilter; the walk ends at the driver until reset, and the set is fixed when built
		assertTrue(chain.nextFilter() instanceof LogFilter);
		assertTrue(chain.nextFilter() instanceof StatFilter);
		assertNull(chain.nextFilter());
		assertTrue(chain.reset().nextFilter() instanceof LogFilter);
		assertNull(new FilterChain().nextFilter());
	}
}
