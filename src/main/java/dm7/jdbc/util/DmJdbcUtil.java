/*
 * Static helpers the driver uses internally. They unwrap a connection to its DmdbConnection_bs,
 * and run one-off SQL on a fresh Statement that is always closed, either directly or through the
 * result set that is returned. They also format timestamps for log headers and load classpath
 * resources. Each execute helper creates its own statement, so no state is kept between calls.
 */
package dm7.jdbc.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Date;

import dm7.jdbc.driver.DmdbConnection;
import dm7.jdbc.driver.DmdbConnection_bs;
import dm7.jdbc.driver.DmdbResultSet_bs;
import dm7.jdbc.driver.DmdbStatement_bs;

/**
 * Internal statement helpers, connection unwrapping and resource reading.
 */
public final class DmJdbcUtil
{
	/**
	 * The physical connection behind a proxy or delayed connection; null for other connections.
	 */
	public static DmdbConnection_bs getBaseConnection(Connection conn)
	{
		// Any other Connection, and null, falls through both instanceof tests and gives null.
		if (conn instanceof DmdbConnection)
			return ((DmdbConnection) conn).getRealConn();
		if (conn instanceof DmdbConnection_bs)
			return (DmdbConnection_bs) conn;
		return null;
	}

	/**
	 * The caller closes the returned result set, and that closes the statement opened here.
	 */
	public static ResultSet executeQuery(DmdbConnection_bs conn, String sql) throws SQLException
	{
		Statement stmt = conn.createStatement();
		DmdbResultSet_bs rs;
		try
		{
			rs = (DmdbResultSet_bs) stmt.executeQuery(sql);
		}
		catch (SQLException e)
		{
			// On failure the statement is closed here because no result set exists to close it. A
			// close error is dropped so that the original exception reaches the caller.
			try
			{
				stmt.close();
			}
			catch (SQLException ignored)
			{
			}
			throw e;
		}
		// Set only after the query succeeded, so ownership of stmt passes to the result set
		// exactly once.
		rs.closeStmtFlag = true;
		return rs;
	}

	public static void executeUpdate(DmdbConnection_bs conn, String sql) throws SQLException
	{
		Statement stmt = conn.createStatement();
		try
		{
			// The update count is discarded.
			stmt.executeUpdate(sql);
		}
		finally
		{
			stmt.close();
		}
	}

	public static void executeForRw(DmdbConnection_bs conn, String sql, int rwDestType) throws SQLException
	{
		DmdbStatement_bs stmt = (DmdbStatement_bs) conn.createStatement();
		try
		{
			// rwDestType is passed to the driver statement unchanged.
			stmt.executeForRw(sql, rwDestType);
		}
		finally
		{
			stmt.close();
		}
	}

	/**
	 * Rows of the result, columns separated by a space, rows by LINE_SEPARATOR.
	 */
	public static String executeAndGetExplain(DmdbConnection_bs conn, String sql) throws SQLException
	{
		Statement stmt = conn.createStatement();
		try
		{
			StringBuilder sb = new StringBuilder();
			// execute returns false for an update count, and the result is then the empty string.
			if (stmt.execute(sql))
			{
				ResultSet rs = stmt.getResultSet();
				int cols = rs.getMetaData().getColumnCount();
				while (rs.next())
				{
					// The separator goes before every row except the first, so there is none at
					// the end; rows (a,b) and (c,d) give "a b", LINE_SEPARATOR, "c d".
					if (sb.length() > 0)
						sb.append(StringUtil.LINE_SEPARATOR);
					for (int i = 1; i <= cols; i++)
					{
						if (i > 1)
							sb.append(' ');
						// A SQL NULL column is appended as the text null.
						sb.append(rs.getString(i));
					}
				}
				// An exception while reading skips this close, and the result set is then left to
				// the statement close in the finally block.
				rs.close();
			}
			return sb.toString();
		}
		finally
		{
			stmt.close();
		}
	}

	/**
	 * prefix + current time + suffix.
	 */
	public static String formatTime(String prefix, String suffix)
	{
		// A new formatter on each call, in the default time zone, with millisecond precision.
		return prefix + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date()) + suffix;
	}

	/**
	 * A classpath resource as UTF-8 text, or null when it does not exist.
	 */
	public static String readFromResource(String path) throws IOException
	{
		byte[] bytes = readByteArrayFromResource(path);
		// Decoded as UTF-8 whatever the platform default charset is.
		return bytes == null ? null : new String(bytes, "UTF-8");
	}

	public static byte[] readByteArrayFromResource(String path) throws IOException
	{
		// Looked up through this class's loader, so the path is relative to the classpath root and
		// has no leading slash.
		InputStream in = DmJdbcUtil.class.getClassLoader().getResourceAsStream(path);
		if (in == null)
			return null;
		try
		{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			int n;
			// read returns -1 at the end; the > 0 test also stops on a zero-length read.
			while ((n = in.read(buf)) > 0)
				out.write(buf, 0, n);
			return out.toByteArray();
		}
		finally
		{
			in.close();
		}
	}
}
