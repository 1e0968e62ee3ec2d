/* Part of the stand-in for the database server (see StandInServer), not the real host: one client session. */
package stubs;

import java.io.IOException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.Codec.Buf;
import stubs.Codec.Col;

/**
 * One client connection: reads requests, runs them through the command table against this
 * client's own H2 session, and writes one reply per request.
 */
final class Session implements Runnable
{
	/** A command handler: request bytes (header and body) in, reply (header at 0..63) out. */
	interface Cmd
	{
		void run(byte[] q, Buf r) throws Exception;
	}

	/** Reply bytes over this size end the rows put into one reply. */
	private static final int ROW_BUDGET = 32000;
	private static final Pattern AUTOCMT = Pattern.compile("(?is)\\s*SELECT\\s+DM_SET_SESSION_AUTOCMT\\s*\\(\\s*([01])\\s*\\)\\s*;?\\s*");
	private static final Pattern READONLY = Pattern.compile("(?is)\\s*SP_SET_SESSION_READONLY\\s*\\(\\s*([01])\\s*\\)\\s*;?\\s*");

	/** A statement handle: the prepared H2 statement, its descriptions and its open rows. */
	static final class Stmt
	{
		String sql;
		PreparedStatement ps;
		int retType;
		Col[] params = new Col[0];
		Col[] cols = new Col[0];
		boolean bdta, retIds, ignErr;
		Calls call;
		int special = -1, specialArg;
		List<Object[]> rows;
		Col[] rowCols;
		boolean rowid;
		Map<Integer, Buf> putData = new HashMap<Integer, Buf>();
	}

	private final StandInServer server;
	private final Socket socket;
	private final Transport.Link link;
	private final ExtAuth ext = new ExtAuth();
	private final Map<Integer, Cmd> cmds = new HashMap<Integer, Cmd>();
	private final Map<Integer, Stmt> stmts = new HashMap<Integer, Stmt>();
	private Connection h2;
	private final Lobs lobs = new Lobs(() -> h2, cmds);
	/** H2 ignores Connection.setReadOnly, so a read-only session is kept and enforced here. */
	private boolean bdtaAsked, transOpen, readOnly;
	private int nextHandle = 1, execId;

	Session(StandInServer server, Socket socket) throws IOException
	{
		this.server = server;
		this.socket = socket;
		link = server.transport.new Link(socket);
		cmds.put(200, this::startup);
		cmds.put(1, this::login);
		cmds.put(3, this::alloc);
		cmds.put(4, this::free);
		cmds.put(5, this::prepare);
		cmds.put(6, this::execute);
		cmds.put(13, this::execute);
		cmds.put(7, this::fetch);
		cmds.put(8, (q, r) -> endTrans(true));
		cmds.put(9, (q, r) -> endTrans(false));
		cmds.put(14, this::putData);
		cmds.put(17, (q, r) -> stmt(q).rows = null);
		cmds.put(27, (q, r) -> stmt(q));
		cmds.put(44, this::moreResult);
		cmds.put(52, this::isolation);
		cmds.put(60, (q, r) -> Xa.run(h2, q, r));
		cmds.put(90, (q, r) -> stmt(q).putData.clear());
		cmds.put(71, (q, r) -> TableStamps.answer(h2, q, r));
	}

	@Override
	public void run()
	{
		try
		{
			while (true)
			{
				link.write(handle(link.read()));
			}
		}
		catch (IOException e)
		{
			// client gone
		}
		finally
		{
			close();
		}
	}

	void close()
	{
		try
		{
			socket.close();
			if (h2 != null)
			{
				h2.close();
			}
		}
		catch (Exception e)
		{
			// already closed
		}
		server.ended(this);
	}

	private byte[] handle(byte[] q)
	{
		int cmd = (int) Codec.get(q, 4, 2);
		Buf r = new Buf();
		r.le(0, 64);
		int code = 0;
		try
		{
			Cmd c = cmds.get(cmd);
			if (c == null || (h2 == null && cmd != 200 && cmd != 1))
			{
				throw new SQLException("command " + cmd + " not served", "HY000", 6);
			}
			c.run(q, r);
			code = (int) Codec.get(r.b, 10, 4);
		}
		catch (Exception e)
		{
			r = new Buf();
			r.le(0, 64).le(0, 12).len4(Codec.utf8(e.getMessage() == null ? e.toString() : e.getMessage()));
			code = e instanceof SQLException && ((SQLException) e).getErrorCode() != 0 ? -Math.abs(((SQLException) e).getErrorCode()) : -1;
			if (e instanceof LoginException)
			{
				code = -1200;
			}
		}
		r.set(0, cmd == 3 ? Codec.get(r.b, 0, 4) : Codec.get(q, 0, 4), 4);
		r.set(4, cmd, 2);
		r.set(10, code, 4);
		return r.trim();
	}

