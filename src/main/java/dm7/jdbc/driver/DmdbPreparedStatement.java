/*
 * Implements the JDBC PreparedStatement interface as a thin wrapper around a
 * DmdbPreparedStatement_bs object held in rpstmt. Each public interface method hands this
 * statement and its arguments to the object returned by createChain(), while the do_ methods do
 * the work by forwarding to rpstmt. When rpstmt throws an SQLException, most do_ methods first
 * call curPoolConnNotify, which reports this statement to a pooled-connection wrapper, and then
 * rethrow the same exception. The execute paths also call setRealClose(true) on rpstmt before
 * notifying. The N-prefixed character, NClob and SQLXML setters call curPoolConnNotify and then
 * DBError.throwUnsupportedSQLException without binding anything.
 */
package dm7.jdbc.driver;

import dm7.jdbc.dbaccess.DBError;
import dm7.jdbc.pool.DmdbPooledConnection;
import dm7.sql.DmdbIntervalDT;
import dm7.sql.DmdbIntervalYM;
import dm7.sql.DmdbTime;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;

public class DmdbPreparedStatement extends DmdbStatement implements
		PreparedStatement {

	/**
	 * Backend statement that receives every bound parameter and every execution. Each constructor
	 * sets it once, either from the argument that is also handed to the superclass or by casting
	 * the superclass's baseObject. getBaseObject returns it with the narrower type.
	 */
	private DmdbPreparedStatement_bs rpstmt = null;

    /**
     * Wraps a backend statement that has already been built. The same pstmt goes to the superclass
     * and into rpstmt, so both refer to one object from the start.
     */
    DmdbPreparedStatement(DmdbPreparedStatement_bs pstmt, DmdbConnection curConn) throws SQLException {
        super(pstmt, curConn);
    	rpstmt = pstmt;
    }

	/**
	 * Created on the first notification that finds a connection with a non-null getMpc(), then
	 * reused by every later notification. It stays null for statements that never reach that
	 * point.
	 */
	private DmdbPooledConnection curPoolConn = null;

	/**
	 * Returns at once when the backend statement has no connection, or when that connection's
	 * getMpc() is null, so statements outside a pool skip notification entirely. Otherwise it
	 * reports this statement to the cached wrapper with event code 2. Callers run it inside their
	 * catch blocks before rethrowing, so if it raises an SQLException itself, that exception
	 * reaches the caller instead of the original one.
	 */
	private void curPoolConnNotify() throws SQLException
	{
    	if (rpstmt.getConnection_bs() == null || rpstmt.getConnection_bs().getMpc() == null)
    	{
    		return;
    	}

		// Only the first successful pass builds the wrapper. Later calls reuse it without checking
		// whether getMpc() now returns a different object.
		if(curPoolConn == null)
		{
			curPoolConn = new DmdbPooledConnection(rpstmt.getConnection_bs().getMpc());
		}
		curPoolConn.notifyStatementChanged(this, 2);
	}


    /**
     * Builds a new backend statement on the connection's real connection and passes it to the
     * superclass. rpstmt is then read back from baseObject by a cast, so this depends on the
     * superclass storing the object it was given.
     */
    public DmdbPreparedStatement(DmdbConnection conn, String sql) throws SQLException {
        super(new DmdbPreparedStatement_bs(conn.getRealConn(), sql), conn);
        rpstmt = (DmdbPreparedStatement_bs)this.baseObject;
    }

    /**
     * Same as the two-argument form, but also forwards the result set type, concurrency and
     * holdability to the backend statement.
     */
    public DmdbPreparedStatement(DmdbConnection conn, String sql, int resultSetType, int resultSetConcurrency,
                          int resultSetHoldability) throws SQLException {
        super(new DmdbPreparedStatement_bs(conn.getRealConn(), sql, resultSetType, resultSetConcurrency,
                resultSetHoldability), conn);
        rpstmt = (DmdbPreparedStatement_bs)this.baseObject;
    }

    @Override
    public DmdbPreparedStatement_bs getBaseObject(){
        return rpstmt;
    }

    /**
     * Each public JDBC method from here on passes this statement and its arguments to the object
     * returned by createChain(), and returns whatever that call returns. None of them validates
     * arguments or holds state of its own.
     */
    @Override
    public ResultSet executeQuery() throws SQLException {
        return createChain().PreparedStatement_executeQuery(this);
    }

    @Override
    public int executeUpdate() throws SQLException {
        return createChain().PreparedStatement_executeUpdate(this);
    }

    @Override
    public void setNull(int parameterIndex, int sqlType) throws SQLException {
        createChain().PreparedStatement_setNull(this, parameterIndex, sqlType);
    }

    @Override
    public void setBoolean(int parameterIndex, boolean x) throws SQLException {
        createChain().PreparedStatement_setBoolean(this, parameterIndex, x);
    }

    @Override
    public void setByte(int parameterIndex, byte x) throws SQLException {
        createChain().PreparedStatement_setByte(this, parameterIndex, x);
    }

    @Override
    public void setShort(int parameterIndex, short x) throws SQLException {
        createChain().PreparedStatement_setShort(this, parameterIndex, x);
    }

    @Override
    public void setInt(int parameterIndex, int x) throws SQLException {
        createChain().PreparedStatement_setInt(this, parameterIndex, x);
    }

    @Override
    public void setLong(int parameterIndex, long x) throws SQLException {
        createChain().PreparedStatement_setLong(this, parameterIndex, x);
    }

    @Override
    public void setFloat(int parameterIndex, float x) throws SQLException {
        createChain().PreparedStatement_setFloat(this, parameterIndex, x);
    }

    @Override
    public void setDouble(int parameterIndex, double x) throws SQLException {
        createChain().PreparedStatement_setDouble(this, parameterIndex, x);
    }

    @Override
    public void setBigDecimal(int parameterIndex, BigDecimal x) throws SQLException {
        createChain().PreparedStatement_setBigDecimal(this, parameterIndex, x);
    }

    @Override
    public void setString(int parameterIndex, String x) throws SQLException {
        createChain().PreparedStatement_setString(this, parameterIndex, x);
    }

    @Override
    public void setBytes(int parameterIndex, byte x[]) throws SQLException {
        createChain().PreparedStatement_setBytes(this, parameterIndex, x);
    }

    @Override
    public void setDate(int parameterIndex, Date x) throws SQLException {
        createChain().PreparedStatement_setDate(this, parameterIndex, x);
    }

    @Override
    public void setTime(int parameterIndex, Time x) throws SQLException {
        createChain().PreparedStatement_setTime(this, parameterIndex, x);
    }

    @Override
    public void setTimestamp(int parameterIndex, Timestamp x) throws SQLException {
        createChain().PreparedStatement_setTimestamp(this, parameterIndex, x);
    }

    @Override
    public void setAsciiStream(int parameterIndex, InputStream x, int length) throws SQLException {
        createChain().PreparedStatement_setAsciiStream(this, parameterIndex, x, length);
    }

    @Override
    public void setUnicodeStream(int parameterIndex, InputStream x, int length) throws SQLException {
        createChain().PreparedStatement_setUnicodeStream(this, parameterIndex, x, length);
    }

    @Override
    public void setBinaryStream(int parameterIndex, InputStream x, int length) throws SQLException {
        createChain().PreparedStatement_setBinaryStream(this, parameterIndex, x, length);
    }

    @Override
    public void clearParameters() throws SQLException {
        createChain().PreparedStatement_clearParameters(this);
    }

    @Override
    public void setObject(int parameterIndex, Object x, int targetSqlType) throws SQLException {
        createChain().PreparedStatement_setObject(this, parameterIndex, x, targetSqlType);
    }

    @Override
    public void setObject(int parameterIndex, Object x) throws SQLException {
        createChain().PreparedStatement_setObject(this, parameterIndex, x);
    }

    @Override
    public boolean execute() throws SQLException {
        return createChain().PreparedStatement_execute(this);
    }

    @Override
    public void addBatch() throws SQLException {
        createChain().PreparedStatement_addBatch(this);
    }

    @Override
    public void setCharacterStream(int parameterIndex, Reader reader, int length) throws SQLException {
        createChain().PreparedStatement_setCharacterStream(this, parameterIndex, reader, length);
    }

    @Override
    public void setRef(int parameterIndex, Ref x) throws SQLException {
        createChain().PreparedStatement_setRef(this, parameterIndex, x);
    }

    @Override
    public void setBlob(int parameterIndex, Blob x) throws SQLException {
        createChain().PreparedStatement_setBlob(this, parameterIndex, x);
    }

    @Override
    public void setClob(int parameterIndex, Clob x) throws SQLException {
        createChain().PreparedStatement_setClob(this, parameterIndex, x);
    }

    @Override
    public void setArray(int parameterIndex, Array x) throws SQLException {
        createChain().PreparedStatement_setArray(this, parameterIndex, x);
    }

    @Override
    public ResultSetMetaData getMetaData() throws SQLException {
        return createChain().PreparedStatement_getMetaData(this);
    }

    @Override
    public void setDate(int parameterIndex, Date x, Calendar cal) throws SQLException {
        createChain().PreparedStatement_setDate(this, parameterIndex, x, cal);
    }

    @Override
    public void setTime(int parameterIndex, Time x, Calendar cal) throws SQLException {
        createChain().PreparedStatement_setTime(this, parameterIndex, x, cal);
    }

    @Override
    public void setTimestamp(int parameterIndex, Timestamp x, Calendar cal) throws SQLException {
        createChain().PreparedStatement_setTimestamp(this, parameterIndex, x, cal);
    }

    @Override
    public void setNull(int parameterIndex, int sqlType, String typeName) throws SQLException {
        createChain().PreparedStatement_setNull(this, parameterIndex, sqlType, typeName);
    }

    @Override
    public void setURL(int parameterIndex, URL x) throws SQLException {
        createChain().PreparedStatement_setURL(this, parameterIndex, x);
    }

    @Override
    public ParameterMetaData getParameterMetaData() throws SQLException {
        return createChain().PreparedStatement_getParameterMetaData(this);
    }

    @Override
    public void setRowId(int parameterIndex, RowId x) throws SQLException {
        createChain().PreparedStatement_setRowId(this, parameterIndex, x);
    }

    @Override
    public void setNString(int parameterIndex, String value) throws SQLException {
        createChain().PreparedStatement_setNString(this, parameterIndex, value);
    }

    @Override
    public void setNCharacterStream(int parameterIndex, Reader value, long length) throws SQLException {
        createChain().PreparedStatement_setNCharacterStream(this, parameterIndex, value, length);
    }

    @Override
    public void setNClob(int parameterIndex, NClob value) throws SQLException {
        createChain().PreparedStatement_setNClob(this, parameterIndex, value);
    }

    @Override
    public void setClob(int parameterIndex, Reader reader, long length) throws SQLException {
        createChain().PreparedStatement_setClob(this, parameterIndex, reader, length);
    }

    @Override
    public void setBlob(int parameterIndex, InputStream inputStream, long length) throws SQLException {
        createChain().PreparedStatement_setBlob(this, parameterIndex, inputStream, length);
    }

    @Override
    public void setNClob(int parameterIndex, Reader reader, long length) throws SQLException {
        createChain().PreparedStatement_setNClob(this, parameterIndex, reader, length);
    }

    @Override
    public void setSQLXML(int parameterIndex, SQLXML xmlObject) throws SQLException {
        createChain().PreparedStatement_setSQLXML(this, parameterIndex, xmlObject);
    }

    @Override
    public void setObject(int parameterIndex, Object x, int targetSqlType, int scaleOrLength) throws SQLException {
        createChain().PreparedStatement_setObject(this, parameterIndex, x, targetSqlType, scaleOrLength);
    }

    @Override
    public void setAsciiStream(int parameterIndex, InputStream x, long length) throws SQLException {
        createChain().PreparedStatement_setAsciiStream(this, parameterIndex, x, length);
    }

    @Override
    public void setBinaryStream(int parameterIndex, InputStream x, long length) throws SQLException {
        createChain().PreparedStatement_setBinaryStream(this, parameterIndex, x, length);
    }

    @Override
    public void setCharacterStream(int parameterIndex, Reader reader, long length) throws SQLException {
        createChain().PreparedStatement_setCharacterStream(this, parameterIndex, reader, length);
    }

    @Override
    public void setAsciiStream(int parameterIndex, InputStream x) throws SQLException {
        createChain().PreparedStatement_setAsciiStream(this, parameterIndex, x);
    }

    @Override
    public void setBinaryStream(int parameterIndex, InputStream x) throws SQLException {
        createChain().PreparedStatement_setBinaryStream(this, parameterIndex, x);
    }

    @Override
    public void setCharacterStream(int parameterIndex, Reader reader) throws SQLException {
        createChain().PreparedStatement_setCharacterStream(this, parameterIndex, reader);
    }

    @Override
    public void setNCharacterStream(int parameterIndex, Reader value) throws SQLException {
        createChain().PreparedStatement_setNCharacterStream(this, parameterIndex, value);
    }

    @Override
    public void setClob(int parameterIndex, Reader reader) throws SQLException {
        createChain().PreparedStatement_setClob(this, parameterIndex, reader);
    }

    @Override
    public void setBlob(int parameterIndex, InputStream inputStream) throws SQLException {
        createChain().PreparedStatement_setBlob(this, parameterIndex, inputStream);
    }

    @Override
    public void setNClob(int parameterIndex, Reader reader) throws SQLException {
        createChain().PreparedStatement_setNClob(this, parameterIndex, reader);
    }


	/**
	 * Runs the query on rpstmt and, when the backend returns a non-null result set, wraps it in a
	 * DmdbResultSet linked to this statement. The method is synchronized on this statement, like
	 * do_execute and do_close.
	 */
	public synchronized ResultSet do_executeQuery() throws SQLException {
		DmdbResultSet rs = null;
		try {
			DmdbResultSet_bs rbs = (DmdbResultSet_bs) rpstmt.executeQuery();
			if (rbs != null) {
				rs = new DmdbResultSet(rbs, this);
			}
		} catch (SQLException e) {
			// The real-close flag is set before the pool is notified, so it is already in place
			// when the wrapper hears of the change.
			rpstmt.setRealClose(true);
			curPoolConnNotify();
			throw e;
		}
		// Reached only on success. When the backend returned no result set, setCurResultSet still
		// receives null, and null is what the caller gets back.
		this.setCurResultSet(rs);
		return rs;
	}

	/**
	 * A failure here propagates unchanged: there is no setRealClose and no pool notification,
	 * unlike do_executeQuery, do_execute and do_executeBatch.
	 */
	public int do_executeUpdate() throws SQLException {
		return rpstmt.executeUpdate();
	}

	/**
	 * Pattern shared by most setters: forward to rpstmt, and on SQLException notify the pool, then
	 * rethrow the same exception object. The caller sees the backend's own error unless
	 * curPoolConnNotify fails first.
	 */
	public void do_setNull(int parameterIndex, int sqlType) throws SQLException {
		try {
			rpstmt.setNull(parameterIndex, sqlType);
		} catch (SQLException e) {
			curPoolConnNotify();
			throw e;
		}
	}

	public void do_setBoolean(int parameterIndex, boolean x) throws SQLException {
		try {
			rpstmt.setBoolean(parameterIndex, x);
		} catch (SQLException e) {
			curPoolConnNotify();
			throw e;
		}
	}

	public void do_setByte(int parameterIndex, byte x) throws SQLException {
		try {
			rpstmt.setByte(parameterIndex, x);
		} catch (SQLException e) {
			curPoolConnNotify();
			throw e;
		}
	}

	public void do_setShort(int parameterIndex, short x) throws SQLException {
		try {
			rpstmt.setShort(parameterIndex, x);
		} catch (SQLException e) {
			curPoolConnNotify();
			throw e;
		}
	}

	public void do_setInt(int parameterIndex, int x) throws SQLException {
		try {
			rpstmt.setInt(parameterIndex, x);
		} catch (SQLException e) {
			curPoolConnNotify();
			throw e;
		}
	}

	public void do_setLong(int parameterIndex, long x) throws SQLException {
		try {
			rpstmt.setLong(parameterIndex, x);
		} catch (SQLException e) {
			curPoolConnNotify();
			throw e;
		}
	}

	public void do_setFloat(int parameterIndex, float x) throws SQLException {
		try {
			rpstmt.setFloat(parameterIndex, x);
		} catch (SQLException e) {
			curPoolConnNotify();
			throw e;
		}
	}

	public void do_setDouble(int parameterIndex, double x) throws SQLException {
		try {
			rpstmt.setDouble(parameterIndex, x);
		} catch (SQLException e) {
			curPoolConnNotify();
			throw e;
		}
	}

	public void do_setBigDecimal(int parameterIndex, BigDecimal x)
			throws SQLException {
		try {
			rpstmt.setBigDecimal(parameterIndex, x);
		} catch (SQLException e) {
			curPoolConnNotify();
			throw e;
		}
	}

	public void do_setString(int parameterIndex, String x) throws SQLException {
		try {
			rpstmt.setString(parameterIndex, x);
		} catch (SQLException e) {
			curPoolConnNotify();
			throw e;
		}

	}

	public void do_setBytes(int parameterIndex, byte[] x) throws SQLException {
		try {
			rpstmt.setBytes(parameterIndex, x);
		} catch (SQLException e) {
			curPoolConnNotify();
			throw e;
		}
	}

	public void do_setDate(int parameterIndex, Date x) throws SQLException {
		try {
			rpstmt.setDate(parameterIndex, x);
		} catch (SQLException e) {
			curPoolConnNotify();
			throw e;
		}
	}

	public void do_setTime(int parameterIndex, Time x) throws SQLException {
		try {
			rpstmt.setTime(parameterIndex, x);
		} catch (SQLException e) {
			curPoolConnNotify();
			throw e;
		}
	}

	public void do_setTimestamp(int parameterIndex, Timestamp x)
			throws SQLException {
		try {
			rpstmt.setTimestamp(parameterIndex, x);
		} catch (SQLException e) {
			curPoolConnNotify();
			throw e;
		}
	}

	/**
	 * The int-length stream setters are synchronized on this statement, unlike the scalar setters.
	 * They therefore cannot interleave with other synchronized methods such as do_executeQuery or
	 * do_close on the same object.
	 */
	public synchronized void do_setAsciiStream(int parameterIndex,
			InputStream x, int length) throws SQLException {
		try {
			rpstmt.setAsciiStream(parameterIndex, x, length);
		} catch (SQLException e) {
			curPoolConnNotify();
			throw e;
		}
	}

	public synchronized void do_setUnicodeStream(int parameterIndex,
			InputStream x, int length) throws SQLException {
		try {
			rpstmt.setUnicodeStream(parameterIndex, x, length);
		} catch (SQLException e) {
			curPoolConnNotify();
			throw e;
		}
	}

	public synchronized void do_setBinaryStream(int parameterIndex,
			InputStream x, int length) throws SQLException {
		try {
			rpstmt.setBinaryStream(parameterIndex, x, length);
		} catch (SQLException e) {
			curPoolConnNotify();
			throw e;
		}
	}

	/**
	 * Clearing parameters does not notify the pool. Any SQLException from the backend passes
	 * straight through.
	 */
	public synchronized void do_clearParameters() throws SQLException {
		rpstmt.clearParameters();
	}

	@Override
	public synchronized void do_close() throws SQLException {
		if (isClosed())
		{
			return;
		}

		curPoolConnNotify();
		rpstmt.close();
	}

	/**
	 * A DmdbRowId is bound as its long value through setLong, and targetSqlType and scale are not
	 * used in that case. For example, a row id whose getValue() is 42 is bound exactly as
	 * setLong(index, 42) would bind it. Any other value, null included, goes to the backend
	 * setObject with the type and scale unchanged.
	 */
	public synchronized void do_setObject(int parameterIndex, Object x,
			int targetSqlType, int scale) throws SQLException {
		try {
			if (x instanceof DmdbRowId) {
                rpstmt.setLong(parameterIndex, ((DmdbRowId) x).getValue());
			} else {
                rpstmt.setObject(parameterIndex, x, targetSqlType, scale);
			}
		} catch (SQLException e) {
			curPoolConnNotify();
			throw e;
		}
	}

	/**
	 * This three-argument form has no DmdbRowId check. Every object goes to the backend setObject
	 * with the requested target type.
	 */
	public void do_setObject(int parameterIndex, Object x, int targetSqlType)
			throws SQLException {
		try {
			rpstmt.setObject(parameterIndex, x, targetSqlType);
		} catch (SQLException e) {
			curPoolConnNotify();
			throw e;
		}
	}

	/**
	 * Applies the same DmdbRowId-to-long rule as the four-argument form, but without a target type
	 * or scale.
	 */
	public synchronized void do_setObject(int parameterIndex, Object x)
			throws SQLException {
		try {
			if (x instanceof DmdbRowId) {
                rpstmt.setLong(parameterIndex, ((DmdbRowId) x).getValue());
			} else {
                rpstmt.setObject(parameterIndex, x);
			}
		} catch (SQLException e) {
			curPoolConnNotify();
			throw e;
		}
	}

	/**
	 * Returns the backend's execute result unchanged. On failure it calls setRealClose(true) and
	 * then notifies the pool, in the same order as do_executeQuery.
	 */
	public synchronized boolean do_execute() throws SQLException {
		boolean rs = false;
		try {
			rs = rpstmt.execute();
		} catch (SQLException e) {
			rpstmt.setRealClose(true);
			curPoolConnNotify();
			throw e;
		}
		return rs;
	}

	/**
	 * A failed addBatch notifies the pool but does not call setRealClose, so the backend statement
	 * keeps its normal close behaviour.
	 */
	public void do_addBatch() throws SQLException {
		try {
			rpstmt.addBatch();
		} catch (SQLException ex) {
			curPoolConnNotify();
			throw ex;
		}
	}

	/**
	 * Returns the backend's update counts as given. A failed batch calls setRealClose(true) and
	 * then notifies the pool, matching do_execute. Unlike do_execute, this method is not
	 * synchronized.
	 */
	@Override
	public int[] do_executeBatch() throws SQLException {
		try {
			return rpstmt.executeBatch();
		} catch (SQLException e) {
			rpstmt.setRealClose(true);
			curPoolConnNotify();
			throw e;
		}
	}

	public synchronized void do_setCharacterStream(int parameterIndex,
			Reader reader, int length) throws SQLException {
		try {
			rpstmt.setCharacterStream(parameterIndex, reader, length);
		} catch (SQLException e) {
			curPoolConnNotify();
			throw e;
		}
	}

	public void do_setRef(int parameterIndex, Ref x) throws SQLException {
		try {
			rpstmt.setRef(parameterIndex, x);
		} catch (SQLException e) {
			curPoolConnNotify();
			throw e;
		}
	}

	/**
	 * Both a DmdbBlob and any other Blob implementation reach rpstmt.setBlob with the same
	 * arguments. Errors get the usual notify-and-rethrow handling.
	 */
	public void do_setBlob(int parameterIndex, Blob x) throws SQLException {
		try {
			if (x instanceof DmdbBlob) {
				rpstmt.setBlob(parameterIndex, x);
			} else {
				rpstmt.setBlob(parameterIndex, x);
			}
		} catch (SQLException e) {
			curPoolConnNotify();
			throw e;
		}
	}

	/**
	 * A DmdbClob and any other Clob are forwarded identically to rpstmt.setClob.
	 */
	public void do_setClob(int parameterIndex, Clob x) throws SQLException {
		try {
			if (x instanceof DmdbClob) {
				rpstmt.setClob(parameterIndex, x);
			} else {
				rpstmt.setClob(parameterIndex, x);
			}
		} catch (SQLException e) {
			curPoolConnNotify();
			throw e;
		}
	}

	public void do_setArray(int parameterIndex, Array x) throws SQLException {
		try {
			rpstmt.setArray(parameterIndex, x);
		} catch (SQLException e) {
			curPoolConnNotify();
			throw e;
		}
	}

	/**
	 * Returns null when the backend has no metadata. Otherwise the wrapper is built with null as
	 * its second argument, whereas do_getParameterMetaData passes this statement.
	 */
	public synchronized ResultSetMetaData do_getMetaData() throws SQLException {
		try {
			DmdbResultSetMetaData_bs bs = (DmdbResultSetMetaData_bs) rpstmt
					.getMetaData();
			if (bs == null) {
				return null;
			}
			return new DmdbResultSetMetaData(bs, null);
		} catch (SQLException e) {
			curPoolConnNotify();
			throw e;
		}
	}

	public void do_setDate(int parameterIndex, Date x, Calendar cal)
			throws SQLException {
		try {
			rpstmt.setDate(parameterIndex, x, cal);
		} catch (SQLException e) {
			curPoolConnNotify();
			throw e;
		}
	}

	public void do_setTime(int parameterIndex, Time x, Calendar cal)
			throws SQLException {
		try {
			rpstmt.setTime(parameterIndex, x, cal);
		} catch (SQLException e) {
			curPoolConnNotify();
			throw e;
		}
	}

	public void do_setTimestamp(int parameterIndex, Timestamp x, Calendar cal)
			throws SQLException {
		try {
			rpstmt.setTimestamp(parameterIndex, x, cal);
		} catch (SQLException e) {
			curPoolConnNotify();
			throw e;
		}
	}

	public void do_setNull(int paramIndex, int sqlType, String typeName)
			throws SQLException {
		try {
			rpstmt.setNull(paramIndex, sqlType, typeName);
		} catch (SQLException e) {
			curPoolConnNotify();
			throw e;
		}
	}

	public void do_setURL(int parameterIndex, URL x) throws SQLException {
		try {
			rpstmt.setURL(parameterIndex, x);
		} catch (SQLException e) {
			curPoolConnNotify();
			throw e;
		}
	}

	/**
	 * Returns null when the backend has no parameter metadata. Otherwise it wraps the backend
	 * object and passes this statement to the wrapper. The notification runs only on an
	 * SQLException, not on a null result.
	 */
	public synchronized ParameterMetaData do_getParameterMetaData()
			throws SQLException {
        DmdbParameterMetaData paramMeta = null;
		try {
			DmdbParameterMetaData_bs bs = (DmdbParameterMetaData_bs) rpstmt
					.getParameterMetaData();
			if (bs == null) {
				return null;
			}
            paramMeta = new DmdbParameterMetaData(bs, this);
		} catch (SQLException e) {
			curPoolConnNotify();
			throw e;
		}

        return paramMeta;
	}

	/**
	 * The INTERVALYM, INTERVALDT and TIME setters are public methods outside the PreparedStatement
	 * interface. They call rpstmt directly rather than going through createChain(), but they still
	 * notify the pool on failure.
	 */
	public void setINTERVALYM(int parameterIndex, DmdbIntervalYM ym)
			throws SQLException {
		try {
			rpstmt.setINTERVALYM(parameterIndex, ym);
		} catch (SQLException e) {
			curPoolConnNotify();
			throw e;
		}
	}

	public void setINTERVALDT(int parameterIndex, DmdbIntervalDT dt)
			throws SQLException {
		try {
			rpstmt.setINTERVALDT(parameterIndex, dt);
		} catch (SQLException e) {
			curPoolConnNotify();
			throw e;
		}
	}

	public void setTIME(int parameterIndex, DmdbTime t)
			throws SQLException {
		try {
			rpstmt.setTIME(parameterIndex, t);
		} catch (SQLException e) {
			curPoolConnNotify();
			throw e;
		}
	}

	/**
	 * Reads the backend's print message. Even a failed read notifies the pool before rethrowing.
	 */
	public String getPrintMsg() throws SQLException {
		try {
			return rpstmt.getPrintMsg();
		} catch (SQLException e) {
			curPoolConnNotify();
			throw e;
		}
	}

	/**
	 * Returns the backend's statement type code as is. Failures follow the notify-and-rethrow
	 * pattern.
	 */
	public int getSqlType() throws SQLException {
		try {
			return rpstmt.getSqlType();
		} catch (SQLException e) {
			curPoolConnNotify();
			throw e;
		}
	}

	@Override
	public void do_clearBatch() throws SQLException {
		try {
			rpstmt.clearBatch();
		} catch (SQLException e) {
			curPoolConnNotify();
			throw e;
		}
	}

	/**
	 * A null RowId is bound by calling the backend setObject with null and returns at once. This
	 * path has no try/catch, so a failure there is not reported to the pool.
	 */
	public void do_setRowId(int parameterIndex, RowId x) throws SQLException {
		if (x == null) {
			rpstmt.setObject(parameterIndex, null);
			return;
		}

		// A non-null RowId must be a DmdbRowId, because this cast throws ClassCastException for
		// any other implementation. Its long value is then bound through do_setLong, which
		// supplies the notify-and-rethrow handling.
		long val = ((DmdbRowId) x).getValue();
		do_setLong(parameterIndex, val);
	}

	/**
	 * Calls curPoolConnNotify first and then DBError.throwUnsupportedSQLException. The value is
	 * never bound, and the other N-prefixed and SQLXML setters below do the same.
	 */
	public void do_setNString(int parameterIndex, String value)
			throws SQLException {
        curPoolConnNotify();
		DBError.throwUnsupportedSQLException();
	}

	public void do_setNCharacterStream(int parameterIndex, Reader value,
			long length) throws SQLException {
        curPoolConnNotify();
		DBError.throwUnsupportedSQLException();
	}

	public void do_setNClob(int parameterIndex, NClob value) throws SQLException {
        curPoolConnNotify();
		DBError.throwUnsupportedSQLException();
	}

	/**
	 * A Clob supplied as a Reader with a length is bound as a character stream of that length. No
	 * Clob object is created here.
	 */
	public void do_setClob(int parameterIndex, Reader reader, long length)
			throws SQLException {
                try
                {
                    rpstmt.setCharacterStream(parameterIndex, reader, length);
                }
                catch (SQLException e) {
                    curPoolConnNotify();
                    throw e;
                }
	}

	/**
	 * Blob data supplied as a stream with a long length is bound as a binary stream of that
	 * length, with the usual notify-and-rethrow on failure.
	 */
	public void do_setBlob(int parameterIndex, InputStream inputStream,
			long length) throws SQLException {
        try
        {
            rpstmt.setBinaryStream(parameterIndex, inputStream, length);
        }
        catch (SQLException e) {
            curPoolConnNotify();
            throw e;
        }
	}

	public void do_setNClob(int parameterIndex, Reader reader, long length)
			throws SQLException {
        curPoolConnNotify();
		DBError.throwUnsupportedSQLException();
	}

	public void do_setSQLXML(int parameterIndex, SQLXML xmlObject)
			throws SQLException {
        curPoolConnNotify();
		DBError.throwUnsupportedSQLException();
	}

	/**
	 * The long-length ascii form forwards without a try/catch, so a backend SQLException reaches
	 * the caller without a pool notification.
	 */
	public void do_setAsciiStream(int parameterIndex, InputStream x,
			long length) throws SQLException {
        rpstmt.setAsciiStream(parameterIndex, x, length);
	}

	public void do_setAsciiStream(int parameterIndex, InputStream x)
			throws SQLException {
        try {
            rpstmt.setAsciiStream(parameterIndex, x);
        }
        catch (SQLException e) {
            curPoolConnNotify();
            throw e;
        }
	}

	/**
	 * Like the long-length ascii form, this forwards directly, so a failure here is not reported
	 * to the pool.
	 */
	public void do_setBinaryStream(int parameterIndex, InputStream x,
			long length) throws SQLException {
        rpstmt.setBinaryStream(parameterIndex, x, length);
	}

	public void do_setBinaryStream(int parameterIndex, InputStream x)
			throws SQLException {
        try {
            rpstmt.setBinaryStream(parameterIndex, x);
        }
        catch (SQLException e) {
            curPoolConnNotify();
            throw e;
        }
	}

	/**
	 * Delegates to the length-less do_setBinaryStream, so an error gets that method's
	 * notify-and-rethrow handling.
	 */
	public void do_setBlob(int parameterIndex, InputStream inputStream)
			throws SQLException {
        do_setBinaryStream(parameterIndex, inputStream);
	}

	/**
	 * Forwards directly with no catch block, so a backend failure here is not reported to the
	 * pool.
	 */
	public void do_setCharacterStream(int parameterIndex, Reader reader,
			long length) throws SQLException {
                rpstmt.setCharacterStream(parameterIndex, reader, length);
	}

	public void do_setCharacterStream(int parameterIndex, Reader reader)
			throws SQLException {
        try {
            rpstmt.setCharacterStream(parameterIndex, reader);
        }
        catch (SQLException e) {
            curPoolConnNotify();
            throw e;
        }
	}

	/**
	 * Delegates to the length-less do_setCharacterStream, so the Reader is bound as a character
	 * stream and errors notify the pool.
	 */
	public void do_setClob(int parameterIndex, Reader reader)
			throws SQLException {
        do_setCharacterStream(parameterIndex, reader);
	}

	public void do_setNCharacterStream(int parameterIndex, Reader value)
			throws SQLException {
        curPoolConnNotify();
		DBError.throwUnsupportedSQLException();
	}

	public void do_setNClob(int parameterIndex, Reader reader)
			throws SQLException {
        curPoolConnNotify();
		DBError.throwUnsupportedSQLException();
	}

	/**
	 * Parameter count as the backend reports it through getParamCount.
	 */
	public int getParametersSize()
	{
		return rpstmt.getParamCount();
	}
	/**
	 * Returns the backend's parameter objects exactly as getParamObjects gives them.
	 */
	public Object[] getParameters()
	{
		return rpstmt.getParamObjects();
	}

	/**
	 * Looks up a single bound parameter through getParamObject, always passing 1 as the first
	 * argument and the caller's index as the second.
	 */
	public Object getParameter(int parameterIndex)
	{
		return rpstmt.getParamObject(1, parameterIndex);
	}
}
