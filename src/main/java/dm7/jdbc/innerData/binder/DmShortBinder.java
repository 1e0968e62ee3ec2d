/*
 * Encodes a short parameter into server bytes for whichever destination type code the statement
 * resolved. init sets the recommended type 6 with precision 2. bindData reads the cell, the server
 * encoding and the database and client time zones, then either casts a non-Short value generically
 * or unboxes the Short into toDbBytes. toDbBytes rejects BFILE destinations, widens or stringifies
 * the value for numeric and text codes, and reads it as a day or second count for the date, time
 * and timestamp codes.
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
import java.sql.Time;
import java.sql.Timestamp;

public class DmShortBinder extends DmBinder{

	public DmShortBinder(DmdbPreparedStatement_bs pstmt) {
		super(pstmt);
	}

	@Override
	void init() {
		this.recDType   = 6;
		this.recPrec    = 2;
		this.recScale   = 0;
	}

	@Override
	public int bindData(DmMsgSend msg, int irow, int icol, boolean forBatch) throws SQLException{
		byte[] ret;
		Object x = this.pstmt.getParamObject(irow, icol);
    	String serverEncoding 	= this.pstmt.getConnection_bs().getServerEncoding();
        short dbTz 			 					= this.pstmt.getConnection_bs().getDbTz();
    	short ltz							= this.pstmt.getConnection_bs().getClientTz();
    	TypeDescriptor typeDesc	= this.paramsDesc[icol].getTypeDescriptor();
    	ret = null;
        // A value of another class is cast only when the parameter's type differs. Otherwise the
        // Short is unboxed and sent to toDbBytes with destScale.
        if(isDiffParamObjectType() && (!(x instanceof Short))){
            ret = castToDestType(x, destDType, destPrec, destScale, serverEncoding, ltz, dbTz, typeDesc);
        }else {
            ret = toDbBytes((Short) x, destDType, destPrec, destScale, serverEncoding, ltz, dbTz);
        }
		return msg.appendBytesWithLen2(ret, 0, ret.length);
	}

	/**
	 * Bind the parameter data, covert to the data-base bytes
	 * @param x - java object，原object
	 * @param destDType - server dtype，服务器类型
	 * @param destPrec - server prec，服务器精度
	 * @param destScale - server scale，服务器timpstamp精度
	 * @param serverEncoding - server encoding，服务器字符集
	 * @param ltz 				- 客户端时区
	 * @param dbTz 			- 数据库时区
	 */
	public static byte[] toDbBytes(short x, int destDType, int destPrec, int destScale, String serverEncoding, short ltz, short dbTz) throws SQLException{
		byte[] ret = null;
		 //bfile
        if (DmdbType.isBFileType(destDType,destPrec,destScale)){
            DBError.throwSQLException(6007);
        }else {
            switch (destDType) {
                case 0:
                case 1:

                    // Text codes receive the decimal text of the number, so 42 becomes "42" before
                    // the char or varchar converter applies destPrec.
                    ret = Convertion.String_char_2CType(String.valueOf(x), destPrec, destDType, serverEncoding);
                    break;
                case 2:
                case 19:

                    ret = Convertion.String_varchar_2CType(String.valueOf(x), destPrec, destDType, serverEncoding);
                    break;
                case 3:
                case 13:
                    // Any nonzero value encodes as true and zero as false, so -3 becomes true.
                    ret = Convertion.booleanToByteArray(x != 0);
                    break;
                case 5:
                    // The byte-sized code accepts only -128 to 127. A value of 200 reports error
                    // 6004 instead of wrapping to -56 through the cast.
                    if(x > Byte.MAX_VALUE || x < Byte.MIN_VALUE){
                        DBError.throwSQLException(6004);
                    }
                    ret = Convertion.byteToByteArray((byte) x);
                    break;
                case 6:
                    ret = Convertion.shortToByteArray(x);
                    break;
                case 7:
                    ret = Convertion.IntToByteArray(x);
                    break;
                case 8:
                    ret = Convertion.longToByteArray(x);
                    break;
                case 9:
                case 24:
                    // Decimal codes go through the string form, so the decimal converter applies
                    // destPrec and destScale.
                    ret = Convertion.BigDecimalToByteArray(String.valueOf(x), destPrec, destScale);
                    break;

                case 10:
                    ret = Convertion.floatToByteArray(x);
                    break;

                case 11:
                    ret = Convertion.doubleToByteArray(x);
                    break;
                case 14:
                    // Here x counts days. It is multiplied by 86,400,000 ms and shifted by a fixed
                    // offset, and only the yyyy-mm-dd text of the resulting java.sql.Date is kept.
                    // For x = 1 the value is 86,400,000 − 2,209,017,600,000 = −2,208,931,200,000
                    // ms before formatting.
                    if (x > 2958463L) {
                        DBError.throwSQLException(-2512);
                    }
                    DmdbDateTime dt = new DmdbDateTime((new Date(((long) x) * 24 * 60 * 60 * 1000 - 2209017600000L)).toString(), destScale, 0);
                    ret = Convertion.DateToByteArray(dt);
                    break;
                case 15:
                    // Here x counts seconds after midnight through java.sql.Time, whose text is
                    // hh:mm:ss in the JVM default zone. For x = 90 that text is 00:01:30 in a zone
                    // with zero offset.
                    ret = Convertion.TimeToByteArray(new DmdbTime((new Time(((long) x) * 1000)).toString(),destScale));
                    break;
                case 16:
                    if (x > 255611203200L)
                    {
                        DBError.throwSQLException(-2512);
                    }
                    // Here x counts seconds, shifted by the same fixed millisecond offset as the
                    // date case. TimeStampToByteArray then converts the result between dbTz and
                    // ltz.
                    dt = new DmdbDateTime(new Timestamp(((long) x) * 1000 - 2209017600000L).toString(), destScale, 2);
                    ret = Convertion.TimeStampToByteArray(dt, destDType, destScale, dbTz, ltz);
                    break;
                default:
                    // Codes with no case above report error 6007, leaving ret null.
                    DBError.throwSQLException(6007);
                    break;
            }
        }

        return ret;
	}

}
