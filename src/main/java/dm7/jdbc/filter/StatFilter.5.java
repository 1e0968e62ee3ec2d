package dm7.jdbc.filter;
import dm7.jdbc.driver.DmdbDatabaseMetaData;
import dm7.jdbc.driver.DmdbResultSet;
import java.io.Reader;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Date;

/**
 * Filter that sits in the chain around result set and database metadata calls. Every override
 * shown passes its arguments to the next link of the chain in the same order and returns that
 * link's result unchanged. An SQLException from further down the chain propagates to the caller
 * untouched. Dropping a chain call would mean later filters and the driver never see the
 * operation.
 */
public class StatFilter extends BaseFilter {

    /**
     * Column updates change only the current row (or insert row) held by the result set. They
     * reach the database when updateRow or insertRow is called, so forwarding here writes nothing
     * yet.
     */
    @Override
    public void ResultSet_updateClob(FilterChain chain, DmdbResultSet dmdbResultSet, int columnIndex, Reader reader, long length) throws SQLException {
        // The length-taking overload must stay paired with the length-taking chain method. Calling
        // the two-argument form instead would read the reader to its end rather than stopping
        // after length characters.
        chain.ResultSet_updateClob(dmdbResultSet, columnIndex, reader, length);
    }

    @Override
    public void ResultSet_updateClob(FilterChain chain, DmdbResultSet dmdbResultSet, int columnIndex, Clob x) throws SQLException {
        chain.ResultSet_updateClob(dmdbResultSet, columnIndex, x);
    }

    /**
     * Each update method has a by-name and a by-index overload. Each must forward to the chain
     * overload of the same kind; a String name and an int index are not interchangeable.
     */
    @Override
    public void ResultSet_updateDate(FilterChain chain, DmdbResultSet dmdbResultSet, String columnName, java.sql.Date x)
        throws SQLException
    {
        chain.ResultSet_updateDate(dmdbResultSet, columnName, x);
    }
    @Override
    public void ResultSet_updateDate(FilterChain chain, DmdbResultSet dmdbResultSet, int columnIndex, java.sql.Date x)
        throws SQLException
    {
        chain.ResultSet_updateDate(dmdbResultSet, columnIndex, x);
    }

    @Override
    public void ResultSet_updateDouble(FilterChain chain, DmdbResultSet dmdbResultSet, String columnName, double x)
        throws SQLException
    {
        chain.ResultSet_updateDouble(dmdbResultSet, columnName, x);
    }

    @Override
    public void ResultSet_updateDouble(FilterChain chain, DmdbResultSet dmdbResultSet, int columnIndex, double x) throws SQLException
    {
        chain.ResultSet_updateDouble(dmdbResultSet, columnIndex, x);
    }

    @Override
    public void ResultSet_updateFloat(FilterChain chain, DmdbResultSet dmdbResultSet, String columnName, float x) throws SQLException {
        chain.ResultSet_updateFloat(dmdbResultSet, columnName, x);
    }

    @Override
    public void ResultSet_updateFloat(FilterChain chain, DmdbResultSet dmdbResultSet, int columnIndex, float x) throws SQLException {
        chain.ResultSet_updateFloat(dmdbResultSet, columnIndex, x);
    }

    @Override
    public void ResultSet_updateInt(FilterChain chain, DmdbResultSet dmdbResultSet, String columnName, int x) throws SQLException {
        chain.ResultSet_updateInt(dmdbResultSet, columnName, x);
    }

    @Override
    public void ResultSet_updateInt(FilterChain chain, DmdbResultSet dmdbResultSet, int columnIndex, int x) throws SQLException {
        chain.ResultSet_updateInt(dmdbResultSet, columnIndex, x);
    }

    @Override
    public void ResultSet_updateLong(FilterChain chain, DmdbResultSet dmdbResultSet, String columnName, long x) throws SQLException
    {
        chain.ResultSet_updateLong(dmdbResultSet, columnName, x);
    }
    @Override
    public void ResultSet_updateLong(FilterChain chain, DmdbResultSet dmdbResultSet, int columnIndex, long x) throws SQLException
    {
        chain.ResultSet_updateLong(dmdbResultSet, columnIndex, x);
    }

