/*
 * Static helpers that turn Java values into the byte layouts the driver exchanges with the server,
 * and turn those bytes back into Java values. Primitives are written and read byte by byte, mostly
 * least significant byte first. Decimals, datetimes, intervals and time zones are handed to the
 * driver's own value types for encoding and decoding. Strings are encoded with a named charset or
 * the platform default, binary values are turned into hex text and back, LOB bytes come either
 * from the locator itself or from the server, and BFILE values round-trip through "dir:name[:id]"
 * text. The class has no fields, so each method depends only on its arguments and the objects they
 * reach.
 */
package dm7.jdbc.dataConvertion;

import dm7.jdbc.dbaccess.DBError;
import dm7.jdbc.dbaccess.DmdbCSI;
import dm7.jdbc.desc.DTypeInfo;
import dm7.jdbc.desc.DmSvcConf;
import dm7.jdbc.desc.LobDesc;
import dm7.jdbc.driver.DmdbBFile;
import dm7.jdbc.driver.DmdbConnection_bs;
import dm7.jdbc.driver.DmdbLobLocator;
import dm7.jdbc.driver.DmdbNumeric;
import dm7.jdbc.driver.DmdbStatement_bs;
import dm7.jdbc.util.StringUtil;
import dm7.sql.DmdbDateTime;
import dm7.sql.DmdbIntervalDT;
import dm7.sql.DmdbIntervalYM;
import dm7.sql.DmdbTime;
import dm7.sql.DmdbTimeZone;
import dm7.sql.TIMESTAMPTZ;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;

public class Convertion {

    /**
     * Writes true as 0x01 and false as 0x00. bytesToBoolean reads any non-zero first byte back as
     * true.
     */
    public static final byte[] booleanToByteArray(boolean b) {
        byte[] b_array = new byte[1];
        b_array[0] = (byte) (b?0x01:0x00);
        return b_array;
    }

    public static final byte[] byteToByteArray(byte b) {
        byte[] b_array = new byte[1];
        b_array[0] = b;
        return b_array;
    }

    /**
     * Double.doubleToLongBits folds every NaN into one bit pattern, so the 8 bytes are the same
     * for any NaN. bytesToDouble reverses this through eightByteToLong.
     */
    public static final byte[] doubleToByteArray(double d) {
        long l = Double.doubleToLongBits(d);
        return longToByteArray(l);
    }

    /**
     * Stores the IEEE 754 bits in 4 bytes, least significant byte first. bytesToFloat reverses
     * this through fourByteToInt.
     */
    public static final byte[] floatToByteArray(float f) {
        int i = Float.floatToIntBits(f);
        return IntToByteArray(i);
    }

    /**
     * Only the low 16 bits are kept, low byte first. For example, 0x1234 gives {0x34, 0x12}, and
     * 0x11234 gives the same bytes.
     */
    public static final byte[] shortToByteArray(int i) {
        byte[] b = new byte[2];
        int position = 0;
        b[position++] = (byte) (i & 0xFF);
        b[position] = (byte) (i >>> 8);
        return b;
    }

    /**
     * Little-endian. For example, 0x12345678 gives {0x78, 0x56, 0x34, 0x12}. eightByteToLong's
     * 4-byte counterpart fourByteToInt reads it back.
     */
    public static final byte[] IntToByteArray(int i) {
        byte[] b = new byte[4];
        int position = 0;
        b[position++] = (byte) (i & 0xFF);
        b[position++] = (byte) ((i >>> 8) & 0xFF);
        b[position++] = (byte) ((i >>> 16) & 0xFF);
        b[position] = (byte) ((i >>> 24) & 0xFF);
        return b;
    }

    /**
     * Same little-endian layout as IntToByteArray, widened to 8 bytes. The casts keep only the low
     * 8 bits of each shift.
     */
    public static final byte[] longToByteArray(long i) {
        byte[] b = new byte[8];
        int position = 0;
        b[position++] = (byte) (i & 0xFF);
        b[position++] = (byte)  (i >>> 8);
        b[position++] = (byte)  (i >>> 16);
        b[position++] = (byte)  (i >>> 24);
        b[position++] = (byte)  (i >>> 32);
        b[position++] = (byte)  (i >>> 40);
        b[position++] = (byte)  (i >>> 48);
        b[position++] = (byte)  (i >>> 56);
        return b;
    }

    /**
     * The digit text x is parsed and encoded by DmdbNumeric.StrToDec using the column's precision
     * and scale. bytesToBigDecimal goes the other way through decToString.
     */
    public static final byte[] BigDecimalToByteArray(String x,int prec,int scale) throws SQLException {
        DmdbNumeric num = new DmdbNumeric();
        byte[] inValueBytes = num.StrToDec(x, prec, scale);
        return inValueBytes;
    }


