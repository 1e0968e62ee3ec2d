/*
 * Checks the rule errors of the connection cache, the data source factory, XA resources and both
 * row set kinds. The fails and xaFails helpers assert that a call throws, then compare the message
 * with the resource bundle by key, the SQL error code, or the XA error code. pds() builds the
 * pooled data source each cache draws from. The cache test walks through min and max limits and
 * the fixed-return-null, fixed-wait and dynamic schemes, and a second cache shows a waiting
 * getConnection released when another thread closes the held connection.
 */
package dm7.jdbc;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Calendar;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.sql.RowSetMetaData;
import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

import dm7.jdbc.desc.DmSvcConf;
import dm7.jdbc.driver.DmdbConnection;
import dm7.jdbc.pool.DmdbConnectionCache;
import dm7.jdbc.pool.DmdbConnectionCache_bs;
import dm7.jdbc.pool.DmdbConnectionPoolDataSource;
import dm7.jdbc.pool.DmdbDataSourceFactory;
import dm7.jdbc.rowset.DmdbCachedRowSet;
import dm7.jdbc.rowset.DmdbJdbcRowSet;
import dm7.jdbc.xa.DmdbXAConnection;
import dm7.jdbc.xa.DmdbXAResource;
import dm7.jdbc.xa.DmdbXid;

/**
 * Rules and error paths of the connection cache, data sources, XA and row sets.
 */
public class PoolRowSetRulesTest extends StandInTestBase
{
	private static void fails(String key, ThrowingRunnable r)
	{
		// Messages come from the driver's resource bundle, so the test follows their text by key.
		assertEquals(DmSvcConf.res.getString(key), assertThrows(SQLException.class, r).getMessage());
	}

	private static void fails(int code, ThrowingRunnable r)
	{
		assertEquals(code, assertThrows(SQLException.class, r).getErrorCode());
	}

	private static void xaFails(int code, ThrowingRunnable r)
	{
		assertEquals(code, assertThrows(XAException.class, r).errorCode);
	}

	private static DmdbConnectionPoolDataSource pds()
	{
		DmdbConnectionPoolDataSource pds = new DmdbConnectionPoolDataSource();
		pds.setURL(url);
		pds.setUser(USER);
		pds.setPassword(PASSWORD);
		return pds;
	}

	@Test
	public void cacheLimitsAndSchemes() throws Exception
	{
		DmdbConnectionCache cache = new DmdbConnectionCache(pds());
		// A negative max fails, and the min must lie between 0 and the max, so 11 is over the
		// default max.
		fails("error.pooled.limit", () -> cache.setMaxLimit(-1));
		fails("error.pooled.minOverflow", () -> cache.setMinLimit(11));
		fails("error.pooled.minOverflow", () -> cache.setMinLimit(-1));
		fails("error.pooled.inexistence", () -> cache.setCacheScheme(0));
		// Raising the min fills the cache at once with two idle connections and none active; a max
		// of 1 is then below the min.
		cache.setMinLimit(2);
		assertEquals(2, cache.getCacheSize());
		assertEquals(0, cache.getActiveSize());
		fails("error.pooled.limit", () -> cache.setMaxLimit(1));
		cache.setMinLimit(0);
		// Under the fixed-return-null scheme a full cache gives null instead of waiting.
		cache.setCacheScheme(DmdbConnectionCache_bs.FIXED_RETURN_NULL_SCHEME);
		cache.setMaxLimit(1);
		Connection a = cache.getConnection();
		assertEquals(1, cache.getCacheSize());
		assertNull(cache.getConnection());
		// The data source can't be swapped while a connection is out.
		fails("error.cachesize.overload", () -> cache.setConnectionPoolDataSource(pds()));
		// the dynamic scheme goes past the limit and closes the excess when it comes back
		cache.setCacheScheme(DmdbConnectionCache_bs.DYNAMIC_SCHEME);
		cache.getConnection().close();
		assertEquals(1, cache.getCacheSize());
		cache.setCacheScheme(DmdbConnectionCache_bs.FIXED_WAIT_SCHEME);
		// Max 0 is refused under the fixed-wait scheme.
		fails("error.pooled.overflow", () -> cache.setMaxLimit(0));
		// Closing the cache also closes the connection the caller still holds, and empties the
		// cache.
		cache.close();
		assertTrue(a.isClosed());
		assertEquals(0, cache.getCacheSize());

		DmdbConnectionCache c2 = new DmdbConnectionCache(pds());
		c2.setMaxLimit(1);
		c2.setCacheScheme(DmdbConnectionCache_bs.FIXED_WAIT_SCHEME);
		Connection held = c2.getConnection();
		// a wrong user fails at once instead of waiting
		assertThrows(SQLException.class, () -> c2.getConnection("OTHER", PASSWORD));
		// After 300 ms another thread returns the held connection, which releases the
		// getConnection waiting below under the fixed-wait scheme.
		Executors.newSingleThreadScheduledExecutor().schedule(() -> {
			held.close();
			return null;
		}, 300, TimeUnit.MILLISECONDS);
		Connection b = c2.getConnection();
		assertEquals(1, c2.getActiveSize());
		c2.setCacheScheme(DmdbConnectionCache_bs.DYNAMIC_SCHEME);
		// Under the dynamic scheme a wrong user or password is named in the message; after b is
		// back a bad password still fails.
		fails("error.username.differ", () -> c2.getConnection("OTHER", PASSWORD));
		fails("error.password.differ", () -> c2.getConnection(USER, "bad"));
		b.close();
		assertThrows(SQLException.class, () -> c2.getConnection(USER, "bad"));
		c2.close();
	}

