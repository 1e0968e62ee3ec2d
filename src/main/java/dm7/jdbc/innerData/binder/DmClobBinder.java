/*
 * Sends a Clob parameter either inline in the parameter message or, through bindLobCyc, in
 * successive chunks. bindData converts a non-Clob object with castToDestType; otherwise it reads
 * the whole Clob as a string and encodes it in the server encoding. For destination code 19 it
 * returns -1 without appending anything when the Clob is too long. bindLobCyc keeps its read
 * position in the inherited offset_var across calls and resets it with clearVars once the Clob is
 * used up.
 */
package dm7.jdbc.innerData.binder;

import dm7.jdbc.dataConvertion.BFileInner;
import dm7.jdbc.dataConvertion.Convertion;
import dm7.jdbc.dbaccess.DBError;
import dm7.jdbc.dbaccess.DmMsgSend;
import dm7.jdbc.driver.DmdbPreparedStatement_bs;
import dm7.jdbc.driver.DmdbType;
import dm7.sql.TypeDescriptor;

import java.sql.Clob;
import java.sql.SQLException;

public class DmClobBinder extends DmBinder
{
    boolean new_lob_flag = false;

    public DmClobBinder(DmdbPreparedStatement_bs pstmt)
    {
        super(pstmt);
        new_lob_flag = pstmt.getConnection_bs().getNewLobFlag();
    }

    void init()
    {
        recDType = 19;
        recPrec = Integer.MAX_VALUE;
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
        if(isDiffParamObjectType() && !(obj instanceof Clob))
        {
            ret = castToDestType(obj, destDType, destPrec, destScale, serverEncoding, ltz, dbTz, typeDesc);
        }
        else
        {
            Clob clob = (Clob)obj;
            String str = "";
            long length = clob.length();
            if(destDType == 19)
            {
                // The character count is checked before reading, so a long Clob is never fetched.
                // The byte check then catches multi-byte text: 1500 characters of two bytes each
                // give 3000 bytes and also return -1.
                if(length > 2048L)
                    return -1;
                str = clob.getSubString(1L, (int)length);
                ret = Convertion.getBytes(str, serverEncoding);
                if(ret.length > 2048)
                    return -1;
            }
            switch(destDType)
            {
                case 2:
                case 19:
                    str = clob.getSubString(1L, (int)length);
                    // A BFile-typed destination wraps the string in BFileInner and sends its text
                    // as code 2 data.
                    if (DmdbType.isBFileType(destDType, destPrec, destScale))
                    {
                        ret = Convertion.String_varchar_2CType((new BFileInner(str)).toString(), destPrec, 2, serverEncoding);
                    }
                    else {
                        ret = Convertion.getBytes(str, serverEncoding);
                    }
                    break;
                default:
                	DBError.throwSQLException(6007);
            }
        }

        // When the connection's isLobEmptyCompOrcl setting holds, an empty value is sent as the
        // length marker -6 instead of zero data bytes.
        if((ret.length == 0) && this.pstmt.getConnection_bs().isLobEmptyCompOrcl()) {
            return msg.appendLen2(-6);
        } else {
            return msg.appendBytesWithLen2(ret, 0, ret.length);
        }
    }

    @Override
    public int bindLobCyc(DmMsgSend lobMsg, int irow, int icol) throws SQLException
    {
        Clob lob = (Clob)pstmt.getParamObject(irow, icol);
        int maxLen = 8000;

        long lobLen = lob.length();
        if(offset_var > lobLen)
        {
            clearVars();
            return 0;
        }
        // -1 marks the first call, so reading starts at Clob position 1, since getSubString
        // positions are 1-based.
        if(offset_var == -1)
        {
            offset_var = 1;
        }

        // Each call reads at most 8000 characters. For a 20000-character Clob the calls read 8000
        // from position 1, 8000 from 8001 and 4000 from 16001. The offset is then 20001, which
        // exceeds the length, so the next call returns 0.
        int readLen = (int)((lobLen - offset_var + 1) > maxLen ? maxLen : (lobLen - offset_var + 1));
        String serverEncoding = pstmt.getConnection_bs().getServerEncoding();
        String str = lob.getSubString(offset_var, readLen);
        offset_var += str.length();
        byte[] ret = Convertion.getBytes(str, serverEncoding);
        return lobMsg.appendOffRowBytes(ret, 0, ret.length, new_lob_flag , str.length());
    }
}
