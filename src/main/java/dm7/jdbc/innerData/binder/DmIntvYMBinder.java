/*
 * Binds a DmdbIntervalYM parameter, converting it to bytes for its destination type and appending
 * them to a message. checkType decides the destination once: it takes the server's description
 * when ioType or typeFlag is 1, or else type code 20 with the server's scale, and records this in
 * exactType. bindData uses that flag to choose the scale for toDbBytes and routes objects of other
 * types to castToDestType.
 */
package dm7.jdbc.innerData.binder;

import dm7.jdbc.dataConvertion.Convertion;
import dm7.jdbc.dbaccess.DBError;
import dm7.jdbc.dbaccess.DmMsgSend;
import dm7.jdbc.driver.DmdbPreparedStatement_bs;
import dm7.jdbc.driver.DmdbType;
import dm7.sql.DmdbIntervalYM;
import dm7.sql.TypeDescriptor;

import java.sql.SQLException;

public class DmIntvYMBinder extends DmBinder{
    /**
     * Set by checkType; when false, bindData replaces destScale with the value's getPrecForSvr.
     */
    private boolean exactType;

    public DmIntvYMBinder(DmdbPreparedStatement_bs pstmt) {
        super(pstmt);
    }


    void init() {
        recDType = 20;
        recPrec = 0;
        recScale = 0;

    }


    void checkType(int irow, int icol, boolean forBatch) throws SQLException {
        // Later calls return at once, so the destination chosen for the first row holds for the
        // whole binder.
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

        // Either flag means the server's reported type, precision and scale are taken unchanged.
        if(ioType == 1 || typeFlag == 1) {
            destDType = dType;
            destPrec = prec;
            destScale = scale;
            exactType = true;
        }else {
            // The fallback uses type code 20 and precision 0 but still keeps the scale the server
            // reported.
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

        if (isDiffParamObjectType() && !(obj instanceof DmdbIntervalYM)) {
            ret = castToDestType(obj, destDType, destPrec, destScale, serverEncoding, ltz, dbTz, typeDesc);
        } else {
            DmdbIntervalYM ym = (DmdbIntervalYM) obj;
            int scale = destScale;
            if(!exactType) {
                // Without an exact type, the value's own getPrecForSvr supplies the scale.
                scale = ym.getPrecForSvr();
            }
            ret = toDbBytes(ym, destDType, destPrec, scale, serverEncoding);
        }
        return msg.appendBytesWithLen2(ret, 0, ret.length);
    }

    public static byte[] toDbBytes(DmdbIntervalYM ym, int destDType, int destPrec, int scale,
                                   String serverEncoding) throws SQLException {
        byte[] ret = (byte[]) null;

        if (DmdbType.isBFileType(destDType, destPrec, scale)) {
            DBError.throwSQLException(6007);
        } else {
            switch (destDType) {
                case 0:
                case 1:
                    // Char and varchar targets are built from String.valueOf, that is, the value's
                    // toString text.
                    ret = Convertion.String_char_2CType(String.valueOf(ym), destPrec, destDType, serverEncoding);
                    break;
                case 2:
                case 19:
                    ret = Convertion.String_varchar_2CType(String.valueOf(ym), destPrec, destDType, serverEncoding);
                    break;
                case 20:
                    // Type 20 takes the binary interval form with the chosen scale; codes not
                    // listed fail with 6007.
                    ret = Convertion.InterYMToByteArray(ym, scale);
                    break;
                default:
                    DBError.throwSQLException(6007);
            }
        }
        return ret;
    }


}
