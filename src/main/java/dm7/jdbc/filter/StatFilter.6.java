package dm7.jdbc.filter;
import dm7.jdbc.driver.DmdbDatabaseMetaData;
import java.sql.ResultSet;
import java.sql.RowIdLifetime;
import java.sql.SQLException;

/**
 * Every override shown here hands its arguments to the chain unchanged and returns whatever the
 * chain returns, so this filter never alters a metadata answer. None of these methods records
 * anything or catches anything, and an SQLException from further down propagates to the caller
 * untouched. Any new override must keep calling the matching chain method with the same metaData,
 * or the value the chain would produce is never obtained.
 */
public class StatFilter extends BaseFilter {
    @Override
    public int DatabaseMetaData_getMaxColumnsInGroupBy(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        // Each int limit is returned exactly as produced further along the chain; no default or
        // clamping is applied here. The same holds for every getMax method below.
        return chain.DatabaseMetaData_getMaxColumnsInGroupBy(metaData);
    }

    @Override
    public int DatabaseMetaData_getMaxColumnsInIndex(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_getMaxColumnsInIndex(metaData);
    }

    @Override
    public int DatabaseMetaData_getMaxColumnsInOrderBy(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_getMaxColumnsInOrderBy(metaData);
    }

    @Override
    public int DatabaseMetaData_getMaxColumnsInSelect(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_getMaxColumnsInSelect(metaData);
    }

    @Override
    public int DatabaseMetaData_getMaxColumnsInTable(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_getMaxColumnsInTable(metaData);
    }

    @Override
    public int DatabaseMetaData_getMaxConnections(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_getMaxConnections(metaData);
    }

    @Override
    public int DatabaseMetaData_getMaxCursorNameLength(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_getMaxCursorNameLength(metaData);
    }

    @Override
    public int DatabaseMetaData_getMaxIndexLength(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_getMaxIndexLength(metaData);
    }

    @Override
    public int DatabaseMetaData_getMaxProcedureNameLength(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_getMaxProcedureNameLength(metaData);
    }

    @Override
    public int DatabaseMetaData_getMaxRowSize(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_getMaxRowSize(metaData);
    }

    @Override
    public int DatabaseMetaData_getMaxSchemaNameLength(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_getMaxSchemaNameLength(metaData);
    }

    @Override
    public int DatabaseMetaData_getMaxStatementLength(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_getMaxStatementLength(metaData);
    }

    @Override
    public int DatabaseMetaData_getMaxStatements(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_getMaxStatements(metaData);
    }

    @Override
    public int DatabaseMetaData_getMaxTableNameLength(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_getMaxTableNameLength(metaData);
    }

    @Override
    public int DatabaseMetaData_getMaxTablesInSelect(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_getMaxTablesInSelect(metaData);
    }

    @Override
    public int DatabaseMetaData_getMaxUserNameLength(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_getMaxUserNameLength(metaData);
    }

    @Override
    public String DatabaseMetaData_getNumericFunctions(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        // The comma-separated function list, if any, is returned as produced without trimming or
        // splitting.
        return chain.DatabaseMetaData_getNumericFunctions(metaData);
    }

    @Override
    public ResultSet DatabaseMetaData_getPrimaryKeys(FilterChain chain,
            DmdbDatabaseMetaData metaData, String catalog, String schema,
            String table) throws SQLException {
        // The ResultSet comes back exactly as the chain produced it. This filter neither wraps nor
        // closes it, so the caller stays responsible for closing it. Null catalog, schema or table
        // values go on as given.
        return chain.DatabaseMetaData_getPrimaryKeys(metaData, catalog, schema,
                table);
    }

    @Override
    public ResultSet DatabaseMetaData_getProcedureColumns(FilterChain chain,
            DmdbDatabaseMetaData metaData, String catalog,
            String schemaPattern, String procedureNamePattern,
            String columnNamePattern) throws SQLException {
        // All four name arguments are forwarded in the declared order: catalog, schema pattern,
        // procedure pattern, column pattern. Swapping two String arguments would still compile but
        // query the wrong names. The ResultSet is returned unwrapped and unclosed.
        return chain.DatabaseMetaData_getProcedureColumns(metaData, catalog,
                schemaPattern, procedureNamePattern, columnNamePattern);
    }

