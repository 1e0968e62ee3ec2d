/*
 * Turns a BigDecimal parameter into bytes for the target column type. bindData reads the row's
 * value and the connection settings. A non-BigDecimal value with a differing declared type goes
 * through castToDestType; otherwise toDbBytes picks the encoding by destination type code. The
 * bytes are then appended to the message. Integer codes delegate to DmLongBinder after toLong
 * truncates and range-checks the value.
 */
package dm7.jdbc.innerData.binder;

import dm7.jdbc.dataConvertion.Convertion;
import dm7.jdbc.dbaccess.DBError;
import dm7.jdbc.dbaccess.DmMsgSend;
import dm7.jdbc.driver.DmdbPreparedStatement_bs;
import dm7.jdbc.driver.DmdbType;
import dm7.sql.TypeDescriptor;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.SQLException;

/**
 * Binds a BigDecimal parameter; integer targets take the value truncated toward zero and must fit.
 */
public class DmBigDecBinder extends DmBinder
{
    public DmBigDecBinder(DmdbPreparedStatement_bs pstmt)
    {
        super(pstmt);
    }

    void init()
    {
        // With the default code 9, toDbBytes encodes the decimal string using destPrec and
        // destScale.
        recDType = 9;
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
        if(isDiffParamObjectType() && !(obj instanceof BigDecimal))
        {
            ret = castToDestType(obj, destDType, destPrec, destScale, serverEncoding, ltz, dbTz, typeDesc);
        }
        else
        {
            ret = toDbBytes((BigDecimal)obj, destDType, destPrec, destScale, serverEncoding);
        }
        return msg.appendBytesWithLen2(ret, 0, ret.length);
    }

    public static byte[] toDbBytes(BigDecimal x, int destDType, int destPrec, int destScale, String serverEncoding) throws SQLException
    {
        byte[] ret = null;
        // BFILE targets are rejected with 6007 before the switch is reached.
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
	                ret = Convertion.String_char_2CType(x.toString(), destPrec, destDType, serverEncoding);
	                break;
	            case 2:
	            case 19:
	                ret = Convertion.String_varchar_2CType(x.toString(), destPrec, destDType, serverEncoding);
	                break;
	            case 3:
	            case 13:
	                // Any nonzero value becomes true, so 0.00 gives false and -0.5 gives true.
	                ret = Convertion.booleanToByteArray(x.signum() != 0);
	                break;
	            case 5:
	            case 6:
	            case 7:
	            case 8:
	                // Time zones are passed as zero; for example, 12.9 reaches DmLongBinder as 12.
	                ret = DmLongBinder.toDbBytes(toLong(x), destDType, destPrec, destScale, serverEncoding, (short)0, (short)0);
	                break;
	            case 9:
	            case 24:
	                ret = Convertion.BigDecimalToByteArray(x.toString(), destPrec, destScale);
	                break;
	            case 10:
	                // floatValue can lose digits and gives infinity for magnitudes beyond the
	                // float range.
	                ret = Convertion.floatToByteArray(x.floatValue());
	                break;
	            case 11:
	                ret = Convertion.doubleToByteArray(x.doubleValue());
	                break;
	            default:
	            	DBError.throwSQLException(6007);
	        }
        }
        return ret;
    }

    /**
     * Truncates toward zero; a value outside the long range raises 6004.
     */
    private static long toLong(BigDecimal x) throws SQLException
    {
        // DOWN drops the fraction toward zero: -7.8 becomes -7.
        BigDecimal v = x.setScale(0, RoundingMode.DOWN);
        // The range check must come before longValue, which would keep only the low 64 bits; 2^63
        // would otherwise wrap to Long.MIN_VALUE.
        if (v.compareTo(BigDecimal.valueOf(Long.MIN_VALUE)) < 0 || v.compareTo(BigDecimal.valueOf(Long.MAX_VALUE)) > 0)
        {
            DBError.throwSQLException(6004);
        }
        return v.longValue();
    }
}
