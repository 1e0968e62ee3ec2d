/*
 * Owns a client TCP connection to a database server and exchanges framed messages over it, each
 * made of a 64-byte header followed by a body. On the way out, pre_send may zlib-compress the
 * body, then may encrypt it and append a digest, and finally sets the CRC. On the way in, a reply
 * is read as header plus body, its CRC is checked, and it is then decrypted and decompressed in
 * the reverse order. Both directions share the cipher state (msgEncryptType, hashType, the Cipher
 * pair or the native session key), so genMsgCiphers and setHashType must run before
 * setMsgEncryptType turns encryption on. changeSocket rebuilds the buffered streams whenever the
 * socket is replaced.
 */
package dm7.jdbc.dbaccess;

import com.jcraft.jzlib.ZlibUtil;

import dm7.jdbc.dbaccess.ssl.MakeSSLSocket;
import dm7.jdbc.driver.DmdbConnection_bs;
import dm7.jdbc.util.IPAddressUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyPair;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.sql.SQLException;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.interfaces.DHPublicKey;

public class DbAccessPure {
	private OutputStream dmOutput = null;
	private InputStream dmInput = null;
	private Socket dmSocket = null;
	// 服务器的通讯端口号
	private int netPort = 5236;
	// 服务器名
	private String hostName = null;
	// 获得用户的连接属性
	private Properties props = null;

	/**
	 * Buffer size for both socket streams built in changeSocket.
	 */
	private int netPacketSize = 8192;
	
	/**
	 * Result of the last initAuthInfo call, which getAuthInfo returns; null until that call.
	 */
	private AuthInfo m_kerberosAuth = null;
	
	/**
	 * Passed to Socket.connect, where 0 means wait without limit.
	 */
	private int connTimeout = 0;

	/**
	 * Cached isLocalHost result: -1 not yet computed, 1 local, 0 remote; setHostName resets it so
	 * a new host is re-evaluated lazily.
	 */
	private int isLocal = -1;

	/**
	 * Diffie-Hellman key pair, created lazily by getClientPubKey or getClientPrivKey and dropped
	 * by close.
	 */
	private KeyPair clientKeyPair = null;

	/*
	 * 报文加密密钥对，采用对称加密算法
	 */
	private Cipher encryptCipher = null;
	private Cipher decryptCipher = null;

	/*
	 * 连接双方协商的报文加密方式
	 */
	private int msgEncryptType = -1;

	/**
	 * Whole negotiated key, kept only for cipher types 5000 and above, which go to the native
	 * library instead of a Cipher.
	 */
	private byte[] sessionKey;

	/*
	 * 是否初始化过密码库
	 */
	private static boolean hasInitCipher = false;
	
	//摘要算法
	private int hashType = -1;
	/**
	 * Digest length that symmetricDecrypto strips from the end of each body: 16 for type 4352,
	 * otherwise asked of the native library.
	 */
	private int hashSize;
	 
	/**
	 * 构造函数
	 * 
	 * @param host
	 *            主机地址
	 * @param port
	 *            主机端口
	 * @param property
	 *            连接属性
	 * @param connTimeout
	 *            连接超时时间
	 * @throws IOException
	 *             IO异常 连接服务器错误
	 */
	public DbAccessPure(String host, 
			int port,
			Properties property,
			int connTimeout) throws IOException {
		netPort = port;
		setHostName(host);
		props = property;
		this.connTimeout = connTimeout;
		// The socket connects here, so construction throws IOException if the host is unreachable
		// or the timeout elapses.
		changeSocket(createSocket(hostName, netPort, this.connTimeout));
	}
	
	/**
	 * DmConnection用的构造函数
	 * 
	 * @param conn
	 *            DmdbConnection_bs对象
	 * @param host
	 *            主机地址
	 * @param port
	 *            主机端口
	 * @throws IOException
	 *             IO异常 连接服务器错误
	 */
	public DbAccessPure(DmdbConnection_bs conn, 
			String host,
			int port
			) throws IOException{
		netPort = port;
		setHostName(host);
		props = conn.getProperties();
		// Properties and timeout come from the owning connection, so later reconnects in
		// setSocketInfo reuse this timeout.
		this.connTimeout = conn.getConnectTimeout();
		changeSocket(createSocket(hostName, netPort, connTimeout));
	}

