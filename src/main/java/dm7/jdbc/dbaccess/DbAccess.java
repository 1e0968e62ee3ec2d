/*
 * Sends request messages to a primary server connection and, when one is attached, a standby
 * connection, each wrapped in a `DbAccessPure`. Most per-connection calls take an `rwDestType`
 * argument: 1 selects the primary and any other value selects the standby. The two send methods
 * record which side was used last and mark each received message with its origin. The standby can
 * be attached, marked alive, and dropped at any time, while the primary lives from construction
 * until `close`.
 */
package dm7.jdbc.dbaccess;

import dm7.jdbc.log.ILogger;
import dm7.jdbc.log.LogFactory;

import java.io.IOException;
import java.net.SocketException;
import java.security.PrivateKey;
import java.sql.SQLException;
import java.util.Properties;

public class DbAccess
{
	ILogger LOG = LogFactory.getLog(DbAccess.class);
    
	/**
	 * The primary connection is opened in the constructor. It is set to null only by `close`.
	 */
	private DbAccessPure m_accessPrimary = null;
	/**
	 * Null until `setAccessStandby` is called. Any call that routes to the standby needs this to
	 * be set first.
	 */
	private DbAccessPure m_accessStandby = null;
	
	/**
	 * This flag alone does not make the standby usable; `isStandbyAlive` also requires the
	 * connection to be present.
	 */
	private boolean standbyAlive = false;
	// 1 = primary, 0 = standby
	private int latestRwDestType = 1;
	/**
	 * A timestamp that callers set and read back through the accessors. It stays -1 until it is
	 * set.
	 */
	private long standbyRecoverTs = -1;
    
    public DbAccess(String host, int port, Properties props, int connTimeout) throws IOException {
		m_accessPrimary = new DbAccessPure(host, port, props, connTimeout);
    }
	
	public DbAccessPure getAccessPrimary() {
		return m_accessPrimary;
	}
	
	public DbAccessPure getAccessStandby() {
		return m_accessStandby;
	}
	
	public void setAccessStandby(DbAccessPure standby) {
		m_accessStandby = standby;
	}
    
    /**
     * Synchronized on this object, together with `accessStandby`, so at most one request is in
     * flight at a time across both connections. The destination is recorded before sending, so it
     * reads 1 even if the exchange then throws.
     */
    public synchronized DmMsgRecv accessPrimary(DmMsgSend sendMsg, int compress) throws SQLException, IOException {
		LOG.debug(this, "accessPrimary", Const.getCmdName(sendMsg.req_get_cmd()));
		setLatestRwDestType(1);
		DmMsgRecv recv = m_accessPrimary.access(sendMsg, compress);
		// The reply is marked as coming from the primary, so later handling can tell where each
		// reply came from.
		recv.setFromStandby(false);
        return recv;
    }
	
	/**
	 * Same sequence as `accessPrimary`, but the destination is recorded as 0 and the reply is
	 * marked as coming from the standby.
	 */
	public synchronized DmMsgRecv accessStandby(DmMsgSend sendMsg, int compress) throws SQLException, IOException {
		LOG.debug(this, "accessStandby", Const.getCmdName(sendMsg.req_get_cmd()));
		setLatestRwDestType(0);
		DmMsgRecv recv = m_accessStandby.access(sendMsg, compress);
		recv.setFromStandby(true);
        return recv;
    }
    
    /**
     * Each connection negotiates SSL on its own, so this must be called separately for the primary
     * and for the standby.
     */
    public void tryEnableSSL(boolean useSSLSocket, int rwDestType) throws IOException, SQLException{
		if (rwDestType == 1) {
			m_accessPrimary.tryEnableSSL(useSSLSocket);
		} else {
			m_accessStandby.tryEnableSSL(useSSLSocket);
		}
    }

    public AuthInfo getKerberosAuth(int rwDestType) {
		if (rwDestType == 1) {
			return m_accessPrimary.getAuthInfo();
		} else {
			return m_accessStandby.getAuthInfo();
		}
    }
	
	/**
	 * Closes the standby connection before dropping it, and always clears the alive flag, even
	 * when no standby was attached.
	 */
	public void removeStandby() {
		if (m_accessStandby != null) {
			m_accessStandby.close();
			m_accessStandby = null;
		}
		standbyAlive = false;
	}
    
