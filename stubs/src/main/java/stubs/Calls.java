/* Part of the stand-in for the database server (see StandInServer), not the real host: procedure calls with OUT parameters. */
package stubs;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.Codec.Buf;
import stubs.Codec.Col;

/**
 * Procedure calls. H2 has no OUT parameters, so "CALL p(...)" runs the H2 function alias p as
 * SELECT * FROM p(IN and INOUT values) and the first row it returns fills the INOUT and OUT slots
 * in order; the alias's comment (COMMENT ON ALIAS p IS 'IN A, INOUT B, OUT C') gives the modes
 * and names of its parameters. "? = CALL f(...)" runs SELECT f(...) into the first slot.
 */
final class Calls
{
	private static final Pattern CALL = Pattern.compile("(?is)\\s*(\\?\\s*=\\s*)?CALL\\s+([\\w.]+)\\s*(?:\\((.*)\\))?\\s*;?\\s*");

	/** The H2 query the call runs. */
	String sql;
	/** IO type and name of each placeholder. */
	private final List<Col> slots = new ArrayList<Col>();

	/** The call in sql, or null when sql is no call or names a routine without parameter modes. */
	static Calls of(Connection h2, String sql) throws SQLException
	{
		Matcher m = CALL.matcher(sql);
		if (!m.matches())
		{
			return null;
		}
		String all = m.group(3) == null ? "" : m.group(3);
		String[] args = all.trim().isEmpty() ? new String[0] : all.split(",");
		Calls c = new Calls();
		if (m.group(1) != null)
		{
			c.sql = "SELECT " + m.group(2) + "(" + all + ")";
			c.slot(1, "");
			for (String a : args)
			{
				if (a.trim().equals("?"))
				{
					c.slot(0, "");
				}
			}
			return c;
		}
		String name = m.group(2).substring(m.group(2).lastIndexOf('.') + 1).toUpperCase();
		PreparedStatement ps = h2.prepareStatement("SELECT REMARKS FROM INFORMATION_SCHEMA.ROUTINES WHERE ROUTINE_NAME = ?");
		ps.setString(1, name);
		ResultSet rs = ps.executeQuery();
		String modes = rs.next() ? rs.getString(1) : null;
		ps.close();
		if (modes == null || modes.trim().isEmpty())
		{
			return null;
		}
		String[] decl = modes.trim().split("\\s*,\\s*");
		StringBuilder in = new StringBuilder();
		for (int i = 0; i < args.length; i++)
		{
			String[] mn = decl[i].split("\\s+");
			int io = mn[0].equalsIgnoreCase("IN") ? 0 : (mn[0].equalsIgnoreCase("OUT") ? 1 : 2);
			if (io != 1)
			{
				in.append(in.length() == 0 ? "" : ", ").append(args[i]);
			}
			if (args[i].trim().equals("?"))
			{
				c.slot(io, mn[1]);
			}
		}
		c.sql = "SELECT * FROM " + m.group(2) + "(" + in + ")";
		return c;
	}

	private void slot(int io, String name)
	{
		Col c = new Col();
		c.io = io;
		c.name = name;
		slots.add(c);
	}

	/** Turns the H2 query's parameters (IN, INOUT) and columns (INOUT, OUT) into the call's parameters. */
	void describe(Session.Stmt s)
	{
		Col[] params = new Col[slots.size()];
		int in = 0;
		int out = 0;
		for (int i = 0; i < params.length; i++)
		{
			Col slot = slots.get(i);
			params[i] = slot.io == 0 ? s.params[in++] : s.cols[out++];
			in += slot.io == 2 ? 1 : 0;
			params[i].io = slot.io;
			params[i].name = slot.name;
		}
		s.params = params;
		s.cols = new Col[0];
		s.retType = 161;
	}

	/** Runs the H2 query with the IN and INOUT values and puts the out values into the reply. */
	static void run(Session.Stmt s, Object[] values, Buf r) throws SQLException
	{
		int k = 1;
		for (int i = 0; i < s.params.length; i++)
		{
			if (s.params[i].io != 1)
			{
				s.ps.setObject(k++, values[i]);
			}
		}
		ResultSet rs = s.ps.executeQuery();
		boolean row = rs.next();
		int j = 1;
		int n = 0;
		for (Col c : s.params)
		{
			if (c.io == 0)
			{
				continue;
			}
			n++;
			Codec.field(r, row ? Codec.read(rs, j++, c.dtype) : null, c.dtype);
		}
		rs.close();
		r.set(32, n, 2);
	}
}
