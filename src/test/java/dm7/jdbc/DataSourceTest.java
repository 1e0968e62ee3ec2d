/*
 * Checks that the driver's data source classes hand out working connections. It covers a plain
 * data source, one rebuilt from its JNDI Reference, a pooled connection that reports close and
 * error events to its listeners, and a connection cache that reuses returned connections. Every
 * connection is pointed at the shared server of StandInTestBase through its port and the USER and
 * PASSWORD constants. Each one is proven live by one, which must read back 1.
 */
package dm7.jdbc;

import static org.junit.Assert.*;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.naming.Referenceable;
import javax.sql.ConnectionEvent;
import javax.sql.ConnectionEventListener;
import javax.sql.DataSource;
import javax.sql.PooledConnection;

import org.junit.Test;

import dm7.jdbc.pool.DmdbConnectionCache;
import dm7.jdbc.pool.DmdbConnectionPoolDataSource;
import dm7.jdbc.pool.DmdbDataSource;
import dm7.jdbc.pool.DmdbDataSourceFactory;

/**
 * Data sources and pooling.
 */
public class DataSourceTest extends StandInTestBase
{
	/**
	 * Runs a one-row query and returns its only value, so callers can assert 1 to show the
	 * connection reaches the server.
	 */
	private static int one(Connection conn) throws SQLException
	{
		ResultSet rs = conn.createStatement().executeQuery("select 1 from dual");
		assertTrue(rs.next());
		return rs.getInt(1);
	}

	private static DmdbConnectionPoolDataSource pool()
	{
		DmdbConnectionPoolDataSource pds = new DmdbConnectionPoolDataSource();
		pds.setPort(server.getPort());
		pds.setUser(USER);
		pds.setPassword(PASSWORD);
		return pds;
	}

	@Test
	public void dataSourceAndJndiReferenceConnect() throws Exception
	{
		DmdbDataSource ds = new DmdbDataSource();
		ds.setServer("localhost");
		ds.setPort(server.getPort());
		ds.setUser(USER);
		ds.setPassword(PASSWORD);
		Connection conn = ds.getConnection();
		assertEquals(1, one(conn));
		conn.close();
		conn = ds.getConnection(USER, PASSWORD);
		assertEquals(1, one(conn));
		conn.close();

		// the pool data source keeps its settings in the object it wraps
		for (Referenceable r : new Referenceable[] { ds, pool() })
		{
			// The factory gets only the Reference, with name, context and environment null, so
			// port, user and password must travel inside it for getConnection to succeed.
			DataSource back = (DataSource) new DmdbDataSourceFactory().getObjectInstance(r.getReference(), null, null, null);
			conn = back.getConnection();
			assertEquals(1, one(conn));
			conn.close();
		}
	}

	@Test
	public void pooledConnectionTellsListeners() throws Exception
	{
		PooledConnection pc = pool().getPooledConnection();
		final List<String> events = new ArrayList<String>();
		final List<Object> sources = new ArrayList<Object>();
		pc.addConnectionEventListener(new ConnectionEventListener()
		{
			public void connectionClosed(ConnectionEvent event)
			{
				events.add("closed");
				sources.add(event.getSource());
			}

			public void connectionErrorOccurred(ConnectionEvent event)
			{
				events.add("error " + event.getSQLException().getErrorCode());
			}
		});
		Connection conn = pc.getConnection();
		assertEquals(1, one(conn));
		// Closing the handle must fire connectionClosed with the pooled connection, not the
		// handle, as the event source. The pooled connection itself stays open and can hand out
		// another handle.
		conn.close();
		assertEquals("[closed]", events.toString());
		assertSame(pc, sources.get(0));
		conn = pc.getConnection();
		assertEquals(1, one(conn));
		pc.close();
		try
		{
			// After pc.close() this must fail, and the listener must already have logged the same
			// error code the exception carries, right after the earlier close event.
			pc.getConnection();
			fail();
		}
		catch (SQLException e)
		{
			assertEquals("[closed, error " + e.getErrorCode() + "]", events.toString());
		}
	}

	@Test
	public void cacheReusesConnections() throws Exception
	{
		DmdbConnectionCache cache = new DmdbConnectionCache(pool());
		Connection a = cache.getConnection();
		Connection b = cache.getConnection();
		assertEquals(1, one(a));
		assertEquals(1, one(b));
		assertEquals(2, cache.getActiveSize());
		// Closing a cached connection gives it back: it stops counting as active but stays among
		// the cached connections.
		a.close();
		assertEquals(1, cache.getActiveSize());
		Connection c = cache.getConnection();
		// Still two, not three, because c reused the connection a gave back instead of opening
		// another.
		assertEquals(2, cache.getCacheSize());
		assertEquals(1, one(c));
		cache.close();
	}
}