	public void tryEnableSSL(boolean sslEnable) throws IOException,
			SQLException {
		MakeSSLSocket ssl = new MakeSSLSocket();
		ssl.convert(this, props, sslEnable);
	}

	/**
	 * Synchronized so that one request and its reply never interleave with another thread's
	 * exchange; compress selects both the compression rule in pre_send and the decompression rule
	 * in readPacket.
	 */
	public synchronized DmMsgRecv access(DmMsgSend sendMsg, 
			int compress
			) throws SQLException, IOException{
		this.send(sendMsg, compress);
		return this.readPacket(compress);
	}

	public void setSocketInfo(String host, String port)
			throws UnknownHostException, IOException {
		setHostName(host);
		// Integer.parseInt throws NumberFormatException for a non-numeric port before any
		// connection is attempted.
		netPort = Integer.parseInt(port);
		changeSocket(createSocket(hostName, netPort, connTimeout));
	}

	/**
	 * 该函数用于SSL连接中替换Socket
	 * 
	 */
	public void changeSocket(Socket socket) throws IOException {
		dmSocket = socket;
		// Disabling Nagle sends small requests at once; keep-alive lets an idle dead peer be
		// detected.
		dmSocket.setTcpNoDelay(true);
		dmSocket.setKeepAlive(true);
		// Fresh buffered streams wrap the new socket; nothing buffered on the previous streams
		// carries over.
		dmInput = new BufferedInputStream(dmSocket.getInputStream(), netPacketSize);
		dmOutput = new BufferedOutputStream(dmSocket.getOutputStream(), netPacketSize);
	}

	/**
	 * 获得用户Socket
	 */
	public final Socket getSocket() {
		return dmSocket;
	}
	/**
	 * 到服务器的连接
	 */
	public final String getHostName() {
		return hostName;
	}
	
	/**
	 * 设置服务器主机名
	 */
	public final void setHostName(String host) {
		hostName = host;
		this.isLocal = -1;
	}
	/**
	 * 到服务器的连接是否是本地连接
	 */
	private boolean getIsLocal() {
		// Resolves a host at most once; a null or empty name leaves the cache at -1 and counts as
		// not local.
		if (this.isLocal == -1 && hostName != null && hostName.length() > 0) {
			this.isLocal = isLocalHost(hostName) ? 1 : 0;
		}
		if (this.isLocal == 1) {
			return true;
		}
		return false;
	}

	 /**
     * Return true if host name belongs to the local host.
     */
    private static boolean isLocalHost(String host) {
        if ("localhost".equalsIgnoreCase(host) || "127.0.0.1".equals(host) || "::1".equals(host)) {
        	return true;
        }
        String host2;
        try {
        	host2 = InetAddress.getByName(host).getHostAddress();
        } catch (UnknownHostException x) {
        	// A name that cannot be resolved is compared as written.
        	host2 = host;
        }
        String localhostIP;
        try {
			localhostIP = InetAddress.getLocalHost().getHostAddress();
		} catch (UnknownHostException x) {
			// A null here makes equalsIgnoreCase return false, so the host is treated as remote.
			localhostIP = null;
		}

        return host2.equalsIgnoreCase(localhostIP);
    }

	/**
	 * 到服务器的连接端口
	 */
	public final int getPortNumber() {
		return netPort;
	}

	/**
	 * 关闭连接
	 */
	public final void close() {

		// Cipher state is cleared first so a later reuse starts unencrypted; each close is in its
		// own try, so a failure on one still lets the others be closed and nulled.
		clientKeyPair = null;
		encryptCipher = null;
		decryptCipher = null;
		msgEncryptType = -1;

		try {
			if (dmInput != null) {
				dmInput.close();
				dmInput = null;
			}
		} catch (Exception Ex) {
			dmInput = null;
		}
		try {
			if (dmOutput != null) {
				dmOutput.close();
				dmOutput = null;
			}
		} catch (Exception Ex) {
			dmOutput = null;
		}
		try {
			if (dmSocket != null) {
				dmSocket.close();
				dmSocket = null;
			}
		} catch (Exception Ex) {
			dmSocket = null;
		}
	}