	@Test
	public void dataSourcesRebuiltFromReferences() throws Exception
	{
		// A cache built empty refuses connections until user and password are set.
		DmdbConnectionCache lazy = new DmdbConnectionCache();
		fails("error.UserOrPwd.null", () -> lazy.getConnection());
		lazy.setURL(url);
		lazy.setUser(USER);
		lazy.setPassword(PASSWORD);
		lazy.setMaxLimit(3);
		lazy.setMinLimit(1);
		lazy.setCacheScheme(DmdbConnectionCache_bs.FIXED_RETURN_NULL_SCHEME);
		DmdbDataSourceFactory f = new DmdbDataSourceFactory();
		// The factory rebuilds a cache from its reference; max and scheme carry over, and the min
		// of 1 fills the rebuilt cache.
		DmdbConnectionCache back = (DmdbConnectionCache) f.getObjectInstance(lazy.getReference(), null, null, null);
		assertEquals(3, back.getMaxLimit());
		assertEquals(DmdbConnectionCache_bs.FIXED_RETURN_NULL_SCHEME, back.getCacheScheme());
		assertEquals(1, back.getCacheSize());
		back.getConnection().close();
		back.close();
		lazy.close();
	}

	@Test
	public void xaFlagsAndErrors() throws Exception
	{
		// A global transaction id over 64 bytes is refused with XAER_NOTA, while 64 is accepted.
		xaFails(XAException.XAER_NOTA, () -> new DmdbXid(1, new byte[65], new byte[1]));
		DmdbXid x = new DmdbXid(1, new byte[64], new byte[] { 5 });
		DmdbXAConnection xac = new DmdbXAConnection(connect());
		XAResource xa = xac.getXAResource();
		// Flags not allowed for a call give XAER_INVAL: TMSUCCESS on start, TMNOFLAGS on end,
		// TMJOIN on recover, as do a null xid and a negative timeout.
		xaFails(XAException.XAER_INVAL, () -> xa.start(x, XAResource.TMSUCCESS));
		xaFails(XAException.XAER_INVAL, () -> xa.start(null, XAResource.TMNOFLAGS));
		xaFails(XAException.XAER_INVAL, () -> xa.end(x, XAResource.TMNOFLAGS));
		xaFails(XAException.XAER_INVAL, () -> xa.recover(XAResource.TMJOIN));
		xaFails(XAException.XAER_INVAL, () -> xa.setTransactionTimeout(-1));
		// The branch is joined, ended as failed and rolled back, so the later commit finds it
		// unknown.
		xa.start(x, XAResource.TMJOIN);
		xa.end(x, XAResource.TMFAIL);
		xa.rollback(x);
		// the server's code picks the message
		XAException e = assertThrows(XAException.class, () -> xa.commit(x, false));
		assertEquals(DmSvcConf.res.getString("error.xa.XAER_NOTA"), e.getMessage());
		assertEquals(XAException.XAER_NOTA, e.errorCode);
		assertFalse(xa.isSameRM(new DmdbXAResource()));
		xac.close();
		// Once the XA connection is closed, calls fail with XAER_RMFAIL.
		xaFails(XAException.XAER_RMFAIL, () -> xa.commit(x, true));
	}

