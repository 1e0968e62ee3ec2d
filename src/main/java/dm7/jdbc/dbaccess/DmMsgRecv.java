/*
 * Wraps one received server response in a byte buffer and decodes fields from fixed offsets in it.
 * The shared header is read by the res_get_* methods: statement id at 0, return code at 4, length
 * at 6, SQL code at 10, compress byte at 18 and check byte at 19. Each request kind has its own
 * reader group, and these groups reuse the offsets from 20 on, so a caller must pick the group
 * that matches the response now in the buffer. Error text, descriptor fields and XA recovery Xids
 * are read at offsets the caller supplies or that are worked out from length fields.
 */
package dm7.jdbc.dbaccess;

import dm7.jdbc.dataConvertion.Convertion;
import dm7.jdbc.xa.DmdbXid;

import javax.transaction.xa.XAException;

public class DmMsgRecv{
    /**
     * After the constructor and every setBuffer call, buffer and varBuffer point to the same
     * array, so each reader below sees whichever array was installed last.
     */
    byte[] buffer = null;
    byte[]varBuffer = null;
    /**
     * Set only by respErrorInfo and cleared by resetErrlen; it holds the byte span of the error
     * area counted from offset 64.
     */
    private int errlen = 0;

    /**
     * Only stored and returned here; nothing in this class reads it.
     */
    private boolean m_fromStandby = false;

    public DmMsgRecv() {
    	// 32640 is the smallest buffer size; both setBuffer overloads keep to it.
    	varBuffer = new byte[32640];
        buffer = varBuffer;
    }

    void setFromStandby(boolean fromStandby) {
        m_fromStandby = fromStandby;
    }

    public boolean getFromStandby() {
        return m_fromStandby;
    }

    /**
     * set buffer to message info.
     * @param buf message buffer.
     */
    public void setBuffer(byte[] buf) {
        if (buf == null) {
            return;
        }

        // A longer array is kept as is, not copied, so later changes by the caller show through
        // here. A shorter one is copied into a fresh 32640-byte array, which leaves zeros after
        // buf.length. A null buf leaves the current buffer in place.
        if (buf.length > 32640) {
            varBuffer = buf;
        } else {
            varBuffer = new byte[32640];
            System.arraycopy(buf, 0, varBuffer, 0, buf.length);
        }

        buffer = varBuffer;
    }

	/**
	 * 
	 * <p>Description: allocate new buffer for large message buffer.
	 * @param size the size of new buffer.
	 */
	public void setBuffer(int size){
		
		// The whole current buffer is copied into the new array, so size must be at least
		// getBufLength(). At 32640 or below, a fresh zeroed array replaces the buffer and the old
		// contents are dropped.
		if (size > 32640) {
			varBuffer = new byte[size];
			System.arraycopy(buffer, 0, varBuffer, 0, buffer.length);
		} else {
			varBuffer = new byte[32640];
		}
		buffer = varBuffer;
	}
    
    public int getBufLength() {
        return buffer.length;
    }

    // reads an unsigned little-endian value of the given byte size
    private final long getInt(int size, int offset) {
        long n = 0;
        // p starts one past the last byte and walks back, so the highest byte is shifted in first.
        // Bytes 01 02 with size 2 give 0x02, then 0x0201 = 513.
        int p = offset+size;
        for (int i = 0; i < size; i++) {
            long b = 0xFF & buffer[--p];
            n = b | (n << 8);
        }
        return n;
    }
    
    public final byte getByte(int offset){
    	return buffer[offset];
    }
    
    public final int getShort(int offset){
    	return Convertion.getUShort(buffer, offset);
    }
    
    public final long getInt(int offset){
    	return Convertion.getUInt(buffer, offset);
    }
    
    public final long getLong(int offset){
    	// With size 8 the top byte moves into the sign bit, so stored values of 2^63 or more come
    	// back negative.
    	long l = getInt(8, offset);
        return l;
    }
    
    public final String getString(int offset, int bytelen)
    {
        return Convertion.getString(buffer,offset,bytelen);
    }

    public final String getString(int offset, int byteLen, String charsetName)  
    {  
        return Convertion.getString(buffer, offset, byteLen, charsetName);  
    }  
    
