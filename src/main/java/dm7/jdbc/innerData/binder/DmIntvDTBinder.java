/*
 * Binds a DmdbIntervalDT parameter by turning it into bytes for the destination type and appending
 * them to a message. checkType runs once and records its choice in exactType: it either adopts the
 * server's parameter description or falls back to type code 21 with the server's scale. bindData
 * then picks the scale and calls the static toDbBytes, while other object types go to
 * castToDestType.
 */
package dm7.jdbc.innerData.binder;

import dm7.jdbc.dataConvertion.Convertion;
import dm7.jdbc.dbaccess.DBError;
import dm7.jdbc.dbaccess.DmMsgSend;
import dm7.jdbc.driver.DmdbPreparedStatement_bs;
import dm7.jdbc.driver.DmdbType;
import dm7.sql.DmdbIntervalDT;
import dm7.sql.TypeDescriptor;

import java.sql.SQLException;

public class DmIntvDTBinder extends DmBinder {
    /**
     * True when checkType adopted the server's description; when false, bindData takes the scale
     * from the value itself.
     */
    private boolean exactType;

    public DmIntvDTBinder(DmdbPreparedStatement_bs pstmt) {
        super(pstmt);
    }


    void init() {
        recDType = 21;
        recPrec = 0;
        recScale = 0;

    }


    void checkType(int irow, int icol, boolean forBatch) throws SQLException {
        // The first call fixes the destination for all later rows and columns of this binder.
        if(m_checkType)
            return;
        m_checkType = true;

        if(paramsDesc == null) {
            paramsDesc = pstmt.getParamsDesc();
        }

        byte typeFlag = paramsDesc[icol].getTypeFlag();

        int dType = paramsDesc[icol].getDType();
        int prec = paramsDesc[icol].getPrec();
        int scale = paramsDesc[icol].getScale();
        byte ioType = paramsDesc[icol].getIOType();

        // When ioType or typeFlag is 1, the server's dType, prec and scale are used exactly as
        // given.
        if(ioType == 1 || typeFlag == 1) {
            destDType = dType;
            destPrec = prec;
            destScale = scale;
            exactType = true;
        }else {
            // Otherwise the fallback is type code 21 with precision 0, keeping only the server's
            // scale.
            destDType = recDType;
            destPrec = recPrec;
            destScale = scale;
            exactType = false;
        }

        destIoType = ioType;

        srcScale = scale;
    }

    public int bindData(DmMsgSend msg, int irow, int icol, boolean forBatch) throws SQLException {
        Object obj = pstmt.getParamObject(irow, icol);
        String serverEncoding = pstmt.getConnection_bs().getServerEncoding();
        short dbTz = pstmt.getConnection_bs().getDbTz();
        short ltz = pstmt.getConnection_bs().getClientTz();
        TypeDescriptor typeDesc = paramsDesc[icol].getTypeDescriptor();
        byte[] ret = (byte[]) null;

        if (isDiffParamObjectType() && !(obj instanceof DmdbIntervalDT)) {
            ret = castToDestType(obj, destDType, destPrec, destScale, serverEncoding, ltz, dbTz, typeDesc);
        } else {
            DmdbIntervalDT dt = (DmdbIntervalDT) obj;
            int scale = destScale;
            if(!exactType) {
                // In the fallback case the scale comes from the value's getPrecForSvr, not from
                // destScale.
                scale = dt.getPrecForSvr();
            }
            ret = toDbBytes(dt, destDType, destPrec, scale, serverEncoding);
        }
        return msg.appendBytesWithLen2(ret, 0, ret.length);
    }

    public static byte[] toDbBytes(DmdbIntervalDT dt, int destDType, int destPrec, int scale,
                                   String serverEncoding) throws SQLException {
        byte[] ret = (byte[]) null;

        if (DmdbType.isBFileType(destDType, destPrec, scale)) {
            DBError.throwSQLException(6007);
        } else {
            switch (destDType) {
                case 0:
                case 1:
                    // Character targets receive the value's toString text through String.valueOf.
                    ret = Convertion.String_char_2CType(String.valueOf(dt), destPrec, destDType, serverEncoding);
                    break;
                case 2:
                case 19:
                    ret = Convertion.String_varchar_2CType(String.valueOf(dt), destPrec, destDType, serverEncoding);
                    break;
                case 21:
                    // Type 21 is the only interval byte form handled here; any other code fails
                    // with 6007 below.
                    ret = Convertion.InterDtToByteArray(dt, scale);
                    break;
                default:
                    DBError.throwSQLException(6007);
            }
        }
        return ret;
    }
}
