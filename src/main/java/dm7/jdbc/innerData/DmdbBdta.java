/*
 * Reads a column-wise block of rows out of a byte array: a 15-byte header gives row count, column
 * count and length, followed by a 2-byte type per column and a 4-byte offset per column pointing
 * at that column's own area. bdta3_unpack reads this once; next, previous and absolute then keep
 * row_offset at the current row's bytes in every column, and getBytes copies the value found
 * there. Null rows take no bytes in a column, so cursor moves skip only present values.
 */
package dm7.jdbc.innerData;

import dm7.jdbc.dataConvertion.Convertion;
import dm7.jdbc.dbaccess.DBError;

import java.sql.SQLException;

/** 通过读内存固定格式的数据, 构造和管理Bdta数据, 实现Bdta的各种接口,
 * 包括: 移动行游标, 取字段各种类型的数据 */ 
public class DmdbBdta {
	/** rownum(4 bytes) */
	public static final int BDTA3_PACKAGE_NROWS  		= 0;
	/** colcount(2 bytes) */
	public static final int BDTA3_PACKAGE_NFLDS 		= 4;
	/** len(4 bytes) */ 
	public static final int BDTA3_PACKAGE_LENGTH		= 6;
	/** len(4 bytes) */		 
	public static final int BDTA3_PACKAGE_ORG_LEN		= 10;
	/** compress(1 byte) */		 
	public static final int BDTA3_PACKAGE_COMPRESS  	= 14;
	/** header length */
	public static final int BDTA3_PACKAGE_HEAD_LEN      = 15;

	/**
	 * Markers returned by get_dtype_data_len for values whose length precedes them: strings carry
	 * a 4-byte blank count and a 4-byte length, decimals only a 4-byte length.
	 */
	private static final int  VAR_DATA_LEN_STR  = -2; // var len data, varchar, binary, blob, clob...
	private static final int  VAR_DATA_LEN_DEC  = -3;
	
	public int len;  // total length
	public int rownum;
	private int nflds;
	private int[] col_sql_type;
	/**
	 * Absolute start of each column's area in rowbuf: a 4-byte all-not-null flag, then, unless
	 * that flag is 1, one byte per row where 1 means present, then the values.
	 */
	private int[] col_offset;
	private int[] row_offset;
	private boolean[] col_is_all_not_null;
	
	/**
	 * Index of the current row; it starts at 0, so row 0 is readable right after construction and
	 * the first next moves to row 1.
	 */
	private int curpos; // the current position

	private byte[] rowbuf;
	private int start_offset = 0;
	
	/**
	 * 通过传入的内存固定格式的字节流, 构造Bdta数据
	 * @param rowbuf
	 * @throws SQLException 
	 */
	public DmdbBdta(byte[] rowbuf, int offset) throws SQLException{
		this.rowbuf = rowbuf;
		this.start_offset = offset;
		bdta3_unpack();
	}
	
	/**
	 * 解析Bdta数据, 构造类运行时期的参数
	 * @throws SQLException 
	 */
	public void bdta3_unpack() throws SQLException {
		int offset = start_offset;
		byte[] buffer = rowbuf;
	    
		len    = (int)Convertion.getUInt(buffer, offset + BDTA3_PACKAGE_LENGTH); 
	    rownum = (int)Convertion.getUInt(buffer, offset + BDTA3_PACKAGE_NROWS);
	    nflds  = Convertion.getUShort(buffer, offset + BDTA3_PACKAGE_NFLDS);
	    
	    offset += BDTA3_PACKAGE_HEAD_LEN;
	    
	    col_sql_type  = new int[nflds];
	    for(int i=0; i<nflds; i++){
	    	col_sql_type[i] = Convertion.getUShort(buffer, offset);
	    	offset += 2;
	    }
	    
	    col_offset = new int[nflds];
	    row_offset = new int[nflds];
	    col_is_all_not_null = new boolean[nflds];
	    
	    for(int i=0; i<nflds; i++){
	    	// Stored offsets are relative to the block start, so start_offset is added to index
	    	// rowbuf directly.
	    	col_offset[i] = start_offset + (int)Convertion.getUInt(buffer, offset);
	    	offset += 4;
	    	
	    	int tmp_off = col_offset[i];
	    	col_is_all_not_null[i] = Convertion.getUInt(buffer, tmp_off)==1;
	    		    	
	    	tmp_off += 4;
	    	if(!col_is_all_not_null[i]){
	    		// The null flags take one byte per row, so with 10 rows the first value begins 4 +
	    		// 10 = 14 bytes into the column area.
	    		tmp_off += rownum*1;
	    	}
	    	row_offset[i] = tmp_off;
	    }
	}
	
