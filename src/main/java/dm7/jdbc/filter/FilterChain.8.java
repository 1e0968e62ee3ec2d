package dm7.jdbc.filter;

import dm7.jdbc.driver.DmdbDatabaseMetaData;
import dm7.jdbc.driver.DmdbResultSet;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Passes each call on to the next filter in the chain, or to the underlying driver
 * object once no filter remains.
 */
public class FilterChain {

    
    
    
    public void ResultSet_updateRef(DmdbResultSet resultSet, int parameterIndex, java.sql.Ref x) throws SQLException {
	    // Each method calls nextFilter() exactly once and hands this chain object to the filter it
	    // got, so the filter can continue the call through the same chain. A null result means no
	    // filter remains, and the driver's do_ method does the work itself.
	    BaseFilter filter = nextFilter();

        if (filter != null) {
            filter.ResultSet_updateRef(this,resultSet, parameterIndex, x);
        } else {
            // resultSet is only dereferenced on this driver path. A null resultSet reaches every
            // filter unchecked and fails with a NullPointerException only once the chain is
            // exhausted.
            resultSet.do_updateRef(parameterIndex,x);
        }
	    
    }
    /**
     * In JDBC, updateRow writes the values staged by the earlier updateXxx calls on the current
     * row. Those calls and this one each take their own pass through the chain, so a filter sees
     * them as separate calls.
     */
    public void ResultSet_updateRow(DmdbResultSet resultSet) throws SQLException {
	    BaseFilter filter = nextFilter();

        if (filter != null) {
            filter.ResultSet_updateRow(this,resultSet);
        } else {
            resultSet.do_updateRow();
        }
	    
    }
    /**
     * The label and index forms go to different filter overloads. A filter that wants to see every
     * row id update has to override both, and the same holds for every paired update method below.
     */
    public void ResultSet_updateRowId(DmdbResultSet resultSet, String columnLabel, java.sql.RowId x) throws SQLException {
	    BaseFilter filter = nextFilter();

        if (filter != null) {
            filter.ResultSet_updateRowId(this,resultSet, columnLabel, x);
        } else {
            resultSet.do_updateRowId(columnLabel,x);
        }
	    
    }
    public void ResultSet_updateRowId(DmdbResultSet resultSet, int columnIndex, java.sql.RowId x) throws SQLException {
	    BaseFilter filter = nextFilter();

        if (filter != null) {
            filter.ResultSet_updateRowId(this,resultSet, columnIndex, x);
        } else {
            resultSet.do_updateRowId(columnIndex,x);
        }
	    
    }
    public void ResultSet_updateSQLXML(DmdbResultSet resultSet, String columnLabel, java.sql.SQLXML xmlObject) throws SQLException {
	    BaseFilter filter = nextFilter();

        if (filter != null) {
            filter.ResultSet_updateSQLXML(this,resultSet, columnLabel, xmlObject);
        } else {
            resultSet.do_updateSQLXML(columnLabel,xmlObject);
        }
	    
    }
    public void ResultSet_updateSQLXML(DmdbResultSet resultSet, int columnIndex, java.sql.SQLXML xmlObject) throws SQLException {
	    BaseFilter filter = nextFilter();

        if (filter != null) {
            filter.ResultSet_updateSQLXML(this,resultSet, columnIndex, xmlObject);
        } else {
            resultSet.do_updateSQLXML(columnIndex,xmlObject);
        }
	    
    }
    public void ResultSet_updateShort(DmdbResultSet resultSet, String columnLabel, short x) throws SQLException {
	    BaseFilter filter = nextFilter();

        if (filter != null) {
            filter.ResultSet_updateShort(this,resultSet, columnLabel, x);
        } else {
            resultSet.do_updateShort(columnLabel,x);
        }
	    
    }
    /**
     * x is a primitive and can never be null here. Setting SQL NULL has to go through updateNull
     * instead.
     */
    public void ResultSet_updateShort(DmdbResultSet resultSet, int columnIndex, short x) throws SQLException {
	    BaseFilter filter = nextFilter();

        if (filter != null) {
            filter.ResultSet_updateShort(this,resultSet, columnIndex, x);
        } else {
            resultSet.do_updateShort(columnIndex,x);
        }
	    
    }
    /**
     * x is handed on unchanged, null included. The chain does no trimming or conversion of the
     * string.
     */
    public void ResultSet_updateString(DmdbResultSet resultSet, String columnLabel, String x) throws SQLException {
	    BaseFilter filter = nextFilter();

        if (filter != null) {
            filter.ResultSet_updateString(this,resultSet, columnLabel, x);
        } else {
            resultSet.do_updateString(columnLabel,x);
        }
	    
    }
    public void ResultSet_updateString(DmdbResultSet resultSet, int columnIndex, String x) throws SQLException {
	    BaseFilter filter = nextFilter();

        if (filter != null) {
            filter.ResultSet_updateString(this,resultSet, columnIndex, x);
        } else {
            resultSet.do_updateString(columnIndex,x);
        }
	    
    }
    /**
     * The Time value reaches the filter or driver as given. The chain applies no time zone or
     * calendar adjustment.
     */
    public void ResultSet_updateTime(DmdbResultSet resultSet, String columnLabel, Time x) throws SQLException {
	    BaseFilter filter = nextFilter();

        if (filter != null) {
            filter.ResultSet_updateTime(this,resultSet, columnLabel, x);
        } else {
            resultSet.do_updateTime(columnLabel,x);
        }
	    
    }
    public void ResultSet_updateTime(DmdbResultSet resultSet, int columnIndex, Time x) throws SQLException {
	    BaseFilter filter = nextFilter();

        if (filter != null) {
            filter.ResultSet_updateTime(this,resultSet, columnIndex, x);
        } else {
            resultSet.do_updateTime(columnIndex,x);
        }
	    
    }
    /**
     * As with Time, the Timestamp is passed on untouched, nanoseconds included.
     */
    public void ResultSet_updateTimestamp(DmdbResultSet resultSet, String columnLabel, Timestamp x) throws SQLException {
	    BaseFilter filter = nextFilter();

        if (filter != null) {
            filter.ResultSet_updateTimestamp(this,resultSet, columnLabel, x);
        } else {
            resultSet.do_updateTimestamp(columnLabel,x);
        }
	    
    }
    public void ResultSet_updateTimestamp(DmdbResultSet resultSet, int columnIndex, Timestamp x) throws SQLException {
	    BaseFilter filter = nextFilter();

        if (filter != null) {
            filter.ResultSet_updateTimestamp(this,resultSet, columnIndex, x);
        } else {
            resultSet.do_updateTimestamp(columnIndex,x);
        }
	    
    }
    /**
     * In JDBC, wasNull answers for the column most recently read, so it is only meaningful right
     * after a getter on the same result set. The chain adds no state of its own between the two
     * calls.
     */
    public boolean ResultSet_wasNull(DmdbResultSet resultSet) throws SQLException {
	    BaseFilter filter = nextFilter();

        if (filter != null) {
            // Whatever the filter returns, or throws, is what the caller gets. The chain neither
            // checks nor wraps the result, and any SQLException passes up unchanged.
            return filter.ResultSet_wasNull(this,resultSet);
        } else {
            return resultSet.do_wasNull();
        }
	    
    }