    /**
     * The overloads without a length read the reader until it is exhausted. The ones with a long
     * length read only that many characters. Keep each overload forwarding to its own counterpart.
     */
    @Override
    public void ResultSet_updateNCharacterStream(FilterChain chain, DmdbResultSet dmdbResultSet, String columnLabel, Reader reader)
        throws SQLException
    {
        chain.ResultSet_updateNCharacterStream(dmdbResultSet, columnLabel, reader);
    }
    @Override
    public void ResultSet_updateNCharacterStream(FilterChain chain, DmdbResultSet dmdbResultSet, String columnLabel, Reader reader, long length)
        throws SQLException
    {
        chain.ResultSet_updateNCharacterStream(dmdbResultSet, columnLabel, reader, length);
    }

    @Override
    public void ResultSet_updateNCharacterStream(FilterChain chain, DmdbResultSet dmdbResultSet, int columnIndex, Reader x)
        throws SQLException
    {
        chain.ResultSet_updateNCharacterStream(dmdbResultSet, columnIndex, x);
    }
    @Override
    public void ResultSet_updateNCharacterStream(FilterChain chain, DmdbResultSet dmdbResultSet, int columnIndex, Reader x, long length)
        throws SQLException
    {
        chain.ResultSet_updateNCharacterStream(dmdbResultSet, columnIndex, x, length);
    }

    @Override
    public void ResultSet_updateNClob(FilterChain chain, DmdbResultSet dmdbResultSet, String columnLabel, NClob nClob) throws SQLException {
        chain.ResultSet_updateNClob(dmdbResultSet, columnLabel, nClob);
    }

    @Override
    public void ResultSet_updateNClob(FilterChain chain, DmdbResultSet dmdbResultSet, String columnLabel, Reader reader) throws SQLException {
        chain.ResultSet_updateNClob(dmdbResultSet, columnLabel, reader);
    }

    @Override
    public void ResultSet_updateNClob(FilterChain chain, DmdbResultSet dmdbResultSet, String columnLabel, Reader reader, long length) throws SQLException {
        chain.ResultSet_updateNClob(dmdbResultSet, columnLabel, reader, length);
    }

    @Override
    public void ResultSet_updateNClob(FilterChain chain, DmdbResultSet dmdbResultSet, int columnIndex, NClob nClob) throws SQLException {
        chain.ResultSet_updateNClob(dmdbResultSet, columnIndex, nClob);
    }

    @Override
    public void ResultSet_updateNClob(FilterChain chain, DmdbResultSet dmdbResultSet, int columnIndex, Reader reader) throws SQLException {
        chain.ResultSet_updateNClob(dmdbResultSet, columnIndex, reader);
    }

    @Override
    public void ResultSet_updateNClob(FilterChain chain, DmdbResultSet dmdbResultSet, int columnIndex, Reader reader, long length) throws SQLException {
        chain.ResultSet_updateNClob(dmdbResultSet, columnIndex, reader, length);
    }

    @Override
    public void ResultSet_updateNString(FilterChain chain, DmdbResultSet dmdbResultSet, String columnLabel, String nString) throws SQLException {
        chain.ResultSet_updateNString(dmdbResultSet, columnLabel, nString);
    }

    @Override
    public void ResultSet_updateNString(FilterChain chain, DmdbResultSet dmdbResultSet, int columnIndex, String nString) throws SQLException {
        chain.ResultSet_updateNString(dmdbResultSet, columnIndex, nString);
    }

    /**
     * Sets the column to SQL NULL, as distinct from updating it with a Java null through another
     * setter.
     */
    @Override
    public void ResultSet_updateNull(FilterChain chain, DmdbResultSet dmdbResultSet, String columnName) throws SQLException {
        chain.ResultSet_updateNull(dmdbResultSet, columnName);
    }

    @Override
    public void ResultSet_updateNull(FilterChain chain, DmdbResultSet dmdbResultSet, int columnIndex) throws SQLException {
        chain.ResultSet_updateNull(dmdbResultSet, columnIndex);
    }

    @Override
    public void ResultSet_updateObject(FilterChain chain, DmdbResultSet dmdbResultSet, String columnName, Object x) throws SQLException {
        chain.ResultSet_updateObject(dmdbResultSet, columnName, x);
    }

