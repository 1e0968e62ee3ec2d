/*
 * Answers JDBC column metadata from the DmdbColumn array supplied at construction, mapping a
 * 1-based column number to columnsInfo[column-1] after checkIndex validates it. getColumnType
 * applies two remaps, numeric types to NUMERIC in Oracle-compatible mode and CLOB to VARCHAR when
 * clobAsString is set. isCaseSensitive, isSearchable, isSigned, isCurrency and getColumnClassName
 * all build on that remapped type. The owning statement's connection settings decide the case of
 * column names and the fallback schema name. The concurrency value alone decides the writability
 * answers.
 */
package dm7.jdbc.driver;

import dm7.jdbc.dbaccess.DBError;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;

public class DmdbResultSetMetaData_bs extends DmdbDataTypeMetaData implements ResultSetMetaData{

	/**
	 * May be null; getColumnName and getSchemaName check it before reaching the connection.
	 */
	DmdbStatement_bs stmt = null;
	/**
	 * When null, getColumnCount returns 0 and checkIndex therefore rejects every column number.
	 */
	DmdbColumn columnsInfo[] = null;
    /**
     * Compared against ResultSet.CONCUR_READ_ONLY and CONCUR_UPDATABLE by the read-only and
     * writable checks.
     */
    int concurrency;
    
    // compatible with oracle
    private boolean comOra = false;

    /**
     * When set, getColumnType reports CLOB columns as VARCHAR.
     */
    private boolean clobAsString = false;
	
	public DmdbResultSetMetaData_bs(DmdbStatement_bs stmt, DmdbColumn columnsInfo[], int concurrency, boolean comOra, boolean clobAsString){
		this.stmt = stmt;
		this.columnsInfo = columnsInfo;
		this.concurrency = concurrency;
		this.comOra = comOra;
		this.clobAsString = clobAsString;
	}

    public int getColumnCount() throws SQLException{
    	/* returns 0 if no resultset */
    	if( columnsInfo == null ) return 0;
    	return columnsInfo.length ;
    }

    public boolean isAutoIncrement(int column) throws SQLException{
        checkIndex(column) ;
        return columnsInfo[column-1].getDesc().getIdentity();
    }

    public boolean isCaseSensitive(int column) throws SQLException{
    	checkIndex(column) ;
        
    	// Uses the remapped type, so with clobAsString a CLOB column reads as VARCHAR and is
    	// reported case sensitive.
    	int t = getColumnType(column);
    	boolean isCaseSensitive = false;
        switch (t)
        {
            case Types.CHAR :
            case Types.VARCHAR :
            case Types.LONGVARCHAR :
            	isCaseSensitive = true;
            	break;
            default:
            	isCaseSensitive = false;
            	break;
        }
        return isCaseSensitive;
    }

    public boolean isSearchable(int column) throws SQLException{
        checkIndex(column) ;
    	
        // Searchability follows the remapped type, so a CLOB reported as VARCHAR under
        // clobAsString comes back true, while LONGVARCHAR stays false.
        int t = getColumnType(column);
        switch (t)
        {
        case Types.CHAR :
        case Types.VARCHAR :
			return true;
		case Types.BINARY :
		case Types.VARBINARY :
		case Types.LONGVARCHAR :
		case Types.LONGVARBINARY :
		case Types.BLOB:
		case Types.CLOB:
			return false;
        default:
        	return true;
        }
    }

    public boolean isCurrency(int column) throws SQLException{
        // No checkIndex of its own; getColumnType performs it. Only DECIMAL with precision 19 and
        // scale 4 counts, e.g. DECIMAL(19,4) is true and DECIMAL(18,4) is false.
        if( getColumnType(column) != Types.DECIMAL )
            return false;
        else{
            if( getPrecision(column)==19 && getScale(column)==4 )
                return true;
            else
                return false;
        }
    }
    //columnNoNulls - 0, does not allow NULL values.
    //columnNullable - 1, definitely allows NULL values.
    //columnNullableUnknown - 2, nullability unknown.
    
    int columnNoNulls = 0;
    /**
     * columnNullableUnknown is never returned; isNullable answers only 1 or 0.
     */
    int columnNullable = 1;
    int columnNullableUnknown = 2;

    public int isNullable(int column) throws SQLException{
    	checkIndex(column) ;
    	// Maps the descriptor's boolean nullable flag to 1 (nullable) or 0 (no nulls).
    	return (columnsInfo[column-1].getDesc().getNullable() ? columnNullable : columnNoNulls);
   }

    public boolean isSigned(int column) throws SQLException{
    	checkIndex(column) ;
    	int t = getColumnType(column);
        return signed(t);
   }