    /**
     * The raw datetime bytes from the value object are re-encoded by DmdbDateTime into the date
     * wire form. TimeToByteArray does the same for the time form.
     */
    public static final byte[] DateToByteArray(DmdbDateTime dt) {
        return DmdbDateTime.dateEncodeFast(dt.getByteArrayValue());
    }

    public static final byte[] TimeToByteArray(DmdbTime t) throws SQLException {
        return DmdbTime.TimeEncodeFast(t.getByteArrayValue());
    }

    public static final byte[] TimeStampToByteArray(DmdbDateTime dt,int dType,
                                                    int scale,
                                                    short dbTz,
                                                    short ltz) throws SQLException {
        // Only the datetime bytes are encoded, using DmdbDateTime.dmdtEncodeFast.
        byte[] ret = dt.getByteArrayValue();
        return DmdbDateTime.dmdtEncodeFast(ret);
    }

    public static final byte[] InterDtToByteArray(DmdbIntervalDT dt) throws SQLException {
        // The precision comes from the interval object itself. The two-argument overload lets the
        // caller supply it instead.
        return dt.convertStrToBs(dt.getPrecForSvr());
    }

    public static final byte[] InterDtToByteArray(DmdbIntervalDT dt,int scale) throws SQLException {
        return dt.convertStrToBs(scale);
    }

    public static final byte[] InterYMToByteArray(DmdbIntervalYM ym){
        // Returns the object's stored byte value unchanged. The two-argument overload re-encodes
        // from the interval's text with the given precision.
        return ym.getByteArrayValue();
    }

    public static final byte[] InterYMToByteArray(DmdbIntervalYM ym,int prec)throws SQLException{
        return ym.convertStrToBs(prec);
    }
    /**
     * The time-zone and datetime-zone forms both start from the same getValueBytes result. They
     * differ only in which DmdbTimeZone encoder is applied.
     */
    public static final byte[] TimeZoneToByteArray(DmdbTimeZone tz) throws SQLException {
        return DmdbTimeZone.timeZoneEncodeFast(tz.getValueBytes());
    }
    public static final byte[] DateTimeZoneToByteArray(DmdbTimeZone tz) throws SQLException {
        return DmdbTimeZone.datetimeZoneEncodeFast(tz.getValueBytes());
    }

    public static final short twoByteToShort(byte[] byte1) {
        long n = 0;
        // Walks p from index 1 down to 0, so byte1[1] becomes the high byte. For example, {0x34,
        // 0x12} gives 0x1234, and {0xFF, 0xFF} gives -1 after the narrowing cast.
        for (int i = 0, p = 2; i < 2; i++) {
            p--;
            long b = (0xFF & byte1[p]);
            n = b | (n << 8);  //little order
        }
        return  (short)(~0 & n);
    }

    /**
     * 按little order将连续4(2)个字节转换成一个整数
     */
    public static final int fourByteToInt(byte[] byte1) {
        // A 2-byte array is read as a signed short and widened with sign extension. Otherwise the
        // first 4 bytes are read little-endian, and any further bytes are ignored.
        if (byte1.length == 2)
            return twoByteToShort(byte1);
        long n = 0;
        for (int i = 0, p = 4; i < 4; i++) {
            p--;
            long b = (0xFF & byte1[p]);
            n = b | (n << 8);
        }
        return (int) (~0 & n);
    }


    public static final int bytesToInt(byte[] byte1) throws SQLException {

        // This decoder is big-endian, unlike fourByteToInt. Only the last 4 bytes are used, and
        // any non-zero byte before them raises error 6007. For example, {0, 0, 0, 0, 1, 2} gives
        // 258.
        if (byte1.length > 4) {
            for (int j = 0; j < byte1.length - 4; j++) {
                if (byte1[j] != 0) {
                    DBError.throwSQLException(6007);
                }
            }
        }
        int n = 0, b = 0;
        // With fewer than 4 bytes every byte is read without sign extension. For example, {0xFF}
        // gives 255, not -1.
        int len = byte1.length > 4 ? 4 : byte1.length;
        for (int j = byte1.length - len; j < byte1.length; j++) {
            b = (0xFF & byte1[j]);
            n = b | (n << 8);
        }
        return n;
    }
    /**
     * Little-endian over the first 8 bytes: byte1[7] ends up most significant. The array must have
     * at least 8 bytes.
     */
    public static final long eightByteToLong(byte[] byte1) {
        long n = 0;
        for (int i = 0, p = 8; i < 8; i++) {
            p--;
            long b = (0xFF & byte1[p]);
            n = b | (n << 8);
        }
        return n;
    }

