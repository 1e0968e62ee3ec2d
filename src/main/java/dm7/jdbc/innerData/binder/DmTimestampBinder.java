/*
 * Binds java.sql.Timestamp parameters, with recommended type 16 and precision 8. bindData casts
 * values of other classes generically and otherwise passes the Timestamp to toDbBytes with
 * srcScale. toDbBytes works from the Timestamp's text form, cutting it down to the date part or
 * the time part when the destination code needs only one.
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

import java.sql.Date;
import java.sql.SQLException;
import java.sql.Timestamp;

public class DmTimestampBinder extends DmBinder{

	public DmTimestampBinder(DmdbPreparedStatement_bs pstmt) {
		super(pstmt);
	}

	@Override
	void init() {
		this.recDType   = 16;
		this.recPrec    = 8;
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
        if(isDiffParamObjectType() && (!(x instanceof Timestamp))){
            ret = castToDestType(x, destDType, destPrec, destScale, serverEncoding, ltz, dbTz, typeDesc);
        }else {
            // The scale passed is srcScale from the parameter description, not destScale.
            ret = toDbBytes((Timestamp) x, destDType, destPrec, srcScale, serverEncoding, ltz, dbTz);
        }
		return msg.appendBytesWithLen2(ret, 0, ret.length);
    }
	
	/**
	 * @param dbTz 			- 数据库时区
	 */
	public static byte[] toDbBytes(Timestamp x,int destDType, int destPrec, int destScale, String serverEncoding, short ltz,short dbTz)throws SQLException {

		byte[] ret = null;
		DmdbDateTime dt = null;
		if(DmdbType.isBFileType(destDType,destPrec,destScale)){
			DBError.throwSQLException(6007);
		}else{
			switch (destDType) {
			case 0:
			case 1:
                ret = Convertion.String_char_2CType(String.valueOf(x), destPrec, destDType, serverEncoding);
                break;
			case 2:
			case 19:
                ret = Convertion.String_varchar_2CType(String.valueOf(x), destPrec, destDType, serverEncoding);
				break;
			case 14:
				// Rebuilding a java.sql.Date from the millisecond value keeps only the yyyy-mm-dd
				// text in the JVM default zone, so the time of day is dropped.
				dt = new DmdbDateTime((new Date(x.getTime())).toString(), destScale, 0);
				ret = Convertion.DateToByteArray(dt);
				break;
			case 15:
				String time = x.toString();
                // Timestamp text has the form yyyy-mm-dd hh:mm:ss.f…, so everything after the
                // first space is the time, fractional part included.
                int timeind = time.indexOf(" ");
                time = time.substring(timeind + 1, time.length());
				DmdbTime t = new DmdbTime(time, destScale);
				ret = Convertion.TimeToByteArray(t);
				break;
			case 16:
				// The full text is parsed with flag 2, then converted between dbTz and ltz.
				dt = new DmdbDateTime(x.toString(), destScale, 2);
				ret = Convertion.TimeStampToByteArray(dt, destDType, destScale, dbTz, ltz);
				break;
				
			case 20:
			case 21:
			case 23:
				// Codes 20, 21 and 23 parse the whole timestamp text.
				ret = Convertion.String_javaObj_2CType(x.toString(), destDType, destScale,destPrec,ltz);
				break;
				
			case 22:
				// only the time part after the date is passed on
				String str = x.toString();
                int ind = str.indexOf(" ");
                str = str.substring(ind + 1, str.length());
                ret = Convertion.String_javaObj_2CType(str, destDType, destScale,destPrec,ltz);
				break;
			default:
				DBError.throwSQLException(6007);
				break;
			}
		}
		return ret;
	}
}
