/* Part of the stand-in for the database server (see StandInServer), not the real host: server side of OS, cipher library, uKey and Kerberos logins. */
package stubs;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.PrivilegedExceptionAction;
import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Arrays;

import javax.security.auth.Subject;
import javax.security.auth.kerberos.KeyTab;

import org.ietf.jgss.GSSContext;
import org.ietf.jgss.GSSCredential;
import org.ietf.jgss.GSSManager;

import stubs.Codec.Buf;

/**
 * The stand-in's side of the external authentication and crypto options, per client: the uKey's
 * certificate and signature over the startup random, OS authentication, the Kerberos token
 * (accepted with the JDK's GSS-API and the keytab in {@link StandInServer#keytab}), and the
 * external library's cipher and hash as stubs/native/cyt_java.c computes them.
 */
final class ExtAuth
{
	/** Ids of the external library's cipher (XTEA in counter mode) and hash (64-bit FNV-1a). */
	static final int CIPHER = 5001, HASH = 5002;
	/** Database user of each OS authentication type (1 SYSDBA, 2 SYSSSO, 3 SYSAUDITOR, 4 AUTO). */
	private static final String[] OS_USERS = { null, "SYSDBA", "SYSSSO", "SYSAUDITOR", "SYSDBA" };
	private String random;
	private BigInteger n, e;

	/** Startup: with a uKey, keeps the public key of its certificate and answers a 16-character random. */
	void startup(byte[] q, Buf r)
	{
		int off = 68 + (int) Codec.get(q, 64, 4);
		if (q[off] != 1)
		{
			return;
		}
		off += 5 + (int) Codec.get(q, off + 1, 4);
		String cert = new String(q, off + 4, (int) Codec.get(q, off, 4), StandardCharsets.US_ASCII);
		n = new BigInteger(cert.replaceAll(".*N=(\\w+).*", "$1"), 16);
		e = new BigInteger(cert.replaceAll(".*E=(\\w+).*", "$1"), 16);
		random = new BigInteger(80, new SecureRandom()).toString(36);
		random = ("0000000000000000" + random).substring(random.length());
		r.bytes(random.getBytes(StandardCharsets.US_ASCII));
	}

	/** Login: checks the uKey's signature if there is one; returns the offset of the user field. */
	int signed(byte[] q) throws SQLException
	{
		if (random == null)
		{
			return 64;
		}
		int len = (int) Codec.get(q, 64, 4);
		BigInteger sig = new BigInteger(1, Arrays.copyOfRange(q, 68, 68 + len));
		if (!sig.modPow(e, n).equals(new BigInteger(1, hash(random.getBytes(StandardCharsets.US_ASCII))).mod(n)))
		{
			throw new SQLException("uKey signature differs");
		}
		return 68 + len;
	}

	/** The client's H2 session: vouched for by the OS or a Kerberos token (after the password at off), else by password. */
	Connection open(StandInServer server, byte[] q, int off, String user, String password) throws Exception
	{
		if (q[42] != 0 && user.equals(System.getProperty("user.name")))
		{
			return server.trusted(OS_USERS[q[42]]);
		}
		if (!user.startsWith("///"))
		{
			return server.open(user, password);
		}
		for (int i = 0; i < 3; i++)
		{
			off += 4 + (int) Codec.get(q, off, 4);
		}
		final byte[] token = Arrays.copyOfRange(q, off + 4, off + 4 + (int) Codec.get(q, off, 4));
		Subject s = new Subject();
		s.getPrivateCredentials().add(KeyTab.getUnboundInstance(server.keytab));
		String name = Subject.doAs(s, (PrivilegedExceptionAction<String>) () -> {
			GSSContext c = GSSManager.getInstance().createContext((GSSCredential) null);
			c.acceptSecContext(token, 0, token.length);
			return c.getSrcName().toString();
		});
		if (!name.startsWith(user.substring(3) + "@"))
		{
			throw new SQLException("Kerberos user " + name + " differs");
		}
		return server.trusted(user.substring(3));
	}

	/** XTEA key words from the first 16 bytes of the session key. */
	static int[] key(byte[] secret)
	{
		ByteBuffer b = ByteBuffer.wrap(secret);
		return new int[] { b.getInt(), b.getInt(), b.getInt(), b.getInt() };
	}

	/** Encrypts and decrypts alike: XOR with the XTEA cipher of the block counter. */
	static byte[] ctr(int[] k, byte[] in)
	{
		byte[] out = in.clone();
		for (int i = 0; i < out.length; i += 8)
		{
			int v0 = 0, v1 = i / 8, sum = 0;
			for (int j = 0; j < 32; j++)
			{
				v0 += (((v1 << 4) ^ (v1 >>> 5)) + v1) ^ (sum + k[sum & 3]);
				sum += 0x9E3779B9;
				v1 += (((v0 << 4) ^ (v0 >>> 5)) + v0) ^ (sum + k[(sum >>> 11) & 3]);
			}
			long v = (long) v0 << 32 | (v1 & 0xFFFFFFFFL);
			for (int j = 0; j < 8 && i + j < out.length; j++)
			{
				out[i + j] ^= (byte) (v >>> (56 - 8 * j));
			}
		}
		return out;
	}

	/** 64-bit FNV-1a, big-endian. */
	static byte[] hash(byte[] b)
	{
		long h = 0xCBF29CE484222325L;
		for (byte x : b)
		{
			h = (h ^ (x & 0xFF)) * 0x100000001B3L;
		}
		return ByteBuffer.allocate(8).putLong(h).array();
	}
}
