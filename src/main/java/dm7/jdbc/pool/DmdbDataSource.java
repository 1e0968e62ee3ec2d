package dm7.jdbc.pool;

import dm7.jdbc.driver.DmdbConnection;
import dm7.jdbc.driver.DmdbConnection_bs;

import java.io.PrintWriter;
import java.io.Serializable;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.logging.Logger;

import javax.naming.NamingException;
import javax.naming.Reference;
import javax.naming.Referenceable;
import javax.sql.DataSource;

/**
 * Public facade in which all state lives in rDbSrc. This object only forwards calls and wraps
 * returned connections.
 */
public class DmdbDataSource implements DataSource ,Serializable, Referenceable {
	//连接池数据源类，代理DmdbDataSource_bs类
	private DmdbDataSource_bs rDbSrc = null;
	
	//使用指定的DataSource构造
	DmdbDataSource(DmdbDataSource_bs dbsrc) {
		// Package-private so the factory can wrap an object it rebuilt from a JNDI reference.
		rDbSrc = dbsrc;		
	}
	
	DmdbDataSource_bs getRealDbSrc() {
		return rDbSrc;
	}
	
	public DmdbDataSource() {
		rDbSrc = new DmdbDataSource_bs();
	}
	
	public Reference getReference() throws NamingException {
		// The reference is built by the inner object. On lookup, the factory wraps the rebuilt
		// inner object in a public wrapper again.
		return rDbSrc.getReference();
	}
	
	public String getURL(){
		return rDbSrc.getURL();
	}
	
	public void setURL(String url){
		rDbSrc.setURL(url);
	}
	
	public String getServer(){
		return rDbSrc.getServer();
	}
	
	public void setServer(String server){
		rDbSrc.setServer(server);
	}
	
	public int getPort() {
		return rDbSrc.getPort();
	}
	
	public void setPort(int port) {
		rDbSrc.setPort(port);
	}
	
	public String getUser(){
		return rDbSrc.getUser();
	}
	
	public void setUser(String user){
		rDbSrc.setUser(user);
	}
	
	public void setPassword(String password){
		rDbSrc.setPassword(password);
	}
	
	public String getDatabase(){
		return rDbSrc.getDatabase();
	}
	
	public void setDatabase(String database){
		rDbSrc.setDatabase(database);
	}
	
	public Connection getConnection() throws SQLException{
		// The inner connection must be a DmdbConnection_bs, or the cast throws ClassCastException.
		// Callers receive the public DmdbConnection wrapper.
		return new DmdbConnection((DmdbConnection_bs)(rDbSrc.getConnection()));
	}
	
	public Connection getConnection(String userID,String password) throws SQLException{
		return new DmdbConnection((DmdbConnection_bs)(rDbSrc.getConnection(userID, password)));
	}
	
	/**
	 * Get the log writer for this data source.
	 * 
	 * <p>
	 * The log writer is a character output stream to which all logging and
	 * tracing messages for this data source will be printed. This includes
	 * messages printed by the methods of this object, messages printed by
	 * methods of other objects manufactured by this object, and so on.
	 * 
	 * @return the log writer for this data source or null if logging is
	 *         disabled
	 *         
	 */
	public PrintWriter getLogWriter() throws SQLException{
		return rDbSrc.getLogWriter();
	}
	
	/**
	 * Set the log writer for this data source.
	 * 
	 * <p>
	 * The log writer is a character output stream to which all logging and
	 * tracing messages for this data source will be printed. This includes
	 * messages printed by the methods of this object, messages printed by
	 * methods of other objects manufactured by this object, and so on.
	 * 
	 * @param out a PrintWriter object to which output will be written
	 */
	public void setLogWriter(java.io.PrintWriter out)throws SQLException{
		rDbSrc.setLogWriter(out);
	}
	
	/**
	 * Set the maximum time to wait for a database connection for this data
	 * source.
	 * 
	 * @param seconds
	 *            the data source login timeout in seconds
	 */
	public void setLoginTimeout(int seconds)throws SQLException {
		rDbSrc.setLoginTimeout(seconds);
	}

	/**
	 * Get the maximum time to wait for a database connection for this data
	 * source.
	 * 
	 * @return the data source login timeout in seconds
	 *         
	 */
	public int getLoginTimeout()throws SQLException {
		return rDbSrc.getLoginTimeout();
	}
	
	public <T> T unwrap(Class<T> iface) throws SQLException {
		// Only types this wrapper itself implements are reachable, and the inner object is never
		// exposed. A non-matching type makes Class.cast throw ClassCastException rather than
		// SQLException.
		return iface.cast(this);
	}

	public boolean isWrapperFor(Class<?> iface) throws SQLException {
		return iface.isInstance(this);
	}

	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		return rDbSrc.getParentLogger();
	}
}
