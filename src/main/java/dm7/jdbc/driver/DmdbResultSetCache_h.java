package dm7.jdbc.driver;

import dm7.jdbc.dataConvertion.Convertion;
import dm7.jdbc.dbaccess.DBError;

import java.sql.SQLException;
import java.util.Vector;

/**
 * Rows are stored back to back as variable-length records in rowbuf, and each record starts with
 * its 2-byte length. A row is reached only by walking lengths from byte 0. offset is the start of
 * the row at curpos, and realLen is the number of valid bytes.
 */
public class DmdbResultSetCache_h extends DmdbResultSetCache
{
   int  offset  = 0;             /* the byte offset of cur row */
   short nflds = -1;
   byte rowbuf[];
   private DmdbColumn cols[] = null;

public DmdbResultSetCache_h(DmdbStatement_bs stmt, DmdbColumn cols[]){
   super(stmt, cols);
   rowbuf = null;
   this.cols = cols;
}

//初始化各项变量值
void env_stmt_init_curbuf()
{
   setRownum(0);
   offset = 0;
   curpos = 0;
}

/**
 * The caller's array is kept as is, not copied, so later writes to it show through. Rows begin at
 * byte 0.
 */
public void fillBuffer(byte[] buffer, int len, int rows){
   env_stmt_init_curbuf();
   rowbuf = buffer;
   setRownum(rows);
   realLen = len;
   nflds = (short)cols.length;
}

/**
 * Copies len bytes starting at off and reuses rowbuf when it is long enough. rowbuf may then be
 * longer than realLen, and only the first realLen bytes hold rows.
 */
public void fillBuffer2(byte[] buffer, int off, int len, int rows){
   env_stmt_init_curbuf();
   if( rowbuf == null ){
      rowbuf = new byte[len];
   } else if( rowbuf.length < len ){
      rowbuf = new byte[len];
   }

   System.arraycopy(buffer, off, rowbuf, 0, len);

   setRownum(rows);
   realLen = len;
   nflds = (short)cols.length;
}

/**
 * Needs rowbuf set by an earlier fill. Example: realLen 100 plus len 40 gives a 140-byte array,
 * and the new records start at byte 100.
 */
public void addBuffer(byte[] buffer, int len, int rows)
{
   byte[] tmp = new byte[realLen + len];
   System.arraycopy(rowbuf, 0, tmp, 0, realLen);
   System.arraycopy(buffer, 0, tmp, realLen, len);
   rowbuf = tmp;
   setRownum(getRownum() + rows );
   realLen += len;
}

public byte[] getBytes(short columnNo) throws SQLException
{
   return rec4_get_nth_fld_data( rowbuf, offset, columnNo);
}

public boolean next() {
   // curpos may be > rownum when forward only cursor
   if( curpos >= getRownum() ) {
      return false;
   }

   int rec_len = rec4_get_len( rowbuf , offset);
   offset += rec_len;

   if( offset>=realLen ) {
      // there may be cur page and start reading next page
      curpos ++;
      return true;
   }else{
      curpos ++;
   }

   return true;
}

public boolean previous() {
   if( curpos <=0 ) {
      return false;
   }else{
      // move offset to the previous row
      offset = 0;
      // Rescans from byte 0 over curpos-1 records. Example: with curpos 3 the lengths of records 0
      // and 1 are summed, which lands on record 2, and curpos becomes 2.
      for( int i = 0 ; i < curpos-1 ; i++ ) {
         offset += rec4_get_len( rowbuf , offset);
      }
   }

   // move down cursor
   curpos --;
   return true;
}

public boolean absolute(int position) {

   // Position is clamped to 0..rownum-1 and the method always returns true. With no rows, position
   // ends at -1 and offset at 0.
   if( position < 0 ) {
      position = 0;
   }
   if( position >= getRownum() ) {
      position = getRownum() - 1;
   } 

   offset = 0;
   for( int i = 0 ; i < position ; i++ ) {
      offset += rec4_get_len( rowbuf , offset);
   }

   curpos = position;
   return true;
}

/* Function: Read a populated 2-byte variable length's length field.
   Parameter:   addr[in]    : Buffer holding the variable length field.
                off[in]     : Offset of the length field in addr. */
   short rec4_read_2byte_len(byte[] addr, int off)
   {
      /*
       * off points at the head of the length field, the first byte stores
       * the 8 high order bits, while the other stores the 8 low order bits.
       */
       return (short)( ((short)addr[off] << 8) + (short)(0xff & addr[off+1]) );
   }

   /**
    * The high bit of the first byte picks the form. If set, the length is the low 7 bits and one
    * control byte is used, so 0x85 gives 5. If clear, a 2-byte big-endian length is used, so 0x01
    * 0x2C gives 300. The control byte count comes back in nth_ctl_len[0].
    */
   short rec4_get_var_alen(byte[] addr, int off, byte nth_ctl_len[]){
	   short var_data_len;

	     if  (( addr[off] & 0x80 )!=0)
	     {
	       nth_ctl_len[0] = 1 ;
	       var_data_len = (short)(addr[off] & 0x7f) ;
	     }
	     else
	     {
	       nth_ctl_len[0] = 2;
	       var_data_len = rec4_read_2byte_len(addr, off) ;
	     }
	    return var_data_len ;
   }