	private final DmMsgRecv readPacket_only() throws IOException {
		int ret_len;
		DmMsgRecv msg = new DmMsgRecv();
		ret_len = readOnce(dmInput, msg.getBuffer(), 0, 32640);
		if (ret_len <= 0){
			throw new IOException();
		}
		// The header must be complete before res_get_len can read it; for example, a first read of
		// 20 bytes makes readFully fetch the other 44.
		if (ret_len < 64) {
			ret_len += readFully(dmInput, msg.getBuffer(), ret_len, 64 - ret_len);
		}
		// 报文体长度加上64字节报文头
        long msgLen = msg.res_get_len() + 64L;	
		
		// Total size is header plus declared body, e.g. a body length of 100000 gives 100064, and
		// the buffer is resized to hold that before the rest is read.
		if(msgLen > msg.getBufLength())
		{
			msg.setBuffer((int)msgLen);
		}
		// Only the bytes still missing after the first read are requested, starting at offset
		// ret_len.
		if(ret_len < msgLen)
		{			
			readFully(dmInput, msg.getBuffer(), ret_len, (int)(msgLen - ret_len));
		}
		return msg;
	}

	private final DmMsgRecv readPacket(int ifCompress) throws IOException, SQLException {
		DmMsgRecv msg = readPacket_only();

		// The CRC covers the raw wire bytes, so it is checked before any decryption or
		// decompression.
		if (!msg.checkCRC()) {
			DBError.throwSQLException(6002);
		}

		// 解密数据
		if (msgEncryptType != -1) {
			// Decryption comes before decompression, mirroring pre_send, which compresses first;
			// the header length is rewritten to the plaintext size.
			if (msg.res_get_len() != 0) {
				int srcLen = (int) msg.res_get_len();
				byte[] tmp = new byte[srcLen];
				System.arraycopy(msg.getBuffer(), 64, tmp, 0, srcLen);
				byte[] decomBuf = symmetricDecrypto(tmp, srcLen, true);
				int desLen = decomBuf.length;

				if(desLen + 64 > msg.getBufLength())
				{
					msg.setBuffer(desLen + 64);
				}
				msg.res_set_len(desLen);
				
				System.arraycopy(decomBuf, 0, msg.getBuffer(), 64, desLen);
			}
		}
		// Mode 1 decompresses every non-empty reply; mode 2 decompresses only when the header's
		// compress flag is 1. The first 4 body bytes are skipped, matching the original-length int
		// that pre_send writes before the zlib data.
		if ((ifCompress == 1 && msg.res_get_len() > 0)
				|| (ifCompress == 2 && msg.res_get_compress() == 1)) {
			byte[] tmp = new byte[(int) msg.res_get_len()];
			System.arraycopy(msg.getBuffer(), 64 + 4, tmp, 0, (int) (msg.res_get_len() - 4L));
			byte[] decomBuf = ZlibUtil.uncompress(tmp);
			int desLen = decomBuf.length;
			if(desLen + 64 > msg.getBufLength())
			{
				msg.setBuffer(desLen + 64);
			}
			msg.res_set_len(desLen);

			System.arraycopy(decomBuf, 0, msg.getBuffer(), 64, desLen);
		}
		return msg;
	}

	/**
	 * Loops because a single read may return fewer bytes; end of stream partway through throws
	 * EOFException, and success returns len.
	 */
	private final int readFully(InputStream in, byte[] b, int off, int len)
			throws IOException {
		int n = 0;
		if (len < 0){
			throw new IndexOutOfBoundsException();
		}
		while (n < len) {
			int count = in.read(b, off + n, len - n);
			if (count < 0){
				throw new EOFException();
			}
			n += count;
		}
		return n;
	}

	/**
	 * Single read that returns whatever is available, or -1 at end of stream, which
	 * readPacket_only turns into an IOException.
	 */
	private final int readOnce(InputStream in, byte[] b, int off, int len)
			throws IOException {
		int count = 0;
		if (len < 0){
			throw new IndexOutOfBoundsException();
		}
		count = in.read(b, off, len);
		return count;
	}

