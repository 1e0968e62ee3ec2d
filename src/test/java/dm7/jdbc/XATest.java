package dm7.jdbc;

import static org.junit.Assert.*;

import java.sql.Connection;
import java.sql.ResultSet;

import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

import org.junit.Test;

import dm7.jdbc.xa.DmdbXAConnection;
import dm7.jdbc.xa.DmdbXid;

/**
 * Distributed (XA) transactions.
 */
public class XATest extends StandInTestBase
{
	/**
	 * One insert as a complete branch: start with TMNOFLAGS, the insert on conn, then end with
	 * TMSUCCESS; the caller then decides prepare, commit or rollback.
	 */
	private static void branch(XAResource xa, Connection conn, Xid xid, int id) throws Exception
	{
		xa.start(xid, XAResource.TMNOFLAGS);
		exec(conn, "insert into xa_t values(" + id + ")");
		xa.end(xid, XAResource.TMSUCCESS);
	}

	@Test
	public void branchesCommitAndRollBack() throws Exception
	{
		Connection other = connect();
		exec(other, "create table xa_t(id int)");
		DmdbXAConnection xac = new DmdbXAConnection(connect());
		XAResource xa = xac.getXAResource();
		Connection conn = xac.getConnection();

		Xid x1 = new DmdbXid(7, new byte[] { 1, 2 }, new byte[] { 3 });
		branch(xa, conn, x1, 1);
		assertEquals(XAResource.XA_OK, xa.prepare(x1));
		// Only x1 is prepared and not yet finished, so recover returns it alone, with format id 7
		// and both byte arrays unchanged.
		Xid[] found = xa.recover(XAResource.TMSTARTRSCAN);
		assertEquals(1, found.length);
		assertEquals(7, found[0].getFormatId());
		assertArrayEquals(x1.getGlobalTransactionId(), found[0].getGlobalTransactionId());
		assertArrayEquals(x1.getBranchQualifier(), found[0].getBranchQualifier());
		xa.commit(x1, false);

		Xid x2 = new DmdbXid(7, new byte[] { 2 }, new byte[] { 3 });
		branch(xa, conn, x2, 2);
		// One-phase commit: x2 was never prepared.
		xa.commit(x2, true);

		Xid x3 = new DmdbXid(7, new byte[] { 3 }, new byte[] { 3 });
		branch(xa, conn, x3, 3);
		xa.prepare(x3);
		xa.rollback(x3);
		xa.forget(x3);
		Xid x4 = new DmdbXid(7, new byte[] { 4 }, new byte[] { 3 });
		branch(xa, conn, x4, 4);
		xa.rollback(x4);
		// a branch that only reads votes read-only
		Xid x5 = new DmdbXid(7, new byte[] { 5 }, new byte[] { 3 });
		xa.start(x5, XAResource.TMNOFLAGS);
		assertTrue(conn.createStatement().executeQuery("select count(*) from xa_t").next());
		xa.end(x5, XAResource.TMSUCCESS);
		assertEquals(XAResource.XA_RDONLY, xa.prepare(x5));

		// Only ids 1 and 2 were committed, giving count 2 and sum 3; 3 and 4 were rolled back and
		// x5 only read.
		ResultSet rs = other.createStatement().executeQuery("select count(*), sum(id) from xa_t");
		assertTrue(rs.next());
		assertEquals(2, rs.getInt(1));
		assertEquals(3, rs.getInt(2));
		try
		{
			xa.commit(x4, false);
			fail();
		}
		catch (XAException e)
		{
			// never prepared
		}

		assertTrue(xa.isSameRM(new DmdbXAConnection(other).getXAResource()));
		assertTrue(xa.setTransactionTimeout(30));
		assertEquals(30, xa.getTransactionTimeout());
		xac.close();
		other.close();
	}
}
