package dm7.jdbc.driver;

import dm7.jdbc.dbaccess.DBError;
import dm7.jdbc.innerData.DmdbBdta;

import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Rows live in blocks within rowbuf, and bdtaList holds one DmdbBdta per block in buffer order.
 * curpos is the global row index, and bdtaIndex and curBdta name the block holding it.
 */
public class DmdbResultSetCache_v extends DmdbResultSetCache
{
   byte[]      rowbuf;
   private int rowidCol;          // column holding the rowid, -1 if none

   ArrayList<DmdbBdta> bdtaList; // a list of bdta buffer, with mdb_u_appl_row and row_region only
   private int bdtaIndex;     // in bdtaList, the bdta with the row of pos
   DmdbBdta curBdta;           // currently accessed bdta

   private int startOff = 0;
   private int offset ;         // offset to the row data

public DmdbResultSetCache_v(DmdbStatement_bs stmt, DmdbColumn cols[], int rowidCol){
   super(stmt, cols);
   bdtaIndex = 0;
   rowbuf = null;
   this.rowidCol = rowidCol;
}

public void fillBuffer(byte[] buffer, int len, int rows) throws SQLException
{
	   // Parsing starts at offset 0, which env_stmt_init_curbuf has just set. When rows is 0 no
	   // block is parsed and curBdta stays null.
	   env_stmt_init_curbuf();
   
	   // set the whole buffer to bdta in stmt
	   // including complete bdta and incomplete bdta
	   rowbuf = buffer;
	   setRownum(rows);
	   realLen = len;
	   startOff = 0;
	   
	   // build a list of bdta, offset to the first valid one by default
	   if(rows > 0 ){
		   //loop bdt and read bdta buffer one by one
		   while( offset < startOff + realLen ){
			   // add the row
			   DmdbBdta tmp = new DmdbBdta(rowbuf, offset);
			   bdtaList.add(tmp);
			   offset += tmp.len;
		   }

		   bdtaIndex=0;
		   curBdta = bdtaList.get(bdtaIndex);
	   }
}

/**
 * The caller's array is kept; the data starts at off. After parsing, offset equals off+len, which
 * is where addBuffer resumes.
 */
public void fillBuffer2(byte[] buffer, int off, int len, int fetched_rows) throws SQLException
{
   env_stmt_init_curbuf();
   
   rowbuf = buffer;
   setRownum(fetched_rows);
   realLen = len;
   startOff = off;
   offset = startOff;

   // build a list of bdta, offset to the first valid one by default
   if (fetched_rows > 0 ) {
	  //loop bdt and read bdta buffer one by one
      while (offset < startOff + realLen) {
    	  // add the row
		   DmdbBdta tmp = new DmdbBdta(rowbuf, offset);
		   bdtaList.add(tmp);
		   offset += tmp.len;
	   }
	   bdtaIndex=0;
	   curBdta = bdtaList.get(bdtaIndex);
	}
}

private void env_stmt_init_curbuf()
{
      setRownum(0);
      curpos = 0;
      offset = 0;
      curBdta = null;
      bdtaIndex = 0;
      // A new list is made on every fill, so blocks from earlier fills are dropped.
      bdtaList = new ArrayList<DmdbBdta>();
}

public void addBuffer(byte[] buffer, int len, int rows) throws SQLException
{
   // The bytes before startOff are copied too, so the stored block offsets stay valid. Example:
   // startOff 8, realLen 100 and len 50 give a 158-byte array, and parsing resumes at byte 108.
   byte[] tmp = new byte[realLen + startOff + len];
   System.arraycopy(rowbuf, 0, tmp, 0, realLen +startOff);
   System.arraycopy(buffer, 0, tmp, realLen + startOff, len);
   rowbuf = tmp;

   setRownum(getRownum() + rows);
   realLen += len;

   // add the new returned data
   if(rows > 0 ){
      //loop bdt and read bdta buffer one by one
      while( offset < startOff + realLen ){
    	  // add the row
		   DmdbBdta bdta_tmp = new DmdbBdta(rowbuf, offset);
		   bdtaList.add(bdta_tmp);
		   offset += bdta_tmp.len;
      }
   }
}

public boolean next() throws SQLException{
   // curpos may be > rownum when forward only cursor
   if( curpos >= getRownum()-1 ) {
      return false;
   }

   // When the current block runs out, the cursor moves to the first row of the next block.
   if( curBdta.next() ){
      // move to next row OK
      ;
   }else{
      // move to the next bdta
      bdtaIndex ++ ;
      curBdta = bdtaList.get(bdtaIndex);
      curBdta.absolute(0);
   }
   curpos ++;

   return true;
}

public boolean previous() throws SQLException{
   if( curpos <= 0 ) {
      return false;
   }

   if( curBdta.previous() ){
      // move to previous row OK
   }else{
      // move to last row of previous bdta
      bdtaIndex --;
      curBdta = bdtaList.get(bdtaIndex);
      curBdta.absolute(curBdta.rownum - 1);
   }
   // move down cursor 
   curpos --;
   return true;
}

public boolean absolute(int position) throws SQLException{
   int i; 

   if( position < 0 ) {
      position = 0;
   }
   if( position >= getRownum() ) {
      position = getRownum() - 1;
   } 

   if( position == 0 ) {
      bdtaIndex = 0;
      curBdta = bdtaList.get(bdtaIndex);
      curBdta.absolute(0);
   }else if( position == getRownum() - 1 ) {
      // last row
      bdtaIndex = bdtaList.size() - 1;
      curBdta = bdtaList.get(bdtaIndex);
      curBdta.absolute(curBdta.rownum - 1);
   }else{
      // looking for the bdta in bdta list
      int rows = 0;
      for( i = 0 ; i < bdtaList.size() ; i ++ ) {
         bdtaIndex = i;
         DmdbBdta tmp = bdtaList.get(bdtaIndex);
         if( rows + tmp.rownum > position ) {
            curBdta = tmp;
            curBdta.absolute(position - rows);
            break;
         }else{
            rows += tmp.rownum;
         }
      }
   }

   curpos = position;

   return true;
}

public byte[] getBytes(short columnNo) throws SQLException
{
	return curBdta.getBytes(columnNo);
}

public final Object clone(){
   DmdbResultSetCache_v rsCache = null;
    rsCache = (DmdbResultSetCache_v)super.clone();
    // remove underling information before clone the object
    rsCache.setStatement(null);
    
    // reset position 
    rsCache.curpos = 0;
    rsCache.bdtaIndex = 0; 

    // make a clone of the buffer
    if( rowbuf!= null ){
    	rsCache.rowbuf = rowbuf.clone();
    }

    // the bdta entries are parsed again over the cloned buffer, so the clone
    // moves through its own blocks
    if( bdtaList != null && bdtaList.size() > 0){ 
       try {
          rsCache.bdtaList = parseBdtaList(rsCache.rowbuf, startOff, startOff + realLen);
          rsCache.curBdta = rsCache.bdtaList.get( 0 );
          rsCache.curBdta.absolute(0);
       } catch (SQLException e) {
          throw new IllegalStateException(e);
       }
    }

    return rsCache;
}

private static ArrayList<DmdbBdta> parseBdtaList(byte[] buf, int from, int to) throws SQLException
{
   ArrayList<DmdbBdta> list = new ArrayList<DmdbBdta>();
   int off = from;
   while( off < to ){
      DmdbBdta tmp = new DmdbBdta(buf, off);
      list.add(tmp);
      off += tmp.len;
   }
   return list;
}

   /* Get rowid of current record */
   long rec_get_rowid(){
       if( rowbuf == null ) 
           try {
				DBError.throwSQLException( 6021 );
			} catch (SQLException e) {
				e.printStackTrace();
				return 0;
		   }
       // Returns -1 when no column holds the rowid.
       if( rowidCol != -1 ) return curBdta.rec_get_rowid( rowidCol );
       else return -1;
   }

}
