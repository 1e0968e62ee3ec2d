/*
 * Upgrades a connection's open socket to TLS. convert picks a socket factory: either the JVM
 * default, or one built from the key and trust stores under sslFilesPath. It layers an SSLSocket
 * over the existing socket and completes the handshake, and only then gives the new socket to the
 * access object. Security failures and I/O failures both surface as SQLException 20002.
 */
package dm7.jdbc.dbaccess.ssl;

import dm7.jdbc.dbaccess.DBError;
import dm7.jdbc.dbaccess.DbAccessPure;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.sql.SQLException;
import java.util.Properties;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * 把已连上服务器的Socket换成SSLSocket。
 * sslFilesPath目录下的keystore为客户端证书库，truststore为信任库，口令均为sslKeystorePass；
 * 未给sslFilesPath时使用JVM默认的SSL设置。
 */
public class MakeSSLSocket {

	private static final String KEYSTORE_FILE = "keystore";

	private static final String TRUSTSTORE_FILE = "truststore";

	/**
	 * @param sslEnable 为真时向服务器出示客户端证书，否则只验证服务器
	 */
	public void convert(DbAccessPure access, Properties props, boolean sslEnable) throws IOException, SQLException {
		try {
			SSLSocketFactory factory;
			String path = props.getProperty("sslFilesPath");
			// An empty path counts as absent, so the JVM's own SSL settings apply.
			if (path == null || path.length() == 0) {
				factory = (SSLSocketFactory) SSLSocketFactory.getDefault();
			} else {
				String passStr = props.getProperty("sslKeystorePass");
				// A missing sslKeystorePass is passed on as null to both store loads and to the
				// key manager.
				char[] pass = passStr == null ? null : passStr.toCharArray();
				KeyManager[] keyManagers = null;
				// The keystore file is read only when a client certificate is to be shown.
				// Otherwise only the truststore file has to exist.
				if (sslEnable) {
					KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
					kmf.init(loadStore(new File(path, KEYSTORE_FILE), pass), pass);
					keyManagers = kmf.getKeyManagers();
				}
				TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
				tmf.init(loadStore(new File(path, TRUSTSTORE_FILE), pass));
				SSLContext context = SSLContext.getInstance("TLS");
				context.init(keyManagers, tmf.getTrustManagers(), null);
				factory = context.getSocketFactory();
			}
			// The true flag makes closing the SSL socket close the underlying socket as well.
			SSLSocket socket = (SSLSocket) factory.createSocket(access.getSocket(), access.getHostName(),
					access.getPortNumber(), true);
			socket.setUseClientMode(true);
			// Handshaking here makes certificate and protocol errors appear before changeSocket is
			// called. The access object therefore never receives a socket whose handshake failed.
			socket.startHandshake();
			access.changeSocket(socket);
		} catch (GeneralSecurityException e) {
			DBError.throwSQLException(20002);
		} catch (IOException e) {
			DBError.throwSQLException(20002);
		}
	}

	private static KeyStore loadStore(File file, char[] pass) throws IOException, GeneralSecurityException {
		KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
		// The stream is closed in finally, whether loading succeeds or fails.
		InputStream in = new FileInputStream(file);
		try {
			store.load(in, pass);
		} finally {
			in.close();
		}
		return store;
	}
}