    public final byte[] getBytes(int offset, int len){
    	return Convertion.getBytes(buffer, offset, len);
    }
    
    public final byte[] getBytes(int offset, int len, String charsetName, String destCharsetName){
    	return Convertion.getBytes(buffer, offset, len, charsetName, destCharsetName);
    }

    //message general

    public final long getOffsetOfPrintMsg(){
    	// 3*13 is offset 39, read as a 4-byte field through getInt(int).
    	return getInt(3*13);
    }
    
    public final byte getCRC(){
    	return getByte(19);
    }
    
    public final boolean checkCRC(){
    	// The check byte at 19 passes only if it equals the XOR that calculateCRC takes over
    	// header bytes 0 through 18.
    	byte recv = res_get_crc();
        byte calc = calculateCRC();
        
        if(recv == calc)
        	return true;
        else
        	return false;
    }

    public boolean getUnname(int offset){
        // The methods from here to getScale take the start of one descriptor entry. The layout is
        // type +0, precision +4, scale +8, nullable +12, item flag +16, unname +18, param type
        // +22, then name, type name, table and schema lengths at +24, +26, +28 and +30, and fix
        // size +32.
        if(getInt(offset + 18) != 0){
            return true;
        }else{
            return false;
        }
    }

    public short getParamType(int offset){
        return (short) getShort(offset + 22);
    }

    public boolean getNullable(int offset){
       return getInt(offset + 12) != 0 ? true : false;
    }

    public byte getParamRecommandType(int offset){
        // Only bit 0x8 of the item flag counts: a flag of 0x000C gives 2 and 0x0004 gives 1.
        short tmp = (short) getShort(offset + 16);
        if ((tmp & 8) != 0)
        {
          return 2;
        }
        return 1;
    }

    public short getItemFlag(int offset)
    {
      return (short) getShort(offset + 16);
    }

    public int getFixSize(int offset)
    {
      return (int) getInt(offset + 32);
    }

    public short getNameLen(int offset)
    {
      return (short) getShort(offset + 24);
    }

    public short getTypeNameLen(int offset)
    {
      return (short) getShort(offset + 26);
    }

    public short getTableLen(int offset)
    {
      return  (short) getShort(offset + 28);
    }

    public short getSchemaLen(int offset)
    {
      return  (short) getShort(offset + 30);
    }

    public int getdType(int offset) {
      return (int) getInt(offset + 0);
    }

    public int getPrec(int offset) {
      return (int) getInt(offset + 4);
    }

    public int getScale(int offset) {
      return (int) getInt(offset + 8);
    }
    
    public byte [] getBuffer(){
    	// Returns the live array, not a copy, so writes through it change what every reader here
    	// returns.
    	return buffer;
    }
    
    public int getErrlen(){
    	return errlen;
    }
    
    public void resetErrlen(){
    	errlen = 0;
    }

    public String respErrorInfo(String charsetName)
    {
        // The error area starts at 64 and has four sections, each a 4-byte length followed by that
        // many bytes. Only the fourth is decoded as text.
        int offset=64;
        long len;

        //跳过前三个部分
        len = getInt(offset);
        offset += 4;
        offset += len;

        len = getInt(offset);
        offset += 4;
        offset += len;

        len = getInt(offset);
        offset += 4;
        offset += len;

        len = getInt(offset);
        offset += 4;
        // With section lengths 2, 0, 5 and 10, the offset goes 64 to 70, 74, 83, and 87 after the
        // fourth length, so errlen = 87 + 10 - 64 = 33. errlen is recorded even when null is
        // returned.
        errlen= (int)(offset + len - 64);

        if(null==charsetName||""==charsetName){
            return null;
        }else{
        	// getInt yields an unsigned 32-bit value, so it is capped before the int cast, which
        	// would otherwise turn it negative.
        	if(len > Integer.MAX_VALUE)
        		len = Integer.MAX_VALUE;
            return Convertion.getString(buffer, offset, (int)len, charsetName);
        }
       
    }

    public int res_get_compress(){
    	return getByte(18);
    }
    //message
    //1 res_get_stmtid
    public int res_get_stmtid(){
        return (int) getInt(0);
    }
    //2 res_get_ret
    public short res_get_ret(){
        return (short) getShort(4);
    }
    //3 res_get_len
    public long res_get_len(){
        return getInt(6);
    }