    public static final long bytesToLong(byte[] byte1) throws SQLException {

        // Big-endian like bytesToInt: bytes before the last 8 must be zero or error 6007 is
        // raised. Shorter arrays are read as an unsigned value.
        if (byte1.length > 8) {
            for (int j = 0; j < byte1.length - 8; j++) {
                if (byte1[j] != 0) {
                    DBError.throwSQLException(6007);
                }
            }
        }
        long n = 0;
       long b = 0;
        int len = byte1.length > 8 ? 8 : byte1.length;
        for (int j = byte1.length - len; j < byte1.length; j++) {
            b = (0xFF & byte1[j]);
            n = b | (n << 8);
        }
        return n;
    }
    /**
     * bytes to BigDecimal
     *
     * @param val
     * @param scale
     * @return
     */

    public static final BigDecimal bytesToBigDecimal(byte[] val,
                                                     int scale, int prec,DmdbConnection_bs conn) throws SQLException {
        // A first byte of 0x80, or a value only one byte long, is returned as zero rather than
        // decoded.
        if ((val[0] == (byte) 0x80) || (val.length == 1)) {
            //null
            return new BigDecimal(0);
        } else {
            DmdbNumeric num = new DmdbNumeric();
            String s = num.decToString(val);
            BigDecimal dec = new BigDecimal(s);
            // setScale with ROUND_HALF_UP is applied only when scale or prec is non-zero. For
            // example, with scale 2, "1.005" becomes 1.01.
            if (!conn.isCompatibleOracle() && (scale != 0 || prec!= 0)) // 兼容Oracle 中通过getBoject 不用设置scale
                dec = dec.setScale(scale, BigDecimal.ROUND_HALF_UP);

            return dec;
        }
    }

    /**
     * Only the first byte is examined. An empty array throws ArrayIndexOutOfBoundsException.
     */
    public static final boolean bytesToBoolean(byte[] val) {
        if (val[0] == 0){
            return false;
        }else{
            return true;
        }
    }

    public static final Date bytesToDate( byte[] val,
                                          int scale,
                                          short dbTz,
                                          short lTz) throws SQLException {
        // The date, time and timestamp readers each pass a different type code to DmdbDateTime and
        // then ask it for the matching java.sql value.
        DmdbDateTime dt = new DmdbDateTime(val, 14, scale, dbTz, lTz);
        return dt.getDate();

    }

    public static final Time bytesToTime(byte[] val,
                                         int scale,
                                         short dbTz,
                                         short lTz) throws SQLException {

        DmdbDateTime dt = new DmdbDateTime(val, 15, scale, dbTz, lTz);
        return dt.getTime();
    }

    public static final Timestamp bytesToTimeStamp(byte[] val,
                                                   int scale,
                                                   short dbTz,
                                                   short lTz) throws SQLException {
        DmdbDateTime dt = new DmdbDateTime(val, 16,
                                           scale, dbTz, lTz);
        return dt.getTimestamp();
    }

    /**
     * 列为interval day to second
     */
    public static final DmdbIntervalDT bytesToInterDT(byte[] val,int scale) {
        // scale packs two 4-bit fields: the low nibble is the seconds precision and the next
        // nibble is the leading precision. For example, scale 0x26 gives leading precision 2 and
        // seconds precision 6.
        int secPrec = scale& 0x0F;
        int loadPrec = (scale>>4)&0x0F;
        return new DmdbIntervalDT(val,loadPrec,secPrec);
    }
    /**
     * 列为TIMESTAMP WITH LOCAL TIME ZONE 、TIMESTAMP WITH TIME ZONE
     * byte[]数组转换成TIMESTAMPTZ对象
     */
    public static final TIMESTAMPTZ bytesToTIMESTAMPTZ(byte[] val,int dtype,int scale,boolean isBdta){
       // dtype 22 selects mode 1 and every other dtype selects mode 2. String_javaObj_2CType makes
       // the same choice when encoding.
       TIMESTAMPTZ tsTz = new TIMESTAMPTZ(val, scale, dtype == 22 ? 1 : 2, isBdta);
        return tsTz;
    }
    public static final float bytesToFloat(byte[] val) {
        float f = Float.intBitsToFloat(Convertion.fourByteToInt(val));
        return f;
    }


    public static final double bytesToDouble(byte[] val) {
        double r = Double.longBitsToDouble(Convertion.eightByteToLong(val));
        return r;
    }


    public static final byte[] setRowid(byte[] locator){
        byte[] rowid_high = new byte[4];
        byte[] rowid_low  = new byte[4];
        // The output is built on a clone, so the source bytes stay intact while they are read. The
        // locator must hold at least 14 bytes.
        byte[] tmplocator = locator.clone();
        for (int i=0;i<4;i++)
        {
            // The net effect is that the 4-byte groups at indexes 6..9 and 10..13 are each
            // reversed in place. For example, a, b, c, d at 6..9 become d, c, b, a.
            rowid_low[i] = locator[9-i];
        }
        for (int i=0;i<4;i++)
        {
            rowid_high[i] = locator[13-i];
        }
        for (int i=0;i<4;i++)
        {
            tmplocator[6+i] = rowid_low[i];
        }
        for (int i=0;i<4;i++)
        {
            tmplocator[10+i] = rowid_high[i];
        }
        return tmplocator;
    }

