/* Part of the stand-in for the database server (see StandInServer), not the real host: compression, encryption and SSL. */
package stubs;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

import stubs.Codec.Buf;

/**
 * Transport settings of the stand-in (compression, login and message encryption, SSL), set by a
 * test before its clients connect, and the per-client {@link Link} that applies what the startup
 * reply agreed: zlib bodies, JCE ciphers with an MD5 digest, an SSL socket.
 */
public final class Transport
{
	private static final BigInteger P = new BigInteger(
			"C009D877BAF5FAF416B7F778E6115DCB90D65217DCC2F08A9DFCB5A192C593EBAB02929266B8DBFC2021039FDBD4B7FDE2B996E00008F57AE6EFB4ED3F17B6D3", 16);
	private static final BigInteger G = BigInteger.valueOf(5);
	private static final byte[] IV = " !#$%&'()*+,-./0123456789:;<=>? ".getBytes(StandardCharsets.US_ASCII);
	private static final int MD5 = 4352;
	private static final int PWD_CIPHER = 132;

	/** Compression mode granted to a client that asks (1 every body, 2 bodies over 8 KB); 0 refuses. */
	public int compress;
	/** Answer the client's key exchange: the password is encrypted, or with a cipher every body. */
	public boolean keyExchange;
	/** Message cipher id as the driver numbers them (type | mode); -1 for none. */
	public int cipher = -1;
	/** 1: SSL with client certificates, 2: SSL with the server's certificate only, 0: plain. */
	public int ssl;
	/** Folder holding the files keystore and truststore, and their password. */
	public String sslDir, sslPass;
	/** Test hook: flips the low bit of the next reply's byte at this index (negative: from the end); 0 for none. */
	public int flip;
	/** Test hook: each reply's first this many bytes go a moment before the rest; 0 sends it whole. */
	public int split;

	/** One client's socket and what its startup agreed. */
	final class Link
	{
		private Socket socket;
		private DataInputStream in;
		private OutputStream out;
		private int cmp, sslType;
		private Cipher enc, dec, pwd;
		/** Key of the external library's cipher ({@link ExtAuth}), used instead of enc and dec. */
		private int[] xtea;

		Link(Socket socket) throws IOException
		{
			this.socket = socket;
			in = new DataInputStream(socket.getInputStream());
			out = socket.getOutputStream();
		}

		/** The next request, its body decrypted (digest checked) and inflated. */
		byte[] read() throws IOException
		{
			byte[] head = new byte[64];
			in.readFully(head);
			byte[] body = new byte[(int) Codec.get(head, 6, 4)];
			in.readFully(body);
			if ((dec != null || xtea != null) && body.length > 0)
			{
				int n = body.length - (xtea != null ? 8 : 16);
				try
				{
					byte[] plain = xtea != null ? ExtAuth.ctr(xtea, Arrays.copyOf(body, n)) : dec.doFinal(body, 0, n);
					if (!MessageDigest.isEqual(xtea != null ? ExtAuth.hash(plain) : md5(plain), Arrays.copyOfRange(body, n, body.length)))
					{
						throw new IOException("message digest differs");
					}
					body = plain;
				}
				catch (GeneralSecurityException e)
				{
					throw new IOException(e);
				}
			}
			if (head[18] == 1)
			{
				byte[] plain = new byte[(int) Codec.get(body, 0, 4)];
				new DataInputStream(new InflaterInputStream(new ByteArrayInputStream(body, 4, body.length - 4))).readFully(plain);
				body = plain;
			}
			return new Buf().bytes(head).bytes(body).trim();
		}

		/** Writes a reply, compressed and encrypted as agreed; after the startup reply switches to SSL if asked. */
		void write(byte[] r) throws IOException
		{
			boolean startup = Codec.get(r, 4, 2) == 200;
			byte[] body = Arrays.copyOfRange(r, 64, r.length);
			if (!startup && (cmp == 1 && body.length > 0 || cmp == 2 && body.length > 8192))
			{
				ByteArrayOutputStream z = new ByteArrayOutputStream();
				z.write(new Buf().le(body.length, 4).trim());
				DeflaterOutputStream d = new DeflaterOutputStream(z);
				d.write(body);
				d.close();
				body = z.toByteArray();
				r[18] = 1;
			}
			if (!startup && (enc != null || xtea != null) && body.length > 0)
			{
				try
				{
					body = xtea != null ? new Buf().bytes(ExtAuth.ctr(xtea, body)).bytes(ExtAuth.hash(body)).trim()
							: new Buf().bytes(enc.doFinal(body)).bytes(md5(body)).trim();
				}
				catch (GeneralSecurityException e)
				{
					throw new IOException(e);
				}
			}
			Buf p = new Buf().bytes(Arrays.copyOf(r, 64)).bytes(body);
			p.set(6, body.length, 4);
			byte crc = 0;
			for (int i = 0; i < 19; i++)
			{
				crc ^= p.b[i];
			}
			p.b[19] = crc;
			if (flip != 0 && !startup)
			{
				p.b[flip > 0 ? flip : p.n + flip] ^= 1;
				flip = 0;
			}
			byte[] all = p.trim();
			if (split > 0)
			{
				out.write(all, 0, split);
				out.flush();
				try
				{
					Thread.sleep(30);
				}
				catch (InterruptedException e)
				{
					throw new IOException(e);
				}
			}
			out.write(all, split, all.length - split);
			out.flush();
			if (startup && sslType != 0)
			{
				secure();
			}
		}