    //4 res_set_len
    public void res_set_len(int len){
    	// Offset 6 falls inside the bytes that calculateCRC covers, so setCRC(calculateCRC()) has
    	// to run after this for checkCRC to still pass.
    	setInt(len, 6);
    }
    
    public void setInt(int val, int offset) {
        // Writes whatever byte array Convertion.IntToByteArray returns, for its full length, into
        // the live buffer at offset.
        byte[] ret = Convertion.IntToByteArray(val);
        setBytes(ret, 0, offset, ret.length);
    }

    public void setBytes(byte[] src, int src_offset, int offset, int len) {
        System.arraycopy(src, src_offset, buffer, offset, len);
    }

    //5 res_get_sqlcode
    public int res_get_sqlcode(){
        return (int) getInt(10);
    }

    //6 res_get_crc
    public byte res_get_crc(){
        return getByte(19);     
    }
    //7 res_set_crc
    public final void setCRC(byte crc){
    	byte[] ret = new byte[1];
    	ret[0] = crc;
    	// Writes only byte 19, the same byte that getCRC and res_get_crc read.
    	System.arraycopy(ret, 0, buffer,19,ret.length);
    }
    
    //startup
    //8 res_startup_get_encrypt_type    
    public  int res_startup_get_encrypt_type(){
        // The startup readers and the login readers both start at offset 20; only the kind of
        // response held in the buffer tells which group is meaningful.
        return (int) getInt(20);
    }
    //9 res_startup_get_serial
    public  int res_startup_get_serial(){
        return (int) getInt(24);
    }
    //10 res_startup_get_ucflag
    public  int res_startup_get_ucflag(){
        return (int) getInt(28);
    }
    //11 res_startup_get_cmpflag
    public  int res_startup_get_cmpflag(){
        return (int) getInt(32);
    }  

    public byte res_startup_get_rs_bdta_flag(){
    	return getByte(42);
    }	
    public byte res_startup_get_comm_enc_flag(){
    	return getByte(41);
    }
    public byte res_startup_get_gen_keypair_flag(){
        return getByte(40);
    }
    
    //12 res_login_get_max_data_len
    public long res_login_get_max_data_len(){
        return getInt(20);
    }
    //13 res_login_get_max_session
    public int res_login_get_max_session(){
        return (int) getInt(24);
    }
    //14 res_login_get_ddl_auto_commit
    public byte res_login_get_ddl_auto_commit(){
        return getByte(28);
    }
    //15 res_login_get_iso_level
    public int res_login_get_iso_level(){
    	return (int) getInt(29);  
    }
    //16 res_login_get_str_case_sensitive
    public byte res_login_get_str_case_sensitive(){
    	return getByte(33); 
    }
    //17 res_login_get_back_slash
    public byte res_login_get_back_slash(){
    	return getByte(34); 
    }
    //18 res_login_get_svr_stat
    public int res_login_get_svr_stat(){
    	return getShort(37);
    }
    //19 res_login_get_svr_mode
     public int res_login_get_svr_mode(){
    	return getShort(35);
    }
      //20 res_login_get_const_para_opt
     public byte res_login_get_const_para_opt(){
    	 return getByte(39);
     }
     //21 res_login_get_db_tz
     public short res_login_get_db_tz(){
    	 return (short) getShort(40);
     }
     //22 res_login_get_new_lob_flag
     public byte  res_login_get_new_lob_flag(){
    	 return getByte(43);
     }
     
     //23 res_login_get_resp_standby
     public int res_login_get_resp_standby(){
    	 // Reads the same byte 42 as res_startup_get_rs_bdta_flag, widened to int.
    	 return getByte(42);
     }
     
     //alloc_stmt
     //24 res_alloc_stmt_get_new_col_desc_flag
     public byte res_alloc_stmt_get_new_col_desc_flag(){
    	 return getByte(20);
     }
     
     //prepare
     //25 res_prepare_get_trans_status
     public int res_prepare_get_trans_status(){
    	 return (int) getInt(34);
     }
     //26 res_prepare_get_ret_type
    public short res_prepare_get_ret_type(){
    	return (short) getShort(20);
    }
    //27 res_prepare_get_param_num
    public short res_prepare_get_param_num(){
    	return (short) getShort(22);
    }
      //28 res_prepare_get_col_num
    public short res_prepare_get_col_num(){
    	return (short) getShort(24);
    }
    //29 res_prepare_get_rowid
    public long res_prepare_get_rowid(){
    	return getLong(26);
    }
    