	/**
	 * 将Bdta数据指针移动到下一行数据上
	 * @return
	 * @throws SQLException 
	 */
	public boolean next() throws SQLException{
		// Returns false at the last row, and at once for an empty block, since curpos 0 is not
		// below rownum - 1 = -1.
		if(curpos >= rownum-1){
			return false;
		}
		
		// Each column steps past the current row's value; a null value has no bytes, so its offset
		// already points at the next row's value. For a string of length 5 the step is 4 + 4 + 5 =
		// 13 bytes.
		for(int colIndex=0; colIndex<nflds; colIndex++){
			if(isNull(curpos, colIndex)){
				continue;
			}
			
			int dtype_data_len = get_dtype_data_len(col_sql_type[colIndex]);
		
			if(dtype_data_len == VAR_DATA_LEN_STR){
				int offset = row_offset[colIndex] + 4;
				int data_len = (int)Convertion.getUInt(rowbuf, offset);
				offset += 4;
				row_offset[colIndex] = offset + data_len;
			}else
			if(dtype_data_len == VAR_DATA_LEN_DEC){
				int data_len = (int)Convertion.getUInt(rowbuf, row_offset[colIndex]);
				row_offset[colIndex] += data_len + 4;
			}else{
				row_offset[colIndex] += dtype_data_len;
			}
		}
		
		curpos++;
		return true;
	}

	private boolean isNull(int rowIndex, int colIndex) {
		if(col_is_all_not_null[colIndex]) 
			return false;
		int temp = col_offset[colIndex] + 4 + rowIndex*1 ;
		// A flag byte of 1 marks a present value; any other byte means null.
		if(rowbuf[temp] == 1){			
			return false;
		}
		return true;
	}

	/**
	 * Maps a column type code to its fixed byte width or to one of the two variable-length
	 * markers; a code with no case raises SQL error 6016 before any offset is moved.
	 */
	private int get_dtype_data_len(int dtype) throws SQLException {
		int datalen = 0;
		switch(dtype) {
			case 0:
			case 1:
			case 2:
			case 12:
			case 17:
			case 18:
			case 19:{
				datalen = VAR_DATA_LEN_STR; 
				break;
			}
			case 3:
			case 5:
			case 6:
			case 7:
			case 13:
			case 25: {
				datalen = 4;
				break;
			}
			case 8:
			case 24:
			{
				datalen = 8;
				break;
			}
			case 9:{
				datalen = VAR_DATA_LEN_DEC;
				break;	
			}
			case 10:
			{
				datalen = 4;
				break;
			}
			case 11:
			{
				datalen = 8;
				break;
			}
			case 14:
			case 15:
			case 16:
			case 22:
			case 23:
			{
				datalen = 12;
				break;
			}
			case 20:{
				datalen = 12;
				break;
			}
			case 21:{
				datalen = 24;
				break;
			}
			
			default:{
				DBError.throwSQLException(6016);
			}
		}
		
		return datalen;
	}
	
	/**
	 * The position is clamped to 0 through rownum - 1 and the method returns true either way.
	 * Staying on row 0 keeps the offsets; any other target recomputes every column from its start.
	 */
	public boolean absolute(int position) throws SQLException{
		if(position < 0){
			position = 0;
		}
		
		if(position >= rownum){
			position = rownum-1;
		}
		
		if(position == 0 && curpos == 0){
			// do nothing
		}else{
			absolute_row_offset(position);
		}
		
		curpos = position;
		return true;
	}
	
	/**
	 * The null flags are copied out so the helpers can count present rows before the target;
	 * position 0 just points at the first value.
	 */
	private void absolute_row_offset(int position) throws SQLException {
		for(int colIndex=0; colIndex<nflds; colIndex++){
			int offset = col_offset[colIndex] + 4; // 一个int = 4个byte
			byte[] null_arr = null;
			if(!col_is_all_not_null[colIndex]){
				null_arr = new byte[rownum];
				System.arraycopy(rowbuf, offset, null_arr, 0, rownum);
				offset += rownum*1;
			}
			
			if(position <=0 ){
				row_offset[colIndex] = offset;
			}else{
				row_offset[colIndex] = bdta3_unpack_col_offset(rowbuf, offset, colIndex, null_arr, position);
			}
		}
	}
	
	private int bdta3_unpack_col_offset(byte[] buffer, int offset, int colIndex, byte[] null_arr, int rows) throws SQLException{
		int dtype_data_len = get_dtype_data_len(col_sql_type[colIndex]);
		
		if(dtype_data_len == VAR_DATA_LEN_STR){
			offset = bdta3_unpack_col_offset_str(buffer, offset, col_is_all_not_null[colIndex], null_arr, rows);
		}else if(dtype_data_len == VAR_DATA_LEN_DEC){
			offset = bdta3_unpack_col_offset_dec(buffer, offset, col_is_all_not_null[colIndex], null_arr, rows);
		}else{
			// Only present rows use bytes: moving to row 3 in a 4-byte column with flags 1, 0, 1
			// skips 2 * 4 = 8 bytes.
			if(!col_is_all_not_null[colIndex]){
				int nullcount=0;
		    	for(int j = 0; j < rows; j++){
		    		if(null_arr[j] == 0){
		    			nullcount++;
		    		}
		    	}
		    	offset += (rows-nullcount)*dtype_data_len;
			    return offset;
			}
		    
			offset += rows*dtype_data_len;
		}
		
		return offset;
	}
	