    /**
     * By JDBC rules, scaleOrLength is the number of digits after the decimal point for DECIMAL and
     * NUMERIC values. For stream or reader values it is the length of the data, and it is ignored
     * for other types.
     */
    @Override
    public void ResultSet_updateObject(FilterChain chain, DmdbResultSet dmdbResultSet, String columnLabel, Object x, int scaleOrLength) throws SQLException {
        chain.ResultSet_updateObject(dmdbResultSet, columnLabel, x, scaleOrLength);
    }

    @Override
    public void ResultSet_updateObject(FilterChain chain, DmdbResultSet dmdbResultSet, int columnIndex, Object x) throws SQLException {
        chain.ResultSet_updateObject(dmdbResultSet, columnIndex, x);
    }

    @Override
    public void ResultSet_updateObject(FilterChain chain, DmdbResultSet dmdbResultSet, int columnIndex, Object x, int scaleOrLength) throws SQLException {
        chain.ResultSet_updateObject(dmdbResultSet, columnIndex, x, scaleOrLength);
    }

    @Override
    public void ResultSet_updateRef(FilterChain chain, DmdbResultSet dmdbResultSet, String columnName, Ref x) throws SQLException {
        chain.ResultSet_updateRef(dmdbResultSet, columnName, x);
    }

    @Override
    public void ResultSet_updateRef(FilterChain chain, DmdbResultSet dmdbResultSet, int columnIndex, Ref x) throws SQLException {
        chain.ResultSet_updateRef(dmdbResultSet, columnIndex, x);
    }

    /**
     * This is the step that pushes the pending column updates of the current row to the database.
     * Call order relative to the update methods above matters to callers, so this filter must not
     * buffer or reorder it.
     */
    @Override
    public void ResultSet_updateRow(FilterChain chain, DmdbResultSet dmdbResultSet) throws SQLException {
        chain.ResultSet_updateRow(dmdbResultSet);
    }

    @Override
    public void ResultSet_updateRowId(FilterChain chain, DmdbResultSet dmdbResultSet, String columnLabel, RowId x)
        throws SQLException
    {
        chain.ResultSet_updateRowId(dmdbResultSet, columnLabel, x);
    }

    @Override
    public void ResultSet_updateRowId(FilterChain chain, DmdbResultSet dmdbResultSet, int columnIndex, RowId x)
        throws SQLException
    {
        chain.ResultSet_updateRowId(dmdbResultSet, columnIndex, x);
    }

    @Override
    public void ResultSet_updateSQLXML(FilterChain chain, DmdbResultSet dmdbResultSet, String columnLabel, SQLXML xmlObject)
        throws SQLException
    {
        chain.ResultSet_updateSQLXML(dmdbResultSet, columnLabel, xmlObject);
    }

    @Override
    public void ResultSet_updateSQLXML(FilterChain chain, DmdbResultSet dmdbResultSet, int columnIndex, SQLXML xmlObject)
        throws SQLException
    {
        chain.ResultSet_updateSQLXML(dmdbResultSet, columnIndex, xmlObject);
    }

    @Override
    public void ResultSet_updateShort(FilterChain chain, DmdbResultSet dmdbResultSet, String columnName, short x) throws SQLException {
        chain.ResultSet_updateShort(dmdbResultSet, columnName, x);
    }

    @Override
    public void ResultSet_updateShort(FilterChain chain, DmdbResultSet dmdbResultSet, int columnIndex, short x) throws SQLException {
        chain.ResultSet_updateShort(dmdbResultSet, columnIndex, x);
    }

    @Override
    public void ResultSet_updateString(FilterChain chain, DmdbResultSet dmdbResultSet, String columnName, String x) throws SQLException {
        chain.ResultSet_updateString(dmdbResultSet, columnName, x);
    }

    @Override
    public void ResultSet_updateString(FilterChain chain, DmdbResultSet dmdbResultSet, int columnIndex, String x) throws SQLException {
        chain.ResultSet_updateString(dmdbResultSet, columnIndex, x);
    }

    @Override
    public void ResultSet_updateTime(FilterChain chain, DmdbResultSet dmdbResultSet, String columnName, Time x) throws SQLException {
        chain.ResultSet_updateTime(dmdbResultSet, columnName, x);
    }

