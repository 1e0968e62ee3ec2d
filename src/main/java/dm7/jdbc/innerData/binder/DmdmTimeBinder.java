/*
 * Binds the driver's own DmdbTime values, with the same recommended type 15 and precision 5 as the
 * java.sql.Time binder. bindData casts values of other classes through castToDestType. It passes a
 * DmdbTime to toDbBytes with srcScale as the scale, and toDbBytes works from the value's string
 * form for text, time and timestamp destinations.
 */
package dm7.jdbc.innerData.binder;

import dm7.jdbc.dataConvertion.Convertion;
import dm7.jdbc.dbaccess.DBError;
import dm7.jdbc.dbaccess.DmMsgSend;
import dm7.jdbc.driver.DmdbPreparedStatement_bs;
import dm7.jdbc.driver.DmdbType;
import dm7.sql.DmdbDateTime;
import dm7.sql.DmdbTime;
import dm7.sql.TypeDescriptor;

import java.sql.SQLException;

public class DmdmTimeBinder extends DmBinder{

	public DmdmTimeBinder(DmdbPreparedStatement_bs pstmt) {
		super(pstmt);
	}

	@Override
	void init() {
		this.recDType   = 15;
		this.recPrec    = 5;
		this.recScale   = 0;
	}
	
	@Override
	public int bindData(DmMsgSend msg, int irow, int icol, boolean forBatch) throws SQLException {
		byte[] ret;
		Object x = this.pstmt.getParamObject(irow, icol);
    	String serverEncoding 	= this.pstmt.getConnection_bs().getServerEncoding();
        short dbTz 			 					= this.pstmt.getConnection_bs().getDbTz();
    	short ltz							= this.pstmt.getConnection_bs().getClientTz();
    	TypeDescriptor typeDesc	= this.paramsDesc[icol].getTypeDescriptor();
    	ret = null;
        // A value that is already a DmdbTime is encoded directly even when the parameter type
        // differs.
        if(isDiffParamObjectType() && (!(x instanceof DmdbTime))){
            ret = castToDestType(x, destDType, destPrec, destScale, serverEncoding, ltz, dbTz, typeDesc);
        }else {
            // The scale passed is srcScale, taken from the parameter description.
            ret = toDbBytes((DmdbTime) x, destDType, destPrec, srcScale, serverEncoding, ltz, dbTz);
        }
		return msg.appendBytesWithLen2(ret, 0, ret.length);
	}
	
	/**
	 * @param dbtz 			- 数据库时区
	 */
	public static byte[] toDbBytes(DmdbTime x, int destDType, int destPrec, int destScale, String serverEncoding, short ltz,short dbtz)throws SQLException {
		byte[] ret = null;
		if(DmdbType.isBFileType( destDType, destPrec, destScale)){
			DBError.throwSQLException(6007);
		}else{
			switch (destDType) {
			case 0:
			case 1:
                // Text codes send the toString form of x, encoded with serverEncoding and sized by
                // destPrec.
                ret = Convertion.String_char_2CType(String.valueOf(x), destPrec, destDType, serverEncoding);
                break;
			case 2:
			case 19:
                ret = Convertion.String_varchar_2CType(String.valueOf(x), destPrec, destDType, serverEncoding);
                break;
			case 15:
				// A new DmdbTime is built from the value's text so that destScale is applied.
				DmdbTime t = new DmdbTime(String.valueOf(x),destScale);
				ret = Convertion.TimeToByteArray(t);
				break;
			case 16:
				// Only the time text is available. It is parsed with flag 1, then converted
				// between dbtz and ltz.
				DmdbDateTime dt = new DmdbDateTime(x.toString(),destScale, 1);
				ret = Convertion.TimeStampToByteArray(dt, destDType, destScale, dbtz, ltz);
				break;
			default:
				// BFILE destinations and codes with no case report error 6007.
				DBError.throwSQLException(6007);
				break;
			}
		}
		return ret;
	}

}