	private void startup(byte[] q, Buf r) throws Exception
	{
		bdtaAsked = q[30] != 0;
		r.set(28, 1, 4);
		r.b[42] = (byte) (bdtaAsked ? 2 : 0);
		r.le(0, 16).len4(Codec.utf8(StandInServer.VERSION));
		ext.startup(q, r);
		link.startup(q, r);
	}

	static final class LoginException extends SQLException
	{
		LoginException(SQLException e)
		{
			super(e.getMessage(), e.getSQLState(), e.getErrorCode(), e);
		}
	}

	private void login(byte[] q, Buf r) throws Exception
	{
		int off = ext.signed(q);
		int n = (int) Codec.get(q, off, 4);
		String user = new String(link.clear(Arrays.copyOfRange(q, off + 4, off + 4 + n)), StandardCharsets.UTF_8);
		off += 4 + n;
		n = (int) Codec.get(q, off, 4);
		String password = new String(link.clear(Arrays.copyOfRange(q, off + 4, off + 4 + n)), StandardCharsets.UTF_8);
		String ip = socket.getInetAddress().getHostAddress();
		String[] last;
		try
		{
			h2 = ext.open(server, q, off + 4 + n, user, password);
			last = server.loggedIn(user, ip);
		}
		catch (SQLException e)
		{
			server.failed(user);
			throw new LoginException(e);
		}
		int iso = (int) Codec.get(q, 24, 4);
		if (iso != -1)
		{
			h2.setTransactionIsolation(jdbcIso(iso));
		}
		readOnly = q[32] != 0;
		r.set(20, 32767, 4);
		r.set(24, 10000, 4);
		r.b[28] = 1;
		r.set(29, dmIso(h2.getTransactionIsolation()), 4);
		r.b[33] = 1;
		r.set(40, TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000, 2);
		r.le(0, 16).len4(Codec.utf8("STANDIN")).len4(Codec.utf8(h2.getSchema()));
		r.len4(Codec.utf8(last[0])).len4(Codec.utf8(last[1])).le(Integer.parseInt(last[2]), 4).le(0, 4).le(0, 4);
		r.len4(Codec.utf8(server.guid())).len4(Codec.utf8(server.dbName()));
		if (q[40] != 0 && server.standby() != null)
		{
			r.b[42] = 1;
			r.len4(Codec.utf8("127.0.0.1")).le(server.standby().getPort(), 4).le(0, 2);
		}
	}

	private static int jdbcIso(int dm)
	{
		switch (dm)
		{
		case 0:
			return Connection.TRANSACTION_READ_UNCOMMITTED;
		case 3:
			return Connection.TRANSACTION_SERIALIZABLE;
		default:
			return Connection.TRANSACTION_READ_COMMITTED;
		}
	}

	private static int dmIso(int jdbc)
	{
		switch (jdbc)
		{
		case Connection.TRANSACTION_READ_UNCOMMITTED:
			return 0;
		case Connection.TRANSACTION_SERIALIZABLE:
			return 3;
		default:
			return 1;
		}
	}

	private void isolation(byte[] q, Buf r) throws SQLException
	{
		h2.setTransactionIsolation(jdbcIso((int) Codec.get(q, 20, 4)));
	}

	private void alloc(byte[] q, Buf r)
	{
		int h = nextHandle++;
		stmts.put(h, new Stmt());
		r.set(0, h, 4);
		r.b[20] = 1;
	}

	private Stmt stmt(byte[] q)
	{
		int h = (int) Codec.get(q, 0, 4);
		Stmt s = stmts.get(h);
		if (s == null)
		{
			s = new Stmt();
			stmts.put(h, s);
		}
		return s;
	}

	private void free(byte[] q, Buf r) throws SQLException
	{
		Stmt s = stmts.remove((int) Codec.get(q, 0, 4));
		if (s != null && s.ps != null)
		{
			s.ps.close();
		}
	}

	private void endTrans(boolean commit) throws SQLException
	{
		if (commit)
		{
			h2.commit();
		}
		else
		{
			h2.rollback();
		}
		transOpen = false;
	}

	private void setAutoCommit(boolean on) throws SQLException
	{
		if (h2.getAutoCommit() != on)
		{
			h2.setAutoCommit(on);
			transOpen = false;
		}
	}