    /**
     * Capability queries follow the same route as result set calls. A filter can override the
     * answer without reaching the driver, since the driver is asked only when no filter remains.
     */
    public boolean DatabaseMetaData_allProceduresAreCallable(DmdbDatabaseMetaData databaseMetaData) throws SQLException{
        BaseFilter filter = nextFilter();
        if (filter != null) {
            return filter.DatabaseMetaData_allProceduresAreCallable(this,databaseMetaData);
        } else {
            return databaseMetaData.do_allProceduresAreCallable();
        }
    }
    
    public boolean DatabaseMetaData_allTablesAreSelectable(DmdbDatabaseMetaData databaseMetaData)    throws SQLException
    {
                BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_allTablesAreSelectable(this,databaseMetaData);
                } else {
                    return databaseMetaData.do_allTablesAreSelectable();
                }

    }
    
    public boolean DatabaseMetaData_autoCommitFailureClosesAllResultSets(DmdbDatabaseMetaData databaseMetaData)    throws SQLException
    {
                BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_autoCommitFailureClosesAllResultSets(this,databaseMetaData);
                } else {
                    return databaseMetaData.do_autoCommitFailureClosesAllResultSets();
                }
    }
    
    public boolean DatabaseMetaData_dataDefinitionCausesTransactionCommit(DmdbDatabaseMetaData databaseMetaData)    throws SQLException
    {
                BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_dataDefinitionCausesTransactionCommit(this,databaseMetaData);
                } else {
                    return databaseMetaData.do_dataDefinitionCausesTransactionCommit();
                }
    }
    
    public boolean DatabaseMetaData_dataDefinitionIgnoredInTransactions(DmdbDatabaseMetaData databaseMetaData)    throws SQLException
    {
                BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_dataDefinitionIgnoredInTransactions(this,databaseMetaData);
                } else {
                    return databaseMetaData.do_dataDefinitionIgnoredInTransactions();
                }
    }
    
    /**
     * type is expected to be one of the ResultSet type constants, such as
     * ResultSet.TYPE_SCROLL_INSENSITIVE. No range check is made before it is handed on.
     */
    public boolean DatabaseMetaData_deletesAreDetected(DmdbDatabaseMetaData databaseMetaData,int type)    throws SQLException
    {
                BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_deletesAreDetected(this,databaseMetaData,type);
                } else {
                    return databaseMetaData.do_deletesAreDetected(type);
                }
    }
    
    public boolean DatabaseMetaData_doesMaxRowSizeIncludeBlobs(DmdbDatabaseMetaData databaseMetaData)    throws SQLException
    {
                BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_doesMaxRowSizeIncludeBlobs(this,databaseMetaData);
                } else {
                    return databaseMetaData.do_doesMaxRowSizeIncludeBlobs();
                }
    }
    
    public boolean DatabaseMetaData_generatedKeyAlwaysReturned(DmdbDatabaseMetaData databaseMetaData)    throws SQLException
    {
                BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_generatedKeyAlwaysReturned(this,databaseMetaData);
                } else {
                    return databaseMetaData.do_generatedKeyAlwaysReturned();
                }
    }
    
    /**
     * The patterns follow the same LIKE rules as getColumns. Nulls are passed on without
     * substitution.
     */
    public ResultSet DatabaseMetaData_getAttributes(DmdbDatabaseMetaData databaseMetaData,String catalog, String schemaPattern, String typeNamePattern, String attributeNamePattern)    throws SQLException
    {
        BaseFilter filter = nextFilter();
        if (filter != null) {
            return filter.DatabaseMetaData_getAttributes(this,databaseMetaData,catalog, schemaPattern, typeNamePattern, attributeNamePattern);
        } else {
            return databaseMetaData.do_getAttributes(catalog, schemaPattern, typeNamePattern, attributeNamePattern);
        }
    }
    
    /**
     * In JDBC, scope is one of DatabaseMetaData.bestRowTemporary, bestRowTransaction or
     * bestRowSession. nullable true lets columns that can be null appear in the result.
     */
    public ResultSet DatabaseMetaData_getBestRowIdentifier(DmdbDatabaseMetaData databaseMetaData,String catalog,String schema,String table,int scope,boolean nullable)    throws SQLException
    {
        BaseFilter filter = nextFilter();
        if (filter != null) {
            return filter.DatabaseMetaData_getBestRowIdentifier(this,databaseMetaData,catalog,schema,table,scope,nullable);
        } else {
            return databaseMetaData.do_getBestRowIdentifier(catalog,schema,table,scope,nullable);
        }
    }
    
    public String DatabaseMetaData_getCatalogSeparator(DmdbDatabaseMetaData databaseMetaData)throws SQLException
    {
        BaseFilter filter = nextFilter();
        if (filter != null) {
            return filter.DatabaseMetaData_getCatalogSeparator(this,databaseMetaData);
        } else {
            return databaseMetaData.do_getCatalogSeparator();
        }
    }
    
    public String DatabaseMetaData_getCatalogTerm(DmdbDatabaseMetaData databaseMetaData)    throws SQLException
    {   
        BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_getCatalogTerm(this,databaseMetaData);
                } else {
                    return databaseMetaData.do_getCatalogTerm();
                }
    }
    
    public ResultSet DatabaseMetaData_getCatalogs(DmdbDatabaseMetaData databaseMetaData)   throws SQLException
    {
        BaseFilter filter = nextFilter();
        if (filter != null) {
            return filter.DatabaseMetaData_getCatalogs(this,databaseMetaData);
        } else {
            return databaseMetaData.do_getCatalogs();
        }
    }
    
    public ResultSet DatabaseMetaData_getClientInfoProperties(DmdbDatabaseMetaData databaseMetaData)    throws SQLException
    {
                BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_getClientInfoProperties(this,databaseMetaData);
                } else {
                    return databaseMetaData.do_getClientInfoProperties();
                }
    }
    
    public ResultSet DatabaseMetaData_getColumnPrivileges(DmdbDatabaseMetaData databaseMetaData,String catalog,String schema,String table,String columnNamePattern)    throws SQLException
    {
        BaseFilter filter = nextFilter();
        if (filter != null) {
            return filter.DatabaseMetaData_getColumnPrivileges(this,databaseMetaData,catalog,schema,table,columnNamePattern);
        } else {
            return databaseMetaData.do_getColumnPrivileges(catalog,schema,table,columnNamePattern);
        }
    }
    
    /**
     * The pattern arguments use SQL LIKE wildcards, % and _. In JDBC a null catalog or
     * schemaPattern means the search is not narrowed by it. The chain passes nulls on as nulls.
     */
    public ResultSet DatabaseMetaData_getColumns(DmdbDatabaseMetaData databaseMetaData,String catalog,String schemaPattern, String tableNamePattern,String columnNamePattern)
    
    throws SQLException
    {
        BaseFilter filter = nextFilter();
        if (filter != null) {
            return filter.DatabaseMetaData_getColumns(this,databaseMetaData,catalog,schemaPattern,tableNamePattern,columnNamePattern);
        } else {
            return databaseMetaData.do_getColumns(catalog,schemaPattern,tableNamePattern,columnNamePattern);
        }
    }
    
    /**
     * The Connection comes back from whichever side answers. A filter may therefore return an
     * object other than the driver's own connection.
     */
    public Connection DatabaseMetaData_getConnection(DmdbDatabaseMetaData databaseMetaData)    throws SQLException
    {
        BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_getConnection(this,databaseMetaData);
                } else {
                    return databaseMetaData.do_getConnection();
                }
    }
    
    /**
     * Six String arguments go through in a fixed order, parent catalog, schema and table first,
     * then the foreign ones. A swap in the filter or driver call would still compile and quietly
     * ask for the reverse relationship.
     */
    public ResultSet DatabaseMetaData_getCrossReference(DmdbDatabaseMetaData databaseMetaData,String parentCatalog, String parentSchema, String parentTable,String foreignCatalog, String foreignSchema, String foreignTableY)
    
    throws SQLException
    {
        BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_getCrossReference(this,databaseMetaData,parentCatalog, parentSchema, parentTable,foreignCatalog, foreignSchema, foreignTableY);
                } else {
                    return databaseMetaData.do_getCrossReference(parentCatalog, parentSchema, parentTable,foreignCatalog, foreignSchema, foreignTableY);
                }
    
    }
    
    /**
     * As with the JDBC version, the database major and minor versions are separate calls. A filter
     * changing one without the other would report a mixed version.
     */
    public int DatabaseMetaData_getDatabaseMajorVersion(DmdbDatabaseMetaData databaseMetaData)    throws SQLException
    {
        BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_getDatabaseMajorVersion(this,databaseMetaData);
                } else {
                    return databaseMetaData.do_getDatabaseMajorVersion();
                }
    }
    
    public int DatabaseMetaData_getDatabaseMinorVersion(DmdbDatabaseMetaData databaseMetaData)    throws SQLException
    {
        BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_getDatabaseMinorVersion(this,databaseMetaData);
                } else {
                    return databaseMetaData.do_getDatabaseMinorVersion();
                }
    }
    
    public String DatabaseMetaData_getDatabaseProductName(DmdbDatabaseMetaData databaseMetaData)    throws SQLException
    {
        BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_getDatabaseProductName(this,databaseMetaData);
                } else {
                    return databaseMetaData.do_getDatabaseProductName();
                }
    }
    
    public String DatabaseMetaData_getDatabaseProductVersion(DmdbDatabaseMetaData databaseMetaData)    throws SQLException
    {
        BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_getDatabaseProductVersion(this,databaseMetaData);
                } else {
                    return databaseMetaData.do_getDatabaseProductVersion();
                }
    }
    
    public int DatabaseMetaData_getDefaultTransactionIsolation(DmdbDatabaseMetaData databaseMetaData)    throws SQLException
    {
                BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_getDefaultTransactionIsolation(this,databaseMetaData);
                } else {
                    return databaseMetaData.do_getDefaultTransactionIsolation();
                }
    }
    
    /**
     * The driver version getters declare no SQLException, so the filter overload and the do_
     * method called here must not declare it either. A filter that needs to fail here can only
     * throw an unchecked exception. JDBC's own getDriverMajorVersion has the same signature.
     */
    public int DatabaseMetaData_getDriverMajorVersion(DmdbDatabaseMetaData databaseMetaData)
    {
        BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_getDriverMajorVersion(this,databaseMetaData);
                } else {
                    return databaseMetaData.do_getDriverMajorVersion();
                }
    }
    
    /**
     * As with the major version, no checked exception can pass out of this method, so filters
     * overriding it must not declare one.
     */
    public int DatabaseMetaData_getDriverMinorVersion(DmdbDatabaseMetaData databaseMetaData)
    {
        BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_getDriverMinorVersion(this,databaseMetaData);
                } else {
                    return databaseMetaData.do_getDriverMinorVersion();
                }
    }
    
    public String DatabaseMetaData_getDriverName(DmdbDatabaseMetaData databaseMetaData)    throws SQLException
    {
        BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_getDriverName(this,databaseMetaData);
                } else {
                    return databaseMetaData.do_getDriverName();
                }
    }
    
    public String DatabaseMetaData_getDriverVersion(DmdbDatabaseMetaData databaseMetaData)    throws SQLException
    {
        BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_getDriverVersion(this,databaseMetaData);
                } else {
                    return databaseMetaData.do_getDriverVersion();
                }
    }
    
    public ResultSet DatabaseMetaData_getExportedKeys(DmdbDatabaseMetaData databaseMetaData,String catalog,String schema,String table)    throws SQLException
    {
        BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_getExportedKeys(this,databaseMetaData,catalog,schema,table);
                } else {
                    return databaseMetaData.do_getExportedKeys(catalog,schema,table);
                }
    }
    
    public String DatabaseMetaData_getExtraNameCharacters(DmdbDatabaseMetaData databaseMetaData)    throws SQLException
    {
        BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_getExtraNameCharacters(this,databaseMetaData);
                } else {
                    return databaseMetaData.do_getExtraNameCharacters();
                }
    }
    
    public ResultSet DatabaseMetaData_getFunctionColumns(DmdbDatabaseMetaData databaseMetaData,String catalog,String schemaPattern,String functionNamePattern,String columnNameNameP)    throws SQLException
    {
        BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_getFunctionColumns(this,databaseMetaData,catalog,schemaPattern,functionNamePattern,columnNameNameP);
                } else {
                    return databaseMetaData.do_getFunctionColumns(catalog,schemaPattern,functionNamePattern,columnNameNameP);
                }
    }
    
    public ResultSet DatabaseMetaData_getFunctions(DmdbDatabaseMetaData databaseMetaData,String catalog,String schemaPattern,String functionNamePatter)    throws SQLException
    {
        BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_getFunctions(this,databaseMetaData,catalog,schemaPattern,functionNamePatter);
                } else {
                    return databaseMetaData.do_getFunctions(catalog,schemaPattern,functionNamePatter);
                }
    }
    
    public String DatabaseMetaData_getIdentifierQuoteString(DmdbDatabaseMetaData databaseMetaData)    throws SQLException
    {
        BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_getIdentifierQuoteString(this,databaseMetaData);
                } else {
                    return databaseMetaData.do_getIdentifierQuoteString();
                }
    }
    
    public ResultSet DatabaseMetaData_getImportedKeys(DmdbDatabaseMetaData databaseMetaData,String catalog,String schema,String table)   throws SQLException
    {
        
        BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_getImportedKeys(this,databaseMetaData,catalog,schema,table);
                } else {
                    return databaseMetaData.do_getImportedKeys(catalog,schema,table);
                }
    }
    
    /**
     * In JDBC, unique true restricts the result to unique indexes. approximate true allows
     * statistics to be approximate or out of date.
     */
    public ResultSet DatabaseMetaData_getIndexInfo(DmdbDatabaseMetaData databaseMetaData,String catalog,String schema,String table,boolean unique,boolean approximate)    throws SQLException
    {
        
        BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_getIndexInfo(this,databaseMetaData,catalog,schema,table,unique,approximate);
                } else {
                    return databaseMetaData.do_getIndexInfo(catalog,schema,table,unique,approximate);
                }
    }
    
    /**
     * The JDBC version pair is answered by whichever side ends the chain. A filter that overrides
     * one of the pair should override the other so callers see a consistent version.
     */
    public int DatabaseMetaData_getJDBCMajorVersion(DmdbDatabaseMetaData databaseMetaData)    throws SQLException
    {
        BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_getJDBCMajorVersion(this,databaseMetaData);
                } else {
                    return databaseMetaData.do_getJDBCMajorVersion();
                }
                
    }
    
    public int DatabaseMetaData_getJDBCMinorVersion(DmdbDatabaseMetaData databaseMetaData)    throws SQLException
    {
        BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_getJDBCMinorVersion(this,databaseMetaData);
                } else {
                    return databaseMetaData.do_getJDBCMinorVersion();
                }
                
    }
    
    /**
     * In JDBC, a result of 0 means there is no limit or the limit is unknown. The chain passes the
     * number through without interpreting it.
     */
    public int DatabaseMetaData_getMaxBinaryLiteralLength(DmdbDatabaseMetaData databaseMetaData)    throws SQLException
    {       BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_getMaxBinaryLiteralLength(this,databaseMetaData);
                } else {
                    return databaseMetaData.do_getMaxBinaryLiteralLength();
                }
                
    }
    
    /**
     * As with the other maximum length queries, 0 stands for no limit or unknown and is returned
     * unchanged.
     */
    public int DatabaseMetaData_getMaxCatalogNameLength(DmdbDatabaseMetaData databaseMetaData)    throws SQLException
    {
        
        BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_getMaxCatalogNameLength(this,databaseMetaData);
                } else {
                    return databaseMetaData.do_getMaxCatalogNameLength();
                }
        
    }
    
    /**
     * Same rule: 0 means no known limit, and the chain does not alter the value.
     */
    public int DatabaseMetaData_getMaxCharLiteralLength(DmdbDatabaseMetaData databaseMetaData)    throws SQLException
    {
        BaseFilter filter = nextFilter();
                if (filter != null) {
                    return filter.DatabaseMetaData_getMaxCharLiteralLength(this,databaseMetaData);
                } else {
                    return databaseMetaData.do_getMaxCharLiteralLength();
                }
        
    }
}
