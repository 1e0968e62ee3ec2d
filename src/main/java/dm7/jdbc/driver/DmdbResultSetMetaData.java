/*
 * Answers JDBC result-set metadata calls by routing each public ResultSetMetaData method through a
 * chain object from createChain, passing this proxy and the column index along. A parallel set of
 * do_ methods forwards the same calls straight to the wrapped DmdbResultSetMetaData_bs, which does
 * the actual column lookups and index checks. The wrapped instance is handed both to AbstractProxy
 * and to the local field at construction. The result set given at construction is carried only so
 * it can be returned by do_getResultSet.
 */
package dm7.jdbc.driver;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;

public class DmdbResultSetMetaData extends AbstractProxy<DmdbResultSetMetaData_bs> implements ResultSetMetaData
{
	/**
	 * Separate reference to the same object given to super, so getRealRsmd and every do_ method
	 * reach it directly without going through AbstractProxy.
	 */
	private DmdbResultSetMetaData_bs rRsMd = null;
	/**
	 * Result set this metadata belongs to; stored as passed, so it may be null, and it is read
	 * only by do_getResultSet.
	 */
	private DmdbResultSet rs = null;
	
	public DmdbResultSetMetaData(DmdbResultSetMetaData_bs rsmd, DmdbResultSet rs) 
	{ 
		super(rsmd); 
		this.rRsMd = rsmd;
		this.rs = rs;
	}
	
	/**
	 * Exposes the wrapped metadata object so callers can bypass the chain entirely.
	 */
	public DmdbResultSetMetaData_bs getRealRsmd() { return rRsMd; }

    /**
     * Each public method builds a new chain per call and passes the 1-based column index through
     * unchanged; no result is cached here, so repeated calls go through the chain again.
     */
    public int getColumnCount() throws SQLException{
    	return createChain().ResultSetMetaData_getColumnCount(this);
    }
    public boolean isAutoIncrement(int column) throws SQLException{
    	return  createChain().ResultSetMetaData_isAutoIncrement(this, column);
    }
    public boolean isCaseSensitive(int column) throws SQLException{
    	return createChain().ResultSetMetaData_isCaseSensitive(this, column);
    }
    public boolean isSearchable(int column) throws SQLException{
    	return createChain().ResultSetMetaData_isSearchable(this, column);
    }
    public boolean isCurrency(int column) throws SQLException{
    	return createChain().ResultSetMetaData_isCurrency(this, column);
    }
    public int isNullable(int column) throws SQLException{
    	return createChain().ResultSetMetaData_isNullable(this, column);
    }
    public boolean isSigned(int column) throws SQLException{
    	return createChain().ResultSetMetaData_isSigned(this, column);
    }
    public int getColumnDisplaySize(int column) throws SQLException{
    	return createChain().ResultSetMetaData_getColumnDisplaySize(this, column);
    }
    public String getColumnLabel(int column) throws SQLException{
    	return createChain().ResultSetMetaData_getColumnLabel(this, column);
    }
    public String getColumnName(int column) throws SQLException{
    	return createChain().ResultSetMetaData_getColumnName(this, column);
    }
    public String getSchemaName(int column) throws SQLException{
    	return createChain().ResultSetMetaData_getSchemaName(this, column);
    }
    public int getPrecision(int column) throws SQLException{
    	return createChain().ResultSetMetaData_getPrecision(this, column);
    }
    public int getScale(int column) throws SQLException{
    	return createChain().ResultSetMetaData_getScale(this, column);
   }
    public String getTableName(int column) throws SQLException{
    	return createChain().ResultSetMetaData_getTableName(this, column);
    }
    public String getCatalogName(int column)throws SQLException{
    	return createChain().ResultSetMetaData_getCatalogName(this, column);
    }
    public int getColumnType(int column) throws SQLException{
    	return createChain().ResultSetMetaData_getColumnType(this, column);
    }
    public String getColumnTypeName(int column) throws SQLException{
    	return createChain().ResultSetMetaData_getColumnTypeName(this, column);
    }
    public boolean isReadOnly(int column) throws SQLException{
    	return createChain().ResultSetMetaData_isReadOnly(this, column);
    }
    public boolean isWritable(int column) throws SQLException{
    	return createChain().ResultSetMetaData_isWritable(this, column);
    }
    public boolean isDefinitelyWritable(int column) throws SQLException{
    	return createChain().ResultSetMetaData_isDefinitelyWritable(this, column);
    }
    public String getColumnClassName(int column) throws SQLException{
    	return createChain().ResultSetMetaData_getColumnClassName(this, column);
    }
    
