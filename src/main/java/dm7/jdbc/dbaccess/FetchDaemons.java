/*
 * Background fetch task that keeps filling a result set's cache list until it holds cacheCount
 * caches or rowCount is no longer Long.MAX_VALUE.
 */
package dm7.jdbc.dbaccess;

import dm7.jdbc.driver.DmdbResultSet_bs;

import java.sql.SQLException;

public class FetchDaemons implements Runnable{
	private DmdbResultSet_bs rs;

	public FetchDaemons(DmdbResultSet_bs rs) {
		this.rs = rs;
	}

	public void dorun() throws SQLException {
		while(rs.rsCacheList.size() < rs.cacheCount && rs.rowCount == Long.MAX_VALUE){
			rs.fetchData_for_multiRscaches();
		}
	}

	@Override
	public void run() {
		try{
			dorun();
		}catch (SQLException e) {
			// run cannot throw checked exceptions, so the error is left on the result set.
			rs.fetchThreadError = e;
		}
	}
}
