/* Part of the stand-in for the database server (see StandInServer), not the real host: XA commands on H2's XA support. */
package stubs;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;

import org.h2.api.ErrorCode;

import stubs.Codec.Buf;

/**
 * 60: XA branches handed to H2's own prepared transactions (PREPARE COMMIT, COMMIT / ROLLBACK
 * TRANSACTION, INFORMATION_SCHEMA.IN_DOUBT) in the client's H2 session. A branch's transaction is
 * named XID_formatId_gtrid_bqual (hex). The reply carries the XA return code at 64.
 */
final class Xa
{
	static void run(Connection h2, byte[] q, Buf r)
	{
		int type = (int) Codec.get(q, 64, 4);
		// recover sends no xid: its bytes are leftovers
		String name = type == 5 ? null : "XID_" + (int) Codec.get(q, 68, 4) + "_" + hex(q, 80, (int) Codec.get(q, 72, 4))
				+ "_" + hex(q, 144, (int) Codec.get(q, 76, 4));
		int code = 0;
		List<String> found = new ArrayList<String>();
		try
		{
			switch (type)
			{
			case 7:
				h2.setAutoCommit(false);
				break;
			case 4:
				// a branch that changed nothing ends here and votes read-only
				if (changedNothing(h2))
				{
					h2.commit();
					code = XAResource.XA_RDONLY;
				}
				else
				{
					exec(h2, "PREPARE COMMIT", name);
				}
				break;
			case 1:
			case 8:
				if ((Codec.get(q, 208, 4) & XAResource.TMONEPHASE) != 0)
				{
					h2.commit();
				}
				else
				{
					exec(h2, "COMMIT TRANSACTION", name);
				}
				break;
			case 6:
			case 9:
				if (inDoubt(h2).contains(name))
				{
					exec(h2, "ROLLBACK TRANSACTION", name);
				}
				else
				{
					h2.rollback();
				}
				break;
			case 5:
				found = inDoubt(h2);
				break;
			case 2:
			case 3:
				// H2 keeps no branch state to end and no heuristic outcome to forget
				break;
			default:
				code = XAException.XAER_INVAL;
			}
		}
		catch (SQLException e)
		{
			code = e.getErrorCode() == ErrorCode.TRANSACTION_NOT_FOUND_1 ? XAException.XAER_NOTA : XAException.XAER_RMERR;
		}
		r.le(code, 4).le(1, 4).le(found.size(), 4);
		for (String f : found)
		{
			String[] p = f.split("_", -1);
			byte[] g = unhex(p[2]);
			byte[] b = unhex(p[3]);
			r.le(Integer.parseInt(p[1]), 4).le(g.length, 4).le(b.length, 4);
			r.bytes(Arrays.copyOf(g, 64)).bytes(Arrays.copyOf(b, 64));
		}
	}

	private static void exec(Connection h2, String cmd, String name) throws SQLException
	{
		Statement st = h2.createStatement();
		st.execute(cmd + " \"" + name + "\"");
		st.close();
	}

	private static boolean changedNothing(Connection h2) throws SQLException
	{
		Statement st = h2.createStatement();
		ResultSet rs = st.executeQuery("SELECT CONTAINS_UNCOMMITTED FROM INFORMATION_SCHEMA.SESSIONS WHERE SESSION_ID = SESSION_ID()");
		boolean none = rs.next() && !rs.getBoolean(1);
		st.close();
		return none;
	}

	/** The prepared (in-doubt) transactions named like a branch. */
	private static List<String> inDoubt(Connection h2) throws SQLException
	{
		Statement st = h2.createStatement();
		ResultSet rs = st.executeQuery("SELECT TRANSACTION_NAME FROM INFORMATION_SCHEMA.IN_DOUBT"
				+ " WHERE TRANSACTION_NAME LIKE 'XID\\_%' ORDER BY 1");
		List<String> names = new ArrayList<String>();
		while (rs.next())
		{
			names.add(rs.getString(1));
		}
		st.close();
		return names;
	}

	private static String hex(byte[] q, int off, int len)
	{
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < len; i++)
		{
			sb.append(String.format("%02X", q[off + i]));
		}
		return sb.toString();
	}

	private static byte[] unhex(String s)
	{
		byte[] b = new byte[s.length() / 2];
		for (int i = 0; i < b.length; i++)
		{
			b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
		}
		return b;
	}
}
