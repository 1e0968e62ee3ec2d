/*
 * Encodes a Double parameter for the destination type code the server expects. bindData routes a
 * non-Double object of a differing type to castToDestType and otherwise unboxes the value for
 * toDbBytes. toDbBytes narrows the value with Java casts for the integer codes, prints it for the
 * character and decimal codes, and maps nonzero to true for the boolean codes. Date and time codes
 * have no case, so they, a BFile destination and unknown codes all raise error 6007.
 */
package dm7.jdbc.innerData.binder;

import dm7.jdbc.dataConvertion.Convertion;
import dm7.jdbc.dbaccess.DBError;
import dm7.jdbc.dbaccess.DmMsgSend;
import dm7.jdbc.driver.DmdbPreparedStatement_bs;
import dm7.jdbc.driver.DmdbType;
import dm7.sql.TypeDescriptor;

import java.sql.SQLException;

public class DmDoubleBinder extends DmBinder
{
    public DmDoubleBinder(DmdbPreparedStatement_bs pstmt)
    {
        super(pstmt);
    }

    void init()
    {
        // Reports code 11, the code that toDbBytes encodes through doubleToByteArray, with
        // precision and scale 0.
        recDType = 11;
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
        if(isDiffParamObjectType() && !(obj instanceof Double))
        {
            ret = castToDestType(obj, destDType, destPrec, destScale, serverEncoding, ltz, dbTz, typeDesc);
        }
        else
        {
            double x = ((Double)obj).doubleValue();
            ret = toDbBytes(x, destDType, destPrec, destScale, serverEncoding);
        }
        return msg.appendBytesWithLen2(ret, 0, ret.length);
    }

    public static byte[] toDbBytes(double x, int destDType, int destPrec, int destScale, String serverEncoding) throws SQLException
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
	                // NaN compares unequal to 0, so it encodes as true, while -0.0 equals 0 and
	                // encodes as false.
	                ret = Convertion.booleanToByteArray(x != 0);
	                break;
	            case 5:
	                // A double is narrowed to byte through int: 300.7 truncates to 300, and its
	                // low 8 bits give 44.
	                ret = Convertion.byteToByteArray((byte)x);
	                break;
	            case 6:
	                // Out-of-range values clamp in the int step first, so 1e10 becomes 2147483647
	                // and then the short -1. NaN becomes 0.
	                ret = Convertion.shortToByteArray((short)x);
	                 break;
	            case 7:
	                ret = Convertion.IntToByteArray((int)x);
	                break;
	            case 8:
	                // Fractions are truncated toward zero, so -2.9 sends -2, and magnitudes beyond
	                // the long range clamp to Long.MIN_VALUE or Long.MAX_VALUE.
	                ret = Convertion.longToByteArray((long)x);
	                 break;
	            case 9:
	            case 24:
	                // String.valueOf can produce exponent form, such as "1.0E10" for 1e10, and the
	                // decimal encoder receives that text unchanged.
	                ret = Convertion.BigDecimalToByteArray(String.valueOf(x), destPrec, destScale);
	                break;
	            case 10:
	                ret = Convertion.floatToByteArray((float)x);
	                break;
	            case 11:
	                ret = Convertion.doubleToByteArray(x);
	                break;
	            default:
	            	DBError.throwSQLException(6007);
	        }
        }
        return ret;
    }
}