	/**
	 * Mode 1 compresses any non-empty body; mode 2 compresses only bodies over 8192 bytes going to
	 * a non-local host. The compressed layout is a 4-byte original length at offset 64 followed by
	 * the zlib data, so 10000 bytes compressing to 3000 gives a length of 3004.
	 */
	private final DmMsgSend pre_send(DmMsgSend msg, int ifCompress) throws SQLException {
		int reqLen = msg.req_get_len();
		
		// 压缩
		if ((ifCompress == 1 && reqLen > 0)
				|| (ifCompress == 2 && !getIsLocal() && reqLen > 8192)) {
			byte[] tmp = msg.getFromOffsetWithLen(64, reqLen);
			byte[] comBuf = ZlibUtil.compress(tmp);

			int offset = 64;
			msg.setInt(reqLen, offset);
			offset += 4;
			msg.req_set_len(comBuf.length + 4);
			msg.req_set_compress((byte) 1);
			// buffer extend
			msg.replaceFromOffset(offset, comBuf);
		} else {
			msg.req_set_compress((byte) 0);
		}
		// The length is re-read so that encryption covers the compressed body whenever compression
		// ran.
		reqLen = msg.req_get_len();
		// 加密数据
		if (msgEncryptType != -1) {
			// Encryption appends a digest of the plaintext, so the body grows to the ciphertext
			// length plus hashSize.
			if (reqLen != 0) {
				byte[] tmp = msg.getFromOffsetWithLen(64, reqLen);
				byte[] encBuf = symmetricEncrypto(tmp, reqLen, true);

				int offset = 64;

				msg.req_set_len(encBuf.length);

				// buffer extend
				msg.replaceFromOffset(offset, encBuf);
			}
		}
		// The CRC is computed last so it covers the final header and the transformed body that
		// readPacket will check.
		msg.setCRC(msg.calculateCRC());
		return msg;
	}

	private final void send(DmMsgSend msgIn, int compress) throws IOException, SQLException {

		DmMsgSend msgExtend = pre_send(msgIn, compress);

		// The message is a linked list of buffers; each non-empty node is written and flushed in
		// order, and iteration stops at the list's tail.
		msgExtend.resetListPointer();
		DmMsgSend.BufferNode node =  msgExtend.getFirstNode();

		while(node != null)
		{
			if(node.getBufferLen()!=0)
			{
				dmOutput.write(node.buffer, 0, node.getBufferLen());
				dmOutput.flush();
			}
			if(node==msgExtend.getBufferList().getTail())
				break;

			node = msgExtend.getNextNode();
		}
	}

	public final int getNetPacketSize() {
		return netPacketSize;
	}

	/**
	 * Sets JVM-wide system properties, so the login configuration and principal (the user with a
	 * fixed realm suffix) affect every Kerberos login in the process, not only this connection.
	 */
	public AuthInfo initAuthInfo(String kerberosUser, String loginPath, int flag) throws SQLException {
		if(m_kerberosAuth != null)
			m_kerberosAuth = null;
		Auth auth = null;
		try {
			if(loginPath != null && loginPath.length() > 0)
				System.setProperty("java.security.auth.login.config", loginPath);
			if(kerberosUser != null && kerberosUser.length() > 0) {
				System.setProperty("sun.security.krb5.principal", kerberosUser + "@DAMENG.ORG");		
			}
			// Auth receives the canonical host name of the connected peer together with flag.
			auth = new Auth(dmSocket.getInetAddress().getCanonicalHostName(), flag);
		} catch (UnknownHostException e1) {
			DBError.throwSQLException(6063);
		}
		m_kerberosAuth = auth.getAuthInfo();
		
		return m_kerberosAuth;
	}
	
	public AuthInfo getAuthInfo() {
		return m_kerberosAuth;
	}
	
	/**
	 * Unlike close, this closes only the socket and leaves the streams and cipher state in place.
	 */
	public void reset() throws SQLException {
		try {
			if(this.dmSocket != null)
			{
				this.dmSocket.close();
			}
		} catch (IOException ioex) {
			throw new SQLException(ioex.getMessage());
		}
	}
	
	/**
	 * Literal IPv4 or IPv6 text is parsed and bound with getByAddress, which needs no DNS lookup
	 * and keeps hostName as the address's name; any other string is resolved by InetSocketAddress.
	 * The socket starts unconnected so that connect can apply timeOut.
	 */
	private Socket createSocket(String hostName, int netPort, int timeOut) throws IOException {
		byte[] addr = IPAddressUtil.textToNumericFormatV4(hostName);
		if (addr == null) {
			addr = IPAddressUtil.textToNumericFormatV6(hostName);
		}
		
		Socket socket = new Socket();
		InetSocketAddress socketAddress = null;
		if (addr != null) {
			InetAddress address = InetAddress.getByAddress(hostName, addr);
			socketAddress = new InetSocketAddress(address, netPort);
		} else {
			socketAddress = new InetSocketAddress(hostName, netPort);
		}		
		socket.connect(socketAddress, timeOut);
		return socket;
	}

