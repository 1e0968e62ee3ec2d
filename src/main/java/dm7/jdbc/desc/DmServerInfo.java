/*
 * Describes one server of a group by its name and an optional port. It also records whether the
 * last connection to the server succeeded, and keeps a connection used to check the server's mode.
 */
package dm7.jdbc.desc;

import dm7.jdbc.driver.DmdbConnection_bs;

/**
 * 服务器组中的一个服务器
 */
public class DmServerInfo {

	private String svrName;

	private int svrPort;

	/**
	 * Set according to the constructor used. The name-only constructor leaves svrPort at 0, so
	 * callers check hasPort before they use the port.
	 */
	private boolean hasPort;

	/**
	 * Starts true, before any connection attempt has been made.
	 */
	private boolean lastConnSucc = true;

	/**
	 * 连到该服务器的一个连接，由负载均衡线程维护，用于判断服务器模式
	 */
	private DmdbConnection_bs conn = null;

	public DmServerInfo(String svrName, int svrPort) {
		this.svrName = svrName;
		this.svrPort = svrPort;
		this.hasPort = true;
	}

	public DmServerInfo(String svrName) {
		this.svrName = svrName;
		this.hasPort = false;
	}

	public String getSvrName() {
		return svrName;
	}

	public int getSvrPort() {
		return svrPort;
	}

	public boolean hasPort() {
		return hasPort;
	}

	public boolean isLastConnSucc() {
		return lastConnSucc;
	}

	public void setLastConnSucc(boolean lastConnSucc) {
		this.lastConnSucc = lastConnSucc;
	}

	public DmdbConnection_bs getConn() {
		return conn;
	}

	public void setConn(DmdbConnection_bs conn) {
		this.conn = conn;
	}
}
