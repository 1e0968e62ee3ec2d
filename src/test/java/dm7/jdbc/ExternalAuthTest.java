/*
 * Checks connecting with operating system authentication, a native cipher library, a uKey and
 * Kerberos. Each test builds connection properties through connect and proves the session by
 * query, which reads fifty rows and expects the session user to be USER. Before connecting, the
 * cipher and Kerberos tests change shared settings: the server's transport, the global cipher
 * path, the server keytab and a system property.
 */
package dm7.jdbc;

import static org.junit.Assert.*;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

import org.apache.kerby.kerberos.kerb.server.SimpleKdcServer;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import dm7.jdbc.desc.DmSvcConf;

/**
 * OS authentication, the external cipher library, the uKey and Kerberos, with the
 * native stand-ins of stubs/native and a Kerberos KDC started here.
 */
public class ExternalAuthTest extends StandInTestBase
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Takes settings as name, value pairs, so the array must have even length; no user or password
	 * is passed apart from these properties.
	 */
	private static Connection connect(String... settings) throws SQLException
	{
		Properties props = new Properties();
		for (int i = 0; i < settings.length; i += 2)
		{
			props.setProperty(settings[i], settings[i + 1]);
		}
		return DriverManager.getConnection(url, props);
	}

	private static void query(Connection conn) throws SQLException
	{
		// Reads all fifty rows before checking current_user on the last one, then closes the
		// connection.
		ResultSet rs = conn.createStatement().executeQuery("select x * x, current_user from system_range(1, 50) order by x");
		for (int i = 1; i <= 50; i++)
		{
			assertTrue(rs.next());
			assertEquals(i * i, rs.getInt(1));
		}
		assertEquals(USER, rs.getString(2));
		conn.close();
	}

	@Test
	public void osAuthentication() throws Exception
	{
		// No user or password is given here: the SYSDBA type alone must log in as USER. Type "1"
		// with a password is refused with 6073.
		query(connect("osAuthType", "SYSDBA"));
		try
		{
			connect("osAuthType", "1", "user", USER, "password", PASSWORD);
			fail();
		}
		catch (SQLException e)
		{
			assertEquals(6073, e.getErrorCode());
		}
	}

	@Test
	public void externalCipherLibrary() throws Exception
	{
		server.transport.keyExchange = true;
		server.transport.cipher = 5001;
		// Points the global configuration at the cyt_java library file, as this platform names it,
		// inside java.library.path. The finally block resets it and the server transport so later
		// tests connect without the cipher.
		DmSvcConf.globalDmSvcConf.setCipherPath(new File(System.getProperty("java.library.path"), System.mapLibraryName("cyt_java")).getPath());
		try
		{
			query(connect("user", USER, "password", PASSWORD));
		}
		finally
		{
			server.transport = new stubs.Transport();
			DmSvcConf.globalDmSvcConf.setCipherPath(null);
		}
	}

	@Test
	public void uKey() throws Exception
	{
		query(connect("user", USER, "password", PASSWORD, "uKeyName", "ukey", "uKeyPin", "1234"));
		try
		{
			connect("user", USER, "password", PASSWORD, "uKeyName", "ukey", "uKeyPin", "4321");
			fail();
		}
		catch (SQLException e)
		{
			assertEquals(6001, e.getErrorCode());
		}
	}

	@Test
	public void kerberos() throws Exception
	{
		File dir = tmp.newFolder();
		SimpleKdcServer kdc = new SimpleKdcServer();
		kdc.setWorkDir(dir);
		kdc.setKdcHost("localhost");
		kdc.setAllowUdp(false);
		// Opening and closing a socket on port 0 picks a free TCP port for the KDC, which listens
		// on TCP only.
		try (ServerSocket s = new ServerSocket(0))
		{
			kdc.setKdcTcpPort(s.getLocalPort());
		}
		kdc.init();
		kdc.start();
		try
		{
			// Creates the service principal host/localhost and the client principal USER, each
			// exported to its own keytab. The client's keytab feeds the login configuration and
			// the server's goes to the server side.
			kdc.createPrincipals("host/localhost", USER);
			File keytab = new File(dir, "client.keytab");
			kdc.exportPrincipal(USER, keytab);
			server.keytab = new File(dir, "server.keytab");
			kdc.exportPrincipal("host/localhost", server.keytab);
			File conf = new File(dir, "login.conf");
			Files.write(conf.toPath(), ("com.sun.security.jgss.krb5.initiate { com.sun.security.auth.module.Krb5LoginModule required"
					+ " useKeyTab=true keyTab=\"" + keytab + "\" principal=\"" + USER + "\" doNotPrompt=true; };").getBytes());
			System.setProperty("java.security.krb5.conf", new File(dir, "krb5.conf").getPath());
			// "///" alone leaves the principal to the login configuration.
			query(connect("user", "///", "kerberosLoginConfPath", conf.getPath()));
		}
		finally
		{
			kdc.stop();
		}
	}
}