	public byte[] getClientPubKey() throws SQLException {
		if (clientKeyPair == null) {
			clientKeyPair = MsgSecurity.newClientKeyPair();
		}

		// Encodes public value Y to 64 bytes; the key pair is shared with getClientPrivKey, and
		// close discards it, so a later call generates a new pair.
		return MsgSecurity.bn2Bytes(((DHPublicKey) clientKeyPair.getPublic()).getY(), 64);
	}

	public PrivateKey getClientPrivKey() throws SQLException {
		if (clientKeyPair == null) {
			clientKeyPair = MsgSecurity.newClientKeyPair();
		}

		return clientKeyPair.getPrivate();
	}

	public final void genMsgCiphers(int msgCipherType, byte[] tempSessionKey,
			String cipherPath) throws SQLException {
		byte[] sessionKey = null;
		SymmCipherDesc cipherDesc = null;

		// Type -1 drops the Cipher pair; types below 5000 build Java ciphers from the leading
		// bytes of tempSessionKey, which must be at least keySize long; types 5000 and above keep
		// the whole key for the native library, which is initialised once per JVM through the
		// static hasInitCipher.
		if (-1 == msgCipherType) {
			encryptCipher = null;
			decryptCipher = null;
		} else if (msgCipherType < 5000) {
			cipherDesc = new SymmCipherDesc(msgCipherType);

			int keySize = cipherDesc.getKeyLength();
			if (256 == cipherDesc.getAlgorithmType()) {
				// For algorithm type 256 the key is 8 bytes longer and ends with the first 8 key
				// bytes; e.g. key length 16 gives 24 bytes whose bytes 16 to 23 repeat bytes 0 to
				// 7.
				keySize += 8;
			}
			sessionKey = new byte[keySize];
			System.arraycopy(tempSessionKey, 0, sessionKey, 0, keySize);

			if (256 == cipherDesc.getAlgorithmType()) {
				System.arraycopy(tempSessionKey, 0, sessionKey, keySize - 8, 8);
			}

			try {
				encryptCipher = MsgSecurity.newCipher(Cipher.ENCRYPT_MODE,
						cipherDesc, sessionKey);
				decryptCipher = MsgSecurity.newCipher(Cipher.DECRYPT_MODE,
						cipherDesc, sessionKey);
			} catch (Exception e) {
				encryptCipher = null;
				decryptCipher = null;
				DBError.throwSQLException(6061);
			}
		} else {
			// 外部密码库提供的加密算法
			this.sessionKey = tempSessionKey;
			encryptCipher = null;
			decryptCipher = null;
			if (!hasInitCipher) {
				if (DmCipherEncryptDLL.initCipherEncrypt(cipherPath) <= 0) {
					DBError.throwSQLException(6061);
				} else {
					hasInitCipher = true;
				}
			}
		}
	}

	/**
	 * 对称加密
	 * 
	 * @param byteSource
	 *            原文明文
	 * @return 密文
	 * @throws SQLException
	 */
	protected byte[] symmetricEncrypto(byte[] byteSource, int length, boolean gen_digest)
			throws SQLException {

		byte[] ret;
		try {
			// The native path runs only for type 5000 and above after library initialisation;
			// otherwise encryptCipher must already exist. With gen_digest, the plaintext digest
			// follows the ciphertext. Every failure, including a null from the native call,
			// becomes error 6071.
			if (msgEncryptType >= 5000 && hasInitCipher) {
				ret = DmCipherEncryptDLL.cipherEncrypt(msgEncryptType, sessionKey, byteSource);
				
				if(ret == null){
					DBError.throwSQLException(6071);
				}
			} else {
				ret = encryptCipher.doFinal(byteSource, 0, length);
			}
			
			if(!gen_digest)
			{
				return ret;
			}
			
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			baos.write(ret);
			baos.write(genMessageDigest(hashType, byteSource));
						
			return baos.toByteArray();
			
		} catch (Exception e) {
			DBError.throwSQLException(6071);
			return new byte[0];
		}
	}

