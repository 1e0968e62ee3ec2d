/*
 * Records one call made on a driver object (the object, the method name and arguments, and later
 * the return value, a throwable and the elapsed time) and renders it as one trace line. toString
 * joins formatSource, which turns the source into short ids such as "conn-3, pstmt-7", with
 * formatTrace, which appends the signature, the return value and the argument values, and then
 * adds the elapsed time. Connections, statements, result sets and metadata objects appear as
 * prefixed ids from their getID, so related calls can be matched in a log.
 */
package dm7.jdbc.filter;

import dm7.jdbc.driver.DmdbCallableStatement;
import dm7.jdbc.driver.DmdbConnection;
import dm7.jdbc.driver.DmdbDatabaseMetaData;
import dm7.jdbc.driver.DmdbParameterMetaData;
import dm7.jdbc.driver.DmdbPreparedStatement;
import dm7.jdbc.driver.DmdbResultSet;
import dm7.jdbc.driver.DmdbResultSetMetaData;
import dm7.jdbc.driver.DmdbStatement;

/**
 * 日志记录类
 */

public class LogRecord {
	/**
	 * Marker type whose single instance NULL lets a stored return value tell "returned null" apart
	 * from "no return value set yet"; formatReturn prints it as null.
	 */
	static class NullData {
	}
	public static final  NullData NULL = new NullData();
	private Object source;
	private String method;
	private Object[] params;
	private Object returnValue;
	private Throwable e;
	/**
	 * Elapsed time in nanoseconds, since formatUsedTime divides by one million to print
	 * milliseconds; 0 means the time is left out.
	 */
	private long usedTime;
	public LogRecord(Object source, String method, Object... params) {
		this.source = source;
		this.method = method;
		this.params = params;
	}

	/**
	 * Example with a prepared statement as source, method executeQuery, one String argument "abc",
	 * result set 12 and usedTime 1500000: { conn-3, pstmt-7 } executeQuery(String): rs-12;
	 * [PARAMS]: "abc"; [USED TIME]: 1.5ms; and the throwable never appears in the text.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
		sb.append(formatTrace(formatSource(this.source)));
		if(usedTime > 0) {
			sb.append(formatUsedTime(usedTime));
		}
		return sb.toString();
	}

	public String formatTrace(String source) {
		StringBuilder sb = new StringBuilder(128);
		// formatSource returns an empty string, not null, for a null source, so toString always
		// enters this branch and a null source shows as "{  } ".
		if (source != null) {
			sb.append(new StringBuilder("{ ").append(source).append(" } ").toString());
		}

		sb.append(new StringBuilder(String.valueOf(this.method)).append("(").toString());

		int paramStartIndex = 0;
		// This first pass prints only the simple class name of each argument, or null for a null
		// one; the values themselves follow after the return part.
		if ((this.params != null) && (this.params.length > paramStartIndex)) {
			for (int i = paramStartIndex; i < this.params.length; i++) {
				if (i != paramStartIndex) {
					sb.append(", ");
				}
				if (this.params[i] != null)
					sb.append(this.params[i].getClass().getSimpleName());
				else {
					sb.append("null");
				}
			}
		}
		sb.append(")");

		// Null only when setReturnValue was never called; a null result was swapped for NULL and
		// prints ": null".
		if (this.returnValue != null) {
			sb.append(new StringBuilder(": ").append(formatReturn(this.returnValue)).toString());
		}

		sb.append(";  ");

		if ((this.params != null) && (this.params.length > paramStartIndex)) {
			sb.append("[PARAMS]: ");
			for (int i = paramStartIndex; i < this.params.length; i++) {
				if (i != 0) {
					sb.append(", ");
				}
				// Strings are wrapped in double quotes so empty or space-padded values stay
				// visible; other arguments use their toString, and a null argument prints as null.
				if ((this.params[i] instanceof String))
					sb.append("\"").append(this.params[i]).append("\"");
				else
					sb.append(this.params[i]);
			}
			sb.append("; ");
		}
		return sb.toString();
	}

	private String formatSource(Object source)
    {
        // Each driver type is shown with its owning objects first; a result set from a metadata
        // call has no statement and comes out as "conn-null, stmt-null, rs-5". Any other object
        // falls back to its own toString.
        if(source != null) {
            StringBuffer sb = new StringBuffer(128);
            if(source instanceof DmdbConnection)
                sb.append(formatConn((DmdbConnection)source));
            else
            if(source instanceof DmdbStatement)
            {
            	sb.append(formatConn(((DmdbStatement)source).do_getConnection()));
                sb.append(", ");
                sb.append(formatStmt((DmdbStatement)source));
            } else
            if(source instanceof DmdbResultSet)
            {
                // metadata result sets have no statement
                DmdbStatement stmt = ((DmdbResultSet)source).do_getStatement();
                sb.append(formatConn(stmt == null ? null : stmt.do_getConnection()));
                sb.append(", ").append(formatStmt(stmt)).append(", ");
                sb.append(formatRs((DmdbResultSet)source));
            } else
            if((source instanceof DmdbDatabaseMetaData))
            {
                sb.append(formatConn(((DmdbDatabaseMetaData)source).do_getConnection()));
                sb.append(", ").append(new StringBuilder("dbmd-").append(((DmdbDatabaseMetaData)source).getID()).toString());
            } else
            if((source instanceof DmdbResultSetMetaData)) {
                sb.append(formatRs(((DmdbResultSetMetaData)source).do_getResultSet()));
                sb.append(", ").append(new StringBuilder("rsmd-").append(((DmdbResultSetMetaData)source).getID()).toString());
            } else
            if((source instanceof DmdbParameterMetaData)) {
                sb.append(formatStmt(((DmdbParameterMetaData)source).do_getPreparedStatement()));
                sb.append(", ").append(new StringBuilder("pmd-").append(((DmdbParameterMetaData)source).getID()).toString());
            } else
                sb.append(source);
            return sb.toString();
        } else
        {
            return "";
        }
    }

	/**
	 * Unlike formatSource, a returned statement or result set is shown by its own id only, without
	 * its connection. The argument must not be null, since the final branch calls toString on it;
	 * setReturnValue guarantees this by storing NULL.
	 */
	public String formatReturn(Object returnObject)
    {
        String result = "";
        if((returnObject instanceof DmdbConnection))
            result = formatConn((DmdbConnection)returnObject);
        else
        if((returnObject instanceof DmdbStatement))
            result = formatStmt((DmdbStatement)returnObject);
        else
        if((returnObject instanceof DmdbResultSet))
            result = formatRs((DmdbResultSet)returnObject);
        else
        if((returnObject instanceof DmdbDatabaseMetaData))
            result = new StringBuilder("dbmd-").append(((DmdbDatabaseMetaData)returnObject).getID()).toString();
        else
        if((returnObject instanceof DmdbResultSetMetaData))
            result = new StringBuilder("rsmd-").append(((DmdbResultSetMetaData)returnObject).getID()).toString();
        else
        if((returnObject instanceof DmdbParameterMetaData))
            result = new StringBuilder("pmd-").append(((DmdbParameterMetaData)returnObject).getID()).toString();
        else
        if((returnObject instanceof String)) {
            result = new StringBuilder("\"").append(returnObject.toString()).append("\"").toString();
        }
        else if((returnObject instanceof NullData)) {
        	result = "null";
        }
        else{
            result = returnObject.toString();
        }
        return result;
    }