    /**
     * Builds 5 bytes: rowid[4..7] first, then rowid[0]. The input needs at least 8 bytes.
     */
    public static final byte[] truncate_rowid(byte[] rowid){
        byte[] new_rowid = new byte[5];
        System.arraycopy(rowid,4,new_rowid,0,4);
        System.arraycopy(rowid,0,new_rowid,4,1);
        return new_rowid;
    }


    /**
     * set<Byte>,set<String>
     */
    public static final void setByte(byte[] buf,int off,byte val){
        buf[off] = val;
    }
    public static final void setBytes(byte[] buf,int offset,byte[] in){
        System.arraycopy(in, 0, buf, offset, in.length);
    }
    /**
     * The set helpers write little-endian at off and do not grow buf. The caller must leave room:
     * 2, 4 or 8 bytes from off.
     */
    public static final void setShort(byte[] buf,int off,short val){
        buf[off] = (byte) (val & 0xFF);
        buf[off + 1] = (byte) ((val >> 8) & 0xFF);
    }
    public static final void setInt(byte[] buf,int off,int val){
        buf[off++] =(byte) (val &0xFF);
        val >>= 8;
        buf[off++] =(byte)(val &0xFF);
        val >>= 8;
        buf[off++] =(byte)(val &0xFF);
        val >>= 8;
        buf[off++] =(byte)(val &0xFF);
        val >>= 8;
    }
    public static final void setLong(byte[] buf,int off,long val){
        buf[off++] =(byte)(val &0xFF);
        val >>= 8;
        buf[off++] =(byte)(val &0xFF);
        val >>= 8;
        buf[off++] =(byte)(val &0xFF);
        val >>= 8;
        buf[off++] =(byte)(val &0xFF);
        val >>= 8;
        buf[off++] =(byte)(val &0xFF);
        val >>= 8;
        buf[off++] =(byte)(val &0xFF);
        val >>= 8;
        buf[off++] =(byte)(val &0xFF);
        val >>= 8;
        buf[off++] =(byte)(val &0xFF);
        val >>= 8;
    }
    /**
     * get<Byte>,get<String>
     */

    public static final  byte getByte(byte[] buf,int off) {

        return buf[off];
    }
    public static final  short getShort(byte[] buf,int off) {
        byte low = buf[off];
        byte high = buf[off+1];
        // The high byte keeps its sign and the low byte is masked to 0..255. For example, {0xFF,
        // 0x7F} gives 0x7FFF, and {0x00, 0x80} gives -32768.
        short ret = (short)( ( high << 8 ) | ( 0xff & low ) );
        return ret;
    }
    /**
     * Unsigned counterpart of getShort. For example, {0x00, 0x80} gives 32768.
     */
    public static final int getUShort(byte[] buf,int off) {
        int b = (0xFF & buf[off]);
        int n = (0xFF & buf[off +1]);
        n = (b | (n << 8));
        return (0xFFFF & n);
    }
    public static final  int getInt(byte[] buf,int off) {

        short low = getShort(buf,off);
        short high = getShort(buf,off+2);
        // low is masked to 16 bits so its sign extension cannot overwrite the bits taken from
        // high.
        int i = ( high << 16) | (0xffff & low );
        return i;
    }
    /**
     * Reads 4 bytes little-endian into a long, so the result is never negative. For example, four
     * 0xFF bytes give 4294967295.
     */
    public static final  long getUInt(byte[] buffer, int offset) {
        final int size = 4;
        int p = (offset + size);
        p--;
        long n = (0xFF & buffer[p]);
        p--;
        long b = (0xFF & buffer[p]);
        n = b | (n << 8);
        p--;
        b = (0xFF & buffer[p]);
        n = b | (n << 8);
        p--;
        b = (0xFF & buffer[p]);
        n = b | (n << 8);
        return (~0 & n);
    }
    public static final  long getLong(byte[] buf,int off) {

        long low = getInt(buf,off);
        long high = getInt(buf,off+4);
        // The 0xffffffffL mask removes the sign extension getInt puts on the low word. The high
        // word supplies the sign of the result.
        long l = ( high << 32) | (0xffffffffL & low );
        return l;
    }
//convert String to byte[]
    public final static byte[] getBytes(String str, String serverEncoding) throws SQLException {

        byte[] buf = (byte[]) null;

        // A null encoding falls back to the platform default charset. An unsupported name becomes
        // an SQLException carrying the exception's message. A null str throws
        // NullPointerException.
        if (serverEncoding != null) {

            try {
                buf = str.getBytes(serverEncoding);
            } catch (java.io.UnsupportedEncodingException ex) {
                System.out.println("encoding methods not supported!");
                throw new SQLException(ex.getMessage());
            }

        } else {
            buf = str.getBytes();
        }

        return buf;
    }

