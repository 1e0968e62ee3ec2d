/*
 * Stand-in for the database server: this is NOT the real host the driver talks to in production.
 * It speaks the driver's wire protocol (64-byte headers, startup, login, statement handles,
 * prepare/execute/fetch, transactions) exactly as the driver's own code writes and reads it, and
 * hands the SQL to an embedded in-memory H2 database, one H2 session per client connection, so
 * tests can run the driver end to end on this machine. A test declares an ARRAY or STRUCT type
 * with declareType and then uses its name as an H2 column type.
 */
package stubs;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Listens on 127.0.0.1; each accepted client gets a {@link Session} thread. The H2 database
 * lives as long as the server and is created with the given user as its admin.
 */
public class StandInServer
{
	static final String VERSION = "7.1.5.170";
	private static final AtomicInteger SEQ = new AtomicInteger();

	private final int port;
	private final String user, password;
	private final String dbName = "STANDIN" + SEQ.incrementAndGet();
	private final String guid = UUID.randomUUID().toString().replace("-", "").toUpperCase();
	private final org.h2.Driver h2Driver = new org.h2.Driver();
	private final Set<Session> sessions = Collections.synchronizedSet(new HashSet<Session>());
	private final Map<String, String[]> lastLogin = new HashMap<String, String[]>();
	private final Map<String, Integer> failures = new HashMap<String, Integer>();
	/** Transport options for the clients that connect from now on. */
	public Transport transport = new Transport();
	/** Keytab of the service principal with which Kerberos logins are accepted. */
	public File keytab;
	private ServerSocket listener;
	private Connection keeper;
	private Thread acceptor;
	private StandInServer base = this, standby;

	public StandInServer(int port, String user, String password)
	{
		this.port = port;
		this.user = user;
		this.password = password;
	}

	/** Another instance of base's database (start base first); stopping it leaves the database up. */
	public StandInServer(int port, String user, String password, StandInServer base)
	{
		this(port, user, password);
		this.base = base;
	}

	public static void main(String[] args) throws Exception
	{
		StandInServer s = new StandInServer(Integer.parseInt(args[0]), args[1], args[2]);
		s.start();
		System.out.println("stand-in server listening on 127.0.0.1:" + s.getPort());
		s.acceptor.join();
	}

	public synchronized void start() throws IOException, SQLException
	{
		keeper = open(user, password);
		UserTypes.init(keeper);
		if (base != this)
		{
			keeper.createStatement().execute("CREATE TABLE IF NOT EXISTS V$INSTANCE(OGUID INT PRIMARY KEY)");
			PreparedStatement ps = keeper.prepareStatement("MERGE INTO V$INSTANCE VALUES (?)");
			ps.setInt(1, base.guid.hashCode());
			ps.execute();
		}
		listener = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
		acceptor = new Thread(this::accept, "stand-in-" + dbName);
		acceptor.start();
	}

	/** Declares user type name: dtype 117 an array of types[0], 119 an object of the attributes types (H2 or declared types). */
	public void declareType(String name, int dtype, String... types) throws SQLException
	{
		UserTypes.declare(keeper, name, dtype, types);
	}

	/** Names standby in the login replies to clients that ask for one. */
	public void setStandby(StandInServer standby)
	{
		this.standby = standby;
	}

	StandInServer standby()
	{
		return standby;
	}

	public int getPort()
	{
		return listener.getLocalPort();
	}

	public synchronized void stop()
	{
		try
		{
			listener.close();
			acceptor.join(5000);
			Session[] open;
			synchronized (sessions)
			{
				open = sessions.toArray(new Session[0]);
			}
			for (Session s : open)
			{
				s.close();
			}
			if (base == this)
			{
				keeper.createStatement().execute("SHUTDOWN");
			}
			keeper.close();
		}
		catch (Exception e)
		{
			// stopping anyway
		}
	}

	private void accept()
	{
		while (!listener.isClosed())
		{
			try
			{
				Socket so = listener.accept();
				so.setTcpNoDelay(true);
				Session s = new Session(this, so);
				sessions.add(s);
				Thread t = new Thread(s, "stand-in-client");
				t.setDaemon(true);
				t.start();
			}
			catch (IOException e)
			{
				// listener closed
			}
		}
	}

	/**
	 * An H2 session of this server's database; H2 checks the user and password. Only the first, the
	 * base server's keeper, keeps the database open (an admin's setting).
	 */
	Connection open(String user, String password) throws SQLException
	{
		Properties p = new Properties();
		p.setProperty("user", user);
		p.setProperty("password", password);
		return h2Driver.connect("jdbc:h2:mem:" + base.dbName + (base.keeper == null ? ";DB_CLOSE_DELAY=-1" : ""), p);
	}

	/** An H2 session of a user the OS or Kerberos vouched for: only the admin has one. */
	Connection trusted(String name) throws SQLException
	{
		return open(name, name.equalsIgnoreCase(user) ? password : "");
	}

	void ended(Session s)
	{
		sessions.remove(s);
	}

	/** Records a successful login; returns the previous one's IP, time and failures since then. */
	synchronized String[] loggedIn(String user, String ip)
	{
		String key = user.toUpperCase();
		String[] last = lastLogin.get(key);
		Integer failed = failures.remove(key);
		lastLogin.put(key, new String[] { ip, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) });
		return new String[] { last == null ? "" : last[0], last == null ? "" : last[1], String.valueOf(failed == null ? 0 : failed) };
	}

	synchronized void failed(String user)
	{
		String key = user.toUpperCase();
		Integer n = failures.get(key);
		failures.put(key, n == null ? 1 : n + 1);
	}

	String guid()
	{
		return guid;
	}

	String dbName()
	{
		return dbName;
	}
}
