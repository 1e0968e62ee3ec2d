package dm7.jdbc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import stubs.StandInServer;

/**
 * Starts the stand-in server on a free loopback port for the tests of one class.
 */
public abstract class StandInTestBase
{
	protected static final String USER = "SYSDBA";
	protected static final String PASSWORD = "SYSDBA001";
	protected static StandInServer server;
	protected static String url;

	@BeforeClass
	public static void startServer() throws Exception
	{
		// Port 0 lets the system pick a free port, so url can only be built after start, from
		// getPort.
		server = new StandInServer(0, USER, PASSWORD);
		server.start();
		url = "jdbc:dm://localhost:" + server.getPort();
	}

	@AfterClass
	public static void stopServer()
	{
		server.stop();
	}

	protected static Connection connect() throws SQLException
	{
		return DriverManager.getConnection(url, USER, PASSWORD);
	}

	protected static void exec(Connection conn, String... sqls) throws SQLException
	{
		Statement stmt = conn.createStatement();
		for (String sql : sqls)
		{
			stmt.execute(sql);
		}
		stmt.close();
	}
}