   int  rec4_get_nth_fld_offset(byte[] rec, int recOff, short nthFld){
	   // The header is 10 bytes: the 2-byte length plus the 8-byte rowid that rec_get_rowid reads
	   // at +2.
	   int head = recOff+10;
	   int recLen = Convertion.getShort(rec, recOff);
	   // A nonzero length means a table of 2-byte field offsets, relative to the record, follows
	   // the header. Example: nthFld 3 reads the entry at recOff+16.
	   if(recLen!=0){
		   int fldOff = Convertion.getUShort(rec, head + nthFld*2);
		   return recOff + fldOff;
	   }
	   else
	   {
          // Otherwise the nflds table slots are skipped and fields are walked one by one, each
          // starting with its own length.
          head = head + nflds*2;
          int fld_len1 = 0;
          long fld_len2 = 0;
          int offSetRet = head;
		  for( int i = 0 ; i < nthFld ; i ++ ) {
			  //get field length
			  fld_len1 = Convertion.getUShort(rec, offSetRet);
			  offSetRet += 2;
			  if( 0xffff == fld_len1 )
			  {
				  fld_len2 = Convertion.getUInt(rec,offSetRet);
				  offSetRet += 4 ;
				  offSetRet += fld_len2;
			  }
			  else
			  {
				   offSetRet += (0xfffe == fld_len1) ? 0 : fld_len1;
			  }
		  }
		  return offSetRet;
	   }
   }

   
   /***********************************************************************
    * This method returns a copy of the data of the nth field of a record.
    * For a null field, this method returns null. A returned array of
    * length 0 indicates an empty field.
    *
    * rec : Record buffer.
    * recOff : Offset of the record in rec.
    * nthFld : The sequence number of the original field, starting from 0.
    * 
    * return Copy of the field data, or null if the field is null or rec is null.
    ***********************************************************************/
   byte[] rec4_get_nth_fld_data(byte[] rec, int recOff, short nthFld) throws SQLException{
       if( rec == null ) {
           return null;
       }
       
	   // get nth field offset to the record
       int nthFldOff = rec4_get_nth_fld_offset(rec, recOff, nthFld);

       // get nth field length
       int fld_len1;
       // 0xfffe marks SQL NULL, and 0xffff marks a long field with a 4-byte length after it. Any
       // other value is the data length, so 0x0003 copies 3 bytes from nthFldOff+2.
       fld_len1 = Convertion.getUShort(rec, nthFldOff);

       //null
	   if( 0xfffe == fld_len1 )
	   {
           return null;
	   }

       // LONG VARCHAR/BINARY?
       byte[] retBuf = null;
       int dataOff = nthFldOff;

       // move to field data
       dataOff += 2;

       if (0xffff != fld_len1){
			  // no
    	   retBuf = new byte[fld_len1];
           System.arraycopy(rec, dataOff, retBuf, 0, fld_len1);
    	   
    	   return retBuf;
	   }
       else{	   
		  int fld_len2 = Convertion.getInt(rec,dataOff);
		  // A long field must have a positive length, and its data starts at nthFldOff+6.
		  if( fld_len2 <= 0 )
			  DBError.throwSQLException(20004);
		  dataOff += 4;
    	   retBuf = new byte[fld_len2];
           System.arraycopy(rec, dataOff, retBuf, 0, fld_len2);
           
    	   return retBuf;
	   }
   }

   // Record at the specified position is a record of vm_mdb_t.
   // Get record length.
   int rec4_get_len(byte[] rec, int off){
       return Convertion.getUShort(rec, off);
   }

   // Get rowid of current record
   long rec_get_rowid(){
       // With no buffer the error is printed and 0 is returned; nothing is thrown.
       if( rowbuf == null ) {
          try {
			DBError.throwSQLException( 6021 );
		} catch (SQLException e) {
			e.printStackTrace();
			return 0;
		}
       }
       return Convertion.getLong(rowbuf, offset + 2);
   }

   //locate the next record
   public void move_to_next(){
       // Skips deleted records starting with the current one. It stops at the first live record or
       // at realLen, and curpos is left unchanged.
       while( true ) {
          if(!rec4_is_deleted_rec()) {
             break;
          }
          int rec_len = rec4_get_len( rowbuf , offset);
          offset+= rec_len;

          if( offset >= realLen ) {
             break;
          }
       }

       return ;
   }

   /**
    * The deleted mark is bit 0x80 of the second byte of the record.
    */
   void rec4_set_deleted_mark(){
	   rowbuf[offset+1] |= 0x80;
   }
   
   boolean rec4_is_deleted_rec(){
		if(( rowbuf[offset+1] & 0x80) != 0)
		     return true;
		   else
			   return false;
	}
   
   public Vector<Long> getDeletedRowid()
   {
	   Vector<Long> tmp = new Vector<Long>();
	   // Walks every row from byte 0 and leaves offset past the last row. After this call, offset
	   // no longer matches curpos.
	   offset = 0;
	   for (int row = 0; row < getRownum(); row++) {
		   if( rec4_is_deleted_rec() ) {
			   long rowid = Convertion.getLong(rowbuf, offset+2);//rowid offset 2 byte
			   tmp.add( new Long( rowid ));
		   }
		   
	       int rec_len = rec4_get_len( rowbuf , offset);
	       offset+= rec_len;
	   }
	   
	   return tmp;
   }
   public void setCols(DmdbColumn colInfo[]){
	   this.cols = colInfo;
   }
   
   /////////////////////////////////////////////////////////////////////////////////
   // remove underling information before clone the object
   /////////////////////////////////////////////////////////////////////////////////

   public final Object clone(){
	   DmdbResultSetCache_h rsCache = null;
       // cols and the statement are dropped, but nflds is kept. The buffer is copied, so delete
       // marks set on the clone do not reach the original.
       rsCache = (DmdbResultSetCache_h)super.clone();
       // remove underling information before clone the object
       rsCache.cols = null;
       rsCache.setStatement(null);
       
       // reset position
       rsCache.offset = 0;
       rsCache.curpos = 0;
       
       // make a clone of the buffer
       if( rowbuf!= null ){
    	   rsCache.rowbuf = rowbuf.clone();
       }

       return rsCache;
   }


}
