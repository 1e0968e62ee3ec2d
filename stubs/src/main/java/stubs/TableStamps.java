/* Part of the stand-in for the database server (see StandInServer), not the real host: table timestamps for the result set cache. */
package stubs;

import java.sql.Connection;

import org.h2.command.Prepared;
import org.h2.command.query.Query;
import org.h2.engine.SessionLocal;
import org.h2.jdbc.JdbcConnection;
import org.h2.table.Table;

import stubs.Codec.Buf;

/**
 * Table timestamps for the client's result set cache: a table's id is its H2 object id and its
 * timestamp the H2 modification count of its last data change.
 */
final class TableStamps
{
	private static SessionLocal session(Connection h2)
	{
		return (SessionLocal) ((JdbcConnection) h2).getSession();
	}

	/** Appends the tables a query reads (u16 count, then i32 id and i64 stamp each) and puts their offset at i32@55. */
	static void append(Connection h2, String sql, Buf r)
	{
		Prepared p;
		try
		{
			p = session(h2).prepare(sql);
		}
		catch (RuntimeException e)
		{
			return; // SQL the session rewrote before H2 saw it: no stamps
		}
		if (!(p instanceof Query))
		{
			return;
		}
		r.set(55, r.n, 4);
		r.le(((Query) p).getTables().size(), 2);
		for (Table t : ((Query) p).getTables())
		{
			r.le(t.getId(), 4).le(t.getMaxDataModificationId(), 8);
		}
	}

	/** 71: the stamps of the asked table ids, -1 for a table that is gone. */
	static void answer(Connection h2, byte[] q, Buf r)
	{
		int n = (int) Codec.get(q, 20, 2);
		r.set(20, n, 2);
		for (int i = 0; i < n; i++)
		{
			long id = Codec.get(q, 64 + 4 * i, 4);
			long ts = -1;
			for (Table t : session(h2).getDatabase().getAllTablesAndViews())
			{
				if (t.getId() == id)
				{
					ts = t.getMaxDataModificationId();
				}
			}
			r.le(ts, 8);
		}
	}
}