    @Override
    public String DatabaseMetaData_getProcedureTerm(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_getProcedureTerm(metaData);
    }

    @Override
    public ResultSet DatabaseMetaData_getProcedures(FilterChain chain,
            DmdbDatabaseMetaData metaData, String catalog,
            String schemaPattern, String procedureNamePattern)
            throws SQLException {
        return chain.DatabaseMetaData_getProcedures(metaData, catalog,
                schemaPattern, procedureNamePattern);
    }

    @Override
    public ResultSet DatabaseMetaData_getPseudoColumns(FilterChain chain,
            DmdbDatabaseMetaData metaData, String catalog,
            String schemaPattern, String tableNamePattern,
            String columnNamePattern) throws SQLException {
        // The argument order must match the chain method exactly, since all four are Strings and
        // the compiler cannot catch a swap. The returned ResultSet is the caller's to close.
        return chain.DatabaseMetaData_getPseudoColumns(metaData, catalog,
                schemaPattern, tableNamePattern, columnNamePattern);
    }

    @Override
    public int DatabaseMetaData_getResultSetHoldability(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        // The holdability int is returned as produced, with no mapping applied here.
        return chain.DatabaseMetaData_getResultSetHoldability(metaData);
    }

    @Override
    public RowIdLifetime DatabaseMetaData_getRowIdLifetime(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        // The RowIdLifetime value is returned as produced, including null if the chain yields
        // null.
        return chain.DatabaseMetaData_getRowIdLifetime(metaData);
    }

    @Override
    public String DatabaseMetaData_getSQLKeywords(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_getSQLKeywords(metaData);
    }

    @Override
    public int DatabaseMetaData_getSQLStateType(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_getSQLStateType(metaData);
    }

    @Override
    public String DatabaseMetaData_getSchemaTerm(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_getSchemaTerm(metaData);
    }

    @Override
    public ResultSet DatabaseMetaData_getSchemas(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        // The no-argument overload must call the no-argument chain method. Routing it to the
        // two-argument form with nulls would be a different call, which this filter does not make.
        return chain.DatabaseMetaData_getSchemas(metaData);
    }

    @Override
    public ResultSet DatabaseMetaData_getSchemas(FilterChain chain,
            DmdbDatabaseMetaData metaData, String catalog, String schemaPattern)
            throws SQLException {
        // The two-argument overload forwards catalog and schemaPattern as given, including null.
        // It stays distinct from the overload above so each reaches its own chain method.
        return chain.DatabaseMetaData_getSchemas(metaData, catalog,
                schemaPattern);
    }

    @Override
    public String DatabaseMetaData_getSearchStringEscape(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_getSearchStringEscape(metaData);
    }

    @Override
    public String DatabaseMetaData_getStringFunctions(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_getStringFunctions(metaData);
    }

    @Override
    public ResultSet DatabaseMetaData_getSuperTables(FilterChain chain,
            DmdbDatabaseMetaData metaData, String catalog,
            String schemaPattern, String tableNamePattern) throws SQLException {
        // The schema and table name patterns are passed through as given. No escaping or case
        // folding happens in this filter, so pattern semantics are entirely those of the chain.
        return chain.DatabaseMetaData_getSuperTables(metaData, catalog,
                schemaPattern, tableNamePattern);
    }

    @Override
    public ResultSet DatabaseMetaData_getSuperTypes(FilterChain chain,
            DmdbDatabaseMetaData metaData, String catalog,
            String schemaPattern, String typeNamePattern) throws SQLException {
        return chain.DatabaseMetaData_getSuperTypes(metaData, catalog,
                schemaPattern, typeNamePattern);
    }

    @Override
    public String DatabaseMetaData_getSystemFunctions(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_getSystemFunctions(metaData);
    }