    @Override
    public void ResultSet_updateTime(FilterChain chain, DmdbResultSet dmdbResultSet, int columnIndex, Time x) throws SQLException {
        chain.ResultSet_updateTime(dmdbResultSet, columnIndex, x);
    }

    @Override
    public void ResultSet_updateTimestamp(FilterChain chain, DmdbResultSet dmdbResultSet, String columnName, Timestamp x)
        throws SQLException
    {
        chain.ResultSet_updateTimestamp(dmdbResultSet, columnName, x);
    }
    @Override
    public void ResultSet_updateTimestamp(FilterChain chain, DmdbResultSet dmdbResultSet, int columnIndex, Timestamp x)
        throws SQLException
    {
        chain.ResultSet_updateTimestamp(dmdbResultSet, columnIndex, x);
    }

    /**
     * wasNull reports on the last column read by a getter. Any filter that reads another column
     * before forwarding this call would change the answer the caller receives.
     */
    @Override
    public boolean ResultSet_wasNull(FilterChain chain, DmdbResultSet dmdbResultSet) throws SQLException {
        return chain.ResultSet_wasNull(dmdbResultSet);
    }

    /**
     * The DatabaseMetaData overrides forward to the chain and return its answer unchanged.
     * Capability flags therefore reflect whatever the driver or later filters report.
     */
    @Override
    public boolean DatabaseMetaData_allProceduresAreCallable(FilterChain chain, DmdbDatabaseMetaData dmdbDatabaseMetaData)
        throws SQLException
    {
        return chain.DatabaseMetaData_allProceduresAreCallable(dmdbDatabaseMetaData);
    }

    @Override
    public boolean DatabaseMetaData_allTablesAreSelectable(FilterChain chain, DmdbDatabaseMetaData dmdbDatabaseMetaData)
        throws SQLException
    {
        return chain.DatabaseMetaData_allTablesAreSelectable(dmdbDatabaseMetaData);
    }

    @Override
    public boolean DatabaseMetaData_autoCommitFailureClosesAllResultSets(FilterChain chain, DmdbDatabaseMetaData dmdbDatabaseMetaData)
        throws SQLException
    {
        return chain.DatabaseMetaData_autoCommitFailureClosesAllResultSets(dmdbDatabaseMetaData);
    }

    @Override
    public boolean DatabaseMetaData_dataDefinitionCausesTransactionCommit(FilterChain chain, DmdbDatabaseMetaData dmdbDatabaseMetaData)
        throws SQLException
    {
        return chain.DatabaseMetaData_dataDefinitionCausesTransactionCommit(dmdbDatabaseMetaData);
    }

    @Override
    public boolean DatabaseMetaData_dataDefinitionIgnoredInTransactions(FilterChain chain, DmdbDatabaseMetaData dmdbDatabaseMetaData)
        throws SQLException
    {
        return chain.DatabaseMetaData_dataDefinitionIgnoredInTransactions(dmdbDatabaseMetaData);
    }

    /**
     * type is one of the ResultSet TYPE_ constants. The answer applies only to result sets of that
     * type.
     */
    @Override
    public boolean DatabaseMetaData_deletesAreDetected(FilterChain chain, DmdbDatabaseMetaData dmdbDatabaseMetaData, int type)
        throws SQLException
    {
        return chain.DatabaseMetaData_deletesAreDetected(dmdbDatabaseMetaData, type);
    }

    @Override
    public boolean DatabaseMetaData_doesMaxRowSizeIncludeBlobs(FilterChain chain, DmdbDatabaseMetaData dmdbDatabaseMetaData)
        throws SQLException
    {
        return chain.DatabaseMetaData_doesMaxRowSizeIncludeBlobs(dmdbDatabaseMetaData);
    }

    /**
     * Unlike most metadata calls, this JDBC method lets the caller rely on generated keys being
     * returned when it answers true.
     */
    @Override
    public boolean DatabaseMetaData_generatedKeyAlwaysReturned(FilterChain chain, DmdbDatabaseMetaData dmdbDatabaseMetaData)
        throws SQLException
    {
        return chain.DatabaseMetaData_generatedKeyAlwaysReturned(dmdbDatabaseMetaData);
    }

