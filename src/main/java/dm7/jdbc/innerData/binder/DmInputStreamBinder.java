/*
 * Binds an InputStream parameter by reading it and appending its bytes to an outgoing message, or
 * converts another kind of object with castToDestType. checkType fixes the destination type once.
 * bindData reads a probe of up to 16000 bytes and then either appends the whole value inline or
 * returns -1 after setting toBindLobCyc. In the second case, bindLobCyc sends the probe followed
 * by further 16000-byte chunks until it returns 0. The inherited streamReadTry, streamReadTryLen
 * and streamReadOver fields carry the read position between these calls, and ret/retLen keep the
 * last inline bytes until a repeat bindData or clearRetValue drops them.
 */
package dm7.jdbc.innerData.binder;

import dm7.jdbc.dbaccess.DBError;
import dm7.jdbc.dbaccess.DmMsgSend;
import dm7.jdbc.driver.DmInputStreamParam;
import dm7.jdbc.driver.DmdbPreparedStatement_bs;
import dm7.jdbc.driver.DmdbType;
import dm7.sql.TypeData;
import dm7.sql.TypeDescriptor;

import java.io.IOException;
import java.io.InputStream;
import java.sql.SQLException;
import java.util.Arrays;

public class DmInputStreamBinder extends DmBinder {

    /**
     * Set by bindData when a type-12 or type-19 value exceeds 2048 bytes; while it is set,
     * bindData returns -1 at once, and bindLobCyc clears it.
     */
    boolean toBindLobCyc = false;
    /**
     * Read once from the connection in the constructor and passed to every appendOffRowBytes call.
     */
    boolean new_lob_flag = false;

    /**
     * Bytes prepared by the last bindData and left set after appending, so the next bindData
     * re-appends them and clears both fields instead of reading the stream again.
     */
    byte[] ret = null;
    int retLen = 0;

    public DmInputStreamBinder(DmdbPreparedStatement_bs pstmt) {
        super(pstmt);
        new_lob_flag = pstmt.getConnection_bs().getNewLobFlag();

    }


    void init() {
        // Recommended type code 12 with unbounded precision; checkType maps type codes 12 and 19
        // to this same pair.
        recDType = 12;
        recPrec = Integer.MAX_VALUE;
        recScale = 0;
    }


    void checkType(int irow, int icol, boolean forBatch) throws SQLException {
        // Only the first call per binder computes the destination; later rows and columns reuse
        // it.
        if(m_checkType)
            return;
        m_checkType = true;

        if (paramsDesc == null) {
            paramsDesc = pstmt.getParamsDesc();
        }

        byte typeFlag = paramsDesc[icol].getTypeFlag();
        int dType = paramsDesc[icol].getDType();
        int prec = paramsDesc[icol].getPrec();
        int scale = paramsDesc[icol].getScale();
        byte ioType = paramsDesc[icol].getIOType();

        destIoType = ioType;
        srcScale  = scale;

        // Here destScale also takes the server's scale, and the mapping switch below is skipped
        // entirely.
        if(typeFlag == 1 || ioType == 1){
            // 精确匹配
            destDType = dType;
            destPrec = prec;
            destScale = scale;

            return;
        }

        switch (dType) {
            case 0:
            case 1:
            case 2:
            case 17:
            case 18:
                // Type codes 0, 1, 2, 17 and 18 all become type 18 with precision 8188; any code
                // not listed fails with 6007.
                destDType =  18;
                destPrec = 8188;
                destScale = 0;
                break;
            case 12:
            case 19:
                destDType =  12;
                destPrec = Integer.MAX_VALUE;
                destScale = 0;
                break;
            default:
                DBError.throwSQLException(6007);
        }
    }