    //execute
    //30 res_execute_get_ret_type
    public short res_execute_get_ret_type(){
        return (short) getShort(20);
    }
    //31 res_execute_get_col_num
    public short res_execute_get_col_num(){
    	return (short) getShort(22);
    }
    //32 res_execute_get_row_num
    public long res_execute_get_row_num(){
    	return getLong(24);
    }
    //33 res_execute_get_param_num
    public  short res_execute_get_param_num(){
    	return (short) getShort(32);
    }
    //34 res_execute_get_rs_updatable
    public byte res_execute_get_rs_updatable(){
    	return getByte(34);
    }
     //35 execute_get_fetched_rows
    public int res_execute_get_fetched_rows(){
    	return (int) getInt(35);
    }
    //36 res_execute_get_rowid
    public  long res_execute_get_rowid(){
            // An 8-byte field read through getInt(int, int), starting at the same byte 43 that
            // res_execute_rs_bdta_flag returns.
            return getLong(43);
        }
    //37	 res_execute_rs_bdta_flag
    public byte res_execute_rs_bdta_flag(){
    	return getByte(43); 
    }
    
    //38 res_execute_rs_rowid_colindex
    public short res_execute_rs_rowid_colindex(){
    	return (short) getShort(44); 
    }
    
    //39 res_execute_get_exid
    public int res_execute_get_exid(){
    	return (int) getInt(51); 
    }
    
    //40 res_rsCache_offset
    public int res_rsCache_offset(){
    	return (int) getInt(55); 
    }
    
    //41 res_execute_rowcnt_flag
    public boolean res_execute_rowcnt_flag(){
    	byte bt = getByte(59); 
    	// Bit 0 of byte 59 is tested alone, so 0x01 and 0x07 give true and 0x06 gives false.
    	if((bt & 0x1) == 1){
    		return true;
    	}else{
    		return false;
    	}
    }
    
    //42 res_execute_retid_flag
    public boolean res_execute_retid_flag(){
    	byte bt = getByte(59);
    	// True if bit 1 or bit 2 of byte 59 is set: 0x04 gives true, while 0x01 gives false here
    	// and true in res_execute_rowcnt_flag.
    	if(( (bt & 0x2) >>1 ) == 1||((bt & 0x4) >>2) == 1){
    		return true;
    	}else{
    		return false;
    	}
    }
    
    //43 res_execute_trans_status
    public int res_execute_trans_status(){
    	return (int) getInt(60); 
    }
    
    //fetch
    public long res_fetch_get_row_count(){
    	return getLong(20); 
    }

    //fetch
    public int res_fetch_get_ret_count(){
        return (int)getInt(28); 
    }

    // XOR of the first 19 header bytes
    public final byte calculateCRC(){
        // Starts from byte 0 and XORs bytes 1 to 18 into it, so byte 19, where the result is
        // stored, is never part of the sum.
        byte crc = buffer[0];

        byte times = 19;
        byte single = buffer[1];
        for(byte i = 1; i < times; i++)
        {
            single = buffer[i];
            crc ^= single;
        }
        return crc;
    }

	public int res_get_xa_sqlcode(){
		return (int) getInt(64);
	}
	
	public int res_get_xa_recovery_endflag(){
        return (int) getInt(68);
    }
	
	public int res_get_xa_recovery_xid_count(){
        return (int) getInt(72);
    }
	
	public DmdbXid res_get_xa_recovery_xid(int index) throws XAException {
		// Each recovered Xid takes 140 bytes from 76: an int at +0, two lengths at +4 and +8, and
		// two 64-byte areas at +12 and +76. For index 2 the start is 76 + 280 = 356, so the byte
		// areas begin at 368 and 432.
		int startIndex = 76 + 140 * index;
		return new DmdbXid(
				(int)getInt(startIndex),
				getBytes(startIndex + 12, (int)getInt(startIndex + 4)),
				getBytes(startIndex + 12 + 64, (int)getInt(startIndex + 8)));
	}
	
}
