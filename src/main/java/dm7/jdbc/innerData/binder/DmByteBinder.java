/*
 * Encodes a Byte parameter of a prepared statement into the bytes for the column type code the
 * server expects. bindData reads the row's parameter and the connection's encoding and time zones.
 * It then either hands a differently typed object to the inherited castToDestType or passes the
 * unboxed byte to the static toDbBytes. toDbBytes switches on the destination code: it widens the
 * byte for numeric codes, prints it as text for character codes, and treats it as a day or second
 * count for the date and time codes. A BFile-typed destination or an unlisted code raises error
 * 6007.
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

public class DmByteBinder extends DmBinder
{
    public DmByteBinder(DmdbPreparedStatement_bs pstmt)
    {
        super(pstmt);
    }

    void init()
    {
        // Reports code 5, the code that toDbBytes encodes with byteToByteArray, with precision 1
        // and scale 0.
        recDType = 5;
        recPrec = 1;
        recScale = 0;
    }

    @Override
    public int bindData(DmMsgSend msg, int irow, int icol, boolean forBatch) throws SQLException
    {
        Object obj = pstmt.getParamObject(irow, icol);
        String serverEncoding = pstmt.getConnection_bs().getServerEncoding();
        short dbTz = pstmt.getConnection_bs().getDbTz();
        short ltz = pstmt.getConnection_bs().getClientTz();
        TypeDescriptor typeDesc = paramsDesc[icol].getTypeDescriptor();
        byte[] ret = null;
        // The generic cast runs only when the parameter type differs and the object is not a Byte.
        // A Byte therefore takes the direct path even when the types are flagged as different.
        if(isDiffParamObjectType() && !(obj instanceof Byte))
        {
            ret = castToDestType(obj, destDType, destPrec, destScale, serverEncoding, ltz, dbTz, typeDesc);
        }
        else
        {
            byte x = ((Byte)obj).byteValue();
            ret = toDbBytes(x, destDType, destPrec, destScale, serverEncoding, ltz, dbTz);
        }
        return msg.appendBytesWithLen2(ret, 0, ret.length);
    }

    public static byte[] toDbBytes(byte x, int destDType, int destPrec, int destScale, String serverEncoding, short ltz, short dbTz) throws SQLException
    {
        byte[] ret = null;
       
        if (DmdbType.isBFileType(destDType, destPrec, destScale))
        {
        	DBError.throwSQLException(6007);
        }
        else
        {
	        switch(destDType)
	        {
	            case 0:
	            case 1:
	                ret = Convertion.String_char_2CType(String.valueOf(x), destPrec, destDType, serverEncoding);
	                break;
	            case 2:
	            case 19:
	                ret = Convertion.String_varchar_2CType(String.valueOf(x), destPrec, destDType, serverEncoding);
	                break;
	            case 3:
	            case 13:
	                // Any nonzero byte becomes true, so -1 and 1 both encode as true.
	                ret = Convertion.booleanToByteArray(x != 0);
	                break;
	            case 5:
	                ret = Convertion.byteToByteArray(x);
	                break;
	            case 6:
	                ret = Convertion.shortToByteArray((short)x);
	                 break;
	            case 7:
	                ret = Convertion.IntToByteArray(x);
	                break;
	            case 8:
	                ret = Convertion.longToByteArray(x);
	                 break;
	            case 9:
	            case 24:
	                ret = Convertion.BigDecimalToByteArray(String.valueOf(x), destPrec, destScale);
	                break;
	            case 10:
	                ret = Convertion.floatToByteArray(x);
	                break;
	            case 11:
	                ret = Convertion.doubleToByteArray(x);
	                break;
	            case 14:
	            {
	            	if (x > 2958463)
	            		 DBError.throwSQLException(-2512);
	            	
	                // x is a day count; shift the epoch to 1900-01-01
	                DmdbDateTime dt = new DmdbDateTime(new Date((long)x*24*60*60*1000-2209017600000L).toString(), destScale, 0);
	                ret = Convertion.DateToByteArray(dt);
	                break;
	            }
	            case 15:
	                // Here x counts seconds from the Java epoch, so 5 gives new Time(5000).
	                // Time.toString formats that in the JVM default time zone before DmdbTime
	                // parses it.
	                ret = Convertion.TimeToByteArray(new DmdbTime(String.valueOf(new Time(x*1000)), destScale));
	                break;
	            case 16:
	            {
	            	if (x > 255611203200L)
	            		DBError.throwSQLException(-2512);
	                // Here x counts seconds: it is scaled to milliseconds and shifted by the same
	                // offset the code 14 branch uses. The Timestamp text is then parsed with mode
	                // 2 rather than that branch's mode 0.
	                DmdbDateTime ts = new DmdbDateTime(new Timestamp(x*1000-2209017600000L).toString(), destScale, 2);
	                ret = Convertion.TimeStampToByteArray(ts, destDType, destScale, dbTz, ltz);
	                break;
	            }
	            default:
	            	{
	            		 DBError.throwSQLException(6007);
	            	}
	        }
        }
        return ret;
    }
}