    /**
     * Direct forwards to the wrapped object with no chain involved; out-of-range columns are
     * rejected there by its checkIndex, not here.
     */
    public int do_getColumnCount() throws SQLException{
    	return rRsMd.getColumnCount();
    }
    public boolean do_isAutoIncrement(int column) throws SQLException{
    	return rRsMd.isAutoIncrement(column);
    }
    public boolean do_isCaseSensitive(int column) throws SQLException{
    	return rRsMd.isCaseSensitive(column);
    }
    public boolean do_isSearchable(int column) throws SQLException{
    	return rRsMd.isSearchable(column);
    }
    public boolean do_isCurrency(int column) throws SQLException{
    	return rRsMd.isCurrency(column);
    }
    public int do_isNullable(int column) throws SQLException{
    	return rRsMd.isNullable(column);
    }
    public boolean do_isSigned(int column) throws SQLException{
    	return rRsMd.isSigned(column);
    }
    public int do_getColumnDisplaySize(int column) throws SQLException{
    	return rRsMd.getColumnDisplaySize(column);
    }
    public String do_getColumnLabel(int column) throws SQLException{
    	return rRsMd.getColumnLabel(column);
    }
    public String do_getColumnName(int column) throws SQLException{
    	return rRsMd.getColumnName(column);
    }
    public String do_getSchemaName(int column) throws SQLException{
    	return rRsMd.getSchemaName(column);
    }
    public int do_getPrecision(int column) throws SQLException{
    	return rRsMd.getPrecision(column);
    }
    public int do_getScale(int column) throws SQLException{
    	return rRsMd.getScale(column);
   }
    public String do_getTableName(int column) throws SQLException{
    	return rRsMd.getTableName(column);
    }
    public String do_getCatalogName(int column)throws SQLException{
    	return rRsMd.getCatalogName(column);
    }
    public int do_getColumnType(int column) throws SQLException{
    	return rRsMd.getColumnType(column);
    }
    public String do_getColumnTypeName(int column) throws SQLException{
    	return rRsMd.getColumnTypeName(column);
    }
    public boolean do_isReadOnly(int column) throws SQLException{
    	return rRsMd.isReadOnly(column);
    }
    public boolean do_isWritable(int column) throws SQLException{
    	return rRsMd.isWritable(column);
    }
    public boolean do_isDefinitelyWritable(int column) throws SQLException{
    	return rRsMd.isDefinitelyWritable(column);
    }
    public String do_getColumnClassName(int column) throws SQLException{
    	return rRsMd.getColumnClassName(column);
    }

	@Override
	public <T> T unwrap(Class<T> iface) throws SQLException
	{
		// Casts this proxy itself, not the wrapped object; Class.cast throws ClassCastException
		// when the proxy is not an instance of iface.
		return iface.cast(this);
	}

	@Override
	public boolean isWrapperFor(Class<?> iface) throws SQLException
	{
		// Tests only this proxy's own type; the wrapped DmdbResultSetMetaData_bs is not
		// considered.
		return iface.isInstance(this);
	}

	public DmdbResultSet do_getResultSet()
	{
		// Returns the result set stored by the constructor, which may be null.
		return rs;
	}
}