	private String formatConn(DmdbConnection connection) {
		if (connection != null) {
			return new StringBuilder("conn-").append(connection.getID()).toString();
		}
		return "conn-null";
	}

	private String formatStmt(DmdbStatement statement)
    {
		if (statement != null) {
            // Callable statements are tested before prepared ones so they get the cstmt prefix
            // even if they are also DmdbPreparedStatement instances.
            if((statement instanceof DmdbCallableStatement))
                return new StringBuilder("cstmt-").append(statement.getID()).toString();
            if((statement instanceof DmdbPreparedStatement))
                return new StringBuilder("pstmt-").append(statement.getID()).toString();
            else
                return new StringBuilder("stmt-").append(statement.getID()).toString();
        } else
        {
            return "stmt-null";
        }
    }

	private String formatRs(DmdbResultSet resultSet)
    {
		if (resultSet != null)
            return new StringBuilder("rs-").append(resultSet.getID()).toString();
        else
            return "rs-null";
    }
	
	private String formatUsedTime(long nano) {
		// The division by 1e6 is done in double, so 2500000 nanoseconds prints as "2.5ms;".
		return new StringBuilder("[USED TIME]: ").append(nano / 1e6).append("ms;").toString();
	}

	public void setThrowable(Throwable e) {
		this.e = e;
	}
	public Throwable getThrowable() {
		return this.e;
	}
	public void setReturnValue(Object retValue) {
		if(retValue == null)
			this.returnValue = LogRecord.NULL;
		else 
			this.returnValue = retValue;
	}
	public Object getReturnValue() {
		return this.returnValue;
	}
	public void setUsedTime(long usedTime) {
		this.usedTime = usedTime;
	}
	public long getUsedTime() {
		return this.usedTime;
	}
}