		/** Startup reply: grants compression and SSL, answers the key exchange after the version. */
		void startup(byte[] q, Buf r) throws GeneralSecurityException
		{
			if (Codec.get(q, 24, 4) != 0)
			{
				cmp = compress;
				r.set(32, cmp, 4);
			}
			sslType = ssl;
			r.set(20, ssl, 4);
			if (!keyExchange || q[28] != 1)
			{
				return;
			}
			int off = 68 + (int) Codec.get(q, 64, 4);
			if (q[off] == 1)
			{
				off += 5 + (int) Codec.get(q, off + 1, 4);
				off += 4 + (int) Codec.get(q, off, 4);
			}
			off++;
			BigInteger x = new BigInteger(P.bitLength() - 1, new SecureRandom());
			BigInteger y = new BigInteger(1, Arrays.copyOfRange(q, off + 4, off + 4 + (int) Codec.get(q, off, 4)));
			byte[] key = unsigned(y.modPow(x, P));
			r.b[40] = 1;
			if (cipher == -1)
			{
				pwd = cipher(PWD_CIPHER, key, Cipher.DECRYPT_MODE);
			}
			else
			{
				r.b[41] = 2;
				r.le(cipher, 4);
				xtea = cipher == ExtAuth.CIPHER ? ExtAuth.key(key) : null;
				enc = xtea != null ? null : cipher(cipher, key, Cipher.ENCRYPT_MODE);
				dec = xtea != null ? null : cipher(cipher, key, Cipher.DECRYPT_MODE);
			}
			r.len4(unsigned(G.modPow(x, P)));
			if (cipher != -1)
			{
				r.le(xtea != null ? ExtAuth.HASH : MD5, 4);
			}
		}

		/** A login field: decrypted when only the password is encrypted. */
		byte[] clear(byte[] field) throws GeneralSecurityException
		{
			return pwd == null ? field : pwd.doFinal(field);
		}

		private void secure() throws IOException
		{
			try
			{
				char[] pass = sslPass.toCharArray();
				KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
				kmf.init(store("keystore", pass), pass);
				TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
				tmf.init(store("truststore", pass));
				SSLContext ctx = SSLContext.getInstance("TLS");
				ctx.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
				SSLSocket s = (SSLSocket) ctx.getSocketFactory().createSocket(socket, socket.getInetAddress().getHostAddress(), socket.getPort(), true);
				s.setUseClientMode(false);
				s.setNeedClientAuth(sslType == 1);
				socket = s;
				in = new DataInputStream(s.getInputStream());
				out = s.getOutputStream();
			}
			catch (GeneralSecurityException e)
			{
				throw new IOException(e);
			}
		}
	}

	private KeyStore store(String name, char[] pass) throws IOException, GeneralSecurityException
	{
		KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
		try (InputStream f = new FileInputStream(new File(sslDir, name)))
		{
			ks.load(f, pass);
		}
		return ks;
	}

	/** The driver's cipher for an id: type id & 0xFF80 (DES, 3DES, AES-128/192/256, RC4), mode id & 0x7F. */
	private static Cipher cipher(int id, byte[] secret, int mode) throws GeneralSecurityException
	{
		int type = id & 0xFF80;
		int work = id & 0x7F;
		String alg = type == 128 ? "DES" : type == 256 ? "DESede" : type == 4096 ? "RC4" : "AES";
		byte[] key = Arrays.copyOf(secret, type == 128 ? 8 : type == 256 || type == 1024 ? 24 : type == 2048 ? 32 : 16);
		if (type == 256)
		{
			System.arraycopy(secret, 0, key, 16, 8);
		}
		SecretKeySpec spec = new SecretKeySpec(key, alg);
		if (type == 4096)
		{
			Cipher c = Cipher.getInstance(alg);
			c.init(mode, spec);
			return c;
		}
		Cipher c = Cipher.getInstance(alg + (work == 1 ? "/ECB/PKCS5Padding" : work == 2 ? "/CBC/PKCS5Padding" : work == 4 ? "/CFB/NoPadding" : "/OFB/NoPadding"));
		if (work == 1)
		{
			c.init(mode, spec);
		}
		else
		{
			c.init(mode, spec, new IvParameterSpec(Arrays.copyOf(IV, type < 512 ? 8 : 16)));
		}
		return c;
	}

	/** Unsigned big-endian bytes, as the driver writes and reads DH numbers. */
	private static byte[] unsigned(BigInteger v)
	{
		byte[] b = v.toByteArray();
		return b[0] == 0 ? Arrays.copyOfRange(b, 1, b.length) : b;
	}

	private static byte[] md5(byte[] b) throws GeneralSecurityException
	{
		return MessageDigest.getInstance("MD5").digest(b);
	}
}
