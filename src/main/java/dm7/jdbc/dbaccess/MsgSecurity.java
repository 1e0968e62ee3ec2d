/*
 * Supplies the client side of a Diffie-Hellman key exchange and builds the symmetric Cipher for a
 * session. newClientKeyPair lazily creates one shared generator over the fixed modulus p and base
 * g. computeSessionKey raises the server's public value to the client's private exponent modulo
 * the same p, and newCipher wraps the resulting bytes for the algorithm a SymmCipherDesc names.
 * computeSessionKey reads p, so newClientKeyPair must have run at least once before it.
 */
package dm7.jdbc.dbaccess;

import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.sql.SQLException;

import javax.crypto.Cipher;
import javax.crypto.interfaces.DHPrivateKey;
import javax.crypto.spec.DHParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class MsgSecurity {
	private static final byte[] DEFAULT_IV = { ' ','!', '#', '$', '%', '&', '\'', '(', ')', '*', '+', ',', '-', '.', '/', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', ':', ';', '<', '=', '>', '?', ' ' };

	private static final String DHParaP = "C009D877BAF5FAF416B7F778E6115DCB90D65217DCC2F08A9DFCB5A192C593EBAB02929266B8DBFC2021039FDBD4B7FDE2B996E00008F57AE6EFB4ED3F17B6D3";
	private static final String DHParaG = "5";

	private static DHParameterSpec DHParaSpec = null;
	private static KeyPairGenerator keyPairGenerator = null;
	private static BigInteger p = null;
	private static BigInteger g = null;

	/**
	 * An IV length of -1 yields an empty IV; any other length takes that many leading bytes of
	 * DEFAULT_IV.
	 */
	private static IvParameterSpec getIV(int ivLength) {
		if (-1 == ivLength)
			return new IvParameterSpec(new byte[0]);

		byte[] iv = new byte[ivLength];
		System.arraycopy(DEFAULT_IV, 0, iv, 0, ivLength);
		IvParameterSpec algParams = new IvParameterSpec(iv);
		return algParams;
	}

	private static BigInteger bytes2Bn(byte[] bnBytesSrc) {
		byte[] bnBytesTo = (byte[]) null;
		if (bnBytesSrc == null)
			return null;
		// Bytes are read as an unsigned big-endian number: a nonzero first byte gets a zero byte
		// in front, so {0x80} becomes {0x00, 0x80}, which is 128 rather than -128.
		if (bnBytesSrc[0] == (byte) 0) {
			return new BigInteger(bnBytesSrc);
		} else {
			int validBytesCount = bnBytesSrc.length + 1;
			bnBytesTo = new byte[validBytesCount];
			bnBytesTo[0] = 0;
			System.arraycopy(bnBytesSrc, 0, bnBytesTo, 1, validBytesCount - 1);
			return new BigInteger(bnBytesTo);
		}
	}

	protected static byte[] bn2Bytes(BigInteger bn, int bnLen) {

		byte[] bnBytesSrc = (byte[]) null;
		byte[] bnBytesTemp = (byte[]) null;
		byte[] bnBytesTo = (byte[]) null;
		int validBytesCount = 0;

		if (bn == null)
			return null;
		bnBytesSrc = bn.toByteArray();
		// toByteArray adds a leading zero sign byte for values whose top bit is set, e.g. 128
		// gives {0x00, 0x80}; it is stripped here to leave {0x80}.
		if (bnBytesSrc[0] != (byte) 0) {
			bnBytesTemp = bnBytesSrc;
			validBytesCount = bnBytesTemp.length;
		} else {
			validBytesCount = bnBytesSrc.length - 1;
			bnBytesTemp = new byte[validBytesCount];
			System.arraycopy(bnBytesSrc, 1, bnBytesTemp, 0, validBytesCount);
		}

		int leading_zero_count = 0;
		// bnLen 0 means no padding; otherwise a shorter value is left-padded with zero bytes up to
		// bnLen.
		if (bnLen == 0)
			leading_zero_count = 0;
		else
			leading_zero_count = bnLen - validBytesCount;

		int i = 0;
		if (leading_zero_count > 0) {
			i = 0;
			bnBytesTo = new byte[64];
			for (i = 0; i < leading_zero_count; i++)
				bnBytesTo[i] = (byte) 0x0;
			System.arraycopy(bnBytesTemp, 0, bnBytesTo, i, validBytesCount);
			return bnBytesTo;
		} else {
			bnBytesTo = bnBytesTemp;
			return bnBytesTo;
		}
	}

	/**
	 * synchronized so the shared generator, p and g are created once even when several connections
	 * log in at the same time.
	 */
	protected static synchronized KeyPair newClientKeyPair() throws SQLException {

		if (keyPairGenerator == null) {
			p = new BigInteger(DHParaP, 16);
			g = new BigInteger(DHParaG, 16);

			DHParaSpec = new DHParameterSpec(p, g, 512);

			try {
				keyPairGenerator = KeyPairGenerator.getInstance("DH");
				keyPairGenerator.initialize(DHParaSpec);
			} catch (NoSuchAlgorithmException e) {
				keyPairGenerator = null;
				DBError.throwSQLException("can't find sunjce_provider.jar");
			} catch (InvalidAlgorithmParameterException e) {
				keyPairGenerator = null;
				DBError.throwSQLException("can't find sunjce_provider.jar");
			}
		}

		if (keyPairGenerator == null)
			return null;
		KeyPair clientKeyPair = keyPairGenerator.generateKeyPair();
		return clientKeyPair;
	}

	protected static byte[] computeSessionKey(PrivateKey clientPrivKey,
			byte[] serverPubKey) {
		BigInteger serverKeyX = bytes2Bn(serverPubKey);
		BigInteger clientPrivKeyX = ((DHPrivateKey) clientPrivKey).getX();
		// Shared secret is (server public value)^(client private x) mod p, returned without a sign
		// byte or padding.
		BigInteger sessinoKeyBN = serverKeyX.modPow(clientPrivKeyX, p);

		return bn2Bytes(sessinoKeyBN, 0);
	}

	protected static Cipher newCipher(int cipherMode, SymmCipherDesc cipherDesc,
			byte[] sessionKey) throws Exception {
		Cipher encrypt_cipher = (Cipher) null;
		// The full name picks algorithm, mode and padding; the key spec uses only the bare
		// algorithm name.
		encrypt_cipher = Cipher.getInstance(cipherDesc.getAlgorithmFullName());
		SecretKeySpec keySpec = new SecretKeySpec(sessionKey, cipherDesc
				.getAlgorithmName());
		// ECB mode and RC4 take no IV
		if (1 == cipherDesc.getWork_mode()
				|| 4096 == cipherDesc.getAlgorithmType())
			encrypt_cipher.init(cipherMode, keySpec);
		else
			encrypt_cipher.init(cipherMode, keySpec, getIV(cipherDesc
					.getIvLength()));
		return encrypt_cipher;
	}
}
