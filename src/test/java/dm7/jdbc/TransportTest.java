package dm7.jdbc;

import static org.junit.Assert.*;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Properties;
import java.util.Random;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import dm7.jdbc.driver.DmdbConnection;
import stubs.Transport;

/**
 * Compressed, encrypted and SSL transport.
 */
public class TransportTest extends StandInTestBase
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Before
	public void plainServer()
	{
		server.transport = new Transport();
	}

	/**
	 * Settings come as name and value pairs, read two at a time.
	 */
	private static Connection connect(String... settings) throws Exception
	{
		Properties props = new Properties();
		props.setProperty("user", USER);
		props.setProperty("password", PASSWORD);
		for (int i = 0; i < settings.length; i += 2)
		{
			props.setProperty(settings[i], settings[i + 1]);
		}
		return DriverManager.getConnection(url, props);
	}

	/** Reads 20 rows of over 9000 characters each, then closes the connection. */
	private static void readBigRows(Connection conn) throws Exception
	{
		// Row x holds 9000 + x copies of char(64 + x), so each row exceeds 9000 characters and its
		// last character tells the rows apart; for x = 20 the string is 9020 long.
		ResultSet rs = conn.createStatement().executeQuery("select x, repeat(char(64 + x), 9000 + x) from system_range(1, 20)");
		for (int i = 1; i <= 20; i++)
		{
			assertTrue(rs.next());
			String s = rs.getString(2);
			assertEquals(9000 + i, s.length());
			assertEquals((char) (64 + i), s.charAt(s.length() - 1));
		}
		assertFalse(rs.next());
		conn.close();
	}

	@Test
	public void compressesBodies() throws Exception
	{
		for (int mode = 1; mode <= 2; mode++)
		{
			server.transport.compress = mode;
			Connection conn = connect("isCompress", "true");
			assertTrue(conn.unwrap(DmdbConnection.class).isCompress());
			readBigRows(conn);
		}
		// compressed messages too long for the first buffer, the second longer than the first
		server.transport.compress = 1;
		Connection conn = connect("isCompress", "true");
		exec(conn, "create table tc(v varbinary(40000))");
		PreparedStatement ps = conn.prepareStatement("insert into tc values(?)");
		// Seed 1 gives the same bytes on every run.
		Random random = new Random(1);
		for (int n : new int[] { 32560, 32767 })
		{
			byte[] v = new byte[n];
			random.nextBytes(v);
			ps.setBytes(1, v);
			assertEquals(1, ps.executeUpdate());
		}
		conn.close();
	}

	@Test
	public void encryptsPasswordAndMessages() throws Exception
	{
		server.transport.keyExchange = true;
		readBigRows(connect());
		server.transport.compress = 1;
		for (int type : new int[] { 128, 256, 512, 1024, 2048 })
		{
			for (int mode : new int[] { 1, 2, 4, 8 })
			{
				// The cipher value ORs a type with a mode, so the loops cover all 20 pairs, each
				// over a compressed connection.
				server.transport.cipher = type | mode;
				readBigRows(connect("isCompress", "true"));
			}
		}
		server.transport.cipher = 4096;
		readBigRows(connect());
	}

	@Test
	public void switchesToSsl() throws Exception
	{
		File dir = tmp.getRoot();
		String keytool = new File(System.getProperty("java.home"), "bin/keytool").getPath();
		// The key pair is exported as a certificate and imported into a truststore, all within the
		// temporary folder where keytool runs.
		keytool(keytool, "-genkeypair", "-alias", "standin", "-keyalg", "RSA", "-dname", "CN=localhost", "-keystore", "keystore");
		keytool(keytool, "-exportcert", "-alias", "standin", "-keystore", "keystore", "-file", "cert");
		keytool(keytool, "-importcert", "-noprompt", "-alias", "standin", "-file", "cert", "-keystore", "truststore");
		server.transport.sslDir = dir.getPath();
		server.transport.sslPass = "standin";
		for (int ssl = 1; ssl <= 2; ssl++)
		{
			server.transport.ssl = ssl;
			readBigRows(connect("sslFilesPath", dir.getPath(), "sslKeystorePass", "standin"));
		}
	}

	private void keytool(String... args) throws Exception
	{
		// Appends the store password to every keytool command; the process runs in the temporary
		// folder, shares this JVM's console and must exit with 0.
		String[] cmd = new String[args.length + 2];
		System.arraycopy(args, 0, cmd, 0, args.length);
		cmd[args.length] = "-storepass";
		cmd[args.length + 1] = "standin";
		Process p = new ProcessBuilder(cmd).directory(tmp.getRoot()).inheritIO().start();
		assertEquals(0, p.waitFor());
	}
}