    @Override
    public ResultSet DatabaseMetaData_getTablePrivileges(FilterChain chain,
            DmdbDatabaseMetaData metaData, String catalog,
            String schemaPattern, String tableNamePattern) throws SQLException {
        return chain.DatabaseMetaData_getTablePrivileges(metaData, catalog,
                schemaPattern, tableNamePattern);
    }

    @Override
    public ResultSet DatabaseMetaData_getTableTypes(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_getTableTypes(metaData);
    }

    /**
     * The types parameter is the last argument and is an array, not a pattern string.
     */
    @Override
    public ResultSet DatabaseMetaData_getTables(FilterChain chain,
            DmdbDatabaseMetaData metaData, String catalog,
            String schemaPattern, String tableNamePattern, String[] types)
            throws SQLException {
        // The types array is passed by reference, not copied. Any change a later stage makes to
        // its elements is visible to the caller. A null array reaches the chain as null, since
        // nothing here checks it.
        return chain.DatabaseMetaData_getTables(metaData, catalog,
                schemaPattern, tableNamePattern, types);
    }

    @Override
    public String DatabaseMetaData_getTimeDateFunctions(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_getTimeDateFunctions(metaData);
    }

    @Override
    public ResultSet DatabaseMetaData_getTypeInfo(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_getTypeInfo(metaData);
    }

    /**
     * The types parameter here is int[], unlike the String[] taken by getTables.
     */
    @Override
    public ResultSet DatabaseMetaData_getUDTs(FilterChain chain,
            DmdbDatabaseMetaData metaData, String catalog,
            String schemaPattern, String typeNamePattern, int[] types)
            throws SQLException {
        // The int[] types array is forwarded as the same reference, and a null array is passed
        // along unchanged. Any filtering by type is decided past this point, not here.
        return chain.DatabaseMetaData_getUDTs(metaData, catalog, schemaPattern,
                typeNamePattern, types);
    }

    @Override
    public String DatabaseMetaData_getURL(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_getURL(metaData);
    }

    @Override
    public String DatabaseMetaData_getUserName(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_getUserName(metaData);
    }

    @Override
    public ResultSet DatabaseMetaData_getVersionColumns(FilterChain chain,
            DmdbDatabaseMetaData metaData, String catalog, String schema,
            String table) throws SQLException {
        return chain.DatabaseMetaData_getVersionColumns(metaData, catalog,
                schema, table);
    }

    @Override
    public boolean DatabaseMetaData_insertsAreDetected(FilterChain chain,
            DmdbDatabaseMetaData metaData, int type) throws SQLException {
        // The result-set type int is forwarded without validation. Whatever value the caller
        // supplies, including one outside the standard constants, is judged further along the
        // chain. The same holds for every visibility method below that takes a type.
        return chain.DatabaseMetaData_insertsAreDetected(metaData, type);
    }

    @Override
    public boolean DatabaseMetaData_isCatalogAtStart(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_isCatalogAtStart(metaData);
    }

    @Override
    public boolean DatabaseMetaData_isReadOnly(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_isReadOnly(metaData);
    }

    @Override
    public boolean DatabaseMetaData_locatorsUpdateCopy(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_locatorsUpdateCopy(metaData);
    }

    @Override
    public boolean DatabaseMetaData_nullPlusNonNullIsNull(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_nullPlusNonNullIsNull(metaData);
    }

    @Override
    public boolean DatabaseMetaData_nullsAreSortedAtEnd(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_nullsAreSortedAtEnd(metaData);
    }

    @Override
    public boolean DatabaseMetaData_nullsAreSortedAtStart(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_nullsAreSortedAtStart(metaData);
    }

    @Override
    public boolean DatabaseMetaData_nullsAreSortedHigh(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_nullsAreSortedHigh(metaData);
    }

    @Override
    public boolean DatabaseMetaData_nullsAreSortedLow(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_nullsAreSortedLow(metaData);
    }