    /**
     * Resets the primary connection in place but discards the standby entirely, so a standby must
     * be attached again after a reset.
     */
    public void reset() throws SQLException{
        m_accessPrimary.reset();
		removeStandby();
    }
    
    /**
     * Both connections are closed and set to null. After this, any call that reaches the primary,
     * such as `getNetPacketSize`, has no connection to use.
     */
    public void close(){
        if (m_accessPrimary != null) {
			m_accessPrimary.close();
			m_accessPrimary = null;
		}
		removeStandby();
    }
    
    public AuthInfo initAuthInfo(String kerberosUser, String loginPath, int kerberosAuth, int rwDestType) throws SQLException{
		if (rwDestType == 1) {
			return m_accessPrimary.initAuthInfo(kerberosUser, loginPath, kerberosAuth);
		} else {
			return m_accessStandby.initAuthInfo(kerberosUser, loginPath, kerberosAuth);
		}
    }
    
    /**
     * Always taken from the primary; there is no way to ask for the standby's packet size.
     */
    public int getNetPacketSize(){
        return m_accessPrimary.getNetPacketSize();
    }

    /**
     * Applies the same read timeout to both sockets. A standby attached later does not get this
     * timeout unless the method is called again.
     */
    public void setSoTimeout(int socketTimeout) throws SocketException {
        m_accessPrimary.getSocket().setSoTimeout(socketTimeout);
		if (m_accessStandby != null) {
			m_accessStandby.getSocket().setSoTimeout(socketTimeout);
		}
    }

    public byte[] getClientPubKey(int rwDestType) throws SQLException {
		if (rwDestType == 1) {
			return m_accessPrimary.getClientPubKey();
		} else {
			return m_accessStandby.getClientPubKey();
		}
    }

    public PrivateKey getClientPrivKey(int rwDestType) throws SQLException {
		if (rwDestType == 1) {
			return m_accessPrimary.getClientPrivKey();
		} else {
			return m_accessStandby.getClientPrivKey();
		}
    }

    /**
     * Session ciphers are built for each connection separately, from the key material passed in.
     */
    public final void genMsgCiphers(int rwDestType, int msgCipherType, byte[] tempSessionKey, String CipherPath) throws SQLException{
		if (rwDestType == 1) {
			m_accessPrimary.genMsgCiphers(msgCipherType, tempSessionKey, CipherPath);
		} else {
			m_accessStandby.genMsgCiphers(msgCipherType, tempSessionKey, CipherPath);
		}
    }

    protected byte[] symmetricEncrypto(int rwDestType, byte[] byteSource, int length, boolean gen_digest) throws SQLException{
		if (rwDestType == 1) {
			return m_accessPrimary.symmetricEncrypto(byteSource, length, gen_digest);
		} else {
			return m_accessStandby.symmetricEncrypto(byteSource, length, gen_digest);
		}
    }

    public void setMsgEncryptType(int msgEncryptType, int rwDestType) {
		if (rwDestType == 1) {
			m_accessPrimary.setMsgEncryptType(msgEncryptType);
		} else {
			m_accessStandby.setMsgEncryptType(msgEncryptType);
		}
    }

    public void setHashType(int hashType, int rwDestType) throws SQLException {
		if (rwDestType == 1) {
			m_accessPrimary.setHashType(hashType);
		} else {
			m_accessStandby.setHashType(hashType);
		}
    }
	
	/**
	 * Returns true only when a standby connection is attached and it has also been marked alive.
	 */
	public boolean isStandbyAlive() {
		if (m_accessStandby == null || !standbyAlive) {
			return false;
		}
		return true;
	}
	
	public void setLatestRwDestType(int latestRwDestType) {
		this.latestRwDestType = latestRwDestType;
	}
	
	public int getLatestRwDestType() {
		return latestRwDestType;
	}

	public void setStandbyRecoverTs(long standbyRecoverTs) {
		this.standbyRecoverTs = standbyRecoverTs;
	}
	
	public long getStandbyRecoverTs() {
		return standbyRecoverTs;
	}

	public void setStandbyAlive(boolean standbyAlive) {
		this.standbyAlive = standbyAlive;
	}
}
