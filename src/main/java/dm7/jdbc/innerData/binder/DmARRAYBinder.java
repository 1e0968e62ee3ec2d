/*
 * Binds an ARRAY parameter into an outgoing message. bindData reads the row's value and the
 * connection's encoding and time zones. It either casts a non-ARRAY value through the inherited
 * castToDestType or serializes the ARRAY with toDbBytes, then returns the result of appending the
 * bytes with appendBytesWithLen2.
 */
package dm7.jdbc.innerData.binder;

import dm7.jdbc.dbaccess.DBError;
import dm7.jdbc.dbaccess.DmMsgSend;
import dm7.jdbc.driver.DmdbPreparedStatement_bs;
import dm7.sql.ARRAY;
import dm7.sql.TypeData;
import dm7.sql.TypeDescriptor;

import java.sql.SQLException;

public class DmARRAYBinder extends DmBinder {

	public DmARRAYBinder(DmdbPreparedStatement_bs pstmt) {
		super(pstmt);
	}

	@Override
	void init() {
		// Record type code 117 is the same code that toDbBytes serializes with arrayToBytes.
		this.recDType = 117;
		this.recPrec = 0;
		this.recScale = 0;
	}

	@Override
	public int bindData(DmMsgSend msg, int irow, int icol, boolean forBatch) throws SQLException {
		byte[] ret;
		Object x = this.pstmt.getParamObject(irow, icol);
		String serverEncoding = this.pstmt.getConnection_bs().getServerEncoding();
		short dbTz = this.pstmt.getConnection_bs().getDbTz();
		short ltz = this.pstmt.getConnection_bs().getClientTz();
		TypeDescriptor typeDesc = this.paramsDesc[icol].getTypeDescriptor();
		// The cast path runs only when the declared type differs and the value is not an ARRAY. An
		// ARRAY is always serialized directly, and any other value sent to the else branch fails
		// its cast with ClassCastException.
		if (isDiffParamObjectType() && (!(x instanceof ARRAY))) {
			ret = castToDestType(x, destDType, destPrec, destScale, serverEncoding, ltz, dbTz, typeDesc);
		} else {
			ret = toDbBytes((ARRAY) x, destDType, destPrec, destScale, typeDesc);
		}
		return msg.appendBytesWithLen2(ret, 0, ret.length);
	}

	public static byte[] toDbBytes(ARRAY x, int destDType, int destPrec, int destScale,
			TypeDescriptor typeDesc) throws SQLException {
		byte[] ret = null;
		// Only codes 12, 117 and 122 are serialized, each by its own TypeData method; any other
		// code raises 6007 and nothing is returned.
		switch (destDType) {
			case 12:
				ret = TypeData.toBytes(x, typeDesc);
				break;
			case 117:
				ret = TypeData.arrayToBytes(x, typeDesc);
				break;
			case 122:
				ret = TypeData.sarrayToBytes(x, typeDesc);
				break;
			default:
				DBError.throwSQLException(6007);
				break;
		}
		return ret;
	}
}
