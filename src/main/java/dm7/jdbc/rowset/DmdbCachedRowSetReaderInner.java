/*
 * Fills a cached rowset from the database. readData takes the rowset's connection, builds a
 * callable statement from the rowset command and settings, binds the stored parameters, executes
 * it and passes the result set to populate. It then commits, and it closes the connection unless
 * the rowset asks to keep it, even when a step fails. prepareStatement must run before setParams,
 * because the parameters are bound to the statement it returns.
 */
package dm7.jdbc.rowset;

import dm7.jdbc.dbaccess.DBError;
import dm7.jdbc.driver.DmdbCallableStatement_bs;
import dm7.jdbc.driver.DmdbConnection_bs;
import dm7.jdbc.driver.DmdbResultSet_bs;

import java.io.InputStream;
import java.io.Reader;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Vector;

/*
 * DmdbCachedRowSetReaderInner class provide services for DmdbCachedRowSetReader.
 * Responsible for getting data from database and populate a  DmdbCachedRowSet object.
 *  It prepareStatement() create a callable statement, and setParams() set 
 * execution Parameters.
 *  The populate process maybe throw a SQLException. 
 * 
 */
public class DmdbCachedRowSetReaderInner {
	
	/*
	 * prepare a callable statement, set statement for fetching(corresponding to the rowset)
	 * return the callable statement. 
	 * @param conn :Connection_bs object
	 * @param caller : corresponding DmdbCachedRowSet_bs object 
	 */
	DmdbCallableStatement_bs prepareStatement(
			 DmdbConnection_bs conn,
			DmdbCachedRowSet_bs caller) throws SQLException {


		String command = caller.getCommand();
		// A null or empty command raises driver error 20019 before any statement is created.
		if (command == null || command.equalsIgnoreCase("")) {
			/*SQL语句命令不能为空*/
			DBError.throwSQLException(20019);
		}
		 // The rowset's result set type and concurrency are passed through, so the cursor matches
		 // what the rowset was configured for.
		 DmdbCallableStatement_bs cstmt = (DmdbCallableStatement_bs) conn
				.prepareCall(command, caller.getType(),
						caller.getConcurrency());
		
		 //set execution parameters for callable statement created.
		cstmt.setFetchSize(caller.getFetchSize());
		cstmt.setFetchDirection(caller.getFetchDirection());
		cstmt.setMaxFieldSize(caller.getMaxFieldSize());
		cstmt.setMaxRows(caller.getMaxRows());
		cstmt.setQueryTimeout(caller.getQueryTimeout());
		cstmt.setEscapeProcessing(caller.getEscapeProcessing());
		return cstmt;
	}
	