    public final static byte[] getBytes(String str, int offset, int len, String charsetName) {

        byte[] buf = (byte[]) null;

        if (str == null) {
            return buf;
        }

        if (charsetName != null) {

            try {
                // offset and len count chars, not bytes. If the charset is unsupported, the
                // message is printed and null is returned.
                buf = str.substring(offset, offset + len).getBytes(charsetName);
            } catch (java.io.UnsupportedEncodingException ex) {
                System.out.println("encoding methods not supported!");
            }

        } else {
            buf = str.substring(offset, offset + len).getBytes();
        }

        return buf;
    }

// convert byte[] to String

    public static final String getString(byte[] buffer, int offset, int bytelen) {
        if (buffer == null) {
            return null;
        }
        // Decodes bytelen bytes with the platform default charset. Only a null buffer is handled
        // specially.
        return new String(buffer, offset, bytelen);
    }

    public final static String getString(byte[] buffer, int offset, int byteLen, String charsetName) {

        String str = null;

        if (buffer == null) {
            return str;
        }

        if (charsetName == null) {

            str = new String(buffer, offset, byteLen);

        } else {

            try {
                // If the charset is unsupported, the message is printed and the method returns
                // null instead of throwing.
                str = new String(buffer, offset, byteLen, charsetName);
            } catch (java.io.UnsupportedEncodingException ex) {
                System.out.println("encoding methods not supported!");
            }
        }

        return str;
    }

//set String to byte[]

    public static final void setString(byte[] buffer, String str, int offset) {
        // Uses the platform default charset. It writes no terminator and does not grow buffer, so
        // the caller must reserve enough room.
        byte[] buf = str.getBytes();
        int len = buf.length;

        for (int i = 0; i < len; i++) {
            buffer[offset++] = buf[i];
        }
    }

    public final static byte[] setStringWithNTS(byte[] buffer, int offset, byte[] buf) {

        int len = buf.length;

        // The >= test also leaves room for the terminator byte. For example, a buffer of 10 with
        // offset 5 and len 5 grows to 1034 bytes. Callers must keep the returned array, because it
        // may be a new one.
        if ((len + offset) >= buffer.length) {
            byte[] buf2 = new byte[len + offset + 1024];
            System.arraycopy(buffer, 0, buf2, 0, buffer.length);
            buffer = buf2;
        }

        System.arraycopy(buf, 0, buffer, offset, len);
        buffer[offset + len] = 0; // terminator

        return buffer;
    }


    /*
    * 根据lob标志判断数据位置：1 为行内数据，直接从locator中截取；2 为行外数据，从服务器读取
     */
    public static final byte[] getBytesFrmLob(byte[] lob,
                                              DTypeInfo dType,
                                              LobDesc lobDesc,
                                              DmdbConnection_bs conn,
                                              DmdbStatement_bs stmt,
                                              boolean fromStandby) throws SQLException{
        int len = lob.length;

        // The inline header size depends on the connection's new-LOB flag. Anything shorter than
        // the header is rejected before the flag byte is read.
        int nblob_inrow_hdr_size = (conn.getNewLobFlag())?43:13;
        if (len < nblob_inrow_hdr_size)
            DBError.throwSQLException(DmSvcConf.res.getString("error.Lob.length"));

        byte[] buf = (byte[])null;

        if (lob[0] == 1) {
            byte[] s1 = new byte[4];
            System.arraycopy(lob, 9, s1, 0, 4);	// offset for 'len'
            // The stored length is read little-endian and capped by the bytes actually present
            // after the header. For example, a 20-byte locator with a 13-byte header that declares
            // 100 yields 7 bytes.
            len = Math.min(len-nblob_inrow_hdr_size,  Convertion.fourByteToInt(s1));

            buf = new byte[len];
            System.arraycopy(lob, nblob_inrow_hdr_size, buf, 0, len);
            return buf;
        }
        else if (lob[0] == 2){
            byte dir = 0;
            // Type 12 uses direction 0 and every other type uses 1. The locator and statement then
            // fetch the data through DmdbCSI.getBlobData.
            if (dType.getDType() == 12)
                dir = 0;
            else
                dir = 1;
            DmdbLobLocator lobLocator = new DmdbLobLocator(lob,dir,lobDesc, conn.getNewLobFlag());

            return DmdbCSI.getBlobData(stmt, conn, lobLocator, fromStandby);
        }else {
            // Any flag byte other than 1 or 2 raises error 6033.
            DBError.throwSQLException(6033);
            return null;
        }
    }