	@Test
	public void cachedRowSetBindsParametersAndChecks() throws Exception
	{
		Connection conn = connect();
		exec(conn, "create table prm as select x id, char(96 + x) name, case x when 5 then date '1999-01-01'"
				+ " else date '2001-01-01' end d from system_range(1, 6)");
		DmdbCachedRowSet crs = new DmdbCachedRowSet();
		crs.setUrl(url);
		crs.setUsername(USER);
		crs.setPassword(PASSWORD);
		// With no command set, execute fails with 20019.
		fails(20019, () -> crs.execute());
		// the stand-in compares no binary value with a string: the ASCII stream is decoded there
		crs.setCommand("select id from prm where id <= ? and name <> ? and name <> utf8tostring(?) and cast(? as int) is null"
				+ " and d > ? and id > cast(? as decimal(5,1)) and id >= ? order by id");
		// Each parameter uses a different setter, and only id 4 passes: id <= 5, b and c excluded
		// by name, 5 by its 1999 date, and 1 by id > 1.5.
		crs.setObject(1, "5", Types.INTEGER);
		crs.setCharacterStream(2, new StringReader("b"), 1);
		crs.setAsciiStream(3, new ByteArrayInputStream("c".getBytes()), 1);
		crs.setNull(4, Types.INTEGER);
		crs.setDate(5, Date.valueOf("2000-01-01"), Calendar.getInstance());
		crs.setObject(6, new BigDecimal("1.5"), Types.DECIMAL, 1);
		crs.setInt(7, 1);
		crs.execute();
		assertEquals(1, crs.size());
		assertTrue(crs.next());
		assertEquals(4, crs.getInt(1));
		ResultSet rs = conn.createStatement().executeQuery("select id, name from prm order by id");
		// populate counts its start row from 1: 8 is past the 6 rows and fails with 20026, while 2
		// loads rows 2 to 6, five in all.
		fails(20026, () -> crs.populate(rs, 8));
		crs.populate(conn.createStatement().executeQuery("select id, name from prm order by id"), 2);
		assertEquals(5, crs.size());
		crs.absolute(2);
		// Deleted rows are hidden: with row 2 (id 3) deleted, absolute(2) reaches id 4, and
		// absolute(-4) counts back from the end to id 2, the first visible row.
		crs.deleteRow();
		assertTrue(crs.absolute(2));
		assertEquals(4, crs.getInt(1));
		assertTrue(crs.absolute(-4));
		assertTrue(crs.isFirst());
		assertEquals(2, crs.getInt(1));
		// With deleted rows shown, row 2 is the deleted one again.
		crs.setShowDeleted(true);
		assertTrue(crs.absolute(2));
		assertTrue(crs.rowDeleted());
		crs.moveToInsertRow();
		// The insert row has no original row, so getOriginalRow fails with 20020.
		fails(20020, () -> crs.getOriginalRow());
		RowSetMetaData md = (RowSetMetaData) crs.getMetaData();
		md.setColumnLabel(2, "N");
		assertEquals("N", md.getColumnLabel(2));
		// Column 3 does not exist until the column count is raised.
		fails(6010, () -> md.getColumnName(3));
		md.setColumnCount(3);
		md.setColumnName(3, "C");
		assertEquals("C", md.getColumnName(3));
		conn.close();
	}

	@Test
	public void jdbcRowSetRules() throws Exception
	{
		DmdbJdbcRowSet none = new DmdbJdbcRowSet();
		// With no connection, commit and setAutoCommit fail with 6060 and setShowDeleted with
		// 20016.
		fails(6060, () -> none.commit());
		fails(6060, () -> none.setAutoCommit(true));
		fails(20016, () -> none.setShowDeleted(true));
		Connection conn = connect();
		exec(conn, "create table jrs(id int)");
		conn.setAutoCommit(false);
		exec(conn, "insert into jrs values(1), (2), (3)");
		DmdbJdbcRowSet rs = new DmdbJdbcRowSet((DmdbConnection) conn);
		rs.setCommand("select id from jrs");
		rs.execute();
		rs.close();
		// closing commits the caller's connection and closes it
		assertTrue(conn.isClosed());
		conn = connect();
		ResultSet c = conn.createStatement().executeQuery("select count(*) from jrs");
		assertTrue(c.next());
		// Counting from a new connection sees all three rows, so the insert was committed.
		assertEquals(3, c.getInt(1));
		conn.close();
	}
}