	/**
	 * Skips rowcount string values, each laid out as a 4-byte blank count, a 4-byte length and the
	 * data; rows whose flag is not 1 are passed without moving.
	 */
	private int bdta3_unpack_col_offset_str(byte[] buffer, int offset, boolean is_all_not_null, byte[] null_arr, int rowcount){
		int data_len = 0;
		if(is_all_not_null){
		    for(int i=0; i < rowcount; i++){
		    	offset += 4;
		    	data_len = (int)Convertion.getUInt(buffer, offset);
		    	offset += 4;
		    	
		    	offset += data_len;
			}
		}else{
			for(int i=0; i < rowcount; i++){
				if(null_arr[i] == 1){
					offset += 4;
			    	data_len = (int)Convertion.getUInt(buffer, offset);
			    	offset += 4;
			    	
			    	offset += data_len;
				}
			}
		}
		return offset;
	}
	
	private int bdta3_unpack_col_offset_dec(byte[] buffer, int offset, boolean is_all_not_null, byte[] null_arr, int rowcount){
		int data_len = 0;
		if(is_all_not_null){
		    for(int i=0; i < rowcount; i++){
		    	data_len = (int)Convertion.getUInt(buffer, offset);
		    	offset += 4;
		    	offset += data_len;
			}
		}else{
			for(int i=0; i < rowcount; i++){
				if(null_arr[i] == 1){
			    	data_len = (int)Convertion.getUInt(buffer, offset);
			    	offset += 4;
			    	
			    	offset += data_len;
				}
			}
		}
		return offset;
	}

	public boolean previous() throws SQLException {
		if(curpos <= 0)
			return false;
		
		previous_row_offset();
		
		curpos--;
		return true;
	}
	
	private void previous_row_offset() throws SQLException {
		for(int colIndex=0; colIndex<nflds; colIndex++){

			// When row curpos - 1 is null it occupies no bytes, so this column's offset is already
			// correct for it.
			if(isNull(curpos-1, colIndex)){
				continue;
			}
			
			int dtype_data_len = get_dtype_data_len(col_sql_type[colIndex]);
			
			// Variable-length values cannot be stepped back over, so the offset is rebuilt by
			// scanning from the column start across curpos - 1 rows; fixed widths just subtract
			// one value.
			if(dtype_data_len == VAR_DATA_LEN_STR || dtype_data_len == VAR_DATA_LEN_DEC){
				
				int offset = col_offset[colIndex] + 4; // 一个int = 4个byte
				
				byte[] null_arr = null;
				if(!col_is_all_not_null[colIndex]){
					null_arr = new byte[rownum];
					System.arraycopy(rowbuf, offset, null_arr, 0, rownum);
					offset += rownum*1;
				}
				
				if(dtype_data_len == VAR_DATA_LEN_STR){
					row_offset[colIndex] = bdta3_unpack_col_offset_str(rowbuf, offset, col_is_all_not_null[colIndex], null_arr, curpos-1);		
				}else{
					row_offset[colIndex] = bdta3_unpack_col_offset_dec(rowbuf, offset, col_is_all_not_null[colIndex], null_arr, curpos-1);
				}
			}else{
				row_offset[colIndex] -= dtype_data_len;				
			}
		}
	}

	public byte[] getBytes(short columnNo) throws SQLException {
		if(isNull(curpos, columnNo)){
			return null;
		}
		
		int data_len = get_dtype_data_len(col_sql_type[columnNo]);
		int blank_len = 0;
		
		int offset = row_offset[columnNo];
	
		if(data_len == VAR_DATA_LEN_STR){
			blank_len = (int)Convertion.getUInt(rowbuf, offset);
	    	offset += 4;
	    	data_len = (int)Convertion.getUInt(rowbuf, offset);
	    	offset += 4;
     	}else if(data_len == VAR_DATA_LEN_DEC){
     		data_len = (int)Convertion.getUInt(rowbuf, offset);
	    	offset += 4;
     	}
		
		// String values come back padded: with a length of 3 and a blank count of 2 the array has
		// 5 bytes and the last two are 0x20. Fixed-width types copy exactly their width, and a
		// null value returns null.
		byte[] value = new byte[data_len+blank_len];
		System.arraycopy(rowbuf, offset, value, 0, data_len);
		
		for(int i=data_len; i<value.length; i++){
			value[i] = 0x20;
		}
		
		return value;
	}
	
	/**
	 * Reads the column value as a long through Convertion.bytesToLong; on SQLException the stack
	 * trace is printed and -1 is returned.
	 */
	public long rec_get_rowid(int rowidCol){
		try {
			byte[] rowid_bytes = getBytes((short)rowidCol);
			long rowid = Convertion.bytesToLong(rowid_bytes);
			return rowid;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return -1;
	}
}