    /**
     * Copies exactly len bytes from offset. The range must lie inside buffer, or System.arraycopy
     * throws.
     */
    public static final byte[] getBytes(byte[] buffer,int offset,int len){
        if(buffer == null)
            return null;
        byte[] buf = new byte[len];
        System.arraycopy(buffer, offset, buf, 0, len);
        return buf;
    }
    public static final byte[] getBytes(byte[] buffer,
                                        int offset,
                                        int len,
                                        String charsetName,
                                        String destCharsetName){
        if(buffer == null)
            return null;
        byte[] buf = new byte[len];
        System.arraycopy(buffer, offset, buf, 0, len);
        // Transcoding happens only when both charsets are given, by decoding with charsetName and
        // re-encoding with destCharsetName. If either name is unsupported, the plain copy is
        // returned, because buf is only reassigned after both steps succeed.
        if ((charsetName == null) || (destCharsetName == null) )
            return buf;
        else{
            try{
                String str = new String(buf,charsetName);
                buf = str.getBytes(destCharsetName);
            }catch (java.io.UnsupportedEncodingException ex) {
                System.out.println("encoding methods not supported!");
            }       
        }
        
        return buf;
    }
    public static final byte[] getBytes(char[] buffer,
                                        int offset,
                                        int len,
                                        String charsetName,
                                        String destCharsetName){
        if(buffer == null)
            return null;
        // Only the chars from offset for len are turned into a String before encoding.
        String str = new String(buffer,offset,len);
        return Convertion.getBytes(str,offset,len,charsetName,destCharsetName);        
    }
    public final static byte[] getBytes(String str,
                                        int offset,
                                        int len,
                                        String charsetName,
                                        String destCharsetName) {

        byte[] buf = (byte[]) null;

        // A null string yields null. An unsupported destCharsetName prints a message and also
        // yields null.
        if (str == null) {
            return null;
        }

        if (destCharsetName != null) {

            try {
                buf = str.getBytes(destCharsetName);
            } catch (java.io.UnsupportedEncodingException ex) {
                System.out.println("encoding methods not supported!");
            }

        } else {
            buf = str.getBytes();
        }

        return buf;
    }


    /**
     * byte[]转16进制字符串
     * @param bs
     * @return
     */
    public static final String bytesToHexString(byte[] bs){
        if(bs == null){
            return null;
        }
        if(bs.length == 0){
            return "";
        }
        // Two uppercase digits per byte, high nibble first. The 0xF mask undoes the sign extension
        // of negative bytes. For example, {0x0A, (byte) 0xFF} gives "0AFF".
        String hexDigits = "0123456789ABCDEF";
        String ret = "";
        for(int i = 0;i < bs.length;i++){
            int high = ((0xF) &(bs[i] >> 4));
            int low = ((0Xf)&bs[i]);
            ret += hexDigits.charAt(high);
            ret += hexDigits.charAt(low);
        }
        return ret;
    }
    /**
     * 整型数据转16进制
     * @param num
     * @return 16进制字符串
     */
    public static final String intToHex(int num) {

        // Callers get the "0x" prefix, and rowIdToHex uses the private overload without it.
        return intToHex(num,true);
    }

    private static final String intToHex(int num,boolean prefix){
        String ret = "";
        if(prefix){
            ret +="0x";
        }
        // Only the low 8 bits of num are formatted, as exactly two digits. For example, 0x1AB
        // gives "0xAB" and 5 gives "0x05".
        for(int i = 0;i<2;i++){
            int a;
            if(i==0){
                a = num&0xF0;
                a >>=4;
            }else{
                a = num&0xF;
            }
            if(a<10){
                ret +=a;
            }else{
                switch(a){
                    case 10:
                        ret +="A";
                        break;
                    case 11:
                        ret +="B";
                        break;
                    case 12:
                        ret +="C";
                        break;
                    case 13:
                        ret +="D";
                        break;
                    case 14:
                        ret +="E";
                        break;
                    case 15:
                        ret +="F";
                        break;
                    default:
                        return "";

                }
            }
        }
        return ret;
    }
    /**
     * @param high,low
     * @return 字符串
     */
    public static final String rowIdToHex(int high,int low){
        // low is written little-endian and each byte becomes two hex digits; then the low byte of
        // high follows. For example, low 0x01020304 and high 5 give "0403020105".
        byte[] low_tmp = Convertion.IntToByteArray(low);
        String tmp = "";
        for(int i=0;i<4;i++){

            tmp += intToHex(low_tmp[i],false);
        }
        tmp += intToHex(high,false);
        return tmp;


    }