	/*
	 * set parameters for callable cstmt.
	 *  @param cstmt :callable statement to set
	 *  @param params :parameter Vector
	 */
	void setParams(DmdbCallableStatement_bs cstmt, Vector<DmdbParameter> params) throws SQLException {
		String pName = null;
		int pIndex = -1;
		// The size of each parameter's value array picks the setter. One entry calls setObject.
		// Two entries call setNull, setDate, setTime, setTimestamp, a stream setter or typed
		// setObject. Three entries call setNull with a type name, or setObject with type and
		// scale. Arrays of any other size are skipped without error.
		for (int i = 0; i < params.size(); i++) {
			DmdbParameter parameter =  params.elementAt(i);
			pName = parameter.getParamName();
			pIndex = parameter.getParamIndex();

			Object[] pInfos = parameter.getParams();
			if (1 == pInfos.length) {
				// A parameter is bound by name when it has one, and by index otherwise.
				if (pName == null) {
					cstmt.setObject(pIndex, pInfos[0]);
				} else {
					cstmt.setObject(pName, pInfos[0]);
				}
			} else if (2 == pInfos.length) {
				// With two entries and a null value, the second entry must be an Integer SQL type,
				// or the cast throws ClassCastException.
				if (pInfos[0] == null) {
					if (pName == null) {
						cstmt.setNull(pIndex, ((Integer) pInfos[1]).intValue());
					} else {
						cstmt.setNull(pName, ((Integer) pInfos[1]).intValue());
					}
				} else if (pInfos[0] instanceof Date) {
					if (pName == null) {
						cstmt.setDate(pIndex, (Date) pInfos[0],
								(Calendar) pInfos[1]);
					} else {
						cstmt.setDate(pName, (Date) pInfos[0],
								(Calendar) pInfos[1]);
					}
				} else if (pInfos[0] instanceof Time) {
					if (pName == null) {
						cstmt.setTime(pIndex, (Time) pInfos[0], (Calendar) pInfos[1]);
					} else {
						cstmt.setTime(pName, (Time) pInfos[0],(Calendar) pInfos[1]);
					}
				} else if (pInfos[0] instanceof Timestamp) {
					if (pName == null) {
						cstmt.setTimestamp(pIndex, (Timestamp) pInfos[0],
								(Calendar) pInfos[1]);
					} else {
						cstmt.setTimestamp(pName, (Timestamp) pInfos[0],
								(Calendar) pInfos[1]);
					}
				} else if (pInfos[0] instanceof InputStream) {

					// The length may be an Integer or a Long; any other type leaves it 0.
					long length = 0;
					if (pInfos[1] instanceof Integer) {
						length = ((Integer) pInfos[1]).intValue();
					} else if (pInfos[1] instanceof Long) {
						length = ((Long) pInfos[1]).longValue();
					}

					// Streams recorded as set through setObject go to setObject, with the length
					// narrowed to int as the third argument; others go to setAsciiStream with the
					// full long length.
					if (parameter.isByObject()) {
						if (pName == null) {
							cstmt.setObject(pIndex, pInfos[0], (int) length);
						} else {
							cstmt.setObject(pName, pInfos[0], (int) length);
						}
					} else {

						if (pName == null) {
							cstmt.setAsciiStream(pIndex,
									(InputStream) pInfos[0], length);
						} else {
							cstmt.setAsciiStream(pName,
									(InputStream) pInfos[0], length);
						}
					}
				} else if (pInfos[0] instanceof Reader) {
					long length = 0;
					if (pInfos[1] instanceof Integer) {
						length = ((Integer) pInfos[1]).intValue();
					} else if (pInfos[1] instanceof Long) {
						length = ((Long) pInfos[1]).longValue();
					}

					if (parameter.isByObject()) {
						if (pName == null) {
							cstmt.setObject(pIndex, pInfos[0], (int) length);
						} else {
							cstmt.setObject(pName, pInfos[0], (int) length);
						}
					} else {
						if (pName == null) {
							cstmt.setCharacterStream(pIndex, (Reader) pInfos[0], length);
						} else {
							cstmt.setCharacterStream(pName, (Reader) pInfos[0], length);
						}
					}
				} else {
					// A plain value whose second entry is not an Integer is not bound at all.
					if (pInfos[1] instanceof Integer) {
						if (pName == null) {
							cstmt.setObject(pIndex, pInfos[0],((Integer) pInfos[1]).intValue());
						} else {
							cstmt.setObject(pName, pInfos[0],((Integer) pInfos[1]).intValue());
						}
					}
				}
			} else if (3 == pInfos.length) {
				if (pInfos[0] == null) {
					if (pName == null) {
						cstmt.setNull(pIndex,((Integer) pInfos[1]).intValue(), (String) pInfos[2]);
					} else {
						cstmt.setNull(pName, ((Integer) pInfos[1]).intValue(), (String) pInfos[2]);
					}
				} else if (pInfos[1] instanceof Integer
						&& pInfos[2] instanceof Integer) {
					if (pName == null) {
						cstmt.setObject(pIndex, pInfos[0],
								((Integer) pInfos[1]).intValue(),
								((Integer) pInfos[2]).intValue());
					} else {
						cstmt.setObject(pName, pInfos[0],
								((Integer) pInfos[1]).intValue(),
								((Integer) pInfos[2]).intValue());
					}
				}
			}
		}
	}

	/*
	 * Populates the rowset with data read from the database.
	 */	
	public void readData(DmdbCachedRowSet_bs caller) throws SQLException {

		//get connection of the rowset
		DmdbConnection_bs conn = caller.getConnectionInner();
		// Without a connection the method returns without touching the rowset and without raising
		// an error.
		if (conn == null){
			return ;
		}

		DmdbResultSet_bs rs = null;
		try {
			//prepare callable statement
			DmdbCallableStatement_bs cstmt =  prepareStatement(conn, caller);

			//set statement parameters
			setParams(cstmt, caller.getParamsInner());

			// execute and fetch
			try {
				// The result set and statement are closed in the inner finally even if populate
				// throws, and the commit is reached only after both succeed.
				rs = (DmdbResultSet_bs) cstmt.executeQuery();
				caller.populate(rs);
			} finally {
				if (rs != null) {
					rs.close();
				}
				cstmt.close();
			}
			conn.commit();
		} finally {
			// The connection is closed here even after a failure, unless the rowset is set to keep
			// connecting.
			if (!caller.keepConnecting()) {
				conn.close();
			}
		}
	}
}