    /**
     * Returns the probe bytes already held in streamReadTry, followed by the rest of the stream.
     * With a known targetLen, the result is at most targetLen bytes; for example, a 16000-byte
     * probe and a target of 40000 stop reading once 24000 more bytes have arrived.
     */
    private byte[] readLeftCompletelyWithTry(DmInputStreamParam inParm) throws IOException {
        InputStream in = inParm.getIn();
        long targetLen = inParm.getTargetLen();

        byte[] ret = (byte[]) null;

        // bindData calls this only with streamReadOver false; this branch returns a copy of the
        // probe alone.
        if (streamReadOver) {
            ret = new byte[streamReadTryLen];
            System.arraycopy(streamReadTry, 0, ret, 0, streamReadTryLen);
            return ret;
        }

        int maxLen = 32000;
        byte[] totalBuf = new byte[maxLen];
        int count = 0;

        do {
            // The buffer grows by 16000 whenever it is full, so each read has room for at least
            // one byte and the loop stops only at end of stream or at the target.
            if (count >= maxLen) {
                maxLen += 16000;
                byte[] totalTemp = new byte[maxLen];
                System.arraycopy(totalBuf, 0, totalTemp, 0, count);
                totalBuf = totalTemp;
            }

            int readLen = in.read(totalBuf, count, maxLen - count);
            if (readLen <= 0) {
                break;
            }
            count += readLen;

        } while (targetLen == -1 || count + streamReadTryLen < targetLen);

        // A read can overshoot the target. For example, with a 16000-byte probe, a target of 20000
        // and a first read of 32000 bytes, count plus probe is 48000, so the result is cut to
        // 20000 and only 4000 bytes of totalBuf are copied.
        if (targetLen != -1) {
            ret = new byte[(int)Math.min(targetLen, count + streamReadTryLen)];
            System.arraycopy(streamReadTry, 0, ret, 0, streamReadTryLen);
            System.arraycopy(totalBuf, 0, ret, streamReadTryLen, ret.length - streamReadTryLen);
        } else {
            ret = new byte[count + streamReadTryLen];
            System.arraycopy(streamReadTry, 0, ret, 0, streamReadTryLen);
            System.arraycopy(totalBuf, 0, ret, streamReadTryLen, count);
        }
        streamReadOver = true;
        return ret;
    }

    public int bindData(DmMsgSend msg, int irow, int icol, boolean forBatch) throws SQLException {
        Object obj = pstmt.getParamObject(irow, icol);
        String serverEncoding = pstmt.getConnection_bs().getServerEncoding();
        short dbTz = pstmt.getConnection_bs().getDbTz();
        short ltz = pstmt.getConnection_bs().getClientTz();
        TypeDescriptor typeDesc = paramsDesc[icol].getTypeDescriptor();
        DmInputStreamParam inParam = null;

        // The stream path runs when the object is a DmInputStreamParam or the base class reports
        // no differing object type; otherwise castToDestType converts the object below.
        if (!isDiffParamObjectType() || obj instanceof DmInputStreamParam) {
            inParam = (DmInputStreamParam) obj;
            InputStream in = inParam.getIn();
            long targetLen = inParam.getTargetLen();

            // Returns -1 without appending while a chunked send is pending; the probe stays in
            // streamReadTry for bindLobCyc.
            if (toBindLobCyc) {
                return -1;
            }

            if (ret != null) {
                int realLen = msg.appendBytesWithLen2(ret, 0, retLen);
                ret = null;
                retLen = 0;
                return realLen;
            }

            try{
                int maxLen = 4000*4;
                streamReadTry = new byte[maxLen];
                // A short read or -1 is taken as end of stream, and -1 is counted as zero bytes.
                streamReadTryLen = in.read(streamReadTry, 0, maxLen);
                if(streamReadTryLen < maxLen) {
                    if(streamReadTryLen == -1) {
                        streamReadTryLen = 0;
                    }
                    streamReadOver = true;
                }
                retLen = streamReadTryLen;
                // A probe longer than the target is cut: a target of 100 with a 16000-byte probe
                // leaves retLen 100 and stops further reading.
                if (targetLen != -1 && retLen > targetLen) {
                    retLen = (int) targetLen;
                    streamReadOver = true;
                }

                // Large type-12 or type-19 values switch to chunked sending: a 3000-byte probe
                // returns -1 here, while a 2000-byte one stays inline.
                if((destDType == 12 || destDType == 19) && retLen > 2048) {
                    toBindLobCyc = true;
                    return -1;
                }

                if (DmdbType.isBFileType(destDType, destPrec, destScale)) {
                    DBError.throwSQLException(6007);
                } else {
                    switch (destDType) {
                        case 0:
                        case 1:
                        case 2:
                        case 12:
                        case 17:
                        case 18:
                        case 19:
                        case 119:
                            // Here ret holds only the first retLen bytes of the probe buffer.
                            if(streamReadOver) {
                                ret = Arrays.copyOf(streamReadTry, retLen);
                            }else {
                                // The probe filled all 16000 bytes, so the rest of the stream is
                                // read into one array that starts with the probe.
                                ret = readLeftCompletelyWithTry(inParam);
                                retLen = ret.length;
                            }
                            // Type-119 bytes are converted through the column's type descriptor,
                            // and retLen becomes the converted length.
                            if(destDType == 119 && typeDesc != null) {
                                ret = TypeData.objBlobToBytes(ret, typeDesc);
                                retLen = ret.length;
                            }

                            break;
                        default:
                            DBError.throwSQLException(6007);
                    }
                }
            }catch (IOException e) {
                throw new SQLException(e.getMessage());
            }
            clearVars();
        }else {
            ret = castToDestType(obj, destDType, destPrec, destScale,
                    serverEncoding, ltz, dbTz, typeDesc);
            retLen = ret.length;
        }
        return msg.appendBytesWithLen2(ret, 0, retLen);
    }