    /**
     * The pattern arguments follow SQL LIKE rules, with % and _ as wildcards, and are passed on as
     * given. catalog and schema values are not patterns here.
     */
    @Override
    public ResultSet DatabaseMetaData_getAttributes(FilterChain chain,
                                                DmdbDatabaseMetaData dmdbDatabaseMetaData,
                                                String catalog,
                                                String schemaPattern,
                                                String typeNamePattern,
                                                String attributeNamePattern) throws SQLException {
        return chain.DatabaseMetaData_getAttributes(dmdbDatabaseMetaData, catalog, schemaPattern, typeNamePattern, attributeNamePattern);
    }

    /**
     * scope is one of the DatabaseMetaData bestRow constants. When nullable is false, columns that
     * may be NULL are left out of the result.
     */
    @Override
    public ResultSet DatabaseMetaData_getBestRowIdentifier(FilterChain chain,
                                                       DmdbDatabaseMetaData dmdbDatabaseMetaData,
                                                       String catalog,
                                                       String schema,
                                                       String table,
                                                       int scope,
                                                       boolean nullable) throws SQLException {
        return chain.DatabaseMetaData_getBestRowIdentifier(dmdbDatabaseMetaData, catalog, schema, table, scope, nullable);
    }

    @Override
    public String DatabaseMetaData_getCatalogSeparator(FilterChain chain, DmdbDatabaseMetaData dmdbDatabaseMetaData)
        throws SQLException
    {
        return chain.DatabaseMetaData_getCatalogSeparator(dmdbDatabaseMetaData);
    }

    @Override
    public String DatabaseMetaData_getCatalogTerm(FilterChain chain, DmdbDatabaseMetaData dmdbDatabaseMetaData)
        throws SQLException
    {
        return chain.DatabaseMetaData_getCatalogTerm(dmdbDatabaseMetaData);
    }

    @Override
    public ResultSet DatabaseMetaData_getCatalogs(FilterChain chain, DmdbDatabaseMetaData dmdbDatabaseMetaData)
        throws SQLException
    {
        return chain.DatabaseMetaData_getCatalogs(dmdbDatabaseMetaData);
    }

    @Override
    public ResultSet DatabaseMetaData_getClientInfoProperties(FilterChain chain, DmdbDatabaseMetaData dmdbDatabaseMetaData)
        throws SQLException
    {
        return chain.DatabaseMetaData_getClientInfoProperties(dmdbDatabaseMetaData);
    }

    /**
     * In this call, only columnNamePattern is a LIKE pattern. table and schema are matched as
     * exact names.
     */
    @Override
    public ResultSet DatabaseMetaData_getColumnPrivileges(FilterChain chain,
                                                      DmdbDatabaseMetaData dmdbDatabaseMetaData,
                                                      String catalog,
                                                      String schema,
                                                      String table,
                                                      String columnNamePattern) throws SQLException {
        return chain.DatabaseMetaData_getColumnPrivileges(dmdbDatabaseMetaData, catalog, schema, table, columnNamePattern);
    }

    @Override
    public ResultSet DatabaseMetaData_getColumns(FilterChain chain,
                                             DmdbDatabaseMetaData dmdbDatabaseMetaData,
                                             String catalog,
                                             String schemaPattern,
                                             String tableNamePattern,
                                             String columnNamePattern) throws SQLException {
        return chain.DatabaseMetaData_getColumns(dmdbDatabaseMetaData, catalog, schemaPattern, tableNamePattern, columnNamePattern);
    }

    /**
     * Returns the connection that produced this metadata object, as reported down the chain.
     */
    @Override
    public Connection DatabaseMetaData_getConnection(FilterChain chain, DmdbDatabaseMetaData dmdbDatabaseMetaData)
        throws SQLException
    {
        return chain.DatabaseMetaData_getConnection(dmdbDatabaseMetaData);
    }

    /**
     * The first three arguments name the parent (primary key) table and the last three the foreign
     * key table. Swapping the groups would reverse the relationship being queried.
     */
    @Override
    public ResultSet DatabaseMetaData_getCrossReference(FilterChain chain,
                                                    DmdbDatabaseMetaData dmdbDatabaseMetaData,
                                                    String parentCatalog,
                                                    String parentSchema,
                                                    String parentTable,
                                                    String foreignCatalog,
                                                    String foreignSchema,
                                                    String foreignTable) throws SQLException {
        return chain.DatabaseMetaData_getCrossReference(
                dmdbDatabaseMetaData, parentCatalog, parentSchema, parentTable, foreignCatalog, foreignSchema, foreignTable);
    }