	/**
	 * 对称解密
	 * 
	 * @param byteSource
	 *            密文
	 * @return 原文明文
	 * @throws SQLException
	 */
	private byte[] symmetricDecrypto(byte[] byteSource, int length, boolean gen_digest)
			throws SQLException {
		byte[] digest = null;
		byte[] plain_text = null;
		
		try {
			
			// The last hashSize bytes are the digest and the rest is ciphertext; e.g. length 48
			// with hashSize 16 decrypts bytes 0 to 31 and checks them against bytes 32 to 47.
			if(gen_digest)
			{
				digest = new byte[hashSize];
				System.arraycopy(byteSource, length - hashSize, digest, 0, hashSize);
				plain_text = new byte[length - hashSize];
				System.arraycopy(byteSource, 0, plain_text, 0, length - hashSize);
			}
			else
			{
				plain_text = byteSource;
			}

			if (msgEncryptType >= 5000 && hasInitCipher) {
				plain_text = DmCipherEncryptDLL.cipherDecrypt(msgEncryptType, sessionKey,
						plain_text);
				
				if(plain_text == null){
					DBError.throwSQLException(6072);
				}
			} else {
				plain_text = decryptCipher.doFinal(plain_text);
			}
			
			if(gen_digest)
			{
				// The digest is recomputed over the plaintext and compared with the received one;
				// a mismatch, like any other failure, becomes error 6072.
				byte[] msg_digest = genMessageDigest(hashType, plain_text);
				
				if(!checkMessageDigest(msg_digest, digest))
				{
					DBError.throwSQLException(6072);
				}
			}
			
		} catch (Exception e) {
			DBError.throwSQLException(6072);
			return new byte[0];
		}
		return plain_text;

	}
	
	/**
	 * 产生消息摘要
	 * @param algorithm
	 *            摘要算法类型
	 * @param msg_text
	 *            消息
	 * @return 消息的摘要
	 * @throws IOException
	 * @throws SQLException
	 */
	private final byte[] genMessageDigest(int algorithm, byte[] msg_text) 
			throws IOException, SQLException
	{
        byte[] msg_digest = null;       
        
		// Types 5000 and above use the native hash once the library is initialised; otherwise only
		// 4352, mapped to MD5, is accepted.
		if(algorithm >= 5000 && hasInitCipher)
		{
			msg_digest = DmCipherEncryptDLL.cipherHash(algorithm, msg_text);
		}
		else
		{		
			MessageDigest md = null;
			
			switch (algorithm)
			{
			case 4352:
				try {
					md = MessageDigest.getInstance("MD5");
				} catch (NoSuchAlgorithmException e) {
					throw new IOException();
				}
				break;
			default:
				DBError.throwSQLException("error digest type");
				break;
			}
				
			if(md == null)
				DBError.throwSQLException("get message digest fail");
	
			md.reset();		
			md.update(msg_text);
			msg_digest = md.digest();
		}

		// A null, empty or single-zero-byte digest counts as a failure from either path.
		if(msg_digest == null || msg_digest.length == 0 || (msg_digest.length == 1 && msg_digest[0] == 0))
    		DBError.throwSQLException("get message digest fail");
        
        return msg_digest;
	}

	private final boolean checkMessageDigest(byte[] msg_digest, byte[] digest)
			throws NoSuchAlgorithmException {
		// A length mismatch is unequal; otherwise the loop returns at the first differing byte.
		if (digest.length != msg_digest.length)
		{
			return false;
		}
		
		for (int i = 0; i < digest.length; i++) {
			if (digest[i] != msg_digest[i])
			{
				return false;
			}
		}
		
		return true;
	}

	public void setMsgEncryptType(int msgEncryptType) {
		// Any value other than -1 makes pre_send and readPacket encrypt and decrypt every
		// non-empty body, so the ciphers and hash type must be ready first.
		this.msgEncryptType = msgEncryptType;
	}

	public int getMsgEncryptType() {
		return this.msgEncryptType;
	}
	
	public void setHashType(int hashType) throws SQLException {
		this.hashType = hashType;

		// A type of -1 leaves hashSize unchanged; a negative native size raises 6061 after
		// hashType has already been stored.
		if (hashType == 4352) {
			hashSize = 16;
		} else if (hashType != -1) {
			hashSize = DmCipherEncryptDLL.getHashSize(hashType);
			
			if(hashSize < 0){
				DBError.throwSQLException(6061);
			}
		}
	}

	public int getHashType() {
		return this.hashType;
	}
	
	@Override
	public String toString(){
		return hostName + ":" + netPort;
	}
	
}
