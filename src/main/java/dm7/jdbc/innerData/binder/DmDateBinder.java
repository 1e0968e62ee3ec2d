/*
 * Encodes a java.sql.Date parameter for the destination type code the server expects. bindData
 * sends a non-Date object of a differing type through castToDestType and otherwise passes the Date
 * to toDbBytes. The switch in toDbBytes accepts only the character codes, code 14 and code 16. A
 * BFile-typed destination or any other code raises error 6007.
 */
package dm7.jdbc.innerData.binder;

import dm7.jdbc.dataConvertion.Convertion;
import dm7.jdbc.dbaccess.DBError;
import dm7.jdbc.dbaccess.DmMsgSend;
import dm7.jdbc.driver.DmdbPreparedStatement_bs;
import dm7.jdbc.driver.DmdbType;
import dm7.sql.DmdbDateTime;
import dm7.sql.TypeDescriptor;

import java.sql.Date;
import java.sql.SQLException;
import java.sql.Timestamp;

public class DmDateBinder extends DmBinder
{
    public DmDateBinder(DmdbPreparedStatement_bs pstmt)
    {
        super(pstmt);
    }

    void init()
    {
        // Reports code 14, the code that toDbBytes encodes through DateToByteArray, with precision
        // 3.
        recDType = 14;
        recPrec = 3;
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
        byte [] ret = null;
        if(isDiffParamObjectType() && !(obj instanceof Date)){
        	ret = castToDestType(obj, destDType, destPrec, destScale, serverEncoding, ltz, dbTz, typeDesc);
        }else{
        	Date x = (Date)obj;
        	ret = toDbBytes(x, destDType, destPrec, srcScale, serverEncoding, ltz, dbTz);
        }
        return msg.appendBytesWithLen2(ret, 0, ret.length);
    }

    public static byte[] toDbBytes(Date x, int destDType, int destPrec, int destScale, String serverEncoding, short ltz, short dbtz) throws SQLException
    {
        byte[] ret = null;
        DmdbDateTime dt = null;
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
	                // Character targets receive the yyyy-mm-dd text of Date.toString, padded or
	                // checked against destPrec by the converter.
	                ret = Convertion.String_char_2CType(String.valueOf(x), destPrec, destDType, serverEncoding);
	                break;
	            case 2:
	            case 19:
	                ret = Convertion.String_varchar_2CType(String.valueOf(x), destPrec, destDType, serverEncoding);
	                break;
	            case 14:
	                // The yyyy-mm-dd text is parsed with mode 0, so the parsed value holds only
	                // date fields.
	                dt = new DmdbDateTime(x.toString(), destScale, 0);
	                ret = Convertion.DateToByteArray(dt);
	                break;
	            case 16:
	            {
	                // The Date's millisecond value becomes a Timestamp, whose string carries a
	                // time part formatted in the JVM default time zone. That text is parsed with
	                // mode 2 and then encoded along with both the database and client time zones.
	                Timestamp ts = new Timestamp(x.getTime());
	                dt = new DmdbDateTime(ts.toString(), destScale, 2);
	                ret = Convertion.TimeStampToByteArray(dt, destDType, destScale, dbtz, ltz);
	                break;
	            }
	            default:
	            	DBError.throwSQLException(6007);
	        }
        }
        return ret;
    }
}
