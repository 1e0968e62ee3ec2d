/*
 * Converts an int parameter into the byte form of its destination type and appends it to an
 * outgoing message. bindData hands objects of another type to castToDestType and unboxes Integer
 * values into the static toDbBytes. toDbBytes switches on the destination type code, checks the
 * range for narrow targets and fails with 6007 for any code it does not handle.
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

public class DmIntBinder extends DmBinder {

    public DmIntBinder(DmdbPreparedStatement_bs pstmt) {
        super(pstmt);
    }

    @Override
    void init() {
        // Recommended type code 7 with precision 4 and scale 0.
        recDType = 7;
        recPrec = 4;
        recScale = 0;
    }

    @Override
    public int bindData(DmMsgSend msg, int irow, int icol, boolean forBatch) throws SQLException {
        Object obj = pstmt.getParamObject(irow, icol);
        String serverEncoding = pstmt.getConnection_bs().getServerEncoding();
        short dbTz = pstmt.getConnection_bs().getDbTz();
        short ltz = pstmt.getConnection_bs().getClientTz();
        TypeDescriptor typeDesc = paramsDesc[icol].getTypeDescriptor();
        byte[] ret = (byte[]) null;

        // The cast path is taken only when the object types differ and the value is not an
        // Integer.
        if (isDiffParamObjectType() && !(obj instanceof Integer)) {
            ret = castToDestType(obj, destDType, destPrec, destScale, serverEncoding, ltz, dbTz, typeDesc);

        } else {
            ret = toDbBytes(((Integer) obj).intValue(), destDType, destPrec, destScale, serverEncoding, ltz, dbTz);
        }
        return msg.appendBytesWithLen2(ret, 0, ret.length);
    }

    public static byte[] toDbBytes(int x, int destDType, int destPrec, int destScale,
                                   String serverEncoding, short ltz, short dbTz) throws SQLException {
        byte[] ret = (byte[]) null;
        // A destination that passes isBFileType is rejected with 6007 before the switch.
        if (DmdbType.isBFileType(destDType, destPrec, destScale)) {
            DBError.throwSQLException(6007);
        } else {
            switch (destDType) {
                case 0:
                case 1:
                    // Character targets get the decimal text of x, so -42 becomes "-42", and
                    // destPrec and destDType are passed along.
                    ret = Convertion.String_char_2CType(String.valueOf(x), destPrec, destDType, serverEncoding);
                    break;
                case 2:
                case 19:
                    ret = Convertion.String_varchar_2CType(String.valueOf(x), destPrec, destDType, serverEncoding);
                    break;
                case 7:
                    ret = Convertion.IntToByteArray(x);
                    break;
                case 3:
                case 13:
                    // Any nonzero value becomes true, for example both 5 and -1.
                    ret = Convertion.booleanToByteArray(x != 0);
                    break;
                case 9:
                case 24:
                    ret = Convertion.BigDecimalToByteArray(String.valueOf(x), destPrec, destScale);
                    break;
                case 10:
                    // Widening int to float can round above 2^24: 16777217 is sent as 16777216.
                    ret = Convertion.floatToByteArray(x);
                    break;
                case 5:
                    // Out-of-range values fail with 6004 instead of wrapping; without this check,
                    // the byte cast would turn 200 into -56.
                    if(x > 127 || x < -128) {
                        DBError.throwSQLException(6004);
                    }

                    ret = Convertion.byteToByteArray((byte)x);
                    break;
                case 11:
                    ret = Convertion.doubleToByteArray(x);
                    break;
                case 6:
                    // The same guard applies to the 16-bit range, so 40000 fails with 6004.
                    if(x > 32767 || x < -32768) {
                        DBError.throwSQLException(6004);
                    }

                    ret = Convertion.shortToByteArray(x);
                    break;
                case 8:
                    ret = Convertion.longToByteArray(x);
                    break;
                // The (long) cast before multiplying keeps the milliseconds from overflowing int:
                // x = 1000 gives 86,400,000,000 ms.
                case 14:
                    if (x > 2958463L) {
                        DBError.throwSQLException(-2512);
                    }

                    // x counts days from 1900-01-01 00:00 at UTC+8
                    DmdbDateTime dt = new DmdbDateTime(new Date((long) x * 24 * 60 * 60 * 1000 - 2209017600000L).toString(),
                            destScale, 0);
                    // Date.toString yields only the yyyy-mm-dd text, formatted in the JVM default
                    // time zone, so the time of day is dropped.
                    ret = Convertion.DateToByteArray(dt);
                    break;
                case 15:
                    // x is taken as seconds, and Time.toString renders hh:mm:ss in the JVM default
                    // time zone.
                    ret = Convertion.TimeToByteArray(new DmdbTime(String.valueOf(new Time((long) x * 1000)), destScale));
                    break;
                // x is taken as seconds; thanks to the (long) cast, x = 3,000,000 yields
                // 3,000,000,000 ms without int overflow.
                case 16:
                    if (x > 255611203200L) {
                        DBError.throwSQLException(-2512);
                    }

                    // x counts seconds from 1900-01-01 00:00 at UTC+8
                    DmdbDateTime ts = new DmdbDateTime(new Timestamp((long) x * 1000 - 2209017600000L).toString(), destScale, 2);
                    // Both the database and the client time zones are handed to the byte
                    // conversion.
                    ret = Convertion.TimeStampToByteArray(ts, destDType, destScale, dbTz, ltz);
                    break;
                case 17:
                    ret = Convertion.intToBinary(x, destPrec);
                    break;
                default:
                    DBError.throwSQLException(6007);
            }
        }
        return ret;
    }

}
