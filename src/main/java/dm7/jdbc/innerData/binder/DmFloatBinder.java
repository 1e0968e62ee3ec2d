/*
 * Encodes a Float parameter for the destination type code the server expects, using the same
 * routing as the double binder. A non-Float object of a differing type goes to castToDestType;
 * otherwise the unboxed value goes to toDbBytes. Integer codes use Java's truncating casts,
 * character and decimal codes use the float's own string form, and the floating codes keep or
 * widen the value. A BFile destination or any code without a case raises error 6007.
 */
package dm7.jdbc.innerData.binder;

import dm7.jdbc.dataConvertion.Convertion;
import dm7.jdbc.dbaccess.DBError;
import dm7.jdbc.dbaccess.DmMsgSend;
import dm7.jdbc.driver.DmdbPreparedStatement_bs;
import dm7.jdbc.driver.DmdbType;
import dm7.sql.TypeDescriptor;

import java.sql.SQLException;

public class DmFloatBinder extends DmBinder
{
    public DmFloatBinder(DmdbPreparedStatement_bs pstmt)
    {
        super(pstmt);
    }
    
    void init()
    {
        // Reports code 10, the code that toDbBytes encodes through floatToByteArray, with
        // precision and scale 0.
        recDType = 10;
        recPrec = 0;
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
        if(isDiffParamObjectType() && !(obj instanceof Float)){
        	ret = castToDestType(obj, destDType, destPrec, destScale, serverEncoding, ltz, dbTz, typeDesc);
        }else{
        	float x = ((Float)obj).floatValue();
        	ret = toDbBytes(x, destDType, destPrec, destScale, serverEncoding);
        }
        return msg.appendBytesWithLen2(ret, 0, ret.length);
    }

    public static byte[] toDbBytes(float x, int destDType, int destPrec, int destScale, String serverEncoding) throws SQLException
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
	                // String.valueOf(float) gives the shortest float form, so 0.1f is sent as
	                // "0.1" rather than the digits of its widened double.
	                ret = Convertion.String_varchar_2CType(String.valueOf(x), destPrec, destDType, serverEncoding);
	                break;
	            case 3:
	            case 13:
	                ret = Convertion.booleanToByteArray(x != 0);
	                break;
	            case 5:
	                // Float to byte also goes through int, so 300.5f truncates to 300 and then
	                // wraps to 44.
	                ret = Convertion.byteToByteArray((byte)x);
	                break;
	            case 6:
	                ret = Convertion.shortToByteArray((short)x);
	                 break;
	            case 7:
	                ret = Convertion.IntToByteArray((int)x);
	                break;
	            case 8:
	                ret = Convertion.longToByteArray((long)x);
	                 break;
	            case 9:
	            case 24:
	                ret = Convertion.BigDecimalToByteArray(String.valueOf(x), destPrec, destScale);
	                break;
	            case 10:
	                ret = Convertion.floatToByteArray(x);
	                break;
	            case 11:
	                // Widening to double is exact but exposes the float's binary error, so 0.1f
	                // becomes 0.10000000149011612.
	                ret = Convertion.doubleToByteArray(x);
	                break;
	            default:
	            	DBError.throwSQLException(6007);
	        }
	    }
        return ret;
    }
}
