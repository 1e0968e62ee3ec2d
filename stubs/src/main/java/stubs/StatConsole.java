/* Part of the stand-in for the database server (see StandInServer), not the real host: launcher of the statistics console with the stand-in server. */
package stubs;

import java.net.InetSocketAddress;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;

import dm7.jdbc.stat.support.StatViewServlet;

/**
 * Starts the stand-in server and Jetty serving the driver's statistics console at /dmjdbc/*.
 * Arguments: DB_PORT HTTP_PORT [SQL...] (0 takes a free port); the SQL runs through the driver
 * with statEnable=true, so the console has figures of this process to show.
 */
public class StatConsole
{
	public static void main(String[] args) throws Exception
	{
		StandInServer db = new StandInServer(Integer.parseInt(args[0]), "SYSDBA", "SYSDBA001");
		db.start();
		Server http = start(Integer.parseInt(args[1]));
		Connection conn = DriverManager.getConnection("jdbc:dm://localhost:" + db.getPort() + "?statEnable=true",
				"SYSDBA", "SYSDBA001");
		Statement stmt = conn.createStatement();
		for (int i = 2; i < args.length; i++)
		{
			stmt.execute(args[i]);
		}
		System.out.println("stand-in server on 127.0.0.1:" + db.getPort() + ", console at http://127.0.0.1:"
				+ port(http) + "/dmjdbc/");
		http.join();
	}

	/** Jetty on 127.0.0.1 with StatViewServlet mapped at /dmjdbc/*. */
	public static Server start(int port) throws Exception
	{
		Server server = new Server(new InetSocketAddress("127.0.0.1", port));
		ServletContextHandler context = new ServletContextHandler();
		context.addServlet(StatViewServlet.class, "/dmjdbc/*");
		server.setHandler(context);
		server.start();
		return server;
	}

	public static int port(Server server)
	{
		return ((ServerConnector) server.getConnectors()[0]).getLocalPort();
	}
}
