/*
 * Decodes a numeric cipher id into the algorithm name, JCE transformation string, key length and
 * IV length that MsgSecurity.newCipher uses. Unknown algorithms or modes raise DBError code 6069.
 */
package dm7.jdbc.dbaccess;

import java.sql.SQLException;

class SymmCipherDesc {
	private static final String DEFAULT_PADDING_TYPE = "PKCS5Padding";
	private static final String NO_PADDING_TYPE = "NoPadding";

	private int algorithmType = -1;
	private int work_mode = -1;

	private String algorithmFullName = null;
	private String algorithmName = null;

	private int keyLength = -1;
	private int ivLength = -1;

	protected SymmCipherDesc(int algorithmID) throws SQLException {
		StringBuffer algorithmNameT = new StringBuffer();

		// Bits from 0x80 upward give the algorithm, the low 7 bits the work mode; id 514 is 512 +
		// 2, giving AES/CBC/PKCS5Padding with a 16-byte key and IV.
		this.algorithmType = (algorithmID & 0xff80);
		this.work_mode = (algorithmID & 0x7f);

		switch (algorithmType) {
		case 128:
			algorithmNameT.append("DES");
			this.keyLength = 8;
			this.ivLength = 8;
			break;
		case 256:
			algorithmNameT.append("DESEDE");
			this.keyLength = 16;
			this.ivLength = 8;
			break;
		case 512:
			algorithmNameT.append("AES");
			this.keyLength = 16;
			this.ivLength = 16;
			break;
		case 1024:
			algorithmNameT.append("AES");
			this.keyLength = 24;
			this.ivLength = 16;
			break;
		case 2048:
			algorithmNameT.append("AES");
			this.keyLength = 32;
			this.ivLength = 16;
			break;
		// RC4 leaves ivLength at -1, and newCipher gives it no IV.
		case 4096:
			this.keyLength = 16;
			algorithmNameT.append("RC4");
			break;
		default:
			// cypher algorithm is invalid!
			DBError.throwSQLException(6069);
			break;
		}

		this.algorithmName = algorithmNameT.toString();

		// RC4 needs no mode or padding, so its full name is the bare algorithm name.
		if (4096 == algorithmType) {
			this.algorithmFullName = algorithmNameT.toString();
			return;
		}

		algorithmNameT.append("/");

		// Block modes ECB and CBC use PKCS5 padding, while the stream-like CFB and OFB modes use
		// none.
		switch (work_mode) {
		case 1:
			algorithmNameT.append("ECB");
			algorithmNameT.append("/");
			algorithmNameT.append(DEFAULT_PADDING_TYPE);
			break;
		case 2:
			algorithmNameT.append("CBC");
			algorithmNameT.append("/");
			algorithmNameT.append(DEFAULT_PADDING_TYPE);
			break;
		case 4:
			algorithmNameT.append("CFB");
			algorithmNameT.append("/");
			algorithmNameT.append(NO_PADDING_TYPE);
			break;
		case 8:
			algorithmNameT.append("OFB");
			algorithmNameT.append("/");
			algorithmNameT.append(NO_PADDING_TYPE);
			break;
		default:
			// cypher work mode is invalid!
			DBError.throwSQLException(6069);
			break;
		}

		this.algorithmFullName = algorithmNameT.toString();
	}

	protected String getAlgorithmFullName() {
		return this.algorithmFullName;
	}

	protected int getIvLength() {
		return this.ivLength;
	}

	protected int getKeyLength() {
		return this.keyLength;
	}

	protected String getAlgorithmName() {
		return this.algorithmName;
	}

	protected int getWork_mode() {
		return this.work_mode;
	}

	protected int getAlgorithmType() {
		return algorithmType;
	}
}