    @Override
    public int DatabaseMetaData_getDatabaseMajorVersion(FilterChain chain, DmdbDatabaseMetaData dmdbDatabaseMetaData)
        throws SQLException
    {
        return chain.DatabaseMetaData_getDatabaseMajorVersion(dmdbDatabaseMetaData);
    }

    @Override
    public int DatabaseMetaData_getDatabaseMinorVersion(FilterChain chain, DmdbDatabaseMetaData dmdbDatabaseMetaData)
        throws SQLException
    {
        return chain.DatabaseMetaData_getDatabaseMinorVersion(dmdbDatabaseMetaData);
    }

    @Override
    public String DatabaseMetaData_getDatabaseProductName(FilterChain chain, DmdbDatabaseMetaData dmdbDatabaseMetaData)
        throws SQLException
    {
        return chain.DatabaseMetaData_getDatabaseProductName(dmdbDatabaseMetaData);
    }

    @Override
    public String DatabaseMetaData_getDatabaseProductVersion(FilterChain chain, DmdbDatabaseMetaData dmdbDatabaseMetaData)
        throws SQLException
    {
        return chain.DatabaseMetaData_getDatabaseProductVersion(dmdbDatabaseMetaData);
    }

    /**
     * The value is one of the Connection TRANSACTION_ isolation constants.
     */
    @Override
    public int DatabaseMetaData_getDefaultTransactionIsolation(FilterChain chain, DmdbDatabaseMetaData dmdbDatabaseMetaData)
        throws SQLException
    {
        return chain.DatabaseMetaData_getDefaultTransactionIsolation(dmdbDatabaseMetaData);
    }

    /**
     * Declares no SQLException, matching java.sql.DatabaseMetaData.getDriverMajorVersion. The
     * chain method called here compiles without one, so no checked SQLException can arise from
     * this call.
     */
    @Override
    public int DatabaseMetaData_getDriverMajorVersion(FilterChain chain, DmdbDatabaseMetaData dmdbDatabaseMetaData) {
        return chain.DatabaseMetaData_getDriverMajorVersion(dmdbDatabaseMetaData);
    }

    /**
     * Same as the major version call: no SQLException is declared, and none can come from the
     * chain call.
     */
    @Override
    public int DatabaseMetaData_getDriverMinorVersion(FilterChain chain, DmdbDatabaseMetaData dmdbDatabaseMetaData) {
        return chain.DatabaseMetaData_getDriverMinorVersion(dmdbDatabaseMetaData);
    }

    @Override
    public String DatabaseMetaData_getDriverName(FilterChain chain, DmdbDatabaseMetaData dmdbDatabaseMetaData) throws SQLException {
        return chain.DatabaseMetaData_getDriverName(dmdbDatabaseMetaData);
    }

    @Override
    public String DatabaseMetaData_getDriverVersion(FilterChain chain, DmdbDatabaseMetaData dmdbDatabaseMetaData) throws SQLException {
        return chain.DatabaseMetaData_getDriverVersion(dmdbDatabaseMetaData);
    }

    /**
     * Lists the foreign keys in other tables that refer to this table's primary key.
     * getImportedKeys lists the reverse direction.
     */
    @Override
    public ResultSet DatabaseMetaData_getExportedKeys(FilterChain chain,
                                                  DmdbDatabaseMetaData dmdbDatabaseMetaData,
                                                  String catalog,
                                                  String schema,
                                                  String table) throws SQLException
    {
        return chain.DatabaseMetaData_getExportedKeys(dmdbDatabaseMetaData, catalog, schema, table);
    }

    @Override
    public String DatabaseMetaData_getExtraNameCharacters(FilterChain chain, DmdbDatabaseMetaData dmdbDatabaseMetaData)
        throws SQLException
    {
        return chain.DatabaseMetaData_getExtraNameCharacters(dmdbDatabaseMetaData);
    }