	/** 5: prepare, or with the exec_direct flag prepare and execute at once. */
	private void prepare(byte[] q, Buf r) throws Exception
	{
		Stmt s = stmt(q);
		if (s.ps != null)
		{
			s.ps.close();
		}
		int end = 64;
		while (end < q.length && q[end] != 0)
		{
			end++;
		}
		s.sql = new String(q, 64, end - 64, StandardCharsets.UTF_8);
		s.bdta = bdtaAsked && q[35] != 0;
		s.retIds = q[38] != 0;
		s.rows = null;
		s.putData.clear();
		String sql = s.sql.replace(" WHERE ROWID=?", " WHERE _ROWID_=?");
		s.special = -1;
		Matcher m = AUTOCMT.matcher(sql);
		if (m.matches())
		{
			s.special = 0;
			s.specialArg = m.group(1).charAt(0) - '0';
			sql = "SELECT " + s.specialArg;
		}
		m = READONLY.matcher(sql);
		if (m.matches())
		{
			s.special = 1;
			s.specialArg = m.group(1).charAt(0) - '0';
			sql = "SELECT " + s.specialArg;
		}
		s.call = UserTypes.call(h2, sql);
		sql = s.call != null ? s.call.sql : PlArrays.rewrite(sql);
		setAutoCommit(q[20] != 0);
		s.ps = s.retIds ? h2.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS) : h2.prepareStatement(sql);
		s.cols = Codec.columns(s.ps.getMetaData());
		s.rowid = withRowid(s, sql);
		s.retType = s.special == 1 ? 154 : (s.ps.getMetaData() != null ? 160 : retType(s.sql));
		limits(s, Codec.get(q, 27, 8), (int) Codec.get(q, 41, 4));
		if (q[21] != 0)
		{
			run(s, new ArrayList<Object[]>(), r);
			return;
		}
		ParameterMetaData pm = s.ps.getParameterMetaData();
		s.params = new Col[pm.getParameterCount()];
		for (int i = 1; i <= s.params.length; i++)
		{
			s.params[i - 1] = Codec.map(pm.getParameterType(i), pm.getParameterTypeName(i), pm.getPrecision(i), pm.getScale(i));
			s.params[i - 1].nullable = pm.isNullable(i) != ParameterMetaData.parameterNoNulls;
		}
		if (s.call != null)
		{
			s.call.describe(s);
		}
		r.set(20, s.retType, 2);
		r.set(22, s.params.length, 2);
		r.set(24, s.cols.length, 2);
		r.set(34, transStatus(), 4);
		for (Col c : s.params)
		{
			Codec.desc(r, c, c.io, false, true);
		}
		UserTypes.typeDescs(r, s.params);
		for (Col c : s.cols)
		{
			Codec.desc(r, c, 0, true, false);
		}
		UserTypes.typeDescs(r, s.cols);
	}

	/**
	 * A query on one table is updatable: it runs with H2's _ROWID_ as a hidden first column, whose
	 * value goes out as each row's rowid, and the driver's "WHERE ROWID=?" is read as _ROWID_.
	 */
	private boolean withRowid(Stmt s, String sql) throws SQLException
	{
		if (s.call != null || s.cols.length == 0 || !sql.trim().toUpperCase().startsWith("SELECT ") || sql.toUpperCase().contains("DISTINCT"))
		{
			return false;
		}
		for (Col c : s.cols)
		{
			if (c.table == null || c.table.length() == 0 || !c.table.equals(s.cols[0].table))
			{
				return false;
			}
		}
		try
		{
			PreparedStatement ps = h2.prepareStatement("SELECT _ROWID_, " + sql.trim().substring(7));
			s.ps.close();
			s.ps = ps;
			return true;
		}
		catch (SQLException e)
		{
			return false;
		}
	}

	private static int retType(String sql)
	{
		String w = sql.trim().split("[\\s(\"]+", 2)[0].toUpperCase();
		if (w.equals("INSERT"))
		{
			return 157;
		}
		if (w.equals("DELETE"))
		{
			return 158;
		}
		if (w.equals("UPDATE") || w.equals("MERGE"))
		{
			return 159;
		}
		if (w.equals("COMMIT"))
		{
			return 147;
		}
		if (w.equals("ROLLBACK"))
		{
			return 148;
		}
		if (w.equals("SAVEPOINT"))
		{
			return 151;
		}
		if (w.equals("SET") && sql.trim().toUpperCase().matches("SET\\s+SCHEMA\\s.*"))
		{
			return 153;
		}
		return 154;
	}

	private static void limits(Stmt s, long maxRows, int timeout) throws SQLException
	{
		s.ps.setLargeMaxRows(maxRows == Long.MAX_VALUE || maxRows < 0 ? 0 : maxRows);
		s.ps.setQueryTimeout(timeout > 0 ? timeout : 0);
	}

	private int transStatus() throws SQLException
	{
		return transOpen && !h2.getAutoCommit() ? 1 : 0;
	}

	/** 6 / 13: execute a prepared statement with rows of parameter values. */
	private void execute(byte[] q, Buf r) throws Exception
	{
		Stmt s = stmt(q);
		if (s.ps == null)
		{
			throw new SQLException("statement not prepared", "HY010", 6);
		}
		setAutoCommit(q[20] != 0);
		s.ignErr = q[49] != 0;
		limits(s, Codec.get(q, 40, 8), (int) Codec.get(q, 52, 4));
		int np = (int) Codec.get(q, 21, 2);
		long nrows = Codec.get(q, 24, 8);
		int off = 64;
		int[] io = new int[np];
		int[] types = new int[np];
		for (int i = 0; i < np; i++)
		{
			io[i] = q[off];
			types[i] = (int) Codec.get(q, off + 1, 4);
			// 117 array, 119 class, 121 record, 122 static array: the packed description follows
			off += 13 + (types[i] >= 117 && types[i] != 120 ? (int) Codec.get(q, off + 5, 4) : 0);
		}
		List<Object[]> rows = new ArrayList<Object[]>();
		for (long k = 0; k < nrows && np > 0; k++)
		{
			Object[] row = new Object[np];
			for (int i = 0; i < np; i++)
			{
				if (io[i] == 1)
				{
					continue;
				}
				int len = (int) Codec.get(q, off, 2);
				off += 2;
				if (len == 0xFFFE)
				{
					continue;
				}
				byte[] v;
				if (len == 0xFFFA)
				{
					v = new byte[0];
				}
				else if (len == 0 && s.putData.containsKey(i))
				{
					v = s.putData.remove(i).trim();
				}
				else
				{
					v = Arrays.copyOfRange(q, off, off + len);
					off += len;
				}
				row[i] = Codec.decode(v, types[i]);
			}
			rows.add(row);
		}
		run(s, rows, r);
	}

	/** 14: a chunk of an off-row parameter value, kept until the next execute. */
	private void putData(byte[] q, Buf r)
	{
		Stmt s = stmt(q);
		int i = (int) Codec.get(q, 20, 2);
		int len = (int) Codec.get(q, 64, 4);
		Buf b = s.putData.get(i);
		if (b == null)
		{
			b = new Buf();
			s.putData.put(i, b);
		}
		b.bytes(Arrays.copyOfRange(q, 68, 68 + len));
	}

	private void run(Stmt s, List<Object[]> params, Buf r) throws SQLException
	{
		if (s.call != null)
		{
			transOpen = true;
			header(s, r, 161);
			Calls.run(s, params.isEmpty() ? new Object[s.params.length] : params.get(0), r);
			return;
		}
		if (s.special == 0)
		{
			h2.setAutoCommit(s.specialArg == 1);
		}
		else if (s.special == 1)
		{
			readOnly = s.specialArg == 1;
		}
		if (readOnly && s.retType >= 157 && s.retType <= 159)
		{
			throw new SQLException("read-only session", "25006", 1100);
		}
		if (params.size() > 1)
		{
			// row by row: without the ignore-errors flag the first failing row ends the batch,
			// with it the failing rows are reported after the counts (sqlcode 121)
			long[] counts = new long[params.size()];
			List<Long> ids = new ArrayList<Long>();
			Buf errs = new Buf();
			int nerr = 0;
			transOpen = true;
			for (int k = 0; k < counts.length; k++)
			{
				bind(s, params.get(k));
				try
				{
					counts[k] = s.ps.executeLargeUpdate();
					if (s.retIds)
					{
						ids.addAll(keys(s));
					}
				}
				catch (SQLException e)
				{
					if (!s.ignErr)
					{
						throw e;
					}
					counts[k] = Statement.EXECUTE_FAILED;
					byte[] m = Codec.utf8(e.getMessage());
					errs.le(k, 4).le(-Math.abs(e.getErrorCode()), 4).le(m.length, 2).bytes(m);
					nerr++;
				}
			}
			header(s, r, 0);
			r.b[59] = 1;
			r.le(counts.length, 4);
			for (long c : counts)
			{
				r.le(c, 8);
			}
			if (s.retIds)
			{
				r.b[59] |= 2;
				r.le(ids.size(), 4);
				for (long id : ids)
				{
					r.le(id, 8);
				}
			}
			if (nerr > 0)
			{
				r.set(10, 121, 4);
				r.le(0, 4).le(nerr, 4).bytes(errs.trim());
			}
			return;
		}
		if (params.size() == 1)
		{
			bind(s, params.get(0));
		}
		s.rows = null;
		int ret = s.retType;
		transOpen = ret != 147 && ret != 148;
		if (s.ps.execute() && s.special != 1)
		{
			ResultSet rs = s.ps.getResultSet();
			s.rowCols = Codec.columns(rs.getMetaData());
			int skip = s.rowid ? 1 : 0;
			s.rowCols = Arrays.copyOfRange(s.rowCols, skip, s.rowCols.length);
			s.rows = new ArrayList<Object[]>();
			while (rs.next())
			{
				Object[] row = new Object[s.rowCols.length + skip];
				for (int i = 0; i < s.rowCols.length; i++)
				{
					row[i] = lobs.read(rs, i + 1 + skip, s.rowCols[i].dtype);
				}
				if (s.rowid)
				{
					row[s.rowCols.length] = rs.getLong(1);
				}
				s.rows.add(row);
			}
			rs.close();
			header(s, r, 160);
			r.set(22, s.rowCols.length, 2);
			r.set(24, s.rows.size(), 8);
			for (Col c : s.rowCols)
			{
				Codec.desc(r, c, 0, true, false);
			}
			// bdta has no form for user types
			s.bdta &= !UserTypes.typeDescs(r, s.rowCols);
			int n = putRows(s, r, 0, Long.MAX_VALUE);
			r.set(35, n, 4);
			TableStamps.append(h2, s.sql, r);
			r.b[34] = (byte) (s.rowid ? 1 : 0);
			if (s.bdta)
			{
				r.b[43] = 2;
				r.set(44, s.rowid ? s.rowCols.length : -1, 2);
			}
			return;
		}
		header(s, r, ret);
		r.set(24, ret == 154 && s.special == 1 ? 0 : Math.max(s.ps.getLargeUpdateCount(), 0), 8);
		if (ret == 157 && s.retIds)
		{
			List<Long> ids = keys(s);
			if (!ids.isEmpty())
			{
				r.set(43, ids.get(0), 8);
				r.b[59] = 2;
			}
		}
		if (ret == 153)
		{
			r.len4(Codec.utf8(h2.getSchema()));
		}
	}

	private void header(Stmt s, Buf r, int ret) throws SQLException
	{
		r.set(20, ret, 2);
		r.set(51, ++execId, 4);
		r.set(60, transStatus(), 4);
	}

	private static List<Long> keys(Stmt s) throws SQLException
	{
		List<Long> ids = new ArrayList<Long>();
		ResultSet rs = s.ps.getGeneratedKeys();
		while (rs.next())
		{
			ids.add(rs.getLong(1));
		}
		rs.close();
		return ids;
	}

	private static void bind(Stmt s, Object[] p) throws SQLException
	{
		for (int i = 0; i < p.length; i++)
		{
			s.ps.setObject(i + 1, p[i]);
		}
	}

	/** Puts rows from the cursor position into the reply, at most want and about ROW_BUDGET bytes. */
	private int putRows(Stmt s, Buf r, int from, long want)
	{
		int n = 0;
		int size = 0;
		while (from + n < s.rows.size() && n < want && (n == 0 || size < ROW_BUDGET))
		{
			for (int i = 0; i < s.rowCols.length; i++)
			{
				Object v = s.rows.get(from + n)[i];
				size += 10 + (v == null ? 0 : Codec.encode(v, s.rowCols[i].dtype, s.bdta).length);
			}
			n++;
		}
		if (n > 0)
		{
			if (s.bdta)
			{
				Codec.bdta(r, s.rowCols, s.rows, from, n);
			}
			else
			{
				Codec.records(r, s.rowCols, s.rows, from, n);
			}
		}
		return n;
	}

	/** 7: more rows of the open result from the cursor position; sqlcode 100 past the end. */
	private void fetch(byte[] q, Buf r) throws SQLException
	{
		Stmt s = stmt(q);
		if (s.rows == null)
		{
			throw new SQLException("no open cursor", "24000", 6);
		}
		long pos = Codec.get(q, 20, 8);
		long want = Codec.get(q, 28, 8);
		int n = pos < s.rows.size() ? putRows(s, r, (int) pos, want) : 0;
		r.set(20, s.rows.size(), 8);
		r.set(28, n, 4);
		if (n == 0)
		{
			r.set(10, 100, 4);
		}
	}

	/** 44: H2 gives one result per statement, so there is never another one. */
	private void moreResult(byte[] q, Buf r) throws SQLException
	{
		stmt(q).rows = null;
		r.set(20, 154, 2);
		r.set(24, -1, 8);
		r.set(60, transStatus(), 4);
	}
}