    @Override
    public boolean DatabaseMetaData_othersDeletesAreVisible(FilterChain chain,
            DmdbDatabaseMetaData metaData, int type) throws SQLException {
        return chain.DatabaseMetaData_othersDeletesAreVisible(metaData, type);
    }

    @Override
    public boolean DatabaseMetaData_othersInsertsAreVisible(FilterChain chain,
            DmdbDatabaseMetaData metaData, int type) throws SQLException {
        return chain.DatabaseMetaData_othersInsertsAreVisible(metaData, type);
    }

    @Override
    public boolean DatabaseMetaData_othersUpdatesAreVisible(FilterChain chain,
            DmdbDatabaseMetaData metaData, int type) throws SQLException {
        return chain.DatabaseMetaData_othersUpdatesAreVisible(metaData, type);
    }

    @Override
    public boolean DatabaseMetaData_ownDeletesAreVisible(FilterChain chain,
            DmdbDatabaseMetaData metaData, int type) throws SQLException {
        return chain.DatabaseMetaData_ownDeletesAreVisible(metaData, type);
    }

    @Override
    public boolean DatabaseMetaData_ownInsertsAreVisible(FilterChain chain,
            DmdbDatabaseMetaData metaData, int type) throws SQLException {
        return chain.DatabaseMetaData_ownInsertsAreVisible(metaData, type);
    }

    @Override
    public boolean DatabaseMetaData_ownUpdatesAreVisible(FilterChain chain,
            DmdbDatabaseMetaData metaData, int type) throws SQLException {
        return chain.DatabaseMetaData_ownUpdatesAreVisible(metaData, type);
    }

    @Override
    public boolean DatabaseMetaData_storesLowerCaseIdentifiers(
            FilterChain chain, DmdbDatabaseMetaData metaData)
            throws SQLException {
        return chain.DatabaseMetaData_storesLowerCaseIdentifiers(metaData);
    }

    @Override
    public boolean DatabaseMetaData_storesLowerCaseQuotedIdentifiers(
            FilterChain chain, DmdbDatabaseMetaData metaData)
            throws SQLException {
        return chain.DatabaseMetaData_storesLowerCaseQuotedIdentifiers(metaData);
    }

    @Override
    public boolean DatabaseMetaData_storesMixedCaseIdentifiers(
            FilterChain chain, DmdbDatabaseMetaData metaData)
            throws SQLException {
        return chain.DatabaseMetaData_storesMixedCaseIdentifiers(metaData);
    }

    @Override
    public boolean DatabaseMetaData_storesMixedCaseQuotedIdentifiers(
            FilterChain chain, DmdbDatabaseMetaData metaData)
            throws SQLException {
        return chain.DatabaseMetaData_storesMixedCaseQuotedIdentifiers(metaData);
    }

    @Override
    public boolean DatabaseMetaData_storesUpperCaseIdentifiers(
            FilterChain chain, DmdbDatabaseMetaData metaData)
            throws SQLException {
        return chain.DatabaseMetaData_storesUpperCaseIdentifiers(metaData);
    }

    @Override
    public boolean DatabaseMetaData_storesUpperCaseQuotedIdentifiers(
            FilterChain chain, DmdbDatabaseMetaData metaData)
            throws SQLException {
        return chain.DatabaseMetaData_storesUpperCaseQuotedIdentifiers(metaData);
    }

    @Override
    public boolean DatabaseMetaData_supportsANSI92EntryLevelSQL(
            FilterChain chain, DmdbDatabaseMetaData metaData)
            throws SQLException {
        return chain.DatabaseMetaData_supportsANSI92EntryLevelSQL(metaData);
    }

    @Override
    public boolean DatabaseMetaData_supportsANSI92FullSQL(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_supportsANSI92FullSQL(metaData);
    }

    @Override
    public boolean DatabaseMetaData_supportsANSI92IntermediateSQL(
            FilterChain chain, DmdbDatabaseMetaData metaData)
            throws SQLException {
        return chain.DatabaseMetaData_supportsANSI92IntermediateSQL(metaData);
    }