    public int bindLobCyc(DmMsgSend lobMsg, int irow, int icol) throws SQLException {
        DmInputStreamParam inParam = (DmInputStreamParam)pstmt.getParamObject(irow, icol);
        InputStream in = inParam.getIn();
        long targetLen = inParam.getTargetLen();

        int realLen = 0;
        // These locals shadow the ret and retLen fields, so cached inline bytes are left
        // untouched.
        int retLen = 0;
        toBindLobCyc = false;

        // The first call after bindData returned -1 sends the held probe, trimmed to targetLen,
        // and drops it so that later calls read fresh chunks.
        if (streamReadTry != null) {
            realLen = streamReadTryLen;
            if (targetLen != -1 && streamReadTryLen > targetLen) {
                realLen = (int) targetLen;
            }
            retLen = lobMsg.appendOffRowBytes(streamReadTry, 0, realLen, new_lob_flag, -1);
            streamReadTry = null;
            return retLen;
        }

        // Returns 0 to report that nothing remains to send.
        if (streamReadOver) {
            clearVars();
            return 0;
        }

        int maxLen = 4000*4;
        byte[] ret = new byte[maxLen];
        try {
            retLen = in.read(ret, 0, maxLen);
            if (retLen == -1) {
                clearVars();
                return 0;
            } else if (retLen < maxLen) {
                streamReadOver = true;
            }
            // streamReadTryLen now totals every byte taken from the stream, the probe included.
            streamReadTryLen += retLen;
            // The last chunk is trimmed to the target: with a target of 20000, a 16000-byte probe
            // and a new 16000-byte read, the total is 32000, so retLen drops by 12000 to 4000.
            if (targetLen != -1 && streamReadTryLen >= targetLen) {
                streamReadOver = true;
                retLen -= streamReadTryLen - targetLen;
            }

        }catch (IOException e) {
            throw new SQLException(e.getMessage());
        }
        return lobMsg.appendOffRowBytes(ret, 0, retLen, new_lob_flag, -1);
    }

    /**
     * Drops the cached inline bytes so the next bindData reads the stream instead of re-sending
     * them.
     */
    public void clearRetValue() {
        ret = null;
        retLen = 0;
    }
}
