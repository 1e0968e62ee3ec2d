/*
 * Maps each data source url to a single ConnectionStat, creating it on the first connection under
 * a lock so that concurrent first connections to a listed url get the same stat. Once the cap is
 * reached, each connection to a new url gets a fresh, unlisted stat.
 */
package dm7.jdbc.stat;

import dm7.jdbc.driver.DmdbConnection_bs;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds one ConnectionStat per data source url. maxConnSize caps how many are kept; a negative
 * value means no cap.
 */
public class JdbcStat {
	private final int maxConnSize;

	/**
	 * A concurrent map, so callers of getConnStatMap can read it while createConnStat adds
	 * entries.
	 */
	private final Map<String, ConnectionStat> connStatMap = new ConcurrentHashMap<String, ConnectionStat>();

	public JdbcStat(int maxConnSize) {
		this.maxConnSize = maxConnSize;
	}

	/**
	 * Connections with the same url share one stat. Beyond the cap a stat is still returned, but
	 * it is not listed.
	 */
	public synchronized ConnectionStat createConnStat(DmdbConnection_bs conn) {
		String url = conn.getUrl();
		ConnectionStat connStat = connStatMap.get(url);
		if (connStat == null) {
			connStat = new ConnectionStat(url, conn.getProperties());
			// With a cap of 0, nothing is ever listed.
			if (maxConnSize < 0 || connStatMap.size() < maxConnSize) {
				connStatMap.put(url, connStat);
			}
		}
		return connStat;
	}

	public Map<String, ConnectionStat> getConnStatMap() {
		return connStatMap;
	}
}