    @Override
    public ResultSet DatabaseMetaData_getFunctionColumns(FilterChain chain,
                                                     DmdbDatabaseMetaData dmdbDatabaseMetaData,
                                                     String catalog,
                                                     String schemaPattern,
                                                     String functionNamePattern,
                                                     String columnNamePattern) throws SQLException {
        return chain.DatabaseMetaData_getFunctionColumns(dmdbDatabaseMetaData, catalog, schemaPattern, functionNamePattern, columnNamePattern);
    }

    @Override
    public ResultSet DatabaseMetaData_getFunctions(FilterChain chain,
                                               DmdbDatabaseMetaData dmdbDatabaseMetaData,
                                               String catalog,
                                               String schemaPattern,
                                               String functionNamePattern) throws SQLException {
        return chain.DatabaseMetaData_getFunctions(dmdbDatabaseMetaData, catalog, schemaPattern, functionNamePattern);
    }

    @Override
    public String DatabaseMetaData_getIdentifierQuoteString(FilterChain chain, DmdbDatabaseMetaData dmdbDatabaseMetaData)
        throws SQLException
    {
        return chain.DatabaseMetaData_getIdentifierQuoteString(dmdbDatabaseMetaData);
    }

    /**
     * Lists the primary keys that this table's foreign keys refer to. getExportedKeys lists the
     * reverse direction.
     */
    @Override
    public ResultSet DatabaseMetaData_getImportedKeys(FilterChain chain,
                                                  DmdbDatabaseMetaData dmdbDatabaseMetaData,
                                                  String catalog,
                                                  String schema,
                                                  String table) throws SQLException
    {
        return chain.DatabaseMetaData_getImportedKeys(dmdbDatabaseMetaData, catalog, schema, table);
    }

    /**
     * When unique is true, only unique indexes are listed. When approximate is true, the
     * statistics in the result may be estimates rather than exact values.
     */
    @Override
    public ResultSet DatabaseMetaData_getIndexInfo(FilterChain chain,
                                               DmdbDatabaseMetaData dmdbDatabaseMetaData,
                                               String catalog,
                                               String schema,
                                               String table,
                                               boolean unique,
                                               boolean approximate) throws SQLException
    {
        return chain.DatabaseMetaData_getIndexInfo(dmdbDatabaseMetaData, catalog, schema, table, unique, approximate);
    }

    @Override
    public int DatabaseMetaData_getJDBCMajorVersion(FilterChain chain, DmdbDatabaseMetaData dmdbDatabaseMetaData)
        throws SQLException
    {
        return chain.DatabaseMetaData_getJDBCMajorVersion(dmdbDatabaseMetaData);
    }

    @Override
    public int DatabaseMetaData_getJDBCMinorVersion(FilterChain chain, DmdbDatabaseMetaData dmdbDatabaseMetaData)
        throws SQLException
    {
        return chain.DatabaseMetaData_getJDBCMinorVersion(dmdbDatabaseMetaData);
    }

    /**
     * For the getMax limit calls, a result of zero means there is no limit or the limit is not
     * known. Callers must not treat zero as a size.
     */
    @Override
    public int DatabaseMetaData_getMaxBinaryLiteralLength(FilterChain chain, DmdbDatabaseMetaData dmdbDatabaseMetaData)
        throws SQLException
    {
        return chain.DatabaseMetaData_getMaxBinaryLiteralLength(dmdbDatabaseMetaData);
    }

    @Override
    public int DatabaseMetaData_getMaxCatalogNameLength(FilterChain chain, DmdbDatabaseMetaData dmdbDatabaseMetaData)
        throws SQLException
    {
        return chain.DatabaseMetaData_getMaxCatalogNameLength(dmdbDatabaseMetaData);
    }

    @Override
    public int DatabaseMetaData_getMaxCharLiteralLength(FilterChain chain, DmdbDatabaseMetaData dmdbDatabaseMetaData)
        throws SQLException
    {
        return chain.DatabaseMetaData_getMaxCharLiteralLength(dmdbDatabaseMetaData);
    }

    @Override
    public int DatabaseMetaData_getMaxColumnNameLength(FilterChain chain, DmdbDatabaseMetaData dmdbDatabaseMetaData)
        throws SQLException
    {
        return chain.DatabaseMetaData_getMaxColumnNameLength(dmdbDatabaseMetaData);
    }

}