    @Override
    public boolean DatabaseMetaData_supportsAlterTableWithAddColumn(
            FilterChain chain, DmdbDatabaseMetaData metaData)
            throws SQLException {
        return chain.DatabaseMetaData_supportsAlterTableWithAddColumn(metaData);
    }

    @Override
    public boolean DatabaseMetaData_supportsAlterTableWithDropColumn(
            FilterChain chain, DmdbDatabaseMetaData metaData)
            throws SQLException {
        return chain.DatabaseMetaData_supportsAlterTableWithDropColumn(metaData);
    }

    @Override
    public boolean DatabaseMetaData_supportsBatchUpdates(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_supportsBatchUpdates(metaData);
    }

    @Override
    public boolean DatabaseMetaData_supportsCatalogsInDataManipulation(
            FilterChain chain, DmdbDatabaseMetaData metaData)
            throws SQLException {
        return chain.DatabaseMetaData_supportsCatalogsInDataManipulation(metaData);
    }

    @Override
    public boolean DatabaseMetaData_supportsCatalogsInIndexDefinitions(
            FilterChain chain, DmdbDatabaseMetaData metaData)
            throws SQLException {
        return chain.DatabaseMetaData_supportsCatalogsInIndexDefinitions(metaData);
    }

    @Override
    public boolean DatabaseMetaData_supportsCatalogsInPrivilegeDefinitions(
            FilterChain chain, DmdbDatabaseMetaData metaData)
            throws SQLException {
        return chain.DatabaseMetaData_supportsCatalogsInPrivilegeDefinitions(metaData);
    }

    @Override
    public boolean DatabaseMetaData_supportsCatalogsInProcedureCalls(
            FilterChain chain, DmdbDatabaseMetaData metaData)
            throws SQLException {
        return chain.DatabaseMetaData_supportsCatalogsInProcedureCalls(metaData);
    }

    @Override
    public boolean DatabaseMetaData_supportsCatalogsInTableDefinitions(
            FilterChain chain, DmdbDatabaseMetaData metaData)
            throws SQLException {
        return chain.DatabaseMetaData_supportsCatalogsInTableDefinitions(metaData);
    }

    @Override
    public boolean DatabaseMetaData_supportsColumnAliasing(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_supportsColumnAliasing(metaData);
    }

    @Override
    public boolean DatabaseMetaData_supportsConvert(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        // This overload has no type arguments and forwards to the chain method without them. It
        // must not be merged with the two-type version below.
        return chain.DatabaseMetaData_supportsConvert(metaData);
    }

    /**
     * This overload takes the source type first and the target type second, and passes them in
     * that same order. Reversing them would ask whether the opposite conversion is supported. The
     * ints are not range-checked here.
     */
    @Override
    public boolean DatabaseMetaData_supportsConvert(FilterChain chain,
            DmdbDatabaseMetaData metaData, int fromType, int toType)
            throws SQLException {
        return chain.DatabaseMetaData_supportsConvert(metaData, fromType, toType);
    }

    @Override
    public boolean DatabaseMetaData_supportsCoreSQLGrammar(FilterChain chain,
            DmdbDatabaseMetaData metaData) throws SQLException {
        return chain.DatabaseMetaData_supportsCoreSQLGrammar(metaData);
    }

    @Override
    public boolean DatabaseMetaData_supportsCorrelatedSubqueries(
            FilterChain chain, DmdbDatabaseMetaData metaData)
            throws SQLException {
        return chain.DatabaseMetaData_supportsCorrelatedSubqueries(metaData);
    }

    @Override
    public boolean DatabaseMetaData_supportsDataDefinitionAndDataManipulationTransactions(
            FilterChain chain, DmdbDatabaseMetaData metaData)
            throws SQLException {
        // This follows the same pass-through rule as the methods above. Its boolean is returned
        // without modification.
        return chain.DatabaseMetaData_supportsDataDefinitionAndDataManipulationTransactions(metaData);
    }

}