    /**
     * Builds a big-endian copy of x, overwriting every slot that IntToByteArray filled. It then
     * keeps the last prec bytes, or left-pads with zero bytes. For example, 0x0102 gives {0, 1, 2}
     * for prec 3 and {0, 0, 0, 0, 1, 2} for prec 6.
     */
    public static final byte[] intToBinary(int x,int prec){
        byte[] b = IntToByteArray(x);
        byte[] c = new byte[prec];
        int position = 3;
        b[position--] = (byte)(x&0xFF);
        b[position--] =(byte)(x >>> 8);
        b[position--] =(byte)(x >>> 16) ;
        b[position--] =(byte)(x >>> 24) ;
        if(prec<= b.length){
            System.arraycopy(b,b.length- prec,c,0,prec);
        }else{
            System.arraycopy(b,0,c,prec-b.length,b.length);
        }

        return c;

    }
    /**
     * The 8-byte big-endian version of intToBinary. A prec below 8 drops the most significant
     * bytes.
     */
    public static final byte[] longToBinary(long x,int prec){

        byte[] b = new byte[8];
        byte[] c = new byte[prec];
        int position = 7;
        b[position--] = (byte)  (x & 0xFF);
        b[position--] = (byte)  (x >>> 8);
        b[position--] = (byte)  (x >>> 16);
        b[position--] = (byte)  (x >>> 24);
        b[position--] = (byte)  (x >>> 32);
        b[position--] = (byte)  (x >>> 40);
        b[position--] = (byte)  (x >>> 48);
        b[position--] = (byte)  (x >>> 56);
        if(prec<= 8){
            System.arraycopy(b,8- prec,c,0,prec);
        }else{
            System.arraycopy(b,0,c,prec-b.length,b.length);
        }
        return c;
    }

    /**
     * Accepts upper- and lower-case hex digits. Any other character raises error 6068.
     */
    private static int findHexNum(char c) throws SQLException{
        if(c >= '0' && c <= '9')
            return c - '0';
        if(c >= 'A' && c <= 'F')
            return c - 'A' + 10;
        if(c >= 'a' && c <= 'f')
            return c - 'a' + 10;
        DBError.throwSQLException(6068);
        return 0;
    }
    /**
     * left becomes the high nibble. For example, 0xA and 0xB give 0xAB.
     */
    private static byte mkByteByNum(int left,int right){
        
        byte ret = (byte)(left & 0x0F);
        ret = (byte)(ret << 4 | (right & 0x0F));
        
        return ret;
    }

    public static final byte[] stringToBinary(String str, int prec) throws SQLException {
        if(str == null){
            return new byte[0];
        }
        // Surrounding whitespace and an optional 0x or 0X prefix are removed. A null or emptied
        // string gives a zero-length array.
        str = str.trim();
        if(str.startsWith("0x") || str.startsWith("0X")){
            str = str.substring(2);
        }
        if(str.length() == 0){
            return new byte[0];
        }
        int len = str.length();
        int destLen = len/2;
        // An odd digit count is padded with a leading '0'. For example, "ABC" becomes "0ABC" and
        // gives {0x0A, 0xBC}.
        if(len %2 != 0){
            destLen ++;
            str = '0'+str;
        }
        byte[] retBs = new byte[destLen];
        int left,right;
        for(int i = destLen -1;i>=0;i--){
            left = findHexNum(str.charAt(i*2));
            right = findHexNum(str.charAt(i*2+1));
            retBs[i] = mkByteByNum(left,right);
        }
        return retBs;
    }
    
    /**
     * Returns the ASCII code of an uppercase hex digit for a value from 0 to 15. Anything else
     * raises error 6068.
     */
    final static byte getCharByNumVal  (int val) throws SQLException{
        if (val >= 0 && val <= 9){
         return (byte)(val + (byte) '0');
        }
        else if (val >= 10 && val <= 15)
        {
            return (byte)(val + (byte)'A' - 10);
        }
        else
        {
            DBError.throwSQLException(6068);
        }
        return 0;
    }
    final static byte[] binaryToChar(byte bt) throws SQLException {
        byte[] ret = new byte[2];
        // The high nibble comes first, so 0x3F becomes the bytes for '3' and 'F'.
        ret[0] = getCharByNumVal( (bt >> 4) & 0x0F );
        ret[1] = getCharByNumVal( bt & 0x0F ); 
        return ret;
    }

    /**
     * byte[]转换为16进制形式的byte[]
     * @param bsArr 要转换的byte[]
     * @throws SQLException 
     */
    public static final byte[] binaryArrToString(byte[] bsArr,int prec,int dType) throws SQLException {
        
        // Null or empty input yields null, not an empty array. Otherwise the result is exactly
        // twice the input length in ASCII hex bytes.
        if (bsArr == null || bsArr.length == 0)
            return null;
        
        int realLen = bsArr.length * 2;
        byte[] bsRet = new byte[realLen];
        byte[] bsTemp = (byte[])null;
        
        for (int i = 0; i < bsArr.length; i ++)
        {
            bsTemp = binaryToChar(bsArr[i]);
            bsRet[i*2] = bsTemp[0];
            bsRet[i*2+1] = bsTemp[1];
        }
        
        return bsRet;

    }

