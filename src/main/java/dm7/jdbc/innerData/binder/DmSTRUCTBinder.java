/*
 * Turns a STRUCT parameter value into the bytes sent to the server for one bound cell. init sets
 * the recommended type code 119, with zero precision and zero scale. bindData reads the cell's
 * object and either passes a non-STRUCT value to the inherited castToDestType or passes the STRUCT
 * to toDbBytes, then appends the bytes to the message. toDbBytes picks a TypeData encoder by
 * destination code, using the column's TypeDescriptor.
 */
package dm7.jdbc.innerData.binder;

import dm7.jdbc.dbaccess.DBError;
import dm7.jdbc.dbaccess.DmMsgSend;
import dm7.jdbc.driver.DmdbPreparedStatement_bs;
import dm7.sql.STRUCT;
import dm7.sql.TypeData;
import dm7.sql.TypeDescriptor;

import java.sql.SQLException;

public class DmSTRUCTBinder extends DmBinder {

	public DmSTRUCTBinder(DmdbPreparedStatement_bs pstmt) {
		super(pstmt);
	}

	@Override
	void init() {
		this.recDType = 119;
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
		ret = null;
        // The generic cast runs only when the parameter's type differs and the value is not a
        // STRUCT. Otherwise the value is cast to STRUCT, and the destination code alone decides
        // the encoding.
        if(isDiffParamObjectType() && (!(x instanceof STRUCT))){
            ret = castToDestType(x, destDType, destPrec, destScale, serverEncoding, ltz, dbTz, typeDesc);
        }else {
            ret = toDbBytes((STRUCT) x, destDType, destPrec, destScale, typeDesc);
        }
		return msg.appendBytesWithLen2(ret, 0, ret.length);
	}
	
	public static byte[] toDbBytes(STRUCT x, int destDType, int destPrec, int destScale,
			TypeDescriptor typeDesc) throws SQLException {
		byte[] ret = null;
        // Codes 12, 119 and 121 each map to a different TypeData encoder. Any other code reports
        // error 6007 through DBError.
        switch (destDType) {
            case 12:
                ret = TypeData.toBytes(x,typeDesc);
                break;
            case 119:
            	ret = TypeData.objToBytes(x, typeDesc);
                break;
            case 121:
                ret = TypeData.recordToBytes(x, typeDesc);
                break;
            default:
                DBError.throwSQLException(6007);
                break;
        }
		return ret;
	}
}