    public int getColumnDisplaySize(int column) throws SQLException{
        checkIndex(column) ;
    	return columnsInfo[column-1].getDisplaySize();
    }

    public String getColumnLabel(int column) throws SQLException{
        checkIndex(column) ;
    	return columnsInfo[column-1].getDesc().getName();
    }

    public String getColumnName(int column) throws SQLException{	
    	String colName = null;
    	// Index checking happens inside getColumnLabel. The label is upper-cased only when the
    	// connection is not case sensitive and asks for upper-case column names, e.g. "id" becomes
    	// "ID".
    	colName = this.getColumnLabel(column);
    	if(colName!=null 
    			&&stmt!=null 
    			&&stmt.getConnection_bs() != null 
    			&&!stmt.getConnection_bs().getCaseSensitive() 
    			&& stmt.getConnection_bs().isColumnNameUpperCase())
    		colName = colName.toUpperCase();
    	return colName;
    }

    public String getSchemaName(int column) throws SQLException{
        checkIndex(column) ;
    	String s = columnsInfo[column-1].getDesc().getSchName() ;
    	// A null or empty schema in the descriptor falls back to the connection's current user
    	// name, and to "" when there is no statement or connection.
    	if (s!=null && s.length()>0) return s ;
        if (stmt!=null && stmt.getConnection_bs()!=null)
            return stmt.getConnection_bs().getCurrentUserName();
    	return "" ; 
   }

    public int getPrecision(int column) throws SQLException{
        checkIndex(column) ;
    	return columnsInfo[column-1].getSqlPrec();
   }

    public int getScale(int column) throws SQLException{
        checkIndex(column) ;
    	return columnsInfo[column-1].getSqlScale(); 
   }

    public String getTableName(int column) throws SQLException{
        checkIndex(column) ;
        return columnsInfo[column-1].getDesc().getTabName();
   }

    public String getCatalogName(int column)throws SQLException{
        // Skips checkIndex, so any column number, even an invalid one, yields "".
        return "";
   }

    public int getColumnType(int column) throws SQLException{
    	checkIndex(column) ;
    	int type = columnsInfo[column-1].getSqlType();
        // The Oracle-compatible check runs first, so clobAsString matters only for types not
        // treated as numeric.
        if (comOra && DmdbType.isNUMERICtype(type)) {
            return Types.NUMERIC;
        } else if (type==Types.CLOB && clobAsString) {
			return Types.VARCHAR;
		}
    	return type;
    }

    public String getColumnTypeName(int column) throws SQLException{
        checkIndex(column) ;
        return columnsInfo[column-1].getTypeName();
    }

    public boolean isReadOnly(int column) throws SQLException{
        checkIndex(column) ;
        // In Oracle-compatible mode a column is never read-only. Otherwise it is read-only only
        // when concurrency is read-only and the descriptor also says so, so a read-only result set
        // can report false from both isReadOnly and isWritable.
        if (comOra)
            return false;
        if (concurrency==ResultSet.CONCUR_READ_ONLY && columnsInfo[column-1].getDesc().isReadOnly()){
            return true;
        }
        return false;
    }
    
    public boolean isWritable(int column) throws SQLException{
        checkIndex(column) ;
        // Depends only on concurrency, not on the column descriptor; isDefinitelyWritable applies
        // the identical rule.
        if (concurrency==ResultSet.CONCUR_UPDATABLE){
            return true;
        }
        return false;
    }


    public boolean isDefinitelyWritable(int column) throws SQLException{
        checkIndex(column) ;
        if (concurrency==ResultSet.CONCUR_UPDATABLE){
            return true;
        }
        return false;
    }

    public String getColumnClassName(int column) throws SQLException{
        checkIndex(column) ;
        int jsqlType = getColumnType(column);
    	// The class name is chosen from the remapped JDBC type together with the column's
    	// underlying DType.
    	return getClassName(jsqlType, columnsInfo[column-1].getDesc().getDType() );
    }

    void checkIndex(int i) throws SQLException{
		// Valid range is 1 to getColumnCount inclusive; with 3 columns, 0 and 4 both raise error
		// 6032.
		if( i<1 || i> getColumnCount() ){
			DBError.throwSQLException(6032);//column index is out of bound
		}
	}

    public <T> T unwrap(Class<T> iface) throws SQLException {
        // Casts this object itself; Class.cast throws ClassCastException for a non-matching iface.
        return iface.cast(this);
    }

    public boolean isWrapperFor(Class<?> iface) throws SQLException {
        return iface.isInstance(this);
    }

}
