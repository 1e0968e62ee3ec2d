package dm7.jdbc.driver;

import java.sql.SQLException;

/**
 * Row cache for a result set. Subclasses parse record bytes and move the row index through next,
 * previous and absolute.
 */
public abstract class DmdbResultSetCache implements Cloneable
{
	private DmdbStatement_bs statement = null;
	/** the current row index for this cache data */
	private int rownum = 0;
	
	int realLen = 0;
	
	int curpos = 0;
	
	public DmdbColumn[] cols;
	/** fill all data in the cache into buffer */
	public abstract void fillBuffer(byte buffer[],int offset, int recordLen)throws SQLException ;
	public abstract void fillBuffer2(byte buffer[], int offset, int recordLen, int all_recnum)throws SQLException ;
	/** add one new record to head of the scrollable cache  */
	public abstract void addBuffer(byte buffer[],int offset, int recordLen)throws SQLException ;
	/** get the internal byte array using for column values parser */ 
	public abstract byte[] getBytes(short cols_index)throws SQLException;
	/** set the current row index in this cache and return whether the operation is successful*/
	public abstract boolean next() throws SQLException;
	public abstract boolean previous() throws SQLException;
	public abstract boolean absolute(int row)throws SQLException;
	abstract long rec_get_rowid();
	
	/**
	 * This does nothing. cols is set only by the constructor.
	 */
	public void setCols(DmdbColumn[] colInfo)
	{
	};
	
	public DmdbResultSetCache(DmdbStatement_bs stmt, DmdbColumn[] colsInfo)
	{
		setStatement(stmt);
        this.cols = colsInfo;
	}
	
	/**
	 * This is a shallow copy: the clone shares statement and the cols array. null is returned only
	 * if super.clone() throws CloneNotSupportedException, which this Cloneable class does not hit.
	 */
	public Object clone() 
	{             
		try 
	    {
			return (DmdbResultSetCache) super.clone();             
	    }
	    catch(CloneNotSupportedException e)
	    {                          
	    	e.printStackTrace();
	    	return null;             
	    }
	}

	public void setRownum(int rownum) {
		this.rownum = rownum;
	}

	public int getRownum() {
		return rownum;
	};
    
	public void setStatement(DmdbStatement_bs statement) {
		this.statement = statement;
	}

	public DmdbStatement_bs getStatement() {
		return statement;
	}
}
