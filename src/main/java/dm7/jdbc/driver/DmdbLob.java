/*
 * Wraps one LOB value held as a byte array with a header: byte 0 marks storage (0x02 means the
 * data is not in the row), bytes 9–12 hold the length, and in-row data starts right after the
 * header. Header size, 0x0d or 0x2b, follows the connection's new-lob flag. The bytes are also
 * parsed into a cached DmdbLobLocator. After free, checkFreed and checkConnClosed turn further use
 * into SQLExceptions.
 */
package dm7.jdbc.driver;

import dm7.jdbc.dataConvertion.Convertion;
import dm7.jdbc.dbaccess.DBError;
import dm7.jdbc.desc.LobDesc;
import dm7.jdbc.util.DmJdbcUtil;

import java.sql.Connection;
import java.sql.SQLException;

public class DmdbLob implements Cloneable{
	DmdbConnection_bs m_conn;
	public byte[] m_value;
	private DmdbLobLocator m_lobLocator = null;
	private LobDesc m_lobDesc;
	private byte m_lobFlag = 0;
	private long m_rowid = 0;
	boolean fromRowSetFlag = false;
	boolean isUpdated=false;
	
	// lob的总长度，以及已经更新了多少字节
	long offRowLen = -1;
	
	
	boolean m_isFreed = false;
	
	 boolean paramFlag= false;
	 
	   boolean m_updatAble= true;   
	   
	   int m_hdr_size = 0x0d;
	   int m_lobMode;
	   
	   boolean m_fromStandby = false;
	   
	/**
	 * Builds an in-row value from caller bytes: marker 1, length at offset 9, then the data. Null
	 * or empty input gives a header-only value of length 0. With a 13-byte header, 5 input bytes
	 * give an 18-byte array. No LobDesc is set here.
	 */
	public DmdbLob(byte[] value, Connection connAgent) {
		DmdbConnection_bs conn = DmJdbcUtil.getBaseConnection(connAgent);
		fromRowSetFlag = true;
		m_conn = conn;
		m_hdr_size = nblob_inrow_hdr_size(conn.getNewLobFlag());
		if ( value == null || value.length <= 0)
		{
			m_value = new byte[m_hdr_size];
			m_value[0] = 1;
			Convertion.setInt(m_value, 9, 0);
		}else {
			m_value = new byte[m_hdr_size + value.length];
			m_value[0] = 1;
			Convertion.setInt(m_value, 9, value.length);
			System.arraycopy(value, 0, m_value, m_hdr_size, 
					value.length);
		}
		m_lobMode = conn.getLobMode();
	}
	
	/**
	 * Keeps the given array as is and parses the locator at once, so value must already hold a
	 * full header.
	 */
	protected DmdbLob (byte[] value, byte flag, LobDesc lobDesc, DmdbConnection_bs conn, boolean updAble) {
		m_conn = conn;
		m_value = value;
		m_updatAble = updAble;
		m_lobDesc = lobDesc;
		m_lobMode = lobDesc.getLobMode();
		m_lobFlag = flag;
		m_hdr_size = nblob_inrow_hdr_size(conn.getNewLobFlag());
		m_fromStandby = lobDesc.isFromStandby();
		
		//生成lob定位器，存于此处
		getLobLocator();
	}
	
	/**
	 * Header size depends on the connection's flag, so it is recomputed whenever the connection
	 * changes.
	 */
	protected void setConnection(DmdbConnection_bs conn) {
		m_conn = conn;
		m_hdr_size = nblob_inrow_hdr_size(conn.getNewLobFlag());
	}
	
	
	/**
	 * Reuses the cached locator; a new one is parsed from the current m_value only when none is
	 * cached or the cached one reports unfilled.
	 */
	public DmdbLobLocator getLobLocator() {
		if (null == m_lobLocator || !m_lobLocator.IsFilled()) {
			m_lobLocator = new DmdbLobLocator(m_value, m_lobFlag, m_lobDesc, m_conn.getNewLobFlag());
		}
		return m_lobLocator;
	}
	
	public long getRowId() {
		return m_rowid;
	}
	
	public boolean isValueInRow() {
		if ( m_value[0] == 0x02 )
			return false;
		return true;
	}
	
	public int getLobLen(){
		int len = Convertion.getInt(m_value,9);
		return len;
	}
	
	/**
	 * Reads the length from bytes 9–12 and copies from the header end, so it is only meaningful
	 * when isValueInRow is true.
	 */
	protected byte[] getValueInRow() throws SQLException {
		int len = Convertion.getInt(m_value,9);
		byte[] val = new byte[len];
		System.arraycopy(m_value, m_hdr_size, val, 0, len);
		return val;
	}
	
	/**
	 * super.clone copies fields shallowly, so the clone gets its own m_value but shares the
	 * connection, LobDesc and cached locator, whose cursor then moves for both.
	 */
	public Object clone() {  
        DmdbLob lob = null;  
        try{  
            lob = (DmdbLob)super.clone();  
            if ( m_value != null )
            	lob.m_value = m_value.clone();  
        }catch(CloneNotSupportedException e) {  
            e.printStackTrace();  
        }  
        return lob;  
    }  
	public void setCurToHead() {
		if (null != m_lobLocator) {
			m_lobLocator.setCurToHead();
		}
	}
	
	public DmdbConnection_bs
	getConnection() {
		return m_conn;
	}
	
	/**
	 * Repeat calls return at once; afterwards m_value is null, so the length and in-row readers
	 * above must not be called.
	 */
	void free() throws SQLException{
		if (m_isFreed)
			return;
		if (m_conn != null) {
			m_conn = null;
		}
		
		if ( m_value != null )
			m_value = null;
		
			
		m_isFreed = true;
	}
	
	void
	checkFreed() throws SQLException
	{
	        if(m_isFreed == true)
	        {
	            DBError.throwSQLException(20003);
	        } 
	}
	
	public int nblob_inrow_hdr_size(boolean new_flag) {
	    if (new_flag) {
		return 0x2b;
			    } else {
		return 0x0d;
	    }
	}
	
	void
	checkConnClosed() throws SQLException
	{
	        if(m_conn == null || m_conn.closed)
	            DBError.throwSQLException(6060);
	}
}
