/*
 * Shares one server connection among up to size holders: getInstance looks up a group in a static
 * map keyed by host, port, size, user and password, adds a reference while the group has room, and
 * otherwise opens a new connection and replaces the map entry. Holders borrow the connection
 * through getConnection, which waits until no other holder has it, and release it with close; when
 * the last reference goes, the connection is closed and dropped, after which canUse reports false.
 */
package dm7.jdbc.innerData;

import dm7.jdbc.driver.DmDriver_bs;
import dm7.jdbc.driver.DmdbConnection_bs;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Properties;

public class DmdbConnGroup {
	private static HashMap<String, DmdbConnGroup> connGroupMap = new HashMap<String, DmdbConnGroup>();
	private Object connMutex = new Object();
	private boolean connUsing = false;
	private DmdbConnection_bs conn;
	/**
	 * 允许同时持有此对象的最大引用数
	 */
	private int size = 1; 
	/**
	 * 所有持有此对象线程的引用计数
	 */
	private int referenceCount = 0;
	private Object referenceMutex = new Object();
	/**
	 * 构造函数
	 */
	private DmdbConnGroup(DmdbConnection_bs conn, int size){
		this.conn = conn;
		this.size = size;
	}
	public static DmdbConnGroup getInstance(String url, Properties props, int size) throws SQLException{
		String key = null;
		DmdbConnGroup connGroup = null;
		// Key example "localhost_5236_4" followed by user and password; the url itself is not part of the key.
		key = new StringBuilder(String.valueOf(props.getProperty("host", "localhost")))
			.append("_").append(props.getProperty("port", String.valueOf(5236)))
			.append("_").append(size)
			.append("_").append(props.getProperty("user"))
			.append("_").append(props.getProperty("password")).toString();
		// The map lock stays held while the group's reference lock is checked and bumped, so two
		// callers cannot both take the last free slot.
		synchronized(connGroupMap){
			connGroup = connGroupMap.get(key);
			if(connGroup != null){
				synchronized(connGroup.referenceMutex){
					if(connGroup.canUse()){
						connGroup.addReference();
						return connGroup;
					}
				}
			}
			// A full or already closed group is replaced in the map rather than reused; callers
			// already holding it keep using that object.
			DmdbConnection_bs conn = DmDriver_bs.createConnection(url, props);
			connGroup = new DmdbConnGroup(conn, size);
			connGroupMap.put(key, connGroup);
			connGroup.addReference();
		}
		return connGroup;
	}
	/**
	 * 是否能够使用
	 * @return
	 */
	public boolean canUse(){
		synchronized(referenceMutex){
			if(conn != null && referenceCount < size)
				return true;
			return false;
		}
	}
	
	public void close(DmdbConnection_bs rConn) throws SQLException {
		removeReference();
		// Passing null only releases the reference and leaves the connection marked as borrowed.
		if(rConn != null){
			connUsing = false;
		}
	}
	private void addReference(){
		synchronized(referenceMutex){
			referenceCount++;
		}
	}
	private void removeReference() throws SQLException{
		synchronized(referenceMutex){
			if(referenceCount > 0){
				referenceCount--;
				if(referenceCount == 0){
					conn.close();
					conn = null;
				}
			}
		}
	}
	public DmdbConnection_bs getConnection(){
		synchronized(connMutex){
			// Polls every 3 ms while another caller holds the connection; connMutex stays held, so
			// other callers queue behind this one. An interrupt is ignored and the wait goes on.
			while(connUsing){
				try{
					Thread.sleep(3);
				}catch(InterruptedException e ){
				}
			}
			connUsing = true;
			return conn;
		}
	}
	public void setAutoCommit(boolean autoCommit) throws SQLException{
		conn.setAutoCommit(autoCommit);
	}
	public boolean getAutoCommit() throws SQLException{
		return conn.getAutoCommit();
	}
	public String nativeSQL(String sql) throws SQLException{
		return conn.nativeSQL(sql);
	}
	public void setCatalog(String catalog) throws SQLException{
		conn.setCatalog(catalog);
	}
	public String getCatalog() throws SQLException{
		return conn.getCatalog();
	}
	public void setHoldability(int holdability) throws SQLException{
		conn.setHoldability(holdability);
	}
	public int getHoldability() throws SQLException{
		return conn.getHoldability();
	}
}