    public static final byte[] binaryArrToClob_bin(byte[] bsArr,int offset,int len) throws SQLException {

        if (bsArr == null || bsArr.length == 0)
            return null;

        // Only the len bytes starting at offset are converted, so offset + len must stay within
        // bsArr. The null or empty check looks at the whole array, not the range.
        int realLen = len * 2;
        byte[] bsRet = new byte[realLen];
        byte[] bsTemp = (byte[])null;

        for (int i = 0; i < len; i ++)
        {
            bsTemp = binaryToChar(bsArr[i + offset]);
            bsRet[i*2] = bsTemp[0];
            bsRet[i*2+1] = bsTemp[1];
        }

        return bsRet;

    }
    /**
     *  converting string to 字符的样子
     */
    public static byte[] String_char_2CType(String str,int prec,int cType,String serverEncoding) throws SQLException
    {
        if(str == null)
        {
            return null;
        }
        // Null yields null. Otherwise the string is encoded with serverEncoding, or the platform
        // default when that is null.
        byte[] bs = Convertion.getBytes(str, serverEncoding);
        return bs;
    }
    public static byte[] String_varchar_2CType(String str,
                                               int prec,
                                               int  dType,
                                               String serverEncoding)
            throws SQLException {
        byte[] inValueBytes = null; 
        // No null check here, so a null str throws from String.getBytes.
        inValueBytes = Convertion.getBytes(str, serverEncoding);
        return inValueBytes;
    }

    /**
     *
     * @param x
     * @param dType
     * @param scale
     * @param prec
     * @param ltz
     * @return 根据类型进行转换
     * @throws SQLException
     */
    public static byte[] String_javaObj_2CType(String x,
                                               int dType,
                                               int scale,
                                               int prec,
                                               short ltz) throws SQLException {
        byte[] ret = (byte[]) null;
        // Trimming dereferences x, so null throws. Blank text returns null.
        x = x.trim();
        if (x.length() > 0){

            // Same nibble split as bytesToInterDT: the low nibble is the seconds precision and the
            // next is the leading precision. For example, scale 0x26 gives 2 and 6.
            int secPrec = scale & 0x0F;
            int loadPrec = (scale >> 4) & 0x0F;
            // 20 is parsed as a year-month interval and 21 as a day-second interval, and both are
            // encoded with the full scale value. 22 and 23 become TIMESTAMPTZ using the local zone
            // ltz. Any other type raises error 6014.
            switch (dType) {
                case 20:
                    DmdbIntervalYM ym = new DmdbIntervalYM(x, loadPrec);
                    ret = Convertion.InterYMToByteArray(ym, scale);
                    break;
                case 21:
                    DmdbIntervalDT dt = new DmdbIntervalDT(x, loadPrec,secPrec);
                    ret = Convertion.InterDtToByteArray(dt,scale);
                    break;
                case 22:
                case 23:
                    TIMESTAMPTZ tsTz = new TIMESTAMPTZ(x,(dType == 22)?1:2, ltz);
                    ret = TIMESTAMPTZToByteArray(tsTz);
                    break;
                default:
                    DBError.throwSQLException(6014);
                    break;
            }
        }else {
            ret = (byte[]) null;
        }
        return ret;
    }

    public static byte[] TIMESTAMPTZToByteArray(TIMESTAMPTZ tz){
        return tz.encodeFast();
    }
    public static DmdbBFile stringToBFile(String str) throws SQLException {
        DmdbBFile bFile = new DmdbBFile();
        // Only when BFileInner accepts the text are fields set, from the ':'-separated parts:
        // directory, file name and an optional third id. Otherwise the new DmdbBFile is returned
        // with nothing set.
        if(BFileInner.isValidBFileStr(str)){
            String[] strs = str.split(":");
                bFile.setDir(strs[0]);
                bFile.setFileName(strs[1]);
                if(strs.length==3){
                    bFile.setFileId(strs[2]);
                }
        }
        return bFile;
    }

    public static String bfileToString(BFileInner value) {
        // A null BFILE becomes the empty string. Otherwise the id is appended only when it is
        // non-empty, matching the layout stringToBFile splits.
        if(value.isNull()){
            return "";
        }
        if(StringUtil.isNotEmpty(value.getFileId())) {
            return value.getDir()+":"+value.getFileName()+":"+value.getFileId();
        }
        return value.getDir()+":"+value.getFileName();
    }
}
